/*
 * Binds the layout and title views of a hot game row into HotGameRvAdapter.ViewHolder and clears
 * them on unbind. Each lookup throws if its id is missing from source or the view has the wrong
 * type. A second unbind throws because target is already null.
 */
package com.rennevan.gogoal.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class HotGameRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotGameRvAdapter.ViewHolder target;

  public HotGameRvAdapter$ViewHolder_ViewBinding(HotGameRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.item_hot_game_layout, "field 'mLayout'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.item_hot_game_tv_title, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HotGameRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mTvName = null;
  }
}
