/*
 * Gives typed access to three views of the item_game_category layout: a large ImageView, an
 * ImageViewCustom named as a lock image, and a status ImageView. Static inflate overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that name
 * R.layout.item_game_category, and bind wraps a view of that layout that is already inflated. A
 * concrete subclass sets the fields once, through the protected constructor.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.ImageViewCustom;

public abstract class ItemGameCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHomeGameBigIv;

  /**
   * Typed as the app's ImageViewCustom rather than plain ImageView, so that class's own methods
   * can be used without a cast.
   */
  @NonNull
  public final ImageViewCustom itemHomeGameIvLock;

  @NonNull
  public final ImageView ivStatus;

  /**
   * itemHomeGameBigIv and ivStatus are both ImageView, so swapping them in a call still compiles
   * but binds each to the wrong view.
   */
  protected ItemGameCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemHomeGameBigIv, ImageViewCustom itemHomeGameIvLock, ImageView ivStatus) {
    // The superclass has to be initialised before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeGameBigIv = itemHomeGameBigIv;
    this.itemHomeGameIvLock = itemHomeGameIvLock;
    this.ivStatus = ivStatus;
  }

  @NonNull
  public static ItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view takes the parent's layout params
    // without being added to it, which suits adapter-created items.
    return ViewDataBinding.<ItemGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemGameCategoryBinding>inflateInternal(inflater, R.layout.item_game_category, null, false, component);
  }

  public static ItemGameCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_game_category.
    return (ItemGameCategoryBinding)bind(component, view, R.layout.item_game_category);
  }
}
