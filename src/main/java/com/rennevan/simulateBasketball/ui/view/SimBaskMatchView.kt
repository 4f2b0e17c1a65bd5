/*
 * Shows a host-versus-guest basketball matchup card with team names, logos, odds, total and own
 * bet amounts, and after a simulated game the final score with the winner highlighted. Subclasses
 * supply the concrete child views through the abstract properties and the optional win views, and
 * this base class drives them. Callers set the teams with setSimulateNflTeam, which resets the
 * card and then fills it. Amount updates write into the same team objects and redraw. startGame
 * hands both teams to scoreLinesView and waits for its finish callback, which writes the scores,
 * marks the winner, and notifies finishListener before onFinish.
 */
package com.rennevan.simulateBasketball.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.model.SimulateNflTeam
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.StringUtils

/**
 * 模拟篮球对阵信息控件
 */

abstract class SimBaskMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * startGame needs both teams to be non-null before it does anything, and the amount updates
     * write into these same objects.
     */
    var hostTeam: SimulateNflTeam? =null
    var guestTeam: SimulateNflTeam? = null

    // [hostWon, winnerLogo, winnerName]
    var finishListener: ((Boolean,String,String)->Unit)? = null

    /**
     * Restores the pre-game look: full opacity, scores at zero, and score lines hidden behind the
     * VS view. It also hides the win markers and clears their blinking animation, so an earlier
     * result does not carry over.
     */
    protected open fun resetView() {
        hostContainer.alpha = 1.0f
        guestContainer.alpha = 1.0f
        hostScore = 0
        guestScore = 0
        hostScoreTextView.text = "0"
        guestScoreTextView.text = "0"
        scoreLinesView.visibility = View.GONE
        vsView.visibility = View.VISIBLE
        hostWinView?.visibility = View.INVISIBLE
        hostWinBgView?.clearAnimation()
        hostWinBgView?.visibility = View.INVISIBLE
        guestWinView?.visibility = View.INVISIBLE
        guestWinBgView?.clearAnimation()
        guestWinBgView?.visibility = View.INVISIBLE
    }

    /**
     * The reset runs before updateView, so the new teams are drawn on a cleared card.
     */
    fun setSimulateNflTeam(hostTeam: SimulateNflTeam?, guestTeam: SimulateNflTeam?){
        this.hostTeam = hostTeam
        this.guestTeam = guestTeam
        resetView()
        updateView()
    }
    /**
     * Called before startGameListener and before the views switch to the in-game state.
     */
    abstract fun onStartGame()
    abstract fun onFinish(hostScore:Int,guestScore:Int)

    abstract val hostContainer: View
    abstract val hostAvatarImageView: ImageView
    abstract val hostNameTextView: TextView
    abstract val hostScoreTextView: TextView
    abstract val hostBetTotalTextView: TextView
    abstract val hostOddsTextView: TextView
    abstract val hostMyAmountContainer: View
    abstract val hostMyAmountTextView: TextView
    abstract val guestContainer: View
    abstract val guestAvatarImageView: ImageView
    abstract val guestNameTextView: TextView
    abstract val guestScoreTextView: TextView
    abstract val guestBetTotalTextView: TextView
    abstract val guestOddsTextView: TextView
    abstract val guestMyAmountContainer: View
    abstract val guestMyAmountTextView: TextView
    abstract val vsView: View
    abstract val scoreLinesView: SimBaskScoreLinesView

    open val hostWinView: View?
        get() = null
    open val guestWinView: View?
        get() = null
    open val hostWinBgView: View?
        get() = null
    open val guestWinBgView: View?
        get() = null

    var startGameListener: (() -> Unit)? = null

    /**
     * fullTime and goingTime are passed unchanged to scoreLinesView.start. If either team is
     * missing, the method returns before touching any view.
     */
    fun startGame(fullTime:Long,goingTime:Long) {
        if(hostTeam == null || guestTeam == null){
            return
        }
        onStartGame()
        startGameListener?.invoke()
        // Both sides dim to half opacity during play. The finish callback restores only the winner
        // to 1.0, so the loser stays dimmed.
        hostContainer.alpha = 0.5f
        guestContainer.alpha = 0.5f
        vsView.visibility = View.INVISIBLE
        scoreLinesView.visibility = View.VISIBLE
        // Each start replaces this listener, so only the most recent game's callback reaches this
        // view. It receives the host and guest scores.
        scoreLinesView.finishListener = { hs, gs ->
            var logo = ""
            var name = ""
            hostScore = hs
            guestScore = gs
            hostScoreTextView.text = hostScore.toString()
            guestScoreTextView.text = guestScore.toString()
            scoreLinesView.visibility = View.GONE
            if (hostScore > guestScore) {
                // The host wins only with a strictly greater score. Equal scores take the else
                // branch and mark the guest, so 98–98 reports hostWon as false.
                hostContainer.alpha  = 1.0f
                hostWinView?.visibility = View.VISIBLE
                hostWinBgView?.let {
                    it.visibility = android.view.View.VISIBLE
                    // Pulses the background from transparent to opaque over 700 ms and back, with
                    // no end, until resetView clears it.
                    val anim = AlphaAnimation(0f, 1f)
                    anim.duration = 700L
                    anim.repeatCount = Animation.INFINITE
                    anim.repeatMode = Animation.REVERSE
                    it.startAnimation(anim)
                }
                // A missing logo or name reaches finishListener as an empty string.
                logo = hostTeam?.logo?:""
                name = hostTeam?.name?:""
            } else {
                guestContainer.alpha  = 1.0f
                guestWinView?.visibility = View.VISIBLE
                guestWinBgView?.let {
                    it.visibility = android.view.View.VISIBLE
                    val anim = AlphaAnimation(0f, 1f)
                    anim.duration = 700L
                    anim.repeatCount = Animation.INFINITE
                    anim.repeatMode = Animation.REVERSE
                    it.startAnimation(anim)
                }
                logo = guestTeam?.logo?:""
                name = guestTeam?.name?:""
            }
            finishListener?.invoke(hostScore>guestScore,logo,name)
            onFinish(hostScore,guestScore)

        }
        // The !! cannot throw here because of the early return for null teams above.
        scoreLinesView.start(fullTime,goingTime, hostTeam!!, guestTeam!!)
    }

    /**
     * Written only by the finish callback and by resetView.
     */
    private var hostScore = 0
    private var guestScore = 0
    var betAreaClickListener: ((Int) -> Unit)? = null

    /**
     * The host is checked first, so if both teams share an id the host is returned. An unknown id
     * gives null.
     */
    private fun getTeamById(teamId: Int): SimulateNflTeam? {
        return if (hostTeam?.id == teamId) {
            hostTeam
        } else if (guestTeam?.id == teamId) {
            guestTeam
        } else null
    }

    /**
     * Redraws even when no team matches the id.
     */
    fun updateAmount(teamId: Int, amount: Double) {
        getTeamById(teamId)?.let { it.amount = amount }
        updateView()
    }

    /**
     * Unlike updateAmount, this redraws only when a team matches.
     */
    fun updateMyAmount(teamId: Int, amount: Double, myAmount: Double) {
        getTeamById(teamId)?.let {
            it.amount = amount
            it.myAmount = myAmount
            updateView()
        }
    }

    /**
     * Click listeners are reassigned on every redraw. Each reads the team id at click time and
     * reports 0 if that team is null.
     */
    open fun updateView() {

        // 可投注区域
        hostContainer.setOnClickListener {
            betAreaClickListener?.invoke(hostTeam?.id ?: 0)
        }
        guestContainer.setOnClickListener {
            betAreaClickListener?.invoke(guestTeam?.id ?: 0)
        }

        hostTeam?.let { hostSimulateNflTeam ->
            if (hostSimulateNflTeam.amount == null || hostSimulateNflTeam.amount == 0.0) {
                // A null or zero total hides the label as INVISIBLE, which keeps its layout space.
                hostBetTotalTextView.visibility = View.INVISIBLE
            } else {
                hostBetTotalTextView.text = StringUtils.initChip(hostSimulateNflTeam.amount!!)
                hostBetTotalTextView.visibility = View.VISIBLE
            }

            if (hostSimulateNflTeam.myAmount == null || hostSimulateNflTeam.myAmount == 0.0) {
                hostMyAmountContainer.visibility = View.INVISIBLE
            } else {
                hostMyAmountTextView.text = StringUtils.initChip(hostSimulateNflTeam.myAmount!!)
                hostMyAmountContainer.visibility = View.VISIBLE
            }
            // Odds show two decimals, so 1.5 becomes "1.50" and a null value shows as "0.00".
            hostOddsTextView.text = String.format("%.2f", hostSimulateNflTeam.odds?: 0.0)
            // Passes a host-specific default drawable along with the logo.
            GlideUtil.setImage(context,hostAvatarImageView, hostSimulateNflTeam.logo, ResourceUtils.hcDrawable(com.rennevan.gogoal.R.mipmap.sim_bb_ic_host_def))
            hostNameTextView.text = hostSimulateNflTeam.name
        }

        // The guest side mirrors the host logic, with its own default drawable.
        guestTeam?.let { guestSimulateNflTeam ->
            if (guestSimulateNflTeam.amount == null || guestSimulateNflTeam.amount == 0.0) {
                guestBetTotalTextView.visibility = View.INVISIBLE
            } else {
                guestBetTotalTextView.text = StringUtils.initChip(guestSimulateNflTeam.amount!!)
                guestBetTotalTextView.visibility = View.VISIBLE
            }

            if (guestSimulateNflTeam.myAmount == null || guestSimulateNflTeam.myAmount == 0.0) {
                guestMyAmountContainer.visibility = View.INVISIBLE
            } else {
                guestMyAmountTextView.text = StringUtils.initChip(guestSimulateNflTeam.myAmount!!)
                guestMyAmountContainer.visibility = View.VISIBLE
            }
            guestOddsTextView.text = String.format("%.2f", guestSimulateNflTeam.odds?:0.0)
            GlideUtil.setImage(context,guestAvatarImageView, guestSimulateNflTeam.logo, ResourceUtils.hcDrawable(com.rennevan.gogoal.R.mipmap.sim_bb_ic_guest_def))
            guestNameTextView.text = guestSimulateNflTeam.name
        }
    }

    /**
     * A null team's id counts as 0, so a teamId of 0 matches a side that has no team.
     */
    fun containTeam(teamId:Int):Boolean{
        return hostTeam?.id?:0 == teamId || guestTeam?.id?:0 == teamId
    }

    /**
     * Candidate views for each side, used by getRandomBetView.
     */
    abstract val hostBetViewList: List<View>
    abstract val guestBetViewList: List<View>

    /**
     * Returns a uniformly random view from the list of the side whose id matches, checking the
     * host first. It returns null for an unknown id.
     */
    fun getRandomBetView(teamId: Int):View? {
        return if (hostTeam?.id == teamId) {
            hostBetViewList[(0 until hostBetViewList.size).random()]
        } else if (guestTeam?.id == teamId) {
            guestBetViewList[(0 until guestBetViewList.size).random()]
        } else null
    }

    fun resetGame() {

    }
}
