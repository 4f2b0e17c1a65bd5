/*
 * Declares the binding type for R.layout.usa_main_tips_pop_speaker, exposing three of its views as
 * final fields. Every inflate overload ends in inflateInternal with that layout id, and every bind
 * overload ends in the parent bind lookup for the same layout. A subclass supplies the view
 * instances through the protected constructor.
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
import com.rennevan.gogoal.ui.views.ImageViewCustom;
import com.rennevan.gogoal.ui.views.MarqueeTextView;
import com.rennevan.gogoal.ui.views.RelativeLayoutCustom;

public abstract class UsaMainTipsPopSpeakerBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom popSpeakerIvPrize;

  @NonNull
  public final RelativeLayoutCustom popSpeakerLayout;

  @NonNull
  public final MarqueeTextView popSpeakerTvTips;

  protected UsaMainTipsPopSpeakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCustom popSpeakerIvPrize, RelativeLayoutCustom popSpeakerLayout,
      MarqueeTextView popSpeakerTvTips) {
    // The parent receives the observed-field count; the three views are then stored as passed in,
    // with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.popSpeakerIvPrize = popSpeakerIvPrize;
    this.popSpeakerLayout = popSpeakerLayout;
    this.popSpeakerTvTips = popSpeakerTvTips;
  }

  @NonNull
  public static UsaMainTipsPopSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use the version without the
   * DataBindingComponent parameter when possible.
   */
  @Deprecated
  @NonNull
  public static UsaMainTipsPopSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true, the new view is added
    // to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<UsaMainTipsPopSpeakerBinding>inflateInternal(inflater, R.layout.usa_main_tips_pop_speaker, root, attachToRoot, component);
  }

  @NonNull
  public static UsaMainTipsPopSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use the version without the
   * DataBindingComponent parameter when possible.
   */
  @Deprecated
  @NonNull
  public static UsaMainTipsPopSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached, and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<UsaMainTipsPopSpeakerBinding>inflateInternal(inflater, R.layout.usa_main_tips_pop_speaker, null, false, component);
  }

  public static UsaMainTipsPopSpeakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use the version without the
   * DataBindingComponent parameter when possible.
   */
  @Deprecated
  public static UsaMainTipsPopSpeakerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from that layout.
    return (UsaMainTipsPopSpeakerBinding)bind(component, view, R.layout.usa_main_tips_pop_speaker);
  }
}
