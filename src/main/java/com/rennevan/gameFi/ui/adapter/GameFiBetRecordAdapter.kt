/*
 * Renders each bet record as one list row. It turns the bet time from seconds into milliseconds
 * and formats it as a two-digit-year date plus a 12-hour clock time, then shows the chosen
 * direction, the staked chips and a result cell. One anonymous view holder rewrites every field on
 * each bind, so a recycled row never keeps values from an earlier record. The result cell is
 * picked first by status and then by bonus.
 */
package com.rennevan.gameFi.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup

import com.rennevan.gameFi.constants.GameStatus
import com.rennevan.gameFi.constants.SelectionType
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.ItemGameFiRecordBinding
import com.rennevan.gogoal.model.GameFiBetRecordModel
import com.rennevan.gogoal.presenter.BasePresenter
import com.rennevan.gogoal.ui.adapter.BaseRvBindingLoadMoreAdapter
import com.rennevan.gogoal.utils.simpleRvBindingInflate
import com.rennevan.gogoal.utils.StringUtils

import java.text.SimpleDateFormat

class GameFiBetRecordAdapter(
        context: Context,
        list: List<GameFiBetRecordModel.DataBean>,
        presenter: BasePresenter
) : BaseRvBindingLoadMoreAdapter<GameFiBetRecordModel.DataBean>(context, list, presenter) {
    /**
     * Both formatters are built once per adapter with the device locale and shared by every row,
     * so each bind formats without creating a new formatter.
     */
    @SuppressLint("SimpleDateFormat")
    val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yy/MM/dd", context.resources.configuration.locale)

    @SuppressLint("SimpleDateFormat")
    val timeFormat: SimpleDateFormat =
            SimpleDateFormat("hh:mm a", context.resources.configuration.locale)

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GameFiBetRecordModel.DataBean> {
        return object : BaseViewHolder<GameFiBetRecordModel.DataBean>(simpleRvBindingInflate(parent, R.layout.item_game_fi_record)) {
            override fun bindData(data: GameFiBetRecordModel.DataBean, position: Int) {
                val binding = binding as ItemGameFiRecordBinding
                // betTime is in seconds and SimpleDateFormat expects milliseconds, so 60 seconds
                // becomes 60000 before formatting.
                binding.tvDate.text = dateFormat.format(data.betTime * 1000)
                binding.tvTime.text = timeFormat.format(data.betTime * 1000)
                // The direction text is green only when the bet paid a positive bonus; a zero or
                // negative bonus leaves it white.
                binding.tvSelection.setTextColor(
                        if (data.bonus > 0)
                            Color.parseColor("#46de37")
                        else
                            Color.WHITE
                )
                // Any betSelection other than SelectionType.UP is shown as down.
                binding.tvSelection.text = if (data.betSelection == SelectionType.UP)
                    ResourceUtils.hcString(R.string.game_fi_up)
                else
                    ResourceUtils.hcString(R.string.game_fi_down)
                binding.tvStack.text = StringUtils.initChip(data.amount.toDouble())
                // Pending rows set the background to null to clear a win or loss badge that a
                // recycled row may still carry from an earlier bind.
                if (data.status == GameStatus.PENDING) {
                    binding.tvResult.text = ResourceUtils.hcString(R.string.game_fi_pending)
                    binding.tvResult.background = null
                } else {
                    // For settled bets, a positive bonus shows its amount on the green badge, and
                    // zero or less shows the loss text on the red badge.
                    if (data.bonus > 0) {
                        binding.tvResult.text = StringUtils.formatNum(data.bonus)
                        binding.tvResult.background = ResourceUtils.hcDrawable(R.drawable.shape_399c2f_radius_3dp)
                    } else {
                        binding.tvResult.text = ResourceUtils.hcString(R.string.game_fi_loss)
                        binding.tvResult.background = ResourceUtils.hcDrawable(R.drawable.shape_dd0024_radius_3dp)
                    }
                }
            }
        }
    }
}
