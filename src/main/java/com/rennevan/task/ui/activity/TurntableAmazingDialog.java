/*
 * Shows a turntable in a dialog. It loads the wheel image from a URL, passes spin taps to the
 * RewardVideoManager, and, after setReward(true), requests a reward the next time the window
 * regains focus. The returned item index decides where an ObjectAnimator stops the wheel. When the
 * animation ends, a RewardSuccessDialog lists the items, and closing it posts a user-info update
 * event and dismisses this dialog. mRotateing blocks new spin taps from the start of a rotation
 * until that dialog closes, and mCurrAngle carries the wheel's resting angle between spins.
 */
package com.rennevan.task.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.task.model.AmazingRewardModel;

public class TurntableAmazingDialog extends BaseDialog {

  public static final String DATA_PIC = "DATA_PIC";
  public static final String DATA_ITEMCOUNT = "DATA_ITEMCOUNT";

  @BindView(R.id.turntalbe_iv_wheel) ImageView mIvWheel;

  @BindView(R.id.turntable_tv_tip) TextView mTvTip;

  @BindView(R.id.turntable_layout_main) RelativeLayout mLayoutMain;
  @BindView(R.id.include_progress_loading) RelativeLayout includeProgressLoading;

  @BindView(R.id.include_error_layout) RelativeLayout mLayoutError;

  @BindView(R.id.layout_root) RelativeLayout mLayoutRoot;

  /**广告*/
  private RewardVideoManager mVideoManager;
  private RewardVideoManager.RewardVideoCallback mRewardVideoCallback;

  /**
   * Rotation in degrees that the next spin starts from; after each spin it lies between -(360 -
   * mAngle) and 0.
   */
  private int mCurrAngle;
  /**
   * Degrees per slice, recomputed as 360 / mItemCount on every spin; 30 is only the starting
   * value.
   */
  private int mAngle = 30;
  private int mLastPosition = 1;
  private boolean mRotateing = false;
  /**
   * mMinTimes full turns are added to every spin, and mSpeed milliseconds of animation are spent
   * per slice passed.
   */
  private int mMinTimes = 5;
  private int mSpeed = 100;
  /**
   * Set through setReward; onWindowFocusChanged uses it up to trigger one reward request.
   */
  private boolean mIsReward = false;

  private int mItemCount;
  private String mTurntablePic;
  private boolean mIsHasFocus = false;

  public TurntableAmazingDialog(Context context,
      String pic,
      int itemCount,
      RewardVideoManager videoManager,
      RewardVideoManager.RewardVideoCallback callback) {
    super(context);
    mTurntablePic = pic;
    mItemCount = itemCount;
    mVideoManager = videoManager;
    mRewardVideoCallback = callback;
  }

  public void setReward(boolean isReward) {
    mIsReward = isReward;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_turntable_amazing);
    // Views are bound before loadPic and initview because both touch bound fields.
    ButterKnife.bind(this);
    getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation2);
    loadPic();
    GlideUtil.setViewBackground(mContext, mLayoutMain, R.mipmap.turntable_bg_2);
    initview();
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // getAmazingReward clears the flag, so later focus changes do nothing until setReward(true) is
    // called again.
    if (hasFocus && mIsReward) {
      getAmazingReward();
    }
  }

  private void loadPic() {
    // While the loading overlay is visible a load is already running, so repeated taps on the
    // error layout do not start parallel loads.
    if (includeProgressLoading.getVisibility() == View.VISIBLE) return;
    includeProgressLoading.setVisibility(View.VISIBLE);
    mLayoutRoot.setVisibility(View.GONE);
    if (!StringUtils.isEmpty(mTurntablePic)) {
      // Both callbacks return false, so Glide still delivers the result to mIvWheel itself; the
      // listener only switches between the loading, error and content layouts.
      Glide.with(mContext)
          .load(mTurntablePic)
          .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                boolean isFirstResource) {
              includeProgressLoading.setVisibility(View.GONE);
              mLayoutError.setVisibility(View.VISIBLE);
              mLayoutRoot.setVisibility(View.GONE);
              return false;
            }

            @Override public boolean onResourceReady(Drawable resource, Object model,
                Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
              mLayoutRoot.setVisibility(View.VISIBLE);
              mLayoutError.setVisibility(View.GONE);
              includeProgressLoading.setVisibility(View.GONE);
              return false;
            }
          })
          .into(mIvWheel);
    } else {
      // Without a picture URL there is nothing to spin, so the dialog closes.
      dismiss();
    }
  }

  private void initview() {
    mTvTip.setText(ResourceUtils.hcString(R.string.turntable_amazing_spin_tip));
  }

  @OnClick({
      R.id.turntable_btn_spin, R.id.btn_close, R.id.turntalbe_btn_start, R.id.include_error_layout
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.include_error_layout:
        loadPic();
        break;
      case R.id.btn_close:
        dismiss();
        break;
      case R.id.turntable_btn_spin:
      // Spin and start share one path; taps are ignored while the wheel turns or when no video
      // manager was given.
      case R.id.turntalbe_btn_start:
        //广告
        if (!mRotateing && mVideoManager != null) {
          mVideoManager.showBanner(mRewardVideoCallback,
              TrackNewModel.AmazingTurntable.INSTANCE.getFree());
        }
        break;
    }
  }

  /**
   * 幸运大转盘
   */
  public void getAmazingReward() {
    // The flag is cleared first, so a skipped or failed request is not retried on the next focus
    // change.
    mIsReward = false;
    // The visible loading overlay also marks a request in flight: a second call while it shows
    // returns here, as does a call with no video manager.
    if (mVideoManager != null && includeProgressLoading.getVisibility() != View.VISIBLE) {
      includeProgressLoading.setVisibility(View.VISIBLE);
    } else {
      return;
    }
    //没有设置幸运大转盘的内容
    if (mItemCount == 0) {
      includeProgressLoading.setVisibility(View.GONE);
      ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.error_tips_network_error));
      return;
    }

    AmazingRewardModel.receiveAmazingReward(1, new BaseHttpCallBack() {
      @Override public void onException(int errorCode, String msgString) {
        includeProgressLoading.setVisibility(View.GONE);
        ToastUtil.showToastByIOS(mContext, msgString);
      }

      @Override public void onComplete(BaseModel baseBean) {
        includeProgressLoading.setVisibility(View.GONE);
        if (baseBean != null) {
          // The 1-based item index picks the slice the wheel stops on.
          AmazingRewardModel.DataBean data = (AmazingRewardModel.DataBean) baseBean.getData();
          startRotate(data.getItemIndex(), data);
        }
      }
    });
  }

  /**
   * 开始转动
   *
   * @param num 停留的转盘位置
   */
  public void startRotate(int num, AmazingRewardModel.DataBean dataBean) {
    mAngle = 360 / mItemCount;
    mRotateing = true;
    //设置转动圈数，顺指针(正数)，逆时针(负数)
    int newAngle = 360 * mMinTimes - ((num - 1) * mAngle);
    // Counts the slices passed from the current angle, so the duration grows with distance: 1710 /
    // 30 = 57 slices, 5700 ms.
    int times = (newAngle - mCurrAngle) / mAngle;

    PropertyValuesHolder pvh =
        PropertyValuesHolder.ofFloat("rotation", mCurrAngle, newAngle);

    ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mIvWheel, pvh);

    objectAnimator.setDuration(times * mSpeed);
    objectAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Dropping the listeners means the finished animator no longer refers to this dialog
        // through them.
        objectAnimator.cancel();
        objectAnimator.removeAllListeners();

        // If the dialog was dismissed during the spin, no reward dialog is shown.
        if (!isShowing()) {
          return;
        }
        if (dataBean.getItems() != null) {
          RewardSuccessDialog rewardSuccessDialog =
              new RewardSuccessDialog(mContext, dataBean.getItems(), "",
                  ResourceUtils.hcString(R.string.btn_ok));

          rewardSuccessDialog.show();
          rewardSuccessDialog.setOnClickListener(
              new RewardSuccessDialog.OnClickListener() {
                @Override public void onClickClose() {
                  // Both buttons post the same event, close this dialog and allow spins again.
                  LiveEventBus.get("update_user_info_event").post("");
                  TurntableAmazingDialog.this.dismiss();
                  mRotateing = false;
                }

                @Override public void onClickOk() {
                  LiveEventBus.get("update_user_info_event").post("");
                  TurntableAmazingDialog.this.dismiss();
                  mRotateing = false;
                }
              });
        }
      }
    });

    objectAnimator.start();
    // Continuing the example, mCurrAngle becomes 1710 - 1800 = -90, the same visual position
    // without the extra turns; a next spin to num 2 runs from -90 to 1770, 62 slices, 6200 ms.
    mCurrAngle = newAngle - 360 * mMinTimes;
    if (num == 1) {
      mCurrAngle = 0;
    }
    mLastPosition = num;
  }
}
