/*
 * Wraps the layout_poker_coin layout, exposing its frame container, coin image and coin label as
 * final fields. Instances come from the inflate overloads, which inflate the layout, or from bind,
 * which wraps a view that is already inflated. Each shorter overload delegates to its deprecated
 * counterpart with the default binding component.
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
 * Abstract, so instances returned by the factories belong to a subclass; the three fields are set
 * once in the constructor.
 */
public abstract class LayoutPokerCoinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoin;

  protected LayoutPokerCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivCoin, TextView tvCoin) {
    // The base constructor runs first; the other three arguments are stored in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static LayoutPokerCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated coin view to root, while false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPokerCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPokerCoinBinding>inflateInternal(inflater, R.layout.layout_poker_coin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPokerCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPokerCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and carries no parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutPokerCoinBinding>inflateInternal(inflater, R.layout.layout_poker_coin, null, false, component);
  }

  public static LayoutPokerCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPokerCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of layout_poker_coin.
    return (LayoutPokerCoinBinding)bind(component, view, R.layout.layout_poker_coin);
  }
}
