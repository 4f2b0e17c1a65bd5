/*
 * Concrete binding for item_poker_records. It maps the LinearLayout root and two child views into
 * a three-slot array and stores the Integer item variable. Flag 0x1L marks a change to item and
 * 0x2L marks a full invalidation. setItem and invalidateAll set these flags, and executeBindings
 * snapshots and clears both before reading mItem.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class ItemPokerRecordsBindingImpl extends ItemPokerRecordsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ivNew and tvNum ids fill slots 1 and 2, and slot 0 is the root.
        sViewsWithIds.put(R.id.ivNew, 1);
        sViewsWithIds.put(R.id.tvNum, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPokerRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPokerRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2L because bit 0 is reserved for item. A full invalidation sets only the
                // null bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is item, the same id setItem passes to notifyPropertyChanged. It returns true after
        // routing the value, and any other id gives false.
        if (2 == variableId) {
            // A value that is not an Integer throws ClassCastException here.
            setItem((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable java.lang.Integer Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0 under the lock, so an earlier pending 0x2L bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 2 changed, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears both bits under the lock, so a later setItem sets bit 0 again and
        // schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem only after the flags are cleared, so this pass sees the latest stored value.
        java.lang.Integer item = mItem;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
