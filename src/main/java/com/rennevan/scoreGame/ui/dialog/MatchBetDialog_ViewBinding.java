/*
 * Looks up the views of a MatchBetDialog by resource id, stores them in the dialog's fields, and
 * routes clicks on nine views to the dialog's single onViewClicked method, which tells them apart
 * by the view passed in. The constructor does all the binding at once, and unbind later reverses
 * it by nulling the dialog's fields and detaching each listener. The nine clickable views are kept
 * in fields of this object so that unbind can reach them, including the five that have no matching
 * field on the dialog.
 */
package com.rennevan.scoreGame.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

/**
 * Holds the bound dialog until unbind; a null target marks the bindings as already cleared.
 */
public class MatchBetDialog_ViewBinding implements Unbinder {
  private MatchBetDialog target;

  /**
   * One field per clickable view so unbind can clear its listener; for the close, cancel and
   * 100/500/1000 stake views, these are the only stored references.
   */
  private View btnStakeOptionMaxView;

  private View layoutShowMainView;

  private View layoutRootView;

  private View btnConfirmView;

  private View closeView;

  private View stakeCancelView;

  private View stakeOption100View;

  private View stakeOption500View;

  private View stakeOption1000View;

  /**
   * Binds against the dialog window's decor view, so the dialog's content view must already be
   * set, or the required lookups fail.
   */
  public MatchBetDialog_ViewBinding(MatchBetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException, and the quoted description names the field or method in that message.
   */
  public MatchBetDialog_ViewBinding(final MatchBetDialog target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, optionally cast into a dialog field, saved
    // in a binding field, and then given a listener.
    View view;
    target.guideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'guideText'", TextView.class);
    target.guideIconArrow = Utils.findRequiredViewAsType(source, R.id.guide_icon_arrow, "field 'guideIconArrow'", ImageView.class);
    target.includeProgressTvLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_tv_loading, "field 'includeProgressTvLoading'", TextView.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    target.dialogMatchBetTvPlayOptionName = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_tv_play_option_name, "field 'dialogMatchBetTvPlayOptionName'", TextView.class);
    target.dialogMatchBetTvPlayOdds = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_tv_play_odds, "field 'dialogMatchBetTvPlayOdds'", TextView.class);
    target.dialogMatchBetTvPlayName = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_tv_play_name, "field 'dialogMatchBetTvPlayName'", TextView.class);
    target.dialogMatchBetEdtStake = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_edt_stake, "field 'dialogMatchBetEdtStake'", EditText.class);
    // Found as a plain View first so the same reference can both be cast into the typed field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_btn_stake_option_max, "field 'dialogMatchBetBtnStakeOptionMax' and method 'onViewClicked'");
    target.dialogMatchBetBtnStakeOptionMax = Utils.castView(view, R.id.dialog_match_bet_btn_stake_option_max, "field 'dialogMatchBetBtnStakeOptionMax'", TextView.class);
    btnStakeOptionMaxView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself; onViewClicked must switch on its id to tell the nine
        // sources apart.
        target.onViewClicked(p0);
      }
    });
    target.dialogBetMatchTvWinning = Utils.findRequiredViewAsType(source, R.id.dialog_bet_match_tv_winning, "field 'dialogBetMatchTvWinning'", TextView.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.dialog_bet_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mLayoutPlayName = Utils.findRequiredViewAsType(source, R.id.dialog_bet_play_name_layout, "field 'mLayoutPlayName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_layout, "field 'mLayoutShowMain' and method 'onViewClicked'");
    target.mLayoutShowMain = Utils.castView(view, R.id.dialog_match_bet_layout, "field 'mLayoutShowMain'", LinearLayout.class);
    layoutShowMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both mLayoutShowMain and mLatyoutRoot forward clicks to the same handler, so taps on these
    // containers reach onViewClicked too, not only taps on buttons.
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_layout_main, "field 'mLatyoutRoot' and method 'onViewClicked'");
    target.mLatyoutRoot = Utils.castView(view, R.id.dialog_match_bet_layout_main, "field 'mLatyoutRoot'", RelativeLayout.class);
    layoutRootView = view;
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
    // No dialog field receives this view; the close button is referenced only through closeView.
    view = Utils.findRequiredView(source, R.id.dialog_btn_close, "method 'onViewClicked'");
    closeView = view;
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
    // The three fixed stake options are bound only for clicks; the handler learns which one was
    // tapped solely from the view id.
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

  /**
   * Not repeatable: target is read and nulled first, so a second call hits the null check and
   * throws.
   */
  @Override
  public void unbind() {
    MatchBetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference here lets the view tree be collected even if the dialog object
    // lives on.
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
    target.mLayoutShowMain = null;
    target.mLatyoutRoot = null;
    target.mBtnConfirm = null;
    target.mLayoutGuideBg = null;

    // Clearing each listener removes the anonymous listener's hold on the dialog before the
    // binding fields are nulled; this relies on the constructor having completed, since these
    // fields are set only there.
    btnStakeOptionMaxView.setOnClickListener(null);
    btnStakeOptionMaxView = null;
    layoutShowMainView.setOnClickListener(null);
    layoutShowMainView = null;
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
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
