/*
 * Gives every Animation.AnimationListener callback an empty default body, so implementers override
 * only the callbacks they need.
 */
package com.rennevan.gogoal.impl

import android.view.animation.Animation

interface SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
