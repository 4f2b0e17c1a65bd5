/*
 * Builds a row of game tabs from the shared GameFiGameListModel.gameList and shows one
 * GameFiRecordFragment per game beneath it. onCreate inflates a tab per game, adds it to
 * tabContainer and tabViewList in list order, then selects the first game. selectTab greys every
 * tab except the chosen one and creates that game's fragment on first use. It then shows that
 * fragment and hides all other cached ones in one transaction, so a reselected tab reuses its
 * fragment.
 */
package com.rennevan.gameFi.ui.activity

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout

import com.rennevan.gameFi.ui.fragment.GameFiRecordFragment
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.ActivityGameFiRecordBinding
import com.rennevan.gogoal.databinding.LayoutGameFiRecordTabBinding
import com.rennevan.gogoal.model.GameFiGameListModel
import com.rennevan.gogoal.ui.activity.BaseActivity
import com.rennevan.gogoal.ui.activity.BaseDBActivity
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.isGray
import com.rennevan.gogoal.utils.simpleBindingInflate2

class GameFiRecordActivity : BaseDBActivity<ActivityGameFiRecordBinding>() {

    /**
     * Tab bindings in gameList order, so index 0 pairs with the first game selected at startup.
     */
    private val tabViewList = mutableListOf<LayoutGameFiRecordTabBinding>()

    /**
     * Fragments keyed by gameId, added only on a game's first selection and then kept.
     */
    private val fragmentList = SparseArray<GameFiRecordFragment>()

    // binding variable 1 receives the click proxy
    override fun getDataBindingConfig() = DataBindingConfig(
        R.layout.activity_game_fi_record
    ).addBindingParam(1, ClickProxy())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immerseView(binding.toolbarContainer)
        GameFiGameListModel.gameList?.forEachIndexed { index, dataBean ->
            val tabBinding = simpleBindingInflate2<LayoutGameFiRecordTabBinding>(context, R.layout.layout_game_fi_record_tab)
            tabBinding.tvTab.text = dataBean.name
            GlideUtil.setGameFiIcon(context, tabBinding.ivIcon, dataBean.gameId, dataBean.icon)
            tabViewList.add(tabBinding)
            tabBinding.root.setOnClickListener {
                selectTab(tabBinding, dataBean)
            }

            // Only the first tab hides its divider.
            if (index == 0) tabBinding.divideView.visibility = View.GONE

            // Width 0, height -1 (MATCH_PARENT) and weight 1 split the row evenly: with three
            // games each tab gets a third of tabContainer.
            val lP = LinearLayout.LayoutParams(0, -1, 1f)
            binding.tabContainer.addView(tabBinding.root, lP)
        }
        GameFiGameListModel.gameList?.let {
            selectTab(tabViewList[0], it[0])
        }
    }

    fun selectTab(tabBinding: LayoutGameFiRecordTabBinding, dataBean: GameFiGameListModel.DataBean) {

        // Greying every tab before clearing the chosen one leaves exactly one ungreyed, whichever
        // tab was selected before.
        tabViewList.forEach { binding ->
            binding.tabContainer.isGray(true)
        }
        tabBinding.tabContainer.isGray(false)

        if (fragmentList[dataBean.gameId] == null)
            fragmentList.put(dataBean.gameId, GameFiRecordFragment.newInstance(dataBean.gameId))

        val transaction = supportFragmentManager.beginTransaction()
        BaseActivity.showFragment(transaction, R.id.contentContainer, fragmentList[dataBean.gameId], "")
        for (i in 0 until fragmentList.size()) {
            val key = fragmentList.keyAt(i)
            val fragment = fragmentList.valueAt(i)
            // Every other cached fragment is hidden in this same transaction, so only the selected
            // game's stays visible after the commit.
            if (key != dataBean.gameId) BaseActivity.hideFragment(transaction, fragment)
        }
        transaction.commit()
    }


    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

}
