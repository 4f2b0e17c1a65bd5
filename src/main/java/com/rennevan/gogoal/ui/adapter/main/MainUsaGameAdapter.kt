/*
 * Binds game entries to rows that show an icon and a name, and a tap passes the entry to
 * MainModel.clickJump. The icon is loaded by GlideUtil, and a default picked from the gameId is
 * passed along with it.
 */
package com.rennevan.gogoal.ui.adapter.main

import android.view.ViewGroup
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.ItemUsaGameBinding
import com.rennevan.gogoal.model.MainModel
import com.rennevan.gogoal.ui.adapter.BaseRvBindingAdapter
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.simpleRvBindingInflate2

class MainUsaGameAdapter(datas: MutableList<MainModel.DataBean.GamesBean>) : BaseRvBindingAdapter<MainModel.DataBean.GamesBean>(datas) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MainModel.DataBean.GamesBean> {
        val binding: ItemUsaGameBinding = simpleRvBindingInflate2(parent, R.layout.item_usa_game)
        return object : BaseViewHolder<MainModel.DataBean.GamesBean>(binding) {
            override fun bindData(data: MainModel.DataBean.GamesBean, position: Int) {
                // MainModel.getUsaDefaultIcon maps the gameId to the default image given to
                // GlideUtil together with the URL.
                GlideUtil.setImage(parent.context, binding.ivIcon, data.icon, MainModel.getUsaDefaultIcon(data.gameId))
                binding.tvName.text = data.name
                // The listener is replaced on each bind so the tap acts on the current entry.
                binding.root.setOnClickListener {
                    MainModel.clickJump(parent.context, data)
                }
            }
        }
    }
}
