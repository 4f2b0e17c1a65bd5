/*
 * Wires a MissionDetailActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also attaches debounced click listeners to five
 * views, and all of them forward to the activity's single onClick(View). The binder keeps its own
 * references to those five views so unbind() can detach their listeners and null every field it
 * filled. Construct it only after the activity's content view is in place, and call unbind() at
 * most once, since a second call throws.
 */
package com.rennevan.integral.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

/**
 * Implements Unbinder so a caller can release all of the activity's view references and click
 * listeners through one method.
 */
public class MissionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as the marker that bindings
   * were already cleared.
   */
  private MissionDetailActivity target;

  /**
   * Kept so unbind() can still reach tv_copy after target.mTvCopy has been nulled and remove its
   * listener.
   */
  private View mTvCopyView;

  private View mBtnRefreshView;

  private View mTvClickToEnrollView;

  private View mBtnBackView;

  private View mIvRulesView;

  /**
   * Binds against the window's decor view, so each id is searched across the whole activity
   * hierarchy; if the content view has not been set yet, the required lookups fail.
   */
  public MissionDetailActivity_ViewBinding(MissionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException naming the quoted field when the id is
   * absent, and the typed lookups throw when the view is not the declared class. A layout change
   * that drops or retypes one of these ids therefore fails here instead of leaving a null field.
   */
  public MissionDetailActivity_ViewBinding(final MissionDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    // A clickable view is fetched untyped first, so the same instance can be cast into the field,
    // remembered in mTvCopyView and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onClick'");
    target.mTvCopy = Utils.castView(view, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    mTvCopyView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on the
    // main thread, so a rapid double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity tells the five sources apart by id.
        target.onClick(p0);
      }
    });
    target.mTvRewards = Utils.findRequiredViewAsType(source, R.id.tv_rewards, "field 'mTvRewards'", TextView.class);
    target.mTvRemainTitle = Utils.findRequiredViewAsType(source, R.id.tv_remain_title, "field 'mTvRemainTitle'", TextView.class);
    target.mCountDownContainer = Utils.findRequiredViewAsType(source, R.id.count_down_container, "field 'mCountDownContainer'", ViewGroup.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
    target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mTvDaySeparate = Utils.findRequiredViewAsType(source, R.id.tv_day_separate, "field 'mTvDaySeparate'", TextView.class);
    target.mTvSecondSeparate = Utils.findRequiredViewAsType(source, R.id.tv_second_separate, "field 'mTvSecondSeparate'", TextView.class);
    target.mTvHourSeparate = Utils.findRequiredViewAsType(source, R.id.tv_hour_separate, "field 'mTvHourSeparate'", TextView.class);
    target.mTvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'mTvRemain'", TextView.class);
    target.mTvAppSearchName = Utils.findRequiredViewAsType(source, R.id.tv_app_search_name, "field 'mTvAppSearchName'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mBtnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'mBtnDownload'", TextView.class);
    target.mTvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tv_account_info, "field 'mTvAccountInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'mBtnRefresh' and method 'onClick'");
    target.mBtnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'mBtnRefresh'", TextView.class);
    mBtnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNikeName = Utils.findRequiredViewAsType(source, R.id.tv_nike_name, "field 'mTvNikeName'", TextView.class);
    target.mTvRewardMissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_reward_mission_title, "field 'mTvRewardMissionTitle'", TextView.class);
    target.mRvRewards = Utils.findRequiredViewAsType(source, R.id.rv_rewards, "field 'mRvRewards'", RecyclerView.class);
    target.mTvOvertime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'mTvOvertime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_to_enroll, "field 'mTvClickToEnroll' and method 'onClick'");
    target.mTvClickToEnroll = Utils.castView(view, R.id.tv_click_to_enroll, "field 'mTvClickToEnroll'", TextView.class);
    mTvClickToEnrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // No cast is applied here, so any view class at view_top_bg is accepted; the same holds for
    // the other plain findRequiredView fields.
    target.mViewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'mViewTopBg'");
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'mSearchContainer'", ViewGroup.class);
    target.mTvFindIcon = Utils.findRequiredViewAsType(source, R.id.tv_find_icon, "field 'mTvFindIcon'", TextView.class);
    target.mAppInfoContainer = Utils.findRequiredViewAsType(source, R.id.app_info_container, "field 'mAppInfoContainer'", ViewGroup.class);
    target.mAccountInfoContainer = Utils.findRequiredViewAsType(source, R.id.account_info_container, "field 'mAccountInfoContainer'", ViewGroup.class);
    target.mStateView = Utils.findRequiredView(source, R.id.include_state_layout, "field 'mStateView'");
    target.mContentContainer = Utils.findRequiredView(source, R.id.content_container, "field 'mContentContainer'");
    target.mTvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'mTvSearchTitle'", TextView.class);
    target.mLoginTvTips = Utils.findRequiredViewAsType(source, R.id.login_tv_tips, "field 'mLoginTvTips'", TextView.class);
    target.mIvDownSuccess = Utils.findRequiredViewAsType(source, R.id.iv_down_success, "field 'mIvDownSuccess'", ImageView.class);
    target.mIvCash = Utils.findRequiredViewAsType(source, R.id.iv_cash, "field 'mIvCash'", ImageView.class);
    target.mDownloadingContainer = Utils.findRequiredViewAsType(source, R.id.downloading_container, "field 'mDownloadingContainer'", ViewGroup.class);
    target.mPbDownload = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'mPbDownload'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mViewGray = Utils.findRequiredView(source, R.id.view_gray, "field 'mViewGray'");
    target.mIvClickHand = Utils.findRequiredViewAsType(source, R.id.iv_click_hand, "field 'mIvClickHand'", ImageView.class);
    target.mTvLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_tv_loading, "field 'mTvLoading'", TextView.class);
    target.mGrayContainer = Utils.findRequiredViewAsType(source, R.id.gray_container, "field 'mGrayContainer'", ViewGroup.class);
    // btn_back and iv_rules get no activity field; mBtnBackView and mIvRulesView are the only
    // handles used later to detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    mBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rules, "method 'onClick'");
    mIvRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the rest of the method can still
    // clear the activity's views.
    MissionDetailActivity target = this.target;
    // A second unbind() finds target null and throws instead of touching state that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references into the view hierarchy; activity code that reads these
    // fields after unbind() gets null.
    target.mContainer = null;
    target.mIvBg = null;
    target.mTvCopy = null;
    target.mTvRewards = null;
    target.mTvRemainTitle = null;
    target.mCountDownContainer = null;
    target.mTvDay = null;
    target.mTvHour = null;
    target.mTvMin = null;
    target.mTvSecond = null;
    target.mTvDaySeparate = null;
    target.mTvSecondSeparate = null;
    target.mTvHourSeparate = null;
    target.mTvRemain = null;
    target.mTvAppSearchName = null;
    target.mIvLogo = null;
    target.mTvAppName = null;
    target.mTvRank = null;
    target.mBtnDownload = null;
    target.mTvAccountInfo = null;
    target.mBtnRefresh = null;
    target.mTvNikeName = null;
    target.mTvRewardMissionTitle = null;
    target.mRvRewards = null;
    target.mTvOvertime = null;
    target.mTvClickToEnroll = null;
    target.mScrollView = null;
    target.mViewTopBg = null;
    target.mViewLine = null;
    target.mSearchContainer = null;
    target.mTvFindIcon = null;
    target.mAppInfoContainer = null;
    target.mAccountInfoContainer = null;
    target.mStateView = null;
    target.mContentContainer = null;
    target.mTvSearchTitle = null;
    target.mLoginTvTips = null;
    target.mIvDownSuccess = null;
    target.mIvCash = null;
    target.mDownloadingContainer = null;
    target.mPbDownload = null;
    target.mTvProgress = null;
    target.mViewGray = null;
    target.mIvClickHand = null;
    target.mTvLoading = null;
    target.mGrayContainer = null;

    // Each anonymous listener captured target, so removing the listeners cuts the path from the
    // views back to the activity.
    mTvCopyView.setOnClickListener(null);
    mTvCopyView = null;
    mBtnRefreshView.setOnClickListener(null);
    mBtnRefreshView = null;
    mTvClickToEnrollView.setOnClickListener(null);
    mTvClickToEnrollView = null;
    mBtnBackView.setOnClickListener(null);
    mBtnBackView = null;
    mIvRulesView.setOnClickListener(null);
    mIvRulesView = null;
  }
}
