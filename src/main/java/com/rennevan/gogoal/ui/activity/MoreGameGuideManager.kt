/*
 * Runs a three-step onboarding overlay on the more-games screen with NewbieGuide, chaining each
 * step from the previous step's removal callback. startGuide loads the guide model into the
 * activity and highlights the fifth category item and the type tab container. Removing that
 * overlay starts startGuide2, and removing the second overlay copies the fifth category entry into
 * the favourites list and posts startGuide3. Removing the third overlay clears the activity's
 * guide flag, writes false under GUIDE_MORE_GAME and reloads data from the network. mController is
 * shared by all steps: it is set when a page shows, cleared on removal, and used by click and
 * popup-dismiss handlers to close the current overlay.
 */
package com.rennevan.gogoal.ui.activity

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.databinding.ActivityMoreGameBinding
import com.rennevan.gogoal.impl.BaseHttpCallBack
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.MoreGameModel
import com.rennevan.gogoal.ui.adapter.GameCategoryAdapter
import com.rennevan.gogoal.ui.adapter.MoreMyFavouriteAdapter
import com.rennevan.gogoal.utils.GuideUtils
import com.rennevan.gogoal.utils.ToastUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class MoreGameGuideManager(internal val moreGameActivity: MoreGameActivity, val binding: ActivityMoreGameBinding) {
    /**
     * The controller of the overlay currently on screen, or null between steps, so every remove
     * call goes through a safe call.
     */
    internal var mController: Controller? = null
    /**
     * Passed to updateData before the first overlay is built, so the highlighted views come from
     * this model's data.
     */
    private var infoModel = MoreGameModel.getGuideModel()

    fun startGuide() {
        moreGameActivity.updateData(infoModel)
        // The page is built in a posted block, after startGuide returns, so the list children
        // looked up below are read after updateData has run.
        binding.root.post {
            val options = HighlightOptions.Builder()
                    .setRelativeGuide(object : RelativeGuide(R.layout.more_game_guide1, Gravity.BOTTOM) {
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            super.onLayoutInflated(view, controller)
                        }
                    })
                    .setOnClickListener {
                        mController?.remove()
                        mController = null
                    }.setOnHighlightDrewListener { canvas, rectF -> GuideUtils.HighlightLineDrew(canvas, rectF, "#ffd400") }
                    .build()
            val page = GuidePage.newInstance()
            page.backgroundColor = Color.parseColor("#CC000000")
            // The category list is the view tagged 0 inside the ViewPager's first child, and its
            // fifth child (index 4) is highlighted only when it exists. For example, with
            // childCount 4 only the tab container is lit.
            if ((binding.allGameVP.getChildAt(0).findViewWithTag<View>(0) as RecyclerView).childCount > 4) {
                // The highlight is rounded by 10dp converted to pixels, with no padding, and shows
                // the more_game_guide1 layout below it.
                page.addHighLightWithOptions((binding.allGameVP.getChildAt(0).findViewWithTag<View>(0) as RecyclerView).getChildAt(4), HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(moreGameActivity, 10f), 0, options)
            }
            page.addHighLightWithOptions(binding.typeTabContainer, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(moreGameActivity, 10f), 0, options)
            // All three steps share the label "mission1", and alwaysShow(true) shows the page even
            // if that label was shown before.
            mController = NewbieGuide.with(moreGameActivity).setLabel("mission1")
                    .alwaysShow(true)
                    .addGuidePage(page)
                    .setOnGuideChangedListener(object : OnGuideChangedListener {
                        override fun onShowed(controller: Controller) {
                            mController = controller
                        }

                        override fun onRemoved(controller: Controller) {
                            mController = null
                            // The first step's removal is the only path into the second step.
                            startGuide2()
                        }
                    })
                    .show()
        }

    }

    internal fun startGuide2() {
        val options = HighlightOptions.Builder()
                .setRelativeGuide(object : RelativeGuide(R.layout.more_game_guide2, 0) {
                    override fun onLayoutInflated(view: View, controller: Controller) {
                        super.onLayoutInflated(view, controller)
                        val frameLayout = view.findViewById<View>(R.id.container)
                        val layoutParams = frameLayout.layoutParams as FrameLayout.LayoutParams
                        val location = IntArray(2)
                        (binding.allGameVP.getChildAt(0).findViewWithTag<View>(0) as RecyclerView).getChildAt(4).getLocationOnScreen(location)
                        // The hint sits 5dp above the fifth category item's screen y. For example,
                        // an item at y 800px with 5dp equal to 10px gives a margin of 790.
                        layoutParams.topMargin = location[1] - AutoSizeUtils.dp2px(moreGameActivity, 5f)
                    }
                }).setOnClickListener {
                    mController?.remove()
                    mController = null
                }.setOnHighlightDrewListener { canvas, rectF -> GuideUtils.HighlightLineDrew(canvas, rectF, "#ffd400") }
                .build()
        val page = GuidePage.newInstance()
        page.backgroundColor = Color.parseColor("#CC000000")
        if ((binding.allGameVP.getChildAt(0).findViewWithTag<View>(0) as RecyclerView).childCount > 4) {
            page.addHighLightWithOptions((binding.allGameVP.getChildAt(0).findViewWithTag<View>(0) as RecyclerView).getChildAt(4), HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(moreGameActivity, 10f), 0, options)
            (binding.allGameVP.getChildAt(0).findViewWithTag<View>(0) as RecyclerView).getChildAt(4).performLongClick()
        }
        // Both adapters are captured before show so that onRemoved can change their data.
        val categoryAdapter = (binding.allGameVP.getChildAt(0).findViewWithTag<View>(0) as RecyclerView).adapter as GameCategoryAdapter
        val adapter = binding.myFavouriteRv.adapter as MoreMyFavouriteAdapter
        mController = NewbieGuide.with(moreGameActivity).setLabel("mission1").alwaysShow(true).addGuidePage(page).setOnGuideChangedListener(object : OnGuideChangedListener {
            override fun onShowed(controller: Controller) {
                mController = controller
            }

            override fun onRemoved(controller: Controller) {
                categoryAdapter.isGuide = false
                mController = null
                // Puts category entry 4 at the front of the favourites and redraws them.
                // startGuide3 is posted so it reads myFavouriteRv.getChildAt(0) after this change
                // has been handed to the list.
                adapter.datas.add(0, categoryAdapter.datas[4])
                adapter.notifyDataSetChanged()
                binding.myFavouriteRv.post { startGuide3() }
            }
        }).show()
        // These are set after show. Dismissing the adapter's like popup removes the current
        // overlay, which fires onRemoved above.
        categoryAdapter.isGuide = true
        categoryAdapter.likePopupWindowDismissListener = { mController?.remove() }
    }

    private fun startGuide3() {
        val options = HighlightOptions.Builder()
                .setRelativeGuide(object : RelativeGuide(R.layout.more_game_guide3, 0) {
                    override fun onLayoutInflated(view: View, controller: Controller) {
                        super.onLayoutInflated(view, controller)
                    }

                }).setOnClickListener {
                    mController?.remove()
                    mController = null
                }
                .setOnHighlightDrewListener { canvas, rectF -> GuideUtils.HighlightLineDrew(canvas, rectF, "#ffd400") }
                .build()
        val page = GuidePage.newInstance()
        page.backgroundColor = Color.parseColor("#CC000000")
        // The favourites tab gets a default highlight with no hint layout, while the first
        // favourite item gets the rounded highlight with more_game_guide3.
        page.addHighLight(binding.myFavouriteTab)
        page.addHighLightWithOptions(binding.myFavouriteRv.getChildAt(0), HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(moreGameActivity, 10f), 0, options)
        mController = NewbieGuide.with(moreGameActivity).setLabel("mission1").alwaysShow(true).addGuidePage(page).setOnGuideChangedListener(object : OnGuideChangedListener {
            override fun onShowed(controller: Controller) {
                mController = controller
            }

            override fun onRemoved(controller: Controller) {
                mController = null
                moreGameActivity.isGuide = false
                // Removing this last overlay is the only point where the guide preference is
                // written.
                BaseApplication.getSpUtil().putBoolean("GUIDE_MORE_GAME", false)
                // Replaces the guide data with data from the server. On failure the message is
                // shown as a toast, and on completion the result is cast to MoreGameModel and
                // passed to updateData.
                MoreGameModel.getMoreGame(object : BaseHttpCallBack {
                    override fun onException(code: Int, message: String) {
                        ToastUtil.showToastByIOS(moreGameActivity, message)
                    }

                    override fun onComplete(baseBean: BaseModel<*>?) {
                        moreGameActivity.updateData(baseBean as MoreGameModel?)
                    }
                })
            }
        }).show()
    }
}
