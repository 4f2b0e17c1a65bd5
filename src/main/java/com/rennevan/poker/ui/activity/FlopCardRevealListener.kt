/*
 * Swaps the main card image for the face of the most recently opened card once its reveal
 * animation ends; start, cancel and repeat do nothing.
 */
package com.rennevan.poker.ui.activity

import android.animation.Animator

import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.poker.model.PokerInfoModel
import com.rennevan.poker.utils.PokerUtils

class FlopCardRevealListener(
    private val activity: PokerActivity,
    private val pokerInfoModel: PokerInfoModel
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // last() throws if lastOpenCodes is empty, so the model must carry at least one opened
        // code.
        activity.binding.ivPoker.setImageBitmap(
            ResourceUtils.hcGetBitmap(PokerUtils.getPokerImageResId(pokerInfoModel.lastOpenCodes.last()))
        )
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
