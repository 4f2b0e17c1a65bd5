/*
 * Binds the eight views of a FeedbackHistoryRvAdapter.ViewHolder. The constructor finds each
 * required view by id in the row, checks its widget type and stores it in the holder field. unbind
 * nulls those fields and the stored target, so the row views are no longer referenced through the
 * holder.
 */
package com.rennevan.gogoal.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class FeedbackHistoryRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackHistoryRvAdapter.ViewHolder target;

  public FeedbackHistoryRvAdapter$ViewHolder_ViewBinding(FeedbackHistoryRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.item_feedback_tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.item_feedback_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvQ = Utils.findRequiredViewAsType(source, R.id.item_feedback_tv_q, "field 'mTvQ'", TextView.class);
    // The adapter toggles the answer block and fills the picture strip with ImageViews, so the
    // RelativeLayout and LinearLayout types declared here must match the layout.
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.item_feedback_layout_answer, "field 'mLayoutAnswer'", RelativeLayout.class);
    target.mTvHReply = Utils.findRequiredViewAsType(source, R.id.item_feedback_h_reply, "field 'mTvHReply'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.item_feedback_tv_answer, "field 'mTvAnswer'", TextView.class);
    target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.item_feedback_btn_more, "field 'mBtnMore'", TextView.class);
    target.mLlPicture = Utils.findRequiredViewAsType(source, R.id.ll_picture, "field 'mLlPicture'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackHistoryRvAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTime = null;
    target.mTvQ = null;
    target.mLayoutAnswer = null;
    target.mTvHReply = null;
    target.mTvAnswer = null;
    target.mBtnMore = null;
    target.mLlPicture = null;
  }
}
