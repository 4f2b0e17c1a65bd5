/*
 * Lists games as icon tiles: a tap opens the game through MainModel.clickJump, and a long press
 * shows a popup that adds it to the favourites kept by MyFavouriteGameManager. Icons load with
 * Glide, falling back to a default icon chosen by game id. Hosts hear about the popup through two
 * callbacks: clickLikeListener after the popup is tapped, and likePopupWindowDismissListener
 * whenever it closes. When isGuide is true, a tap still dismisses the popup and reports it, but
 * nothing is saved or toasted.
 */
package com.rennevan.gogoal.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.ItemGameCategoryBinding
import com.rennevan.gogoal.manager.MyFavouriteGameManager
import com.rennevan.gogoal.model.MainModel
import com.rennevan.gogoal.utils.ToastUtil
import com.rennevan.gogoal.utils.simpleBindingInflate
import com.rennevan.gogoal.utils.simpleRvBindingInflate2
import me.jessyan.autosize.utils.AutoSizeUtils

class GameCategoryAdapter(datas: MutableList<MainModel.DataBean.GamesBean>) : BaseRvBindingAdapter<MainModel.DataBean.GamesBean>(datas) {
    var clickLikeListener: (() -> Unit)? = null
    var isGuide: Boolean = false
    var likePopupWindowDismissListener: (() -> Unit)? = null
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MainModel.DataBean.GamesBean> {
        val itemBinding = simpleRvBindingInflate2(parent, R.layout.item_game_category) as ItemGameCategoryBinding
        return object : BaseViewHolder<MainModel.DataBean.GamesBean>(itemBinding) {
            override fun bindData(data: MainModel.DataBean.GamesBean, position: Int) {
                // The same mipmap serves as placeholder, error and fallback, so a slow, failing or
                // null icon url all show the default image.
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

                    showLikePopWindow(data, position)
                    // Returning true consumes the long press, so the click listener does not fire
                    // on release.
                    true
                }

            }

            private fun showLikePopWindow(data: MainModel.DataBean.GamesBean, position: Int) {
                val layoutLike = simpleBindingInflate(parent.context, R.layout.layout_game_like)
                // Passing true makes the popup focusable so it takes touches, and with
                // isOutsideTouchable a tap outside closes it.
                val window = PopupWindow(layoutLike.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                window.isOutsideTouchable = true

                // Shifted up by the item height plus 40dp so the popup sits above the tile rather
                // than below it, and shifted 5dp to the right.
                window.showAsDropDown(itemBinding.root, AutoSizeUtils.dp2px(parent.context, 5f), -(itemBinding.root.height + AutoSizeUtils.dp2px(parent!!.context, 40f)), Gravity.CENTER_HORIZONTAL)
                // Set after showing, and it fires on every dismissal, including the one after the
                // popup is tapped.
                window.setOnDismissListener { likePopupWindowDismissListener?.invoke() }
                layoutLike.root.setOnClickListener {
                    //添加至我喜爱的游戏
                    if (!isGuide) {
                        MyFavouriteGameManager.addGame(data.gameId, true)
                        ToastUtil.showSuccessToastByIOS(parent.context, ResourceUtils.hcString(R.string.main_added))
                    }

                    window.dismiss()
                    clickLikeListener?.invoke()
                }
            }
        }
    }
}
