/*
 * Exposes the views of the item_msg_report_prize layout: the ConstraintLayout root named
 * container, an icon, a success image, a count text and a stroked prize-count text. Inflation and
 * binding both key on R.layout.item_msg_report_prize, through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind. ItemMsgReportPrizeBindingImpl builds instances by mapping the tree into an
 * array and passing the entries to the protected constructor in its parameter order.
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
import com.rennevan.gogoal.ui.views.ImageViewCustom;
import com.rennevan.gogoal.ui.views.StrokeTextView2Custom;

public abstract class ItemMsgReportPrizeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageViewCustom ivSuccess;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final StrokeTextView2Custom tvPrizeCount;

    /**
     * Parameter order here (container, ivIcon, ivSuccess, tvCount, tvPrizeCount) is what
     * ItemMsgReportPrizeBindingImpl follows when it casts its mapped array entries.
     */
    protected ItemMsgReportPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, ImageView ivIcon, ImageViewCustom ivSuccess,
            TextView tvCount, StrokeTextView2Custom tvPrizeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivIcon = ivIcon;
        this.ivSuccess = ivSuccess;
        this.tvCount = tvCount;
        this.tvPrizeCount = tvPrizeCount;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters. With true, the inflated
     * container is added to root.
     */
    @NonNull
    public static ItemMsgReportPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgReportPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgReportPrizeBinding>inflateInternal(inflater, R.layout.item_msg_report_prize, root, attachToRoot, component);
    }

    /**
     * A null parent leaves the container detached, and its parent-dependent layout attributes
     * unresolved.
     */
    @NonNull
    public static ItemMsgReportPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgReportPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMsgReportPrizeBinding>inflateInternal(inflater, R.layout.item_msg_report_prize, null, false, component);
    }

    /**
     * Binds to an existing view, which should be the container inflated from
     * item_msg_report_prize.
     */
    public static ItemMsgReportPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base result, so the binding resolved for this layout id must be an
     * ItemMsgReportPrizeBinding.
     */
    @Deprecated
    public static ItemMsgReportPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMsgReportPrizeBinding)bind(component, view, R.layout.item_msg_report_prize);
    }
}
