/*
 * Concrete binding for layout_game_fi_guide_2, which has views with ids but no variables or
 * observed fields. The public constructor maps the view tree into a four-slot array, hands slots 1
 * to 3 to the parent as the arrows and keeps slot 0 as the root FrameLayout. The dirty-flag
 * methods keep the usual rebind cycle: invalidateAll sets one flag, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class LayoutGameFiGuide2BindingImpl extends LayoutGameFiGuide2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 holds the root, so
        // the arrows take 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow1, 1);
        sViewsWithIds.put(R.id.arrow2, 2);
        sViewsWithIds.put(R.id.arrow3, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutGameFiGuide2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root plus the three mapped arrows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutGameFiGuide2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[1]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[2]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag under the lock, then schedules a rebind outside it.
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
            // Returns true for any id without storing anything, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so a rebind only resets the flags and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
