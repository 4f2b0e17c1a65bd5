/*
 * Binds a ConstraintLayout score board with background and highlight line views, an icon, four
 * round labels and their containers. It also holds two included layouts, one per team, bound as
 * SimBaskLayoutGuestScoreBinding and SimBaskLayoutHostScoreBinding. The constructor registers both
 * children as contained bindings. After that, invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding and then forward to guestContainer and
 * hostContainer, so the whole tree refreshes as one. The parent's own state is mDirtyFlags under
 * the object lock, and it binds no variables or expressions.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class SimBaskLayoutScoreLinesViewBindingImpl extends SimBaskLayoutScoreLinesViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size, 12, equals the slot count given to mapBindings. setIncludes(0, ...) declares
        // that under the root view at slot 0, the includes named sim_bask_layout_guest_score and
        // sim_bask_layout_host_score fill slots 1 and 2 with their own binding objects rather than
        // plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"sim_bask_layout_guest_score", "sim_bask_layout_host_score"},
            new int[] {1, 2},
            new int[] {R.layout.sim_bask_layout_guest_score, R.layout.sim_bask_layout_host_score});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain ids take slots 3 to 11, after the root at 0 and the two includes at 1 and 2, for
        // 12 slots in all.
        sViewsWithIds.put(R.id.bgLinesView, 3);
        sViewsWithIds.put(R.id.hightLightLinesView, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.linesContainer, 6);
        sViewsWithIds.put(R.id.round1, 7);
        sViewsWithIds.put(R.id.round2, 8);
        sViewsWithIds.put(R.id.round3, 9);
        sViewsWithIds.put(R.id.round4, 10);
        sViewsWithIds.put(R.id.roundContainer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SimBaskLayoutScoreLinesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SimBaskLayoutScoreLinesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to the child binding types because mapBindings stores the
        // bindings of the included layouts there. The remaining slots are cast to views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.rennevan.gogoal.databinding.SimBaskLayoutGuestScoreBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (com.rennevan.gogoal.databinding.SimBaskLayoutHostScoreBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each child as contained makes a rebind requested by the child go through
        // this binding, so all three are updated in the same pass.
        setContainedBinding(this.guestContainer);
        setContainedBinding(this.hostContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full invalidation also marks both included bindings dirty. Otherwise their views would
        // wait for their own invalidation.
        guestContainer.invalidateAll();
        hostContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if this binding or either child still has a pass due, checking guest
        // before host.
        if (guestContainer.hasPendingBindings()) {
            return true;
        }
        if (hostContainer.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        guestContainer.setLifecycleOwner(lifecycleOwner);
        hostContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside the parent's pass, guest first and then host,
        // after the parent's own flags are cleared.
        executeBindingsOn(guestContainer);
        executeBindingsOn(hostContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
