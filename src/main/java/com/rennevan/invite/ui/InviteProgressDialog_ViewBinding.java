/*
 * Connects the progress dialog to its layout. The constructor finds the content container and the
 * close button and stores them on the dialog, then routes clicks on close and on the remind button
 * to onViewClicked. unbind undoes both steps once by clearing the fields and detaching the
 * listeners; calling it again throws.
 */
package com.rennevan.invite.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.rennevan.gogoal.R;

public class InviteProgressDialog_ViewBinding implements Unbinder {
  private InviteProgressDialog target;

  private View view_btn_close;
  /**
   * The remind button has no field on the dialog, so this reference is the only way unbind can
   * reach it.
   */
  private View view_invite_progress_btn_remind;

  public InviteProgressDialog_ViewBinding(final InviteProgressDialog target, View source) {
    this.target = target;

    View view;
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.invite_progress_layout_content, "field 'mLayoutContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    view_btn_close = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes before the re-enable it
    // posted on the previous click has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_progress_btn_remind, "method 'onViewClicked'");
    view_invite_progress_btn_remind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContent = null;
    target.btnClose = null;

    // Dropping the listeners ends the views' hold on the dialog through the click callbacks.
    view_btn_close.setOnClickListener(null);
    view_btn_close = null;
    view_invite_progress_btn_remind.setOnClickListener(null);
    view_invite_progress_btn_remind = null;
  }
}
