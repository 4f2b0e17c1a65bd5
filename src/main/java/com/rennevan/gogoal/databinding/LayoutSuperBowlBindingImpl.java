/*
 * Binds the views of the super_bowl layout to typed fields, with no data variables to bind. A
 * static table gives 29 view ids their slots, the public constructor has the library's mapBindings
 * fill a 30-slot array from the inflated root, and the private constructor passes those views to
 * the parent class. One dirty bit then tracks whether a rebind is pending: invalidateAll sets it
 * and asks for a rebind, and executeBindings only clears it, since it has no expressions to
 * evaluate.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.simulateNfl.ui.view.NflScoreLinesView;

public class LayoutSuperBowlBindingImpl extends LayoutSuperBowlBinding {

    /**
     * Null means the layout has no bound include tags, so mapBindings does no include handling.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is the bindings-array slot where mapBindings stores the view with that id.
        // Slot 0 is the root, so the numbering starts at 1; for example, R.id.ivVs lands in slot
        // 29, the last slot of the 30-element array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBgHost, 1);
        sViewsWithIds.put(R.id.hostContainer, 2);
        sViewsWithIds.put(R.id.hostBetView1, 3);
        sViewsWithIds.put(R.id.hostBetView2, 4);
        sViewsWithIds.put(R.id.ivHostAvatar, 5);
        sViewsWithIds.put(R.id.hostInfoContainer, 6);
        sViewsWithIds.put(R.id.tvHostOdds, 7);
        sViewsWithIds.put(R.id.tvHostName, 8);
        sViewsWithIds.put(R.id.tvHostTotal, 9);
        sViewsWithIds.put(R.id.hostMyAmountContainer, 10);
        sViewsWithIds.put(R.id.tvHostMyAmount, 11);
        sViewsWithIds.put(R.id.hostScoreContainer, 12);
        sViewsWithIds.put(R.id.tvHostScore, 13);
        sViewsWithIds.put(R.id.ivBgTime, 14);
        sViewsWithIds.put(R.id.scoreLinesView, 15);
        sViewsWithIds.put(R.id.ivBgGuest, 16);
        sViewsWithIds.put(R.id.guestContainer, 17);
        sViewsWithIds.put(R.id.guestBetView1, 18);
        sViewsWithIds.put(R.id.guestBetView2, 19);
        sViewsWithIds.put(R.id.ivGuestAvatar, 20);
        sViewsWithIds.put(R.id.guestInfoContainer, 21);
        sViewsWithIds.put(R.id.tvGuestOdds, 22);
        sViewsWithIds.put(R.id.tvGuestName, 23);
        sViewsWithIds.put(R.id.tvGuestTotal, 24);
        sViewsWithIds.put(R.id.guestMyAmountContainer, 25);
        sViewsWithIds.put(R.id.tvGuestMyAmount, 26);
        sViewsWithIds.put(R.id.guestScoreContainer, 27);
        sViewsWithIds.put(R.id.tvGuestScore, 28);
        sViewsWithIds.put(R.id.ivVs, 29);
    }

    /**
     * The root sits in slot 0 and is not among the parent constructor's views, so this class keeps
     * it itself.
     */
    @NonNull
    private final ConstraintLayout rootContainer;
    // view dirty flag
    private long dirtyFlags = -1L;

    public LayoutSuperBowlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 30 must cover the root slot plus the highest index in sViewsWithIds (29). A
        // smaller count leaves slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private LayoutSuperBowlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException. Arguments follow the parent constructor's parameter order, not slot
        // order; for example, slot 18 (guestBetView1) is passed first.
        super(bindingComponent, root, 0, (View) bindings[18], (View) bindings[19], (ConstraintLayout) bindings[17], (LinearLayout) bindings[21], (ConstraintLayout) bindings[25], (FrameLayout) bindings[27], (View) bindings[3], (View) bindings[4], (ConstraintLayout) bindings[2], (LinearLayout) bindings[6], (ConstraintLayout) bindings[10], (FrameLayout) bindings[12], (ImageView) bindings[16], (ImageView) bindings[1], (ImageView) bindings[14], (ImageView) bindings[20], (ImageView) bindings[5], (ImageView) bindings[29], (NflScoreLinesView) bindings[15], (TextView) bindings[26], (TextView) bindings[23], (TextView) bindings[22], (StrokeTextView2) bindings[28], (StrokeTextView2) bindings[24], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[7], (StrokeTextView2) bindings[13], (StrokeTextView2) bindings[9]);
        this.rootContainer = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Called last, so the first requested rebind happens only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor guards dirtyFlags, which hasPendingBindings and executeBindings also read
        // and write under the same lock.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable fields are tracked and
        // no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
