/*
 * Shows each reward model's msg text in a list row that reuses the item_poker_barrage layout; each
 * holder rebinds only that one text field.
 */
package com.rennevan.poker.ui.adpter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.ItemPokerBarrageBinding
import com.rennevan.gogoal.ui.adapter.BaseRvBindingAdapter
import com.rennevan.gogoal.utils.simpleRvBindingInflate
import com.rennevan.simulateCup.model.SimulateCupRewardModel

class PokerPrizeInfoAdapter(datas: List<SimulateCupRewardModel>) : BaseRvBindingAdapter<SimulateCupRewardModel>(datas as MutableList<SimulateCupRewardModel>) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SimulateCupRewardModel> {

        // The binding is typed generically here, so bindData must cast it back to
        // ItemPokerBarrageBinding, which holds only while this layout produces that binding class.
        val binding: ViewDataBinding = simpleRvBindingInflate(parent, R.layout.item_poker_barrage)
        return object : BaseViewHolder<SimulateCupRewardModel>(binding) {
            override fun bindData(data: SimulateCupRewardModel, position: Int) {

                (this.binding as ItemPokerBarrageBinding).tvMsg.text = data.msg

            }

        }
    }

}
