/*
 * Holds typed views for item_msg_report_prize_receive: the container root, an icon, three star
 * images, a count text and a stroked prize-count text. Instances are made by inflating
 * R.layout.item_msg_report_prize_receive through ViewDataBinding.inflateInternal, or by binding an
 * existing view with ViewDataBinding.bind. ItemMsgReportPrizeReceiveBindingImpl calls the
 * protected constructor with views cast from its mapped array. The star fields are separate, so
 * callers address each one by name rather than by index.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2Custom;

public abstract class ItemMsgReportPrizeReceiveBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final StrokeTextView2Custom tvPrizeCount;

    /**
     * Order here (container, ivIcon, star1, star2, star3, tvCount, tvPrizeCount) fixes how
     * ItemMsgReportPrizeReceiveBindingImpl must arrange its casts, since the parameters are
     * matched by position.
     */
    protected ItemMsgReportPrizeReceiveBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout container, ImageView ivIcon, ImageView star1,
            ImageView star2, ImageView star3, TextView tvCount, StrokeTextView2Custom tvPrizeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivIcon = ivIcon;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.tvCount = tvCount;
        this.tvPrizeCount = tvPrizeCount;
    }

    /**
     * attachToRoot false leaves the view unattached while root supplies layout parameters. true
     * adds it to root.
     */
    @NonNull
    public static ItemMsgReportPrizeReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgReportPrizeReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgReportPrizeReceiveBinding>inflateInternal(inflater, R.layout.item_msg_report_prize_receive, root, attachToRoot, component);
    }

    /**
     * With a null parent, the container comes back detached, and attributes that need a parent are
     * ignored.
     */
    @NonNull
    public static ItemMsgReportPrizeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgReportPrizeReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMsgReportPrizeReceiveBinding>inflateInternal(inflater, R.layout.item_msg_report_prize_receive, null, false, component);
    }

    /**
     * Binds to a view that already exists, expected to be the container of
     * item_msg_report_prize_receive.
     */
    public static ItemMsgReportPrizeReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind result is cast, so the binding for this layout id must extend
     * ItemMsgReportPrizeReceiveBinding.
     */
    @Deprecated
    public static ItemMsgReportPrizeReceiveBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemMsgReportPrizeReceiveBinding)bind(component, view, R.layout.item_msg_report_prize_receive);
    }
}
