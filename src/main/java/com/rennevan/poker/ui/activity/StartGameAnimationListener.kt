/*
 * Ends the start-of-game banner animation by hiding the banner and, only when time remains in the
 * round, opening betting.
 */
package com.rennevan.poker.ui.activity

import android.view.View
import android.view.animation.Animation

import com.rennevan.gogoal.R

class StartGameAnimationListener(
    private val activity: PokerActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        with(activity.binding) {
            bgGameStart.visibility = View.GONE
            // Only an mCurTime of exactly 0 leaves the countdown hidden, the state unchanged and
            // the tips text as it was; any other value, negative included, enables betting.
            if (activity.mCurTime != 0L) {
                countDownLayout.visibility = View.VISIBLE
                activity.mCurrentState = activity.STATE_CAN_BET
                tvStatusTips.text = activity.hcGetString(R.string.poker_play_now)
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
