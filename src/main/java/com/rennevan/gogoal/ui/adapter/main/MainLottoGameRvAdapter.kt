/*
 * Fills each lotto game row with an icon loaded from the entry's icon URL through Glide, using a
 * local image picked by gameId for the placeholder, error and fallback states. A tap on the row
 * passes the entry to MainModel.clickJump with the parent's context. The list is held by
 * BaseRvBindingAdapter, and this class only builds the view holders that bind it.
 */
package com.rennevan.gogoal.ui.adapter.main

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.ItemMainLottoGameBinding
import com.rennevan.gogoal.model.MainModel
import com.rennevan.gogoal.ui.adapter.BaseRvBindingAdapter
import com.rennevan.gogoal.utils.simpleRvBindingInflate2

class MainLottoGameRvAdapter(datas: MutableList<MainModel.DataBean.GamesBean>) : BaseRvBindingAdapter<MainModel.DataBean.GamesBean>(datas) {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MainModel.DataBean.GamesBean> {
        val binding: ItemMainLottoGameBinding = simpleRvBindingInflate2(parent, R.layout.item_main_lotto_game)
        return object : BaseViewHolder<MainModel.DataBean.GamesBean>(binding) {
            override fun bindData(data: MainModel.DataBean.GamesBean, position: Int) {
                // Despite its name this holds a Drawable, not an id. Game ids 6, 7, 8, 11 and 12
                // each get their own image, and any other id (say 9) gets the loading background
                // shape.
                val drawableResId: Drawable = when (data.gameId) {
                    6 -> ResourceUtils.hcDrawable(R.mipmap.ic_big_super_lotto)
                    7 -> ResourceUtils.hcDrawable(R.mipmap.ic_big_super_pick)
                    8 -> ResourceUtils.hcDrawable(R.mipmap.ic_big_super_5ball)
                    12 -> ResourceUtils.hcDrawable(R.mipmap.ic_big_super_dice)
                    11 -> ResourceUtils.hcDrawable(R.mipmap.ic_big_virtual_inplay)
                    else -> ResourceUtils.hcDrawable(R.drawable.shape_main_loading_normal_bg)
                }
                // The same drawable covers all three states, so the row shows the local image
                // while loading, when loading fails, and when data.icon is null.
                val options = RequestOptions()
                        .placeholder(drawableResId)
                        .error(drawableResId)
                        .fallback(drawableResId)
                // Exceptions thrown while starting the load are printed and dropped, so binding
                // goes on and the click listener below is still set.
                try {
                    Glide.with(parent.context).load(data.icon).apply(options).into(binding.ivGame)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The listener is set again on every bind, so a recycled holder jumps for the
                // entry it shows now, not the one it showed before.
                binding.root.setOnClickListener {
                    MainModel.clickJump(parent.context, data)
                }
            }
        }
    }
}
