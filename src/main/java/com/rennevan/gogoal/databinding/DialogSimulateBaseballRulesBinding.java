/*
 * Holds the views of the dialog_simulate_baseball_rules layout: the included baseball
 * request-state binding, a close icon, a RecyclerView and a title text. Static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view
 * that already holds the layout. Both hand back the implementation that the data binding library
 * registers for this layout id.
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

public abstract class DialogSimulateBaseballRulesBinding extends ViewDataBinding {
  /**
   * Typed as IncludeBaseballRequestStateBinding, a different class from the
   * IncludeRequestStateBinding of the other dialogs, although the field has the same name.
   */
  @NonNull
  public final IncludeBaseballRequestStateBinding includeRequestState;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Stores the four values as given; _localFieldCount sizes the base class's observed-field table.
   */
  protected DialogSimulateBaseballRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeBaseballRequestStateBinding includeRequestState, ImageView ivClose,
      RecyclerView rvRules, TextViewCustom tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRequestState = includeRequestState;
    this.ivClose = ivClose;
    this.rvRules = rvRules;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSimulateBaseballRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimulateBaseballRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once; false uses root only for layout parameters.
    return ViewDataBinding.<DialogSimulateBaseballRulesBinding>inflateInternal(inflater, R.layout.dialog_simulate_baseball_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimulateBaseballRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimulateBaseballRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters until the caller
    // adds it.
    return ViewDataBinding.<DialogSimulateBaseballRulesBinding>inflateInternal(inflater, R.layout.dialog_simulate_baseball_rules, null, false, component);
  }

  public static DialogSimulateBaseballRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimulateBaseballRulesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes by this layout id, so the cast holds only for views inflated from
    // dialog_simulate_baseball_rules.
    return (DialogSimulateBaseballRulesBinding)bind(component, view, R.layout.dialog_simulate_baseball_rules);
  }
}
