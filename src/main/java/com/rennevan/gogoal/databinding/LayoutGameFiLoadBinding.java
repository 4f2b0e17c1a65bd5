/*
 * Gives typed access to four views of the layout_game_fi_load layout: the outer FrameLayout, a
 * loading container, an error container and a reload text view. Callers reach an instance through
 * the inflate overloads, which inflate that layout through ViewDataBinding, or through bind on a
 * view already inflated from it. The protected constructor receives the views from the concrete
 * subclass and stores each in a final field, so the references never change for the life of the
 * binding.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class LayoutGameFiLoadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextViewCustom tvReload;

  protected LayoutGameFiLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout errorContainer, LinearLayout loadingContainer,
      TextViewCustom tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorContainer = errorContainer;
    this.loadingContainer = loadingContainer;
    this.tvReload = tvReload;
  }

  @NonNull
  public static LayoutGameFiLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameFiLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameFiLoadBinding>inflateInternal(inflater, R.layout.layout_game_fi_load, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameFiLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameFiLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, fixed to a null parent and no attaching.
    return ViewDataBinding.<LayoutGameFiLoadBinding>inflateInternal(inflater, R.layout.layout_game_fi_load, null, false, component);
  }

  public static LayoutGameFiLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameFiLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_game_fi_load.
    return (LayoutGameFiLoadBinding)bind(component, view, R.layout.layout_game_fi_load);
  }
}
