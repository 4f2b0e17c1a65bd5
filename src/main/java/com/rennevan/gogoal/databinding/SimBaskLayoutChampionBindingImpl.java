/*
 * Finds the two champion match views by id and hands them, with the FrameLayout root, to the
 * superclass. Its rebind cycle only sets and clears a dirty flag, because nothing is bound to the
 * views. invalidateAll, called from the constructor, marks the flag and requests a rebind, and
 * executeBindings resets it, after which hasPendingBindings reports false.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class SimBaskLayoutChampionBindingImpl extends SimBaskLayoutChampionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 match the indexes cast in the private constructor; slot 0 is reserved for
        // the root.
        sViewsWithIds.put(R.id.championMatchView1, 1);
        sViewsWithIds.put(R.id.championMatchView2, 2);
    }

    public SimBaskLayoutChampionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SimBaskLayoutChampionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennevan.simulateBasketball.ui.view.SimBaskItemChampionMatchView) bindings[1]
            , (com.rennevan.simulateBasketball.ui.view.SimBaskItemChampionMatchView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The root is the container field, so its tag is cleared here before setRootTag attaches
        // this binding to it.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
