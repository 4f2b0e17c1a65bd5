/*
 * Concrete binding for the red-envelope opening dialog. It maps five view slots and attaches two
 * click listeners, then routes each click by source id to the current ClickProxy: id 1, on ivOpen,
 * calls openRedEnvelope with that button, and id 2, on the image at slot 2, calls close. A long
 * mask guarded by this records pending work. invalidateAll sets 0x2, the only bit executeBindings
 * acts on, while setClick sets 0x1, and no observable fields are watched.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class DialogChatRobRedEnvelopeBindingImpl extends DialogChatRobRedEnvelopeBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the avatar and the name come from ids; slots 0 to 2 hold the root, ivOpen and the
        // close image.
        sViewsWithIds.put(R.id.avatarView, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.rennevan.gogoal.ui.views.ImageViewCustom mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public DialogChatRobRedEnvelopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChatRobRedEnvelopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivOpen is slot 1; it is both a public field and a click source.
        super(bindingComponent, root, 0
            , (com.rennevan.gogoal.ui.views.AvatarView) bindings[3]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags are cleared on the three views read by slot and not by id.
        this.ivOpen.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 so that the next executeBindings attaches both
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is left, including the 0x1 bit set by setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click variable; any other id is refused with false.
        if (1 == variableId) {
            setClick((com.rennevan.gogoal.ui.dialog.ChatRobRedEnvelopeDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.rennevan.gogoal.ui.dialog.ChatRobRedEnvelopeDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 starts a pass that changes no view; clicks read mClick directly, so a new
            // proxy takes effect at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.gogoal.ui.dialog.ChatRobRedEnvelopeDialog.ClickProxy click = mClick;
        // The listeners are attached only when 0x2 is set: a mask of 0x3, after invalidateAll plus
        // setClick, attaches them, while a mask of 0x1 skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivOpen.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mClick at click time lets a proxy set later still receive clicks; if it is null,
        // no action happens.
        com.rennevan.gogoal.ui.dialog.ChatRobRedEnvelopeDialog.ClickProxy click = mClick;

        // A source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.close();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Passes the ivOpen field to the proxy rather than the view argument given to
                    // this method.
                    click.openRedEnvelope(ivOpen);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notice leads to a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
