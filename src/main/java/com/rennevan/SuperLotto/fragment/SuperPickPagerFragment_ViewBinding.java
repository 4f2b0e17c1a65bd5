/*
 * Connects a SuperPickPagerFragment to views under a given root. The constructor looks up each
 * required view, stores it in the fragment's matching field, and gives the three clickable views a
 * debouncing listener that forwards to onViewClicked. unbind reverses this once, clearing the
 * fragment's fields and detaching the listeners. A second call throws because target is then null.
 */
package com.rennevan.SuperLotto.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SuperPickPagerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null to mark them cleared.
   */
  private SuperPickPagerFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View viewLuckyDip;

  private View viewChooseNums;

  private View viewLayoutMain;

  @UiThread
  public SuperPickPagerFragment_ViewBinding(final SuperPickPagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // string names the field in that error message.
    target.mTv1st = Utils.findRequiredViewAsType(source, R.id.fragment_pick_pager_tv_1st, "field 'mTv1st'", TextView.class);
    target.mTv2an = Utils.findRequiredViewAsType(source, R.id.fragment_pick_pager_tv_2an, "field 'mTv2an'", TextView.class);
    target.mTv3rd = Utils.findRequiredViewAsType(source, R.id.fragment_pick_pager_tv_3rd, "field 'mTv3rd'", TextView.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.fragment_pick_pager_layout_top, "field 'mLayoutTop'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.fragment_pick_pager_rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_pick_pager_btn_lucky_dip, "method 'onViewClicked'");
    viewLuckyDip = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_pick_pager_btn_choose_nums, "method 'onViewClicked'");
    viewChooseNums = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_pick_pager_layout_main, "method 'onViewClicked'");
    viewLayoutMain = view;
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
    // A local copy is taken so the fragment's fields can still be cleared after this.target is set
    // to null.
    SuperPickPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1st = null;
    target.mTv2an = null;
    target.mTv3rd = null;
    target.mLayoutTop = null;
    target.mRv = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would keep the fragment reachable from the view.
    viewLuckyDip.setOnClickListener(null);
    viewLuckyDip = null;
    viewChooseNums.setOnClickListener(null);
    viewChooseNums = null;
    viewLayoutMain.setOnClickListener(null);
    viewLayoutMain = null;
  }
}
