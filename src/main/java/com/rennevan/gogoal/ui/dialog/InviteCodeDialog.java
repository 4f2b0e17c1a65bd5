/*
 * Collects an invite code from the user and submits it through SetInviterPresenter. On success it
 * posts a user-info refresh event, closes itself, shows a RewardSuccessDialog with the stored
 * reward, and marks the cached user as invited. On failure it shows the error and lets the user
 * try again. The cash and coin views passed to the reward dialog come from sticky events observed
 * in onCreate, so they are null unless those events were posted.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.presenter.SetInviterPresenter;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

/**
 * 邀请码弹框
 */
public class InviteCodeDialog extends BaseDialog {
    private SetInviterPresenter mPrsenter;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_confirm)
    TextView ivConfirm;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Filled by the sticky observers in onCreate; they stay null if no matching event was ever
     * posted.
     */
    View mCashView, mCoinView;

    public InviteCodeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_code);
        ButterKnife.bind(this);
        mPrsenter = new SetInviterPresenter();
        // A missing preference shows 0; for example, a stored 500 displays "500".
        int reward = BaseApplication.getSpUtil().getInt("FILL_INVITE_CODE_REWARD", 0);
        tvReward.setText(String.format("%s", reward));

        // The cast requires mContext to be a LifecycleOwner. Sticky observation delivers the last
        // posted view at once and stops with that owner's lifecycle.
        LiveEventBus.get("LOC_MY_CASH", View.class).observeSticky((LifecycleOwner) mContext, locCashView -> {
            mCashView = locCashView;
        });
        LiveEventBus.get("LOC_MY_COIN", View.class).observeSticky((LifecycleOwner) mContext, locCoinView -> {
            mCoinView = locCoinView;
        });
    }

    @OnClick({R.id.iv_clear, R.id.iv_close, R.id.iv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                etInviteCode.setText("");
                break;
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.iv_confirm:
                // Trimmed so that a code made only of spaces counts as empty and is rejected with
                // a toast before any request is sent.
                String code = etInviteCode.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.please_input_invite_code));
                    return;
                }
                // Disabling the confirm view blocks duplicate submissions while the request is in
                // flight; both callbacks enable it again.
                view.setEnabled(false);
                mPrsenter.setInviter(code, new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String error) {
                        ToastUtil.showToastByIOS(mContext, error);
                        view.setEnabled(true);
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        view.setEnabled(true);
                        LiveEventBus.get("update_user_info_event").post("");
                        dismiss();
                        // The reward is read again here rather than reusing the value shown in
                        // onCreate.
                        int locReward = BaseApplication.getSpUtil().getInt("FILL_INVITE_CODE_REWARD", 0);

                        RewardSuccessDialog dialog = new RewardSuccessDialog(mContext, "", 0.0, locReward, 0.0, mCashView, mCoinView);
                        dialog.show();
                        dialog.setOnClickListener(new RewardSuccessDialog.OnClickListener() {
                            @Override
                            public void onClickOk() {
                                LiveEventBus.get("TASK_SINGLE_RECEIVE_EVENT").post(28);
                            }
                        });

                        // Updates the cached model so that code reading it sees the invited state
                        // without waiting for the refresh; this step is skipped when no user is
                        // cached.
                        UserInfoModel userInfo = UserInfoModel.getUserInfo();
                        if (userInfo != null) {
                            userInfo.getData().setInvitedStatus(1);
                        }
                    }
                });
                break;
        }
    }
}
