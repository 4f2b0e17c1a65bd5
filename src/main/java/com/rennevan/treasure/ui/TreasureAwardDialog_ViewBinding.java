/*
 * Binds the views of TreasureAwardDialog. Each required view is looked up by id under a source
 * view and stored in the dialog's fields. Three of those views also get a debounced click
 * listener, and each one forwards the clicked view to the dialog's single onViewClicked handler.
 * The binding keeps the target and those three views so that unbind can null every field and
 * detach the listeners. unbind may run only once on each binding; a second call throws
 * IllegalStateException.
 */
package com.rennevan.treasure.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView;

public class TreasureAwardDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind runs. Its null state marks the bindings as already
   * cleared.
   */
  private TreasureAwardDialog target;

  /**
   * The three raw View fields keep each clickable view, so unbind can remove its listener after
   * the dialog's own fields have been nulled.
   */
  private View view7f0908eb;

  private View view7f0908ea;

  private View view7f0908ed;

  @UiThread
  public TreasureAwardDialog_ViewBinding(TreasureAwardDialog target) {
    // Uses the dialog window's decor view as the root, so every id is searched across the whole
    // dialog content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureAwardDialog_ViewBinding(final TreasureAwardDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type. The message
    // names the field, so a layout change fails at bind time and not later with a null.
    target.shareTvTitle = Utils.findRequiredViewAsType(source, R.id.share_tv_title, "field 'shareTvTitle'", TextView.class);
    target.shareIvContent = Utils.findRequiredViewAsType(source, R.id.share_iv_content, "field 'shareIvContent'", ImageView.class);
    target.shareTvContent = Utils.findRequiredViewAsType(source, R.id.share_tv_content, "field 'shareTvContent'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.shareIvAvatar = Utils.findRequiredViewAsType(source, R.id.share_iv_avatar, "field 'shareIvAvatar'", ImageView.class);
    target.shareTvUser = Utils.findRequiredViewAsType(source, R.id.share_tv_user, "field 'shareTvUser'", TextView.class);
    target.shareUserLayout = Utils.findRequiredViewAsType(source, R.id.share_user_layout, "field 'shareUserLayout'", RelativeLayout.class);
    target.treasureWinLayoutShare = Utils.findRequiredViewAsType(source, R.id.treasure_win_layout_share, "field 'treasureWinLayoutShare'", RelativeLayout.class);
    target.norTvTitle = Utils.findRequiredViewAsType(source, R.id.nor_tv_title, "field 'norTvTitle'", TextView.class);
    target.norIvContent = Utils.findRequiredViewAsType(source, R.id.nor_iv_content, "field 'norIvContent'", ImageView.class);
    // findRequiredView and castView are separate calls because the same view is needed twice:
    // typed for the field, and as a plain View for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.nor_btn_view, "field 'norBtnView' and method 'onViewClicked'");
    target.norBtnView = Utils.castView(view, R.id.nor_btn_view, "field 'norBtnView'", TextView.class);
    view7f0908eb = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has been posted, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that the one handler can tell these three buttons
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nor_btn_share, "field 'norBtnShare' and method 'onViewClicked'");
    target.norBtnShare = Utils.castView(view, R.id.nor_btn_share, "field 'norBtnShare'", TextView.class);
    view7f0908ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.norHTitle = Utils.findRequiredViewAsType(source, R.id.nor_h_title, "field 'norHTitle'", StrokeTextView.class);
    view = Utils.findRequiredView(source, R.id.nor_iv_close, "field 'norIvClose' and method 'onViewClicked'");
    target.norIvClose = Utils.castView(view, R.id.nor_iv_close, "field 'norIvClose'", ImageView.class);
    view7f0908ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.treasureWinLayoutNor = Utils.findRequiredViewAsType(source, R.id.treasure_win_layout_nor, "field 'treasureWinLayoutNor'", RelativeLayout.class);
    target.treasureDialogMain = Utils.findRequiredViewAsType(source, R.id.transaction_dialog_main, "field 'treasureDialogMain'", RelativeLayout.class);
    target.norTvGifts = Utils.findRequiredViewAsType(source, R.id.nor_tv_gifts, "field 'norTvGifts'", TextView.class);
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before any other work, so a repeated unbind hits the null
    // check and throws.
    TreasureAwardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareTvTitle = null;
    target.shareIvContent = null;
    target.shareTvContent = null;
    target.ivLogo = null;
    target.shareIvAvatar = null;
    target.shareTvUser = null;
    target.shareUserLayout = null;
    target.treasureWinLayoutShare = null;
    target.norTvTitle = null;
    target.norIvContent = null;
    target.norBtnView = null;
    target.norBtnShare = null;
    target.norHTitle = null;
    target.norIvClose = null;
    target.treasureWinLayoutNor = null;
    target.treasureDialogMain = null;
    target.norTvGifts = null;
    target.mIvAppStore = null;
    target.mIvGooglePlay = null;

    // Detaching each listener drops the anonymous listener's reference to the dialog held by views
    // that may outlive it.
    view7f0908eb.setOnClickListener(null);
    view7f0908eb = null;
    view7f0908ea.setOnClickListener(null);
    view7f0908ea = null;
    view7f0908ed.setOnClickListener(null);
    view7f0908ed = null;
  }
}
