/*
 * Holds typed references to the thirteen views of layout_chart_reply_emoji: seven LinearLayouts,
 * including replyEmojiContainer, and six TextViews. Each TextView shares a name stem with one of
 * the other layouts, tvAnger with angerLayout and so on. The constructor stores the views in its
 * parameter order and does nothing else, so the class carries no variables and no binding logic.
 * Instances come from the static inflate and bind overloads, which forward to ViewDataBinding with
 * R.layout.layout_chart_reply_emoji; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class LayoutChartReplyEmojiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout angerLayout;

  @NonNull
  public final LinearLayout goodLayout;

  @NonNull
  public final LinearLayout happyLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout regretLayout;

  @NonNull
  public final LinearLayout replyEmojiContainer;

  @NonNull
  public final LinearLayout surpriseLayout;

  @NonNull
  public final TextView tvAnger;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHappy;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRegret;

  @NonNull
  public final TextView tvSurprise;

  /**
   * Arguments bind by position to fields of the same type, so callers must keep this order:
   * angerLayout, goodLayout, happyLayout, likeLayout, regretLayout, replyEmojiContainer,
   * surpriseLayout, then tvAnger through tvSurprise in the same letter order.
   */
  protected LayoutChartReplyEmojiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout angerLayout, LinearLayout goodLayout,
      LinearLayout happyLayout, LinearLayout likeLayout, LinearLayout regretLayout,
      LinearLayout replyEmojiContainer, LinearLayout surpriseLayout, TextView tvAnger,
      TextView tvGood, TextView tvHappy, TextView tvLike, TextView tvRegret, TextView tvSurprise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angerLayout = angerLayout;
    this.goodLayout = goodLayout;
    this.happyLayout = happyLayout;
    this.likeLayout = likeLayout;
    this.regretLayout = regretLayout;
    this.replyEmojiContainer = replyEmojiContainer;
    this.surpriseLayout = surpriseLayout;
    this.tvAnger = tvAnger;
    this.tvGood = tvGood;
    this.tvHappy = tvHappy;
    this.tvLike = tvLike;
    this.tvRegret = tvRegret;
    this.tvSurprise = tvSurprise;
  }

  @NonNull
  public static LayoutChartReplyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartReplyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the given component; attachToRoot true adds the tree to root, false keeps
    // it detached.
    return ViewDataBinding.<LayoutChartReplyEmojiBinding>inflateInternal(inflater, R.layout.layout_chart_reply_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChartReplyEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChartReplyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached, with its root layout params unresolved.
    return ViewDataBinding.<LayoutChartReplyEmojiBinding>inflateInternal(inflater, R.layout.layout_chart_reply_emoji, null, false, component);
  }

  public static LayoutChartReplyEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChartReplyEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_chart_reply_emoji.
    return (LayoutChartReplyEmojiBinding)bind(component, view, R.layout.layout_chart_reply_emoji);
  }
}
