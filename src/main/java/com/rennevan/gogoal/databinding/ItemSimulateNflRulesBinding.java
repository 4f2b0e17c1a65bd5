/*
 * Declares the binding for the item_simulate_nfl_rules layout around one bindable variable, item,
 * of type RulesModel.RulesItem. No child views are exposed as fields; the subclass keeps its text
 * views private and fills them from item. setItem is left to the subclass, which records the value
 * and schedules a rebind, while getItem reads the stored field. Inflate and bind overloads resolve
 * to the layout id, using the default component when none is given.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.RulesModel;

public abstract class ItemSimulateNflRulesBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; the subclass treats a null item as having no title and no
   * content.
   */
  @Bindable
  protected RulesModel.RulesItem mItem;

  protected ItemSimulateNflRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mItem and request a rebind, because getItem and the binding
   * pass both read that field.
   */
  public abstract void setItem(@Nullable RulesModel.RulesItem item);

  @Nullable
  public RulesModel.RulesItem getItem() {
    // Returns the last value passed to setItem, or null if none was set.
    return mItem;
  }

  @NonNull
  public static ItemSimulateNflRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulateNflRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimulateNflRulesBinding>inflateInternal(inflater, R.layout.item_simulate_nfl_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimulateNflRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulateNflRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller sets layout parameters when adding the root to a
    // container.
    return ViewDataBinding.<ItemSimulateNflRulesBinding>inflateInternal(inflater, R.layout.item_simulate_nfl_rules, null, false, component);
  }

  public static ItemSimulateNflRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimulateNflRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimulateNflRulesBinding)bind(component, view, R.layout.item_simulate_nfl_rules);
  }
}
