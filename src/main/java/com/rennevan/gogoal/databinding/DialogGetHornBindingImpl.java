/*
 * Binds the get-horn dialog layout. The constructor maps a fourteen-slot array: slot 0 is the root
 * FrameLayout, slot 1 a plain View, slot 2 the included request-state binding, and slots 3 to 13
 * the id-only views. The plain View gets one listener, attached on the first pass, that calls
 * close() on whatever click proxy is current. The include is observed as local field 0, and
 * invalidation, pending checks, the lifecycle owner and every binding pass are forwarded to it.
 * Dirty bits live in mDirtyFlags under synchronized(this).
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.generated.callback.OnClickListener;

public class DialogGetHornBindingImpl extends DialogGetHornBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include_request_state layout found under the root (slot 0) becomes a child binding
        // stored in slot 2 of the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_request_state"},
            new int[] {2},
            new int[] {com.rennevan.gogoal.R.layout.include_request_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
        sViewsWithIds.put(R.id.ivCoin, 5);
        sViewsWithIds.put(R.id.tvCoin, 6);
        sViewsWithIds.put(R.id.ivHorn, 7);
        sViewsWithIds.put(R.id.tvHorn, 8);
        sViewsWithIds.put(R.id.ivFrame, 9);
        sViewsWithIds.put(R.id.tvFrame, 10);
        sViewsWithIds.put(R.id.buyBtn, 11);
        sViewsWithIds.put(R.id.tvPrice, 12);
        sViewsWithIds.put(R.id.tvOriginPrice, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private OnClickListener mCallback13;

    public DialogGetHornBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogGetHornBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: a single observed slot, used by the included binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.rennevan.gogoal.databinding.IncludeRequestStateBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[9]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[7]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[6]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[10]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included binding as contained by this one before any pass runs.
        setContainedBinding(this.includeStateLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit 0x4 survives a full invalidate. The include is invalidated
                // separately on the next line.
                mDirtyFlags = 0x4L;
        }
        includeStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, because its bindings run inside
        // this binding's executeBindings.
        if (includeStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is click. Other ids return false.
        if (1 == variableId) {
            setClick((com.rennevan.gogoal.ui.dialog.GetHornDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which executeBindings never tests, so a new proxy only triggers a pass that
     * refreshes the include. The listener reads mClick at tap time.
     */
    public void setClick(@Nullable com.rennevan.gogoal.ui.dialog.GetHornDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the include observes lifecycle-aware data on the same
        // schedule as this binding.
        includeStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding and is the only slot, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeStateLayout((com.rennevan.gogoal.databinding.IncludeRequestStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeStateLayout(com.rennevan.gogoal.databinding.IncludeRequestStateBinding IncludeStateLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of any property. It ORs in 0x1 and returns true so a
            // rebind follows; for example, flags 0x4 become 0x5.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.gogoal.ui.dialog.GetHornDialog.ClickProxy click = mClick;
        // For example, the first pass with 0x4 attaches the listener. A later pass with only 0x1
        // or 0x2 skips it but still runs the include below.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback13);
        }
        // Runs on every pass, whatever bits were set, so the include's pending bindings are
        // flushed now.
        executeBindingsOn(includeStateLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.rennevan.gogoal.ui.dialog.GetHornDialog.ClickProxy click = mClick;
        // sourceId is ignored because only one listener, id 1, exists. A null proxy makes the tap
        // do nothing.
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeStateLayout
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
