/*
 * Connects a withdrawal screen's fields to views found by id in its layout, and routes nine
 * clickable views to the screen's single onViewClicked(View) handler, using ButterKnife's helpers.
 * The constructor looks up every view once, casting it where the field has a specific type. It
 * also keeps each clickable view in its own field. unbind later clears the screen's fields and
 * removes those listeners. The screen object is held only from construction until unbind, and
 * unbind may run only once.
 */
package com.rennevan.userinfo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

public class NewWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * The bound screen. unbind sets it to null, which is how a second unbind call is detected.
   */
  private NewWithdrawActivity target;

  /**
   * Kept so unbind can remove the back button's click listener. The other eight View fields below
   * serve the same purpose for their views.
   */
  private View mBtnBackView;

  private View mIvFaqView;

  private View mLayoutMemberView;

  private View mTvAccountView;

  private View mTvPremierView;

  private View mTvGeneralView;

  private View mWithdrawBtnView;

  private View mWithdrawMemberTipsCloseView;

  private View mWithdrawBtnHistoryView;

  /**
   * Searches the activity's whole window, so the content view must already be set. Otherwise the
   * first required lookup throws.
   */
  public NewWithdrawActivity_ViewBinding(NewWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source, and each cast throws if the view has
   * another type. A layout change that drops or retypes a view therefore fails here at bind time
   * rather than later. The message string names the field or method for that error.
   */
  public NewWithdrawActivity_ViewBinding(final NewWithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    mBtnBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs the handler once. Passing p0 on lets the one shared handler tell the clicked views
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_iv_faq, "field 'mIvFaq' and method 'onViewClicked'");
    target.mIvFaq = Utils.castView(view, R.id.withdraw_iv_faq, "field 'mIvFaq'", ImageView.class);
    mIvFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views the screen only reads or updates get a typed lookup with no listener and no extra
    // field here.
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
    target.mLayoutWithdrawMemberTips = Utils.findRequiredViewAsType(source, R.id.withdraw_member_tips_layout, "field 'mLayoutWithdrawMemberTips'", RelativeLayout.class);
    target.mTvMemberTips = Utils.findRequiredViewAsType(source, R.id.withdraw_member_tips_tv, "field 'mTvMemberTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_member_layout, "field 'mLayoutMember' and method 'onViewClicked'");
    target.mLayoutMember = Utils.castView(view, R.id.withdraw_member_layout, "field 'mLayoutMember'", RelativeLayout.class);
    mLayoutMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMemberMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_member_tv_money, "field 'mTvMemberMoney'", TextView.class);
    target.mTvMemberLimit = Utils.findRequiredViewAsType(source, R.id.withdraw_member_tv_limit, "field 'mTvMemberLimit'", TextView.class);
    // These two are bound as plain View, so no type check is made on them.
    target.mMemberShadow = Utils.findRequiredView(source, R.id.withdraw_member_shadow, "field 'mMemberShadow'");
    target.mLayoutState = Utils.findRequiredView(source, R.id.include_state_layout, "field 'mLayoutState'");
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.withdraw_refresh_layout, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.withdraw_layout_banner, "field 'mLayoutBanner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.withdraw_tv_account, "field 'mTvAccount' and method 'onViewClicked'");
    target.mTvAccount = Utils.castView(view, R.id.withdraw_tv_account, "field 'mTvAccount'", TextView.class);
    mTvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAccountTips = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_account_tip, "field 'mTvAccountTips'", TextView.class);
    target.withdrawFirstTip = Utils.findRequiredViewAsType(source, R.id.withdraw_first_tip, "field 'withdrawFirstTip'", TextView.class);
    target.withdrawTvCash = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_cash, "field 'withdrawTvCash'", TextView.class);
    target.mWithdrawRv = Utils.findRequiredViewAsType(source, R.id.withdraw_rv, "field 'mWithdrawRv'", RecyclerView.class);
    target.mTvExtraTip = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_extra_tip, "field 'mTvExtraTip'", TextView.class);
    target.mTvRuleContent = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_rule_content, "field 'mTvRuleContent'", TextView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_tv_premier, "field 'mTvPremier' and method 'onViewClicked'");
    target.mTvPremier = Utils.castView(view, R.id.tab_tv_premier, "field 'mTvPremier'", TextView.class);
    mTvPremierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv_general, "field 'mTvGeneral' and method 'onViewClicked'");
    target.mTvGeneral = Utils.castView(view, R.id.tab_tv_general, "field 'mTvGeneral'", TextView.class);
    mTvGeneralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvPayPalIcon = Utils.findRequiredViewAsType(source, R.id.withdraw_i_paypal_icon, "field 'mIvPayPalIcon'", ImageView.class);
    target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", LinearLayout.class);
    // The next three views have a click handler but no field on the screen, so they are kept only
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "method 'onViewClicked'");
    mWithdrawBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_member_tips_iv_close, "method 'onViewClicked'");
    mWithdrawMemberTipsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_btn_history, "method 'onViewClicked'");
    mWithdrawBtnHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewWithdrawActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the screen's references to views of a layout that may be going
    // away.
    target.btnBack = null;
    target.mIvFaq = null;
    target.mLayoutRoot = null;
    target.mLayoutWithdrawMemberTips = null;
    target.mTvMemberTips = null;
    target.mLayoutMember = null;
    target.mTvMemberMoney = null;
    target.mTvMemberLimit = null;
    target.mMemberShadow = null;
    target.mLayoutState = null;
    target.mLayoutRefresh = null;
    target.mLayoutBanner = null;
    target.mTvAccount = null;
    target.mTvAccountTips = null;
    target.withdrawFirstTip = null;
    target.withdrawTvCash = null;
    target.mWithdrawRv = null;
    target.mTvExtraTip = null;
    target.mTvRuleContent = null;
    target.mLayoutLoading = null;
    target.mTvPremier = null;
    target.mTvGeneral = null;
    target.mIvPayPalIcon = null;
    target.mLayoutTab = null;

    // Each anonymous listener captures target, so leaving the listeners in place would keep the
    // activity reachable from its views.
    mBtnBackView.setOnClickListener(null);
    mBtnBackView = null;
    mIvFaqView.setOnClickListener(null);
    mIvFaqView = null;
    mLayoutMemberView.setOnClickListener(null);
    mLayoutMemberView = null;
    mTvAccountView.setOnClickListener(null);
    mTvAccountView = null;
    mTvPremierView.setOnClickListener(null);
    mTvPremierView = null;
    mTvGeneralView.setOnClickListener(null);
    mTvGeneralView = null;
    mWithdrawBtnView.setOnClickListener(null);
    mWithdrawBtnView = null;
    mWithdrawMemberTipsCloseView.setOnClickListener(null);
    mWithdrawMemberTipsCloseView = null;
    mWithdrawBtnHistoryView.setOnClickListener(null);
    mWithdrawBtnHistoryView = null;
  }
}
