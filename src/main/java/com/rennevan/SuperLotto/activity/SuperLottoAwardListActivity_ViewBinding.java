/*
 * Attaches SuperLottoAwardListActivity's five view fields to views found by id. Clicks on the
 * back, award-list and share buttons go to onViewClicked, which switches on the clicked view's id.
 * Each clickable view is also kept in this object, so unbind can detach its listener after
 * target's fields are cleared. unbind works only once.
 */
package com.rennevan.SuperLotto.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SuperLottoAwardListActivity_ViewBinding implements Unbinder {
  private SuperLottoAwardListActivity target;

  private View view2131296405;

  private View view2131297084;

  private View view2131298885;

  @UiThread
  public SuperLottoAwardListActivity_ViewBinding(SuperLottoAwardListActivity target) {
    // The window's decor view is the search root, so this must run after the layout is set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperLottoAwardListActivity_ViewBinding(final SuperLottoAwardListActivity target,
      View source) {
    this.target = target;

    View view;
    // Found as a plain View first because it needs both a field and a listener; castView then
    // checks its type for the field.
    view = Utils.findRequiredView(source, R.id.exchange_record_btn_back, "field 'exchangeRecordBtnBack' and method 'onViewClicked'");
    target.exchangeRecordBtnBack = Utils.castView(view, R.id.exchange_record_btn_back, "field 'exchangeRecordBtnBack'", ImageView.class);
    view2131296405 = view;
    // Debounced: a repeat click before the previous one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.super_lotto_award_list_btn, "field 'superLottoAwardListBtn' and method 'onViewClicked'");
    target.superLottoAwardListBtn = Utils.castView(view, R.id.super_lotto_award_list_btn, "field 'superLottoAwardListBtn'", TextView.class);
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no click handler, so a typed lookup is enough.
    target.superLottoRvAwardList = Utils.findRequiredViewAsType(source, R.id.super_lotto_rv_award_list, "field 'superLottoRvAwardList'", RecyclerView.class);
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
    SuperLottoAwardListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeRecordBtnBack = null;
    target.tvTitle = null;
    target.superLottoAwardListBtn = null;
    target.superLottoRvAwardList = null;
    target.mBtnShare = null;

    // Removing each listener drops its captured reference to target.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131298885.setOnClickListener(null);
    view2131298885 = null;
  }
}
