/*
 * Gives typed access to the item_poker_barrage layout, whose only view with an id is exposed as
 * tvMsg. The overloads without a component use DataBindingUtil's default and delegate to the
 * overloads that take one, which ask ViewDataBinding for the layout's binding and cast it to this
 * abstract type.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class ItemPokerBarrageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  /**
   * The subclass supplies tvMsg after mapping the layout's views. The field is set once and never
   * reassigned.
   */
  protected ItemPokerBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ItemPokerBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPokerBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemPokerBarrageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_poker_barrage, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemPokerBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPokerBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemPokerBarrageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_poker_barrage, null, false, _bindingComponent);
  }

  /**
   * view must be the root of an inflated item_poker_barrage layout, or the cast in the
   * two-argument overload fails.
   */
  public static ItemPokerBarrageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPokerBarrageBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemPokerBarrageBinding)bind(_bindingComponent, view, R.layout.item_poker_barrage);
  }
}
