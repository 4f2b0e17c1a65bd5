/*
 * Connects the baseball simulation screen's views to a SimulateBaseballActivity.ClickProxy held in
 * mClick. The public constructor collects the view tree into 40 slots and hands each slot to the
 * superclass. It then clears the views' tags, registers six included layout bindings, builds nine
 * click callbacks with ids 1 to 9, and calls invalidateAll. The first executeBindings after an
 * invalidate attaches those callbacks to nine views. A tap then reaches _internalCallbackOnClick,
 * which reads mClick at that moment, so replacing the proxy later needs no new listeners.
 * mDirtyFlags is read and written only under synchronized(this). Invalidation, pending checks,
 * lifecycle owner and binding execution are all passed on to the six included bindings.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class ActivitySimulateBaseballBindingImpl extends ActivitySimulateBaseballBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    /**
     * For a parent slot, this table holds the names of the layouts included under it, the slots
     * their bindings fill, and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the total slot count, the same number the public constructor passes to
        // mapBindings, so valid slots run from 0 to 39.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The root in slot 0 includes four layouts whose bindings go into slots 13 to 16, in array
        // order. For example, sim_bb_layout_win is the fourth entry, so it fills slot 16, which
        // the private constructor casts to SimBbLayoutWinBinding.
        sIncludes.setIncludes(0,
            new String[] {"include_baseball_request_state", "sim_bb_layout_game_start", "sim_bb_layout_new_game_start", "sim_bb_layout_win"},
            new int[] {13, 14, 15, 16},
            new int[] {R.layout.include_baseball_request_state, R.layout.sim_bb_layout_game_start, R.layout.sim_bb_layout_new_game_start, R.layout.sim_bb_layout_win});
        // The view in slot 10 includes two layouts: the champion layout fills slot 11 and the
        // divisional layout fills slot 12.
        sIncludes.setIncludes(10,
            new String[] {"sim_bb_layout_champion", "sim_bb_layout_divisional"},
            new int[] {11, 12},
            new int[] {R.layout.sim_bb_layout_champion, R.layout.sim_bb_layout_divisional});
        // These views have an id but no binding tag, so they are found by id and placed in slots
        // 17 to 39. Each id is a distinct key, so the order of the puts does not matter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.countDownLayout, 17);
        sViewsWithIds.put(R.id.grayView, 18);
        sViewsWithIds.put(R.id.guideMoneyView, 19);
        sViewsWithIds.put(R.id.iconLayout, 20);
        sViewsWithIds.put(R.id.info_container, 21);
        sViewsWithIds.put(R.id.ivBBIcon, 22);
        sViewsWithIds.put(R.id.lcsStartView, 23);
        sViewsWithIds.put(R.id.llWin, 24);
        sViewsWithIds.put(R.id.moneyContainer, 25);
        sViewsWithIds.put(R.id.prizeContainer, 26);
        sViewsWithIds.put(R.id.rewardBarrage, 27);
        sViewsWithIds.put(R.id.ribbonLayout, 28);
        sViewsWithIds.put(R.id.rvPrizeMsg, 29);
        sViewsWithIds.put(R.id.space2, 30);
        sViewsWithIds.put(R.id.space3, 31);
        sViewsWithIds.put(R.id.space4, 32);
        sViewsWithIds.put(R.id.superBowlMatchView, 33);
        sViewsWithIds.put(R.id.toolbarContainer, 34);
        sViewsWithIds.put(R.id.tvCoin, 35);
        sViewsWithIds.put(R.id.tvIssue, 36);
        sViewsWithIds.put(R.id.tvRound, 37);
        sViewsWithIds.put(R.id.tvTitle, 38);
        sViewsWithIds.put(R.id.wsStartView, 39);
    }
    // views
    @NonNull
    private final com.rennevan.gogoal.ui.views.ImageViewCustom mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback pairs this binding with a fixed source id. The ids 1 to 9 are the cases that
     * _internalCallbackOnClick switches on.
     */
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
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks root and fills an array of 40 slots: tagged views, included bindings from
     * sIncludes and id-only views from sViewsWithIds. The result goes to the private constructor.
     */
    public ActivitySimulateBaseballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects, in its parameter order. The 0 is the
     * count of observed local fields, which is why onFieldChange has nothing to handle.
     */
    private ActivitySimulateBaseballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennevan.gogoal.databinding.SimBbLayoutChampionBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.rennevan.gogoal.ui.views.SimulateBaseballCountdownLayout) bindings[17]
            , (com.rennevan.gogoal.databinding.SimBbLayoutDivisionalBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (com.rennevan.simulateCup.ui.view.SimulateCupIconLayout) bindings[20]
            , (com.rennevan.gogoal.databinding.IncludeBaseballRequestStateBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[3]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[4]
            , (com.rennevan.gogoal.databinding.SimBbLayoutGameStartBinding) bindings[14]
            , (com.rennevan.gogoal.databinding.SimBbLayoutNewGameStartBinding) bindings[15]
            , (com.rennevan.gogoal.databinding.SimBbLayoutWinBinding) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (com.rennevan.gogoal.ui.views.BarrageView) bindings[27]
            , (com.rennevan.gogoal.ui.views.RibbonLayout) bindings[28]
            , (com.rennevan.gogoal.ui.views.NoScrollRecyclerView) bindings[29]
            , (android.widget.Space) bindings[30]
            , (androidx.legacy.widget.Space) bindings[31]
            , (androidx.legacy.widget.Space) bindings[32]
            , (com.rennevan.simulateBaseball.ui.view.SimBbWsMatchView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[38]
            , (android.widget.ImageView) bindings[39]
            );
        // Only the tagged views, slots 0 to 10, had tags to clear. Clearing them leaves each
        // view's tag free once mapping is done.
        this.container.setTag(null);
        this.ivBack.setTag(null);
        this.coinContainer.setTag(null);
        this.ivRecord.setTag(null);
        this.ivRules.setTag(null);
        // Slot 5 is the one tagged view the superclass does not receive, so it is kept here to
        // attach the share callback.
        this.mboundView5 = (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[5];
        this.mboundView5.setTag(null);
        this.ivMoney1.setTag(null);
        this.ivMoney2.setTag(null);
        this.ivMoney3.setTag(null);
        this.ivMoney4.setTag(null);
        this.gameContainer.setTag(null);
        // Registering each included binding as contained makes a rebind it requests go through
        // this binding.
        setContainedBinding(this.championContainer);
        setContainedBinding(this.divisionalContainer);
        setContainedBinding(this.includeRequestState);
        setContainedBinding(this.layoutNflGameStart);
        setContainedBinding(this.layoutNflNewGameStart);
        setContainedBinding(this.layoutSuperBowlWin);
        // This links the root view to this binding, so looking up the root later finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        // The id given here is what a tap reports. For example, mCallback6 carries id 6, which
        // calls selectMoney1.
        mCallback2 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 9);
        // This replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the
        // first bind, which is the pass that attaches the nine listeners.
        invalidateAll();
    }

    /**
     * This marks the whole binding dirty, marks each included binding dirty, and schedules one
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 from setClick is dropped.
                // That is harmless because executeBindings has no step tied only to 0x1.
                mDirtyFlags = 0x2L;
        }
        championContainer.invalidateAll();
        divisionalContainer.invalidateAll();
        includeRequestState.invalidateAll();
        layoutNflGameStart.invalidateAll();
        layoutNflNewGameStart.invalidateAll();
        layoutSuperBowlWin.invalidateAll();
        requestRebind();
    }

    /**
     * This returns true as soon as its own flags are nonzero or any included binding reports
     * pending work. The checks run in a fixed order and stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (championContainer.hasPendingBindings()) {
            return true;
        }
        if (divisionalContainer.hasPendingBindings()) {
            return true;
        }
        if (includeRequestState.hasPendingBindings()) {
            return true;
        }
        if (layoutNflGameStart.hasPendingBindings()) {
            return true;
        }
        if (layoutNflNewGameStart.hasPendingBindings()) {
            return true;
        }
        if (layoutSuperBowlWin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the same id setClick notifies, is accepted. Any other id returns false
     * and changes nothing. With id 1, null is allowed, but an object of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.rennevan.simulateBaseball.ui.activity.SimulateBaseballActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This stores the proxy, sets flag 0x1, notifies observers and schedules a rebind. That rebind
     * does not re-attach listeners, because those steps need 0x2. The new proxy still takes effect
     * on the next tap, since the callback reads mClick at that time.
     */
    public void setClick(@Nullable com.rennevan.simulateBaseball.ui.activity.SimulateBaseballActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The owner is passed to all six included bindings, so any lifecycle-aware bindings inside
     * them follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        championContainer.setLifecycleOwner(lifecycleOwner);
        divisionalContainer.setLifecycleOwner(lifecycleOwner);
        includeRequestState.setLifecycleOwner(lifecycleOwner);
        layoutNflGameStart.setLifecycleOwner(lifecycleOwner);
        layoutNflNewGameStart.setLifecycleOwner(lifecycleOwner);
        layoutSuperBowlWin.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No fields are observed, because the local field count is 0, so no field change can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and reset in one locked step. A change made while binding runs then
     * sets fresh flags for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.simulateBaseball.ui.activity.SimulateBaseballActivity.ClickProxy click = mClick;
        // Only invalidateAll sets 0x2. After the constructor, flags are 0x2 and the listeners are
        // attached. After a later setClick alone, flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.coinContainer.setOnClickListener(mCallback2);
            this.ivRecord.setOnClickListener(mCallback3);
            this.ivRules.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.ivMoney1.setOnClickListener(mCallback6);
            this.ivMoney2.setOnClickListener(mCallback7);
            this.ivMoney3.setOnClickListener(mCallback8);
            this.ivMoney4.setOnClickListener(mCallback9);
        }
        // This runs after this binding's own work. Each included binding then performs whatever
        // bindings it has pending.
        executeBindingsOn(championContainer);
        executeBindingsOn(divisionalContainer);
        executeBindingsOn(includeRequestState);
        executeBindingsOn(layoutNflGameStart);
        executeBindingsOn(layoutNflNewGameStart);
        executeBindingsOn(layoutSuperBowlWin);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once per tap. If no proxy has been set, or null was set, the tap does
        // nothing.
        com.rennevan.simulateBaseball.ui.activity.SimulateBaseballActivity.ClickProxy click = mClick;
        // A source id outside 1 to 9 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.goBack();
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
                    click.showHistory();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.showRulesDialog();
                }
                break;
            }
            // Id 5 is mCallback5, which is attached to slot 5 (mboundView5).
            case 5: {
                if (click != null) {
                    click.share();
                }
                break;
            }
            case 6: {
                if (click != null) {
                    click.selectMoney1();
                }
                break;
            }
            case 7: {
                if (click != null) {
                    click.selectMoney2();
                }
                break;
            }
            case 8: {
                if (click != null) {
                    click.selectMoney3();
                }
                break;
            }
            // Ids 6 to 9 map in order to selectMoney1 through selectMoney4. For example, a tap on
            // ivMoney4 carries id 9 and calls selectMoney4.
            case 9: {
                if (click != null) {
                    click.selectMoney4();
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
