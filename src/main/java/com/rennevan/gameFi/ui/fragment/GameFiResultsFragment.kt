/*
 * Lists game reward results for one game id in a paged, pull-to-refresh list. The id comes from
 * the fragment arguments. initView sets the id before the first request touches the lazy
 * presenter. Results come back through updateData: the first page or a refreshed page installs a
 * new adapter and registers it with the presenter, while later pages extend the current one.
 */
package com.rennevan.gameFi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennevan.gameFi.presenter.GameFiResultsPresenter
import com.rennevan.gameFi.ui.adapter.GameFiResultsAdapter
import com.rennevan.gogoal.R
import com.rennevan.gogoal.impl.BaseView
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.GameFiRewardRecord
import com.rennevan.gogoal.ui.fragment.BaseListFragment
import com.rennevan.gogoal.utils.ActivityJumpUtils

class GameFiResultsFragment : BaseListFragment(), BaseView {
    private var adapter: GameFiResultsAdapter? = null
    /**
     * Deferred until initView has set gameId. The adapter is null at this point and is supplied
     * later via setLoadMoreRvAdapter.
     */
    private val presenter: GameFiResultsPresenter by lazy {
        GameFiResultsPresenter(
            this,
            mStateView,
            mRv,
            adapter,
            gameId
        )
    }
    /**
     * This fallback applies only without arguments. A bundle missing "TYPE_KEY" gives 0.
     */
    private var gameId = 23
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        arguments?.let { bundle ->
            gameId = bundle.getInt("TYPE_KEY")
        }
        // Calling the presenter here builds it, so it must come after gameId is read from the
        // bundle.
        presenter.getRecordList(0, false)
        mPullToRefreshView.setEnableNestedScroll(true)
        mLayout.findViewById<View>(R.id.include_match_list_state_empty_btn)
            .setOnClickListener { ActivityJumpUtils.jump(mContext, 127, null) }
    }


    override fun updateData(mBaseBean: BaseModel<*>?) {
        // The pull-to-refresh spinner is finished first, so it stops even if the response has no
        // data.
        mPullToRefreshView.finishRefresh()
        if (mBaseBean?.data != null) {
            val data = mBaseBean.data as MutableList<GameFiRewardRecord.DataBean>
            // New rows are added to the old list only for a load-more while an adapter exists. A
            // refresh or the first page replaces the adapter entirely.
            if (adapter != null && presenter.isRefresh.not()) {
                adapter?.addLoadMoreData(data)
            } else {
                adapter = GameFiResultsAdapter(mContext, data, presenter)
                mRv.adapter = adapter
                // This hands the new adapter to the presenter, which was constructed with a null
                // one.
                presenter.setLoadMoreRvAdapter(adapter)
            }
        }
    }

    override fun refresh() {
        // This requests offset 0 in refresh mode, which makes updateData replace the adapter.
        presenter.getRecordList(0, true)
    }

    override fun getStateLayoutId(): Int {
        return R.layout.include_game_fi_list_request_state
    }

    override fun isPullRefresh(): Boolean {
        return true
    }

    companion object {
        /**
         * The argument is saved as "TYPE_KEY", which initView reads as gameId.
         */
        fun newInstance(type: Int): GameFiResultsFragment {
            val args = Bundle()
            args.putInt("TYPE_KEY", type)
            val fragment = GameFiResultsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
