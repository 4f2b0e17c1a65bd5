/*
 * Exposes the views of the dialog_poker_open_prize layout: an image, a plain View, three text
 * views and the included request-state layout. It also provides factories that inflate the layout
 * or bind to one already inflated. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads go to the library's
 * lookup by the same id.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class DialogPokerOpenPrizeBinding extends ViewDataBinding {
  /**
   * The included layout comes as its own binding, which manages its root view and pending
   * bindings.
   */
  @NonNull
  public final IncludeRequestStateBinding includeRequestState;

  @NonNull
  public final ImageView ivPoker;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View targetView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final TextView tvGuide2;

  /**
   * Keeps the views as given; _localFieldCount sizes the base class's observed-field table.
   */
  protected DialogPokerOpenPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRequestStateBinding includeRequestState, ImageView ivPoker, View targetView,
      TextView tvContent, TextView tvGuide1, TextView tvGuide2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRequestState = includeRequestState;
    this.ivPoker = ivPoker;
    this.targetView = targetView;
    this.tvContent = tvContent;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
  }

  @NonNull
  public static DialogPokerOpenPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPokerOpenPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is not added to it.
    return ViewDataBinding.<DialogPokerOpenPrizeBinding>inflateInternal(inflater, R.layout.dialog_poker_open_prize, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPokerOpenPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPokerOpenPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<DialogPokerOpenPrizeBinding>inflateInternal(inflater, R.layout.dialog_poker_open_prize, null, false, component);
  }

  public static DialogPokerOpenPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPokerOpenPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_poker_open_prize, since the lookup uses
    // that id.
    return (DialogPokerOpenPrizeBinding)bind(component, view, R.layout.dialog_poker_open_prize);
  }
}
