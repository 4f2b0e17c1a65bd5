/*
 * Ties the more-game screen layout to a click proxy. The constructor finds nineteen views, four
 * through their tags and fifteen through ids, hands them to the superclass fields, and builds
 * three click callbacks numbered 1 to 3. Dirty bit 0x2 makes executeBindings attach those
 * callbacks, and bit 0x1 records a new proxy. Each click goes through _internalCallbackOnClick,
 * which reads the current proxy when the click happens.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.generated.callback.OnClickListener;

public class ActivityMoreGameBindingImpl extends ActivityMoreGameBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 through 18 of the bindings array. Slots 0 to 3 are left for
        // tagged views, which the constructor casts as the container, the back button and the cash
        // and coin layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 4);
        sViewsWithIds.put(R.id.immerseContainer, 5);
        sViewsWithIds.put(R.id.main_top_iv_cash, 6);
        sViewsWithIds.put(R.id.main_top_cash_tv, 7);
        sViewsWithIds.put(R.id.main_top_iv_cash_add, 8);
        sViewsWithIds.put(R.id.main_top_iv_coins, 9);
        sViewsWithIds.put(R.id.main_top_coin_tv, 10);
        sViewsWithIds.put(R.id.main_top_iv_coins_add, 11);
        sViewsWithIds.put(R.id.typeTabContainer, 12);
        sViewsWithIds.put(R.id.tabScrollView, 13);
        sViewsWithIds.put(R.id.tabRV, 14);
        sViewsWithIds.put(R.id.allGameVP, 15);
        sViewsWithIds.put(R.id.myFavouriteTab, 16);
        sViewsWithIds.put(R.id.myFavouriteEmptyView, 17);
        sViewsWithIds.put(R.id.myFavouriteRv, 18);
    }
    // listeners
    private final View.OnClickListener mCallback21;
    /**
     * Built once in the constructor. Each wrapper carries a source id (19 has 1, 20 has 2, 21 has
     * 3), and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;

    public ActivityMoreGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 slots, one per located view, and the private
        // constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMoreGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.rennevan.gogoal.ui.views.ConstraintLayoutCustom) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.rennevan.gogoal.ui.views.LinearLayoutCustom) bindings[2]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[7]
            , (com.rennevan.gogoal.ui.views.LinearLayoutCustom) bindings[3]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[10]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[6]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[8]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[9]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[11]
            , (com.rennevan.gogoal.ui.views.LinearLayoutCustom) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Clears the tags through which mapBindings found these four views; the views are held in
        // fields from here on.
        this.backBtn.setTag(null);
        this.container.setTag(null);
        this.mainTopCashLayout.setTag(null);
        this.mainTopCoinLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 and schedules a pass, so listeners are attached even if setClick is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the
                // listener bit.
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
        // Variable id 1 is the click proxy. Any other id changes nothing and returns false, so the
        // caller knows it was not handled.
        if (1 == variableId) {
            setClick((com.rennevan.gogoal.ui.activity.MoreGameActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennevan.gogoal.ui.activity.MoreGameActivity.ClickProxy Click) {
        // executeBindings does not act on bit 0x1. The callbacks read mClick when a click arrives,
        // so a new proxy takes effect on the next click without re-attaching listeners.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there is nothing observed and no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change made while binding runs then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.gogoal.ui.activity.MoreGameActivity.ClickProxy Click = mClick;

        // Only bit 0x2 attaches listeners. For example, after setClick alone the flags are 0x1 and
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backBtn.setOnClickListener(mCallback19);
            this.mainTopCashLayout.setOnClickListener(mCallback20);
            this.mainTopCoinLayout.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (back button) calls goBack, 2 (cash layout) calls clickMoney and 3 (coin
        // layout) calls goCoinStore. With a null proxy every click does nothing.
        switch(sourceId) {
            case 3: {
                // Copies the field to a local so the null check and the call see the same proxy.
                com.rennevan.gogoal.ui.activity.MoreGameActivity.ClickProxy Click = mClick;
                boolean clickNotNull = (Click) != (null);
                if (clickNotNull) {
                    Click.goCoinStore();
                }
                break;
            }
            case 1: {
                com.rennevan.gogoal.ui.activity.MoreGameActivity.ClickProxy Click = mClick;
                boolean clickNotNull = (Click) != (null);
                if (clickNotNull) {
                    Click.goBack();
                }
                break;
            }
            case 2: {
                com.rennevan.gogoal.ui.activity.MoreGameActivity.ClickProxy Click = mClick;
                boolean clickNotNull = (Click) != (null);
                if (clickNotNull) {
                    Click.clickMoney();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L Click changed, 0x2L listeners need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
