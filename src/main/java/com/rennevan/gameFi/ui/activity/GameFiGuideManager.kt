/*
 * Runs a two-step overlay guide over GameFiActivity with the NewbieGuide library. startGuide gives
 * the activity two fixed tab entries so that fragments exist to highlight before any data loads.
 * It then waits for layout and shows step one, which highlights the first fragment's price view.
 * Removing step one calls startGuide2, which highlights the rules icon, the tab row and the
 * fragment's guide view, with arrows placed from their on-screen positions. Removing step two
 * stores the flag as false, finishes the activity and starts a fresh one, which loads the real
 * list. mController tracks the page on screen so that a tap on a highlight can dismiss it.
 */
package com.rennevan.gameFi.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.rennevan.gameFi.ui.fragment.GameFiFragment
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.model.GameFiGameListModel
import com.rennevan.gogoal.utils.GuideUtils
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class GameFiGuideManager(val activity: GameFiActivity) {

    /**
     * The controller of the page now showing; it is set in onShowed, cleared on removal, and used
     * by the click handlers to dismiss the page.
     */
    internal var mController: Controller? = null

    fun startGuide() {
        // Placeholder tabs so the guide has pages to highlight before real data is loaded
        val gameList = ArrayList<GameFiGameListModel.DataBean>()
        gameList.add(GameFiGameListModel.DataBean(23, "", "AXS"))
        gameList.add(GameFiGameListModel.DataBean(24, "", "RON"))

        // initTabView selects the first entry, so a fragment for id 23 is created and committed to
        // the fragment manager.
        activity.initTabView(gameList)
        // Posting lets the commit and the layout pass run before the fragment's binding is read.
        activity.binding.root.post {
            val fragment = activity.fragmentList.get(23) as GameFiFragment
            val binding = fragment.binding
            // A second post waits for the fragment's own layout, so that screen positions and
            // heights are real values.
            binding.root.post {
                val options = HighlightOptions.Builder()
                    .setRelativeGuide(object : RelativeGuide(R.layout.layout_game_fi_guide_1, 0) {
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            super.onLayoutInflated(view, controller)
                            val view1 = view.findViewById<View>(R.id.container)
                            val location = IntArray(2)
                            // Places the guide text just below the price view: topMargin = view
                            // top + height, e.g. top 600 + height 120 gives 720.
                            binding.guidePriceView.getLocationOnScreen(location)
                            (view1.layoutParams as FrameLayout.LayoutParams).topMargin =
                                location[1] + binding.guidePriceView.height
                        }
                    })
                    .setOnClickListener {
                        // Removing the page triggers onRemoved, which starts step two.
                        mController?.remove()
                        mController = null
                    }
                    .setOnHighlightDrewListener { canvas, rectF ->
                        GuideUtils.HighlightLineDrew(canvas, rectF, "#ffffff", 2)
                    }
                    .build()

                val page = GuidePage.newInstance()
                    .apply {
                        setBackgroundColor(Color.parseColor("#CC000000"))
                        // The rounded highlight uses 8dp converted to pixels for the current
                        // screen.
                        addHighLightWithOptions(
                            binding.guidePriceView,
                            HighLight.Shape.ROUND_RECTANGLE,
                            AutoSizeUtils.dp2px(activity, 8f),
                            0,
                            options
                        )
                    }

                // alwaysShow(true) lets the page show on every call; whether the guide runs at all
                // is decided by the stored flag in GameFiActivity.
                mController = NewbieGuide.with(activity)
                    .setLabel("mission1")
                    .alwaysShow(true)
                    .addGuidePage(page)
                    .setOnGuideChangedListener(object : OnGuideChangedListener {
                        override fun onShowed(controller: Controller) {
                            mController = controller
                        }

                        override fun onRemoved(controller: Controller) {
                            mController = null
                            // Step two starts only after step one has been removed.
                            startGuide2()
                        }
                    }).show()
            }

        }
    }

    /**
     * Reuses the fragment for id 23; because it runs after step one, the views are already laid
     * out.
     */
    internal fun startGuide2() {
        val fragment = activity.fragmentList.get(23) as GameFiFragment
        val binding = fragment.binding

        val options = HighlightOptions.Builder()
            .setRelativeGuide(object : RelativeGuide(R.layout.layout_game_fi_guide_2, 0) {
                override fun onLayoutInflated(view: View, controller: Controller) {
                    super.onLayoutInflated(view, controller)
                    val view1 = view.findViewById<View>(R.id.arrow1)
                    val location = IntArray(2)
                    // Aligns arrow1 with the vertical centre of the rules icon: icon top + half
                    // its height.
                    activity.binding.ivRules.getLocationOnScreen(location)
                    (view1.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        location[1] + activity.binding.ivRules.height / 2

                    val view2 = view.findViewById<View>(R.id.arrow2)
                    val location1 = IntArray(2)
                    // Places arrow2 10dp below the bottom of the tab row.
                    activity.binding.tabContainer.getLocationOnScreen(location1)
                    (view2.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        location1[1] + activity.binding.tabContainer.height + AutoSizeUtils.dp2px(activity, 10f)

                    val view3 = view.findViewById<View>(R.id.arrow3)
                    val location2 = IntArray(2)
                    // Bottom margin = screen height - guide view top + 5dp, which puts arrow3's
                    // bottom edge 5dp above the guide view. Example: screen 2400, top 1500, 5dp =
                    // 15px gives 915.
                    binding.guideView.getLocationOnScreen(location2)
                    (view3.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                        ScreenUtils.getRawScreenSize(activity)[1] - location2[1] + AutoSizeUtils.dp2px(activity, 5f)
                }
            })
            .setOnClickListener {
                // Dismissing the page triggers onRemoved, which ends the guide.
                mController?.remove()
                mController = null
            }
            .setOnHighlightDrewListener { canvas, rectF ->
                GuideUtils.HighlightLineDrew(canvas, rectF, "#ffffff", 2)
            }
            .build()


        val page = GuidePage.newInstance()
            .apply {
                setBackgroundColor(Color.parseColor("#CC000000"))
                // All three highlights sit on one page and share the same options, so a tap on any
                // of them dismisses the page.
                addHighLightWithOptions(
                    activity.binding.ivRules,
                    HighLight.Shape.ROUND_RECTANGLE,
                    AutoSizeUtils.dp2px(activity, 8f),
                    AutoSizeUtils.dp2px(activity, 7f),
                    options
                )
                addHighLightWithOptions(
                    activity.binding.tabContainer,
                    HighLight.Shape.ROUND_RECTANGLE,
                    AutoSizeUtils.dp2px(activity, 8f),
                    AutoSizeUtils.dp2px(activity, 7f),
                    options
                )
                addHighLightWithOptions(
                    binding.guideView,
                    HighLight.Shape.ROUND_RECTANGLE,
                    AutoSizeUtils.dp2px(activity, 8f),
                    0,
                    options
                )
            }

        mController = NewbieGuide.with(activity)
            .setLabel("mission1")
            .alwaysShow(true)
            .addGuidePage(page)
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {
                    mController = controller
                }

                override fun onRemoved(controller: Controller) {
                    mController = null
                    // Stores the flag, so the next instance's isGuide reads false and fetches the
                    // real list.
                    BaseApplication.getSpUtil().putBoolean("GUIDE_GAME_FI", false)

                    // Finishes this instance, which still shows the placeholder tabs, and starts a
                    // new one from the activity the application reports as current.
                    activity.finish()
                    BaseApplication.getmCurrentActivity().startActivity(
                        Intent(
                            BaseApplication.getmCurrentActivity(),
                            GameFiActivity::class.java
                        )
                    )
                }
            }).show()

    }
}
