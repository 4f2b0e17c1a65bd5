/*
 * Connects the lineups dialog's annotated fields and close-button handler to views. The
 * constructors look up each view by id in the dialog's window or in a given root, store it in the
 * dialog's fields and attach a debounced click listener. unbind releases all of it again.
 */
package com.rennevan.basketball.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BasketballLineupsDialog_ViewBinding implements Unbinder {
  private BasketballLineupsDialog target;

  private View btnCloseView;

  public BasketballLineupsDialog_ViewBinding(BasketballLineupsDialog target) {
    // The decor view is the root of the dialog's window, so this needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public BasketballLineupsDialog_ViewBinding(final BasketballLineupsDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted description
    // names the field in that error.
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_tv_host_name, "field 'mTvHostName'", TextView.class);
    target.mTvGuestName = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_tv_guest_name, "field 'mTvGuestName'", TextView.class);
    target.dialogLineupsLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_layout_success, "field 'dialogLineupsLayoutSuccess'", LinearLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLineupsRv = Utils.findRequiredViewAsType(source, R.id.dialog_lineups_rv, "field 'mLineupsRv'", RecyclerView.class);
    target.mSubstituteRv = Utils.findRequiredViewAsType(source, R.id.dialog_substitute_rv, "field 'mSubstituteRv'", RecyclerView.class);
    btnCloseView = Utils.findRequiredView(source, R.id.dialog_lineups_btn_close, "method 'onViewClicked'");
    // Debouncing drops rapid repeat taps, so a fast double tap calls onViewClicked only once.
    btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BasketballLineupsDialog target = this.target;
    // A second unbind call fails fast instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHostName = null;
    target.mTvGuestName = null;
    target.dialogLineupsLayoutSuccess = null;
    target.includeStateLayout = null;
    target.mLineupsRv = null;
    target.mSubstituteRv = null;

    // Removing the listener drops the anonymous listener's reference to the dialog.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
