/*
 * Fills a TransactionFragment's tab strip and view pager from an inflated view, and clears them
 * again. The constructor looks up both required ids and casts each view to its declared type.
 * unbind nulls the two fields and the held target.
 */
package com.rennevan.gogoal.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.TransactionPagerSlidingTabStripExtends;

public class TransactionFragment_ViewBinding implements Unbinder {
  private TransactionFragment target;

  public TransactionFragment_ViewBinding(TransactionFragment target, View source) {
    this.target = target;

    target.mSlidingTabView = Utils.findRequiredViewAsType(source, R.id.fragment_transaction_sliding_tab_view, "field 'mSlidingTabView'", TransactionPagerSlidingTabStripExtends.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_transaction_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TransactionFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabView = null;
    target.mViewPager = null;
  }
}
