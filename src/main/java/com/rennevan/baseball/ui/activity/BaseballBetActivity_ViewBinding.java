/*
 * Wires a baseball betting screen's views to the activity's fields and click handler using
 * ButterKnife, and later tears that wiring down again. The constructor looks up each view by
 * resource id inside a source view tree, casts it to the field's widget type and stores it on the
 * activity. Eight of those views also get a debouncing click listener that forwards to the
 * activity's single onViewClicked method. The eight clickable views are kept here as well, so
 * unbind can detach their listeners. unbind may be called only once; after it, the activity's
 * bound fields are null.
 */
package com.rennevan.baseball.ui.activity;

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

public class BaseballBetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings were already released and a second
   * unbind call fails.
   */
  private BaseballBetActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners. Back, diamond and rank have no
   * matching field on the activity, so these references are the only handle on them here.
   */
  private View jackpotButtonView;
  private View recordLayoutView;
  private View shareButtonView;
  private View topCoinLayoutView;
  private View teamButtonView;
  private View backButtonView;
  private View diamondLayoutView;
  private View rankButtonView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and throw.
   */
  public BaseballBetActivity_ViewBinding(BaseballBetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same bindings work against an inflated tree other than the
   * window. Each required lookup throws if its id is absent or the view has the wrong type. A
   * layout change that drops or retypes one of these ids therefore fails here, rather than later
   * with a null field.
   */
  public BaseballBetActivity_ViewBinding(final BaseballBetActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the found view through the cast, the saved
    // reference and the listener registration.
    View view;
    // The quoted description only feeds the exception message that names the field which could not
    // be bound.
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
    // Clickable views are first found untyped, so the same instance can be cast for the field and
    // also kept for unbind. The description names both the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.match_bet_btn_jackpot, "field 'mBtnJackpot' and method 'onViewClicked'");
    target.mBtnJackpot = Utils.castView(view, R.id.match_bet_btn_jackpot, "field 'mBtnJackpot'", FrameLayout.class);
    jackpotButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. Every
    // listener here passes the clicked view straight through, so onViewClicked must tell the
    // buttons apart by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_layout_record, "field 'mLayoutRecord' and method 'onViewClicked'");
    target.mLayoutRecord = Utils.castView(view, R.id.match_bet_layout_record, "field 'mLayoutRecord'", RelativeLayout.class);
    recordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.match_bet_btn_share, "field 'btnShare'", ImageView.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_layout_coin, "field 'mTopCoinLayout' and method 'onViewClicked'");
    target.mTopCoinLayout = Utils.castView(view, R.id.match_bet_layout_coin, "field 'mTopCoinLayout'", LinearLayout.class);
    topCoinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Custom tab strip from the app's own views package; the cast requires the layout to declare
    // exactly this class or a subclass of it.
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
    teamButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views only get a click listener and are not stored on the activity, so
    // their description mentions only the method.
    view = Utils.findRequiredView(source, R.id.match_bet_btn_back, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_layout_diamond, "method 'onViewClicked'");
    diamondLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bet_btn_rank, "method 'onViewClicked'");
    rankButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything bound in the constructor. The target is read and cleared first, so a
   * repeated call is detected before any field is touched.
   */
  @Override
  public void unbind() {
    BaseballBetActivity target = this.target;
    // A second call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy, so code that
    // touches these fields after unbinding sees null.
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

    // Detaching each anonymous listener, which captures the activity, means the views no longer
    // reach the activity through it. Nulling the reference afterwards drops this binding's hold on
    // the view.
    jackpotButtonView.setOnClickListener(null);
    jackpotButtonView = null;
    recordLayoutView.setOnClickListener(null);
    recordLayoutView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    topCoinLayoutView.setOnClickListener(null);
    topCoinLayoutView = null;
    teamButtonView.setOnClickListener(null);
    teamButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    diamondLayoutView.setOnClickListener(null);
    diamondLayoutView = null;
    rankButtonView.setOnClickListener(null);
    rankButtonView = null;
  }
}
