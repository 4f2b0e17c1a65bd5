/*
 * Binds the NFL divisional layout, a FrameLayout root used as the container field plus four match
 * views found by id, with no variables or expressions. The public constructor lets mapBindings
 * fill a five-slot array, and the private one casts slots 0 to 4 in order into the base
 * constructor. invalidateAll then schedules a rebind whose executeBindings only clears the dirty
 * flag.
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
import com.rennevan.simulateNfl.ui.view.ItemNflDivisionalMatchView;

public class LayoutNflDivisionalBindingImpl extends LayoutNflDivisionalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each match view id maps to the slot equal to its number, so slot n holds
        // divisionalMatchView n and slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divisionalMatchView1, 1);
        sViewsWithIds.put(R.id.divisionalMatchView2, 2);
        sViewsWithIds.put(R.id.divisionalMatchView3, 3);
        sViewsWithIds.put(R.id.divisionalMatchView4, 4);
    }

    public LayoutNflDivisionalBindingImpl(@Nullable DataBindingComponent


                                                  bindingComponent, @NonNull View root) {
        // The size 5 is one root slot plus the four ids above; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNflDivisionalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ItemNflDivisionalMatchView) bindings[1]
            , (ItemNflDivisionalMatchView) bindings[2]
            , (ItemNflDivisionalMatchView) bindings[3]
            , (ItemNflDivisionalMatchView) bindings[4]
        );
        // Clearing the root's tag through container works because container is slot 0, the root
        // itself.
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
