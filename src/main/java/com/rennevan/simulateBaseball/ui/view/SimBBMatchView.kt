/*
 * Abstract card that shows two teams facing off: subclasses supply the concrete child views, and
 * this base binds team data into them and runs the match flow. setSimulateNflTeam stores both
 * teams, puts the card back in its pre-match state and binds the data, while updateAmount and
 * updateMyAmount change a stored team and bind again. startGame needs both teams set, dims both
 * sides and hands control to scoreLinesView. The finish callback from scoreLinesView writes the
 * final score, marks the winner and notifies finishListener and then onFinish, sharing hostScore
 * and guestScore with resetView.
 */
package com.rennevan.simulateBaseball.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.model.SimulateNflTeam
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.StringUtils

abstract class SimBBMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    abstract val hostContainer: View
    abstract val guestContainer: View

    abstract val hostScoreTextView: TextView
    abstract val guestScoreTextView: TextView
    abstract val scoreLinesView: SimBBScoreLinesView
    abstract val vsView: View

    abstract val hostBetViewList: List<View>
    abstract val guestBetViewList: List<View>

    /**
     * These winner views default to null, and every use goes through a safe call, so a subclass
     * may leave them out.
     */
    open val hostWinView: View? = null
    open val hostWinBgView: View? = null
    open val guestWinBgView: View? = null
    open val guestWinView: View? = null

    abstract val hostOddsTextView: TextView
    abstract val hostBetTotalTextView: TextView
    abstract val hostMyAmountContainer: View
    abstract val hostMyAmountTextView: TextView
    abstract val hostNameTextView: TextView

    abstract val guestOddsTextView: TextView
    abstract val guestBetTotalTextView: TextView
    abstract val guestMyAmountContainer: View
    abstract val guestMyAmountTextView: TextView
    abstract val guestNameTextView: TextView

    abstract val hostAvatarImageView: ImageView
    abstract val guestAvatarImageView: ImageView

    /**
     * Receives the id of the tapped side's team, or 0 when that side has no team.
     */
    var betAreaClickListener: ((teamId: Int) -> Unit)? = null
    var startGameListener: (() -> Unit)? = null
    /**
     * hostWin is true only for a strictly higher host score; the logo and name come through as
     * empty strings when the team's field is null.
     */
    var finishListener: ((hostWin: Boolean, winnerLogo: String, winnerName: String) -> Unit)? = null

    private var hostScore = 0
    private var guestScore = 0

    var hostTeam: SimulateNflTeam? = null
    var guestTeam: SimulateNflTeam? = null

    fun setSimulateNflTeam(hostTeam: SimulateNflTeam?, guestTeam: SimulateNflTeam?) {
        this.hostTeam = hostTeam
        this.guestTeam = guestTeam
        resetView()
        updateView()
    }

    /**
     * clearAnimation stops the winner pulse started by startGame, which repeats without end and
     * would keep running if the view were only hidden.
     */
    protected open fun resetView() {
        hostContainer.alpha = 1f
        guestContainer.alpha = 1f

        hostScore = 0
        guestScore = 0
        hostScoreTextView.text = "$hostScore"
        guestScoreTextView.text = "$guestScore"

        scoreLinesView.isVisible = false
        vsView.isVisible = true
        hostWinView?.isInvisible = true
        hostWinBgView?.clearAnimation()
        hostWinBgView?.isInvisible = true
        guestWinView?.isInvisible = true
        guestWinBgView?.clearAnimation()
        guestWinBgView?.isInvisible = true
    }

    abstract fun onStartGame()
    abstract fun onFinish(hostScore:Int,guestScore:Int)

    /**
     * Does nothing at all unless both teams are set; fullTime and goingTime go unchanged to
     * scoreLinesView.start.
     */
    fun startGame(fullTime: Long, goingTime: Long) {
        val hostTeam = hostTeam ?: return
        val guestTeam = guestTeam ?: return

        onStartGame()

        startGameListener?.invoke()

        // Both sides play at half alpha, and only the winner returns to full alpha in the finish
        // callback.
        hostContainer.alpha = 0.5f
        guestContainer.alpha = 0.5f
        vsView.isInvisible = true
        scoreLinesView.isVisible = true
        scoreLinesView.finishListener = { hostScore, guestScore ->
            this.hostScore = hostScore
            this.guestScore = guestScore
            hostScoreTextView.text = "${this.hostScore}"
            guestScoreTextView.text = "${this.guestScore}"
            scoreLinesView.isVisible = false

            var logo = ""
            var name = ""
            if (this.hostScore > this.guestScore) {
                // Only a host score strictly above the guest's reaches this branch; a tie such as
                // 3 to 3 takes the guest branch.
                hostContainer.alpha = 1f
                hostWinView?.isVisible = true
                hostWinBgView?.apply {
                    isVisible = true
                    // Fades from 0 to 1 over 700 ms and back again, and keeps repeating until
                    // resetView clears it.
                    val alphaAnim = AlphaAnimation(0f, 1f).apply {
                        duration = 700
                        repeatMode = Animation.REVERSE
                        repeatCount = Animation.INFINITE
                    }
                    startAnimation(alphaAnim)
                }
                // Reads the property as it stands at finish time, which may differ from the team
                // checked at start if setSimulateNflTeam ran meanwhile.
                logo = this@SimBBMatchView.hostTeam?.logo ?: ""
                name = this@SimBBMatchView.hostTeam?.name ?: ""
            } else {
                guestContainer.alpha = 1f
                guestWinView?.isVisible = true
                guestWinBgView?.apply {
                    isVisible = true
                    val alphaAnim = AlphaAnimation(0f, 1f).apply {
                        duration = 700
                        repeatMode = Animation.REVERSE
                        repeatCount = Animation.INFINITE
                    }
                    startAnimation(alphaAnim)
                }
                logo = this@SimBBMatchView.guestTeam?.logo ?: ""
                name = this@SimBBMatchView.guestTeam?.name ?: ""
            }

            finishListener?.invoke(this.hostScore > this.guestScore, logo, name)
            onFinish(this.hostScore,this.guestScore)

        }
        // Runs after finishListener is assigned, so the callback is in place before the score
        // lines begin.
        scoreLinesView.start(fullTime, goingTime, hostTeam, guestTeam)
    }

    /**
     * The host is checked first, so if both teams carry the same id, the host is returned.
     */
    private fun getTeamById(teamId: Int): SimulateNflTeam? =
        if (hostTeam?.id == teamId)
            hostTeam
        else if (guestTeam?.id == teamId)
            guestTeam
        else null

    /**
     * An unknown id changes no team, but the view is still rebound. In updateMyAmount, the same id
     * changes nothing and triggers no rebind.
     */
    fun updateAmount(teamId: Int, amount: Double) {
        getTeamById(teamId)?.amount = amount
        updateView()
    }

    fun updateMyAmount(teamId: Int, amount: Double, myAmount: Double) {
        getTeamById(teamId)?.apply {
            this.amount = amount
            this.myAmount = myAmount
            updateView()
        }
    }

    open fun updateView() {
        // The click listeners are replaced on each call and read the team id only when tapped.
        hostContainer.setOnClickListener { betAreaClickListener?.invoke(hostTeam?.id ?: 0) }
        guestContainer.setOnClickListener { betAreaClickListener?.invoke(guestTeam?.id ?: 0) }

        hostTeam?.run {
            // Null and 0.0 both hide the total, and isInvisible keeps its layout space; for
            // example, an amount of 0.0 leaves a blank gap.
            if (amount == null || amount == 0.0) {
                hostBetTotalTextView.isInvisible = true
            } else {
                hostBetTotalTextView.text = StringUtils.initChip(amount!!)
                hostBetTotalTextView.isVisible = true
            }

            if (myAmount == null || myAmount == 0.0) {
                hostMyAmountContainer.isInvisible = true
            } else {
                hostMyAmountTextView.text = StringUtils.initChip(myAmount!!)
                hostMyAmountContainer.isVisible = true
            }

            // Shows two decimals in the default locale, so odds of 1.5 show as "1.50" and missing
            // odds show as "0.00".
            hostOddsTextView.text = String.format("%.2f", odds ?: 0.0)

            // Passes the host-side default drawable along with the logo.
            GlideUtil.setImage(
                context, hostAvatarImageView,
                logo, ResourceUtils.hcDrawable(R.mipmap.sim_bb_ic_host_def)
            )
            hostNameTextView.text = name
        }

        // Mirrors the host binding with the guest views and the guest default drawable.
        guestTeam?.run {
            if (amount == null || amount == 0.0) {
                guestBetTotalTextView.isInvisible = true
            } else {
                guestBetTotalTextView.text = StringUtils.initChip(amount!!)
                guestBetTotalTextView.isVisible = true
            }

            if (myAmount == null || myAmount == 0.0) {
                guestMyAmountContainer.isInvisible = true
            } else {
                guestMyAmountTextView.text = StringUtils.initChip(myAmount!!)
                guestMyAmountContainer.isVisible = true
            }

            guestOddsTextView.text = String.format("%.2f", odds ?: 0.0)

            GlideUtil.setImage(
                context, guestAvatarImageView,
                logo, ResourceUtils.hcDrawable(R.mipmap.sim_bb_ic_guest_def)
            )
            guestNameTextView.text = name
        }
    }

    /**
     * A missing team counts as id 0, so containTeam(0) is true whenever either team is null.
     */
    fun containTeam(teamId: Int) =
        (hostTeam?.id ?: 0) == teamId || (guestTeam?.id ?: 0) == teamId

    /**
     * Picks a uniformly random view from the matching side's list; random() on an empty range
     * throws NoSuchElementException, so that list must not be empty.
     */
    fun getRandomBetView(teamId: Int): View? {
        hostTeam?.takeIf { it.id == teamId }?.let {
            return hostBetViewList[(0 until hostBetViewList.size).random()]
        }
        guestTeam?.takeIf { it.id == teamId }?.let {
            return guestBetViewList[(0 until guestBetViewList.size).random()]
        }
        return null
    }

    fun resetGame() {

    }

}
