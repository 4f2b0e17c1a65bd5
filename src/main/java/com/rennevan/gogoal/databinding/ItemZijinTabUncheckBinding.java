/*
 * Gives typed access to the single StrokeTextView2Custom in the item_zijin_tab_uncheck layout,
 * together with static ways to create it. All inflate overloads end in
 * ViewDataBinding.inflateInternal and all bind overloads end in ViewDataBinding.bind, both with
 * R.layout.item_zijin_tab_uncheck. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2Custom;

public abstract class ItemZijinTabUncheckBinding extends ViewDataBinding {
  @NonNull
  public final StrokeTextView2Custom tvName;

  /**
   * Stores the view a subclass found during mapping; being final, tvName cannot be swapped for
   * another view later.
   */
  protected ItemZijinTabUncheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeTextView2Custom tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemZijinTabUncheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZijinTabUncheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false leaves it detached and uses root, if
    // given, only for layout params.
    return ViewDataBinding.<ItemZijinTabUncheckBinding>inflateInternal(inflater, R.layout.item_zijin_tab_uncheck, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZijinTabUncheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZijinTabUncheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemZijinTabUncheckBinding>inflateInternal(inflater, R.layout.item_zijin_tab_uncheck, null, false, component);
  }

  public static ItemZijinTabUncheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZijinTabUncheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_zijin_tab_uncheck.
    return (ItemZijinTabUncheckBinding)bind(component, view, R.layout.item_zijin_tab_uncheck);
  }
}
