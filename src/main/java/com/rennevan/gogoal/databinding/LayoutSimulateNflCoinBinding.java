/*
 * Binds the layout_simulate_nfl_coin layout, exposing a frame container, coin image and coin label
 * as final fields. It has the same field types as LayoutPokerCoinBinding but resolves to its own
 * layout id, so the two classes cannot be swapped. Inflation and binding run through
 * ViewDataBinding with this id, and the shorter overloads supply the default component.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

/**
 * Abstract, so inflate and bind return a subclass instance with the three views already assigned.
 */
public abstract class LayoutSimulateNflCoinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoin;

  protected LayoutSimulateNflCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivCoin, TextView tvCoin) {
    // The base constructor runs first, then the views are stored in the order they were passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static LayoutSimulateNflCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true inserts the coin view into root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimulateNflCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimulateNflCoinBinding>inflateInternal(inflater, R.layout.layout_simulate_nfl_coin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimulateNflCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimulateNflCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false produce a detached tree that the caller must add to a
    // parent.
    return ViewDataBinding.<LayoutSimulateNflCoinBinding>inflateInternal(inflater, R.layout.layout_simulate_nfl_coin, null, false, component);
  }

  public static LayoutSimulateNflCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimulateNflCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of layout_simulate_nfl_coin yields a binding that survives this cast.
    return (LayoutSimulateNflCoinBinding)bind(component, view, R.layout.layout_simulate_nfl_coin);
  }
}
