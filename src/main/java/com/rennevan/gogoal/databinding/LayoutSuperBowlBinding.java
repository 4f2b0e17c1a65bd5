/*
 * Binds the layout_super_bowl layout, exposing its 29 views as final fields. The host and guest
 * sides mirror each other: each has two bet views, container, info, amount and score containers,
 * avatar, background, name, odds, amount, score and total labels. A shared time background, a
 * versus image and an NflScoreLinesView sit between them. Instances come from the inflate
 * overloads or from bind on an existing root, and each path passes R.layout.layout_super_bowl to
 * the ViewDataBinding helpers, using the default component unless the caller supplies one.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.simulateNfl.ui.view.NflScoreLinesView;

/**
 * Abstract, so the factories return a subclass instance; callers update either side of the match
 * through these fields.
 */
public abstract class LayoutSuperBowlBinding extends ViewDataBinding {
  @NonNull
  public final View guestBetView1;

  @NonNull
  public final View guestBetView2;

  @NonNull
  public final ConstraintLayout guestContainer;

  @NonNull
  public final LinearLayout guestInfoContainer;

  @NonNull
  public final ConstraintLayout guestMyAmountContainer;

  @NonNull
  public final FrameLayout guestScoreContainer;

  @NonNull
  public final View hostBetView1;

  @NonNull
  public final View hostBetView2;

  @NonNull
  public final ConstraintLayout hostContainer;

  @NonNull
  public final LinearLayout hostInfoContainer;

  @NonNull
  public final ConstraintLayout hostMyAmountContainer;

  @NonNull
  public final FrameLayout hostScoreContainer;

  @NonNull
  public final ImageView ivBgGuest;

  @NonNull
  public final ImageView ivBgHost;

  @NonNull
  public final ImageView ivBgTime;

  @NonNull
  public final ImageView ivGuestAvatar;

  @NonNull
  public final ImageView ivHostAvatar;

  @NonNull
  public final ImageView ivVs;

  /**
   * The one custom scoreboard widget in this binding; it is typed as NflScoreLinesView, so its own
   * methods can be called without a cast.
   */
  @NonNull
  public final NflScoreLinesView scoreLinesView;

  @NonNull
  public final TextView tvGuestMyAmount;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestOdds;

  /**
   * Score and total on each side use StrokeTextView2 rather than TextView, so they keep that
   * widget's behaviour.
   */
  @NonNull
  public final StrokeTextView2 tvGuestScore;

  @NonNull
  public final StrokeTextView2 tvGuestTotal;

  @NonNull
  public final TextView tvHostMyAmount;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvHostOdds;

  @NonNull
  public final StrokeTextView2 tvHostScore;

  @NonNull
  public final StrokeTextView2 tvHostTotal;

  /**
   * Many parameters share a type (six ConstraintLayout, four plain View bet views, six ImageView),
   * so reordering arguments would still compile but would silently give a field the wrong view;
   * the assignments below follow parameter order exactly.
   */
  protected LayoutSuperBowlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guestBetView1, View guestBetView2, ConstraintLayout guestContainer,
      LinearLayout guestInfoContainer, ConstraintLayout guestMyAmountContainer,
      FrameLayout guestScoreContainer, View hostBetView1, View hostBetView2,
      ConstraintLayout hostContainer, LinearLayout hostInfoContainer,
      ConstraintLayout hostMyAmountContainer, FrameLayout hostScoreContainer, ImageView ivBgGuest,
      ImageView ivBgHost, ImageView ivBgTime, ImageView ivGuestAvatar, ImageView ivHostAvatar,
      ImageView ivVs, NflScoreLinesView scoreLinesView, TextView tvGuestMyAmount,
      TextView tvGuestName, TextView tvGuestOdds, StrokeTextView2 tvGuestScore,
      StrokeTextView2 tvGuestTotal, TextView tvHostMyAmount, TextView tvHostName,
      TextView tvHostOdds, StrokeTextView2 tvHostScore, StrokeTextView2 tvHostTotal) {
    // The base constructor must run first; the three leading arguments go to ViewDataBinding and
    // are not kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.guestBetView1 = guestBetView1;
    this.guestBetView2 = guestBetView2;
    this.guestContainer = guestContainer;
    this.guestInfoContainer = guestInfoContainer;
    this.guestMyAmountContainer = guestMyAmountContainer;
    this.guestScoreContainer = guestScoreContainer;
    this.hostBetView1 = hostBetView1;
    this.hostBetView2 = hostBetView2;
    this.hostContainer = hostContainer;
    this.hostInfoContainer = hostInfoContainer;
    this.hostMyAmountContainer = hostMyAmountContainer;
    this.hostScoreContainer = hostScoreContainer;
    // ivBgTime sits between the guest and host backgrounds in the argument list, so keep it in
    // that position.
    this.ivBgGuest = ivBgGuest;
    this.ivBgHost = ivBgHost;
    this.ivBgTime = ivBgTime;
    this.ivGuestAvatar = ivGuestAvatar;
    this.ivHostAvatar = ivHostAvatar;
    this.ivVs = ivVs;
    // scoreLinesView is the only argument of its type, so it cannot be confused with another view.
    this.scoreLinesView = scoreLinesView;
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
  public static LayoutSuperBowlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the whole scoreboard to root at once; false returns it unattached,
    // with layout parameters taken from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuperBowlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSuperBowlBinding>inflateInternal(inflater, R.layout.layout_super_bowl, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSuperBowlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuperBowlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the scoreboard is inflated detached, and the caller must add its root view to
    // a hierarchy.
    return ViewDataBinding.<LayoutSuperBowlBinding>inflateInternal(inflater, R.layout.layout_super_bowl, null, false, component);
  }

  public static LayoutSuperBowlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuperBowlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of layout_super_bowl, so a view from another
    // layout cannot be wrapped as this binding.
    return (LayoutSuperBowlBinding)bind(component, view, R.layout.layout_super_bowl);
  }
}
