/*
 * Wires an OldRewardSuccessDialog to its layout. The constructor finds each required view under a
 * root view and casts it into one of the dialog's fields. It also attaches click listeners to
 * seven views, all routed to the single onViewClicked(View), which tells the buttons apart by the
 * view it is passed. unbind reverses this by nulling every field and detaching every listener; it
 * may run only once, after construction.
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
import com.rennevan.gogoal.ui.views.StrokeTextView;

public class OldRewardSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; while it is non-null, the bindings are live.
   */
  private OldRewardSuccessDialog target;

  /**
   * Kept only so unbind can detach the listeners; two of these views (tv_share_nor and
   * tv_confirm_nor) have no matching field in the dialog.
   */
  private View viewBtnOk;
  private View viewBtnDoubleReward;
  private View viewBtnShareLayout;
  private View viewBannerLayout;
  private View viewDialogClose;
  private View viewTvShareNor;
  private View viewTvConfirmNor;

  public OldRewardSuccessDialog_ViewBinding(OldRewardSuccessDialog target) {
    // Uses the window's decor view as the search root, so every id below must be present in the
    // content the dialog has already set.
    this(target, target.getWindow().getDecorView());
  }

  public OldRewardSuccessDialog_ViewBinding(final OldRewardSuccessDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or its view is not of the given class; the
    // quoted string names the field in that error message.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.dialog_bet_result_tv_tips, "field 'mTvTips'", TextView.class);
    target.mICash = Utils.findRequiredViewAsType(source, R.id.reward_success_i_cash, "field 'mICash'", ImageView.class);
    target.mTvCash = Utils.findRequiredViewAsType(source, R.id.reward_success_tv_cash, "field 'mTvCash'", TextView.class);
    target.mICoins = Utils.findRequiredViewAsType(source, R.id.reward_success_i_coins, "field 'mICoins'", ImageView.class);
    target.mTvCoins = Utils.findRequiredViewAsType(source, R.id.reward_success_tv_coins, "field 'mTvCoins'", TextView.class);
    target.mIExp = Utils.findRequiredViewAsType(source, R.id.reward_success_i_exp, "field 'mIExp'", ImageView.class);
    target.mTvExp = Utils.findRequiredViewAsType(source, R.id.reward_success_tv_exp, "field 'mTvExp'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast separately, and then
    // kept in a view field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
    // Passes the clicked view p0 on, so onViewClicked can branch on its id; the debouncing base
    // drops repeat clicks that arrive before its reset is posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dialog_result_layout, "field 'mLayout'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.mLayoutReward = Utils.findRequiredViewAsType(source, R.id.dialog_reward_layout, "field 'mLayoutReward'", LinearLayout.class);
    target.mLayoutRewardCustomize = Utils.findRequiredViewAsType(source, R.id.dialog_reward_layout_customize, "field 'mLayoutRewardCustomize'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_double_reward, "field 'mBtnDoubleReward' and method 'onViewClicked'");
    // The double-reward button is cast to RelativeLayout, not TextView, so changing its type in
    // the layout fails the cast at bind time.
    target.mBtnDoubleReward = Utils.castView(view, R.id.btn_double_reward, "field 'mBtnDoubleReward'", RelativeLayout.class);
    viewBtnDoubleReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_layout, "field 'mBtnShareLayout' and method 'onViewClicked'");
    target.mBtnShareLayout = Utils.castView(view, R.id.btn_share_layout, "field 'mBtnShareLayout'", RelativeLayout.class);
    viewBtnShareLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain share layout is bound only as a field; its clickable child tv_share_nor is wired
    // near the end.
    target.mBtnShareLayoutNor = Utils.findRequiredViewAsType(source, R.id.btn_share_layout_nor, "field 'mBtnShareLayoutNor'", LinearLayout.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", StrokeTextView.class);
    target.mIvShareDoubleReward = Utils.findRequiredViewAsType(source, R.id.iv_share_double_reward, "field 'mIvShareDoubleReward'", ImageView.class);
    target.mIvShareDoubleRewardIcon = Utils.findRequiredViewAsType(source, R.id.i_share_double_reward_icon, "field 'mIvShareDoubleRewardIcon'", ImageView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    target.mTvDoubleReward = Utils.findRequiredViewAsType(source, R.id.tv_double_reward, "field 'mTvDoubleReward'", TextView.class);
    target.mIvDoubleRewardIcon = Utils.findRequiredViewAsType(source, R.id.i_double_reward_icon, "field 'mIvDoubleRewardIcon'", ImageView.class);
    // The banner layout itself is clickable, so a tap anywhere on it reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.dialog_reward_layout_banner, "field 'mLayoutBanner' and method 'onViewClicked'");
    target.mLayoutBanner = Utils.castView(view, R.id.dialog_reward_layout_banner, "field 'mLayoutBanner'", RelativeLayout.class);
    viewBannerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBanner = Utils.findRequiredViewAsType(source, R.id.dialog_reward_tv_banner, "field 'mTvBanner'", TextView.class);
    // The close image also goes through onViewClicked rather than through a method of its own.
    view = Utils.findRequiredView(source, R.id.dialog_iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.dialog_iv_close, "field 'mIvClose'", ImageView.class);
    viewDialogClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDialogLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout_main, "field 'mDialogLayout'", RelativeLayout.class);
    target.mIvGuide = Utils.findRequiredViewAsType(source, R.id.guide_finger, "field 'mIvGuide'", ImageView.class);
    target.mTvGuide = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'mTvGuide'", TextView.class);
    target.mLayoutCash = Utils.findRequiredViewAsType(source, R.id.reward_success_layout_cash, "field 'mLayoutCash'", LinearLayout.class);
    target.mLayoutCoin = Utils.findRequiredViewAsType(source, R.id.reward_success_layout_coins, "field 'mLayoutCoin'", LinearLayout.class);
    target.mLayoutExp = Utils.findRequiredViewAsType(source, R.id.reward_success_layout_exp, "field 'mLayoutExp'", LinearLayout.class);
    // Bound for its click only: the dialog keeps no field for this view, so the only reference is
    // viewTvShareNor.
    view = Utils.findRequiredView(source, R.id.tv_share_nor, "method 'onViewClicked'");
    viewTvShareNor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as the share view: a click-only binding, released through viewTvConfirmNor.
    view = Utils.findRequiredView(source, R.id.tv_confirm_nor, "method 'onViewClicked'");
    viewTvConfirmNor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the rest of the method still reaches the
    // dialog after this.target is null.
    OldRewardSuccessDialog target = this.target;
    // A second unbind fails loudly instead of reaching the already cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 30 view fields, so the dialog no longer holds its views; any later access from
    // the dialog sees null.
    target.mTvTips = null;
    target.mICash = null;
    target.mTvCash = null;
    target.mICoins = null;
    target.mTvCoins = null;
    target.mIExp = null;
    target.mTvExp = null;
    target.btnOk = null;
    target.mLayout = null;
    target.ivIcon = null;
    target.mLayoutReward = null;
    target.mLayoutRewardCustomize = null;
    target.mBtnDoubleReward = null;
    target.mBtnShareLayout = null;
    target.mBtnShareLayoutNor = null;
    target.mTvShare = null;
    target.mIvShareDoubleReward = null;
    target.mIvShareDoubleRewardIcon = null;
    target.mLayoutLoading = null;
    target.mTvDoubleReward = null;
    target.mIvDoubleRewardIcon = null;
    target.mLayoutBanner = null;
    target.mTvBanner = null;
    target.mIvClose = null;
    target.mDialogLayout = null;
    target.mIvGuide = null;
    target.mTvGuide = null;
    target.mLayoutCash = null;
    target.mLayoutCoin = null;
    target.mLayoutExp = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the dialog.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnDoubleReward.setOnClickListener(null);
    viewBtnDoubleReward = null;
    viewBtnShareLayout.setOnClickListener(null);
    viewBtnShareLayout = null;
    viewBannerLayout.setOnClickListener(null);
    viewBannerLayout = null;
    viewDialogClose.setOnClickListener(null);
    viewDialogClose = null;
    viewTvShareNor.setOnClickListener(null);
    viewTvShareNor = null;
    viewTvConfirmNor.setOnClickListener(null);
    viewTvConfirmNor = null;
  }
}
