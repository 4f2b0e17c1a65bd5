/*
 * Binds the layout_simulate_chart_guide1 layout and exposes its single LinearLayout container as a
 * final field. Instances come from the inflate overloads, which inflate the layout, or from bind,
 * which wraps a view already on screen. The default-component overloads delegate to deprecated
 * ones taking an explicit component.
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

/**
 * Abstract, so the factories return a subclass instance; container is the only view reference
 * exposed.
 */
public abstract class LayoutSimulateChartGuide1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected LayoutSimulateChartGuide1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    // The base constructor must run before container is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static LayoutSimulateChartGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the guide is added to root; with false the caller attaches it later,
    // and root only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimulateChartGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimulateChartGuide1Binding>inflateInternal(inflater, R.layout.layout_simulate_chart_guide1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimulateChartGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimulateChartGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the result is detached and its root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutSimulateChartGuide1Binding>inflateInternal(inflater, R.layout.layout_simulate_chart_guide1, null, false, component);
  }

  public static LayoutSimulateChartGuide1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimulateChartGuide1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting requires the binding for view to be of this class; pass the root of
    // layout_simulate_chart_guide1.
    return (LayoutSimulateChartGuide1Binding)bind(component, view, R.layout.layout_simulate_chart_guide1);
  }
}
