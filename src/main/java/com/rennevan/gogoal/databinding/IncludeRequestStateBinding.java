/*
 * Holds typed references to the fifteen id-carrying views of include_request_state and offers two
 * inflate overloads and a bind method to obtain them. The protected constructor stores each view
 * once into a final field. IncludeRequestStateBindingImpl supplies those views after looking them
 * up by id in the inflated tree. Every factory path passes R.layout.include_request_state and the
 * default binding component to ViewDataBinding, so each returns the concrete class chosen for that
 * layout.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

/**
 * Binding of include_request_state: the loading, empty and error states shown over a screen.
 */
public abstract class IncludeRequestStateBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the Impl's binding array. The fields that follow use slots 2 to 15 in the
   * order they are declared.
   */
  @NonNull
  public final android.widget.TextView includeEmptyBtnRetry;

  @NonNull
  public final android.widget.ImageView includeEmptyIvIcon;

  @NonNull
  public final android.widget.LinearLayout includeEmptyLayout;

  @NonNull
  public final android.widget.TextView includeEmptyTvTips;

  @NonNull
  public final android.widget.TextView includeEmptyTvTitle;

  @NonNull
  public final android.widget.TextView includeErrorBtnRetry;

  @NonNull
  public final android.widget.TextView includeErrorBtnRetryTwo;

  @NonNull
  public final android.widget.RelativeLayout includeErrorLayout;

  @NonNull
  public final android.widget.LinearLayout includeErrorLayoutError;

  @NonNull
  public final android.widget.RelativeLayout includeErrorLayoutNoNetwork;

  @NonNull
  public final android.widget.TextView includeErrorTvHint;

  @NonNull
  public final android.widget.RelativeLayout includeProgressLoading;

  @NonNull
  public final android.widget.TextView includeProgressTvLoading;

  @NonNull
  public final android.widget.RelativeLayout includeStateBg;

  @NonNull
  public final android.widget.RelativeLayout includeStateLayout;

  /**
   * Parameters are positional and several share a type, such as the TextViews and RelativeLayouts.
   * A reordering here must be mirrored in the Impl, or views land in the wrong fields without any
   * error.
   */
  protected IncludeRequestStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView includeEmptyBtnRetry,
      android.widget.ImageView includeEmptyIvIcon,
      android.widget.LinearLayout includeEmptyLayout,
      android.widget.TextView includeEmptyTvTips,
      android.widget.TextView includeEmptyTvTitle,
      android.widget.TextView includeErrorBtnRetry,
      android.widget.TextView includeErrorBtnRetryTwo,
      android.widget.RelativeLayout includeErrorLayout,
      android.widget.LinearLayout includeErrorLayoutError,
      android.widget.RelativeLayout includeErrorLayoutNoNetwork,
      android.widget.TextView includeErrorTvHint,
      android.widget.RelativeLayout includeProgressLoading,
      android.widget.TextView includeProgressTvLoading,
      android.widget.RelativeLayout includeStateBg,
      android.widget.RelativeLayout includeStateLayout) {
    // Called before any assignment so the base class knows the root and the observed field count,
    // which the Impl sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptyBtnRetry = includeEmptyBtnRetry;
    this.includeEmptyIvIcon = includeEmptyIvIcon;
    this.includeEmptyLayout = includeEmptyLayout;
    this.includeEmptyTvTips = includeEmptyTvTips;
    this.includeEmptyTvTitle = includeEmptyTvTitle;
    this.includeErrorBtnRetry = includeErrorBtnRetry;
    this.includeErrorBtnRetryTwo = includeErrorBtnRetryTwo;
    this.includeErrorLayout = includeErrorLayout;
    this.includeErrorLayoutError = includeErrorLayoutError;
    this.includeErrorLayoutNoNetwork = includeErrorLayoutNoNetwork;
    this.includeErrorTvHint = includeErrorTvHint;
    this.includeProgressLoading = includeProgressLoading;
    this.includeProgressTvLoading = includeProgressTvLoading;
    this.includeStateBg = includeStateBg;
    this.includeStateLayout = includeStateLayout;
  }

  /**
   * Creates the view and its binding together. A non-null root with attachToRoot false only lends
   * layout parameters; the caller still adds the view.
   */
  @NonNull
  public static IncludeRequestStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeRequestStateBinding>inflateInternal(inflater, R.layout.include_request_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRequestStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static IncludeRequestStateBinding bind(@NonNull View view) {
    // Finds the binding for a view inflated from include_request_state; the cast is valid only for
    // a view of that layout.
    return (IncludeRequestStateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_request_state);
  }
}
