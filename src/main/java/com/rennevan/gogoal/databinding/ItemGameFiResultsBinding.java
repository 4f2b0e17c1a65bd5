/*
 * Exposes the date, price, result and time text views of the item_game_fi_results layout as public
 * final fields for code that fills a results row. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.item_game_fi_results, and binding an existing view
 * goes through ViewDataBinding.bind with the same id. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemGameFiResultsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvTime;

    /**
     * Each argument is stored once. Callers read these fields directly instead of searching the
     * view tree.
     */
    protected ItemGameFiResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate, TextView tvPrice, TextView tvResult, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
    }

    /**
     * A parent with attachToRoot false gives correct layout parameters without adding the view.
     * The caller then attaches the view itself, as list containers typically do.
     */
    @NonNull
    public static ItemGameFiResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameFiResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGameFiResultsBinding>inflateInternal(inflater, R.layout.item_game_fi_results, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and its
     * parent-dependent layout attributes are ignored.
     */
    @NonNull
    public static ItemGameFiResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameFiResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGameFiResultsBinding>inflateInternal(inflater, R.layout.item_game_fi_results, null, false, component);
    }

    /**
     * Binds to a view that is already inflated. The view is expected to come from
     * item_game_fi_results.
     */
    public static ItemGameFiResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast means the binding registered for item_game_fi_results must be an
     * ItemGameFiResultsBinding.
     */
    @Deprecated
    public static ItemGameFiResultsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGameFiResultsBinding)bind(component, view, R.layout.item_game_fi_results);
    }
}
