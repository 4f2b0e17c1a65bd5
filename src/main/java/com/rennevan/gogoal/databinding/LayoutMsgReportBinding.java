/*
 * Exposes the views of the message report layout as public final fields: three LinearLayouts named
 * copyLayout, replyLayout and reportLayout, and six ImageViews. It also provides static factories.
 * The overloads without a component pass DataBindingUtil's default component to deprecated twins.
 * Those twins inflate or bind R.layout.layout_msg_report through ViewDataBinding and cast the
 * result to this type.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class LayoutMsgReportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout copyLayout;
    @NonNull
    public final ImageView ivAnger;
    @NonNull
    public final ImageView ivGood;
    @NonNull
    public final ImageView ivHappy;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivRegret;
    @NonNull
    public final ImageView ivSurprise;
    @NonNull
    public final LinearLayout replyLayout;
    @NonNull
    public final LinearLayout reportLayout;

    /**
     * Fields are set in parameter order. A subclass must pass each view into the parameter of the
     * same name: the six ImageViews share one type, so a swapped pair would still compile.
     */
    protected LayoutMsgReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout copyLayout, ImageView ivAnger, ImageView ivGood, ImageView ivHappy,
                                     ImageView ivLike, ImageView ivRegret, ImageView ivSurprise,
                                     LinearLayout replyLayout, LinearLayout reportLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyLayout = copyLayout;
        this.ivAnger = ivAnger;
        this.ivGood = ivGood;
        this.ivHappy = ivHappy;
        this.ivLike = ivLike;
        this.ivRegret = ivRegret;
        this.ivSurprise = ivSurprise;
        this.replyLayout = replyLayout;
        this.reportLayout = reportLayout;
    }

    @NonNull
    public static LayoutMsgReportBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflate into a parent ends in the
        // deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMsgReportBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        return ViewDataBinding.<LayoutMsgReportBinding>inflateInternal(inflater,
                R.layout.layout_msg_report, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMsgReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMsgReportBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<LayoutMsgReportBinding>inflateInternal(inflater,
                R.layout.layout_msg_report, null, false, component);
    }

    @NonNull
    public static LayoutMsgReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMsgReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is handed the view and this layout's id, and its result is cast down to
        // this binding type.
        return (LayoutMsgReportBinding) bind(component, view, R.layout.layout_msg_report);
    }

}
