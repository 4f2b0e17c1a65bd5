/*
 * Concrete binding for the divisional layout. It resolves its five views once through mapBindings
 * and tracks pending work with a single dirty flag. With no variables and no observed fields, each
 * rebind only clears that flag, so the binding acts purely as a typed view holder.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class SimBbLayoutDivisionalBindingImpl extends SimBbLayoutDivisionalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The match views go to slots 1 to 4, and the root container takes slot 0 without an entry
        // here.
        sViewsWithIds.put(R.id.divisionalMatchView1, 1);
        sViewsWithIds.put(R.id.divisionalMatchView2, 2);
        sViewsWithIds.put(R.id.divisionalMatchView3, 3);
        sViewsWithIds.put(R.id.divisionalMatchView4, 4);
    }

    public SimBbLayoutDivisionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four match views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SimBbLayoutDivisionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. bindings[0] is cast to
        // FrameLayout because the root is the container.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.rennevan.simulateBaseball.ui.view.SimBBItemDivisionalMatchView) bindings[1]
            , (com.rennevan.simulateBaseball.ui.view.SimBBItemDivisionalMatchView) bindings[2]
            , (com.rennevan.simulateBaseball.ui.view.SimBBItemDivisionalMatchView) bindings[3]
            , (com.rennevan.simulateBaseball.ui.view.SimBBItemDivisionalMatchView) bindings[4]
            );
        // Removes the tag on the root, and setRootTag then links the root to this instance.
        this.container.setTag(null);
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
            // Any nonzero flag counts as pending, so this returns true from construction until the
            // first executeBindings.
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
        // There are no observed fields, so no change ever triggers a rebind.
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
