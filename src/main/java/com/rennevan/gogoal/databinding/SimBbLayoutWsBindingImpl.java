/*
 * Binds a layout of 29 views (the root plus 28 views with ids) into typed fields by slot number.
 * The constructor has mapBindings fill an array by slot, hands those slots to the parent
 * constructor, then marks the binding dirty. No variables or observed fields exist, so
 * setVariable, onFieldChange and executeBindings change no views. The single dirty flag, read and
 * written while synchronized on this, only records whether a rebind is pending.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class SimBbLayoutWsBindingImpl extends SimBbLayoutWsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so the ids
        // fill slots 1 to 28.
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
    private final ConstraintLayout mboundView0;

    public SimBbLayoutWsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 is the array size, 28 id slots plus the root at index 0, so it has to grow
        // whenever an id is added to the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SimBbLayoutWsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that id; for example, centerSpace was
        // put at 2, so bindings[2] is cast to Space. The arguments follow the parent constructor's
        // order, not slot order, and a wrong slot or type fails with ClassCastException. The
        // leading 0 is the count of observed local fields.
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
            , (com.rennevan.simulateBaseball.ui.view.SimBBScoreLinesView) bindings[28]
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
        // The root comes from slot 0 rather than from the id table; its tag is cleared before
        // setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined, so any invalidation sets that one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is pending; executeBindings is the only place that sets it
            // back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and true is returned without storing
        // the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a run only resets the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
