/*
 * Binds a LinearLayout row that shows one side's avatar, name, four score TextViews and three
 * total TextViews, each total inside a FrameLayout container. It binds no variables or
 * expressions. The static table maps 12 child ids to slots 1 to 12, mapBindings fills a 13-slot
 * array, and the private constructor casts each slot for the base class while keeping the root in
 * mboundView0. The only shared state is mDirtyFlags, under the object lock. invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class SimBaskLayoutGuestScoreBindingImpl extends SimBaskLayoutGuestScoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering runs avatar 1, name 2, scores 3 to 6, totals 7 to 9 and total containers 10 to
        // 12. For example, tvScoreTotal2 is slot 8 and its FrameLayout container is slot 11.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvScore1, 3);
        sViewsWithIds.put(R.id.tvScore2, 4);
        sViewsWithIds.put(R.id.tvScore3, 5);
        sViewsWithIds.put(R.id.tvScore4, 6);
        sViewsWithIds.put(R.id.tvScoreTotal1, 7);
        sViewsWithIds.put(R.id.tvScoreTotal2, 8);
        sViewsWithIds.put(R.id.tvScoreTotal3, 9);
        sViewsWithIds.put(R.id.tvScoreTotalContainer1, 10);
        sViewsWithIds.put(R.id.tvScoreTotalContainer2, 11);
        sViewsWithIds.put(R.id.tvScoreTotalContainer3, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SimBaskLayoutGuestScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus 12 mapped ids, so the highest index read, 12, is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SimBaskLayoutGuestScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes the casts. Slots 1 to 9 must be an ImageView followed by TextViews, and
        // slots 10 to 12 must be FrameLayouts, otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            );
        // The root is not a base-class argument, so it is held here only long enough to clear its
        // tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single mapped flag, 0x1, and schedules executeBindings through the base
                // class.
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock. With no expressions to apply, clearing
            // them is what makes hasPendingBindings return false afterwards.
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
