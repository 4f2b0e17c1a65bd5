/*
 * Wraps the dialog_poker_rules layout, exposing its close icon and its RecyclerView, and provides
 * inflate and bind factories. The inflate paths end in ViewDataBinding.inflateInternal with that
 * layout id. The bind paths end in the library's lookup by the same id. Each path returns the
 * implementation registered for the layout.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;

public abstract class DialogPokerRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rulesRv;

  /**
   * Only these two views get public fields; _localFieldCount sizes the base class's observed-field
   * table.
   */
  protected DialogPokerRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rulesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rulesRv = rulesRv;
  }

  @NonNull
  public static DialogPokerRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPokerRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only.
    return ViewDataBinding.<DialogPokerRulesBinding>inflateInternal(inflater, R.layout.dialog_poker_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPokerRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPokerRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return ViewDataBinding.<DialogPokerRulesBinding>inflateInternal(inflater, R.layout.dialog_poker_rules, null, false, component);
  }

  public static DialogPokerRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPokerRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so the cast fits only views inflated from
    // dialog_poker_rules.
    return (DialogPokerRulesBinding)bind(component, view, R.layout.dialog_poker_rules);
  }
}
