/*
 * Exposes a ConstraintLayout container, a background ImageView and a title TextView,
 * tvGameStartTitle, for sim_bask_layout_new_game_start. This is one more view than
 * SimBaskLayoutGameStartBinding exposes. The protected constructor stores each view once in a
 * final field. All inflate overloads reach ViewDataBinding.inflateInternal with this layout id,
 * bind reaches the base bind, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class SimBaskLayoutNewGameStartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvGameStartTitle;

  /**
   * _localFieldCount sizes the base class's observable-field tracking; the three views must be the
   * matching ones from this layout.
   */
  protected SimBaskLayoutNewGameStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView ivBg, TextView tvGameStartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBg = ivBg;
    this.tvGameStartTitle = tvGameStartTitle;
  }

  @NonNull
  public static SimBaskLayoutNewGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimBaskLayoutNewGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimBaskLayoutNewGameStartBinding>inflateInternal(inflater, R.layout.sim_bask_layout_new_game_start, root, attachToRoot, component);
  }

  @NonNull
  public static SimBaskLayoutNewGameStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimBaskLayoutNewGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the returned view has no parent.
    return ViewDataBinding.<SimBaskLayoutNewGameStartBinding>inflateInternal(inflater, R.layout.sim_bask_layout_new_game_start, null, false, component);
  }

  public static SimBaskLayoutNewGameStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBaskLayoutNewGameStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from sim_bask_layout_new_game_start.
    return (SimBaskLayoutNewGameStartBinding)bind(component, view, R.layout.sim_bask_layout_new_game_start);
  }
}
