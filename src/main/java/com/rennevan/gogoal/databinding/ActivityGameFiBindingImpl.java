/*
 * Binds the game-fi activity layout and routes five clicks to a GameFiActivity.ClickProxy.
 * mapBindings finds the views and one included request-state layout in a 12-slot array, and the
 * constructor hands them to the parent binding. A long dirty-flag field records pending work: bit
 * 0x1 means the proxy changed and bit 0x2 means a full rebind. executeBindings reads and clears
 * the flags under the lock, attaches the click listeners only on a full rebind, then runs the
 * included layout's bindings. Each click reads the current proxy when it happens, so a later
 * setClick takes effect without attaching the listeners again.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class ActivityGameFiBindingImpl extends ActivityGameFiBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout, which lands in slot 6 of the bindings array. The
        // size 12 is one past the highest slot used, 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"include_game_fi_request_state"},
            new int[] {6},
            new int[] {R.layout.include_game_fi_request_state});
        // Views that have ids but no binding expressions, each at a fixed slot from 7 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 7);
        sViewsWithIds.put(R.id.tabContainer, 8);
        sViewsWithIds.put(R.id.toolbarContainer, 9);
        sViewsWithIds.put(R.id.tvCoin, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    public ActivityGameFiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes its slot holds the named view type, so the slot numbers here must match
     * the static maps above.
     */
    private ActivityGameFiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.rennevan.gogoal.databinding.IncludeGameFiRequestStateBinding) bindings[6]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[5]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[4]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds these views by their layout tags, so the tags are cleared once the
        // views have been found.
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.coinsContainer.setTag(null);
        this.ivRules.setTag(null);
        this.ivResults.setTag(null);
        this.ivRecord.setTag(null);
        // Makes the included binding a child of this one, so its binding passes run along with
        // this binding's.
        setContainedBinding(this.includeRequestState);
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 5);
        // Runs last, so every field, including the callbacks, is set before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x2 instead of OR-ing it in. Any pending 0x1 bit is
                // dropped, which changes nothing because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        includeRequestState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included one has flags set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click proxy. Any other id is refused with false and leaves the state
        // unchanged.
        if (1 == variableId) {
            setClick((com.rennevan.gameFi.ui.activity.GameFiActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind. executeBindings does not act on that bit, because the
     * listeners read mClick at click time.
     */
    public void setClick(@Nullable com.rennevan.gameFi.ui.activity.GameFiActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner.
        includeRequestState.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        com.rennevan.gameFi.ui.activity.GameFiActivity.ClickProxy click = mClick;
        // Example: after the constructor the flags are 0x2, so all five listeners are attached.
        // After setClick alone the flags are 0x1, 0x1 & 0x2 is 0, and the listeners are left as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback1);
            this.coinsContainer.setOnClickListener(mCallback2);
            this.ivRules.setOnClickListener(mCallback3);
            this.ivResults.setOnClickListener(mCallback4);
            this.ivRecord.setOnClickListener(mCallback5);
        }
        // Runs the included layout's pending bindings in the same pass.
        executeBindingsOn(includeRequestState);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.rennevan.gameFi.ui.activity.GameFiActivity.ClickProxy click = mClick;
        // Ids map to actions as follows: 1 back, 2 coin store, 3 rules, 4 results, 5 record. A
        // null proxy turns every click into a no-op, and unknown ids do nothing.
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
                    click.goRulesPage();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.goResultPage();
                }
                break;
            }
            case 5: {
                if (click != null) {
                    click.goRecordPage();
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
