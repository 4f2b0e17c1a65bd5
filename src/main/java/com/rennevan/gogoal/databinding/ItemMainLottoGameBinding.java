/*
 * Wraps the item_main_lotto_game layout, whose only referenced view is the ivGame image. Instances
 * come from inflating R.layout.item_main_lotto_game through ViewDataBinding.inflateInternal, or
 * from binding an existing view through ViewDataBinding.bind. Overloads without a component use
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

public abstract class ItemMainLottoGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGame;

    /**
     * The image view is stored once in a final field, the only typed handle this class adds.
     */
    protected ItemMainLottoGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGame = ivGame;
    }

    /**
     * With a parent and attachToRoot false, the parent supplies layout parameters but the view is
     * not added. With true, it is added to root.
     */
    @NonNull
    public static ItemMainLottoGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainLottoGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainLottoGameBinding>inflateInternal(inflater, R.layout.item_main_lotto_game, root, attachToRoot, component);
    }

    /**
     * A null root means the returned view is detached and its parent-dependent layout attributes
     * are ignored.
     */
    @NonNull
    public static ItemMainLottoGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainLottoGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMainLottoGameBinding>inflateInternal(inflater, R.layout.item_main_lotto_game, null, false, component);
    }

    /**
     * Binds to a view that already exists. It should have been inflated from item_main_lotto_game.
     */
    public static ItemMainLottoGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to ItemMainLottoGameBinding, so the binding found for this layout id has
     * to extend it.
     */
    @Deprecated
    public static ItemMainLottoGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMainLottoGameBinding)bind(component, view, R.layout.item_main_lotto_game);
    }
}
