/*
 * Gives typed access to the close icon, game-number text and title text of the
 * dialog_nfl_historical_result layout, plus static ways to obtain an instance. The inflate
 * overloads create that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that already holds the layout. Both return the subclass that the data binding library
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

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class DialogNflHistoricalResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextViewCustom tvGameNo;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Stores the three views exactly as given; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected DialogNflHistoricalResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextViewCustom tvGameNo, TextViewCustom tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvGameNo = tvGameNo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNflHistoricalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNflHistoricalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogNflHistoricalResultBinding>inflateInternal(inflater, R.layout.dialog_nfl_historical_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNflHistoricalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNflHistoricalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view has no container layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<DialogNflHistoricalResultBinding>inflateInternal(inflater, R.layout.dialog_nfl_historical_result, null, false, component);
  }

  public static DialogNflHistoricalResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNflHistoricalResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes by this layout id, so the cast holds only for views inflated from
    // dialog_nfl_historical_result.
    return (DialogNflHistoricalResultBinding)bind(component, view, R.layout.dialog_nfl_historical_result);
  }
}
