/*
 * Typed handle for the activity_game_fi layout: back button, coin counter, tab and content
 * containers, an included request-state layout, record, results and rules image buttons, the
 * toolbar and the title. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps an existing root. In both cases the data binding library
 * supplies the concrete subclass instance rather than a direct constructor call. The bound click
 * handler lives in mClick, and setClick is left abstract for that subclass.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gameFi.ui.activity.GameFiActivity;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.ImageViewCustom;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class ActivityGameFiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout coinsContainer;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * A nested binding for an included layout, not a View. Reach its views through its own fields
   * and its root through getRoot().
   */
  @NonNull
  public final IncludeGameFiRequestStateBinding includeRequestState;

  @NonNull
  public final ImageViewCustom ivRecord;

  @NonNull
  public final ImageViewCustom ivResults;

  @NonNull
  public final ImageViewCustom ivRules;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextViewCustom tvTitle;

  @Bindable
  protected GameFiActivity.ClickProxy mClick;

  /**
   * The arguments are stored exactly as given, and the subclass decides which mapped view goes to
   * each parameter. A mismatched order would put a view in the wrong field.
   */
  protected ActivityGameFiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout coinsContainer, FrameLayout contentContainer,
      IncludeGameFiRequestStateBinding includeRequestState, ImageViewCustom ivRecord,
      ImageViewCustom ivResults, ImageViewCustom ivRules, LinearLayout tabContainer,
      ConstraintLayout toolbarContainer, TextView tvCoin, TextViewCustom tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.coinsContainer = coinsContainer;
    this.contentContainer = contentContainer;
    this.includeRequestState = includeRequestState;
    this.ivRecord = ivRecord;
    this.ivResults = ivResults;
    this.ivRules = ivRules;
    this.tabContainer = tabContainer;
    this.toolbarContainer = toolbarContainer;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable GameFiActivity.ClickProxy Click);

  @Nullable
  public GameFiActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityGameFiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameFiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and the returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<ActivityGameFiBinding>inflateInternal(inflater, R.layout.activity_game_fi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameFiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameFiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is inflated detached, ready for the caller to attach,
    // for example with setContentView.
    return ViewDataBinding.<ActivityGameFiBinding>inflateInternal(inflater, R.layout.activity_game_fi, null, false, component);
  }

  public static ActivityGameFiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameFiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. The view must be the root of an activity_game_fi
    // layout.
    return (ActivityGameFiBinding)bind(component, view, R.layout.activity_game_fi);
  }
}
