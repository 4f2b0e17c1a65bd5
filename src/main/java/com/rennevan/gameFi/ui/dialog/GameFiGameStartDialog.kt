/*
 * Shows a start-time notice that cannot be dismissed by the user and removes itself once an entry
 * animation finishes. onCreate formats `time` into a 12-hour clock label. It then posts a job
 * that, after layout, builds a two-step horizontal slide for the content container. The dialog
 * calls `dismiss()` when that slide ends.
 */
package com.rennevan.gameFi.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.DialogGameFiGameStartBinding
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.dialog.BaseDBDialog
import me.jessyan.autosize.utils.ScreenUtils
import java.text.SimpleDateFormat

/**
 * @Description  游戏开始
 */
class GameFiGameStartDialog : BaseDBDialog<DialogGameFiGameStartBinding> {
    val time: Long

    constructor(context: Context, time: Long) : super(context) {
        this.time = time
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_game_fi_game_start)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        // `time` is formatted as epoch milliseconds in the configuration locale, so a value
        // falling at 15:05 local time shows as "03:05 PM".
        binding.tvIssue.text = SimpleDateFormat(
            "hh:mm a", context.resources.configuration.locale
        ).format(time)
        // Posting waits until the views are laid out, so `binding.container.width` is the measured
        // width rather than 0.
        binding.contentContainer.post {
            // The slide distance is the screen width plus the container width. For example, a 1080
            // px screen and a 600 px container give 1680.
            val maxWidth: Int = ScreenUtils.getRawScreenSize(mContext)[0] + binding.container
                .width
            val enterAnimSet = AnimationSet(true)
            enterAnimSet.interpolator = DecelerateInterpolator()
            // The first step slides right by half of maxWidth (840 px in the example) over 400 ms,
            // decelerating because the set shares its interpolator.
            var animation: Animation = TranslateAnimation(
                0f, maxWidth / 2.toFloat(), 0f, 0f
            )
            animation.duration = 400L
            enterAnimSet.addAnimation(animation)
            animation = TranslateAnimation(
                0f, maxWidth.toFloat(), 0f, 0f
            )
            // The second step waits until 1500 ms and runs for 700 ms, so the whole set lasts 2200
            // ms before onAnimationEnd fires.
            animation.startOffset = 1500
            animation.duration = 700
            enterAnimSet.addAnimation(animation)
            enterAnimSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(a: Animation) {}
                override fun onAnimationEnd(a: Animation) {
                    dismiss()
                }

                override fun onAnimationRepeat(a: Animation) {}
            })
            binding.contentContainer.startAnimation(enterAnimSet)
        }
    }

    /**
     * Back presses are swallowed, and outside touches are also disabled above, so only the
     * animation end closes this dialog.
     */
    override fun onBackPressed() {}
}
