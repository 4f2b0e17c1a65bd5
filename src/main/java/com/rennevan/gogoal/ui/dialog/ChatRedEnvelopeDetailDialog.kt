/*
 * Shows who sent a red envelope, how many of its parts were taken, and the current user's share if
 * they got one. The envelope's details are scanned for the current user's uid. The result decides
 * whether the prize area or a tip is shown, and which chat message the send button posts on the
 * "CHAT_SEND_MSG" event bus before closing. All details are also listed in a RecyclerView through
 * RedEnvelopeDetailAdapter.
 */
package com.rennevan.gogoal.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.DialogChatRedEnvelopeDetailBinding
import com.rennevan.gogoal.model.Detail
import com.rennevan.gogoal.model.RedEnvelopeMsgModel
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.adapter.RedEnvelopeDetailAdapter
import com.rennevan.gogoal.utils.StringUtils

/**
 * 红包详情dialog
 */
class ChatRedEnvelopeDetailDialog(context: Context, val redEnvelopeMsgModel: RedEnvelopeMsgModel)
    : BaseDBDialog<DialogChatRedEnvelopeDetailBinding>(context) {

    /**
     * Stays null when no detail matches the current user's uid.
     */
    var myRedEnvelope: Detail? = null

    /**
     * Binding variable id 1 gets a ClickProxy, so the layout can close the dialog through it.
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.dialog_chat_red_envelope_detail)
            .addBindingParam(1, ClickProxy())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //取出自己的红包
        for (red in redEnvelopeMsgModel.details) {
            // Only the first detail with a matching uid is kept.
            if (red.uid == UserInfoModel.getUserInfo().data.uid) {
                myRedEnvelope = red
                break
            }
        }

        binding.avatarView.init(redEnvelopeMsgModel.avatar, redEnvelopeMsgModel.avatarFrame, redEnvelopeMsgModel.level)

        binding.tvTitle.text = ResourceUtils.hcString(R.string.chat_user_sent_you_a_gift, redEnvelopeMsgModel.userName)

        // This is the count of parts taken. For example, totalNum 10 and surplusNum 3 give "7".
        val receiveCount = (redEnvelopeMsgModel.totalNum - redEnvelopeMsgModel.surplusNum).toString()

        val receivedInfoStr = ResourceUtils.hcString(R.string.chat_gifts_recieved, receiveCount, redEnvelopeMsgModel.totalNum)
        val spannableString = SpannableString(receivedInfoStr)
        val numberColor = ForegroundColorSpan(Color.parseColor("#000000"))
        // Both spans cover the first place where the count text appears in the formatted string,
        // and they make it black and bold.
        spannableString.setSpan(numberColor, receivedInfoStr.indexOf(receiveCount),
                receivedInfoStr.indexOf(receiveCount) + receiveCount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), receivedInfoStr.indexOf(receiveCount),
                receivedInfoStr.indexOf(receiveCount) + receiveCount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvReceivedInfo.text = spannableString
        // With no share for this user, the prize area is hidden but still takes up space, and the
        // button posts the missed-chance message.
        if (myRedEnvelope == null) {
            //自己已领完，或者未抢到
            binding.prizeContainer.visibility = View.INVISIBLE
            binding.tvTips.visibility = View.VISIBLE
            binding.tvSendMsg.text = ResourceUtils.hcString(R.string.chat_thumb_down)
            binding.tvSendMsg.setOnClickListener {
                LiveEventBus.get<String>("CHAT_SEND_MSG").post(ResourceUtils.hcString(R.string.chat_missed_a_chance))
                dismiss()
            }
        } else {
            //自己抢到的
            binding.tvCoin.text = StringUtils.formatNum(myRedEnvelope!!.coin)

            // When money is 0, only the coin amount is shown and both cash views are removed.
            if (myRedEnvelope!!.money == 0) {
                binding.tvCash.visibility = View.GONE
                binding.ivCash.visibility = View.GONE
            } else {
                // Money is divided by 100 before formatting, so 250 is shown as 2.5.
                binding.tvCash.text = StringUtils.formatCash(myRedEnvelope!!.money / 100.0f)
            }

            binding.tvSendMsg.setOnClickListener {
                LiveEventBus.get<String>("CHAT_SEND_MSG").post(ResourceUtils.hcString(R.string.chat_thanks_for_the_gifts))
                dismiss()
            }
        }

        binding.rvInfo.layoutManager = LinearLayoutManager(context)
        // The full details list is shown, including the current user's own entry.
        binding.rvInfo.adapter = RedEnvelopeDetailAdapter(context, redEnvelopeMsgModel.details)
    }

    /**
     * Inner class, so close() dismisses this dialog instance.
     */
    inner class ClickProxy {
        fun close() {
            dismiss()
        }
    }
}
