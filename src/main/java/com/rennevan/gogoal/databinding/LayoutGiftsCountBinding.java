/*
 * Gives typed access to the number field and the add and reduce buttons of the gifts-count layout,
 * and offers the static ways to obtain one. Each inflate and bind overload without a component
 * forwards to its deprecated twin with DataBindingUtil's default component. Those twins call
 * ViewDataBinding to inflate or bind R.layout.layout_gifts_count and cast the result to this type.
 * Subclasses supply the views through the protected constructor.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.ImageViewCustom;

public abstract class LayoutGiftsCountBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNum;
    @NonNull
    public final ImageViewCustom ivAdd;
    @NonNull
    public final ImageViewCustom ivReduce;

    /**
     * The three views arrive already resolved; _localFieldCount tells the base class how many
     * observable fields to watch.
     */
    protected LayoutGiftsCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      EditText etNum, ImageViewCustom ivAdd, ImageViewCustom ivReduce) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNum = etNum;
        this.ivAdd = ivAdd;
        this.ivReduce = ivReduce;
    }

    @NonNull
    public static LayoutGiftsCountBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGiftsCountBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // root may be null; the inflated view is added to root only when root is non-null and
        // attachToRoot is true.
        return ViewDataBinding.<LayoutGiftsCountBinding>inflateInternal(inflater,
                R.layout.layout_gifts_count, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGiftsCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGiftsCountBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached, and no parent's
        // layout params are applied to the root element.
        return ViewDataBinding.<LayoutGiftsCountBinding>inflateInternal(inflater,
                R.layout.layout_gifts_count, null, false, component);
    }

    @NonNull
    public static LayoutGiftsCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGiftsCountBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutGiftsCountBinding) bind(component, view, R.layout.layout_gifts_count);
    }

}
