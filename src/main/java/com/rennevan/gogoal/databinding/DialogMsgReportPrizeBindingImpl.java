/*
 * Binds the report-prize dialog layout, which has no variables of its own. The constructor maps a
 * ten-slot array: slot 0 is the root FrameLayout, slots 1 and 2 hold the layoutChartGuide5 and
 * includeRequestState bindings, and slots 3 to 9 hold the id-only views. Each binding pass clears
 * the flags and runs both includes. Invalidation, pending checks and the lifecycle owner are
 * passed to both includes. A change in either include sets its own dirty bit through
 * onFieldChange.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class DialogMsgReportPrizeBindingImpl extends DialogMsgReportPrizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Both layouts are included directly under the root, slot 0. The names, the slots 1 and 2,
        // and the layout ids pair up by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_chart_guide5", "include_request_state"},
            new int[] {1, 2},
            new int[] {com.rennevan.gogoal.R.layout.layout_chart_guide5, com.rennevan.gogoal.R.layout.include_request_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSuccess, 6);
        sViewsWithIds.put(R.id.rvPrize, 7);
        sViewsWithIds.put(R.id.tvTips, 8);
        sViewsWithIds.put(R.id.tvRules, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogMsgReportPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogMsgReportPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: one observed slot per include, 0 for layoutChartGuide5 and 1
        // for includeRequestState, as routed in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.rennevan.gogoal.databinding.IncludeRequestStateBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.rennevan.gogoal.databinding.LayoutChartGuide5Binding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[9]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[6]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[8]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[5]
            );
        setContainedBinding(this.includeRequestState);
        setContainedBinding(this.layoutChartGuide5);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x4 set so that a pass is pending, then invalidates both includes so
                // they rebind as well.
                mDirtyFlags = 0x4L;
        }
        layoutChartGuide5.invalidateAll();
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
        // Work pending in either include keeps this binding pending.
        if (layoutChartGuide5.hasPendingBindings()) {
            return true;
        }
        if (includeRequestState.hasPendingBindings()) {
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
        layoutChartGuide5.setLifecycleOwner(lifecycleOwner);
        includeRequestState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChartGuide5((com.rennevan.gogoal.databinding.LayoutChartGuide5Binding) object, fieldId);
            case 1 :
                return onChangeIncludeRequestState((com.rennevan.gogoal.databinding.IncludeRequestStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChartGuide5(com.rennevan.gogoal.databinding.LayoutChartGuide5Binding LayoutChartGuide5, int fieldId) {
        switch (fieldId) {
            // For example, a change in layoutChartGuide5 with field id 0 turns flags 0x0 into 0x1
            // and returns true. includeRequestState does the same with 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeRequestState(com.rennevan.gogoal.databinding.IncludeRequestStateBinding IncludeRequestState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because every pass does the same work
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        // Flushes both includes' pending bindings now, in the same order that invalidateAll uses.
        executeBindingsOn(layoutChartGuide5);
        executeBindingsOn(includeRequestState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutChartGuide5
        flag 1 (0x2L): includeRequestState
        flag 2 (0x4L): null
    flag mapping end*/
}
