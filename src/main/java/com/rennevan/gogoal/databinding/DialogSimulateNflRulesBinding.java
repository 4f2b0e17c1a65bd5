/*
 * Declares typed view handles for the simulated NFL rules dialog and the static ways to obtain
 * one. The inflate overloads inflate R.layout.dialog_simulate_nfl_rules, and the bind overloads
 * attach to a view that already exists. Both return, cast to this type, the concrete subclass the
 * data binding runtime creates for that layout. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Each field is
 * final and is set once by the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class DialogSimulateNflRulesBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRugbyRequestStateBinding includeRequestState;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * _localFieldCount tells the parent how many observable slots to reserve;
   * DialogSimulateNflRulesBindingImpl passes 1.
   */
  protected DialogSimulateNflRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeRugbyRequestStateBinding includeRequestState,
      ImageView ivClose, RecyclerView rvRules, TextViewCustom tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRequestState = includeRequestState;
    this.ivClose = ivClose;
    this.rvRules = rvRules;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSimulateNflRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimulateNflRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return (DialogSimulateNflRulesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_simulate_nfl_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimulateNflRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimulateNflRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached from any parent.
    return (DialogSimulateNflRulesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_simulate_nfl_rules, null, false, component);
  }

  /**
   * view must be the root of a dialog_simulate_nfl_rules layout for the cast to hold.
   */
  public static DialogSimulateNflRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimulateNflRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSimulateNflRulesBinding)bind(component, view, R.layout.dialog_simulate_nfl_rules);
  }
}
