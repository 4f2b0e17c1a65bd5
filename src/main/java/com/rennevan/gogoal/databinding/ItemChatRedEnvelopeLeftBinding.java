/*
 * Gives typed access to the views of the item_chat_red_envelope_left layout: four ImageViews, a
 * FrameLayout container, a name TextView and a StrokeTextView2 label. Static inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that name R.layout.item_chat_red_envelope_left, and bind wraps a view of that layout that is
 * already inflated. A concrete subclass sets each final field once, through the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;

public abstract class ItemChatRedEnvelopeLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLv;

  /**
   * A FrameLayout, so child views added here stack on top of each other rather than flowing in a
   * row.
   */
  @NonNull
  public final FrameLayout redEnvelopeContainer;

  @NonNull
  public final TextView tvName;

  /**
   * StrokeTextView2 is an app view class, so how it draws its text is defined there, not in this
   * binding.
   */
  @NonNull
  public final StrokeTextView2 tvRedEnvelope;

  /**
   * Four ImageViews in a row share one type, so passing them out of alphabetical order compiles
   * but puts each image in the wrong field.
   */
  protected ItemChatRedEnvelopeLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCountry, ImageView ivFrame, ImageView ivHead,
      ImageView ivLv, FrameLayout redEnvelopeContainer, TextView tvName,
      StrokeTextView2 tvRedEnvelope) {
    // The superclass has to be initialised before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountry = ivCountry;
    this.ivFrame = ivFrame;
    this.ivHead = ivHead;
    this.ivLv = ivLv;
    this.redEnvelopeContainer = redEnvelopeContainer;
    this.tvName = tvName;
    this.tvRedEnvelope = tvRedEnvelope;
  }

  @NonNull
  public static ItemChatRedEnvelopeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component, so binding adapters registered on it also apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRedEnvelopeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view takes the parent's layout params
    // without being added to it.
    return ViewDataBinding.<ItemChatRedEnvelopeLeftBinding>inflateInternal(inflater, R.layout.item_chat_red_envelope_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRedEnvelopeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRedEnvelopeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemChatRedEnvelopeLeftBinding>inflateInternal(inflater, R.layout.item_chat_red_envelope_left, null, false, component);
  }

  public static ItemChatRedEnvelopeLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRedEnvelopeLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_chat_red_envelope_left, not the right-hand
    // layout with the same fields.
    return (ItemChatRedEnvelopeLeftBinding)bind(component, view, R.layout.item_chat_red_envelope_left);
  }
}
