/*
 * Shows a dialog where the user claims free orders either by spending coins or by watching a
 * reward video, with a remaining count for each option. The host pushes totals and claimed counts
 * through updateValue, and updateView turns them into remaining counts, grays out exhausted
 * options and closes the dialog when both totals are zero. A coin tap checks the user's balance
 * and asks OnAcquireFreeOrders for COINS_ACQUIRE, while an ad tap starts a reward video whose
 * verified callback asks for AD_ACQUIRE. OnWatchAdListener hears when ad playback starts and
 * stops, and showSuccessToast animates the toast text.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.views.LoadingView;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

public class FreeOrdersDialog extends TransparentDialog {

    @BindView(R.id.tv_coins)
    TextView tvCoins;
    @BindView(R.id.tv_free_orders_coin_count)
    TextView tvFreeOrdersCoinCount;
    @BindView(R.id.tv_free_orders_ad_count)
    TextView tvFreeOrdersAdCount;
    @BindView(R.id.tv_my_free_orders_count)
    TextView tvMyFreeOrdersCount;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.container_coins_free_orders)
    ConstraintLayout containerCoinsFreeOrders;
    @BindView(R.id.container_ad_free_orders)
    ConstraintLayout containerAdFreeOrders;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.btn_coins_free_orders)
    ImageView btnCoinsFreeOrders;
    @BindView(R.id.btn_ad_free_orders)
    ImageView btnAdFreeOrders;
    @BindView(R.id.tv_toast)
    TextView tvToast;
    @BindView(R.id.container_my_free_orders_count)
    LinearLayout containerMyFreeOrdersCount;
    @BindView(R.id.iv_coins_icon)
    ImageView ivCoinsIcon;
    @BindView(R.id.iv_ad_icon)
    ImageView ivAdIcon;

    /**
     * Set only by the BaseActivity constructor, together with the ad manager and its callback; the
     * Context constructor leaves all three null, so the ad option relies on the BaseActivity
     * constructor.
     */
    private BaseActivity mActivity;
    private RewardVideoManager mVideoManager;
    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback;

    /**
     * Request types passed to OnAcquireFreeOrders.acquireFreeOrders to say which option earned the
     * free order.
     */
    public static final int AD_ACQUIRE = 1;
    public static final int COINS_ACQUIRE = 2;

    /**
     * Totals and claimed counts as last given to updateValue; the two remain fields below are
     * recomputed by updateView and read by onClick to ignore taps on an exhausted option.
     */
    int advertFreeCount;
    int coinFreeCount;
    int freeCount;
    int freeUseCoin;
    int advertGetCount;
    int coinGetCount;
    int remainCoinCount;
    int remainAdCount;

    private OnAcquireFreeOrders mOnAcquireFreeOrders;
    private OnWatchAdListener mOnWatchAdListener;
    /**
     * Built on the first showSuccessToast and reused, so the sizes and positions measured on that
     * first call stay fixed for later toasts.
     */
    private AnimationSet animationSet;

    public FreeOrdersDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text set here for tv_my_free_orders_count is soon replaced, because show() creates
        // the dialog in super.show() and then calls updateView.
        ResourceUtils.batchSetString(this, new int[]{
                        R.id.tv_ad_free_count,
                        R.id.tv_my_free_orders_count,
                        R.id.tv_toast,
                        R.id.tv_tips
                },
                new int[]{
                        R.string.avatar_frame_btn_ad,
                        R.string.treasure_you_free_orders,
                        R.string.succeed,
                        R.string.treasure_free_order
                });
    }

    public FreeOrdersDialog(BaseActivity activity) {
        super(activity);
        mActivity = activity;
        mRewardVideoCallback = new RewardVideoManager.RewardVideoCallback() {
            @Override
            public void onRewardVerifyCallback() {
                // Every callback first reports that playback ended and hides the spinner; hiding
                // it clears the busy check in watchAd so another ad can be started.
                mOnWatchAdListener.onWatch(false);
                loadingView.setVisibility(View.GONE);

                // The reward is forwarded only while ad claims remain, e.g. advertFreeCount 3 and
                // advertGetCount 3 give 0, so no request is sent.
                if (mOnAcquireFreeOrders != null && (advertFreeCount - advertGetCount) > 0) {
                    mOnAcquireFreeOrders.acquireFreeOrders(AD_ACQUIRE);
                }
            }

            @Override
            public void onNoResourceCallback() {
                mOnWatchAdListener.onWatch(false);
                // The watcher is still told playback ended, but the spinner and toast are skipped
                // once the activity is finishing.
                if (mActivity.isFinishing()) return;
                loadingView.setVisibility(View.GONE);
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
            }

            @Override
            public void onClickCloseAd() {
                mOnWatchAdListener.onWatch(false);
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onJump() {
                mOnWatchAdListener.onWatch(false);
                loadingView.setVisibility(View.GONE);
            }
        };
        // One manager per dialog, destroyed in dismiss().
        mVideoManager = new RewardVideoManager(activity, mRewardVideoCallback);
    }

    public void setOnAcquireFreeOrders(OnAcquireFreeOrders onAcquireFreeOrders) {
        mOnAcquireFreeOrders = onAcquireFreeOrders;
    }

    public void setOnWatchAdListener(OnWatchAdListener onWatchAdListener) {
        mOnWatchAdListener = onWatchAdListener;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_free_order;
    }

    /**
     * Stores the counts and redraws only when the dialog is showing; otherwise show() redraws with
     * these values.
     */
    public void updateValue(int freeCount, int advertFreeCount, int coinFreeCount, int freeUseCoin,
                            int advertGetCount, int coinGetCount) {
        this.freeCount = freeCount;
        this.advertFreeCount = advertFreeCount;
        this.coinFreeCount = coinFreeCount;
        this.freeUseCoin = freeUseCoin;
        this.advertGetCount = advertGetCount;
        this.coinGetCount = coinGetCount;
        if (isShowing()) {
            updateView();
        }
    }

    @Override
    public void show() {
        super.show();
        updateView();
    }

    private void updateView() {
        // Re-enables the coin container that onClick disables while a coin request is pending, so
        // the next updateValue lets the user tap again.
        tvToast.setVisibility(View.INVISIBLE);
        containerCoinsFreeOrders.setEnabled(true);

        // Remaining counts are total minus claimed, e.g. coinFreeCount 5 and coinGetCount 2 give
        // 3.
        remainCoinCount = coinFreeCount - coinGetCount;
        remainAdCount = advertFreeCount - advertGetCount;

        tvFreeOrdersCoinCount.setText(remainCoinCount + "");
        tvFreeOrdersAdCount.setText(remainAdCount + "");
        tvCoins.setText(StringUtils.initNum(freeUseCoin));
        // A count above 1 uses the plural string; 1 and 0 use the singular one.
        if (freeCount > 1) {
            tvMyFreeOrdersCount.setText(Html.fromHtml(ResourceUtils.hcString(R.string.treasure_you_free_orders, freeCount)));
        } else {
            tvMyFreeOrdersCount.setText(Html.fromHtml(ResourceUtils.hcString(R.string.treasure_you_free_order, freeCount)));
        }


        // Only a count of exactly zero grays the coin option: the count label is hidden, and the
        // gray button, gray icon and gray price text are used.
        if (remainCoinCount == 0) {
            tvFreeOrdersCoinCount.setVisibility(View.GONE);
            btnCoinsFreeOrders.setImageDrawable(ResourceUtils.hcMipmap(R.drawable.shape_radius_30dp_width_gray_2dp));
            ivCoinsIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.coins_rules_coins_gray));
            tvCoins.setTextColor(Color.parseColor("#B3B7B6"));
        } else {
            tvFreeOrdersCoinCount.setVisibility(View.VISIBLE);
            btnCoinsFreeOrders.setImageDrawable(ResourceUtils.hcMipmap(R.drawable.shape_radius_30dp_width_0194ff_2dp));
            ivCoinsIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.coins_rules_coins));
            tvCoins.setTextColor(Color.parseColor("#0194ff"));
        }

        if (remainAdCount == 0) {
            tvFreeOrdersAdCount.setVisibility(View.GONE);
            btnAdFreeOrders.setImageDrawable(ResourceUtils.hcMipmap(R.drawable.btn_gray_2));
            ivAdIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_ad_gray));
        } else {
            tvFreeOrdersAdCount.setVisibility(View.VISIBLE);
            btnAdFreeOrders.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_btn_blue_bg));
            ivAdIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_ad));
        }

        // Checks the totals, not the remaining counts, so a dialog whose options are used up but
        // whose totals are nonzero stays open with both options grayed.
        if (advertFreeCount == 0 && coinFreeCount == 0) {
            dialogDismiss();
        }
    }

    public void showSuccessToast() {
        if (animationSet == null) {
            animationSet = new AnimationSet(true);
            // Shrinks to nothing about the toast's centre; the width and height are read now, so
            // the toast must already be laid out.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, tvToast.getWidth() / 2f, tvToast.getHeight() / 2f);
            // Moves the toast's centre to the top of containerMyFreeOrdersCount: with toast bottom
            // 400, height 40 and container top 500, the shift is 100 + 20 = 120, taking the centre
            // from 380 to 500.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, (containerMyFreeOrdersCount.getTop() - tvToast.getBottom()) + (tvToast.getHeight() / 2f));
            // Waits one second and then shrinks and slides for one second; the listener shows the
            // toast while the animation runs and hides it again at the end.
            animationSet.setStartOffset(1000);
            animationSet.setDuration(1000);
            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(translateAnimation);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    tvToast.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvToast.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        tvToast.startAnimation(animationSet);
    }

    @OnClick({R.id.container_coins_free_orders,
            R.id.container_ad_free_orders,
            R.id.btn_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dialogDismiss();
                break;
            case R.id.container_coins_free_orders:
                // A tap on an exhausted coin option does nothing.
                if (remainCoinCount == 0) return;

                // Compares the stored user balance with the coin price; a short balance opens
                // InsufficientCoinsDialog instead of sending a request.
                if (UserInfoModel.getUserInfo().getData().getCoin() < freeUseCoin) {
                    InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 0);
                } else if (mOnAcquireFreeOrders != null && (coinFreeCount - coinGetCount) > 0) {
                    // Disabled until updateView runs again, so repeated taps cannot send several
                    // coin requests.
                    containerCoinsFreeOrders.setEnabled(false);
                    mOnAcquireFreeOrders.acquireFreeOrders(COINS_ACQUIRE);
                }
                break;
            case R.id.container_ad_free_orders:
                if (remainAdCount == 0) return;
                watchAd();
                break;
        }
    }

    public void watchAd() {
        // The loading view doubles as a busy flag: while it is visible an ad is in progress and
        // further taps are ignored.
        if (loadingView.getVisibility() != View.VISIBLE) {
            mOnWatchAdListener.onWatch(true);
            loadingView.setVisibility(View.VISIBLE);
            mVideoManager.showBanner(mRewardVideoCallback, TrackNewModel.Treasure.INSTANCE.getFree());
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mVideoManager != null) {
            mVideoManager.destroy();
        }
    }

    /**
     * Receives AD_ACQUIRE or COINS_ACQUIRE when the user has earned a free order and the host
     * should claim it.
     */
    public interface OnAcquireFreeOrders {
        void acquireFreeOrders(int type);
    }

    /**
     * Called with true when an ad starts and with false from each callback that ends it.
     */
    public interface OnWatchAdListener {
        void onWatch(boolean isWatch);
    }
}
