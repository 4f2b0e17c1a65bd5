/*
 * Holds typed references to the special offer dialog's views: a background, close and buy
 * controls, seven light images, the outer container, the success layout, and six text views for
 * tips, frame, cash, coin, original price and price. The protected constructor stores each
 * reference once in a final field. The static inflate overloads build the tree from
 * R.layout.dialog_special_offer_one, and bind attaches to a tree that is already inflated. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take one.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class DialogSpecialOfferOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIV;

  /**
   * Typed only as View, so without a cast only base View methods are available.
   */
  @NonNull
  public final View btnCloseOne;

  @NonNull
  public final ImageView buyBtn;

  @NonNull
  public final ImageView ivLight1;

  @NonNull
  public final ImageView ivLight2;

  @NonNull
  public final ImageView ivLight3;

  @NonNull
  public final ImageView ivLight4;

  @NonNull
  public final ImageView ivLight5;

  @NonNull
  public final ImageView ivLight6;

  @NonNull
  public final ImageView ivLight7;

  /**
   * Root container of the layout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final FrameLayout oneContainer;

  /**
   * Group of content views for the success state, inside the root container.
   */
  @NonNull
  public final ConstraintLayout specialOfferLayoutSuccess;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters come in alphabetical field order, not layout order.
   * DialogSpecialOfferOneBindingImpl must pass the mapped views in this same order.
   */
  protected DialogSpecialOfferOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgIV, View btnCloseOne, ImageView buyBtn, ImageView ivLight1,
      ImageView ivLight2, ImageView ivLight3, ImageView ivLight4, ImageView ivLight5,
      ImageView ivLight6, ImageView ivLight7, FrameLayout oneContainer,
      ConstraintLayout specialOfferLayoutSuccess, TextView tvCash, TextView tvCoin, TextView tvFrame,
      TextView tvOriginPrice, TextView tvPrice, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIV = bgIV;
    this.btnCloseOne = btnCloseOne;
    this.buyBtn = buyBtn;
    this.ivLight1 = ivLight1;
    this.ivLight2 = ivLight2;
    this.ivLight3 = ivLight3;
    this.ivLight4 = ivLight4;
    this.ivLight5 = ivLight5;
    this.ivLight6 = ivLight6;
    this.ivLight7 = ivLight7;
    this.oneContainer = oneContainer;
    this.specialOfferLayoutSuccess = specialOfferLayoutSuccess;
    this.tvCash = tvCash;
    this.tvCoin = tvCoin;
    this.tvFrame = tvFrame;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogSpecialOfferOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecialOfferOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return (DialogSpecialOfferOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_special_offer_one, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpecialOfferOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecialOfferOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and the caller must add it somewhere.
    return (DialogSpecialOfferOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_special_offer_one, null, false, component);
  }

  public static DialogSpecialOfferOneBinding bind(@NonNull View view) {
    // view must be the root of a dialog_special_offer_one layout for the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpecialOfferOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpecialOfferOneBinding)bind(component, view, R.layout.dialog_special_offer_one);
  }
}
