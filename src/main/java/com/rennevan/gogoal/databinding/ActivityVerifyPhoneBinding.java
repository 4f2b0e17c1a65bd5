/*
 * Holds the views of the activity_verify_phone layout as final public fields, each set once by the
 * constructor, plus a bindable mClick proxy that a subclass assigns through setClick and getClick
 * returns. The static inflate and bind methods create instances through ViewDataBinding, using
 * this layout resource and DataBindingUtil's default component.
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

import com.rennevan.gogoal.R;

/**
 * Binding of activity_verify_phone: the phone verification screen.
 */
public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final com.rennevan.gogoal.ui.views.StrokeTextView2Custom bindBtnBundle;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final com.rennevan.gogoal.databinding.IncludeRequestStateBinding stateContainer;

  @NonNull
  public final android.widget.TextView tvSend;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTo;

  @NonNull
  public final android.widget.TextView tvUsingPhone;

  /**
   * Subclasses write this through setClick. It starts null until a proxy is given.
   */
  @Bindable
  protected com.rennevan.userinfo.ui.activity.VerifyPhoneActivity.ClickProxy mClick;

  /**
   * The view references are stored exactly as passed. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  protected ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.rennevan.gogoal.ui.views.StrokeTextView2Custom bindBtnBundle,
      android.widget.ImageView btnBack,
      com.rennevan.gogoal.databinding.IncludeRequestStateBinding stateContainer,
      android.widget.TextView tvSend,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTo,
      android.widget.TextView tvUsingPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindBtnBundle = bindBtnBundle;
    this.btnBack = btnBack;
    this.stateContainer = stateContainer;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvUsingPhone = tvUsingPhone;
  }

  /**
   * Implementations store the proxy in mClick and schedule a rebind.
   */
  public abstract void setClick(@Nullable com.rennevan.userinfo.ui.activity.VerifyPhoneActivity.ClickProxy click);

  @Nullable
  public com.rennevan.userinfo.ui.activity.VerifyPhoneActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * This inflates activity_verify_phone and returns its binding. attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and false, the view is created detached.
   */
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This wraps a view already inflated from activity_verify_phone, using the default component.
   */
  public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
    return (ActivityVerifyPhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_verify_phone);
  }
}
