/*
 * Shows the result of a rugby bet in one of two modes. The public constructor builds the success
 * mode: it keeps the bet result and creates a RewardVideoManager when the context is a
 * BaseActivity. The private constructor, reached only through showFailedDialog, builds the failed
 * mode with an optional message. onCreate binds the views and then shows either the failure icon
 * and text, or the success state. In success mode it requests banner ads, picks the reward-video
 * button or the plain confirm button, sizes the guide overlay and applies guide mode. Tapping the
 * reward container plays a video, and the shared callback reports a verified reward to the server
 * and then closes the dialog.
 */
package com.rennevan.rugby.ui.dialog;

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

public class RugbyBetSuccessDialog extends BaseDialog {
    @BindView(R.id.dialog_lotto_play_success_i_icon)
    ImageView mIIcon;
    @BindView(R.id.dialog_lotto_play_success_tv_tips)
    TextView mTvTips;
    @BindView(R.id.dialog_lotto_play_success_layout_banner)
    LinearLayout mLayoutBanner;
    @BindView(R.id.guide_layout_bg)
    RelativeLayout guideLayoutBg;
    @BindView(R.id.dialog_layout)
    RelativeLayout mLayout;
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
     * Set by the checkAd callback in onCreate. initAd reads its data list.
     */
    private AdAlertViewModel mAdAlertViewModel;
    /**
     * When true, the guide overlay and arrow are shown, banners stay hidden and the back key is
     * ignored.
     */
    private boolean mIsGuide;
    private MatchBetModel mMatchBetModel;
    /**
     * Null for failed dialogs and when the context is not a BaseActivity. Every use checks for
     * null before calling it.
     */
    private RewardVideoManager mRewardVideoManager;
    /**
     * Chooses the branch in onCreate. It is true only through the private constructor.
     */
    private boolean mIsFailed;
    private String mFailedContent;

    /**
     * The callback field is initialised after super(context) and before this body runs. So it is
     * already set when initManager hands it to the manager.
     */
    public RugbyBetSuccessDialog(Context context, boolean isGuide, MatchBetModel matchBetModel) {
        super(context);
        this.mIsGuide = isGuide;
        this.mMatchBetModel = matchBetModel;
        initManager(context);
    }


    /**
     * Leaves mMatchBetModel and mRewardVideoManager null. The failed branch of onCreate reads
     * neither, and a tap on the reward container only shows a toast because of the null check.
     */
    private RugbyBetSuccessDialog(Context context,boolean isFailed,String failedContent){
        super(context);
        this.mIsFailed = isFailed;
        this.mFailedContent=failedContent;
    }

    //展示失败 dialog
    public static void showFailedDialog(Context context ,String content){
        // Builds and shows the dialog in one call, and the caller gets no reference to it.
        new RugbyBetSuccessDialog(context,true,content).show();
    }

    /**
     * Only a BaseActivity context gets a manager. With any other context the reward button never
     * appears, because onCreate requires a non-null manager.
     */
    private void initManager(Context context) {
        if (context instanceof BaseActivity) {
            mRewardVideoManager = new RewardVideoManager((BaseActivity) context, callback);
        }
    }

    /**
     * Passed both to the manager's constructor and to showBanner. Each method first hides the
     * loading view that onViewClicked showed when the video was requested.
     */
    RewardVideoManager.RewardVideoCallback callback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onClickCloseAd() {
            mLayoutLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.match_bet_watch_video_ad_to_earn_coins));
        }

        @Override
        public void onRewardVerifyCallback() {
            mLayoutLoading.setVisibility(View.GONE);
            // Reports the reward for the bet's project id. The request runs on an IO thread and
            // handles the reply on the main thread. bindUntilEvent(DESTROY) ends the subscription
            // if the activity is destroyed first. The cast requires mContext to be a BaseActivity,
            // or it throws ClassCastException.
            BaseRetrofit.getTradeRetrofit()
                    .americanFootballAdvert(mMatchBetModel.getData().getProjectId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseSubscriber<>(new BaseHttpCallBack() {
                        @Override
                        public void onComplete(BaseModel baseBean) {
                            // This is the only place the callback closes the dialog. Closing the
                            // ad, jumping away or having no video leaves the dialog open with a
                            // toast.
                            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.succeed));
                            dismiss();
                        }
                    }));
        }

        @Override
        public void onJump() {
            mLayoutLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.match_bet_watch_video_ad_to_earn_coins));
        }

        @Override
        public void onNoResourceCallback() {
            mLayoutLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rugby_play_success);
        ButterKnife.bind(this);
        // Failed mode sets only the icon, the title, the button text and the message. Banners, the
        // reward container and the guide overlay keep their layout defaults.
        if (mIsFailed){
            mIIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_bet_result_icon_failed));
            mTvTips.setText(ResourceUtils.hcString(R.string.result_failed_title));
            mBtnConfirm.setText(ResourceUtils.hcString(R.string.btn_confirm));
            mTvFailedContent.setVisibility(View.VISIBLE);

            // A null message keeps the text from the layout, but the view is still made visible.
            if (this.mFailedContent!=null){
                mTvFailedContent.setText(this.mFailedContent);
            }
        }else{
            mIIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_bet_result_icon_success));
            mTvTips.setText(ResourceUtils.hcString(R.string.succeed));
            mBtnConfirm.setText(ResourceUtils.hcString(R.string.btn_confirm));

            // Requests banner ads. The callback casts the result and builds banners only when the
            // data list has at least one entry.
            AdAlertViewModel.checkAd(53, model -> {
                mAdAlertViewModel = (AdAlertViewModel) model;
                if (null != mAdAlertViewModel && null != mAdAlertViewModel.getData() && mAdAlertViewModel.getData().size() > 0) {
                    initAd();
                }
            });

            // The reward button replaces confirm only when all of these hold: bet data is present,
            // the bonus cap is above 0, the app is not in audit mode, a manager exists and
            // isFill() is true. For example, a cap of 0 or a non-BaseActivity context takes the
            // else branch, which shows confirm.
            if (mMatchBetModel != null && mMatchBetModel.getData() != null && mMatchBetModel.getData().getAdvertBounsMax() > 0 && !VersionCheckModel.isAudit() && mRewardVideoManager != null && mRewardVideoManager.isFill()) {
                mContainerAdvertUpTo.setVisibility(View.VISIBLE);
                mBtnConfirm.setVisibility(View.GONE);
                mTvUpTo.setText(ResourceUtils.hcString(R.string.match_bet_up_to, StringUtils.initNum(mMatchBetModel.getData().getAdvertBounsMax())));
            } else {
                mContainerAdvertUpTo.setVisibility(View.GONE);
                mBtnConfirm.setVisibility(View.VISIBLE);
            }


            // Posted so it runs after layout, when mLayout has a real height. The guide background
            // is then given that height so it matches the dialog body.
            mLayout.post(() -> {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) guideLayoutBg.getLayoutParams();
                params.height = mLayout.getHeight();
                guideLayoutBg.requestLayout();
            });

            initGuide();
        }



    }

    /**
     * Acts only in guide mode. Nothing here hides the overlay when mIsGuide is false, so its
     * visibility then comes from the layout.
     */
    private void initGuide() {
        if (mIsGuide) {
            guideLayoutBg.setVisibility(View.VISIBLE);
            mTvGuideText.setVisibility(View.VISIBLE);
            mIvGuideArrow.setVisibility(View.VISIBLE);
            StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_click_processed), ResourceUtils.hcString(R.string.guide_click_continue), mTvGuideText);
        }
    }

    /**
     * Adds one full-width image, 90dp tall, for each ad entry. Every entry after the first, where
     * indexOf is not 0, gets a 10dp top margin. Glide loads each image with 10dp rounded corners,
     * and tapping an image opens the entry's click type and value.
     */
    private void initAd() {
        if (!mAdAlertViewModel.getData().isEmpty()) {
            for (AdAlertViewModel.DataBean data : mAdAlertViewModel.getData()) {
                mLayoutBanner.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext,90));
                if (mAdAlertViewModel.getData().indexOf(data) != 0)
                    params.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.setImageWithCenterCropCorners(mContext, imageView, data.getAdUrl(), AutoSizeUtils.dp2px(mContext, 10f));
                imageView.setOnClickListener(view -> ActivityJumpUtils.jumpOther(mContext, data.getClickType(), data.getClickValue()));
                mLayoutBanner.addView(imageView, params);
            }
        }

        // Overrides the VISIBLE set inside the loop, so guide mode hides every banner even after
        // they were added.
        if (mIsGuide) {
            mLayoutBanner.setVisibility(View.GONE);
        } else {
            mLayoutBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The back key does nothing in guide mode. Otherwise the default dialog handling applies.
     */
    @Override
    public void onBackPressed() {
        if (!mIsGuide) {
            super.onBackPressed();
        }
    }

    /**
     * Confirm, the close icon and the background layout all just dismiss the dialog.
     */
    @OnClick({R.id.dialog_bet_btn_confirm, R.id.iv_close, R.id.dialog_layout_main, R.id.container_advert_up_to})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_bet_btn_confirm:
            case R.id.dialog_layout_main:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.container_advert_up_to:
                // isFill() is checked again at click time. If no video is ready, only a toast
                // appears. Otherwise the loading view stays visible until a callback method hides
                // it.
                if (mRewardVideoManager != null && mRewardVideoManager.isFill()) {
                    mLayoutLoading.setVisibility(View.VISIBLE);
                    mRewardVideoManager.showBanner(callback, TrackNewModel.Rugby.INSTANCE.getWinUpTo());
                } else {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
                }
                break;
        }
    }
}
