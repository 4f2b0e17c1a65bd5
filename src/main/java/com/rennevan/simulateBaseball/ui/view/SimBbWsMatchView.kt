/*
 * Gives the shared baseball match view a concrete layout. The constructor inflates
 * sim_bb_layout_ws into this view, and each abstract view property the superclass declares
 * resolves to a child of that binding. The overridden hooks only restyle things. onStartGame
 * recolours the score lines and hides the background image, onFinish shows the image again, and
 * resetView hides both score containers after the superclass reset.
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
import com.rennevan.gogoal.databinding.SimBbLayoutWsBinding

/**
 * 描述：模拟棒球 对战view
 */
class SimBbWsMatchView : SimBBMatchView {

    /**
     * Hex colour string, parsed with Color.parseColor each time onStartGame runs, for the
     * highlighted score line.
     */
    companion object{
        const val SCORE_RED_COLOR = "#ffea00"
    }

    /**
     * Passing null attrs sends views built in code and views inflated from XML through the same
     * setup path.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // With attachToRoot set to true, the inflated layout becomes a child of this view. The
        // binding has to be assigned here because every overridden getter below dereferences it.
        binding = DataBindingUtil.inflate<SimBbLayoutWsBinding>(
            LayoutInflater.from(context),
            R.layout.sim_bb_layout_ws,
            this,
            true
        )
        // Each side gets two bet views, listed in layout order: view 1 first, then view 2.
        hostBetViews = mutableListOf(
            binding.hostBetView1,
            binding.hostBetView2
        )
        guestBetViews = mutableListOf(
            binding.guestBetView1,
            binding.guestBetView2
        )
    }

    /**
     * Because this is lateinit, reading it, or any getter built on it, before the constructor body
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SimBbLayoutWsBinding

    // Bet view lists are built once so every call returns the same instance
    private lateinit var hostBetViews: MutableList<View>
    private lateinit var guestBetViews: MutableList<View>

    /**
     * These getters read through binding on every access and hold no cached references, so they
     * always return the bound child views.
     */
    override val hostBetTotalTextView: TextView get() = binding.tvHostTotal
    override val hostOddsTextView: TextView get() = binding.tvHostOdds
    override val hostAvatarImageView: ImageView get() = binding.ivHostAvatar
    override val hostNameTextView: TextView get() = binding.tvHostName
    override val hostMyAmountTextView: TextView get() = binding.tvHostMyAmount
    override val hostMyAmountContainer: View get() = binding.hostMyAmountContainer
    override val hostScoreTextView: TextView get() = binding.tvHostScore
    override val hostBetViewList: MutableList<View> get() = hostBetViews
    override val hostContainer: View get() = binding.hostContainer

    override val guestBetTotalTextView: TextView get() = binding.tvGuestTotal
    override val guestOddsTextView: TextView get() = binding.tvGuestOdds
    override val guestAvatarImageView: ImageView get() = binding.ivGuestAvatar
    override val guestNameTextView: TextView get() = binding.tvGuestName
    override val guestMyAmountTextView: TextView get() = binding.tvGuestMyAmount
    override val guestMyAmountContainer: View get() = binding.guestMyAmountContainer
    override val guestScoreTextView: TextView get() = binding.tvGuestScore
    override val guestBetViewList: MutableList<View> get() = guestBetViews
    override val guestContainer: View get() = binding.guestContainer
    override val scoreLinesView: SimBBScoreLinesView get() = binding.scoreLinesView
    override val vsView: View get() = binding.ivVs

    /**
     * At game start, the highlight line gets the colour constant, host score totals get the red
     * background, and guest score totals get the blue one. Then ivBg is hidden by setting it
     * INVISIBLE, so it still keeps its layout space.
     */
    override fun onStartGame() {
        binding.scoreLinesView.binding.hightLightLinesView.run {
            this.setBackgroundColor(Color.parseColor(SCORE_RED_COLOR))
        }
        binding.scoreLinesView.binding.hostContainer.run {
            tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_red)
            tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_red)
        }
        binding.scoreLinesView.binding.guestContainer.run {
            tvScoreTotalContainer1.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_blue)
            tvScoreTotalContainer2.background = ResourceUtils.hcMipmap(R.mipmap.sim_bb_bg_score_blue)
        }
        binding.ivBg.visibility = View.INVISIBLE
    }

    /**
     * Both scores are ignored here. The only effect is showing the background image that
     * onStartGame hid.
     */
    override fun onFinish(hostScore: Int, guestScore: Int) {
        binding.ivBg.visibility = View.VISIBLE
    }

    /**
     * The superclass reset runs first, so hiding the score containers is applied on top of
     * whatever it restores.
     */
    override fun resetView() {
        super.resetView()
        binding.hostScoreContainer.visibility = View.INVISIBLE
        binding.guestScoreContainer.visibility = View.INVISIBLE
    }
}
