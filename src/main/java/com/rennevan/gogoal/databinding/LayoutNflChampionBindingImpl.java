/*
 * Binds the NFL champion layout, whose FrameLayout root serves as the container field and holds
 * two match views, with no variables or expressions to evaluate. The public constructor maps a
 * three-slot array, and the private one casts each slot into the base constructor. invalidateAll
 * then schedules a rebind that executeBindings answers only by clearing the dirty flag.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.simulateNfl.ui.view.ItemNflChampionMatchView;

public class LayoutNflChampionBindingImpl extends LayoutNflChampionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 go to the match views. Slot 0 is the root, which the id table does not
        // need to list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.championMatchView1, 1);
        sViewsWithIds.put(R.id.championMatchView2, 2);
    }

    public LayoutNflChampionBindingImpl(@Nullable DataBindingComponent


                                                bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNflChampionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemNflChampionMatchView) bindings[1]
            , (ItemNflChampionMatchView) bindings[2]
            , (FrameLayout) bindings[0]
        );
        // The root is also the container field here, so its tag is cleared through that field
        // rather than through a separate root field.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
