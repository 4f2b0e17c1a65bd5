/*
 * Declares the two typed view fields and the bindable Integer item of the item_poker_records
 * layout, and offers static inflate and bind entry points that return this type through the data
 * binding runtime. The concrete subclass implements setItem, which writes mItem, while getItem
 * here reads it back.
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
 * Binding of item_poker_records: one card of the card game's record strip; item is the card number.
 */
public abstract class ItemPokerRecordsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNew;

  @NonNull
  public final android.widget.TextView tvNum;

  /**
   * Backing field for item. The subclass's setItem writes it and getItem returns it, and it may be
   * null.
   */
  @Bindable
  protected java.lang.Integer mItem;

  protected ItemPokerRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNew,
      android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNew = ivNew;
    this.tvNum = tvNum;
  }

  public abstract void setItem(@Nullable java.lang.Integer item);

  @Nullable
  public java.lang.Integer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPokerRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_poker_records with the default component and casts the result to this
    // type.
    return ViewDataBinding.<ItemPokerRecordsBinding>inflateInternal(inflater, R.layout.item_poker_records, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPokerRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent with attach set to false leaves adding the returned root to the caller.
    return inflate(inflater, null, false);
  }

  public static ItemPokerRecordsBinding bind(@NonNull View view) {
    // Binds an existing view. The cast relies on the view having been inflated from
    // item_poker_records.
    return (ItemPokerRecordsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_poker_records);
  }
}
