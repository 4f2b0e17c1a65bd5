/*
 * Turns one inflated layout into typed view references. A static table maps view ids to slots in a
 * 56-entry array, the layout is scanned once into that array, and each slot is cast and passed to
 * the superclass, which keeps the views as fields. A nested request-state layout inside the view
 * at slot 1 gets its own child binding at slot 2. No variables or observable fields are bound, so
 * the remaining work is forwarding invalidation, the lifecycle owner and execution to that child,
 * with one dirty-flag word guarded by synchronizing on this.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract superclass declares the public view fields, and the private constructor below fills
 * them.
 */
public class FragmentRankTotalWinBindingImpl extends FragmentRankTotalWinBinding  {

    /**
     * Lists the nested layouts: for a parent slot, the include tag, the slot that receives the
     * child binding, and the layout it inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array, which tells mapBindings where to store
     * that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size has to cover every slot used. Slots 0 and 1 are not in the id map, slot 2 is
        // the include, and ids fill slots 3 to 55, which gives 56.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // Inside the view at slot 1, the include tagged include_request_state is inflated from
        // R.layout.include_request_state, and its binding goes to slot 2, which the constructor
        // reads as mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"include_request_state"},
            new int[] {2},
            new int[] {com.rennevan.gogoal.R.layout.include_request_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_container_bg, 3);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_ends_in, 4);
        // For example, R.id.rank_tv_ends_time maps to slot 5, and the constructor casts
        // bindings[5] to StrokeTextView2. Changing the slot or the cast without the other breaks
        // this pairing.
        sViewsWithIds.put(com.rennevan.gogoal.R.id.rank_tv_ends_time, 5);
        // The three ranked blocks repeat one pattern in slots 6–15, 16–25 and 26–35: a container
        // first, then nine child views.
        sViewsWithIds.put(com.rennevan.gogoal.R.id.rank_container1, 6);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_country1, 7);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tv_rank_name1, 8);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tv_rank_rate1, 9);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_icon1, 10);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tv_rank_count1, 11);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_avatar1, 12);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_frame1, 13);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_crown1, 14);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_level1, 15);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.rank_container2, 16);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_country2, 17);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tv_rank_name2, 18);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tv_rank_rate2, 19);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_icon2, 20);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tv_rank_count2, 21);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_avatar2, 22);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_frame2, 23);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_crown2, 24);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_level2, 25);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.rank_container3, 26);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_country3, 27);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tv_rank_name3, 28);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tv_rank_rate3, 29);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_icon3, 30);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tv_rank_count3, 31);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_avatar3, 32);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_frame3, 33);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_crown3, 34);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_level3, 35);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.title_container, 36);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tv_rank_title, 37);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tv_nike_name_title, 38);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.title_view, 39);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tv_prize_title, 40);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.rank_total_win_rv, 41);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.rank_total_win_refresh, 42);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.my_container, 43);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.fragment_rank_total_iv_rank, 44);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.fragment_rank_total_tv_rank, 45);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.fragment_rank_total_iv_avatar, 46);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.fragment_rank_total_iv_avatar_frame, 47);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.fragment_rank_total_avatar_crown, 48);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_rank_my_level, 49);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_country, 50);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.fragment_rank_total_tv_name, 51);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.fragment_rank_total_tv_win, 52);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.iv_my_bg, 53);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.fragment_rank_total_iv_prize, 54);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.fragment_rank_total_tv_prize, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the ConstraintLayout that hosts the include. It is used only in the constructor,
     * where its tag is cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Child binding for the included request-state layout from slot 2. It is used by
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @Nullable
    private final com.rennevan.gogoal.databinding.IncludeRequestStateBinding mboundView11;

    /**
     * Scans root once with mapBindings, using the count of 56 and both static tables, then passes
     * the filled array to the private constructor.
     */
    public FragmentRankTotalWinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument to super is one slot cast to its widget type, in the order the superclass
     * constructor declares. A slot holding a different widget fails with ClassCastException while
     * the binding is being built.
     */
    private FragmentRankTotalWinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[53]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[5]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[11]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[21]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, as is done for slot 1
        // next.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.rennevan.gogoal.databinding.IncludeRequestStateBinding) bindings[2];
        // Registers the include's binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // Called last, so every field and the child are assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is this binding's only flag. The field starts with every bit set and is
                // narrowed to 1 here.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated outside the lock, because only the flag write needs
        // synchronizing on this. Both then report pending work until executeBindings runs.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flag is set or the child has pending bindings. The flag is
     * read under the same lock that writes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so there is nothing to react to, and false requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }

    /**
     * This binding holds no variables. Any id is accepted, the value is ignored, and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared first, under the lock, so an invalidateAll that arrives while
            // the child runs sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        // The only evaluation here is running the included binding's pending expressions as part
        // of this pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
