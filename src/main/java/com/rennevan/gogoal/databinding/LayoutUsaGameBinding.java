/*
 * Typed holder for the layout_usa_game views: a bottom view, a RecyclerView and a title TextView.
 * Its static factories inflate that layout or wrap an existing view. Non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones, which call the library
 * with R.layout.layout_usa_game so the matching subclass is created.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;

public abstract class LayoutUsaGameBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final, so each keeps the same view for the life of the binding, and the library
   * lookup decides which views arrive here.
   */
  protected LayoutUsaGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, RecyclerView rvGame, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.rvGame = rvGame;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutUsaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both call paths produce the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUsaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view joins root, so root must be non-null in that
    // case.
    return ViewDataBinding.<LayoutUsaGameBinding>inflateInternal(inflater, R.layout.layout_usa_game, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUsaGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUsaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<LayoutUsaGameBinding>inflateInternal(inflater, R.layout.layout_usa_game, null, false, component);
  }

  public static LayoutUsaGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUsaGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_usa_game, because the cast relies on the
    // library returning that layout's binding.
    return (LayoutUsaGameBinding)bind(component, view, R.layout.layout_usa_game);
  }
}
