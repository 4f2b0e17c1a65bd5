/*
 * Concrete binding for sim_bask_layout_final that finds the layout's views once, at construction,
 * and passes them up to SimBaskLayoutFinalBinding's fields. A static table maps each view id to a
 * slot in an array, mapBindings fills that array by walking the tree from root, and the private
 * constructor reads the slots back in the superclass's parameter order. The layout has no
 * variables or observables, so the rebind cycle (invalidateAll, requestRebind, executeBindings)
 * only sets and clears mDirtyFlags. That flag is the only state these methods share, and each
 * access holds the lock on this.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class SimBaskLayoutFinalBindingImpl extends SimBaskLayoutFinalBinding {

    /**
     * Null means no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 holds the root (see
     * mboundView0), so the mapped ids use slots 1 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id has its own slot, and the constructor reads the same numbers back. Renumbering
        // one here without changing the matching bindings[...] index below would hand a field the
        // wrong view, typically failing at the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.centerSpace, 2);
        sViewsWithIds.put(R.id.hostContainer, 3);
        sViewsWithIds.put(R.id.hostBetView1, 4);
        sViewsWithIds.put(R.id.hostBetView2, 5);
        sViewsWithIds.put(R.id.ivHostAvatar, 6);
        sViewsWithIds.put(R.id.hostInfoContainer, 7);
        sViewsWithIds.put(R.id.tvHostOdds, 8);
        sViewsWithIds.put(R.id.tvHostName, 9);
        sViewsWithIds.put(R.id.tvHostTotal, 10);
        sViewsWithIds.put(R.id.hostMyAmountContainer, 11);
        sViewsWithIds.put(R.id.tvHostMyAmount, 12);
        sViewsWithIds.put(R.id.hostScoreContainer, 13);
        sViewsWithIds.put(R.id.tvHostScore, 14);
        sViewsWithIds.put(R.id.guestContainer, 15);
        sViewsWithIds.put(R.id.guestBetView1, 16);
        sViewsWithIds.put(R.id.guestBetView2, 17);
        sViewsWithIds.put(R.id.ivGuestAvatar, 18);
        sViewsWithIds.put(R.id.guestInfoContainer, 19);
        sViewsWithIds.put(R.id.tvGuestOdds, 20);
        sViewsWithIds.put(R.id.tvGuestName, 21);
        sViewsWithIds.put(R.id.tvGuestTotal, 22);
        sViewsWithIds.put(R.id.guestMyAmountContainer, 23);
        sViewsWithIds.put(R.id.tvGuestMyAmount, 24);
        sViewsWithIds.put(R.id.guestScoreContainer, 25);
        sViewsWithIds.put(R.id.tvGuestScore, 26);
        sViewsWithIds.put(R.id.ivVs, 27);
        sViewsWithIds.put(R.id.scoreLinesView, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SimBaskLayoutFinalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root in slot 0 plus the 28 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SimBaskLayoutFinalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // centerSpace comes first and is read from bindings[2] because R.id.centerSpace maps to 2;
        // guestBetView1 follows from slot 16. The leading 0 is the observable field count.
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (com.rennevan.simulateBasketball.ui.view.SimBaskScoreLinesView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[26]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[14]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag used during mapping. setRootTag then stores the binding on
        // the root under a separate keyed tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of creating another.
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, so the new binding reports pending work until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables that would need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock lets this read see writes made by invalidateAll and executeBindings from other
        // threads; any nonzero value counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored and every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only zeroes the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
