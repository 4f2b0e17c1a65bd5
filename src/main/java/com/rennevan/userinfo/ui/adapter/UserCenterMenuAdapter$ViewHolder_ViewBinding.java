/*
 * Fills the holder's four view fields by looking each id up in the supplied root view and checking
 * its type, with ButterKnife's helper throwing an exception that names the field when a view is
 * missing or of the wrong type; unbind hands the holder back by nulling those same fields.
 */
package com.rennevan.userinfo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class UserCenterMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserCenterMenuAdapter.ViewHolder target;

  public UserCenterMenuAdapter$ViewHolder_ViewBinding(UserCenterMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.menuIv = Utils.findRequiredViewAsType(source, R.id.menu_iv, "field 'menuIv'", ImageView.class);
    target.menuTv = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'menuTv'", TextView.class);
    target.menuTvExtra = Utils.findRequiredViewAsType(source, R.id.menu_tv_extra, "field 'menuTvExtra'", TextView.class);
    target.menuIvExtra = Utils.findRequiredViewAsType(source, R.id.menu_iv_extra, "field 'menuIvExtra'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserCenterMenuAdapter.ViewHolder target = this.target;
    // The target is cleared before its fields, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuIv = null;
    target.menuTv = null;
    target.menuTvExtra = null;
    target.menuIvExtra = null;
  }
}
