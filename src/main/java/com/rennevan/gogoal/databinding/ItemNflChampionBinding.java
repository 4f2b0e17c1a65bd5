/*
 * Gives typed access to the views of the item_nfl_champion layout: one final field per view that
 * has an id, each set once by the constructor, plus static inflate and bind entry points. The
 * inflate overloads without a component, and the one-argument bind, pass in DataBindingUtil's
 * default component and delegate to the overloads that take an explicit one. Those overloads call
 * ViewDataBinding, whose result is cast to this abstract type. A subclass must fill every field,
 * so callers read views here without calling findViewById.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.simulateNfl.ui.view.NflScoreLinesView;

/**
 * Abstract, so a layout-specific subclass supplies the views. In ItemNflChampionBindingImpl every
 * argument is a cast slot of the array built by mapBindings, so each field refers to a view of one
 * inflated item.
 */
public abstract class ItemNflChampionBinding extends ViewDataBinding {
  /**
   * The host* and guest* fields come in matching pairs, for example hostBetView2/guestBetView2 and
   * tvHostOdds/tvGuestOdds, so code that changes one side usually needs the same change on the
   * other.
   */
  @NonNull
  public final Space centerSpace;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View guestBetView2;

  @NonNull
  public final View guestBetView3;

  @NonNull
  public final ConstraintLayout guestContainer;

  @NonNull
  public final ConstraintLayout guestMyAmountContainer;

  @NonNull
  public final View guestWinBg;

  @NonNull
  public final View hostBetView2;

  @NonNull
  public final View hostBetView3;

  @NonNull
  public final ConstraintLayout hostContainer;

  @NonNull
  public final ConstraintLayout hostMyAmountContainer;

  @NonNull
  public final View hostWinBg;

  @NonNull
  public final ImageView ivGuestAvatar;

  @NonNull
  public final ImageView ivGuestWin;

  @NonNull
  public final ImageView ivHostAvatar;

  @NonNull
  public final ImageView ivHostWin;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final NflScoreLinesView scoreLinesView;

  @NonNull
  public final View separateView;

  @NonNull
  public final TextView tvGuestMyAmount;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestOdds;

  @NonNull
  public final TextView tvGuestScore;

  /**
   * Typed as StrokeTextView2 rather than TextView, so the cast in the subclass fails if the layout
   * declares a different view class for this id.
   */
  @NonNull
  public final StrokeTextView2 tvGuestTotal;

  @NonNull
  public final TextView tvHostMyAmount;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvHostOdds;

  @NonNull
  public final TextView tvHostScore;

  @NonNull
  public final StrokeTextView2 tvHostTotal;

  /**
   * ItemNflChampionBindingImpl passes the views positionally, so the parameter order here must
   * match that call exactly. Reordering or inserting a parameter binds the wrong view or fails a
   * cast unless both sides change together. _localFieldCount arrives as 0 from that subclass.
   */
  protected ItemNflChampionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space centerSpace, FrameLayout container, View guestBetView2, View guestBetView3,
      ConstraintLayout guestContainer, ConstraintLayout guestMyAmountContainer, View guestWinBg,
      View hostBetView2, View hostBetView3, ConstraintLayout hostContainer,
      ConstraintLayout hostMyAmountContainer, View hostWinBg, ImageView ivGuestAvatar,
      ImageView ivGuestWin, ImageView ivHostAvatar, ImageView ivHostWin, ImageView ivVs,
      ConstraintLayout scoreContainer, NflScoreLinesView scoreLinesView, View separateView,
      TextView tvGuestMyAmount, TextView tvGuestName, TextView tvGuestOdds, TextView tvGuestScore,
      StrokeTextView2 tvGuestTotal, TextView tvHostMyAmount, TextView tvHostName,
      TextView tvHostOdds, TextView tvHostScore, StrokeTextView2 tvHostTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerSpace = centerSpace;
    this.container = container;
    this.guestBetView2 = guestBetView2;
    this.guestBetView3 = guestBetView3;
    this.guestContainer = guestContainer;
    this.guestMyAmountContainer = guestMyAmountContainer;
    this.guestWinBg = guestWinBg;
    this.hostBetView2 = hostBetView2;
    this.hostBetView3 = hostBetView3;
    this.hostContainer = hostContainer;
    this.hostMyAmountContainer = hostMyAmountContainer;
    this.hostWinBg = hostWinBg;
    this.ivGuestAvatar = ivGuestAvatar;
    this.ivGuestWin = ivGuestWin;
    this.ivHostAvatar = ivHostAvatar;
    this.ivHostWin = ivHostWin;
    this.ivVs = ivVs;
    this.scoreContainer = scoreContainer;
    this.scoreLinesView = scoreLinesView;
    this.separateView = separateView;
    this.tvGuestMyAmount = tvGuestMyAmount;
    this.tvGuestName = tvGuestName;
    this.tvGuestOdds = tvGuestOdds;
    this.tvGuestScore = tvGuestScore;
    this.tvGuestTotal = tvGuestTotal;
    this.tvHostMyAmount = tvHostMyAmount;
    this.tvHostName = tvHostName;
    this.tvHostOdds = tvHostOdds;
    this.tvHostScore = tvHostScore;
    this.tvHostTotal = tvHostTotal;
  }

  @NonNull
  public static ItemNflChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new hierarchy to root. With false, root only
    // supplies layout parameters for the item's top view, which suits adapters that attach rows
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNflChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast relies on the binding created for R.layout.item_nfl_champion being an
    // ItemNflChampionBinding. Passing a different layout id here would fail at this cast.
    return (ItemNflChampionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_nfl_champion, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemNflChampionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated item gets no parent layout parameters and is not attached, so
    // the caller must add binding.getRoot() to a ViewGroup itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNflChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot fixed to
    // false.
    return (ItemNflChampionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_nfl_champion, null, false, _bindingComponent);
  }

  /**
   * view must be the root of an already inflated item_nfl_champion layout. This is the form used
   * when the view tree exists and only the field references are needed.
   */
  public static ItemNflChampionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNflChampionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Delegates to ViewDataBinding's static bind with the layout id. The returned binding is cast
    // to this type, so a view from another layout fails here.
    return (ItemNflChampionBinding)bind(_bindingComponent, view, R.layout.item_nfl_champion);
  }
}
