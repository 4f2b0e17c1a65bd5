/*
 * Maps the four divisional match views into binding slots 1 to 4, with the FrameLayout root at
 * slot 0, and passes them in that order to the superclass. Its rebind cycle writes nothing to the
 * views: the constructor's invalidateAll sets the dirty flag to 1 and requests a rebind, and
 * executeBindings clears it to 0.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class SimBaskLayoutDivisionalBindingImpl extends SimBaskLayoutDivisionalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divisionalMatchView1, 1);
        sViewsWithIds.put(R.id.divisionalMatchView2, 2);
        sViewsWithIds.put(R.id.divisionalMatchView3, 3);
        sViewsWithIds.put(R.id.divisionalMatchView4, 4);
    }

    public SimBaskLayoutDivisionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 covers slot 0 for the root plus the four numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SimBaskLayoutDivisionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root comes first because container is the first view parameter of the superclass
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.rennevan.simulateBasketball.ui.view.SimBaskItemDivisionalMatchView) bindings[1]
            , (com.rennevan.simulateBasketball.ui.view.SimBaskItemDivisionalMatchView) bindings[2]
            , (com.rennevan.simulateBasketball.ui.view.SimBaskItemDivisionalMatchView) bindings[3]
            , (com.rennevan.simulateBasketball.ui.view.SimBaskItemDivisionalMatchView) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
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
        // True from construction until the first executeBindings, since both the initial all-ones
        // value and the constructor's 1 are non-zero.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole binding pass, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
