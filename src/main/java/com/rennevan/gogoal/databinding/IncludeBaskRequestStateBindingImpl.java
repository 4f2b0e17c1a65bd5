package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class IncludeBaskRequestStateBindingImpl extends IncludeBaskRequestStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Slots 1 to 14 come from this id map. Slot 0 is the root, which is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_state_bg, 1);
        sViewsWithIds.put(R.id.include_empty_layout, 2);
        sViewsWithIds.put(R.id.include_empty_iv_icon, 3);
        sViewsWithIds.put(R.id.include_empty_tv_title, 4);
        sViewsWithIds.put(R.id.include_empty_tv_tips, 5);
        sViewsWithIds.put(R.id.include_empty_btn_retry, 6);
        sViewsWithIds.put(R.id.include_error_layout, 7);
        sViewsWithIds.put(R.id.include_error_layout_error, 8);
        sViewsWithIds.put(R.id.include_error_tv_hint, 9);
        sViewsWithIds.put(R.id.include_error_btn_retry, 10);
        sViewsWithIds.put(R.id.include_error_layout_no_network, 11);
        sViewsWithIds.put(R.id.include_error_btn_retry_two, 12);
        sViewsWithIds.put(R.id.include_progress_loading, 13);
        sViewsWithIds.put(R.id.include_progress_tv_loading, 14);
    }

    public IncludeBaskRequestStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the 14 mapped ids. Adding an id needs a new entry in the map
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeBaskRequestStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base declares for it. For example, bindings[6], from
        // include_empty_btn_retry, is the first argument, and bindings[0], the root, is the last
        // argument, includeStateLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's binding tag after mapping.
        this.includeStateLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass once the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The field starts with every bit set and drops to 1 here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that writes it. There is no child binding to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flag ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
