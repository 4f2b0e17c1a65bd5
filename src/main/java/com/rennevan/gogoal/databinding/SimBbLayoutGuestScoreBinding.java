/*
 * Binds the guest score layout, giving typed access to an avatar, a name, nine numbered score text
 * views, and two total text views, each with a FrameLayout of the same number. Instances come only
 * from the static inflate and bind factories. These pass R.layout.sim_bb_layout_guest_score on to
 * ViewDataBinding, adding DataBindingUtil.getDefaultComponent() when no component is given. The
 * numbered views are separate fields rather than an array, so code that fills them by index must
 * map each number to its field.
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

public abstract class SimBbLayoutGuestScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * The score fields are numbered from 1, so code counting from 0 must add one to pick the field;
   * for example, index 0 maps to tvScore1.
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
  public final TextView tvScore5;

  @NonNull
  public final TextView tvScore6;

  @NonNull
  public final TextView tvScore7;

  @NonNull
  public final TextView tvScore8;

  @NonNull
  public final TextView tvScore9;

  /**
   * Each total text view and its container share a number (tvScoreTotal1 with
   * tvScoreTotalContainer1, tvScoreTotal2 with tvScoreTotalContainer2), and both text and
   * container are exposed separately.
   */
  @NonNull
  public final TextView tvScoreTotal1;

  @NonNull
  public final TextView tvScoreTotal2;

  @NonNull
  public final FrameLayout tvScoreTotalContainer1;

  @NonNull
  public final FrameLayout tvScoreTotalContainer2;

  /**
   * Assigns the fifteen views in parameter order. Thirteen of them share the TextView type, so a
   * subclass that swaps two arguments still compiles but shows values in the wrong place.
   */
  protected SimBbLayoutGuestScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, TextView tvScore1, TextView tvScore2, TextView tvScore3,
      TextView tvScore4, TextView tvScore5, TextView tvScore6, TextView tvScore7, TextView tvScore8,
      TextView tvScore9, TextView tvScoreTotal1, TextView tvScoreTotal2,
      FrameLayout tvScoreTotalContainer1, FrameLayout tvScoreTotalContainer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvScore4 = tvScore4;
    this.tvScore5 = tvScore5;
    this.tvScore6 = tvScore6;
    this.tvScore7 = tvScore7;
    this.tvScore8 = tvScore8;
    this.tvScore9 = tvScore9;
    this.tvScoreTotal1 = tvScoreTotal1;
    this.tvScoreTotal2 = tvScoreTotal2;
    this.tvScoreTotalContainer1 = tvScoreTotalContainer1;
    this.tvScoreTotalContainer2 = tvScoreTotalContainer2;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static SimBbLayoutGuestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBbLayoutGuestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, pairing the fixed layout id with the given component.
    return ViewDataBinding.<SimBbLayoutGuestScoreBinding>inflateInternal(inflater, R.layout.sim_bb_layout_guest_score, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attachment, so the caller places the view later.
   */
  @NonNull
  public static SimBbLayoutGuestScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBbLayoutGuestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimBbLayoutGuestScoreBinding>inflateInternal(inflater, R.layout.sim_bb_layout_guest_score, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SimBbLayoutGuestScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBbLayoutGuestScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (SimBbLayoutGuestScoreBinding)bind(component, view, R.layout.sim_bb_layout_guest_score);
  }
}
