/*
 * Gives typed access to a dividing view and a tab label in the layout_game_fi_tab layout, stored
 * once in final fields by the protected constructor. Instances come from the inflate overloads,
 * which inflate that layout through ViewDataBinding, or from bind on a view already inflated from
 * it.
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
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class LayoutGameFiTabBinding extends ViewDataBinding {
  @NonNull
  public final View divideView;

  @NonNull
  public final TextViewCustom tvRonTab;

  protected LayoutGameFiTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideView, TextViewCustom tvRonTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView = divideView;
    this.tvRonTab = tvRonTab;
  }

  @NonNull
  public static LayoutGameFiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameFiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameFiTabBinding>inflateInternal(inflater, R.layout.layout_game_fi_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameFiTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must add the returned root to a view group
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameFiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, with a null parent and no attaching.
    return ViewDataBinding.<LayoutGameFiTabBinding>inflateInternal(inflater, R.layout.layout_game_fi_tab, null, false, component);
  }

  public static LayoutGameFiTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameFiTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_game_fi_tab.
    return (LayoutGameFiTabBinding)bind(component, view, R.layout.layout_game_fi_tab);
  }
}
