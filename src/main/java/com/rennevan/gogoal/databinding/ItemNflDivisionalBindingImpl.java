/*
 * Wires every view of the item_nfl_divisional layout into the ItemNflDivisionalBinding fields for
 * a layout that has no variables and observes no fields. The public constructor runs mapBindings
 * over the tree into a 30-slot array, placed by sViewsWithIds, and the private constructor passes
 * the slots to the superclass in parameter order. The root FrameLayout, slot 0, is kept in a
 * private field instead of being handed to the superclass. mDirtyFlags is the only mutable state:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class ItemNflDivisionalBindingImpl extends ItemNflDivisionalBinding  {

    /**
     * Null because the layout includes no other layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its slot, 1 through 29. For example, R.id.hostBetView1 maps to 16, and
        // bindings[16] then becomes the superclass's hostBetView1. These numbers must match the
        // indices used in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHostWin, 1);
        sViewsWithIds.put(R.id.ivGuestWin, 2);
        sViewsWithIds.put(R.id.scoreContainer, 3);
        sViewsWithIds.put(R.id.separateView, 4);
        sViewsWithIds.put(R.id.tvHostScore, 5);
        sViewsWithIds.put(R.id.tvGuestScore, 6);
        sViewsWithIds.put(R.id.centerSpace, 7);
        sViewsWithIds.put(R.id.hostContainer, 8);
        sViewsWithIds.put(R.id.tvHostTotal, 9);
        sViewsWithIds.put(R.id.hostMyAmountContainer, 10);
        sViewsWithIds.put(R.id.tvHostMyAmount, 11);
        sViewsWithIds.put(R.id.ivHostAvatar, 12);
        sViewsWithIds.put(R.id.tvHostOdds, 13);
        sViewsWithIds.put(R.id.tvHostName, 14);
        sViewsWithIds.put(R.id.hostWinBg, 15);
        sViewsWithIds.put(R.id.hostBetView1, 16);
        sViewsWithIds.put(R.id.hostBetView2, 17);
        sViewsWithIds.put(R.id.guestContainer, 18);
        sViewsWithIds.put(R.id.tvGuestTotal, 19);
        sViewsWithIds.put(R.id.guestMyAmountContainer, 20);
        sViewsWithIds.put(R.id.tvGuestMyAmount, 21);
        sViewsWithIds.put(R.id.ivGuestAvatar, 22);
        sViewsWithIds.put(R.id.tvGuestOdds, 23);
        sViewsWithIds.put(R.id.tvGuestName, 24);
        sViewsWithIds.put(R.id.guestWinBg, 25);
        sViewsWithIds.put(R.id.guestBetView1, 26);
        sViewsWithIds.put(R.id.guestBetView2, 27);
        sViewsWithIds.put(R.id.scoreLinesView, 28);
        sViewsWithIds.put(R.id.ivVs, 29);
    }
    /**
     * Holds the root view from slot 0, which the superclass does not expose. It is used here only
     * to clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemNflDivisionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots are needed because the highest mapped slot is 29 (ivVs) and slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemNflDivisionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the superclass constructor's parameter order. For example,
        // bindings[29] is cast to TextView for ivVs, so a layout change to another view class
        // fails here.
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[7]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.rennevan.simulateNfl.ui.view.NflScoreLinesView) bindings[28]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout so it is free for app code once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind or DataBindingUtil lookup on the view
        // returns the same instance.
        setRootTag(root);
        // Marks the binding dirty right away, so the first requested pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers all state because the layout declares no variables.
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
        // There are no variable ids in this layout, so nothing is kept for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flags. After this,
        // hasPendingBindings is false until invalidateAll is called.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set and is reduced to 1 by the constructor's invalidateAll call. All
     * reads and writes happen under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
