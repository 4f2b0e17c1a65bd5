/*
 * Builds the shared behaviour of the main (home) screen. Subclasses supply every widget through
 * the abstract properties, plus canInitGame, initTipView and needMainTips. onViewCreated first
 * draws the cached MainModel, then creates MainPresenter, registers LiveEventBus observers and
 * click handlers, and decides whether to run the newbie guide. The presenter reports back through
 * the MainView callbacks. onGameInfoUpdate caches the model, redraws the banner, restarts the
 * online-reward countdown and toggles the chest, welfare, consignment and bundle-account areas.
 * onResume re-reads user data and refetches on time intervals. Rx timers are disposed in
 * onDestroy.
 */
package com.rennevan.gogoal.ui.fragment.main

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.R
import com.rennevan.gogoal.banner.BannerManager
import com.rennevan.gogoal.banner.PopupAdUtil
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.impl.BaseHttpCallBack
import com.rennevan.gogoal.impl.MainView
import com.rennevan.gogoal.manager.LevelUpManager
import com.rennevan.gogoal.manager.NoticeAwardManager
import com.rennevan.gogoal.manager.SaleTimeManager
import com.rennevan.gogoal.manager.advertise.MainVideoAdManager
import com.rennevan.gogoal.manager.advertise.RewardVideoManager
import com.rennevan.gogoal.model.BadgeModel
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.LoginModel
import com.rennevan.gogoal.model.MainModel
import com.rennevan.gogoal.model.MainTipsModel
import com.rennevan.gogoal.model.MatchModel
import com.rennevan.gogoal.model.RecommendedModel
import com.rennevan.gogoal.model.SubscribeModel
import com.rennevan.gogoal.model.TreasureBoxModel
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.model.VersionCheckModel
import com.rennevan.gogoal.presenter.MainPresenter
import com.rennevan.gogoal.ui.activity.AppRecommendActivity
import com.rennevan.gogoal.ui.activity.BaseActivity
import com.rennevan.gogoal.ui.activity.LoginActivity
import com.rennevan.gogoal.ui.activity.MainActivity
import com.rennevan.gogoal.ui.activity.SmartAlertsDialog
import com.rennevan.gogoal.ui.adapter.main.MainBannerAdapter
import com.rennevan.gogoal.ui.dialog.ChestDialog
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog
import com.rennevan.gogoal.ui.fragment.BaseFragment
import com.rennevan.gogoal.ui.views.BadgeView
import com.rennevan.gogoal.ui.views.IndexView
import com.rennevan.gogoal.ui.views.SnowView
import com.rennevan.gogoal.utils.ActivityJumpUtils
import com.rennevan.gogoal.utils.AnimatorUtils
import com.rennevan.gogoal.utils.AppUtil
import com.rennevan.gogoal.utils.AppsFlyerEventUtil
import com.rennevan.gogoal.utils.DateUtil
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.GooglePaymentUtils
import com.rennevan.gogoal.utils.NotificationSettingUtil
import com.rennevan.gogoal.utils.StringUtils
import com.rennevan.task.model.TaskModel
import com.rennevan.task.ui.activity.TurntableOnlineActivity
import com.rennevan.userinfo.model.YesterdayDividend
import com.rennevan.userinfo.ui.dialog.EarningDailyDialog
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Turns off the lint warning about ignored return values for the whole class, which covers the Rx
 * and builder call chains below.
 */
@SuppressLint("CheckResult")
abstract class BaseMainFragment : BaseFragment(), MainView {

    /**
     * Guide setup and snow-view insertion both post to or add into this layout, so the subclass
     * must return a view that is attached by onViewCreated.
     */
    abstract val mainLayout: ViewGroup               //主页布局

    //顶部按钮点击区域
    abstract val mTopCoinLayout: View
    abstract val mTopCashLayout: View

    //顶部金币、现金数值
    abstract val mTopCoinTv: TextView
    /**
     * Both texts are rewritten by initCoinTv and reset to zero by initGuide, so the last caller
     * decides what the user sees.
     */
    abstract val mTopCashTv: TextView

    //视屏广告布局及其赚取时间倒计时
    abstract val mLayoutWelfare: View
    abstract val tvWelfare: TextView

    abstract val mIvVideoAdIcon: View
    /**
     * Its label comes from R.string.free through updateView, which fills nine views from two
     * index-aligned arrays.
     */
    abstract val mTvAdTime: TextView

    //宝箱区域
    abstract val mLayoutChest: View
    abstract val mIvChest: View
    abstract val tvChest: TextView
    abstract val mMainBtnTreasure: View
    abstract val tvTreasure: TextView

    //任务区域
    abstract val mLayoutMission: View
    abstract val ivMission: View
    abstract val tvMission: TextView

    abstract val mainBtnInbox: View

    //事件
    abstract val mLayoutEvent: View
    abstract val mIvEvent: View
    abstract val tvEvent: TextView

    //邀请页面
    abstract val mLayoutInvite: View
    abstract val tvInvite: TextView

    //导量推广App
    abstract val layoutAppRecommend: View

    //顶部排行榜
    abstract val mMainLayoutRank: View

    //排行榜
    abstract val mIndexRankingLayout: View
    abstract val tvRanking: TextView

    //头像区域
    abstract val mIvUserIcon: ImageView
    abstract val mIvAvatarCrown: View

    //头像外边框
    abstract val mIvUserHead: ImageView

    //用户等级
    abstract val mMainIvLevel: ImageView

    //捆绑账号提示
    abstract val mLayoutBottomBundleAccountTips: View
    abstract val mTvBundleAccountTips: TextView

    //主页界面顶部banner
    abstract val mHotMatchIndexView: IndexView
    abstract val mMainBanner: Banner<*, MainBannerAdapter>
    abstract val bannerContainer: View

    //在线时间
    abstract val mLayoutOnlineReward: View
    abstract val mIvOnlineRewardIcon: View
    abstract val mTvOnlineRewardTime: TextView
    /**
     * The online-reward click does nothing unless this view is GONE, so while it is visible a
     * request is treated as in flight.
     */
    abstract val mLayoutLoading: View

    //视屏广告
    abstract val mLayoutVideoAd: View

    /**
     * Gate for startOnlineTime: once true, later calls return at once. REFRESH_ONLINE_TIME sets it
     * back to false before refetching, so the next onGameInfoUpdate restarts the countdown.
     */
    private var mCanUpdateOnlineTime = false
    //播放在线时间领取动画
    private var mOnlineRewardAnimator: ObjectAnimator? = null

    /**
     * The last server onlineReceiveTime that was copied into the global counter. Equal values skip
     * the resync, so a repeated fetch does not reset a countdown that is already running.
     */
    private var mLastReceiveTime = 0L

    //圣诞节装饰view
    private var mSnowView: SnowView? = null

    /**
     * Held only after initAd runs. onDestroy destroys the BannerManager instance through
     * getInstance instead of through this field.
     */
    private var bannerManager: BannerManager? = null
    //主页视屏广告管理类
    protected var mMainVideoAdManager: MainVideoAdManager? = null
    //网络请求Presenter
    protected var presenter: MainPresenter? = null
    //观看视屏广告管理类
    private var mVideoManager: RewardVideoManager? = null
    //宝箱数据
    protected var mTreasureBoxData : TreasureBoxModel.DataBean? = null

    //宝箱dialog弹窗 dialog里面有view更新，需要作页面销毁处理
    private var mChestDialog: ChestDialog? = null
    //滚动消息定时任务
    private var mSuperPrizeSubscriber: Disposable? = null

    //在线奖励更新定时器
    private var mOnlineSubscribe: Disposable? = null
    //是否有新手指引，(新手阶段判断用(resume方法中会判断) )
    var mIsGuide = false
    /**
     * Recomputed on each chest tap from whether the current dialog is showing. It blocks a second
     * dialog while one is open.
     */
    private var mIsBoxClick = false
    /**
     * Creation timestamp. onResume needs more than 100 ms since creation before it shows the popup
     * ad or refetches main info, so the resume that follows creation does not repeat work.
     */
    private var mCreateTime: Long = 0
    /**
     * Starts at -1 so onResume calls initAd. initAd raises it to 0 only when the popup is actually
     * shown, and every later resume then skips the ad.
     */
    private var mIsShowAd = -1

    //新手指引控制器
    internal var mController: Controller? = null

    //红点
    protected var mBvMission: BadgeView? = null
    protected var mBvEvent: BadgeView? = null
    protected var mBvInBox: BadgeView? = null
    protected var mBvSetting: BadgeView? = null

    /**
     * Zero means user info has never been stamped. The first onResume only records the time, and
     * the server request starts with the first resume after the interval has passed.
     */
    private var mLastRefreshUserInfoTime = 0L
    /**
     * Set at construction rather than zero, so the interval check in onResume does not fire a
     * second main-info request right after the presenter's first load.
     */
    private var mLastRefreshMainInfoTime = System.currentTimeMillis()
    /*标记是否重新登录，作为是否弹起编辑昵称对话框的依据*/
    private var checkUserInfo: Boolean = false
    /**
     * True from the moment a tip starts animating until startScrollTips finds the queue empty.
     * initMainTips starts a new run only while this is false.
     */
    private var tipIsRunning = false
    /**
     * FIFO queue of pending tips. The polling timer appends whole batches, and startScrollTips
     * removes index 0 each time it shows one.
     */
    private val tipModelList = mutableListOf<MainTipsModel.TipModel>()
    /**
     * Replaced wholesale by the server list, then pruned in place by handleRecommendList each time
     * the fragment resumes.
     */
    private var recommendList = mutableListOf<RecommendedModel.DataBean>()

    /**
     * Order matters here: the cached game view is drawn before the presenter exists, and initData
     * registers observers that call into the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCreateTime = System.currentTimeMillis()

        // The flag only stops update() from calling showEditName. A missing argument or missing
        // bundle leaves it false.
        arguments?.let { checkUserInfo = it.getBoolean(CHECK_USER_INFO, false) }

        /*主页重复进入时，优先显示对游戏缓存，提升体验*/
        val mainModel = MainModel.getMainModelConfig()

        // Draws the banner from whatever model is cached locally, so the screen has content before
        // the network reply reaches onGameInfoUpdate.
        initGameView(mainModel)
        presenter = MainPresenter(this, context)
        // initData is open and calls refreshToken, updateFrame, initRedPoint and initView, so an
        // override that skips super loses the event observers too.
        initData()

        // A missing key counts as a new user, so the guide is assumed pending until the preference
        // is written false elsewhere.
        mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_MAIN_NEWER", true)
        // The subscription reward is claimed only when no guide is in progress, the newbie flag is
        // already cleared and the build is not in audit mode.
        if (!BaseApplication.getSpUtil().getBoolean("GUIDE_PROGRESS", false)) {
            if (!mIsGuide && !VersionCheckModel.isAudit()) {
                initSubscribe()
            }
        }

        // Runs at most once per calendar day, whether or not the dividend request succeeds; see
        // showYesterDayDividend.
        showYesterDayDividend()

        initClick()
        //主页视图处理
        initSwitchView()
        //订阅事件初始化
        LiveEventBus.get("CHANGE_NICKNAME", Boolean::class.java).observeSticky(this) {
            // observeSticky also delivers the last value posted before this fragment subscribed,
            // so a nickname change made on an earlier screen can still start the guide here.
            if (it && mIsGuide && !VersionCheckModel.isAudit()) {
                initGuide()
            }
        }
        //语言切换成功
        LiveEventBus.get("SWITCH_LANGUAGE_EVENT", String::class.java).observe(this) {
            presenter?.run {
                getInfo()
            }
        }

        // Starts the guide for new users in two cases: tourist login (which is the default when
        // the key is missing), or an earlier run that was interrupted (GUIDE_BREAK).
        if (mIsGuide && !VersionCheckModel.isAudit() && BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", true)) {
            initGuide()
        } else if (mIsGuide && !VersionCheckModel.isAudit() && BaseApplication.getSpUtil().getBoolean("GUIDE_BREAK", false)) {
            initGuide()
        }

        // Hands the coin and cash layouts to the host activity, which can use them as targets for
        // its coin and cash effects.
        if (activity is BaseActivity) {
            (activity as BaseActivity).setDescViewCoin(mTopCoinLayout)
            (activity as BaseActivity).setDescViewCash(mTopCashLayout)
        }
        //main tips hot events
        if(!VersionCheckModel.isAudit() && needMainTips()){
            // Starts the 60-second tips poll. Subclasses can switch it off through needMainTips.
            initMainTips()
        }
        //recommended app
        if(!VersionCheckModel.isAudit() && VersionCheckModel.switchRecommend()){
            // The callback writes recommendList, so a late reply replaces whatever list is already
            // held.
            RecommendedModel.getRecommendList {
                val recommendedModel = it as RecommendedModel
                if(recommendedModel.data != null){
                    // A null data field leaves the previous list and the entry's visibility
                    // unchanged.
                    recommendList = recommendedModel.data
                    handleRecommendList()
                }
            }
        }
    }

    /**
     * Drops every recommended app that is already installed and shows the entry only if any
     * remain. It is called from onResume, so installing an app elsewhere hides the entry when the
     * user returns.
     */
    private fun handleRecommendList(){
        // Walking the indices backwards keeps removeAt from shifting items not yet visited. For
        // [A, B, C] with B installed, index 2 is kept, index 1 is removed, and index 0 is still A.
        recommendList.indices.reversed().forEach {
            if(AppUtil.isInstalled(mContext, recommendList[it].packageId)){
                recommendList.removeAt(it)
            }
        }
        if(recommendList.isNotEmpty()){
            layoutAppRecommend.visibility = View.VISIBLE
        }else{
            layoutAppRecommend.visibility = View.GONE
        }
    }

    /**
     * Any previous poll is disposed first, so a repeated call never leaves two timers feeding the
     * queue.
     */
    private fun initMainTips() {
        mSuperPrizeSubscriber?.dispose()
        // The first tick comes after 3 seconds and then one every 60 seconds. Ticks arrive on the
        // main thread, so the queue is only touched there.
        mSuperPrizeSubscriber = io.reactivex.Observable.interval(
            3,
            60L,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                // Ticks that fire while no activity is attached, or while it is finishing, make no
                // request.
                activity ?: return@subscribe
                if (activity == null || activity!!.isFinishing) {

                } else {
                    // Each reply appends its whole list to the queue. A run is started only when
                    // none is active; otherwise the running animation chain keeps consuming.
                    MainTipsModel.getMainTips {
                        (it as MainTipsModel?)?.data?.list?.let {model ->
                            tipModelList.addAll(model)
                            // Without this check every poll would start a second animation over
                            // the same tip view.
                            if(!tipIsRunning){
                                startScrollTips()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Shows the head of the queue as a slide-in, hold and slide-out banner. The animator listener
     * receives this fragment along with the view.
     */
    internal fun startScrollTips(){
        // An empty queue ends the run, so the next poll result can start a new one.
        if(tipModelList.isEmpty()) {
            tipIsRunning = false
            return
        }
        // The tip is taken off the queue before the view is built. If initTipView returns null,
        // that tip is dropped without being shown.
        tipIsRunning = true
        val model = tipModelList[0]
        tipModelList.removeAt(0)
        // The click target uses the same tip's clickType and clickValue as the text, so each shown
        // tip navigates to its own destination.
        initTipView(model)?.let { tipView -> //已在子类中拼接好tip信息，并且设置view可见
            tipView.setOnClickListener { ActivityJumpUtils.jumpOther(mContext, model.clickType, model.clickValue) }
            // Posting waits for layout, so that width holds the measured size instead of zero.
            tipView.post {
                // Moves the view one full width to the right before it becomes visible, so it
                // never flashes in its resting place.
                tipView.x = tipView.width.toFloat()
                tipView.visibility = View.VISIBLE
                val animatorSet = AnimatorSet()
                val animation1 = ObjectAnimator.ofFloat(tipView, "translationX", tipView.width.toFloat(), 0f)
                animation1.duration = 700
                val animation2 = ObjectAnimator.ofFloat(tipView, "translationX", 0f, -tipView.width.toFloat())
                animation2.startDelay = 3000
                animation2.duration = 700
                // Example with a 300 px view: it slides from 300 to 0 over 700 ms, holds for 3000
                // ms, then slides to -300 over 700 ms, 4400 ms in all.
                animatorSet.playSequentially(animation1, animation2)
                animatorSet.addListener(ScrollTipsAnimatorListener(tipView, this))
                animatorSet.start()
            }
        }
    }

    /**
     * Shows the daily dividend dialog on the first visit of each calendar day, using the stored
     * day-of-month as the marker.
     */
    private fun showYesterDayDividend() {
        // DAY_OF_MONTH is between 1 and 31, so the default 0 can only mean no day has been stored
        // yet.
        val currentDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        val lastRequestDay = BaseApplication.getSpUtil().getInt("SAVE_LAST_HINT_UPDATE_DAY", 0)
        if (lastRequestDay == 0 || lastRequestDay != currentDay) {//当前时间与上次缓存时间不同，说明应该显示昨日收益提醒对话框
            // The callback ignores a null model, null data or a non-positive amount, so a failed
            // request shows nothing.
            YesterdayDividend.getNoticeDividend { model: BaseModel<*>? ->
                if (model != null) {
                    if (model.data != null) {
                        val data: YesterdayDividend.DataBean = (model as YesterdayDividend).data as YesterdayDividend.DataBean
                        if (data.amount > 0) { //返水有收益
                            EarningDailyDialog(mContext, data.amount).show()
                        }
                    }
                }
            }
            // The day is stored right after the request is sent, not when the reply arrives. A
            // failed request is therefore not retried until the next day.
            BaseApplication.getSpUtil().putInt("SAVE_LAST_HINT_UPDATE_DAY", currentDay)
        }
    }

    /**
     * Each feature mask is paired by position with the view at the same index, so the two arrays
     * must stay the same length and order.
     */
    private fun initSwitchView() {
        //隐藏排行榜、签到、分享、活动、背包
        VersionCheckModel.switchView(
            longArrayOf(
                2048L,
                4096L,
                8192L,
                16384L,
                65536L
            ), arrayOf(mMainLayoutRank, mLayoutMission, mLayoutInvite, mLayoutEvent, mainBtnInbox)
        )
    }

    /**
     * Zeroes both balances and marks GUIDE_PROGRESS before highlighting the coin area. While that
     * flag is set, initCoinTv shows fixed balances and initAd skips the popup ad.
     */
    fun initGuide() {
        // String.format with a literal $ and the value 0 renders as $0.
        mTopCashTv.text = String.format("$%s", 0)
        mTopCoinTv.text = String.format("%s", 0)
        // This flag is also read by onViewCreated, initAd and initCoinTv, so it changes several
        // screens until it is cleared.
        BaseApplication.getSpUtil().putBoolean("GUIDE_PROGRESS", true)

        // Posting waits until mainLayout has been laid out, so the highlight rectangle around
        // mTopCoinLayout has real bounds.
        mainLayout.post {
            val options1 = HighlightOptions.Builder()
                .setRelativeGuide(CoinGuide(this))
                .setOnClickListener { mController?.run { this.remove();mController = null } }
                .setOnHighlightDrewListener { canvas, rectF ->
                    val paint = Paint()
                    //画笔颜色白色
                    paint.color = Color.WHITE
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = 5F
                    //设置边框的样式
                    paint.pathEffect = DashPathEffect(floatArrayOf(20F, 15F), 0F)
                    canvas.drawRect(rectF!!, paint)
                }
                .build()
            // The controller is kept so the highlight's click handler can remove the guide and set
            // the field back to null.
            mController = NewbieGuide.with(this)
                .setLabel("MainGuideNew")
                .alwaysShow(true)
                .addGuidePage(
                    GuidePage.newInstance()
                        .addHighLightWithOptions(mTopCoinLayout, options1)
                        .setBackgroundColor(Color.parseColor("#80000000"))
                )
                .setOnGuideChangedListener(InitGuideChangedListener(this))
                .show()
        }
    }

    /**
     * Same guide layout as initGuide, but it highlights the mission entry and attaches the
     * second-step change listener.
     */
    internal fun initSecondGuide() {
        mainLayout.post {
            val options1 = HighlightOptions.Builder()
                .setRelativeGuide(MissionGuide(this))
                .setOnClickListener { mController?.run { this.remove();mController = null } }
                .setOnHighlightDrewListener { canvas, rectF ->
                    val paint = Paint()
                    paint.color = Color.WHITE
                    //画笔颜色白色
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = 5F
                    //设置边框的样式
                    paint.pathEffect = DashPathEffect(floatArrayOf(20F, 15F), 0F)
                    canvas.drawRect(rectF!!, paint)
                }
                .build()
            mController = NewbieGuide.with(this)
                .setLabel("MainGuideNew")
                .alwaysShow(true)
                .addGuidePage(
                    GuidePage.newInstance()
                        .addHighLightWithOptions(mLayoutMission, options1)
                        .setBackgroundColor(Color.parseColor("#80000000"))
                )
                .setOnGuideChangedListener(SecondGuideChangedListener(this))
                .show()
        }
    }

    /**
     * Most entries run their navigation inside mBtnTriggerAdManager.triggerAd with a placement
     * name, so the jump happens in that callback, not directly on tap.
     */
    private fun initClick() {
        // Exceptions from package lookup or starting an activity are printed, and the tap then
        // does nothing.
        layoutAppRecommend.setOnClickListener {
            try {
                val ls = requireActivity().packageManager
                // When the fixed package has a launcher intent it is opened directly. Otherwise
                // the recommendation list screen opens.
                val launchIntent = ls.getLaunchIntentForPackage("com.mgoal.master")
                if (launchIntent != null) {
                    startActivity(launchIntent)
                } else {
                    // The entry shows while a recommended app is not installed; this page offers
                    // those apps.
                    startActivity(Intent(mContext, AppRecommendActivity::class.java))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //宝箱
        mLayoutChest.setOnClickListener {
            // The chest dialog shares the video ad manager's callback and reward video manager, so
            // both are used here.
            mBtnTriggerAdManager.triggerAd("home_lucky_box") {
                //宝箱dialog显示的情况下，点击无效
                mIsBoxClick = mChestDialog != null && mChestDialog!!.isShowing
                // When no dialog exists or it has been dismissed, a new ChestDialog is built with
                // the latest mTreasureBoxData.
                if (!mIsBoxClick) {
                    mIsBoxClick = true
                    // mMainVideoAdManager is created only in onGameInfoUpdate. The chest layout
                    // also becomes visible there, so the manager exists before this tap can occur.
                    val callback = mMainVideoAdManager!!.callback
                    mChestDialog =
                            ChestDialog(
                                mContext,
                                mTreasureBoxData,
                                mVideoManager,
                                mTopCashLayout,
                                mTopCoinLayout,
                                callback
                            )
                    mChestDialog?.let { dialog ->
                        dialog.show()
                        // Resuming the ad manager on dismiss refreshes the video-ad state that the
                        // dialog's callback may have changed.
                        dialog.setOnDismissListener {
                            //判断dialog消失前广告状态
                            if (mMainVideoAdManager != null) {
                                mMainVideoAdManager!!.onResume()
                            }
                        }
                    }
                }
            }
        }
        //寄售区
        mMainBtnTreasure.setOnClickListener {
            ActivityJumpUtils.jump(mContext, 38, null)
        }
        //头像框
        mIvUserHead.setOnClickListener {
            mBtnTriggerAdManager.triggerAd("home_my_info") {
                ActivityJumpUtils.jump(mContext, 39, null)
            }
        }
        //welfare
        mLayoutWelfare.setOnClickListener {
            ActivityJumpUtils.jump(mContext, 109, null)
        }

        //捆绑账号
        mLayoutBottomBundleAccountTips.setOnClickListener {
            ActivityJumpUtils.jump(mContext, 40, null)
        }
        //金币
        mTopCoinLayout.setOnClickListener {
            mBtnTriggerAdManager.triggerAd("home_my_coin") {
                // The coin store opens only when its switch bit is open, but the AppsFlyer event
                // is logged in either case.
                if (!VersionCheckModel.isSwitchClose(262144L)) {//金币商城
                    ActivityJumpUtils.jump(mContext, 15, null)
                }
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "coins_store_show")
            }
        }

        //余额
        mTopCashLayout.setOnClickListener {
            // Tourists get the prompt dialog and never reach the ad trigger or the cash page.
            if (!BaseApplication.isLogin) {
                WarmPromptDialog.showTouristDialog(mContext)
            } else {
                mBtnTriggerAdManager.triggerAd("home_my_cash") {
                    ActivityJumpUtils.jump(mContext, 25, null)
                }
            }
        }
        //排行榜
        mIndexRankingLayout.setOnClickListener { rankClickHandle() }
        mMainLayoutRank.setOnClickListener { rankClickHandle() }

        //收件箱
        mainBtnInbox.setOnClickListener {
            mBtnTriggerAdManager.triggerAd("home_inbox") {
                ActivityJumpUtils.jump(mContext, 102, null)
            }
        }

        //签到任务
        mLayoutMission.setOnClickListener {
            mBtnTriggerAdManager.triggerAd("home_mission") {
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "mission_show")
                ActivityJumpUtils.jump(mContext, 13, null)
            }
        }

        //邀请
        mLayoutInvite.setOnClickListener {
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "invite_show")
            ActivityJumpUtils.jump(mContext, 24, null)
        }
        //活动
        mLayoutEvent.setOnClickListener {
            mBtnTriggerAdManager.triggerAd("home_event") {
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "event_show")
                ActivityJumpUtils.jump(mContext, 14, null)
                // Clears the event badge after navigating. It relies on initRedPoint having
                // created mBvEvent first.
                mBvEvent!!.setBadgeNumber(0)
            }
        }
    }

    /**
     * handle clicking on rank
     */
    private fun rankClickHandle(){
        mBtnTriggerAdManager.triggerAd("home_ranking") {
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "rank_show")
            ActivityJumpUtils.jump(mContext, 44, null)
        }
    }

    /**
     * Claims the subscription reward. On a positive result with at least one prize it shows the
     * reward dialog and then refreshes the user info and the balances.
     */
    private fun initSubscribe() {
        SubscribeModel.receiveSubscribeReward { baseBean: BaseModel<*> ->
            val subscribeModel = baseBean.data as SubscribeModel.DataBean
            // Needs result 1 and a non-empty prize list. Other replies show nothing and trigger no
            // refresh.
            if (subscribeModel.result == 1 && subscribeModel.prizes != null && subscribeModel.prizes.size != 0) {
                RewardSuccessDialog(
                    mContext,
                    subscribeModel.prizes,
                    ResourceUtils.hcString(R.string.reserve_reward_title),
                    ResourceUtils.hcString(R.string.btn_collect),
                    mTopCashLayout,
                    mTopCoinLayout,
                    true
                ).show()
                // update() fetches fresh user info from the server, while updateCoin redraws from
                // the locally held user info right away.
                update()
                updateCoin()
            }
        }
    }

    /**
     * Runs on every return to the screen. It redraws from local state first, then refreshes from
     * the server depending on elapsed time.
     */
    override fun onResume() {
        super.onResume()
        // Re-prunes the recommended list so apps installed while away are removed.
        handleRecommendList()
        updateCoin()
        updateAvatarCrown()
        getBadge()
        //状态更新
        mMainVideoAdManager?.onResume()
        //首页弹窗广告
        if (mIsShowAd < 0 && System.currentTimeMillis() - mCreateTime > 100) {
            // Runs at most once per fragment. See mIsShowAd for when it is allowed to repeat.
            initAd()
        }

        //头像框
        updateFrame()
        //刷新用户信息
        if (mLastRefreshUserInfoTime == 0L || System.currentTimeMillis() - mLastRefreshUserInfoTime > (ResourceUtils.hcString(
                R.string.main_refresh_token
            )).toLong() * 1000
        ) {
            // The interval is R.string.main_refresh_token read as seconds. With "300", user info
            // is refetched once more than 300000 ms have passed since the last stamp. The very
            // first resume only records the time.
            if (mLastRefreshUserInfoTime != 0L)
                update()
            mLastRefreshUserInfoTime = System.currentTimeMillis()
        }
        //超过刷新间隔，或在线时间尚未开始计时时，刷新主页信息
        if (System.currentTimeMillis() - mLastRefreshMainInfoTime > (ResourceUtils.hcString(R.string.main_refresh_info)).toLong() * 1000
            || (BaseApplication.mOnlineReceiveTime == -1L && mMainDataModel != null && mMainDataModel!!.data != null && mMainDataModel!!.data.onlineReceiveTime > 0)
        ) {
            // Main info is also refetched when the global online counter is -1 but the cached
            // model still has a positive onlineReceiveTime, so the countdown can be restored.
            if (System.currentTimeMillis() - mCreateTime > 100) {
                // The interval comes from R.string.main_refresh_info in seconds. Both this check
                // and the one above stamp the time, so bursts of resumes make one request per
                // interval.
                if (mLastRefreshMainInfoTime != 0L)
                    presenter?.run { getInfo() }
                mLastRefreshMainInfoTime = System.currentTimeMillis()
            }
        }

        //收到消息事件，初始化在用户操作界面返回时，弹起通知栏权限提示弹窗
        initSmartAlerts()
        // Paired with the idleProcess call in onPause, which passes true instead of false.
        SaleTimeManager.idleProcess(context, false)
    }

    /**
     * Redraws user info from the locally held model and shows the crown only for userIdentity 2.
     */
    private fun updateAvatarCrown() {
        if (UserInfoModel.getUserInfo() != null) {
            val userInfo = UserInfoModel.getUserInfo()
            updateUserInfo(userInfo)
            // The null check on the line above makes the !! here hold unless another thread clears
            // the user info between the two reads.
            if (UserInfoModel.getUserInfo()!!.data.userIdentity == 2) {
                mIvAvatarCrown.visibility = View.VISIBLE
            } else {
                mIvAvatarCrown.visibility = View.GONE
            }
        }
    }

    /**
     * Handles the notification-permission prompt. It applies only after a successful bet while
     * notifications are turned off for the app.
     */
    private fun initSmartAlerts() {
        if (MainActivity.IS_MATCH_BET_SUCCESS && !NotificationSettingUtil.isNotificationEnabled(
                mContext
            )
        ) {
            // -1 means no day has been stored yet.
            val startDay =
                BaseApplication.getSpUtil().getInt("NOTICE_DIALOG_LAST_DAY", -1)
            val curDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
            if (startDay != -1 && startDay - curDay > 3) {
                val version =
                    BaseApplication.getSpUtil().getString("NOTICE_DIALOG_LAST_VERSION", "")
                if (BaseApplication.getVersion() != version) {
                    val popUp = SmartAlertsDialog(mContext)
                    popUp.show()
                    BaseApplication.getSpUtil().putInt("NOTICE_DIALOG_LAST_DAY", startDay)
                    BaseApplication.getSpUtil().putString(
                        "NOTICE_DIALOG_LAST_VERSION",
                        BaseApplication.getVersion()
                    )
                }
            } else {
                // Otherwise today's day of the month is stored as the new starting day.
                BaseApplication.getSpUtil().putInt("NOTICE_DIALOG_LAST_DAY", curDay)
            }
        }
    }

    override fun onGetGameInfoFail(code: Int, msg: String?) {

    }

    /**
     * On a hot-match failure the banner is rebuilt from mMainDataModel, which is either cached or
     * already loaded.
     */
    override fun onGetHotMatchInfoFail(matchModel: MatchModel?) {
        // 网络获取失败，加载本地缓存
        initBannerView()
    }

    override fun onHotMatchInfoUpdate(matchModel: MatchModel) {

    }

    override fun onBasketballInfoUpdate(matchModel: MatchModel?) {

    }

    /**
     * Main success path of the presenter: normalise the video timer, cache the model, redraw, and
     * restart online timing.
     */
    override fun onGameInfoUpdate(mainModel: MainModel) {

        // Negative server values are clamped, so a -5 becomes 0 and the next video is available at
        // once.
        if (mainModel.data.watchNextSeconds <= 0) {
            mainModel.data.watchNextSeconds = 0
        }
        // Converts the relative seconds to an absolute time. With 30 seconds the end time is the
        // current time plus 30000 ms.
        mainModel.data.watchNextEndTime = BaseApplication.getCurrentTime() + mainModel.data.watchNextSeconds * 1000L
        //保存游戏数据缓存
        BaseApplication.getSpUtil().putString("MAIN_INFO_DATA_2.5.0", BaseApplication.getGson().toJson(mainModel))
        // Assigned before canInitGame and startOnlineTime, because both initBannerView and
        // startOnlineTime read this field.
        mMainDataModel = mainModel

        // Subclasses decide whether a fresh reply may rebuild the banner. A false result leaves
        // the cached banner in place.
        if (canInitGame())
            initGameView(mainModel)

        // Has no effect after its first run until REFRESH_ONLINE_TIME clears mCanUpdateOnlineTime.
        startOnlineTime()

        //记录填写邀请码可获得的金币奖励
        BaseApplication.getSpUtil().putInt("FILL_INVITE_CODE_REWARD", mainModel.data.enterCodeReward)

        if (!VersionCheckModel.isAudit()) {
            //福利入口
            mLayoutWelfare.visibility = if (mainModel.data.discountNum > 0) View.VISIBLE else View.GONE
        }
        //更新捆绑账号时间
        initBundleAccountTips()


        // The manager is built once with the first reply's counts. Later replies do not change its
        // advert count or interval.
        if (mMainVideoAdManager == null) {
            mMainVideoAdManager = MainVideoAdManager(this, mainModel.data.homeWatchAdvertCount, mainModel.data.homeWatchNextSeconds)
            mVideoManager = mMainVideoAdManager!!.videoManager
        }

        //宝箱幸运buff是否展示
        if (mainModel.data.showTreasureBox == 1 && !VersionCheckModel.isAudit() && !BaseApplication.getSpUtil()
                .getBoolean("LOGIN_TYPE_TOURIST", true)
        ) {
            // The chest shows only for server flag 1, outside audit mode, and only when the
            // tourist flag is explicitly false. Only then are its box data fetched.
            mLayoutChest.visibility = View.VISIBLE //1是显示，0是不显示
            getTreasureBoxInfo()
        } else {
            mLayoutChest.visibility = View.GONE
        }

        //寄售区域
        if (mainModel.data.showTreasure == 1 && !VersionCheckModel.isAudit() && BaseApplication.isLogin) { //1是显示，0是不显示
            mMainBtnTreasure.visibility = View.VISIBLE
        } else {
            mMainBtnTreasure.visibility = View.GONE
        }
    }

    //获取捆绑账号剩余时间
    private fun initBundleAccountTips() {
        // The tips show only for userType 100 and require mMainDataModel, which onGameInfoUpdate
        // sets before calling this method.
        if (!VersionCheckModel.isAudit() && UserInfoModel.getUserInfo() != null  && UserInfoModel.getUserInfo()!!.data != null) {
            val userType = String.format("%s", UserInfoModel.getUserInfo()!!.data.userType)
            // Formatting userType with %s makes the check work by text, whatever numeric type the
            // field has.
            if ("100" == userType) {//捆绑账号
                mLayoutBottomBundleAccountTips.visibility = View.VISIBLE
                val mainModel = mMainDataModel as MainModel
                // refusePhoneLoginTime is in seconds and is converted to milliseconds before
                // subtracting the current time.
                val mListBindCount = mainModel.data.refusePhoneLoginTime * 1000L - BaseApplication.getCurrentTime()
                // Integer division floors the value. With 1.5 days left, 129600000 / 86400000 = 1,
                // and the +1 below shows 2 days.
                val mlistBindDay = mListBindCount / (1000 * 60 * 60 * 24)
                // Zero or negative time left shows the ended message instead of a count.
                if (mListBindCount > 0) {
                    val mBundleAccountDays = String.format(
                        ResourceUtils.hcString(R.string.bundle_account_home_tips_time),
                        mlistBindDay + 1
                    )
                    val mBundleAccountTips = String.format(ResourceUtils.hcString(R.string.bundle_account_home_tips), mBundleAccountDays)
                    val builder = SpannableString(mBundleAccountTips)
                    // Colours only the first place the day phrase appears in the formatted
                    // sentence. It assumes the template contains that phrase.
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#fff700")),
                        builder.toString().indexOf(mBundleAccountDays),
                        builder.toString().indexOf(mBundleAccountDays) + mBundleAccountDays.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mTvBundleAccountTips.text = builder
                } else {
                    mTvBundleAccountTips.text = ResourceUtils.hcString(R.string.bundle_account_home_tips_end)
                }
            } else {
                mLayoutBottomBundleAccountTips.visibility = View.GONE
            }
        } else {
            mLayoutBottomBundleAccountTips.visibility = View.GONE
        }
    }

    //获取宝箱数据
     open fun getTreasureBoxInfo() {
        // A null reply keeps the previous box data. A ChestDialog built afterwards receives
        // whatever is held at that moment.
        TreasureBoxModel.getLuckDrawInfo {
            it?.run {
                mTreasureBoxData = data as TreasureBoxModel.DataBean
            }
        }
    }

    /**
     * Registers the lifecycle-bound event observers and builds the badges. onViewCreated calls it
     * once, after the presenter exists.
     */
    protected open fun initData() {
        // Any non-null token refresh re-applies the audit layout and may redraw the game view from
        // the cached model.
        LoginModel.refreshToken({ model ->
            if (model != null) {
                initAuditView(true)
            }
        }, context)

        updateFrame()

        initRedPoint()

        //修改用户信息成功或用户信息发生变动后
        LiveEventBus.get("update_user_info_event", String::class.java).observe(this) {
            // Refetches from the server. Its success path, updateUserInfo, posts
            // UPDATE_MAIN_COINS_EVENT, which the next observer turns into updateCoin.
            update()
        }
        //更新余额金币
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String::class.java).observe(this) {
            updateCoin()
        }
        //去审核成功
        LiveEventBus.get("VERSION_CHECK_SUCCESS", String::class.java).observe(this) {
            initAuditView(true)
        }
        //头像框
        LiveEventBus.get("update_frame_event", String::class.java).observe(this) {
            updateFrame()
        }
        //头像
        LiveEventBus.get("update_head_image_event", String::class.java).observe(this) {
            val headerPath = BaseApplication.getSpUtil().getString("AVATAR_URL", "")
            if (!TextUtils.isEmpty(headerPath)) {
                GlideUtil.setCircleImage(context, mIvUserIcon, headerPath)
            }
        }
        //任务红点
        LiveEventBus.get("mission_red_point_event", String::class.java).observe(this) {
            getBadge()
        }
        //重置Main界面刷新时间
        LiveEventBus.get("RESET_MAIN_REFRESH_INFO_TIME", String::class.java).observe(this) {
            // Moves the user-info stamp forward so the next onResume within the interval skips its
            // refetch.
            mLastRefreshUserInfoTime = System.currentTimeMillis()
        }
        //宝箱幸运buff是否展示
        LiveEventBus.get("TREASURE_BOX_ANIMATION", String::class.java).observe(this) {
            getTreasureBoxInfo()
        }

        NoticeAwardManager.initNoticeAward()
        LevelUpManager.initNotice()
        /* start 审核版本 */

        if (VersionCheckModel.isAudit()) { //只要是在审核，就要初始化该数据，这样就忽略了关闭的功能
            // In audit mode the ranking moves from the top entry to the index layout, and online
            // reward is hidden whatever the server switches say.
            mMainLayoutRank.visibility = View.GONE
            mIndexRankingLayout.visibility = View.VISIBLE
            mLayoutOnlineReward.visibility = View.GONE
        }


        initView()

        // Relabels the texts first, then rebuilds frame, snow and audit views, then asks the
        // presenter's controller to reload and refetches main info.
        LiveEventBus.get("SWITCH_LANGUAGE_EVENT", String::class.java).observe(this) {
            updateView()
            initView()
            presenter?.run {
                controller?.SendLoadRequest()
                getInfo()
            }
        }
        //订阅时间刷新事件
        LiveEventBus.get("REFRESH_ONLINE_TIME", String::class.java).observe(this) {
            presenter?.run {
                // Clearing the gate lets the next onGameInfoUpdate rerun startOnlineTime with the
                // fresh server time.
                mCanUpdateOnlineTime = false
                getInfo()
            }
        }
    }

    /**
     * The two arrays are matched by index, nine entries each, so a new label needs an entry at the
     * same position in both.
     */
    protected open fun updateView() {
        val viewArray = arrayOf(mTvAdTime, tvChest, tvEvent, tvRanking, tvWelfare, tvMission, tvInvite, mTvOnlineRewardTime, tvTreasure)
        val stringArray = intArrayOf(R.string.free, R.string.chest_main_title, R.string.home_top_event, R.string.home_top_ranking, R.string.promotion, R.string.home_top_mission, R.string.home_top_invite, R.string.turntable_name, R.string.home_top_treasure)
        ResourceUtils.batchSetString(viewArray, stringArray)
    }

    /*审核时，对顶部和底部的处理*/
    private fun initView() {
        if (mIvUserIcon == null) {
            return
        }
        //头像框
        updateFrame()
        //开启飘花
        if (ResourceUtils.hcString(R.string.main_snowflake_show).toInt() == 1) {
            // The snow overlay is created and added only once. A later enabled state reuses the
            // existing instance.
            if (mSnowView == null) {
                mSnowView = SnowView(context)
                mSnowView!!.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                // Added last, so it draws above the other children of mainLayout.
                mainLayout.addView(mSnowView)
            }
        } else {
            // Detaches the overlay when the flag string is anything other than 1.
            if (mSnowView != null)
                mainLayout.removeView(mSnowView)
        }
        // Passing false means no game-view redraw. Only visibility is re-applied.
        initAuditView(false)
    }

    /**
     * Creates the four badge views with a count of zero. getBadge fills in the real counts later.
     */
    open fun initRedPoint() {
        mBvMission = BadgeView(context).setBadgeType(0).setBadgeOverlap(true, false)
            .setBadgeMargins(0, AutoSizeUtils.dp2px(MainActivity.mContext, 4f), 0, 0)
        // Only the mission and inbox badges are bound to targets here. The setting and event
        // badges are created without a target view.
        if (mBvMission != null) {
            mBvMission!!.bindToTargetView(ivMission)
        }
        mBvMission?.setBadgeNumber(0)

        // Type 0 matches the mission badge. The event and inbox badges use type 1.
        mBvSetting = BadgeView(context).setBadgeType(0).setBadgeOverlap(true, false)
        if (mBvSetting != null) {
            mBvSetting!!.setBadgeNumber(0)
        }

        mBvEvent = BadgeView(context).setBadgeType(1).setBadgeOverlap(true, false)
        if (mBvEvent != null) {
            mBvEvent!!.setBadgeNumber(0)
        }

        // The inbox badge is moved 2 dp in from the right edge of its target.
        val iunBoxMarginRight = AutoSizeUtils.dp2px(context, 2f)
        mBvInBox = BadgeView(context).setBadgeType(1).setBadgeOverlap(true)
            .setBadgeMargins(0, 0, iunBoxMarginRight, 0)
        if (mBvInBox != null) {
            mBvInBox!!.bindToTargetView(mainBtnInbox)
        }
        mBvInBox?.setBadgeNumber(0)
    }

    /**
     * The mission badge shows the sum of daily, growth and new missions. The inbox badge shows
     * notices plus messages. A null reply leaves every badge unchanged.
     */
    private fun getBadge() {
        BadgeModel.getBadge {
            if (it != null) {
                val badgeModel = it.data as BadgeModel.DataBean
                // Example: 2 daily, 1 growth and 0 new missions give a mission badge of 3.
                mBvMission?.setBadgeNumber(
                    badgeModel.dayMissionNum + badgeModel.growMissionNum + badgeModel.newMissinoNum,
                    true
                )
                mBvSetting?.setBadgeNumber(badgeModel.feedBackNum)
                mBvEvent?.setBadgeNumber(badgeModel.partyNum)
                mBvInBox?.setBadgeNumber(badgeModel.noticeNum + badgeModel.messageNum)
            }
        }
    }

    /**
     * The invite entry shows only outside audit mode with its switch bit open.
     */
    protected open fun initAuditView(getInfo: Boolean) {
        if (!VersionCheckModel.isAudit() && !VersionCheckModel.isSwitchClose(
                8192L
            )
        ) {//邀请码
            mLayoutInvite.visibility = View.VISIBLE
        } else {
            mLayoutInvite.visibility = View.GONE
            // When invite is hidden and getInfo is true, the game view is redrawn from the cached
            // model so the banner re-applies the audit filters.
            if (getInfo && mMainDataModel != null) {
                initGameView(mMainDataModel!!)
            }
        }

        // The cash area is hidden during audit, so no cash balance is visible in that mode.
        if (VersionCheckModel.isAudit()) {//添加审核隐藏
            mTopCashLayout.visibility = View.GONE
        } else {
            mTopCashLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The last main-screen model, from cache or server. initBannerView edits its topGames list in
     * place.
     */
    protected var mMainDataModel: MainModel? = null

    /**
     * Lets subclasses decide whether a fresh server model rebuilds the game view in
     * onGameInfoUpdate.
     */
    abstract fun canInitGame(): Boolean
    /**
     * Stores the model and rebuilds the banner. Subclasses that override it inherit the banner
     * only by calling super.
     */
    open fun initGameView(mainModel: MainModel) {
        mMainDataModel = mainModel
        initBannerView()
    }

    /**
     * Redraws the balances from the locally held user info without a network call. Nothing changes
     * while no user info is held.
     */
    open fun updateCoin() {
        if (UserInfoModel.getUserInfo() != null) {
            val userInfo = UserInfoModel.getUserInfo()
            initCoinTv(userInfo!!)
        }
    }

    /**
     * Fetches user info from the server. A 401 response logs the user out and opens the login
     * screen.
     */
    private fun update() {
        UserInfoModel.requestUserInfo(object : BaseHttpCallBack {
            override fun onException(code: Int, msg: String) {
                // Other error codes are ignored, so the previous user info stays on screen.
                if (code == 401) {
                    againLogin()
                }
            }

            override fun onComplete(userInfoBean: BaseModel<*>) {
                updateUserInfo(userInfoBean as UserInfoModel)
                if (!checkUserInfo) {
                    showEditName()
                }
            }

        })
    }

    private fun showEditName() {
        if (UserInfoModel.getUserInfo() != null) {
            UserInfoModel.getUserInfo()!!.data.editNameNum
        }
    }

    /**
     * Clears the held user, opens LoginActivity and finishes the host activity, so back navigation
     * cannot return to this screen.
     */
    private fun againLogin() {
        UserInfoModel.setUserInfoBean(null)
        startActivity(Intent(context, LoginActivity::class.java))
        requireActivity().finish()
    }

    /**
     * Stores the model as the current user, redraws the balances and loads the avatar, then
     * announces the change on the bus.
     */
    open fun updateUserInfo(loginBean: UserInfoModel) {
        // Skips every step when the fragment has no context or is detached, including storing the
        // new user model.
        if (context == null || isDetached) return
        UserInfoModel.setUserInfoBean(loginBean)
        initCoinTv(loginBean)
        val avatarUrl = loginBean.data.avatar
        if (avatarUrl != null && !TextUtils.isEmpty(avatarUrl) && !isDetached) {
            Glide.with(mContext).load(avatarUrl).apply(GlideUtil.getIconOptions()).into(mIvUserIcon)
        }

        // UPDATE_MAIN_COINS_EVENT is observed in initData and calls updateCoin, so the balances
        // are drawn a second time through the bus.
        LiveEventBus.get<Any>("update_user_info_success_event").post("")
        LiveEventBus.get<Any>("UPDATE_MAIN_COINS_EVENT").post("")
    }

    /**
     * Loads the avatar frame, or the default frame when the frame text is empty, then the level
     * badge image.
     */
    private fun updateFrame() {
        if (UserInfoModel.getUserInfo() == null || mIvUserHead == null || context == null) {
            return
        }
        val mIconFrame = UserInfoModel.getUserInfo()!!.data.avatarFrame
        // An empty or null avatarFrame falls back to the bundled default frame resource.
        if (TextUtils.isEmpty(mIconFrame)) {
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.main_default_frame)).apply(GlideUtil.getMainIconFrameOptions()).into(mIvUserHead)
        } else {
            Glide.with(mContext).load(mIconFrame).apply(GlideUtil.getMainIconFrameOptions()).into(mIvUserHead)
        }

        //等级更新
        GlideUtil.setLevelImage(mMainIvLevel, UserInfoModel.getUserInfo()!!.data.level)
    }

    /**
     * Shows the home popup ads once outside audit mode and outside a guide run. In audit mode
     * mIsShowAd stays -1, so the call repeats on each resume without effect.
     */
    private fun initAd() {
        if (!VersionCheckModel.isAudit()) {
            bannerManager = BannerManager.getInstance(context)
            // A missing manager yields an empty list, which is still passed to the popup utility.
            val list = bannerManager?.homeDialogBannerList ?: mutableListOf()
            // While a guide is running the counter stays negative, so a later resume tries again
            // once the guide flag has been cleared.
            if(!BaseApplication.getSpUtil().getBoolean("GUIDE_PROGRESS", false)){
                // Raises -1 to 0, which stops onResume from calling initAd again.
                mIsShowAd++
                PopupAdUtil.showHomePopupAd(requireActivity(), list)
            }
        }
    }

    fun getmChestDialog(): ChestDialog? {
        return mChestDialog
    }

    /**
     * Filters topGames in place before binding the banner, so the cached model itself loses the
     * removed entries.
     */
    protected fun initBannerView() {
        mMainDataModel?.let { maindata ->
            maindata.data?.let { data ->
                data.topGames?.let { games ->
                    var i = games.size - 1
                    // Walking from the last index down means each removal never shifts an index
                    // still to be visited.
                    while (i >= 0) {
                        val gamesBean = games[i]
                        // Entries with clickType 38 or 36 are removed for users who are not logged
                        // in and in audit mode.
                        if (!BaseApplication.isLogin|| VersionCheckModel.isAudit()) {
                            if (gamesBean.clickType == 38 || gamesBean.clickType == 36) {
                                games.remove(gamesBean)
                            }
                        }
                        // The contains check skips an entry the previous step already removed.
                        // Entries whose packageId is installed are then dropped.
                        if (data.topGames.contains(gamesBean)) {
                            if (AppUtil.isInstalled(MainActivity.mContext, gamesBean.packageId)) {
                                data.topGames.remove(gamesBean)
                            }
                        }
                        i--
                    }
                    // An empty list would leave the banner with no pages, so one of two fallbacks
                    // applies below.
                    if (data.topGames.isEmpty()){
                        //如果为空，memory 添加一个跳转配置。
                        if (VersionCheckModel.isAudit()) {
                            // In audit mode the whole banner container is hidden, and the adapter
                            // is bound to the empty list.
                            bannerContainer.visibility = View.GONE
                        } else {
                            val list = mutableListOf<MainModel.DataBean.GamesBean>()
                            val gamesBean = MainModel.DataBean.GamesBean()
                            // Outside audit mode a single placeholder with gameId -1 and clickType
                            // 24 becomes the only banner page.
                            gamesBean.gameId = -1
                            gamesBean.clickType = 24
                            list.add(gamesBean)
                            data.topGames = list
                        }
                    }

                    // Runs for both fallbacks and for non-empty lists, so the adapter always
                    // matches the filtered list.
                    initBannerAdapter()
                }
            }
        }
    }

    /**
     * Binds the filtered topGames to the banner and keeps the page indicator in step with the
     * selected page.
     */
    private fun initBannerAdapter() {
        // Requires mMainDataModel with data. initBannerView calls it only after reading both
        // through null-checked lets.
        mMainBanner.setAdapter(MainBannerAdapter(mMainDataModel!!.data.topGames))
            .addBannerLifecycleObserver(this)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Moves the indicator to the newly selected page position.
                override fun onPageSelected(position: Int) {
                    mHotMatchIndexView.setIndex(position)
                }
            })
        // The indicator gets the same list instance as the adapter, so their page counts match.
        mHotMatchIndexView.setList(mMainDataModel!!.data.topGames, false)
    }

    override fun onPause() {
        super.onPause()
        // The counterpart to the false call in onResume.
        SaleTimeManager.idleProcess(context, true)
    }

    override fun onStart() {
        super.onStart()
        // Checks pending payment verification each time the fragment starts.
        GooglePaymentUtils.checkPaymentVerifyInfo(requireActivity())
        // Start and End on the presenter's controller are paired with onStart and onStop. Before
        // onViewCreated the presenter is null and nothing runs.
        presenter?.run { controller?.Start(this) }
    }

    override fun onStop() {
        super.onStop()
        presenter?.run {controller?.End() }
    }

    /**
     * Both Rx timers are disposed here. Without this they would keep ticking and touching views
     * after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //取消订阅 定时器
        mSuperPrizeSubscriber?.dispose()
        mOnlineSubscribe?.dispose()
        // Destroys the shared BannerManager instance along with the notice-award and level-up
        // managers that initData started.
        BannerManager.getInstance(mContext).destroy()
        NoticeAwardManager.destroy()
        LevelUpManager.destroy()
    }

    /**
     * 启动在线奖励领取
     */
    open fun startOnlineTime() {
        // Returns early after the first run, so repeated onGameInfoUpdate calls keep one countdown
        // and one click listener set-up.
        if (mCanUpdateOnlineTime) {
            return
        }
        // Set before any mMainDataModel access. If that access throws, the method will not run
        // again until REFRESH_ONLINE_TIME.
        mCanUpdateOnlineTime = true

        // The shake animator is created once and then started or stopped depending on the
        // countdown state.
        if (mOnlineRewardAnimator == null) {
            mOnlineRewardAnimator = AnimatorUtils.shake(mIvOnlineRewardIcon)
        }

        // Any free spins remaining override the server wait time with 0, which takes the ready
        // branch below.
        if (mMainDataModel!!.data.freeReceiveCount > 0) {
            mMainDataModel!!.data.onlineReceiveTime = 0
        }
        // A positive wait time stops the shake and counts down once per second.
        if (mMainDataModel!!.data.onlineReceiveTime > 0) {
            if (null != mOnlineRewardAnimator && mOnlineRewardAnimator!!.isRunning) {
                mOnlineRewardAnimator!!.end()
                mOnlineRewardAnimator!!.cancel()
            }
            //后端下发的时间有变化时，重新同步全局倒计时
            if (mLastReceiveTime != mMainDataModel!!.data.onlineReceiveTime) {
                // BaseApplication.mOnlineReceiveTime is the shared countdown in seconds. It is
                // overwritten only when the server value differs from the last one seen.
                BaseApplication.mOnlineReceiveTime = mMainDataModel!!.data.onlineReceiveTime
                mLastReceiveTime = mMainDataModel!!.data.onlineReceiveTime
            }
            // The previous ticker is disposed so two tickers never decrement the shared counter at
            // the same time.
            mOnlineSubscribe?.dispose()
            mOnlineSubscribe = io.reactivex.Observable
                .interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Ticks are skipped while the app runs in the background, so only foreground
                    // time counts down.
                    if (!BaseApplication.isRunInBackground()) {
                        // The counter stops at zero and never goes negative.
                        if (BaseApplication.mOnlineReceiveTime > 0) {
                            BaseApplication.mOnlineReceiveTime--
                        }
                        // Happens once, when the counter passes 2 seconds left.
                        if (BaseApplication.mOnlineReceiveTime == 2L) {
                            BaseApplication.accessLogTime(5)
                        }

                        if (!VersionCheckModel.isSwitchClose(131072L)) {
                            if (BaseApplication.mOnlineReceiveTime > 0) {
                                // The seconds are converted to milliseconds for the formatter, so
                                // 3725 becomes 3725000.
                                mTvOnlineRewardTime.text = DateUtil.countdownTimeShowHour(BaseApplication.mOnlineReceiveTime * 1_000)
                            } else {
                                mTvOnlineRewardTime.text = ResourceUtils.hcString(R.string.turntable_name)
                                //到达时间后播放动效
                                mOnlineRewardAnimator?.start()
                            }
                        }
                    }
                }
        } else {
            // No wait time: the label shows the turntable name instead of a countdown.
            mTvOnlineRewardTime.text = ResourceUtils.hcString(R.string.turntable_name)
            if (!VersionCheckModel.isSwitchClose(131072L)) {
                // Spins remain, so the global counter is zeroed and the shake starts to draw
                // attention.
                if (mMainDataModel!!.data.turntableTotalCount > 0) {
                    BaseApplication.mOnlineReceiveTime = 0
                    mOnlineRewardAnimator?.start()
                } else {
                    // No spins and no wait: the ticker and the shake are both stopped.
                    mOnlineSubscribe?.dispose()
                    if (mOnlineRewardAnimator != null) {
                        mOnlineRewardAnimator?.end()
                        mOnlineRewardAnimator?.cancel()
                    }
                }
            }
        }

        //在线奖励点击
        mLayoutOnlineReward.setOnClickListener {
            // Taps are ignored while the loading view is showing.
            if (mLayoutLoading.visibility == View.GONE) {
                mBtnTriggerAdManager.triggerAd("home_online_time") {
                    // In audit mode the reward is claimed directly through TaskModel. Otherwise
                    // the turntable activity opens.
                    if (VersionCheckModel.isAudit())
                        TaskModel.receiveOnlineReward(OnlineTimeCallback(this))
                    else
                        startActivity(Intent(mContext, TurntableOnlineActivity::class.java))
                }
            }
        }
    }

    /**
     * The final values come from the second block. While GUIDE_PROGRESS is set, fixed demo
     * balances are shown; otherwise the real coin and money values are formatted.
     */
    protected fun initCoinTv(loginBean: UserInfoModel) {

        if (LoginModel.getLoginModel() != null && LoginModel.getLoginModel()!!.data.newUser > 0 && LoginModel.getLoginModel()!!.data.loginType != "999") { //避免闪动现象
            mTopCoinTv.text = String.format("%s", 0)
            mTopCashTv.text = String.format("$%s", 0)
        } else {
            mTopCoinTv.text = String.format("%s", StringUtils.doubleRemoveDecimal(loginBean.data.coin))
            mTopCashTv.text = String.format("$%s", StringUtils.initOdds(loginBean.data.money))
        }
        // While a guide runs, the balances read $10.00 and 10,000.
        if (BaseApplication.getSpUtil().getBoolean("GUIDE_PROGRESS", false)) {
            mTopCashTv.text = String.format("$%s", "10.00")
            mTopCoinTv.text = String.format("%s", "10,000")
        } else {
            mTopCoinTv.text = String.format("%s", StringUtils.doubleRemoveDecimal(loginBean.data.coin))
            mTopCashTv.text = String.format("$%s", StringUtils.initOdds(loginBean.data.money))
        }
        // Logged-out users always see -- for cash, whatever the earlier steps set.
        if (!BaseApplication.isLogin) {
            mTopCashTv.text = "--"
        }
    }

    //子类返回滚动提示的view
    protected open fun initTipView(tipModel: MainTipsModel.TipModel): View? {
        // The default returns null, so the tip is consumed without being shown. Subclasses return
        // a filled, visible view to animate it.
        return null
    }

    /**
     * The default allows the tips poll. Subclasses return false to skip initMainTips.
     */
    protected open fun needMainTips(): Boolean {
        return true
    }

    companion object{
        /**
         * Argument key read in onViewCreated into checkUserInfo.
         */
        const val CHECK_USER_INFO = "CHECK_USER_INFO"
    }

}
