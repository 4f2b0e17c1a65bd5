/*
 * Implements the ranking-row binding. It locates the row's views by id and passes them to the base
 * class. The layout declares no variables or expressions. For that reason setVariable accepts
 * nothing and executeBindings only clears the dirty flag, while all content is written by callers
 * through the public view fields.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class ItemRankTotalWinBindingImpl extends ItemRankTotalWinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids fill slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.item_rank_total_avatar_crown, 2);
        sViewsWithIds.put(R.id.item_rank_total_iv_avatar, 3);
        sViewsWithIds.put(R.id.item_rank_total_iv_avatar_frame, 4);
        sViewsWithIds.put(R.id.item_rank_total_iv_prize, 5);
        sViewsWithIds.put(R.id.item_rank_total_iv_rank, 6);
        sViewsWithIds.put(R.id.item_rank_total_level, 7);
        sViewsWithIds.put(R.id.item_rank_total_tv_name, 8);
        sViewsWithIds.put(R.id.item_rank_total_tv_prize, 9);
        sViewsWithIds.put(R.id.item_rank_total_tv_rank, 10);
        sViewsWithIds.put(R.id.item_rank_total_tv_win, 11);
        sViewsWithIds.put(R.id.ivCountry, 12);
        sViewsWithIds.put(R.id.view_total_bg, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRankTotalWinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14: the root plus the thirteen id-mapped views. A smaller size would
        // leave slots past the end unreachable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemRankTotalWinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in the static map. For example, slot 8 comes from
        // item_rank_total_tv_name and becomes a TextView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // The root ConstraintLayout is held only here and is not exposed through the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit, and it stands for a full refresh.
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
        // No variable id is recognised, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags is the whole binding pass, because no view takes a
            // value from an expression. Afterwards hasPendingBindings reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
