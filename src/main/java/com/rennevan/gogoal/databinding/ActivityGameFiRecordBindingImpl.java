/*
 * Concrete binding for the GameFi record screen: it maps six views, installs one click listener on
 * btnBack, and forwards that click to the current GameFiRecordActivity.ClickProxy by calling
 * back(). The constructor calls invalidateAll, which sets dirty bit 0x2 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, and installs the listener only when
 * 0x2 was among them. setClick stores the handler, sets bit 0x1 and announces property 1; the
 * listener reads mClick at click time, so it needs no reinstall.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class ActivityGameFiRecordBindingImpl extends ActivityGameFiRecordBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The four containers have view ids and no binding tags, so they are mapped by id to slots
        // 2 to 5. The root (slot 0) and btnBack (slot 1) are found by tag.
        sViewsWithIds.put(R.id.toolbarContainer, 2);
        sViewsWithIds.put(R.id.tabContainer, 3);
        sViewsWithIds.put(R.id.titleContainer, 4);
        sViewsWithIds.put(R.id.contentContainer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ActivityGameFiRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGameFiRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters follow the abstract class's order, not slot order: slot 5 is
        // contentContainer, 3 is tabContainer, 4 is titleContainer and 2 is toolbarContainer.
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
        mCallback71 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 is the only bit pending after construction.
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
        // Only id 1 is accepted. The cast throws ClassCastException if the object is of another
        // type.
        if (1 == variableId) {
            setClick((com.rennevan.gameFi.ui.activity.GameFiRecordActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.rennevan.gameFi.ui.activity.GameFiRecordActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1 marks the handler as changed, but executeBindings does not act on it, since the
            // listener reads mClick itself.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step keeps a concurrent setClick from losing its
            // bit.
            mDirtyFlags = 0;
        }
        com.rennevan.gameFi.ui.activity.GameFiRecordActivity.ClickProxy click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.rennevan.gameFi.ui.activity.GameFiRecordActivity.ClickProxy click = mClick;


        // Because mClick was copied once, a setClick(null) between the check and the call cannot
        // cause a NullPointerException. With no handler the tap is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
