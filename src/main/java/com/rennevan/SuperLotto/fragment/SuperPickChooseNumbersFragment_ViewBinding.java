/*
 * Connects SuperPickChooseNumbersFragment to its inflated layout. The constructor looks up each
 * bound view in source, stores it in the fragment's field and wires the lucky-dip and clear
 * buttons to onViewClicked; unbind undoes all of this. The two clickable views are kept in fields
 * of their own so unbind can detach their listeners after it has nulled the fragment's fields.
 */
package com.rennevan.SuperLotto.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SuperPickChooseNumbersFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as released.
   */
  private SuperPickChooseNumbersFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; clearView below serves the same
   * purpose.
   */
  private View luckyDipView;

  private View clearView;

  @UiThread
  public SuperPickChooseNumbersFragment_ViewBinding(final SuperPickChooseNumbersFragment target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is missing or the view has the wrong type, and the
    // description string names the field in the error message.
    target.mTvLines = Utils.findRequiredViewAsType(source, R.id.fragment_pick_choose_nums_tv_lines, "field 'mTvLines'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_pick_choose_nums_btn_lucky_dip, "field 'mBtnLuckyDip' and method 'onViewClicked'");
    target.mBtnLuckyDip = Utils.castView(view, R.id.fragment_pick_choose_nums_btn_lucky_dip, "field 'mBtnLuckyDip'", RelativeLayout.class);
    luckyDipView = view;
    // Both buttons share onViewClicked, which tells them apart by view id. The debouncing listener
    // drops a repeated click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.fragment_pick_choose_nums_h_tips, "field 'mTvTips'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_pick_choose_nums_h_title, "field 'mTvTitle'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fragment_pick_choose_nums_layout, "field 'mLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_pick_choose_nums_btn_clear, "field 'mBtnClear' and method 'onViewClicked'");
    target.mBtnClear = Utils.castView(view, R.id.fragment_pick_choose_nums_btn_clear, "field 'mBtnClear'", ImageView.class);
    clearView = view;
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
    SuperPickChooseNumbersFragment target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLines = null;
    target.mBtnLuckyDip = null;
    target.mTvTips = null;
    target.mTvTitle = null;
    target.mLayout = null;
    target.mBtnClear = null;

    luckyDipView.setOnClickListener(null);
    luckyDipView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
