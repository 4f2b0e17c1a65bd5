/*
 * Typed handle for activity_game_fi_results: a back button, the toolbar, tab, title and content
 * containers, and a nullable GameFiResultsActivity.ClickProxy. All inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and bind reaches ViewDataBinding.bind. A
 * concrete subclass supplies the view references and implements setClick.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gameFi.ui.activity.GameFiResultsActivity;
import com.rennevan.gogoal.R;

public abstract class ActivityGameFiResultsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Holds the last handler given to setClick, or null until then.
   */
  @Bindable
  protected GameFiResultsActivity.ClickProxy mClick;

  /**
   * The view fields are final and set only here, so the references stay fixed for the life of the
   * binding.
   */
  protected ActivityGameFiResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FrameLayout contentContainer, LinearLayout tabContainer,
      LinearLayout titleContainer, ConstraintLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.contentContainer = contentContainer;
    this.tabContainer = tabContainer;
    this.titleContainer = titleContainer;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Abstract: the concrete binding stores the handler and marks it for rebinding.
   */
  public abstract void setClick(@Nullable GameFiResultsActivity.ClickProxy Click);

  @Nullable
  public GameFiResultsActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityGameFiResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameFiResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_game_fi_results. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGameFiResultsBinding>inflateInternal(inflater, R.layout.activity_game_fi_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameFiResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameFiResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters in the XML are not resolved against
    // any container.
    return ViewDataBinding.<ActivityGameFiResultsBinding>inflateInternal(inflater, R.layout.activity_game_fi_results, null, false, component);
  }

  public static ActivityGameFiResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameFiResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_game_fi_results layout, and the result is cast to
    // this type.
    return (ActivityGameFiResultsBinding)bind(component, view, R.layout.activity_game_fi_results);
  }
}
