/*
 * Holds typed references to the inbox layout's back button, container, TabLayout and ViewPager2.
 * It supplies the inflate and bind entry points for activity_inbox, and each overload without a
 * component argument falls back to DataBindingUtil's default component.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennevan.gogoal.R;

public abstract class ActivityInboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The implementation passes the layout's root view as container. The other three views are found
   * by id.
   */
  protected ActivityInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout container, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so callers need not handle the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInboxBinding>inflateInternal(inflater, R.layout.activity_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller must add it to a hierarchy, for example
    // with setContentView.
    return ViewDataBinding.<ActivityInboxBinding>inflateInternal(inflater, R.layout.activity_inbox, null, false, component);
  }

  public static ActivityInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // This reuses an existing view tree instead of inflating, so the view must come from
    // activity_inbox for the cast to hold.
    return (ActivityInboxBinding)bind(component, view, R.layout.activity_inbox);
  }
}
