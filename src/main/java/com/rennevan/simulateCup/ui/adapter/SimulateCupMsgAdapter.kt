/*
 * Binds chat messages into scrolling rows showing level icon, bracketed name, content and an
 * optional gift icon. Names are cut to 12 characters in the same way as the barrage rows.
 */
package com.rennevan.simulateCup.ui.adapter

import android.view.View
import android.view.ViewGroup

import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.ItemScrollMsgBinding
import com.rennevan.gogoal.model.ChatMsgModel
import com.rennevan.gogoal.ui.adapter.BaseRvBindingAdapter
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.simpleRvBindingInflate

/**
 * The no-argument constructor leaves rows to be added through datas afterwards, as the guide
 * manager does with its welcome message.
 */
class SimulateCupMsgAdapter : BaseRvBindingAdapter<ChatMsgModel>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatMsgModel> {
        return object : BaseViewHolder<ChatMsgModel>(simpleRvBindingInflate(parent, R.layout.item_scroll_msg)) {
            override fun bindData(data: ChatMsgModel, position: Int) {
                with(binding as ItemScrollMsgBinding) {
                    GlideUtil.setLevelImage(ivLv, data.userLevel)
                    val name = data.username
                    if (name.length > 12) {
                        // Example: "ABCDEFGHIJKLMNO" (15 characters) shows as
                        // "[ABCDEFGHIJKL...]:".
                        tvName.text = "[${name.substring(0, 12)}...]:"
                    } else {
                        tvName.text = "[${name}]:"
                    }
                    tvContent.text = data.content
                    // Both branches set the visibility because holders are recycled; GONE also
                    // frees the icon's space for non-gift rows, which INVISIBLE would not.
                    ivGift.visibility = if (data.chatType == 3) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }
}
