/*
 * Shows a one-page newbie guide over the chat room dialog's bottom container using the NewbieGuide
 * library. The page dims the screen and highlights the container as a rounded rectangle. It
 * attaches a relative guide layout and outlines the highlight in white through GuideUtils.
 * mController tracks the live guide: it is set on show and cleared on removal or when the
 * highlight is tapped. Because alwaysShow(true) is used, each call to startGuide1 shows the guide
 * again rather than once per label.
 */
package com.rennevan.gogoal.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.view.View

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.rennevan.gogoal.R
import com.rennevan.gogoal.utils.GuideUtils

import me.jessyan.autosize.utils.AutoSizeUtils

class ChatRoomGuideManager(val chatRoomDialog: ChatRoomDialog, val activity: Activity) {
    /**
     * Non-null only while a guide is on screen. Both the listener and the click handler keep this
     * true.
     */
    private var mController: Controller?=null

    fun startGuide1(){
        val optionsGroup = HighlightOptions.Builder()
                .setRelativeGuide(object : RelativeGuide(R.layout.layout_chat_guide2, 0) {
                    override fun onLayoutInflated(view: View, controller: Controller) {
                        super.onLayoutInflated(view, controller)
                    }
                })
                .setOnClickListener { 
                    // Tapping the highlight removes the guide. The reference is cleared at once
                    // rather than waiting for onRemoved.
                    mController?.remove()
                    mController=null
                }
                .setOnHighlightDrewListener { canvas, rectF ->
                    GuideUtils.HighlightLineDrew(canvas,
                            rectF,
                            "#ffffff")
                }
                .build()

        val page2 = GuidePage.newInstance()
        // ARGB colour with alpha 0x99, which gives a translucent black overlay.
        page2.setBackgroundColor(Color.parseColor("#99000000"))
        // The 10 dp corner radius is converted to pixels for the current screen density.
        page2.addHighLightWithOptions(chatRoomDialog.binding.bottomContainer, HighLight.Shape.ROUND_RECTANGLE,
                AutoSizeUtils.dp2px(
                        chatRoomDialog.context, 10f),
                0, optionsGroup)

        // Stores the controller returned by show(). onShowed also assigns it, and onRemoved clears
        // it.
        mController=NewbieGuide.with(activity)
                .setLabel("chart2")
                .alwaysShow(true)
                .addGuidePage(page2)
                .setOnGuideChangedListener(object :OnGuideChangedListener{
                    override fun onShowed(controller: Controller) {
                        mController=controller
                    }

                    override fun onRemoved(controller: Controller) {
                        mController=null
                    }

                })
                .show()
    }
   

}
