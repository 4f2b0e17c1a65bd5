/*
 * Connects AvatarSelectActivity's views to its fields and sends clicks on five views to its
 * viewClick through DebouncingOnClickListener. It keeps each clickable view so that unbind can
 * remove that view's listener. The findRequiredView calls throw when an id is missing from source
 * or has the wrong type, so layout ids and fields must stay in step. unbind can succeed once; a
 * second call throws IllegalStateException.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class AvatarSelectActivity_ViewBinding implements Unbinder {
    private AvatarSelectActivity target;

    /**
     * Clickable views held only so unbind can clear their listeners; view7f090627, declared
     * further down, holds iv_avatar_photo.
     */
    private View view7f090660;
    private View view7f090633;
    private View view7f090637;
    private View view7f090d79;

    /**
     * The one-argument form searches the window's decor view, so lookups cover the whole window.
     */
    public AvatarSelectActivity_ViewBinding(AvatarSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AvatarSelectActivity_ViewBinding(final AvatarSelectActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception message if the view is missing or cannot
        // be cast.
        view = Utils.findRequiredView(source, R.id.iv_head_image, "field 'ivHeadImage' and method 'viewClick'");
        target.ivHeadImage = Utils.castView(view, R.id.iv_head_image, "field 'ivHeadImage'", ImageView.class);
        view7f090660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.ivFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'ivFrame'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'viewClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f090633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvWaring = Utils.findRequiredViewAsType(source, R.id.tv_waring, "field 'tvWaring'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'viewClick'");
        target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
        view7f090d79 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.avatar_selector_rv, "field 'mRv'", RecyclerView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'mStateLayout'", RelativeLayout.class);
        // iv_confirm and iv_avatar_photo get no field, only a click route to viewClick.
        view = Utils.findRequiredView(source, R.id.iv_confirm, "method 'viewClick'");
        view7f090637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_avatar_photo, "method 'viewClick'");
        view7f090627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    private View view7f090627;

    @Override
    public void unbind() {
        AvatarSelectActivity target = this.target;
        // target is cleared before anything else, so a repeated call throws here rather than
        // touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadImage = null;
        target.ivFrame = null;
        target.ivClose = null;
        target.tvWaring = null;
        target.tvBuyNow = null;
        target.mRv = null;
        target.mStateLayout = null;

        // Removing the listeners drops their references to the activity, which is captured in each
        // listener.
        view7f090660.setOnClickListener(null);
        view7f090660 = null;
        view7f090633.setOnClickListener(null);
        view7f090633 = null;
        view7f090d79.setOnClickListener(null);
        view7f090d79 = null;
        view7f090637.setOnClickListener(null);
        view7f090637 = null;
        view7f090627.setOnClickListener(null);
        view7f090627 = null;
    }
}
