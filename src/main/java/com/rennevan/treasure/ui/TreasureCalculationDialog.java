/*
 * Shows a rules dialog that fetches its content through a presenter. onCreate inflates the layout,
 * binds the views, sets the title and starts TreasureRulesPresenter with this dialog as its
 * BaseView. The presenter's result comes back through updateData, which appends a rules heading
 * and then one numbered row for each rule string to mLayout. The close button only dismisses the
 * dialog.
 */
package com.rennevan.treasure.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.treasure.model.TreasureRulesModel;
import com.rennevan.treasure.presenter.TreasureRulesPresenter;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TreasureCalculationDialog extends BaseDialog implements BaseView {

    /**
     * Container that updateData appends rows to. Rows are added, never replaced.
     */
    @BindView(R.id.treasure_rules_layout)
    LinearLayout mLayout;
    @BindView(R.id.treasure_rules_layout_success)
    ScrollView   mLayoutSuccess;
    @BindView(R.id.tv_title)
    TextView     tvTitle;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;

    public TreasureCalculationDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_treasure_calculation);
        // Binding must come before tvTitle is used and before its views are passed to the
        // presenter.
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtils.hcString(R.string.rules));
        // The presenter receives the state layout and the success scroll view alongside this
        // dialog, and it delivers data to updateData.
        TreasureRulesPresenter rulesPresenter = new TreasureRulesPresenter(this,includeStateLayout,mLayoutSuccess);
        rulesPresenter.getTreasureRules();
    }

    @OnClick(R.id.dialog_transaction_setting_iv_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // The cast assumes the presenter always delivers a TreasureRulesModel; any other model
        // throws ClassCastException.
        TreasureRulesModel model = ((TreasureRulesModel)baseBean);
        TextView title = new TextView(mContext);
        title.setTextSize(15);
        title.setTextColor(Color.parseColor("#2c2c2e"));
        title.setText(model.getData().getTitle());
        mLayout.addView(title);
        // An empty contents list adds only the heading.
        for (int i = 0; i < model.getData().getContents().size(); i++) {
            String rules = model.getData().getContents().get(i);
            LinearLayout ll = new LinearLayout(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first rule sits 5dp below the heading and each later rule 20dp below the
            // previous one. For three rules the top margins are 5, 20 and 20dp.
            if (i == 0) {
                params.topMargin = AutoSizeUtils.dp2px(mContext,5);
            } else {
                params.topMargin = AutoSizeUtils.dp2px(mContext,20);
            }
            mLayout.addView(ll, params);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            TextView mTextViewOne = new TextView(mContext);
            mTextViewOne.setTextSize(13);
            mTextViewOne.setTextColor(Color.parseColor("#2c2c2e"));
            // The number is one-based: index 0 shows "1. ", index 2 shows "3. ".
            mTextViewOne.setText(String.format("%s. ", (i + 1)));
            ll.addView(mTextViewOne);

            TextView mTextViewTwo = new TextView(mContext);
            mTextViewTwo.setTextSize(13);
            mTextViewTwo.setTextColor(Color.parseColor("#2c2c2e"));
            mTextViewTwo.setText(rules);
            ll.addView(mTextViewTwo);
        }
    }
}
