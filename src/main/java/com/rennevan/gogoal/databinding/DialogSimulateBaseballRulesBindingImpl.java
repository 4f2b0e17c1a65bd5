/*
 * Binds the simulated-baseball rules dialog layout to its typed fields. The static tables name six
 * view slots: the included request-state layout sits inside slot 1 at slot 2, and the title, close
 * icon and rules list are slots 3 to 5. The constructor resolves those slots through mapBindings,
 * hands them to the parent, and registers the included binding as local field 0. A change to that
 * binding sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings clears the bits and then
 * runs the included binding's own pending work. mDirtyFlags is only read or written inside
 * synchronized(this) blocks.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class DialogSimulateBaseballRulesBindingImpl extends DialogSimulateBaseballRulesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root FrameLayout, 1 the ConstraintLayout, 2 the included binding,
        // and 3 to 5 the views with ids. mapBindings fills an array of this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_baseball_request_state"},
            new int[] {2},
            new int[] {com.rennevan.gogoal.R.layout.include_baseball_request_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.rvRules, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DialogSimulateBaseballRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object array indexed by the slot
        // numbers above. The private constructor then casts that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSimulateBaseballRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It reserves slot 0 for the included binding, which
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (com.rennevan.gogoal.databinding.IncludeBaseballRequestStateBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[3]
            );
        // Registers the included binding so that its changes reach onFieldChange with localFieldId
        // 0.
        setContainedBinding(this.includeRequestState);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that located this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs. Java runs the all-ones field initializer before the
        // constructor body, so this value replaces it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so that one rebind refreshes both.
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
        // Pending work in the included binding counts even when this binding's own flags are zero.
        if (includeRequestState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRequestState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Accepts any id and value, stores nothing, and returns true for every input.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRequestState((com.rennevan.gogoal.databinding.IncludeBaseballRequestStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRequestState(com.rennevan.gogoal.databinding.IncludeBaseballRequestStateBinding IncludeRequestState, int fieldId) {
        // field id 0 means the whole included binding changed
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
            // The flags are cleared under the lock before the included binding runs. A change that
            // arrives during that run sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeRequestState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRequestState
        flag 1 (0x2L): null
        flag mapping end*/
}
