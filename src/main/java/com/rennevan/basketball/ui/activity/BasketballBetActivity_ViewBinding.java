/*
 * Binds the basketball bet screen's views into fields of a BasketballBetActivity and wires eight
 * clickable views to that activity's single onViewClicked handler. The constructor runs the
 * lookups against a root view, so the activity's layout must already be inflated there. A missing
 * id or a view of the wrong type makes a lookup fail at bind time. The class keeps the activity
 * and the eight clickable views as state so that unbind can null every bound field, detach each
 * listener, and then reject any further call.
 */
package com.rennevan.basketball.ui.activity;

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

public class BasketballBetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private BasketballBetActivity target;

  /**
   * These eight fields keep each view that received a click listener so unbind can detach it.
   * Back, diamond and rank are held only here, because the activity has no field for them.
   */
  private View btnJackpotView;
  private View layoutRecordView;
  private View btnShareView;
  private View layoutCoinView;
  private View btnTeamView;
  private View btnBackView;
  private View layoutDiamondView;
  private View btnRankView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window; the content view
   * must be set before this runs or the required views are not found.
   */
  public BasketballBetActivity_ViewBinding(BasketballBetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from any root view. Plain fields are looked up first. Clickable views are each found,
   * cast if the activity keeps a field, stored for unbind and given a listener.
   */
  public BasketballBetActivity_ViewBinding(final BasketballBetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step; the quoted description is what its error
    // message names if the id is absent or the view is not a TextView.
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
    // One local is reused for every clickable view, so each block must store it in its own field
    // before the next lookup overwrites it.
    View view;
    // The description names both the field and the method, so a failure reports which binding
    // needed this id.
    view = Utils.findRequiredView(source, R.id.match_bet_btn_jackpot, "field 'mBtnJackpot' and method 'onViewClicked'");
    target.mBtnJackpot = Utils.castView(view, R.id.match_bet_btn_jackpot, "field 'mBtnJackpot'", FrameLayout.class);
    btnJackpotView = view;
    // ButterKnife's DebouncingOnClickListener forwards to doClick and drops rapid repeat clicks
    // instead of invoking the handler for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself as argument, so onViewClicked
        // must tell the eight sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_layout_record, "field 'mLayoutRecord' and method 'onViewClicked'");
    target.mLayoutRecord = Utils.castView(view, R.id.match_bet_layout_record, "field 'mLayoutRecord'", RelativeLayout.class);
    layoutRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.match_bet_btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_layout_coin, "field 'mTopCoinLayout' and method 'onViewClicked'");
    target.mTopCoinLayout = Utils.castView(view, R.id.match_bet_layout_coin, "field 'mTopCoinLayout'", LinearLayout.class);
    layoutCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip is bound as the app's own TransactionTextSlidingTabStripExtends class, so the
    // layout must declare exactly that type or the cast fails.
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
    view = Utils.findRequiredView(source, R.id.match_bet_btn_team, "field 'mMatchBetBtnTeam' and method 'onViewClicked'");
    target.mMatchBetBtnTeam = Utils.castView(view, R.id.match_bet_btn_team, "field 'mMatchBetBtnTeam'", ImageView.class);
    btnTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, diamond and rank are bound for clicks only: there is no cast and no activity field,
    // and the description names just the method.
    view = Utils.findRequiredView(source, R.id.match_bet_btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_layout_diamond, "method 'onViewClicked'");
    layoutDiamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_btn_rank, "method 'onViewClicked'");
    btnRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the binding in two steps: it clears the activity's view fields, then removes each
   * stored listener. It can run only once per binding.
   */
  @Override
  public void unbind() {
    BasketballBetActivity target = this.target;
    // A second call finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even this call counts as the one permitted unbind.
    this.target = null;

    // After this, activity code that reads any of these fields gets null, so it must not touch
    // them once unbind has run.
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

    // Each anonymous listener captures the activity. Removing it means the view no longer reaches
    // the activity, and the stored reference is dropped right after.
    btnJackpotView.setOnClickListener(null);
    btnJackpotView = null;
    layoutRecordView.setOnClickListener(null);
    layoutRecordView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    layoutCoinView.setOnClickListener(null);
    layoutCoinView = null;
    btnTeamView.setOnClickListener(null);
    btnTeamView = null;
    // These three views have no activity field, so this stored reference is the only way to detach
    // their listeners.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    layoutDiamondView.setOnClickListener(null);
    layoutDiamondView = null;
    btnRankView.setOnClickListener(null);
    btnRankView = null;
  }
}
