/*
 * Lists favourite games: a tap opens a game through MainModel.clickJump, and a long press shows a
 * remove popup. Tapping the popup drops the item from the list and from MyFavouriteGameManager,
 * shows a toast, then calls clickRemoveListener. The last popup shown is kept in popWindow, and
 * each long press replaces it.
 */
package com.rennevan.gogoal.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.ItemHomeGameSmallBinding
import com.rennevan.gogoal.manager.MyFavouriteGameManager
import com.rennevan.gogoal.model.MainModel
import com.rennevan.gogoal.utils.ToastUtil
import com.rennevan.gogoal.utils.simpleBindingInflate
import com.rennevan.gogoal.utils.simpleRvBindingInflate2
import me.jessyan.autosize.utils.AutoSizeUtils

class MoreMyFavouriteAdapter(datas: MutableList<MainModel.DataBean.GamesBean>) : BaseRvBindingAdapter<MainModel.DataBean.GamesBean>(datas) {
    var clickRemoveListener: (() -> Unit)? = null
    /**
     * Holds only the most recent popup; earlier ones are no longer referenced here.
     */
    var popWindow: PopupWindow? = null
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MainModel.DataBean.GamesBean> {
        val itemBinding = simpleRvBindingInflate2(parent, R.layout.item_home_game_small) as ItemHomeGameSmallBinding
        return object : BaseViewHolder<MainModel.DataBean.GamesBean>(itemBinding) {
            override fun bindData(data: MainModel.DataBean.GamesBean, position: Int) {
                val mipmap = ResourceUtils.hcMipmap(MainModel.getDefaultIcon(MainModel.TYPE_SMALL_GAME, data.gameId))
                val defaultOptions = RequestOptions().placeholder(mipmap).error(mipmap).fallback(mipmap)
                try {
                    Glide.with(parent.context).load(data.icon).apply(defaultOptions).into(itemBinding.itemHomeGameBigIv)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                itemBinding.root.setOnClickListener {
                    MainModel.clickJump(parent.context, data)
                }
                itemBinding.root.setOnLongClickListener {
                    // Returning true consumes the long press so the normal click does not fire.
                    showRemovePopWindow(data, position)
                    true
                }

            }

            private fun showRemovePopWindow(data: MainModel.DataBean.GamesBean, position: Int) {
                val layoutRemove = simpleBindingInflate(parent.context, R.layout.layout_game_remove)
                popWindow = PopupWindow(layoutRemove.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                popWindow?.isFocusable = true
                popWindow?.isOutsideTouchable = true
                // Shifted up by the item height plus 40dp so the popup appears above the tile,
                // with no horizontal offset.
                popWindow?.showAsDropDown(itemBinding.root, 0, -(itemBinding.root.height + AutoSizeUtils.dp2px(parent.context, 40f)), Gravity.CENTER_HORIZONTAL)
                layoutRemove.root.setOnClickListener {
                    // This is the position captured when the row was bound; it stays accurate only
                    // because removeData rebinds the rows after it.
                    removeData(data, position)
                    popWindow?.dismiss()
                    ToastUtil.showSuccessToastByIOS(parent.context, ResourceUtils.hcString(R.string.main_removed))
                    // Called after the item is removed, so the host sees the shortened list.
                    clickRemoveListener?.invoke()
                }
            }

            private fun removeData(data: MainModel.DataBean.GamesBean, position: Int) {
                datas.removeAt(position)
                notifyItemRemoved(position)
                //刷新被移除位置之后的item，使其position更新
                notifyItemRangeChanged(position, datas.size - position)
                // Favourites are removed by game id, not by list position.
                MyFavouriteGameManager.removeGame(data.gameId)
            }
        }
    }
}
