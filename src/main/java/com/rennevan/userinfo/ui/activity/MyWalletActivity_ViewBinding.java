/*
 * Connects MyWalletActivity's annotated fields to the views in its layout and routes clicks on
 * five of them to onViewClicked. The constructor looks up each view under the source root, fails
 * at once if one is missing or of the wrong type, and keeps the clickable views in its own fields.
 * unbind reverses this by clearing the activity's fields, detaching the listeners and dropping its
 * own references. It may run only once.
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

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the binding as already
   * cleared.
   */
  private MyWalletActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * have been cleared.
   */
  private View btnBackView;

  private View myWalletBtnWithdrawView;

  private View myWalletBtnDiamondsView;

  private View myWalletBtnShowView;

  private View btnShareView;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set,
    // as onCreate does by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView checks the view's type and throws with the field name if it is not an ImageView.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener filters rapid repeat clicks and forwards the rest to the shared
    // onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and type-checked in one step, with no separate
    // reference kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.myWalletTvCashTip = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_cash_tip, "field 'myWalletTvCashTip'", TextView.class);
    target.myWalletTvCash = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_cash, "field 'myWalletTvCash'", TextView.class);
    target.myWalletTvTodayEarning = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_today_earning, "field 'myWalletTvTodayEarning'", TextView.class);
    target.myWalletTvTotalEarning = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_total_earning, "field 'myWalletTvTotalEarning'", TextView.class);
    target.myWalletTvTodayEarningNum = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_today_earning_num, "field 'myWalletTvTodayEarningNum'", TextView.class);
    target.myWalletTvTotalEarningNum = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_total_earning_num, "field 'myWalletTvTotalEarningNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wallet_btn_withdraw, "field 'myWalletBtnWithdraw' and method 'onViewClicked'");
    target.myWalletBtnWithdraw = Utils.castView(view, R.id.my_wallet_btn_withdraw, "field 'myWalletBtnWithdraw'", TextView.class);
    myWalletBtnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_btn_diamonds, "field 'myWalletBtnDiamonds' and method 'onViewClicked'");
    target.myWalletBtnDiamonds = Utils.castView(view, R.id.my_wallet_btn_diamonds, "field 'myWalletBtnDiamonds'", TextView.class);
    myWalletBtnDiamondsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myWalletRv = Utils.findRequiredViewAsType(source, R.id.my_wallet_rv, "field 'myWalletRv'", RecyclerView.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.my_wallet_btn_show, "field 'myWalletBtnShow' and method 'onViewClicked'");
    target.myWalletBtnShow = Utils.castView(view, R.id.my_wallet_btn_show, "field 'myWalletBtnShow'", TextView.class);
    myWalletBtnShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myWalletRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_wallet_refresh_layout, "field 'myWalletRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.my_wallet_layout_banner, "field 'mLayoutBanner'", LinearLayout.class);
    target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'mLayoutSuccess'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy.
    target.btnBack = null;
    target.tvTitle = null;
    target.myWalletTvCashTip = null;
    target.myWalletTvCash = null;
    target.myWalletTvTodayEarning = null;
    target.myWalletTvTotalEarning = null;
    target.myWalletTvTodayEarningNum = null;
    target.myWalletTvTotalEarningNum = null;
    target.myWalletBtnWithdraw = null;
    target.myWalletBtnDiamonds = null;
    target.myWalletRv = null;
    target.includeStateLayout = null;
    target.myWalletBtnShow = null;
    target.myWalletRefreshLayout = null;
    target.mLayoutBanner = null;
    target.mLayoutSuccess = null;
    target.btnShare = null;

    // Each listener captures the activity, so removing it stops the views from referencing the
    // activity; the saved view field is then released.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    myWalletBtnWithdrawView.setOnClickListener(null);
    myWalletBtnWithdrawView = null;
    myWalletBtnDiamondsView.setOnClickListener(null);
    myWalletBtnDiamondsView = null;
    myWalletBtnShowView.setOnClickListener(null);
    myWalletBtnShowView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
