/*
 * Wires the previous-rounds screen's views into TreasureHistoryActivity. It fills nine view fields
 * from a root view and routes clicks on four controls to onViewClicked(View): back, the search
 * icon, the clear icon and the search box container. Each clickable view is also stored here so
 * unbind can detach its listener.
 */
package com.rennevan.treasure.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

public class TreasureHistoryActivity_ViewBinding implements Unbinder {
  private TreasureHistoryActivity target;

  private View viewBtnBack;

  private View viewSearch;

  private View viewClear;

  private View viewLayoutSearch;

  public TreasureHistoryActivity_ViewBinding(TreasureHistoryActivity target) {
    // The decor view is the lookup root, so setContentView must already have run; the activity
    // calls ButterKnife.bind only after it.
    this(target, target.getWindow().getDecorView());
  }

  public TreasureHistoryActivity_ViewBinding(final TreasureHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing. castView then checks the
    // type, so a view that isn't an ImageView fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // DebouncingOnClickListener drops a repeat click that lands before the previous one's
    // re-enable has run on the main thread. A very fast double tap on back therefore calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and passing it on lets the shared handler switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.previous_rounds_et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.previous_rounds_iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.previous_rounds_iv_search, "field 'mIvSearch'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.previous_rounds_iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.previous_rounds_iv_clear, "field 'mIvClear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.previous_rounds_layout_search, "field 'mLayoutSearch' and method 'onViewClicked'");
    target.mLayoutSearch = Utils.castView(view, R.id.previous_rounds_layout_search, "field 'mLayoutSearch'", RelativeLayout.class);
    viewLayoutSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.previous_rounds_rv, "field 'mRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.previous_rounds_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TreasureHistoryActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.mEtSearch = null;
    target.mIvSearch = null;
    target.mIvClear = null;
    target.mLayoutSearch = null;
    target.mRv = null;
    target.mRefreshLayout = null;
    target.includeStateLayout = null;

    // Listeners are detached through the stored views, since the fields are already null. Once
    // detached, the views no longer reach the activity through the anonymous handlers that
    // captured it.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;
  }
}
