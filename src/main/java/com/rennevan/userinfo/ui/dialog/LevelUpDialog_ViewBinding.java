/*
 * Binds each view field of LevelUpDialog to its view in the dialog window and routes clicks on the
 * view, share and close buttons to onViewClicked. The constructor runs when ButterKnife.bind is
 * called in onCreate, after setContentView, so every id can be found. unbind undoes this: it
 * clears every field and removes the three click listeners, and it works only once.
 */
package com.rennevan.userinfo.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class LevelUpDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; set to null by unbind, which is how a second unbind call is detected.
   */
  private LevelUpDialog target;

  /**
   * The three button views are kept only so unbind can remove their click listeners.
   */
  private View viewBtnView;

  private View viewBtnShare;

  private View viewBtnClose;

  /**
   * Binds against the window's decor view, so the dialog's content view must already be set when
   * this runs.
   */
  public LevelUpDialog_ViewBinding(LevelUpDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw when an id is missing from the layout
   * or a view has the wrong type, so the layout must contain each id below with a matching type.
   */
  public LevelUpDialog_ViewBinding(final LevelUpDialog target, View source) {
    this.target = target;

    View view;
    target.levelUpShareTopBg = Utils.findRequiredViewAsType(source, R.id.level_up_share_top_bg, "field 'levelUpShareTopBg'", ImageView.class);
    target.levelUpShareIvLevel = Utils.findRequiredViewAsType(source, R.id.level_up_share_iv_level, "field 'levelUpShareIvLevel'", ImageView.class);
    target.levelUpIvAvatar = Utils.findRequiredViewAsType(source, R.id.level_up_iv_avatar, "field 'levelUpIvAvatar'", ImageView.class);
    target.levelUpIvAvatarFrame = Utils.findRequiredViewAsType(source, R.id.level_up_iv_avatar_frame, "field 'levelUpIvAvatarFrame'", ImageView.class);
    target.levelUpTvName = Utils.findRequiredViewAsType(source, R.id.level_up_tv_name, "field 'levelUpTvName'", TextView.class);
    target.levelUpShareTvTitle = Utils.findRequiredViewAsType(source, R.id.level_up_share_tv_title, "field 'levelUpShareTvTitle'", TextView.class);
    target.levelUpShareTvTip = Utils.findRequiredViewAsType(source, R.id.level_up_share_tv_tip, "field 'levelUpShareTvTip'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.levelUpLayoutApp = Utils.findRequiredViewAsType(source, R.id.level_up_layout_app, "field 'levelUpLayoutApp'", LinearLayout.class);
    target.levelUpShareLayout = Utils.findRequiredViewAsType(source, R.id.level_up_share_layout, "field 'levelUpShareLayout'", RelativeLayout.class);
    target.levelUpTopBg = Utils.findRequiredViewAsType(source, R.id.level_up_top_bg, "field 'levelUpTopBg'", ImageView.class);
    target.levelUpIvLevel = Utils.findRequiredViewAsType(source, R.id.level_up_iv_level, "field 'levelUpIvLevel'", ImageView.class);
    target.levelUpTvLevel = Utils.findRequiredViewAsType(source, R.id.level_up_tv_level, "field 'levelUpTvLevel'", ImageView.class);
    // Each button is found once as a plain View and then cast, because the same object is needed
    // both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.level_up_btn_view, "field 'levelUpBtnView' and method 'onViewClicked'");
    target.levelUpBtnView = Utils.castView(view, R.id.level_up_btn_view, "field 'levelUpBtnView'", TextView.class);
    viewBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its queue
    // again, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level_up_btn_share, "field 'levelUpBtnShare' and method 'onViewClicked'");
    target.levelUpBtnShare = Utils.castView(view, R.id.level_up_btn_share, "field 'levelUpBtnShare'", TextView.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level_up_btn_close, "field 'levelUpBtnClose' and method 'onViewClicked'");
    target.levelUpBtnClose = Utils.castView(view, R.id.level_up_btn_close, "field 'levelUpBtnClose'", ImageView.class);
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.levelUpLayout = Utils.findRequiredViewAsType(source, R.id.level_up_layout, "field 'levelUpLayout'", RelativeLayout.class);
    target.interestIvImg1 = Utils.findRequiredViewAsType(source, R.id.interest_iv_img1, "field 'interestIvImg1'", ImageView.class);
    target.interestTvTip1 = Utils.findRequiredViewAsType(source, R.id.interest_tv_tip1, "field 'interestTvTip1'", TextView.class);
    target.interestTvDetail1 = Utils.findRequiredViewAsType(source, R.id.interest_tv_detail1, "field 'interestTvDetail1'", TextView.class);
    target.interestIvImg2 = Utils.findRequiredViewAsType(source, R.id.interest_iv_img2, "field 'interestIvImg2'", ImageView.class);
    target.interestTvTip2 = Utils.findRequiredViewAsType(source, R.id.interest_tv_tip2, "field 'interestTvTip2'", TextView.class);
    target.interestTvDetail2 = Utils.findRequiredViewAsType(source, R.id.interest_tv_detail2, "field 'interestTvDetail2'", TextView.class);
    target.interestIvImg3 = Utils.findRequiredViewAsType(source, R.id.interest_iv_img3, "field 'interestIvImg3'", ImageView.class);
    target.interestTvTip3 = Utils.findRequiredViewAsType(source, R.id.interest_tv_tip3, "field 'interestTvTip3'", TextView.class);
    target.interestTvDetail3 = Utils.findRequiredViewAsType(source, R.id.interest_tv_detail3, "field 'interestTvDetail3'", TextView.class);
    target.interestLayout1 = Utils.findRequiredViewAsType(source, R.id.interest_layout_1, "field 'interestLayout1'", RelativeLayout.class);
    target.interestLayout2 = Utils.findRequiredViewAsType(source, R.id.interest_layout_2, "field 'interestLayout2'", RelativeLayout.class);
    target.interestLayout3 = Utils.findRequiredViewAsType(source, R.id.interest_layout_3, "field 'interestLayout3'", RelativeLayout.class);
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
  }

  /**
   * Throws IllegalStateException when called a second time. target is cleared before the fields,
   * so a later call fails at once.
   */
  @Override
  public void unbind() {
    LevelUpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelUpShareTopBg = null;
    target.levelUpShareIvLevel = null;
    target.levelUpIvAvatar = null;
    target.levelUpIvAvatarFrame = null;
    target.levelUpTvName = null;
    target.levelUpShareTvTitle = null;
    target.levelUpShareTvTip = null;
    target.ivLogo = null;
    target.levelUpLayoutApp = null;
    target.levelUpShareLayout = null;
    target.levelUpTopBg = null;
    target.levelUpIvLevel = null;
    target.levelUpTvLevel = null;
    target.levelUpBtnView = null;
    target.levelUpBtnShare = null;
    target.levelUpBtnClose = null;
    target.levelUpLayout = null;
    target.interestIvImg1 = null;
    target.interestTvTip1 = null;
    target.interestTvDetail1 = null;
    target.interestIvImg2 = null;
    target.interestTvTip2 = null;
    target.interestTvDetail2 = null;
    target.interestIvImg3 = null;
    target.interestTvTip3 = null;
    target.interestTvDetail3 = null;
    target.interestLayout1 = null;
    target.interestLayout2 = null;
    target.interestLayout3 = null;
    target.mIvAppStore = null;
    target.mIvGooglePlay = null;

    // Removing the listeners drops the inner classes' hold on the dialog, since each listener
    // refers to target.
    viewBtnView.setOnClickListener(null);
    viewBtnView = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
