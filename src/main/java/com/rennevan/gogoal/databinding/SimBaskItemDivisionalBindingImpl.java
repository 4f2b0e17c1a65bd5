/*
 * Binds a ConstraintLayout row that shows a host and a guest side. Each side has avatar, win
 * marker, name, odds, score, total and amount views, and a SimBaskScoreLinesView and separators
 * sit between the sides. The static table assigns 29 child ids to slots 1 to 29. mapBindings fills
 * a 30-slot array from the inflated root, and the private constructor casts each slot to its view
 * type for the base class while the root stays in mboundView0. No variables or expressions are
 * bound. mDirtyFlags, guarded by the object lock, is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class SimBaskItemDivisionalBindingImpl extends SimBaskItemDivisionalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are listed alphabetically, not by screen position. Each number here is the slot that
        // the matching cast in the private constructor reads, so inserting an id means renumbering
        // both places consistently.
        sViewsWithIds.put(R.id.centerSpace, 1);
        sViewsWithIds.put(R.id.guestBetView1, 2);
        sViewsWithIds.put(R.id.guestBetView2, 3);
        sViewsWithIds.put(R.id.guestContainer, 4);
        sViewsWithIds.put(R.id.guestMyAmountContainer, 5);
        sViewsWithIds.put(R.id.guestWinBg, 6);
        sViewsWithIds.put(R.id.hostBetView1, 7);
        sViewsWithIds.put(R.id.hostBetView2, 8);
        sViewsWithIds.put(R.id.hostContainer, 9);
        sViewsWithIds.put(R.id.hostMyAmountContainer, 10);
        sViewsWithIds.put(R.id.hostWinBg, 11);
        sViewsWithIds.put(R.id.ivGuestAvatar, 12);
        sViewsWithIds.put(R.id.ivGuestWin, 13);
        sViewsWithIds.put(R.id.ivHostAvatar, 14);
        sViewsWithIds.put(R.id.ivHostWin, 15);
        sViewsWithIds.put(R.id.ivVs, 16);
        sViewsWithIds.put(R.id.scoreContainer, 17);
        sViewsWithIds.put(R.id.scoreLinesView, 18);
        sViewsWithIds.put(R.id.separateView, 19);
        sViewsWithIds.put(R.id.tvGuestMyAmount, 20);
        sViewsWithIds.put(R.id.tvGuestName, 21);
        sViewsWithIds.put(R.id.tvGuestOdds, 22);
        sViewsWithIds.put(R.id.tvGuestScore, 23);
        sViewsWithIds.put(R.id.tvGuestTotal, 24);
        sViewsWithIds.put(R.id.tvHostMyAmount, 25);
        sViewsWithIds.put(R.id.tvHostName, 26);
        sViewsWithIds.put(R.id.tvHostOdds, 27);
        sViewsWithIds.put(R.id.tvHostScore, 28);
        sViewsWithIds.put(R.id.tvHostTotal, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SimBaskItemDivisionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one root slot plus the 29 mapped ids. A smaller count would leave no room for the
        // highest slot, 29, in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SimBaskItemDivisionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order. For example, slot 18 must be a SimBaskScoreLinesView, and slots
        // 24 and 29 (tvGuestTotal, tvHostTotal) must be StrokeTextView2. A view of another type in
        // the layout makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.rennevan.simulateBasketball.ui.view.SimBaskScoreLinesView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[29]
            );
        // The root ConstraintLayout is not a base-class argument, so it is kept here. Its tag is
        // cleared before setRootTag attaches this binding to the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in the mapping, and setting it marks the whole row for
                // a rebind.
                mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change. The 0 passed to the base constructor means no
        // observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flag in one locked step, so an invalidateAll from another thread
        // either lands before it and is consumed or lands after it and schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
