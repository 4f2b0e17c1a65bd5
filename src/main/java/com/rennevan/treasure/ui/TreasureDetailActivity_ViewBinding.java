/*
 * Connects the treasure detail screen's layout to TreasureDetailActivity. The constructor looks up
 * each view by resource id, casts it to the field's declared type and stores it on the activity.
 * Interactive views also get a debouncing click listener that forwards the click to the single
 * target.onViewClicked(View) handler. The private View fields of this binding keep a second
 * reference to every view that got a listener, so unbind can detach those listeners later, even
 * for views the activity has no field for. Binding runs once, after the activity's content view
 * exists, and unbind may run only once afterwards, because a second call throws.
 */
package com.rennevan.treasure.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.BarrageView;
import com.rennevan.gogoal.ui.views.FreeOrdersView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the activity can keep this object as one handle that later releases every
 * view reference and click listener set up in the constructor.
 */
public class TreasureDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in by the constructor. Set to null by unbind, and that null
   * is how unbind detects a repeated call.
   */
  private TreasureDetailActivity target;

  /**
   * Each View field from here down mirrors one view that received a click listener. It exists only
   * so unbind can clear that listener. Views bound without a listener, such as mLockContainer or
   * mLayoutNoLogin, have no entry here.
   */
  private View btnBackView;

  private View mBtnRulesView;

  private View mBtnRules2View;

  private View mBtnRemindView;

  private View mBtnRemind2View;

  private View mBtnSaleView;

  private View mBtnSale2View;

  private View mBtnNoLoginView;

  private View mBtnCalculationView;

  private View mTvDrawsViewAllView;

  private View mLayoutPreSaleRemindView;

  private View mBtnViewMyPrizesView;

  private View mBtnNextTipsView;

  private View mLayoutPreviousRoundsView;

  /**
   * Holds the same object as target.mFreeOrdersView. The name drops the m prefix, so match it by
   * id (free_orders_view) when editing.
   */
  private View freeOrdersView;

  /**
   * Same object as target.mPayContainer, looked up from treasure_btn_container.
   */
  private View payContainerView;

  private View unlockContainerView;

  /**
   * productInfoView through btnRulesDrawView belong to views that are bound for clicks only and
   * have no field on the activity. This binding therefore holds the sole reference to each of
   * these nine views.
   */
  private View productInfoView;

  private View btnBack2View;

  private View coinLayoutView;

  private View coinLayout2View;

  private View btnShareView;

  private View btnShare2View;

  private View btnCalculationDrawView;

  private View btnPayTipsCloseView;

  private View btnRulesDrawView;

  /**
   * Convenience constructor that binds against the whole window by using the decor view as the
   * search root. It has to run after the activity's content view is set, otherwise every required
   * lookup below finds nothing and throws.
   */
  public TreasureDetailActivity_ViewBinding(TreasureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup under source, in the order written. target is final because each
   * anonymous listener captures it. If a lookup or cast throws partway, fields assigned before
   * that point stay set on the activity, and the caller never receives this binding to undo them.
   */
  public TreasureDetailActivity_ViewBinding(final TreasureDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. The quoted string names the
    // field, so the exception for a missing id or a wrong view class points straight at the field
    // to fix.
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.treasure_layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.treasure_tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvBannerIndex = Utils.findRequiredViewAsType(source, R.id.treasure_tv_banner_index, "field 'mTvBannerIndex'", TextView.class);
    target.mTvIssue = Utils.findRequiredViewAsType(source, R.id.treasure_tv_issue, "field 'mTvIssue'", TextView.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.treasure_layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.treasure_layout_status, "field 'mLayoutStatus'", RelativeLayout.class);
    // For views that are both a field and a click target, the lookup first returns a plain View.
    // That one reference is then cast for the field, kept for unbind and given the listener. The
    // local variable view is reused by every such block that follows.
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs after the first click. In the library that guard is shared by all such listeners, so a
    // quick tap on a second bound view can be dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same handler and passes the clicked view.
        // onViewClicked can tell the sources apart only by that view, so a new clickable view
        // needs both a block here and handling there.
        target.onViewClicked(p0);
      }
    });
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.treasure_tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvCoin2 = Utils.findRequiredViewAsType(source, R.id.treasure_tv_coin2, "field 'mTvCoin2'", TextView.class);
    target.mIAdd = Utils.findRequiredViewAsType(source, R.id.treasure_i_add, "field 'mIAdd'", ImageView.class);
    target.mIAdd2 = Utils.findRequiredViewAsType(source, R.id.treasure_i_add2, "field 'mIAdd2'", ImageView.class);
    target.mRvParticipants = Utils.findRequiredViewAsType(source, R.id.treasure_rv_participants, "field 'mRvParticipants'", RecyclerView.class);
    target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'mLayoutSuccess'", CircularRevealCoordinatorLayout.class);
    // layout_status binds to includeStateLayout, while treasure_layout_status went to
    // mLayoutStatus above. The two ids are distinct and easy to mix up when editing either field.
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'includeStateLayout'", RelativeLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.treasure_tv_title, "field 'mTvTitle'", TextView.class);
    // The rules, remind and sale buttons each come as a pair, the second member having a
    // 2-suffixed id. Each member is bound separately with its own listener and its own unbind
    // field, so removing one member of a pair means removing its block, its field and its two
    // unbind lines.
    view = Utils.findRequiredView(source, R.id.treasure_btn_rules, "field 'mBtnRules' and method 'onViewClicked'");
    target.mBtnRules = Utils.castView(view, R.id.treasure_btn_rules, "field 'mBtnRules'", ImageView.class);
    mBtnRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_btn_rules2, "field 'mBtnRules2' and method 'onViewClicked'");
    target.mBtnRules2 = Utils.castView(view, R.id.treasure_btn_rules2, "field 'mBtnRules2'", ImageView.class);
    mBtnRules2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_btn_remind, "field 'mBtnRemind' and method 'onViewClicked'");
    target.mBtnRemind = Utils.castView(view, R.id.treasure_btn_remind, "field 'mBtnRemind'", ImageView.class);
    mBtnRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_btn_remind2, "field 'mBtnRemind2' and method 'onViewClicked'");
    target.mBtnRemind2 = Utils.castView(view, R.id.treasure_btn_remind2, "field 'mBtnRemind2'", ImageView.class);
    mBtnRemind2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_btn_sale, "field 'mBtnSale' and method 'onViewClicked'");
    target.mBtnSale = Utils.castView(view, R.id.treasure_btn_sale, "field 'mBtnSale'", ImageView.class);
    mBtnSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_btn_sale2, "field 'mBtnSale2' and method 'onViewClicked'");
    target.mBtnSale2 = Utils.castView(view, R.id.treasure_btn_sale2, "field 'mBtnSale2'", ImageView.class);
    mBtnSale2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLayoutNoLogin gets no listener. Only the button bound next forwards clicks from this login
    // prompt.
    target.mLayoutNoLogin = Utils.findRequiredViewAsType(source, R.id.treasure_layout_no_login, "field 'mLayoutNoLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.treasure_btn_no_login, "field 'mBtnNoLogin' and method 'onViewClicked'");
    target.mBtnNoLogin = Utils.castView(view, R.id.treasure_btn_no_login, "field 'mBtnNoLogin'", TextView.class);
    mBtnNoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLoginRewardTips = Utils.findRequiredViewAsType(source, R.id.treasure_tv_login_reward_tips, "field 'mTvLoginRewardTips'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.treasure_progress, "field 'mProgress'", ProgressBar.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.treasure_progress_layout, "field 'mProgressLayout'", RelativeLayout.class);
    target.mTvProgressFullPlan = Utils.findRequiredViewAsType(source, R.id.treasure_tv_full_plan, "field 'mTvProgressFullPlan'", TextView.class);
    target.mTvProgressRemain = Utils.findRequiredViewAsType(source, R.id.treasure_tv_remain, "field 'mTvProgressRemain'", TextView.class);
    target.mLayoutDrawing = Utils.findRequiredViewAsType(source, R.id.treasure_layout_drawing, "field 'mLayoutDrawing'", RelativeLayout.class);
    target.mTvDrawingTime = Utils.findRequiredViewAsType(source, R.id.treasure_tv_drawing_time, "field 'mTvDrawingTime'", TextView.class);
    // mBtnCalculation is typed as a TextView, not an ImageView. If the layout element changes
    // class, the cast here fails at bind time.
    view = Utils.findRequiredView(source, R.id.treasure_btn_calculation, "field 'mBtnCalculation' and method 'onViewClicked'");
    target.mBtnCalculation = Utils.castView(view, R.id.treasure_btn_calculation, "field 'mBtnCalculation'", TextView.class);
    mBtnCalculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNotInvolved = Utils.findRequiredViewAsType(source, R.id.treasure_tv_not_involved, "field 'mTvNotInvolved'", TextView.class);
    target.mLayoutParticipated = Utils.findRequiredViewAsType(source, R.id.treasure_layout_participated, "field 'mLayoutParticipated'", RelativeLayout.class);
    target.mTvOrdersPlacedNum = Utils.findRequiredViewAsType(source, R.id.treasure_tv_orders_placed_num, "field 'mTvOrdersPlacedNum'", TextView.class);
    target.mTvCashReturned = Utils.findRequiredViewAsType(source, R.id.treasure_tv_cash_returned, "field 'mTvCashReturned'", TextView.class);
    target.mTvDraws = Utils.findRequiredViewAsType(source, R.id.treasure_tv_draws, "field 'mTvDraws'", TextView.class);
    // The id is treasure_btn_draws_view_all but the field is mTvDrawsViewAll, typed as TextView.
    // Unbind clears its listener through mTvDrawsViewAllView.
    view = Utils.findRequiredView(source, R.id.treasure_btn_draws_view_all, "field 'mTvDrawsViewAll' and method 'onViewClicked'");
    target.mTvDrawsViewAll = Utils.castView(view, R.id.treasure_btn_draws_view_all, "field 'mTvDrawsViewAll'", TextView.class);
    mTvDrawsViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutPreSale = Utils.findRequiredViewAsType(source, R.id.treasure_layout_pre_sale, "field 'mLayoutPreSale'", RelativeLayout.class);
    // A RelativeLayout is the click target here rather than a button. Setting the listener also
    // makes the container clickable, so taps anywhere on it reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.treasure_btn_pre_sale_remind, "field 'mLayoutPreSaleRemind' and method 'onViewClicked'");
    target.mLayoutPreSaleRemind = Utils.castView(view, R.id.treasure_btn_pre_sale_remind, "field 'mLayoutPreSaleRemind'", RelativeLayout.class);
    mLayoutPreSaleRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPreSaleRemind = Utils.findRequiredViewAsType(source, R.id.treasure_tv_pre_sale_remind, "field 'mTvPreSaleRemind'", TextView.class);
    target.mTvPreSaleRemindPeople = Utils.findRequiredViewAsType(source, R.id.treasure_tv_pre_sale_remind_people, "field 'mTvPreSaleRemindPeople'", TextView.class);
    // Both this field and the next bind NestedScrollView containers. A change to the scroll
    // container class in the layout must be matched by the class passed here.
    target.mPreSaleTipsView = Utils.findRequiredViewAsType(source, R.id.treasure_scroll_pre_sale_tips, "field 'mPreSaleTipsView'", NestedScrollView.class);
    target.mParticipantsEmpty = Utils.findRequiredViewAsType(source, R.id.treasure_scroll_participants_empty, "field 'mParticipantsEmpty'", NestedScrollView.class);
    // The h_-prefixed ids bind TextViews whose field names do not follow the id text. Search by id
    // rather than by field name when renaming either side.
    target.mTvNoBodyParticipated = Utils.findRequiredViewAsType(source, R.id.treasure_h_nobody_participated, "field 'mTvNoBodyParticipated'", TextView.class);
    target.mTvCurrentParticipantsTips = Utils.findRequiredViewAsType(source, R.id.treasure_h_current_participants, "field 'mTvCurrentParticipantsTips'", TextView.class);
    target.mLayoutCurrentParticipants = Utils.findRequiredViewAsType(source, R.id.treasure_layout_current_participants, "field 'mLayoutCurrentParticipants'", RelativeLayout.class);
    // treasure_layout_winner_number binds to mLayoutWinnerNumber. The similar
    // treasure_top_layout_winner_number further down binds to mLayoutWinnerNumberTopRoot, so take
    // care not to swap the two.
    target.mLayoutWinnerNumber = Utils.findRequiredViewAsType(source, R.id.treasure_layout_winner_number, "field 'mLayoutWinnerNumber'", RelativeLayout.class);
    target.mTvDrawTime = Utils.findRequiredViewAsType(source, R.id.treasure_tv_draw_time, "field 'mTvDrawTime'", TextView.class);
    target.mTvDrawNumber = Utils.findRequiredViewAsType(source, R.id.treasure_tv_draw_number, "field 'mTvDrawNumber'", TextView.class);
    target.mIvWinnerAvatar = Utils.findRequiredViewAsType(source, R.id.treasure_iv_winner_avatar, "field 'mIvWinnerAvatar'", ImageView.class);
    target.mIvWinnerAvatarFrame = Utils.findRequiredViewAsType(source, R.id.treasure_iv_winner_avatar_frame, "field 'mIvWinnerAvatarFrame'", ImageView.class);
    target.mIvWinnerAvatarCrown = Utils.findRequiredViewAsType(source, R.id.treasure_iv_winner_avatar_crown, "field 'mIvWinnerAvatarCrown'", ImageView.class);
    target.mTvWinnerName = Utils.findRequiredViewAsType(source, R.id.treasure_tv_winner_name, "field 'mTvWinnerName'", TextView.class);
    target.mTvWinnerPlacedOrders = Utils.findRequiredViewAsType(source, R.id.treasure_tv_winning_placed_orders, "field 'mTvWinnerPlacedOrders'", TextView.class);
    // Reached through mBtnViewMyPrizesView in unbind. As with the other click targets, the handler
    // receives this view itself.
    view = Utils.findRequiredView(source, R.id.treasure_btn_view_my_prizes, "field 'mBtnViewMyPrizes' and method 'onViewClicked'");
    target.mBtnViewMyPrizes = Utils.castView(view, R.id.treasure_btn_view_my_prizes, "field 'mBtnViewMyPrizes'", TextView.class);
    mBtnViewMyPrizesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutWinnerPrize = Utils.findRequiredViewAsType(source, R.id.treasure_layout_winner_prize, "field 'mLayoutWinnerPrize'", RelativeLayout.class);
    target.mTvDrawResult = Utils.findRequiredViewAsType(source, R.id.treasure_tv_draw_result, "field 'mTvDrawResult'", TextView.class);
    target.mLayoutPay = Utils.findRequiredViewAsType(source, R.id.treasure_layout_pay, "field 'mLayoutPay'", RelativeLayout.class);
    target.mLayoutPayTips = Utils.findRequiredViewAsType(source, R.id.treasure_layout_pay_tips, "field 'mLayoutPayTips'", LinearLayout.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.treasure_btn_pay, "field 'mBtnPay'", TextView.class);
    target.mLayoutNextTips = Utils.findRequiredViewAsType(source, R.id.treasure_layout_next_tips, "field 'mLayoutNextTips'", LinearLayout.class);
    target.mTvNextTips = Utils.findRequiredViewAsType(source, R.id.treasure_tv_next_tips, "field 'mTvNextTips'", TextView.class);
    // Of the next-tips views, only this button gets a listener. mLayoutNextTips and mTvNextTips
    // above are bound for display only.
    view = Utils.findRequiredView(source, R.id.treasure_btn_next_tips, "field 'mBtnNextTips' and method 'onViewClicked'");
    target.mBtnNextTips = Utils.castView(view, R.id.treasure_btn_next_tips, "field 'mBtnNextTips'", TextView.class);
    mBtnNextTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'mLayoutBanner'", LinearLayout.class);
    target.mLayoutLastWinnerInfoCancel = Utils.findRequiredViewAsType(source, R.id.treasure_layout_last_winner_info_cancel, "field 'mLayoutLastWinnerInfoCancel'", RelativeLayout.class);
    target.mLayoutLastWinnerInfo = Utils.findRequiredViewAsType(source, R.id.treasure_layout_last_winner_info, "field 'mLayoutLastWinnerInfo'", RelativeLayout.class);
    // The id begins with treasure_top_ while the field ends in TopRoot. It is a different view
    // from mLayoutWinnerNumber.
    target.mLayoutWinnerNumberTopRoot = Utils.findRequiredViewAsType(source, R.id.treasure_top_layout_winner_number, "field 'mLayoutWinnerNumberTopRoot'", RelativeLayout.class);
    target.mLayoutTime = Utils.findRequiredViewAsType(source, R.id.treasure_layout_time, "field 'mLayoutTime'", LinearLayout.class);
    target.mTvTimeStartTips = Utils.findRequiredViewAsType(source, R.id.treasure_h_time_start_tips, "field 'mTvTimeStartTips'", TextView.class);
    target.mTvTimeTips = Utils.findRequiredViewAsType(source, R.id.treasure_tv_time_tips, "field 'mTvTimeTips'", TextView.class);
    target.mTvTimeLeft = Utils.findRequiredViewAsType(source, R.id.treasure_tv_time_left, "field 'mTvTimeLeft'", TextView.class);
    // The unit fields use the treasure_tv_time_tips_* ids, while the value fields use
    // treasure_tv_time_*. For example, left maps treasure_tv_time_left to mTvTimeLeft and
    // treasure_tv_time_tips_left to mTvTimeLeftUnit, and the middle and right pairs repeat that
    // pattern.
    target.mTvTimeLeftUnit = Utils.findRequiredViewAsType(source, R.id.treasure_tv_time_tips_left, "field 'mTvTimeLeftUnit'", TextView.class);
    target.mTvTimeMiddle = Utils.findRequiredViewAsType(source, R.id.treasure_tv_time_middle, "field 'mTvTimeMiddle'", TextView.class);
    target.mTvTimeMiddleUnit = Utils.findRequiredViewAsType(source, R.id.treasure_tv_time_tips_middle, "field 'mTvTimeMiddleUnit'", TextView.class);
    target.mTvTimeRight = Utils.findRequiredViewAsType(source, R.id.treasure_tv_time_right, "field 'mTvTimeRight'", TextView.class);
    target.mTvTimeRightUnit = Utils.findRequiredViewAsType(source, R.id.treasure_tv_time_tips_right, "field 'mTvTimeRightUnit'", TextView.class);
    target.mIvTimeClock = Utils.findRequiredViewAsType(source, R.id.treasure_i_time_clock, "field 'mIvTimeClock'", ImageView.class);
    target.mLayoutDrawingAnimation = Utils.findRequiredViewAsType(source, R.id.treasure_layout_drawing_animation, "field 'mLayoutDrawingAnimation'", RelativeLayout.class);
    target.mLayoutDrawingAnimationNumber = Utils.findRequiredViewAsType(source, R.id.treasure_layout_drawing_number_animation, "field 'mLayoutDrawingAnimationNumber'", LinearLayout.class);
    target.mIvDrawingAnimationStarts = Utils.findRequiredViewAsType(source, R.id.treasure_iv_drawing_animation_starts, "field 'mIvDrawingAnimationStarts'", ImageView.class);
    // Another layout used as a click target. Its listener is removed through
    // mLayoutPreviousRoundsView during unbind.
    view = Utils.findRequiredView(source, R.id.treasure_layout_previous_rounds, "field 'mLayoutPreviousRounds' and method 'onViewClicked'");
    target.mLayoutPreviousRounds = Utils.castView(view, R.id.treasure_layout_previous_rounds, "field 'mLayoutPreviousRounds'", RelativeLayout.class);
    mLayoutPreviousRoundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWinnerNumberTitle = Utils.findRequiredViewAsType(source, R.id.treasure_h_winning_number, "field 'mTvWinnerNumberTitle'", TextView.class);
    // The app's own FreeOrdersView is cast the same way as the platform widgets. If the layout
    // declares a different class under free_orders_view, castView throws with the quoted field
    // name.
    view = Utils.findRequiredView(source, R.id.free_orders_view, "field 'mFreeOrdersView' and method 'onViewClicked'");
    target.mFreeOrdersView = Utils.castView(view, R.id.free_orders_view, "field 'mFreeOrdersView'", FreeOrdersView.class);
    freeOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFreeOrders = Utils.findRequiredViewAsType(source, R.id.tv_free_orders, "field 'mTvFreeOrders'", TextView.class);
    target.mPriceBarrage = Utils.findRequiredViewAsType(source, R.id.treasure_price_barrage, "field 'mPriceBarrage'", BarrageView.class);
    // mPayContainer is declared as a plain View, so no cast is needed and the looked-up view is
    // stored directly. The same applies to mLockContainer and mUnlockContainer below.
    view = Utils.findRequiredView(source, R.id.treasure_btn_container, "field 'mPayContainer' and method 'onViewClicked'");
    target.mPayContainer = view;
    payContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lock container must exist but gets no listener. It has no matching field in this
    // binding, so unbind only clears the activity's reference to it.
    target.mLockContainer = Utils.findRequiredView(source, R.id.treasure_lock_btn_container, "field 'mLockContainer'");
    view = Utils.findRequiredView(source, R.id.treasure_unlock_btn_container, "field 'mUnlockContainer' and method 'onViewClicked'");
    target.mUnlockContainer = view;
    unlockContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUnlockCountDown = Utils.findRequiredViewAsType(source, R.id.tv_unlock_countdown, "field 'mTvUnlockCountDown'", TextView.class);
    target.mTvTreasureLock = Utils.findRequiredViewAsType(source, R.id.tv_treasure_lock, "field 'mTvTreasureLock'", TextView.class);
    // From here to the end, views are looked up only to receive a listener. The description names
    // just the method, and the binding field assigned next is the only place each view is
    // remembered.
    view = Utils.findRequiredView(source, R.id.treasure_layout_product_info, "method 'onViewClicked'");
    productInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second back control. Both back views forward to the same handler with their own view, so the
    // handler can treat them alike or apart.
    view = Utils.findRequiredView(source, R.id.btn_back2, "method 'onViewClicked'");
    btnBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_coin_layout, "method 'onViewClicked'");
    coinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_coin_layout2, "method 'onViewClicked'");
    coinLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_btn_share, "method 'onViewClicked'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_btn_share2, "method 'onViewClicked'");
    btnShare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_btn_calculation_draw, "method 'onViewClicked'");
    btnCalculationDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_btn_pay_tips_close, "method 'onViewClicked'");
    btnPayTipsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click target bound. Any block added after it needs a matching field above and a
    // matching pair of lines at the end of unbind.
    view = Utils.findRequiredView(source, R.id.treasure_btn_rules_draw, "method 'onViewClicked'");
    btnRulesDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases what the constructor set up: first the activity's view fields, then every listener
   * this binding attached. Calling it a second time throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before this.target is reset, so the activity's fields can
    // still be cleared after the binding itself forgets the activity.
    TreasureDetailActivity target = this.target;
    // The constructor always sets target, so null here can only mean unbind already ran. The call
    // fails at this point instead of reaching the listener fields below, which would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor assigned on the activity is nulled, so the activity stops
    // holding views from here on. Activity code that reads these fields after unbind will see
    // null.
    target.mLayoutRoot = null;
    target.mBanner = null;
    target.mTvStatus = null;
    target.mTvBannerIndex = null;
    target.mTvIssue = null;
    target.mLayoutTitle = null;
    target.mLayoutStatus = null;
    target.btnBack = null;
    target.mTvCoin = null;
    target.mTvCoin2 = null;
    target.mIAdd = null;
    target.mIAdd2 = null;
    target.mRvParticipants = null;
    target.mLayoutSuccess = null;
    target.includeStateLayout = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mBtnRules = null;
    target.mBtnRules2 = null;
    target.mBtnRemind = null;
    target.mBtnRemind2 = null;
    target.mBtnSale = null;
    target.mBtnSale2 = null;
    target.mLayoutNoLogin = null;
    target.mBtnNoLogin = null;
    target.mTvLoginRewardTips = null;
    target.mProgress = null;
    target.mProgressLayout = null;
    target.mTvProgressFullPlan = null;
    target.mTvProgressRemain = null;
    target.mLayoutDrawing = null;
    target.mTvDrawingTime = null;
    target.mBtnCalculation = null;
    target.mTvNotInvolved = null;
    target.mLayoutParticipated = null;
    target.mTvOrdersPlacedNum = null;
    target.mTvCashReturned = null;
    target.mTvDraws = null;
    target.mTvDrawsViewAll = null;
    target.mLayoutPreSale = null;
    target.mLayoutPreSaleRemind = null;
    target.mTvPreSaleRemind = null;
    target.mTvPreSaleRemindPeople = null;
    target.mPreSaleTipsView = null;
    target.mParticipantsEmpty = null;
    target.mTvNoBodyParticipated = null;
    target.mTvCurrentParticipantsTips = null;
    target.mLayoutCurrentParticipants = null;
    target.mLayoutWinnerNumber = null;
    target.mTvDrawTime = null;
    target.mTvDrawNumber = null;
    target.mIvWinnerAvatar = null;
    target.mIvWinnerAvatarFrame = null;
    target.mIvWinnerAvatarCrown = null;
    target.mTvWinnerName = null;
    target.mTvWinnerPlacedOrders = null;
    target.mBtnViewMyPrizes = null;
    target.mLayoutWinnerPrize = null;
    target.mTvDrawResult = null;
    target.mLayoutPay = null;
    target.mLayoutPayTips = null;
    target.mBtnPay = null;
    target.mLayoutNextTips = null;
    target.mTvNextTips = null;
    target.mBtnNextTips = null;
    target.mLayoutLoading = null;
    target.mLayoutBanner = null;
    target.mLayoutLastWinnerInfoCancel = null;
    target.mLayoutLastWinnerInfo = null;
    target.mLayoutWinnerNumberTopRoot = null;
    target.mLayoutTime = null;
    target.mTvTimeStartTips = null;
    target.mTvTimeTips = null;
    target.mTvTimeLeft = null;
    target.mTvTimeLeftUnit = null;
    target.mTvTimeMiddle = null;
    target.mTvTimeMiddleUnit = null;
    target.mTvTimeRight = null;
    target.mTvTimeRightUnit = null;
    target.mIvTimeClock = null;
    target.mLayoutDrawingAnimation = null;
    target.mLayoutDrawingAnimationNumber = null;
    target.mIvDrawingAnimationStarts = null;
    target.mLayoutPreviousRounds = null;
    target.mTvWinnerNumberTitle = null;
    target.mFreeOrdersView = null;
    target.mTvFreeOrders = null;
    target.mPriceBarrage = null;
    target.mPayContainer = null;
    target.mLockContainer = null;
    target.mUnlockContainer = null;
    target.mTvUnlockCountDown = null;
    target.mTvTreasureLock = null;

    // Each listener is detached before its reference is dropped. Every listener captures target,
    // so a view that kept its listener would keep reaching the activity and could still call
    // onViewClicked after unbind.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    mBtnRulesView.setOnClickListener(null);
    mBtnRulesView = null;
    mBtnRules2View.setOnClickListener(null);
    mBtnRules2View = null;
    mBtnRemindView.setOnClickListener(null);
    mBtnRemindView = null;
    mBtnRemind2View.setOnClickListener(null);
    mBtnRemind2View = null;
    mBtnSaleView.setOnClickListener(null);
    mBtnSaleView = null;
    mBtnSale2View.setOnClickListener(null);
    mBtnSale2View = null;
    mBtnNoLoginView.setOnClickListener(null);
    mBtnNoLoginView = null;
    mBtnCalculationView.setOnClickListener(null);
    mBtnCalculationView = null;
    mTvDrawsViewAllView.setOnClickListener(null);
    mTvDrawsViewAllView = null;
    mLayoutPreSaleRemindView.setOnClickListener(null);
    mLayoutPreSaleRemindView = null;
    mBtnViewMyPrizesView.setOnClickListener(null);
    mBtnViewMyPrizesView = null;
    mBtnNextTipsView.setOnClickListener(null);
    mBtnNextTipsView = null;
    mLayoutPreviousRoundsView.setOnClickListener(null);
    mLayoutPreviousRoundsView = null;
    freeOrdersView.setOnClickListener(null);
    freeOrdersView = null;
    payContainerView.setOnClickListener(null);
    payContainerView = null;
    unlockContainerView.setOnClickListener(null);
    unlockContainerView = null;
    // These last nine views are reachable only through their binding fields, so this is the one
    // place where their listeners get removed.
    productInfoView.setOnClickListener(null);
    productInfoView = null;
    btnBack2View.setOnClickListener(null);
    btnBack2View = null;
    coinLayoutView.setOnClickListener(null);
    coinLayoutView = null;
    coinLayout2View.setOnClickListener(null);
    coinLayout2View = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnShare2View.setOnClickListener(null);
    btnShare2View = null;
    btnCalculationDrawView.setOnClickListener(null);
    btnCalculationDrawView = null;
    btnPayTipsCloseView.setOnClickListener(null);
    btnPayTipsCloseView = null;
    btnRulesDrawView.setOnClickListener(null);
    btnRulesDrawView = null;
  }
}
