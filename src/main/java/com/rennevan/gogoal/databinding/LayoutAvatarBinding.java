/*
 * Holds typed references to the seven views of layout_avatar: three Guidelines, the
 * ImageViewCustom ivCrown and three ImageViews. The constructor only stores the views it is
 * handed, in its parameter order, and each field stays final after that. Callers get an instance
 * through the static inflate and bind methods, which all route to ViewDataBinding with
 * R.layout.layout_avatar. The shorter overloads supply DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.ImageViewCustom;

public abstract class LayoutAvatarBinding extends ViewDataBinding {
  @NonNull
  public final Guideline crownGuideline1;

  @NonNull
  public final Guideline crownGuideline2;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageViewCustom ivCrown;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLv;

  /**
   * Views are matched to fields by position. The three Guidelines and three ImageViews each share
   * a type, so swapping, say, crownGuideline1 and guideLine would compile and silently exchange
   * the fields.
   */
  protected LayoutAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline crownGuideline1, Guideline crownGuideline2, Guideline guideLine,
      ImageViewCustom ivCrown, ImageView ivFrame, ImageView ivHead, ImageView ivLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crownGuideline1 = crownGuideline1;
    this.crownGuideline2 = crownGuideline2;
    this.guideLine = guideLine;
    this.ivCrown = ivCrown;
    this.ivFrame = ivFrame;
    this.ivHead = ivHead;
    this.ivLv = ivLv;
  }

  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root, if non-null, only
    // shapes the layout params.
    return ViewDataBinding.<LayoutAvatarBinding>inflateInternal(inflater, R.layout.layout_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root layout params go unresolved and the view is returned unattached.
    return ViewDataBinding.<LayoutAvatarBinding>inflateInternal(inflater, R.layout.layout_avatar, null, false, component);
  }

  public static LayoutAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_avatar.
    return (LayoutAvatarBinding)bind(component, view, R.layout.layout_avatar);
  }
}
