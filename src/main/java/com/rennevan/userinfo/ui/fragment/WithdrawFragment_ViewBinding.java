/*
 * Connects WithdrawFragment to the views in its inflated layout. The constructor looks up each
 * required view by resource ID, checks it against the field's type and assigns it to the fragment.
 * It also attaches debounced click listeners to four views, and all four forward to the fragment's
 * single onViewClicked. unbind reverses this once, nulling the fragment's view fields and
 * detaching the listeners. Between those two calls the binding holds the target and the clicked
 * views.
 */
package com.rennevan.userinfo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

public class WithdrawFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private WithdrawFragment target;

  /**
   * These four fields hold the views that received click listeners, kept only so unbind can remove
   * those listeners; the tips close view has no fragment field, so memberTipsCloseView is its only
   * reference.
   */
  private View accountClickView;

  private View btnClickView;

  private View memberClickView;

  private View memberTipsCloseView;

  /**
   * Must run on the UI thread after source has been inflated. Each findRequired lookup throws if
   * the ID is absent from source, so a layout missing any of these views fails here rather than
   * later with a null field.
   */
  @UiThread
  public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast lookup so the same instance can be both
    // cast into the fragment field and stored for unbind.
    View view;
    target.withdrawTvCashTip = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_cash_tip, "field 'withdrawTvCashTip'", TextView.class);
    target.withdrawTvCash = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_cash, "field 'withdrawTvCash'", TextView.class);
    target.withdrawTvAccountTip = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_account_tip, "field 'withdrawTvAccountTip'", TextView.class);
    target.withdrawIvPaypalTip = Utils.findRequiredViewAsType(source, R.id.withdraw_iv_paypal_tip, "field 'withdrawIvPaypalTip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_tv_account, "field 'withdrawTvAccount' and method 'onViewClicked'");
    target.withdrawTvAccount = Utils.castView(view, R.id.withdraw_tv_account, "field 'withdrawTvAccount'", TextView.class);
    accountClickView = view;
    // Debouncing filters rapid repeated clicks. The anonymous listener captures the final target
    // parameter, which keeps the fragment reachable from the view until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawRv = Utils.findRequiredViewAsType(source, R.id.withdraw_rv, "field 'withdrawRv'", RecyclerView.class);
    target.withdrawFirstTip = Utils.findRequiredViewAsType(source, R.id.withdraw_first_tip, "field 'withdrawFirstTip'", TextView.class);
    target.withdrawIvTip = Utils.findRequiredViewAsType(source, R.id.withdraw_iv_tip, "field 'withdrawIvTip'", ImageView.class);
    target.withdrawTvExtraTip = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_extra_tip, "field 'withdrawTvExtraTip'", TextView.class);
    target.withdrawTvRuleTitle = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_rule_title, "field 'withdrawTvRuleTitle'", TextView.class);
    target.withdrawTvRuleContent = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_rule_content, "field 'withdrawTvRuleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "field 'withdrawBtn' and method 'onViewClicked'");
    target.withdrawBtn = Utils.castView(view, R.id.withdraw_btn, "field 'withdrawBtn'", TextView.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLayoutSucceed = Utils.findRequiredViewAsType(source, R.id.withdrawal_layout_succeed, "field 'mLayoutSucceed'", RelativeLayout.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.withdraw_layout_banner, "field 'mLayoutBanner'", LinearLayout.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.withdraw_refresh_layout, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutWithdrawMemberTips = Utils.findRequiredViewAsType(source, R.id.withdraw_member_tips_layout, "field 'mLayoutWithdrawMemberTips'", RelativeLayout.class);
    target.mTvMemberTips = Utils.findRequiredViewAsType(source, R.id.withdraw_member_tips_tv, "field 'mTvMemberTips'", TextView.class);
    // Looked up as a plain View, so no type check is made for this field.
    target.mMemberShadow = Utils.findRequiredView(source, R.id.withdraw_member_shadow, "field 'mMemberShadow'");
    target.mTvMemberMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_member_tv_money, "field 'mTvMemberMoney'", TextView.class);
    target.mTvMemberLimit = Utils.findRequiredViewAsType(source, R.id.withdraw_member_tv_limit, "field 'mTvMemberLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_member_layout, "field 'mLayoutMember' and method 'onViewClicked'");
    target.mLayoutMember = Utils.castView(view, R.id.withdraw_member_layout, "field 'mLayoutMember'", RelativeLayout.class);
    memberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon is bound only for its click; the shared handler receives the clicked view,
    // which is how it can be told apart from the other three.
    view = Utils.findRequiredView(source, R.id.withdraw_member_tips_iv_close, "method 'onViewClicked'");
    memberTipsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * this.target is cleared before any other work, so a second call throws instead of running again
   * on a released fragment. The fragment's view fields are then nulled so it keeps no views once
   * its layout is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    WithdrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawTvCashTip = null;
    target.withdrawTvCash = null;
    target.withdrawTvAccountTip = null;
    target.withdrawIvPaypalTip = null;
    target.withdrawTvAccount = null;
    target.withdrawRv = null;
    target.withdrawFirstTip = null;
    target.withdrawIvTip = null;
    target.withdrawTvExtraTip = null;
    target.withdrawTvRuleTitle = null;
    target.withdrawTvRuleContent = null;
    target.withdrawBtn = null;
    target.includeStateLayout = null;
    target.mLayoutSucceed = null;
    target.mLayoutLoading = null;
    target.mLayoutBanner = null;
    target.mLayoutRefresh = null;
    target.mLayoutWithdrawMemberTips = null;
    target.mTvMemberTips = null;
    target.mMemberShadow = null;
    target.mTvMemberMoney = null;
    target.mTvMemberLimit = null;
    target.mLayoutMember = null;

    // Listeners are removed because each one captures the fragment; the stored views are then
    // dropped so the binding holds nothing either.
    accountClickView.setOnClickListener(null);
    accountClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    memberClickView.setOnClickListener(null);
    memberClickView = null;
    memberTipsCloseView.setOnClickListener(null);
    memberTipsCloseView = null;
  }
}
