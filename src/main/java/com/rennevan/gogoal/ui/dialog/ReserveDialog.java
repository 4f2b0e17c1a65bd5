/*
 * Offers a reservation reward and sends the subscription request. showReserveDialog picks
 * NewUserReserveDialog for new users and this class otherwise, and onCreate shows either a confirm
 * button or a reserve button depending on the subscription id. New users subscribe as soon as they
 * tap reserve, while other users first watch a reward video through RewardVideoManager. Its
 * callback sets mIsReward, and the subscription is sent once the dialog window regains focus after
 * the video. subScribe shows loading and posts the request; on success it announces the result
 * through LiveEventBus, then dismisses.
 */
package com.rennevan.gogoal.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.SubscribeModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.ToastUtil;

public class ReserveDialog extends BaseDialog {

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.iv_reserve_icon)
    ImageView ivReserveIcon;
    @BindView(R.id.tv_reserve)
    TextView tvReserve;
    @BindView(R.id.dialog_iv_close)
    ImageView dialogIvClose;
    @BindView(R.id.dialog_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;

    SubscribeModel.DataBean mDataBean;
    @BindView(R.id.btn_reserve)
    RelativeLayout btnReserve;

    /**
     * Blocks repeat new-user taps while a subscribe request is pending; both request callbacks
     * clear it.
     */
    private boolean mIsClick = false;
    /**
     * Set when the video reports a verified reward and read when focus returns; it is reset after
     * each request, so a later focus change does not subscribe again.
     */
    private boolean mIsReward = false;
    private RewardVideoManager mVideoManager;


    public ReserveDialog(Context context) {
        super(context);
    }

    public ReserveDialog(Context context, SubscribeModel.DataBean dataBean, RewardVideoManager videoManager) {
        super(context);
        mDataBean = dataBean;
        this.mVideoManager = videoManager;
    }

    /**
     * Registered with the video manager only for users who are not new, and passed again on each
     * showBanner call.
     */
    private RewardVideoManager.RewardVideoCallback mVideoCallback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onRewardVerifyCallback() {
            mIsReward = true;
        }

        @Override
        public void onNoResourceCallback() {
            // With no video available the reward flag is cleared and a toast is shown, so
            // regaining focus will not start a subscription.
            mIsReward = false;
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
        }
    };


    /**
     * Branches on isNewUser == 1 and returns the shown dialog so the caller can keep a reference;
     * dataBean must be non-null because it is read before either dialog is built.
     */
    public static Dialog showReserveDialog(Context context, SubscribeModel.DataBean dataBean, RewardVideoManager videoManager) {
        if (dataBean.getIsNewUser() == 1) {
            NewUserReserveDialog newUserReserveDialog = new NewUserReserveDialog(context, dataBean, videoManager);
            newUserReserveDialog.show();
            return newUserReserveDialog;
        } else {
            ReserveDialog reserveDialog = new ReserveDialog(context, dataBean, videoManager);
            reserveDialog.show();
            return reserveDialog;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The video covers this dialog, so regaining focus signals that the video has closed;
        // requiring a verified reward keeps ordinary focus changes, such as the first show, from
        // sending a request.
        if (hasFocus && mIsReward) {
            subScribe();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reserve);
        ButterKnife.bind(this);
        // initView runs before the null check, so the views are labeled even when the dialog
        // dismisses itself at once for missing data.
        initView();

        if (mDataBean == null) {
            dismiss();
            return;
        }
        tvReward.setText(mDataBean.getSubtitleTip());

        // A subscription id of 0 selects the unreserved title and shows the reserve button; any
        // other id shows the reserved title with a plain confirm button.
        if (mDataBean.getSubscribeId() == 0) {
            tvTitle.setText(ResourceUtils.hcString(R.string.reserve_unreserve_reward_title));
            btnConfirm.setVisibility(View.GONE);
            btnReserve.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(ResourceUtils.hcString(R.string.reserve_reserved_reward_title));
            btnReserve.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.VISIBLE);
        }
        if (mDataBean.getIsNewUser() == 1) {
            ivReserveIcon.setVisibility(View.GONE);
        }
        if (mVideoManager != null && mDataBean.getIsNewUser() != 1) {
            mVideoManager.setRewardVideoCallback(mVideoCallback);
        }

    }

    private void initView() {
        ResourceUtils.batchSetString(this,
                new int[]{R.id.btn_confirm, R.id.tv_reserve},
                new int[]{R.string.btn_confirm, R.string.reserve_reward_btn});

        ResourceUtils.batchSetImage(this,
                new int[]{R.id.dialog_iv_close, R.id.iv_reward, R.id.iv_reserve_icon},
                new int[]{R.mipmap.dialog_verify_email_close, R.mipmap.img_reward_reserve, R.mipmap.img_chest_ad});
    }

    @OnClick({R.id.btn_confirm, R.id.btn_reserve, R.id.dialog_iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
            case R.id.dialog_iv_close:
                dismiss();
                break;
            case R.id.btn_reserve:
                // New users subscribe at once, with mIsClick preventing a second request; other
                // users start the reward video, and their subscription waits for a verified reward
                // and for focus to return.
                if(mDataBean.getIsNewUser() == 1){
                    //新用户
                    if (mIsClick) {
                        return;
                    }
                    subScribe();
                }else {
                    if (mVideoManager != null) {
                        mVideoManager.showBanner(mVideoCallback, TrackNewModel.Task.INSTANCE.getTaskAppointment());
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "reverse_ad_video_start");
                    }
                }
                break;
        }
    }

    private void subScribe() {
        //订阅
        includeProgressLoading.setVisibility(View.VISIBLE);
        mIsClick = true;
        SubscribeModel.goSubscribe(new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {
                includeProgressLoading.setVisibility(View.GONE);
                ToastUtil.showToastByIOS(mContext, message);
                mIsClick = false;
                mIsReward = false;
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                includeProgressLoading.setVisibility(View.GONE);
                mIsClick = false;
                mIsReward = false;
                // The response data is cast to SubscribeModel.DataBean; only a result of 1 counts
                // as success and triggers the toast and an event for listeners on the
                // UPDATE_SUBSCRIBE_ENTRANCE key.
                SubscribeModel.DataBean data = (SubscribeModel.DataBean) baseBean.getData();
                if (data != null && data.getResult() == 1) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.reserve_success));
                    LiveEventBus.get("UPDATE_SUBSCRIBE_ENTRANCE").post("");
                }
                // The dialog closes whatever the result value, while on an exception it stays open
                // so the user can retry.
                dismiss();
            }
        });
    }

}
