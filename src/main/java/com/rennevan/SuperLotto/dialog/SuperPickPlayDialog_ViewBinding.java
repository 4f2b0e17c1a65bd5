/*
 * Connects the dialog's view fields to views looked up by id and routes three clickable views to
 * its onViewClicked. Each lookup is required and throws an exception naming the field if the id is
 * absent or the view has the wrong type. The click listeners debounce, so a rapid repeat tap is
 * dropped instead of being delivered twice. unbind reverses everything: it clears the fields and
 * detaches the listeners, and it may run only once.
 */
package com.rennevan.SuperLotto.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SuperPickPlayDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings have been released.
   */
  private SuperPickPlayDialog target;

  /**
   * Each clickable view is kept only so unbind can detach its click listener.
   */
  private View btnPlayView;

  private View ivCloseView;

  private View btnClearStakeView;

  /**
   * Uses the window's decor view, so the dialog's content view must already be set when this runs.
   */
  public SuperPickPlayDialog_ViewBinding(SuperPickPlayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuperPickPlayDialog_ViewBinding(final SuperPickPlayDialog target, View source) {
    this.target = target;

    View view;
    target.guideLayoutBg = Utils.findRequiredViewAsType(source, R.id.guide_layout_bg, "field 'guideLayoutBg'", RelativeLayout.class);
    target.guideLayoutPlayBtn = Utils.findRequiredViewAsType(source, R.id.guide_layout_play_btn, "field 'guideLayoutPlayBtn'", RelativeLayout.class);
    target.guideTextStake = Utils.findRequiredViewAsType(source, R.id.guide_text_stake, "field 'guideTextStake'", TextView.class);
    target.guideLayoutStake = Utils.findRequiredViewAsType(source, R.id.guide_layout_stake, "field 'guideLayoutStake'", LinearLayout.class);
    target.guideTextPlay = Utils.findRequiredViewAsType(source, R.id.guide_text_play, "field 'guideTextPlay'", TextView.class);
    target.guideLayoutPlay = Utils.findRequiredViewAsType(source, R.id.guide_layout_play, "field 'guideLayoutPlay'", LinearLayout.class);
    target.mHStake = Utils.findRequiredViewAsType(source, R.id.dialog_pick_play_h_stake, "field 'mHStake'", TextView.class);
    target.mEdtStake = Utils.findRequiredViewAsType(source, R.id.dialog_pick_play_tv_stake, "field 'mEdtStake'", EditText.class);
    target.mHTotal = Utils.findRequiredViewAsType(source, R.id.dialog_pick_play_h_total, "field 'mHTotal'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.dialog_pick_play_tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvFreeLines = Utils.findRequiredViewAsType(source, R.id.dialog_pick_play_tv_free_lines, "field 'mTvFreeLines'", TextView.class);
    // The play button is both a field and a click source, so it is found once and then cast to its
    // field type.
    view = Utils.findRequiredView(source, R.id.dialog_pick_play_btn, "field 'mBtnPlay' and method 'onViewClicked'");
    target.mBtnPlay = Utils.castView(view, R.id.dialog_pick_play_btn, "field 'mBtnPlay'", TextView.class);
    btnPlayView = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    target.mLayoutChooseStake = Utils.findRequiredViewAsType(source, R.id.dialog_pick_play_layout_choose_stake, "field 'mLayoutChooseStake'", LinearLayout.class);
    target.mLayoutStakeMain = Utils.findRequiredViewAsType(source, R.id.dialog_pick_play_layout_stake_main, "field 'mLayoutStakeMain'", RelativeLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dialog_pick_play_layout, "field 'mLayout'", RelativeLayout.class);
    // The close and clear-stake views have no fields; they only get listeners.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_pick_play_btn_clear_stake, "method 'onViewClicked'");
    btnClearStakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperPickPlayDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideLayoutBg = null;
    target.guideLayoutPlayBtn = null;
    target.guideTextStake = null;
    target.guideLayoutStake = null;
    target.guideTextPlay = null;
    target.guideLayoutPlay = null;
    target.mHStake = null;
    target.mEdtStake = null;
    target.mHTotal = null;
    target.mTvTotal = null;
    target.mTvFreeLines = null;
    target.mBtnPlay = null;
    target.includeStateLayout = null;
    target.mLayoutMain = null;
    target.includeProgressLoading = null;
    target.mLayoutChooseStake = null;
    target.mLayoutStakeMain = null;
    target.mLayout = null;

    // Removing the listeners stops these views from keeping a reference to the dialog through
    // them.
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnClearStakeView.setOnClickListener(null);
    btnClearStakeView = null;
  }
}
