/*
 * Looks up the required views of ScreenShotShareActivity by id and stores them in its fields. It
 * also wires the share-to-Facebook, system share and cancel views to the activity's single
 * onViewClicked handler, which tells them apart by view id. The click views are kept in their own
 * fields so that unbind can remove the listeners. unbind then clears all fields, and it may run
 * only once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class ScreenShotShareActivity_ViewBinding implements Unbinder {
  private ScreenShotShareActivity target;

  private View viewShareFb;

  private View viewShareModel;

  private View viewShareCancel;

  public ScreenShotShareActivity_ViewBinding(ScreenShotShareActivity target) {
    // The decor view is the root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from the layout or the view has the wrong type, so a
   * layout edit that drops or retypes one of these ids fails at bind time.
   */
  public ScreenShotShareActivity_ViewBinding(final ScreenShotShareActivity target, View source) {
    this.target = target;

    target.dialogScreenShotLayout = Utils.findRequiredViewAsType(source, R.id.dialog_screen_shot_layout_main, "field 'dialogScreenShotLayout'", RelativeLayout.class);
    target.dialogScreenShotShareLayoutShowMain = Utils.findRequiredViewAsType(source, R.id.dialog_screen_shot_share_layout_show_main, "field 'dialogScreenShotShareLayoutShowMain'", LinearLayout.class);
    target.dialogScreenShotShareIv = Utils.findRequiredViewAsType(source, R.id.dialog_screen_shot_share_iv_show, "field 'dialogScreenShotShareIv'", ImageView.class);
    target.dialogScreenShotShareLayout = Utils.findRequiredViewAsType(source, R.id.dialog_screen_shot_share_layout_show, "field 'dialogScreenShotShareLayout'", RelativeLayout.class);
    target.dialogScreenShareBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_screen_share_bottom_layout_show, "field 'dialogScreenShareBottomLayout'", LinearLayout.class);
    target.dialogScreenShotShareIvHide = Utils.findRequiredViewAsType(source, R.id.dialog_screen_shot_share_iv_hide, "field 'dialogScreenShotShareIvHide'", ImageView.class);
    target.dialogScreenShareBottomLayoutHide = Utils.findRequiredViewAsType(source, R.id.dialog_screen_share_bottom_layout_hide, "field 'dialogScreenShareBottomLayoutHide'", LinearLayout.class);
    target.dialogScreenShotShareLayoutHide = Utils.findRequiredViewAsType(source, R.id.dialog_screen_shot_share_layout_hide_main, "field 'dialogScreenShotShareLayoutHide'", LinearLayout.class);
    target.dialogScreenShotShareTopLayout = Utils.findRequiredViewAsType(source, R.id.dialog_screen_share_top_layout, "field 'dialogScreenShotShareTopLayout'", LinearLayout.class);
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
    target.mIvAppStore2 = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store2, "field 'mIvAppStore2'", ImageView.class);
    target.mIvGooglePlay2 = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play2, "field 'mIvGooglePlay2'", ImageView.class);
    View view;
    // The three click views are fetched only as views, not cast, because the activity keeps no
    // field for them. Each is stored here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.dialog_screen_shot_share_fb, "method 'onViewClicked'");
    viewShareFb = view;
    // Each listener is debounced, so a fast double tap cannot start two shares or run finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_screen_shot_share_model, "method 'onViewClicked'");
    viewShareModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_screen_shot_share_cancel, "method 'onViewClicked'");
    viewShareCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScreenShotShareActivity target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogScreenShotLayout = null;
    target.dialogScreenShotShareLayoutShowMain = null;
    target.dialogScreenShotShareIv = null;
    target.dialogScreenShotShareLayout = null;
    target.dialogScreenShareBottomLayout = null;
    target.dialogScreenShotShareIvHide = null;
    target.dialogScreenShareBottomLayoutHide = null;
    target.dialogScreenShotShareLayoutHide = null;
    target.dialogScreenShotShareTopLayout = null;
    target.mIvAppStore = null;
    target.mIvGooglePlay = null;
    target.mIvAppStore2 = null;
    target.mIvGooglePlay2 = null;

    // Removing the listeners drops the anonymous classes' hold on the activity once binding ends.
    viewShareFb.setOnClickListener(null);
    viewShareFb = null;
    viewShareModel.setOnClickListener(null);
    viewShareModel = null;
    viewShareCancel.setOnClickListener(null);
    viewShareCancel = null;
  }
}
