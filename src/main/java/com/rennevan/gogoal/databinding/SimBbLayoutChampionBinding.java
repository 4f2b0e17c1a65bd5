/*
 * Exposes the champion layout as a binding that holds two match views and the FrameLayout
 * container around them. It supplies inflate and bind factories keyed to
 * R.layout.sim_bb_layout_champion. The factories without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate to the versions that take one, which call
 * into ViewDataBinding.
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
import com.rennevan.simulateBaseball.ui.view.SimBBItemChampionMatchView;

public abstract class SimBbLayoutChampionBinding extends ViewDataBinding {
  @NonNull
  public final SimBBItemChampionMatchView championMatchView1;

  @NonNull
  public final SimBBItemChampionMatchView championMatchView2;

  @NonNull
  public final FrameLayout container;

  /**
   * Keeps the two match views and the container. The container is the root of the layout, which is
   * why the concrete subclass takes it from binding slot 0.
   */
  protected SimBbLayoutChampionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimBBItemChampionMatchView championMatchView1, SimBBItemChampionMatchView championMatchView2,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.championMatchView1 = championMatchView1;
    this.championMatchView2 = championMatchView2;
    this.container = container;
  }

  /**
   * Default-component inflate. When attachToRoot is false, the caller must add the returned root
   * view to a parent.
   */
  @NonNull
  public static SimBbLayoutChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBbLayoutChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which pairs the fixed layout id with the given
    // component.
    return ViewDataBinding.<SimBbLayoutChampionBinding>inflateInternal(inflater, R.layout.sim_bb_layout_champion, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attachment, for callers that place the view later.
   */
  @NonNull
  public static SimBbLayoutChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBbLayoutChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimBbLayoutChampionBinding>inflateInternal(inflater, R.layout.sim_bb_layout_champion, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static SimBbLayoutChampionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBbLayoutChampionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (SimBbLayoutChampionBinding)bind(component, view, R.layout.sim_bb_layout_champion);
  }
}
