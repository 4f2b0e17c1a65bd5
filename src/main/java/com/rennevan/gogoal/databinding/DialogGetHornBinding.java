/*
 * Abstract binding for the get-horn dialog layout. It holds final references to the layout's views
 * and to its included request-state binding, plus the bindable click proxy. Static inflate and
 * bind methods load or wrap R.layout.dialog_get_horn. A subclass supplies the fields through the
 * constructor and implements setClick. The non-deprecated overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.dialog.GetHornDialog;
import com.rennevan.gogoal.ui.views.ImageViewCustom;
import com.rennevan.gogoal.ui.views.StrokeTextView2;

public abstract class DialogGetHornBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buyBtn;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * This is the binding of an included layout, not a View, so it has its own pending bindings and
   * lifecycle to keep in step.
   */
  @NonNull
  public final IncludeRequestStateBinding includeStateLayout;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageViewCustom ivFrame;

  @NonNull
  public final ImageViewCustom ivHorn;

  @NonNull
  public final StrokeTextView2 tvCoin;

  @NonNull
  public final StrokeTextView2 tvFrame;

  @NonNull
  public final StrokeTextView2 tvHorn;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * Set only through the subclass's setClick. It is null until then, and getClick returns it as
   * is.
   */
  @Bindable
  protected GetHornDialog.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass tracks. Each view
   * argument is stored without checks, so callers must pass them in this exact order.
   */
  protected DialogGetHornBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buyBtn, ConstraintLayout contentContainer,
      IncludeRequestStateBinding includeStateLayout, ImageView ivCoin, ImageViewCustom ivFrame,
      ImageViewCustom ivHorn, StrokeTextView2 tvCoin, StrokeTextView2 tvFrame,
      StrokeTextView2 tvHorn, TextView tvOriginPrice, TextView tvPrice, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyBtn = buyBtn;
    this.contentContainer = contentContainer;
    this.includeStateLayout = includeStateLayout;
    this.ivCoin = ivCoin;
    this.ivFrame = ivFrame;
    this.ivHorn = ivHorn;
    this.tvCoin = tvCoin;
    this.tvFrame = tvFrame;
    this.tvHorn = tvHorn;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  public abstract void setClick(@Nullable GetHornDialog.ClickProxy Click);

  @Nullable
  public GetHornDialog.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static DialogGetHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component means binding adapters supplied by a globally
    // set component still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetHornBinding>inflateInternal(inflater, R.layout.dialog_get_horn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetHornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached, and any of its
    // layout attributes that need a parent's LayoutParams are not applied.
    return ViewDataBinding.<DialogGetHornBinding>inflateInternal(inflater, R.layout.dialog_get_horn, null, false, component);
  }

  public static DialogGetHornBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_get_horn instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetHornBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGetHornBinding)bind(component, view, R.layout.dialog_get_horn);
  }
}
