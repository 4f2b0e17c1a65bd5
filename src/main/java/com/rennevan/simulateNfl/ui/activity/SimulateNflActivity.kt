/*
 * Runs a betting screen for a simulated three-round playoff bracket. The presenter pushes match
 * data, countdowns, player lists and bet results through the SimulateNflView callbacks, and the
 * activity turns them into match views, flying chip animations and coin updates. A bet starts at a
 * match view's bet-area listener, passes clickBettingProgress and goes to the presenter. It
 * returns as betSuccess for the player's own bet or teamBet for anyone's bet, and each of these
 * spawns a chip view kept in mCoinViewList. mCurrentBetState gates both betting and chip
 * animations: updateNewMatch opens it, and updateMatch or updateBetFinish closes it. While the
 * guide flag read from preferences is true, no real bets are sent, the presenter controller is
 * neither started nor stopped, and back presses are ignored.
 */
package com.rennevan.simulateNfl.ui.activity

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
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.ActivitySimulateNflBinding
import com.rennevan.gogoal.databinding.LayoutSimulateNflCoinBinding
import com.rennevan.gogoal.impl.SimpleAnimatorListener
import com.rennevan.gogoal.model.SimulateNflInfoModel
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.model.VersionCheckModel
import com.rennevan.gogoal.presenter.SimulateNflPresenter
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
import com.rennevan.simulateCup.model.SimulateCupRewardModel
import com.rennevan.simulateCup.model.SimulateCupTeamBetModel
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout
import com.rennevan.simulateNfl.impl.SimulateNflView
import com.rennevan.simulateNfl.ui.dialog.SimulateNflHistoryDialog
import com.rennevan.simulateNfl.ui.dialog.SimulateNflRulesDialog
import com.rennevan.simulateNfl.ui.view.SimulateNflMatchView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Implements SimulateNflView so the lazily created presenter can call back into it. Every callback
 * changes views directly, and Android allows views to be touched only on the main thread.
 */
class SimulateNflActivity : BaseDBActivity<ActivitySimulateNflBinding>(), SimulateNflView {
    /**
     * Holds the four chip selectors in display order. A selector's position here becomes
     * mCurLevel, so position 0..3 pairs with betLevels[0..3] and with bet level 1..4 sent to the
     * presenter.
     */
    private val mMoneyViewList by lazy {
        mutableListOf(binding.ivMoney1, binding.ivMoney2, binding.ivMoney3, binding.ivMoney4)
    }
    /**
     * Created on first use with this activity as its view, so the presenter is built only after
     * the binding exists.
     */
    private val mPresenter by lazy { SimulateNflPresenter(mContext, this) }

    //是否开启声音
    private val playMusic by lazy {
        // Read once per activity instance because of lazy, so a change to the preference during
        // the session is not seen here.
        BaseApplication.getSpUtil().getBoolean("MUSIC", true)
    }

    //是否处于新手引导
    var mIsGuide: Boolean = BaseApplication.getSpUtil().getBoolean("GUIDE_SIMULATE_NFL", true)

    //当前比赛信息
    private var mCurrentInfoModel: SimulateNflInfoModel? = null
    /**
     * These are the only two bet states. clickBettingProgress and chipsAnimation compare against
     * STATE_CAN_BET.
     */
    private val STATE_CAN_BET = 1 //可以下注
    private val STATE_BET_FINISH = 2 //下注结束
    /**
     * Starts closed, so taps on bet areas do nothing until updateNewMatch is called with isBet
     * true.
     */
    private var mCurrentBetState = STATE_BET_FINISH
    private var mMatchFinish = false
    /**
     * Decides chip size in chipsAnimation: round 3 gets 20 dp chips and every other round gets 16
     * dp. Until a match arrives, chips are sized for round 3.
     */
    private var curRound = 3 //当前轮次
    /**
     * Shown balance. A bet lowers it right away, then betSuccess and onMatchFinish replace it with
     * values from the model, and the coin event reloads it from UserInfoModel.
     */
    private var mCoin: Double = 0.0 //玩家币值
    private var mCurTime: Long = 0
    /**
     * When true, updateNewMatch stores the model and isBet but returns before reopening betting or
     * redrawing any view.
     */
    private var isSettling = false
    /**
     * Index 0..3 of the selected chip, set only by setSelectViewScale.
     */
    private var mCurLevel = 0;
    /**
     * Chip views added by chipsAnimation. They are faded when a round's last match starts, flown
     * to avatars when it finishes, and then the list is cleared.
     */
    private val mCoinViewList = mutableListOf<View>() //缓存中的所有筹码
    /**
     * Time of the last chip sound, used to throttle playback to one sound per 600 ms.
     */
    private var lastPlayTime: Long = 0
    /**
     * Kept so a second tap while the dialog is still showing does not open another one.
     */
    private var mInsufficientCoinsDialog: Dialog? = null

    /**
     * 近期获奖信息
     */
    private var mRewardList = mutableListOf<SimulateCupRewardModel>()
    /**
     * The reward ticker's subscription. showWinInfos replaces it, the ticker disposes it when the
     * list runs out, and onDestroy disposes it.
     */
    private var winInfoDisposable: Disposable? = null;
    /**
     * Shared with the ticker, which asks it for the first visible row to work out the next scroll
     * target.
     */
    private val winInfoLayoutManger by lazy {
        SmoothScrollLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private val clickProxy by lazy { ClickProxy() };
    /**
     * Built once on first use and reused for every showHistory tap.
     */
    private val historyDialot: SimulateNflHistoryDialog by lazy { SimulateNflHistoryDialog(mContext) }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_simulate_nfl)
            .addBindingParam(1, clickProxy)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immerseView(binding.container)
        // Selects the first chip before anything else, so mCurLevel is 0 and chip 1 is highlighted
        // even if the user bets without choosing.
        clickProxy.selectMoney1()
        // The loading overlay stays up until updateNewMatch hides it.
        binding.includeRequestState.includeProgressLoading.visibility = View.VISIBLE;
        // Fills the chip labels from the cached JSON, so they show values before the first server
        // model arrives.
        initChipsDefault()
        binding.rvPrizeMsg.layoutManager = winInfoLayoutManger
        // When no user info exists, the balance stays 0 and is shown as such.
        if (UserInfoModel.getUserInfo() != null) {
            mCoin = UserInfoModel.getUserInfo().data.coin
        }
        binding.tvCoin.text = String.format("%s", StringUtils.doubleRemoveDecimal(mCoin));
        binding.divisionalContainer.divisionalMatchView1.setIsAFC(true)
        binding.divisionalContainer.divisionalMatchView2.setIsAFC(true)
        binding.championContainer.championMatchView1.setIsAFC(true)
        // Every one of the seven match views forwards bet-area taps here. Taps are ignored until a
        // match model has been stored.
        for (view in matchViewList) {
            view.betAreaClickListener = { teamId ->
                if (mCurrentInfoModel != null)
                    clickBettingProgress(mCurrentInfoModel!!, teamId)
            }
        }
        // observe(this) ties the subscription to the activity lifecycle. Each event reloads the
        // balance from UserInfoModel rather than reading the event payload.
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String::class.java).observe(this) {
            if (UserInfoModel.getUserInfo() != null) {
                mCoin = UserInfoModel.getUserInfo().data.coin
            }
            binding.tvCoin.text = String.format("%s", StringUtils.doubleRemoveDecimal(mCoin));
        }
        // The guide starts only on the flag's first-run value (true when the preference is
        // absent). The presenter controller is then skipped in onStart and onStop.
        if (mIsGuide) {
            guideManager.startGuide()
        }
    }

    override fun onStart() {
        super.onStart()
        // Start and End are called only outside the guide and only when a controller exists. They
        // are paired across onStart and onStop.
        if (!mIsGuide && mPresenter.controller != null)
            mPresenter.controller.Start(mPresenter)
    }

    override fun onStop() {
        super.onStop()
        if (!mIsGuide && mPresenter.controller != null)
            mPresenter.controller.End()
    }

    override fun onDestroy() {
        // Disposing before super stops the three-second ticker from scrolling a RecyclerView that
        // belongs to a destroyed activity.
        winInfoDisposable?.dispose()
        super.onDestroy()
    }


    private fun initCoin() {
        binding.tvCoin.text = String.format("%s", StringUtils.doubleRemoveDecimal(mCoin));
    }

    /**
     * Handles a tap on a team's bet area. It checks state and balance, sends the bet, and lowers
     * the shown balance without waiting for the server.
     */
    private fun clickBettingProgress(infoModel: SimulateNflInfoModel, teamId: Int) {
        // Taps outside the open betting window are dropped silently.
        if (mCurrentBetState != STATE_CAN_BET) {
            return
        }
        // Uses the chip selected at tap time. For example, betLevels [10, 50, 100, 500] with the
        // second chip selected gives 50. betLevels needs at least mCurLevel + 1 entries.
        val value = infoModel.betLevels[mCurLevel].toDouble()
        // The comparison uses the local balance, which already includes earlier unconfirmed
        // deductions. isShowing != true also covers a dialog that was never created.
        if (value > mCoin && !mIsGuide) {
            //余额不足弹框提示
            if (mInsufficientCoinsDialog?.isShowing != true) {
                mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(context, 15);
            }
            return
        }
        // In the guide, taps that pass the state check still send nothing and change no balance.
        if (mIsGuide) {
            return
        }

        if (!mIsGuide) {
            // The presenter gets a 1-based level: the third chip gives mCurLevel 2, so it sends
            // level 3 with betLevels[2]. The balance is lowered by the same value right after, and
            // betSuccess later overwrites it with the server's figure.
            mPresenter.betting(mCurLevel + 1, infoModel.betLevels[mCurLevel].toDouble(), infoModel.issue, infoModel.round, teamId)
            //更新金币
            mCoin -= value;
            //更新金币
            initCoin();
        }
    }

    private fun initChipsDefault() {
        val gson = Gson()
        // An empty default means nothing is applied on a first run.
        val chips = BaseApplication.getSpUtil().getString("SIMULATE_NFL_CHIPS", "")
        // A Gson-serialized null is stored as the text "null", so that value is skipped along with
        // empty strings.
        if (!StringUtils.isEmpty(chips) && chips != "null") {
            // fromJson can return null, which the next check handles.
            val simulateNflInfoModel = gson.fromJson(chips, SimulateNflInfoModel::class.java)
            if (simulateNflInfoModel != null)
                initChipConfig(simulateNflInfoModel)
        }
    }

    private fun initChipConfig(infoModel: SimulateNflInfoModel) {
        // Writes a formatted label for each level onto the matching selector.
        for ((index, betLevel) in infoModel.betLevels.withIndex()) {
            val value = betLevel.toDouble()
            // Only as many levels as there are selectors (four) are shown. Extra levels are
            // ignored, and with fewer levels the remaining selectors keep their old text.
            if (mMoneyViewList.size > index) {
                val formatNumString = StringUtils.initChip(value)
                // Labels of three characters or fewer are set to 28 sp. Longer labels keep
                // whatever size the view already has.
                if (formatNumString.length <= 3) {
                    mMoneyViewList[index].textSize = 28F
                }
                mMoneyViewList[index].text = formatNumString
            }
        }
    }


    /**
     * Bound to the main looper so the delayed hide in updateBetFinish runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isBet = false
    /**
     * 不带状态更新谁主队 客队
     */
    override fun updateMatch(infoBean: SimulateNflInfoModel?) {
        // Called when a match starts playing. It closes betting, redraws the bracket and starts
        // the current round's match animations from their elapsed time.
        if (isFinishing || infoBean == null) return
        binding.ribbonLayout.visibility = View.GONE
        // Closing betting here also stops chipsAnimation, so late teamBet or betSuccess calls move
        // no chips.
        mCurrentBetState = STATE_BET_FINISH
        mMatchFinish = false
        mCurrentInfoModel = infoBean
        curRound = infoBean.round
        updateMatchView(infoBean)
        // Hides the countdown and shows the in-progress title in its place.
        binding.countDownLayout.visibility = View.INVISIBLE
        binding.tvTitle.text = ResourceUtils.hcString(R.string.simulate_nfl_in_progress)
        binding.tvTitle.visibility = View.VISIBLE
        // Only the current round's views are started. Any round other than 1..3 starts nothing.
        when (infoBean.round) {
            1 -> {
                //第一轮 四场比赛都进行
                updateItemViewByMatching(binding.divisionalContainer.divisionalMatchView1, infoBean)
                updateItemViewByMatching(binding.divisionalContainer.divisionalMatchView2, infoBean)
                updateItemViewByMatching(binding.divisionalContainer.divisionalMatchView3, infoBean)
                // Only the fourth divisional view carries isListener, so its start and finish
                // alone drive chip fading and onMatchFinish in round 1.
                updateItemViewByMatching(binding.divisionalContainer.divisionalMatchView4, infoBean, true)
            }

            2 -> {
                updateItemViewByMatching(binding.championContainer.championMatchView1, infoBean)
                // In round 2 the second champion view owns the start and finish listeners.
                updateItemViewByMatching(binding.championContainer.championMatchView2, infoBean, true)
            }

            3 -> {
                // The single final view owns the listeners in round 3.
                updateItemViewByMatching(binding.superBowlMatchView, infoBean, true)
            }
        }

    }

    /**
     * Called when a new betting period begins. It runs even with a null model: loading is hidden
     * and the null is stored, but chips, titles and teams are left as they were.
     */
    override fun updateNewMatch(infoBean: SimulateNflInfoModel?, isBet: Boolean) {
        if (isFinishing) return
        binding.ribbonLayout.visibility = View.GONE
        binding.gameContainer.visibility = View.VISIBLE
        binding.includeRequestState.includeProgressLoading.visibility = View.GONE
        this.isBet = isBet
        mCurrentInfoModel = infoBean
        // Stops here while settling, after the model and isBet are stored but before betting can
        // reopen.
        if (isSettling) return
        // isBet false leaves the current state unchanged instead of closing it.
        if (isBet) mCurrentBetState = STATE_CAN_BET
        if (infoBean != null) {
            initChipConfig(infoBean)
            // Any round other than 1 or 2 shows the final-round title.
            binding.tvRound.text = ResourceUtils.hcString(
                when (infoBean.round) {
                    1 -> R.string.simulate_nfl_divisional
                    2 -> R.string.simulate_nfl_champion
                    else -> R.string.simulate_nfl_super_bowl
                }
            )
            binding.tvIssue.text = infoBean.issueText
            // Reads indices 0 and 1, so a non-empty list must hold at least two teams.
            if ((infoBean.teamList?.size ?: 0) > 0) {
                //设置超级碗球队
                binding.superBowlMatchView.setSimulateNflTeam(infoBean.teamList!![0], infoBean.teamList[1])
            }
            curRound = infoBean.round
            updateMatchView(infoBean)
        }
    }

    /**
     * 根据比赛轮次加载样式
     */
    private fun updateMatchView(infoBean: SimulateNflInfoModel) {
        // Clears teams on all seven views first, so views from another round do not keep old
        // teams.
        matchViewList.forEach {
            it.setSimulateNflTeam(null, null)
        }
        // Hides all three round containers, then the when below shows only the current one.
        binding.divisionalContainer.container.visibility = View.GONE
        binding.championContainer.container.visibility = View.GONE
        binding.superBowlMatchView.visibility = View.GONE
        // A null team list leaves every container hidden and every view cleared.
        if (infoBean.teamList != null) {
            // Consecutive entries are paired, for example view 2 gets entries 2 and 3. Round 1
            // needs 8 teams, round 2 needs 4 and round 3 needs 2, or indexing throws. Any other
            // round value shows nothing.
            when (infoBean.round) {
                1 -> {
                    //初始化8个队伍
                    binding.divisionalContainer.container.visibility = View.VISIBLE
                    binding.divisionalContainer.divisionalMatchView1.setSimulateNflTeam(infoBean.teamList[0], infoBean.teamList[1])
                    binding.divisionalContainer.divisionalMatchView2.setSimulateNflTeam(infoBean.teamList[2], infoBean.teamList[3])
                    binding.divisionalContainer.divisionalMatchView3.setSimulateNflTeam(infoBean.teamList[4], infoBean.teamList[5])
                    binding.divisionalContainer.divisionalMatchView4.setSimulateNflTeam(infoBean.teamList[6], infoBean.teamList[7])
                }

                2 -> {
                    //初始化4个队伍
                    binding.championContainer.container.visibility = View.VISIBLE
                    binding.championContainer.championMatchView1.setSimulateNflTeam(infoBean.teamList[0], infoBean.teamList[1])
                    binding.championContainer.championMatchView2.setSimulateNflTeam(infoBean.teamList[2], infoBean.teamList[3])
                }

                3 -> {
                    //设置超级碗球队
                    binding.superBowlMatchView.visibility = View.VISIBLE
                    binding.superBowlMatchView.setSimulateNflTeam(infoBean.teamList[0], infoBean.teamList[1])
                }
            }
        }
    }


    /**
     * 金币掉落动画
     */
    private fun coinAnimation(winCoin: Double) {
        //获取起始坐标
        val startLoc = IntArray(2)
        //获取终点坐标
        val endLoc = IntArray(2)
        // Both positions are screen coordinates, so their difference is a distance in the same
        // space as translation.
        binding.llWin.getLocationOnScreen(startLoc)
        binding.tvCoin.getLocationOnScreen(endLoc)
        // Builds a temporary overlay with the coin image and a "+amount" label, above other
        // content through its elevation.
        val layout = LinearLayout(mContext).apply {
            elevation = AutoSizeUtils.dp2px(mContext, 1f).toFloat()
            orientation = LinearLayout.VERTICAL;
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // A 375×310 dp box with all four edges constrained to llWin, which centres it on llWin.
        val coinParams = ConstraintLayout.LayoutParams(AutoSizeUtils.dp2px(context, 375f), AutoSizeUtils.dp2px(context, 310f)).apply {
            topToTop = binding.llWin.id
            bottomToBottom = binding.llWin.id
            startToStart = binding.llWin.id
            endToEnd = binding.llWin.id
        }
        layout.background = ResourceUtils.hcMipmap(R.mipmap.img_win_bg)
        val imageView = ImageView(mContext)
        imageView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.icon_many_coin2))
        val imgParams = LinearLayout.LayoutParams(AutoSizeUtils.dp2px(context, 185f), AutoSizeUtils.dp2px(context, 120f))
        imgParams.topMargin = AutoSizeUtils.dp2px(mContext, 70f)
        layout.addView(imageView, imgParams)
        val textView = StrokeTextView2(mContext)
        textView.setBorderColor(ResourceUtils.hcColor(R.color.font_color_8b831b), ResourceUtils.hcColor(R.color.White))
        // The size is converted to pixels first, so it is applied as a raw pixel size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 40f).toFloat())
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.text = String.format("+%s", StringUtils.doubleRemoveDecimal(winCoin))
        val textParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layout.addView(textView, textParams)
        // The overlay lives in the root container only for this animation and is removed when it
        // ends.
        binding.container.addView(layout, coinParams)
        // Deferred so the overlay has been added and laid out before its width and height are
        // read.
        binding.container.post {
            // Moves the overlay's centre to tvCoin's centre. For example, llWin at x 100 with an
            // overlay 750 px wide and tvCoin at x 900 that is 200 px wide gives 900 + 100 − (100 +
            // 375) = 525.
            val objectAnimatorX = ObjectAnimator.ofFloat(
                layout, "translationX", endLoc[0] + binding.tvCoin.width / 2f - (startLoc[0] + layout.width / 2f)
            ).setDuration(1000)
            val objectAnimatorY = ObjectAnimator.ofFloat(
                layout, "translationY", endLoc[1] + binding.tvCoin.height / 2f - (startLoc[1] + layout.height / 2f)
            ).setDuration(1000)
            // The overlay shrinks to half size while moving, over the same 1000 ms as the
            // translation.
            val objectAnimatorScaleX = ObjectAnimator.ofFloat(layout, "scaleX", 1.0f, 0.5f).setDuration(1000)
            val objectAnimatorScaleY = ObjectAnimator.ofFloat(layout, "scaleY", 1.0f, 0.5f).setDuration(1000)
            val animatorSet = AnimatorSet()
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // grayView dims the screen only while the overlay is in flight.
                    binding.grayView.visibility = View.VISIBLE
                    layout.visibility = View.VISIBLE
                    // Counts the label up to the bonus truncated to Int, replacing the static
                    // "+amount" text.
                    AnimatorUtils.riseNumber(textView, winCoin.toInt(), 500)
                }

                override fun onAnimationEnd(animation: Animator) {
                    layout.visibility = View.GONE
                    // Removing the view on end keeps overlays from piling up in the container
                    // across rounds.
                    binding.container.removeView(layout)
                    binding.grayView.visibility = View.GONE
                    mCurrentInfoModel?.run {

                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animatorSet.play(objectAnimatorX).with(objectAnimatorY).with(objectAnimatorScaleX).with(objectAnimatorScaleY)
            // The overlay waits 700 ms before moving toward the balance.
            animatorSet.startDelay = 700
            animatorSet.start()
        }

    }

    /**
     * Finds the view holding a team in the current round. It returns null only when no model is
     * stored or the round is outside 1..3.
     */
    private fun getMatchView(teamId: Int): SimulateNflMatchView? {
        val currentInfo = mCurrentInfoModel ?: return null

        return when (currentInfo.round) {
            // If none of the first three divisional views has the team, the fourth is returned
            // even when it does not have it either.
            1 -> when {
                binding.divisionalContainer.divisionalMatchView1.containTeam(teamId) -> binding.divisionalContainer.divisionalMatchView1
                binding.divisionalContainer.divisionalMatchView2.containTeam(teamId) -> binding.divisionalContainer.divisionalMatchView2
                binding.divisionalContainer.divisionalMatchView3.containTeam(teamId) -> binding.divisionalContainer.divisionalMatchView3
                else -> binding.divisionalContainer.divisionalMatchView4
            }

            // Any team not found in the first champion view maps to the second.
            2 -> when {
                binding.championContainer.championMatchView1.containTeam(teamId) -> binding.championContainer.championMatchView1
                else -> binding.championContainer.championMatchView2
            }

            3 -> binding.superBowlMatchView

            else -> null
        }
    }


    /**
     * Shows the countdown for the betting window. mCurTime is recorded on every call.
     */
    override fun updateTime(fullTime: Long, time: Long) {
        mCurTime = time
        binding.tvTitle.visibility = View.INVISIBLE
        binding.countDownLayout.visibility = View.VISIBLE
        // The ring is configured and started only once per run. Later calls while it runs, or
        // calls with time 0, only swap the title for the countdown.
        if (!binding.countDownLayout.isRunning() && time != 0L) {
            // Both Long values are truncated to Int, so they must fit in Int range.
            binding.countDownLayout.initConfig(fullTime.toInt(), time.toInt(), -90F, 270F)
            binding.countDownLayout.startCountdown()
        }
    }

    override fun showHint(round: Int, wordCupInfoTitle: String?, title: String?) {
        // Any new hint hides the previous winner banner, even for rounds that show no hint.
        binding.layoutSuperBowlWin.container.visibility = View.GONE
        when (round) {
            1 -> {
                // A null title shows an empty heading instead of failing.
                binding.layoutNflNewGameStart.tvGameStartTitle.text = title ?: ""
                binding.layoutNflNewGameStart.container.visibility = View.VISIBLE
            }

            2 -> {
                binding.layoutNflNewGameStart.tvGameStartTitle.text = ResourceUtils.hcString(R.string.simulate_nfl_champion)
                binding.layoutNflNewGameStart.container.visibility = View.VISIBLE
            }

            3 -> {
                //显示超级碗提示
                binding.superBowlStartView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides both hint layouts but leaves the winner banner as it is.
     */
    override fun hideHint() {
        binding.layoutNflNewGameStart.container.visibility = View.GONE
        binding.superBowlStartView.visibility = View.GONE
    }

    /**
     * A null list leaves the current avatars untouched.
     */
    override fun updatePlayers(players: MutableList<SimulateCupIconLayout.WordCupPlayPeople>?) {
        if (players != null) {
            binding.iconLayout.setIcon(players)
        }
    }

    override fun showWinInfos(rewardModels: MutableList<SimulateCupRewardModel>?) {
        // A null or empty list hides the panel and returns before any running ticker is disposed.
        if (rewardModels == null || rewardModels.size == 0) {
            binding.prizeContainer.visibility = View.INVISIBLE
            return
        }
        // Stops any running ticker so at most one interval scrolls the list.
        winInfoDisposable?.dispose()
        binding.prizeContainer.visibility = View.VISIBLE
        mRewardList.clear()
        // Keeps the caller's list itself. The ticker reads its size on every tick.
        mRewardList = rewardModels
        binding.rvPrizeMsg.adapter = PokerPrizeInfoAdapter(mRewardList)
        // The dispose just above makes this true whenever a ticker already existed, so a new one
        // starts each time.
        if (winInfoDisposable == null || winInfoDisposable?.isDisposed == true) {
            // First tick after 3 seconds, then every 3 seconds, both run on the main thread.
            winInfoDisposable = Observable.interval(3, 3, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Scrolls one row per tick. For example, with 5 rewards and row 4 first
                    // visible, the target is 5, which is not below 5, so the ticker stops and the
                    // panel hides.
                    val position = winInfoLayoutManger.findFirstVisibleItemPosition() + 1
                    if (position < mRewardList.size) {
                        binding.rvPrizeMsg.smoothScrollToPosition(position)
                    } else {
                        winInfoDisposable?.dispose()
                        binding.prizeContainer.visibility = View.INVISIBLE
                    }
                }
        }
    }

    override fun addPlayerPeople(playPeople: SimulateCupIconLayout.WordCupPlayPeople) {
        binding.iconLayout.addPeople(playPeople)
    }

    override fun removePlayerPeople(playPeople: SimulateCupIconLayout.WordCupPlayPeople) {
        binding.iconLayout.removePeople(playPeople)
    }

    override fun updateNetWorkError() {
    }


    override fun showWinInfo(message: String?, showTime: Int) {
    }

    /**
     * Closes betting and shows the game-start banner for 2000 ms. If the round's last match starts
     * earlier, startGameListener hides the banner sooner.
     */
    override fun updateBetFinish() {
        mCurrentBetState = STATE_BET_FINISH
        binding.layoutNflGameStart.container.visibility = View.VISIBLE
        handler.postDelayed({
            binding.layoutNflGameStart.container.visibility = View.GONE
        }, 2000)
    }

    override fun updateMatchFinish(wordCupInfo: SimulateNflInfoModel?) {
    }

    /**
     * Confirms the player's own bet. The server balance replaces the local deduction, the team
     * totals update, and a chip flies from the first chip selector to the team's bet area.
     */
    override fun betSuccess(betModel: SimulateCupTeamBetModel?) {
        if (betModel != null) {
            try {
                mCoin = betModel.getCoin()
                initCoin();
                // A null from getMatchView or getRandomBetView throws inside the try. The catch
                // only prints the trace, so the later steps, including the shared coin update, are
                // skipped.
                val matchView = getMatchView(betModel.getTeamId())!!
                matchView.updateMyAmount(betModel.getTeamId(), betModel.getTeamAmount(), betModel.getBetSum());
                // The chip always starts at ivMoney1, whichever chip was used. chipsAnimation
                // draws nothing if betting has already closed.
                chipsAnimation(binding.ivMoney1, matchView.getRandomBetView(betModel.getTeamId())!!, betModel.getBetLevel(), betModel.getBetAmount())
                // Writes the new balance into the shared user info, then signals the main screen
                // to reset its refresh timer.
                UserInfoModel.getUserInfo().data.coin = mCoin;
                LiveEventBus.get<Any>("RESET_MAIN_REFRESH_INFO_TIME").post("");
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Applies any player's bet to the team total and animates a chip from that player's avatar.
     */
    override fun teamBet(teamBetModel: SimulateCupTeamBetModel?) {
        if (teamBetModel != null) {
            //根据房间
            val matchView = getMatchView(teamBetModel.getTeamId()) ?: return
            matchView.updateAmount(teamBetModel.getTeamId(), teamBetModel.getTeamAmount())
            val view: View? = matchView.getRandomBetView(teamBetModel.getTeamId())
            if (view != null) {
                // When the bettor has no avatar on screen, the chip starts from a random avatar.
                val avatarByUid = binding.iconLayout.getAvatarByUid(teamBetModel.getUid()) ?: binding.iconLayout.getAvatarByRandom()
                chipsAnimation(avatarByUid, view, teamBetModel.getBetLevel(), teamBetModel.getBetAmount())
            }
        }

    }


    /**
     * Starts one match view's animation from its elapsed time. When isListener is true, it also
     * connects the view's start and finish events to this activity.
     */
    private fun updateItemViewByMatching(
            matchView: SimulateNflMatchView, wordCupInfo: SimulateNflInfoModel, isListener: Boolean = false
    ) {
        // Elapsed time is the server's goingTime plus the seconds since the model's timestamp. For
        // example, goingTime 10 and a 5000 ms gap give 15.
        val currentTime = wordCupInfo.goingTime + (wordCupInfo.currentTime - wordCupInfo.time) / 1000
        // Matches at or within one second of fullTime are not started. For example, with fullTime
        // 60 an elapsed 59 returns here, so neither animation nor listeners are set.
        if (currentTime >= wordCupInfo.fullTime - 1) {
            return
        }
        if (isListener) {
            // When the game starts, chips are hidden completely in round 1 and shown at half
            // opacity in later rounds.
            matchView.startGameListener = {
                binding.layoutNflGameStart.container.visibility = View.GONE
                for (mCoinView in mCoinViewList) {
                    if (wordCupInfo.round == 1) {
                        mCoinView.alpha = 0.0F;
                    } else {
                        mCoinView.alpha = 0.5F;
                    }
                }
            }
            // The lambda keeps the model from this call, so onMatchFinish reads bonus and coin
            // from the model that started the match.
            matchView.finishListener = { isHost, avatar, name ->
                onMatchFinish(wordCupInfo, isHost, avatar, name)
            }
        }
        // Starts the match view at the computed elapsed time.
        matchView.startGame(wordCupInfo.fullTime, currentTime)

    }

    /**
     * 比赛完成回调
     */
    private fun onMatchFinish(wordCupInfo: SimulateNflInfoModel, isHost: Boolean, avatar: String, name: String) {
        if (mIsGuide) {
            // In the guide, a finished match moves the guide to its second stage.
            guideManager.startGuide2()
        }
        // Only round 3 shows the winner banner. Home and away winners differ only in background
        // image and name colour.
        if (wordCupInfo.round == 3) {
            if (isHost) {//主队赢了
                GlideUtil.setImage(context, binding.layoutSuperBowlWin.ivAvatar, avatar)
                binding.layoutSuperBowlWin.ivIcon.setImageResource(R.mipmap.bg_super_bowl_win_red)
                binding.layoutSuperBowlWin.tvName.text = name
                binding.layoutSuperBowlWin.tvName.setTextColor(Color.parseColor("#db2617"))
                binding.layoutSuperBowlWin.container.visibility = View.VISIBLE
            } else {//客队赢了
                GlideUtil.setImage(context, binding.layoutSuperBowlWin.ivAvatar, avatar)
                binding.layoutSuperBowlWin.ivIcon.setImageResource(R.mipmap.bg_super_bowl_win_blue)
                binding.layoutSuperBowlWin.tvName.text = name
                binding.layoutSuperBowlWin.tvName.setTextColor(Color.parseColor("#203cc4"))
                binding.layoutSuperBowlWin.container.visibility = View.VISIBLE
            }
        }
        // Brings chips faded at game start back to full opacity before they fly.
        for (mCoinView in mCoinViewList) {
            mCoinView.alpha = 1.0F;
        }
        binding.countDownLayout.visibility = View.INVISIBLE
        binding.tvTitle.text = ResourceUtils.hcString(R.string.simulate_nfl_settling)
        binding.tvTitle.visibility = View.VISIBLE

        // Runs before the bonus animation and empties mCoinViewList.
        distributeCoinView()

        //获奖信息
        if (wordCupInfo.bonus > 0) {
            coinAnimation(wordCupInfo.bonus)
            binding.ribbonLayout.visibility = View.VISIBLE
            binding.ribbonLayout.start()
            // Takes the balance from the model instead of adding the bonus to the local value.
            mCoin = wordCupInfo.coin
            initCoin()
            // Writes the new balance into the stored user info so other screens read the same
            // value.
            if (UserInfoModel.getUserInfo() != null) {
                UserInfoModel.getUserInfo().data.coin = wordCupInfo.coin
                UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo())
            }
        }
    }

    //分配筹码
    private fun distributeCoinView() {
        //分配筹码View
        for (coinView in mCoinViewList) {
            // In the guide, chips are removed at once instead of animated.
            if (mIsGuide) {
                binding.container.removeView(coinView)
                continue
            }
            //获取起始坐标
            val startLoc = IntArray(2)
            coinView.getLocationOnScreen(startLoc)
            // Each chip flies to an independently chosen random avatar.
            val playPeople = binding.iconLayout.getAvatarByRandom()
            val endLoc = IntArray(2)
            playPeople.getLocationOnScreen(endLoc)
            val animatorSet = AnimatorSet()
            // Adds the screen distance between the two centres to the current translation. The
            // halves use Int division. For example, a chip at x 300 that is 40 px wide and an
            // avatar at x 50 that is 80 px wide give 50 − 300 + 40 − 20 = −230.
            val translationX = ObjectAnimator.ofFloat(
                coinView, "translationX", coinView.translationX,
                coinView.translationX + endLoc[0] - startLoc[0] + playPeople.width / 2 - coinView.width / 2
            )
            val translationY = ObjectAnimator.ofFloat(
                coinView, "translationY", coinView.translationY,
                coinView.translationY + endLoc[1] - startLoc[1] + playPeople.height / 2 - coinView.height / 2
            )
            animatorSet.playTogether(translationX, translationY)
            animatorSet.duration = 1000
            // Each chip removes itself from the container when its own flight ends.
            animatorSet.addListener(object : SimpleAnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.container.removeView(coinView)
                }
            })
            animatorSet.start()
        }
        // The list is emptied while the flights are still running. Those views are removed by
        // their listeners, not through this list.
        mCoinViewList.clear()
    }


    /**
     * All seven match views across the three rounds, used to install bet listeners and to clear
     * teams in updateMatchView.
     */
    private val matchViewList by lazy {
        mutableListOf<SimulateNflMatchView>(
            binding.divisionalContainer.divisionalMatchView1,
            binding.divisionalContainer.divisionalMatchView2,
            binding.divisionalContainer.divisionalMatchView3,
            binding.divisionalContainer.divisionalMatchView4,
            binding.championContainer.championMatchView1,
            binding.championContainer.championMatchView2,
            binding.superBowlMatchView,
        )
    }

    private val guideManager by lazy { SimulateNflGuideManager(this, binding) }

    /**
     * Back does nothing while the guide runs, so the user can only leave through goBack.
     */
    override fun onBackPressed() {
        if (!mIsGuide) {
            super.onBackPressed()
        }
    }

    /**
     * Creates one chip for a bet and flies it from startView to endView. The chip stays in
     * mCoinViewList until the round finishes.
     */
    private fun chipsAnimation(startView: View, endView: View, betLevel: Int, betCoin: Double) {
        //非下注阶段且非引导时不显示
        if (mCurrentBetState != STATE_CAN_BET && !mIsGuide) return;
        //筹码初始化
        val coinBinding = simpleBindingInflate2<LayoutSimulateNflCoinBinding>(mContext, R.layout.layout_simulate_nfl_coin)
        coinBinding.tvCoin.text = StringUtils.initChip(betCoin)
        val ivCoin = coinBinding.ivCoin
        // Level 1, and any level outside 2..4, keeps this default image and the layout's text
        // colour.
        ivCoin.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.poker_ic_money_uncheck1))
        //下注文本筹码背景赋值
        val startLoc = IntArray(2)
        when (betLevel) {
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
        //获取起始坐标
        startView.getLocationOnScreen(startLoc)
        //定位完成前先隐藏筹码
        coinBinding.root.visibility = View.INVISIBLE
        // Final-round chips are 20 dp with 6 sp text. Earlier rounds use 16 dp with 5 sp text.
        if (curRound == 3) {
            val wh = AutoSizeUtils.dp2px(context, 20f)
            binding.container.addView(coinBinding.root, wh, wh)
            coinBinding.tvCoin.textSize = 6F
            (coinBinding.container.layoutParams as ConstraintLayout.LayoutParams).run {
                width = wh
                height = wh
                coinBinding.container.layoutParams = this
            }
        } else {
            val wh = AutoSizeUtils.dp2px(context, 16f)
            binding.container.addView(coinBinding.root, wh, wh)
            coinBinding.tvCoin.textSize = 5F
            (coinBinding.container.layoutParams as ConstraintLayout.LayoutParams).run {
                width = wh
                height = wh
                coinBinding.container.layoutParams = this
            }
        }
        //获取筹码当前坐标
        mCoinViewList.add(coinBinding.root)
        // The chip's screen position is read right after adding it, before it is moved. The posted
        // block uses it as the origin.
        val ivXY = IntArray(2)
        coinBinding.root.getLocationOnScreen(ivXY)

        // Deferred so the chip's own width and height are known when centring it on startView.
        binding.container.post {
            //文字角度设置
            val animation = RotateAnimation(
                0f, (-40..40).random().toFloat(), Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                // A zero-duration rotation with fillAfter fixes the label at a random tilt between
                // −40 and 40 degrees around its centre.
                duration = 0L //设置动画持续时间
                setFillBefore(false)
                fillAfter = true
                repeatCount = 0 //设置重复次数
                startOffset = 0 //执行前的等待时间
            }
            coinBinding.tvCoin.startAnimation(animation)
            //设置筹码位置
            coinBinding.root.x =
                (startLoc[0] - ivXY[0] + startView.width / 2 - coinBinding.root.width / 2).toFloat()
            // Together with x, this centres the chip on startView. For example, startView at x 100
            // that is 60 wide, origin 0 and chip width 40 give x = 100 + 30 − 20 = 110.
            coinBinding.root.y =
                (startLoc[1] - ivXY[1] + startView.height / 2 - coinBinding.root.height / 2).toFloat()
            // The chip becomes visible only after it is placed, so it never flashes at the
            // container's origin.
            coinBinding.root.visibility = View.VISIBLE
            AnimatorUtils.flyToTargetViewForRandom(coinBinding.root, endView, 0)
        }

        // Limits the chip sound to one per 600 ms. For example, with lastPlayTime 1000, a call at
        // 1500 is silent and one at 1601 plays.
        if (playMusic && BaseApplication.getCurrentTime() > lastPlayTime + 600) {
            lastPlayTime = BaseApplication.getCurrentTime()
            SoundUtils.playSoundShort(mContext, R.raw.chips_bet)
        }
    }

    /**
     * Click handlers handed to the layout through the binding config. Each selectMoney method
     * resets all four selectors, then highlights one and sets mCurLevel.
     */
    inner class ClickProxy {
        fun goBack() {
            finish()
        }


        fun goCoinStore() {
            // The jump happens only when isSwitchClose returns false for that flag.
            if (!VersionCheckModel.isSwitchClose(262144)) {
                ActivityJumpUtils.jump(mContext, 15, null)
            }
        }

        fun share() {
            ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url))
        }

        fun showHistory() {
            historyDialot.show()
        }

        fun showRulesDialog() {
            SimulateNflRulesDialog(context).show()
        }

        fun selectMoney1() {
            resetMoneyView()
            binding.ivMoney1.background = hcGetDrawable(R.mipmap.poker_ic_money_check1)
            setSelectViewScale(binding.ivMoney1, true)
        }

        fun selectMoney2() {
            resetMoneyView()
            binding.ivMoney2.background = hcGetDrawable(R.mipmap.poker_ic_money_check2)
            setSelectViewScale(binding.ivMoney2, true)
        }

        fun selectMoney3() {
            resetMoneyView()
            binding.ivMoney3.background = hcGetDrawable(R.mipmap.poker_ic_money_check3)
            setSelectViewScale(binding.ivMoney3, true)
        }

        fun selectMoney4() {
            resetMoneyView()
            binding.ivMoney4.background = hcGetDrawable(R.mipmap.poker_ic_money_check4)
            setSelectViewScale(binding.ivMoney4, true)
        }
    }

    /**
     * Puts all four selectors back to the unchecked image at 0.75 scale and 0.9 alpha.
     */
    private fun resetMoneyView() {
        binding.ivMoney1.background = hcGetDrawable(R.mipmap.poker_ic_money_uncheck1)
        binding.ivMoney2.background = hcGetDrawable(R.mipmap.poker_ic_money_uncheck2)
        binding.ivMoney3.background = hcGetDrawable(R.mipmap.poker_ic_money_uncheck3)
        binding.ivMoney4.background = hcGetDrawable(R.mipmap.poker_ic_money_uncheck4)
        for (textView in mMoneyViewList) {
            setSelectViewScale(textView, false)
        }
    }

    /**
     * Selecting records the view's position as mCurLevel. For example, ivMoney3 gives 2, so the
     * next bet uses betLevels[2]. The selected chip is raised 20 px and enlarged to 1.1, and all
     * other chips are reset.
     */
    private fun setSelectViewScale(view: TextView, isCheck: Boolean) {
        if (isCheck) {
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
}
