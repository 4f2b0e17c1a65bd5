/*
 * Guide overlay step for the coins that, once its layout is inflated, anchors itself to the
 * fragment's mTopCoinLayout and fills its texts from string resources. The arrow's right margin is
 * half the coin layout's width. The main block is pushed just below the coin layout's bottom edge
 * in window coordinates. Both values read the coin layout's measured size and position, so it must
 * already be laid out when the guide inflates.
 */
package com.rennevan.gogoal.ui.fragment.main

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.RelativeGuide
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils

/**
 * 新手指导金币引导对象
 */
class CoinGuide(private val fragment: BaseMainFragment) :
    RelativeGuide(R.layout.guide_main_coin, Gravity.NO_GRAVITY) {

    override fun onLayoutInflated(view: View, controller: Controller) {
        super.onLayoutInflated(view, controller)
        val guideText = view.findViewById<TextView>(R.id.guide_text)
        val guideArrow = view.findViewById<ImageView>(R.id.guide_arrow)
        val guideArrowParams = guideArrow.layoutParams as RelativeLayout.LayoutParams
        // Example: a coin layout 200px wide gives the arrow a 100px right margin.
        guideArrowParams.rightMargin = fragment.mTopCoinLayout.width / 2

        val tvWelcome = view.findViewById<TextView>(R.id.guide_text_welcome)
        val tvContinue = view.findViewById<TextView>(R.id.guide_continue)
        val ivArrow = view.findViewById<ImageView>(R.id.guide_finger_arrow)
        val layout = view.findViewById<RelativeLayout>(R.id.guide_main_layout)
        val layoutParams =
            layout.layoutParams as RelativeLayout.LayoutParams
        val position = IntArray(2)
        fragment.mTopCoinLayout.getLocationInWindow(position)
        // Example: a coin layout whose top sits at y=80 in the window with height 60 gives a
        // topMargin of 140, right under it.
        layoutParams.topMargin = position[1] + fragment.mTopCoinLayout.height
        // Needed so the changed margin takes effect on the already inflated view.
        layout.requestLayout()

        guideText.visibility = View.VISIBLE
        guideText.setBackgroundResource(R.mipmap.gudie_text_bg_right)
        guideText.text = ResourceUtils.hcString(R.string.guide_main_coin_tip)
        tvWelcome.text = ResourceUtils.hcString(R.string.guide_main_welcome)
        tvContinue.text = ResourceUtils.hcString(R.string.guide_continue)
    }

}
