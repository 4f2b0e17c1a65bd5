/*
 * Connects UpdateDialog's annotated fields and click handler to its views. The constructor looks
 * up every required view by id in the source view and stores it in the dialog's fields. The close
 * icon is both a field and a click target, while the update image is only a click target. Both
 * clicks go through debouncing listeners to viewClick. unbind clears the fields and the two
 * listeners and may run only once.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class UpdateDialog_ViewBinding implements Unbinder {
    private UpdateDialog target;

    private View view7f090633;
    private View view7f0906b0;

    public UpdateDialog_ViewBinding(UpdateDialog target) {
        // Searches from the dialog window's decor view, so the dialog's content must be in place
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
        this.target = target;

        View view;
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
        target.tvUpdateMsg = Utils.findRequiredViewAsType(source, R.id.tv_update_msg, "field 'tvUpdateMsg'", TextView.class);
        // The close icon is looked up once as a plain view, then cast to ImageView for the field,
        // and the same view gets the click listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'viewClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f090633 = view;
        // The debouncing listener drops a click that arrives before the previous click's reset has
        // run on the main thread, so a quick double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.svUpdateMsg = Utils.findRequiredViewAsType(source, R.id.sv_update_msg, "field 'svUpdateMsg'", ScrollView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // Plain view lookup with no cast, matching the field's View type.
        target.mLayoutVersionUpdate = Utils.findRequiredView(source, R.id.update_version_layout, "field 'mLayoutVersionUpdate'");
        target.mVersionUpdateProgressBar = Utils.findRequiredViewAsType(source, R.id.update_version_progress, "field 'mVersionUpdateProgressBar'", ProgressBar.class);
        target.mVersionUpdateTvProgress = Utils.findRequiredViewAsType(source, R.id.update_version_animation, "field 'mVersionUpdateTvProgress'", TextView.class);
        target.mLayoutUpdate = Utils.findRequiredViewAsType(source, R.id.layout_update, "field 'mLayoutUpdate'", RelativeLayout.class);
        target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
        target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.dialog_banner_layout, "field 'mLayoutBanner'", RelativeLayout.class);
        // The update image has no field, only the click handler, so its view is kept just for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_update, "method 'viewClick'");
        view7f0906b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateDialog target = this.target;
        // Throws on a second call, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionCode = null;
        target.tvUpdateMsg = null;
        target.ivClose = null;
        target.svUpdateMsg = null;
        target.tvTips = null;
        target.mLayoutVersionUpdate = null;
        target.mVersionUpdateProgressBar = null;
        target.mVersionUpdateTvProgress = null;
        target.mLayoutUpdate = null;
        target.mLayoutMain = null;
        target.mLayoutBanner = null;

        // Listeners are removed so the views no longer call into the dialog after unbind.
        view7f090633.setOnClickListener(null);
        view7f090633 = null;
        view7f0906b0.setOnClickListener(null);
        view7f0906b0 = null;
    }
}
