/*
 * Connects Super5BallAwardListActivity's view fields to views found by id, and sends clicks on
 * three views to its onViewClicked method. The constructor fills target's fields and keeps each
 * clickable view in this object. unbind later clears those fields and detaches the listeners, and
 * it works only once per binding.
 */
package com.rennevan.SuperLotto.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class Super5BallAwardListActivity_ViewBinding implements Unbinder {
  private Super5BallAwardListActivity target;

  /**
   * The clickable views are held here, not only on target, because exchange_record_btn_back has no
   * field on target and unbind must still reach every view that got a listener.
   */
  private View view2131298454;

  private View view2131298885;

  private View view2131296406;

  @UiThread
  public Super5BallAwardListActivity_ViewBinding(Super5BallAwardListActivity target) {
    // The window's decor view is the search root, so this must run after the activity's content
    // view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Super5BallAwardListActivity_ViewBinding(final Super5BallAwardListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvAwardList1Prize = Utils.findRequiredViewAsType(source, R.id.tv_award_list_1_prize, "field 'mTvAwardList1Prize'", TextView.class);
    target.mTvAwardList2Prize = Utils.findRequiredViewAsType(source, R.id.tv_award_list_2_prize, "field 'mTvAwardList2Prize'", TextView.class);
    target.mTvAwardList3Prize = Utils.findRequiredViewAsType(source, R.id.tv_award_list_3_prize, "field 'mTvAwardList3Prize'", TextView.class);
    // This view needs both a field and a click handler, so it is found once as a plain View, cast
    // for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_award_list_btn, "field 'mTvPlayNow' and method 'onViewClicked'");
    target.mTvPlayNow = Utils.castView(view, R.id.tv_award_list_btn, "field 'mTvPlayNow'", TextView.class);
    view2131298454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
    view2131298885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_record_btn_back, "method 'onViewClicked'");
    view2131296406 = view;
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
    Super5BallAwardListActivity target = this.target;
    // target is cleared before the fields are touched, so a second unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvAwardList1Prize = null;
    target.mTvAwardList2Prize = null;
    target.mTvAwardList3Prize = null;
    target.mTvPlayNow = null;
    target.mBtnShare = null;

    // Removing the listeners drops the anonymous listeners' hold on target.
    view2131298454.setOnClickListener(null);
    view2131298454 = null;
    view2131298885.setOnClickListener(null);
    view2131298885 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
