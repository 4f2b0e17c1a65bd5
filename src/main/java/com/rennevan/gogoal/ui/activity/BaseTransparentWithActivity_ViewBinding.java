/*
 * Binds the views of a BaseTransparentWithActivity into its fields and routes clicks on the close
 * icon to its viewClick method. The constructor looks up each required view by id under the source
 * view. unbind clears those fields and removes the click listener again. An instance can be
 * unbound only once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BaseTransparentWithActivity_ViewBinding implements Unbinder {
    private BaseTransparentWithActivity target;

    private View view7f0901c4;

    /**
     * The window's decor view is the search root here, so the activity's content view must already
     * be set before this constructor runs.
     */
    public BaseTransparentWithActivity_ViewBinding(BaseTransparentWithActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseTransparentWithActivity_ViewBinding(final BaseTransparentWithActivity target,
                                                   View source) {
        this.target = target;

        View view;
        target.dialogBaseBgTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_base_bg_tv_title, "field 'dialogBaseBgTvTitle'", TextView.class);
        // The close icon is fetched as a plain View so that the same reference can fill the typed
        // field and also be kept in view7f0901c4, which lets unbind remove the listener later.
        view = Utils.findRequiredView(source, R.id.dialog_base_bg_iv_close, "field 'dialogBaseBgIvClose' and method 'viewClick'");
        target.dialogBaseBgIvClose = Utils.castView(view, R.id.dialog_base_bg_iv_close, "field 'dialogBaseBgIvClose'", ImageView.class);
        view7f0901c4 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks and passes the rest to viewClick
        // with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.dialogBaseBgSubtitleLayout = Utils.findRequiredViewAsType(source, R.id.dialog_base_bg_subtitle_layout, "field 'dialogBaseBgSubtitleLayout'", LinearLayout.class);
        target.dialogBaseBgFrameLayout = Utils.findRequiredViewAsType(source, R.id.dialog_base_bg_frame_layout, "field 'dialogBaseBgFrameLayout'", FrameLayout.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.transparent_layout, "field 'mLayout'", LinearLayout.class);
        target.dialogBaseBgTop = Utils.findRequiredViewAsType(source, R.id.dialog_base_bg_top, "field 'dialogBaseBgTop'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BaseTransparentWithActivity target = this.target;
        // A second call throws because the first call set this.target to null. The local copy
        // keeps the fields reachable for clearing after that reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogBaseBgTvTitle = null;
        target.dialogBaseBgIvClose = null;
        target.dialogBaseBgSubtitleLayout = null;
        target.dialogBaseBgFrameLayout = null;
        target.mLayout = null;
        target.dialogBaseBgTop = null;

        // Removing the listener breaks the link from the view to the anonymous class, which holds
        // target.
        view7f0901c4.setOnClickListener(null);
        view7f0901c4 = null;
    }
}
