/*
 * Binds each view field of a task-row holder to its view in an inflated row, looked up by id from
 * the source view, and later nulls those fields again. The constructor runs the lookups once and
 * keeps the holder, and unbind clears them. The kept holder doubles as a flag, so unbind can
 * succeed only once.
 */
package com.rennevan.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TaskRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskRvAdapter.ViewHolder target;

  /**
   * Each lookup is a required view cast to the field's widget type, so a row layout that lacks one
   * of these ids, or has a different widget type there, fails binding for the holder here rather
   * than later in the adapter.
   */
  public TaskRvAdapter$ViewHolder_ViewBinding(TaskRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.item_task_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_task_tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.item_task_btn, "field 'mBtn'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.item_task_btn_layout, "field 'mLayout'", RelativeLayout.class);
    target.mTvProgressCurrent = Utils.findRequiredViewAsType(source, R.id.item_task_tv_progress_current, "field 'mTvProgressCurrent'", TextView.class);
    target.mTvProgressTotal = Utils.findRequiredViewAsType(source, R.id.item_task_tv_progress_total, "field 'mTvProgressTotal'", TextView.class);
    target.mLayoutPrize = Utils.findRequiredViewAsType(source, R.id.item_task_layout_prize, "field 'mLayoutPrize'", LinearLayout.class);
    target.mIvLock = Utils.findRequiredViewAsType(source, R.id.item_task_iv_lock, "field 'mIvLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local and the field is nulled before the views are cleared, so a
    // second unbind finds null and throws instead of silently running twice.
    TaskRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvTitle = null;
    target.mBtn = null;
    target.mLayout = null;
    target.mTvProgressCurrent = null;
    target.mTvProgressTotal = null;
    target.mLayoutPrize = null;
    target.mIvLock = null;
  }
}
