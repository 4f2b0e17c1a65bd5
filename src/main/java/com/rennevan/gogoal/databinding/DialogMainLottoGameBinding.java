/*
 * Abstract binding for the main lotto game dialog layout, holding final references to the ivClose
 * ImageView and the rvGame RecyclerView, with no bindable variables. The constructor only stores
 * the two views. The inflate overloads load R.layout.dialog_main_lotto_game, and the bind
 * overloads wrap an already inflated view. Each non-deprecated form supplies DataBindingUtil's
 * default component.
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

public abstract class DialogMainLottoGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvGame;

  /**
   * Both views are stored as given, in this argument order. _localFieldCount is passed straight to
   * the base class.
   */
  protected DialogMainLottoGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvGame = rvGame;
  }

  @NonNull
  public static DialogMainLottoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainLottoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, but the returned binding still
    // refers to the inflated layout's own views.
    return ViewDataBinding.<DialogMainLottoGameBinding>inflateInternal(inflater, R.layout.dialog_main_lotto_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMainLottoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainLottoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where to add the returned root view.
    return ViewDataBinding.<DialogMainLottoGameBinding>inflateInternal(inflater, R.layout.dialog_main_lotto_game, null, false, component);
  }

  public static DialogMainLottoGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainLottoGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMainLottoGameBinding)bind(component, view, R.layout.dialog_main_lotto_game);
  }
}
