/*
 * Lists rule items through data binding. Each holder inflates its own ItemSimulateNflRulesBinding
 * and hands the item to the layout's item variable. The layout expressions then render the fields,
 * so this class has no per-field code.
 */
package com.rennevan.simulateCup.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.ItemSimulateNflRulesBinding
import com.rennevan.gogoal.model.RulesModel
import com.rennevan.gogoal.ui.adapter.BaseRvBindingAdapter

/**
 * 规则适配器
 */
class SimulateNflRulesAdapter(data: MutableList<RulesModel.RulesItem>) : BaseRvBindingAdapter<RulesModel.RulesItem>(data) {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RulesModel.RulesItem> {
        // attachToRoot is false because RecyclerView attaches item views itself, while parent
        // still supplies the layout params.
        val binding = DataBindingUtil.inflate<ItemSimulateNflRulesBinding>(LayoutInflater.from(parent.context),
            R.layout.item_simulate_nfl_rules, parent, false)
        return object : BaseViewHolder<RulesModel.RulesItem>(binding) {
            override fun bindData(data: RulesModel.RulesItem, position: Int) {
                // Uses the binding captured at inflation, which is the same object this holder was
                // built with.
                binding.item = data
            }
        }
    }

}
