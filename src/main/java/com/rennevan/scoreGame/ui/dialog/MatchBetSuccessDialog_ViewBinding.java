/*
 * Binds MatchBetSuccessDialog's view fields to their layout ids and routes clicks on four views to
 * its onViewClicked, then undoes all of it in unbind. Either constructor does the whole binding at
 * once. The one-argument form searches the dialog window's decor view, so the dialog must already
 * have its content view set before binding. unbind may be called only once, since it clears the
 * target before releasing anything.
 */
package com.rennevan.scoreGame.ui.dialog;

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

public class MatchBetSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private MatchBetSuccessDialog target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View viewBtnConfirm;

  private View viewContainerAdvertUpTo;

  private View viewDialogLayoutMain;

  private View viewIvClose;

  public MatchBetSuccessDialog_ViewBinding(MatchBetSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchBetSuccessDialog_ViewBinding(final MatchBetSuccessDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field's name when the id is missing or the view has the
    // wrong type, so a layout change shows up at bind time.
    target.mIIcon = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_i_icon, "field 'mIIcon'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_tv_tips, "field 'mTvTips'", TextView.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_layout_banner, "field 'mLayoutBanner'", LinearLayout.class);
    target.guideLayoutBg = Utils.findRequiredViewAsType(source, R.id.guide_layout_bg, "field 'guideLayoutBg'", RelativeLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'mLayout'", RelativeLayout.class);
    // Confirm is both a field and a click target, so it is found once, cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm'", TextView.class);
    viewBtnConfirm = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvGuideArrow = Utils.findRequiredViewAsType(source, R.id.guide_icon_arrow, "field 'mIvGuideArrow'", ImageView.class);
    target.mTvGuideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'mTvGuideText'", TextView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo' and method 'onViewClicked'");
    target.mContainerAdvertUpTo = Utils.castView(view, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo'", ViewGroup.class);
    viewContainerAdvertUpTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUpTo = Utils.findRequiredViewAsType(source, R.id.tv_up_to, "field 'mTvUpTo'", TextView.class);
    // The main layout and the close icon have no fields on the dialog; they are bound only for
    // their click listeners.
    view = Utils.findRequiredView(source, R.id.dialog_layout_main, "method 'onViewClicked'");
    viewDialogLayoutMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchBetSuccessDialog target = this.target;
    // Clearing the target before the views makes a repeated call fail here instead of touching
    // already released references.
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

    // Removing the listeners drops the anonymous classes that hold the dialog, so these views no
    // longer keep it reachable.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewContainerAdvertUpTo.setOnClickListener(null);
    viewContainerAdvertUpTo = null;
    viewDialogLayoutMain.setOnClickListener(null);
    viewDialogLayoutMain = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
