/*
 * Guide overlay for the mission step, placed with Gravity.TOP relative to its highlight. After
 * inflation it makes the tip text visible and fills it from string resources on the
 * gudie_text_bg_right background.
 */
package com.rennevan.gogoal.ui.fragment.main

import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.RelativeGuide
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils

/**
 * 新手指导任务引导对象
 */
class MissionGuide(private val fragment: BaseMainFragment) :
    RelativeGuide(R.layout.guide_main_mission, Gravity.TOP) {

    override fun onLayoutInflated(view: View, controller: Controller) {
        super.onLayoutInflated(view, controller)
        val guideText = view.findViewById<TextView>(R.id.guide_text)
        val layout = view.findViewById<RelativeLayout>(R.id.guide_main_layout)
        val layoutParams =
            layout.layoutParams as RelativeLayout.LayoutParams
        val position = IntArray(2)
        fragment.mTopCoinLayout.getLocationInWindow(position)
        layout.requestLayout()

        // Visibility is set explicitly, so the tip appears whatever the layout's default
        // visibility is.
        guideText.visibility = View.VISIBLE
        guideText.setBackgroundResource(R.mipmap.gudie_text_bg_right)
        guideText.text = ResourceUtils.hcString(R.string.guide_main_mission_tip)
    }

}
