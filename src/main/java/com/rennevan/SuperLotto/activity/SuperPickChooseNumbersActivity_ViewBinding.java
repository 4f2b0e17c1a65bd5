/*
 * Wires the choose-numbers activity for ButterKnife: it finds the ViewPager field under the root
 * view and attaches debounced close and confirm listeners that forward to onViewClicked. unbind
 * nulls the pager field, detaches both listeners, and refuses to run a second time.
 */
package com.rennevan.SuperLotto.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SuperPickChooseNumbersActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private SuperPickChooseNumbersActivity target;

  /**
   * The buttons have no field on the activity, so they are held here for unbind to detach.
   */
  private View btnCloseView;
  private View btnConfirmView;

  public SuperPickChooseNumbersActivity_ViewBinding(SuperPickChooseNumbersActivity target) {
    // This relies on the decor view already holding the content, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SuperPickChooseNumbersActivity_ViewBinding(final SuperPickChooseNumbersActivity target, View source) {
    this.target = target;

    View view;
    // A pager missing from the layout, or one of another type, fails here with this field
    // description.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.super_pick_choose_nums_view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.super_pick_choose_nums_btn_close, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_pick_choose_nums_btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperPickChooseNumbersActivity target = this.target;
    // A repeated unbind throws instead of touching views whose references were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
