/*
 * Gives typed access to the container view of the layout_game_fi_guide_1 layout. The inflate
 * overloads inflate that layout through ViewDataBinding, and the bind overloads wrap a view
 * already inflated from it. Both routes end in the protected constructor, which stores the
 * container in a final field.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class LayoutGameFiGuide1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected LayoutGameFiGuide1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static LayoutGameFiGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameFiGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameFiGuide1Binding>inflateInternal(inflater, R.layout.layout_game_fi_guide_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameFiGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the root is returned unattached and without
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameFiGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, fixed to a null parent and no attaching.
    return ViewDataBinding.<LayoutGameFiGuide1Binding>inflateInternal(inflater, R.layout.layout_game_fi_guide_1, null, false, component);
  }

  public static LayoutGameFiGuide1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameFiGuide1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_game_fi_guide_1.
    return (LayoutGameFiGuide1Binding)bind(component, view, R.layout.layout_game_fi_guide_1);
  }
}
