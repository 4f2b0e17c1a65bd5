/*
 * Provides a binding for the game start layout, with typed access to its ConstraintLayout
 * container and its background image. Its factories either inflate the layout or bind an existing
 * view of it. All of them resolve to R.layout.sim_bb_layout_game_start, and the overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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

public abstract class SimBbLayoutGameStartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBg;

  /**
   * Receives both views from a subclass after the base constructor records the component, root and
   * local field count.
   */
  protected SimBbLayoutGameStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBg = ivBg;
  }

  /**
   * Inflates with the default component, and the view joins root only when attachToRoot is true.
   */
  @NonNull
  public static SimBbLayoutGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBbLayoutGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id and the chosen component.
    return ViewDataBinding.<SimBbLayoutGameStartBinding>inflateInternal(inflater, R.layout.sim_bb_layout_game_start, root, attachToRoot, component);
  }

  /**
   * Uses a null root and no attachment, so the caller must add the view to a parent.
   */
  @NonNull
  public static SimBbLayoutGameStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBbLayoutGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimBbLayoutGameStartBinding>inflateInternal(inflater, R.layout.sim_bb_layout_game_start, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static SimBbLayoutGameStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBbLayoutGameStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (SimBbLayoutGameStartBinding)bind(component, view, R.layout.sim_bb_layout_game_start);
  }
}
