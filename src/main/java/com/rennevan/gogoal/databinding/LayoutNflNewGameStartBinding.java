/*
 * Exposes the ConstraintLayout container, the ivBg ImageView and the StrokeTextView2 title view of
 * the NFL new game start layout. It also offers static factories that return a typed binding.
 * Overloads without a component forward with DataBindingUtil's default component to deprecated
 * ones. Those call ViewDataBinding with R.layout.layout_nfl_new_game_start and cast the result.
 * The three fields are final and set once in the protected constructor.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;

public abstract class LayoutNflNewGameStartBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final StrokeTextView2 tvGameStartTitle;

    /**
     * Parameters map one to one onto the fields. Their types are all distinct, so the compiler
     * rejects a mixed-up order.
     */
    protected LayoutNflNewGameStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout container, ImageView ivBg,
                                           StrokeTextView2 tvGameStartTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBg = ivBg;
        this.tvGameStartTitle = tvGameStartTitle;
    }

    @NonNull
    public static LayoutNflNewGameStartBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attaching happens only when root is non-null and
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNflNewGameStartBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        return ViewDataBinding.<LayoutNflNewGameStartBinding>inflateInternal(inflater,
                R.layout.layout_nfl_new_game_start, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNflNewGameStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNflNewGameStartBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // No parent and no attaching: the caller gets a detached root view and must place it.
        return ViewDataBinding.<LayoutNflNewGameStartBinding>inflateInternal(inflater,
                R.layout.layout_nfl_new_game_start, null, false, component);
    }

    @NonNull
    public static LayoutNflNewGameStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNflNewGameStartBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands view and this layout's id to the base bind and casts what it returns to this type.
        return (LayoutNflNewGameStartBinding) bind(component, view, R.layout.layout_nfl_new_game_start);
    }

}
