/*
 * Fills the five view fields of a MatchSummaryRvAdapter.ViewHolder from an item view and later
 * clears them. The constructor looks up each view once by id and required type, and keeps the
 * holder so that unbind can null the same fields; unbind can run only once.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class MatchSummaryRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which marks the bindings as cleared,
   * so a second unbind call throws.
   */
  private MatchSummaryRvAdapter.ViewHolder target;

  public MatchSummaryRvAdapter$ViewHolder_ViewBinding(MatchSummaryRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if source lacks the id or the
    // view there has another type.
    target.mHostLayout = Utils.findRequiredViewAsType(source, R.id.item_summary_host_layout, "field 'mHostLayout'", LinearLayout.class);
    target.mTvHostTime = Utils.findRequiredViewAsType(source, R.id.item_summary_tv_host_time, "field 'mTvHostTime'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.item_summary_iv_type, "field 'mIvType'", ImageView.class);
    target.mGuestLayout = Utils.findRequiredViewAsType(source, R.id.item_summary_guest_layout, "field 'mGuestLayout'", LinearLayout.class);
    target.mTvGuestTime = Utils.findRequiredViewAsType(source, R.id.item_summary_tv_guest_time, "field 'mTvGuestTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchSummaryRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHostLayout = null;
    target.mTvHostTime = null;
    target.mIvType = null;
    target.mGuestLayout = null;
    target.mTvGuestTime = null;
  }
}
