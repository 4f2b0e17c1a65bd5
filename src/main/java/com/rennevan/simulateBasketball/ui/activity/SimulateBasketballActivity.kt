/*
 * Runs a bracket-style betting screen. The user picks one of four chip amounts, taps a team's bet
 * area and watches chips fly between players' avatars and the match views. A
 * SimulateBasketballPresenter calls back through SimulateBasketballView in a round cycle:
 * updateNewMatch opens betting, updateTime drives the countdown, updateBetFinish closes betting,
 * updateMatch starts the match views, and the last match view's finish listener triggers
 * onMatchFinish to settle the round. mCurrentBetState gates both bet taps and chip animations.
 * mCurrentInfoModel supplies the round and team layout that getMatchView relies on, mCoin mirrors
 * the displayed balance, and mCoinViewList holds the chips placed during a round until settlement.
 * While mIsGuide is true, the presenter controller is never started or ended, bets are not sent,
 * and back presses are swallowed.
 */
package com.rennevan.simulateBasketball.ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.ActivitySimulateBasketballBinding
import com.rennevan.gogoal.databinding.LayoutSimulateNflCoinBinding
import com.rennevan.gogoal.impl.SimpleAnimatorListener
import com.rennevan.gogoal.model.SimulateNflInfoModel
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.model.VersionCheckModel
import com.rennevan.gogoal.ui.activity.BaseDBActivity
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog
import com.rennevan.gogoal.ui.views.StrokeTextView2
import com.rennevan.gogoal.utils.ActivityJumpUtils
import com.rennevan.gogoal.utils.AnimatorUtils
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.ShareUtils
import com.rennevan.gogoal.utils.SoundUtils
import com.rennevan.gogoal.utils.StringUtils
import com.rennevan.gogoal.utils.isFullScreen
import com.rennevan.gogoal.utils.simpleBindingInflate2
import com.rennevan.poker.ui.adpter.PokerPrizeInfoAdapter
import com.rennevan.poker.ui.adpter.SmoothScrollLayoutManager
import com.rennevan.simulateBasketball.dialog.SimulateBasketballHistoryDialog
import com.rennevan.simulateBasketball.dialog.SimulateBasketballRulesDialog
import com.rennevan.simulateBasketball.impl.SimulateBasketballView
import com.rennevan.simulateBasketball.presenter.SimulateBasketballPresenter
import com.rennevan.simulateBasketball.ui.view.SimBaskMatchView
import com.rennevan.simulateCup.model.SimulateCupRewardModel
import com.rennevan.simulateCup.model.SimulateCupTeamBetModel
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Implements SimulateBasketballView so the presenter can push round state into it. The generic
 * binding is tied to the layout given in getDataBindingConfig.
 */
class SimulateBasketballActivity : BaseDBActivity<ActivitySimulateBasketballBinding>(),
    SimulateBasketballView {

    /**
     * Read from shared preferences once, when the activity object is built, and true when the key
     * is absent. It decides whether the guide runs, whether the controller starts and stops,
     * whether bets reach the presenter, whether back works and how chips are cleared.
     */
    var mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SIMULATE_BASKETBALL", true)

    /**
     * Only these two states exist. mCurrentBetState starts at STATE_BET_FINISH, so bet taps are
     * ignored until updateNewMatch is called with isBet true.
     */
    private val STATE_CAN_BET = 1
    private val STATE_BET_FINISH = 2

    private var mCurrentBetState = STATE_BET_FINISH
    private var curRound: Int = 3

    /**
     * The order matters: a view's index in this list is the index into betLevels.
     * setSelectViewScale turns the tapped view back into mCurLevel through indexOf.
     */
    private val mMoneyViewList by lazy {
        mutableListOf(
            binding.ivMoney1,
            binding.ivMoney2,
            binding.ivMoney3,
            binding.ivMoney4
        )
    }

    /**
     * Chip views added to binding.container during a round. They are hidden when a match starts,
     * shown again at the finish, then flown to avatars or removed, and the list is cleared in
     * distributeCoinView.
     */
    private val mCoinViewList: MutableList<View> = mutableListOf()

    /**
     * Current prize messages. The scrolling timer in onMatchFinish compares the next position
     * against this list's size to know when to stop.
     */
    private var mRewardList: MutableList<SimulateCupRewardModel> = mutableListOf()

    /**
     * Local copy of the user's balance, shown in tvCoin through initCoin. It is replaced by server
     * values in betSuccess, in the bonus branch of onMatchFinish and on UPDATE_MAIN_COINS_EVENT.
     */
    private var mCoin: Double = 0.0

    /**
     * 押注等级
     */
    private var mCurLevel = 0

    private var isBet = false

    /**
     * While true, updateNewMatch still stores the model and bet flag but skips opening betting,
     * chip labels and match view layout.
     */
    private var isSettling = false

    /**
     * 赛事开始剩余时间
     */
    private var mCurTime = 0L

    /**
     * Scrolls the prize messages after a match
     */
    private var winInfoDisposable: Disposable? = null

    private var mMatchFinish = false

    /**
     * 当前赛季最新赛事
     */
    private var mCurrentInfoModel: SimulateNflInfoModel? = null

    /**
     * Created lazily with this activity as its view, so the presenter's callbacks land on the
     * overrides below.
     */
    private val mPresenter: SimulateBasketballPresenter by lazy {
        SimulateBasketballPresenter(mContext, this)
    }

    /**
     * Read once, on the first chip animation. A later change to the MUSIC preference is not seen
     * by this instance.
     */
    private val playMusic by lazy {
        BaseApplication.getSpUtil().getBoolean("MUSIC", true)
    }
    /**
     * Time of the last chip sound. chipsAnimation plays a new one only when more than 800 ms have
     * passed, so a burst of bets makes one sound.
     */
    private var lastPlayTime: Long = 0L

    /**
     * 奖励列表
     */
    private val winInfoLayoutManger by lazy {
        SmoothScrollLayoutManager(getContext(), RecyclerView.VERTICAL, false)
    }

    /**
     * 弹出余额不足Dialog
     */
    private var mInsufficientCoinsDialog: Dialog? = null

    /**
     * Seven views in round order: four divisional views for round 1, two champion views for round
     * 2 and the super bowl view for round 3. updateMatchView clears all seven before filling the
     * ones for the current round.
     */
    private val matchViewList by lazy {
        mutableListOf(
            binding.divisionalContainer.divisionalMatchView1,
            binding.divisionalContainer.divisionalMatchView2,
            binding.divisionalContainer.divisionalMatchView3,
            binding.divisionalContainer.divisionalMatchView4,
            binding.championContainer.championMatchView1,
            binding.championContainer.championMatchView2,
            binding.superBowlMatchView
        )
    }

    /**
     * Passed to the layout as binding variable 1, so the layout's click handlers call the
     * ClickProxy methods.
     */
    private val clickProxy by lazy {
        ClickProxy()
    }

    /**
     * Created once on first use and reused for every history tap.
     */
    private val historyDialog by lazy {
        SimulateBasketballHistoryDialog(mContext)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_simulate_basketball)
            .addBindingParam(1, clickProxy)
    }

    override fun getImmerseMarginView(): View = binding.toolbarContainer

    private val guideManager: SimulateBasketballGuideManager by lazy {
        SimulateBasketballGuideManager(this, binding)
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The order in onCreate matters. The chip selection and cached chip labels are set before any
     * presenter data arrives, and the loading overlay stays up until updateNewMatch hides it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On full-screen devices the chip row loses its top margin and the background switches to
        // the full-screen bitmap.
        if (isFullScreen(mContext)) {
            (binding.moneySpace.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
            binding.ivGameBg.setImageBitmap(ResourceUtils.hcGetBitmap(R.mipmap.sim_bask_bg_game_full))
        }
        // Highlights the first chip and sets mCurLevel to 0, so a bet placed before any other
        // selection uses betLevels[0].
        clickProxy.selectMoney1()
        //设置显示loading
        binding.includeRequestState.includeProgressLoading.visibility = View.VISIBLE
        // Shows chip amounts cached in preferences while waiting for the first match model.
        initChipsDefault()
        binding.rvPrizeMsg.layoutManager = winInfoLayoutManger
        // Without cached user info, mCoin keeps its 0.0 start value and the label shows that.
        if (UserInfoModel.getUserInfo() != null)
            mCoin = UserInfoModel.getUserInfo().data.coin
        binding.tvCoin.text = String.format("%s", StringUtils.doubleRemoveDecimal(mCoin))
        // setIsAFC(true) goes to the first two divisional views and the first champion view only;
        // the others keep their default.
        binding.divisionalContainer.divisionalMatchView1.setIsAFC(true)
        binding.divisionalContainer.divisionalMatchView2.setIsAFC(true)
        binding.championContainer.championMatchView1.setIsAFC(true)
        //Match View BetArea click Listener
        matchViewList.forEach {
            // Each bet area reports the tapped id. Taps are dropped until a current match model
            // exists, because clickBettingProgress needs its bet levels, issue and round.
            it.betAreaClickListener = { id ->
                if (mCurrentInfoModel != null) {
                    clickBettingProgress(mCurrentInfoModel!!, id)
                }
            }
        }
        //Observe Main Home user coins change.
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String::class.java).observe(this) {
            if (UserInfoModel.getUserInfo() != null)
                mCoin = UserInfoModel.getUserInfo().data.coin
            binding.tvCoin.text = String.format("%s", StringUtils.doubleRemoveDecimal(mCoin))
        }
        /**
         *
         * 引导图
         */
        if (mIsGuide) {
            guideManager.startGuide()
        }
    }

    /**
     * Paired with End in onStop, so the controller runs only while the activity is visible and
     * restarts each time it returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        if (!mIsGuide) {
            mPresenter.controller?.Start(mPresenter)
        }
    }

    override fun onStop() {
        super.onStop()
        if (!mIsGuide) {
            mPresenter.controller?.End()
        }
    }

    /**
     * Stops the prize scroll timer before the views go away, so its subscriber no longer touches
     * rvPrizeMsg.
     */
    override fun onDestroy() {
        winInfoDisposable?.dispose()
        super.onDestroy()
    }

    private fun initCoin(){
        binding.tvCoin.text = String.format("%s", StringUtils.doubleRemoveDecimal(mCoin))
    }

    /**
     * 点击投注进度
     */
    private fun clickBettingProgress(infoModel: SimulateNflInfoModel, id: Int) {

        if (!(mCurrentBetState == STATE_CAN_BET)) return
        // betLevels must have at least mCurLevel + 1 entries, or this index throws.
        val betL = infoModel.betLevels[mCurLevel].toDouble()
        if (betL > mCoin && !mIsGuide) {
            if (mInsufficientCoinsDialog != null && mInsufficientCoinsDialog!!.isShowing) {
                return
            }
            mInsufficientCoinsDialog =
                InsufficientCoinsDialog.showInsufficientCoinsDialog(
                    getContext(),
                    15
                )
            return
        }
        if (mIsGuide) return
        // The presenter receives a 1-based level: mCurLevel 0 becomes level 1. The amount is the
        // matching betLevels entry.
        if (!mIsGuide) mPresenter.betting(
            mCurLevel + 1,
            infoModel.betLevels[mCurLevel].toDouble(),
            infoModel.issue,
            infoModel.round,
            id
        )
        // The shown balance drops right away. betSuccess later overwrites mCoin with the coin
        // value the server returns.
        mCoin -= betL
        initCoin()
    }

    /**
     * Applies a confirmed bet by this user. The returned coin becomes the balance, the owning
     * match view adds the team total and the user's own sum, and a chip flies from the first chip
     * view to a random spot in that team's area. A missing match view or bet view makes a !!
     * throw, which is caught and logged. In that case the user info update and the refresh event
     * are skipped.
     */
    override fun betSuccess(betModel: SimulateCupTeamBetModel?) {
        if (betModel == null) return
        try {
            mCoin = betModel.coin
            initCoin()
            val matchView = getMatchView(betModel.teamId)!!
            matchView.updateMyAmount(betModel.teamId, betModel.teamAmount, betModel.betSum)
            chipsAnimation(
                binding.ivMoney1,
                matchView.getRandomBetView(betModel.teamId)!!,
                betModel.betLevel,
                betModel.betAmount
            )
            // Writes the new balance into the cached user info, then posts an event so the main
            // screen refreshes its data timer.
            UserInfoModel.getUserInfo().data.coin = mCoin
            LiveEventBus.get<Any>("RESET_MAIN_REFRESH_INFO_TIME").post("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化筹码配置
     */
    private fun initChipsDefault() {
        val gson = Gson()
        var simulateNflInfoModel: SimulateNflInfoModel? = null
        val simulateNflChips = BaseApplication.getSpUtil().getString("SIMULATE_NFL_CHIPS", "")
        if (!StringUtils.isEmpty(simulateNflChips) && simulateNflChips != "null") {
            simulateNflInfoModel =
                gson.fromJson(simulateNflChips, SimulateNflInfoModel::class.java)
        }
        if (simulateNflInfoModel != null)
            initChipConfig(simulateNflInfoModel)
    }

    /**
     * chip config
     */
    private fun initChipConfig(infoModel: SimulateNflInfoModel) {
        infoModel.betLevels.forEachIndexed { index, betLevel ->
            val chip = betLevel.toDouble()
            if (mMoneyViewList.size > index) {
                val iChip = StringUtils.initChip(chip)
                if (iChip.length <= 3) {
                    mMoneyViewList[index].textSize = 28f
                }
                mMoneyViewList[index].text = iChip
            }
        }
    }

    /**
     * 更改到新的赛事
     */
    override fun updateNewMatch(infoBean: SimulateNflInfoModel?, isBet: Boolean) {
        if (isFinishing) return
        hideHint()
        binding.ribbonLayout.visibility = View.GONE
        binding.gameContainer.visibility = View.VISIBLE
        //清除loading
        binding.includeRequestState.includeProgressLoading.visibility = View.GONE
        this.isBet = isBet
        this.mCurrentInfoModel = infoBean
        if (!isSettling) {
            if (isBet) {
                mCurrentBetState = STATE_CAN_BET
            }
            infoBean?.let {
                initChipConfig(it)
                binding.tvRound.text = ResourceUtils.hcString(
                    when (infoBean.round) {
                        1 -> R.string.simulate_basketball_quarter
                        2 -> R.string.simulate_basketball_semi
                        else -> R.string.simulate_basketball_final
                    }
                )
                //设置期号
                binding.tvIssue.text = infoBean.issueText
                //设置超级碗参赛队伍
                if ((infoBean.teamList?.size ?: 0 )> 0)
                    binding.superBowlMatchView.setSimulateNflTeam(
                        infoBean.teamList!![0],
                        infoBean.teamList[1]
                    )
                //更新当前赛事赛程
                curRound = infoBean.round
                // Rebuilds the bracket so the views match this model's round and team order.
                updateMatchView(it)
            }
        }
    }

    /**
     * 设置 MatchView
     */
    private fun updateMatchView(infoBean: SimulateNflInfoModel) {
        matchViewList.forEach { it.setSimulateNflTeam(null, null) }
        binding.divisionalContainer.container.visibility = View.GONE
        binding.championContainer.container.visibility = View.GONE
        binding.superBowlMatchView.visibility = View.GONE
        if (infoBean.teamList != null) {
            when (infoBean.round) {
                1 -> {
                    binding.divisionalContainer.container.visibility = View.VISIBLE
                    binding.divisionalContainer.divisionalMatchView1.setSimulateNflTeam(
                        infoBean.teamList[0], infoBean.teamList[1]
                    )
                    binding.divisionalContainer.divisionalMatchView2.setSimulateNflTeam(
                        infoBean.teamList[2], infoBean.teamList[3]
                    )
                    binding.divisionalContainer.divisionalMatchView3.setSimulateNflTeam(
                        infoBean.teamList[4], infoBean.teamList[5]
                    )
                    binding.divisionalContainer.divisionalMatchView4.setSimulateNflTeam(
                        infoBean.teamList[6], infoBean.teamList[7]
                    )
                }
                2 -> {
                    binding.championContainer.container.visibility = View.VISIBLE
                    binding.championContainer.championMatchView1.setSimulateNflTeam(
                        infoBean.teamList[0],
                        infoBean.teamList[1]
                    )
                    binding.championContainer.championMatchView2.setSimulateNflTeam(
                        infoBean.teamList[2],
                        infoBean.teamList[3]
                    )
                }
                3 -> {
                    binding.superBowlMatchView.visibility = View.VISIBLE
                    binding.superBowlMatchView.setSimulateNflTeam(
                        infoBean.teamList[0],
                        infoBean.teamList[1]
                    )
                }
            }
        }
    }

    /**
     * 开奖动画
     */
    private fun coinAnimation(winCoin: Double) {
        val startLoc = IntArray(2)
        val endLoc = IntArray(2)
        // Screen positions are read before the panel is added. The panel's own size is only known
        // inside the post block below, after layout.
        binding.llWin.getLocationOnScreen(startLoc)
        binding.tvCoin.getLocationOnScreen(endLoc)
        val layout = LinearLayout(mContext)
        layout.elevation = AutoSizeUtils.dp2px(mContext, 1f).toFloat()
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER_HORIZONTAL
        val params = ConstraintLayout.LayoutParams(
            AutoSizeUtils.dp2px(getContext(), 375f),
            AutoSizeUtils.dp2px(getContext(), 310f)
        )
        params.topToTop = binding.llWin.id
        params.bottomToBottom = binding.llWin.id
        params.startToStart = binding.llWin.id
        params.endToEnd = binding.llWin.id
        layout.background = ResourceUtils.hcMipmap(R.mipmap.img_win_bg)
        val view = ImageView(mContext)
        view.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.icon_many_coin2))
        val imgParams = LinearLayout.LayoutParams(
            AutoSizeUtils.dp2px(getContext(), 185f),
            AutoSizeUtils.dp2px(getContext(), 120f)
        )
        imgParams.topMargin = AutoSizeUtils.dp2px(mContext, 70f)
        layout.addView(view, imgParams)

        val text = StrokeTextView2(mContext)
        text.setBorderColor(
            ResourceUtils.hcColor(R.color.font_color_8b831b),
            ResourceUtils.hcColor(R.color.White)
        )
        text.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            AutoSizeUtils.dp2px(mContext, 40f).toFloat()
        )
        text.typeface = Typeface.DEFAULT_BOLD
        text.gravity = Gravity.CENTER_HORIZONTAL
        text.text = String.format("+%s", StringUtils.doubleRemoveDecimal(winCoin))
        val txParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layout.addView(text, txParams)
        binding.container.addView(layout, params)
        binding.container.post {
            // The x shift is (tvCoin's left + half its width) minus (llWin's left + half the panel
            // width). For example, 900 + 200/2 − (0 + 750/2) = 625 px to the right. The y shift
            // follows the same pattern.
            val coinXAnimator = ObjectAnimator
                .ofFloat(
                    layout, "translationX", (endLoc[0] + binding.tvCoin.width / 2f - (startLoc[0]
                            + layout.width / 2f))
                )
                .setDuration(1000)
            val coinYAnimator = ObjectAnimator
                .ofFloat(
                    layout, "translationY", (endLoc[1] + binding.tvCoin.height / 2f - (startLoc[1]
                            + layout.height / 2f))
                )
                .setDuration(1000)
            val scaleX = ObjectAnimator
                .ofFloat(layout, "scaleX", 1f, 0.5f)
                .setDuration(1000)
            val scaleY = ObjectAnimator
                .ofFloat(layout, "scaleY", 1f, 0.5f)
                .setDuration(1000)
            val set = AnimatorSet()
            // On start it shows the gray overlay and counts the text up to the integer part of
            // winCoin over 500 ms. On end it removes the panel and hides the overlay again.
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.grayView.visibility = View.VISIBLE
                    layout.visibility = View.VISIBLE
                    AnimatorUtils.riseNumber(text, winCoin.toInt(), 500)
                }

                override fun onAnimationEnd(animation: Animator) {
                    layout.visibility = View.GONE
                    binding.container.removeView(layout)
                    binding.grayView.visibility = View.GONE
                    val currentInfoModel = mCurrentInfoModel ?: return
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            set.play(coinXAnimator).with(coinYAnimator).with(scaleX).with(scaleY)
            set.startDelay = 700
            set.start()
        }
    }

    /**
     * 更新时间
     */
    override fun updateTime(fullTime: Long, time: Long) {
        mCurTime = time
        binding.tvTitle.visibility = View.INVISIBLE
        binding.countDownLayout.visibility = View.VISIBLE
        if (!binding.countDownLayout.isRunning() && time != 0L) {
            binding.countDownLayout.initConfig(fullTime.toInt(), time.toInt(), -90f, 270f)
            binding.countDownLayout.startCountdown()
        }
    }

    /**
     *  开赛时Layout
     */
    override fun updateBetFinish() {
        mCurrentBetState = STATE_BET_FINISH
        binding.layoutNflGameStart.container.visibility = View.VISIBLE
    }

    override fun updateMatchFinish(wordCupInfo: SimulateNflInfoModel?) {
    }

    override fun updateNetWorkError() {

    }

    /**
     * 进入比赛状态
     */
    override fun updateMatch(infoBean: SimulateNflInfoModel?) {
        if (isFinishing || infoBean == null) return
        binding.ribbonLayout.visibility = View.GONE
        mCurrentBetState = STATE_BET_FINISH
        mMatchFinish = false
        mCurrentInfoModel = infoBean
        //更新当前赛事赛程
        curRound = infoBean.round
        updateMatchView(infoBean)
        binding.countDownLayout.visibility = View.INVISIBLE
        binding.tvTitle.text = ResourceUtils.hcString(R.string.simulate_nfl_in_progress)
        binding.tvTitle.visibility = View.VISIBLE
        binding.layoutNflGameStart.container.visibility = View.GONE
        when (infoBean.round) {
            1 -> {
                updateItemViewByMatching(binding.divisionalContainer.divisionalMatchView1, infoBean)
                updateItemViewByMatching(binding.divisionalContainer.divisionalMatchView2, infoBean)
                updateItemViewByMatching(binding.divisionalContainer.divisionalMatchView3, infoBean)
                updateItemViewByMatching(
                    binding.divisionalContainer.divisionalMatchView4,
                    infoBean,
                    true
                )

            }
            2 -> {
                updateItemViewByMatching(binding.championContainer.championMatchView1, infoBean)
                updateItemViewByMatching(
                    binding.championContainer.championMatchView2,
                    infoBean,
                    true
                )
            }
            3 -> {
                updateItemViewByMatching(binding.superBowlMatchView, infoBean, true)
            }
        }
    }

    /**
     * 根据时间开始Match
     */
    private fun updateItemViewByMatching(
        matchView: SimBaskMatchView,
        wordCupInfo: SimulateNflInfoModel,
        isListener: Boolean = false
    ) {
        val time = wordCupInfo.goingTime + (wordCupInfo.currentTime - wordCupInfo.time) / 1000
        if (time >= wordCupInfo.fullTime - 1) return
        if (isListener) {
            // When play begins, the game-start layout is hidden and every chip placed this round
            // is made invisible, without removing it.
            matchView.startGameListener = {
                binding.layoutNflGameStart.container.visibility = View.GONE
                mCoinViewList.forEach {
                    it.alpha = 0f
                }
            }
            // The winner details from the finishing view go to onMatchFinish, together with the
            // model captured when the round started.
            matchView.finishListener = { isHost, icon, name ->
                onMatchFinish(wordCupInfo, isHost, icon, name)
            }
        }
        matchView.startGame(wordCupInfo.fullTime, time)
    }

    /**
     * Settles a finished round. It advances the guide, shows the winner panel after the final,
     * brings chips back and sends them to avatars, switches the title to settling, and starts the
     * prize scroller. When there is a bonus, it also runs the win animation and stores the new
     * balance.
     */
    private fun onMatchFinish(
        wordCupInfo: SimulateNflInfoModel,
        isHost: Boolean,
        icon: String,
        name: String
    ) {
        //强引导提醒用户
        if (mIsGuide) guideManager.startGuide2()
        //超级碗处理
        if (wordCupInfo.round == 3) {
            binding.superBowlMatchView.visibility = View.GONE
            // For the final, a host winner gets the red background and text color and the other
            // side gets the blue ones; avatar and name are filled the same way.
            if (isHost) {
                GlideUtil.setImage(getContext(), binding.layoutSuperBowlWin.ivAvatar, icon)
                binding.layoutSuperBowlWin.ivIcon.setImageResource(R.mipmap.sim_bask_bg_win_red)
                binding.layoutSuperBowlWin.tvName.text = name
                binding.layoutSuperBowlWin.tvName.setTextColor(Color.parseColor("#db2617"))
                binding.layoutSuperBowlWin.container.visibility = View.VISIBLE
            } else {
                GlideUtil.setImage(getContext(), binding.layoutSuperBowlWin.ivAvatar, icon)
                binding.layoutSuperBowlWin.ivIcon.setImageResource(R.mipmap.sim_bask_bg_win_blue)
                binding.layoutSuperBowlWin.tvName.text = name
                binding.layoutSuperBowlWin.tvName.setTextColor(Color.parseColor("#203cc4"))
                binding.layoutSuperBowlWin.container.visibility = View.VISIBLE
            }
        }
        //显示押注筹码
        mCoinViewList.forEach {
            it.alpha = 1f
        }
        //显示比赛结束Title
        binding.countDownLayout.visibility = View.INVISIBLE
        binding.tvTitle.text = ResourceUtils.hcString(R.string.simulate_nfl_settling)
        binding.tvTitle.visibility = View.VISIBLE
        //显示押注币值的移动动画
        distributeCoinView()
        //显示奖励信息
        if (winInfoDisposable?.isDisposed == false) {
            winInfoDisposable?.dispose()
        }
        if (winInfoDisposable == null || winInfoDisposable!!.isDisposed) {
            winInfoDisposable =
                Observable.interval(3, 3, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        // Every 3 seconds it scrolls one row past the first visible row. For
                        // example, with 4 rewards and first visible row 2, it scrolls to 3. When
                        // the first visible row is 3, position 4 is not below 4, so the timer
                        // stops and the prize area is hidden.
                        val position = winInfoLayoutManger.findFirstVisibleItemPosition() + 1
                        if (position < mRewardList.size) {
                            binding.rvPrizeMsg.smoothScrollToPosition(position)
                        } else {
                            winInfoDisposable?.dispose()
                            binding.prizeContainer.visibility = View.INVISIBLE
                        }
                    }
        }
        //有盈利显示彩带、金币动画
        if (wordCupInfo.bonus > 0) {
            coinAnimation(wordCupInfo.bonus)
            binding.ribbonLayout.visibility = View.VISIBLE
            binding.ribbonLayout.start()
            mCoin = wordCupInfo.coin
            initCoin()
            if (UserInfoModel.getUserInfo() != null) {
                UserInfoModel.getUserInfo().data.coin = wordCupInfo.coin
                UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo())
            }
        }
    }

    /**
     * Clears every hint, then shows the one for the round: round 1 gets the new-game layout with
     * its title (empty when null), and rounds 2 and 3 get their start views. Any other round
     * leaves all hints hidden.
     */
    override fun showHint(round: Int, wordCupInfoTitle: String?, title: String?) {
        hideHint()
        when (round) {
            1 -> {
                binding.layoutNflNewGameStart.tvGameStartTitle.text = title ?: ""
                binding.layoutNflNewGameStart.container.visibility = View.VISIBLE
            }
            2 -> {
                binding.round2StartView.visibility = View.VISIBLE
            }
            3 -> {
                binding.finalStartView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null or empty list hides the prize area. Otherwise mRewardList becomes the given list,
     * which the timer in onMatchFinish reads for its size, and a new adapter is attached.
     */
    override fun showWinInfos(rewardModels: MutableList<SimulateCupRewardModel>?) {
        if (rewardModels == null || rewardModels.size == 0) {
            binding.prizeContainer.visibility = View.INVISIBLE
            return
        }
        binding.prizeContainer.visibility = View.VISIBLE
        mRewardList.clear()
        mRewardList = rewardModels
        binding.rvPrizeMsg.adapter = PokerPrizeInfoAdapter(mRewardList)
    }

    override fun updatePlayers(players: MutableList<SimulateCupIconLayout.WordCupPlayPeople>?) {
        if (players != null)
            binding.iconLayout.setIcon(players)
    }

    override fun showWinInfo(message: String?, showTime: Int) {

    }

    /**
     * Shows another player's bet. It updates the team total, then flies a chip from that player's
     * avatar, or from a random avatar when the uid isn't displayed. Nothing happens if no match
     * view holds the team, and the chip is skipped if no bet view exists.
     */
    override fun teamBet(teamBetModel: SimulateCupTeamBetModel?) {
        if (teamBetModel == null) return
        val matchView =
            getMatchView(teamBetModel.teamId)
        if (matchView == null) {
            return
        }
        matchView.updateAmount(teamBetModel.teamId, teamBetModel.teamAmount)
        val betView = matchView.getRandomBetView(teamBetModel.teamId)
        if (betView != null) {
            //飞筹码动画
            val avatarByUid = binding.iconLayout.getAvatarByUid(teamBetModel.uid)
            chipsAnimation(
                avatarByUid
                    ?: binding.iconLayout.getAvatarByRandom(),
                betView, teamBetModel.betLevel, teamBetModel.betAmount
            )
        }
    }

    override fun addPlayerPeople(playPeople: SimulateCupIconLayout.WordCupPlayPeople?) {
        binding.iconLayout.addPeople(playPeople)
    }

    override fun removePlayerPeople(playPeople: SimulateCupIconLayout.WordCupPlayPeople?) {
        binding.iconLayout.removePeople(playPeople)
    }

    /**
     * Flies one chip from startView to endView. It runs only while betting is open or during the
     * guide, so bets reported after updateBetFinish update totals but draw no chip.
     */
    private fun chipsAnimation(
        startView: View,
        endView: View,
        betLevel: Int,
        betCoin: Double
    ) {
        if (!(mCurrentBetState == STATE_CAN_BET || mIsGuide)) {
            return
        }
        val coinBinding = simpleBindingInflate2<LayoutSimulateNflCoinBinding>(
            mContext, R.layout.layout_simulate_nfl_coin
        )
        coinBinding.tvCoin.text = StringUtils.initChip(betCoin)
        coinBinding.ivCoin.setImageDrawable(
            ResourceUtils.hcMipmap(R.mipmap.poker_ic_money_uncheck1)
        )
        val xyStart = IntArray(2)
        // Level 1, and any level other than 2 to 4, keeps the first chip image and the layout's
        // default text color. Levels 2, 3 and 4 swap in their own image and color.
        when (betLevel) {
            2 -> {
                coinBinding.tvCoin.setTextColor(Color.parseColor("#0046a6"))
                coinBinding.ivCoin.setImageDrawable(
                    ResourceUtils.hcMipmap(R.mipmap.poker_ic_money_uncheck2)
                )
            }

            3 -> {
                coinBinding.tvCoin.setTextColor(Color.parseColor("#a11700"))
                coinBinding.ivCoin.setImageDrawable(
                    ResourceUtils.hcMipmap(R.mipmap.poker_ic_money_uncheck3)
                )
            }

            4 -> {
                coinBinding.tvCoin.setTextColor(Color.parseColor("#0b4f00"))
                coinBinding.ivCoin.setImageDrawable(
                    ResourceUtils.hcMipmap(R.mipmap.poker_ic_money_uncheck4)
                )
            }
        }

        startView.getLocationOnScreen(xyStart)
        // The chip is added invisible as a 16 dp square. Its added position is read into ivXY and
        // used as the origin for the x/y offsets set in the post block.
        coinBinding.getRoot().visibility = View.INVISIBLE
        val box = AutoSizeUtils.dp2px(getContext(), 16f)
        binding.container.addView(coinBinding.root, box, box)
        //正方形
        coinBinding.tvCoin.textSize = 5f
        val layoutParams = coinBinding.container.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = box
        layoutParams.height = box
        coinBinding.container.layoutParams = layoutParams
        mCoinViewList.add(coinBinding.root)
        val ivXY = IntArray(2)
        coinBinding.root.getLocationOnScreen(ivXY)
        binding.container.post {
            // A zero-length rotation with fillAfter tilts the label instantly by a random angle
            // from −40 to 40 degrees, so stacked chips don't look identical.
            val animation =
                RotateAnimation(
                    0f, (-40..40).random().toFloat(),
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
            animation.duration = 0
            animation.fillBefore = false
            animation.fillAfter = true
            animation.repeatCount = 0
            animation.startOffset = 0
            coinBinding.tvCoin.startAnimation(animation)
            // Centers the chip on startView. For example, startView at x 300 with width 100, ivXY
            // x 0 and chip width 40 gives x = 300 + 50 − 20 = 330.
            coinBinding.getRoot().x =
                ((xyStart[0] - ivXY[0] + startView.width / 2 - coinBinding.getRoot().width / 2).toFloat())
            coinBinding.getRoot().y =
                ((xyStart[1] - ivXY[1] + startView.height / 2 - coinBinding.getRoot().height / 2).toFloat())
            coinBinding.getRoot().visibility = View.VISIBLE
            AnimatorUtils.flyToTargetViewForRandom(coinBinding.getRoot(), endView, 0)
        }
        // The sound is skipped when music is off, and limited to one play per 800 ms.
        if (!playMusic) return
        if (BaseApplication.getCurrentTime() > lastPlayTime + 800) {
            lastPlayTime = BaseApplication.getCurrentTime()
            SoundUtils.playSoundShort(mContext, R.raw.chips_bet)
        }
    }

    /**
     * 隐藏提示弹窗
     */
    override fun hideHint() {
        binding.layoutSuperBowlWin.container.visibility = View.GONE
        binding.layoutNflNewGameStart.container.visibility = View.GONE
        binding.round2StartView.visibility = View.GONE
        binding.finalStartView.visibility = View.GONE
    }

    /**
     * Back is swallowed during the guide, so the guide can't be left halfway through.
     */
    override fun onBackPressed() {
        if (!mIsGuide) {
            super.onBackPressed()
        }
    }

    /**
     * 金币动画
     */
    private fun distributeCoinView() {
        mCoinViewList.forEach {
            if (!mIsGuide) {
                val startXY = IntArray(2)
                it.getLocationOnScreen(startXY)
                val avatarByRandom = binding.iconLayout.getAvatarByRandom()
                val endXY = IntArray(2)
                avatarByRandom.getLocationOnScreen(endXY)
                val animatorSet = AnimatorSet()
                val translationX = ObjectAnimator.ofFloat(
                    it, "translationX",
                    it.translationX, it.translationX
                            + endXY[0] - startXY[0]
                            + avatarByRandom.width / 2 - it.width / 2
                )
                val translationY = ObjectAnimator.ofFloat(
                    it, "translationY", it.translationY,
                    it.translationY + endXY[1] - startXY[1]
                            + avatarByRandom.height / 2 - it.height / 2
                )
                animatorSet.playTogether(translationX, translationY)
                animatorSet.duration = 1000L
                animatorSet.addListener(object : SimpleAnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.container.removeView(it)
                    }
                })
                animatorSet.start()
            } else {
                binding.container.removeView(it)
            }
        }
        mCoinViewList.clear()
    }

    /**
     * Restores every chip to its unchecked background and small scale. The false branch of
     * setSelectViewScale leaves mCurLevel untouched; the following select call sets it.
     */
    private fun resetMoneyView() {
        binding.ivMoney1.background = hcGetDrawable(R.mipmap.poker_ic_money_uncheck1)
        binding.ivMoney2.background = hcGetDrawable(R.mipmap.poker_ic_money_uncheck2)
        binding.ivMoney3.background = hcGetDrawable(R.mipmap.poker_ic_money_uncheck3)
        binding.ivMoney4.background = hcGetDrawable(R.mipmap.poker_ic_money_uncheck4)
        mMoneyViewList.forEach {
            setSelectViewScale(it, false)
        }

    }

    /**
     * Selecting sets mCurLevel from the view's index in mMoneyViewList, then lifts the view 20 px
     * and enlarges it to 1.1. Deselecting shrinks it to 0.75 with slight transparency.
     */
    private fun setSelectViewScale(view: TextView, select: Boolean) {
        if (select) {
            mCurLevel = mMoneyViewList.indexOf(view)
            view.scaleX = 1.1f
            view.scaleY = 1.1f
            view.alpha = 1f
            view.translationY = -20f
        } else {
            view.scaleX = 0.75f
            view.scaleY = 0.75f
            view.alpha = 0.9f
            view.translationY = 0f
        }
    }

    /**
     * Finds which view of the current round holds teamId. The last view of a round is the
     * fallback, so an unknown team in round 1 maps to divisionalMatchView4 and in round 2 to
     * championMatchView2. Returns null with no current model or any other round.
     */
    private fun getMatchView(teamId: Int) : SimBaskMatchView?{
        val round = mCurrentInfoModel?.round ?: return null
        return when (round) {
            //Final
            3 -> {
                binding.superBowlMatchView
            }
            //Round two
            2 -> {
                when {
                    binding.championContainer.championMatchView1.containTeam(teamId) -> {
                        binding.championContainer.championMatchView1
                    }
                    else -> {
                        binding.championContainer.championMatchView2
                    }
                }
            }
            //round one
            1 -> {
                when {
                    binding.divisionalContainer.divisionalMatchView1.containTeam(teamId) -> {
                        binding.divisionalContainer.divisionalMatchView1
                    }
                    binding.divisionalContainer.divisionalMatchView2.containTeam(teamId) -> {
                        binding.divisionalContainer.divisionalMatchView2
                    }
                    binding.divisionalContainer.divisionalMatchView3.containTeam(teamId) -> {
                        binding.divisionalContainer.divisionalMatchView3
                    }
                    else -> {
                        binding.divisionalContainer.divisionalMatchView4
                    }
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Targets of the layout's click bindings. The selectMoney methods share one pattern: clear all
     * chips, give the chosen one its checked drawable and make it the current level.
     */
    inner class ClickProxy {

        fun goBack() {
            finish()
        }

        /**
         * The jump happens only when VersionCheckModel does not report that switch as closed.
         */
        fun goCoinStore() {
            if (!VersionCheckModel.isSwitchClose(262144L))
                ActivityJumpUtils.jump(mContext, 15, null)
        }

        fun share() {
            ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url))
        }

        fun showHistory() {
            historyDialog.show()
        }

        fun showRulesDialog() {
            SimulateBasketballRulesDialog(getContext()).show()
        }

        /**
         * Makes level index 0 current; selectMoney2 to selectMoney4 likewise set indexes 1 to 3.
         */
        fun selectMoney1() {
            resetMoneyView()
            binding.ivMoney1.background =
                hcGetDrawable(R.mipmap.sim_bask_ic_money_check1)
            setSelectViewScale(binding.ivMoney1, true)
        }

        fun selectMoney2() {
            resetMoneyView()
            binding.ivMoney2.background =
                hcGetDrawable(R.mipmap.sim_bask_ic_money_check2)
            setSelectViewScale(binding.ivMoney2, true)
        }

        fun selectMoney3() {
            resetMoneyView()
            binding.ivMoney3.background =
                hcGetDrawable(R.mipmap.sim_bask_ic_money_check3)
            setSelectViewScale(binding.ivMoney3, true)
        }

        fun selectMoney4() {
            resetMoneyView()
            binding.ivMoney4.background =
                hcGetDrawable(R.mipmap.sim_bask_ic_money_check4)
            setSelectViewScale(binding.ivMoney4, true)
        }

    }
}
