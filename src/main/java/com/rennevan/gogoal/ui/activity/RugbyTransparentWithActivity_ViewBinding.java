/*
 * Looks up the required views of a RugbyTransparentWithActivity by id, stores them in the
 * activity's fields and sends clicks on the close image to the activity's viewClick method. unbind
 * undoes both, and it may run only once per binding.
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

public class RugbyTransparentWithActivity_ViewBinding implements Unbinder {
  private RugbyTransparentWithActivity target;

  private View viewDialogBaseBgIvClose;

  public RugbyTransparentWithActivity_ViewBinding(RugbyTransparentWithActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RugbyTransparentWithActivity_ViewBinding(final RugbyTransparentWithActivity target,
      View source) {
    this.target = target;

    target.dialogBaseBgTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_base_bg_tv_title, "field 'dialogBaseBgTvTitle'", TextView.class);
    // The close view is fetched untyped first because it is both a field and a click source. The
    // raw view is kept in viewDialogBaseBgIvClose so that unbind can detach its listener later.
    View view = Utils.findRequiredView(source, R.id.dialog_base_bg_iv_close, "field 'dialogBaseBgIvClose' and method 'viewClick'");
    target.dialogBaseBgIvClose = Utils.castView(view, R.id.dialog_base_bg_iv_close, "field 'dialogBaseBgIvClose'", ImageView.class);
    viewDialogBaseBgIvClose = view;
    // The debouncing listener swallows rapid repeat taps, so viewClick runs once per burst of
    // clicks.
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
    RugbyTransparentWithActivity target = this.target;
    // A second unbind call finds target already cleared and throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBaseBgTvTitle = null;
    target.dialogBaseBgIvClose = null;
    target.dialogBaseBgSubtitleLayout = null;
    target.dialogBaseBgFrameLayout = null;
    target.mLayout = null;
    target.dialogBaseBgTop = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    viewDialogBaseBgIvClose.setOnClickListener(null);
    viewDialogBaseBgIvClose = null;
  }
}
