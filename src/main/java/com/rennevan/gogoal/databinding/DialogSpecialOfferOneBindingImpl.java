/*
 * Wires the special offer dialog layout to its typed fields. The static tables give 19 slots: slot
 * 0 is the root FrameLayout, which directly includes the request-state layout at slot 1, and slots
 * 2 to 18 are the views with ids. The constructor casts the mapped array into the parent's fields,
 * keeps the included binding privately as mboundView01, and registers it as a contained binding.
 * There are no local fields to observe, so onFieldChange always returns false and the only dirty
 * bit, 0x1, comes from invalidateAll. executeBindings clears that bit and forwards to the included
 * binding.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class DialogSpecialOfferOneBindingImpl extends DialogSpecialOfferOneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Index 0 puts the include directly under the root container, whereas the rules dialogs
        // nest theirs under slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_request_state"},
            new int[] {1},
            new int[] {com.rennevan.gogoal.R.layout.include_request_state});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 18 follow one per id in this table; the constructor reads each of them once.
        sViewsWithIds.put(R.id.special_offer_layout_success, 2);
        sViewsWithIds.put(R.id.bgIV, 3);
        sViewsWithIds.put(R.id.btn_close_one, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.tvFrame, 6);
        sViewsWithIds.put(R.id.tvCash, 7);
        sViewsWithIds.put(R.id.tvCoin, 8);
        sViewsWithIds.put(R.id.buyBtn, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.tvOriginPrice, 11);
        sViewsWithIds.put(R.id.iv_light1, 12);
        sViewsWithIds.put(R.id.iv_light2, 13);
        sViewsWithIds.put(R.id.iv_light3, 14);
        sViewsWithIds.put(R.id.iv_light4, 15);
        sViewsWithIds.put(R.id.iv_light5, 16);
        sViewsWithIds.put(R.id.iv_light6, 17);
        sViewsWithIds.put(R.id.iv_light7, 18);
    }
    @Nullable
    private final com.rennevan.gogoal.databinding.IncludeRequestStateBinding mboundView01;

    public DialogSpecialOfferOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 matches the IncludedLayouts size, and every slot from 0 to 18 is used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogSpecialOfferOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The arguments follow the parent's
        // alphabetical order, so slot numbers jump around: for example, buyBtn is slot 9 and
        // tvTips is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // The included binding is kept private rather than exposed as a parent field.
        this.mboundView01 = (com.rennevan.gogoal.databinding.IncludeRequestStateBinding) bindings[1];
        // Ties the included binding to this one for lifecycle and rebind purposes, even though no
        // field change is tracked for it.
        setContainedBinding(this.mboundView01);
        // Clears the mapping tag on the root container, slot 0.
        this.oneContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and marks a full refresh.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding alone is enough to report true.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableSet is never changed, so every id and value reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were reserved, so no change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested call, so a bit set during that call survives for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
