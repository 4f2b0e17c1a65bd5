/*
 * Exposes the FrameLayout container and four ItemNflDivisionalMatchView views of the NFL
 * divisional layout as public final fields, and offers static ways to inflate or bind it.
 * Overloads without a component forward to deprecated ones with DataBindingUtil's default
 * component. Those call ViewDataBinding with R.layout.layout_nfl_divisional and cast the result to
 * this type. Concrete subclasses supply the views through the protected constructor.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.simulateNfl.ui.view.ItemNflDivisionalMatchView;

public abstract class LayoutNflDivisionalBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ItemNflDivisionalMatchView divisionalMatchView1;
    @NonNull
    public final ItemNflDivisionalMatchView divisionalMatchView2;
    @NonNull
    public final ItemNflDivisionalMatchView divisionalMatchView3;
    @NonNull
    public final ItemNflDivisionalMatchView divisionalMatchView4;

    /**
     * The container comes first, then the four match views in numeric order. The four share a
     * type, so a subclass must keep that order itself: a swap would compile and quietly exchange
     * views.
     */
    protected LayoutNflDivisionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout container, ItemNflDivisionalMatchView divisionalMatchView1,
                                         ItemNflDivisionalMatchView divisionalMatchView2,
                                         ItemNflDivisionalMatchView divisionalMatchView3,
                                         ItemNflDivisionalMatchView divisionalMatchView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divisionalMatchView1 = divisionalMatchView1;
        this.divisionalMatchView2 = divisionalMatchView2;
        this.divisionalMatchView3 = divisionalMatchView3;
        this.divisionalMatchView4 = divisionalMatchView4;
    }

    @NonNull
    public static LayoutNflDivisionalBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root may be null, in which case the view is
        // returned without a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNflDivisionalBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return ViewDataBinding.<LayoutNflDivisionalBinding>inflateInternal(inflater,
                R.layout.layout_nfl_divisional, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNflDivisionalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNflDivisionalBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Passes a null root and false, so the returned view has no parent and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<LayoutNflDivisionalBinding>inflateInternal(inflater,
                R.layout.layout_nfl_divisional, null, false, component);
    }

    @NonNull
    public static LayoutNflDivisionalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNflDivisionalBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id on view, and the result is cast to
        // this abstract type.
        return (LayoutNflDivisionalBinding) bind(component, view, R.layout.layout_nfl_divisional);
    }

}
