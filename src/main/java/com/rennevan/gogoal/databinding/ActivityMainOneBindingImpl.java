/*
 * Connects the main-screen layout's views to typed fields. Static tables give each view a slot in
 * a 39-entry array, and the constructor fills that array through mapBindings and hands the entries
 * to the superclass. The included request-state binding in slot 3 becomes a child binding. No
 * variables or observable fields are bound here, so each update clears this binding's dirty flag
 * and forwards invalidation, pending checks, lifecycle owner and execution to that child. Every
 * method here touches the dirty flag only inside synchronized(this).
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class ActivityMainOneBindingImpl extends ActivityMainOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 39 must equal the count passed to mapBindings in the public constructor, because
        // both describe the same slot array, indices 0 to 38.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Slot 0, the root, holds one include of include_request_state whose binding goes to slot
        // 3; the private constructor reads it back from bindings[3] as mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"include_request_state"},
            new int[] {3},
            new int[] {com.rennevan.gogoal.R.layout.include_request_state});
        // Views located by resource id, with their slots. Slots 0, 1 and 3 are absent here: 0 and
        // 1 are the tagged views whose tags the constructor clears, and 3 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_btn_sale, 2);
        sViewsWithIds.put(R.id.main_layout_scroll_view, 4);
        sViewsWithIds.put(R.id.main_layout_app_recommend, 5);
        sViewsWithIds.put(R.id.store_iv_app_recommend, 6);
        sViewsWithIds.put(R.id.store_tv_app_recommend, 7);
        sViewsWithIds.put(R.id.main_layout_video_ad, 8);
        sViewsWithIds.put(R.id.store_iv_video_ad, 9);
        sViewsWithIds.put(R.id.store_tv_video_ad_tv, 10);
        sViewsWithIds.put(R.id.main_layout_chest, 11);
        sViewsWithIds.put(R.id.main_iv_chest, 12);
        sViewsWithIds.put(R.id.main_tv_chest, 13);
        sViewsWithIds.put(R.id.main_btn_event, 14);
        sViewsWithIds.put(R.id.iv_event, 15);
        sViewsWithIds.put(R.id.main_tv_event, 16);
        sViewsWithIds.put(R.id.main_layout_rank, 17);
        sViewsWithIds.put(R.id.main_btn_rank, 18);
        sViewsWithIds.put(R.id.main_tv_ranking, 19);
        sViewsWithIds.put(R.id.main_btn_welfare, 20);
        sViewsWithIds.put(R.id.iv_welfare, 21);
        sViewsWithIds.put(R.id.main_tv_welfare, 22);
        sViewsWithIds.put(R.id.main_layout_hot_loading, 23);
        sViewsWithIds.put(R.id.banner_container, 24);
        sViewsWithIds.put(R.id.main_banner, 25);
        sViewsWithIds.put(R.id.main_swipe_view_index, 26);
        sViewsWithIds.put(R.id.more_container, 27);
        sViewsWithIds.put(R.id.tv_hot, 28);
        sViewsWithIds.put(R.id.tv_more, 29);
        sViewsWithIds.put(R.id.main_rv_game_big_rv, 30);
        sViewsWithIds.put(R.id.my_favourite_tab_tv, 31);
        sViewsWithIds.put(R.id.all_tab_tv, 32);
        sViewsWithIds.put(R.id.main_rv_game_my_favourite_rv, 33);
        sViewsWithIds.put(R.id.main_rv_game_all_rv, 34);
        sViewsWithIds.put(R.id.main_shadow, 35);
        sViewsWithIds.put(R.id.main_bottom_bundle_account_tips_layout, 36);
        sViewsWithIds.put(R.id.main_bottom_bundle_account_tips_tv, 37);
        sViewsWithIds.put(R.id.main_bottom_bundle_account_tips_iv_arrow, 38);
    }
    // included request state layout
    @NonNull
    private final com.rennevan.gogoal.databinding.IncludeRequestStateBinding mboundView0;

    public ActivityMainOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view hierarchy once and fills the slot array from both
        // static tables before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityMainOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[i] cast must match the type the superclass constructor expects at that
        // position. A wrong type fails here with ClassCastException, but two views of the same
        // type swapped in position would go unnoticed.
        super(bindingComponent, root, 0
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[15]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[21]
            , (com.youth.banner.Banner) bindings[25]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[37]
            , (android.widget.FrameLayout) bindings[14]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[18]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[12]
            , (com.rennevan.gogoal.ui.views.RelativeLayoutCustom) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[17]
            , (com.rennevan.gogoal.ui.views.FScrollView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.rennevan.gogoal.ui.views.IndexView) bindings[26]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[13]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[16]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[19]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[27]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[31]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[6]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[9]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[7]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[10]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[28]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[29]
            );
        // mainLayout holds slot 0 and menuContainer slot 1; their tags are cleared once mapping
        // has used them, and setRootTag below then stores this binding on the root.
        this.mainLayout.setTag(null);
        this.mboundView0 = (com.rennevan.gogoal.databinding.IncludeRequestStateBinding) bindings[3];
        // Marks the include as contained in this binding; the overrides below also forward
        // invalidation, lifecycle and execution to it explicitly.
        setContainedBinding(this.mboundView0);
        this.menuContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, as there are no variables to track. The field's
                // initial all-ones value makes the binding read as pending until this narrows it,
                // and executeBindings returns it to 0.
                mDirtyFlags = 0x1L;
        }
        // The child is marked dirty before requestRebind, so the pass scheduled here also runs the
        // include.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's own flag or the include's pending work is enough to report
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; true is returned whatever id or value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is ever
        // registered to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. An invalidateAll that arrives during
            // executeBindingsOn therefore leaves its 0x1 in place for the next pass instead of
            // being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
