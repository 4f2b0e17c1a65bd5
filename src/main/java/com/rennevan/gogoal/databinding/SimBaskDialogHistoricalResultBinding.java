/*
 * Typed holder for the sim_bask_dialog_historical_result layout, exposing a close ImageView and
 * two TextViewCustom views for the game number and title. The inflate overloads build that layout,
 * and bind wraps an existing root view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated ones, which call ViewDataBinding with
 * R.layout.sim_bask_dialog_historical_result so the library supplies the concrete subclass.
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

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class SimBaskDialogHistoricalResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as TextViewCustom, so whatever builds this binding must pass views of that class.
   */
  @NonNull
  public final TextViewCustom tvGameNo;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * The two TextViewCustom parameters share a type, so a swapped call still compiles but binds the
   * game number and title fields to the wrong views.
   */
  protected SimBaskDialogHistoricalResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextViewCustom tvGameNo, TextViewCustom tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvGameNo = tvGameNo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SimBaskDialogHistoricalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, making this the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBaskDialogHistoricalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is only valid when attachToRoot is false.
    return ViewDataBinding.<SimBaskDialogHistoricalResultBinding>inflateInternal(inflater, R.layout.sim_bask_dialog_historical_result, root, attachToRoot, component);
  }

  @NonNull
  public static SimBaskDialogHistoricalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBaskDialogHistoricalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the dialog code must add the returned root to its window or parent
    // itself.
    return ViewDataBinding.<SimBaskDialogHistoricalResultBinding>inflateInternal(inflater, R.layout.sim_bask_dialog_historical_result, null, false, component);
  }

  public static SimBaskDialogHistoricalResultBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBaskDialogHistoricalResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of sim_bask_dialog_historical_result, because the cast assumes the
    // library returns this layout's binding.
    return (SimBaskDialogHistoricalResultBinding)bind(component, view, R.layout.sim_bask_dialog_historical_result);
  }
}
