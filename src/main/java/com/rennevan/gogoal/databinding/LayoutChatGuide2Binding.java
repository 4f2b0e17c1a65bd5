/*
 * Binds layout_chat_guide2, exposing its FrameLayout container and a click variable of type
 * ChatRoomDialog.ClickProxy. The handler lives in the @Bindable field mClick, which getClick
 * reads. Writing it goes through the abstract setClick that a subclass supplies. The static
 * inflate and bind overloads route to ViewDataBinding with R.layout.layout_chat_guide2, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.dialog.ChatRoomDialog;

public abstract class LayoutChatGuide2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected ChatRoomDialog.ClickProxy mClick;

  /**
   * Receives only the container; the click handler is not a constructor argument and must be set
   * separately.
   */
  protected LayoutChatGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @Nullable
  public ChatRoomDialog.ClickProxy getClick() {
    // Returns whatever mClick holds, which is null until something assigns it.
    return mClick;
  }

  public abstract void setClick(@Nullable ChatRoomDialog.ClickProxy click);

  @NonNull
  public static LayoutChatGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, if present, only supplies
    // layout params.
    return ViewDataBinding.<LayoutChatGuide2Binding>inflateInternal(inflater, R.layout.layout_chat_guide2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatGuide2Binding>inflateInternal(inflater, R.layout.layout_chat_guide2, null, false, component);
  }

  public static LayoutChatGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatGuide2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_chat_guide2.
    return (LayoutChatGuide2Binding)bind(component, view, R.layout.layout_chat_guide2);
  }
}
