/*
 * Gives the bet dialog typed, final handles to its amount input, cancel icon, title and a row of
 * stack text views, plus the bindable click proxy. The static inflate and bind methods are the
 * only entry points, and each passes the dialog_game_fi_bet layout id to the data binding
 * framework. The non-deprecated forms pass the default binding component. The constructor only
 * stores references, so nothing here reads the amount or validates input.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gameFi.ui.dialog.GameFiBetDialog;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.TextViewCustom;

/**
 *  Provides access to every view in the layout. 
 *  Instances should be obtained by calling {@link DialogGameFiBetBinding#inflate} or 
 *  {@link DialogGameFiBetBinding#bind}.
 */
public abstract class DialogGameFiBetBinding extends androidx.databinding.ViewDataBinding {
  
  /**
  * 输入框
 */
  @NonNull
  public final LinearLayout amountContainer;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final EditText etAmount;
  @NonNull
  public final ImageView ivCancel;
  @NonNull
  public final LinearLayout stackContainer;
  
  /**
  * 底池
 */
  @NonNull
  public final TextViewCustom tvStack;
  @NonNull
  public final TextView tvStack1;
  @NonNull
  public final TextView tvStack2;
  @NonNull
  public final TextView tvStack3;
  @NonNull
  public final TextView tvStack4;
  @NonNull
  public final TextViewCustom tvTitle;
  /**
   * Holds the proxy set through the subclass's setClick. Null until then, and returned unchanged
   * by getClick.
   */
  @Bindable
  protected GameFiBetDialog.ClickProxy mClick;
  
  /**
   * Takes references the framework has already resolved and keeps them for the binding's lifetime.
   * tvStack1 to tvStack4 are separate views, with no collection tying them together.
   */
  protected DialogGameFiBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountContainer, FrameLayout container, EditText etAmount, ImageView ivCancel,
      LinearLayout stackContainer, TextViewCustom tvStack, TextView tvStack1, TextView tvStack2,
      TextView tvStack3, TextView tvStack4, TextViewCustom tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountContainer = amountContainer;
    this.container = container;
    this.etAmount = etAmount;
    this.ivCancel = ivCancel;
    this.stackContainer = stackContainer;
    this.tvStack = tvStack;
    this.tvStack1 = tvStack1;
    this.tvStack2 = tvStack2;
    this.tvStack3 = tvStack3;
    this.tvStack4 = tvStack4;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can store the proxy and trigger a rebind. Null is allowed.
   */
  public abstract void setClick(@Nullable GameFiBetDialog.ClickProxy Click);

  @Nullable
  public GameFiBetDialog.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static DialogGameFiBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogGameFiBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameFiBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameFiBetBinding>inflateInternal(inflater, R.layout.dialog_game_fi_bet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameFiBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameFiBetBinding>inflateInternal(inflater, R.layout.dialog_game_fi_bet, null, false, component);
  }

  /**
   * For an existing hierarchy inflated from dialog_game_fi_bet.
   */
  @NonNull
  public static DialogGameFiBetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameFiBetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameFiBetBinding)bind(component, view, R.layout.dialog_game_fi_bet);
  }
}
