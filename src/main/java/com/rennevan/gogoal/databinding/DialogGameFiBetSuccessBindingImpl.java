/*
 * Binds a dialog layout with a FrameLayout root to a click proxy, so that tapping either an image
 * view or a text view calls close() on that proxy. The constructor fills a four-slot array from
 * the inflated layout, keeps three of those views as private fields, hands the id-only banner
 * container to the superclass, and creates two listeners that route back into
 * _internalCallbackOnClick by source id. Dirty-flag bits, guarded by locking the instance, decide
 * what executeBindings applies: bit 0x2 attaches the listeners and bit 0x1 marks a new proxy.
 * Because the proxy is read only at click time, it can be set before or after the first binding
 * pass.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.generated.callback.OnClickListener;

public class DialogGameFiBetSuccessBindingImpl extends DialogGameFiBetSuccessBinding implements
        OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3 holds the view found only by its id; slots 0 to 2 are the views the layout tags
        // for binding, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.bannerContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.rennevan.gogoal.ui.views.ImageViewCustom mboundView1;
    @NonNull
    private final com.rennevan.gogoal.ui.views.TextViewCustom mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public DialogGameFiBetSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogGameFiBetSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the binding marker the layout put on the view once mapBindings
        // has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 2);
        mCallback55 = new OnClickListener(this, 1);
        // Sets the listener bit, so the first binding pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is dropped; executeBindings
                // never reads that bit.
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
            // Only variable id 1, the click proxy, is accepted; for any other id nothing is stored
            // and false is returned.
            if (1 == variableId) {
                setClick((com.rennevan.gameFi.ui.dialog.GameFiBetSuccessDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennevan.gameFi.ui.dialog.GameFiBetSuccessDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 and schedules a rebind; the listeners need no rewiring
        // because they read mClick when clicked.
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
            // Flags are copied and cleared under the lock, so a change made during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags of 0x2 after construction, or 0x3 if setClick ran before the first
        // pass, both include 0x2 and wire the listeners; a later setClick alone gives 0x1 and
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback55);
            this.mboundView2.setOnClickListener(mCallback56);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean androidXDatabindingViewDatabindingNeededClickNull = false;
        com.rennevan.gameFi.ui.dialog.GameFiBetSuccessDialog.ClickProxy click = mClick;

        // Both ids call close(), so the image and the text act the same; a click while no proxy is
        // set does nothing.
        switch(sourceId) {
            case 2: {

                androidXDatabindingViewDatabindingNeededClickNull = (click) != (null);
                if (androidXDatabindingViewDatabindingNeededClickNull) {



                    click.close();
                }
                break;
            }
            case 1: {

                androidXDatabindingViewDatabindingNeededClickNull = (click) != (null);
                if (androidXDatabindingViewDatabindingNeededClickNull) {



                    click.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
