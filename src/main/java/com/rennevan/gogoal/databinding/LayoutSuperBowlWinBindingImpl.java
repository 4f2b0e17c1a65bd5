/*
 * Concrete binding for layout_super_bowl_win. It finds the icon, avatar and name views by id in
 * one pass over the inflated tree and passes them, with the root FrameLayout, to the parent
 * constructor. One dirty bit tracks a pending rebind, and since no data is bound, a rebind only
 * clears that bit.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class LayoutSuperBowlWinBindingImpl extends LayoutSuperBowlWinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are used, and slot 0 is the root, which is why mapBindings is asked for 4
        // slots.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    // view dirty flag
    private long dirtyFlags = -1L;

    public LayoutSuperBowlWinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutSuperBowlWinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself becomes the container field, so no separate root field is needed. Slot 2
        // (avatar) is passed before slot 1 (icon) to match the parent's parameter order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, so hasPendingBindings turns false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
