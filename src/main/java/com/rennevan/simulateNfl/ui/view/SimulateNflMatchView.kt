/*
 * Abstract FrameLayout for a two-team match: subclasses supply the concrete child views through
 * abstract properties, and this class fills them with team data, handles bet-area taps and runs
 * the match sequence. setSimulateNflTeam stores both teams, resets the visuals and renders names,
 * odds, logos and bet totals. updateAmount and updateMyAmount change the matching team object in
 * place and re-render. startGame dims both sides, swaps the vs view for scoreLinesView and wires
 * its callbacks: each score event adds to a running total shown with a flip animation, and the
 * finish event highlights the winner and notifies listeners. hostScore and guestScore are shared
 * by those callbacks and are zeroed in this class only by resetView, so setSimulateNflTeam should
 * run before a new game.
 */
package com.rennevan.simulateNfl.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.rennevan.gogoal.model.SimulateNflTeam
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.StringUtils

abstract class SimulateNflMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Public setters skip resetView and updateView, so assigning a team directly does not redraw
     * anything.
     */
    var hostTeam: SimulateNflTeam? = null
    var guestTeam: SimulateNflTeam? = null

    /**
     * Running totals fed by scoreListener; the finish callback compares them to pick the winner.
     */
    private var hostScore = 0
    private var guestScore = 0

    // 押注区域
    abstract val hostBetViewList: List<View>
    /**
     * Read only by getRandomBetView, which needs each list to be non-empty.
     */
    abstract val guestBetViewList: List<View>

    // 4个主体
    abstract val hostContainer: View
    abstract val guestContainer: View
    abstract val vsView: View
    /**
     * Drives the match; startGame replaces its scoreListener and finishListener on every call.
     */
    abstract val scoreLinesView: NflScoreLinesView

    abstract val hostAvatarImageView: ImageView
    abstract val guestAvatarImageView: ImageView
    abstract val hostNameTextView: TextView
    abstract val guestNameTextView: TextView
    abstract val hostOddsTextView: TextView
    abstract val guestOddsTextView: TextView
    abstract val hostBetTotalTextView: TextView
    abstract val guestBetTotalTextView: TextView
    abstract val hostScoreTextView: TextView
    abstract val guestScoreTextView: TextView

    //我的下注
    abstract val hostMyAmountTextView: TextView
    abstract val guestMyAmountTextView: TextView
    abstract val hostMyAmountContainer: View
    abstract val guestMyAmountContainer: View

    //胜利标识
    open val hostWinView: View? = null
    open val guestWinView: View? = null

    //胜利的背景
    open val hostWinBgView: View? = null
    open val guestWinBgView: View? = null

    var startGameListener: (() -> Unit)? = null
    /**
     * Receives the tapped side's team id, or 0 when that team is null.
     */
    var betAreaClickListener: ((Int) -> Unit)? = null
    /**
     * Receives the winner's logo and name, each an empty string when the team or field is null.
     */
    var finishListener: ((isHostWin: Boolean, logo: String, name: String) -> Unit)? = null

    /**
     * Runs before startGameListener and before this class changes any visuals.
     */
    abstract fun onStartGame()

    /**
     * Runs after finishListener, with the final totals.
     */
    abstract fun onFinish(hostScore: Int, guestScore: Int)

    /**
     * 设置对阵双方
     */
    fun setSimulateNflTeam(hostTeam: SimulateNflTeam?, guestTeam: SimulateNflTeam?) {
        this.hostTeam = hostTeam
        this.guestTeam = guestTeam

        // Reset comes first so scores, win markers and the pulse animation from a previous match
        // are cleared before the new data is drawn.
        resetView()
        updateView()
    }

    protected open fun resetView() {
        hostContainer.alpha = 1f
        guestContainer.alpha = 1f
        hostScore = 0
        guestScore = 0
        hostScoreTextView.text = "0"
        guestScoreTextView.text = "0"
        scoreLinesView.visibility = View.GONE
        vsView.visibility = View.VISIBLE
        hostWinView?.visibility = View.INVISIBLE
        hostWinBgView?.apply {
            // Stops the endless alpha pulse started when the match finishes.
            this.clearAnimation()
            visibility = View.INVISIBLE
        }
        guestWinView?.visibility = View.INVISIBLE
        guestWinBgView?.apply {
            this.clearAnimation()
            visibility = View.INVISIBLE
        }
    }

    /**
     * 游戏开始
     */
    fun startGame(fullTime: Long, goingTime: Long) {
        // This guard is what keeps the !! on the start call below from throwing.
        if (hostTeam == null || guestTeam == null) return

        onStartGame()
        startGameListener?.invoke()

        // Both sides are dimmed during play; only the winner is restored to full alpha on finish.
        hostContainer.alpha = 0.5f
        guestContainer.alpha = 0.5f
        vsView.visibility = View.INVISIBLE
        scoreLinesView.visibility = View.VISIBLE
        // Scores accumulate, e.g. host events of 3 then 7 give hostScore 10 and the label flips to
        // "10".
        scoreLinesView.scoreListener = { isHost, score ->
            if (isHost) {
                hostScore += score
                startFlop(hostScoreTextView, hostScore)
            } else {
                guestScore += score
                startFlop(guestScoreTextView, guestScore)
            }
        }
        scoreLinesView.finishListener = {
            scoreLinesView.visibility = View.GONE
            val isHostWin = hostScore > guestScore
            val logo: String
            val name: String
            if (isHostWin) {
                hostContainer.alpha = 1f
                hostWinView?.visibility = View.VISIBLE
                hostWinBgView?.apply {
                    visibility = View.VISIBLE
                    // Fades 0→1 over 700 ms, reverses and repeats until resetView clears it.
                    val anim = AlphaAnimation(0f, 1f).apply {
                        duration = 700
                        repeatCount = Animation.INFINITE
                        repeatMode = Animation.REVERSE
                    }
                    this.startAnimation(anim)
                }
                logo = hostTeam?.logo ?: ""
                name = hostTeam?.name ?: ""
            } else {
                guestContainer.alpha = 1f
                guestWinView?.visibility = View.VISIBLE
                guestWinBgView?.apply {
                    visibility = View.VISIBLE
                    val anim = AlphaAnimation(0f, 1f).apply {
                        duration = 700
                        repeatCount = Animation.INFINITE
                        repeatMode = Animation.REVERSE
                    }
                    this.startAnimation(anim)
                }
                logo = guestTeam?.logo ?: ""
                name = guestTeam?.name ?: ""
            }
            finishListener?.invoke((hostScore>guestScore),logo,name)
            onFinish(hostScore, guestScore)
        }
        scoreLinesView.start(fullTime, goingTime, hostTeam!!, guestTeam!!)
    }

    /**
     * Flip effect: scaleY shrinks 1→0 in 100 ms, the text is swapped when the shrink ends, then
     * grows 0→1 in 100 ms, 200 ms in total. The score value is captured at call time.
     */
    private fun startFlop(scoreTextView: TextView, score: Int) {
        val firstScale =
            ObjectAnimator.ofFloat(scoreTextView, "scaleY", 1f, 0f).apply {
                duration = 100
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        scoreTextView.text = score.toString()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                })
            }
        val secondScale = ObjectAnimator.ofFloat(scoreTextView, "scaleY", 0f, 1f).apply {
            duration = 100
        }
        AnimatorSet().apply {
            playSequentially(firstScale, secondScale)
            start()
        }

    }

    /**
     * The host is checked first, so if both teams share an id the host is returned; null when
     * neither matches.
     */
    private fun getTeamById(teamId: Int): SimulateNflTeam? {
        return if (hostTeam?.id == teamId) {
            hostTeam
        } else if (guestTeam?.id == teamId) {
            guestTeam
        } else
            null
    }

    /**
     * Re-renders even when no team matches the id.
     */
    fun updateAmount(teamId: Int, amount: Double) {
        getTeamById(teamId)?.run {
            this.amount = amount
        }
        updateView()
    }

    /**
     * Unlike updateAmount, this re-renders only when a team matches.
     */
    fun updateMyAmount(teamId: Int, amount: Double, myAmount: Double) {
        getTeamById(teamId)?.run {
            this.amount = amount
            this.myAmount = myAmount
            updateView()
        }

    }

    /**
     * bringToFront moves each label to the top of its parent's child order, so the total labels
     * draw above their siblings.
     */
    fun updateBringToFont() {
        guestBetTotalTextView.bringToFront()
        hostBetTotalTextView.bringToFront()
    }

    open fun updateView() {
        updateBringToFont()
        // Click listeners are reinstalled on every render, so a tap always reads the current team
        // id.
        hostContainer.setOnClickListener {
            betAreaClickListener?.invoke(hostTeam?.id ?: 0)
        }
        guestContainer.setOnClickListener {
            betAreaClickListener?.invoke(guestTeam?.id ?: 0)
        }
        hostTeam?.run {
            // 汇总
            if (amount != null && amount != 0.0) {
                hostBetTotalTextView.text = StringUtils.initChip(amount!!)
                hostBetTotalTextView.visibility = View.VISIBLE
            } else {
                hostBetTotalTextView.visibility = View.INVISIBLE
            }
            if (myAmount != null && myAmount != 0.0) {
                hostMyAmountTextView.text = StringUtils.initChip(myAmount!!)
                hostMyAmountContainer.visibility = View.VISIBLE
            } else {
                hostMyAmountContainer.visibility = View.INVISIBLE
            }
            // 赔率
            hostOddsTextView.text = String.format("%.2f", odds ?: 0.0)
            // 头像
            GlideUtil.setImage(context, hostAvatarImageView, logo)
            // 名字
            hostNameTextView.text = name
        }
        guestTeam?.run {
            // 汇总
            if (amount != null && amount != 0.0) {
                // Same rules as the host side: the total and my-amount views are hidden when null
                // or zero.
                guestBetTotalTextView.text = StringUtils.initChip(amount!!)
                guestBetTotalTextView.visibility = View.VISIBLE
            } else {
                guestBetTotalTextView.visibility = View.INVISIBLE
            }
            if (myAmount != null && myAmount != 0.0) {
                guestMyAmountTextView.text = StringUtils.initChip(myAmount!!)
                guestMyAmountContainer.visibility = View.VISIBLE
            } else {
                guestMyAmountContainer.visibility = View.INVISIBLE
            }
            // 赔率
            guestOddsTextView.text = String.format("%.2f", odds ?: 0.0)
            // 头像
            GlideUtil.setImage(context,guestAvatarImageView, logo)
            // 名字
            guestNameTextView.text = name
        }
    }

    /**
     * A null team counts as id 0, so teamId 0 matches whenever either team is missing.
     */
    fun containTeam(teamId: Int) = (hostTeam?.id ?: 0) == teamId || (guestTeam?.id ?: 0) == teamId

    fun resetGame() {
    }

    /**
     * Picks a uniformly random view from the matching team's list; IntRange.random throws on an
     * empty range, so the list must have at least one view. Returns null when the id matches
     * neither team.
     */
    fun getRandomBetView(teamId: Int): View? {
        return when {
            hostTeam?.id == teamId -> {
                hostBetViewList[(0 until hostBetViewList.size).random()]
            }
            guestTeam?.id == teamId -> {
                guestBetViewList[(0 until guestBetViewList.size).random()]
            }
            else -> null
        }
    }
}
