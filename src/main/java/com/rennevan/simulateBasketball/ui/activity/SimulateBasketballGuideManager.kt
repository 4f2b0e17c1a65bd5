/*
 * Runs a two-step newcomer walkthrough over the basketball screen using NewbieGuide overlays.
 * startGuide fills the screen with canned guide data, then highlights the first match container
 * and the money view. When that overlay is removed, it pushes canned bet and in-progress match
 * data into the activity. startGuide2 highlights the container again. When it is removed, it
 * clears the guide flag and restarts the activity. mController tracks whichever overlay is
 * showing, so the click listeners can dismiss it.
 */
package com.rennevan.simulateBasketball.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.databinding.ActivitySimulateBasketballBinding
import com.rennevan.gogoal.model.SimulateBasketballGuide
import com.rennevan.gogoal.utils.GuideUtils
import com.rennevan.gogoal.utils.isFullScreen
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Works directly on the activity and its binding, so it must only be used while that activity is
 * alive.
 */
class SimulateBasketballGuideManager(private val simulateNflActivity: SimulateBasketballActivity, val binding: ActivitySimulateBasketballBinding) {
    /**
     * Set from show() and again in onShowed, and cleared on click and in onRemoved; the null-safe
     * remove makes a second click do nothing.
     */
    private var mController: Controller? = null
    fun startGuide() {
        // Shows the countdown bar and hides the title before the guide data is applied, so the
        // highlighted area looks like a live round.
        binding.countDownLayout.initConfig(15, 15)
        binding.countDownLayout.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.INVISIBLE
        // Fills the match views with canned guide data first, so the views highlighted below
        // already have content when the overlay is built.
        simulateNflActivity.updateNewMatch(SimulateBasketballGuide.getNewMatchGuideData(), true)
        // Deferred until after layout, because before layout the height and on-screen position
        // read below would be 0 and the text would sit at the top.
        binding.root.post {
            val highlight1Options = HighlightOptions.Builder()
                    .setRelativeGuide(object : RelativeGuide(R.layout.guide_simulate_nfl_1, 0) {
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            super.onLayoutInflated(view, controller)
                            val tvContent = view.findViewById<View>(R.id.tvContent)
                            val teamView = binding.championContainer.championMatchView1.findViewById<View>(R.id.container)
                            // Places the explanation just under the team view: topMargin = screen
                            // y + height + 25dp, e.g. y 300px, height 200px and 25dp as 75px at
                            // density 3 give 575px.
                            val array = IntArray(2)
                            teamView.getLocationOnScreen(array)
                            (tvContent.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                                    array[1] + teamView.height + AutoSizeUtils.dp2px(simulateNflActivity, 25F)
                            // In full screen the arrow is lifted clear of the money view:
                            // bottomMargin = its margin (0 if not margin params) + height + 17dp,
                            // e.g. 40 + 120 + 51 = 211px at density 3.
                            if (isFullScreen(simulateNflActivity)) {
                                val ivArrow = view.findViewById<View>(R.id.ivArrow)//获取下一步的箭头
                                (ivArrow.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = ((binding.guideMoneyView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                                        ?: 0) + binding.guideMoneyView.height + AutoSizeUtils.dp2px(simulateNflActivity, 17F)
                            }
                        }
                    })
                    .setOnClickListener {
                        // Clicking the highlighted match ends this step; nulling mController keeps
                        // a repeated click from acting twice.
                        mController?.remove()
                        mController = null
                    }
                    .setOnHighlightDrewListener { canvas, rectF ->
                        GuideUtils.HighlightLineDrew(canvas, rectF, "#fff333")
                    }
                    .build()
            // The money view gets only the outline, with no text and no click handler, so this
            // step is ended from the match container.
            val highlight2Options = HighlightOptions.Builder()
                    .setOnHighlightDrewListener { canvas, rectF ->
                        GuideUtils.HighlightLineDrew(canvas, rectF, "#fff333")
                    }
                    .build()
            // Dims the rest of the screen with mostly opaque black and cuts out two rounded
            // rectangles with 10dp corners.
            val guidePage = GuidePage.newInstance()
                    .setBackgroundColor(Color.parseColor("#CC000000"))
                    .addHighLightWithOptions(binding.championContainer.championMatchView1.findViewById<View>(R.id.container), HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(simulateNflActivity, 10F), 0, highlight1Options)
                    .addHighLightWithOptions(binding.guideMoneyView, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(simulateNflActivity, 10F), 0, highlight2Options)
            // alwaysShow(true) lets the overlay appear even after a past showing under the same
            // label; whether the walkthrough has been finished is tracked by the preference
            // written in startGuide2.
            mController = NewbieGuide.with(simulateNflActivity)
                    .setLabel("mission1")
                    .alwaysShow(true)
                    .addGuidePage(guidePage)
                    .setOnGuideChangedListener(object : OnGuideChangedListener {
                        override fun onShowed(controller: Controller) {
                            mController = controller
                        }

                        // After dismissal the activity receives the canned bet result and then
                        // in-progress match data, in that order, moving the screen on to the next
                        // stage.
                        override fun onRemoved(controller: Controller) {
                            mController = null
                            simulateNflActivity.betSuccess(SimulateBasketballGuide.getBetGuideData())
                            simulateNflActivity.updateMatch(SimulateBasketballGuide.getMatchingGuideData())
                        }
                    })
                    .show()
        }
    }

    /**
     * Second step: the same match container is highlighted with a different layout, without the
     * money view or the full-screen arrow adjustment.
     */
    fun startGuide2() {
        binding.root.post {
            val highlight2Options = HighlightOptions.Builder()
                    .setRelativeGuide(object : RelativeGuide(R.layout.guide_simulate_nfl_2, 0) {
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            super.onLayoutInflated(view, controller)
                            val tvContent = view.findViewById<View>(R.id.tvContent)
                            val teamView = binding.championContainer.championMatchView1.findViewById<View>(R.id.container)
                            val array = IntArray(2)
                            teamView.getLocationOnScreen(array)
                            (tvContent.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                                    array[1] + teamView.height + AutoSizeUtils.dp2px(simulateNflActivity, 25F)
                        }
                    })
                    .setOnClickListener {
                        mController?.remove()
                        mController = null
                    }
                    .setOnHighlightDrewListener { canvas, rectF ->
                        GuideUtils.HighlightLineDrew(canvas, rectF, "#fff333")
                    }
                    .build()
            val guidePage2 = GuidePage.newInstance()
                    .setBackgroundColor(Color.parseColor("#CC000000"))
                    .addHighLightWithOptions(binding.championContainer.championMatchView1.findViewById<View>(R.id.container), HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(simulateNflActivity, 10F), 0, highlight2Options)
            mController = NewbieGuide.with(simulateNflActivity)
                    .setLabel("mission2")
                    .alwaysShow(true)
                    .addGuidePage(guidePage2)
                    .setOnGuideChangedListener(object : OnGuideChangedListener {
                        override fun onShowed(controller: Controller) {
                            mController = controller
                        }

                        // Ends the walkthrough by storing false under GUIDE_SIMULATE_BASKETBALL.
                        override fun onRemoved(controller: Controller) {
                            mController = null
                            BaseApplication.getSpUtil().putBoolean("GUIDE_SIMULATE_BASKETBALL", false)
                            // The activity is finished and a new SimulateBasketballActivity is
                            // started from BaseApplication's current activity.
                            simulateNflActivity.finish()
                            BaseApplication.getmCurrentActivity().startActivity(Intent(BaseApplication.getmCurrentActivity(), SimulateBasketballActivity::class.java))
                        }
                    })
                    .show()
        }
    }
}
