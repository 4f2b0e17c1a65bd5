package com.rennevan.gogoal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract so callers can hold this type while the subclass does the view mapping and
 * the rebinding.
 */
public abstract class IncludeBaseballRequestStateBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final android.widget.TextView includeEmptyBtnRetry;
    @NonNull
    public final android.widget.ImageView includeEmptyIvIcon;
    /**
     * Filled from slot 2 in the subclass. The other include_empty views come from slots 3 to 6.
     */
    @NonNull
    public final android.widget.LinearLayout includeEmptyLayout;
    @NonNull
    public final android.widget.TextView includeEmptyTvTips;
    @NonNull
    public final android.widget.TextView includeEmptyTvTitle;
    @NonNull
    public final android.widget.TextView includeErrorBtnRetry;
    @NonNull
    public final android.widget.TextView includeErrorBtnRetryTwo;
    /**
     * Filled from slot 7. The include_error views under it come from slots 8 to 12.
     */
    @NonNull
    public final android.widget.RelativeLayout includeErrorLayout;
    @NonNull
    public final android.widget.LinearLayout includeErrorLayoutError;
    @NonNull
    public final android.widget.RelativeLayout includeErrorLayoutNoNetwork;
    @NonNull
    public final android.widget.TextView includeErrorTvHint;
    /**
     * Filled from slot 13, and its text view from slot 14.
     */
    @NonNull
    public final android.widget.RelativeLayout includeProgressLoading;
    @NonNull
    public final android.widget.TextView includeProgressTvLoading;
    @NonNull
    public final android.widget.RelativeLayout includeStateBg;
    /**
     * Filled from slot 0, the root of the layout, whose tag the subclass clears after mapping.
     */
    @NonNull
    public final android.widget.RelativeLayout includeStateLayout;

    /**
     * The parameter order fixes the order in which the subclass must pass its slots.
     * localFieldCount goes to ViewDataBinding, and the subclass passes 0.
     */
    protected IncludeBaseballRequestStateBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView includeEmptyBtnRetry
        , android.widget.ImageView includeEmptyIvIcon
        , android.widget.LinearLayout includeEmptyLayout
        , android.widget.TextView includeEmptyTvTips
        , android.widget.TextView includeEmptyTvTitle
        , android.widget.TextView includeErrorBtnRetry
        , android.widget.TextView includeErrorBtnRetryTwo
        , android.widget.RelativeLayout includeErrorLayout
        , android.widget.LinearLayout includeErrorLayoutError
        , android.widget.RelativeLayout includeErrorLayoutNoNetwork
        , android.widget.TextView includeErrorTvHint
        , android.widget.RelativeLayout includeProgressLoading
        , android.widget.TextView includeProgressTvLoading
        , android.widget.RelativeLayout includeStateBg
        , android.widget.RelativeLayout includeStateLayout
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.includeEmptyBtnRetry = includeEmptyBtnRetry;
        this.includeEmptyIvIcon = includeEmptyIvIcon;
        this.includeEmptyLayout = includeEmptyLayout;
        this.includeEmptyTvTips = includeEmptyTvTips;
        this.includeEmptyTvTitle = includeEmptyTvTitle;
        this.includeErrorBtnRetry = includeErrorBtnRetry;
        this.includeErrorBtnRetryTwo = includeErrorBtnRetryTwo;
        this.includeErrorLayout = includeErrorLayout;
        this.includeErrorLayoutError = includeErrorLayoutError;
        this.includeErrorLayoutNoNetwork = includeErrorLayoutNoNetwork;
        this.includeErrorTvHint = includeErrorTvHint;
        this.includeProgressLoading = includeProgressLoading;
        this.includeProgressTvLoading = includeProgressTvLoading;
        this.includeStateBg = includeStateBg;
        this.includeStateLayout = includeStateLayout;
    }

    /**
     * Uses the default component. With attachToRoot true the new root is added to root; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static IncludeBaseballRequestStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBaseballRequestStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and returns its binding, which is cast to this
        // type.
        return (IncludeBaseballRequestStateBinding)ViewDataBinding.inflateInternal(inflater, com.rennevan.gogoal.R.layout.include_baseball_request_state, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeBaseballRequestStateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, so the caller has to add
        // the returned root to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBaseballRequestStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, like the overload above.
        return (IncludeBaseballRequestStateBinding)ViewDataBinding.inflateInternal(inflater, com.rennevan.gogoal.R.layout.include_baseball_request_state, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, using the default component. The view has to be the
     * root of this layout for the cast to hold.
     */
    public static IncludeBaseballRequestStateBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeBaseballRequestStateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view under this layout id and casts it.
        return (IncludeBaseballRequestStateBinding)bind(bindingComponent, view, com.rennevan.gogoal.R.layout.include_baseball_request_state);
    }
}
