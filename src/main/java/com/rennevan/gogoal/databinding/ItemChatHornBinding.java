/*
 * Gives typed access to the views of the item_chat_horn layout: an AvatarView, a country image,
 * name and content text, and a TextViewCustom labelled tvGo. Static inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that name
 * R.layout.item_chat_horn. bind wraps a view of that layout that is already inflated.
 * ItemChatHornBindingImpl is the subclass here that calls the protected constructor and fills
 * these fields from the mapped views.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.AvatarView;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class ItemChatHornBinding extends ViewDataBinding {
  /**
   * AvatarView and TextViewCustom are app classes, so their behaviour comes from those classes and
   * not from this binding.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextViewCustom tvGo;

  @NonNull
  public final TextView tvName;

  /**
   * tvContent comes before tvGo and tvName in the parameter list, and the caller must match that
   * order; ItemChatHornBindingImpl passes its mapped slots 4, 5 and 3 to fit it.
   */
  protected ItemChatHornBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ImageView ivCountry, TextView tvContent, TextViewCustom tvGo,
      TextView tvName) {
    // The superclass has to be initialised first, because the fields are final and are assigned
    // right after.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivCountry = ivCountry;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemChatHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component, so binding adapters registered on it also apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view takes the parent's layout params
    // without being added to it.
    return ViewDataBinding.<ItemChatHornBinding>inflateInternal(inflater, R.layout.item_chat_horn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatHornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemChatHornBinding>inflateInternal(inflater, R.layout.item_chat_horn, null, false, component);
  }

  public static ItemChatHornBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatHornBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_chat_horn.
    return (ItemChatHornBinding)bind(component, view, R.layout.item_chat_horn);
  }
}
