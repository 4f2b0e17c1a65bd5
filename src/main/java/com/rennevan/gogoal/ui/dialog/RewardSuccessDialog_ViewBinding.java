/*
 * Connects a reward-result dialog to its inflated layout. The constructor looks up each required
 * view by id and stores it in the dialog's package-visible fields. It also attaches click
 * listeners that all forward to the dialog's single onViewClicked handler, which gets the clicked
 * view so it can tell the buttons apart. The clickable views are also kept in this object's own
 * fields so unbind can later detach their listeners. The constructor must run after the dialog's
 * content is set, and unbind may run only once.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class RewardSuccessDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. unbind sets it to null, which is how a second unbind call is detected.
   */
  private RewardSuccessDialog target;

  /**
   * This and the following five fields each hold a clickable view only so unbind can remove its
   * listener.
   */
  private View btnOkView;

  private View doubleRewardView;

  private View shareLayoutView;

  private View bannerView;

  private View shareNorView;

  private View confirmNorView;

  /**
   * Searches from the dialog window's decor view, so the dialog's layout must already be set, or
   * every required lookup below fails.
   */
  public RewardSuccessDialog_ViewBinding(RewardSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardSuccessDialog_ViewBinding(final RewardSuccessDialog target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field if
    // the id is absent from the layout or the view is not of the given class. A layout change that
    // drops or retypes one of these ids therefore fails here rather than later.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.dialog_bet_result_tv_tips, "field 'mTvTips'", TextView.class);
    target.mICash = Utils.findRequiredViewAsType(source, R.id.reward_success_i_cash, "field 'mICash'", ImageView.class);
    target.mTvCash = Utils.findRequiredViewAsType(source, R.id.reward_success_tv_cash, "field 'mTvCash'", TextView.class);
    target.mICoins = Utils.findRequiredViewAsType(source, R.id.reward_success_i_coins, "field 'mICoins'", ImageView.class);
    target.mTvCoins = Utils.findRequiredViewAsType(source, R.id.reward_success_tv_coins, "field 'mTvCoins'", TextView.class);
    target.mIExp = Utils.findRequiredViewAsType(source, R.id.reward_success_i_exp, "field 'mIExp'", ImageView.class);
    target.mTvExp = Utils.findRequiredViewAsType(source, R.id.reward_success_tv_exp, "field 'mTvExp'", TextView.class);
    // Reused for views that need both a field and a listener. The view is looked up untyped first,
    // then cast, so a failed cast still reports the field name.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // DebouncingOnClickListener drops a second debounced click that arrives before the main thread
    // handles its next message, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutReward = Utils.findRequiredViewAsType(source, R.id.dialog_reward_layout, "field 'mLayoutReward'", LinearLayout.class);
    target.mLayoutRewardCustomize = Utils.findRequiredViewAsType(source, R.id.dialog_reward_layout_customize, "field 'mLayoutRewardCustomize'", LinearLayout.class);
    // Stored as a plain View, so this id may be any view type in the layout.
    view = Utils.findRequiredView(source, R.id.btn_double_reward, "field 'mBtnDoubleReward' and method 'onViewClicked'");
    target.mBtnDoubleReward = view;
    doubleRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_layout, "field 'mBtnShareLayout' and method 'onViewClicked'");
    target.mBtnShareLayout = Utils.castView(view, R.id.btn_share_layout, "field 'mBtnShareLayout'", TextView.class);
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBtnShareLayoutNor = Utils.findRequiredViewAsType(source, R.id.btn_share_layout_nor, "field 'mBtnShareLayoutNor'", LinearLayout.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    target.mTvDoubleReward = Utils.findRequiredViewAsType(source, R.id.tv_double_reward, "field 'mTvDoubleReward'", TextView.class);
    target.mIvDoubleRewardIcon = Utils.findRequiredViewAsType(source, R.id.i_double_reward_icon, "field 'mIvDoubleRewardIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_reward_layout_banner, "field 'mLayoutBanner' and method 'onViewClicked'");
    target.mLayoutBanner = view;
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBanner = Utils.findRequiredViewAsType(source, R.id.dialog_reward_tv_banner, "field 'mTvBanner'", TextView.class);
    target.mIvGuide = Utils.findRequiredViewAsType(source, R.id.guide_finger, "field 'mIvGuide'", ImageView.class);
    target.mTvGuide = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'mTvGuide'", TextView.class);
    target.mLayoutCash = Utils.findRequiredViewAsType(source, R.id.reward_success_layout_cash, "field 'mLayoutCash'", LinearLayout.class);
    target.mLayoutCoin = Utils.findRequiredViewAsType(source, R.id.reward_success_layout_coins, "field 'mLayoutCoin'", LinearLayout.class);
    target.mLayoutExp = Utils.findRequiredViewAsType(source, R.id.reward_success_layout_exp, "field 'mLayoutExp'", LinearLayout.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'mBannerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share_nor, "field 'mTvShareNor' and method 'onViewClicked'");
    target.mTvShareNor = Utils.castView(view, R.id.tv_share_nor, "field 'mTvShareNor'", TextView.class);
    shareNorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets only a listener and no dialog field, so confirmNorView is the sole reference
    // kept for detaching it.
    view = Utils.findRequiredView(source, R.id.tv_confirm_nor, "method 'onViewClicked'");
    confirmNorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RewardSuccessDialog target = this.target;
    // Reads and clears the dialog reference first, so a second unbind throws instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the dialog that reads these view fields gets null.
    target.mTvTips = null;
    target.mICash = null;
    target.mTvCash = null;
    target.mICoins = null;
    target.mTvCoins = null;
    target.mIExp = null;
    target.mTvExp = null;
    target.btnOk = null;
    target.mLayoutReward = null;
    target.mLayoutRewardCustomize = null;
    target.mBtnDoubleReward = null;
    target.mBtnShareLayout = null;
    target.mBtnShareLayoutNor = null;
    target.mLayoutLoading = null;
    target.mTvDoubleReward = null;
    target.mIvDoubleRewardIcon = null;
    target.mLayoutBanner = null;
    target.mTvBanner = null;
    target.mIvGuide = null;
    target.mTvGuide = null;
    target.mLayoutCash = null;
    target.mLayoutCoin = null;
    target.mLayoutExp = null;
    target.mBannerLayout = null;
    target.mTvShareNor = null;

    // Each listener is detached before its view reference is dropped, because the anonymous
    // listeners capture the dialog and would otherwise keep calling into it.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    doubleRewardView.setOnClickListener(null);
    doubleRewardView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    shareNorView.setOnClickListener(null);
    shareNorView = null;
    confirmNorView.setOnClickListener(null);
    confirmNorView = null;
  }
}
