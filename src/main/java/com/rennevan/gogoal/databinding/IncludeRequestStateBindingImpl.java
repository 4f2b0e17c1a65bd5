/*
 * Builds the concrete binding for include_request_state. It locates each id'd view in one tree
 * walk and hands them to the parent constructor. Nothing is bound from data, so the pass cycle
 * only moves mDirtyFlags. invalidateAll sets it and schedules a pass, executeBindings clears it,
 * and hasPendingBindings tests it, all inside synchronized(this).
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class IncludeRequestStateBindingImpl extends IncludeRequestStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 15; slot 0 is reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_empty_btn_retry, 1);
        sViewsWithIds.put(R.id.include_empty_iv_icon, 2);
        sViewsWithIds.put(R.id.include_empty_layout, 3);
        sViewsWithIds.put(R.id.include_empty_tv_tips, 4);
        sViewsWithIds.put(R.id.include_empty_tv_title, 5);
        sViewsWithIds.put(R.id.include_error_btn_retry, 6);
        sViewsWithIds.put(R.id.include_error_btn_retry_two, 7);
        sViewsWithIds.put(R.id.include_error_layout, 8);
        sViewsWithIds.put(R.id.include_error_layout_error, 9);
        sViewsWithIds.put(R.id.include_error_layout_no_network, 10);
        sViewsWithIds.put(R.id.include_error_tv_hint, 11);
        sViewsWithIds.put(R.id.include_progress_loading, 12);
        sViewsWithIds.put(R.id.include_progress_tv_loading, 13);
        sViewsWithIds.put(R.id.include_state_bg, 14);
        sViewsWithIds.put(R.id.include_state_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeRequestStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: one for the root and fifteen for the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeRequestStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that disagrees with the widget type in the XML throws ClassCastException here.
        // Passing 0 declares that no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // bindings[0] is the root view; its plain tag is cleared to null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so binding the same view again yields this object.
        setRootTag(root);
        // Runs only after all fields are assigned, so the first pass never meets a null view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, the single flag in the mapping below, replacing the all-ones
                // initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked inside the lock because a long is not read atomically while another thread
            // may be clearing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in the layout, so the result is false for any id.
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
