/*
 * Declares the binding type for the game-start dialog layout: it holds four views that the
 * implementation finds, and offers static inflate and bind entry points. Each overload either
 * fills in the default binding component or passes a null parent, then defers to the shared
 * data-binding inflation or binding for that one layout resource. No bindable variables exist, so
 * callers use only the view fields.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.ImageViewCustom;
import com.rennevan.gogoal.ui.views.StrokeTextView2Custom;

public abstract class DialogGameFiGameStartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageViewCustom ivTimer;

  @NonNull
  public final StrokeTextView2Custom tvIssue;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * four views arrive already found and cast.
   */
  protected DialogGameFiGameStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout contentContainer, ImageViewCustom ivTimer,
      StrokeTextView2Custom tvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentContainer = contentContainer;
    this.ivTimer = ivTimer;
    this.tvIssue = tvIssue;
  }

  @NonNull
  public static DialogGameFiGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameFiGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameFiGameStartBinding>inflateInternal(inflater, R.layout.dialog_game_fi_game_start, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root gets no parent layout params and is not attached, so the
   * caller must add it to a window or container.
   */
  @NonNull
  public static DialogGameFiGameStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameFiGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameFiGameStartBinding>inflateInternal(inflater, R.layout.dialog_game_fi_game_start, null, false, component);
  }

  /**
   * Expects the root view of dialog_game_fi_game_start; the resulting binding is cast to this
   * type.
   */
  public static DialogGameFiGameStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameFiGameStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameFiGameStartBinding)bind(component, view, R.layout.dialog_game_fi_game_start);
  }
}
