/*
 * Connects LevelChildFragment's view fields to the views in its inflated layout and later releases
 * them, in the form ButterKnife uses. ButterKnife.bind in the fragment creates this object, and
 * the constructor looks up each id in the source view and assigns it to the matching field. unbind
 * drops the target reference and nulls the same fields, so the ids here must stay in step with the
 * @BindView annotations in the fragment.
 */
package com.rennevan.userinfo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class LevelChildFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as cleared.
   */
  private LevelChildFragment target;

  public LevelChildFragment_ViewBinding(LevelChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // is not of the given class, so a layout that drops any of these ids breaks the page.
    target.levelTvStateTip = Utils.findRequiredViewAsType(source, R.id.level_tv_state_tip, "field 'levelTvStateTip'", TextView.class);
    target.levelTvLevel = Utils.findRequiredViewAsType(source, R.id.level_tv_level, "field 'levelTvLevel'", TextView.class);
    target.levelIvLevel = Utils.findRequiredViewAsType(source, R.id.level_iv_level, "field 'levelIvLevel'", ImageView.class);
    target.levelTvNextExp = Utils.findRequiredViewAsType(source, R.id.level_tv_next_exp, "field 'levelTvNextExp'", TextView.class);
    target.levelProgressBar = Utils.findRequiredViewAsType(source, R.id.level_progress_bar, "field 'levelProgressBar'", ProgressBar.class);
    target.levelTvStartLv = Utils.findRequiredViewAsType(source, R.id.level_tv_start_lv, "field 'levelTvStartLv'", TextView.class);
    target.levelTvEndLv = Utils.findRequiredViewAsType(source, R.id.level_tv_end_lv, "field 'levelTvEndLv'", TextView.class);
    target.levelBtnUpgrade = Utils.findRequiredViewAsType(source, R.id.level_btn_upgrade, "field 'levelBtnUpgrade'", TextView.class);
    target.levelTvInterestsTip = Utils.findRequiredViewAsType(source, R.id.level_tv_interests_tip, "field 'levelTvInterestsTip'", TextView.class);
    target.levelInterestsRv = Utils.findRequiredViewAsType(source, R.id.level_interests_rv, "field 'levelInterestsRv'", RecyclerView.class);
    target.levelInterestsLayout = Utils.findRequiredViewAsType(source, R.id.level_interests_layout, "field 'levelInterestsLayout'", RelativeLayout.class);
    target.grayCv = Utils.findRequiredViewAsType(source, R.id.gray_cv, "field 'grayCv'", CardView.class);
  }

  @Override
  public void unbind() {
    LevelChildFragment target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from keeping its views referenced after unbinding.
    target.levelTvStateTip = null;
    target.levelTvLevel = null;
    target.levelIvLevel = null;
    target.levelTvNextExp = null;
    target.levelProgressBar = null;
    target.levelTvStartLv = null;
    target.levelTvEndLv = null;
    target.levelBtnUpgrade = null;
    target.levelTvInterestsTip = null;
    target.levelInterestsRv = null;
    target.levelInterestsLayout = null;
    target.grayCv = null;
  }
}
