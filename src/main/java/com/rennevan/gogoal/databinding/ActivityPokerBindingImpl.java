/*
 * Binds the poker activity layout. mapBindings fills 40 slots: the root in 0, four money views in
 * 1 to 4, the included request-state layout in 5, the included toolbar in 6, and views with ids in
 * 7 to 39. A ClickProxy set through setClick is both passed to the toolbar binding and used by
 * four numbered click callbacks on the money views. Dirty bit 0x1 (proxy changed) and bit 0x2
 * (full rebind) decide what executeBindings redoes. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach both included bindings.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class ActivityPokerBindingImpl extends ActivityPokerBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes hang from slot 0. The three arrays run in parallel as layout name, slot
        // and resource: request state goes to slot 5 and the toolbar to slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0,
            new String[] {"include_request_state", "layout_poker_toolbar"},
            new int[] {5, 6},
            new int[] {R.layout.include_request_state, R.layout.layout_poker_toolbar});
        // Views with ids but no expressions take slots 7 to 39, which is why the array has 40
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgGameStart, 7);
        sViewsWithIds.put(R.id.bigBetBoard, 8);
        sViewsWithIds.put(R.id.blackBetBoard, 9);
        sViewsWithIds.put(R.id.card7BetBoard, 10);
        sViewsWithIds.put(R.id.cardOriginView, 11);
        sViewsWithIds.put(R.id.contentContainer, 12);
        sViewsWithIds.put(R.id.countDownLayout, 13);
        sViewsWithIds.put(R.id.grayView, 14);
        sViewsWithIds.put(R.id.guideMoneyView, 15);
        sViewsWithIds.put(R.id.iconLayout, 16);
        sViewsWithIds.put(R.id.ivCards, 17);
        sViewsWithIds.put(R.id.ivGameStart, 18);
        sViewsWithIds.put(R.id.ivPoker, 19);
        sViewsWithIds.put(R.id.ivPrizePoker, 20);
        sViewsWithIds.put(R.id.ll_world_cup_win, 21);
        sViewsWithIds.put(R.id.moneyContainer, 22);
        sViewsWithIds.put(R.id.openPrizeContainer, 23);
        sViewsWithIds.put(R.id.pokerCardView, 24);
        sViewsWithIds.put(R.id.prizeContainer, 25);
        sViewsWithIds.put(R.id.recordsRV, 26);
        sViewsWithIds.put(R.id.recordsView, 27);
        sViewsWithIds.put(R.id.redBetBoard, 28);
        sViewsWithIds.put(R.id.redBlackGuideView, 29);
        sViewsWithIds.put(R.id.rewardBarrage, 30);
        sViewsWithIds.put(R.id.rvPrizeMsg, 31);
        sViewsWithIds.put(R.id.smallBetBoard, 32);
        sViewsWithIds.put(R.id.space, 33);
        sViewsWithIds.put(R.id.space2, 34);
        sViewsWithIds.put(R.id.targetView, 35);
        sViewsWithIds.put(R.id.tvGuide1, 36);
        sViewsWithIds.put(R.id.tvGuide2, 37);
        sViewsWithIds.put(R.id.tvPrizeContent, 38);
        sViewsWithIds.put(R.id.tvStatusTips, 39);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityPokerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order. Slot 0, the root, is the thirtieth argument.
     * Slots 1 to 4 are the four money views that later get click listeners.
     */
    private ActivityPokerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.rennevan.poker.ui.view.PokerBetBoard) bindings[8]
            , (com.rennevan.poker.ui.view.PokerBetBoard) bindings[9]
            , (com.rennevan.poker.ui.view.PokerBetBoard) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.rennevan.gogoal.ui.views.CountdownLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (com.rennevan.simulateCup.ui.view.SimulateCupIconLayout) bindings[16]
            , (com.rennevan.gogoal.databinding.IncludeRequestStateBinding) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.rennevan.gogoal.ui.views.TimesBoldTextView) bindings[1]
            , (com.rennevan.gogoal.ui.views.TimesBoldTextView) bindings[2]
            , (com.rennevan.gogoal.ui.views.TimesBoldTextView) bindings[3]
            , (com.rennevan.gogoal.ui.views.TimesBoldTextView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.view.View) bindings[27]
            , (com.rennevan.poker.ui.view.PokerBetBoard) bindings[28]
            , (android.view.View) bindings[29]
            , (com.rennevan.gogoal.ui.views.BarrageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.rennevan.poker.ui.view.PokerBetBoard) bindings[32]
            , (android.widget.Space) bindings[33]
            , (android.widget.Space) bindings[34]
            , (android.view.View) bindings[35]
            , (com.rennevan.gogoal.databinding.LayoutPokerToolbarBinding) bindings[6]
            , (com.rennevan.gogoal.ui.views.TimesBoldTextView) bindings[36]
            , (com.rennevan.gogoal.ui.views.TimesTextView) bindings[37]
            , (com.rennevan.gogoal.ui.views.TimesBoldTextView) bindings[38]
            , (com.rennevan.gogoal.ui.views.TimesTextView) bindings[39]
            );
        // mapBindings finds these views by their tags, so the tags are cleared once the views have
        // been found.
        this.rootContainer.setTag(null);
        this.ivMoney1.setTag(null);
        this.ivMoney2.setTag(null);
        this.ivMoney3.setTag(null);
        this.ivMoney4.setTag(null);
        // Makes both included bindings children of this one, so their rebinds run along with this
        // binding's.
        setContainedBinding(this.includeRequestState);
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 4);
        // Runs last, so the callbacks exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which still satisfies the 0x3 test in executeBindings. A full
                // rebind therefore also passes the current proxy to the toolbar.
                mDirtyFlags = 0x2L;
        }
        // Invalidates both included layouts, so the full rebind reaches them too.
        includeRequestState.invalidateAll();
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has flags set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRequestState.hasPendingBindings()) {
            return true;
        }
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click proxy. A value of another type makes the cast throw
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            setClick((com.rennevan.poker.ui.activity.PokerActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1, so the next pass passes the new proxy to the toolbar. The money callbacks need no
     * rebind because they read mClick when clicked.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRequestState.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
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
        com.rennevan.poker.ui.activity.PokerActivity.ClickProxy click = mClick;
        // The 0x3 test fires on either bit. Example: after setClick alone the flags are 0x1, so
        // 0x1 & 0x3 is 1 and the toolbar gets the proxy, while 0x1 & 0x2 is 0 and the listeners
        // are not attached again. After invalidateAll the flags are 0x2, so both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarContainer.setClick(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivMoney1.setOnClickListener(mCallback1);
            this.ivMoney2.setOnClickListener(mCallback2);
            this.ivMoney3.setOnClickListener(mCallback3);
            this.ivMoney4.setOnClickListener(mCallback4);
        }
        // Runs the included passes after the toolbar has received the proxy, so the toolbar's own
        // pass already sees the new value.
        executeBindingsOn(includeRequestState);
        executeBindingsOn(toolbarContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.rennevan.poker.ui.activity.PokerActivity.ClickProxy click = mClick;
        // Maps ids 1 to 4 onto the four money selections. A null proxy turns every click into a
        // no-op, and other ids do nothing.
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.selectMoney1();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.selectMoney2();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.selectMoney3();
                }
                break;
            }
            case 4: {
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
