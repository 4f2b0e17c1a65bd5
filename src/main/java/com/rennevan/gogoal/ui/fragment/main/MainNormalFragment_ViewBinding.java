/*
 * Fills a MainNormalFragment's fields with the views of its main screen and later releases them.
 * The constructor resolves each required id, casting it to the field's type where one is given. It
 * also attaches debounced click listeners to three views, and each of these forwards to
 * target.onViewClicked. Those three views are kept in private fields, so unbind can still detach
 * their listeners after it has nulled every target field. A second unbind throws.
 */
package com.rennevan.gogoal.ui.fragment.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.ControlNestedScrollView;
import com.rennevan.gogoal.ui.views.IndexView;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.youth.banner.Banner;

public class MainNormalFragment_ViewBinding implements Unbinder {
  private MainNormalFragment target;

  /**
   * Private copies of the three clickable views; they outlive the target's own fields, which
   * unbind nulls first, and let it remove the listeners afterwards.
   */
  private View mMyFavouriteTabTvView;

  private View mAllTabTvView;

  private View mMoreContainerView;

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public MainNormalFragment_ViewBinding(final MainNormalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that failure.
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.main_iv_user_icon, "field 'mIvUserIcon'", ImageView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.main_iv_user_head, "field 'mIvUserHead'", ImageView.class);
    target.mIvAvatarCrown = Utils.findRequiredViewAsType(source, R.id.main_iv_avatar_crown, "field 'mIvAvatarCrown'", ImageView.class);
    target.mTopDiamondTv = Utils.findRequiredViewAsType(source, R.id.main_top_diamond_tv, "field 'mTopDiamondTv'", TextView.class);
    target.mTopCoinTv = Utils.findRequiredViewAsType(source, R.id.main_top_coin_tv, "field 'mTopCoinTv'", TextView.class);
    target.mTopCoinLayout = Utils.findRequiredViewAsType(source, R.id.main_top_coin_layout, "field 'mTopCoinLayout'", LinearLayout.class);
    target.mTopCashTv = Utils.findRequiredViewAsType(source, R.id.main_top_cash_tv, "field 'mTopCashTv'", TextView.class);
    target.mTopCashLayout = Utils.findRequiredViewAsType(source, R.id.main_top_cash_layout, "field 'mTopCashLayout'", LinearLayout.class);
    target.mIvCashAdd = Utils.findRequiredViewAsType(source, R.id.main_top_iv_cash_add, "field 'mIvCashAdd'", ImageView.class);
    target.mMainBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mMainBanner'", Banner.class);
    target.mainTopDiamondLayout = Utils.findRequiredViewAsType(source, R.id.main_top_diamond_layout, "field 'mainTopDiamondLayout'", LinearLayout.class);
    target.mainBtnRank = Utils.findRequiredViewAsType(source, R.id.main_btn_rank, "field 'mainBtnRank'", ImageView.class);
    target.mainBtnInbox = Utils.findRequiredViewAsType(source, R.id.main_btn_inbox, "field 'mainBtnInbox'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.ivMission = Utils.findRequiredViewAsType(source, R.id.iv_mission, "field 'ivMission'", ImageView.class);
    target.mIvEvent = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'mIvEvent'", ImageView.class);
    target.mHotMatchIndexView = Utils.findRequiredViewAsType(source, R.id.main_swipe_view_index, "field 'mHotMatchIndexView'", IndexView.class);
    // Fields bound with findRequiredView receive the view as plain View, with no type check.
    target.mainLayoutTopBg = Utils.findRequiredView(source, R.id.main_layout_top_bg, "field 'mainLayoutTopBg'");
    target.mIvMainBottomBg = Utils.findRequiredViewAsType(source, R.id.iv_main_bottom_bg, "field 'mIvMainBottomBg'", ImageView.class);
    target.mLayoutInvite = Utils.findRequiredView(source, R.id.main_btn_invite, "field 'mLayoutInvite'");
    target.mLayoutMission = Utils.findRequiredView(source, R.id.main_btn_mission, "field 'mLayoutMission'");
    target.mLayoutEvent = Utils.findRequiredView(source, R.id.main_btn_event, "field 'mLayoutEvent'");
    target.mLayoutHotLading = Utils.findRequiredViewAsType(source, R.id.main_layout_hot_loading, "field 'mLayoutHotLading'", RelativeLayout.class);
    target.mMainShadow = Utils.findRequiredViewAsType(source, R.id.main_shadow, "field 'mMainShadow'", RelativeLayout.class);
    target.mMainScrollView = Utils.findRequiredViewAsType(source, R.id.main_layout_scroll_view, "field 'mMainScrollView'", ControlNestedScrollView.class);
    target.mMainBtnInvite = Utils.findRequiredViewAsType(source, R.id.main_iv_invite, "field 'mMainBtnInvite'", ImageView.class);
    target.mRvGameBig = Utils.findRequiredViewAsType(source, R.id.main_rv_game_big_rv, "field 'mRvGameBig'", RecyclerView.class);
    target.mRvGameAll = Utils.findRequiredViewAsType(source, R.id.main_rv_game_all_rv, "field 'mRvGameAll'", RecyclerView.class);
    target.mRvGameMyFavourite = Utils.findRequiredViewAsType(source, R.id.main_rv_game_my_favourite_rv, "field 'mRvGameMyFavourite'", RecyclerView.class);
    // The online reward layout is taken as a general ViewGroup rather than a specific layout
    // class.
    target.mLayoutOnlineReward = Utils.findRequiredViewAsType(source, R.id.index_online_reward_layout, "field 'mLayoutOnlineReward'", ViewGroup.class);
    target.mTvOnlineRewardTime = Utils.findRequiredViewAsType(source, R.id.index_online_reward_tv_time, "field 'mTvOnlineRewardTime'", StrokeTextView2.class);
    target.mIvOnlineRewardIcon = Utils.findRequiredViewAsType(source, R.id.index_online_reward_iv_icon, "field 'mIvOnlineRewardIcon'", ImageView.class);
    target.mLayoutChest = Utils.findRequiredView(source, R.id.main_layout_chest, "field 'mLayoutChest'");
    target.mIvChest = Utils.findRequiredViewAsType(source, R.id.main_iv_chest, "field 'mIvChest'", ImageView.class);
    target.mLayoutSale = Utils.findRequiredView(source, R.id.main_btn_sale, "field 'mLayoutSale'");
    target.mLayoutLoading = Utils.findRequiredView(source, R.id.include_progress_loading, "field 'mLayoutLoading'");
    target.mIvCoinsAdd = Utils.findRequiredViewAsType(source, R.id.main_top_iv_coins_add, "field 'mIvCoinsAdd'", ImageView.class);
    target.mLayoutWelfare = Utils.findRequiredView(source, R.id.main_btn_welfare, "field 'mLayoutWelfare'");
    target.mLayoutBottomBundleAccountTips = Utils.findRequiredView(source, R.id.main_bottom_bundle_account_tips_layout, "field 'mLayoutBottomBundleAccountTips'");
    target.mTvBundleAccountTips = Utils.findRequiredViewAsType(source, R.id.main_bottom_bundle_account_tips_tv, "field 'mTvBundleAccountTips'", TextView.class);
    target.includeTopContainer = Utils.findRequiredView(source, R.id.include_top_container, "field 'includeTopContainer'");
    // A single lookup serves both the field and the click listener, which is why its description
    // names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.my_favourite_tab_tv, "field 'mMyFavouriteTabTv' and method 'onViewClicked'");
    // castView turns the already-found view into the field's StrokeTextView2 type.
    target.mMyFavouriteTabTv = Utils.castView(view, R.id.my_favourite_tab_tv, "field 'mMyFavouriteTabTv'", StrokeTextView2.class);
    mMyFavouriteTabTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the single onViewClicked handler receives whichever of
        // the three views was tapped.
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each clickable view; the private copy saved for each
    // one is what unbind relies on.
    view = Utils.findRequiredView(source, R.id.all_tab_tv, "field 'mAllTabTv' and method 'onViewClicked'");
    target.mAllTabTv = Utils.castView(view, R.id.all_tab_tv, "field 'mAllTabTv'", StrokeTextView2.class);
    mAllTabTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMainBtnTreasure = Utils.findRequiredView(source, R.id.main_btn_treasure, "field 'mMainBtnTreasure'");
    // mMoreContainer is a plain View field, so no castView is needed before storing it.
    view = Utils.findRequiredView(source, R.id.more_container, "field 'mMoreContainer' and method 'onViewClicked'");
    target.mMoreContainer = view;
    mMoreContainerView = view;
    // Same forwarding listener as the two tabs: all three clickable views lead to one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerContainer = Utils.findRequiredView(source, R.id.banner_container, "field 'bannerContainer'");
    target.mMenuContainer = Utils.findRequiredViewAsType(source, R.id.menu_container, "field 'mMenuContainer'", ViewGroup.class);
    target.mMainLayoutRank = Utils.findRequiredView(source, R.id.main_layout_rank, "field 'mMainLayoutRank'");
    target.mIndexRankingLayout = Utils.findRequiredView(source, R.id.index_ranking_layout, "field 'mIndexRankingLayout'");
    target.mMainIvLevel = Utils.findRequiredViewAsType(source, R.id.main_iv_level, "field 'mMainIvLevel'", ImageView.class);
    target.mLayoutVideoAd = Utils.findRequiredView(source, R.id.main_layout_video_ad, "field 'mLayoutVideoAd'");
    // Bound as plain View, so no cast to an image type is made here.
    target.mIvVideoAdIcon = Utils.findRequiredView(source, R.id.store_iv_video_ad, "field 'mIvVideoAdIcon'");
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.store_tv_video_ad_tv, "field 'mTvTime'", TextView.class);
    target.mLayoutAppRecommend = Utils.findRequiredView(source, R.id.main_layout_app_recommend, "field 'mLayoutAppRecommend'");
    target.mIvAppIcon = Utils.findRequiredView(source, R.id.store_iv_app_recommend, "field 'mIvAppIcon'");
    target.mTvAppRecommend = Utils.findRequiredViewAsType(source, R.id.store_tv_app_recommend, "field 'mTvAppRecommend'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first so its fields can still be nulled after this.target is
    // cleared.
    MainNormalFragment target = this.target;
    // Guards against a second unbind: the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the held target first means a repeated call fails at the check above instead of
    // running again.
    this.target = null;

    // Every bound field is set to null so the fragment does not keep the released view tree alive.
    target.mIvUserIcon = null;
    target.mIvUserHead = null;
    target.mIvAvatarCrown = null;
    target.mTopDiamondTv = null;
    target.mTopCoinTv = null;
    target.mTopCoinLayout = null;
    target.mTopCashTv = null;
    target.mTopCashLayout = null;
    target.mIvCashAdd = null;
    target.mMainBanner = null;
    target.mainTopDiamondLayout = null;
    target.mainBtnRank = null;
    target.mainBtnInbox = null;
    target.mainLayout = null;
    target.ivMission = null;
    target.mIvEvent = null;
    target.mHotMatchIndexView = null;
    target.mainLayoutTopBg = null;
    target.mIvMainBottomBg = null;
    target.mLayoutInvite = null;
    target.mLayoutMission = null;
    target.mLayoutEvent = null;
    target.mLayoutHotLading = null;
    target.mMainShadow = null;
    target.mMainScrollView = null;
    target.mMainBtnInvite = null;
    target.mRvGameBig = null;
    target.mRvGameAll = null;
    target.mRvGameMyFavourite = null;
    target.mLayoutOnlineReward = null;
    target.mTvOnlineRewardTime = null;
    target.mIvOnlineRewardIcon = null;
    target.mLayoutChest = null;
    target.mIvChest = null;
    target.mLayoutSale = null;
    target.mLayoutLoading = null;
    target.mIvCoinsAdd = null;
    target.mLayoutWelfare = null;
    target.mLayoutBottomBundleAccountTips = null;
    target.mTvBundleAccountTips = null;
    target.includeTopContainer = null;
    target.mMyFavouriteTabTv = null;
    target.mAllTabTv = null;
    target.mMainBtnTreasure = null;
    target.mMoreContainer = null;
    target.bannerContainer = null;
    target.mMenuContainer = null;
    target.mMainLayoutRank = null;
    target.mIndexRankingLayout = null;
    target.mMainIvLevel = null;
    target.mLayoutVideoAd = null;
    target.mIvVideoAdIcon = null;
    target.mTvTime = null;
    target.mLayoutAppRecommend = null;
    target.mIvAppIcon = null;
    target.mTvAppRecommend = null;

    // Listeners are removed through the saved copies because the target fields are already null;
    // dropping them releases the anonymous listeners, which capture target, from the views.
    mMyFavouriteTabTvView.setOnClickListener(null);
    // Each copy is nulled only after its listener is cleared, since the copy is the last reference
    // this object has to that view.
    mMyFavouriteTabTvView = null;
    mAllTabTvView.setOnClickListener(null);
    mAllTabTvView = null;
    mMoreContainerView.setOnClickListener(null);
    mMoreContainerView = null;
  }
}
