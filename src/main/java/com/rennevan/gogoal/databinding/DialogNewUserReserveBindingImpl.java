/*
 * Concrete binding for the new-user reserve dialog. It locates every view once through
 * mapBindings, hands the typed views to the parent constructor, and tracks rebind work with a bit
 * mask. A binding pass does no view work of its own: it clears the mask and runs the included
 * request-state binding's pending work. A change reported by that included binding sets bit 0, and
 * invalidateAll sets bit 1. Both bits are written under a lock on this instance.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class DialogNewUserReserveBindingImpl extends DialogNewUserReserveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has fourteen slots, binding indexes 0 through 13. setIncludes places
        // include_request_state, which is found under the view at index 0 (the root), into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_request_state"},
            new int[] {1},
            new int[] {com.rennevan.gogoal.R.layout.include_request_state});
        // Maps each view id to the slot that mapBindings fills; slots 2 to 13 must agree with the
        // casts in the private constructor. For example, R.id.btn_ok maps to slot 9, which is
        // passed on as btnOk.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.tv_reward, 6);
        sViewsWithIds.put(R.id.space1, 7);
        sViewsWithIds.put(R.id.btnContainer, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
        sViewsWithIds.put(R.id.btn_reserve, 10);
        sViewsWithIds.put(R.id.tv_reserve, 11);
        sViewsWithIds.put(R.id.iv_reserve_icon, 12);
        sViewsWithIds.put(R.id.layout_banner, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all 64 bits set; the constructor's call to invalidateAll replaces this with 0x2
     * before the instance is returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogNewUserReserveBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns 14 entries, laid out as sIncludes
        // and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogNewUserReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.rennevan.gogoal.databinding.IncludeRequestStateBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.legacy.widget.Space) bindings[7]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[11]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[6]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[5]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding's schedule.
        setContainedBinding(this.includeRequestState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings has already read from the root; setRootTag then ties
        // this binding to root, so later bind lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, so a pending 0x1 is not kept; any non-zero mask still
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too lets a full refresh reach its views.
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
        // A clear mask here still reports pending work when the included binding has some, for
        // example right after its own invalidateAll.
        if (includeRequestState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reads neither argument and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included layout observes under the same lifecycle.
        includeRequestState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id falls through to false, and no
                // rebind is scheduled.
                return onChangeIncludeRequestState((com.rennevan.gogoal.databinding.IncludeRequestStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRequestState(com.rennevan.gogoal.databinding.IncludeRequestStateBinding IncludeRequestState, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0 and returns true, which asks the base class to
        // request a rebind.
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
            // The flags are cleared before any work runs, so a change reported during
            // executeBindingsOn sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, inside this pass.
        executeBindingsOn(includeRequestState);
    }
    /* flag mapping
        flag 0 (0x1L): includeRequestState
        flag 1 (0x2L): null
    flag mapping end*/
}
