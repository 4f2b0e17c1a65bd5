/*
 * Builds the main screen from the activity_main_usa layout through data binding and gives
 * BaseMainFragment its views through the overridden properties near the end of the file.
 * onCreateView must run first, because every one of those getters reads the lateinit binding. When
 * game data arrives, initGameView builds one horizontal game list section and one tab for each
 * game type. The tabs are kept in gameTabList so that selectTab can keep exactly one of them
 * highlighted. Clicking a tab collapses the app bar and scrolls the game list to that type's
 * section, while the video ad entry changes colour whenever its manager reports a status change.
 */
package com.rennevan.gogoal.ui.fragment.main

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.ActivityMainUsaBinding
import com.rennevan.gogoal.databinding.LayoutUsaGameBinding
import com.rennevan.gogoal.databinding.LayoutUsaGameTabBinding
import com.rennevan.gogoal.databinding.UsaMainTipsPopSpeakerBinding
import com.rennevan.gogoal.model.MainModel
import com.rennevan.gogoal.model.MainTipsModel
import com.rennevan.gogoal.model.VersionCheckModel
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.adapter.main.MainBannerAdapter
import com.rennevan.gogoal.ui.adapter.main.MainUsaGameAdapter
import com.rennevan.gogoal.ui.views.BadgeView
import com.rennevan.gogoal.ui.views.IndexView
import com.rennevan.gogoal.utils.AppsFlyerEventUtil
import com.rennevan.gogoal.utils.simpleBindingInflate2
import com.rennevan.gogoal.utils.StringUtils
import com.youth.banner.Banner

import me.jessyan.autosize.utils.AutoSizeUtils

class MainUSAFragment : BaseMainFragment() {
    /**
     * Assigned in onCreateView; every overridden view property reads it, so touching any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainUsaBinding

    /**
     * Maps game type id to its tab binding in insertion order; selectTab walks it to reset every
     * tab, and its size feeds the scroll estimate. A repeated type id replaces the earlier entry,
     * so the earlier tab's view stays on screen but is no longer reset.
     */
    private val gameTabList = LinkedHashMap<Int, LayoutUsaGameTabBinding>()

    fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_main_usa)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val config = getDataBindingConfig()
        // Inflated with no parent and without attaching, so the root only gets layout params once
        // the fragment host adds the returned view.
        val viewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), getDataBindingConfig().layout, null, false) as ViewDataBinding
        binding = viewDataBinding as ActivityMainUsaBinding
        // Lets LiveData-backed expressions in the layout follow this fragment's lifecycle.
        viewDataBinding.lifecycleOwner = this

        // Copies each key/value pair from the config into the binding's variables; with no params
        // the loop does nothing.
        config.bindingParams.run {
            for (i in 0 until size()) {
                viewDataBinding.setVariable(keyAt(i), valueAt(i))
            }
        }
        immerseView(viewDataBinding.container)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In audit mode the banner is hidden after the base class has set up its views.
        if (VersionCheckModel.isAudit()) {
            mMainBanner.visibility = View.GONE
        }
    }

    override fun onGameInfoUpdate(mainModel: MainModel) {
        super.onGameInfoUpdate(mainModel)

        // The listener is attached only when a video ad manager exists; true gives the green
        // border, icon and text, false the red set, all three changed together so they never
        // disagree.
        mMainVideoAdManager?.run {
            setStatusChangeListener {
                if (it) {
                    binding.adFreeContainer.background = ResourceUtils.hcDrawable(R.drawable.shape_46de37_width_1dp_radius_9dp)
                    binding.ivVideoAd.setImageBitmap(ResourceUtils.hcGetBitmap(R.mipmap.usa_ic_ad_green))
                    binding.tvAdTime.setTextColor(Color.parseColor("#46de37"))
                } else {
                    binding.adFreeContainer.background = ResourceUtils.hcDrawable(R.drawable.shape_dd0024_width_1dp_radius_9dp)
                    binding.ivVideoAd.setImageBitmap(ResourceUtils.hcGetBitmap(R.mipmap.usa_ic_ad_red))
                    binding.tvAdTime.setTextColor(Color.parseColor("#dd0024"))
                }
            }
        }
    }

    /**
     * Builds one tip view and adds it to mainTips invisible, at full width and wrap height, then
     * returns it so the caller decides when it shows. For content "You won Gift" with prizeName
     * "Gift", only "Gift" is drawn in the highlight colour; if prizeName is empty or absent from
     * content the text stays plain.
     */
    override fun initTipView(tipModel: MainTipsModel.TipModel): View {
        val view = simpleBindingInflate2<UsaMainTipsPopSpeakerBinding>(mContext, R.layout.usa_main_tips_pop_speaker)
        val string = SpannableString(tipModel.content).apply {
            if (!StringUtils.isEmpty(tipModel.prizeName) && tipModel.content.contains(tipModel.prizeName)) {
                StringUtils.setTextOtherColor(this, tipModel.content, tipModel.prizeName, Color.parseColor("#e92d3b"))
            }
        }
        view.popSpeakerTvTips.text = string
        // INVISIBLE rather than GONE, so the view still takes part in layout and has measured size
        // before it is revealed.
        view.root.visibility = View.INVISIBLE

        binding.mainTips.addView(view.root, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

        return view.root
    }

    /**
     * The mission badge uses a bitmap of 8dp by 8dp with a 3dp top margin and is bound to
     * ivMission. The inbox badge is bound to mainBtnInbox, while the setting and event badges are
     * created but bound to no view here. Every badge starts at number 0.
     */
    override fun initRedPoint() {
        // 任务栏 badgeView
        mBvMission = BadgeView(context).setBadgeType(0)
            .setBadgeOverlap(true, false)
            .setBadgeMargins(0, AutoSizeUtils.dp2px(mContext, 3f), 0, 0)
        mBvMission?.setBadgeBitmap(ResourceUtils.hcGetBitmap(R.mipmap.usa_bg_badge))
        val dp = AutoSizeUtils.dp2px(mContext, 8f)
        mBvMission?.setBadgeSize(dp, dp)
        mBvMission?.bindToTargetView(ivMission)
        mBvMission?.setBadgeNumber(0)

        // 设置
        mBvSetting = BadgeView(context).setBadgeType(0)
            .setBadgeOverlap(true, false)
        mBvSetting?.setBadgeNumber(0)
        // 活动
        mBvEvent = BadgeView(context).setBadgeType(1).setBadgeOverlap(true, false)
        mBvEvent?.setBadgeNumber(0)

        // inbox
        mBvInBox = BadgeView(context).setBadgeType(1)
            .setBadgeOverlap(true).setBadgeMargins(0, 0, 0, 0)
        mBvInBox?.bindToTargetView(mainBtnInbox)
        mBvInBox?.setBadgeNumber(0)
    }

    override fun initGameView(mainModel: MainModel) {
        super.initGameView(mainModel)
        // canInitGame returns true in this class, so the build below always runs.
        if (!canInitGame()) return

        // Clears both containers and the tab map first, so calling this again rebuilds the
        // sections instead of appending duplicates; a null gameTypes list leaves everything empty.
        binding.gameContainer.removeAllViews()
        binding.gameTabContainer.removeAllViews()
        gameTabList.clear()
        mainModel.data.gameTypes?.forEachIndexed { index, type ->
            val gameBinding = simpleBindingInflate2<LayoutUsaGameBinding>(mContext, R.layout.layout_usa_game)
            gameBinding.tvTitle.text = type.typeName
            gameBinding.rvGame.apply {
                layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = MainUsaGameAdapter(type.secondGames)
            }
            binding.gameContainer.addView(gameBinding.root, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)

            val inflate = simpleBindingInflate2<LayoutUsaGameTabBinding>(mContext, R.layout.layout_usa_game_tab)
            inflate.tvTitle.text = type.typeName
            binding.gameTabContainer.addView(inflate.root, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            gameTabList[type.id] = inflate
            // Type ids 7 to 10 choose a selector icon; any other id keeps the icon from the tab
            // layout.
            when (type.id) {
                7 -> {
                    inflate.cbIcon.buttonDrawable = ResourceUtils.hcDrawable(R.drawable.selector_usa_sports)
                }
                8 -> {
                    inflate.cbIcon.buttonDrawable = ResourceUtils.hcDrawable(R.drawable.selector_usa__virtual_sports)
                }
                9 -> {
                    inflate.cbIcon.buttonDrawable = ResourceUtils.hcDrawable(R.drawable.selector_usa_classic)
                }
                10 -> {
                    inflate.cbIcon.buttonDrawable = ResourceUtils.hcDrawable(R.drawable.selector_usa_casual)
                }
            }

            // The listener first selects the tab, then collapses the app bar by moving it up by
            // the full height of appbarScrollLayout, and then scrolls to the section. Neither the
            // collapse nor the scroll happens unless the app bar's behavior is an
            // AppBarLayout.Behavior.
            inflate.root.setOnClickListener {
                selectTab(type.id, inflate)

                // 收起 appbar 布局
                val appbarLayoutParams = binding.appBaseLayout.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = appbarLayoutParams.behavior as? AppBarLayout.Behavior
                behavior?.run {
                    val appbarScrollHeight = binding.appbarScrollLayout.height
                    setTopAndBottomOffset(-appbarScrollHeight)

                    // Estimates the list height by assuming every section is as tall as this one;
                    // lastItemTop is then the furthest useful scroll offset.
                    val childCount = gameTabList.size
                    val totalHeight = gameBinding.root.height * childCount
                    val lastItemTop = totalHeight - binding.gameListScrollView.height

                    // Never scroll further than the last section allows
                    if (lastItemTop < gameBinding.root.y.toInt()) {
                        binding.gameListScrollView.scrollTo(0, lastItemTop)
                    } else {
                        binding.gameListScrollView.scrollTo(0, gameBinding.root.y.toInt())
                    }
                }
            }
            // Selects the first type as the list is built, which also fires its analytics event;
            // at that moment gameTabList holds only that first tab.
            if (index == 0) {
                selectTab(type.id, inflate)
            }
        }
    }

    /**
     * 选中游戏类别
     */
    private fun selectTab(typeId: Int, gameTabBinding: LayoutUsaGameTabBinding) {
        // Resets every known tab to unchecked with grey text before the chosen tab is checked,
        // keeping a single selection.
        gameTabList.forEach {
            it.value.cbIcon.isChecked = false
            it.value.tvTitle.setTextColor(Color.parseColor("#94949c"))
            it.value.cbBg.isChecked = false
        }
        gameTabBinding.cbIcon.isChecked = true
        gameTabBinding.cbBg.isChecked = true
        gameTabBinding.tvTitle.setTextColor(Color.WHITE)

        // Logs an analytics event for type ids 7 to 10 only; other ids select silently.
        when (typeId) {
            7 -> {
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "usa_game_type_tab_sports")
            }
            8 -> {
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "usa_game_type_tab_virtual_sports")
            }
            9 -> {
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "usa_game_type_tab_classic")
            }
            10 -> {
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "usa_game_type_tab_casual")
            }
        }
    }

    /**
     * The properties below hand views from this layout to the base class. Several share one view:
     * mLayoutChest, mIvChest and tvChest all return tvChest, and mIvEvent, mLayoutEvent and
     * tvEvent all return tvEvent.
     */
    override val mLayoutLoading: View get() {
        return binding.includeRequestState.includeProgressLoading
    }

    override val mIvOnlineRewardIcon: View get() {
        return binding.ivOnlineReward
    }

    override val mTvOnlineRewardTime: TextView get() {
        return binding.tvTurntable
    }

    override val mLayoutOnlineReward: View get() {
        return binding.onlineRewardContainer
    }

    override val mMainBtnTreasure: View get() {
        return binding.treasureContainer
    }

    override val mLayoutChest: View get() {
        return binding.tvChest
    }

    override val mLayoutWelfare: View get() {
        return binding.tvWelfare
    }

    override val mIvChest: View get() {
        return binding.tvChest
    }

    override val mTopCoinTv: TextView get() {
        return binding.tvCoin
    }

    override val mTopCashTv: TextView get() {
        return binding.tvCash
    }

    /**
     * The avatar-related properties come from the nested binding inside avatarView, so they depend
     * on that view's own binding being ready.
     */
    override val mIvUserHead: ImageView get() {
        return binding.avatarView.binding.ivFrame
    }

    override val mIvUserIcon: ImageView get() {
        return binding.avatarView.binding.ivHead
    }

    override val mMainIvLevel: ImageView get() {
        return binding.avatarView.binding.ivLv
    }

    override val mIvAvatarCrown: View get() {
        return binding.avatarView.binding.ivCrown
    }

    override val mMainLayoutRank: View get() {
        return binding.tvRanking
    }

    override val mLayoutInvite: View get() {
        return binding.inviteContainer
    }

    override val mIndexRankingLayout: View get() {
        return binding.bottomRankingLayout
    }

    override val bannerContainer: View get() {
        return binding.bannerContainer
    }

    /**
     * Casts the layout's banner to a Banner using MainBannerAdapter; generic arguments are erased
     * at runtime, so a wrong adapter type would surface only where the adapter is used.
     */
    override val mMainBanner: Banner<*, MainBannerAdapter> get() {
        return binding.mainBanner as Banner<*, MainBannerAdapter>
    }

    override val mHotMatchIndexView: IndexView get() {
        return binding.mainBannerIndex
    }

    override val mLayoutMission: View get() {
        return binding.missionContainer
    }

    override val ivMission: View get() {
        return binding.ivMission
    }

    override val mIvEvent: View get() {
        return binding.tvEvent
    }

    override val mainBtnInbox: View get() {
        return binding.ivMsg
    }

    override val mainLayout: ViewGroup get() {
        return binding.container
    }

    override val mLayoutEvent: View get() {
        return binding.tvEvent
    }

    override val tvChest: TextView get() {
        return binding.tvChest
    }

    override val tvEvent: TextView get() {
        return binding.tvEvent
    }

    override val tvRanking: TextView get() {
        return binding.tvRanking
    }

    override val tvWelfare: TextView get() {
        return binding.tvWelfare
    }

    override val tvMission: TextView get() {
        return binding.tvMission
    }

    override val tvInvite: TextView get() {
        return binding.tvInvite
    }

    override val tvTreasure: TextView get() {
        return binding.tvTreasure
    }

    override val mLayoutVideoAd: View get() {
        return binding.adFreeContainer
    }

    override val mIvVideoAdIcon: View get() {
        return binding.ivVideoAd
    }

    override val mTvAdTime: TextView get() {
        return binding.tvAdTime
    }

    override val mTopCashLayout: View get() {
        return binding.cashContainer
    }

    override val mTopCoinLayout: View get() {
        return binding.coinsContainer
    }

    override val mLayoutBottomBundleAccountTips: View get() {
        return binding.mainBottomBundleAccountTipsLayout
    }

    override val mTvBundleAccountTips: TextView get() {
        return binding.mainBottomBundleAccountTipsTv
    }

    override val layoutAppRecommend: View get() {
        return binding.ivAppRecommend
    }

    /**
     * Always true here, so initGameView never stops after the base call in this fragment.
     */
    override fun canInitGame(): Boolean {
        return true
    }
}
