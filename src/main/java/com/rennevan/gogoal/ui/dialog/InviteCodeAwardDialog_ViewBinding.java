/*
 * Connects InviteCodeAwardDialog's seven view fields to views found in its window, and routes taps
 * on the close button and the action button to onViewClicked(View). unbind() clears the fields and
 * removes both listeners. Lookups throw at the first missing id or wrong view class, and the
 * one-argument constructor needs the dialog's content view to be set already.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView;

public class InviteCodeAwardDialog_ViewBinding implements Unbinder {
  private InviteCodeAwardDialog target;

  /**
   * Held only so unbind() can detach the close button's listener; inviteAwardBtnView below serves
   * the action button the same way.
   */
  private View closeButtonView;

  private View inviteAwardBtnView;

  public InviteCodeAwardDialog_ViewBinding(InviteCodeAwardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteCodeAwardDialog_ViewBinding(final InviteCodeAwardDialog target, View source) {
    this.target = target;

    View view;
    target.inviteAwardIvSuccess = Utils.findRequiredViewAsType(source, R.id.invite_award_iv_success, "field 'inviteAwardIvSuccess'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    closeButtonView = view;
    // Debounced so that a quick repeat tap does not dismiss the dialog or navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inviteAwardTvTitle = Utils.findRequiredViewAsType(source, R.id.invite_award_tv_title, "field 'inviteAwardTvTitle'", TextView.class);
    target.inviteAwardIvType = Utils.findRequiredViewAsType(source, R.id.invite_award_iv_type, "field 'inviteAwardIvType'", ImageView.class);
    target.inviteAwardTvNum = Utils.findRequiredViewAsType(source, R.id.invite_award_tv_num, "field 'inviteAwardTvNum'", TextView.class);
    target.inviteAwardTvTip = Utils.findRequiredViewAsType(source, R.id.invite_award_tv_tip, "field 'inviteAwardTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_award_btn, "field 'inviteAwardBtn' and method 'onViewClicked'");
    // The action button must be a StrokeTextView in the layout, since the dialog calls
    // setBorderGradient on it; any other class fails this cast.
    target.inviteAwardBtn = Utils.castView(view, R.id.invite_award_btn, "field 'inviteAwardBtn'", StrokeTextView.class);
    inviteAwardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if the bindings are already cleared. Otherwise it clears target first, then the fields,
   * then the listeners, which capture target and would keep it reachable.
   */
  @Override
  public void unbind() {
    InviteCodeAwardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteAwardIvSuccess = null;
    target.btnClose = null;
    target.inviteAwardTvTitle = null;
    target.inviteAwardIvType = null;
    target.inviteAwardTvNum = null;
    target.inviteAwardTvTip = null;
    target.inviteAwardBtn = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    inviteAwardBtnView.setOnClickListener(null);
    inviteAwardBtnView = null;
  }
}
