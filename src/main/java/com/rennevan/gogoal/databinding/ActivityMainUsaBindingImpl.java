/*
 * Binds the main screen layout. mapBindings fills a 43-slot array: slot 0 is the root container,
 * slot 1 is the included request-state layout, and slots 2 to 42 are the views with ids in the
 * static map. The constructor passes them to the parent in its parameter order. There are no
 * variables or click callbacks, so a binding pass only clears this binding's flag and runs the
 * included layout's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also forward to that included binding, so the two stay in step.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class ActivityMainUsaBindingImpl extends ActivityMainUsaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 43 is one past the highest slot used, 42, which holds view1. The include hangs
        // from slot 0 and lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0,
            new String[] {"include_request_state"},
            new int[] {1},
            new int[] {R.layout.include_request_state});
        // Each id gets a fixed slot. Changing a slot number here means changing the matching cast
        // and argument position in the constructor as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adFreeContainer, 2);
        sViewsWithIds.put(R.id.appBaseLayout, 3);
        sViewsWithIds.put(R.id.appbarScrollLayout, 4);
        sViewsWithIds.put(R.id.avatarView, 5);
        sViewsWithIds.put(R.id.bannerContainer, 6);
        sViewsWithIds.put(R.id.bottomNavigationView, 7);
        sViewsWithIds.put(R.id.bottomRankingLayout, 8);
        sViewsWithIds.put(R.id.cash_container, 9);
        sViewsWithIds.put(R.id.coinsContainer, 10);
        sViewsWithIds.put(R.id.gameContainer, 11);
        sViewsWithIds.put(R.id.gameListScrollView, 12);
        sViewsWithIds.put(R.id.gameTabContainer, 13);
        sViewsWithIds.put(R.id.inviteContainer, 14);
        sViewsWithIds.put(R.id.ivAppRecommend, 15);
        sViewsWithIds.put(R.id.iv_mission, 16);
        sViewsWithIds.put(R.id.ivMsg, 17);
        sViewsWithIds.put(R.id.ivOnlineReward, 18);
        sViewsWithIds.put(R.id.iv_video_ad, 19);
        sViewsWithIds.put(R.id.main_banner, 20);
        sViewsWithIds.put(R.id.mainBannerIndex, 21);
        sViewsWithIds.put(R.id.main_bottom_bundle_account_tips_iv_arrow, 22);
        sViewsWithIds.put(R.id.main_bottom_bundle_account_tips_layout, 23);
        sViewsWithIds.put(R.id.main_bottom_bundle_account_tips_tv, 24);
        sViewsWithIds.put(R.id.mainTips, 25);
        sViewsWithIds.put(R.id.missionContainer, 26);
        sViewsWithIds.put(R.id.onlineRewardContainer, 27);
        sViewsWithIds.put(R.id.tabContainer, 28);
        sViewsWithIds.put(R.id.topSpace, 29);
        sViewsWithIds.put(R.id.treasureContainer, 30);
        sViewsWithIds.put(R.id.tvAdTime, 31);
        sViewsWithIds.put(R.id.tvCash, 32);
        sViewsWithIds.put(R.id.tvChest, 33);
        sViewsWithIds.put(R.id.tvCoin, 34);
        sViewsWithIds.put(R.id.tvEvent, 35);
        sViewsWithIds.put(R.id.tv_invite, 36);
        sViewsWithIds.put(R.id.tvMission, 37);
        sViewsWithIds.put(R.id.tvRanking, 38);
        sViewsWithIds.put(R.id.tvTreasure, 39);
        sViewsWithIds.put(R.id.tvTurntable, 40);
        sViewsWithIds.put(R.id.tvWelfare, 41);
        sViewsWithIds.put(R.id.view1, 42);
    }

    public ActivityMainUsaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments must follow the parent's parameter order, not the slot order. Slot 0, the root, is
     * the tenth argument (container), and slot 1, the include, is the fourteenth.
     */
    private ActivityMainUsaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.rennevan.gogoal.ui.views.AvatarView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.rennevan.gogoal.databinding.IncludeRequestStateBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.youth.banner.Banner) bindings[20]
            , (com.rennevan.gogoal.ui.views.IndexView) bindings[21]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.legacy.widget.Space) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[36]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[39]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[42]
            );
        // The root is the only tagged view here. Its tag was needed only to find it in
        // mapBindings.
        this.container.setTag(null);
        // Makes the included binding a child of this one, so its rebinds run along with this
        // binding's.
        setContainedBinding(this.includeRequestState);
        setRootTag(root);
        // Schedules the first binding pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the included layout, so a full rebind reaches the whole tree.
        includeRequestState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included one has flags set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRequestState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is refused with false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeRequestState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag under the lock. The flag guards no work here, so the only
        // remaining step is the included binding's pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeRequestState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
