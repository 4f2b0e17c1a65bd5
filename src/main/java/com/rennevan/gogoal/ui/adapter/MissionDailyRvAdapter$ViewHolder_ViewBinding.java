/*
 * Connects each MissionDailyRvAdapter row holder to the views of its inflated item layout, and
 * later releases them. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name and runs its constructor. That constructor looks up all eleven views by id
 * and stores them directly into the holder's package-visible fields. unbind clears those fields
 * and may run only once.
 */
package com.rennevan.gogoal.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class MissionDailyRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MissionDailyRvAdapter.ViewHolder target;

  @UiThread
  public MissionDailyRvAdapter$ViewHolder_ViewBinding(MissionDailyRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // message names the field. So a layout change that drops or retypes one of these ids fails
    // when the holder is created, not at first use.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.item_mission_daily_iv_prize, "field 'mIvIcon'", ImageView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.item_mission_daily_btn, "field 'mBtn'", TextView.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.item_mission_daily_tv_reward, "field 'mTvReward'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_mission_daily_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.item_mission_tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTvMax = Utils.findRequiredViewAsType(source, R.id.item_mission_tv_max, "field 'mTvMax'", TextView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.item_mission_progress_view, "field 'mProgressView'", ProgressBar.class);
    target.mLayoutLeft = Utils.findRequiredViewAsType(source, R.id.item_mission_daily_layout_left, "field 'mLayoutLeft'", LinearLayout.class);
    target.mLayoutLeftGrowUP = Utils.findRequiredViewAsType(source, R.id.item_mission_growup_layout_left, "field 'mLayoutLeftGrowUP'", RelativeLayout.class);
    target.mIvIconGrowUP = Utils.findRequiredViewAsType(source, R.id.item_mission_growup_iv_prize, "field 'mIvIconGrowUP'", ImageView.class);
    target.mTvRewardGrowUP = Utils.findRequiredViewAsType(source, R.id.item_mission_growup_tv_reward, "field 'mTvRewardGrowUP'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionDailyRvAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes the check above reject any later
    // call.
    this.target = null;

    // Nulling every field drops the holder's references to its views, so they must not be used
    // after unbind.
    target.mIvIcon = null;
    target.mBtn = null;
    target.mTvReward = null;
    target.mTvTitle = null;
    target.mTvProgress = null;
    target.mTvMax = null;
    target.mProgressView = null;
    target.mLayoutLeft = null;
    target.mLayoutLeftGrowUP = null;
    target.mIvIconGrowUP = null;
    target.mTvRewardGrowUP = null;
  }
}
