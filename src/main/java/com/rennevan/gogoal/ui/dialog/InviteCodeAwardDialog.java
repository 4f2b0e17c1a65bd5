/*
 * Shows a reward notice after an invite code is accepted. It loads its layout, outlines the action
 * button with a vertical gradient, and shows the stored invite reward, or hides the amount when
 * the stored value is not positive. The action button opens another screen through
 * ActivityJumpUtils, and the close button dismisses the dialog.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.ui.views.StrokeTextView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

public class InviteCodeAwardDialog extends BaseDialog {

    @BindView(R.id.invite_award_iv_success)
    ImageView inviteAwardIvSuccess;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.invite_award_tv_title)
    TextView inviteAwardTvTitle;
    @BindView(R.id.invite_award_iv_type)
    ImageView inviteAwardIvType;
    @BindView(R.id.invite_award_tv_num)
    TextView inviteAwardTvNum;
    @BindView(R.id.invite_award_tv_tip)
    TextView inviteAwardTvTip;
    @BindView(R.id.invite_award_btn)
    StrokeTextView inviteAwardBtn;

    public InviteCodeAwardDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_code_award);
        // Must follow setContentView, since binding looks up the views in the window content that
        // call installs.
        ButterKnife.bind(this);

        // The gradient runs from y 0 to y 50 with CLAMP, so pixels below 50 keep the second color
        // and pixels above 0 keep the first.
        LinearGradient linearGradientInviteAward = new LinearGradient(
                0, 0,
                0, 50,
                Color.parseColor("#FF3067FF"),
                Color.parseColor("#FF00A5F3"),
                Shader.TileMode.CLAMP);

        inviteAwardBtn.setBorderGradient(linearGradientInviteAward);

        // A missing key yields 0, which takes the hide branch below.
        int reward = BaseApplication.getSpUtil().getInt("FILL_INVITE_CODE_REWARD", 0);

        // For example, 300 shows "300", while 0 or any negative value hides both the amount and
        // its type icon.
        if (reward > 0) {
            inviteAwardTvNum.setText(String.format("%s", reward));
        } else {
            inviteAwardTvNum.setVisibility(View.GONE);
            inviteAwardIvType.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.btn_close, R.id.invite_award_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_award_btn:
                ActivityJumpUtils.jump(mContext, 24, null);
                break;
            case R.id.btn_close:
                this.dismiss();
                break;
        }
    }
}
