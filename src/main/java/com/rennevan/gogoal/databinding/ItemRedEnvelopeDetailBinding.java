/*
 * Declares the binding type for the item_red_envelope_detail layout. It exposes eight views of one
 * receiver row as public final fields that callers fill directly. Instances come from inflate,
 * which creates the layout, or from bind, which wraps an inflated view of it. A concrete subclass
 * resolves the views and hands them to the protected constructor in parameter order.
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

/**
 * Binding of item_red_envelope_detail: one receiver of a red envelope.
 */
public abstract class ItemRedEnvelopeDetailBinding extends ViewDataBinding {
  /**
   * AvatarView and ImageViewCustom are the app's own view types. They are held here by their
   * declared types so that callers can use their own methods.
   */
  @NonNull
  public final com.rennevan.gogoal.ui.views.AvatarView avatarView;

  @NonNull
  public final com.rennevan.gogoal.ui.views.ImageViewCustom ivCash;

  @NonNull
  public final com.rennevan.gogoal.ui.views.ImageViewCustom ivCoin;

  @NonNull
  public final android.widget.ImageView ivCountry;

  /**
   * LinearLayout named prizeContainer, which sits alongside the cash and coin views.
   */
  @NonNull
  public final android.widget.LinearLayout prizeContainer;

  @NonNull
  public final android.widget.TextView tvCash;

  @NonNull
  public final android.widget.TextView tvCoin;

  @NonNull
  public final android.widget.TextView tvName;

  protected ItemRedEnvelopeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.rennevan.gogoal.ui.views.AvatarView avatarView,
      com.rennevan.gogoal.ui.views.ImageViewCustom ivCash,
      com.rennevan.gogoal.ui.views.ImageViewCustom ivCoin,
      android.widget.ImageView ivCountry,
      android.widget.LinearLayout prizeContainer,
      android.widget.TextView tvCash,
      android.widget.TextView tvCoin,
      android.widget.TextView tvName) {
    // Each view arrives already resolved from the inflated layout. The fields are final, so they
    // cannot be reassigned after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivCash = ivCash;
    this.ivCoin = ivCoin;
    this.ivCountry = ivCountry;
    this.prizeContainer = prizeContainer;
    this.tvCash = tvCash;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and creates the binding together, using the default binding component.
    return ViewDataBinding.<ItemRedEnvelopeDetailBinding>inflateInternal(inflater, R.layout.item_red_envelope_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ItemRedEnvelopeDetailBinding bind(@NonNull View view) {
    // Wraps an existing view. The cast holds only for a view inflated from
    // item_red_envelope_detail.
    return (ItemRedEnvelopeDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_red_envelope_detail);
  }
}
