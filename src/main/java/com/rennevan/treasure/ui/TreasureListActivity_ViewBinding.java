/*
 * Binds TreasureListActivity's views and click handlers in place of reflection: each annotated
 * field is assigned from the view tree, and the four click targets are wired to onViewClicked.
 * Those four views are kept so that unbind can remove their listeners and clear every field.
 */
package com.rennevan.treasure.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.rennevan.gogoal.R;
import com.rennevan.treasure.ui.views.IndexView;

public class TreasureListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind fail.
   */
  private TreasureListActivity target;

  /**
   * Held only so unbind can detach the back button's listener; the next three fields do the same
   * for the coin layout, rules button and share button.
   */
  private View view2131296471;

  private View view2131299177;

  private View view2131299168;

  private View view2131299173;

  public TreasureListActivity_ViewBinding(TreasureListActivity target) {
    // Binds against the window's decor view, so the content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TreasureListActivity_ViewBinding(final TreasureListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has a
    // different type, instead of leaving a null field.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.treasure_tv_coin, "field 'mTvCoin'", TextView.class);
    target.mIAdd = Utils.findRequiredViewAsType(source, R.id.treasure_i_add, "field 'mIAdd'", ImageView.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.treasure_list_rv, "field 'mListRv'", RecyclerView.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.treasure_list_main_layout, "field 'mLayout'", LinearLayout.class);
    target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.treasure_list_layout_success, "field 'mLayoutSuccess'", CircularRevealCoordinatorLayout.class);
    target.mListRvRecommend = Utils.findRequiredViewAsType(source, R.id.treasure_list_rv_recommend, "field 'mListRvRecommend'", RecyclerView.class);
    target.mRecommendIndex = Utils.findRequiredViewAsType(source, R.id.treasure_list_recommend_index, "field 'mRecommendIndex'", IndexView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131296471 = view;
    // The debouncing listener drops rapid repeated taps before they reach onViewClicked, so two
    // quick taps on back do not trigger it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_coin_layout, "method 'onViewClicked'");
    view2131299177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_btn_rules, "method 'onViewClicked'");
    view2131299168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_btn_share, "method 'onViewClicked'");
    view2131299173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TreasureListActivity target = this.target;
    // Unbinding twice throws an IllegalStateException instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCoin = null;
    target.mIAdd = null;
    target.mListRv = null;
    target.includeStateLayout = null;
    target.mLayout = null;
    target.mLayoutSuccess = null;
    target.mListRvRecommend = null;
    target.mRecommendIndex = null;

    // Removes the click listeners so the views no longer point to the activity after unbinding.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131299177.setOnClickListener(null);
    view2131299177 = null;
    view2131299168.setOnClickListener(null);
    view2131299168 = null;
    view2131299173.setOnClickListener(null);
    view2131299173 = null;
  }
}
