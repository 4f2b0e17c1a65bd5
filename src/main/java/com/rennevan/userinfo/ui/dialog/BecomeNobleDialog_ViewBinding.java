/*
 * Connects BecomeNobleDialog's fields to the views with matching ids under a root view. It also
 * routes clicks on the view, share and close buttons to onViewClicked through debouncing
 * listeners. unbind clears every field and listener, and may run only once.
 */
package com.rennevan.userinfo.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BecomeNobleDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings cleared.
   */
  private BecomeNobleDialog target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0908dd;

  private View view7f0908df;

  private View view7f0908de;

  public BecomeNobleDialog_ViewBinding(BecomeNobleDialog target) {
    // Uses the window's decor view as the root, so it must run after the dialog's content view is
    // set, as BecomeNobleDialog.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public BecomeNobleDialog_ViewBinding(final BecomeNobleDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under the root or the view is not an ImageView, so a layout
    // change fails at bind time rather than later.
    target.becomeNobleShareTopBg = Utils.findRequiredViewAsType(source, R.id.become_noble_share_top_bg, "field 'becomeNobleShareTopBg'", ImageView.class);
    target.nobleShareTvTitle = Utils.findRequiredViewAsType(source, R.id.noble_share_tv_title, "field 'nobleShareTvTitle'", TextView.class);
    target.nobleShareTvTitle2 = Utils.findRequiredViewAsType(source, R.id.noble_share_tv_title2, "field 'nobleShareTvTitle2'", TextView.class);
    target.nobleShareTvTip = Utils.findRequiredViewAsType(source, R.id.noble_share_tv_tip, "field 'nobleShareTvTip'", TextView.class);
    target.nobleIvAvatar = Utils.findRequiredViewAsType(source, R.id.noble_iv_avatar, "field 'nobleIvAvatar'", ImageView.class);
    target.nobleIvAvatarBg = Utils.findRequiredViewAsType(source, R.id.noble_iv_avatar_bg, "field 'nobleIvAvatarBg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.nobleLayoutApp = Utils.findRequiredViewAsType(source, R.id.noble_layout_app, "field 'nobleLayoutApp'", LinearLayout.class);
    target.becomeNobleShareLayout = Utils.findRequiredViewAsType(source, R.id.become_noble_share_layout, "field 'becomeNobleShareLayout'", RelativeLayout.class);
    target.becomeNobleTopBg = Utils.findRequiredViewAsType(source, R.id.become_noble_top_bg, "field 'becomeNobleTopBg'", ImageView.class);
    target.nobleTvTitle = Utils.findRequiredViewAsType(source, R.id.noble_tv_title, "field 'nobleTvTitle'", TextView.class);
    target.nobleTvTitle2 = Utils.findRequiredViewAsType(source, R.id.noble_tv_title2, "field 'nobleTvTitle2'", TextView.class);
    target.nobleTvTip = Utils.findRequiredViewAsType(source, R.id.noble_tv_tip, "field 'nobleTvTip'", TextView.class);
    // The view is looked up without a type first, because the same reference is both cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.noble_btn_view, "field 'nobleBtnView' and method 'onViewClicked'");
    target.nobleBtnView = Utils.castView(view, R.id.noble_btn_view, "field 'nobleBtnView'", TextView.class);
    view7f0908df = view;
    // The debouncing listener ignores a second click delivered before the first one finishes, so a
    // double tap does not jump or share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noble_btn_share, "field 'nobleBtnShare' and method 'onViewClicked'");
    target.nobleBtnShare = Utils.castView(view, R.id.noble_btn_share, "field 'nobleBtnShare'", TextView.class);
    view7f0908de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noble_btn_close, "field 'nobleBtnClose' and method 'onViewClicked'");
    target.nobleBtnClose = Utils.castView(view, R.id.noble_btn_close, "field 'nobleBtnClose'", ImageView.class);
    view7f0908dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.becomeNobleLayout = Utils.findRequiredViewAsType(source, R.id.become_noble_layout, "field 'becomeNobleLayout'", RelativeLayout.class);
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    BecomeNobleDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.becomeNobleShareTopBg = null;
    target.nobleShareTvTitle = null;
    target.nobleShareTvTitle2 = null;
    target.nobleShareTvTip = null;
    target.nobleIvAvatar = null;
    target.nobleIvAvatarBg = null;
    target.ivLogo = null;
    target.nobleLayoutApp = null;
    target.becomeNobleShareLayout = null;
    target.becomeNobleTopBg = null;
    target.nobleTvTitle = null;
    target.nobleTvTitle2 = null;
    target.nobleTvTip = null;
    target.nobleBtnView = null;
    target.nobleBtnShare = null;
    target.nobleBtnClose = null;
    target.becomeNobleLayout = null;
    target.mIvAppStore = null;
    target.mIvGooglePlay = null;

    // Removing the listeners drops the views' references to the dialog, so a view that outlives it
    // does not keep it reachable.
    view7f0908df.setOnClickListener(null);
    view7f0908df = null;
    view7f0908de.setOnClickListener(null);
    view7f0908de = null;
    view7f0908dd.setOnClickListener(null);
    view7f0908dd = null;
  }
}
