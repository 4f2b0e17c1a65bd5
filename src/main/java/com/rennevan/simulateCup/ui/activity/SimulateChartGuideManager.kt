/*
 * Shows a one-page onboarding guide over the activity's chat room area. The guide first makes the
 * chat bar visible and puts a single welcome message into the message list. It then waits for the
 * root view to lay out before building the guide page. That page has a rounded highlight around
 * the chat container and an inflated hint layout placed just above it. The active Controller is
 * kept in mController: it is stored when the guide shows, and cleared when the highlight is tapped
 * or the guide is removed. Removal also opens a ChatRoomDialog.
 */
package com.rennevan.simulateCup.ui.activity

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils.hcString
import com.rennevan.gogoal.model.ChatMsgModel
import com.rennevan.gogoal.ui.dialog.ChatRoomDialog
import com.rennevan.gogoal.utils.GuideUtils
import com.rennevan.simulateCup.ui.adapter.SimulateCupMsgAdapter

import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class SimulateChartGuideManager(val simulateCupActivity: SimulateCupActivity) {

    /**
     * Holds the guide currently on screen, or null when none is shown; the highlight click handler
     * uses it to dismiss the guide.
     */
    private var mController: Controller? = null

    fun startGuide1() {
        simulateCupActivity.mChartRoomBar.visibility = View.VISIBLE
        simulateCupActivity.mRvMsg.apply {
            adapter = SimulateCupMsgAdapter().apply {
                // A fresh adapter replaces any earlier one, so the list shows exactly this one
                // welcome entry.
                datas.add(ChatMsgModel(0L, 0, hcString(R.string.chat_welcome_to_chatroom), 1, 0L, "", "", 5, "Redmi"))
            }
            layoutManager = LinearLayoutManager(this@SimulateChartGuideManager.simulateCupActivity)
        }

        // Deferred until after layout so getLocationOnScreen and the highlight bounds read real,
        // measured positions instead of zeros.
        simulateCupActivity.rootView.post {
            val options = HighlightOptions.Builder()
                .setRelativeGuide(object : RelativeGuide(R.layout.layout_simulate_chart_guide1, 0) {
                    override fun onLayoutInflated(view: View, controller: Controller) {
                        super.onLayoutInflated(view, controller)
                        val container = view.findViewById<View>(R.id.container)
                        val position = IntArray(2)
                        simulateCupActivity.mChartRoomContainer.getLocationOnScreen(position)
                        (container.layoutParams as FrameLayout.LayoutParams).apply {
                            // Sets the hint's bottom margin to screen height minus the container's
                            // top minus 10dp, so the hint ends 10dp above the container. Example:
                            // screen 2000px, container top 1500px, 10dp = 30px gives a margin of
                            // 470px. The cast requires the hint's parent to be a FrameLayout.
                            bottomMargin =
                                ScreenUtils.getScreenSize(this@SimulateChartGuideManager.simulateCupActivity)[1] - position[1] - AutoSizeUtils.dp2px(
                                    this@SimulateChartGuideManager.simulateCupActivity,
                                    10f
                                )
                        }
                    }
                })
                .setOnClickListener {
                    mController?.remove()
                    // Cleared right away so a repeated tap cannot call remove on a guide that is
                    // already gone.
                    mController = null
                }
                .setOnHighlightDrewListener { canvas, rectF ->
                    GuideUtils.HighlightLineDrew(
                        canvas,
                        rectF,
                        "#ffffff"
                    )
                }.build()
            val guidePage = GuidePage.newInstance().apply {
                // The dimming overlay is black at alpha 0xCC, about 80% opaque.
                setBackgroundColor(Color.parseColor("#CC000000"))
                // Rounded highlight with a 10dp corner radius and 8dp padding around the chat room
                // container.
                addHighLightWithOptions(
                    simulateCupActivity.mChartRoomContainer,
                    HighLight.Shape.ROUND_RECTANGLE,
                    AutoSizeUtils.dp2px(simulateCupActivity, 10f),
                    AutoSizeUtils.dp2px(simulateCupActivity, 8f),
                    options
                )
            }
            // alwaysShow(true) keeps the "chart1" label from suppressing later showings, so each
            // call to startGuide1 shows the guide again.
            mController = NewbieGuide.with(simulateCupActivity)
                .setLabel("chart1")
                .alwaysShow(true)
                .addGuidePage(guidePage)
                .setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onShowed(controller: Controller) {
                        mController = controller
                    }

                    override fun onRemoved(controller: Controller) {
                        mController = null
                        // The dialog opens only once the guide is removed, so it never appears
                        // underneath the overlay.
                        ChatRoomDialog(simulateCupActivity, 2, null, true).show()
                    }

                })
                .show()
        }
    }


}
