/*
 * Exposes four views of layout_chart_guide5, namely blackView, blackView2, highlightView and the
 * ConstraintLayout container, plus the static factories that produce the binding. The constructor
 * just records each view it receives, and every field is final afterward. Each inflate overload
 * reaches ViewDataBinding.inflateInternal and each bind overload reaches ViewDataBinding.bind with
 * R.layout.layout_chart_guide5. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class LayoutChartGuide5Binding extends ViewDataBinding {
  @NonNull
  public final View blackView;

  @NonNull
  public final View blackView2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View highlightView;

  /**
   * Fields are filled strictly by parameter position. blackView, blackView2 and highlightView are
   * all plain View, so swapping any two of them would go unnoticed by the compiler.
   */
  protected LayoutChartGuide5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackView, View blackView2, ConstraintLayout container, View highlightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackView = blackView;
    this.blackView2 = blackView2;
    this.container = container;
    this.highlightView = highlightView;
  }

  @NonNull
  public static LayoutChartGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: true attaches the tree to root, false
    // only borrows root for layout params.
    return ViewDataBinding.<LayoutChartGuide5Binding>inflateInternal(inflater, R.layout.layout_chart_guide5, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChartGuide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<LayoutChartGuide5Binding>inflateInternal(inflater, R.layout.layout_chart_guide5, null, false, component);
  }

  public static LayoutChartGuide5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChartGuide5Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChartGuide5Binding)bind(component, view, R.layout.layout_chart_guide5);
  }
}
