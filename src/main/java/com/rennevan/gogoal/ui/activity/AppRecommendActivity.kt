/*
 * Shows recommended apps that are not yet installed in a looping ViewPager, with a pulsing play
 * button that opens the app under the current page. The installed filter runs once the list loads
 * and then fixes the adapter, the arrows and the start page. Loop positions are mapped back to
 * list items by taking them modulo the list size, both in the page listener and in ClickProxy.
 * Page views and launches are reported to the analysis manager.
 */
package com.rennevan.gogoal.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.ActivityAppRecommendBinding
import com.rennevan.gogoal.databinding.ItemAppRecommendBinding
import com.rennevan.gogoal.manager.AnalysisManager
import com.rennevan.gogoal.model.RecommendedModel
import com.rennevan.gogoal.model.TrackNewModel
import com.rennevan.gogoal.utils.ActivityJumpUtils
import com.rennevan.gogoal.utils.AppUtil
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.simpleBindingInflate2

class AppRecommendActivity : BaseDBActivity<ActivityAppRecommendBinding>() {
    private val clickProxy = ClickProxy()
    /**
     * Holds the same list object the adapter reads, so the listener and ClickProxy index the
     * filtered data.
     */
    private var recommendList: MutableList<RecommendedModel.DataBean> = arrayListOf()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_app_recommend).addBindingParam(1, clickProxy)
    }

    override fun getImmerseMarginView(): View {
        return binding.btnBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vpApp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Maps the loop position to an app by modulo and reports it as viewed.
            override fun onPageSelected(position: Int) {
                AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(
                        TrackNewModel.generateClickAdModel(TrackNewModel.AppRecommend.appRecommend,
                                1,
                                recommendList[position % recommendList.size].id))
            }

        })

        RecommendedModel.getRecommendList {
            (it as RecommendedModel?)?.let { model ->
                model.data?.let { data ->
                    // Drop apps that are already installed, walking backwards so removal keeps indices valid
                    for (index in data.size - 1 downTo 0) {
                        if (AppUtil.isInstalled(mContext, data[index].packageId)) {
                            data.removeAt(index)
                        }
                    }
                    // Assigned after filtering, so positions match what the adapter shows.
                    recommendList = data
                    // With one app there is nothing to page to, so both arrows are hidden.
                    if (data.size == 1) {
                        binding.ivLeft.visibility = View.GONE
                        binding.ivRight.visibility = View.GONE
                    }
                    // Reports the first app, which is shown without any page change.
                    if (data.size > 0) {
                        AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.generateClickAdModel(TrackNewModel.AppRecommend.appRecommend, 1, data[0].id))
                    }
                    binding.vpApp.adapter = object : PagerAdapter() {
                        override fun isViewFromObject(view: View, `object`: Any) = view == `object`
                        override fun getCount(): Int {
                            // More than one app gets a near-endless count for looping; zero or one
                            // uses the real size and does not loop.
                            return if (data.size > 1) {
                                Integer.MAX_VALUE
                            } else {
                                data.size
                            }
                        }

                        override fun instantiateItem(container: ViewGroup, position: Int): Any {
                            val binding = simpleBindingInflate2<ItemAppRecommendBinding>(mContext, R.layout.item_app_recommend)
                            // Any loop position maps to an app, e.g. position 301 with 3 apps
                            // shows data[1].
                            GlideUtil.setImage(mContext, binding.ivApp, data[position % data.size].appIcon)
                            container.addView(binding.root)
                            // The tap goes through playNow, which uses the pager's current item,
                            // not this page's position.
                            binding.root.setOnClickListener {
                                clickProxy.playNow()
                            }
                            return binding.root
                        }

                        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                            container.removeView(`object` as View)
                        }
                    }
                    if (data.size > 1) {
                        // Posted to run after the adapter is set, starting at size * 100 so there
                        // is room to scroll back; with 3 apps it opens at 300, and 300 % 3 = 0
                        // shows the first app.
                        binding.vpApp.post {
                            binding.vpApp.setCurrentItem(recommendList.size * 100, false)

                        }
                    }
                }
            }
        }
        // Scales the play icon from 90% to 110% about its center, one second each way, reversing
        // forever.
        val animation = ScaleAnimation(0.9f,
                1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f)
        animation.duration = 1000
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        binding.ivPlay.startAnimation(animation)
    }


    /**
     * Bound to the layout as binding parameter 1; the buttons call these methods.
     */
    inner class ClickProxy {
        fun close() {
            finish()
        }

        fun previous() {
            // Moves one page back in the loop; the middle start page leaves a wide margin before
            // position 0.
            binding.vpApp.setCurrentItem(binding.vpApp.currentItem - 1, true)
        }

        fun next() {
            binding.vpApp.setCurrentItem(binding.vpApp.currentItem + 1, true)
        }

        fun playNow() {
            // Does nothing while recommendList is empty, as the modulo needs a non-zero
            // size.
            if (recommendList.isEmpty()) return
            // Same modulo mapping as the adapter, so the launched app is the one on screen.
            val bean = recommendList[binding.vpApp.currentItem % recommendList.size]
            AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.generateTriggerAdModel(TrackNewModel.AppRecommend.appRecommend, 1, bean.id))
            // Logs the trigger before the jump, which opens the target given by clickType and
            // clickValue.
            ActivityJumpUtils.jumpOther(mContext, bean.clickType, bean.clickValue)
        }
    }


}
