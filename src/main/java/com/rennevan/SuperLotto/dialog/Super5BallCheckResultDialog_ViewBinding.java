/*
 * Connects a dialog to its inflated layout: it looks up each required view by id, stores it in the
 * dialog's matching field, and routes clicks on the close icon, the change label and the confirm
 * button to the dialog's onViewClicked. The constructor does all binding at once, and unbind
 * undoes it. Unbind may be called only once per binding, after which the dialog holds no view
 * references and the three clickable views have no listeners.
 */
package com.rennevan.SuperLotto.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.MaxHeightRecyclerView;

public class Super5BallCheckResultDialog_ViewBinding implements Unbinder {
  private Super5BallCheckResultDialog target;

  /**
   * The clickable views are kept here as well as in the dialog's fields, so unbind can still reach
   * them after those fields are nulled.
   */
  private View dialogCheckResultCloseView;

  private View dialogCheckResultTvChangeView;

  private View dialogCheckConfirmBtnView;

  public Super5BallCheckResultDialog_ViewBinding(Super5BallCheckResultDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public Super5BallCheckResultDialog_ViewBinding(final Super5BallCheckResultDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.dialogCheckResultTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_check_result_tv_title, "field 'dialogCheckResultTvTitle'", TextView.class);
    target.dialogCheckResultIvImg = Utils.findRequiredViewAsType(source, R.id.dialog_check_result_iv_img, "field 'dialogCheckResultIvImg'", ImageView.class);
    target.dialogCheckResultTvTip = Utils.findRequiredViewAsType(source, R.id.dialog_check_result_tv_tip, "field 'dialogCheckResultTvTip'", TextView.class);
    // Clickable views are first fetched as plain View and then cast, so the uncast reference can
    // be saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.dialog_check_result_close, "field 'dialogCheckResultClose' and method 'onViewClicked'");
    target.dialogCheckResultClose = Utils.castView(view, R.id.dialog_check_result_close, "field 'dialogCheckResultClose'", ImageView.class);
    dialogCheckResultCloseView = view;
    // The debouncing listener ignores a click that comes right after another, so a fast double tap
    // does not run onViewClicked twice; all three clickable views share that one handler and pass
    // it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogCheckResultIvTip = Utils.findRequiredViewAsType(source, R.id.dialog_check_result_iv_tip, "field 'dialogCheckResultIvTip'", ImageView.class);
    target.dialogCheckResultTvWinTime = Utils.findRequiredViewAsType(source, R.id.dialog_check_result_tv_win_time, "field 'dialogCheckResultTvWinTime'", TextView.class);
    target.dialogCheckResultWinNum = Utils.findRequiredViewAsType(source, R.id.dialog_check_result_win_num, "field 'dialogCheckResultWinNum'", LinearLayout.class);
    target.dialogCheckResultTvWinDraw = Utils.findRequiredViewAsType(source, R.id.dialog_check_result_tv_win_draw, "field 'dialogCheckResultTvWinDraw'", TextView.class);
    target.dialogCheckResultTvType = Utils.findRequiredViewAsType(source, R.id.dialog_check_result_tv_type, "field 'dialogCheckResultTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_check_result_tv_change, "field 'dialogCheckResultTvChange' and method 'onViewClicked'");
    target.dialogCheckResultTvChange = Utils.castView(view, R.id.dialog_check_result_tv_change, "field 'dialogCheckResultTvChange'", TextView.class);
    dialogCheckResultTvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogCheckResultRv = Utils.findRequiredViewAsType(source, R.id.dialog_check_result_rv, "field 'dialogCheckResultRv'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_check_confirm_btn, "field 'dialogCheckConfirmBtn' and method 'onViewClicked'");
    target.dialogCheckConfirmBtn = Utils.castView(view, R.id.dialog_check_confirm_btn, "field 'dialogCheckConfirmBtn'", TextView.class);
    dialogCheckConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogCheckResultTvYourNumTip = Utils.findRequiredViewAsType(source, R.id.dialog_check_result_tv_your_num_tip, "field 'dialogCheckResultTvYourNumTip'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a second unbind
    // finds null and throws instead of clearing twice.
    Super5BallCheckResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields drops its references to the views.
    target.dialogCheckResultTvTitle = null;
    target.dialogCheckResultIvImg = null;
    target.dialogCheckResultTvTip = null;
    target.dialogCheckResultClose = null;
    target.dialogCheckResultIvTip = null;
    target.dialogCheckResultTvWinTime = null;
    target.dialogCheckResultWinNum = null;
    target.dialogCheckResultTvWinDraw = null;
    target.dialogCheckResultTvType = null;
    target.dialogCheckResultTvChange = null;
    target.dialogCheckResultRv = null;
    target.dialogCheckConfirmBtn = null;
    target.dialogCheckResultTvYourNumTip = null;

    // Each anonymous listener captures the dialog, so removing it stops the views from keeping the
    // dialog reachable.
    dialogCheckResultCloseView.setOnClickListener(null);
    dialogCheckResultCloseView = null;
    dialogCheckResultTvChangeView.setOnClickListener(null);
    dialogCheckResultTvChangeView = null;
    dialogCheckConfirmBtnView.setOnClickListener(null);
    dialogCheckConfirmBtnView = null;
  }
}
