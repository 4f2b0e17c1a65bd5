/*
 * Gives typed access to the four views of the layout_game_fi_record_tab layout: a tab container,
 * an icon, a tab label and a dividing view. The inflate overloads inflate that layout through
 * ViewDataBinding, and the bind overloads wrap a view already inflated from it, so both routes
 * yield the same class for the same layout id. The protected constructor stores the views passed
 * by the concrete subclass in final fields.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.ImageViewCustom;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class LayoutGameFiRecordTabBinding extends ViewDataBinding {
  @NonNull
  public final View divideView;

  @NonNull
  public final ImageViewCustom ivIcon;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextViewCustom tvTab;

  protected LayoutGameFiRecordTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideView, ImageViewCustom ivIcon, LinearLayout tabContainer, TextViewCustom tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView = divideView;
    this.ivIcon = ivIcon;
    this.tabContainer = tabContainer;
    this.tvTab = tvTab;
  }

  @NonNull
  public static LayoutGameFiRecordTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameFiRecordTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameFiRecordTabBinding>inflateInternal(inflater, R.layout.layout_game_fi_record_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameFiRecordTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToRoot false, so the returned root is not added to any view
    // group and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameFiRecordTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, with the parent and attaching fixed.
    return ViewDataBinding.<LayoutGameFiRecordTabBinding>inflateInternal(inflater, R.layout.layout_game_fi_record_tab, null, false, component);
  }

  public static LayoutGameFiRecordTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameFiRecordTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_game_fi_record_tab.
    return (LayoutGameFiRecordTabBinding)bind(component, view, R.layout.layout_game_fi_record_tab);
  }
}
