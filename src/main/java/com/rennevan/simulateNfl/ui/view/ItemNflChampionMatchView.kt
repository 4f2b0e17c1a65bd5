/*
 * Inflates the championship layout into itself and hands the base SimulateNflMatchView each child
 * widget through overridden properties, so the shared match logic drives this layout. setIsAFC
 * picks the conference styling for the score box, and onFinish and resetView then apply or clear
 * that colour. setIsAFC should run before onFinish, because onFinish reads the stored flag.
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
import com.rennevan.gogoal.databinding.ItemNflChampionBinding

/**
 * 冠军赛 SimulateNflMatchView
 */
class ItemNflChampionMatchView : SimulateNflMatchView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    lateinit var binding: ItemNflChampionBinding

    // 是否是AFC
    private var isAfc: Boolean = false

    /**
     * Must stay above the overridden properties below: Kotlin runs init blocks and property
     * initializers in declaration order, and reading binding before this inflate throws an
     * uninitialized-property error.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_nfl_champion,
                this, true)
    }

    override val hostBetTotalTextView: TextView = binding.tvHostTotal
    override val hostOddsTextView: TextView = binding.tvHostOdds
    override val hostAvatarImageView: ImageView = binding.ivHostAvatar
    override val hostNameTextView: TextView = binding.tvHostName
    override val hostMyAmountTextView: TextView = binding.tvHostMyAmount
    override val hostMyAmountContainer: View = binding.hostMyAmountContainer
    override val hostScoreTextView: TextView = binding.tvHostScore
    override val hostBetViewList: List<View> = mutableListOf(binding.hostBetView2, binding.hostBetView3)
    override val hostContainer: View = binding.hostContainer

    override val guestBetTotalTextView: TextView = binding.tvGuestTotal
    override val guestOddsTextView: TextView = binding.tvGuestOdds
    override val guestAvatarImageView: ImageView = binding.ivGuestAvatar
    override val guestNameTextView: TextView = binding.tvGuestName
    override val guestMyAmountTextView: TextView = binding.tvGuestMyAmount
    override val guestMyAmountContainer: View = binding.guestMyAmountContainer
    override val guestScoreTextView: TextView = binding.tvGuestScore
    override val guestBetViewList: List<View> = mutableListOf(binding.guestBetView2, binding.guestBetView3)
    override val guestContainer: View = binding.guestContainer

    override val scoreLinesView: NflScoreLinesView = binding.scoreLinesView
    override val vsView: View = binding.ivVs

    /**
     * Unlike the fields above, these four are getters that read binding on each access rather than
     * storing a view.
     */
    override val hostWinBgView: View get() = binding.hostWinBg

    override val hostWinView: View get() = binding.ivHostWin

    override val guestWinBgView: View get() = binding.guestWinBg

    override val guestWinView: View get() = binding.ivGuestWin

    /** 设置是否是AFC */
    fun setIsAFC(isAFC: Boolean) {
        isAfc = isAFC
        // The flag is also kept in isAfc so that onFinish later picks the matching colour for the
        // separator and score.
        binding.scoreContainer.setBackgroundResource(if (isAFC) R.drawable.shape_db2617_radius_3dp else R.drawable.shape_203bc4_radius_3dp)
    }

    override fun onStartGame() {
        binding.scoreContainer.visibility = View.VISIBLE
    }

    override fun onFinish(hostScore: Int, guestScore: Int) {
        val color = if (isAfc) "#A82419" else "#3758fe"
        binding.separateView.setBackgroundColor(Color.parseColor(color))
        // Example: host 21, guest 17 colours the guest score. On a 17-17 tie the else branch
        // colours the host score, so the tinted score is always the side that did not score more.
        if (hostScore > guestScore) {
            binding.tvGuestScore.setTextColor(Color.parseColor(color))
        } else {
            binding.tvHostScore.setTextColor(Color.parseColor(color))
        }
    }

    override fun resetView() {
        super.resetView()

        // Undoes onFinish and onStartGame: the separator and both scores go back to white, and the
        // score box is hidden but still takes layout space.
        binding.separateView.setBackgroundColor(Color.WHITE)
        binding.tvHostScore.setTextColor(Color.WHITE)
        binding.tvGuestScore.setTextColor(Color.WHITE)
        binding.scoreContainer.visibility = View.INVISIBLE
    }
}
