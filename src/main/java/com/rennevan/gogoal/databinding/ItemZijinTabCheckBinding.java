/*
 * Gives typed access to the one StrokeTextView2Custom in the item_zijin_tab_check layout, plus
 * static factories that build that access. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(), so all entry points give back the same binding type.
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

public abstract class ItemZijinTabCheckBinding extends ViewDataBinding {
  @NonNull
  public final StrokeTextView2Custom tvName;

  /**
   * A subclass hands in the view it found in the inflated tree; the field is final, so the same
   * view is kept for the binding's whole life.
   */
  protected ItemZijinTabCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeTextView2Custom tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemZijinTabCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZijinTabCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params, and only if root is non-null.
    return ViewDataBinding.<ItemZijinTabCheckBinding>inflateInternal(inflater, R.layout.item_zijin_tab_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZijinTabCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZijinTabCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has nothing to resolve the layout's root params against, and
    // the view comes back detached.
    return ViewDataBinding.<ItemZijinTabCheckBinding>inflateInternal(inflater, R.layout.item_zijin_tab_check, null, false, component);
  }

  public static ItemZijinTabCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZijinTabCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZijinTabCheckBinding)bind(component, view, R.layout.item_zijin_tab_check);
  }
}
