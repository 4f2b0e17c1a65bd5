/*
 * Connects a WithDrawActivity to its inflated layout. It looks up ten views by id into the
 * activity's fields and attaches debounced click listeners to four views, each forwarding the
 * tapped view to the activity's single onViewClicked handler. Construction must happen after the
 * activity's content view exists, because ButterKnife's required lookups fail when an id is
 * absent. unbind reverses the work once: it nulls the fields, detaches the listeners and drops the
 * activity reference.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.WitchCardIndexView;

public class WithDrawActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private WithDrawActivity target;

  /**
   * Each clickable view is kept, from here through the next three fields, only so unbind can
   * remove its listener later.
   */
  private View withdrawLayoutAddCardView;

  private View transactionBtnBackView;

  private View withdrawLayoutAddCard2View;

  private View withdrawBtnWithdrawView;

  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // With no explicit root, the window's decor view is searched, so any view in the whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_balance, "field 'mTvBalance'", TextView.class);
    // This id is both a field and a click target, so it is fetched as a plain View first and then
    // cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.withdraw_layout_add_card, "field 'withdrawLayoutAddCard' and method 'onViewClicked'");
    target.withdrawLayoutAddCard = Utils.castView(view, R.id.withdraw_layout_add_card, "field 'withdrawLayoutAddCard'", LinearLayout.class);
    withdrawLayoutAddCardView = view;
    // ButterKnife's debouncing listener collapses rapid repeat taps into one call of doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.withdraw_viewpager, "field 'mViewpager'", ViewPager.class);
    target.depositLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.deposit_layout_success, "field 'depositLayoutSuccess'", ScrollView.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLayoutAddCard = Utils.findRequiredViewAsType(source, R.id.withdraw_layout_add_card_big, "field 'mLayoutAddCard'", RelativeLayout.class);
    target.mIndexView = Utils.findRequiredViewAsType(source, R.id.withdraw_index_view, "field 'mIndexView'", WitchCardIndexView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    target.mEditAmount = Utils.findRequiredViewAsType(source, R.id.withdraw_edt_amount, "field 'mEditAmount'", EditText.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.withdraw_iv_arrow, "field 'mIvArrow'", ImageView.class);
    // The back button has a click binding only and no field, so the view lives solely in this
    // class.
    view = Utils.findRequiredView(source, R.id.transaction_btn_back, "method 'onViewClicked'");
    transactionBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_layout_add_card_2, "method 'onViewClicked'");
    withdrawLayoutAddCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_btn_withdraw, "method 'onViewClicked'");
    withdrawBtnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBalance = null;
    target.withdrawLayoutAddCard = null;
    target.mViewpager = null;
    target.depositLayoutSuccess = null;
    target.includeStateLayout = null;
    target.mLayoutAddCard = null;
    target.mIndexView = null;
    target.mLayoutLoading = null;
    target.mEditAmount = null;
    target.mIvArrow = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which in turn
    // reference the activity.
    withdrawLayoutAddCardView.setOnClickListener(null);
    withdrawLayoutAddCardView = null;
    transactionBtnBackView.setOnClickListener(null);
    transactionBtnBackView = null;
    withdrawLayoutAddCard2View.setOnClickListener(null);
    withdrawLayoutAddCard2View = null;
    withdrawBtnWithdrawView.setOnClickListener(null);
    withdrawBtnWithdrawView = null;
  }
}
