/*
 * Wires DistributionDIalog's view fields and its close click to a view tree. The constructor looks
 * up every bound id under a root view, stores each result in the dialog's package-visible fields,
 * and attaches a click listener to the close icon. unbind reverses this by nulling the same fields
 * and removing the listener. An instance may be unbound only once.
 */
package com.rennevan.scoreGame.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class DistributionDIalog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; unbind sets this to null, which marks the binding as cleared.
   */
  private DistributionDIalog target;

  /**
   * Close icon, kept only so unbind can detach its listener.
   */
  private View view7f090247;

  /**
   * Uses the window's decor view as the root, so the dialog must already have its content view set
   * or the lookups below fail.
   */
  public DistributionDIalog_ViewBinding(DistributionDIalog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributionDIalog_ViewBinding(final DistributionDIalog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or if the view is
    // not of the given class; the quoted string names the field in that error. findRequiredView,
    // used for the bars, only checks that the view is present and returns a plain View.
    target.mAttacksTvHome = Utils.findRequiredViewAsType(source, R.id.dialog_distribution_attacks_tv_home, "field 'mAttacksTvHome'", TextView.class);
    target.mAttacksText = Utils.findRequiredViewAsType(source, R.id.dialog_distribution_attacks_text, "field 'mAttacksText'", TextView.class);
    target.mAttacksProHome = Utils.findRequiredView(source, R.id.dialog_distribution_attacks_pro_home, "field 'mAttacksProHome'");
    target.mAttacksProGuest = Utils.findRequiredView(source, R.id.dialog_distribution_attacks_pro_guest, "field 'mAttacksProGuest'");
    target.mAttacksTvGuest = Utils.findRequiredViewAsType(source, R.id.dialog_distribution_attacks_tv_guest, "field 'mAttacksTvGuest'", TextView.class);
    target.mDAttacksTvHome = Utils.findRequiredViewAsType(source, R.id.dialog_distribution_D_attacks_tv_home, "field 'mDAttacksTvHome'", TextView.class);
    target.mDAttacksText = Utils.findRequiredViewAsType(source, R.id.dialog_distribution_D_attacks_text, "field 'mDAttacksText'", TextView.class);
    target.mDAttacksProHome = Utils.findRequiredView(source, R.id.dialog_distribution_D_attacks_pro_home, "field 'mDAttacksProHome'");
    target.mDAttacksProGuest = Utils.findRequiredView(source, R.id.dialog_distribution_D_attacks_pro_guest, "field 'mDAttacksProGuest'");
    target.mDAttacksTvGuest = Utils.findRequiredViewAsType(source, R.id.dialog_distribution_D_attacks_tv_guest, "field 'mDAttacksTvGuest'", TextView.class);
    target.mOnTargetTvHome = Utils.findRequiredViewAsType(source, R.id.dialog_distribution_on_target_tv_home, "field 'mOnTargetTvHome'", TextView.class);
    target.mOnTargetText = Utils.findRequiredViewAsType(source, R.id.dialog_distribution_on_target_text, "field 'mOnTargetText'", TextView.class);
    target.mOnTargetProHome = Utils.findRequiredView(source, R.id.dialog_distribution_on_target_pro_home, "field 'mOnTargetProHome'");
    target.mOnTargetProGuest = Utils.findRequiredView(source, R.id.dialog_distribution_on_target_pro_guest, "field 'mOnTargetProGuest'");
    target.mOnTargetTvGuest = Utils.findRequiredViewAsType(source, R.id.dialog_distribution_on_target_tv_guest, "field 'mOnTargetTvGuest'", TextView.class);
    target.mOffTargetTvHome = Utils.findRequiredViewAsType(source, R.id.dialog_distribution_off_target_tv_home, "field 'mOffTargetTvHome'", TextView.class);
    target.mOffTargetText = Utils.findRequiredViewAsType(source, R.id.dialog_distribution_off_target_text, "field 'mOffTargetText'", TextView.class);
    target.mOffTargetProHome = Utils.findRequiredView(source, R.id.dialog_distribution_off_target_pro_home, "field 'mOffTargetProHome'");
    target.mOffTargetProGuest = Utils.findRequiredView(source, R.id.dialog_distribution_off_target_pro_guest, "field 'mOffTargetProGuest'");
    target.mOffTargetTvGuest = Utils.findRequiredViewAsType(source, R.id.dialog_distribution_off_target_tv_guest, "field 'mOffTargetTvGuest'", TextView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
    // The quoted text names the method in the error raised if the close icon is missing.
    view = Utils.findRequiredView(source, R.id.dialog_match_bet_distribution_iv_close, "method 'onViewClicked'");
    view7f090247 = view;
    // DebouncingOnClickListener filters repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DistributionDIalog target = this.target;
    // A second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes marks the binding as cleared before anything else is
    // touched.
    this.target = null;

    target.mAttacksTvHome = null;
    target.mAttacksText = null;
    target.mAttacksProHome = null;
    target.mAttacksProGuest = null;
    target.mAttacksTvGuest = null;
    target.mDAttacksTvHome = null;
    target.mDAttacksText = null;
    target.mDAttacksProHome = null;
    target.mDAttacksProGuest = null;
    target.mDAttacksTvGuest = null;
    target.mOnTargetTvHome = null;
    target.mOnTargetText = null;
    target.mOnTargetProHome = null;
    target.mOnTargetProGuest = null;
    target.mOnTargetTvGuest = null;
    target.mOffTargetTvHome = null;
    target.mOffTargetText = null;
    target.mOffTargetProHome = null;
    target.mOffTargetProGuest = null;
    target.mOffTargetTvGuest = null;
    target.tvHostName = null;
    target.tvGuestName = null;

    // Removing the listener drops the close view's reference to the anonymous listener, which
    // holds the dialog.
    view7f090247.setOnClickListener(null);
    view7f090247 = null;
  }
}
