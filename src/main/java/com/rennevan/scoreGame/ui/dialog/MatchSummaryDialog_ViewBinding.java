/*
 * Binds MatchSummaryDialog's annotated fields to the views of its layout and its close button to
 * onViewClicked, and undoes both in unbind(). Construction performs every lookup at once, so it
 * must come after setContentView. Missing or mistyped views throw immediately. unbind() nulls the
 * fields, detaches the click listener and may run only once per binding; a second call throws.
 */
package com.rennevan.scoreGame.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.scoreGame.ui.view.MatchSummaryPogressView;

public class MatchSummaryDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); a second call detects that and throws.
   */
  private MatchSummaryDialog target;

  /**
   * Keeps the close button so unbind() can remove the listener installed on it.
   */
  private View view7f0900db;

  public MatchSummaryDialog_ViewBinding(MatchSummaryDialog target) {
    // Uses the window's decor view as the search root, so it covers every view of the dialog's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listener below can capture it.
   */
  public MatchSummaryDialog_ViewBinding(final MatchSummaryDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another class. The
    // quoted text only names the field in that message.
    target.dialogCasePrimaryLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.dialog_case_primary_layout_success, "field 'dialogCasePrimaryLayoutSuccess'", LinearLayout.class);
    target.matchSummaryHostCorner = Utils.findRequiredViewAsType(source, R.id.match_summary_host_corner, "field 'matchSummaryHostCorner'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.match_summary_time, "field 'mTvTime'", TextView.class);
    target.matchSummaryHostYellow = Utils.findRequiredViewAsType(source, R.id.match_summary_host_yellow, "field 'matchSummaryHostYellow'", TextView.class);
    target.matchSummaryHostRed = Utils.findRequiredViewAsType(source, R.id.match_summary_host_red, "field 'matchSummaryHostRed'", TextView.class);
    target.matchSummaryHostSub = Utils.findRequiredViewAsType(source, R.id.match_summary_host_sub, "field 'matchSummaryHostSub'", TextView.class);
    target.matchSummaryHostGoal = Utils.findRequiredViewAsType(source, R.id.match_summary_host_goal, "field 'matchSummaryHostGoal'", TextView.class);
    target.matchSummaryHostPen = Utils.findRequiredViewAsType(source, R.id.match_summary_host_pen, "field 'matchSummaryHostPen'", TextView.class);
    target.matchSummaryGuestCorner = Utils.findRequiredViewAsType(source, R.id.match_summary_guest_corner, "field 'matchSummaryGuestCorner'", TextView.class);
    target.matchSummaryGuestYellow = Utils.findRequiredViewAsType(source, R.id.match_summary_guest_yellow, "field 'matchSummaryGuestYellow'", TextView.class);
    target.matchSummaryGuestRed = Utils.findRequiredViewAsType(source, R.id.match_summary_guest_red, "field 'matchSummaryGuestRed'", TextView.class);
    target.matchSummaryGuestSub = Utils.findRequiredViewAsType(source, R.id.match_summary_guest_sub, "field 'matchSummaryGuestSub'", TextView.class);
    target.matchSummaryGuestGoal = Utils.findRequiredViewAsType(source, R.id.match_summary_guest_goal, "field 'matchSummaryGuestGoal'", TextView.class);
    target.matchSummaryGuestPen = Utils.findRequiredViewAsType(source, R.id.match_summary_guest_pen, "field 'matchSummaryGuestPen'", TextView.class);
    target.matchSummaryProgress = Utils.findRequiredViewAsType(source, R.id.match_summary_progress, "field 'matchSummaryProgress'", MatchSummaryPogressView.class);
    target.matchSummaryRv = Utils.findRequiredViewAsType(source, R.id.match_summary_rv, "field 'matchSummaryRv'", RecyclerView.class);
    // Also throws when the button is absent, naming the handler method in the message.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view7f0900db = view;
    // DebouncingOnClickListener ignores clicks in quick succession, so a double tap reaches
    // onViewClicked, and dismiss, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MatchSummaryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    // Afterwards the dialog's fields are null. setMatchTime checks mTvTime for null and keeps
    // working, while unchecked uses of these fields would throw.
    target.dialogCasePrimaryLayoutSuccess = null;
    target.matchSummaryHostCorner = null;
    target.mTvTime = null;
    target.matchSummaryHostYellow = null;
    target.matchSummaryHostRed = null;
    target.matchSummaryHostSub = null;
    target.matchSummaryHostGoal = null;
    target.matchSummaryHostPen = null;
    target.matchSummaryGuestCorner = null;
    target.matchSummaryGuestYellow = null;
    target.matchSummaryGuestRed = null;
    target.matchSummaryGuestSub = null;
    target.matchSummaryGuestGoal = null;
    target.matchSummaryGuestPen = null;
    target.matchSummaryProgress = null;
    target.matchSummaryRv = null;

    // Detaching the listener stops the retained button from calling into the cleared dialog. The
    // reference is dropped afterwards.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
  }
}
