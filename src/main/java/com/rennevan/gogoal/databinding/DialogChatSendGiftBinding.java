/*
 * Gives the send-gift dialog typed, final handles to its views and to three nested
 * layout_gifts_count bindings for the cash, coin and quantity counts. It also holds the bindable
 * click proxy. An instance comes from one of the static inflate or bind methods, each of which
 * passes the dialog_chat_send_gift layout id to the data binding framework. The non-deprecated
 * overloads fill in the default binding component. The concrete subclass supplies setClick and
 * wires the clickable views to the proxy.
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

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.dialog.ChatSendGiftDialog;
import com.rennevan.gogoal.ui.views.ImageViewCustom;
import com.rennevan.gogoal.ui.views.TextViewCustom;

/**
 *  Provides access to every view in the layout. 
 *  Instances should be obtained by calling {@link DialogChatSendGiftBinding#inflate} or 
 *  {@link DialogChatSendGiftBinding#bind}.
 */
public abstract class DialogChatSendGiftBinding extends androidx.databinding.ViewDataBinding {
  
  /**
  * 现金数量容器
 */
  @NonNull
  public final LayoutGiftsCountBinding cashCountContainer;
  
  /**
  * 金币数量容器
 */
  @NonNull
  public final LayoutGiftsCountBinding coinsCountContainer;
  @NonNull
  public final ImageViewCustom ivBg;
  @NonNull
  public final ImageViewCustom ivSend;
  
  /**
  * 数量容器
 */
  @NonNull
  public final LinearLayout quantityContainer;
  
  /**
  * 数量列表容器
 */
  @NonNull
  public final LayoutGiftsCountBinding quantityCountContainer;
  @NonNull
  public final TextViewCustom tvCash;
  @NonNull
  public final TextViewCustom tvCoins;
  @NonNull
  public final TextViewCustom tvQuantity;
  /**
   * Holds the proxy whose methods run on taps. The proxy is read at click time, so replacing it
   * takes effect without reattaching listeners. Null until setClick is called.
   */
  @Bindable
  protected ChatSendGiftDialog.ClickProxy mClick;
  
  /**
   * Stores the handles exactly as passed. The three count containers are nested bindings rather
   * than plain views, so their own views are reached through them.
   */
  protected DialogChatSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGiftsCountBinding cashCountContainer, LayoutGiftsCountBinding coinsCountContainer,
      ImageViewCustom ivBg, ImageViewCustom ivSend, LinearLayout quantityContainer,
      LayoutGiftsCountBinding quantityCountContainer, TextViewCustom tvCash, TextViewCustom tvCoins,
      TextViewCustom tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashCountContainer = cashCountContainer;
    this.coinsCountContainer = coinsCountContainer;
    this.ivBg = ivBg;
    this.ivSend = ivSend;
    this.quantityContainer = quantityContainer;
    this.quantityCountContainer = quantityCountContainer;
    this.tvCash = tvCash;
    this.tvCoins = tvCoins;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Implemented by the concrete binding, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable ChatSendGiftDialog.ClickProxy Click);

  @Nullable
  public ChatSendGiftDialog.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates with the default component, without a parent and without attaching, so the caller
   * must place the root view.
   */
  @NonNull
  public static DialogChatSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatSendGiftBinding>inflateInternal(inflater, R.layout.dialog_chat_send_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChatSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatSendGiftBinding>inflateInternal(inflater, R.layout.dialog_chat_send_gift, null, false, component);
  }

  /**
   * Wraps an existing hierarchy inflated from dialog_chat_send_gift. Do not pass views from other
   * layouts.
   */
  @NonNull
  public static DialogChatSendGiftBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChatSendGiftBinding)bind(component, view, R.layout.dialog_chat_send_gift);
  }
}
