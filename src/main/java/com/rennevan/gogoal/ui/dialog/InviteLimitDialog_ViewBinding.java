/*
 * Binds InviteLimitDialog's message view and attaches debounced click listeners: the invite view
 * calls onClick() and the close view calls close(). unbind() clears the message field, detaches
 * both listeners, and throws if it is called twice.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class InviteLimitDialog_ViewBinding implements Unbinder {
  private InviteLimitDialog target;

  private View tvInviteView;

  private View ivCloseView;

  public InviteLimitDialog_ViewBinding(InviteLimitDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteLimitDialog_ViewBinding(final InviteLimitDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // This view and the close view have no dialog field, only a method, so they are kept here just
    // so unbind() can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    InviteLimitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
