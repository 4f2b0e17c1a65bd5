/*
 * Connects RankActivity's annotated fields and its click handler to views in a layout. The
 * constructor looks up each required view and casts it to the field's type. It gives the four
 * clickable views a debouncing listener that forwards to onViewClicked, and keeps them so unbind
 * can detach the listeners and null every reference.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.NoScrollViewPager;
import com.rennevan.gogoal.ui.views.TransactionPagerSlidingTabStripExtends;

public class RankActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private RankActivity target;

  private View view7f0900f5;

  private View view7f090ddd;

  private View view7f090970;

  private View view7f090971;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // Without an explicit source, the window's decor view is searched, so the bound ids must be in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so the layout and the field types must agree.
    target.storeSlidingTab = Utils.findRequiredViewAsType(source, R.id.store_sliding_tab, "field 'storeSlidingTab'", TransactionPagerSlidingTabStripExtends.class);
    target.rankViewpager = Utils.findRequiredViewAsType(source, R.id.rank_viewpager, "field 'rankViewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
    view7f0900f5 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tvPrevious' and method 'onViewClicked'");
    target.tvPrevious = Utils.castView(view, R.id.tv_previous, "field 'tvPrevious'", TextView.class);
    view7f090ddd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rank_btn_back and rank_btn_rule bind only the click handler and have no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.rank_btn_back, "method 'onViewClicked'");
    view7f090970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_btn_rule, "method 'onViewClicked'");
    view7f090971 = view;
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
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeSlidingTab = null;
    target.rankViewpager = null;
    target.mBtnShare = null;
    target.tvPrevious = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f090ddd.setOnClickListener(null);
    view7f090ddd = null;
    view7f090970.setOnClickListener(null);
    view7f090970 = null;
    view7f090971.setOnClickListener(null);
    view7f090971 = null;
  }
}
