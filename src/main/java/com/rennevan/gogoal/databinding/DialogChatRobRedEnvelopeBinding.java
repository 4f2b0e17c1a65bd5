/*
 * Declares the view references and the click variable for the red-envelope opening dialog built
 * from dialog_chat_rob_red_envelope, with static factories that inflate or bind that layout and
 * return the concrete binding. The protected constructor stores the avatar, open button and name
 * views that a subclass supplies. The subclass implements setClick, while getClick reads the
 * shared mClick field.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class DialogChatRobRedEnvelopeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.rennevan.gogoal.ui.views.AvatarView avatarView;
    @NonNull
    public final com.rennevan.gogoal.ui.views.ImageViewCustom ivOpen;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Bindable
    protected com.rennevan.gogoal.ui.dialog.ChatRobRedEnvelopeDialog.ClickProxy mClick;
    
    
    /**
     * The three views are set once here in final fields, and _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected DialogChatRobRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rennevan.gogoal.ui.views.AvatarView avatarView
        , com.rennevan.gogoal.ui.views.ImageViewCustom ivOpen
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ivOpen = ivOpen;
        this.tvName = tvName;
    }
    /**
     * The shown implementation stores the proxy in mClick, sets a dirty bit and requests a rebind.
     */
    public abstract void setClick(@Nullable com.rennevan.gogoal.ui.dialog.ChatRobRedEnvelopeDialog.ClickProxy Click);
    @Nullable
    public com.rennevan.gogoal.ui.dialog.ChatRobRedEnvelopeDialog.ClickProxy getClick() {
        return mClick;
    }
    @NonNull
    public static DialogChatRobRedEnvelopeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, the same as the other component-free
        // factories.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChatRobRedEnvelopeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast holds because the
        // layout id is fixed to this dialog.
        return (DialogChatRobRedEnvelopeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_rob_red_envelope, root, attachToRoot, component);
    }
    @NonNull
    public static DialogChatRobRedEnvelopeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChatRobRedEnvelopeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (DialogChatRobRedEnvelopeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_rob_red_envelope, null, false, component);
    }
    @NonNull
    public static DialogChatRobRedEnvelopeBinding bind(@NonNull android.view.View view) {
        // Wraps a view of this layout that already exists, rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChatRobRedEnvelopeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_chat_rob_red_envelope.
        return (DialogChatRobRedEnvelopeBinding)bind(component, view, R.layout.dialog_chat_rob_red_envelope);
    }
}
