/*
 * Gives typed access to the one ImageView in the item_app_recommend layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the overloads that do.
 * Those pass R.layout.item_app_recommend to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding's bind when wrapping an existing view. The constructor is protected on an
 * abstract class, so a concrete subclass has to supply the views.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class ItemAppRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApp;

  /**
   * The local field count goes to ViewDataBinding unchanged; ivApp is final, so the reference
   * callers hold stays valid for the binding's whole life.
   */
  protected ItemAppRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApp = ivApp;
  }

  @NonNull
  public static ItemAppRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated view can take layout params from that parent, and
    // attachToRoot true also adds it to root during inflation.
    return ViewDataBinding.<ItemAppRecommendBinding>inflateInternal(inflater, R.layout.item_app_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and not attached, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemAppRecommendBinding>inflateInternal(inflater, R.layout.item_app_recommend, null, false, component);
  }

  public static ItemAppRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast only succeeds when
    // view really is the root of item_app_recommend.
    return (ItemAppRecommendBinding)bind(component, view, R.layout.item_app_recommend);
  }
}
