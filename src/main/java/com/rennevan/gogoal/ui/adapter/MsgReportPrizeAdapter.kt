/*
 * Shows a list of chat report prize rows and picks one of three view types from each item's
 * status. getItemViewType maps the status to a type. getViewHolder inflates a claimable layout for
 * one type and a shared layout, styled as claimed or unclaimed, for the other two. initView fills
 * in the count, icon and prize text that both layouts have. Claimable rows pass taps to
 * onReceiveClickListener, and once attached to the window they pulse their icon and spin three
 * stars.
 */
package com.rennevan.gogoal.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.constants.PrizeType
import com.rennevan.gogoal.databinding.ItemMsgReportPrizeBinding
import com.rennevan.gogoal.databinding.ItemMsgReportPrizeReceiveBinding
import com.rennevan.gogoal.model.ChatMissionsModel
import com.rennevan.gogoal.utils.AnimatorUtils
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.simpleRvBindingInflate2

class MsgReportPrizeAdapter(val context: Context, datas: List<ChatMissionsModel.ListDataBean>) : BaseRvBindingAdapter<ChatMissionsModel.ListDataBean>(datas as MutableList<ChatMissionsModel.ListDataBean>) {

    /**
     * These are view type ids, not status values: status 1 maps to TYPE_RECEIVE (1), status 2 maps
     * to TYPE_RECEIVED (0), and any other status maps to TYPE_UNRECEIVE (2).
     */
    private val TYPE_RECEIVE = 1
    private var TYPE_RECEIVED = 0
    private val TYPE_UNRECEIVE = 2

    /**
     * Called with the bound item when a claimable row is tapped; while it is null, tapping does
     * nothing.
     */
    var onReceiveClickListener: ((ChatMissionsModel.ListDataBean) -> Unit)? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatMissionsModel.ListDataBean> {
        if (viewType == TYPE_RECEIVE) {
            // Only status-1 items get this layout, which holds the star views and the tap handler.
            val binding: ItemMsgReportPrizeReceiveBinding = simpleRvBindingInflate2(parent, R.layout.item_msg_report_prize_receive)
            return object : BaseViewHolder<ChatMissionsModel.ListDataBean>(binding) {
                override fun bindData(data: ChatMissionsModel.ListDataBean, position: Int) {
                    initView(data, binding)
                    binding.root.setOnClickListener {
                        onReceiveClickListener?.invoke(data)
                    }
                    //防止重复绑定动画
                    (itemView.tag as? View.OnAttachStateChangeListener)?.let {
                        // itemView.tag holds the listener from the previous bind, so a recycled
                        // holder removes that one before adding a new one and listeners never pile
                        // up, each restarting the animations.
                        itemView.removeOnAttachStateChangeListener(it)
                    }

                    val l = object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // The pivot is in pixels and comes from ivIcon's size at the moment
                            // the row attaches, so a 120px square icon scales around (60, 60); the
                            // scale runs from 1.0 to 1.1, and with REVERSE and INFINITE it swings
                            // back and forth, one second each way.
                            val anim: Animation = ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.ABSOLUTE, binding.ivIcon.width / 2f, Animation.ABSOLUTE, binding.ivIcon.height / 2f)
                            anim.setDuration(1000)
                            anim.repeatCount = Animation.INFINITE
                            anim.repeatMode = Animation.REVERSE
                            anim.start()
                            binding.ivIcon.setAnimation(anim)

                            AnimatorUtils.rotate(binding.star1, 500).start()
                            AnimatorUtils.rotate(binding.star2, 500).start()
                            AnimatorUtils.rotate(binding.star3, 500).start()

                        }

                        override fun onViewDetachedFromWindow(v: View) {

                        }

                    }

                    itemView.addOnAttachStateChangeListener(l)
                    // Stored here so the next bindData call can find this listener and remove it.
                    itemView.tag = l
                }
            }
        } else {
            // Claimed and unclaimed items share this layout, and bindData restyles it by view
            // type; both branches set the same fields so a recycled row keeps none of its old
            // styling.
            val binding: ItemMsgReportPrizeBinding = simpleRvBindingInflate2(parent, R.layout.item_msg_report_prize)
            return object : BaseViewHolder<ChatMissionsModel.ListDataBean>(binding) {
                override fun bindData(data: ChatMissionsModel.ListDataBean, position: Int) {
                    initView(data, binding)
                    if (viewType == TYPE_RECEIVED) {
                        binding.container.background = ResourceUtils.hcMipmap(R.mipmap.bg_prize_received)
                        binding.tvCount.setTextColor(Color.parseColor("#8361ff"))
                        binding.tvPrizeCount.setBorderColor(Color.parseColor("#7048f5"), Color.parseColor("#b4a0f5"))
                        binding.ivSuccess.visibility = View.VISIBLE
                    } else {
                        binding.container.background = ResourceUtils.hcMipmap(R.mipmap.bg_prize_unreceive)
                        binding.tvCount.setTextColor(Color.parseColor("#c6c9ff"))
                        binding.tvPrizeCount.setBorderColor(Color.parseColor("#ffffff"), Color.parseColor("#159e3a"))
                        binding.ivSuccess.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Finds views by id instead of through a typed binding, so it works for both layouts; each
     * layout must contain tvCount, ivIcon and tvPrizeCount.
     */
    fun initView(data: ChatMissionsModel.ListDataBean, binding: ViewDataBinding) {
        binding.root.apply {
            findViewById<TextView>(R.id.tvCount).text = ResourceUtils.hcString(R.string.chat_report_count, data.targetValue)
            GlideUtil.setImage(this@MsgReportPrizeAdapter.context, findViewById<ImageView>(R.id.ivIcon), data.prizeItem.itemPic)
            findViewById<TextView>(R.id.tvPrizeCount).text = PrizeType.getPrizeStr2(data.prizeItem.itemId, data.prizeItem.itemNum)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (datas[position].status) {
            2 -> {
                TYPE_RECEIVED
            }
            1 -> {
                TYPE_RECEIVE
            }
            else -> {
                TYPE_UNRECEIVE
            }
        }
    }
}
