/*
 * Concrete binding for the poker rules dialog, whose include sits inside a nested FrameLayout and
 * is kept in a private field rather than a public one. It maps five slots, tracks one dirty bit
 * and observes no fields, so onFieldChange always returns false. A binding pass only clears the
 * bit and runs the included binding's pending work.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class DialogPokerRulesBindingImpl extends DialogPokerRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root FrameLayout at 0, the inner FrameLayout at 1, and
        // include_request_state at 2. The include is found under slot 1 rather than the root. The
        // id'd views fill slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_request_state"},
            new int[] {2},
            new int[] {com.rennevan.gogoal.R.layout.include_request_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rulesRv, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Held privately so that invalidation, pending checks and the lifecycle owner can still be
     * forwarded to the include.
     */
    @NonNull
    private final com.rennevan.gogoal.databinding.IncludeRequestStateBinding mboundView11;
    /**
     * All bits are set at first; invalidateAll in the constructor sets the mask to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPokerRulesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPokerRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and the empty switch in onFieldChange
        // matches nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both frames lose the tag that mapBindings read; only root gets the binding tag, through
        // setRootTag.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.rennevan.gogoal.databinding.IncludeRequestStateBinding) bindings[2];
        // Registers the private include as contained, so its rebinds run through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing before the include runs lets a change made during that run set the bit again.
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): mboundView11
    flag mapping end*/
}
