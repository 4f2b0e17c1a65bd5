/*
 * Binds a toolbar layout and sends four taps to a PokerActivity.ClickProxy: backBtn calls back,
 * coinContainer calls goCoinStore, ruleBtn calls openRules, and the private slot-4 ImageView calls
 * share. Each listener is an OnClickListener that wraps this binding with its own source id.
 * _internalCallbackOnClick switches on that id and reads mClick when the tap happens.
 * executeBindings attaches the four listeners only when flag 0x2 is pending, and only
 * invalidateAll sets that flag. setClick sets 0x1, which changes no view, because the handler
 * already reads the latest proxy. The coin-add icon and tvCoin are found by id and have no
 * behaviour here.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class LayoutPokerToolbarBindingImpl extends LayoutPokerToolbarBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 4 are found by their tags, so the id map starts at 5.
        sViewsWithIds.put(R.id.match_list_iv_coin_add, 5);
        sViewsWithIds.put(R.id.tvCoin, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LayoutPokerToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 from tags, 5 and 6 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPokerToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 5 is passed third and
        // the root, slot 0, fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on the five tagged views were only needed to find them, so each is cleared once
        // it is held.
        this.toolbarContainer.setTag(null);
        this.backBtn.setTag(null);
        this.coinContainer.setTag(null);
        this.ruleBtn.setTag(null);
        // Slot 4 is read here because the superclass does not take it. Its tag is then cleared
        // like the others.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 4);
        // Sets 0x2 so the first pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only the listener flag pending and drops any pending
                // click flag, which drives no view update.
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
        // 1 is the click variable's id, the same value setClick passes to notifyPropertyChanged.
        // Any other id returns false.
        if (1 == variableId) {
            setClick((com.rennevan.poker.ui.activity.PokerActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the proxy before marking flag 0x1 under the lock, then notifies property 1 and
     * requests a rebind. That rebind leaves the listeners alone, since only 0x2 attaches them.
     */
    public void setClick(@Nullable com.rennevan.poker.ui.activity.PokerActivity.ClickProxy Click) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a setClick during the bind re-marks the
            // binding for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.poker.ui.activity.PokerActivity.ClickProxy click = mClick;
        // For example, after construction followed by setClick the flags are 0x3, and 0x3 & 0x2 is
        // not 0, so all four listeners are set. A later setClick alone gives 0x1 and skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backBtn.setOnClickListener(mCallback1);
            this.coinContainer.setOnClickListener(mCallback2);
            this.ruleBtn.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once per tap. If no proxy is set, each case does nothing.
        com.rennevan.poker.ui.activity.PokerActivity.ClickProxy click = mClick;
        // Ids 1 to 4 match mCallback1 to mCallback4. Any other id matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.back();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.goCoinStore();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.openRules();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.share();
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
