/*
 * Gives all four Animator.AnimatorListener callbacks empty default bodies, so implementers
 * override only the events they handle.
 */
package com.rennevan.gogoal.impl

import android.animation.Animator

interface SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
