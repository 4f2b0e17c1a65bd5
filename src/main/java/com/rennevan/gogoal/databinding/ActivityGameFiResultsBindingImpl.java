/*
 * Wires the GameFi results layout's views into the parent binding's fields and forwards
 * back-button clicks to a ClickProxy variable. The constructor maps the views into a six-slot
 * array, clears their tags, builds one click callback and calls invalidateAll to schedule a
 * rebind. executeBindings then attaches that callback to btnBack. setClick only stores the proxy
 * and raises a flag. Each click reads mClick at that moment and calls back() on it when it is not
 * null.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class ActivityGameFiResultsBindingImpl extends ActivityGameFiResultsBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array, and slots 2 to 5 feed the constructor. For
        // example, contentContainer at slot 5 becomes the FrameLayout argument.
        sViewsWithIds.put(R.id.toolbarContainer, 2);
        sViewsWithIds.put(R.id.tabContainer, 3);
        sViewsWithIds.put(R.id.titleContainer, 4);
        sViewsWithIds.put(R.id.contentContainer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback28;

    public ActivityGameFiResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers the root at slot 0, the back image at slot 1 and the
        // id-mapped views at slots 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGameFiResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 click bit is replaced by the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.rennevan.gameFi.ui.activity.GameFiResultsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennevan.gameFi.ui.activity.GameFiResultsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the new proxy, but executeBindings never tests it. The listener
            // reads mClick on every click, so a new proxy takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.gameFi.ui.activity.GameFiResultsActivity.ClickProxy Click = mClick;
        // The listener is attached only on a full invalidation: once after construction, and again
        // only if invalidateAll runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.rennevan.gameFi.ui.activity.GameFiResultsActivity.ClickProxy Click = mClick;
        // Click != null
        boolean clickJavaLangObjectNull = false;



        // A click before setClick, or after a null proxy has been set, does nothing.
        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {

            Click.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
