/*
 * Fills a MyLevelActivity's view fields from its layout and routes taps on five views to the
 * activity's onViewClicked. The constructor finds each id under the root view, casts it to the
 * field's type and assigns it; clickable views are also remembered here so their listeners can be
 * removed. unbind reverses this by nulling the same activity fields and clearing those listeners,
 * and refuses to run twice. The fields are usable only between construction and unbind.
 */
package com.rennevan.userinfo.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

public class MyLevelActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
     */
    private MyLevelActivity target;

    /**
     * References to the five views given click listeners, held only so unbind can reach them.
     */
    private View view7f0900d7;
    private View view7f0908aa;
    private View view7f0908b2;
    private View view7f0908a9;
    private View view7f0900f5;

    /**
     * Uses the window's decor view as the search root, which covers the whole content once the
     * activity's layout has been set.
     */
    public MyLevelActivity_ViewBinding(MyLevelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups are required: an absent id throws with the quoted description, so every id here must
     * exist under source with a compatible view type.
     */
    public MyLevelActivity_ViewBinding(final MyLevelActivity target, View source) {
        this.target = target;

        View view;
        // Found with the untyped lookup and then cast because the same view is stored and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view7f0900d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The rules button and the upgrade tip are both clickable and forward to the shared
        // onViewClicked, which receives the tapped view to decide what to do.
        view = Utils.findRequiredView(source, R.id.my_level_btn_rules, "field 'myLevelBtnRules' and method 'onViewClicked'");
        target.myLevelBtnRules = Utils.castView(view, R.id.my_level_btn_rules, "field 'myLevelBtnRules'", TextView.class);
        view7f0908aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_level_upgrade_tip, "field 'myLevelUpgradeTip' and method 'onViewClicked'");
        target.myLevelUpgradeTip = Utils.castView(view, R.id.my_level_upgrade_tip, "field 'myLevelUpgradeTip'", TextView.class);
        view7f0908b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are looked up and cast in one call; a type mismatch with the layout
        // fails here.
        target.myLevelTvExp = Utils.findRequiredViewAsType(source, R.id.my_level_tv_exp, "field 'myLevelTvExp'", TextView.class);
        target.myLevelNorProgressBar = Utils.findRequiredViewAsType(source, R.id.my_level_nor_progress_bar, "field 'myLevelNorProgressBar'", ProgressBar.class);
        target.myLevelUpgradeGuideLayout = Utils.findRequiredViewAsType(source, R.id.my_level_upgrade_guide_layout, "field 'myLevelUpgradeGuideLayout'", LinearLayout.class);
        target.myLevelRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_level_refresh_layout, "field 'myLevelRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.my_level_btn_login, "field 'myLevelBtnLogin' and method 'onViewClicked'");
        target.myLevelBtnLogin = Utils.castView(view, R.id.my_level_btn_login, "field 'myLevelBtnLogin'", TextView.class);
        view7f0908a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myLevelTvLoginTip = Utils.findRequiredViewAsType(source, R.id.my_level_tv_login_tip, "field 'myLevelTvLoginTip'", TextView.class);
        target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
        // The field name differs from the id my_level_viewpager, so the id string is what must
        // match the layout.
        target.myViewpager = Utils.findRequiredViewAsType(source, R.id.my_level_viewpager, "field 'myViewpager'", ViewPager.class);
        target.myLevelNoLogin = Utils.findRequiredViewAsType(source, R.id.my_level_no_login, "field 'myLevelNoLogin'", RelativeLayout.class);
        target.guideIvUpgrade = Utils.findRequiredViewAsType(source, R.id.guide_iv_upgrade, "field 'guideIvUpgrade'", ImageView.class);
        target.guideTvUpgrade = Utils.findRequiredViewAsType(source, R.id.guide_tv_upgrade, "field 'guideTvUpgrade'", TextView.class);
        target.levelRecommendTask = Utils.findRequiredViewAsType(source, R.id.level_recommend_task, "field 'levelRecommendTask'", LinearLayout.class);
        target.mLevelBarLayout = Utils.findRequiredViewAsType(source, R.id.my_level_bar_layout, "field 'mLevelBarLayout'", RelativeLayout.class);
        target.mHorScrollView = Utils.findRequiredViewAsType(source, R.id.my_level_hsv, "field 'mHorScrollView'", HorizontalScrollView.class);
        target.mScrollViewMain = Utils.findRequiredViewAsType(source, R.id.level_sv_main, "field 'mScrollViewMain'", ScrollView.class);
        target.includeErrorLayoutError = Utils.findRequiredViewAsType(source, R.id.include_error_layout_error, "field 'includeErrorLayoutError'", LinearLayout.class);
        // Unlike the other share views, btn_share is both stored as mBtnShare and wired to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
        target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
        view7f0900f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
        // The share views come from ids ending in _2 while the field names omit the suffix, so the
        // id, not the field name, ties them to the layout.
        target.mShareTvTitle = Utils.findRequiredViewAsType(source, R.id.share_tv_title_2, "field 'mShareTvTitle'", TextView.class);
        target.mShareTvTips = Utils.findRequiredViewAsType(source, R.id.share_tv_tips_2, "field 'mShareTvTips'", TextView.class);
        target.mShareIvLevel = Utils.findRequiredViewAsType(source, R.id.share_iv_level, "field 'mShareIvLevel'", ImageView.class);
        target.mShareIvAvatar = Utils.findRequiredViewAsType(source, R.id.share_iv_avatar, "field 'mShareIvAvatar'", ImageView.class);
        target.mShareIvAvatarFrame = Utils.findRequiredViewAsType(source, R.id.share_iv_avatar_frame, "field 'mShareIvAvatarFrame'", ImageView.class);
        target.mShareTvName = Utils.findRequiredViewAsType(source, R.id.share_tv_name, "field 'mShareTvName'", TextView.class);
        target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", RelativeLayout.class);
        target.mShareLayout2 = Utils.findRequiredViewAsType(source, R.id.share_layout_2, "field 'mShareLayout2'", RelativeLayout.class);
        target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
        target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the fields can still be cleared after this.target is nulled.
        MyLevelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means a repeated call throws instead of running again.
        this.target = null;

        // Releases the activity's references to its views so they are not kept after unbind.
        target.btnBack = null;
        target.tvTitle = null;
        target.myLevelBtnRules = null;
        target.myLevelUpgradeTip = null;
        target.myLevelTvExp = null;
        target.myLevelNorProgressBar = null;
        target.myLevelUpgradeGuideLayout = null;
        target.myLevelRefreshLayout = null;
        target.myLevelBtnLogin = null;
        target.myLevelTvLoginTip = null;
        target.includeStateLayout = null;
        target.myViewpager = null;
        target.myLevelNoLogin = null;
        target.guideIvUpgrade = null;
        target.guideTvUpgrade = null;
        target.levelRecommendTask = null;
        target.mLevelBarLayout = null;
        target.mHorScrollView = null;
        target.mScrollViewMain = null;
        target.includeErrorLayoutError = null;
        target.mBtnShare = null;
        target.mIvTopBg = null;
        target.mShareTvTitle = null;
        target.mShareTvTips = null;
        target.mShareIvLevel = null;
        target.mShareIvAvatar = null;
        target.mShareIvAvatarFrame = null;
        target.mShareTvName = null;
        target.mShareLayout = null;
        target.mShareLayout2 = null;
        target.mIvAppStore = null;
        target.mIvGooglePlay = null;

        // Removing each listener drops the captured activity reference held by its anonymous
        // class, then the view reference is cleared too.
        view7f0900d7.setOnClickListener(null);
        view7f0900d7 = null;
        view7f0908aa.setOnClickListener(null);
        view7f0908aa = null;
        view7f0908b2.setOnClickListener(null);
        view7f0908b2 = null;
        view7f0908a9.setOnClickListener(null);
        view7f0908a9 = null;
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;
    }
}
