/*
 * Shows a white tips dialog with an icon, title, tip text and one main button; in its coin mode it
 * also offers a rewarded video for coins. The first constructor gives a plain tips dialog, while
 * the MainModel constructor turns on coin mode, where onCreate picks the button text and the
 * watch-ad entry from the audit state, switch 262144L and the model's watch counts, and builds a
 * RewardVideoManager. Clicks go through onViewClicked. A verified reward calls
 * WatchAdvertForCoins, whose result updates and caches the model, refreshes member info, shows a
 * RewardSuccessDialog and closes this dialog, and dismiss destroys the manager.
 */
package com.rennevan.gogoal.ui.dialog;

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
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.SaleTimeManager;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.model.WatchAdvertRewardModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

public class DialogWhiteTips extends BaseDialog {

    @BindView(R.id.dialog_tips_iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.dialog_tips_tv_title)
    TextView mTvTitle;
    @BindView(R.id.dialog_tips_tv_tips)
    TextView mTvTips;
    @BindView(R.id.dialog_tips_btn)
    TextView mBtn;
    @BindView(R.id.dialog_iv_watch_ad_reward_icon)
    ImageView mIvWatchAdRewardIcon;
    @BindView(R.id.dialog_layout_watch_ad)
    RelativeLayout mLayoutWatchAd;
    @BindView(R.id.dialog_tv_watch_ad_reward)
    TextView mTvWatchAdReward;
    @BindView(R.id.dialog_tv_watch_ad_title)
    TextView mTvWatchAdTitle;
    /**
     * Fixed at construction and applied once in onCreate; an empty title or tips string hides its
     * view instead.
     */
    private final int mIconId;
    private final String mTitle;
    private final String mTips;
    private final String mBtnStr;
    /**
     * Optional, and only called by the main button when no MainModel was given.
     */
    private DialogWhiteTips.OnClickListener onClickListener;

    /**
     * Built in onCreate only in coin mode and null otherwise, which the watch-ad click and dismiss
     * both check for.
     */
    private RewardVideoManager mRewardVideoManager;
    /**
     * Non-null selects coin mode; after each reward its data takes the new watch count and is
     * written back to preferences.
     */
    private MainModel mMainModel;
    private double mRewardNum;

    public DialogWhiteTips(Context context, int iconId, String title, String tips, String btn) {
        super(context);
        this.mIconId = iconId;
        this.mTitle = title;
        this.mTips = tips;
        this.mBtnStr = btn;
    }

    /**
     * Coin-mode constructor: tips and button text are empty, so onCreate hides the tips and sets
     * the button label itself.
     */
    public DialogWhiteTips(Context context, int iconId, String title, MainModel mainModel) {
        this(context, iconId, title, "", "");
        mMainModel = mainModel;
    }

    /**
     * Builds and shows a coin-mode dialog from the stored main config; any exception during
     * creation or show is printed and null is returned.
     */
    public static DialogWhiteTips showGetCoinsDialog(Context context, String title) {
        try {
            DialogWhiteTips dialog = new DialogWhiteTips(context,
                    R.mipmap.img_pop_failed, title, MainModel.getMainModelConfig());
            dialog.show();
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same as above, but runs SaleTimeManager.trigger with the given type once the dialog is
     * dismissed, whichever way it closes.
     */
    public static void showGetCoinsDialog(Context context, String title, int type) {
        try {
            final DialogWhiteTips dialogWhiteTips = showGetCoinsDialog(context, title);
            dialogWhiteTips.setOnDismissListener(
                    di -> SaleTimeManager.trigger(context, type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_white_tips);
        ButterKnife.bind(this);
        // A non-positive id keeps whatever icon the layout defines.
        if (mIconId > 0) {
            mIvIcon.setImageDrawable(ResourceUtils.hcMipmap(mIconId));
        }

        if (!StringUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(mTips)) {
            mTvTips.setText(mTips);
        } else {
            mTvTips.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(mBtnStr)) {
            mBtn.setText(mBtnStr);
        } else {
            // Empty button text falls back to the confirm string; coin mode overwrites this
            // further down.
            mBtn.setText(ResourceUtils.hcString(R.string.btn_confirm));
        }

        // Audit mode hides both the watch-ad entry and the main button, leaving only the close
        // control.
        if (VersionCheckModel.isAudit()) {
            mLayoutWatchAd.setVisibility(View.GONE);
            mBtn.setVisibility(View.GONE);
        } else if (mMainModel != null) {
            mTvWatchAdTitle.setText(ResourceUtils.hcString(R.string.watch_ad));
            // The ad entry is shown only when switch 262144L is closed and both watch count and
            // watch coin are above zero; a watchCount of 0 leaves it at its layout visibility.
            if (VersionCheckModel.isSwitchClose(262144L) &&
                    mMainModel.getData().getWatchCount() > 0 &&
                    mMainModel.getData().getWatchCoin() > 0) {
                mLayoutWatchAd.setVisibility(View.VISIBLE);
                mTvWatchAdReward.setText(String.format("+%s", StringUtils.doubleRemoveDecimal(
                        mMainModel.getData().getWatchCoin())));
            }
            // This label matches the jump chosen in onViewClicked: get-coins when the switch is
            // open, go-exchange when it is closed.
            if (!VersionCheckModel.isSwitchClose(262144L)) {
                mBtn.setText(ResourceUtils.hcString(R.string.btn_get_coins));
            } else {
                mBtn.setText(ResourceUtils.hcString(R.string.go_exchange));
            }
            // The cast means coin mode needs a BaseActivity as its context.
            mRewardVideoManager = new RewardVideoManager((BaseActivity) mContext, mRewardVideoCallback);
        }
    }


    /**
     * Reached through mRewardVideoManager, which only exists when mMainModel is set, so these
     * handlers use mMainModel without a null check.
     */
    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback =
            new RewardVideoManager.RewardVideoCallback() {
                @Override
                public void onRewardVerifyCallback() {
                    WatchAdvertRewardModel.WatchAdvertForCoins(new BaseHttpCallBack() {
                        @Override
                        public void onComplete(BaseModel baseBean) {
                            WatchAdvertRewardModel model = (WatchAdvertRewardModel) baseBean;
                            // The server's remaining watch count replaces the local one, and the
                            // whole model is serialized with Gson into preferences so the cached
                            // main info reflects it.
                            mMainModel.getData().setWatchCount(model.getData().getWatchCount());
                            String json = BaseApplication.getGson().toJson(mMainModel);
                            BaseApplication.getSpUtil().
                                    putString("MAIN_INFO_DATA_2.5.0", json);
                            // With no watches left the entry is hidden so another ad cannot be
                            // requested.
                            if (model.getData().getWatchCount() == 0) {
                                mLayoutWatchAd.setVisibility(View.GONE);
                            }
                            MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());
                            final RewardSuccessDialog rewardSuccessDialog = new RewardSuccessDialog(mContext, model.getData().
                                    getMemberInfo().getItems(), "",
                                    ResourceUtils.hcString(R.string.btn_confirm));
                            rewardSuccessDialog.show();
                            // Tells other screens to refresh their coin display, then closes this
                            // dialog, which also destroys the video manager.
                            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                            DialogWhiteTips.this.dismiss();
                        }

                        @Override
                        public void onException(int code, String msg) {
                            // A failed reward request only shows the message, and the dialog stays
                            // open.
                            ToastUtil.showToastByIOS(mContext, msg);
                        }
                    });
                }

                @Override
                public void onNoResourceCallback() {
                    // No ad was available; only a toast is shown and the dialog stays open.
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
                }

            };

    @OnClick({R.id.dialog_tips_btn, R.id.dialog_layout_watch_ad, R.id.dialog_tips_btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_tips_btn:
                // Coin mode jumps to destination 7 or 31, matching the label set in onCreate,
                // while plain mode hands the click to the optional listener; both cases then
                // dismiss.
                if (mMainModel != null) {
                    if (!VersionCheckModel.isSwitchClose(262144L)) {
                        ActivityJumpUtils.jump(mContext, 7, null);
                    } else {
                        ActivityJumpUtils.jump(mContext, 31, null);
                    }
                } else {
                    if (onClickListener != null) {
                        onClickListener.onClickBtn();
                    }
                }
                dismiss();
                break;
            case R.id.dialog_tips_btn_close:
                dismiss();
                break;
            case R.id.dialog_layout_watch_ad:
                // Does not dismiss; the dialog closes only after a verified reward completes.
                if (mRewardVideoManager != null) {
                    mRewardVideoManager.showBanner(mRewardVideoCallback);
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickListener(DialogWhiteTips.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickBtn();
    }

    /**
     * Destroys the video manager after closing; reached from the buttons and from the reward
     * handler alike.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mRewardVideoManager != null) {
            mRewardVideoManager.destroy();
        }
    }
}
