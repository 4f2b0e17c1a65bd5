/*
 * Fills the three view fields of UsaMainTipsPopSpeakerBinding from a view tree whose root is a
 * RelativeLayout. mapBindings puts the root in slot 0 and the three ids in slots 1 to 3. There are
 * no variables, so a rebind only clears the dirty flag.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class UsaMainTipsPopSpeakerBindingImpl extends UsaMainTipsPopSpeakerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must match the casts in the private constructor: pop_speaker_layout at 1, the
        // prize image at 2 and the tips text at 3.
        sViewsWithIds.put(R.id.pop_speaker_layout, 1);
        sViewsWithIds.put(R.id.pop_speaker_iv_prize, 2);
        sViewsWithIds.put(R.id.pop_speaker_tv_tips, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UsaMainTipsPopSpeakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: three id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UsaMainTipsPopSpeakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 2 is passed before slot 1 here.
        super(bindingComponent, root, 0
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[2]
            , (com.rennevan.gogoal.ui.views.RelativeLayoutCustom) bindings[1]
            , (com.rennevan.gogoal.ui.views.MarqueeTextView) bindings[3]
            );
        // Slot 0 is the root, typed as a plain RelativeLayout and kept apart from popSpeakerLayout
        // in slot 1.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; requestRebind then schedules executeBindings.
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
        // No variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
