/*
 * Wires the stake-choosing dialog's views to its fields and routes their clicks to it. The
 * constructor looks up each required view under the given root, casts it to the field's type and
 * stores it on the dialog. Seven of those views also get a click listener that forwards to the
 * dialog's single onViewClicked, and each is kept in a field of its own here. unbind undoes this
 * exactly once: it nulls the dialog's view fields, detaches each stored listener and rejects any
 * later call.
 */
package com.rennevan.SuperLotto.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.SuperLotto.views.LastInputEditText;
import com.rennevan.gogoal.R;

public class Super5BallChooseStakeDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind clears it, and a null here is how a repeated unbind is detected.
   */
  private Super5BallChooseStakeDialog target;

  /**
   * Each of the seven view fields holds one clickable view so unbind can remove its listener
   * later. Views bound only as dialog fields are not kept here.
   */
  private View view2131296688;

  private View view2131296693;

  private View view2131296683;

  private View view2131296686;

  private View view2131296682;

  private View view2131296687;

  private View view2131296690;

  /**
   * Uses the window's decor view as the search root, so the dialog's content must already be set
   * or the required lookups below fail.
   */
  public Super5BallChooseStakeDialog_ViewBinding(Super5BallChooseStakeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public Super5BallChooseStakeDialog_ViewBinding(final Super5BallChooseStakeDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description string when the id is
    // not under source, so a layout without this view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.dialog_5_ball_stake_layout_draw, "field 'mLayoutDraw' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout.
    target.mLayoutDraw = Utils.castView(view, R.id.dialog_5_ball_stake_layout_draw, "field 'mLayoutDraw'", RelativeLayout.class);
    view2131296688 = view;
    // Every listener calls the same onViewClicked with the clicked view, so the dialog tells the
    // seven sources apart by view id. The debouncing base class ignores clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one call. Views bound this way get no listener and are not kept for
    // unbind.
    target.mEditDraw = Utils.findRequiredViewAsType(source, R.id.dialog_5_ball_stake_edt_draw, "field 'mEditDraw'", LastInputEditText.class);
    target.mTvDraw = Utils.findRequiredViewAsType(source, R.id.dialog_5_ball_stake_tv_draw, "field 'mTvDraw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_5_ball_stake_layout_stake, "field 'mLayoutStake' and method 'onViewClicked'");
    target.mLayoutStake = Utils.castView(view, R.id.dialog_5_ball_stake_layout_stake, "field 'mLayoutStake'", RelativeLayout.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditStake = Utils.findRequiredViewAsType(source, R.id.dialog_5_ball_stake_edt_stake, "field 'mEditStake'", LastInputEditText.class);
    target.mTvStake = Utils.findRequiredViewAsType(source, R.id.dialog_5_ball_stake_tv_stake, "field 'mTvStake'", TextView.class);
    target.mLayoutStakeOptions = Utils.findRequiredViewAsType(source, R.id.dialog_5_ball_stake_layout_options, "field 'mLayoutStakeOptions'", LinearLayout.class);
    target.mLayoutDrawOptions = Utils.findRequiredViewAsType(source, R.id.dialog_5_ball_draw_layout_options, "field 'mLayoutDrawOptions'", LinearLayout.class);
    target.mLayoutDrawTips = Utils.findRequiredViewAsType(source, R.id.dialog_5_ball_stake_layout_draw_tips, "field 'mLayoutDrawTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_5_ball_stake_check, "field 'mWiningStopCheckBox' and method 'onViewClicked'");
    target.mWiningStopCheckBox = Utils.castView(view, R.id.dialog_5_ball_stake_check, "field 'mWiningStopCheckBox'", ImageView.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutNumbers = Utils.findRequiredViewAsType(source, R.id.dialog_5_ball_stake_layout_numbers, "field 'mLayoutNumbers'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_5_ball_stake_h_multi_draw, "field 'mTvDrawTitle' and method 'onViewClicked'");
    target.mTvDrawTitle = Utils.castView(view, R.id.dialog_5_ball_stake_h_multi_draw, "field 'mTvDrawTitle'", TextView.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_5_ball_stake__h_stake, "field 'mTvStakeTitle' and method 'onViewClicked'");
    target.mTvStakeTitle = Utils.castView(view, R.id.dialog_5_ball_stake__h_stake, "field 'mTvStakeTitle'", TextView.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDrawTips = Utils.findRequiredViewAsType(source, R.id.dialog_5_ball_stake_tv_draw_tips, "field 'mTvDrawTips'", TextView.class);
    // This view and the next have a click handler but no field on the dialog, so they are stored
    // only here, for unbind.
    view = Utils.findRequiredView(source, R.id.dialog_5_ball_stake_layout, "method 'onViewClicked'");
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_5_ball_stake_layout_main, "method 'onViewClicked'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Super5BallChooseStakeDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the dialog's references lets the views be released while the dialog object lives
    // on. Any of these fields read after this is null.
    target.mLayoutDraw = null;
    target.mEditDraw = null;
    target.mTvDraw = null;
    target.mLayoutStake = null;
    target.mEditStake = null;
    target.mTvStake = null;
    target.mLayoutStakeOptions = null;
    target.mLayoutDrawOptions = null;
    target.mLayoutDrawTips = null;
    target.mWiningStopCheckBox = null;
    target.mLayoutNumbers = null;
    target.mTvDrawTitle = null;
    target.mTvStakeTitle = null;
    target.mTvDrawTips = null;

    // Removing each listener ends the view-to-dialog reference held through the anonymous
    // listener.
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
  }
}
