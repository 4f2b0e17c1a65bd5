/*
 * Exposes the divisional layout as a binding that holds a FrameLayout container and four numbered
 * match views. It provides inflate and bind factories keyed to R.layout.sim_bb_layout_divisional.
 * The factories without a component argument add DataBindingUtil.getDefaultComponent() and
 * delegate to the versions that take one, which call into ViewDataBinding. The class is abstract,
 * so the views reach it only through the protected constructor of a subclass.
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
import com.rennevan.simulateBaseball.ui.view.SimBBItemDivisionalMatchView;

public abstract class SimBbLayoutDivisionalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SimBBItemDivisionalMatchView divisionalMatchView1;

  @NonNull
  public final SimBBItemDivisionalMatchView divisionalMatchView2;

  @NonNull
  public final SimBBItemDivisionalMatchView divisionalMatchView3;

  @NonNull
  public final SimBBItemDivisionalMatchView divisionalMatchView4;

  /**
   * The parameter order puts the container before the match views, unlike the champion binding. A
   * subclass must pass its arguments in exactly this order, and the four match views share one
   * type, so a swap would compile and bind the wrong view.
   */
  protected SimBbLayoutDivisionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SimBBItemDivisionalMatchView divisionalMatchView1,
      SimBBItemDivisionalMatchView divisionalMatchView2,
      SimBBItemDivisionalMatchView divisionalMatchView3,
      SimBBItemDivisionalMatchView divisionalMatchView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divisionalMatchView1 = divisionalMatchView1;
    this.divisionalMatchView2 = divisionalMatchView2;
    this.divisionalMatchView3 = divisionalMatchView3;
    this.divisionalMatchView4 = divisionalMatchView4;
  }

  /**
   * Inflates into root with the default component, adding the view to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static SimBbLayoutDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBbLayoutDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so these factories can only produce this binding type.
    return ViewDataBinding.<SimBbLayoutDivisionalBinding>inflateInternal(inflater, R.layout.sim_bb_layout_divisional, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: it passes a null root and false, so the caller adds the view.
   */
  @NonNull
  public static SimBbLayoutDivisionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBbLayoutDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimBbLayoutDivisionalBinding>inflateInternal(inflater, R.layout.sim_bb_layout_divisional, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static SimBbLayoutDivisionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBbLayoutDivisionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (SimBbLayoutDivisionalBinding)bind(component, view, R.layout.sim_bb_layout_divisional);
  }
}
