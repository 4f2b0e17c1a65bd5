/*
 * Binds a MatchBetResultDialog's views by id into its fields and sends clicks on its action button
 * and close icon to the dialog's onViewClicked. The constructor does the binding, and unbind
 * undoes it once by nulling those fields and removing both listeners.
 */
package com.rennevan.scoreGame.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

/**
 * The two clickable views are kept here so that unbind can detach their listeners.
 */
public class MatchBetResultDialog_ViewBinding implements Unbinder {
  private MatchBetResultDialog target;

  private View btnView;

  private View closeView;

  /**
   * Uses the window's decor view, so it must run after setContentView, as the dialog's onCreate
   * does.
   */
  public MatchBetResultDialog_ViewBinding(MatchBetResultDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is required: a missing id or a mismatched view class throws, with the quoted field
   * name in the message. Both click listeners drop rapid repeats and pass the clicked view on,
   * leaving onViewClicked to branch on its id.
   */
  public MatchBetResultDialog_ViewBinding(final MatchBetResultDialog target, View source) {
    this.target = target;

    View view;
    target.guideIconArrow = Utils.findRequiredViewAsType(source, R.id.guide_icon_arrow, "field 'guideIconArrow'", ImageView.class);
    target.guideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'guideText'", TextView.class);
    target.dialogBetResultIvIcon = Utils.findRequiredViewAsType(source, R.id.dialog_bet_result_iv_icon, "field 'dialogBetResultIvIcon'", ImageView.class);
    target.dialogBetResultTvResult = Utils.findRequiredViewAsType(source, R.id.dialog_bet_result_tv_result, "field 'dialogBetResultTvResult'", TextView.class);
    target.dialogBetResultTvTips = Utils.findRequiredViewAsType(source, R.id.dialog_bet_result_tv_tips, "field 'dialogBetResultTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_bet_result_btn, "field 'dialogBetResultBtn' and method 'onViewClicked'");
    target.dialogBetResultBtn = Utils.castView(view, R.id.dialog_bet_result_btn, "field 'dialogBetResultBtn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dialog_result_layout, "field 'mLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.dialog_iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is nulled before the fields are cleared.
   */
  @Override
  public void unbind() {
    MatchBetResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideIconArrow = null;
    target.guideText = null;
    target.dialogBetResultIvIcon = null;
    target.dialogBetResultTvResult = null;
    target.dialogBetResultTvTips = null;
    target.dialogBetResultBtn = null;
    target.mLayout = null;
    target.mIvClose = null;

    btnView.setOnClickListener(null);
    btnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
