/*
 * Championship match card that fills the abstract view slots of SimBBMatchView from the
 * sim_bb_item_champion data-binding layout, and switches the score area between red and blue
 * styling. The base class works through these slots, and this class adds a visual step at each
 * stage: onStartGame reveals the score container, onFinish tints the losing score and the
 * separator, and resetView restores white text and hides the container again. setIsAFC stores a
 * flag that onFinish reads later, so it should be called before a game finishes.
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
import com.rennevan.gogoal.databinding.SimBbItemChampionBinding

/**
 * Des：对赛详情详情
 */
class SimBBItemChampionMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SimBBMatchView(context, attrs) {
    var binding: SimBbItemChampionBinding

    /**
     * This init block sits above the property initializers, which run in source order, so binding
     * is assigned before those initializers read it.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sim_bb_item_champion, this, true)
    }

    override val hostBetTotalTextView: TextView = binding.tvHostTotal
    override val hostOddsTextView: TextView = binding.tvHostOdds
    override val hostAvatarImageView: ImageView = binding.ivHostAvatar
    override val hostNameTextView: TextView = binding.tvHostName
    override val hostMyAmountTextView: TextView = binding.tvHostMyAmount
    override val hostMyAmountContainer: View = binding.hostMyAmountContainer
    override val hostScoreTextView: TextView = binding.tvHostScore
    /**
     * Each side has exactly two bet views, taken from the layout's bet views 2 and 3.
     */
    override val hostBetViewList: MutableList<View> = mutableListOf(binding.hostBetView2, binding.hostBetView3)
    override val hostContainer: View = binding.hostContainer
    override val guestBetTotalTextView: TextView = binding.tvGuestTotal
    override val guestOddsTextView: TextView = binding.tvGuestOdds
    override val guestAvatarImageView: ImageView = binding.ivGuestAvatar
    override val guestNameTextView: TextView = binding.tvGuestName
    override val guestMyAmountTextView: TextView = binding.tvGuestMyAmount
    override val guestMyAmountContainer: View = binding.guestMyAmountContainer
    override val guestScoreTextView: TextView = binding.tvGuestScore
    override val guestBetViewList: MutableList<View> = mutableListOf(binding.guestBetView2, binding.guestBetView3)
    override val guestContainer: View = binding.guestContainer
    override val scoreLinesView: SimBBScoreLinesView = binding.scoreLinesView
    override val vsView: View = binding.ivVs


    /**
     * These win views use getters, so each access reads them from binding again instead of storing
     * them.
     */
    override val hostWinBgView: View get() = binding.hostWinBg

    override val hostWinView: View get() = binding.ivHostWin

    override val guestWinBgView: View get() = binding.guestWinBg

    override val guestWinView: View get() = binding.ivGuestWin

    private var isAfc = false

    /**
     * The true branch also recolors the highlight line, while the blue branch changes only the
     * score container and the four score-total backgrounds and leaves the line's color as it was.
     */
    fun setIsAFC(isAfc: Boolean) {
        this.isAfc = isAfc
        if (isAfc) {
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

    /**
     * Makes the score container visible again after resetView set it to INVISIBLE.
     */
    override fun onStartGame() {
        binding.scoreContainer.visibility = View.VISIBLE
    }

    /**
     * The losing side's score is tinted; a tie counts as a host loss, so 3–3 tints the host, while
     * 5–2 tints the guest.
     */
    override fun onFinish(hostScore: Int, guestScore: Int) {
        val bg = if (isAfc) "#A82419" else "#203bc4"
        binding.separateView.setBackgroundColor(Color.parseColor(bg))
        if (hostScore > guestScore) binding.tvGuestScore.setTextColor(Color.parseColor(bg))
        else binding.tvHostScore.setTextColor(Color.parseColor(bg))
    }

    /**
     * INVISIBLE rather than GONE keeps the score container's space in the layout, so the card
     * keeps its size across resets.
     */
    override fun resetView() {
        super.resetView()
        binding.separateView.setBackgroundColor(Color.WHITE)
        binding.tvHostScore.setTextColor(Color.WHITE)
        binding.tvGuestScore.setTextColor(Color.WHITE)
        binding.scoreContainer.visibility = View.INVISIBLE
    }
}
