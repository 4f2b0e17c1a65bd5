/*
 * Shows one divisional-round match card: it inflates its own layout, and the overridden properties
 * expose each host and guest widget from that layout to SimulateNflMatchView. setIsAFC picks the
 * conference colour that the score box and onFinish use. resetView clears those colours and hides
 * the score box, and onStartGame shows it again. updateView sizes each team name by its length.
 */
package com.rennevan.simulateNfl.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.ItemNflDivisionalBinding

class ItemNflDivisionalMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimulateNflMatchView(context, attrs) {

    lateinit var binding: ItemNflDivisionalBinding

    /**
     * False by default, so onFinish uses the non-AFC colour until setIsAFC(true) is called.
     */
    private var isAfc = false

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so binding has to be
     * assigned here, above hostBetViewList and guestBetViewList. Moved below them, those lists
     * would read an unset lateinit binding and throw.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_nfl_divisional,
            this,
            true
        )
    }

    override val hostBetTotalTextView: TextView
        get() = binding.tvHostTotal
    override val hostOddsTextView: TextView
        get() = binding.tvHostOdds
    override val hostAvatarImageView: ImageView
        get() = binding.ivHostAvatar
    override val hostNameTextView: TextView
        get() = binding.tvHostName
    override val hostMyAmountTextView: TextView
        get() = binding.tvHostMyAmount
    override val hostMyAmountContainer: View
        get() = binding.hostMyAmountContainer
    override val hostScoreTextView: TextView
        get() = binding.tvHostScore
    /**
     * The list is built once at construction, unlike the getter-backed properties around it, so it
     * keeps holding these same two views.
     */
    override val hostBetViewList: MutableList<View> =
        mutableListOf(binding.hostBetView1, binding.hostBetView2)
    override val hostWinBgView: View
        get() = binding.hostWinBg
    override val hostWinView: View
        get() = binding.ivHostWin
    override val hostContainer: View
        get() = binding.hostContainer
    override val guestBetTotalTextView: TextView
        get() = binding.tvGuestTotal
    override val guestOddsTextView: TextView
        get() = binding.tvGuestOdds
    override val guestAvatarImageView: ImageView
        get() = binding.ivGuestAvatar
    override val guestNameTextView: TextView
        get() = binding.tvGuestName
    override val guestMyAmountTextView: TextView
        get() = binding.tvGuestMyAmount
    override val guestMyAmountContainer: View
        get() = binding.guestMyAmountContainer
    override val guestScoreTextView: TextView
        get() = binding.tvGuestScore
    override val guestBetViewList: MutableList<View> =
        mutableListOf(binding.guestBetView1, binding.guestBetView2)
    override val guestWinBgView: View
        get() = binding.guestWinBg
    override val guestWinView: View
        get() = binding.ivGuestWin
    override val guestContainer: View
        get() = binding.guestContainer
    override val scoreLinesView: NflScoreLinesView
        get() = binding.scoreLinesView
    override val vsView: View
        get() = binding.ivVs

    /**
     * Stores the flag for onFinish and repaints the score box right away. Calling it after
     * onFinish leaves the colours already set on the scores unchanged.
     */
    fun setIsAFC(isAfc: Boolean) {
        this.isAfc = isAfc
        binding.scoreContainer.setBackgroundResource(if (isAfc) R.drawable.shape_db2617_radius_3dp else R.drawable.shape_203bc4_radius_3dp)
    }

    override fun onStartGame() {
        binding.scoreContainer.visibility = View.VISIBLE
    }

    /**
     * The separator takes the conference colour, and so does the score of the side not ahead. With
     * 24–17 the guest score is coloured; with 17–24 or a 20–20 tie the host score is.
     */
    override fun onFinish(hostScore: Int, guestScore: Int) {
        val color = if (isAfc) {
            "#A82419"
        } else {
            "#3758fe"
        }
        binding.separateView.setBackgroundColor(Color.parseColor(color))
        if (hostScore > guestScore) {
            binding.tvGuestScore.setTextColor(Color.parseColor(color))
        } else {
            binding.tvHostScore.setTextColor(Color.parseColor(color))
        }
    }

    /**
     * After the base reset, this undoes onFinish and onStartGame: the separator and both scores go
     * back to white, and the score box is hidden but still takes its layout space.
     */
    override fun resetView() {
        super.resetView()
        binding.separateView.setBackgroundColor(Color.WHITE)
        binding.tvHostScore.setTextColor(Color.WHITE)
        binding.tvGuestScore.setTextColor(Color.WHITE)
        binding.scoreContainer.visibility = View.INVISIBLE
    }

    /**
     * After the base update, each name's text size comes from its length: more than 7 characters
     * gives 9sp, 6 or 7 gives 11sp, and 5 or fewer gives 13sp. A null team keeps its current size.
     */
    override fun updateView() {
        super.updateView()
        hostTeam?.run {
            if (name.length > 7) {
                hostNameTextView.textSize = 9f
            } else if (name.length > 5) {
                hostNameTextView.textSize = 11f
            } else {
                hostNameTextView.textSize = 13f
            }
        }
        guestTeam?.run {
            if (name.length > 7) {
                guestNameTextView.textSize = 9f
            } else if (name.length > 5) {
                guestNameTextView.textSize = 11f
            } else {
                guestNameTextView.textSize = 13f
            }
        }
    }
}
