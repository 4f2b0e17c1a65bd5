/*
 * Gives typed access to the four views of the layout_chat_guide4 layout and holds a click handler
 * for it. An instance comes from one of the inflate overloads, which inflate that layout through
 * ViewDataBinding, or from bind on a view already inflated from it. Both routes go through
 * ViewDataBinding with the same layout id, and the concrete subclass passes the views to the
 * protected constructor. The handler sits in a bindable field that the subclass fills through
 * setClick and that getClick reads back.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.dialog.ChatRoomDialog;

public abstract class LayoutChatGuide4Binding extends ViewDataBinding {
  @NonNull
  public final View blackView;

  @NonNull
  public final View blackView2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View highlightView;

  @Bindable
  protected ChatRoomDialog.ClickProxy mClick;

  protected LayoutChatGuide4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackView, View blackView2, ConstraintLayout container, View highlightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackView = blackView;
    this.blackView2 = blackView2;
    this.container = container;
    this.highlightView = highlightView;
  }

  /**
   * Abstract here; getClick returns whatever the subclass's setClick stores in mClick.
   */
  public abstract void setClick(@Nullable ChatRoomDialog.ClickProxy click);

  @Nullable
  public ChatRoomDialog.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutChatGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatGuide4Binding>inflateInternal(inflater, R.layout.layout_chat_guide4, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the inflated root gets no layout params
    // from a parent and is not added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatGuide4Binding>inflateInternal(inflater, R.layout.layout_chat_guide4, null, false, component);
  }

  public static LayoutChatGuide4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatGuide4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from layout_chat_guide4.
    return (LayoutChatGuide4Binding)bind(component, view, R.layout.layout_chat_guide4);
  }
}
