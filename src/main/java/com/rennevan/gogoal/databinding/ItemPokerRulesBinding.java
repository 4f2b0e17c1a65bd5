/*
 * Declares the binding type for the item_poker_rules layout, which holds one rules item and offers
 * static factories that either inflate the layout or wrap a view already inflated from it. Callers
 * get an instance through inflate or bind and then pass an item to setItem. The concrete subclass
 * implements setItem and copies the item's fields into the layout's text views on its next binding
 * pass.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

/**
 * Binding of item_poker_rules: one rule of the card game: the item's title and content.
 */
public abstract class ItemPokerRulesBinding extends ViewDataBinding {
  @Bindable
  protected com.rennevan.gogoal.model.RulesModel.RulesItem mItem;

  protected ItemPokerRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.rennevan.gogoal.model.RulesModel.RulesItem item);

  @Nullable
  public com.rennevan.gogoal.model.RulesModel.RulesItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPokerRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and builds the matching binding in one call, using the default binding
    // component.
    return ViewDataBinding.<ItemPokerRulesBinding>inflateInternal(inflater, R.layout.item_poker_rules, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPokerRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere, so the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ItemPokerRulesBinding bind(@NonNull View view) {
    // Wraps an existing view. The cast holds only when the view was inflated from
    // item_poker_rules.
    return (ItemPokerRulesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_poker_rules);
  }
}
