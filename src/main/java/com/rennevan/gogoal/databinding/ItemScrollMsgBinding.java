/*
 * Exposes the four views of the item_scroll_msg layout as final fields and offers inflate and bind
 * entry points that return its binding. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * calls inflateInternal or the library bind with the layout id. The concrete subclass supplies the
 * found views through the protected constructor.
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
import com.rennevan.gogoal.ui.views.ImageViewCustom;

public abstract class ItemScrollMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom ivGift;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells the library how many observable fields to track; the subclass passes 0.
   */
  protected ItemScrollMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom ivGift, ImageView ivLv, TextView tvContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivLv = ivLv;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemScrollMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScrollMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ItemScrollMsgBinding>inflateInternal(inflater, R.layout.item_scroll_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScrollMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScrollMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no layout parameters from a parent
    // and is not attached anywhere.
    return ViewDataBinding.<ItemScrollMsgBinding>inflateInternal(inflater, R.layout.item_scroll_msg, null, false, component);
  }

  public static ItemScrollMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScrollMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_scroll_msg; the cast relies on the library
    // returning the binding for that layout id.
    return (ItemScrollMsgBinding)bind(component, view, R.layout.item_scroll_msg);
  }
}
