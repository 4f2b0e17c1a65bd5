/*
 * Connects the NFL simulation screen's views to a SimulateNflActivity.ClickProxy stored in mClick.
 * The constructors map the view tree into 35 slots, pass them to the superclass, clear the view
 * tags, register six included bindings and create nine click callbacks numbered 1 to 9 before
 * invalidating. An invalidate sets flag 0x2, and the next executeBindings attaches the callbacks.
 * Each tap then goes through _internalCallbackOnClick to the proxy current at that moment.
 * mDirtyFlags is shared between setters and the binding pass under synchronized(this).
 * Invalidation, pending checks, lifecycle owner and execution all carry through to the included
 * bindings.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class ActivitySimulateNflBindingImpl extends ActivitySimulateNflBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    /**
     * For a parent slot, this table holds the included layout names, the slots their bindings
     * take, and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 matches the slot count given to mapBindings, so slots 0 to 34 exist.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The root in slot 0 includes the rugby request-state layout and three NFL layouts,
        // filling slots 13 to 16 in array order. For example, layout_super_bowl_win lands in slot
        // 16 and is cast to LayoutSuperBowlWinBinding.
        sIncludes.setIncludes(0,
            new String[] {"include_rugby_request_state", "layout_nfl_game_start", "layout_nfl_new_game_start", "layout_super_bowl_win"},
            new int[] {13, 14, 15, 16},
            new int[] {R.layout.include_rugby_request_state, R.layout.layout_nfl_game_start, R.layout.layout_nfl_new_game_start, R.layout.layout_super_bowl_win});
        // The view in slot 10 hosts the champion binding in slot 11 and the divisional binding in
        // slot 12.
        sIncludes.setIncludes(10,
            new String[] {"layout_nfl_champion", "layout_nfl_divisional"},
            new int[] {11, 12},
            new int[] {R.layout.layout_nfl_champion, R.layout.layout_nfl_divisional});
        // These views have only an id, so they are found by id into slots 17 to 34. For example,
        // superBowlStartView takes slot 29, which the private constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.countDownLayout, 17);
        sViewsWithIds.put(R.id.grayView, 18);
        sViewsWithIds.put(R.id.guideMoneyView, 19);
        sViewsWithIds.put(R.id.iconLayout, 20);
        sViewsWithIds.put(R.id.llWin, 21);
        sViewsWithIds.put(R.id.moneyContainer, 22);
        sViewsWithIds.put(R.id.prizeContainer, 23);
        sViewsWithIds.put(R.id.rewardBarrage, 24);
        sViewsWithIds.put(R.id.ribbonLayout, 25);
        sViewsWithIds.put(R.id.rvPrizeMsg, 26);
        sViewsWithIds.put(R.id.space2, 27);
        sViewsWithIds.put(R.id.superBowlMatchView, 28);
        sViewsWithIds.put(R.id.superBowlStartView, 29);
        sViewsWithIds.put(R.id.toolbarContainer, 30);
        sViewsWithIds.put(R.id.tvCoin, 31);
        sViewsWithIds.put(R.id.tvIssue, 32);
        sViewsWithIds.put(R.id.tvRound, 33);
        sViewsWithIds.put(R.id.tvTitle, 34);
    }
    // views
    @NonNull
    private final com.rennevan.gogoal.ui.views.ImageViewCustom mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The callbacks share this binding as their listener. Only the source id set in the
     * constructor tells them apart.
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
     * mapBindings fills a 35-slot array from the tagged views, the includes in sIncludes and the
     * id-only views in sViewsWithIds, then delegates to the private constructor.
     */
    public ActivitySimulateNflBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are cast in the superclass's parameter order. A local field count of 0 means
     * nothing is observed, which matches onFieldChange always returning false.
     */
    private ActivitySimulateNflBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennevan.gogoal.databinding.LayoutNflChampionBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.rennevan.gogoal.ui.views.NflCountdownLayout) bindings[17]
            , (com.rennevan.gogoal.databinding.LayoutNflDivisionalBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (com.rennevan.simulateCup.ui.view.SimulateCupIconLayout) bindings[20]
            , (com.rennevan.gogoal.databinding.IncludeRugbyRequestStateBinding) bindings[13]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[3]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[4]
            , (com.rennevan.gogoal.databinding.LayoutNflGameStartBinding) bindings[14]
            , (com.rennevan.gogoal.databinding.LayoutNflNewGameStartBinding) bindings[15]
            , (com.rennevan.gogoal.databinding.LayoutSuperBowlWinBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (com.rennevan.gogoal.ui.views.BarrageView) bindings[24]
            , (com.rennevan.gogoal.ui.views.RibbonLayout) bindings[25]
            , (com.rennevan.gogoal.ui.views.NoScrollRecyclerView) bindings[26]
            , (android.widget.Space) bindings[27]
            , (com.rennevan.simulateNfl.ui.view.SuperBowlMatchView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[34]
            );
        // Tags exist only on slots 0 to 10. They are cleared once mapping has read them.
        this.container.setTag(null);
        this.ivBack.setTag(null);
        this.coinContainer.setTag(null);
        this.ivRecord.setTag(null);
        this.ivRules.setTag(null);
        // The superclass does not receive slot 5, so it is kept here for the share listener.
        this.mboundView5 = (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[5];
        this.mboundView5.setTag(null);
        this.ivMoney1.setTag(null);
        this.ivMoney2.setTag(null);
        this.ivMoney3.setTag(null);
        this.ivMoney4.setTag(null);
        this.gameContainer.setTag(null);
        // Registering the six included bindings lets their rebind requests pass through this
        // binding.
        setContainedBinding(this.championContainer);
        setContainedBinding(this.divisionalContainer);
        setContainedBinding(this.includeRequestState);
        setContainedBinding(this.layoutNflGameStart);
        setContainedBinding(this.layoutNflNewGameStart);
        setContainedBinding(this.layoutSuperBowlWin);
        // This ties root to this binding, so a later lookup from the root view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        // For example, mCallback2 reports id 2, which calls goCoinStore.
        mCallback2 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 9);
        // This overwrites the starting value of all ones with 0x2 and schedules the first bind,
        // which attaches the listeners.
        invalidateAll();
    }

    /**
     * This marks this binding and each included one fully dirty, then requests a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops a pending 0x1. No step in executeBindings
                // depends on 0x1 alone.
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
     * This reports true on the first nonzero source: its own flags first, then each included
     * binding in a fixed order.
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
     * Only id 1 is handled, the id setClick notifies. Other ids return false. A non-null value of
     * the wrong type with id 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.rennevan.simulateNfl.ui.activity.SimulateNflActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This stores the proxy and sets 0x1 before notifying and scheduling a rebind. The listeners
     * are not re-attached, because they already read mClick when tapped.
     */
    public void setClick(@Nullable com.rennevan.simulateNfl.ui.activity.SimulateNflActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The same owner is given to each of the six included bindings.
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
     * With no observed fields, no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock lets changes made during this pass register
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.simulateNfl.ui.activity.SimulateNflActivity.ClickProxy click = mClick;
        // Only flag 0x2 from invalidateAll reaches this block. With flags at 0x1 after setClick
        // alone, the listeners already in place are left as they are.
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
        // Once this binding's own work is done, each included binding runs its pending bindings.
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
        // The proxy is read when the tap happens. With none set, every case skips its call.
        com.rennevan.simulateNfl.ui.activity.SimulateNflActivity.ClickProxy click = mClick;
        // Ids 1 to 9 pick the action: for example, id 1 from ivBack calls goBack and id 3 from
        // ivRecord calls showHistory. Any other id does nothing.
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
