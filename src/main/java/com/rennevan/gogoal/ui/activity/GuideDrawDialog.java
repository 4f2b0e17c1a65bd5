/*
 * Shows a guide message in a dialog-styled activity with a transparent window background; its
 * confirm button posts an empty string on the UPDATE_MAIN_COINS_EVENT channel of LiveEventBus and
 * then closes it.
 */
package com.rennevan.gogoal.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

public class GuideDrawDialog extends BaseActivity {
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.layout_success)
    LinearLayout layoutSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.dialog_guide_draw);
        ButterKnife.bind(this);
        // Clears the window background so only the layout's own content is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ResourceUtils.batchSetString(
                this,
                new int[]{R.id.guide_draw_tv_title, R.id.guide_draw_tv_tips, R.id.guide_draw_btn_ok},
                new int[]{R.string.guide_draw_title, R.string.guide_draw_tips, R.string.create_username_welcome_clooect}
        );
    }

    @OnClick(R.id.guide_draw_btn_ok)
    public void onViewClicked() {
        // The empty string carries no data; the post itself is the signal, and it is sent before
        // finish so each close by the button emits it.
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored; the dialog closes only through its button.
    }
}
