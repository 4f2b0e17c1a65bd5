/*
 * Shows a championship-final match card on top of SimBaskMatchView. It inflates its layout with
 * data binding and hands the base class its host and guest widgets through the overridden
 * properties. setIsAFC picks a red or a blue theme for the score area and records the choice for
 * onFinish. onStartGame shows the score area, onFinish colors the losing side and shrinks
 * three-digit scores, and resetView restores white text and hides the score area again. Calling
 * setIsAFC before onFinish keeps the separator color in line with the chosen theme.
 */
package com.rennevan.simulateBasketball.ui.view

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
import com.rennevan.gogoal.databinding.SimBaskItemChampionBinding

/**
 * 冠军决赛View
 */
class SimBaskItemChampionMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimBaskMatchView(context, attrs) {
    /**
     * Inflating with attachToRoot true adds the layout as a child of this view. The binding must
     * be declared above the overrides, because Kotlin runs property initializers in declaration
     * order and every later val reads from it.
     */
    var binding: SimBaskItemChampionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.sim_bask_item_champion,
        this,
        true
    )

    override val hostBetTotalTextView: TextView = binding.tvHostTotal
    override val hostOddsTextView: TextView = binding.tvHostOdds
    override val hostAvatarImageView: ImageView = binding.ivHostAvatar
    override val hostNameTextView: TextView = binding.tvHostName
    override val hostMyAmountTextView: TextView = binding.tvHostMyAmount
    override val hostMyAmountContainer: View = binding.hostMyAmountContainer
    override val hostScoreTextView: TextView = binding.tvHostScore
    /**
     * Only bet views 2 and 3 are handed to the base class, on each side.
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

    override val scoreLinesView: SimBaskScoreLinesView = binding.scoreLinesView

    /**
     * These four are getters that read the binding on each access, unlike the stored vals above.
     */
    override val hostWinBgView: View
        get() = binding.hostWinBg
    override val hostWinView: View
        get() = binding.ivHostWin
    override val guestWinBgView: View
        get() = binding.guestWinBg
    override val guestWinView: View
        get() = binding.ivGuestWin

    override val vsView: View = binding.ivVs

    /**
     * Defaults to false, so onFinish uses the blue-theme separator color until setIsAFC(true) is
     * called.
     */
    private var isAfc: Boolean = false

    /**
     * Both branches replace the score container background and all six score-total backgrounds,
     * three for each side, so the theme can be switched either way.
     */
    fun setIsAFC(isAfc: Boolean) {
        this.isAfc = isAfc
        if (isAfc) {
            // Only the AFC branch sets the highlight line color; the other branch leaves it as it
            // is.
            binding.scoreLinesView.binding.hightLightLinesView.setBackgroundColor(Color.parseColor("#c8102e"))
            binding.scoreContainer.setBackgroundResource(R.drawable.shape_940011_radius_3dp)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer1.background =
                ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_red)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer2.background =
                ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_red)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer3.background =
                ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_red)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer1.background =
                ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_red)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer2.background =
                ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_red)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer3.background =
                ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_red)
        } else {
            binding.scoreContainer.setBackgroundResource(R.drawable.shape_1d428a_radius_3dp)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer1.background =
                ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_blue)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer2.background =
                ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_blue)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer3.background =
                ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_blue)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer1.background =
                ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_blue)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer2.background =
                ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_blue)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer3.background =
                ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_blue)
        }
    }

    override fun onStartGame() {
        // Shown here; resetView hides it again with INVISIBLE.
        binding.scoreContainer.visibility = View.VISIBLE
    }

    override fun onFinish(hostScore: Int, guestScore: Int) {
        // The color string is parsed at each use, and it is shared by the separator and the losing
        // score.
        val separateViewColorRes: String = if (isAfc) "#A82419" else "#112d64"
        binding.separateView.setBackgroundColor(Color.parseColor(separateViewColorRes))
        // Only the losing side's score is recolored. A tie takes the else branch, so the host
        // score is recolored then.
        if (hostScore > guestScore) {
            binding.tvGuestScore.setTextColor(Color.parseColor(separateViewColorRes))
        } else {
            binding.tvHostScore.setTextColor(Color.parseColor(separateViewColorRes))
        }

        // A score of 100 or more has three digits, so its text is reduced to 20 sp. For example,
        // host 102 and guest 98 shrinks only the host score and colors the guest score.
        if (hostScore >= 100) {
            hostScoreTextView.textSize = 20f
        }
        if (guestScore >= 100) {
            guestScoreTextView.textSize = 20f
        }
    }

    override fun resetView() {
        // Runs the base reset first, then undoes the colors set in onFinish and hides the score
        // area shown by onStartGame.
        super.resetView()
        binding.separateView.setBackgroundColor(Color.WHITE)
        binding.tvHostScore.setTextColor(Color.WHITE)
        binding.tvGuestScore.setTextColor(Color.WHITE)
        binding.scoreContainer.visibility = View.INVISIBLE
    }
}
