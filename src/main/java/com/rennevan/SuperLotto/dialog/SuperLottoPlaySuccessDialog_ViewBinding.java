/*
 * Wires the play-success dialog's layout to its fields. For each id under the given root view, it
 * looks up the view, casts it to the field's widget type and stores it on the dialog. Seven of
 * these views get a click listener that forwards to the dialog's single onViewClicked handler.
 * Those seven views are also kept in this object, so unbind can detach their listeners after it
 * has nulled the dialog's fields. Binding happens once, in a constructor, and unbind may be called
 * only once afterwards.
 */
package com.rennevan.SuperLotto.dialog;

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

public class SuperLottoPlaySuccessDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private SuperLottoPlaySuccessDialog target;

  /**
   * Each View field below holds one clickable view so unbind can remove its listener later. The
   * two close icons have no field on the dialog, so these fields are the only references this
   * class keeps to them.
   */
  private View mBtnHomeView;

  private View mBtnViewDetailView;

  private View guideBtnView;

  private View dialogLayoutMainView;

  private View containerAdvertUpToView;

  private View dialogIvCloseView;

  private View ivCloseView;

  public SuperLottoPlaySuccessDialog_ViewBinding(SuperLottoPlaySuccessDialog target) {
    // Binds against the dialog window's decor view. The window must exist and the dialog's content
    // must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SuperLottoPlaySuccessDialog_ViewBinding(final SuperLottoPlaySuccessDialog target,
      View source) {
    // Every lookup here is "required": a missing id makes the lookup throw instead of leaving a
    // null field. The quoted text names the field or method so that error can say which binding
    // failed.
    this.target = target;

    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    target.mIIcon = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_i_icon, "field 'mIIcon'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_tv_time, "field 'mTvTime'", TextView.class);
    View view;
    // Clickable views are first found as a plain View and then cast for the field. The same
    // reference then serves the typed field, the listener and the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.dialog_lotto_play_success_btn_home, "field 'mBtnHome' and method 'onViewClicked'");
    target.mBtnHome = Utils.castView(view, R.id.dialog_lotto_play_success_btn_home, "field 'mBtnHome'", TextView.class);
    mBtnHomeView = view;
    // The debouncing listener suppresses a rapid repeat click. All seven listeners call the same
    // onViewClicked, so that handler must tell the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_lotto_play_success_btn_view_detail, "field 'mBtnViewDetail' and method 'onViewClicked'");
    target.mBtnViewDetail = Utils.castView(view, R.id.dialog_lotto_play_success_btn_view_detail, "field 'mBtnViewDetail'", TextView.class);
    mBtnViewDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_layout_banner, "field 'mLayoutBanner'", LinearLayout.class);
    target.guideTvTitle = Utils.findRequiredViewAsType(source, R.id.guide_tv_title, "field 'guideTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guide_btn, "field 'guideBtn' and method 'onViewClicked'");
    target.guideBtn = Utils.castView(view, R.id.guide_btn, "field 'guideBtn'", TextView.class);
    guideBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guideTvWin = Utils.findRequiredViewAsType(source, R.id.guide_tv_win, "field 'guideTvWin'", TextView.class);
    target.guideLayout = Utils.findRequiredViewAsType(source, R.id.guide_layout, "field 'guideLayout'", RelativeLayout.class);
    // The main layout is clickable itself, so a tap on its background also reaches onViewClicked
    // with this view's id.
    view = Utils.findRequiredView(source, R.id.dialog_layout_main, "field 'dialogLayoutMain' and method 'onViewClicked'");
    target.dialogLayoutMain = Utils.castView(view, R.id.dialog_layout_main, "field 'dialogLayoutMain'", RelativeLayout.class);
    dialogLayoutMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guideLayoutBg = Utils.findRequiredViewAsType(source, R.id.guide_layout_bg, "field 'guideLayoutBg'", RelativeLayout.class);
    target.guidePlaySuccsesTip = Utils.findRequiredViewAsType(source, R.id.dialog_play_success_layout_tip, "field 'guidePlaySuccsesTip'", LinearLayout.class);
    target.guideLlTip = Utils.findRequiredViewAsType(source, R.id.guide_ll_tip, "field 'guideLlTip'", LinearLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'mLayout'", RelativeLayout.class);
    // This container is bound as a generic ViewGroup, so the dialog can only rely on ViewGroup
    // methods for it.
    view = Utils.findRequiredView(source, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo' and method 'onViewClicked'");
    target.mContainerAdvertUpTo = Utils.castView(view, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo'", ViewGroup.class);
    containerAdvertUpToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUpTo = Utils.findRequiredViewAsType(source, R.id.tv_up_to, "field 'mTvUpTo'", TextView.class);
    // For the two close icons only the listener is bound; there is no dialog field to fill.
    view = Utils.findRequiredView(source, R.id.dialog_iv_close, "method 'onViewClicked'");
    dialogIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and then cleared before any work, so a repeated call hits
    // the null check and throws instead of touching views again.
    SuperLottoPlaySuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any dialog code that reads a view field sees null, so nothing may
    // use the views once unbind has run.
    target.includeProgressLoading = null;
    target.mIIcon = null;
    target.mTvTips = null;
    target.mTvTime = null;
    target.mBtnHome = null;
    target.mBtnViewDetail = null;
    target.mLayoutBanner = null;
    target.guideTvTitle = null;
    target.guideBtn = null;
    target.guideTvWin = null;
    target.guideLayout = null;
    target.dialogLayoutMain = null;
    target.guideLayoutBg = null;
    target.guidePlaySuccsesTip = null;
    target.guideLlTip = null;
    target.mLayout = null;
    target.mContainerAdvertUpTo = null;
    target.mTvUpTo = null;

    // Removing the listeners drops the anonymous listeners that hold the dialog, then the kept
    // views are released as well.
    mBtnHomeView.setOnClickListener(null);
    mBtnHomeView = null;
    mBtnViewDetailView.setOnClickListener(null);
    mBtnViewDetailView = null;
    guideBtnView.setOnClickListener(null);
    guideBtnView = null;
    dialogLayoutMainView.setOnClickListener(null);
    dialogLayoutMainView = null;
    containerAdvertUpToView.setOnClickListener(null);
    containerAdvertUpToView = null;
    dialogIvCloseView.setOnClickListener(null);
    dialogIvCloseView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
