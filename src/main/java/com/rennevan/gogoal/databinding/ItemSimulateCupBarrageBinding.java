/*
 * Gives typed access to the three views of the item_simulate_cup_barrage layout, one image and two
 * text views, plus static ways to obtain a binding for it. Inflation overloads go down to
 * inflateInternal with that layout id, and bind wraps a view already inflated from it. The forms
 * without a component supply DataBindingUtil's default component first. The views reach the final
 * fields only through the protected constructor called by the concrete subclass.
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

public abstract class ItemSimulateCupBarrageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already found in the tree, so the fields are set once here and never
   * reassigned.
   */
  protected ItemSimulateCupBarrageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLv, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLv = ivLv;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSimulateCupBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered on it through DataBindingUtil
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulateCupBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimulateCupBarrageBinding>inflateInternal(inflater, R.layout.item_simulate_cup_barrage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimulateCupBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulateCupBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false, so the caller must add the root
    // view to a container itself.
    return ViewDataBinding.<ItemSimulateCupBarrageBinding>inflateInternal(inflater, R.layout.item_simulate_cup_barrage, null, false, component);
  }

  public static ItemSimulateCupBarrageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimulateCupBarrageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_simulate_cup_barrage layout for the library to produce
    // a binding of this type.
    return (ItemSimulateCupBarrageBinding)bind(component, view, R.layout.item_simulate_cup_barrage);
  }
}
