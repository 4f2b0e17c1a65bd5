/*
 * Shows two tabs, titled from the annc and message strings, over a ViewPager2 whose pages are
 * MessageFragment instances for LEFT and RIGHT. TabLayoutMediator links the tabs to the pager. The
 * second tab carries a badge whose number comes from BadgeModel. Each time the sticky bus event
 * arrives, initRedDot copies the current message count onto that badge.
 */
package com.rennevan.gogoal.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.ActivityInboxBinding
import com.rennevan.gogoal.model.BadgeModel
import com.rennevan.gogoal.ui.fragment.MessageFragment
import com.rennevan.gogoal.ui.views.BadgeView

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Desc: 消息中心Activity
 *
 */
class InBoxActivity : BaseDBActivity<ActivityInboxBinding>() {

    private val titles: List<String> by lazy {
        mutableListOf<String>(this@InBoxActivity.resources.getString(R.string.annc), this@InBoxActivity.resources.getString(R.string.message))
    }

    /**
     * Created on first use, which happens during tab setup for position 1. The margins are 5dp
     * converted to pixels, with two of them negated.
     */
    private val rightBadge: BadgeView by lazy { BadgeView(mContext).also {
        it.setBadgeType(0)
        it.setBadgeOverlap(true, false)
        val px = AutoSizeUtils.dp2px(mContext, 5.0f)
        it.setBadgeMargins(px, -px, -px, px)
    } }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_inbox)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here because binding exists only after super.onCreate has run.
        immerseView(binding.container)
        binding.btnBack.setOnClickListener { finish() }
        // The page count follows titles, so there are two pages. Position 0 gets LEFT and any
        // other position gets RIGHT.
        binding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    MessageFragment.getInstance(MessageFragment.LEFT)
                } else {
                    MessageFragment.getInstance(MessageFragment.RIGHT)
                }
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, TabLayoutMediator.TabConfigurationStrategy
        { tab: TabLayout.Tab, position: Int ->
            if (position == 1) {
                // Two trailing spaces pad the title. Turning clipChildren off lets the badge draw
                // past the tab view's bounds, and the badge attaches to the tab view's second
                // child.
                tab.text = "${titles[position]}  "
                tab.view.clipChildren = false
                rightBadge.bindToTargetView(tab.view.getChildAt(1))
            } else {
                tab.text = titles[position]
            }
        }).attach()
    }

    override fun onResume() {
        super.onResume()
        LiveEventBus.get("MESSAGE_RED_POINT_EVENT", String::class.java)
            .observeSticky(this, Observer {
                initRedDot()
            })
    }

    private fun initRedDot() {
        // If the model or its data is null, the badge keeps its previous number.
        if (BadgeModel.getBadgeModel() != null && BadgeModel.getBadgeModel().data != null) {
            rightBadge.badgeNumber = BadgeModel.getBadgeModel().data.messageNum
        }
    }

}
