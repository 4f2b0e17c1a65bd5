/*
 * Looks up each view of a buyer row inside the given root view and stores it in the matching field
 * of the row's holder, then clears those fields again on unbind. The constructor must run before
 * unbind, and unbind works only once: a second call finds the target already cleared and throws.
 */
package com.rennevan.treasure.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TreasureParticipantsRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TreasureParticipantsRvAdapter.ViewHolder target;

  public TreasureParticipantsRvAdapter$ViewHolder_ViewBinding(
      TreasureParticipantsRvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row layout or the view
    // found is not of the requested class, so the layout and the holder's fields must stay in
    // step.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_treasure_participants_iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mIvFrame = Utils.findRequiredViewAsType(source, R.id.item_treasure_participants_iv_avatar_frame, "field 'mIvFrame'", ImageView.class);
    target.mIvCrown = Utils.findRequiredViewAsType(source, R.id.item_treasure_participants_iv_avatar_crown, "field 'mIvCrown'", ImageView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.item_treasure_participants_iv_level, "field 'mIvLevel'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.item_treasure_participants_tv_name, "field 'mTvName'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.item_treasure_participants_tv_num, "field 'mTvNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.item_treasure_participants_tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TreasureParticipantsRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row views while the holder
    // object itself may live on.
    target.mIvAvatar = null;
    target.mIvFrame = null;
    target.mIvCrown = null;
    target.mIvLevel = null;
    target.mTvName = null;
    target.mTvNum = null;
    target.mTvTime = null;
  }
}
