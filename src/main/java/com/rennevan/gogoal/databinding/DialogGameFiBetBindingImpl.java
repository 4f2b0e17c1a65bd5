/*
 * Binds the GameFi bet dialog layout to a GameFiBetDialog.ClickProxy, with no included layouts.
 * The constructor gathers 13 slots, creates seven numbered click listeners and queues a first bind
 * that attaches them to the cancel, stake and confirm views. setClick only stores the proxy and
 * marks flag 0x1. Taps go through _internalCallbackOnClick, which reads the proxy at that moment
 * and forwards to close, stakeCancel, addStake with an index or confirm.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class DialogGameFiBetBindingImpl extends DialogGameFiBetBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8–12 are found by view id; slots 0–7 come from binding tags. The constructor asks
        // mapBindings for 13 slots to cover index 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amountContainer, 8);
        sViewsWithIds.put(R.id.etAmount, 9);
        sViewsWithIds.put(R.id.stackContainer, 10);
        sViewsWithIds.put(R.id.tvStack, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public DialogGameFiBetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogGameFiBetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The slot order passed here must match the parameter order
        // of the DialogGameFiBetBinding constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[12]
            );
        // Clears the tag on every tagged view that gets a listener or field, including slots 2 and
        // 7, which are only kept privately.
        this.container.setTag(null);
        this.ivCancel.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvStack1.setTag(null);
        this.tvStack2.setTag(null);
        this.tvStack3.setTag(null);
        this.tvStack4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        // Numbers 1–7 line up with the views in executeBindings: cancel icon, slot 2, the four
        // stake views, then slot 7.
        mCallback2 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    /**
     * No children to forward to, so invalidation just sets flag 0x2 and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 1, the click proxy, and returns false otherwise.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.rennevan.gameFi.ui.dialog.GameFiBetDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 0x1, but executeBindings acts only on 0x2. A new proxy therefore needs no
     * rebinding work: the listeners look it up on each tap.
     */
    public void setClick(@Nullable com.rennevan.gameFi.ui.dialog.GameFiBetDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are read and cleared atomically, so a concurrent setClick triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.gameFi.ui.dialog.GameFiBetDialog.ClickProxy click = mClick;
        // Runs only after invalidateAll (flag 0x2), including the first bind from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCancel.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.tvStack1.setOnClickListener(mCallback3);
            this.tvStack2.setOnClickListener(mCallback4);
            this.tvStack3.setOnClickListener(mCallback5);
            this.tvStack4.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Without a proxy a tap does nothing. Numbers 3–6 pass a zero-based stake index: tvStack1
        // sends 0 and tvStack4 sends 3.
        com.rennevan.gameFi.ui.dialog.GameFiBetDialog.ClickProxy click = mClick;
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.close();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.stakeCancel();
                }
                break;
            }
            // Example: tapping tvStack3 fires mCallback5, whose number 5 lands here and calls
            // addStake(2).
            case 3: {
                if (click != null) {
                    click.addStake(0);
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.addStake(1);
                }
                break;
            }
            case 5: {
                if (click != null) {
                    click.addStake(2);
                }
                break;
            }
            case 6: {
                if (click != null) {
                    click.addStake(3);
                }
                break;
            }
            case 7: {
                if (click != null) {
                    click.confirm();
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
