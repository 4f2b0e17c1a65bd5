/*
 * Builds a Super Bowl match view by inflating its layout through data binding and handing the
 * bound child views to the abstract view properties of SimulateNflMatchView, with one set for the
 * host side and a matching set for the guest side. Every property is assigned directly from the
 * binding, so inflation must finish before any of them is set. The score containers stay hidden
 * until onStartGame shows them, and resetView hides them again after running the parent's reset.
 */
package com.rennevan.simulateNfl.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.LayoutSuperBowlBinding

class SuperBowlMatchView : SimulateNflMatchView {

    override val hostBetTotalTextView: TextView
    override val hostOddsTextView: TextView
    override val hostAvatarImageView: ImageView
    override val hostNameTextView: TextView
    override val hostMyAmountTextView: TextView
    override val hostMyAmountContainer: View
    override val hostScoreTextView: TextView
    override val hostBetViewList: List<View>
    override val hostContainer: View

    override val guestBetTotalTextView: TextView
    override val guestOddsTextView: TextView
    override val guestAvatarImageView: ImageView
    override val guestNameTextView: TextView
    override val guestMyAmountTextView: TextView
    override val guestMyAmountContainer: View
    override val guestScoreTextView: TextView
    override val guestBetViewList: List<View>
    override val guestContainer: View

    override val scoreLinesView: NflScoreLinesView
    override val vsView: View

    constructor(context: Context) : this(context, null)
    /**
     * Inflation attaches the layout to this view because attachToRoot is true. The binding is
     * assigned first because every override below is read from it, and Kotlin requires all of them
     * to be set before the constructor ends.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_super_bowl,
            this,
            true
        )
        hostBetTotalTextView = binding.tvHostTotal
        hostOddsTextView = binding.tvHostOdds
        hostAvatarImageView = binding.ivHostAvatar
        hostNameTextView = binding.tvHostName
        hostMyAmountTextView = binding.tvHostMyAmount
        hostMyAmountContainer = binding.hostMyAmountContainer
        hostScoreTextView = binding.tvHostScore
        // Each side holds two bet views, ordered view1 then view2.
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


    override fun onStartGame() {
        binding.hostScoreContainer.visibility = View.VISIBLE
        binding.guestScoreContainer.visibility = View.VISIBLE
    }

    /**
     * Nothing changes at finish, so the scores stay visible until resetView.
     */
    override fun onFinish(hostScore: Int, guestScore: Int) {
    }

    override fun resetView() {
        super.resetView()
        // INVISIBLE rather than GONE keeps the containers' space in the layout, so showing them at
        // game start does not shift the other views.
        binding.hostScoreContainer.visibility = View.INVISIBLE
        binding.guestScoreContainer.visibility = View.INVISIBLE
    }

    /**
     * Declared last but assigned first in the secondary constructor, which is the only place it is
     * set.
     */
    var binding: LayoutSuperBowlBinding
}
