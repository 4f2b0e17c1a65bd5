/*
 * Binds the views of the activity_app_recommend layout (a back button, left, play and right image
 * buttons, and a ViewPager) to typed fields, and holds the click handler variable for that screen.
 * The static inflate and bind factories all end in ViewDataBinding's inflateInternal or bind with
 * that layout id. The data binding library then returns a concrete subclass instance, which also
 * implements the abstract setClick to record the handler and schedule a rebind.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.AppRecommendActivity;
import com.rennevan.gogoal.ui.views.ImageViewCustom;

public abstract class ActivityAppRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom btnBack;

  @NonNull
  public final ImageViewCustom ivLeft;

  @NonNull
  public final ImageViewCustom ivPlay;

  @NonNull
  public final ImageViewCustom ivRight;

  @NonNull
  public final ViewPager vpApp;

  @Bindable
  protected AppRecommendActivity.ClickProxy mClick;

  protected ActivityAppRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCustom btnBack, ImageViewCustom ivLeft, ImageViewCustom ivPlay,
      ImageViewCustom ivRight, ViewPager vpApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivLeft = ivLeft;
    this.ivPlay = ivPlay;
    this.ivRight = ivRight;
    this.vpApp = vpApp;
  }

  /**
   * Abstract so the concrete binding can both store the value and mark it dirty before a rebind.
   * Null is accepted.
   */
  public abstract void setClick(@Nullable AppRecommendActivity.ClickProxy Click);

  @Nullable
  public AppRecommendActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAppRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_app_recommend under root. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAppRecommendBinding>inflateInternal(inflater, R.layout.activity_app_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that the caller must attach itself.
    return ViewDataBinding.<ActivityAppRecommendBinding>inflateInternal(inflater, R.layout.activity_app_recommend, null, false, component);
  }

  public static ActivityAppRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view without inflating again. The view must be the root of an
    // activity_app_recommend layout.
    return (ActivityAppRecommendBinding)bind(component, view, R.layout.activity_app_recommend);
  }
}
