/*
 * Abstract binding for the report-prize dialog layout. It holds final references to the layout's
 * views and to two included-layout bindings, and it declares no variables. The constructor stores
 * everything a subclass passes in. Static inflate and bind methods load or wrap
 * R.layout.dialog_msg_report_prize, and each non-deprecated overload forwards with
 * DataBindingUtil's default component.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class DialogMsgReportPrizeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * includeRequestState and layoutChartGuide5 are bindings of included layouts, not Views, and
   * each keeps its own pending state.
   */
  @NonNull
  public final IncludeRequestStateBinding includeRequestState;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LayoutChartGuide5Binding layoutChartGuide5;

  @NonNull
  public final RecyclerView rvPrize;

  @NonNull
  public final TextViewCustom tvRules;

  @NonNull
  public final TextViewCustom tvSuccess;

  @NonNull
  public final TextViewCustom tvTips;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Arguments are stored in order without checks. _localFieldCount tells the base class how many
   * observed slots the subclass uses.
   */
  protected DialogMsgReportPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, IncludeRequestStateBinding includeRequestState, ImageView ivClose,
      LayoutChartGuide5Binding layoutChartGuide5, RecyclerView rvPrize, TextViewCustom tvRules,
      TextViewCustom tvSuccess, TextViewCustom tvTips, TextViewCustom tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeRequestState = includeRequestState;
    this.ivClose = ivClose;
    this.layoutChartGuide5 = layoutChartGuide5;
    this.rvPrize = rvPrize;
    this.tvRules = tvRules;
    this.tvSuccess = tvSuccess;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMsgReportPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMsgReportPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload is tied to the same layout id, dialog_msg_report_prize.
    return ViewDataBinding.<DialogMsgReportPrizeBinding>inflateInternal(inflater, R.layout.dialog_msg_report_prize, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMsgReportPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMsgReportPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMsgReportPrizeBinding>inflateInternal(inflater, R.layout.dialog_msg_report_prize, null, false, component);
  }

  public static DialogMsgReportPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMsgReportPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating a new one.
    return (DialogMsgReportPrizeBinding)bind(component, view, R.layout.dialog_msg_report_prize);
  }
}
