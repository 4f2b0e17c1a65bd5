/*
 * Typed holder for layout_usa_game_tab, exposing two CheckBox views and a title TextView. The
 * inflate overloads build the layout, and bind wraps an already inflated root. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and defers to a
 * deprecated overload, which calls ViewDataBinding with R.layout.layout_usa_game_tab.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class LayoutUsaGameTabBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBg;

  @NonNull
  public final CheckBox cbIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views passed in by a subclass, in the order cbBg, cbIcon, tvTitle. The two
   * CheckBox parameters share a type, so swapping them still compiles.
   */
  protected LayoutUsaGameTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBg, CheckBox cbIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBg = cbBg;
    this.cbIcon = cbIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutUsaGameTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUsaGameTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root requires attachToRoot false, because there is no parent to add the view to.
    return ViewDataBinding.<LayoutUsaGameTabBinding>inflateInternal(inflater, R.layout.layout_usa_game_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUsaGameTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUsaGameTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<LayoutUsaGameTabBinding>inflateInternal(inflater, R.layout.layout_usa_game_tab, null, false, component);
  }

  public static LayoutUsaGameTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUsaGameTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_usa_game_tab for the cast to hold.
    return (LayoutUsaGameTabBinding)bind(component, view, R.layout.layout_usa_game_tab);
  }
}
