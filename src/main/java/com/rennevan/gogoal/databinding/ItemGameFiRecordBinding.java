/*
 * Holds typed references to the five text views of the item_game_fi_record layout (date, result,
 * selection, stack and time), so callers fill a row without looking views up by id. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_game_fi_record, and every
 * bind overload ends in ViewDataBinding.bind with that same layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class ItemGameFiRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvSelection;
    @NonNull
    public final TextView tvStack;
    @NonNull
    public final TextView tvTime;

    /**
     * The view fields are final and set only here, from views already found in the tree under
     * _root, so they stay tied to that one inflated row for the binding's lifetime.
     */
    protected ItemGameFiRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate, TextView tvResult, TextView tvSelection, TextView tvStack,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvResult = tvResult;
        this.tvSelection = tvSelection;
        this.tvStack = tvStack;
        this.tvTime = tvTime;
    }

    /**
     * With a parent and attachToRoot false, the parent resolves the item's layout parameters but
     * the view is not added to it. With true, the inflated view is also added to root.
     */
    @NonNull
    public static ItemGameFiRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameFiRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGameFiRecordBinding>inflateInternal(inflater, R.layout.item_game_fi_record, root, attachToRoot, component);
    }

    /**
     * No parent is given, so root-level layout_ attributes that need one are not resolved, and the
     * view is never attached.
     */
    @NonNull
    public static ItemGameFiRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameFiRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGameFiRecordBinding>inflateInternal(inflater, R.layout.item_game_fi_record, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one, so the view should have
     * come from item_game_fi_record.
     */
    public static ItemGameFiRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind result is cast to this type, so whatever binding the layout id resolves to
     * must extend this class.
     */
    @Deprecated
    public static ItemGameFiRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGameFiRecordBinding)bind(component, view, R.layout.item_game_fi_record);
    }
}
