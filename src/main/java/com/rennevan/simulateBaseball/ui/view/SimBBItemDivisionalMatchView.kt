/*
 * Binds the divisional-round match layout to the abstract view slots of SimBBMatchView and adds
 * conference-dependent styling on top of it. The constructor inflates the layout and points each
 * host, guest, score-lines and vs slot at a view in the binding. setIsAFC restyles the score area
 * and records the conference flag, which onFinish reads later to pick its tint colour. The score
 * container is hidden by resetView and shown again by onStartGame. updateView shrinks each team
 * name's text size as the name gets longer.
 */
package com.rennevan.simulateBaseball.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.SimBbItemDivisionalBinding
import com.rennevan.gogoal.model.SimulateNflTeam

class SimBBItemDivisionalMatchView : SimBBMatchView {

    /**
     * Assigned in the constructor and never replaced, so every slot and getter below reads views
     * from this one inflated layout.
     */
    var binding: SimBbItemDivisionalBinding

    /**
     * Written only by setIsAFC and read by onFinish, so setIsAFC must run before a game finishes
     * for the finish tint to match.
     */
    private var isAfc = false

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Passing this with attach set to true makes the inflated layout a child of this view.
        binding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.sim_bb_item_divisional, this, true)

        // These overrides have no initializer and get their values here, so they are still unset
        // while the superclass constructor is running.
        hostBetTotalTextView = binding.tvHostTotal
        hostOddsTextView = binding.tvHostOdds
        hostAvatarImageView = binding.ivHostAvatar
        hostNameTextView = binding.tvHostName
        hostMyAmountTextView = binding.tvHostMyAmount
        hostMyAmountContainer = binding.hostMyAmountContainer
        hostScoreTextView = binding.tvHostScore
        // Each side has two bet views, listed in binding order.
        hostBetViewList = mutableListOf(binding.hostBetView1, binding.hostBetView2)
        hostContainer = binding.hostContainer

        guestBetTotalTextView = binding.tvGuestTotal
        guestOddsTextView = binding.tvGuestOdds
        guestAvatarImageView = binding.ivGuestAvatar
        guestNameTextView = binding.tvGuestName
        guestMyAmountTextView = binding.tvGuestMyAmount
        guestMyAmountContainer = binding.guestMyAmountContainer
        guestScoreTextView = binding.tvGuestScore
        guestBetViewList = mutableListOf(binding.guestBetView1, binding.guestBetView2)
        guestContainer = binding.guestContainer

        scoreLinesView = binding.scoreLinesView

        vsView = binding.ivVs
    }

    override val hostBetTotalTextView: TextView

    override val hostOddsTextView: TextView

    override val hostAvatarImageView: ImageView

    override val hostNameTextView: TextView

    override val hostMyAmountTextView: TextView

    override val hostMyAmountContainer: View

    override val hostScoreTextView: TextView

    override val hostBetViewList: List<View>

    override val hostContainer: View

    /**
     * Unlike the slots set in the constructor, the win views are custom getters that read the
     * binding on each access.
     */
    override val hostWinBgView: View get() = binding.hostWinBg

    override val hostWinView: View get() = binding.ivHostWin

    override val guestBetTotalTextView: TextView

    override val guestOddsTextView: TextView

    override val guestAvatarImageView: ImageView

    override val guestNameTextView: TextView

    override val guestMyAmountTextView: TextView

    override val guestMyAmountContainer: View

    override val guestScoreTextView: TextView

    override val guestBetViewList: List<View>

    override val guestContainer: View

    override val guestWinBgView: View get() = binding.guestWinBg

    override val guestWinView: View get() = binding.ivGuestWin

    constructor(context: Context) : this(context, null)

    override val scoreLinesView: SimBBScoreLinesView

    override val vsView: View

    fun setIsAFC(isAfc: Boolean) {
        this.isAfc = isAfc
        if (isAfc) {
            // Only this branch sets the highlight-lines colour, so the other branch leaves that
            // colour as it was.
            binding.scoreLinesView.binding.hightLightLinesView.setBackgroundColor(Color.parseColor("#db2617"))
            binding.scoreContainer.setBackgroundResource(R.drawable.shape_db2617_radius_3dp)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_red)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_red)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_red)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_red)
        } else {
            binding.scoreContainer.setBackgroundResource(R.drawable.shape_3758fd_radius_3dp)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_blue)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_blue)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_blue)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_blue)
        }
    }

    override fun onStartGame() {
        // Shows the score container again after resetView has made it INVISIBLE.
        binding.scoreContainer.visibility = View.VISIBLE
    }

    // Tints the separator and the non-winning side's score with the conference's darker shade
    override fun onFinish(hostScore: Int, guestScore: Int) {
        // The same colour string drives both the separator and the tinted score text.
        val color = if (isAfc) "#A82419" else "#203bc4"
        binding.separateView.setBackgroundColor(Color.parseColor(color))
        // On a tie the else branch runs, so for 3 to 3 the host score is tinted.
        if (hostScore > guestScore) {
            binding.tvGuestScore.setTextColor(Color.parseColor(color))
        } else {
            binding.tvHostScore.setTextColor(Color.parseColor(color))
        }
    }

    override fun resetView() {
        super.resetView()
        // Restores the white defaults that onFinish overwrites, so a reused view starts a new
        // match untinted.
        binding.separateView.setBackgroundColor(Color.WHITE)
        binding.tvHostScore.setTextColor(Color.WHITE)
        binding.tvGuestScore.setTextColor(Color.WHITE)
        // INVISIBLE still keeps the container's layout space, so surrounding views do not shift
        // when onStartGame shows it.
        binding.scoreContainer.visibility = View.INVISIBLE
    }

    override fun updateView() {
        super.updateView()
        hostTeam?.let {
            // The checks run from longest to shortest. An 8-letter name gets 9, a 7-letter name
            // such as "Packers" gets 11, and a 5-letter name gets 13, all in sp.
            when {
                it.name.length > 7 -> hostNameTextView.textSize = 9f
                it.name.length > 5 -> hostNameTextView.textSize = 11f
                else -> hostNameTextView.textSize = 13f
            }
        }
        // Same thresholds as the host side. If guestTeam is null the text size keeps whatever
        // value it had before.
        guestTeam?.let {
            when {
                it.name.length > 7 -> guestNameTextView.textSize = 9f
                it.name.length > 5 -> guestNameTextView.textSize = 11f
                else -> guestNameTextView.textSize = 13f
            }
        }
    }
}
