/*
 * Gives the bet-success dialog typed access to its banner container and holds the bindable click
 * proxy. Instances come from the static inflate or bind methods, which all pass the
 * dialog_game_fi_bet_success layout id to the data binding framework. The non-deprecated overloads
 * pass the default binding component.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gameFi.ui.dialog.GameFiBetSuccessDialog;
import com.rennevan.gogoal.R;

/**
 *  Provides access to every view in the layout. 
 *  Instances should be obtained by calling {@link DialogGameFiBetSuccessBinding#inflate} or 
 *  {@link DialogGameFiBetSuccessBinding#bind}.
 */
public abstract class DialogGameFiBetSuccessBinding extends androidx.databinding.ViewDataBinding {
  
  /**
  * banner
 */
  @NonNull
  public final LinearLayout bannerContainer;
  /**
   * Stays null until setClick is called on the concrete binding.
   */
  @Bindable
  protected GameFiBetSuccessDialog.ClickProxy mClick;
  
  /**
   * Stores the single view reference. The base class receives the component, root and
   * observed-field count as given.
   */
  protected DialogGameFiBetSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }

  public abstract void setClick(@Nullable GameFiBetSuccessDialog.ClickProxy Click);

  @Nullable
  public GameFiBetSuccessDialog.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static DialogGameFiBetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameFiBetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call ends either here or in the parentless overload below, always with
   * dialog_game_fi_bet_success.
   */
  @Deprecated
  @NonNull
  public static DialogGameFiBetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameFiBetSuccessBinding>inflateInternal(inflater, R.layout.dialog_game_fi_bet_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameFiBetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameFiBetSuccessBinding>inflateInternal(inflater, R.layout.dialog_game_fi_bet_success, null, false, component);
  }

  /**
   * Binds to a hierarchy already inflated from dialog_game_fi_bet_success.
   */
  @NonNull
  public static DialogGameFiBetSuccessBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameFiBetSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameFiBetSuccessBinding)bind(component, view, R.layout.dialog_game_fi_bet_success);
  }
}
