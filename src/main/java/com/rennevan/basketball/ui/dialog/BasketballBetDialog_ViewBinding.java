/*
 * Connects BasketballBetDialog to the views of its window. Each required view is looked up by id,
 * type-checked and written into a package-visible field of the dialog. Eight clickable views get a
 * listener that forwards to the dialog's single onViewClicked(View) method. Those views are also
 * kept here because unbind must detach their listeners and null every field it set. The binding is
 * made after the dialog's content view exists, and unbind may run only once.
 */
package com.rennevan.basketball.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BasketballBetDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private BasketballBetDialog target;

  /**
   * Clickable views are held only so unbind can remove their listeners. Five of them (close, stake
   * cancel and the 100, 500 and 1000 stake options) are not stored on the dialog at all.
   */
  private View stakeOptionMaxView;

  private View layoutMainRootView;

  private View btnConfirmView;

  private View btnCloseView;

  private View stakeCancelView;

  private View stakeOption100View;

  private View stakeOption500View;

  private View stakeOption1000View;

  /**
   * Binds against the window's decor view, so the dialog's content must already be set or the
   * required lookups below throw.
   */
  public BasketballBetDialog_ViewBinding(BasketballBetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BasketballBetDialog_ViewBinding(final BasketballBetDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so the layout must contain every id used here.
    target.guideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'guideText'", TextView.class);
    target.guideIconArrow = Utils.findRequiredViewAsType(source, R.id.guide_icon_arrow, "field 'guideIconArrow'", ImageView.class);
    target.includeProgressTvLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_tv_loading, "field 'includeProgressTvLoading'", TextView.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    target.dialogMatchBetTvPlayOptionName = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_tv_play_option_name, "field 'dialogMatchBetTvPlayOptionName'", TextView.class);
    target.dialogMatchBetTvPlayOdds = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_tv_play_odds, "field 'dialogMatchBetTvPlayOdds'", TextView.class);
    target.dialogMatchBetTvPlayName = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_tv_play_name, "field 'dialogMatchBetTvPlayName'", TextView.class);
    target.dialogMatchBetEdtStake = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_edt_stake, "field 'dialogMatchBetEdtStake'", EditText.class);
    // Views that are both fields and click targets are found once, cast separately and then given
    // a listener. The description covers both uses, so a failed lookup names either one.
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_btn_stake_option_max, "field 'dialogMatchBetBtnStakeOptionMax' and method 'onViewClicked'");
    target.dialogMatchBetBtnStakeOptionMax = Utils.castView(view, R.id.dialog_match_bet_btn_stake_option_max, "field 'dialogMatchBetBtnStakeOptionMax'", TextView.class);
    stakeOptionMaxView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap on a stake button reaches onViewClicked once. Each listener passes the clicked view so
    // the dialog can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogBetMatchTvWinning = Utils.findRequiredViewAsType(source, R.id.dialog_bet_match_tv_winning, "field 'dialogBetMatchTvWinning'", TextView.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.dialog_bet_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mLayoutPlayName = Utils.findRequiredViewAsType(source, R.id.dialog_bet_play_name_layout, "field 'mLayoutPlayName'", LinearLayout.class);
    // The root ConstraintLayout is itself a click target routed to the same onViewClicked. Its id
    // differs from dialog_bet_layout_main, which is bound to mLayoutMain just above.
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_layout_main, "field 'mLatyoutRoot' and method 'onViewClicked'");
    target.mLatyoutRoot = Utils.castView(view, R.id.dialog_match_bet_layout_main, "field 'mLatyoutRoot'", ConstraintLayout.class);
    layoutMainRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutGuideBg = Utils.findRequiredViewAsType(source, R.id.guide_layout_bg, "field 'mLayoutGuideBg'", RelativeLayout.class);
    // From here on the views are click targets only. Nothing on the dialog receives them, so
    // afterwards only the fields of this class refer to them.
    view = Utils.findRequiredView(source, R.id.dialog_btn_close, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_tv_stake_cancel, "method 'onViewClicked'");
    stakeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_btn_stake_option_100, "method 'onViewClicked'");
    stakeOption100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_btn_stake_option_500, "method 'onViewClicked'");
    stakeOption500View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_btn_stake_option_1000, "method 'onViewClicked'");
    stakeOption1000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BasketballBetDialog target = this.target;
    // A second call finds target null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above fails on any later call.
    this.target = null;

    target.guideText = null;
    target.guideIconArrow = null;
    target.includeProgressTvLoading = null;
    target.includeProgressLoading = null;
    target.dialogMatchBetTvPlayOptionName = null;
    target.dialogMatchBetTvPlayOdds = null;
    target.dialogMatchBetTvPlayName = null;
    target.dialogMatchBetEdtStake = null;
    target.dialogMatchBetBtnStakeOptionMax = null;
    target.dialogBetMatchTvWinning = null;
    target.mLayoutMain = null;
    target.mLayoutPlayName = null;
    target.mLatyoutRoot = null;
    target.mBtnConfirm = null;
    target.mLayoutGuideBg = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep the
    // anonymous listener, and through it the dialog, reachable.
    stakeOptionMaxView.setOnClickListener(null);
    stakeOptionMaxView = null;
    layoutMainRootView.setOnClickListener(null);
    layoutMainRootView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    stakeCancelView.setOnClickListener(null);
    stakeCancelView = null;
    stakeOption100View.setOnClickListener(null);
    stakeOption100View = null;
    stakeOption500View.setOnClickListener(null);
    stakeOption500View = null;
    stakeOption1000View.setOnClickListener(null);
    stakeOption1000View = null;
  }
}
