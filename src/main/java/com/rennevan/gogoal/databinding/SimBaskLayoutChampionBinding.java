/*
 * Exposes the two champion match views and the FrameLayout root of the sim_bask_layout_champion
 * layout as final fields, along with static factories that inflate that layout or bind to an
 * existing view of it. Overloads without a component take the one from
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that accept it.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.simulateBasketball.ui.view.SimBaskItemChampionMatchView;

public abstract class SimBaskLayoutChampionBinding extends ViewDataBinding {
  @NonNull
  public final SimBaskItemChampionMatchView championMatchView1;

  @NonNull
  public final SimBaskItemChampionMatchView championMatchView2;

  @NonNull
  public final FrameLayout container;

  /**
   * Stores the three references as given and passes _localFieldCount through to ViewDataBinding
   * unchanged.
   */
  protected SimBaskLayoutChampionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimBaskItemChampionMatchView championMatchView1,
      SimBaskItemChampionMatchView championMatchView2, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.championMatchView1 = championMatchView1;
    this.championMatchView2 = championMatchView2;
    this.container = container;
  }

  @NonNull
  public static SimBaskLayoutChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBaskLayoutChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in a call with this layout id, so no other layout is inflated through
    // this class.
    return ViewDataBinding.<SimBaskLayoutChampionBinding>inflateInternal(inflater, R.layout.sim_bask_layout_champion, root, attachToRoot, component);
  }

  @NonNull
  public static SimBaskLayoutChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBaskLayoutChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is left detached and has no parent
    // layout parameters.
    return ViewDataBinding.<SimBaskLayoutChampionBinding>inflateInternal(inflater, R.layout.sim_bask_layout_champion, null, false, component);
  }

  public static SimBaskLayoutChampionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBaskLayoutChampionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed with the view to produce a binding of this type.
    return (SimBaskLayoutChampionBinding)bind(component, view, R.layout.sim_bask_layout_champion);
  }
}
