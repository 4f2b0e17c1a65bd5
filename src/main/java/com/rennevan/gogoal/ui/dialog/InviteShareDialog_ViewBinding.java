/*
 * Connects InviteShareDialog's bound fields to the views in its layout and clears them again. The
 * one-argument constructor looks views up under the dialog window's decor view, so it works only
 * after the layout has been set; that is why the dialog binds right after setContentView. Each
 * lookup throws if the id is missing or the view has another type.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class InviteShareDialog_ViewBinding implements Unbinder {
  private InviteShareDialog target;

  public InviteShareDialog_ViewBinding(InviteShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteShareDialog_ViewBinding(InviteShareDialog target, View source) {
    this.target = target;

    target.inviteFriendShareCode = Utils.findRequiredViewAsType(source, R.id.invite_friend_share_code, "field 'inviteFriendShareCode'", TextView.class);
    target.mShareCodeTips = Utils.findRequiredViewAsType(source, R.id.invite_friend_share_code_tips, "field 'mShareCodeTips'", TextView.class);
    target.inviteFriendShareLayout = Utils.findRequiredViewAsType(source, R.id.invite_friend_share_layout, "field 'inviteFriendShareLayout'", RelativeLayout.class);
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.invite_iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.invite_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvEarn = Utils.findRequiredViewAsType(source, R.id.invite_tv_earn, "field 'mTvEarn'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.invite_tv_tips, "field 'mTvTips'", TextView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is set to null before anything else, so a second call finds it null and throws
    // instead of clearing twice.
    InviteShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor filled.
    target.inviteFriendShareCode = null;
    target.mShareCodeTips = null;
    target.inviteFriendShareLayout = null;
    target.mIvTopBg = null;
    target.mTvTitle = null;
    target.mTvEarn = null;
    target.mTvTips = null;
    target.mLayoutLoading = null;
    target.mIvAppStore = null;
    target.mIvGooglePlay = null;
  }
}
