/*
 * When a scroll-tips animation ends, this clears every child from the animated view's parent,
 * including the view, then asks the fragment to start the next tip, looping the sequence.
 */
package com.rennevan.gogoal.ui.fragment.main

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

class ScrollTipsAnimatorListener(
    private val view: View,
    private val fragment: BaseMainFragment
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * The view must have a ViewGroup parent at this point, otherwise the cast throws.
     */
    override fun onAnimationEnd(animation: Animator) {
        (view.parent as ViewGroup).removeAllViews()
        fragment.startScrollTips()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

}
