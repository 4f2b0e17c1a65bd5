/*
 * Declares the 38 views of the main screen layout as final fields and provides inflate and bind
 * factories for activity_main_one. A subclass supplies every view through the protected
 * constructor, which stores each one as given. The factories go through ViewDataBinding and use
 * DataBindingUtil's default component unless one is passed. Nothing here sets adapters, text or
 * listeners, so callers configure the views after obtaining the binding.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.FScrollView;
import com.rennevan.gogoal.ui.views.ImageViewCustom;
import com.rennevan.gogoal.ui.views.IndexView;
import com.rennevan.gogoal.ui.views.RelativeLayoutCustom;
import com.rennevan.gogoal.ui.views.StrokeTextView2Custom;
import com.rennevan.gogoal.ui.views.TextViewCustom;
import com.youth.banner.Banner;

public abstract class ActivityMainOneBinding extends ViewDataBinding {
  /**
   * This is one of eight StrokeTextView2Custom fields. Because the type repeats so often,
   * constructor argument order is what keeps each label on the right field.
   */
  @NonNull
  public final StrokeTextView2Custom allTabTv;

  @NonNull
  public final CardView bannerContainer;

  @NonNull
  public final ImageViewCustom ivEvent;

  @NonNull
  public final ImageViewCustom ivWelfare;

  /**
   * Banner comes from the com.youth.banner library. This class only holds the reference and never
   * configures it.
   */
  @NonNull
  public final Banner mainBanner;

  @NonNull
  public final ImageViewCustom mainBottomBundleAccountTipsIvArrow;

  @NonNull
  public final RelativeLayout mainBottomBundleAccountTipsLayout;

  @NonNull
  public final TextViewCustom mainBottomBundleAccountTipsTv;

  @NonNull
  public final FrameLayout mainBtnEvent;

  @NonNull
  public final ImageViewCustom mainBtnRank;

  /**
   * Unlike the other btn fields, which are FrameLayout or ImageViewCustom, this one is typed as a
   * plain View. Only View methods are available on it without a cast.
   */
  @NonNull
  public final View mainBtnSale;

  @NonNull
  public final FrameLayout mainBtnWelfare;

  @NonNull
  public final ImageViewCustom mainIvChest;

  /**
   * RelativeLayoutCustom appears only here, while mainShadow and two other fields are plain
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayoutCustom mainLayout;

  @NonNull
  public final FrameLayout mainLayoutAppRecommend;

  @NonNull
  public final FrameLayout mainLayoutChest;

  @NonNull
  public final RelativeLayout mainLayoutHotLoading;

  @NonNull
  public final FrameLayout mainLayoutRank;

  /**
   * The scroll container is the app's own FScrollView type, not a platform ScrollView.
   */
  @NonNull
  public final FScrollView mainLayoutScrollView;

  @NonNull
  public final FrameLayout mainLayoutVideoAd;

  /**
   * This is the first of three RecyclerView fields. Nothing in this class sets a layout manager or
   * adapter, so each stays empty until the caller attaches them.
   */
  @NonNull
  public final RecyclerView mainRvGameAllRv;

  @NonNull
  public final RecyclerView mainRvGameBigRv;

  @NonNull
  public final RecyclerView mainRvGameMyFavouriteRv;

  @NonNull
  public final RelativeLayout mainShadow;

  /**
   * IndexView is an app custom view that appears only once in this layout.
   */
  @NonNull
  public final IndexView mainSwipeViewIndex;

  @NonNull
  public final StrokeTextView2Custom mainTvChest;

  @NonNull
  public final StrokeTextView2Custom mainTvEvent;

  @NonNull
  public final StrokeTextView2Custom mainTvRanking;

  @NonNull
  public final StrokeTextView2Custom mainTvWelfare;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final FrameLayout moreContainer;

  @NonNull
  public final StrokeTextView2Custom myFavouriteTabTv;

  @NonNull
  public final ImageViewCustom storeIvAppRecommend;

  @NonNull
  public final ImageViewCustom storeIvVideoAd;

  @NonNull
  public final StrokeTextView2Custom storeTvAppRecommend;

  @NonNull
  public final StrokeTextView2Custom storeTvVideoAdTv;

  @NonNull
  public final TextViewCustom tvHot;

  @NonNull
  public final TextViewCustom tvMore;

  /**
   * The parameters follow the same alphabetical order as the fields. Many share a type, such as
   * seven FrameLayouts and seven ImageViewCustoms, so two swapped arguments of one type would
   * still compile but store the wrong views.
   */
  protected ActivityMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeTextView2Custom allTabTv, CardView bannerContainer, ImageViewCustom ivEvent,
      ImageViewCustom ivWelfare, Banner mainBanner,
      ImageViewCustom mainBottomBundleAccountTipsIvArrow,
      RelativeLayout mainBottomBundleAccountTipsLayout,
      TextViewCustom mainBottomBundleAccountTipsTv, FrameLayout mainBtnEvent,
      ImageViewCustom mainBtnRank, View mainBtnSale, FrameLayout mainBtnWelfare,
      ImageViewCustom mainIvChest, RelativeLayoutCustom mainLayout,
      FrameLayout mainLayoutAppRecommend, FrameLayout mainLayoutChest,
      RelativeLayout mainLayoutHotLoading, FrameLayout mainLayoutRank,
      FScrollView mainLayoutScrollView, FrameLayout mainLayoutVideoAd,
      RecyclerView mainRvGameAllRv, RecyclerView mainRvGameBigRv,
      RecyclerView mainRvGameMyFavouriteRv, RelativeLayout mainShadow,
      IndexView mainSwipeViewIndex, StrokeTextView2Custom mainTvChest,
      StrokeTextView2Custom mainTvEvent, StrokeTextView2Custom mainTvRanking,
      StrokeTextView2Custom mainTvWelfare, LinearLayout menuContainer,
      FrameLayout moreContainer, StrokeTextView2Custom myFavouriteTabTv,
      ImageViewCustom storeIvAppRecommend, ImageViewCustom storeIvVideoAd,
      StrokeTextView2Custom storeTvAppRecommend, StrokeTextView2Custom storeTvVideoAdTv,
      TextViewCustom tvHot, TextViewCustom tvMore) {
    // The component, root and local field count go to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTabTv = allTabTv;
    this.bannerContainer = bannerContainer;
    this.ivEvent = ivEvent;
    this.ivWelfare = ivWelfare;
    this.mainBanner = mainBanner;
    this.mainBottomBundleAccountTipsIvArrow = mainBottomBundleAccountTipsIvArrow;
    this.mainBottomBundleAccountTipsLayout = mainBottomBundleAccountTipsLayout;
    this.mainBottomBundleAccountTipsTv = mainBottomBundleAccountTipsTv;
    this.mainBtnEvent = mainBtnEvent;
    this.mainBtnRank = mainBtnRank;
    this.mainBtnSale = mainBtnSale;
    this.mainBtnWelfare = mainBtnWelfare;
    this.mainIvChest = mainIvChest;
    this.mainLayout = mainLayout;
    this.mainLayoutAppRecommend = mainLayoutAppRecommend;
    this.mainLayoutChest = mainLayoutChest;
    this.mainLayoutHotLoading = mainLayoutHotLoading;
    this.mainLayoutRank = mainLayoutRank;
    this.mainLayoutScrollView = mainLayoutScrollView;
    this.mainLayoutVideoAd = mainLayoutVideoAd;
    this.mainRvGameAllRv = mainRvGameAllRv;
    this.mainRvGameBigRv = mainRvGameBigRv;
    this.mainRvGameMyFavouriteRv = mainRvGameMyFavouriteRv;
    this.mainShadow = mainShadow;
    this.mainSwipeViewIndex = mainSwipeViewIndex;
    this.mainTvChest = mainTvChest;
    this.mainTvEvent = mainTvEvent;
    this.mainTvRanking = mainTvRanking;
    this.mainTvWelfare = mainTvWelfare;
    this.menuContainer = menuContainer;
    this.moreContainer = moreContainer;
    this.myFavouriteTabTv = myFavouriteTabTv;
    this.storeIvAppRecommend = storeIvAppRecommend;
    this.storeIvVideoAd = storeIvVideoAd;
    this.storeTvAppRecommend = storeTvAppRecommend;
    this.storeTvVideoAdTv = storeTvVideoAdTv;
    this.tvHot = tvHot;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ActivityMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes DataBindingUtil's default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main_one into root, or beside it when attachToRoot is
    // false, and returns the typed binding.
    return ViewDataBinding.<ActivityMainOneBinding>inflateInternal(inflater, R.layout.activity_main_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the view unattached, and it takes no layout params from
    // a parent.
    return ViewDataBinding.<ActivityMainOneBinding>inflateInternal(inflater, R.layout.activity_main_one, null, false, component);
  }

  public static ActivityMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_main_one.
    return (ActivityMainOneBinding)bind(component, view, R.layout.activity_main_one);
  }
}
