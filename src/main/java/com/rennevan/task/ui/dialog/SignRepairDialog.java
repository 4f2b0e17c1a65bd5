/*
 * Builds a dialog from the sign-in info given to the constructor. onCreate inflates the layout,
 * fills in the repair-day count and the coin cost, and wires each button. The coin, share and
 * close buttons report to the listener set through setOnClickListener. The video button instead
 * hands the caller's callback to the reward video manager, so a finished video is reported there
 * and not through the listener. The caller calls setSuccessChange once it knows the repair worked,
 * and the dialog then switches to its success state.
 */
package com.rennevan.task.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.TokenModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.StringUtils;

/**
 * Offers to repair the missed check-in days, paid with coins or with a reward video. After a
 * repair succeeds it offers to share instead.
 */
public class SignRepairDialog extends BaseDialog {

    /**
     * When false, the video button is gone from the start and coins are the only repair the dialog
     * offers.
     */
    private final boolean mShowVideo;
    private final TokenModel.DataBean.SignInfoBean mSignInfoBean;
    private final RewardVideoManager mVideoManager;
    /**
     * Passed unchanged to showBanner on every video tap; the dialog itself never reads what the
     * video returns.
     */
    private final RewardVideoManager.RewardVideoCallback mVideoCallback;
    /**
     * Optional, since every use is null-checked; without it the coin button does nothing, while
     * share and close still dismiss.
     */
    private OnClickListener mOnClickListener;

    private TextView mTvTitle;
    private TextView mTvContent;
    private View mBtnCoins;
    private View mBtnVideo;
    private View mBtnShare;

    public SignRepairDialog(Context context, boolean showVideo, TokenModel.DataBean.SignInfoBean signInfoBean,
                            RewardVideoManager videoManager, RewardVideoManager.RewardVideoCallback videoCallback) {
        super(context);
        mShowVideo = showVideo;
        mSignInfoBean = signInfoBean;
        mVideoManager = videoManager;
        mVideoCallback = videoCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_repair);
        mTvTitle = findViewById(R.id.sign_repair_tv_title);
        mTvContent = findViewById(R.id.sign_repair_tv_content);
        mBtnCoins = findViewById(R.id.sign_repair_btn_coins);
        mBtnVideo = findViewById(R.id.sign_repair_btn_video);
        mBtnShare = findViewById(R.id.sign_repair_btn_share);

        mTvContent.setText(ResourceUtils.hcString(R.string.sign_repair_content, mSignInfoBean.getRepairDays()));
        ((TextView) mBtnCoins).setText(ResourceUtils.hcString(R.string.sign_repair_by_coins, StringUtils.formatNum(mSignInfoBean.getRepairCostCoin())));
        mBtnVideo.setVisibility(mShowVideo ? View.VISIBLE : View.GONE);

        mBtnCoins.setOnClickListener(v -> {
            // The coin tap does not dismiss, so the dialog stays up and the caller can later
            // switch it with setSuccessChange.
            if (mOnClickListener != null) mOnClickListener.onClickRepair();
        });
        mBtnVideo.setOnClickListener(v -> mVideoManager.showBanner(mVideoCallback, TrackNewModel.Task.INSTANCE.getTaskSupplementarySignature()));
        mBtnShare.setOnClickListener(v -> {
            if (mOnClickListener != null) mOnClickListener.onClickShare();
            dismiss();
        });
        findViewById(R.id.btn_close).setOnClickListener(v -> {
            // Close dismisses first and then notifies the listener, the reverse of the share
            // button's order.
            dismiss();
            if (mOnClickListener != null) mOnClickListener.onClickClose();
        });
    }

    /**
     * The repair went through: the repair buttons give way to the share button.
     */
    public void setSuccessChange() {
        // The views are found only in onCreate, so a call before the dialog was first shown
        // returns here and changes nothing.
        if (mTvTitle == null) return;
        mTvTitle.setText(ResourceUtils.hcString(R.string.sign_repair_success));
        mTvContent.setVisibility(View.GONE);
        mBtnCoins.setVisibility(View.GONE);
        mBtnVideo.setVisibility(View.GONE);
        mBtnShare.setVisibility(View.VISIBLE);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickShare();

        void onClickRepair();

        void onClickClose();
    }
}
