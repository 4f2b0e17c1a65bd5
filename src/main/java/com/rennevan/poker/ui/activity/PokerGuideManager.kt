/*
 * Runs a step-by-step highlight walkthrough over the poker screen. It first loads fixed sample
 * round data into the activity, then shows a chain of single-page NewbieGuide overlays, each
 * pointing at a different part of the betting table. Each page's removal listener clears
 * mController and starts the next page, so the order is startGuide, startGuide2, startGuide3,
 * startGuide4, then startGuide5. startGuide5 hides the views the guide turned on and passes the
 * same sample model to the activity's flop. mController is the only shared state: it is set when a
 * page shows, used by tap handlers to close the current page, and nulled on removal.
 */
package com.rennevan.poker.ui.activity

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.ActivityPokerBinding
import com.rennevan.gogoal.utils.GuideUtils
import com.rennevan.poker.model.PokerInfoModel
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Every page reads positions and sizes of views in binding, so those views must already be laid
 * out when a page's layout inflates.
 */
class PokerGuideManager(private val pokerActivity: PokerActivity, val binding: ActivityPokerBinding) {

    // Sample round data shown on the table while the guide runs
    private var infoModel: PokerInfoModel = BaseApplication.getGson().fromJson(
        "{\n" +
                "     \"issue\": 2111261056,\n" +
                "     \"round\": 0,\n" +
                "     \"status\": 0,\n" +
                "     \"fullTime\": 16,\n" +
                "     \"goingTime\": 0,\n" +
                "     \"bonus\": 0,\n" +
                "     \"coin\": 537240,\n" +
                "     \"title\": \"\",\n" +
                "     \"issueText\": null,\n" +
                "     \"optionList\": [\n" +
                "         {\n" +
                "             \"option\": 101,\n" +
                "             \"odds\": 1.75,\n" +
                "             \"amount\": 0,\n" +
                "             \"myAmount\": 0\n" +
                "         },\n" +
                "         {\n" +
                "             \"option\": 102,\n" +
                "             \"odds\": 1.75,\n" +
                "             \"amount\": 0,\n" +
                "             \"myAmount\": 0\n" +
                "         },\n" +
                "         {\n" +
                "             \"option\": 201,\n" +
                "             \"odds\": 1.75,\n" +
                "             \"amount\": 0,\n" +
                "             \"myAmount\": 0\n" +
                "         },\n" +
                "         {\n" +
                "             \"option\": 202,\n" +
                "             \"odds\": 1.75,\n" +
                "             \"amount\": 0,\n" +
                "             \"myAmount\": 0\n" +
                "         },\n" +
                "         {\n" +
                "             \"option\": 301,\n" +
                "             \"odds\": 20,\n" +
                "             \"amount\": 0,\n" +
                "             \"myAmount\": 0\n" +
                "         }\n" +
                "     ],\n" +
                "     \"sendTime\": 1637912276,\n" +
                "     \"betLevels\": [\n" +
                "         2000,\n" +
                "         4000,\n" +
                "         10000,\n" +
                "         20000\n" +
                "     ],\n" +
                "     \"totalPlayerNum\": 3,\n" +
                "     \"lastOpenCodes\": [\n" +
                "         \"40\",\n" +
                "         \"6\",\n" +
                "         \"18\",\n" +
                "         \"28\",\n" +
                "         \"34\",\n" +
                "         \"50\",\n" +
                "         \"22\",\n" +
                "         \"39\",\n" +
                "         \"22\",\n" +
                "         \"34\",\n" +
                "         \"39\",\n" +
                "         \"26\",\n" +
                "         \"20\",\n" +
                "         \"41\",\n" +
                "         \"40\",\n" +
                "         \"34\",\n" +
                "         \"16\",\n" +
                "         \"5\",\n" +
                "         \"6\",\n" +
                "         \"13\"\n" +
                "     ],\n" +
                "     \"cmd\": 102\n" +
                " }", PokerInfoModel::class.java
    )

    /**
     * Entry point of the chain. It must run before startGuide2, because the table state and
     * visible views it sets up are what the later pages highlight.
     */
    fun startGuide() {
        pokerActivity.updateNewData(infoModel, true)
        // Made visible only for the walkthrough; startGuide5 turns this view and countDownLayout
        // back to INVISIBLE.
        binding.ivPrizePoker.visibility = View.VISIBLE
        binding.countDownLayout.initConfig(15, 15)
        binding.tvStatusTips.text = ResourceUtils.hcString(R.string.poker_play_now)
        binding.countDownLayout.visibility = View.VISIBLE
        // Building the page is deferred to a posted runnable so it runs after the data and
        // visibility changes above are queued. The highlight then measures guideMoneyView with its
        // updated layout.
        binding.root.post {
            // Tapping the highlight removes the current page through mController, which fires
            // onRemoved and so advances to the next step. If mController were null, the tap would
            // do nothing.
            val options1 = HighlightOptions.Builder().setRelativeGuide(object : RelativeGuide(R.layout.poker_guide_1, 0) {
                override fun onLayoutInflated(view: View, controller: Controller) {
                    super.onLayoutInflated(view, controller)
                }
            }).setOnClickListener { view: View? -> mController?.remove(); mController = null }.setOnHighlightDrewListener { canvas: Canvas, rectF: RectF ->
                GuideUtils.HighlightLineDrew(canvas, rectF, "#fff333")
            }.build()
            val page = GuidePage.newInstance()
            // ARGB colour with alpha 0x99 (153 of 255, about 60%), so the table stays dimly
            // visible behind the overlay.
            page.setBackgroundColor(Color.parseColor("#99000000"))
            // Rounded-rectangle highlight whose 10dp corner radius is converted to pixels for the
            // current screen, with zero padding around the view.
            page.addHighLightWithOptions(binding.guideMoneyView, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(pokerActivity, 10f), 0, options1)
            // alwaysShow(true) makes the library show the page every time, regardless of the
            // label's saved state. All five steps share the label "mission1".
            mController = NewbieGuide.with(pokerActivity)
                    .setLabel("mission1")
                    .alwaysShow(true)
                    .addGuidePage(page)
                    .setOnGuideChangedListener(object : OnGuideChangedListener {
                        override fun onShowed(controller: Controller) {
                            // Reassigned here as well as from show()'s return value, so the tap
                            // handler always holds the controller of the page on screen.
                            mController = controller
                        }

                        override fun onRemoved(controller: Controller) {
                            // Cleared before starting the next step, so a tap handler never
                            // removes a page that is already gone. startGuide2 then assigns the
                            // new controller.
                            mController = null
                            startGuide2()
                        }
                    })
                    .show()
        }
    }

    /**
     * Holds the controller of the page currently on screen, or null between pages. It is written
     * by show(), onShowed and onRemoved.
     */
    private var mController: Controller? = null
    fun startGuide2() {
        val options1 = HighlightOptions.Builder().setRelativeGuide(object : RelativeGuide(R.layout.poker_guide_2, 0) {
            override fun onLayoutInflated(view: View, controller: Controller) {
                super.onLayoutInflated(view, controller)
                // The hint layout is positioned by hand in screen pixels. For example, if
                // smallBetBoard's top is at y=1200 and 90dp is 270px, the container's top margin
                // becomes 930.
                val container = view.findViewById<View>(R.id.container)
                val location1 = IntArray(2)
                binding.smallBetBoard.getLocationOnScreen(location1)
                val lp = container.layoutParams as FrameLayout.LayoutParams
                lp.topMargin = location1[1] - AutoSizeUtils.dp2px(pokerActivity, 90f)
                val lp2 = view.findViewById<View>(R.id.tvNext).layoutParams as LinearLayout.LayoutParams
                // Pushes the tvNext view down by the board's full height, so it sits below the
                // highlighted board rather than on top of it.
                lp2.topMargin = binding.smallBetBoard.height
            }
        }).setOnClickListener { view: View? -> mController?.remove(); mController = null }.setOnHighlightDrewListener { canvas: Canvas, rectF: RectF ->
            GuideUtils.HighlightLineDrew(canvas, rectF, "#fff333")
        }.build()
        // This second highlight only draws an outline; it has no hint layout and no click
        // listener. Only a tap on smallBetBoard's highlight closes this page.
        val options2 = HighlightOptions.Builder().setOnHighlightDrewListener { canvas: Canvas, rectF: RectF ->
            GuideUtils.HighlightLineDrew(canvas, rectF, "#fff333")
        }.build()

        val page = GuidePage.newInstance()
        page.setBackgroundColor(Color.parseColor("#99000000"))
        // Both boards are lit on one page, and each gets the same 10dp corners and zero padding.
        page.addHighLightWithOptions(binding.smallBetBoard, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(pokerActivity, 10f), 0, options1)
                .addHighLightWithOptions(binding.bigBetBoard, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(pokerActivity, 10f), 0, options2)
        mController = NewbieGuide.with(pokerActivity)
                .setLabel("mission1")
                .alwaysShow(true)
                .addGuidePage(page).setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onShowed(controller: Controller) {
                        mController = controller
                    }

                    override fun onRemoved(controller: Controller) {
                        mController = null
                        startGuide3()
                    }
                }).show()
    }

    /**
     * Reuses the poker_guide_2 layout but replaces tvContent's text. The highlight is drawn around
     * redBlackGuideView, while the hint is placed from redBetBoard's position and height.
     */
    private fun startGuide3() {
        val options1 = HighlightOptions.Builder().setRelativeGuide(object : RelativeGuide(R.layout.poker_guide_2, 0) {
            override fun onLayoutInflated(view: View, controller: Controller) {
                super.onLayoutInflated(view, controller)
                val container = view.findViewById<View>(R.id.container)
                val tvContent = view.findViewById<TextView>(R.id.tvContent)
                tvContent.text = ResourceUtils.hcString(R.string.poker_pattern_prediction)
                val location1 = IntArray(2)
                binding.redBetBoard.getLocationOnScreen(location1)
                val lp = container.layoutParams as FrameLayout.LayoutParams
                // Same placement rule as startGuide2: the container's top is redBetBoard's screen
                // y minus 90dp, and tvNext's top margin equals redBetBoard's height.
                lp.topMargin = location1[1] - AutoSizeUtils.dp2px(pokerActivity, 90f)
                val lp2 = view.findViewById<View>(R.id.tvNext).layoutParams as LinearLayout.LayoutParams
                lp2.topMargin = binding.redBetBoard.height
            }
        }).setOnClickListener { view: View? -> mController?.remove(); mController = null }.setOnHighlightDrewListener { canvas: Canvas, rectF: RectF ->
            GuideUtils.HighlightLineDrew(canvas, rectF, "#fff333")
        }.build()
        val page = GuidePage.newInstance()
        page.setBackgroundColor(Color.parseColor("#99000000"))
        page.addHighLightWithOptions(binding.redBlackGuideView, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(pokerActivity, 10f), 0, options1)
        mController = NewbieGuide.with(pokerActivity)
                .setLabel("mission1")
                .alwaysShow(true)
                .addGuidePage(page).setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onShowed(controller: Controller) {
                        mController = controller
                    }

                    override fun onRemoved(controller: Controller) {
                        mController = null
                        startGuide4()
                    }
                }).show()
    }

    /**
     * Uses its own layout, poker_guide_4, and lifts the hint by 115dp instead of 90dp. Both the
     * highlight and the placement use card7BetBoard.
     */
    private fun startGuide4() {
        val options1 = HighlightOptions.Builder().setRelativeGuide(object : RelativeGuide(R.layout.poker_guide_4, 0) {
            override fun onLayoutInflated(view: View, controller: Controller) {
                super.onLayoutInflated(view, controller)
                val container = view.findViewById<View>(R.id.container)
                val location1 = IntArray(2)
                binding.card7BetBoard.getLocationOnScreen(location1)
                val lp = container.layoutParams as FrameLayout.LayoutParams
                // For example, if card7BetBoard's top is at y=1500 and 115dp is 345px, the top
                // margin becomes 1155.
                lp.topMargin = location1[1] - AutoSizeUtils.dp2px(pokerActivity, 115f)
                val lp2 = view.findViewById<View>(R.id.tvNext).layoutParams as LinearLayout.LayoutParams
                lp2.topMargin = binding.card7BetBoard.height
            }
        }).setOnClickListener { view: View? -> mController?.remove(); mController = null }.setOnHighlightDrewListener { canvas: Canvas, rectF: RectF ->
            GuideUtils.HighlightLineDrew(canvas, rectF, "#fff333")
        }.build()
        val page = GuidePage.newInstance()
        page.setBackgroundColor(Color.parseColor("#99000000"))
        page.addHighLightWithOptions(binding.card7BetBoard, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(pokerActivity, 10f), 0, options1)
        mController = NewbieGuide.with(pokerActivity)
                .setLabel("mission1")
                .alwaysShow(true)
                .addGuidePage(page).setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onShowed(controller: Controller) {
                        mController = controller
                    }

                    override fun onRemoved(controller: Controller) {
                        mController = null
                        // This is the last overlay page; removing it ends the highlight chain and
                        // moves on to the table animation.
                        startGuide5()
                    }
                }).show()
    }

    /**
     * Ends the walkthrough without showing a page. It undoes the visibility changes from
     * startGuide (INVISIBLE keeps the views' layout space) and hands the same sample model to the
     * activity's flop.
     */
    private fun startGuide5() {
        binding.countDownLayout.visibility = View.INVISIBLE
        binding.ivPrizePoker.visibility = View.INVISIBLE
        pokerActivity.flop(infoModel)
    }
}
