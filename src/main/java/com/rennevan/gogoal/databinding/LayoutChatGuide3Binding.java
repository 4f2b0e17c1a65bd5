/*
 * Binds layout_chat_guide3, giving typed access to its FrameLayout container and a
 * ChatRoomDialog.ClickProxy click variable. getClick reads the @Bindable field mClick, while
 * setClick is abstract and left to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind with
 * R.layout.layout_chat_guide3. Component-less overloads use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutChatGuide3Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected ChatRoomDialog.ClickProxy mClick;

  /**
   * Takes the container only; the handler arrives later through setClick.
   */
  protected LayoutChatGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @Nullable
  public ChatRoomDialog.ClickProxy getClick() {
    // Yields mClick as stored, null unless something has assigned it.
    return mClick;
  }

  public abstract void setClick(@Nullable ChatRoomDialog.ClickProxy click);

  @NonNull
  public static LayoutChatGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the inflated tree to root; false leaves it detached and uses root
    // only for layout params.
    return ViewDataBinding.<LayoutChatGuide3Binding>inflateInternal(inflater, R.layout.layout_chat_guide3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<LayoutChatGuide3Binding>inflateInternal(inflater, R.layout.layout_chat_guide3, null, false, component);
  }

  public static LayoutChatGuide3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatGuide3Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatGuide3Binding)bind(component, view, R.layout.layout_chat_guide3);
  }
}
