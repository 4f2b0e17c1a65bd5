/*
 * Holds typed references to the horn dialog's views, plus a bindable click handler. The views are
 * a close button, a text entry, input counter and limit labels, a horn icon, a speaker info row,
 * confirm and get controls, speaker labels and a title. The handler is kept in mClick, read
 * through getClick, and set through the abstract setClick that a concrete subclass provides. As in
 * the other bindings, inflate builds the tree from R.layout.dialog_use_horn and bind attaches to
 * one that already exists; the forms without a component use the default component.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.dialog.UseHornDialog;
import com.rennevan.gogoal.ui.views.StrokeTextView2Custom;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class DialogUseHornBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView inputNum;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final LinearLayout speakerInfoContainer;

  /**
   * Unlike the other custom labels here, this one is typed as StrokeTextView2Custom.
   */
  @NonNull
  public final StrokeTextView2Custom tvConfirm;

  @NonNull
  public final TextViewCustom tvGet;

  @NonNull
  public final TextView tvInputMax;

  @NonNull
  public final TextViewCustom tvSpeakers;

  @NonNull
  public final TextView tvSpeakersNum;

  @NonNull
  public final TextViewCustom tvTitle;

  @Bindable
  protected UseHornDialog.ClickProxy mClick;

  /**
   * The constructor parameters match the field declarations, which are in alphabetical order by
   * name. mClick is not among them and starts as null.
   */
  protected DialogUseHornBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, EditText etContent, TextView inputNum, ImageView ivHorn,
      LinearLayout speakerInfoContainer, StrokeTextView2Custom tvConfirm, TextViewCustom tvGet,
      TextView tvInputMax, TextViewCustom tvSpeakers, TextView tvSpeakersNum,
      TextViewCustom tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.etContent = etContent;
    this.inputNum = inputNum;
    this.ivHorn = ivHorn;
    this.speakerInfoContainer = speakerInfoContainer;
    this.tvConfirm = tvConfirm;
    this.tvGet = tvGet;
    this.tvInputMax = tvInputMax;
    this.tvSpeakers = tvSpeakers;
    this.tvSpeakersNum = tvSpeakersNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract here: storing the value and requesting a rebind are up to the concrete class.
   */
  public abstract void setClick(@Nullable UseHornDialog.ClickProxy click);

  @Nullable
  public UseHornDialog.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static DialogUseHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return (DialogUseHornBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_use_horn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUseHornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached tree.
    return (DialogUseHornBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_use_horn, null, false, component);
  }

  public static DialogUseHornBinding bind(@NonNull View view) {
    // view must be the root of a dialog_use_horn layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUseHornBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUseHornBinding)bind(component, view, R.layout.dialog_use_horn);
  }
}
