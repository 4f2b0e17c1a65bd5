/*
 * Wires the single-win baseball dialog's views into its fields and sends taps on close, share and
 * iv_view to the dialog's viewClick, which tells them apart by view id. The constructor does every
 * lookup in one pass over the source view. unbind nulls each field the constructor set and
 * detaches the three listeners, so a view added to or removed from one method must be matched in
 * the other.
 */
package com.rennevan.baseball.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BaseballWinWindowDialog_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind, and its null value is what marks the
   * binding as already cleared.
   */
  private BaseballWinWindowDialog target;

  /**
   * These three fields are the only references unbind uses to detach listeners, and each is set
   * once in the constructor.
   */
  private View viewIvClose;

  private View viewIvShare;

  private View viewIvView;

  public BaseballWinWindowDialog_ViewBinding(BaseballWinWindowDialog target) {
    // The dialog's decor view is the search root, so binding only succeeds after setContentView.
    // Otherwise the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BaseballWinWindowDialog_ViewBinding(final BaseballWinWindowDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent. The quoted text names
    // the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'viewClick'");
    // The lookup and the cast are split here because the same View object is also needed, untyped,
    // to attach the listener.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The view is kept so unbind can detach its listener.
    viewIvClose = view;
    // Debouncing listeners share one enable flag. A second click on any of them before the main
    // thread posts the re-enable is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view to the same viewClick, so the dialog chooses the
        // action from the view's id.
        target.viewClick(p0);
      }
    });
    // findRequiredViewAsType does the required lookup and the cast in one step. A missing id stops
    // binding with an exception, which leaves all later fields unset.
    target.tvCoinWin = Utils.findRequiredViewAsType(source, R.id.tv_coin_win, "field 'tvCoinWin'", TextView.class);
    target.tvTermLeft = Utils.findRequiredViewAsType(source, R.id.tv_term_left, "field 'tvTermLeft'", TextView.class);
    target.tvTermRight = Utils.findRequiredViewAsType(source, R.id.tv_term_right, "field 'tvTermRight'", TextView.class);
    target.tvScoreLeft = Utils.findRequiredViewAsType(source, R.id.tv_score_left, "field 'tvScoreLeft'", TextView.class);
    target.tvScoreRight = Utils.findRequiredViewAsType(source, R.id.tv_score_right, "field 'tvScoreRight'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvShareTermLeft = Utils.findRequiredViewAsType(source, R.id.tv_share_term_left, "field 'tvShareTermLeft'", TextView.class);
    target.tvShareTermRight = Utils.findRequiredViewAsType(source, R.id.tv_share_term_right, "field 'tvShareTermRight'", TextView.class);
    target.tvShareScoreLeft = Utils.findRequiredViewAsType(source, R.id.tv_share_score_left, "field 'tvShareScoreLeft'", TextView.class);
    target.tvShareScoreRight = Utils.findRequiredViewAsType(source, R.id.tv_share_score_right, "field 'tvShareScoreRight'", TextView.class);
    target.winWindowLayoutShare = Utils.findRequiredViewAsType(source, R.id.win_window_layout_share, "field 'winWindowLayoutShare'", RelativeLayout.class);
    // Several ids differ from their field names, for example win_window_share_tv_time for
    // tvShareTime and iv_avatar_frame for ivHeaderFrame. When renaming layout views, search by id,
    // not by field name.
    target.tvShareTime = Utils.findRequiredViewAsType(source, R.id.win_window_share_tv_time, "field 'tvShareTime'", TextView.class);
    target.ivShareLive = Utils.findRequiredViewAsType(source, R.id.win_window_share_iv_live, "field 'ivShareLive'", ImageView.class);
    target.ivShareBall = Utils.findRequiredViewAsType(source, R.id.win_window_share_iv_ball, "field 'ivShareBall'", ImageView.class);
    target.tvShareAppTips = Utils.findRequiredViewAsType(source, R.id.win_window_share_tv_share_app_tips, "field 'tvShareAppTips'", TextView.class);
    target.tvShareAppMsg = Utils.findRequiredViewAsType(source, R.id.win_window_share_tv_share_app_msg, "field 'tvShareAppMsg'", TextView.class);
    target.tvCoinShare = Utils.findRequiredViewAsType(source, R.id.tv_coin_win_share, "field 'tvCoinShare'", TextView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.ivCoinShare = Utils.findRequiredViewAsType(source, R.id.iv_coin_share, "field 'ivCoinShare'", ImageView.class);
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
    // The container is typed only as ViewGroup, so any layout class used for this id passes the
    // cast.
    target.mContainerAdvertUpTo = Utils.findRequiredViewAsType(source, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo'", ViewGroup.class);
    target.mTvAdvertUpTo = Utils.findRequiredViewAsType(source, R.id.tv_advert_up_to, "field 'mTvAdvertUpTo'", TextView.class);
    // Reusing the local variable is harmless because the previous view is already stored in
    // viewIvClose.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'viewClick'");
    // iv_share is bound as a TextView. castView throws if the layout declares another type for
    // this id.
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", TextView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivHeaderFrame = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame, "field 'ivHeaderFrame'", ImageView.class);
    // iv_view has no field, only a click handler, so it is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.iv_view, "method 'viewClick'");
    viewIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseballWinWindowDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the dialog's view fields are null, so dialog code that touches them
    // after unbind throws NullPointerException.
    target.ivClose = null;
    target.tvCoinWin = null;
    target.tvTermLeft = null;
    target.tvTermRight = null;
    target.tvScoreLeft = null;
    target.tvScoreRight = null;
    target.tvName = null;
    target.tvMsg = null;
    target.tvShareTermLeft = null;
    target.tvShareTermRight = null;
    target.tvShareScoreLeft = null;
    target.tvShareScoreRight = null;
    target.winWindowLayoutShare = null;
    target.tvShareTime = null;
    target.ivShareLive = null;
    target.ivShareBall = null;
    target.tvShareAppTips = null;
    target.tvShareAppMsg = null;
    target.tvCoinShare = null;
    target.ivCoin = null;
    target.ivCoinShare = null;
    target.mIvAppStore = null;
    target.mIvGooglePlay = null;
    target.mContainerAdvertUpTo = null;
    target.mTvAdvertUpTo = null;
    target.mIvShare = null;
    target.ivHeader = null;
    target.ivHeaderFrame = null;

    // Clearing listeners stops the views from holding the dialog after unbinding.
    viewIvClose.setOnClickListener(null);
    // Dropping the kept views means this binder no longer keeps the dialog's views reachable if
    // the binder object itself is retained.
    viewIvClose = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvView.setOnClickListener(null);
    viewIvView = null;
  }
}
