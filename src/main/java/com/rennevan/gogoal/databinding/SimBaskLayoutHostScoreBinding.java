/*
 * Exposes the views of sim_bask_layout_host_score with the same fields, types and order as
 * SimBaskLayoutGuestScoreBinding: an avatar, a name, four score TextViews, and three total
 * TextViews alongside three FrameLayout containers numbered alike. Each reference is stored once
 * in a final field by the protected constructor. All inflate overloads reach
 * ViewDataBinding.inflateInternal and bind reaches the base bind, each with
 * R.layout.sim_bask_layout_host_score. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on their way there.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class SimBaskLayoutHostScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * The four score fields are independent references; nothing here ties them together or orders
   * their updates.
   */
  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvScore4;

  @NonNull
  public final TextView tvScoreTotal1;

  @NonNull
  public final TextView tvScoreTotal2;

  @NonNull
  public final TextView tvScoreTotal3;

  /**
   * The container fields are FrameLayouts, while tvScoreTotal1 to 3 are TextViews of the same
   * number.
   */
  @NonNull
  public final FrameLayout tvScoreTotalContainer1;

  @NonNull
  public final FrameLayout tvScoreTotalContainer2;

  @NonNull
  public final FrameLayout tvScoreTotalContainer3;

  /**
   * Parameters are mostly TextView and FrameLayout, so a swapped pair would compile yet store
   * views in the wrong fields; the order must track the field list exactly.
   */
  protected SimBaskLayoutHostScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvName, TextView tvScore1,
      TextView tvScore2, TextView tvScore3, TextView tvScore4, TextView tvScoreTotal1,
      TextView tvScoreTotal2, TextView tvScoreTotal3, FrameLayout tvScoreTotalContainer1,
      FrameLayout tvScoreTotalContainer2, FrameLayout tvScoreTotalContainer3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvScore4 = tvScore4;
    this.tvScoreTotal1 = tvScoreTotal1;
    this.tvScoreTotal2 = tvScoreTotal2;
    this.tvScoreTotal3 = tvScoreTotal3;
    this.tvScoreTotalContainer1 = tvScoreTotalContainer1;
    this.tvScoreTotalContainer2 = tvScoreTotalContainer2;
    this.tvScoreTotalContainer3 = tvScoreTotalContainer3;
  }

  @NonNull
  public static SimBaskLayoutHostScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null, and attachToRoot only takes effect when it is
    // not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimBaskLayoutHostScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimBaskLayoutHostScoreBinding>inflateInternal(inflater, R.layout.sim_bask_layout_host_score, root, attachToRoot, component);
  }

  @NonNull
  public static SimBaskLayoutHostScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimBaskLayoutHostScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<SimBaskLayoutHostScoreBinding>inflateInternal(inflater, R.layout.sim_bask_layout_host_score, null, false, component);
  }

  public static SimBaskLayoutHostScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBaskLayoutHostScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sim_bask_layout_host_score.
    return (SimBaskLayoutHostScoreBinding)bind(component, view, R.layout.sim_bask_layout_host_score);
  }
}
