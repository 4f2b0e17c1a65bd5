/*
 * Gives typed access to the three arrow images of the layout_game_fi_guide_2 layout, held as final
 * fields that the protected constructor sets once. Instances come from the inflate overloads,
 * which inflate that layout through ViewDataBinding, or from bind on a view already inflated from
 * it. LayoutGameFiGuide2BindingImpl extends this class and supplies the arrows to the constructor.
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

public abstract class LayoutGameFiGuide2Binding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom arrow1;

  @NonNull
  public final ImageViewCustom arrow2;

  @NonNull
  public final ImageViewCustom arrow3;

  protected LayoutGameFiGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCustom arrow1, ImageViewCustom arrow2, ImageViewCustom arrow3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
  }

  @NonNull
  public static LayoutGameFiGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; every overload ends in inflateInternal or bind for the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameFiGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameFiGuide2Binding>inflateInternal(inflater, R.layout.layout_game_fi_guide_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameFiGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to add the returned
    // root to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameFiGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGameFiGuide2Binding>inflateInternal(inflater, R.layout.layout_game_fi_guide_2, null, false, component);
  }

  public static LayoutGameFiGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameFiGuide2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_game_fi_guide_2.
    return (LayoutGameFiGuide2Binding)bind(component, view, R.layout.layout_game_fi_guide_2);
  }
}
