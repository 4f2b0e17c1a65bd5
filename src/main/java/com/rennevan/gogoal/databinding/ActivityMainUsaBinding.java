/*
 * Declares typed, final references to the views of the activity_main_usa layout, the nested
 * binding of its included request-state layout, and the static factories that create or attach a
 * binding for that layout. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component. It then delegates to its deprecated Object-typed twin,
 * which calls ViewDataBinding.inflateInternal or bind with R.layout.activity_main_usa. The class
 * is abstract: a concrete subclass finds the views and passes them to the protected constructor,
 * which only stores them. No @Bindable variables are declared here.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.appbar.AppBarLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.AvatarView;
import com.rennevan.gogoal.ui.views.ImageViewCustom;
import com.rennevan.gogoal.ui.views.IndexView;
import com.rennevan.gogoal.ui.views.TextViewCustom;
import com.youth.banner.Banner;

public abstract class ActivityMainUsaBinding extends ViewDataBinding {
  /**
   * Every field is final and annotated non-null; the constructor sets each exactly once from the
   * parameter of the same name.
   */
  @NonNull
  public final LinearLayout adFreeContainer;

  @NonNull
  public final AppBarLayout appBaseLayout;

  @NonNull
  public final ConstraintLayout appbarScrollLayout;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final LinearLayout bottomNavigationView;

  @NonNull
  public final LinearLayout bottomRankingLayout;

  @NonNull
  public final LinearLayout cashContainer;

  @NonNull
  public final LinearLayout coinsContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout gameContainer;

  @NonNull
  public final NestedScrollView gameListScrollView;

  @NonNull
  public final LinearLayout gameTabContainer;

  /**
   * A nested binding rather than a view; the included request-state layout's own views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeRequestStateBinding includeRequestState;

  @NonNull
  public final LinearLayout inviteContainer;

  @NonNull
  public final ImageView ivAppRecommend;

  @NonNull
  public final ImageViewCustom ivMission;

  @NonNull
  public final FrameLayout ivMsg;

  @NonNull
  public final ImageViewCustom ivOnlineReward;

  @NonNull
  public final ImageView ivVideoAd;

  @NonNull
  public final Banner mainBanner;

  @NonNull
  public final IndexView mainBannerIndex;

  @NonNull
  public final ImageViewCustom mainBottomBundleAccountTipsIvArrow;

  @NonNull
  public final RelativeLayout mainBottomBundleAccountTipsLayout;

  @NonNull
  public final TextViewCustom mainBottomBundleAccountTipsTv;

  @NonNull
  public final FrameLayout mainTips;

  @NonNull
  public final LinearLayout missionContainer;

  @NonNull
  public final LinearLayout onlineRewardContainer;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final LinearLayout treasureContainer;

  @NonNull
  public final TextView tvAdTime;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvChest;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextViewCustom tvInvite;

  @NonNull
  public final TextViewCustom tvMission;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextViewCustom tvTreasure;

  @NonNull
  public final TextViewCustom tvTurntable;

  @NonNull
  public final TextView tvWelfare;

  @NonNull
  public final View view1;

  /**
   * Parameters are sorted by name, like the fields, and a subclass must pass its views in exactly
   * this order. Many share a type, such as eleven LinearLayout and seven TextView parameters, so
   * swapping two of the same type still compiles but wires the wrong view to a field.
   */
  protected ActivityMainUsaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adFreeContainer, AppBarLayout appBaseLayout,
      ConstraintLayout appbarScrollLayout, AvatarView avatarView, ConstraintLayout bannerContainer,
      LinearLayout bottomNavigationView, LinearLayout bottomRankingLayout,
      LinearLayout cashContainer, LinearLayout coinsContainer, ConstraintLayout container,
      LinearLayout gameContainer, NestedScrollView gameListScrollView,
      LinearLayout gameTabContainer, IncludeRequestStateBinding includeRequestState,
      LinearLayout inviteContainer, ImageView ivAppRecommend, ImageViewCustom ivMission,
      FrameLayout ivMsg, ImageViewCustom ivOnlineReward, ImageView ivVideoAd, Banner mainBanner,
      IndexView mainBannerIndex, ImageViewCustom mainBottomBundleAccountTipsIvArrow,
      RelativeLayout mainBottomBundleAccountTipsLayout,
      TextViewCustom mainBottomBundleAccountTipsTv, FrameLayout mainTips,
      LinearLayout missionContainer, LinearLayout onlineRewardContainer,
      FrameLayout tabContainer, Space topSpace, LinearLayout treasureContainer, TextView tvAdTime,
      TextView tvCash, TextView tvChest, TextView tvCoin, TextView tvEvent, TextViewCustom tvInvite,
      TextViewCustom tvMission, TextView tvRanking, TextViewCustom tvTreasure,
      TextViewCustom tvTurntable, TextView tvWelfare, View view1) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its observable-field
    // tracking from it; the subclass chooses the value.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFreeContainer = adFreeContainer;
    this.appBaseLayout = appBaseLayout;
    this.appbarScrollLayout = appbarScrollLayout;
    this.avatarView = avatarView;
    this.bannerContainer = bannerContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.bottomRankingLayout = bottomRankingLayout;
    this.cashContainer = cashContainer;
    this.coinsContainer = coinsContainer;
    this.container = container;
    this.gameContainer = gameContainer;
    this.gameListScrollView = gameListScrollView;
    this.gameTabContainer = gameTabContainer;
    this.includeRequestState = includeRequestState;
    this.inviteContainer = inviteContainer;
    this.ivAppRecommend = ivAppRecommend;
    this.ivMission = ivMission;
    this.ivMsg = ivMsg;
    this.ivOnlineReward = ivOnlineReward;
    this.ivVideoAd = ivVideoAd;
    this.mainBanner = mainBanner;
    this.mainBannerIndex = mainBannerIndex;
    this.mainBottomBundleAccountTipsIvArrow = mainBottomBundleAccountTipsIvArrow;
    this.mainBottomBundleAccountTipsLayout = mainBottomBundleAccountTipsLayout;
    this.mainBottomBundleAccountTipsTv = mainBottomBundleAccountTipsTv;
    this.mainTips = mainTips;
    this.missionContainer = missionContainer;
    this.onlineRewardContainer = onlineRewardContainer;
    this.tabContainer = tabContainer;
    this.topSpace = topSpace;
    this.treasureContainer = treasureContainer;
    this.tvAdTime = tvAdTime;
    this.tvCash = tvCash;
    this.tvChest = tvChest;
    this.tvCoin = tvCoin;
    this.tvEvent = tvEvent;
    this.tvInvite = tvInvite;
    this.tvMission = tvMission;
    this.tvRanking = tvRanking;
    this.tvTreasure = tvTreasure;
    this.tvTurntable = tvTurntable;
    this.tvWelfare = tvWelfare;
    this.view1 = view1;
  }

  /**
   * Follows LayoutInflater semantics: with attachToRoot true the new view is added to root, and
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMainUsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainUsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here or in the two-argument twin below; the library builds the
    // concrete binding for R.layout.activity_main_usa and returns it typed as this class.
    return ViewDataBinding.<ActivityMainUsaBinding>inflateInternal(inflater, R.layout.activity_main_usa, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is detached and the caller must place
   * binding.getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityMainUsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainUsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which is how the parentless overload above
    // behaves.
    return ViewDataBinding.<ActivityMainUsaBinding>inflateInternal(inflater, R.layout.activity_main_usa, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_main_usa, using the default component; use it
   * instead of inflate when the layout was inflated elsewhere.
   */
  public static ActivityMainUsaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainUsaBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the layout id, and the cast narrows it to
    // this class.
    return (ActivityMainUsaBinding)bind(component, view, R.layout.activity_main_usa);
  }
}
