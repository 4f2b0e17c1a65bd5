/*
 * Binds reward entries into barrage rows, each with a level icon, a bracketed sender name and the
 * message text. Names longer than 12 characters are cut to their first 12 and end with an
 * ellipsis.
 */
package com.rennevan.simulateCup.ui.adapter

import android.view.ViewGroup

import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.ItemSimulateCupBarrageBinding
import com.rennevan.gogoal.ui.adapter.BaseRvBindingAdapter
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.simpleRvBindingInflate
import com.rennevan.simulateCup.model.SimulateCupRewardModel

class SimulateCupBarrageAdapter(datas: MutableList<SimulateCupRewardModel>) : BaseRvBindingAdapter<SimulateCupRewardModel>(datas) {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SimulateCupRewardModel> {
        return object : BaseViewHolder<SimulateCupRewardModel>(simpleRvBindingInflate(parent, R.layout.item_simulate_cup_barrage)) {
            override fun bindData(data: SimulateCupRewardModel, position: Int) {
                // The cast holds only because the holder is always inflated from
                // item_simulate_cup_barrage.
                with(binding as ItemSimulateCupBarrageBinding) {
                    GlideUtil.setLevelImage(ivLv, data.level)
                    val name = data.username
                    // Example: a 15-character name shows as "[first12...]:", while a name of
                    // exactly 12 characters shows in full.
                    if (name.length > 12) {
                        tvName.text = "[${name.substring(0, 12)}...]:"
                    } else {
                        tvName.text = "[${name}]:"
                    }
                    tvContent.text = data.msg
                }
            }
        }
    }
}
