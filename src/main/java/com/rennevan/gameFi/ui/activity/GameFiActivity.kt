/*
 * Shows a tabbed screen in which each game entry becomes a tab that swaps a per-game fragment into
 * the content area, and shows the user's coin balance in the toolbar. On creation it either hands
 * control to GameFiGuideManager, when the stored guide flag is true, or fetches the game list from
 * the network. Both paths end in initTabView, which rebuilds the tabs and selects the first one.
 * Tab clicks reset every tab's gradient, highlight the clicked tab and call selectTab, which keeps
 * one fragment per gameId and shows only the chosen one. The coin text refreshes whenever the
 * coin-update bus event fires.
 */
package com.rennevan.gameFi.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gameFi.ui.fragment.GameFiFragment
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.databinding.ActivityGameFiBinding
import com.rennevan.gogoal.databinding.LayoutGameFiTabBinding
import com.rennevan.gogoal.impl.SimpleHttpCallBack
import com.rennevan.gogoal.model.GameFiGameListModel
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.model.VersionCheckModel
import com.rennevan.gogoal.ui.activity.BaseDBActivity
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.utils.ActivityJumpUtils
import com.rennevan.gogoal.utils.StringUtils
import com.rennevan.gogoal.utils.simpleBindingInflate2

class GameFiActivity : BaseDBActivity<ActivityGameFiBinding>() {

    /**
     * Tab bindings in display order, cleared and refilled by initTabView, so that each click
     * handler can reset the gradient on every tab.
     */
    private val tabViewList = ArrayList<LayoutGameFiTabBinding>()

    /**
     * Not private so GameFiGuideManager can look fragments up by gameId; it holds only fragments
     * that selectTab created since the last initTabView.
     */
    val fragmentList = SparseArray<GameFiFragment>()

    /**
     * Read once per activity instance and true when the key was never written, so the first visit
     * runs the guide; the guide's last step stores false and relaunches the activity, so the new
     * instance reads false.
     */
    private val isGuide by lazy {
        BaseApplication.getSpUtil().getBoolean("GUIDE_GAME_FI", true)
    }

    /**
     * ClickProxy is bound under variable id 1 so the layout's click bindings can call its methods.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_game_fi)
            .addBindingParam(1, ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immerseView(binding.toolbarContainer)
        initView()
        updateCoin()
        // Observation is tied to this activity's lifecycle; the payload is ignored and any post
        // re-reads the cached coin value.
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String::class.java)
            .observe(this, {
                updateCoin()
            })
        setDescViewCoin(binding.coinsContainer)
    }

    private fun initView() {
        // Retry repeats the same request and shows the loading view again.
        binding.includeRequestState.includeErrorBtnRetry.setOnClickListener {
            getGameList()
        }
        // In guide mode no request is made here; the guide builds its own tabs.
        if (isGuide) {
            GameFiGuideManager(this).startGuide()
        } else {
            getGameList()
        }
    }

    private fun getGameList() {
        binding.includeRequestState.includeProgressLoading.visibility = View.VISIBLE
        GameFiGameListModel.getGameList(object : SimpleHttpCallBack<GameFiGameListModel> {
            override fun onComplete(baseBean: GameFiGameListModel?) {
                // A null body or null data leaves the current tabs in place, but the loading and
                // error views are still hidden.
                baseBean?.data?.let { initTabView(it) }
                binding.includeRequestState.includeProgressLoading.visibility = View.GONE
                binding.includeRequestState.includeErrorLayout.visibility = View.GONE
            }

            override fun onException(code: Int, message: String?) {
                super.onException(code, message)
                binding.includeRequestState.includeProgressLoading.visibility = View.GONE
                binding.includeRequestState.includeErrorLayout.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Each call replaces all tabs and empties the fragment cache. Example: a list of two entries
     * gives two equal-width tabs, with the first highlighted and its fragment shown.
     */
    fun initTabView(gameList: List<GameFiGameListModel.DataBean>) {
        binding.tabContainer.removeAllViews()
        tabViewList.clear()
        fragmentList.clear()
        for (i in gameList.indices) {
            val data = gameList[i]
            // This local binding shadows the activity's binding, which is why the container is
            // reached through this.binding below.
            val binding = simpleBindingInflate2<LayoutGameFiTabBinding>(
                context,
                R.layout.layout_game_fi_tab
            )
            binding.tvRonTab.text = data.name

            tabViewList.add(binding)

            // Each listener captures its own entry and binding from this iteration.
            binding.root.setOnClickListener {
                for (tab in tabViewList) {
                    setLinearGradient(tab.tvRonTab, false)
                }
                setLinearGradient(binding.tvRonTab, true)
                selectTab(data)
            }

            // The first tab starts selected, with its divider hidden and its fragment shown at
            // once.
            if (i == 0) {
                setLinearGradient(binding.tvRonTab, true)
                binding.divideView.visibility = View.GONE
                selectTab(data)
            }

            // Zero width with weight 1 splits the container evenly among the tabs.
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            this.binding.tabContainer.addView(binding.root, params)
        }
    }

    /**
     * Creates a fragment only the first time a gameId is selected, then shows it and hides all
     * others in one committed transaction. Example: with ids 23 and 24 cached, selecting 24 shows
     * 24 and hides 23.
     */
    private fun selectTab(dataBean: GameFiGameListModel.DataBean) {
        if (null == fragmentList.get(dataBean.gameId)) {
            fragmentList.put(dataBean.gameId, GameFiFragment.newInstance(dataBean.gameId))
        }

        val transaction = supportFragmentManager.beginTransaction()
        showFragment(transaction, R.id.contentContainer, fragmentList[dataBean.gameId], "")
        for (i in 0 until fragmentList.size()) {
            val keyAt = fragmentList.keyAt(i)
            val fragment = fragmentList.valueAt(i)
            if (keyAt != dataBean.gameId) {
                hideFragment(transaction, fragment)
            }
        }
        transaction.commit()
    }

    private fun setLinearGradient(tv: TextView, enable: Boolean) {
        if (enable) {
            // Text width is estimated as character count times text size, and the gradient is
            // centred on the view. Example: 3 characters at 40px gives 120px; with a measured
            // width of 300, startX = 150 - 60 = 90 and the gradient ends at 210.
            val textWidth = tv.text.length * tv.textSize
            val startX = tv.measuredWidth / 2 - textWidth / 2
            val shader = LinearGradient(
                startX, 0f, startX + textWidth, 0f,
                Color.parseColor("#f26c4b"), Color.parseColor("#e72339"), Shader.TileMode.CLAMP
            )
            tv.paint.shader = shader
            tv.invalidate()
        } else {
            // Removing the shader returns the text to its plain colour; invalidate forces a redraw
            // either way.
            tv.paint.shader = null
            tv.invalidate()
        }
    }

    private fun updateCoin() {
        // Reads the coin value from the cached user info rather than from a request.
        binding.tvCoin.text = StringUtils.doubleRemoveDecimal(UserInfoModel.getUserInfo().data.coin)
    }


    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun selectAxs() {

        }

        fun selectRon() {

        }

        fun goRulesPage() {
            val intent = Intent(context, GameFiRulesActivity::class.java)
            startActivity(intent)
        }

        fun goResultPage() {
            val intent = Intent(context, GameFiResultsActivity::class.java)
            startActivity(intent)
        }

        fun goRecordPage() {
            val intent = Intent(context, GameFiRecordActivity::class.java)
            startActivity(intent)
        }

        /**
         * Jumps only when the switch check returns false; otherwise the tap does nothing.
         */
        fun goCoinStore() {
            if (!VersionCheckModel.isSwitchClose(
                    262144L
                )
            ) {
                ActivityJumpUtils.jump(mContext, 15, null)
            }
        }

    }
}
