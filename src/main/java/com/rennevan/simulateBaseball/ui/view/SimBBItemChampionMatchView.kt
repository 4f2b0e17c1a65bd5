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
     * Must stay above the property initializers below. Kotlin runs init blocks and initializers in
     * declaration order, and those read binding, which would still be null if this moved down.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sim_bb_item_champion, this, true)
    }

    private val hostBetTotalTextView: TextView = binding.tvHostTotal
    private val hostOddsTextView: TextView = binding.tvHostOdds
    private val hostAvatarImageView: ImageView = binding.ivHostAvatar
    private val hostNameTextView: TextView = binding.tvHostName
    private val hostMyAmountTextView: TextView = binding.tvHostMyAmount
    private val hostMyAmountContainer: View = binding.hostMyAmountContainer
    private val hostScoreTextView: TextView = binding.tvHostScore
    /**
     * Only bet views 2 and 3 are listed.
     */
    private val hostBetViewList: MutableList<View> = mutableListOf(binding.hostBetView2, binding.hostBetView3)
    private val hostContainer: View = binding.hostContainer
    private val guestBetTotalTextView: TextView = binding.tvGuestTotal
    private val guestOddsTextView: TextView = binding.tvGuestOdds
    private val guestAvatarImageView: ImageView = binding.ivGuestAvatar
    private val guestNameTextView: TextView = binding.tvGuestName
    private val guestMyAmountTextView: TextView = binding.tvGuestMyAmount
    private val guestMyAmountContainer: View = binding.guestMyAmountContainer
    private val guestScoreTextView: TextView = binding.tvGuestScore
    private val guestBetViewList: MutableList<View> = mutableListOf(binding.guestBetView2, binding.guestBetView3)
    private val guestContainer: View = binding.guestContainer
    private val scoreLinesView: SimBBScoreLinesView = binding.scoreLinesView
    private val vsView: View = binding.ivVs

    /**
     * These overrides hand this layout's views to SimBBMatchView.
     */
    override fun getHostBetTotalTextView(): TextView {
        return hostBetTotalTextView
    }

    override fun getHostOddsTextView(): TextView {
        return hostOddsTextView
    }

    override fun getHostScoreTextView(): TextView {
        return hostScoreTextView
    }

    override fun getHostAvatarImageView(): ImageView {
        return hostAvatarImageView
    }

    override fun getHostNameTextView(): TextView {
        return hostNameTextView
    }

    override fun getHostMyAmountTextView(): TextView {
        return hostMyAmountTextView
    }

    override fun getHostMyAmountContainer(): View {
        return hostMyAmountContainer
    }

    override fun getHostBetViewList(): MutableList<View> {
        return hostBetViewList
    }

    override fun getHostContainer(): View {
        return hostContainer
    }

    override fun getGuestBetTotalTextView(): TextView {
        return guestBetTotalTextView
    }

    override fun getGuestOddsTextView(): TextView {
        return guestOddsTextView
    }

    override fun getGuestScoreTextView(): TextView {
        return guestScoreTextView
    }

    override fun getGuestAvatarImageView(): ImageView {
        return guestAvatarImageView
    }

    override fun getGuestNameTextView(): TextView {
        return guestNameTextView
    }

    override fun getGuestMyAmountTextView(): TextView {
        return guestMyAmountTextView
    }

    override fun getGuestMyAmountContainer(): View {
        return guestMyAmountContainer
    }

    override fun getGuestBetViewList(): MutableList<View> {
        return guestBetViewList
    }

    override fun getGuestContainer(): View {
        return guestContainer
    }

    override fun getVsView(): View {
        return vsView
    }

    override fun getHostWinBgView(): View {
        return binding.hostWinBg
    }

    override fun getHostWinView(): View {
        return binding.ivHostWin
    }

    override fun getGuestWinBgView(): View {
        return binding.guestWinBg
    }

    override fun getGuestWinView(): View {
        return binding.ivGuestWin
    }

    override fun getScoreLinesView(): SimBBScoreLinesView {
        return scoreLinesView
    }

    /**
     * Read by onFinish to pick the separator and score tint, so setIsAFC must be called before a
     * game finishes.
     */
    private var isAfc = false

    /**
     * true applies the red theme and false the blue one to the score container and all four total
     * backgrounds. The highlight-lines colour is set only in the red branch.
     */
    fun setIsAFC(isAfc: Boolean) {
        this.isAfc = isAfc
        if (isAfc) {
            binding.scoreLinesView.getBinding().hightLightLinesView.setBackgroundColor(Color.parseColor("#db2617"))
            binding.scoreContainer.setBackgroundResource(R.drawable.shape_db2617_radius_3dp)
            binding.scoreLinesView.getBinding().hostContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_red)
            binding.scoreLinesView.getBinding().hostContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_red)
            binding.scoreLinesView.getBinding().guestContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_red)
            binding.scoreLinesView.getBinding().guestContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_red)
        } else {
            binding.scoreContainer.setBackgroundResource(R.drawable.shape_3758fd_radius_3dp)
            binding.scoreLinesView.getBinding().hostContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_blue)
            binding.scoreLinesView.getBinding().hostContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_blue)
            binding.scoreLinesView.getBinding().guestContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_blue)
            binding.scoreLinesView.getBinding().guestContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_blue)
        }
    }

    /**
     * The score container stays INVISIBLE, keeping its space, until a game starts.
     */
    override fun onStartGame() {
        binding.scoreContainer.visibility = View.VISIBLE
    }

    /**
     * Tints the lower score with the darker theme shade, so it stands out less than the white
     * winner's score. Because the comparison is strict, a tie tints the host score.
     */
    override fun onFinish(hostScore: Int, guestScore: Int) {
        // Darker shades of the red and blue used in setIsAFC.
        val bg = if (isAfc) "#A82419" else "#203bc4"
        binding.separateView.setBackgroundColor(Color.parseColor(bg))
        if (hostScore > guestScore) binding.tvGuestScore.setTextColor(Color.parseColor(bg))
        else binding.tvHostScore.setTextColor(Color.parseColor(bg))
    }

    /**
     * Undoes onFinish and onStartGame, so a reused view starts each game with white scores and a
     * hidden score container.
     */
    override fun resetView() {
        super.resetView()
        binding.separateView.setBackgroundColor(Color.WHITE)
        binding.tvHostScore.setTextColor(Color.WHITE)
        binding.tvGuestScore.setTextColor(Color.WHITE)
        binding.scoreContainer.visibility = View.INVISIBLE
    }
}
