/*
 * Typed holder for the four views of layout_super_bowl_win, with static factories that either
 * inflate that layout or wrap a view that is already inflated. Each non-deprecated factory
 * forwards to a deprecated overload and passes DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_super_bowl_win, so the library picks the concrete subclass. The constructor only
 * records views a subclass has already located.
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

public abstract class LayoutSuperBowlWinBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is passed through unchanged to ViewDataBinding, which sizes its tracking of
     * observable fields from it.
     */
    protected LayoutSuperBowlWinBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivAvatar, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static LayoutSuperBowlWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSuperBowlWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, so a null root is only
        // valid with attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_super_bowl_win, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSuperBowlWinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSuperBowlWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root's layout_* attributes have nothing to resolve
        // against, so the caller must add the view to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_super_bowl_win, null, false, component);
    }

    public static LayoutSuperBowlWinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSuperBowlWinBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_super_bowl_win, because the cast assumes
        // the library returns this layout's binding.
        return (LayoutSuperBowlWinBinding) bind(component, view, R.layout.layout_super_bowl_win);
    }
}
