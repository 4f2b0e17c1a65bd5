/*
 * Connects BasketballBetSuccessDialog to its window's views. Twelve required views are looked up
 * by id and type and written into the dialog's fields. Four views get a debounced listener that
 * forwards to onViewClicked. The clickable views are kept here so that a single allowed unbind
 * call can detach their listeners and clear every field.
 */
package com.rennevan.basketball.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BasketballBetSuccessDialog_ViewBinding implements Unbinder {
  private BasketballBetSuccessDialog target;

  /**
   * Held only so unbind can remove their listeners. dialog_layout_main and iv_close are click
   * targets with no matching field on the dialog.
   */
  private View btnConfirmView;

  private View containerAdvertUpToView;

  private View layoutMainView;

  private View closeView;

  public BasketballBetSuccessDialog_ViewBinding(BasketballBetSuccessDialog target) {
    // Uses the decor view, so the dialog's content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BasketballBetSuccessDialog_ViewBinding(final BasketballBetSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException naming the field. Both
    // modes therefore need a layout with every id used here, including tv_failed_content, which
    // only the failure mode fills.
    target.mIIcon = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_i_icon, "field 'mIIcon'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_tv_tips, "field 'mTvTips'", TextView.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_layout_banner, "field 'mLayoutBanner'", LinearLayout.class);
    target.guideLayoutBg = Utils.findRequiredViewAsType(source, R.id.guide_layout_bg, "field 'guideLayoutBg'", RelativeLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'mLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvGuideArrow = Utils.findRequiredViewAsType(source, R.id.guide_icon_arrow, "field 'mIvGuideArrow'", ImageView.class);
    target.mTvGuideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'mTvGuideText'", TextView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    // Typed only as ViewGroup, since the dialog only toggles its visibility and receives its
    // clicks.
    view = Utils.findRequiredView(source, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo' and method 'onViewClicked'");
    target.mContainerAdvertUpTo = Utils.castView(view, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo'", ViewGroup.class);
    containerAdvertUpToView = view;
    // Taps on the payout offer pass through the debounced listener, so a quick double tap reaches
    // onViewClicked, and so a video request, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUpTo = Utils.findRequiredViewAsType(source, R.id.tv_up_to, "field 'mTvUpTo'", TextView.class);
    target.mTvFailedContent = Utils.findRequiredViewAsType(source, R.id.tv_failed_content, "field 'mTvFailedContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_layout_main, "method 'onViewClicked'");
    layoutMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BasketballBetSuccessDialog target = this.target;
    // Nulling target before anything else makes any repeat call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIIcon = null;
    target.mTvTips = null;
    target.mLayoutBanner = null;
    target.guideLayoutBg = null;
    target.mLayout = null;
    target.mBtnConfirm = null;
    target.mIvGuideArrow = null;
    target.mTvGuideText = null;
    target.mLayoutLoading = null;
    target.mContainerAdvertUpTo = null;
    target.mTvUpTo = null;
    target.mTvFailedContent = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // dialog through them.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    containerAdvertUpToView.setOnClickListener(null);
    containerAdvertUpToView = null;
    layoutMainView.setOnClickListener(null);
    layoutMainView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
