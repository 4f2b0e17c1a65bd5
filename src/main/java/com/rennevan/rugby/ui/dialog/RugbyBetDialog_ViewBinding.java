/*
 * Connects a RugbyBetDialog to its layout. The constructor finds each required view under the
 * given root and stores it in the dialog's fields. It also attaches debounced click listeners to
 * eight views, and all of them forward to the dialog's single onViewClicked(View), which gets the
 * clicked view as its argument. Each view that gets a listener is also kept in a private field
 * here, so unbind() can detach the listener later. unbind() clears the dialog's view fields and
 * this object's references, and it can succeed only once.
 */
package com.rennevan.rugby.ui.dialog;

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

/**
 * 橄榄球投注弹窗的视图绑定
 */
public class RugbyBetDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields this object fills. unbind() sets it to null, and that is how a second
   * unbind() call is detected.
   */
  private RugbyBetDialog target;

  /**
   * This field and the seven view fields after it exist only so unbind() can remove the click
   * listeners installed in the constructor. Each is assigned right after its view is found and
   * before its listener is set.
   */
  private View view2131296838;

  private View view2131296842;

  private View view2131296712;

  private View view2131296720;

  private View view2131296848;

  private View view2131296835;

  private View view2131296837;

  private View view2131296836;

  /**
   * Searches from the dialog window's decor view, so the dialog's content view must already be set
   * when this runs. Otherwise the required lookups below cannot find their ids.
   */
  public RugbyBetDialog_ViewBinding(RugbyBetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is missing from the layout, ButterKnife throws at once
   * with the description string, such as "field 'guideText'", instead of leaving a null field to
   * fail later.
   */
  public RugbyBetDialog_ViewBinding(final RugbyBetDialog target, View source) {
    this.target = target;

    // Temporary holder reused for each view that needs both a field or listener and an entry in
    // the unbind list.
    View view;
    target.guideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'guideText'", TextView.class);
    target.guideIconArrow = Utils.findRequiredViewAsType(source, R.id.guide_icon_arrow, "field 'guideIconArrow'", ImageView.class);
    target.includeProgressTvLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_tv_loading, "field 'includeProgressTvLoading'", TextView.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    target.dialogMatchBetTvPlayOptionName = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_tv_play_option_name, "field 'dialogMatchBetTvPlayOptionName'", TextView.class);
    target.dialogMatchBetTvPlayOdds = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_tv_play_odds, "field 'dialogMatchBetTvPlayOdds'", TextView.class);
    target.dialogMatchBetTvPlayName = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_tv_play_name, "field 'dialogMatchBetTvPlayName'", TextView.class);
    target.dialogMatchBetEdtStake = Utils.findRequiredViewAsType(source, R.id.dialog_match_bet_edt_stake, "field 'dialogMatchBetEdtStake'", EditText.class);
    // Found first as a plain View so one reference can be cast for the field and also kept for
    // unbind(). castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_btn_stake_option_max, "field 'dialogMatchBetBtnStakeOptionMax' and method 'onViewClicked'");
    target.dialogMatchBetBtnStakeOptionMax = Utils.castView(view, R.id.dialog_match_bet_btn_stake_option_max, "field 'dialogMatchBetBtnStakeOptionMax'", TextView.class);
    view2131296838 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed its
    // re-enable step, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogBetMatchTvWinning = Utils.findRequiredViewAsType(source, R.id.dialog_bet_match_tv_winning, "field 'dialogBetMatchTvWinning'", TextView.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.dialog_bet_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mLayoutPlayName = Utils.findRequiredViewAsType(source, R.id.dialog_bet_play_name_layout, "field 'mLayoutPlayName'", LinearLayout.class);
    // The root layout is clickable as well, so onViewClicked receives taps on the root in addition
    // to the buttons.
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_layout_main, "field 'mLatyoutRoot' and method 'onViewClicked'");
    target.mLatyoutRoot = Utils.castView(view, R.id.dialog_match_bet_layout_main, "field 'mLatyoutRoot'", ConstraintLayout.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm'", TextView.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutGuideBg = Utils.findRequiredViewAsType(source, R.id.guide_layout_bg, "field 'mLayoutGuideBg'", RelativeLayout.class);
    // Bound only for its click. No dialog field holds this view, so it is reachable only through
    // the kept reference below.
    view = Utils.findRequiredView(source, R.id.dialog_btn_close, "method 'onViewClicked'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_tv_stake_cancel, "method 'onViewClicked'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The stake option views for 100, 500 and 1000 are handled the same way: click only, no field,
    // and the same onViewClicked target.
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_btn_stake_option_100, "method 'onViewClicked'");
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_btn_stake_option_500, "method 'onViewClicked'");
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_btn_stake_option_1000, "method 'onViewClicked'");
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RugbyBetDialog target = this.target;
    // A second call finds target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching each listener drops the anonymous listener's captured reference to the dialog, and
    // then the view reference itself is cleared.
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
  }
}
