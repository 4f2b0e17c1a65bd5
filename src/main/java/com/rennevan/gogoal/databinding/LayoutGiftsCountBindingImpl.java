/*
 * Binds the gifts-count layout, a LinearLayout root holding the reduce button, number field and
 * add button, with no variables or expressions. mapBindings fills a four-slot array from the root
 * using the id table. The private constructor hands slots 1 to 3 to the base fields and keeps slot
 * 0. invalidateAll then requests a rebind whose executeBindings only clears the dirty flag.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.ImageViewCustom;

public class LayoutGiftsCountBindingImpl extends LayoutGiftsCountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so the indices start at 1 and the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivReduce, 1);
        sViewsWithIds.put(R.id.etNum, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
    }
    private final LinearLayout mboundView0;

    public LayoutGiftsCountBindingImpl(@Nullable DataBindingComponent


                                               bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutGiftsCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // R.id.ivReduce maps to slot 1, so bindings[1] becomes the last argument, ivReduce.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageViewCustom) bindings[3]
            , (ImageViewCustom) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
