/*
 * Holds typed references to two views of sim_bask_layout_game_start, a ConstraintLayout container
 * and a background ImageView, each set once by the protected constructor. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.sim_bask_layout_game_start,
 * and bind reaches the base bind with the same id. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class SimBaskLayoutGameStartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBg;

  /**
   * _localFieldCount goes to the base class to size observable-field tracking; container and ivBg
   * must be the matching views from this layout.
   */
  protected SimBaskLayoutGameStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBg = ivBg;
  }

  @NonNull
  public static SimBaskLayoutGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimBaskLayoutGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimBaskLayoutGameStartBinding>inflateInternal(inflater, R.layout.sim_bask_layout_game_start, root, attachToRoot, component);
  }

  @NonNull
  public static SimBaskLayoutGameStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimBaskLayoutGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the result detached from any parent.
    return ViewDataBinding.<SimBaskLayoutGameStartBinding>inflateInternal(inflater, R.layout.sim_bask_layout_game_start, null, false, component);
  }

  public static SimBaskLayoutGameStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBaskLayoutGameStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from sim_bask_layout_game_start.
    return (SimBaskLayoutGameStartBinding)bind(component, view, R.layout.sim_bask_layout_game_start);
  }
}
