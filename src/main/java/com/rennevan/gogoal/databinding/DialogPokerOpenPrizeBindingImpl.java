/*
 * Concrete binding for the poker open-prize dialog. It finds its seven binding slots once, passes
 * the typed views to the parent, and keeps a two-bit dirty mask. A binding pass does no view work
 * of its own: it clears the mask and executes the included request-state binding. Bit 0 is set
 * when that included binding reports a change, and bit 1 is set by invalidateAll. Both are written
 * under a lock on this instance.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class DialogPokerOpenPrizeBindingImpl extends DialogPokerOpenPrizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots, 0 through 6: the root at 0, include_request_state (found under
        // the root) at 1, and the id'd views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_request_state"},
            new int[] {1},
            new int[] {com.rennevan.gogoal.R.layout.include_request_state});
        // Each id's slot must agree with the casts in the private constructor; for example,
        // R.id.targetView maps to slot 3, which is passed on as targetView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPoker, 2);
        sViewsWithIds.put(R.id.targetView, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvGuide1, 5);
        sViewsWithIds.put(R.id.tvGuide2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPokerOpenPrizeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPokerOpenPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field slot 0, which onFieldChange handles as the included
        // binding.
        super(bindingComponent, root, 1
            , (com.rennevan.gogoal.databinding.IncludeRequestStateBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the included one, so that binding's rebinds are
        // driven from here.
        setContainedBinding(this.includeRequestState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read this tag; setRootTag then ties the binding to root for
        // later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is assigned, not OR-ed in; any non-zero mask reads as pending.
                mDirtyFlags = 0x2L;
        }
        includeRequestState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (includeRequestState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRequestState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one; other ids return false and schedule nothing.
                return onChangeIncludeRequestState((com.rennevan.gogoal.databinding.IncludeRequestStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRequestState(com.rennevan.gogoal.databinding.IncludeRequestStateBinding IncludeRequestState, int fieldId) {
        // Only fieldId 0 sets bit 0; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means that a change arriving while the include executes leaves a new
            // bit, and another pass follows.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeRequestState);
    }
    /* flag mapping
        flag 0 (0x1L): includeRequestState
        flag 1 (0x2L): null
    flag mapping end*/
}
