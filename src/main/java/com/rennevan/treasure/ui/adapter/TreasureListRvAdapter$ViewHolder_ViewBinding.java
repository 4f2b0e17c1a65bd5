/*
 * Binds the eleven annotated view fields of TreasureListRvAdapter.ViewHolder for ButterKnife. The
 * constructor looks each one up by id in the item view and writes it into the holder, and unbind
 * sets them back to null. The holder's banner, issue and award views are not handled here; the
 * holder looks them up itself.
 */
package com.rennevan.treasure.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TreasureListRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private TreasureListRvAdapter.ViewHolder target;

  @UiThread
  public TreasureListRvAdapter$ViewHolder_ViewBinding(TreasureListRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in source and the view to have the given class, or
    // ButterKnife throws. The quoted field name only appears in that error message. Both item
    // layouts chosen by getLayoutId must therefore contain every id below.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.treasure_tv_title, "field 'mTvTitle'", TextView.class);
    target.mLayoutSelling = Utils.findRequiredViewAsType(source, R.id.treasure_join_layout, "field 'mLayoutSelling'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.treasure_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvProgressTips = Utils.findRequiredViewAsType(source, R.id.treasure_tv_join_tip, "field 'mTvProgressTips'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.treasure_tv_join, "field 'mTvProgress'", TextView.class);
    target.mBtnJoin = Utils.findRequiredViewAsType(source, R.id.treasure_btn_join, "field 'mBtnJoin'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.treasure_view_layout, "field 'mLayoutStatus'", RelativeLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.treasure_tv_view_status, "field 'mTvStatus'", TextView.class);
    target.mBtnView = Utils.findRequiredViewAsType(source, R.id.treasure_btn_view, "field 'mBtnView'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.treasure_tv_price, "field 'mTvPrice'", TextView.class);
    // The ad button is bound as a plain View, so any view type may carry this id.
    target.mTreasureBtnAd = Utils.findRequiredView(source, R.id.treasure_btn_ad, "field 'mTreasureBtnAd'");
  }

  @Override
  public void unbind() {
    TreasureListRvAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLayoutSelling = null;
    target.mProgressBar = null;
    target.mTvProgressTips = null;
    target.mTvProgress = null;
    target.mBtnJoin = null;
    target.mLayoutStatus = null;
    target.mTvStatus = null;
    target.mBtnView = null;
    target.mTvPrice = null;
    target.mTreasureBtnAd = null;
  }
}
