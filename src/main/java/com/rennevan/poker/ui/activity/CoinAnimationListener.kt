/*
 * Drives a win-coin overlay from an Animator's lifecycle: on start it shows the gray backdrop and
 * the given layout and counts the text up to the winnings; on end it tears the overlay down and
 * hands the current round to settlement.
 */
package com.rennevan.poker.ui.activity

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

import com.rennevan.gogoal.ui.views.StrokeTextView2
import com.rennevan.gogoal.utils.AnimatorUtils

class CoinAnimationListener(
    private val activity: PokerActivity,
    private val layout: LinearLayout,
    private val textView: StrokeTextView2,
    private val winCoin: Double
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        activity.binding.grayView.visibility = View.VISIBLE
        layout.visibility = View.VISIBLE
        // winCoin is truncated toward zero by toInt, so 12.9 counts up to 12, with 500 ms passed
        // as the count-up duration.
        AnimatorUtils.riseNumber(textView, winCoin.toInt(), 500L)
    }

    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.GONE
        activity.binding.rootContainer.removeView(layout)
        activity.binding.grayView.visibility = View.GONE
        // Settlement only runs when mCurrentInfoModel is non-null; otherwise the overlay just
        // closes.
        activity.mCurrentInfoModel?.let { activity.settlement(it) }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
