/*
 * Exposes the icon ImageView and name TextView of the item_usa_game layout as final fields and
 * offers static factories that produce its binding. Every inflate overload ends in inflateInternal
 * with that layout id, and the overloads without a component insert DataBindingUtil's default
 * component first. bind does the same for a view that is already inflated. The concrete subclass
 * finds the two views and passes them through the protected constructor.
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

public abstract class ItemUsaGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ItemUsaGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemUsaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters and may be null.
    return ViewDataBinding.<ItemUsaGameBinding>inflateInternal(inflater, R.layout.item_usa_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsaGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUsaGameBinding>inflateInternal(inflater, R.layout.item_usa_game, null, false, component);
  }

  public static ItemUsaGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsaGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library resolves the layout id to this binding type.
    return (ItemUsaGameBinding)bind(component, view, R.layout.item_usa_game);
  }
}
