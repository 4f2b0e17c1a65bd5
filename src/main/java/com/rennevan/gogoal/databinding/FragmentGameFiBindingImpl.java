/*
 * Binds the GameFi fragment layout to a GameFiFragment.ClickProxy and to one included
 * request-state layout. The constructor gathers 32 slots, wraps the up and down bet containers in
 * listeners 1 and 2, and queues a first bind. Setting the proxy only marks flag 0x1. The first
 * bind (flag 0x2) attaches both listeners, and a tap reads the current proxy to call betUp or
 * betDown. Invalidation, pending checks, binding passes and the lifecycle owner are all extended
 * to the included binding.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class FragmentGameFiBindingImpl extends FragmentGameFiBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 32 slots: the root (slot 0) includes one layout, bound into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0,
            new String[] {"include_game_fi_request_state"},
            new int[] {3},
            new int[] {R.layout.include_game_fi_request_state});
        // Maps view ids to slots 4–31. Slots 0–2 are located by binding tags, which covers the
        // root and the two bet containers that receive listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chartView, 4);
        sViewsWithIds.put(R.id.contentContainer, 5);
        sViewsWithIds.put(R.id.downBetGrayContainer, 6);
        sViewsWithIds.put(R.id.guidePriceView, 7);
        sViewsWithIds.put(R.id.guide_view, 8);
        sViewsWithIds.put(R.id.guideView1, 9);
        sViewsWithIds.put(R.id.ivDownCoin, 10);
        sViewsWithIds.put(R.id.ivDownRatio, 11);
        sViewsWithIds.put(R.id.ivIcon, 12);
        sViewsWithIds.put(R.id.ivNextPrice, 13);
        sViewsWithIds.put(R.id.ivUpCoin, 14);
        sViewsWithIds.put(R.id.ivUpRatio, 15);
        sViewsWithIds.put(R.id.nextPriceContainer, 16);
        sViewsWithIds.put(R.id.ratioContainer, 17);
        sViewsWithIds.put(R.id.ratioLinearContainer, 18);
        sViewsWithIds.put(R.id.tvAbbreviation, 19);
        sViewsWithIds.put(R.id.tvDownCoin, 20);
        sViewsWithIds.put(R.id.tvDownRatio, 21);
        sViewsWithIds.put(R.id.tvEnd, 22);
        sViewsWithIds.put(R.id.tvName, 23);
        sViewsWithIds.put(R.id.tvNextPrice, 24);
        sViewsWithIds.put(R.id.tvNextTime, 25);
        sViewsWithIds.put(R.id.tvNoPrice, 26);
        sViewsWithIds.put(R.id.tvPreviousPrice, 27);
        sViewsWithIds.put(R.id.tvPreviousTime, 28);
        sViewsWithIds.put(R.id.tvUpCoin, 29);
        sViewsWithIds.put(R.id.tvUpRatio, 30);
        sViewsWithIds.put(R.id.upBetGrayContainer, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentGameFiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentGameFiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the parameter order of
        // FragmentGameFiBinding. Changing a slot number means updating both this list and the id
        // map.
        super(bindingComponent, root, 0
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.rennevan.gogoal.databinding.IncludeGameFiRequestStateBinding) bindings[3]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[10]
            , (android.view.View) bindings[11]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[12]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[13]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            );
        // Clears the tags on the root and on both bet containers, the tagged views of this layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.upBetContainer.setTag(null);
        this.downBetContainer.setTag(null);
        // Registers the include as a child so it is bound as part of this binding.
        setContainedBinding(this.includeRequestState);
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        // Listener 1 goes to the up container and listener 2 to the down container, matching the
        // switch cases in _internalCallbackOnClick.
        mCallback2 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 and invalidates the include as well, so both are rebound on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeRequestState.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if this binding's flags are nonzero or the included request-state
     * binding still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRequestState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the click proxy; any other id returns false without changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.rennevan.gameFi.ui.fragment.GameFiFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0x1 is marked, but executeBindings reacts only to 0x2. The proxy is picked up at tap
     * time rather than during binding.
     */
    public void setClick(@Nullable com.rennevan.gameFi.ui.fragment.GameFiFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The include does not inherit the owner, so it is forwarded after this binding's own call.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRequestState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are snapshotted and zeroed under the lock before any view work, so a change made
     * mid-pass queues a new pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.gameFi.ui.fragment.GameFiFragment.ClickProxy click = mClick;
        // Listeners are attached only on a full invalidation, such as the first bind queued by the
        // constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.upBetContainer.setOnClickListener(mCallback1);
            this.downBetContainer.setOnClickListener(mCallback2);
        }
        // The include is bound on every pass, whatever this binding's flags were.
        executeBindingsOn(includeRequestState);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null proxy makes both bet taps no-ops. Number 1 calls betUp and number 2 calls
        // betDown.
        com.rennevan.gameFi.ui.fragment.GameFiFragment.ClickProxy click = mClick;
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.betUp();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.betDown();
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
