/*
 * Shows the outcome of a basketball bet in one dialog with two modes. showFailedDialog builds a
 * failure view with an optional message. The public constructor builds a success view that may
 * load banner ads, offer a rewarded video for an extra payout and show a beginner guide overlay.
 * onCreate binds the views and picks the mode from mIsFailed. On success, tapping the payout
 * container asks RewardVideoManager to play a video; its callback hides the loading overlay and,
 * once the reward is verified, reports the bet's project id to the server and closes the dialog.
 */
package com.rennevan.basketball.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.MatchBetModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BasketballBetSuccessDialog extends BaseDialog {

    @BindView(R.id.dialog_layout)
    RelativeLayout mLayout;

    @BindView(R.id.dialog_lotto_play_success_i_icon)
    ImageView mIIcon;
    @BindView(R.id.dialog_lotto_play_success_tv_tips)
    TextView mTvTips;
    @BindView(R.id.dialog_lotto_play_success_layout_banner)
    LinearLayout mLayoutBanner;
    @BindView(R.id.guide_layout_bg)
    RelativeLayout guideLayoutBg;
    @BindView(R.id.dialog_bet_btn_confirm)
    TextView mBtnConfirm;
    @BindView(R.id.guide_icon_arrow)
    ImageView mIvGuideArrow;
    @BindView(R.id.guide_text)
    TextView mTvGuideText;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    @BindView(R.id.container_advert_up_to)
    ViewGroup mContainerAdvertUpTo;
    @BindView(R.id.tv_up_to)
    TextView mTvUpTo;
    @BindView(R.id.tv_failed_content)
    TextView mTvFailedContent;

    /**
     * Set only by the public constructor. Its data supplies both the payout shown in mTvUpTo and
     * the project id sent after a verified reward.
     */
    private MatchBetModel mMatchBetModel;
    /**
     * When true, back presses are ignored, the guide overlay is shown and loaded banners stay
     * hidden.
     */
    private boolean mIsGuide;
    private boolean mIsFailed;
    private String mFailedContent;
    private AdAlertViewModel mAdAlertViewModel;
    /**
     * Stays null for the failure dialog and for any context that is not a BaseActivity; in both
     * cases the payout offer is not shown.
     */
    private RewardVideoManager mRewardVideoManager;


    /**
     * @param isGuide 是否为新手指引
     */
    public BasketballBetSuccessDialog(Context context, boolean isGuide,
                                      MatchBetModel matchBetModel) {
        super(context);
        mIsGuide = isGuide;
        mMatchBetModel = matchBetModel;

        // The manager is created here, before onCreate, so onCreate can already query isFill when
        // deciding whether to show the payout offer.
        initManager(context);
    }

    /**
     * Failure-only constructor, reached through showFailedDialog. It creates no reward video
     * manager, and the failure branch of onCreate never uses one.
     */
    private BasketballBetSuccessDialog(Context context, boolean failed, String failedContent) {
        super(context);
        mIsFailed = failed;
        mFailedContent = failedContent;
    }

    public static void showFailedDialog(Context context, String content) {
        BasketballBetSuccessDialog dialog = new BasketballBetSuccessDialog(context, true, content);
        dialog.show();
    }

    private void initManager(Context context) {
        // The manager needs a BaseActivity. For other contexts it stays null, and each later use
        // checks for null first.
        if (context instanceof BaseActivity) {
            mRewardVideoManager = new RewardVideoManager((BaseActivity) context, callback);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which fills the @BindView fields from
        // the window's views and wires the @OnClick handler.
        setContentView(R.layout.dialog_bask_play_success);
        ButterKnife.bind(this);

        // Failure mode replaces the icon, title and confirm text and shows the failure message
        // view. With a null message, that view keeps whatever text the layout defines.
        if (mIsFailed) {
            mIIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_bet_result_icon_failed));
            mTvTips.setText(ResourceUtils.hcString(R.string.result_failed_title));
            mBtnConfirm.setText(ResourceUtils.hcString(R.string.btn_confirm));
            mTvFailedContent.setVisibility(View.VISIBLE);
            if (mFailedContent != null) {
                mTvFailedContent.setText(mFailedContent);
            }
        } else {
            mIIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_bet_result_icon_success));
            mTvTips.setText(ResourceUtils.hcString(R.string.succeed));
            mBtnConfirm.setText(ResourceUtils.hcString(R.string.btn_confirm));

            // The ad lookup answers through a callback, and banners are built only when it returns
            // a non-empty list.
            AdAlertViewModel.checkAd(49,viewModel -> {
                mAdAlertViewModel = (AdAlertViewModel) viewModel;
                if (mAdAlertViewModel!= null && mAdAlertViewModel.getData() !=null
                        && mAdAlertViewModel.getData().size() > 0) {
                    initAd();
                }
            });

            //赢返广告
            if (mMatchBetModel != null && mMatchBetModel.getData() != null
                    && mMatchBetModel.getData().getAdvertBounsMax() > 0
                    && !VersionCheckModel.isAudit()
                    && mRewardVideoManager!= null && mRewardVideoManager.isFill())
            {
                // The payout offer needs a positive getAdvertBounsMax(), non-audit mode and a
                // manager reporting isFill. When shown, it replaces the confirm button, so the
                // dialog is then closed through iv_close or dialog_layout_main.
                mContainerAdvertUpTo.setVisibility(View.VISIBLE);
                mBtnConfirm.setVisibility(View.GONE);
                mTvUpTo.setText(ResourceUtils.hcString(R.string.match_bet_up_to, StringUtils.initNum(mMatchBetModel.getData().getAdvertBounsMax())));
            }else {
                mContainerAdvertUpTo.setVisibility(View.GONE);
                mBtnConfirm.setVisibility(View.VISIBLE);
            }

            // Posted so it runs after layout, when mLayout has a real height. The guide background
            // is then given that height.
            mLayout.post(() -> {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) guideLayoutBg.getLayoutParams();
                params.height = mLayout.getHeight();
                guideLayoutBg.requestLayout();
            });
            initGuide();
        }
    }

    private void initGuide() {
        if (mIsGuide) {
            guideLayoutBg.setVisibility(View.VISIBLE);
            mTvGuideText.setVisibility(View.VISIBLE);
            mIvGuideArrow.setVisibility(View.VISIBLE);
            StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_click_processed), ResourceUtils.hcString(R.string.guide_click_continue), mTvGuideText);
        }
    }

    private void initAd() {
        // Each ad becomes a full-width ImageView 90dp high with 10dp rounded corners. Items after
        // the first get a 10dp top margin, so three ads stack as 90, 10+90 and 10+90 dp.
        if (!mAdAlertViewModel.getData().isEmpty()) {
            for (AdAlertViewModel.DataBean dataBean : mAdAlertViewModel.getData()) {
                mLayoutBanner.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext,90));
                if (mAdAlertViewModel.getData().indexOf(dataBean) != 0) {
                    layoutParams.topMargin = AutoSizeUtils.dp2px(mContext,10);
                }
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//设置显示图片的方式
                GlideUtil.setImageWithCenterCropCorners(mContext,imageView, dataBean.getAdUrl(),AutoSizeUtils.dp2px(mContext,10));
                // A tap hands the ad's click type and click value to ActivityJumpUtils.jumpOther.
                imageView.setOnClickListener(view -> ActivityJumpUtils.jumpOther(mContext,dataBean.getClickType(), dataBean.getClickValue()));
                mLayoutBanner.addView(imageView, layoutParams);
            }
        }

        // Applied after the loop, so the guide hides the banners even though each loop pass made
        // them visible.
        if (mIsGuide) {
            mLayoutBanner.setVisibility(View.GONE);
        }else {
            mLayoutBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 新手指引时不允许返回
     */
    @Override
    public void onBackPressed() {
        if (!mIsGuide) {
            super.onBackPressed();
        }

    }

    @OnClick({R.id.dialog_bet_btn_confirm, R.id.iv_close, R.id.dialog_layout_main,R.id.container_advert_up_to})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.container_advert_up_to:

            // isFill is checked again at tap time. The loading overlay shown here is hidden again
            // by each of the four callback methods.
            if (mRewardVideoManager!= null && mRewardVideoManager.isFill()) {

                mLayoutLoading.setVisibility(View.VISIBLE);
                mRewardVideoManager.showBanner(callback, TrackNewModel.Basketball.INSTANCE.getWinUpTo());
            }else {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
            }

                break;
            // The close icon, the outer layout and the confirm button all just dismiss the dialog.
            case R.id.iv_close:
            case R.id.dialog_layout_main:
            case R.id.dialog_bet_btn_confirm:
                dismiss();
                break;
            default:
        }
    }


    RewardVideoManager.RewardVideoCallback callback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onClickCloseAd() {

            // No server call is made here; the toast prompts the user to watch the video to earn
            // coins.
            mLayoutLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.match_bet_watch_video_ad_to_earn_coins));
        }

        @Override
        public void onJump() {

            mLayoutLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.match_bet_watch_video_ad_to_earn_coins));
        }

        @Override
        public void onRewardVerifyCallback() {
            mLayoutLoading.setVisibility(View.GONE);
            // Only this path reports the reward: the project id is sent on an io thread, the
            // result is handled on the main thread, and the request is dropped when the activity
            // is destroyed. The BaseActivity cast holds because the manager invoking this callback
            // is created only for a BaseActivity. getData() is non-null because the offer that
            // starts the video is shown only in that case.
            BaseRetrofit.getTradeRetrofit().basketballAdvert(mMatchBetModel.getData().getProjectId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(((BaseActivity)mContext).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseSubscriber(new BaseHttpCallBack() {
                        @Override
                        public void onComplete(BaseModel baseBean) {
                            // The dialog closes only in onComplete, after the server request
                            // returns.
                            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.succeed));
                            dismiss();
                        }
                    }));
        }

        @Override
        public void onNoResourceCallback() {
            mLayoutLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
        }
    };


}
