/*
 * Binds the five-ball child fragment's layout views to its fields and wires eight clickable views
 * to that fragment's single onViewClicked handler. The constructor looks up every view under
 * source, casts it to the field's type and stores it on the target, keeping a private reference to
 * each view that gets a listener. unbind reverses this by nulling the target's fields and
 * detaching each listener, and it can run only once per binding.
 */
package com.rennevan.SuperLotto.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class Super5BallChildFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bound views; set to null by unbind, which also marks the binding as
   * cleared.
   */
  private Super5BallChildFragment target;

  /**
   * Each viewNNN field holds a view that received a click listener so unbind can later detach it;
   * views bound only to fields are not kept here.
   */
  private View view2131297107;

  private View view2131297106;

  private View view2131297110;

  private View view2131297130;

  private View view2131297108;

  private View view2131297118;

  private View view2131297121;

  private View view2131297116;

  /**
   * Must run after the fragment's layout exists under source, because each required lookup fails
   * with its description string when the id is absent or the view has the wrong type.
   */
  public Super5BallChildFragment_ViewBinding(final Super5BallChildFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.fragment_5_ball_tv_tips, "field 'mTvTips'", TextView.class);
    // A single lookup serves both the field and the click listener, so one description names both
    // and one view instance is stored in each place.
    view = Utils.findRequiredView(source, R.id.fragment_5_ball_btn_lucky_dip, "field 'mLayoutLuckyDip' and method 'onViewClicked'");
    target.mLayoutLuckyDip = Utils.castView(view, R.id.fragment_5_ball_btn_lucky_dip, "field 'mLayoutLuckyDip'", RelativeLayout.class);
    view2131297107 = view;
    // Every listener in this constructor forwards to the same onViewClicked and passes the clicked
    // view, so that method is what tells the buttons apart; the debouncing base class drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.fragment_5_ball_rv, "field 'mRv'", RecyclerView.class);
    target.mHYourNum = Utils.findRequiredViewAsType(source, R.id.fragment_5_ball_h_your_num, "field 'mHYourNum'", TextView.class);
    target.mLayoutNums = Utils.findRequiredViewAsType(source, R.id.fragment_5_ball_layout_nums, "field 'mLayoutNums'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_5_ball_btn_clear, "field 'mBtnClear' and method 'onViewClicked'");
    target.mBtnClear = Utils.castView(view, R.id.fragment_5_ball_btn_clear, "field 'mBtnClear'", ImageView.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_5_ball_btn_tips, "field 'mBtnTips' and method 'onViewClicked'");
    target.mBtnTips = Utils.castView(view, R.id.fragment_5_ball_btn_tips, "field 'mBtnTips'", ImageView.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDraw = Utils.findRequiredViewAsType(source, R.id.fragment_5_ball_tv_draw, "field 'mTvDraw'", TextView.class);
    target.mTvStake = Utils.findRequiredViewAsType(source, R.id.fragment_5_ball_tv_stake, "field 'mTvStake'", TextView.class);
    target.mLayoutDraw = Utils.findRequiredViewAsType(source, R.id.fragment_5_ball_layout_draw, "field 'mLayoutDraw'", RelativeLayout.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.fragment_5_ball_tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_5_ball_tv_title, "field 'mTvTitle'", TextView.class);
    target.mLayoutDrawTips = Utils.findRequiredViewAsType(source, R.id.fragment_5_ball_layout_win_stop_tips, "field 'mLayoutDrawTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_5_ball_win_stop_check, "field 'mWiningStopCheckBox' and method 'onViewClicked'");
    target.mWiningStopCheckBox = Utils.castView(view, R.id.fragment_5_ball_win_stop_check, "field 'mWiningStopCheckBox'", ImageView.class);
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_5_ball_btn_play, "field 'mBtnPlay' and method 'onViewClicked'");
    target.mBtnPlay = Utils.castView(view, R.id.fragment_5_ball_btn_play, "field 'mBtnPlay'", TextView.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The play-guide view is only stored on the field and gets no click listener, so it has no
    // matching viewNNN reference.
    target.mBtnPlayGuide = Utils.findRequiredViewAsType(source, R.id.fragment_5_ball_btn_play_guide, "field 'mBtnPlayGuide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_5_ball_layout_multi_draw, "field 'mLayoutMultiDraw' and method 'onViewClicked'");
    target.mLayoutMultiDraw = Utils.castView(view, R.id.fragment_5_ball_layout_multi_draw, "field 'mLayoutMultiDraw'", LinearLayout.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_5_ball_layout_stake, "field 'mLayoutStake' and method 'onViewClicked'");
    target.mLayoutStake = Utils.castView(view, R.id.fragment_5_ball_layout_stake, "field 'mLayoutStake'", LinearLayout.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom layout gets a listener but no field, so the fragment can only react to its
    // clicks, not reach it directly.
    view = Utils.findRequiredView(source, R.id.fragment_5_ball_layout_bottom, "method 'onViewClicked'");
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all references taken by the constructor; a second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  public void unbind() {
    Super5BallChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail fast instead of clearing the fields
    // twice.
    this.target = null;

    target.mTvTips = null;
    target.mLayoutLuckyDip = null;
    target.mRv = null;
    target.mHYourNum = null;
    target.mLayoutNums = null;
    target.mBtnClear = null;
    target.mBtnTips = null;
    target.mTvDraw = null;
    target.mTvStake = null;
    target.mLayoutDraw = null;
    target.mTvTotal = null;
    target.mTvTitle = null;
    target.mLayoutDrawTips = null;
    target.mWiningStopCheckBox = null;
    target.mBtnPlay = null;
    target.mBtnPlayGuide = null;
    target.mLayoutMultiDraw = null;
    target.mLayoutStake = null;

    // Detaching each listener drops the anonymous listener objects, which hold the fragment, so
    // the views stop referring to it.
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
  }
}
