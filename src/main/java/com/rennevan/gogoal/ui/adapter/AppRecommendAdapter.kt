/*
 * Shows recommended apps as icon tiles in a RecyclerView, built on the binding adapter base. Each
 * row inflates item_app_recommend and loads the app icon with GlideUtil. A tap passes the item's
 * url to ActivityJumpUtils.jump in a Bundle under the key "url".
 */
package com.rennevan.gogoal.ui.adapter

import android.os.Bundle
import android.view.ViewGroup
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.ItemAppRecommendBinding
import com.rennevan.gogoal.model.RecommendedModel
import com.rennevan.gogoal.utils.ActivityJumpUtils
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.simpleRvBindingInflate

class AppRecommendAdapter(datas: MutableList<RecommendedModel.DataBean>) : BaseRvBindingAdapter<RecommendedModel.DataBean>(datas){

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RecommendedModel.DataBean> {
        val binding = simpleRvBindingInflate(parent, R.layout.item_app_recommend)
        return object : BaseRvBindingAdapter.BaseViewHolder<RecommendedModel.DataBean>(binding) {
            override fun bindData(data: RecommendedModel.DataBean, position: Int) {
                // The cast holds because the binding was inflated from item_app_recommend just
                // above.
                GlideUtil.setImage(parent.context, (binding as ItemAppRecommendBinding).ivApp, data.appIcon)
                // The listener is replaced on each bind, so a recycled row opens the url of its
                // current item.
                binding.root.setOnClickListener {
                    var bundle = Bundle()
                    bundle.putString("url", data.url)
                    ActivityJumpUtils.jump(parent.context,3,bundle)
                }
            }
        }
    }
}
