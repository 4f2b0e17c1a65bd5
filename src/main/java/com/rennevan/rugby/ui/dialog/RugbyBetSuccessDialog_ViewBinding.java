/*
 * Connects a RugbyBetSuccessDialog to its views. The constructor fills the dialog's @BindView
 * fields from the given root. It also sends clicks on the confirm button, the reward container,
 * the background layout and the close icon to onViewClicked through debounced listeners. Those
 * four views are also kept here so unbind() can detach their listeners. unbind() clears everything
 * and can succeed only once.
 */
package com.rennevan.rugby.ui.dialog;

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

/**
 * 橄榄球下注成功或失败弹窗的视图绑定
 */
public class RugbyBetSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. It is nulled by unbind(), and a second call detects that.
   */
  private RugbyBetSuccessDialog target;

  /**
   * This field and the three after it hold the views that received click listeners, so unbind()
   * can remove those listeners.
   */
  private View view2131296712;

  private View view2131296610;

  private View view2131296791;

  private View view2131297843;

  /**
   * Searches from the window's decor view, so it only works once setContentView has run, as it has
   * in the dialog's onCreate before ButterKnife.bind.
   */
  public RugbyBetSuccessDialog_ViewBinding(RugbyBetSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is required in both success and failed modes, tv_failed_content included. A layout
   * without one of them throws here with the field's description.
   */
  public RugbyBetSuccessDialog_ViewBinding(final RugbyBetSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.mIIcon = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_i_icon, "field 'mIIcon'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_tv_tips, "field 'mTvTips'", TextView.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_layout_banner, "field 'mLayoutBanner'", LinearLayout.class);
    target.guideLayoutBg = Utils.findRequiredViewAsType(source, R.id.guide_layout_bg, "field 'guideLayoutBg'", RelativeLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'mLayout'", RelativeLayout.class);
    // Kept as a plain View so the same reference serves the field, the listener and unbind().
    view = Utils.findRequiredView(source, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm'", TextView.class);
    view2131296712 = view;
    // Debounced, so repeated quick taps cause one onViewClicked call until the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvGuideArrow = Utils.findRequiredViewAsType(source, R.id.guide_icon_arrow, "field 'mIvGuideArrow'", ImageView.class);
    target.mTvGuideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'mTvGuideText'", TextView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    // Cast to ViewGroup for the field. The reward-video request in onViewClicked starts from this
    // container's clicks.
    view = Utils.findRequiredView(source, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo' and method 'onViewClicked'");
    target.mContainerAdvertUpTo = Utils.castView(view, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo'", ViewGroup.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUpTo = Utils.findRequiredViewAsType(source, R.id.tv_up_to, "field 'mTvUpTo'", TextView.class);
    target.mTvFailedContent = Utils.findRequiredViewAsType(source, R.id.tv_failed_content, "field 'mTvFailedContent'", TextView.class);
    // The background layout and the close icon below have no field and are bound only so their
    // clicks reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.dialog_layout_main, "method 'onViewClicked'");
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131297843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RugbyBetSuccessDialog target = this.target;
    // A repeated unbind() throws instead of touching views that were already cleared.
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

    // Detaching each listener releases the anonymous class that captured the dialog, and then the
    // kept reference is dropped.
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131297843.setOnClickListener(null);
    view2131297843 = null;
  }
}
