/*
 * Binds a Super5BallActivity to the views of its window. Required views are looked up by id and
 * stored in the activity's fields, and nine clickable views are routed to the activity's
 * onViewClicked; three of them have no field of their own. Every listener is debounced, so a
 * double tap delivers one call. unbind reverses this exactly once: it nulls the activity's view
 * fields, detaches all nine listeners, and throws if called again.
 */
package com.rennevan.SuperLotto.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

public class Super5BallActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check in unbind depends on this.
   */
  private Super5BallActivity target;

  /**
   * These nine fields keep each clickable view so unbind can clear its listener, even for views
   * the activity holds no field for.
   */
  private View viewTabLucky5;

  private View viewTabStraight2;

  private View viewTabStraight3;

  private View viewIvHelp;

  private View viewBtnShare;

  private View viewTopCoinLayout;

  private View viewBtnBack;

  private View viewLayoutMainWinNumber;

  private View viewBtnHow;

  public Super5BallActivity_ViewBinding(Super5BallActivity target) {
    // Defaults the lookup root to the activity window's decor view, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Super5BallActivity_ViewBinding(final Super5BallActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of a different class, makes findRequiredViewAsType throw with the
    // field named in its message.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.ball_5_tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvWinNumbers = Utils.findRequiredViewAsType(source, R.id.ball_5_tv_win_numbers, "field 'mTvWinNumbers'", TextView.class);
    target.mTvCountDownTime = Utils.findRequiredViewAsType(source, R.id.ball_5_layout_tv_countdown_time, "field 'mTvCountDownTime'", TextView.class);
    target.mTvIssue = Utils.findRequiredViewAsType(source, R.id.ball_5_layout_tv_issue, "field 'mTvIssue'", TextView.class);
    target.mTvNextIssue = Utils.findRequiredViewAsType(source, R.id.ball_5_layout_tv_next_issue, "field 'mTvNextIssue'", TextView.class);
    target.mWinNumberTvMore = Utils.findRequiredViewAsType(source, R.id.ball_5_win_number_tv_more, "field 'mWinNumberTvMore'", TextView.class);
    target.mLayoutWinNumber = Utils.findRequiredViewAsType(source, R.id.ball_5_layout_win_number, "field 'mLayoutWinNumber'", LinearLayout.class);
    target.mLayoutWinNumberMain = Utils.findRequiredViewAsType(source, R.id.ball_5_layout_number, "field 'mLayoutWinNumberMain'", LinearLayout.class);
    // The three tab views share one handler, so onViewClicked must tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.ball_5_tab_lucky_5, "field 'mTabLucky5' and method 'onViewClicked'");
    target.mTabLucky5 = Utils.castView(view, R.id.ball_5_tab_lucky_5, "field 'mTabLucky5'", TextView.class);
    viewTabLucky5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ball_5_tab_straight_2, "field 'mTabStraight2' and method 'onViewClicked'");
    target.mTabStraight2 = Utils.castView(view, R.id.ball_5_tab_straight_2, "field 'mTabStraight2'", TextView.class);
    viewTabStraight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ball_5_tab_straight_3, "field 'mTabStraight3' and method 'onViewClicked'");
    target.mTabStraight3 = Utils.castView(view, R.id.ball_5_tab_straight_3, "field 'mTabStraight3'", TextView.class);
    viewTabStraight3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.ball_5_tab_layout, "field 'mTabLayout'", LinearLayout.class);
    // The type check passes only if the layout declares a SmartRefreshLayout at this id.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ball_5_layout_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.super_5_ball_btn_help, "field 'mIvHelp' and method 'onViewClicked'");
    target.mIvHelp = Utils.castView(view, R.id.super_5_ball_btn_help, "field 'mIvHelp'", ImageView.class);
    viewIvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCoinsAdd = Utils.findRequiredViewAsType(source, R.id.ball_5_i_add, "field 'mIvCoinsAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A layout rather than a button is made clickable here, so taps anywhere on the coin area
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.ball_5_coin_layout, "field 'mTopCoinLayout' and method 'onViewClicked'");
    target.mTopCoinLayout = Utils.castView(view, R.id.ball_5_coin_layout, "field 'mTopCoinLayout'", LinearLayout.class);
    viewTopCoinLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click. The description names no field, so only the stored
    // reference and its listener exist for it, and the activity cannot reach the view through a
    // field.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ball_5_layout_main_win_number, "method 'onViewClicked'");
    viewLayoutMainWinNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ball_5_btn_how, "method 'onViewClicked'");
    viewBtnHow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Super5BallActivity target = this.target;
    // Copying to a local and clearing the field first makes a second unbind fail at once with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nineteen view fields set in the constructor are cleared here; the three clickable
    // views without fields are handled below through their stored references.
    target.mTvCoin = null;
    target.mTvWinNumbers = null;
    target.mTvCountDownTime = null;
    target.mTvIssue = null;
    target.mTvNextIssue = null;
    target.mWinNumberTvMore = null;
    target.mLayoutWinNumber = null;
    target.mLayoutWinNumberMain = null;
    target.mTabLucky5 = null;
    target.mTabStraight2 = null;
    target.mTabStraight3 = null;
    target.mTabLayout = null;
    target.mRefreshLayout = null;
    target.includeStateLayout = null;
    target.mLayoutLoading = null;
    target.mIvHelp = null;
    target.mIvCoinsAdd = null;
    target.mBtnShare = null;
    target.mTopCoinLayout = null;

    // Removing each listener drops the anonymous listener's hold on the activity, which would
    // otherwise stay reachable from the views.
    viewTabLucky5.setOnClickListener(null);
    viewTabLucky5 = null;
    viewTabStraight2.setOnClickListener(null);
    viewTabStraight2 = null;
    viewTabStraight3.setOnClickListener(null);
    viewTabStraight3 = null;
    viewIvHelp.setOnClickListener(null);
    viewIvHelp = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewTopCoinLayout.setOnClickListener(null);
    viewTopCoinLayout = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLayoutMainWinNumber.setOnClickListener(null);
    viewLayoutMainWinNumber = null;
    viewBtnHow.setOnClickListener(null);
    viewBtnHow = null;
  }
}
