/*
 * Concrete binding for the champion layout. It locates the views once through mapBindings, hands
 * them to the abstract parent, and keeps a dirty flag that the ViewDataBinding rebind cycle reads
 * and clears. The layout declares no variables, so a rebind only resets that flag.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class SimBbLayoutChampionBindingImpl extends SimBbLayoutChampionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry because
        // mapBindings fills it with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.championMatchView1, 1);
        sViewsWithIds.put(R.id.championMatchView2, 2);
    }

    public SimBbLayoutChampionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: slot 0 for the root container and slots 1 and 2 for the two match
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SimBbLayoutChampionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennevan.simulateBaseball.ui.view.SimBBItemChampionMatchView) bindings[1]
            , (com.rennevan.simulateBaseball.ui.view.SimBBItemChampionMatchView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag on the root that mapBindings read, before setRootTag links the root to
        // this instance.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit in place of the all-ones initial value, so hasPendingBindings
                // stays true until executeBindings clears it.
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
        // No variables exist here, so the value is ignored and true is returned for any id.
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
            // Only the flag is reset because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
