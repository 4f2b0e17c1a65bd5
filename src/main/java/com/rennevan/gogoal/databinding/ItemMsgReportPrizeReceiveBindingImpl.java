/*
 * Creates an ItemMsgReportPrizeReceiveBinding from a root view. mapBindings fills a seven-slot
 * array, slot 0 with the root and slots 1–6 with the id'd views, and the private constructor casts
 * those slots into the parent's fields. A single dirty-flag word, read and written under
 * synchronized(this), tracks refresh. invalidateAll sets it to 0x1 and requests a rebind,
 * hasPendingBindings tests it for non-zero, and executeBindings resets it to 0 without touching
 * any view.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rennevan.gogoal.R;

public class ItemMsgReportPrizeReceiveBindingImpl extends ItemMsgReportPrizeReceiveBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layouts are merged while mapping.
        sIncludes = null;
        // Assigns each view id a slot, starting at 1 because slot 0 is the root: tvCount 1, ivIcon
        // 2, tvPrizeCount 3, star1 to star3 4–6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCount, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvPrizeCount, 3);
        sViewsWithIds.put(R.id.star1, 4);
        sViewsWithIds.put(R.id.star2, 5);
        sViewsWithIds.put(R.id.star3, 6);
    }

    public ItemMsgReportPrizeReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots cover the root and six id'd views. This count has to match the highest index
        // in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Reorders slots into the parent's parameter order: slot 2 becomes ivIcon, slots 4–6 become
     * star1 to star3, and slot 1 becomes tvCount. The local field count of 0 means no observed
     * fields.
     */
    private ItemMsgReportPrizeReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[3]
            );
        // Resets the root container's tag once the mapping that read it is done.
        this.container.setTag(null);
        // Stores this binding on the root view so a later lookup by view returns it.
        setRootTag(root);
        // Starts dirty at 0x1 so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizing on this keeps the flag write visible to hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
