/*
 * Binds a score-lines layout: a background lines view, a centre Space, a highlight lines view, an
 * icon, three separators and four time TextViews, all found by id. The root ConstraintLayout is
 * not passed to the superclass, so it is held privately in mboundView0. There are no variables or
 * expressions. The constructor maps twelve slots, clears the root's tag, registers the binding on
 * the root and requests one rebind, and that rebind only resets the dirty flags.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class LayoutNflScoreLinesViewBindingImpl extends LayoutNflScoreLinesViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven views are found by id, in slots 1 to 11. These numbers must match the indexes the
        // constructor reads; for example, tvTime4 is slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgLinesView, 1);
        sViewsWithIds.put(R.id.centerSpace, 2);
        sViewsWithIds.put(R.id.hightLightLinesView, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.separateView1, 5);
        sViewsWithIds.put(R.id.separateView2, 6);
        sViewsWithIds.put(R.id.separateView3, 7);
        sViewsWithIds.put(R.id.tvTime1, 8);
        sViewsWithIds.put(R.id.tvTime2, 9);
        sViewsWithIds.put(R.id.tvTime3, 10);
        sViewsWithIds.put(R.id.tvTime4, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNflScoreLinesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutNflScoreLinesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eleven views are passed in slot order 1 to 11. The Space at slot 2 is the
        // androidx.legacy widget, and its cast must match the layout's declared type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.legacy.widget.Space) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root is kept privately because the superclass has no parameter for it. Its mapping
        // tag is then cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the binding to the root view before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, so hasPendingBindings reports true until the scheduled
                // pass.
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
        // No variable is declared, so every id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags under the lock is the whole pass, because no view reads them.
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
