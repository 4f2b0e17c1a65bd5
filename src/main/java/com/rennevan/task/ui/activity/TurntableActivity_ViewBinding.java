/*
 * Binds the turntable activity's wheel, share, state and advert views to its fields. Clicks from
 * the start button, the error layout, the back button and the spin button all go to the single
 * onViewClicked handler, which tells them apart by view id. Each click view is kept in its own
 * field so unbind can remove exactly the listeners it added. Binding requires every listed id in
 * the layout, and unbind clears the target first so a repeat call is rejected.
 */
package com.rennevan.task.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TurntableActivity_ViewBinding implements Unbinder {
  private TurntableActivity target;

  /**
   * One field per clickable view; each is set in the constructor, used only to detach its
   * listener, and nulled in unbind.
   */
  private View view7f090ce5;

  private View view7f090476;

  private View view7f0900d7;

  private View view7f090cde;

  /**
   * Searches from the window's decor view, so call it only once the activity layout is set.
   */
  public TurntableActivity_ViewBinding(TurntableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TurntableActivity_ViewBinding(final TurntableActivity target, View source) {
    this.target = target;

    View view;
    target.mIvWheel = Utils.findRequiredViewAsType(source, R.id.turntalbe_iv_wheel, "field 'mIvWheel'", ImageView.class);
    target.mWheelLayout = Utils.findRequiredViewAsType(source, R.id.turntable_wheel_layout, "field 'mWheelLayout'", RelativeLayout.class);
    // The start button is both a field and a click source, so it is found once as a plain View and
    // then type-checked with castView, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.turntalbe_btn_start, "field 'mBtnStart' and method 'onViewClicked'");
    target.mBtnStart = Utils.castView(view, R.id.turntalbe_btn_start, "field 'mBtnStart'", TextView.class);
    view7f090ce5 = view;
    // Every listener passes the clicked view on, so the target's single handler can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain required lookups; a missing id throws here and leaves the fields assigned before it
    // already set.
    target.mRvDailyBonus = Utils.findRequiredViewAsType(source, R.id.turntable_rv_daily_bonus, "field 'mRvDailyBonus'", RecyclerView.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.turntable_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    target.mLayoutState = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'mLayoutState'", RelativeLayout.class);
    // The error layout is itself clickable, so the whole error area acts as one tap target.
    view = Utils.findRequiredView(source, R.id.include_error_layout, "field 'mLayoutError' and method 'onViewClicked'");
    target.mLayoutError = Utils.castView(view, R.id.include_error_layout, "field 'mLayoutError'", RelativeLayout.class);
    view7f090476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    target.mShareTvTitle = Utils.findRequiredViewAsType(source, R.id.share_tv_title_1, "field 'mShareTvTitle'", TextView.class);
    target.mShareTvEarn = Utils.findRequiredViewAsType(source, R.id.share_tv_earn, "field 'mShareTvEarn'", TextView.class);
    target.mShareTvTips = Utils.findRequiredViewAsType(source, R.id.share_tv_tips_1, "field 'mShareTvTips'", TextView.class);
    target.mShareTvCode = Utils.findRequiredViewAsType(source, R.id.share_tv_code, "field 'mShareTvCode'", TextView.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", RelativeLayout.class);
    target.mShareLayout1 = Utils.findRequiredViewAsType(source, R.id.share_layout_1, "field 'mShareLayout1'", RelativeLayout.class);
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);
    // Back and spin are bound only for clicks; no field on the target receives them.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turntable_btn_spin, "method 'onViewClicked'");
    view7f090cde = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TurntableActivity target = this.target;
    // Unbinding twice throws instead of working on the nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references into its layout.
    target.mIvWheel = null;
    target.mWheelLayout = null;
    target.mBtnStart = null;
    target.mRvDailyBonus = null;
    target.mLayoutMain = null;
    target.includeProgressLoading = null;
    target.mLayoutState = null;
    target.mLayoutError = null;
    target.mIvTopBg = null;
    target.mShareTvTitle = null;
    target.mShareTvEarn = null;
    target.mShareTvTips = null;
    target.mShareTvCode = null;
    target.mShareLayout = null;
    target.mShareLayout1 = null;
    target.mIvAppStore = null;
    target.mIvGooglePlay = null;
    target.mLayoutRoot = null;
    target.ivAdvert = null;

    // Listeners are removed in the order they were attached, and each saved reference is then
    // nulled.
    view7f090ce5.setOnClickListener(null);
    view7f090ce5 = null;
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
    view7f090cde.setOnClickListener(null);
    view7f090cde = null;
  }
}
