/*
 * Declares the binding type for the item_rank_total_win layout. It exposes thirteen views of one
 * ranking row as public final fields so that callers can fill them directly. The layout binds no
 * variables, so all content is set by code that holds the binding and writes to these views.
 * Instances come from inflate, which creates the layout, or from bind, which wraps a view already
 * inflated from it. The concrete subclass resolves each view from the layout and hands them to the
 * protected constructor in a fixed order.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

/**
 * Binding of item_rank_total_win: one row of a ranking list.
 */
public abstract class ItemRankTotalWinBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.widget.ImageView itemRankTotalAvatarCrown;

  @NonNull
  public final android.widget.ImageView itemRankTotalIvAvatar;

  @NonNull
  public final android.widget.ImageView itemRankTotalIvAvatarFrame;

  @NonNull
  public final android.widget.ImageView itemRankTotalIvPrize;

  /**
   * ImageView named itemRankTotalIvRank. It sits beside the TextView itemRankTotalTvRank, so a row
   * can show its rank either as an image or as text.
   */
  @NonNull
  public final android.widget.ImageView itemRankTotalIvRank;

  @NonNull
  public final android.widget.ImageView itemRankTotalLevel;

  @NonNull
  public final android.widget.TextView itemRankTotalTvName;

  @NonNull
  public final android.widget.TextView itemRankTotalTvPrize;

  @NonNull
  public final android.widget.TextView itemRankTotalTvRank;

  @NonNull
  public final android.widget.TextView itemRankTotalTvWin;

  /**
   * ImageView ivCountry. It is held like every other view here, and callers fill it directly.
   */
  @NonNull
  public final android.widget.ImageView ivCountry;

  /**
   * Plain View named viewTotalBg, held as a bare View type rather than a widget subclass.
   */
  @NonNull
  public final android.view.View viewTotalBg;

  protected ItemRankTotalWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View container,
      android.widget.ImageView itemRankTotalAvatarCrown,
      android.widget.ImageView itemRankTotalIvAvatar,
      android.widget.ImageView itemRankTotalIvAvatarFrame,
      android.widget.ImageView itemRankTotalIvPrize,
      android.widget.ImageView itemRankTotalIvRank,
      android.widget.ImageView itemRankTotalLevel,
      android.widget.TextView itemRankTotalTvName,
      android.widget.TextView itemRankTotalTvPrize,
      android.widget.TextView itemRankTotalTvRank,
      android.widget.TextView itemRankTotalTvWin,
      android.widget.ImageView ivCountry,
      android.view.View viewTotalBg) {
    // The subclass passes the views in the same order as these parameters. Swapping two arguments
    // of the same type would compile but would wire the wrong view to a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemRankTotalAvatarCrown = itemRankTotalAvatarCrown;
    this.itemRankTotalIvAvatar = itemRankTotalIvAvatar;
    this.itemRankTotalIvAvatarFrame = itemRankTotalIvAvatarFrame;
    this.itemRankTotalIvPrize = itemRankTotalIvPrize;
    this.itemRankTotalIvRank = itemRankTotalIvRank;
    this.itemRankTotalLevel = itemRankTotalLevel;
    this.itemRankTotalTvName = itemRankTotalTvName;
    this.itemRankTotalTvPrize = itemRankTotalTvPrize;
    this.itemRankTotalTvRank = itemRankTotalTvRank;
    this.itemRankTotalTvWin = itemRankTotalTvWin;
    this.ivCountry = ivCountry;
    this.viewTotalBg = viewTotalBg;
  }

  @NonNull
  public static ItemRankTotalWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and creates the binding in one step, using the default binding
    // component.
    return ViewDataBinding.<ItemRankTotalWinBinding>inflateInternal(inflater, R.layout.item_rank_total_win, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankTotalWinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ItemRankTotalWinBinding bind(@NonNull View view) {
    // Wraps an existing view. The cast assumes the view was inflated from item_rank_total_win.
    return (ItemRankTotalWinBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rank_total_win);
  }
}
