/*
 * Connects a RugbyBetActivity's view fields to the views in its layout and routes clicks on eight
 * views to the activity's single onViewClicked method. The constructor looks up each view by
 * resource id under a root view, checks it against the field's declared type and writes it
 * straight into the activity's fields, so those fields must be visible to this class. Each
 * clickable view is also kept in a field of this object so that unbind can detach its listener
 * later. unbind reverses everything exactly once, and calling it a second time throws.
 */
package com.rennevan.rugby.ui.activity;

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
import com.rennevan.gogoal.ui.views.TransactionTextSlidingTabStripExtends;

public class RugbyBetActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private RugbyBetActivity target;

  /**
   * The eight view fields keep hold of every clickable view. Three of them (back, diamond, rank)
   * have no activity field at all, and unbind still needs each one to remove its listener.
   */
  private View viewTeam;

  private View viewJackpot;

  private View viewCoin;

  private View viewDiamond;

  private View viewRank;

  private View viewBack;

  private View viewRecord;

  private View viewShare;

  public RugbyBetActivity_ViewBinding(RugbyBetActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    // Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public RugbyBetActivity_ViewBinding(final RugbyBetActivity target, View source) {
    this.target = target;

    View view;
    // A quoted description such as "field 'mTvCoin'" only feeds the exception message raised when
    // the id is missing or the view has the wrong type.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvDiamond = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_diamond, "field 'mTvDiamond'", TextView.class);
    target.mTvHostName = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_host_name, "field 'mTvHostName'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_score, "field 'mTvScore'", TextView.class);
    target.mTvGuestName = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_guest_name, "field 'mTvGuestName'", TextView.class);
    target.mOvalIng = Utils.findRequiredViewAsType(source, R.id.match_bet_oval_ing, "field 'mOvalIng'", RelativeLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvRecordNum = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_record_num, "field 'mTvRecordNum'", TextView.class);
    target.mLayoutFragment = Utils.findRequiredViewAsType(source, R.id.match_bet_fragment_layout, "field 'mLayoutFragment'", LinearLayout.class);
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    // A clickable field is bound in two steps: one lookup, then castView to check the field's
    // type. The same view then serves both the field and the listener, and the description names
    // both members so a failure shows which one needed the view.
    view = Utils.findRequiredView(source, R.id.match_bet_btn_jackpot, "field 'mBtnJackpot' and method 'onViewClicked'");
    target.mBtnJackpot = Utils.castView(view, R.id.match_bet_btn_jackpot, "field 'mBtnJackpot'", FrameLayout.class);
    // Stored here as well as in the activity field, so the listener can still be removed after
    // unbind has nulled the activity field.
    viewJackpot = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread. A fast double tap on any of these views therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked. The activity must tell the views apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_layout_record, "field 'mLayoutRecord' and method 'onViewClicked'");
    target.mLayoutRecord = Utils.castView(view, R.id.match_bet_layout_record, "field 'mLayoutRecord'", RelativeLayout.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.match_bet_btn_share, "field 'btnShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_layout_coin, "field 'mTopCoinLayout' and method 'onViewClicked'");
    target.mTopCoinLayout = Utils.castView(view, R.id.match_bet_layout_coin, "field 'mTopCoinLayout'", LinearLayout.class);
    viewCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare this custom tab strip type at this id, or the type check fails and
    // construction throws.
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.match_bet_sliding_tab, "field 'mSlidingTab'", TransactionTextSlidingTabStripExtends.class);
    target.mMatchBetRecordCoin = Utils.findRequiredViewAsType(source, R.id.match_bet_record_coin, "field 'mMatchBetRecordCoin'", ImageView.class);
    target.mTvEventLeft = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_event_left, "field 'mTvEventLeft'", TextView.class);
    target.mLayoutEventLeft = Utils.findRequiredViewAsType(source, R.id.match_bet_layout_event_left, "field 'mLayoutEventLeft'", RelativeLayout.class);
    target.mTvEventRight = Utils.findRequiredViewAsType(source, R.id.match_bet_tv_event_right, "field 'mTvEventRight'", TextView.class);
    target.mLayoutEventRight = Utils.findRequiredViewAsType(source, R.id.match_bet_layout_event_right, "field 'mLayoutEventRight'", RelativeLayout.class);
    target.mLayoutPlayType = Utils.findRequiredViewAsType(source, R.id.match_bet_play_type_layout, "field 'mLayoutPlayType'", LinearLayout.class);
    target.mLayoutTime = Utils.findRequiredViewAsType(source, R.id.match_bet_time_layout, "field 'mLayoutTime'", LinearLayout.class);
    target.mLayoutJackpot = Utils.findRequiredViewAsType(source, R.id.match_bet_jackpot_layout, "field 'mLayoutJackpot'", LinearLayout.class);
    target.mLayoutGuide = Utils.findRequiredViewAsType(source, R.id.match_bet_guide, "field 'mLayoutGuide'", RelativeLayout.class);
    target.mLayoutGuideRecord = Utils.findRequiredViewAsType(source, R.id.match_bet_guide_record, "field 'mLayoutGuideRecord'", RelativeLayout.class);
    target.mLayoutMenu = Utils.findRequiredViewAsType(source, R.id.match_bet_menu_layout, "field 'mLayoutMenu'", RelativeLayout.class);
    target.mTvCanceled = Utils.findRequiredViewAsType(source, R.id.match_bet_match_canceled, "field 'mTvCanceled'", TextView.class);
    target.mTvBanner = Utils.findRequiredViewAsType(source, R.id.match_bet_match_tv_banner, "field 'mTvBanner'", TextView.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.match_bet_ad_layout, "field 'mLayoutBanner'", RelativeLayout.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    target.mLayoutSaleTime = Utils.findRequiredViewAsType(source, R.id.layout_sale_time, "field 'mLayoutSaleTime'", RelativeLayout.class);
    target.mIvCoinsAdd = Utils.findRequiredViewAsType(source, R.id.match_btn_i_add1, "field 'mIvCoinsAdd'", ImageView.class);
    target.mIvHostIcon = Utils.findRequiredViewAsType(source, R.id.iv_host_icon, "field 'mIvHostIcon'", ImageView.class);
    target.mTvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'mTvHost'", TextView.class);
    target.mIvGuestIcon = Utils.findRequiredViewAsType(source, R.id.iv_guest_icon, "field 'mIvGuestIcon'", ImageView.class);
    target.mTvGuest = Utils.findRequiredViewAsType(source, R.id.tv_guest, "field 'mTvGuest'", TextView.class);
    target.mTvTimeDate = Utils.findRequiredViewAsType(source, R.id.tv_time_date, "field 'mTvTimeDate'", TextView.class);
    // Team button, bound like the jackpot button above: an activity field plus a click listener
    // kept in viewTeam.
    view = Utils.findRequiredView(source, R.id.match_bet_btn_team, "field 'mMatchBetBtnTeam' and method 'onViewClicked'");
    target.mMatchBetBtnTeam = Utils.castView(view, R.id.match_bet_btn_team, "field 'mMatchBetBtnTeam'", ImageView.class);
    viewTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, diamond and rank are bound only for clicks. No activity field receives them, so only
    // findRequiredView is used and there is no cast.
    view = Utils.findRequiredView(source, R.id.match_bet_btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_layout_diamond, "method 'onViewClicked'");
    viewDiamond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_btn_rank, "method 'onViewClicked'");
    viewRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RugbyBetActivity target = this.target;
    // A null target means unbind already ran. Failing loudly here surfaces double unbinding
    // instead of silently ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work. If a later step throws, this binding still counts as
    // cleared and cannot be unbound again.
    this.target = null;

    // Nulling the activity's fields releases its references to the old view tree. Any activity
    // code that reads these fields after unbind sees null.
    target.mTvCoin = null;
    target.mTvDiamond = null;
    target.mTvHostName = null;
    target.mTvScore = null;
    target.mTvGuestName = null;
    target.mOvalIng = null;
    target.mTvTime = null;
    target.mTvRecordNum = null;
    target.mLayoutFragment = null;
    target.includeStateLayout = null;
    target.mBtnJackpot = null;
    target.mLayoutRecord = null;
    target.btnShare = null;
    target.mTopCoinLayout = null;
    target.mSlidingTab = null;
    target.mMatchBetRecordCoin = null;
    target.mTvEventLeft = null;
    target.mLayoutEventLeft = null;
    target.mTvEventRight = null;
    target.mLayoutEventRight = null;
    target.mLayoutPlayType = null;
    target.mLayoutTime = null;
    target.mLayoutJackpot = null;
    target.mLayoutGuide = null;
    target.mLayoutGuideRecord = null;
    target.mLayoutMenu = null;
    target.mTvCanceled = null;
    target.mTvBanner = null;
    target.mLayoutBanner = null;
    target.mLayoutLoading = null;
    target.mLayoutSaleTime = null;
    target.mIvCoinsAdd = null;
    target.mIvHostIcon = null;
    target.mTvHost = null;
    target.mIvGuestIcon = null;
    target.mTvGuest = null;
    target.mTvTimeDate = null;
    target.mMatchBetBtnTeam = null;

    // Listeners are removed too, because each anonymous listener captures target and would
    // otherwise keep the activity reachable from the views.
    viewJackpot.setOnClickListener(null);
    viewJackpot = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCoin.setOnClickListener(null);
    viewCoin = null;
    viewTeam.setOnClickListener(null);
    viewTeam = null;
    // These three views exist only in this object's fields, so this is the only place their
    // listeners are ever detached.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDiamond.setOnClickListener(null);
    viewDiamond = null;
    viewRank.setOnClickListener(null);
    viewRank = null;
  }
}
