/*
 * Lists rules items by inflating item_poker_rules per row and passing each item to the layout's
 * item variable, so the layout decides what is displayed.
 */
package com.rennevan.poker.ui.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.ItemPokerRulesBinding
import com.rennevan.gogoal.model.RulesModel
import com.rennevan.gogoal.ui.adapter.BaseRvBindingAdapter

class PokerRulesAdapter(data: List<RulesModel.RulesItem>) : BaseRvBindingAdapter<RulesModel.RulesItem>(data as MutableList<RulesModel.RulesItem>) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RulesModel.RulesItem> {

        // Inflating with the concrete binding type lets bindData set item without a cast.
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: ItemPokerRulesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_poker_rules, parent, false)

        return object : BaseViewHolder<RulesModel.RulesItem>(binding) {
            override fun bindData(data: RulesModel.RulesItem, position: Int) {
                binding.item = data
            }

        }
    }
}
