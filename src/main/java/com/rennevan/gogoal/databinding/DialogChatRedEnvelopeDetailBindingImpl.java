/*
 * Concrete binding for the red-envelope detail dialog. It maps 14 view slots, passes the twelve
 * views found by id to the base class, and hooks a single click listener on the image at slot 1,
 * which calls close on the current ClickProxy. Pending work is kept in a long mask guarded by
 * this: setClick sets bit 0x1, invalidateAll sets 0x2, and executeBindings acts only on 0x2. No
 * observable fields are watched, so onFieldChange always returns false.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class DialogChatRedEnvelopeDetailBindingImpl extends DialogChatRedEnvelopeDetailBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings works from the id table alone.
        sIncludes = null;
        // Slots 2 to 13 are views found by id. Slots 0 and 1 are not in this table; the
        // constructor reads them as the root FrameLayout and the clickable ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.prizeContainer, 4);
        sViewsWithIds.put(R.id.tvCoin, 5);
        sViewsWithIds.put(R.id.ivCash, 6);
        sViewsWithIds.put(R.id.tvCash, 7);
        sViewsWithIds.put(R.id.tvTips, 8);
        sViewsWithIds.put(R.id.tvSendMsg, 9);
        sViewsWithIds.put(R.id.lineView, 10);
        sViewsWithIds.put(R.id.tvReceivedInfo, 11);
        sViewsWithIds.put(R.id.lineView2, 12);
        sViewsWithIds.put(R.id.rvInfo, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public DialogChatRedEnvelopeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogChatRedEnvelopeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.rennevan.gogoal.ui.views.AvatarView) bindings[2]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so setting it is what attaches
                // the listener again on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x1 bit set by setClick.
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
            setClick((com.rennevan.gogoal.ui.dialog.ChatRedEnvelopeDetailDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.rennevan.gogoal.ui.dialog.ChatRedEnvelopeDetailDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 on its own changes no view; the listener reads mClick when clicked, so a new
            // proxy takes effect at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.gogoal.ui.dialog.ChatRedEnvelopeDetailDialog.ClickProxy click = mClick;
        // After setClick alone the mask is 0x1 and nothing is done here; after invalidateAll it is
        // 0x2, or 0x3 if setClick also ran, and the listener is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id and the clicked view are not consulted; if mClick is null, the click does
        // nothing.
        com.rennevan.gogoal.ui.dialog.ChatRedEnvelopeDetailDialog.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.close();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notice can ask for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
