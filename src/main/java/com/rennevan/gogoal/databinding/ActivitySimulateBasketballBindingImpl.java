/*
 * Binds the basketball simulation screen's view tree to fields, attaches nine click listeners that
 * forward to a ClickProxy, and drives rebinds in six included layout bindings. Pending work is
 * kept as bits in mDirtyFlags, guarded by synchronizing on this: invalidateAll, setClick and the
 * onChange handlers set bits and request a rebind, and executeBindings takes and clears the bits
 * before acting on them. Only the 0x80 bit makes executeBindings touch this layout's own views, by
 * installing the listeners and the coin container background. Every pass also runs the included
 * bindings. A click reaches _internalCallbackOnClick with a fixed source id, which calls the
 * matching ClickProxy method only when mClick is non-null.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

/**
 * Implements the callback listener interface, so each OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class ActivitySimulateBasketballBindingImpl extends ActivitySimulateBasketballBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    /**
     * Describes the six included layouts. Four of them sit directly under slot 0, the root
     * container, in slots 13 to 16. The other two sit inside the view in slot 6, in slots 11 and
     * 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 39 is the total slot count, indices 0 to 38. The same number is passed to mapBindings,
        // and every index used by the constructor casts falls in that range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0,
                new String[]{"sim_bb_layout_win", "sim_bask_layout_new_game_start", "sim_bask_layout_game_start", "include_bask_request_state"},
                new int[]{13, 14, 15, 16},
                new int[]{R.layout.sim_bb_layout_win, R.layout.sim_bask_layout_new_game_start, R.layout.sim_bask_layout_game_start, R.layout.include_bask_request_state});
        // Slot 6 is the ConstraintLayout passed to the base class as gameContainer. Its two
        // includes are looked up inside it rather than under the root.
        sIncludes.setIncludes(6,
                new String[]{"sim_bask_layout_divisional", "sim_bask_layout_champion"},
                new int[]{11, 12},
                new int[]{R.layout.sim_bask_layout_divisional, R.layout.sim_bask_layout_champion});
        // Maps layout ids to slots 17 to 38, which is 22 views. These views are only exposed as
        // fields and get no tag clearing or listeners in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 17);
        sViewsWithIds.put(R.id.tvCoin, 18);
        sViewsWithIds.put(R.id.space4, 19);
        sViewsWithIds.put(R.id.ivGameBg, 20);
        sViewsWithIds.put(R.id.ivBBIcon, 21);
        sViewsWithIds.put(R.id.tvRound, 22);
        sViewsWithIds.put(R.id.tvIssue, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.superBowlMatchView, 25);
        sViewsWithIds.put(R.id.countDownLayout, 26);
        sViewsWithIds.put(R.id.moneySpace, 27);
        sViewsWithIds.put(R.id.guideMoneyView, 28);
        sViewsWithIds.put(R.id.iconLayout, 29);
        sViewsWithIds.put(R.id.rewardBarrage, 30);
        sViewsWithIds.put(R.id.prizeContainer, 31);
        sViewsWithIds.put(R.id.rvPrizeMsg, 32);
        sViewsWithIds.put(R.id.moneyContainer, 33);
        sViewsWithIds.put(R.id.llWin, 34);
        sViewsWithIds.put(R.id.grayView, 35);
        sViewsWithIds.put(R.id.finalStartView, 36);
        sViewsWithIds.put(R.id.round2StartView, 37);
        sViewsWithIds.put(R.id.ribbonLayout, 38);
    }

    /**
     * Each callback field holds one listener with a fixed source id, and the id is the name's
     * number minus 71. For example, mCallback72 carries id 1 and mCallback80 carries id 9; the
     * switch in _internalCallbackOnClick keys on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    /**
     * Slot 5 is not among the fields given to the base class, so it is held here only to receive
     * the listener with source id 5, which calls share.
     */
    @NonNull
    private final com.rennevan.gogoal.ui.views.ImageViewCustom mboundView5;
    // bits 0x1-0x20: included bindings, 0x40: click, 0x80: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 39-entry array by walking root with the include and id tables. The
     * private constructor then takes its views from that array.
     */
    public ActivitySimulateBasketballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 passed to super is the number of observed local fields, one per included binding. It
     * matches cases 0 to 5 in onFieldChange. Each slot is cast to its declared type, so a layout
     * whose view types differ fails here with a ClassCastException.
     */
    private ActivitySimulateBasketballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (com.rennevan.gogoal.databinding.SimBaskLayoutChampionBinding) bindings[12]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.rennevan.gogoal.ui.views.SimulateBasketballCountdownLayout) bindings[26]
                , (com.rennevan.gogoal.databinding.SimBaskLayoutDivisionalBinding) bindings[11]
                , (android.widget.ImageView) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.view.View) bindings[35]
                , (android.view.View) bindings[28]
                , (com.rennevan.simulateCup.ui.view.SimulateCupIconLayout) bindings[29]
                , (com.rennevan.gogoal.databinding.IncludeBaskRequestStateBinding) bindings[16]
                , (android.widget.ImageView) bindings[21]
                , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[1]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[3]
                , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[4]
                , (com.rennevan.gogoal.databinding.SimBaskLayoutGameStartBinding) bindings[15]
                , (com.rennevan.gogoal.databinding.SimBaskLayoutNewGameStartBinding) bindings[14]
                , (com.rennevan.gogoal.databinding.SimBbLayoutWinBinding) bindings[13]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.Space) bindings[27]
                , (android.widget.FrameLayout) bindings[31]
                , (com.rennevan.gogoal.ui.views.BarrageView) bindings[30]
                , (com.rennevan.gogoal.ui.views.RibbonLayout) bindings[38]
                , (android.widget.ImageView) bindings[37]
                , (com.rennevan.gogoal.ui.views.NoScrollRecyclerView) bindings[32]
                , (androidx.legacy.widget.Space) bindings[19]
                , (com.rennevan.simulateBasketball.ui.view.SimBaskFinalMatchView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
        );
        // Registers each included binding as contained by this one. The same six bindings are
        // later invalidated, rebound and given the lifecycle owner together with this binding.
        setContainedBinding(this.championContainer);
        // The tags that mapBindings used to find these bound views are cleared once the views are
        // stored.
        this.coinContainer.setTag(null);
        this.container.setTag(null);
        setContainedBinding(this.divisionalContainer);
        this.gameContainer.setTag(null);
        setContainedBinding(this.includeRequestState);
        this.ivBack.setTag(null);
        this.ivMoney1.setTag(null);
        this.ivMoney2.setTag(null);
        this.ivMoney3.setTag(null);
        this.ivMoney4.setTag(null);
        this.ivRecord.setTag(null);
        this.ivRules.setTag(null);
        setContainedBinding(this.layoutNflGameStart);
        setContainedBinding(this.layoutNflNewGameStart);
        setContainedBinding(this.layoutSuperBowlWin);
        this.mboundView5 = (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 8);
        // Listeners are created before invalidateAll, because the first executeBindings pass
        // attaches them and they must already exist.
        mCallback74 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 5);
        mCallback75 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 4);
        mCallback77 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 6);
        mCallback72 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        mCallback80 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 9);
        mCallback78 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 7);
        mCallback73 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80. This makes the first pass
        // install the listeners and the background.
        invalidateAll();
    }

    /**
     * Marks this binding for a full pass, invalidates each included binding, and then asks for one
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any pending bits 0x1 to 0x40 are dropped. That loses
            // nothing, because a 0x80 pass does all of this class's view work, and every pass runs
            // the included bindings anyway.
            mDirtyFlags = 0x80L;
        }
        divisionalContainer.invalidateAll();
        championContainer.invalidateAll();
        layoutSuperBowlWin.invalidateAll();
        layoutNflNewGameStart.invalidateAll();
        layoutNflGameStart.invalidateAll();
        includeRequestState.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of the six included bindings has pending work.
     * It returns false only when all seven are clean. The own flags are read under the same lock
     * that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (divisionalContainer.hasPendingBindings()) {
            return true;
        }
        if (championContainer.hasPendingBindings()) {
            return true;
        }
        if (layoutSuperBowlWin.hasPendingBindings()) {
            return true;
        }
        if (layoutNflNewGameStart.hasPendingBindings()) {
            return true;
        }
        if (layoutNflGameStart.hasPendingBindings()) {
            return true;
        }
        if (includeRequestState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the click proxy, is accepted. Any other id returns false so the caller
     * knows this layout has no such variable. A non-ClickProxy object under id 1 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x40 and notifies property 1. executeBindings tests only 0x80, but the listeners
     * read mClick when clicked, so a newly set proxy takes effect on the next click without
     * rebinding views. Passing null makes every click do nothing.
     */
    public void setClick(@Nullable com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all six included bindings, so their lifecycle-aware bindings follow
     * this screen's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        divisionalContainer.setLifecycleOwner(lifecycleOwner);
        championContainer.setLifecycleOwner(lifecycleOwner);
        layoutSuperBowlWin.setLifecycleOwner(lifecycleOwner);
        layoutNflNewGameStart.setLifecycleOwner(lifecycleOwner);
        layoutNflGameStart.setLifecycleOwner(lifecycleOwner);
        includeRequestState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId indexes the six observed included bindings: 0 champion, 1 request state, 2 new
     * game start, 3 divisional, 4 win, 5 game start. Each handler sets bit 1 << localFieldId. True
     * means a rebind is needed; an id outside 0 to 5 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChampionContainer((com.rennevan.gogoal.databinding.SimBaskLayoutChampionBinding) object, fieldId);
            case 1:
                return onChangeIncludeRequestState((com.rennevan.gogoal.databinding.IncludeBaskRequestStateBinding) object, fieldId);
            case 2:
                return onChangeLayoutNflNewGameStart((com.rennevan.gogoal.databinding.SimBaskLayoutNewGameStartBinding) object, fieldId);
            case 3:
                return onChangeDivisionalContainer((com.rennevan.gogoal.databinding.SimBaskLayoutDivisionalBinding) object, fieldId);
            case 4:
                return onChangeLayoutSuperBowlWin((com.rennevan.gogoal.databinding.SimBbLayoutWinBinding) object, fieldId);
            case 5:
                return onChangeLayoutNflGameStart((com.rennevan.gogoal.databinding.SimBaskLayoutGameStartBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChampionContainer(com.rennevan.gogoal.databinding.SimBaskLayoutChampionBinding ChampionContainer, int fieldId) {
        // Only fieldId 0 counts as a change of the included binding. Any other field id leaves the
        // flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeRequestState(com.rennevan.gogoal.databinding.IncludeBaskRequestStateBinding IncludeRequestState, int fieldId) {
        // Sets bit 0x2, since the request-state binding is local field 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutNflNewGameStart(com.rennevan.gogoal.databinding.SimBaskLayoutNewGameStartBinding LayoutNflNewGameStart, int fieldId) {
        // Sets bit 0x4 for local field 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDivisionalContainer(com.rennevan.gogoal.databinding.SimBaskLayoutDivisionalBinding DivisionalContainer, int fieldId) {
        // Sets bit 0x8 for local field 3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutSuperBowlWin(com.rennevan.gogoal.databinding.SimBbLayoutWinBinding LayoutSuperBowlWin, int fieldId) {
        // Sets bit 0x10 for local field 4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutNflGameStart(com.rennevan.gogoal.databinding.SimBaskLayoutGameStartBinding LayoutNflGameStart, int fieldId) {
        // Sets bit 0x20 for local field 5.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending work, with its view steps gated by the 0x80 bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setter that runs during this pass
        // therefore sets bits for the next pass instead of having them cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity.ClickProxy click = mClick;

        // Bits 0x1 to 0x40 cause no view work in this block. Only the initial or invalidateAll
        // pass attaches listeners and sets the background.
        if ((dirtyFlags & 0x80L) != 0) {
            this.coinContainer.setOnClickListener(mCallback73);
            // Every argument is a constant, so the coin container background only needs setting in
            // the 0x80 pass.
            com.rennevan.gogoal.ui.binding.Drawables.setViewBackground(this.coinContainer, 0, null, 0xff474747, 1.0f, 0.0f, 0.0f, 30.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, null, null);
            // Source ids map to views as follows: 1 ivBack, 2 coinContainer, 3 ivRecord, 4
            // ivRules, 5 mboundView5, and 6 to 9 ivMoney1 to ivMoney4.
            this.ivBack.setOnClickListener(mCallback72);
            this.ivMoney1.setOnClickListener(mCallback77);
            this.ivMoney2.setOnClickListener(mCallback78);
            this.ivMoney3.setOnClickListener(mCallback79);
            this.ivMoney4.setOnClickListener(mCallback80);
            this.ivRecord.setOnClickListener(mCallback74);
            this.ivRules.setOnClickListener(mCallback75);
            this.mboundView5.setOnClickListener(mCallback76);
        }
        // Runs each included binding's pending work on every pass, whatever bits were set. The
        // order is divisional, champion, win, new game start, game start, request state.
        executeBindingsOn(divisionalContainer);
        executeBindingsOn(championContainer);
        executeBindingsOn(layoutSuperBowlWin);
        executeBindingsOn(layoutNflNewGameStart);
        executeBindingsOn(layoutNflGameStart);
        executeBindingsOn(includeRequestState);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mClick once into a local and calls the proxy only if it is non-null, so
        // a click before setClick does nothing. A sourceId with no case is ignored.
        switch (sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 1, the back icon.
                    click.goBack();
                }
                break;
            }
            case 8: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 8 comes from the third money icon, so it calls selectMoney3.
                    click.selectMoney3();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 3, the record icon.
                    click.showHistory();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 5, the view in slot 5.
                    click.share();
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 4, the rules icon.
                    click.showRulesDialog();
                }
                break;
            }
            case 6: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 6 calls selectMoney1, from the first money icon.
                    click.selectMoney1();
                }
                break;
            }
            case 9: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 9 calls selectMoney4, from the fourth money icon.
                    click.selectMoney4();
                }
                break;
            }
            case 7: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 7 calls selectMoney2, from the second money icon.
                    click.selectMoney2();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 2, from a tap on the coin container.
                    click.goCoinStore();
                }
                break;
            }
        }
    }

}
