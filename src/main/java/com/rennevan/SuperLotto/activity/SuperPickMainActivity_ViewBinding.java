/*
 * Looks up the pick screen's views in a root view, stores them in the activity's fields and
 * attaches click handlers. The constructor runs first: each required lookup throws if its id is
 * missing or the view has the wrong type. Each clickable view gets a debounced listener that
 * forwards to the activity's single onViewClicked, and that view is also kept in a private field
 * here. unbind() is called once, later: it clears the activity's view fields, then removes each
 * stored listener. After that the activity holds no views and the views hold no callback into the
 * activity.
 */
package com.rennevan.SuperLotto.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

/**
 * Holds the bound activity plus one private reference per clickable view, so unbind can reach each
 * listener again.
 */
public class SuperPickMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null at the start of unbind; a null value means the
   * bindings are already released.
   */
  private SuperPickMainActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; each of the following View fields
   * serves the same purpose for one clickable view.
   */
  private View straightTabLayoutView;

  private View boxTabLayoutView;

  private View helpLayoutView;

  private View shareButtonView;

  private View coinLayoutView;

  /**
   * The back button and the three views after it have no field on the activity, so these private
   * fields are the only references unbind can use to detach their listeners.
   */
  private View backButtonView;

  private View winNumLayoutMainView;

  private View tabBoxChild3wayLayoutView;

  private View tabBoxChild6wayLayoutView;

  /**
   * Uses the window's decor view as the search root, so it only works after the activity has
   * called setContentView; before that the lookups fail and throw.
   */
  public SuperPickMainActivity_ViewBinding(SuperPickMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because every anonymous listener below captures it and calls
   * onViewClicked on it.
   */
  public SuperPickMainActivity_ViewBinding(final SuperPickMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; if the id is missing or the type does
    // not match, it throws and uses the quoted description in the message.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.super_lotto_tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvWinNumTime = Utils.findRequiredViewAsType(source, R.id.super_lotto_tv_win_num_time, "field 'mTvWinNumTime'", TextView.class);
    target.mLayoutWinNum = Utils.findRequiredViewAsType(source, R.id.super_lotto_layout_win_num, "field 'mLayoutWinNum'", LinearLayout.class);
    target.mTvCloseTime = Utils.findRequiredViewAsType(source, R.id.super_lotto_tv_close_time, "field 'mTvCloseTime'", TextView.class);
    target.mTvCloseHour = Utils.findRequiredViewAsType(source, R.id.super_lotto_tv_close_hour, "field 'mTvCloseHour'", TextView.class);
    target.mTvCloseMin = Utils.findRequiredViewAsType(source, R.id.super_lotto_tv_close_min, "field 'mTvCloseMin'", TextView.class);
    target.mLayoutZoom = Utils.findRequiredViewAsType(source, R.id.super_lotto_layout_zoom, "field 'mLayoutZoom'", LinearLayout.class);
    target.mTabIvStraight = Utils.findRequiredViewAsType(source, R.id.pick_main_tab_iv_straight, "field 'mTabIvStraight'", ImageView.class);
    target.mTabTvStraight = Utils.findRequiredViewAsType(source, R.id.pick_main_tab_tv_straight, "field 'mTabTvStraight'", TextView.class);
    // Clickable views are looked up untyped first, because the same View object is both cast into
    // the activity field and stored here for its listener.
    view = Utils.findRequiredView(source, R.id.pick_main_tab_layout_straight, "field 'mTabLayoutStraight' and method 'onViewClicked'");
    target.mTabLayoutStraight = Utils.castView(view, R.id.pick_main_tab_layout_straight, "field 'mTabLayoutStraight'", RelativeLayout.class);
    straightTabLayoutView = view;
    // Each click is forwarded to the same onViewClicked, so the activity must branch on the view's
    // id. The debouncing base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabIvBox = Utils.findRequiredViewAsType(source, R.id.pick_main_tab_iv_box, "field 'mTabIvBox'", ImageView.class);
    target.mTabTvBox = Utils.findRequiredViewAsType(source, R.id.pick_main_tab_tv_box, "field 'mTabTvBox'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pick_main_tab_layout_box, "field 'mTabLayoutBox' and method 'onViewClicked'");
    target.mTabLayoutBox = Utils.castView(view, R.id.pick_main_tab_layout_box, "field 'mTabLayoutBox'", RelativeLayout.class);
    boxTabLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayoutMain = Utils.findRequiredViewAsType(source, R.id.pick_main_tab_layout_main, "field 'mTabLayoutMain'", RelativeLayout.class);
    target.mLayoutSucceed = Utils.findRequiredViewAsType(source, R.id.super_lotto_layout_succeed, "field 'mLayoutSucceed'", LinearLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.super_lotto_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvTabBoxChild3way = Utils.findRequiredViewAsType(source, R.id.pick_main_tv_tab_box_child_3way, "field 'mTvTabBoxChild3way'", TextView.class);
    // The divider lines are bound as plain View, so no cast is needed and any view type in the
    // layout is accepted.
    target.mLineTabBoxChild3way = Utils.findRequiredView(source, R.id.pick_main_line_tab_box_child_3way, "field 'mLineTabBoxChild3way'");
    target.mTvTabBoxChild6way = Utils.findRequiredViewAsType(source, R.id.pick_main_tv_tab_box_child_6way, "field 'mTvTabBoxChild6way'", TextView.class);
    target.mLineTabBoxChild6way = Utils.findRequiredView(source, R.id.pick_main_line_tab_box_child_6way, "field 'mLineTabBoxChild6way'");
    target.mLayoutTabBoxChildMain = Utils.findRequiredViewAsType(source, R.id.pick_main_layout_tab_box_child_main, "field 'mLayoutTabBoxChildMain'", RelativeLayout.class);
    target.mTvNextTime = Utils.findRequiredViewAsType(source, R.id.super_lotto_h_next_time, "field 'mTvNextTime'", TextView.class);
    target.mLayoutResults = Utils.findRequiredViewAsType(source, R.id.super_lotto_btn_results, "field 'mLayoutResults'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.super_lotto_layout_help, "field 'mLayoutHelp' and method 'onViewClicked'");
    target.mLayoutHelp = Utils.castView(view, R.id.super_lotto_layout_help, "field 'mLayoutHelp'", LinearLayout.class);
    helpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.super_lotto_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mIvCoinAdd = Utils.findRequiredViewAsType(source, R.id.super_lotto_iv_coin_add, "field 'mIvCoinAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_lotto_layout_coin, "field 'mTopCoinLayout' and method 'onViewClicked'");
    target.mTopCoinLayout = Utils.castView(view, R.id.super_lotto_layout_coin, "field 'mTopCoinLayout'", LinearLayout.class);
    coinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: the description names just the method, and nothing is stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_lotto_layout_win_num_main, "method 'onViewClicked'");
    winNumLayoutMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_main_layout_tab_box_child_3way, "method 'onViewClicked'");
    tabBoxChild3wayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_main_layout_tab_box_child_6way, "method 'onViewClicked'");
    tabBoxChild6wayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperPickMainActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, the binding already
    // counts as released.
    this.target = null;

    // Nulling these drops every view reference the activity got from the constructor, including
    // the views that also have listeners.
    target.mTvCoin = null;
    target.mTvWinNumTime = null;
    target.mLayoutWinNum = null;
    target.mTvCloseTime = null;
    target.mTvCloseHour = null;
    target.mTvCloseMin = null;
    target.mLayoutZoom = null;
    target.mTabIvStraight = null;
    target.mTabTvStraight = null;
    target.mTabLayoutStraight = null;
    target.mTabIvBox = null;
    target.mTabTvBox = null;
    target.mTabLayoutBox = null;
    target.mTabLayoutMain = null;
    target.mLayoutSucceed = null;
    target.includeStateLayout = null;
    target.mRefreshLayout = null;
    target.mTvTabBoxChild3way = null;
    target.mLineTabBoxChild3way = null;
    target.mTvTabBoxChild6way = null;
    target.mLineTabBoxChild6way = null;
    target.mLayoutTabBoxChildMain = null;
    target.mTvNextTime = null;
    target.mLayoutResults = null;
    target.mLayoutHelp = null;
    target.mScrollView = null;
    target.mIvCoinAdd = null;
    target.mBtnShare = null;
    target.mTopCoinLayout = null;

    // Each anonymous listener still holds the captured activity, so it has to be removed from its
    // view before the stored reference is dropped.
    straightTabLayoutView.setOnClickListener(null);
    straightTabLayoutView = null;
    boxTabLayoutView.setOnClickListener(null);
    boxTabLayoutView = null;
    helpLayoutView.setOnClickListener(null);
    helpLayoutView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    coinLayoutView.setOnClickListener(null);
    coinLayoutView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    winNumLayoutMainView.setOnClickListener(null);
    winNumLayoutMainView = null;
    tabBoxChild3wayLayoutView.setOnClickListener(null);
    tabBoxChild3wayLayoutView = null;
    tabBoxChild6wayLayoutView.setOnClickListener(null);
    tabBoxChild6wayLayoutView = null;
  }
}
