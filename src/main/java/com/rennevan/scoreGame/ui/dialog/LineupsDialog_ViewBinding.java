/*
 * Binds LineupsDialog's name labels, four lists, the state and success layouts, and the close
 * button under a root view, then routes close clicks to onViewClicked. unbind nulls those fields
 * and detaches the listener, and may run only once.
 */
package com.rennevan.scoreGame.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class LineupsDialog_ViewBinding implements Unbinder {
  private LineupsDialog target;

  /**
   * Close button, kept so unbind can remove its listener.
   */
  private View view7f090219;

  public LineupsDialog_ViewBinding(LineupsDialog target) {
    // Relies on the dialog's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LineupsDialog_ViewBinding(final LineupsDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the named class, so the layout
    // must define every id used here.
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_tv_host_name, "field 'mTvHostName'", TextView.class);
    target.mTvGuestName = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_tv_guest_name, "field 'mTvGuestName'", TextView.class);
    target.mRvHost = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_rv_host, "field 'mRvHost'", RecyclerView.class);
    target.mRvGuest = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_rv_guest, "field 'mRvGuest'", RecyclerView.class);
    target.dialogLineupsLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_layout_success, "field 'dialogLineupsLayoutSuccess'", LinearLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.dialogLineupsRvHostSubstitute = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_rv_host_substitute, "field 'dialogLineupsRvHostSubstitute'", RecyclerView.class);
    target.dialogLineupsRvGuestSubstitute = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_rv_guest_substitute, "field 'dialogLineupsRvGuestSubstitute'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_lineups_btn_close, "method 'onViewClicked'");
    view7f090219 = view;
    // The debouncing listener filters repeat clicks that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LineupsDialog target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHostName = null;
    target.mTvGuestName = null;
    target.mRvHost = null;
    target.mRvGuest = null;
    target.dialogLineupsLayoutSuccess = null;
    target.includeStateLayout = null;
    target.dialogLineupsRvHostSubstitute = null;
    target.dialogLineupsRvGuestSubstitute = null;

    // Detaching the listener releases the close button's hold on the dialog.
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
  }
}
