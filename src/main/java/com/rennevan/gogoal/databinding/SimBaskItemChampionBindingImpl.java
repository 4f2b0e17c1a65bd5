/*
 * Wires the views of a champion match item into typed references by locating them once and passing
 * them to the superclass constructor. A static table gives each view id a slot from 1 to 29.
 * mapBindings walks the root into a 30-slot array, with the root itself at slot 0, and the private
 * constructor casts every slot to the type its position needs. Nothing here binds a variable or an
 * observed field, so the rebind cycle only moves a dirty flag: the constructor's invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class SimBaskItemChampionBindingImpl extends SimBaskItemChampionBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes the private constructor reads. For example,
        // R.id.ivHostWin is stored at 1 and bindings[1] is cast to ImageView, so changing one side
        // alone would hand a view to the wrong field or fail the cast.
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
        sViewsWithIds.put(R.id.hostBetView2, 16);
        sViewsWithIds.put(R.id.hostBetView3, 17);
        sViewsWithIds.put(R.id.guestContainer, 18);
        sViewsWithIds.put(R.id.tvGuestTotal, 19);
        sViewsWithIds.put(R.id.guestMyAmountContainer, 20);
        sViewsWithIds.put(R.id.tvGuestMyAmount, 21);
        sViewsWithIds.put(R.id.ivGuestAvatar, 22);
        sViewsWithIds.put(R.id.tvGuestOdds, 23);
        sViewsWithIds.put(R.id.tvGuestName, 24);
        sViewsWithIds.put(R.id.guestWinBg, 25);
        sViewsWithIds.put(R.id.guestBetView2, 26);
        sViewsWithIds.put(R.id.guestBetView3, 27);
        sViewsWithIds.put(R.id.scoreLinesView, 28);
        sViewsWithIds.put(R.id.ivVs, 29);
    }

    public SimBaskItemChampionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 30 is one more than the highest slot, 29, because slot 0 holds the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SimBaskItemChampionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the superclass parameter
        // order, with bindings[0], the root, passed as the FrameLayout.
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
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
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.rennevan.simulateBasketball.ui.view.SimBaskScoreLinesView) bindings[28]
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
        // Clears the root's tag now that mapping is done, before setRootTag stores this binding on
        // the root so it can be looked up from that view.
        container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag, so hasPendingBindings returns false after this pass until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
