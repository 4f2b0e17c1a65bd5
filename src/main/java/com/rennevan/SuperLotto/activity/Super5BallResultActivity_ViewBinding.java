/*
 * Attaches Super5BallResultActivity's seven view fields to views found by id, and sends clicks on
 * the back, result and share buttons to onViewClicked. The three clickable views are also kept in
 * this object's fields, so unbind can remove their listeners after clearing target's fields.
 */
package com.rennevan.SuperLotto.activity;

import android.view.View;
import android.widget.ImageView;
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

public class Super5BallResultActivity_ViewBinding implements Unbinder {
  private Super5BallResultActivity target;

  private View view2131296405;

  private View view2131298454;

  private View view2131298885;

  @UiThread
  public Super5BallResultActivity_ViewBinding(Super5BallResultActivity target) {
    // The window's decor view is the search root, so this works only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Super5BallResultActivity_ViewBinding(final Super5BallResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted text
    // names the field and method in that message. castView throws if the view is of another type.
    view = Utils.findRequiredView(source, R.id.exchange_record_btn_back, "field 'exchangeRecordBtnBack' and method 'onViewClicked'");
    target.exchangeRecordBtnBack = Utils.castView(view, R.id.exchange_record_btn_back, "field 'exchangeRecordBtnBack'", ImageView.class);
    view2131296405 = view;
    // Debounced: a click that arrives before the previous one has been handled is dropped, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRvResult = Utils.findRequiredViewAsType(source, R.id.ball_5_rv_result, "field 'mRvResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ball_5_result_btn, "field 'mResultBtn' and method 'onViewClicked'");
    target.mResultBtn = Utils.castView(view, R.id.ball_5_result_btn, "field 'mResultBtn'", TextView.class);
    view2131298454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views take no click handler, so a single typed lookup sets each field.
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.ball_5_refresh_layout, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
    view2131298885 = view;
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
    Super5BallResultActivity target = this.target;
    // target is nulled before anything else, so a repeat call throws here rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeRecordBtnBack = null;
    target.tvTitle = null;
    target.mRvResult = null;
    target.mResultBtn = null;
    target.includeStateLayout = null;
    target.mLayoutRefresh = null;
    target.mBtnShare = null;

    // Detaching the listeners frees the anonymous listeners that capture target.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131298454.setOnClickListener(null);
    view2131298454 = null;
    view2131298885.setOnClickListener(null);
    view2131298885 = null;
  }
}
