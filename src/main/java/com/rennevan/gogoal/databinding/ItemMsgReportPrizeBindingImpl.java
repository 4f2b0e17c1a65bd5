/*
 * Builds an ItemMsgReportPrizeBinding for a given root view. mapBindings walks the tree into a
 * five-slot array, which the private constructor casts and reorders into the parent's fields.
 * Refresh state is one dirty-flag word guarded by synchronized(this). invalidateAll sets it to 0x1
 * and calls requestRebind, hasPendingBindings reports it as non-zero, and executeBindings only
 * clears it, since nothing here writes into the views.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rennevan.gogoal.R;

public class ItemMsgReportPrizeBindingImpl extends ItemMsgReportPrizeBinding {

    /**
     * Stays null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so ids
        // start at 1: tvCount 1, ivIcon 2, tvPrizeCount 3, ivSuccess 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCount, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvPrizeCount, 3);
        sViewsWithIds.put(R.id.ivSuccess, 4);
    }

    public ItemMsgReportPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four id'd views. The count must grow with
        // sViewsWithIds, or a slot index would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots into the parent's parameter order, for example slot 2 (ivIcon) as the second
     * view and slot 1 (tvCount) as the fourth. Local field count is 0 because nothing is observed.
     */
    private ItemMsgReportPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[3]
            );
        // Clears the tag on the root container after mapping.
        this.container.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty (0x1) so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes consistent with hasPendingBindings and executeBindings on
        // other threads.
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
     * With no observed fields, no change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
