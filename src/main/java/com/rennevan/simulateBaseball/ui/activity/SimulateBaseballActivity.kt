/*
 * Runs a timed betting screen over a three-round bracket of simulated matches. The player picks
 * one of four chip levels and taps a team's bet area during the betting window; chips then fly
 * into that match, the matches play out, and any winnings animate into the coin counter. The
 * presenter drives the screen through the SimulateBaseballView callbacks in this order:
 * updateNewMatch opens betting, updateTime runs the countdown, updateBetFinish closes it, and
 * updateMatch starts the match views. The last match view's finish listener then triggers
 * settlement. Chip views created for bets stay in mCoinViewList until settlement sends them to
 * avatars, and guide mode blocks real bets, presenter start/stop and back navigation.
 */
package com.rennevan.simulateBaseball.ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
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
import com.rennevan.gogoal.databinding.ActivitySimulateBaseballBinding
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
import com.rennevan.gogoal.utils.simpleBindingInflate2
import com.rennevan.poker.ui.adpter.PokerPrizeInfoAdapter
import com.rennevan.poker.ui.adpter.SmoothScrollLayoutManager
import com.rennevan.simulateBaseball.dialog.SimulateBaseballHistoryDialog
import com.rennevan.simulateBaseball.dialog.SimulateBaseballRulesDialog
import com.rennevan.simulateBaseball.impl.SimulateBaseballView
import com.rennevan.simulateBaseball.presenter.SimulateBaseballPresenter
import com.rennevan.simulateBaseball.ui.view.SimBBMatchView
import com.rennevan.simulateCup.model.SimulateCupRewardModel
import com.rennevan.simulateCup.model.SimulateCupTeamBetModel
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Each override below is a callback the presenter invokes. Lazy fields declared near the end of
 * the class are created on first access, so their position in the file does not matter.
 */
class SimulateBaseballActivity : BaseDBActivity<ActivitySimulateBaseballBinding>(), SimulateBaseballView {

    /**
     * Local balance shown in tvCoin. clickBettingProgress deducts from it before the server
     * answers. betSuccess then overwrites it with the server's coin, and a winning settlement
     * overwrites it again.
     */
    private var mCoin = 0.0
    /**
     * Remaining time from the last updateTime call. It is only stored.
     */
    private var mCurTime: Long = 0L
    /**
     * Index 0..3 of the selected chip in both betLevels and mMoneyViewList. It is set only by
     * setSelectViewScale and sent to the presenter as mCurLevel + 1.
     */
    private var mCurLevel: Int = 0

    /**
     * Time of the last chip sound. chipsAnimation plays another sound only when more than 600 ms
     * have passed since this time.
     */
    private var lastPlayTime: Long = 0
    private var isBet: Boolean = false
    /**
     * While true, updateNewMatch stores the new model but returns before opening betting or
     * redrawing the bracket.
     */
    private var isSettling: Boolean = false
    private var mMatchFinish: Boolean = false
    /**
     * Kept so that repeated taps with too few coins do not stack a second dialog while one is
     * still showing.
     */
    private var mInsufficientCoinsDialog: Dialog? = null

    /**
     * Read once on first use, so changing the music preference while this screen is open has no
     * effect here.
     */
    private val playMusic by lazy { BaseApplication.getSpUtil().getBoolean("MUSIC", true) }

    /**
     * Order must match betLevels. Position i labels level i and is what indexOf returns when a
     * chip is selected.
     */
    private val mMoneyViewList by lazy {
        mutableListOf<TextView>(
            binding.ivMoney1,
            binding.ivMoney2,
            binding.ivMoney3,
            binding.ivMoney4
        )
    }

    /**
     * Latest round model from the presenter. Bet-area taps and getMatchView read it, and nothing
     * is bettable while it is null.
     */
    var mCurrentInfoModel: SimulateNflInfoModel? = null
    private val mPresenter by lazy { SimulateBaseballPresenter(mContext, this) }

    /**
     * Defaults to true, so guide mode is on unless the preference has been stored as false.
     */
    var mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SIMULATE_BASEBALL", true)

    private val STATE_CAN_BET = 1
    private val STATE_BET_FINISH = 2
    /**
     * Starts as finished, so bet taps and other players' chip animations are ignored until
     * updateNewMatch arrives with isBet true.
     */
    private var mCurrentBetState = STATE_BET_FINISH
    private var curRound = 3     //1 分区赛 2 冠军赛 3 超级碗

    /**
     * Ticker that scrolls the prize list. showWinInfos disposes and replaces it, and onDestroy
     * disposes it.
     */
    private var winInfoDisposable: Disposable? = null
    /**
     * Every chip view added by chipsAnimation. The list is emptied only by distributeCoinView at
     * settlement.
     */
    private val mCoinViewList = mutableListOf<View>()
    private var mRewardList = mutableListOf<SimulateCupRewardModel>()
    /**
     * Kept as a field because the prize ticker needs findFirstVisibleItemPosition on the same
     * manager that the RecyclerView uses.
     */
    private val winInfoLayoutManger by lazy { SmoothScrollLayoutManager(context, RecyclerView.VERTICAL, false) }


    /**
     * Binds clickProxy as binding parameter 1, so the layout's click handlers call the ClickProxy
     * methods.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(layout = R.layout.activity_simulate_baseball)
            .addBindingParam(1, clickProxy)
    }

    override fun getImmerseMarginView(): View {
        return binding.toolbarContainer
    }

    /**
     * Setup order matters. The first chip is selected before any config exists, and the loading
     * overlay stays up until the first updateNewMatch hides it.
     */
    @SuppressLint("DefaultLocale")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resets all four chips to the unselected look, then highlights chip 1 and sets mCurLevel
        // to 0.
        clickProxy.selectMoney1()

        binding.includeRequestState.includeProgressLoading.visibility = View.VISIBLE
        // Labels the chips from the cached config so they show values before the server's first
        // model arrives.
        initChipsDefault()
        binding.rvPrizeMsg.layoutManager = winInfoLayoutManger

        // Without a logged-in user the balance stays at 0.
        if (UserInfoModel.getUserInfo() != null) {
            mCoin = UserInfoModel.getUserInfo().data.coin
        }

        binding.tvCoin.text = String.format("%s", StringUtils.doubleRemoveDecimal(mCoin))

        binding.divisionalContainer.apply {
            // Only these two divisional views and championMatchView1 get setIsAFC(true); the other
            // views keep whatever their default is.
            divisionalMatchView1.setIsAFC(true)
            divisionalMatchView2.setIsAFC(true)
        }

        binding.championContainer.apply {
            championMatchView1.setIsAFC(true)
        }

        // Every one of the seven match views forwards the tapped team id. A tap before any model
        // has arrived is dropped.
        matchViewList.forEach {
            it.betAreaClickListener = { teamId: Int ->
                mCurrentInfoModel?.let { info -> clickBettingProgress(info, teamId) }
            }
        }

        // The event's string payload is ignored. The balance is re-read from UserInfoModel, so
        // this only refreshes the display when another screen has changed the stored coin.
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String::class.java).observe(this) {
            if (UserInfoModel.getUserInfo() != null) {
                mCoin = UserInfoModel.getUserInfo().data.coin
            }
            binding.tvCoin.text = String.format("%s", StringUtils.doubleRemoveDecimal(mCoin))
        }

        if (mIsGuide) {
            guideManager.startGuide()
        }
    }

    /**
     * Start here is paired with End in onStop, so presenter updates flow only while the screen is
     * visible. In guide mode neither is called.
     */
    override fun onStart() {
        super.onStart()
        if (!mIsGuide) {
            if (mPresenter.controller != null) {
                mPresenter.controller.Start(mPresenter)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (!mIsGuide) {
            if (mPresenter.controller != null) {
                mPresenter.controller.End()
            }
        }
    }

    override fun onDestroy() {
        // Stops the prize ticker before teardown so it does not touch the binding afterwards.
        winInfoDisposable?.dispose()
        super.onDestroy()
    }

    @SuppressLint("DefaultLocale")
    private fun initCoin() {
        binding.tvCoin.text = String.format("%s", StringUtils.doubleRemoveDecimal(mCoin))
    }

    /**
     * Checks run in order: betting window, then funds, then guide. Example: with betLevels [100,
     * 500, 1000, 5000], mCurLevel 2 and mCoin 800, the 1000 bet exceeds 800 and the dialog opens.
     * With mCoin 1500 it calls betting(3, 1000, …) and shows 500 at once. In guide mode the funds
     * check is skipped and the method returns without betting.
     */
    @SuppressLint("DefaultLocale")
    private fun clickBettingProgress(infoModel: SimulateNflInfoModel, teamId: Int) {
        if (mCurrentBetState != STATE_CAN_BET) return
        var curRoundBet = infoModel.betLevels[mCurLevel]

        if (curRoundBet > mCoin && !mIsGuide) {
            // If the dialog is still showing, the tap is dropped rather than opening another
            // dialog.
            mInsufficientCoinsDialog?.let { if (it.isShowing) return }
            mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(context, 15)
            return
        }

        if (mIsGuide) {
            return
        }

        if (!mIsGuide) {
            mPresenter.betting(mCurLevel + 1, infoModel.betLevels.get(mCurLevel), infoModel.issue, infoModel.round, teamId)
            mCoin -= (curRoundBet)
            initCoin()
        }
    }

    /**
     * Reads the chip config cached as JSON under SIMULATE_NFL_CHIPS. An empty value or the literal
     * text "null" is skipped, and the chips keep their layout labels.
     */
    private fun initChipsDefault() {
        val chipsStr = BaseApplication.getSpUtil().getString("SIMULATE_NFL_CHIPS", "")
        val gson = Gson()

        if (!StringUtils.isEmpty(chipsStr) && chipsStr != "null") {
            val infoModel = gson.fromJson<SimulateNflInfoModel>(chipsStr, SimulateNflInfoModel::class.java)
            infoModel?.let {
                initChipConfig(it)
            }
        }
    }

    /**
     * Only the first four levels have a chip view; extra levels are ignored. A label of three
     * characters or fewer is set to size 28, and longer labels keep their current size.
     */
    private fun initChipConfig(infoModel: SimulateNflInfoModel) {
        infoModel.betLevels.forEachIndexed { index, price ->
            if (mMoneyViewList.size > index) {
                val result = StringUtils.initChip(price)
                if (result.length <= 3) {
                    mMoneyViewList[index].textSize = 28f
                }
                mMoneyViewList[index].text = result
            }
        }
    }


    /**
     * The bet state is set after the visibility updates and the settling check. This way a
     * settling round still hides the hints and loading overlay without reopening betting.
     */
    override fun updateNewMatch(infoBean: SimulateNflInfoModel?, isBet: Boolean) {
        if (isFinishing) {
            return
        }
        hideHint()
        binding.ribbonLayout.visibility = View.GONE
        binding.gameContainer.visibility = View.VISIBLE
        binding.includeRequestState.includeProgressLoading.visibility = View.GONE
        this.isBet = isBet
        mCurrentInfoModel = infoBean
        if (isSettling) return
        if (isBet) {
            mCurrentBetState = STATE_CAN_BET  //可以下注
        }
        infoBean?.let {
            initChipConfig(it)
            val round = it.round
            // Any round other than 1 or 2 gets the third-round title.
            binding.tvRound.text = when (round) {
                1 -> ResourceUtils.hcString(R.string.simulate_baseball_lds)
                2 -> ResourceUtils.hcString(R.string.simulate_baseball_lcs)
                else -> ResourceUtils.hcString(R.string.simulate_baseball_ws)
            }

            binding.tvIssue.text = it.issueText
            // The first two teams go to superBowlMatchView in every round. updateMatchView then
            // hides that view unless the round is 3.
            it.teamList?.let { teams ->
                if (teams.size > 0) {
                    binding.superBowlMatchView.setSimulateNflTeam(teams[0], teams[1])
                }
            }
            curRound = it.round
            updateMatchView(it)
        }
    }

    /**
     * First clears all seven views and hides every container, then shows only the current round's
     * views. Teams are paired in list order: round 1 needs 8 entries as (0,1), (2,3), (4,5),
     * (6,7), round 2 needs 4, and round 3 needs 2. Any other round leaves everything hidden.
     */
    private fun updateMatchView(infoBean: SimulateNflInfoModel) {
        matchViewList.forEach {
            it.setSimulateNflTeam(null, null)
        }
        binding.apply {
            divisionalContainer.container.visibility = View.GONE
            championContainer.container.visibility = View.GONE
            superBowlMatchView.visibility = View.GONE
        }

        infoBean.teamList?.let { list ->
            val round = infoBean.round
            when (round) {
                1 -> {
                    binding.apply {
                        divisionalContainer.container.visibility = View.VISIBLE
                        divisionalContainer.apply {
                            divisionalMatchView1.setSimulateNflTeam(list[0], list[1])
                            divisionalMatchView2.setSimulateNflTeam(list[2], list[3])
                            divisionalMatchView3.setSimulateNflTeam(list[4], list[5])
                            divisionalMatchView4.setSimulateNflTeam(list[6], list[7])
                        }
                    }
                }
                2 -> {
                    binding.apply {
                        championContainer.container.visibility = View.VISIBLE
                        championContainer.apply {
                            championMatchView1.setSimulateNflTeam(list[0], list[1])
                            championMatchView2.setSimulateNflTeam(list[2], list[3])
                        }

                    }
                }
                3 -> {
                    binding.apply {
                        superBowlMatchView.visibility = View.VISIBLE
                        superBowlMatchView.setSimulateNflTeam(list[0], list[1])
                    }
                }
            }
        }
    }


    /**
     * Builds a 375×310 dp win panel with a coin image and "+amount" text, and constrains all four
     * sides to llWin so it centres over it. After 700 ms it moves and shrinks toward tvCoin over
     * one second while the number counts up over 500 ms. grayView covers the screen until the
     * panel is removed.
     */
    @SuppressLint("SetTextI18n")
    private fun coinAnimation(winCoin: Double) {
        val start = IntArray(2)
        val end = IntArray(2)
        binding.llWin.getLocationOnScreen(start)
        binding.tvCoin.getLocationOnScreen(end)
        val linearLayout = LinearLayout(mContext)
        linearLayout.elevation = AutoSizeUtils.dp2px(mContext, 1f).toFloat()
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.gravity = Gravity.CENTER_HORIZONTAL
        val params = ConstraintLayout.LayoutParams(
            AutoSizeUtils.dp2px(context, 375f),
            AutoSizeUtils.dp2px(context, 310f)
        )

        params.topToTop = binding.llWin.id
        params.bottomToBottom = binding.llWin.id
        params.startToStart = binding.llWin.id
        params.endToEnd = binding.llWin.id

        linearLayout.background = ResourceUtils.hcMipmap(R.mipmap.img_win_bg)

        val winView = ImageView(mContext)
        winView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.icon_many_coin2))
        val winParams = LinearLayout.LayoutParams(
            AutoSizeUtils.dp2px(context, 185f),
            AutoSizeUtils.dp2px(context, 120f)
        )

        winParams.topMargin = AutoSizeUtils.dp2px(mContext, 70f)
        linearLayout.addView(winView, winParams)

        val strokeTextView = StrokeTextView2(mContext)
        strokeTextView.setBorderColor(
            ResourceUtils.hcColor(R.color.font_color_8b831b),
            ResourceUtils.hcColor(R.color.White)
        )
        strokeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 40f).toFloat())
        strokeTextView.setTypeface(Typeface.DEFAULT_BOLD)
        strokeTextView.gravity = Gravity.CENTER_HORIZONTAL
        strokeTextView.text = "+" + StringUtils.doubleRemoveDecimal(winCoin)
        val textParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        linearLayout.addView(strokeTextView, textParams)

        binding.container.addView(linearLayout, params)
        // Posted because the panel's width and height are still 0 until the container lays it out.
        binding.container.post {
            val currentViewStartX = start[0] + linearLayout.width / 2f
            val currentViewEndX = end[0] + binding.tvCoin.width / 2f
            // The move is the difference between the two computed centres. Example: 540 to 900 on
            // x gives translationX 360, and scaleX and scaleY run from 1 to 0.5 alongside it.
            val translationX = ObjectAnimator.ofFloat(
                linearLayout, "translationX", currentViewEndX - currentViewStartX
            ).setDuration(1000)

            val currentViewStartY = start[1] + linearLayout.height / 2f
            val currentViewEndY = end[1] + binding.tvCoin.height / 2f

            val translationY = ObjectAnimator.ofFloat(
                linearLayout, "translationY", currentViewEndY - currentViewStartY
            ).setDuration(1000)
            val scaleX = ObjectAnimator.ofFloat(linearLayout, "scaleX", 1F, 0.5F).setDuration(1000)
            val scaleY = ObjectAnimator.ofFloat(linearLayout, "scaleY", 1F, 0.5F).setDuration(1000)
            val set = AnimatorSet()
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.grayView.visibility = View.VISIBLE
                    linearLayout.visibility = View.VISIBLE
                    AnimatorUtils.riseNumber(strokeTextView, winCoin.toInt(), 500)
                }

                // The panel is built fresh on every win, so it is removed here to avoid piling up
                // views in the container.
                override fun onAnimationEnd(animation: Animator) {
                    linearLayout.visibility = View.GONE
                    binding.container.removeView(linearLayout)
                    binding.grayView.visibility = View.GONE
                    mCurrentInfoModel?.let {
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            set.play(translationX).with(translationY).with(scaleX).with(scaleY)
            set.startDelay = 700
            set.start()
        }
    }

    /**
     * In round 1, views 1 to 3 are tested and view 4 is returned without a test. In round 2 only
     * view 1 is tested. Round 3 always returns the final view. The result is null when there is no
     * model or the round is not 1, 2 or 3.
     */
    private fun getMatchView(teamId: Int): SimBBMatchView? {
        var matchView: SimBBMatchView? = null

        mCurrentInfoModel?.let {
            when (it.round) {
                1 -> {  //分区赛
                    matchView = if (binding.divisionalContainer.divisionalMatchView1.containTeam(teamId)) {//判断 是否属于阵容A
                        binding.divisionalContainer.divisionalMatchView1
                    } else if (binding.divisionalContainer.divisionalMatchView2.containTeam(teamId)) {
                        binding.divisionalContainer.divisionalMatchView2
                    } else if (binding.divisionalContainer.divisionalMatchView3.containTeam(teamId)) {
                        binding.divisionalContainer.divisionalMatchView3
                    } else {
                        binding.divisionalContainer.divisionalMatchView4
                    }
                }

                2 -> {  //冠军赛
                    matchView = if (binding.championContainer.championMatchView1.containTeam(teamId)) {
                        binding.championContainer.championMatchView1
                    } else {
                        binding.championContainer.championMatchView2
                    }
                }

                3 -> {  //超级碗
                    matchView = binding.superBowlMatchView
                }
            }
        }

        return matchView
    }

    //时间更新
    @SuppressLint("SetTextI18n")
    override fun updateTime(fullTime: Long, time: Long) {
        // The countdown is started only when it is not already running and the time is non-zero,
        // so repeated ticks do not restart it. Both times are narrowed to Int.
        mCurTime = time
        binding.tvTitle.visibility = View.INVISIBLE
        binding.countDownLayout.visibility = View.VISIBLE

        if (!binding.countDownLayout.isRunning() && time != 0L) {
            binding.countDownLayout.initConfig(fullTime.toInt(), time.toInt(), -90f, 270f)
            binding.countDownLayout.startCountdown()
        }
    }

    override fun updateBetFinish() {
        // Closing the state here also makes chipsAnimation ignore later bet animations from other
        // players.
        mCurrentBetState = STATE_BET_FINISH
        binding.layoutNflGameStart.container.visibility = View.VISIBLE
    }

    //更新开赛
    override fun updateMatch(infoBean: SimulateNflInfoModel?) {
        // Only the last view of each round gets listeners, so the start and finish handling runs
        // once per round and not once per match.
        if (isFinishing) {
            return
        }
        if (infoBean == null) {
            return
        }
        binding.ribbonLayout.visibility = View.GONE
        mCurrentBetState = STATE_BET_FINISH
        mMatchFinish = false
        mCurrentInfoModel = infoBean
        curRound = infoBean.round

        updateMatchView(infoBean)

        binding.countDownLayout.visibility = View.INVISIBLE
        binding.tvTitle.text = ResourceUtils.hcString(R.string.simulate_nfl_in_progress)
        binding.tvTitle.visibility = View.VISIBLE
        binding.layoutNflGameStart.container.visibility = View.GONE
        when (infoBean.round) {
            1 -> {
                updateItemViewByMatching(binding.divisionalContainer.divisionalMatchView1, infoBean)
                updateItemViewByMatching(binding.divisionalContainer.divisionalMatchView2, infoBean)//启动游戏
                updateItemViewByMatching(binding.divisionalContainer.divisionalMatchView3, infoBean)//启动游戏
                updateItemViewByMatching(binding.divisionalContainer.divisionalMatchView4, infoBean, true)
            }

            2 -> {
                updateItemViewByMatching(binding.championContainer.championMatchView1, infoBean)
                updateItemViewByMatching(binding.championContainer.championMatchView2, infoBean, true)
            }

            3 -> {
                updateItemViewByMatching(binding.superBowlMatchView, infoBean, true)
            }
        }
    }

    /**
     * Elapsed seconds are goingTime plus the local delay (currentTime - time) / 1000. Example:
     * goingTime 10 with a 4000 ms delay gives 14. If fullTime is 30, then 14 < 29 and
     * startGame(30, 14) runs. When the elapsed time reaches fullTime - 1 the view is not started
     * and listeners are not attached, so this round gets no settlement from here.
     */
    private fun updateItemViewByMatching(matchView: SimBBMatchView, wordCupInfo: SimulateNflInfoModel, isListener: Boolean = false) {
        if (wordCupInfo.goingTime + (wordCupInfo.currentTime - wordCupInfo.time) / 1000 >= wordCupInfo.fullTime - 1) {
            return
        }
        if (isListener) {
            // When the game starts, the start banner is hidden and the bet chips are made
            // transparent without removing them. onMatchFinish makes them visible again before
            // distributing them.
            matchView.startGameListener = {
                binding.layoutNflGameStart.container.visibility = View.GONE
                mCoinViewList.forEach { it.alpha = 0f }
            }
            matchView.finishListener = { isHost, avatar, name ->
                onMatchFinish(wordCupInfo, isHost, avatar, name)
            }
        }

        matchView.startGame(wordCupInfo.fullTime, wordCupInfo.goingTime + (wordCupInfo.currentTime - wordCupInfo.time) / 1000)
    }

    /**
     * Order matters. The chips are restored to full alpha before distributeCoinView sends them
     * toward avatars and removes them. The balance changes only when bonus is above 0, taking the
     * model's coin and saving it to UserInfoModel so other screens see it.
     */
    private fun onMatchFinish(wordCupInfo: SimulateNflInfoModel, isHost: Boolean, avatar: String, name: String) {
        if (mIsGuide) {
            guideManager.startGuide2()
        }
        // Only the final round shows the winner panel. The host and the other side each get their
        // own icon and name colour.
        if (wordCupInfo.round == 3) {
            binding.superBowlMatchView.visibility = View.GONE
            if (isHost) {
                GlideUtil.setImage(context, binding.layoutSuperBowlWin.ivAvatar, avatar)
                binding.layoutSuperBowlWin.ivIcon.setImageResource(R.mipmap.sim_bb_bg_win_red)
                binding.layoutSuperBowlWin.tvName.text = name
                binding.layoutSuperBowlWin.tvName.setTextColor(Color.parseColor("#db2617"))
                binding.layoutSuperBowlWin.container.visibility = View.VISIBLE
            } else {
                GlideUtil.setImage(context, binding.layoutSuperBowlWin.ivAvatar, avatar)
                binding.layoutSuperBowlWin.ivIcon.setImageResource(R.mipmap.sim_bb_bg_win_blue)
                binding.layoutSuperBowlWin.tvName.text = name
                binding.layoutSuperBowlWin.tvName.setTextColor(Color.parseColor("#203cc4"))
                binding.layoutSuperBowlWin.container.visibility = View.VISIBLE
            }
        }
        mCoinViewList.forEach {
            it.alpha = 1f
        }

        binding.countDownLayout.visibility = View.INVISIBLE
        binding.tvTitle.text = ResourceUtils.hcString(R.string.simulate_nfl_settling)
        binding.tvTitle.visibility = View.VISIBLE
        distributeCoinView()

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
     * Round 1 shows the start banner with the given title, or empty text for null. Rounds 2 and 3
     * show their fixed start views. Any other round only hides the winner panel.
     */
    override fun showHint(round: Int, wordCupInfoTitle: String?, title: String?) {
        binding.layoutSuperBowlWin.container.visibility = View.GONE

        when (round) {
            1 -> {
                binding.layoutNflNewGameStart.tvGameStartTitle.text = title ?: ""
                binding.layoutNflNewGameStart.container.visibility = View.VISIBLE
            }

            2 -> {
                binding.lcsStartView.visibility = View.VISIBLE
            }

            3 -> {
                binding.wsStartView.visibility = View.VISIBLE
            }
        }
    }

    override fun hideHint() {
        binding.layoutSuperBowlWin.container.visibility = View.GONE
        binding.layoutNflNewGameStart.container.visibility = View.GONE
        binding.lcsStartView.visibility = View.GONE
        binding.wsStartView.visibility = View.GONE
    }

    /**
     * A null list leaves the current avatars unchanged.
     */
    override fun updatePlayers(players: MutableList<SimulateCupIconLayout.WordCupPlayPeople>?) {
        players?.let {
            binding.iconLayout.setIcon(players)
        }
    }

    /**
     * An empty or null list hides the panel. Otherwise the list and adapter are replaced and a
     * 3-second ticker scrolls one row forward on each tick. When the next row would be past the
     * end, the ticker stops and the panel hides. Example: with 3 rewards and first visible rows 0,
     * 1, 2, ticks scroll to 1, then to 2, and the third tick hides the panel.
     */
    override fun showWinInfos(rewardModels: MutableList<SimulateCupRewardModel>?) {
        if (rewardModels == null || rewardModels.size == 0) {
            binding.prizeContainer.visibility = View.INVISIBLE
            return
        }

        winInfoDisposable?.let {
            it.dispose()
        }

        binding.prizeContainer.visibility = View.VISIBLE

        mRewardList.clear()
        mRewardList = rewardModels
        binding.rvPrizeMsg.adapter = PokerPrizeInfoAdapter(mRewardList)

        if (winInfoDisposable != null && !winInfoDisposable!!.isDisposed) return

        winInfoDisposable = Observable.interval(3L, 3L, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val curPosition = winInfoLayoutManger.findFirstVisibleItemPosition()
                val nextPosition = curPosition + 1
                if (nextPosition < mRewardList.size) {
                    binding.rvPrizeMsg.smoothScrollToPosition(nextPosition)
                } else {
                    winInfoDisposable?.dispose()
                    binding.prizeContainer.visibility = View.INVISIBLE
                }
            }
    }

    //更新头像列表
    override fun addPlayerPeople(playPeople: SimulateCupIconLayout.WordCupPlayPeople) {
        binding.iconLayout.addPeople(playPeople)
    }

    override fun removePlayerPeople(playPeople: SimulateCupIconLayout.WordCupPlayPeople) {
        binding.iconLayout.removePeople(playPeople)
    }

    //下注成功
    @SuppressLint("NewApi")
    override fun betSuccess(betModel: SimulateCupTeamBetModel?) {
        // Any exception, including a null match view or bet target, is caught and printed. The
        // balance may already be updated when that happens, but the chip animation and refresh
        // event are skipped. The chip always starts from ivMoney1, whichever level was bet.
        betModel?.let {
            try {
                mCoin = it.coin
                initCoin()
                val matchView = getMatchView(it.teamId)!!
                matchView.updateMyAmount(it.teamId, it.teamAmount, it.betSum)
                val target = matchView.getRandomBetView(it.teamId)

                chipsAnimation(binding.ivMoney1, target!!, it.betLevel, it.betAmount)
                UserInfoModel.getUserInfo().data.coin = mCoin
                // Posted so other screens can refresh their own info after the balance has
                // changed.
                LiveEventBus.get<Any>("RESET_MAIN_REFRESH_INFO_TIME").post("")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //队伍有人下注
    override fun teamBet(teamBetModel: SimulateCupTeamBetModel?) {
        // Another player's bet updates that team's total. The chip starts from the bettor's
        // avatar, or from a random avatar when that uid has none. Nothing is shown if no match
        // view or target is found.
        teamBetModel?.let {
            getMatchView(teamBetModel.teamId)?.let { matchView ->
                matchView.updateAmount(teamBetModel.teamId, teamBetModel.teamAmount)
                matchView.getRandomBetView(teamBetModel.teamId)?.let { target ->
                    val start = binding.iconLayout.getAvatarByUid(teamBetModel.uid) ?: binding.iconLayout.avatarByRandom
                    chipsAnimation(start, target, teamBetModel.betLevel, teamBetModel.betAmount)
                }
            }
        }
    }

    /**
     * Ignored outside the betting window unless in guide mode, so a bet reply that arrives after
     * updateBetFinish shows no chip. Level 1 keeps the default image and text colour, while levels
     * 2 to 4 replace both.
     */
    @SuppressLint("SetTextI18n")
    private fun chipsAnimation(startView: View, endView: View, betLevel: Int, betCoin: Double) {
        if (mCurrentBetState != STATE_CAN_BET && !mIsGuide) {
            return
        }
        val coinBinding = simpleBindingInflate2<LayoutSimulateNflCoinBinding>(mContext, R.layout.layout_simulate_nfl_coin)
        coinBinding.tvCoin.text = StringUtils.initChip(betCoin)//显示下注金额

        val ivCoin = coinBinding.ivCoin
        ivCoin.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.poker_ic_money_uncheck1))
        val start = IntArray(2)
        when (betLevel) { //显示下注筹码图片
            2 -> {
                coinBinding.tvCoin.setTextColor(Color.parseColor("#0046a6"))
                ivCoin.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.poker_ic_money_uncheck2))
            }
            3 -> {
                coinBinding.tvCoin.setTextColor(Color.parseColor("#a11700"))
                ivCoin.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.poker_ic_money_uncheck3))
            }
            4 -> {
                coinBinding.tvCoin.setTextColor(Color.parseColor("#0b4f00"))
                ivCoin.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.poker_ic_money_uncheck4))
            }
        }
        startView.getLocationOnScreen(start)//获取起始view在屏幕的位置

        // Added invisible at 16 dp so it can be measured and placed before it appears at the start
        // view.
        coinBinding.root.visibility = View.INVISIBLE //初始设置为 invisible 方便后面计算位置
        val size = AutoSizeUtils.dp2px(context, 16f)
        binding.container.addView(coinBinding.root, size, size)

        coinBinding.tvCoin.textSize = 5f
        val parentParams = coinBinding.container.layoutParams as ConstraintLayout.LayoutParams
        parentParams.width = size
        parentParams.height = size

        coinBinding.container.layoutParams = parentParams
        mCoinViewList.add(coinBinding.root)

        val xy = IntArray(2)
        coinBinding.root.getLocationOnScreen(xy)
        binding.container.post {
            // A duration of 0 with fillAfter leaves the amount text tilted by a random angle from
            // -40 to 40 degrees, with no visible motion.
            val rotateAnimation = RotateAnimation(
                0f,
                (-40..40).random().toFloat(),
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.duration = 0
            rotateAnimation.fillBefore = false
            rotateAnimation.fillAfter = true
            rotateAnimation.repeatCount = 0
            rotateAnimation.startOffset = 0

            coinBinding.tvCoin.startAnimation(rotateAnimation)

            // Centres the chip on the start view relative to where it was added. Example: start
            // (100, 800), start width 60, xy (0, 200), chip width 48 gives x = 100 - 0 + 30 - 24 =
            // 106.
            coinBinding.root.x =
                (start[0] - xy[0] + startView.width / 2 - coinBinding.root.width / 2).toFloat()
            coinBinding.root.y =
                (start[1] - xy[1] + startView.height / 2 - coinBinding.root.height / 2).toFloat()
            coinBinding.root.visibility = View.VISIBLE

            AnimatorUtils.flyToTargetViewForRandom(coinBinding.root, endView, 0)
        }

        // Bets placed within 600 ms of the last sound stay silent, so a burst of chips plays one
        // sound.
        if (playMusic && BaseApplication.getCurrentTime() > lastPlayTime + 600) {
            lastPlayTime =
                BaseApplication.getCurrentTime() //防止短时间内下多个注的，有多个籌碼同时飞动时声音过吵
            SoundUtils.playSoundShort(mContext, R.raw.chips_bet)   //播放音效
        }
    }

    /**
     * In guide mode the chips are removed at once. Otherwise each chip reads avatarByRandom for
     * itself, slides over one second to that avatar's centre from its current translation, and is
     * removed when its animation ends. The list is cleared right away, while the running animators
     * still hold their views.
     */
    private fun distributeCoinView() {
        mCoinViewList.forEach { view ->
            if (mIsGuide) {
                binding.container.removeView(view)
                return@forEach
            }
            val viewXy = IntArray(2)
            view.getLocationOnScreen(viewXy)

            val avatarByRandom = binding.iconLayout.avatarByRandom
            val avatarXy = IntArray(2)

            avatarByRandom.getLocationOnScreen(avatarXy)

            val set = AnimatorSet()
            val animX = ObjectAnimator.ofFloat(view, "translationX", view.translationX, view.translationX + avatarXy[0] - viewXy[0] + avatarByRandom.width / 2 - view.width / 2)
            val animY = ObjectAnimator.ofFloat(
                view,
                "translationY",
                view.translationY,
                view.translationY + avatarXy[1] - viewXy[1] + avatarByRandom.height / 2 - view.height / 2
            )

            set.playTogether(animX, animY)

            set.duration = 1000
            set.addListener(object : SimpleAnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.container.removeView(view)
                }
            })
            set.start()
        }
        mCoinViewList.clear()
    }

    /**
     * Back is ignored during the guide, so the guide cannot be left this way.
     */
    override fun onBackPressed() {
        if (!mIsGuide) {
            super.onBackPressed()
        }
    }

    /**
     * Restores all four unselected backgrounds and scales. Each selectMoney method calls this
     * first so only one chip appears selected.
     */
    private fun resetMoneyView() {
        binding.apply {
            ivMoney1.background = hcGetDrawable(R.mipmap.poker_ic_money_uncheck1)
            ivMoney2.background = hcGetDrawable(R.mipmap.poker_ic_money_uncheck2)
            ivMoney3.background = hcGetDrawable(R.mipmap.poker_ic_money_uncheck3)
            ivMoney4.background = hcGetDrawable(R.mipmap.poker_ic_money_uncheck4)
        }
        mMoneyViewList.forEach { setSelectViewScale(it, false) }
    }

    /**
     * The selected chip is enlarged to 1.1, fully opaque and lifted 20 px, and it sets mCurLevel
     * by its position in mMoneyViewList. Unselected chips sit at 0.75 scale and 0.9 alpha.
     */
    private fun setSelectViewScale(view: TextView, isSelect: Boolean) {
        if (isSelect) {
            mCurLevel = mMoneyViewList.indexOf(view)
            view.scaleX = 1.1f
            view.scaleY = 1.1f
            view.alpha = 1.0f
            view.translationY = -20f
        } else {
            view.scaleX = 0.75f
            view.scaleY = 0.75f
            view.alpha = 0.9f
            view.translationY = 0f
        }
    }

    /**
     * Targets of the layout's click bindings, supplied through getDataBindingConfig.
     */
    inner class ClickProxy {

        fun goBack() {
            finish()
        }

        fun goCoinStore() {
            // The store opens only when this version switch is not closed; otherwise the tap does
            // nothing.
            if (!VersionCheckModel.isSwitchClose(262144L)) {
                ActivityJumpUtils.jump(mContext, 15, null)
            }
        }

        fun share() {
            ShareUtils.shareUrl(
                mContext,
                ResourceUtils.hcString(R.string.treasuer_list_share_url)
            )
        }

        fun showHistory() {
            historyDialog.show()
        }

        fun showRulesDialog() {
            SimulateBaseballRulesDialog(context).show()
        }

        /**
         * Each selectMoney method resets all chips and then highlights one. The four differ only
         * in which chip and which checked background they use.
         */
        fun selectMoney1() {
            resetMoneyView()
            binding.ivMoney1.background = hcGetDrawable(R.mipmap.sim_bb_ic_money_check1)
            setSelectViewScale(binding.ivMoney1, true)
        }

        fun selectMoney2() {
            resetMoneyView()
            binding.ivMoney2.background = hcGetDrawable(R.mipmap.sim_bb_ic_money_check2)
            setSelectViewScale(binding.ivMoney2, true)

        }

        fun selectMoney3() {
            resetMoneyView()
            binding.ivMoney3.background = hcGetDrawable(R.mipmap.sim_bb_ic_money_check3)
            setSelectViewScale(binding.ivMoney3, true)

        }

        fun selectMoney4() {
            resetMoneyView()
            binding.ivMoney4.background = hcGetDrawable(R.mipmap.sim_bb_ic_money_check4)
            setSelectViewScale(binding.ivMoney4, true)

        }

    }

    private val clickProxy by lazy { ClickProxy() }

    private val historyDialog by lazy { SimulateBaseballHistoryDialog(mContext) }

    /**
     * Receives this activity and the binding, so the guide can drive and inspect the same views.
     */
    private val guideManager by lazy { SimulateBaseballGuideManager(this, binding) }

    private val handler = Handler(Looper.getMainLooper())


    /**
     * Holds all seven match views of all rounds in one list, so onCreate wires bet taps and
     * updateMatchView clears them in one pass.
     */
    private val matchViewList by lazy {
        mutableListOf<SimBBMatchView>(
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
     * This screen takes no action on these three callbacks. Settlement runs from the match view's
     * finishListener and not from updateMatchFinish.
     */
    override fun showWinInfo(message: String?, showTime: Int) {}

    override fun updateMatchFinish(wordCupInfo: SimulateNflInfoModel?) {}

    override fun updateNetWorkError() {}
}
