/*
 * Binds MyInviteActivity's views and click handlers, and clears them again. The constructor looks
 * up each required view by id and stores it in the activity's field. For the two tab layouts and
 * the back button, it also installs a debouncing listener that forwards to onViewClicked and keeps
 * the view here so unbind can detach it. unbind works once: it nulls the activity fields and
 * removes the listeners, and any second call throws.
 */
package com.rennevan.invite.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class MyInviteActivity_ViewBinding implements Unbinder {
  private MyInviteActivity target;

  private View viewTotalTab;
  private View viewFriendsTab;
  private View viewBack;

  public MyInviteActivity_ViewBinding(MyInviteActivity target) {
    // The decor view is the window's root, so every id in the activity layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public MyInviteActivity_ViewBinding(final MyInviteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has the wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mHTotal = Utils.findRequiredViewAsType(source, R.id.my_invite_h_total, "field 'mHTotal'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.my_invite_tv_total, "field 'mTvTotal'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding. The view is cast for the field and
    // kept untyped so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.my_invite_layout_tab_total, "field 'mLayoutTabTotal' and method 'onViewClicked'");
    target.mLayoutTabTotal = Utils.castView(view, R.id.my_invite_layout_tab_total, "field 'mLayoutTabTotal'", RelativeLayout.class);
    viewTotalTab = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just passed on,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHFriends = Utils.findRequiredViewAsType(source, R.id.my_invite_h_friends, "field 'mHFriends'", TextView.class);
    target.mTvFriends = Utils.findRequiredViewAsType(source, R.id.my_invite_tv_friends, "field 'mTvFriends'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_invite_layout_tab_friends, "field 'mLayoutTabFriends' and method 'onViewClicked'");
    target.mLayoutTabFriends = Utils.castView(view, R.id.my_invite_layout_tab_friends, "field 'mLayoutTabFriends'", RelativeLayout.class);
    viewFriendsTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the activity, so it is kept only in viewBack for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInviteActivity target = this.target;
    // Clearing target first marks the binding as used, so a second unbind reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mHTotal = null;
    target.mTvTotal = null;
    target.mLayoutTabTotal = null;
    target.mHFriends = null;
    target.mTvFriends = null;
    target.mLayoutTabFriends = null;

    viewTotalTab.setOnClickListener(null);
    viewTotalTab = null;
    viewFriendsTab.setOnClickListener(null);
    viewFriendsTab = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
