/*
 * When a shuffle animation ends, shows the card back on the prize card view and removes the
 * animated card view from the content container.
 */
package com.rennevan.poker.ui.activity

import android.animation.Animator
import android.view.View
import android.widget.ImageView

import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.impl.SimpleAnimatorListener

class ShuffleCardAnimationListener(
    private val activity: PokerActivity,
    private val card: ImageView
) : SimpleAnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        with(activity.binding) {
            ivPrizePoker.setImageBitmap(
                ResourceUtils.hcGetBitmap(R.mipmap.poker_ic_back)
            )
            ivPrizePoker.visibility = View.VISIBLE
            // Without this removal the temporary card view would stay in the container after each
            // shuffle.
            contentContainer.removeView(card)
        }
    }
}
