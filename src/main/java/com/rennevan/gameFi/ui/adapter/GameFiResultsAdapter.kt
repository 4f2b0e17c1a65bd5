/*
 * Renders each draw result as one list row. It turns openTime from seconds into milliseconds and
 * shows it as a month/day date plus a 12-hour time, then the opening price with a dollar prefix.
 * The result cell is up in green, down in red, or no change in white. One anonymous view holder
 * sets both text and colour on every bind, so recycled rows are fully overwritten.
 */
package com.rennevan.gameFi.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup

import com.rennevan.gameFi.constants.SelectionType
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.ItemGameFiResultsBinding
import com.rennevan.gogoal.model.GameFiRewardRecord
import com.rennevan.gogoal.presenter.BasePresenter
import com.rennevan.gogoal.ui.adapter.BaseRvBindingLoadMoreAdapter
import com.rennevan.gogoal.utils.simpleRvBindingInflate

import java.text.SimpleDateFormat

class GameFiResultsAdapter(
        context: Context,
        list: List<GameFiRewardRecord.DataBean>,
        presenter: BasePresenter
) : BaseRvBindingLoadMoreAdapter<GameFiRewardRecord.DataBean>(context, list, presenter) {
    /**
     * Unlike the bet record list, the date has no year. Both formatters are built once with the
     * device locale.
     */
    @SuppressLint("SimpleDateFormat")
    val dateFormat: SimpleDateFormat =
            SimpleDateFormat("MM/dd", context.resources.configuration.locale)

    @SuppressLint("SimpleDateFormat")
    val timeFormat: SimpleDateFormat =
            SimpleDateFormat("hh:mm a", context.resources.configuration.locale)

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GameFiRewardRecord.DataBean> {
        return object : BaseViewHolder<GameFiRewardRecord.DataBean>(simpleRvBindingInflate(parent, R.layout.item_game_fi_results)) {
            override fun bindData(data: GameFiRewardRecord.DataBean, position: Int) {
                val binding = binding as ItemGameFiResultsBinding
                // openTime is in seconds, so it is multiplied by 1000 to get milliseconds; for
                // example, 90 becomes 90000.
                binding.tvDate.text = dateFormat.format(data.openTime * 1000)
                binding.tvTime.text = timeFormat.format(data.openTime * 1000)
                // The price is printed through toString with no rounding or digit grouping.
                binding.tvPrice.text = "$" + data.openPrice.toString()
                if (data.openSelection == SelectionType.UP) {
                    binding.tvResult.text = ResourceUtils.hcString(R.string.game_fi_up)
                    binding.tvResult.setTextColor(Color.parseColor("#46de37"))
                } else if (data.openSelection == SelectionType.DOWN) {
                    binding.tvResult.text = ResourceUtils.hcString(R.string.game_fi_down)
                    binding.tvResult.setTextColor(Color.parseColor("#dd0024"))
                } else {
                    binding.tvResult.text = ResourceUtils.hcString(R.string.game_fi_no_change)
                    binding.tvResult.setTextColor(Color.WHITE)
                }
            }
        }
    }
}
