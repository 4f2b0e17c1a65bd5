/*
 * Exposes typed, final references to the views of the chat room dialog layout. It also holds the
 * nested bindings for the request-state include and three chat guide layouts, and the click proxy
 * that the layout binds to. Callers get an instance through one of the static inflate or bind
 * methods. Every overload passes the dialog_chat_room layout id to the data binding framework, and
 * the non-deprecated ones supply the default binding component. The constructor only stores the
 * view references it is handed, so they stay fixed for the life of the binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.dialog.ChatRoomDialog;

/**
 *  Provides access to every view in the layout. 
 *  Instances should be obtained by calling {@link DialogChatRoomBinding#inflate} or 
 *  {@link DialogChatRoomBinding#bind}.
 */
public abstract class DialogChatRoomBinding extends androidx.databinding.ViewDataBinding {
  
  public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;
  @NonNull
  public final ImageView btnGift;
  @NonNull
  public final ImageView btnSend;
  @NonNull
  public final FrameLayout chatroomContainer;
  
  /**
  * 拦截事件和键盘展示
 */
  @NonNull
  public final View emptyView;
  @NonNull
  public final AppCompatEditText etMsg;
  
  /**
  * 飞横幅的气泡
 */
  @NonNull
  public final FrameLayout hornBulletContainer;
  
  /**
  * 飞横幅
 */
  @NonNull
  public final FrameLayout hornContainer;
  @NonNull
  public final IncludeRequestStateBinding includeRequestState;
  @NonNull
  public final LinearLayout inputPanel;
  
  /**
  * 回复消息
 */
  @NonNull
  public final ImageView ivReplyClose;
  @NonNull
  public final LayoutChatGuide2Binding layoutChartGuide2;
  @NonNull
  public final LayoutChatGuide3Binding layoutChartGuide3;
  @NonNull
  public final LayoutChatGuide4Binding layoutChartGuide4;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout replyContainer;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMsg;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topContainer;
  @NonNull
  public final TextView tvHorn;
  @NonNull
  public final TextView tvReplyContent;
  @NonNull
  public final TextView tvReplyName;
  /**
   * Read by getClick and written only through the concrete subclass's setClick. Marked bindable so
   * the framework can report changes to it. Null until set.
   */
  @Bindable
  protected ChatRoomDialog.ClickProxy mClick;
  
  /**
   * Receives views the framework has already located. _localFieldCount goes straight to the base
   * class, which uses it to size its tracking of observed fields. No view is created or checked
   * here.
   */
  protected DialogChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bottomContainer, ImageView btnGift,
      ImageView btnSend, FrameLayout chatroomContainer, View emptyView,
      AppCompatEditText etMsg, FrameLayout hornBulletContainer, FrameLayout hornContainer,
      IncludeRequestStateBinding includeRequestState, LinearLayout inputPanel,
      ImageView ivReplyClose, LayoutChatGuide2Binding layoutChartGuide2,
      LayoutChatGuide3Binding layoutChartGuide3, LayoutChatGuide4Binding layoutChartGuide4,
      androidx.constraintlayout.widget.ConstraintLayout replyContainer,
      androidx.recyclerview.widget.RecyclerView rvMsg,
      androidx.constraintlayout.widget.ConstraintLayout topContainer, TextView tvHorn,
      TextView tvReplyContent, TextView tvReplyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnGift = btnGift;
    this.btnSend = btnSend;
    this.chatroomContainer = chatroomContainer;
    this.emptyView = emptyView;
    this.etMsg = etMsg;
    this.hornBulletContainer = hornBulletContainer;
    this.hornContainer = hornContainer;
    this.includeRequestState = includeRequestState;
    this.inputPanel = inputPanel;
    this.ivReplyClose = ivReplyClose;
    this.layoutChartGuide2 = layoutChartGuide2;
    this.layoutChartGuide3 = layoutChartGuide3;
    this.layoutChartGuide4 = layoutChartGuide4;
    this.replyContainer = replyContainer;
    this.rvMsg = rvMsg;
    this.topContainer = topContainer;
    this.tvHorn = tvHorn;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
  }

  /**
   * Abstract so the concrete binding can store the proxy and schedule a rebind. The annotation
   * allows null.
   */
  public abstract void setClick(@Nullable ChatRoomDialog.ClickProxy Click);

  /**
   * Returns whatever setClick last stored, or null before any call.
   */
  @Nullable
  public ChatRoomDialog.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Delegates to the two-argument overload with the default component. That overload inflates with
   * no parent and attachToRoot false, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static DialogChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the default component. When attachToRoot is true the new root is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation for a given parent happens here, always against dialog_chat_room, so the returned
   * object's type matches that layout.
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomBinding>inflateInternal(inflater, R.layout.dialog_chat_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomBinding>inflateInternal(inflater, R.layout.dialog_chat_room, null, false, component);
  }

  /**
   * Binds to a view that already holds the dialog_chat_room hierarchy. Pass only views inflated
   * from that layout.
   */
  @NonNull
  public static DialogChatRoomBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChatRoomBinding)bind(component, view, R.layout.dialog_chat_room);
  }
}
