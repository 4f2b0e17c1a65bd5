/*
 * Binds StoreActivity's views and click handlers from the layout and later releases them. The
 * one-argument constructor looks views up under the window's decor view. Each required lookup
 * throws when the id is absent or the view has the wrong type. Both clickable views forward to
 * onViewClicked through a debouncing listener, and their view references are kept only so unbind
 * can remove those listeners.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.TransactionPagerSlidingTabStripExtends;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  private View mIvRuleClickView;

  private View mBtnBackClickView;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.store_sliding_tab, "field 'mSlidingTab'", TransactionPagerSlidingTabStripExtends.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.store_viepager, "field 'mViewPager'", ViewPager.class);
    // One lookup serves both the field and the click handler, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.store_btn_rule, "field 'mIvRule' and method 'onViewClicked'");
    target.mIvRule = Utils.castView(view, R.id.store_btn_rule, "field 'mIvRule'", ImageView.class);
    mIvRuleClickView = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    target.mCoinView = Utils.findRequiredView(source, R.id.coin_view, "field 'mCoinView'");
    // The back button has no field; only its click listener is set.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    mBtnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    // A null target means the bindings are already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTab = null;
    target.mViewPager = null;
    target.mIvRule = null;
    target.includeProgressLoading = null;
    target.mCoinView = null;

    // Removing the listeners stops the views from holding references to the activity.
    mIvRuleClickView.setOnClickListener(null);
    mIvRuleClickView = null;
    mBtnBackClickView.setOnClickListener(null);
    mBtnBackClickView = null;
  }
}
