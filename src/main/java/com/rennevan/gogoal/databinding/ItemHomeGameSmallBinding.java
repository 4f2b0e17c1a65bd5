/*
 * Gives typed access to the three image views of item_home_game_small: a main image, a lock
 * overlay of the app's ImageViewCustom type, and a status image. Callers obtain an instance either
 * by inflating R.layout.item_home_game_small through inflateInternal or by binding a view already
 * inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHomeGameSmallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemHomeGameBigIv;
    @NonNull
    public final ImageViewCustom itemHomeGameIvLock;
    @NonNull
    public final ImageView ivStatus;

    /**
     * itemHomeGameIvLock is typed as ImageViewCustom, not ImageView, so callers can reach that
     * class's own members without a cast.
     */
    protected ItemHomeGameSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView itemHomeGameBigIv, ImageViewCustom itemHomeGameIvLock, ImageView ivStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHomeGameBigIv = itemHomeGameBigIv;
        this.itemHomeGameIvLock = itemHomeGameIvLock;
        this.ivStatus = ivStatus;
    }

    /**
     * Passing root with attachToRoot false lets root supply layout parameters while leaving the
     * view unattached. With true, it is also added to root.
     */
    @NonNull
    public static ItemHomeGameSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeGameSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeGameSmallBinding>inflateInternal(inflater, R.layout.item_home_game_small, root, attachToRoot, component);
    }

    /**
     * Passes a null root, so the item comes back detached and without parent-resolved layout
     * parameters.
     */
    @NonNull
    public static ItemHomeGameSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeGameSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeGameSmallBinding>inflateInternal(inflater, R.layout.item_home_game_small, null, false, component);
    }

    /**
     * Binds to an already-inflated view. That view needs to come from item_home_game_small.
     */
    public static ItemHomeGameSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result to ItemHomeGameSmallBinding, so the layout id must map to a
     * subclass of this type.
     */
    @Deprecated
    public static ItemHomeGameSmallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeGameSmallBinding)bind(component, view, R.layout.item_home_game_small);
    }
}
