/*
 * Holds typed references to every bound view in the item_chart_left layout: avatar-related images,
 * the message text and its container, and a reply block with name, content, a line view and
 * spacing. The reply emoji area is held as a nested LayoutChartReplyEmojiBinding, so its inner
 * views are reached through that object rather than through fields here. Static inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that name R.layout.item_chart_left. bind wraps an existing view of that layout the same way. The
 * fields are set once, through the protected constructor, by a concrete subclass.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.rennevan.gogoal.R;

public abstract class ItemChartLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ConstraintLayout msgContainer;

  @NonNull
  public final ConstraintLayout replyContainer;

  /**
   * A binding object, not a View: to show, hide or fill the included emoji layout, use its root or
   * its own fields.
   */
  @NonNull
  public final LayoutChartReplyEmojiBinding replyEmojiContainer;

  /**
   * Space comes from androidx.legacy.widget, not android.widget, and the import must stay that way
   * to match the view type inflated from the layout.
   */
  @NonNull
  public final Space replyEmojiSpace;

  @NonNull
  public final FrameLayout replyLineView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  /**
   * Parameters arrive in alphabetical field order, so a caller building this binding must pass
   * views in exactly that sequence; swapping two views of the same type compiles but binds the
   * wrong view.
   */
  protected ItemChartLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCountry, ImageView ivFrame, ImageView ivHead, ImageView ivLv,
      ConstraintLayout msgContainer, ConstraintLayout replyContainer,
      LayoutChartReplyEmojiBinding replyEmojiContainer, Space replyEmojiSpace,
      FrameLayout replyLineView, TextView tvMsg, TextView tvName, TextView tvReplyContent,
      TextView tvReplyName) {
    // The superclass has to be initialised before any field is assigned, because the fields are
    // final and Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountry = ivCountry;
    this.ivFrame = ivFrame;
    this.ivHead = ivHead;
    this.ivLv = ivLv;
    this.msgContainer = msgContainer;
    this.replyContainer = replyContainer;
    this.replyEmojiContainer = replyEmojiContainer;
    this.replyEmojiSpace = replyEmojiSpace;
    this.replyLineView = replyLineView;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
  }

  @NonNull
  public static ItemChartLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component, so any binding adapters registered on it apply to this
    // layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChartLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view gets the parent's layout params but is
    // not added, which is the usual form for list item views.
    return ViewDataBinding.<ItemChartLeftBinding>inflateInternal(inflater, R.layout.item_chart_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChartLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChartLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so any layout_ size attributes on the root element cannot be
    // resolved against a container at this point.
    return ViewDataBinding.<ItemChartLeftBinding>inflateInternal(inflater, R.layout.item_chart_left, null, false, component);
  }

  public static ItemChartLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChartLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of item_chart_left; handing in the root of
    // another layout does not yield this type.
    return (ItemChartLeftBinding)bind(component, view, R.layout.item_chart_left);
  }
}
