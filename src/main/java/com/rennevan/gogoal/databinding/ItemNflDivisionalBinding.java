/*
 * Gives typed access to the views of the item_nfl_divisional layout through one final field per
 * view that has an id, plus static inflate and bind entry points. It mirrors
 * ItemNflChampionBinding with three differences: the root FrameLayout is not exposed as a field,
 * the bet views are numbered 1 and 2, and ivVs is a TextView. The overloads without a component
 * pass DataBindingUtil's default and delegate to the ones that take a component, which call
 * ViewDataBinding and cast the result to this type. Each field is assigned once by the constructor
 * and never reassigned.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Abstract, so a layout-specific subclass supplies the views. ItemNflDivisionalBindingImpl fills
 * every field from the array produced by mapBindings.
 */
public abstract class ItemNflDivisionalBinding extends ViewDataBinding {
  @NonNull
  public final Space centerSpace;

  /**
   * Unlike the champion item, the bet views here are numbered 1 and 2, so code that handles both
   * items cannot use the same field names for them.
   */
  @NonNull
  public final View guestBetView1;

  @NonNull
  public final View guestBetView2;

  @NonNull
  public final ConstraintLayout guestContainer;

  @NonNull
  public final ConstraintLayout guestMyAmountContainer;

  @NonNull
  public final View guestWinBg;

  @NonNull
  public final View hostBetView1;

  @NonNull
  public final View hostBetView2;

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

  /**
   * Declared as a TextView here but as an ImageView in ItemNflChampionBinding, so shared code
   * cannot treat the two ivVs fields as the same type.
   */
  @NonNull
  public final TextView ivVs;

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
   * ItemNflDivisionalBindingImpl passes the views positionally, so this parameter order must match
   * that call exactly. A mismatch binds the wrong view or fails a cast. There is no root
   * parameter; the subclass keeps the root itself.
   */
  protected ItemNflDivisionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space centerSpace, View guestBetView1, View guestBetView2,
      ConstraintLayout guestContainer, ConstraintLayout guestMyAmountContainer, View guestWinBg,
      View hostBetView1, View hostBetView2, ConstraintLayout hostContainer,
      ConstraintLayout hostMyAmountContainer, View hostWinBg, ImageView ivGuestAvatar,
      ImageView ivGuestWin, ImageView ivHostAvatar, ImageView ivHostWin, TextView ivVs,
      ConstraintLayout scoreContainer, NflScoreLinesView scoreLinesView, View separateView,
      TextView tvGuestMyAmount, TextView tvGuestName, TextView tvGuestOdds, TextView tvGuestScore,
      StrokeTextView2 tvGuestTotal, TextView tvHostMyAmount, TextView tvHostName,
      TextView tvHostOdds, TextView tvHostScore, StrokeTextView2 tvHostTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerSpace = centerSpace;
    this.guestBetView1 = guestBetView1;
    this.guestBetView2 = guestBetView2;
    this.guestContainer = guestContainer;
    this.guestMyAmountContainer = guestMyAmountContainer;
    this.guestWinBg = guestWinBg;
    this.hostBetView1 = hostBetView1;
    this.hostBetView2 = hostBetView2;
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
  public static ItemNflDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root at once. With false, root only lends layout
    // parameters, as adapters usually need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNflDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast relies on the binding created for R.layout.item_nfl_divisional being of this type.
    // Passing a different layout id here would break it.
    return (ItemNflDivisionalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_nfl_divisional, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemNflDivisionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no parent layout parameters and the caller must
    // attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNflDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemNflDivisionalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_nfl_divisional, null, false, _bindingComponent);
  }

  /**
   * view must be the root of an already inflated item_nfl_divisional layout.
   */
  public static ItemNflDivisionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNflDivisionalBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Asks ViewDataBinding for the binding of this layout on view and casts it. A view from
    // another layout fails at the cast.
    return (ItemNflDivisionalBinding)bind(_bindingComponent, view, R.layout.item_nfl_divisional);
  }
}
