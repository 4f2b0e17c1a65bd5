/*
 * Runs a two-stage first-use tutorial over SimulateBaseballActivity using the NewbieGuide overlay
 * library. startGuide puts canned guide data on screen and highlights the first champion match
 * container and the money view. When that overlay is removed, a canned bet and match state are fed
 * back to the activity. startGuide2 highlights the match container again and, on removal, stores
 * the guide flag, finishes the activity and starts a fresh one. mController holds the overlay that
 * is currently showing, so click handlers can remove it.
 */
package com.rennevan.simulateBaseball.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.RectF
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.listener.OnHighlightDrewListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.databinding.ActivitySimulateBaseballBinding
import com.rennevan.gogoal.model.SimulateBaseballGuide
import com.rennevan.gogoal.utils.GuideUtils
import me.jessyan.autosize.utils.AutoSizeUtils

class SimulateBaseballGuideManager(
    val simulateNflActivity: SimulateBaseballActivity,
    val binding: ActivitySimulateBaseballBinding
) {

    /**
     * Assigned from show() and again in onShowed; cleared on click and in onRemoved, so null means
     * no overlay from this manager is up.
     */
    var mController: Controller? = null

    fun startGuide() {
        // The countdown is configured and made visible and the title hidden before the guide match
        // is loaded, so the views to highlight are on screen when the overlay is built.
        binding.countDownLayout.initConfig(15,15)
        binding.countDownLayout.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.INVISIBLE
        simulateNflActivity.updateNewMatch(SimulateBaseballGuide.getNewMatchGuideData(),true)
        // Posting to the root view delays building the overlay until queued layout work has run,
        // so the highlighted views have real positions and sizes instead of zero.
        binding.root.post(Runnable {
            val highlightOptions1 = HighlightOptions.Builder()
                    .setRelativeGuide(object : RelativeGuide(R.layout.guide_simulate_nfl_1, 0) {
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            super.onLayoutInflated(view, controller)
                            val textView = view!!.findViewById<View>(R.id.tvContent)
                            val constraintLayout =
                                    binding.championContainer.championMatchView1.findViewById<View>(R.id.container)
                            val loc = IntArray(2)
                            constraintLayout.getLocationOnScreen(loc) // [x,y] = [left, top]

                            // The tip text sits 25dp below the match container: its top margin is
                            // the container's screen y plus its height plus 25dp. For example, a
                            // container at y=300 that is 200px tall gives 500px plus 25dp
                            // converted to pixels.
                            val layoutParams = textView.layoutParams
                            (layoutParams as ConstraintLayout.LayoutParams).topMargin =
                                    loc[1] + constraintLayout.height + AutoSizeUtils.dp2px(simulateNflActivity, 25F)
                        }
                    })
                    .setOnClickListener {
                        //点击监听
                        if (mController != null) {
                            // Removing the controller dismisses the overlay, which fires onRemoved
                            // below and advances the tutorial.
                            mController!!.remove()
                        }
                        // Cleared here as well, so a later click does not call remove on a
                        // controller that is already gone.
                        mController = null
                    }
                    .setOnHighlightDrewListener(OnHighlightDrewListener { canvas, rectF: RectF ->
                        //在画布上绘制高亮的位置回调
                        GuideUtils.HighlightLineDrew(canvas, rectF, "#fff333")
                    })
                    .build()
            // The money view's highlight only draws the outline; it has no tip layout or click
            // handler of its own.
            val highlightOptions2 = HighlightOptions.Builder()
                    .setOnHighlightDrewListener(OnHighlightDrewListener { canvas, rectF: RectF ->
                        //在画布上绘制高亮的位置回调
                        GuideUtils.HighlightLineDrew(canvas, rectF, "#fff333")
                    })
                    .build()
            val guidePage = GuidePage.newInstance()
            guidePage.run {
                // #CC000000 is black with alpha 0xCC, about 80% opacity, so the screen stays
                // faintly visible around the highlights.
                setBackgroundColor(Color.parseColor("#CC000000"))
                addHighLightWithOptions(
                        binding.championContainer.championMatchView1.findViewById<View>(
                                R.id.container
                        ),
                        HighLight.Shape.ROUND_RECTANGLE,
                        AutoSizeUtils.dp2px(simulateNflActivity, 10F),
                        0,
                        highlightOptions1
                )
                addHighLightWithOptions(
                        binding.guideMoneyView,
                        HighLight.Shape.ROUND_RECTANGLE,
                        AutoSizeUtils.dp2px(simulateNflActivity, 10F),
                        0,
                        highlightOptions2
                )
            }
            // alwaysShow(true) makes the overlay appear on every call, whatever record the library
            // keeps for the "mission1" label.
            mController = NewbieGuide.with(simulateNflActivity)
                    .setLabel("mission1")
                    .alwaysShow(true)//总是显示，调试时可以打开
                    .addGuidePage(guidePage)
                    .setOnGuideChangedListener(object : OnGuideChangedListener {
                        override fun onShowed(controller: Controller) {
                            mController = controller
                        }

                        // After the first overlay closes, the activity receives the canned bet
                        // data first and then the canned match data, in that order.
                        override fun onRemoved(controller: Controller) {
                            mController = null
                            simulateNflActivity.betSuccess(SimulateBaseballGuide.getBetGuideData())
                            simulateNflActivity.updateMatch(SimulateBaseballGuide.getMatchingGuideData())
                        }
                    })
                    .show()
        })

    }


    /**
     * Second stage: it loads no guide data itself and highlights only the match container, using
     * the second tip layout.
     */
    fun startGuide2() {
        binding.root.post(Runnable {
            val highlightOptions1 = HighlightOptions.Builder()
                    .setRelativeGuide(object : RelativeGuide(R.layout.guide_simulate_nfl_2, 0) {
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            super.onLayoutInflated(view, controller)
                            val textView = view!!.findViewById<View>(R.id.tvContent)
                            val constraintLayout =
                                    binding.championContainer.championMatchView1.findViewById<View>(R.id.container)
                            val loc = IntArray(2)
                            constraintLayout.getLocationOnScreen(loc) // [x,y] = [left, top]

                            // Same positioning as the first stage: the tip's top margin is the
                            // container's screen y plus its height plus 25dp.
                            val layoutParams = textView.layoutParams
                            (layoutParams as ConstraintLayout.LayoutParams).topMargin =
                                    loc[1] + constraintLayout.height + AutoSizeUtils.dp2px(simulateNflActivity, 25F)
                        }
                    })
                    .setOnClickListener {
                        //点击监听
                        if (mController != null) {
                            mController!!.remove()
                        }
                        mController = null
                    }
                    .setOnHighlightDrewListener(OnHighlightDrewListener { canvas, rectF: RectF ->
                        //在画布上绘制高亮的位置回调
                        GuideUtils.HighlightLineDrew(canvas, rectF, "#fff333")
                    })
                    .build()

            val guidePage = GuidePage.newInstance()
            guidePage.run {
                setBackgroundColor(Color.parseColor("#CC000000"))
                addHighLightWithOptions(
                        binding.championContainer.championMatchView1.findViewById<View>(
                                R.id.container
                        ),
                        HighLight.Shape.ROUND_RECTANGLE,
                        AutoSizeUtils.dp2px(simulateNflActivity, 10F),
                        0,
                        highlightOptions1
                )
            }
            mController = NewbieGuide.with(simulateNflActivity)
                    .setLabel("mission2")
                    .alwaysShow(true)//总是显示，调试时可以打开
                    .addGuidePage(guidePage)
                    .setOnGuideChangedListener(object : OnGuideChangedListener {
                        override fun onShowed(controller: Controller) {
                            mController = controller
                        }

                        override fun onRemoved(controller: Controller) {
                            mController = null
                            // The flag is stored as false before the activity is replaced, so the
                            // write happens before the new SimulateBaseballActivity is created.
                            BaseApplication.getSpUtil().putBoolean("GUIDE_SIMULATE_BASEBALL", false)
                            // The activity showing the guide is finished, and a new
                            // SimulateBaseballActivity is started from the activity the
                            // application reports as current, replacing the canned guide screen
                            // with a freshly created one.
                            simulateNflActivity.finish()
                            BaseApplication.getmCurrentActivity().startActivity(
                                    Intent(
                                            BaseApplication.getmCurrentActivity(),
                                            SimulateBaseballActivity::class.java
                                    )
                            )
                        }
                    })
                    .show()
        })

    }

}
