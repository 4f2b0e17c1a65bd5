/*
 * Declares the GameFi rules layout's views as final fields, and offers static factories that
 * either inflate activity_game_fi_rules or bind a view that is already inflated. Each overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component, and that twin does the work through ViewDataBinding.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class ActivityGameFiRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextViewCustom tvPlayNow;

  @NonNull
  public final TextView tvRules;

  /**
   * A subclass supplies the views in parameter order, and each is stored as given. The local field
   * count goes straight to ViewDataBinding.
   */
  protected ActivityGameFiRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout toolbarContainer, TextViewCustom tvPlayNow,
      TextView tvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.toolbarContainer = toolbarContainer;
    this.tvPlayNow = tvPlayNow;
    this.tvRules = tvRules;
  }

  @NonNull
  public static ActivityGameFiRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameFiRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated. attachToRoot decides whether the new view is added
    // to root.
    return ViewDataBinding.<ActivityGameFiRulesBinding>inflateInternal(inflater, R.layout.activity_game_fi_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameFiRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameFiRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached and takes no
    // layout params from a parent.
    return ViewDataBinding.<ActivityGameFiRulesBinding>inflateInternal(inflater, R.layout.activity_game_fi_rules, null, false, component);
  }

  public static ActivityGameFiRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameFiRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_game_fi_rules.
    return (ActivityGameFiRulesBinding)bind(component, view, R.layout.activity_game_fi_rules);
  }
}
