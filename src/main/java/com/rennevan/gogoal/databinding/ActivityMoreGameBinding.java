/*
 * Holds final references to the views of the activity_more_game layout and one bindable variable,
 * a click proxy from MoreGameActivity, together with static factories that inflate or attach a
 * binding for that layout. Overloads without a component fetch DataBindingUtil's default component
 * and delegate to deprecated twins. Those twins call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_more_game. A concrete subclass supplies the views to the protected constructor
 * and implements setClick. getClick only reads mClick, so it returns whatever has been stored
 * there.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.MoreGameActivity;
import com.rennevan.gogoal.ui.views.ConstraintLayoutCustom;
import com.rennevan.gogoal.ui.views.ImageViewCustom;
import com.rennevan.gogoal.ui.views.LinearLayoutCustom;
import com.rennevan.gogoal.ui.views.StrokeTextView2Custom;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class ActivityMoreGameBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager allGameVP;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayoutCustom container;

  @NonNull
  public final LinearLayout immerseContainer;

  @NonNull
  public final LinearLayoutCustom mainTopCashLayout;

  @NonNull
  public final TextViewCustom mainTopCashTv;

  @NonNull
  public final LinearLayoutCustom mainTopCoinLayout;

  @NonNull
  public final TextViewCustom mainTopCoinTv;

  @NonNull
  public final ImageViewCustom mainTopIvCash;

  @NonNull
  public final ImageViewCustom mainTopIvCashAdd;

  @NonNull
  public final ImageViewCustom mainTopIvCoins;

  @NonNull
  public final ImageViewCustom mainTopIvCoinsAdd;

  @NonNull
  public final LinearLayoutCustom myFavouriteEmptyView;

  @NonNull
  public final RecyclerView myFavouriteRv;

  @NonNull
  public final StrokeTextView2Custom myFavouriteTab;

  @NonNull
  public final RecyclerView tabRV;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final FrameLayout typeTabContainer;

  /**
   * Backing field for the click variable; it stays null until a value is stored, so callers of
   * getClick must handle null.
   */
  @Bindable
  protected MoreGameActivity.ClickProxy mClick;

  /**
   * Views arrive sorted by name, matching the fields. Four ImageViewCustom and three
   * LinearLayoutCustom parameters sit side by side, so swapping two of one type compiles but binds
   * the wrong view.
   */
  protected ActivityMoreGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager allGameVP, ImageView backBtn, ConstraintLayoutCustom container,
      LinearLayout immerseContainer, LinearLayoutCustom mainTopCashLayout,
      TextViewCustom mainTopCashTv, LinearLayoutCustom mainTopCoinLayout,
      TextViewCustom mainTopCoinTv, ImageViewCustom mainTopIvCash,
      ImageViewCustom mainTopIvCashAdd, ImageViewCustom mainTopIvCoins,
      ImageViewCustom mainTopIvCoinsAdd, LinearLayoutCustom myFavouriteEmptyView,
      RecyclerView myFavouriteRv, StrokeTextView2Custom myFavouriteTab, RecyclerView tabRV,
      HorizontalScrollView tabScrollView, ConstraintLayout toolbarContainer,
      FrameLayout typeTabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGameVP = allGameVP;
    this.backBtn = backBtn;
    this.container = container;
    this.immerseContainer = immerseContainer;
    this.mainTopCashLayout = mainTopCashLayout;
    this.mainTopCashTv = mainTopCashTv;
    this.mainTopCoinLayout = mainTopCoinLayout;
    this.mainTopCoinTv = mainTopCoinTv;
    this.mainTopIvCash = mainTopIvCash;
    this.mainTopIvCashAdd = mainTopIvCashAdd;
    this.mainTopIvCoins = mainTopIvCoins;
    this.mainTopIvCoinsAdd = mainTopIvCoinsAdd;
    this.myFavouriteEmptyView = myFavouriteEmptyView;
    this.myFavouriteRv = myFavouriteRv;
    this.myFavouriteTab = myFavouriteTab;
    this.tabRV = tabRV;
    this.tabScrollView = tabScrollView;
    this.toolbarContainer = toolbarContainer;
    this.typeTabContainer = typeTabContainer;
  }

  /**
   * Implemented by the concrete subclass; the parameter is nullable, so clearing the proxy with
   * null is permitted.
   */
  public abstract void setClick(@Nullable MoreGameActivity.ClickProxy click);

  @Nullable
  public MoreGameActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding for R.layout.activity_more_game and returns it typed
    // as this class.
    return ViewDataBinding.<ActivityMoreGameBinding>inflateInternal(inflater, R.layout.activity_more_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreGameBinding>inflateInternal(inflater, R.layout.activity_more_game, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_more_game instead of inflating a new one.
   */
  public static ActivityMoreGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMoreGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the layout id, and the cast narrows it to
    // this class.
    return (ActivityMoreGameBinding)bind(component, view, R.layout.activity_more_game);
  }
}
