/*
 * Concrete binding for sim_bb_item_champion that locates the layout's views by id and hands them
 * to SimBbItemChampionBinding's constructor. A static table maps each of 29 view ids to a slot
 * from 1 to 29. mapBindings fills a 30-slot array from the root using that table, and the private
 * constructor casts each slot into its field. The layout has no variables and no observed fields,
 * so the only state is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it, all under the instance lock.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class SimBbItemChampionBindingImpl extends SimBbItemChampionBinding {

    /**
     * A null include table means mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets the array slot that the constructor reads back; for example, ivHostWin is
        // put at 1 and bindings[1] becomes the ivHostWin argument. Slot 0 is left for the root, so
        // no id maps to it.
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

    public SimBbItemChampionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots are the root at 0 plus the 29 ids at 1 to 29. Adding a view id means growing
        // this count as well as the table and the constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SimBbItemChampionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is consistent with onFieldChange below never reporting
        // a change.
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
            , (com.rennevan.simulateBaseball.ui.view.SimBBScoreLinesView) bindings[28]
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
        // Clears the plain tag of the root after mapping. setRootTag next links the root to this
        // binding, so DataBindingUtil.getBinding(root) can find it.
        this.container.setTag(null);

        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x1
        // before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit used. Any nonzero value keeps hasPendingBindings
                // true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this instance's monitor.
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
        // No variable fields exist here, so the value is dropped and true is returned for every
        // variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags. After the initial
            // -1, invalidateAll gives 1, and this step then gives 0, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at construction time, before invalidateAll in the constructor replaces them
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
