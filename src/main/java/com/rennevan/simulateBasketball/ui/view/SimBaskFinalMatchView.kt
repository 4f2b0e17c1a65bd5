/*
 * Final-match variant of SimBaskMatchView. It inflates the final layout and binds its views to the
 * abstract view properties the base class reads. onStartGame restyles the score lines with a
 * yellow highlight, red host totals and blue guest totals, and hides the background image.
 * onFinish shows that image again. resetView runs the base reset, then hides both score
 * containers.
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
import com.rennevan.gogoal.databinding.SimBaskLayoutFinalBinding

class SimBaskFinalMatchView : SimBaskMatchView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // The binding is inflated into this view and attached at once. Every view assigned below
        // comes from this single binding.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.sim_bask_layout_final, this, true
        )

        hostBetTotalTextView = binding.tvHostTotal
        hostOddsTextView = binding.tvHostOdds
        hostAvatarImageView = binding.ivHostAvatar
        hostNameTextView = binding.tvHostName
        hostMyAmountTextView = binding.tvHostMyAmount
        hostMyAmountContainer = binding.hostMyAmountContainer
        hostScoreTextView = binding.tvHostScore
        // The final layout has two bet views per side, so this list and guestBetViewList each hold
        // exactly two entries.
        hostBetViewList = mutableListOf(
            binding.hostBetView1,
            binding.hostBetView2
        )
        hostContainer = binding.hostContainer

        guestBetTotalTextView = binding.tvGuestTotal
        guestOddsTextView = binding.tvGuestOdds
        guestAvatarImageView = binding.ivGuestAvatar
        guestNameTextView = binding.tvGuestName
        guestMyAmountTextView = binding.tvGuestMyAmount
        guestMyAmountContainer = binding.guestMyAmountContainer
        guestScoreTextView = binding.tvGuestScore
        guestBetViewList = mutableListOf(
            binding.guestBetView1,
            binding.guestBetView2
        )
        guestContainer = binding.guestContainer

        // The score lines view has its own binding, which onStartGame reaches into to restyle its
        // highlight and totals.
        scoreLinesView = binding.scoreLinesView
        vsView = binding.ivVs


    }

    /**
     * Only visuals change here. All three host total containers use the red score background and
     * all three guest ones use the blue one, while the highlight line turns yellow. The background
     * image becomes invisible rather than gone, so the layout does not shift.
     */
    override fun onStartGame() {
        binding.scoreLinesView.binding.hightLightLinesView.setBackgroundColor(Color.parseColor("#ffea00"))
        binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_red)
        binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_red)
        binding.scoreLinesView.binding.hostContainer.tvScoreTotalContainer3.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_red)
        binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_blue)
        binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_blue)
        binding.scoreLinesView.binding.guestContainer.tvScoreTotalContainer3.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_blue)
        binding.ivBg.visibility = View.INVISIBLE
    }

    /**
     * Set once in the constructor and used afterwards by onStartGame, onFinish and resetView.
     * Reassigning it would leave the view properties below pointing at the old views.
     */
    var binding: SimBaskLayoutFinalBinding

    override val hostBetTotalTextView: TextView

    override val hostOddsTextView: TextView

    override val hostAvatarImageView: ImageView

    override val hostNameTextView: TextView

    override val hostMyAmountTextView: TextView

    override val hostMyAmountContainer: View

    override val hostScoreTextView: TextView

    override val hostBetViewList: MutableList<View>

    override val hostContainer: View

    override val guestBetTotalTextView: TextView

    override val guestOddsTextView: TextView

    override val guestAvatarImageView: ImageView

    override val guestNameTextView: TextView

    override val guestMyAmountTextView: TextView

    override val guestMyAmountContainer: View

    override val guestScoreTextView: TextView

    override val guestBetViewList: MutableList<View>

    override val guestContainer: View

    override val scoreLinesView: SimBaskScoreLinesView

    override val vsView: View


    /**
     * Makes the background visible again once a match finishes. The scores passed in do not affect
     * what is shown.
     */
    override fun onFinish(hostScore: Int, guestScore: Int) {
        binding.ivBg.visibility = View.VISIBLE
    }

    /**
     * super.resetView runs first, so these two hides take effect after whatever the base reset
     * changes.
     */
    override fun resetView() {
        super.resetView()
        binding.hostScoreContainer.visibility = View.INVISIBLE
        binding.guestScoreContainer.visibility = View.INVISIBLE
    }

}
