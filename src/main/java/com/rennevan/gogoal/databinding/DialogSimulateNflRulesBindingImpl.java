/*
 * Connects the simulated NFL rules dialog layout to the handles declared in
 * DialogSimulateNflRulesBinding. Six slots are mapped: the root container, an inner
 * ConstraintLayout holding the rugby request-state include at slot 2, and the title, close icon
 * and rules list. The included binding is registered as the single watched local field, so its
 * whole-object changes set bit 0x1, while invalidateAll sets bit 0x2. executeBindings clears those
 * bits under the lock and forwards to the included binding, because this layout has no expressions
 * of its own.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class DialogSimulateNflRulesBindingImpl extends DialogSimulateNflRulesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared under slot 1, the inner ConstraintLayout, and is given slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_rugby_request_state"},
            new int[] {2},
            new int[] {com.rennevan.gogoal.R.layout.include_rugby_request_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.rvRules, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DialogSimulateNflRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 must match the IncludedLayouts size above, or the indexes cast below
        // would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSimulateNflRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: slot 2 comes first,
        // then slots 4, 5 and 3.
        super(bindingComponent, root, 1
            , (com.rennevan.gogoal.databinding.IncludeRugbyRequestStateBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[3]
            );
        // Without this call, changes in the included binding would not be reported back here.
        setContainedBinding(this.includeRequestState);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first binding pass; hasPendingBindings returns true from here until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views refresh in the same pass.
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
        // Checked after this binding's own flags, so a pending nested pass alone still reports
        // true.
        if (includeRequestState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the nested binding follows the same lifecycle.
        includeRequestState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Takes any id and value without storing them and always reports true.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor.
                return onChangeIncludeRequestState((com.rennevan.gogoal.databinding.IncludeRugbyRequestStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRequestState(com.rennevan.gogoal.databinding.IncludeRugbyRequestStateBinding IncludeRequestState, int fieldId) {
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
            // Clearing before the nested call keeps any bit set concurrently during that call.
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
