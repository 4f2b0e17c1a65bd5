/*
 * Runs a two-stage first-use guide over the simulated NFL screen using NewbieGuide. startGuide
 * fills the activity with guide sample data and then highlights the champion match container and
 * the money view. When that page closes, bet and matching guide data are pushed in. startGuide2
 * highlights the container again; when it closes, it clears the GUIDE_SIMULATE_NFL preference and
 * restarts the activity. Both stages share mController, so a tap on either highlight can dismiss
 * whichever page is showing.
 */
package com.rennevan.simulateNfl.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.ActivitySimulateNflBinding
import com.rennevan.gogoal.model.SimulateNflGuide
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.utils.GuideUtils
import me.jessyan.autosize.utils.AutoSizeUtils

class SimulateNflGuideManager (private val simulateNflActivity: SimulateNflActivity, val binding: ActivitySimulateNflBinding) {
    /**
     * Holds the controller of the page now showing. It is set when the guide is built and again in
     * onShowed, and cleared on tap or removal.
     */
    private var mController:Controller? = null
    fun startGuide(){
        binding.countDownLayout.initConfig(15,15)
        binding.countDownLayout.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.INVISIBLE
        // Loads sample new-match data with isBet set to true, so the highlighted views have
        // content before the page draws.
        simulateNflActivity.updateNewMatch(SimulateNflGuide.getNewMatchGuideData(),true)
        // Posting waits until layout has run, so the container's screen position and height are
        // measured when the guide reads them.
        binding.root.post {
            val options =
                HighlightOptions.Builder()
                    .setRelativeGuide(object : RelativeGuide(R.layout.guide_simulate_nfl_1, Gravity.NO_GRAVITY) {
                            // Places tvContent 25dp below the container's bottom edge in screen
                            // pixels. For example, a container at y=300 with height 200, and 25dp
                            // equal to 50px, gives a topMargin of 550. The cast requires tvContent
                            // to sit in a ConstraintLayout.
                            override fun onLayoutInflated(view: View, controller: Controller) {
                                super.onLayoutInflated(view, controller)
                                val tvContent = view.findViewById<View>(R.id.tvContent)
                                val container = binding.championContainer.championMatchView1.findViewById<View>(R.id.container)
                                var loc = IntArray(2)
                                container.getLocationOnScreen(loc)
                                val layoutParams = tvContent.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.topMargin =
                                    loc[1]+ container.height+ AutoSizeUtils.dp2px(simulateNflActivity, 25f)
                            }
                        }
                    )
                    .setOnClickListener {
                        // A tap on the highlight dismisses the page. Clearing the field makes a
                        // repeated tap do nothing.
                        mController?.remove()
                        mController=null
                    }
                    .setOnHighlightDrewListener { canvas, rectF ->
                        GuideUtils.HighlightLineDrew(canvas,rectF,"#fff333")
                    }
                    .build()
            // The money view gets only the outline, with no text layout and no tap handler.
            val options2 =
                HighlightOptions.Builder()
                    .setOnHighlightDrewListener { canvas, rectF ->
                        GuideUtils.HighlightLineDrew(canvas,rectF,"#fff333")
                    }
                    .build()
            val page = GuidePage.newInstance()
            page.setBackgroundColor(Color.parseColor("#CC000000"))
            // Both highlights use rounded rectangles with 10dp corners and zero padding.
            page.addHighLightWithOptions(binding.championContainer.championMatchView1.findViewById(R.id.container), HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(simulateNflActivity,10f),0,options)
            page.addHighLightWithOptions(binding.guideMoneyView, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(simulateNflActivity,10f),0,options2)
            mController = NewbieGuide.with(simulateNflActivity)
                .setLabel("mission1")
                .alwaysShow (true)
                .addGuidePage(page)
                .setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onShowed(controller: Controller) {
                        mController = controller
                    }

                    override fun onRemoved(controller: Controller) {
                        mController = null
                        // After the first page closes, the guide's bet result is applied first and
                        // the matching-state data second, moving the screen from betting to
                        // matching.
                        simulateNflActivity.betSuccess(SimulateNflGuide.getBetGuideData())
                        simulateNflActivity.updateMatch(SimulateNflGuide.getMatchingGuideData())
                    }
                }).show()
        }
    }

    /**
     * Sets up no countdown or match data of its own; it highlights the container over whatever the
     * screen currently shows.
     */
    fun startGuide2(){
        binding.root.post {
            val options =
                HighlightOptions.Builder()
                    .setRelativeGuide(object : RelativeGuide(R.layout.guide_simulate_nfl_2, Gravity.NO_GRAVITY) {
                        // Uses the same positioning rule as the first page: 25dp below the
                        // container.
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            super.onLayoutInflated(view, controller)
                            val tvContent = view.findViewById<View>(R.id.tvContent)
                            val container = binding.championContainer.championMatchView1.findViewById<View>(R.id.container)
                            var loc = IntArray(2)
                            container.getLocationOnScreen(loc)
                            val layoutParams = tvContent.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.topMargin =
                                loc[1]+ container.height+ AutoSizeUtils.dp2px(simulateNflActivity, 25f)
                        }
                    }
                    )
                    .setOnClickListener {
                        mController?.remove()
                        mController=null
                    }
                    .setOnHighlightDrewListener { canvas, rectF ->
                        GuideUtils.HighlightLineDrew(canvas,rectF,"#fff333")
                    }
                    .build()
            val page = GuidePage.newInstance()
            page.setBackgroundColor(Color.parseColor("#CC000000"))
            page.addHighLightWithOptions(binding.championContainer.championMatchView1.findViewById(R.id.container), HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(simulateNflActivity,10f),0,options)
            mController = NewbieGuide.with(simulateNflActivity)
                .setLabel("mission2")
                .alwaysShow(true)
                .addGuidePage(page)
                .setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onShowed(controller: Controller) {
                        mController = controller
                    }
                    override fun onRemoved(controller: Controller) {
                        mController = null
                        // The flag is written before the restart, then this activity is closed and
                        // a fresh SimulateNflActivity is started from the current activity.
                        BaseApplication.getSpUtil().putBoolean("GUIDE_SIMULATE_NFL",false)
                        simulateNflActivity.finish()
                        BaseApplication.getmCurrentActivity().startActivity(Intent(BaseApplication.getmCurrentActivity(),SimulateNflActivity::class.java))
                    }
                }).show()
        }
    }
}
