/*
 * Looks up the lotto main screen's views by resource id inside a given root view, stores them in
 * the activity's fields, and attaches a debounced click listener to each clickable view. Every
 * listener calls the activity's single onViewClicked handler. The constructor does all of the
 * binding at once, and unbind reverses it by clearing the activity's fields and detaching every
 * listener this object attached. The private View fields keep the clickable views so unbind can
 * reach them, including three views that have no field on the activity.
 */
package com.rennevan.SuperLotto.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.TransactionPagerSlidingTabStripExtends;

public class SuperLottoMainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the guard against a second unbind; the click listeners capture
   * the constructor parameter, not this field.
   */
  private SuperLottoMainActivity target;

  /**
   * Each of these View fields holds a view that received a click listener, kept only so unbind can
   * set that listener back to null; the back, win-number and jackpot views are not stored on the
   * activity at all.
   */
  private View mLayoutAddView;

  private View mBtnLuckyDipView;

  private View mLayoutResultsView;

  private View mLayoutHelpView;

  private View mBtnShareView;

  private View mTopCoinLayoutView;

  private View btnBackView;

  private View winNumMainView;

  private View jackpotView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the first required lookup fails.
   */
  public SuperLottoMainActivity_ViewBinding(SuperLottoMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source or the view has the wrong type, and the
   * quoted description string is what that error reports; the first failing id stops all bindings
   * after it.
   */
  public SuperLottoMainActivity_ViewBinding(final SuperLottoMainActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that gets both a field and a listener:
    // findRequiredView returns it untyped, castView types it for the activity, and the untyped
    // reference is kept for unbind.
    View view;
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.super_lotto_tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvJackpotNum = Utils.findRequiredViewAsType(source, R.id.super_lotto_tv_jackpot_num, "field 'mTvJackpotNum'", TextView.class);
    target.mTvWinNumTime = Utils.findRequiredViewAsType(source, R.id.super_lotto_tv_win_num_time, "field 'mTvWinNumTime'", TextView.class);
    target.mTvCloseTime = Utils.findRequiredViewAsType(source, R.id.super_lotto_tv_close_time, "field 'mTvCloseTime'", TextView.class);
    target.mTvCloseDay = Utils.findRequiredViewAsType(source, R.id.super_lotto_tv_close_day, "field 'mTvCloseDay'", TextView.class);
    target.mTvCloseHour = Utils.findRequiredViewAsType(source, R.id.super_lotto_tv_close_hour, "field 'mTvCloseHour'", TextView.class);
    target.mTvCloseMin = Utils.findRequiredViewAsType(source, R.id.super_lotto_tv_close_min, "field 'mTvCloseMin'", TextView.class);
    target.mTabLine = Utils.findRequiredViewAsType(source, R.id.super_lotto_tab_line, "field 'mTabLine'", TransactionPagerSlidingTabStripExtends.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.super_lotto_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLayoutSucceed = Utils.findRequiredViewAsType(source, R.id.super_lotto_layout_succeed, "field 'mLayoutSucceed'", LinearLayout.class);
    target.mIncludeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.super_lotto_refresh_layout, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutZoom = Utils.findRequiredViewAsType(source, R.id.super_lotto_layout_zoom, "field 'mLayoutZoom'", LinearLayout.class);
    // Clickable views follow a fixed sequence of lookup, cast into the activity field, save in the
    // binding field, then wire; all nine listeners call the same onViewClicked, which must tell
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.super_lotto_layout_add, "field 'mLayoutAdd' and method 'onViewClicked'");
    target.mLayoutLuckyAdd = Utils.castView(view, R.id.super_lotto_layout_add, "field 'mLayoutAdd'", LinearLayout.class);
    mLayoutAddView = view;
    // DebouncingOnClickListener filters out a tap that follows an earlier debounced click too
    // closely, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutWinNum = Utils.findRequiredViewAsType(source, R.id.super_lotto_layout_win_num, "field 'mLayoutWinNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.super_lotto_btn_lucky_dip, "field 'mBtnLuckyDip' and method 'onViewClicked'");
    target.mBtnLuckyDip = Utils.castView(view, R.id.super_lotto_btn_lucky_dip, "field 'mBtnLuckyDip'", TextView.class);
    mBtnLuckyDipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNexTime = Utils.findRequiredViewAsType(source, R.id.super_lotto_h_next_time, "field 'mTvNexTime'", TextView.class);
    target.mTvJackpotBtn = Utils.findRequiredViewAsType(source, R.id.super_lotto_jackpot_btn, "field 'mTvJackpotBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.super_lotto_btn_results, "field 'mLayoutResults' and method 'onViewClicked'");
    target.mLayoutResults = Utils.castView(view, R.id.super_lotto_btn_results, "field 'mLayoutResults'", LinearLayout.class);
    mLayoutResultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Guide views are bound as plain View, with no type check and no listener.
    target.mLayoutGuide = Utils.findRequiredView(source, R.id.super_lotto_guide_view, "field 'mGuideView'");
    view = Utils.findRequiredView(source, R.id.super_lotto_layout_help, "field 'mLayoutHelp' and method 'onViewClicked'");
    target.mLayoutHelp = Utils.castView(view, R.id.super_lotto_layout_help, "field 'mLayoutHelp'", LinearLayout.class);
    mLayoutHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGuideLine = Utils.findRequiredView(source, R.id.super_lotto_guide_line_view, "field 'mGuideLineView'");
    target.mIvCoinAdd = Utils.findRequiredViewAsType(source, R.id.super_lotto_iv_coin_add, "field 'mIvCoinAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
    mBtnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_lotto_layout_coin, "field 'mTopCoinLayout' and method 'onViewClicked'");
    target.mTopCoinLayout = Utils.castView(view, R.id.super_lotto_layout_coin, "field 'mTopCoinLayout'", LinearLayout.class);
    mTopCoinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click: the activity has no field for this view, so this binding field is
    // the only reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_lotto_layout_win_num_main, "method 'onViewClicked'");
    winNumMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_lotto_layout_jackpot, "method 'onViewClicked'");
    jackpotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperLottoMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree.
    target.mTvCoin = null;
    target.mTvJackpotNum = null;
    target.mTvWinNumTime = null;
    target.mTvCloseTime = null;
    target.mTvCloseDay = null;
    target.mTvCloseHour = null;
    target.mTvCloseMin = null;
    target.mTabLine = null;
    target.mViewPager = null;
    target.mLayoutSucceed = null;
    target.mIncludeStateLayout = null;
    target.mLayoutRefresh = null;
    target.mLayoutZoom = null;
    target.mLayoutLuckyAdd = null;
    target.mLayoutWinNum = null;
    target.mBtnLuckyDip = null;
    target.mTvNexTime = null;
    target.mTvJackpotBtn = null;
    target.mLayoutResults = null;
    target.mLayoutGuide = null;
    target.mLayoutHelp = null;
    target.mGuideLine = null;
    target.mIvCoinAdd = null;
    target.mBtnShare = null;
    target.mTopCoinLayout = null;

    // The anonymous listeners hold the activity through the captured target, so each one is
    // detached from views that may outlive this binding.
    mLayoutAddView.setOnClickListener(null);
    mLayoutAddView = null;
    mBtnLuckyDipView.setOnClickListener(null);
    mBtnLuckyDipView = null;
    mLayoutResultsView.setOnClickListener(null);
    mLayoutResultsView = null;
    mLayoutHelpView.setOnClickListener(null);
    mLayoutHelpView = null;
    mBtnShareView.setOnClickListener(null);
    mBtnShareView = null;
    mTopCoinLayoutView.setOnClickListener(null);
    mTopCoinLayoutView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    winNumMainView.setOnClickListener(null);
    winNumMainView = null;
    jackpotView.setOnClickListener(null);
    jackpotView = null;
  }
}
