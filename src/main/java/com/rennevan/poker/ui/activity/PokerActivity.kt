/*
 * Runs the screen for a card-betting round that a PokerSocketPresenter drives. The presenter calls
 * the PokerView overrides with round data, timer ticks, bet results, other players' bets, win
 * lists and roster changes, and the activity turns each call into views and animations. A bet
 * starts with a tap on one of five PokerBetBoard views, goes through clickBettingProgress to
 * mPresenter.betting, and lowers the local balance mCoin at once; betSuccess then replaces mCoin
 * with the server value. A round ends through updateNewData: it either throws the last card, plays
 * the start banner and deals a new card, or calls flop, which flies a face-down card out and back.
 * Chip views made by chipsAnimation stay in mCoinViewList until settlement sends them to avatars.
 * With the guide flag set, no presenter is created and taps place no bets.
 */
package com.rennevan.poker.ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.ActivityPokerBinding
import com.rennevan.gogoal.databinding.LayoutPokerCoinBinding
import com.rennevan.gogoal.impl.SimpleAnimationListener
import com.rennevan.gogoal.impl.SimpleAnimatorListener
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.model.VersionCheckModel
import com.rennevan.gogoal.ui.activity.BaseDBActivity
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog
import com.rennevan.gogoal.ui.views.StrokeTextView2
import com.rennevan.gogoal.ui.views.TimesBoldTextView
import com.rennevan.gogoal.utils.ActivityJumpUtils
import com.rennevan.gogoal.utils.AnimatorUtils
import com.rennevan.gogoal.utils.ShareUtils
import com.rennevan.gogoal.utils.SoundUtils
import com.rennevan.gogoal.utils.StringUtils
import com.rennevan.gogoal.utils.simpleBindingInflate2
import com.rennevan.poker.model.PokerBetModel
import com.rennevan.poker.model.PokerInfoModel
import com.rennevan.poker.model.PokerTeamBetModel
import com.rennevan.poker.presenter.PokerSocketPresenter
import com.rennevan.poker.presenter.PokerView
import com.rennevan.poker.ui.adpter.PokerPrizeInfoAdapter
import com.rennevan.poker.ui.adpter.PokerRecordsAdapter
import com.rennevan.poker.ui.adpter.SmoothScrollLayoutManager
import com.rennevan.poker.ui.dialog.PokerRulesDialog
import com.rennevan.poker.ui.view.PokerBetBoard
import com.rennevan.poker.utils.PokerUtils
import com.rennevan.simulateCup.model.SimulateCupRewardModel
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

/**
 * Implements PokerView, so every override below is a callback from the presenter. openPrize has an
 * empty body.
 */
class PokerActivity : BaseDBActivity<ActivityPokerBinding>(), PokerView {

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds a ClickProxy under variable id 1, so the layout can reach the back, store, share,
        // rules and chip-selection handlers.
        return DataBindingConfig(R.layout.activity_poker)
            .addBindingParam(1, ClickProxy())
    }

    override fun getImmerseView(): View {
        return binding.toolbarContainer.root
    }

    private val TAG = "PokerActivity"
    var mPresenter: PokerSocketPresenter? = null

    private val rulesDialog: PokerRulesDialog by lazy { PokerRulesDialog(mContext) }
    /**
     * mCurrentState starts as STATE_BET_FINISH, so bet taps are dropped until some code sets it to
     * STATE_CAN_BET. updateBetFinish sets it back to STATE_BET_FINISH.
     */
    val STATE_CAN_BET: Int = 1
    private val STATE_BET_FINISH = 2
    var mCurrentState: Int = STATE_BET_FINISH
    var mCurrentInfoModel: PokerInfoModel? = null

    //新手引导
    var mIsGuide: Boolean =
        BaseApplication.getSpUtil().getBoolean("GUIDE_POKER", true)

    /**
     * Replaced by a new adapter in settlement. updateNewData creates it only when the records list
     * has no adapter yet.
     */
    private var mRecordsAdapter: PokerRecordsAdapter? = null
    /**
     * Holds the win list now on screen. The scroll timer in showWinInfos compares positions
     * against its size.
     */
    private var mRewardList: List<SimulateCupRewardModel> = arrayListOf()
    /**
     * Kept as a field because the win-list timer asks it for the first visible position on every
     * tick.
     */
    private val mLayoutManger: SmoothScrollLayoutManager by lazy {
        SmoothScrollLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
    }
    /**
     * Chip views flown onto the boards during this round. distributeCoinView animates each one
     * away and then empties the list.
     */
    private val mCoinViewList = mutableListOf<View>()

    private val playMusic: Boolean by lazy { MusicEnabledProvider() }
    /**
     * Time of the last chip sound. chipsAnimation uses it to allow at most one sound per 600 ms.
     */
    private var lastPlayTime = 0L

    /**
     * The order matters: initOddsView gives optionList[i] to the board at index i. settlement, by
     * contrast, addresses the boards by name.
     */
    private val mOddsViewList: List<PokerBetBoard> by lazy {
        listOf(
            binding.redBetBoard,
            binding.blackBetBoard,
            binding.smallBetBoard,
            binding.bigBetBoard,
            binding.card7BetBoard
        )
    }
    /**
     * The index of a chip view equals bet level minus one. mCurLevel indexes betLevels, betting
     * sends mCurLevel + 1, and betSuccess maps betLevel back with betLevel - 1.
     */
    private val mMoneyViewList: List<TimesBoldTextView> by lazy {
        listOf(
            binding.ivMoney1,
            binding.ivMoney2,
            binding.ivMoney3,
            binding.ivMoney4
        )
    }
    /**
     * Last remaining time passed to updateTime.
     */
    var mCurTime: Long = 0
    /**
     * Balance shown in the toolbar. A tap lowers it before the server answers, and betSuccess or
     * updateCoin overwrites it.
     */
    private var mCoin: Double = 0.0
    private var mWaitRefreshCoin = false

    //余额不足时的弹窗引用
    private var mInsufficientCoinsDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts every chip in the unselected state, then marks the first chip selected. Through
        // setSelectViewScale this sets mCurLevel to 0.
        resetMoneyView()
        binding.ivMoney1.background =
            hcGetDrawable(R.mipmap.poker_ic_money_check1)
        setSelectViewScale(binding.ivMoney1, true)
        // In guide mode, swipe-back is turned off and PokerGuideManager runs the screen. No
        // presenter is built, so every mPresenter?. call in this class is skipped.
        if (mIsGuide) {
            swipeBackLayout.setEnableGesture(false)
            PokerGuideManager(this, binding).startGuide()

        } else {
            // Draws the boards and chip labels from the cached config before socket data arrives.
            // The content stays hidden behind the loading view until updateNewData shows it.
            initChipsDefault()
            binding.contentContainer.visibility = View.GONE
            binding.includeRequestState.includeProgressLoading.visibility = View.VISIBLE
            mPresenter = PokerSocketPresenter(mContext, this)
        }

        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String::class.java)
            .observe(this, Observer { updateCoin() })

        // A balance refresh is sent at once only while not paused. Otherwise it is recorded in
        // mIsRefreshBalance and onResume sends it.
        LiveEventBus.get("NOTICE_WEB_REFRESH_BANALE", String::class.java)
            .observe(this@PokerActivity, Observer {
                if (!mPause) {
                    mPresenter?.updateBalance()
                    mIsRefreshBalance = false
                } else {
                    mIsRefreshBalance = true
                }
            })
        binding.rvPrizeMsg.layoutManager = mLayoutManger
        binding.recordsRV.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

        // Seeds the local balance from the stored user info, then shows it in the toolbar.
        mCoin = UserInfoModel.getUserInfo().data.coin
        initCoin()
    }

    /**
     * Set when a refresh notice arrives while paused; cleared once the refresh is sent.
     */
    private var mIsRefreshBalance: Boolean = false

    /**
     * Keeps the old mCoin when there is no stored user info, then writes the same toolbar text as
     * initCoin.
     */
    fun updateCoin() {
        if (UserInfoModel.getUserInfo() != null) {
            mCoin = UserInfoModel.getUserInfo().data.coin
        }
        binding.toolbarContainer.tvCoin.text = String.format(
            "%s",
            StringUtils.doubleRemoveDecimal(mCoin)
        )
    }


    /**
     * Extra options beyond the five boards are ignored. A board with no matching index keeps its
     * earlier option.
     */
    private fun initOddsView(pokerInfoModel: PokerInfoModel) {
        pokerInfoModel.optionList.forEachIndexed { position, option ->
            if (mOddsViewList.size > position) {
                mOddsViewList[position].option = option
            }
        }
        Log.e(TAG, "initOddsView: "+mOddsViewList.size )
        // The listeners are replaced on every call, and each captures the model passed in. A tap
        // therefore bets with the betLevels, issue and round of the latest update.
        mOddsViewList.forEachIndexed { position, pokerBetBoard ->
            pokerBetBoard.setOnClickListener {
                Log.e(TAG, "pokerBetBoard Click" )
                clickBetting(pokerBetBoard, pokerInfoModel)
            }
        }
    }

    /**
     * 具体的下注逻辑
     */
    fun clickBetting(pokerBetBoard: PokerBetBoard, pokerInfoModel: PokerInfoModel) {
        // In guide mode, board taps do nothing here.
        if (!mIsGuide) {
            clickBettingProgress(pokerInfoModel, pokerBetBoard)
        }
    }

    /**
     * 点击投注
     */
    private fun clickBettingProgress(pokerInfoModel: PokerInfoModel, endView: PokerBetBoard) {
        Log.e(TAG, "clickBettingProgress: "+mCurrentState+" "+pokerInfoModel.betLevels[mCurLevel].toDouble()+" "+mCoin+" "+UserInfoModel.getUserInfo().data.coin+" " )
        // Taps outside the betting window are dropped without feedback.
        if (mCurrentState != STATE_CAN_BET) {
            return
        }
        // Example: betLevels [10, 50, 100, 500] with the third chip selected gives mCurLevel 2 and
        // betCoin 100. The level sent is 3.
        val betCoin = pokerInfoModel.betLevels[mCurLevel].toDouble()
        // When the bet exceeds the local balance, only one insufficient-coins dialog is shown at a
        // time. A new one can open after the last one stops showing.
        if (betCoin > mCoin && !this@PokerActivity.mIsGuide) {
            if (mInsufficientCoinsDialog != null && mInsufficientCoinsDialog!!.isShowing) {
                return
            }
            mInsufficientCoinsDialog =
                InsufficientCoinsDialog.showInsufficientCoinsDialog(context, 15)
            return
        } else if (!this@PokerActivity.mIsGuide) {
            Log.e(TAG, "clickBettingProgress: "+mPresenter )
            // Sends the option code of the tapped board, or 0 when the board has no option.
            mPresenter?.betting(
                mCurLevel + 1,
                pokerInfoModel.betLevels[mCurLevel].toDouble(),
                pokerInfoModel.issue,
                pokerInfoModel.round,
                endView.option?.option ?: 0
            )

            // The balance is lowered before the server confirms. Example: mCoin 500 and a bet of
            // 100 show 400 until betSuccess writes the server balance.
            mCoin -= betCoin
            initCoin()
        }
    }

    /**
     * Index of the selected chip in mMoneyViewList; only setSelectViewScale writes it.
     */
    private var mCurLevel = 0
    /**
     * Reads a cached PokerInfoModel as JSON under POKER_CHIPS. An empty string or the text "null"
     * is skipped, and a null parse result is skipped by ?.let.
     */
    private fun initChipsDefault() {
        val gson = Gson()
        val cache: String =
            BaseApplication.getSpUtil().getString(
                "POKER_CHIPS", ""
            )
        if (!StringUtils.isEmpty(cache) && cache != "null") {
            gson.fromJson(cache, PokerInfoModel::class.java)
                ?.let {
                    initOddsView(it)
                    initChipConfig(it)
                }
        }
    }


    /**
     * Labels of at most three characters get text size 28. Longer labels keep whatever size the
     * view already has.
     */
    private fun initChipConfig(pokerInfoModel: PokerInfoModel) {
        pokerInfoModel.betLevels.forEachIndexed { position, betLevel ->
            if (mMoneyViewList.size > position) {
                val format = StringUtils.initChip(betLevel.toDouble())
                if (format.length <= 3){
                    mMoneyViewList[position].textSize = 28F
                }
                mMoneyViewList[position].text = format
            }
        }
    }

    /**
     * The presenter's controller is started on every onStart and ended on every onStop. With no
     * presenter, as in guide mode, both calls are skipped.
     */
    override fun onStart() {
        super.onStart()
        mPresenter?.getController()?.Start(mPresenter!!)
    }

    override fun onStop() {
        super.onStop()
        mPresenter?.getController()?.End()
    }

    override fun onResume() {
        super.onResume()
        // A balance refresh missed while paused is sent now.
        if (mIsRefreshBalance) {
            mIsRefreshBalance = false
            mPresenter?.updateBalance()
        }
    }

    /**
     * Stores the model and refreshes both the board options and the chip labels.
     */
    override fun updateData(infoBean: PokerInfoModel) {
        mCurrentInfoModel = infoBean
        initOddsView(infoBean)
        initChipConfig(infoBean)
    }

    override fun updateNewData(infoBean: PokerInfoModel, isBet: Boolean) {
        // The first round data swaps the loading view for the game content.
        binding.contentContainer.visibility = View.VISIBLE
        binding.includeRequestState.includeProgressLoading.visibility = View.GONE

        updateData(infoBean)

        // Clears the settlement animation flag on the existing records adapter before the new
        // round is shown.
        mRecordsAdapter?.showSettlementAnim = false
        // The records adapter is created only once here. Later rounds get a new adapter from
        // settlement.
        if (binding.recordsRV.adapter == null) {
            mRecordsAdapter = PokerRecordsAdapter(infoBean.lastOpenCodes)
            binding.recordsRV.adapter = mRecordsAdapter
            // Posted so the scroll to the newest record runs after the list is laid out.
            binding.recordsRV.post {
                binding.recordsRV.scrollToPosition(infoBean.lastOpenCodes.lastIndex)
            }

        }
        // Stops any prize highlight left from the previous round.
        mOddsViewList.forEachIndexed { position, pokerBetBoard ->
            pokerBetBoard.stopPrizeAnim()
        }
        // isBet true plays the throw-and-deal sequence. isBet false runs flop, which reveals
        // lastOpenCodes.last().
        if (isBet) {
            if (!mIsGuide) {
                // Needs at least one open code, because last() throws on an empty list.
                val last = infoBean.lastOpenCodes.last()

                binding.ivPrizePoker.visibility = View.VISIBLE

                binding.ivPrizePoker.setImageBitmap(
                    ResourceUtils.hcGetBitmap(
                        PokerUtils.getPokerImageResId(
                            last
                        )
                    )
                )

                val animationSet = AnimationSet(true)

                // Moves the card 250 dp to the right, with no vertical change.
                val translateAnimation = TranslateAnimation(
                    Animation.ABSOLUTE,
                    0f,
                    Animation.ABSOLUTE,
                    AutoSizeUtils.dp2px(context, 250f).toFloat(),
                    Animation.ABSOLUTE,
                    0f,
                    Animation.ABSOLUTE,
                    0f
                )

                // One full turn around the card's centre, played together with the move.
                val rotateAnim = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, .5f,
                    Animation.RELATIVE_TO_SELF, .5f
                )

                // The duration set on the AnimationSet is given to both children, so the turn and
                // the move both take 800 ms.
                animationSet.duration = 800L
                //添加动画效果
                animationSet.addAnimation(rotateAnim)
                animationSet.addAnimation(translateAnimation)

                // When the throw ends, the card is hidden and a new card is dealt.
                animationSet.setAnimationListener(object : SimpleAnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        binding.ivPrizePoker.visibility = View.INVISIBLE
                        shuffleCards()
                    }
                })

                // The start banner plays while the card is thrown.
                playStartGame()

                binding.ivPrizePoker.startAnimation(animationSet)
            }

        } else {
            flop(infoBean)
        }


    }

    /**
     * Posted so cardOriginView has its size. A card back of that size is placed at the origin and
     * flown over 800 ms onto ivPrizePoker, with ShuffleCardAnimationListener receiving the
     * animation events.
     */
    private fun shuffleCards() {
        binding.tvStatusTips.text = hcGetString(R.string.poker_dealing)
        binding.root.post {
            val imageView = ImageView(mContext)
            imageView.setImageBitmap(ResourceUtils.hcGetBitmap(R.mipmap.poker_ic_back))
            val layoutParams = ConstraintLayout.LayoutParams(
                binding.cardOriginView.width,
                binding.cardOriginView.height
            )

            binding.contentContainer.addView(
                imageView,
                binding.rootContainer.indexOfChild(binding.countDownLayout) - 1,
                layoutParams
            )
            // Starts the new card exactly on cardOriginView.
            imageView.x = binding.cardOriginView.x
            imageView.y = binding.cardOriginView.y
            AnimatorUtils.flyToTargetView(
                imageView,
                binding.ivPrizePoker,
                800,
                ShuffleCardAnimationListener(this, imageView),
                listOf(2, 0, 1)
            )
        }
    }

    /**
     * Posted so ivGameStart has a measured width. Example: screen width 1080 and banner width 600
     * give startX 1680, so the first leg ends at 840 px and the second at 1680 px.
     */
    private fun playStartGame() {
        binding.ivGameStart.post {
            binding.bgGameStart.visibility = View.VISIBLE
            val mScreenWidth = ScreenUtils.getRawScreenSize(mContext)[0]
            val startX = mScreenWidth + binding.ivGameStart.width
            val animationSet = AnimationSet(true)
            //设置减速动画
            animationSet.interpolator = DecelerateInterpolator()
            val translateAnimation = TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, startX / 2f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f
            )
            //动画播放的时间
            translateAnimation.duration = 400
            // Starts 1100 ms into the set and runs 700 ms. The banner therefore moves during 0–400
            // ms, waits, and moves again during 1100–1800 ms.
            val translateAnimation1 = TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, startX.toFloat(),
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f
            )
            //动画播放的时间
            translateAnimation1.startOffset = 1100
            translateAnimation1.duration = 700
            animationSet.addAnimation(translateAnimation)
            animationSet.addAnimation(translateAnimation1)
            // StartGameAnimationListener receives the events of the whole banner animation.
            animationSet.setAnimationListener(StartGameAnimationListener(this))
            binding.ivGameStart.startAnimation(animationSet)
        }
    }

    override fun updateTime(fullTime: Long, time: Long) {

        // Every tick is stored, but the countdown view is set up only when it is not running and
        // time is non-zero. Later ticks in the same countdown only update mCurTime.
        mCurTime = time

        if (!binding.countDownLayout.isRunning() && time != 0L) {
            // Passes full and remaining time as Int, with -90 and 270 as the two angle arguments.
            binding.countDownLayout.initConfig(
                fullTime.toInt(),
                time.toInt(),
                -90f,
                270f
            )
            binding.countDownLayout.startCountdown()
        }

    }

    override fun betSuccess(betBean: PokerBetModel) {
        // Any exception, such as a betLevel outside 1..4 indexing mMoneyViewList, is printed and
        // the remaining steps are skipped.
        try {
            // The server's balance replaces the value that was lowered early in
            // clickBettingProgress.
            mCoin = betBean.coin
            initCoin()
            val betBoardByOption = getBetBoardByOption(betBean.option)

            if (betBoardByOption != null) {
                // Updates the board's total for the option and this user's own sum, then flies a
                // chip from the chip button of that level.
                betBoardByOption.updateAmount(betBean.optionAmount)
                betBoardByOption.updateMyAmount(betBean.betSum)

                chipsAnimation(
                    mMoneyViewList[betBean.betLevel - 1],
                    betBoardByOption,
                    betBean.betLevel,
                    betBean.betAmount
                )
            }

            // Writes the same balance into the stored user info, then posts
            // RESET_MAIN_REFRESH_INFO_TIME with an empty payload.
            UserInfoModel.getUserInfo().data.coin = betBean.coin
            LiveEventBus.get<Any>("RESET_MAIN_REFRESH_INFO_TIME")
                .post("")
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Returns the first board whose option code matches, or null when none does.
     */
    private fun getBetBoardByOption(option: Int): PokerBetBoard? {
        mOddsViewList.forEach { item ->
            if (item.option?.option == option) {
                return item
            }
        }
        return null
    }

    private fun initCoin() {
        binding.toolbarContainer.tvCoin.text = String.format(
            "%s", StringUtils.doubleRemoveDecimal(mCoin)
        )
    }

    /**
     * Another player's bet. A null model is ignored, and so is an option code that matches no
     * board.
     */
    override fun teamBet(teamBetModel: PokerTeamBetModel?) {
        teamBetModel?.let {
            var endView: PokerBetBoard? = null
            mOddsViewList.forEach { item ->
                if (item.option?.option == teamBetModel.option) {
                    endView = item
                    // return@forEach ends only this iteration and the loop goes on, so if two
                    // boards shared a code, the last one would be chosen.
                    return@forEach
                }
            }
            endView?.apply {
                // After the amount changes, option is assigned to itself so that its setter runs
                // with the new amount.
                this.option?.amount = teamBetModel.optionAmount
                this.option = this.option

                // The chip starts from the player's avatar, or from a random avatar when that
                // player is not shown.
                var avatarLayout: View? =
                    this@PokerActivity.binding.iconLayout.getAvatarByUid(it.uid)
                if (avatarLayout == null) {
                    avatarLayout =
                        this@PokerActivity.binding.iconLayout.getAvatarByRandom()

                }
                chipsAnimation(avatarLayout, this, teamBetModel.betLevel, it.betAmount)
            }

        }

    }

    /**
     * Inflates a 20 dp chip, adds it to rootContainer while hidden, and then, after layout, places
     * it over startView and flies it to a random spot inside the board's betView.
     */
    private fun chipsAnimation(
        startView: View,
        endView: PokerBetBoard,
        betLevel: Int,
        betCoin: Double
    ) {
        val coinBinding = simpleBindingInflate2<LayoutPokerCoinBinding>(
            mContext, R.layout.layout_poker_coin
        )

        coinBinding.tvCoin.text = StringUtils.initChip(betCoin)

        // Level 1, and any level other than 2, 3 or 4, keeps the first chip image.
        coinBinding.ivCoin.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.poker_ic_money_uncheck1))
        when (betLevel) {
            2 -> {
                coinBinding.ivCoin.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.poker_ic_money_uncheck2))
            }
            3 -> {
                coinBinding.ivCoin.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.poker_ic_money_uncheck3))
            }
            4 -> {
                coinBinding.ivCoin.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.poker_ic_money_uncheck4))
            }
        }

        val startXY = IntArray(2)
        startView.getLocationOnScreen(startXY)
        // Kept invisible until it is placed over the start view, so it never shows at its first
        // layout position.
        coinBinding.root.visibility = View.INVISIBLE

        binding.rootContainer.addView(
            coinBinding.root,
            AutoSizeUtils.dp2px(mContext, 20f),
            AutoSizeUtils.dp2px(mContext, 20f)
        )
        // Tracked so that settlement can send the chip to an avatar and remove it.
        mCoinViewList.add(coinBinding.root)
        val coinXY = IntArray(2)
        coinBinding.root.getLocationOnScreen(coinXY)
        binding.rootContainer.post {


            // A random tilt between -40 and 40 degrees, applied at once. fillAfter keeps the label
            // tilted.
            val rotateAnim = RotateAnimation(
                0f, (-40..40).random().toFloat(),
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f
            )
            rotateAnim.duration = 0
            rotateAnim.fillBefore = false
            rotateAnim.fillAfter = true
            rotateAnim.repeatCount = 0
            rotateAnim.startOffset = 0
            coinBinding.tvCoin.startAnimation(rotateAnim)

            // Sets x so the coin's centre lands on the start view's centre, measured from where
            // the coin was laid out. Example: startXY[0] 300, coinXY[0] 0, start width 80, coin
            // width 40 gives x = 300 + 40 - 20 = 320.
            coinBinding.root.x =
                (startXY[0] - coinXY[0] + startView.width / 2 - coinBinding.root.width / 2).toFloat()
            // Same centring on the vertical axis, using heights.
            coinBinding.root.y =
                (startXY[1] - coinXY[1] + startView.height / 2 - coinBinding.root.height / 2).toFloat()
            coinBinding.root.visibility = View.VISIBLE
            // Padding 0 lets the chip land anywhere in betView that still leaves room for its own
            // size.
            flyToTargetViewForRandom(
                coinBinding.root,
                endView.findViewById(R.id.betView),
                0
            )
        }

        // Throttles the chip sound to one per 600 ms. Example: bets at t, t+300 and t+700 ms play
        // sounds at t and t+700.
        if (playMusic && BaseApplication.getCurrentTime() > lastPlayTime + 600) {
            lastPlayTime = BaseApplication.getCurrentTime()
            SoundUtils.playSoundShort(mContext, R.raw.chips_bet)
        }

    }


    /**
     * Each chip moves over 1 s to the centre of a randomly chosen avatar and is removed from
     * rootContainer when its animation ends. Example: chip at screen x 400 and width 20, avatar at
     * 100 and width 60, give a shift of 100 - 400 + 30 - 10 = -280.
     */
    private fun distributeCoinView() {
        mCoinViewList.forEach {
            val startXY = IntArray(2)
            it.getLocationOnScreen(startXY)
            val avatarLayout =
                binding.iconLayout.getAvatarByRandom()
            val endXY = IntArray(2)
            avatarLayout.getLocationOnScreen(endXY)

            val animatorSet = AnimatorSet()
            val objectAnimatorX =
                ObjectAnimator.ofFloat(
                    it,
                    "translationX",
                    it.x,
                    it.x + endXY[0] - startXY[0] + avatarLayout.width / 2 - it.width / 2
                )
            val objectAnimatorY =
                ObjectAnimator.ofFloat(
                    it,
                    "translationY",
                    it.y,
                    it.y + endXY[1] - startXY[1] + avatarLayout.height / 2 - it.height / 2
                )

            animatorSet.playTogether(objectAnimatorX, objectAnimatorY)
            animatorSet.duration = 1000
            animatorSet.addListener(object : SimpleAnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.rootContainer.removeView(it)
                }
            })
            animatorSet.start()
        }
        // Cleared right after the animators start. From then on, only the end listeners still
        // refer to the views, and they remove them.
        mCoinViewList.clear()
    }

    /**
     * Closes the betting window: later taps are dropped, the countdown is hidden, and the status
     * text changes.
     */
    override fun updateBetFinish() {
        mCurrentState = STATE_BET_FINISH
        binding.countDownLayout.visibility = View.INVISIBLE
        binding.tvStatusTips.text = hcGetString(R.string.poker_setting)
    }

    override fun openPrize(infoBean: PokerInfoModel) {

    }

    /**
     * Shows the card back over the prize container and posts the rest so that screen positions are
     * measured.
     */
    fun flop(pokerInfoModel: PokerInfoModel) {
        binding.ivPoker.setImageBitmap(ResourceUtils.hcGetBitmap(R.mipmap.poker_ic_back))
        binding.ivPrizePoker.visibility = View.INVISIBLE
        binding.openPrizeContainer.visibility = View.VISIBLE


        binding.openPrizeContainer.post {
            val last = pokerInfoModel.lastOpenCodes.last()
            // A rank of 7 shows only its name. Any other card shows its colour name, two spaces,
            // then its rank name.
            binding.tvPrizeContent.text = if (PokerUtils.parsePokerNum(last) == 7) {
                PokerUtils.parsePokerNumName(last)
            } else {
                PokerUtils.parsePokerColorName(last) + "  " + PokerUtils.parsePokerNumName(last)
            }

            val startViewXY = IntArray(2)
            binding.ivPrizePoker.getLocationOnScreen(startViewXY)
            val pokerViewXY = IntArray(2)
            binding.ivPoker.getLocationOnScreen(pokerViewXY)
            val targetViewXY = IntArray(2)
            binding.targetView.getLocationOnScreen(targetViewXY)

            // Gives ivPoker the size of ivPrizePoker and shifts it onto it by the difference in
            // screen positions. Example: prize at 500, poker at 200 and x 180 gives x 480.
            binding.ivPoker.apply {
                layoutParams.let {
                    it.height = binding.ivPrizePoker.height
                    it.width = binding.ivPrizePoker.width
                    layoutParams = it
                }
                x = x + startViewXY[0] - pokerViewXY[0]
                y = y + startViewXY[1] - pokerViewXY[1]

            }
            // Posted again so the new size and position are in effect before flopRunAnimate reads
            // them.
            binding.ivPoker.post {
                flopRunAnimate(pokerViewXY, targetViewXY, startViewXY, pokerInfoModel)
            }
        }

    }

    /**
     * Runs in order: a 600 ms fly-out to targetView's place and size, scaleX 1→0 over 300 ms, then
     * 0→1 over 300 ms. Outside guide mode it ends with a 600 ms fly-in back to the prize spot
     * after an 800 ms delay, 2600 ms in all.
     */
    private fun flopRunAnimate(
        pokerViewXY: IntArray,
        targetViewXY: IntArray,
        startViewXY: IntArray,
        pokerInfoModel: PokerInfoModel
    ) {
        // Reads ivPoker's screen position again after the move made in flop, so the deltas below
        // start from where it now is.
        binding.ivPoker.getLocationOnScreen(pokerViewXY)
        //从当前view飞出
        val animatorSet1 = AnimatorSet()
        val animatorFlyOut = AnimatorSet()
        val animatorFlyIn = AnimatorSet()
        val objectAnimatorOutX =
            ObjectAnimator.ofFloat(
                binding.ivPoker,
                "translationX",
                binding.ivPoker.x,
                binding.ivPoker.x + targetViewXY[0] - pokerViewXY[0]
            )
        val objectAnimatorOutY =
            ObjectAnimator.ofFloat(
                binding.ivPoker,
                "translationY",
                binding.ivPoker.y,
                binding.ivPoker.y + targetViewXY[1] - pokerViewXY[1]
            )


        // Size is animated by writing layoutParams on every frame, which lays the card out again
        // at each new width and height.
        val animatorOutHeight =
            ValueAnimator.ofInt(binding.ivPoker.height, binding.targetView.height)
        val animatorOutWidth =
            ValueAnimator.ofInt(binding.ivPoker.width, binding.targetView.width)

        animatorOutHeight.addUpdateListener {
            val params = binding.ivPoker.layoutParams
            params.height = it.animatedValue as Int
            binding.ivPoker.layoutParams = params
        }
        animatorOutWidth.addUpdateListener {
            val params = binding.ivPoker.layoutParams
            params.width = it.animatedValue as Int
            binding.ivPoker.layoutParams = params
        }

        animatorFlyOut.duration = 600
        animatorFlyOut.playTogether(
            objectAnimatorOutX,
            objectAnimatorOutY, animatorOutHeight, animatorOutWidth
        )


        val animatorOutScale =
            ObjectAnimator.ofFloat(binding.ivPoker, "scaleX", 1f, 0f)
        animatorOutScale.duration = 300
        // FlopCardRevealListener receives the events of the half-turn that collapses the card to
        // zero width.
        animatorOutScale.addListener(FlopCardRevealListener(this, pokerInfoModel))

        val animatorInScale = ObjectAnimator.ofFloat(binding.ivPoker, "scaleX", 0f, 1f)

        animatorInScale.duration = 300


        // The fly-in translations start from targetView.x and targetView.y and move by the offset
        // from the target's screen position back to ivPrizePoker's.
        val objectAnimatorInX =
            ObjectAnimator.ofFloat(
                binding.ivPoker,
                "translationX",
                binding.targetView.x,
                binding.targetView.x + startViewXY[0] - targetViewXY[0]
            )
        val objectAnimatorInY =
            ObjectAnimator.ofFloat(
                binding.ivPoker,
                "translationY",
                binding.targetView.y,
                binding.targetView.y + startViewXY[1] - targetViewXY[1]
            )

        val animatorInHeight =
            ValueAnimator.ofInt(binding.targetView.height, binding.ivPrizePoker.height)
        val animatorInWidth =
            ValueAnimator.ofInt(binding.targetView.width, binding.ivPrizePoker.width)
        animatorInHeight.addUpdateListener {
            val params = binding.ivPoker.layoutParams
            params.height = it.animatedValue as Int
            binding.ivPoker.layoutParams = params
        }
        animatorInWidth.addUpdateListener {
            val params = binding.ivPoker.layoutParams
            params.width = it.animatedValue as Int
            binding.ivPoker.layoutParams = params
        }

        animatorFlyIn.duration = 600
        // Inside the sequential set, this delay starts after animatorInScale ends, leaving the
        // revealed card in place for 800 ms.
        animatorFlyIn.startDelay = 800

        animatorFlyIn.playTogether(
            objectAnimatorInX,
            objectAnimatorInY, animatorInHeight, animatorInWidth
        )

        // In guide mode the card stays at the target after it turns over.
        if (mIsGuide) {
            animatorSet1.playSequentially(
                animatorFlyOut,
                animatorOutScale, animatorInScale
            )
        } else {
            animatorSet1.playSequentially(
                animatorFlyOut,
                animatorOutScale, animatorInScale, animatorFlyIn
            )
        }
        // FlopPrizeListener receives the events of the whole sequence.
        animatorSet1.addListener(FlopPrizeListener(this, pokerInfoModel))
        animatorSet1.start()
        binding.ivPoker.visibility = View.VISIBLE
    }

    /**
     * Replaces the records adapter with one whose settlement animation flag is on, scrolls to the
     * newest record, sends this round's chips to avatars, and lights the winning boards.
     */
    fun settlement(pokerInfoModel: PokerInfoModel) {
        mRecordsAdapter = PokerRecordsAdapter(pokerInfoModel.lastOpenCodes)
        mRecordsAdapter!!.showSettlementAnim = true
        binding.recordsRV.adapter = mRecordsAdapter
        binding.recordsRV.post {
            binding.recordsRV.scrollToPosition(pokerInfoModel.lastOpenCodes.lastIndex)
        }
        distributeCoinView()

        // A 7 lights only the card-7 board. Any other rank lights small (below 7) or big (above
        // 7), plus black or red. Example: a red 9 lights big and red.
        when {
            PokerUtils.parsePokerNum(pokerInfoModel.lastOpenCodes.last()) == 7 -> {
                binding.card7BetBoard.playPrizeAnim()

            }
            else -> {
                if (PokerUtils.parsePokerNum(pokerInfoModel.lastOpenCodes.last()) < 7) {
                    binding.smallBetBoard.playPrizeAnim()
                } else {
                    binding.bigBetBoard.playPrizeAnim()
                }
                if (PokerUtils.isBlack(pokerInfoModel.lastOpenCodes.last())) {
                    binding.blackBetBoard.playPrizeAnim()
                } else {
                    binding.redBetBoard.playPrizeAnim()
                }
            }
        }

    }

    /**
     * Ticker that scrolls the win list; onDestroy disposes it.
     */
    private var winInfoDisposable: Disposable? = null

    /**
     * An empty list hides the panel. Otherwise any running ticker is disposed, the new list is
     * shown, and a new ticker starts.
     */
    override fun showWinInfos(rewardModels: List<SimulateCupRewardModel>) {
        if (rewardModels.size != 0) {
            winInfoDisposable?.dispose()
            binding.prizeContainer.visibility = View.VISIBLE
            (mRewardList as MutableList<SimulateCupRewardModel>).clear()
            mRewardList = rewardModels
            binding.rvPrizeMsg.adapter = PokerPrizeInfoAdapter(mRewardList)
            // The old subscription was disposed just above or never existed, so this check passes
            // on every non-empty call.
            if (winInfoDisposable == null || winInfoDisposable!!.isDisposed) {
                winInfoDisposable =
                    Observable.interval(3, 3, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            val findFirstVisibleItemPosition =
                                mLayoutManger.findFirstVisibleItemPosition()
                            if (findFirstVisibleItemPosition + 1 < mRewardList.size) {
                                binding.rvPrizeMsg.smoothScrollToPosition(findFirstVisibleItemPosition + 1)
                            } else {
                                winInfoDisposable?.dispose()
                                binding.prizeContainer.visibility = View.INVISIBLE
                            }
                        }
            }
        } else {
            binding.prizeContainer.visibility = View.INVISIBLE
        }

    }

    /**
     * Roster changes go straight to iconLayout, whose avatars are the start points for other
     * players' chips and the end points in distributeCoinView.
     */
    override fun updatePlayers(players: List<SimulateCupIconLayout.WordCupPlayPeople>?) {
        binding.iconLayout.setIcon(players)
    }

    override fun addPlayerPeople(playPeople: SimulateCupIconLayout.WordCupPlayPeople?) {
        binding.iconLayout.addPeople(playPeople)
    }

    override fun removePlayerPeople(playPeople: SimulateCupIconLayout.WordCupPlayPeople?) {
        binding.iconLayout.removePeople(playPeople)
    }

    /**
     * Moves view over 300 ms from where it is now to a random spot inside targetView, using
     * screen-position differences added to its current x and y.
     */
    private fun flyToTargetViewForRandom(
        view: View,
        targetView: View,
        padding: Int
    ) {
        val startViewXY = IntArray(2)
        val targetViewXY = IntArray(2)
        view.getLocationOnScreen(startViewXY)
        targetView.getLocationOnScreen(targetViewXY)
        val animatorSet1 = AnimatorSet()
        val objectAnimatorInX =
            ObjectAnimator.ofFloat(
                view,
                "translationX",
                view.x,
                view.x + getTargetWithRandom(targetViewXY[0], targetView.width, view.width, padding) - startViewXY[0]
            )
        val objectAnimatorInY =
            ObjectAnimator.ofFloat(
                view,
                "translationY",
                view.y,
                view.y + getTargetWithRandom(targetViewXY[1], targetView.height, view.height, padding) - startViewXY[1]
            )
        animatorSet1.playTogether(objectAnimatorInX, objectAnimatorInY)
        animatorSet1.duration = 300
        animatorSet1.start()
    }

    // Random position inside the target, keeping the padding; the range is at least 1
    private fun getTargetWithRandom(
        targetViewXY: Int,
        targetWidth: Int,
        width: Int,
        padding: Int
    ): Int {
        // Example: target at 100, width 200, chip 40, padding 0 gives max 160 and a result from
        // 100 to 259. A target no wider than the chip plus padding always gives left.
        val left = targetViewXY + padding
        val max = if (targetWidth - width - 2 * padding <= 0) 1 else
            targetWidth - width - 2 * padding
        return left + java.util.Random().nextInt(max)
    }


    /**
     * The win panel (375 x 310 dp, centred) waits 700 ms, then shrinks to half size over 1000 ms
     * while moving onto the coin label; CoinAnimationListener then runs the settlement.
     */
    fun coinAnimation(winCoin: Double) {
        val startViewXY = IntArray(2)
        val endViewXY = IntArray(2)
        // Both screen positions are read before the panel is added. The panel's start is taken to
        // be llWorldCupWin's position.
        binding.llWorldCupWin.getLocationOnScreen(startViewXY)
        binding.toolbarContainer.tvCoin.getLocationOnScreen(endViewXY)

        val linearLayout = LinearLayout(mContext)
        // One dp of elevation draws the panel above siblings with no elevation.
        linearLayout.elevation = AutoSizeUtils.dp2px(mContext, 1f).toFloat()
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.gravity = Gravity.CENTER_HORIZONTAL

        val layoutParams = ConstraintLayout.LayoutParams(
            AutoSizeUtils.dp2px(
                context,
                375f
            ), AutoSizeUtils.dp2px(context, 310f)
        )
        // Constraining all four sides to the root centres the panel on screen.
        layoutParams.topToTop = binding.root.id
        layoutParams.bottomToBottom = binding.root.id
        layoutParams.startToStart = binding.root.id
        layoutParams.endToEnd = binding.root.id
        linearLayout.background = ResourceUtils.hcMipmap(R.mipmap.img_win_bg)

        val imageView = ImageView(mContext)
        imageView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.icon_many_coin2))

        val imageLayoutParams = LinearLayout.LayoutParams(
            AutoSizeUtils.dp2px(
                context,
                185f
            ), AutoSizeUtils.dp2px(context, 120f)
        )
        imageLayoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 70f)
        linearLayout.addView(imageView, imageLayoutParams)

        val strokeTextView = StrokeTextView2(mContext)
        strokeTextView.setBorderColor(
            ResourceUtils.hcColor(R.color.font_color_8b831b),
            ResourceUtils.hcColor(R.color.White)
        )

        strokeTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            AutoSizeUtils.dp2px(mContext, 40f).toFloat()
        )
        strokeTextView.typeface = Typeface.DEFAULT_BOLD
        strokeTextView.gravity = Gravity.CENTER_HORIZONTAL
        strokeTextView.text =
            String.format("+%s", StringUtils.doubleRemoveDecimal(winCoin))
        val textLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearLayout.addView(strokeTextView, textLayoutParams)
        binding.rootContainer.addView(linearLayout, layoutParams)
        binding.rootContainer.post {
            // Moves the panel's centre onto the coin label's centre. Example: label at 900 with
            // width 100 has centre 950; start at 200 with panel width 750 has centre 575;
            // translationX is 375.
            val objectAnimatorX = ObjectAnimator.ofFloat(
                linearLayout,
                "translationX",
                endViewXY[0] + binding.toolbarContainer.tvCoin.width / 2f - (startViewXY[0] + linearLayout.width / 2f)
            ).setDuration(1000)

            val objectAnimatorY = ObjectAnimator.ofFloat(
                linearLayout,
                "translationY",
                endViewXY[1] + binding.toolbarContainer.tvCoin.height / 2f - (startViewXY[1] + linearLayout.height / 2f)
            ).setDuration(1000)

            val objectAnimatorScaleX =
                ObjectAnimator.ofFloat(linearLayout, "scaleX", 1f, 0.5f)
                    .setDuration(1000)

            val objectAnimatorScaleY =
                ObjectAnimator.ofFloat(linearLayout, "scaleY", 1f, 0.5f)
                    .setDuration(1000)

            val animatorSet = AnimatorSet()
            // CoinAnimationListener receives the panel, its text view and the amount won.
            animatorSet.addListener(CoinAnimationListener(this, linearLayout, strokeTextView, winCoin))
            animatorSet.play(objectAnimatorX)
                .with(objectAnimatorY)
                .with(objectAnimatorScaleX)
                .with(objectAnimatorScaleY)
            animatorSet.startDelay = 700
            animatorSet.start()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the win-list ticker so it no longer touches views after the screen is destroyed.
        winInfoDisposable?.dispose()
    }

    /**
     * Gives all four chips their unselected image, scale and offset. Callers then mark one chip as
     * selected.
     */
    private fun resetMoneyView() {
        binding.ivMoney1.background =
            hcGetDrawable(R.mipmap.poker_ic_money_uncheck1)
        binding.ivMoney2.background =
            hcGetDrawable(R.mipmap.poker_ic_money_uncheck2)
        binding.ivMoney3.background =
            hcGetDrawable(R.mipmap.poker_ic_money_uncheck3)
        binding.ivMoney4.background =
            hcGetDrawable(R.mipmap.poker_ic_money_uncheck4)
        mMoneyViewList.forEach {
            setSelectViewScale(it, false)
        }
    }

    /**
     * The selected chip is raised 20 px, scaled to 1.1 and fully opaque, and its list index
     * becomes mCurLevel. Every caller passes a member of mMoneyViewList.
     */
    private fun setSelectViewScale(view: TextView, isSelect: Boolean) {
        if (isSelect) {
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
     * Click handlers reached from the layout through the binding variable set in
     * getDataBindingConfig.
     */
    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun goCoinStore() {
            // Opens the store only when VersionCheckModel.isSwitchClose returns false for this
            // flag.
            if (!VersionCheckModel.isSwitchClose(262144L)) {
                ActivityJumpUtils.jump(mContext, 15, null)
            }
        }

        fun share() {
            ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url))
        }

        fun openRules() {
            rulesDialog.show()
        }

        /**
         * Each selectMoneyN resets all chips, gives chip N its selected image, and sets mCurLevel
         * to N - 1.
         */
        fun selectMoney1() {
            resetMoneyView()
            binding.ivMoney1
                .background = hcGetDrawable(R.mipmap.poker_ic_money_check1)

            setSelectViewScale(binding.ivMoney1, true)
        }

        fun selectMoney2() {
            resetMoneyView()
            binding.ivMoney2
                .background = hcGetDrawable(R.mipmap.poker_ic_money_check2)
            setSelectViewScale(binding.ivMoney2, true)

        }

        fun selectMoney3() {
            resetMoneyView()
            binding.ivMoney3
                .background = hcGetDrawable(R.mipmap.poker_ic_money_check3)
            setSelectViewScale(binding.ivMoney3, true)

        }

        fun selectMoney4() {
            resetMoneyView()
            binding.ivMoney4
                .background = hcGetDrawable(R.mipmap.poker_ic_money_check4)

            setSelectViewScale(binding.ivMoney4, true)
        }
    }
}
