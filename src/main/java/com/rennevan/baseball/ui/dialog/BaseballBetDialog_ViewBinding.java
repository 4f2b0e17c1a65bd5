/*
 * Fills a BaseballBetDialog's view fields from its layout and routes eight clickable views to the
 * dialog's single onViewClicked handler. The one-argument constructor searches the dialog window's
 * decor view, so it can run only after the dialog's content view is set. Every lookup is required:
 * a missing id or a view of the wrong type throws at once, and the message quotes the field or
 * method description passed with it. unbind reverses both steps: it nulls the dialog's fields and
 * detaches the listeners, and it may be called only once.
 */
package com.rennevan.baseball.ui.dialog;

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

public class BaseballBetDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; unbind sets it back to null, and that null is the only
   * record that bindings were already cleared.
   */
  private BaseballBetDialog target;

  /**
   * Each of these eight fields holds one clickable view only so that unbind can remove its
   * listener later; none of them is read anywhere else.
   */
  private View view7f090246;

  private View view7f09024a;

  private View view7f0901c8;

  private View view7f0901d0;

  private View view7f090250;

  private View view7f090243;

  private View view7f090245;

  private View view7f090244;

  public BaseballBetDialog_ViewBinding(BaseballBetDialog target) {
    // Uses the window's decor view as the search root, so getWindow() must be non-null and the
    // layout must already be inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  public BaseballBetDialog_ViewBinding(final BaseballBetDialog target, View source) {
    this.target = target;

    // Reused for every view that takes a click listener, whether or not it also fills a dialog
    // field.
    View view;
    // findRequiredViewAsType finds the view by id and casts it in one step; a null result or a
    // mismatched class throws instead of leaving the field null.
    target.guideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'guideText'", TextView.class);
    target.guideIconArrow = Utils.findRequiredViewAsType(source, R.id.guide_icon_arrow, "field 'guideIconArrow'", ImageView.class);
    target.includeProgressTvLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_tv_loading, "field 'includeProgressTvLoading'", TextView.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    target.dialogMatchBetTvPlayOptionName = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_tv_play_option_name, "field 'dialogMatchBetTvPlayOptionName'", TextView.class);
    target.dialogMatchBetTvPlayOdds = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_tv_play_odds, "field 'dialogMatchBetTvPlayOdds'", TextView.class);
    target.dialogMatchBetTvPlayName = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_tv_play_name, "field 'dialogMatchBetTvPlayName'", TextView.class);
    target.dialogMatchBetEdtStake = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_edt_stake, "field 'dialogMatchBetEdtStake'", EditText.class);
    // A view that both fills a field and takes a click is looked up once and then cast, so the
    // field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_btn_stake_option_max, "field 'dialogMatchBetBtnStakeOptionMax' and method 'onViewClicked'");
    target.dialogMatchBetBtnStakeOptionMax = Utils.castView(view, R.id.dialog_match_bet_btn_stake_option_max, "field 'dialogMatchBetBtnStakeOptionMax'", TextView.class);
    view7f090246 = view;
    // A debounced listener ignores further clicks on any debounced view until the main thread
    // re-enables them, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogBetMatchTvWinning = Utils.findRequiredViewAsType(source, R.id.dialog_bet_match_tv_winning, "field 'dialogBetMatchTvWinning'", TextView.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.dialog_bet_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mLayoutPlayName = Utils.findRequiredViewAsType(source, R.id.dialog_bet_play_name_layout, "field 'mLayoutPlayName'", LinearLayout.class);
    // The root ConstraintLayout also takes clicks and goes to the same handler as the buttons, so
    // onViewClicked must tell sources apart by view id.
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_layout_main, "field 'mLatyoutRoot' and method 'onViewClicked'");
    target.mLatyoutRoot = Utils.castView(view, R.id.dialog_match_bet_layout_main, "field 'mLatyoutRoot'", ConstraintLayout.class);
    view7f09024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm'", TextView.class);
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutGuideBg = Utils.findRequiredViewAsType(source, R.id.guide_layout_bg, "field 'mLayoutGuideBg'", RelativeLayout.class);
    // The close button, the cancel text and the three fixed stake options below have no dialog
    // field; they are looked up only to attach a listener.
    view = Utils.findRequiredView(source, R.id.dialog_btn_close, "method 'onViewClicked'");
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_tv_stake_cancel, "method 'onViewClicked'");
    view7f090250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 100, 500 and 1000 stake options share the handler with every other view here, so each id
    // must keep a distinct case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_btn_stake_option_100, "method 'onViewClicked'");
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_btn_stake_option_500, "method 'onViewClicked'");
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_btn_stake_option_1000, "method 'onViewClicked'");
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field before anything else, so a second call throws
    // instead of touching listeners that are already gone.
    BaseballBetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the view tree; any code that touches
    // these fields after unbind gets null.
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

    // Removing each listener breaks the link from the view back to the dialog held by the
    // anonymous listener, and the stored view is then released.
    view7f090246.setOnClickListener(null);
    view7f090246 = null;
    view7f09024a.setOnClickListener(null);
    view7f09024a = null;
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
  }
}
