/*
 * Declares the typed view references and the click variable for the red-envelope detail dialog
 * layout. It also offers static inflate and bind factories that return the concrete binding for
 * dialog_chat_red_envelope_detail. Subclasses fill the final view fields through the protected
 * constructor and implement setClick, and getClick returns whatever was last stored in mClick. The
 * factories without a component argument call their deprecated overloads with DataBindingUtil's
 * default component.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class DialogChatRedEnvelopeDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.rennevan.gogoal.ui.views.AvatarView avatarView;
    @NonNull
    public final com.rennevan.gogoal.ui.views.ImageViewCustom ivCash;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.view.View lineView2;
    @NonNull
    public final android.widget.LinearLayout prizeContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInfo;
    @NonNull
    public final android.widget.TextView tvCash;
    @NonNull
    public final android.widget.TextView tvCoin;
    @NonNull
    public final android.widget.TextView tvReceivedInfo;
    @NonNull
    public final android.widget.TextView tvSendMsg;
    @NonNull
    public final com.rennevan.gogoal.ui.views.TextViewCustom tvTips;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected com.rennevan.gogoal.ui.dialog.ChatRedEnvelopeDetailDialog.ClickProxy mClick;
    
    
    /**
     * _localFieldCount is the number of observable fields the subclass watches and is handed
     * straight to ViewDataBinding. The view arguments arrive already cast from the subclass's
     * bindings array and are stored once, in final fields.
     */
    protected DialogChatRedEnvelopeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rennevan.gogoal.ui.views.AvatarView avatarView
        , com.rennevan.gogoal.ui.views.ImageViewCustom ivCash
        , android.view.View lineView
        , android.view.View lineView2
        , android.widget.LinearLayout prizeContainer
        , androidx.recyclerview.widget.RecyclerView rvInfo
        , android.widget.TextView tvCash
        , android.widget.TextView tvCoin
        , android.widget.TextView tvReceivedInfo
        , android.widget.TextView tvSendMsg
        , com.rennevan.gogoal.ui.views.TextViewCustom tvTips
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ivCash = ivCash;
        this.lineView = lineView;
        this.lineView2 = lineView2;
        this.prizeContainer = prizeContainer;
        this.rvInfo = rvInfo;
        this.tvCash = tvCash;
        this.tvCoin = tvCoin;
        this.tvReceivedInfo = tvReceivedInfo;
        this.tvSendMsg = tvSendMsg;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
    /**
     * The shown implementation stores the proxy in mClick, sets a dirty bit and requests a rebind;
     * setVariable with id 1 also ends up here.
     */
    public abstract void setClick(@Nullable com.rennevan.gogoal.ui.dialog.ChatRedEnvelopeDetailDialog.ClickProxy Click);
    @Nullable
    public com.rennevan.gogoal.ui.dialog.ChatRedEnvelopeDetailDialog.ClickProxy getClick() {
        // Returns null until setClick has been given a proxy.
        return mClick;
    }
    @NonNull
    public static DialogChatRedEnvelopeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a non-null root with attachToRoot true adds the inflated layout
        // to root; the binding is returned in both cases.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChatRedEnvelopeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resource producing this binding type; the layout id is
        // fixed, so every call inflates the same layout.
        return (DialogChatRedEnvelopeDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_red_envelope_detail, root, attachToRoot, component);
    }
    @NonNull
    public static DialogChatRedEnvelopeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChatRedEnvelopeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place
        // binding.getRoot() into a view tree or give it to a dialog.
        return (DialogChatRedEnvelopeDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_red_envelope_detail, null, false, component);
    }
    @NonNull
    public static DialogChatRedEnvelopeDetailBinding bind(@NonNull android.view.View view) {
        // Binds a view of this layout that has already been inflated, rather than inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChatRedEnvelopeDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id; the cast assumes the view was
        // inflated from dialog_chat_red_envelope_detail.
        return (DialogChatRedEnvelopeDetailBinding)bind(component, view, R.layout.dialog_chat_red_envelope_detail);
    }
}
