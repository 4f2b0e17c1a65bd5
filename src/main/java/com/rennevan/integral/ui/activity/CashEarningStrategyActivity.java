/*
 * Shows a full-screen page of rule texts read from a string array, with swipe-back turned off and
 * a back button that closes it.
 */
package com.rennevan.integral.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.activity.BaseActivity;

public class CashEarningStrategyActivity extends BaseActivity {
    @BindView(R.id.tv_rules)
    TextView mTvRules;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_earning_strategy);
        // Binding has to follow setContentView so the views exist when they are looked up.
        ButterKnife.bind(this);
        fullScreen(this, true);
        setSwipeBackEnable(false);
        initView();
    }

    private void initView() {
        String[] rules = ResourceUtils.hcStringArray(R.array.integral_notes_rule);
        StringBuilder stringBuffer = new StringBuilder();
        // Each entry gets a blank line after it, the last one too: ["a", "b"] becomes
        // "a\n\nb\n\n".
        for (String s : rules)
            stringBuffer.append(s + "\n\n");
        mTvRules.setText(stringBuffer);
    }


    @OnClick(R.id.btn_back)
    public void click(View view) {
        // Only btn_back is bound to this handler, so this check always passes.
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }
}
