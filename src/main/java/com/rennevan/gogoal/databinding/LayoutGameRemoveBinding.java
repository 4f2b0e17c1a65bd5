/*
 * Binding base for the layout_game_remove layout, with no view fields and no variables. Its only
 * role is to inflate that layout, or wrap a view already inflated from it, both through
 * ViewDataBinding with the same layout id.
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

public abstract class LayoutGameRemoveBinding extends ViewDataBinding {
  protected LayoutGameRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutGameRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameRemoveBinding>inflateInternal(inflater, R.layout.layout_game_remove, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and without parent
    // layout params.
    return ViewDataBinding.<LayoutGameRemoveBinding>inflateInternal(inflater, R.layout.layout_game_remove, null, false, component);
  }

  public static LayoutGameRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameRemoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_game_remove.
    return (LayoutGameRemoveBinding)bind(component, view, R.layout.layout_game_remove);
  }
}
