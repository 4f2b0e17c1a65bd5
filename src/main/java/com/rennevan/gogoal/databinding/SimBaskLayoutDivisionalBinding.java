/*
 * Holds the FrameLayout root and the four divisional match views of the sim_bask_layout_divisional
 * layout, along with static inflate and bind factories that return this type. The overloads that
 * take no component fetch the default one and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding, which inflates the layout or wraps an existing view.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.simulateBasketball.ui.view.SimBaskItemDivisionalMatchView;

public abstract class SimBaskLayoutDivisionalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * All four match views share a type and differ only by number; the slot mapping in the
   * implementation class decides which layout view fills each field.
   */
  @NonNull
  public final SimBaskItemDivisionalMatchView divisionalMatchView1;

  @NonNull
  public final SimBaskItemDivisionalMatchView divisionalMatchView2;

  @NonNull
  public final SimBaskItemDivisionalMatchView divisionalMatchView3;

  @NonNull
  public final SimBaskItemDivisionalMatchView divisionalMatchView4;

  protected SimBaskLayoutDivisionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container,
      SimBaskItemDivisionalMatchView divisionalMatchView1,
      SimBaskItemDivisionalMatchView divisionalMatchView2,
      SimBaskItemDivisionalMatchView divisionalMatchView3,
      SimBaskItemDivisionalMatchView divisionalMatchView4) {
    // Each reference is stored as passed, and the constructor looks up no views itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divisionalMatchView1 = divisionalMatchView1;
    this.divisionalMatchView2 = divisionalMatchView2;
    this.divisionalMatchView3 = divisionalMatchView3;
    this.divisionalMatchView4 = divisionalMatchView4;
  }

  @NonNull
  public static SimBaskLayoutDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, but the returned binding's
    // root is still the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBaskLayoutDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimBaskLayoutDivisionalBinding>inflateInternal(inflater, R.layout.sim_bask_layout_divisional, root, attachToRoot, component);
  }

  @NonNull
  public static SimBaskLayoutDivisionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBaskLayoutDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are applied and nothing is attached.
    return ViewDataBinding.<SimBaskLayoutDivisionalBinding>inflateInternal(inflater, R.layout.sim_bask_layout_divisional, null, false, component);
  }

  public static SimBaskLayoutDivisionalBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBaskLayoutDivisionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding built this layout's binding for the view.
    return (SimBaskLayoutDivisionalBinding)bind(component, view, R.layout.sim_bask_layout_divisional);
  }
}
