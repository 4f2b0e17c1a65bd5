/*
 * Wraps the item_zijin_long_tab layout, whose only bound view is a StrokeTextView2Custom exposed
 * as tvName. Static inflate overloads go to inflateInternal with that layout id, and bind attaches
 * to a view that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component. The subclass hands tvName to the protected constructor once the view is found.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2Custom;

public abstract class ItemZijinLongTabBinding extends ViewDataBinding {
  @NonNull
  public final StrokeTextView2Custom tvName;

  protected ItemZijinLongTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeTextView2Custom tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; callers write text to tvName directly, since no variable drives it.
    this.tvName = tvName;
  }

  @NonNull
  public static ItemZijinLongTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZijinLongTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the inflated root; when attachToRoot is true, that root is also added
    // to the given parent.
    return ViewDataBinding.<ItemZijinLongTabBinding>inflateInternal(inflater, R.layout.item_zijin_long_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZijinLongTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZijinLongTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is off, leaving the caller to place the root view.
    return ViewDataBinding.<ItemZijinLongTabBinding>inflateInternal(inflater, R.layout.item_zijin_long_tab, null, false, component);
  }

  public static ItemZijinLongTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZijinLongTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is item_zijin_long_tab; for any other layout the library
    // does not return this type.
    return (ItemZijinLongTabBinding)bind(component, view, R.layout.item_zijin_long_tab);
  }
}
