/*
 * Wires every view of the item_nfl_champion layout into the ItemNflChampionBinding fields, and
 * keeps the small rebind state of a layout that declares no variables and observes no fields. The
 * public constructor runs mapBindings once over the view tree, using sViewsWithIds to put each
 * view into a fixed slot of a 30-slot array; the root FrameLayout goes in slot 0. The private
 * constructor then hands those slots to the superclass in its parameter order. The only mutable
 * state is mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class ItemNflChampionBindingImpl extends ItemNflChampionBinding  {

    /**
     * Null because this layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot, 1 through 29. For example, R.id.tvHostScore maps to 5, so
        // bindings[5] becomes tvHostScore. Slot numbers must agree with the indices read in the
        // private constructor.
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

    public ItemNflChampionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots cover index 0 for the root plus the 29 mapped slots, the highest being 29 for
        // ivVs. Adding a view with an id means raising this count and extending the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemNflChampionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the superclass constructor's parameter order. For
        // example, bindings[7] is centerSpace, and bindings[0], the root, becomes the public
        // container field.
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
        // Clears the root FrameLayout's tag so it is free for app code once mapping is done.
        this.container.setTag(null);
        // Records this binding on root, so a later bind or DataBindingUtil lookup on the same view
        // returns this instance.
        setRootTag(root);
        // Leaves a rebind pending from the start, so the first requested pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables whose changes would
                // need separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // it never sees a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flags.
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, then invalidateAll in the constructor replaces it with 1. Every
     * access is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
