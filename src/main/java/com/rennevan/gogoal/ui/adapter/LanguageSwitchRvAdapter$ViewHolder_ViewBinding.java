/*
 * Binds the name text and check icon of a language row into LanguageSwitchRvAdapter.ViewHolder,
 * and clears them on unbind. The constructor throws if either id is missing from source or has the
 * wrong view type. unbind throws when it is called a second time.
 */
package com.rennevan.gogoal.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class LanguageSwitchRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LanguageSwitchRvAdapter.ViewHolder target;

  public LanguageSwitchRvAdapter$ViewHolder_ViewBinding(LanguageSwitchRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.item_language_name, "field 'mTvName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_language_checkbox, "field 'checkBox'", ImageView.class);
  }

  @Override
  public void unbind() {
    LanguageSwitchRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.checkBox = null;
  }
}
