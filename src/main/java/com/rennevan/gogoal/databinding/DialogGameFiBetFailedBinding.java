/*
 * Gives the bet-failed dialog typed access to its banner container and content text, plus the
 * bindable click proxy. Every inflate and bind overload passes the dialog_game_fi_bet_failed
 * layout id to the data binding framework. The non-deprecated overloads supply the default
 * component.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gameFi.ui.dialog.GameFiBetFailedDialog;
import com.rennevan.gogoal.R;

/**
 *  Provides access to every view in the layout. 
 *  Instances should be obtained by calling {@link DialogGameFiBetFailedBinding#inflate} or 
 *  {@link DialogGameFiBetFailedBinding#bind}.
 */
public abstract class DialogGameFiBetFailedBinding extends androidx.databinding.ViewDataBinding {
  
  /**
  * banner
 */
  @NonNull
  public final LinearLayout bannerContainer;
  @NonNull
  public final TextView tvContent;
  /**
   * Null until the concrete subclass's setClick runs. getClick returns it as is.
   */
  @Bindable
  protected GameFiBetFailedDialog.ClickProxy mClick;
  
  /**
   * Only stores the two references it receives. _localFieldCount goes to the base class unchanged.
   */
  protected DialogGameFiBetFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.tvContent = tvContent;
  }

  public abstract void setClick(@Nullable GameFiBetFailedDialog.ClickProxy Click);

  @Nullable
  public GameFiBetFailedDialog.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Delegates with the default component and inflates detached from any parent, so the caller
   * places the root view.
   */
  @NonNull
  public static DialogGameFiBetFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static DialogGameFiBetFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameFiBetFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameFiBetFailedBinding>inflateInternal(inflater, R.layout.dialog_game_fi_bet_failed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameFiBetFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameFiBetFailedBinding>inflateInternal(inflater, R.layout.dialog_game_fi_bet_failed, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_game_fi_bet_failed.
   */
  @NonNull
  public static DialogGameFiBetFailedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameFiBetFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameFiBetFailedBinding)bind(component, view, R.layout.dialog_game_fi_bet_failed);
  }
}
