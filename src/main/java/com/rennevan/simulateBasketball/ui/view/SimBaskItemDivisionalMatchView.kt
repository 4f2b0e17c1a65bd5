/*
 * Shows one matchup card, with the two team sides laid out from a data-binding layout. The card
 * hands its child views to the SimBaskMatchView parent through the overridden properties and adds
 * a two-way color theme chosen by an isAfc flag. setIsAFC stores the flag and paints the score
 * backgrounds, and onFinish reads the same flag later to pick its accent color. onStartGame shows
 * the score area, onFinish colors the separator and one score, and resetView puts back white text
 * and hides the score area. updateView adds name text sizing on top of the parent's refresh.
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
import com.rennevan.gogoal.databinding.SimBaskItemDivisionalBinding

/**
 * NFL卡片
 */
class SimBaskItemDivisionalMatchView : SimBaskMatchView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this card. Kotlin
     * runs property initializers in declaration order, so this must stay above every override
     * below that reads binding.
     */
    var binding: SimBaskItemDivisionalBinding =
        DataBindingUtil.inflate<SimBaskItemDivisionalBinding>(
            LayoutInflater.from(context),
            R.layout.sim_bask_item_divisional,
            this,
            true
        )

    /**
     * Defaults to false, so the blue color is used until setIsAFC(true) is called.
     */
    private var isAfc: Boolean = false

    override val hostBetTotalTextView: TextView =
        binding.tvHostTotal

    override val hostOddsTextView: TextView =
        binding.tvHostOdds

    override val hostAvatarImageView: ImageView =
        binding.ivHostAvatar

    override val hostNameTextView: TextView =
        binding.tvHostName

    override val hostMyAmountTextView: TextView =
        binding.tvHostMyAmount

    override val hostMyAmountContainer: View =
        binding.hostMyAmountContainer

    override val hostScoreTextView: TextView =
        binding.tvHostScore

    /**
     * Uses a getter that reads binding on each access, while most other overrides store their view
     * once during construction.
     */
    override val hostWinView: View
        get() = binding.ivHostWin

    override val hostWinBgView: View
        get() = binding.hostWinBg

    /**
     * Holds the host's two bet views in layout order, first then second. guestBetViewList keeps
     * the same order for the guest side.
     */
    override val hostBetViewList: MutableList<View> =
        mutableListOf(binding.hostBetView1, binding.hostBetView2)

    override val hostContainer: View =
        binding.hostContainer

    override val guestBetTotalTextView: TextView =
        binding.tvGuestTotal

    override val guestOddsTextView: TextView =
        binding.tvGuestOdds

    override val guestAvatarImageView: ImageView  =
        binding.ivGuestAvatar

    override val guestNameTextView: TextView =
        binding.tvGuestName

    override val guestMyAmountTextView: TextView =
        binding.tvGuestMyAmount

    override val guestMyAmountContainer: View =
        binding.guestMyAmountContainer

    override val guestScoreTextView: TextView =
        binding.tvGuestScore

    override val guestWinView: View
        get() = binding.ivGuestWin

    override val guestWinBgView: View
        get() = binding.guestWinBg

    override val guestBetViewList: MutableList<View> =
        mutableListOf(binding.guestBetView1, binding.guestBetView2)

    override val guestContainer: View =
        binding.guestContainer

    override val scoreLinesView: SimBaskScoreLinesView =
        binding.scoreLinesView

    override val vsView: View =
        binding.ivVs

    /**
     * Call this before onFinish, because onFinish takes its color from the flag stored here. true
     * sets red backgrounds on the score container and on all six total cells (three per side),
     * plus a red highlight-lines color. false sets the blue backgrounds on the same container and
     * cells.
     */
    fun setIsAFC(isAfc: Boolean) {
        this.isAfc = isAfc
        if (isAfc) {
            binding.scoreLinesView.binding.hightLightLinesView.setBackgroundColor(Color.parseColor("#c8102e"))
            binding.scoreContainer.setBackgroundResource(R.drawable.shape_940011_radius_3dp)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_red)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_red)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer3.background = ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_red)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_red)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_red)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer3.background = ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_red)
        } else {
            binding.scoreContainer.setBackgroundResource(R.drawable.shape_1d428a_radius_3dp)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_blue)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_blue)
            binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer3.background = ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_blue)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_blue)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_blue)
            binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer3.background = ResourceUtils.hcMipmap(R.mipmap.sim_bask_bg_score_blue)
        }
    }

    /**
     * Makes visible again the score container that resetView leaves INVISIBLE.
     */
    override fun onStartGame() {
        binding.scoreContainer.visibility = View.VISIBLE
    }

    /**
     * Colors the separator and exactly one score with the theme color, while the other score keeps
     * its current color, which is white after resetView. Only a strictly higher host score colors
     * the guest score, so ties also color the host score. Example: host 98, guest 101 colors the
     * host score and shrinks the guest score to 16.
     */
    override fun onFinish(hostScore: Int, guestScore: Int) {
        val color = if (isAfc) "#A82419" else "#112d64"
        binding.separateView.setBackgroundColor(Color.parseColor(color))
        if (hostScore > guestScore) {
            binding.tvGuestScore.setTextColor(Color.parseColor(color))
        } else{
            binding.tvHostScore.setTextColor(Color.parseColor(color))
        }

        // Three-digit scores, 100 and above, get a smaller 16sp text size.
        if(hostScore >= 100) hostScoreTextView.textSize = 16f
        if(guestScore >= 100) guestScoreTextView.textSize = 16f
    }

    /**
     * Runs the parent reset first, then restores white text and separator. INVISIBLE hides the
     * score area but keeps its layout space, so the card does not change size.
     */
    override fun resetView() {
        super.resetView()
        binding.separateView.setBackgroundColor(Color.WHITE)
        binding.tvHostScore.setTextColor(Color.WHITE)
        binding.tvGuestScore.setTextColor(Color.WHITE)
        binding.scoreContainer.visibility = View.INVISIBLE
    }

    /**
     * After the parent refresh, sizes each team name by its character count. More than 7
     * characters gives 9sp, 6 or 7 gives 11sp, and 5 or fewer gives 13sp. Example: an 8-character
     * name gets 9sp. A null team leaves that name's size as it was.
     */
    override fun updateView() {
        super.updateView()
        if(hostTeam != null){
            if(hostTeam!!.name.length > 7){
                hostNameTextView.textSize = 9f
            } else if(hostTeam!!.name.length > 5){
                hostNameTextView.textSize = 11f
            } else{
                hostNameTextView.textSize = 13f
            }
        }
        if(guestTeam != null){
            if(guestTeam!!.name.length > 7){
                guestNameTextView.textSize = 9f
            } else if(guestTeam!!.name.length > 5){
                guestNameTextView.textSize = 11f
            } else{
                guestNameTextView.textSize = 13f
            }
        }
    }
}
