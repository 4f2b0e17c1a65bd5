/*
 * Shows a paged, pull-to-refresh list of bet records for one game, whose id arrives in the
 * fragment arguments. initView reads the id, then makes the first request, which also builds the
 * presenter. The presenter reports each page back through updateData. A first load or a refresh
 * replaces the adapter and passes it to the presenter; later pages are appended to the existing
 * adapter.
 */
package com.rennevan.gameFi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennevan.gameFi.presenter.GameFiBetRecordPresenter
import com.rennevan.gameFi.ui.adapter.GameFiBetRecordAdapter
import com.rennevan.gogoal.R
import com.rennevan.gogoal.impl.BaseView
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.GameFiBetRecordModel
import com.rennevan.gogoal.ui.fragment.BaseListFragment
import com.rennevan.gogoal.utils.ActivityJumpUtils

class GameFiRecordFragment : BaseListFragment(), BaseView {
    private var adapterBet: GameFiBetRecordAdapter? = null
    /**
     * This is lazy so the presenter is first built in initView, after gameId has been read from
     * the arguments. The adapter passed here is still null; the real one is handed over through
     * setLoadMoreRvAdapter.
     */
    private val presenter: GameFiBetRecordPresenter by lazy {
        GameFiBetRecordPresenter(
            this,
            mStateView,
            mRv,
            adapterBet,
            gameId
        )
    }
    /**
     * This default is used only when the fragment has no arguments. If a bundle exists but lacks
     * "TYPE_KEY", getInt yields 0 instead.
     */
    private var gameId = 23

    override fun updateData(mBaseBean: BaseModel<*>?) {
        // The refresh indicator is stopped before the null check, so it stops even when no data
        // came back.
        mPullToRefreshView.finishRefresh()
        if (mBaseBean?.data != null) {
            val data = mBaseBean.data as MutableList<GameFiBetRecordModel.DataBean>
            // Rows are appended only when an adapter already exists and the presenter is not
            // refreshing. Otherwise, a fresh adapter discards the old rows.
            if (adapterBet != null && presenter.isRefresh.not()) {
                adapterBet?.addLoadMoreData(data)
            } else {
                adapterBet = GameFiBetRecordAdapter(mContext, data, presenter)
                mRv.adapter = adapterBet
                // The presenter starts with a null adapter and needs this one to drive load-more.
                presenter.setLoadMoreRvAdapter(adapterBet)
            }
        }
    }

    override fun refresh() {
        // This restarts from offset 0 in refresh mode, so the next updateData builds a new
        // adapter.
        presenter.getRecordList(0, true)
    }

    override fun getStateLayoutId(): Int {
        return R.layout.include_game_fi_list_request_state
    }

    override fun isPullRefresh(): Boolean {
        return true
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            gameId = bundle.getInt("TYPE_KEY")
        }
        // This is the first use of `presenter`, so the lazy block runs here with the gameId set
        // just above.
        presenter.getRecordList(0, false)
        mPullToRefreshView.setEnableNestedScroll(true)
        mLayout.findViewById<View>(R.id.include_match_list_state_empty_btn)
            .setOnClickListener { ActivityJumpUtils.jump(mContext, 127, null) }
    }

    companion object {
        /**
         * The type is stored under "TYPE_KEY", the key initView reads back as gameId.
         */
        fun newInstance(type: Int): GameFiRecordFragment {
            val args = Bundle()
            args.putInt("TYPE_KEY", type)
            val betRecordFragment = GameFiRecordFragment()
            betRecordFragment.arguments = args
            return betRecordFragment
        }
    }
}
