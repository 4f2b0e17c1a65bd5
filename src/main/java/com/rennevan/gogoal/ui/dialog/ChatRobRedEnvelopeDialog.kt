/*
 * Runs the "rob red envelope" step for one chat message that carries envelope data. onCreate fills
 * the header with the sender's avatar and name. Tapping open sends a rob request through the
 * presenter and starts a spinning coin animation. After 1.5 s it marks the animation done.
 * handleRobResult acts only once the dialog is showing and that flag is set. It then swaps to the
 * detail dialog if the envelope is empty or already holds this user's uid. Whichever of the
 * delayed call and updateChatMsgModel runs later does the swap.
 */
package com.rennevan.gogoal.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation

import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.DialogChatRobRedEnvelopeBinding
import com.rennevan.gogoal.model.ChatMsgModel
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.presenter.ChatRoomPresenter
import com.rennevan.gogoal.ui.activity.DataBindingConfig

class ChatRobRedEnvelopeDialog(context: Context,var chatMsgModel: ChatMsgModel,
                               val chatroomPresenter: ChatRoomPresenter): BaseDBDialog<DialogChatRobRedEnvelopeBinding>(context) {

    /**
     * Set only by the 1500 ms delayed task in openRedEnvelope. Until then, handleRobResult ignores
     * updates so the coin animation is not cut short.
     */
    var isAnimEnd=false

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binding parameter 1 is the click handler whose methods the layout's buttons call.
        return DataBindingConfig(R.layout.dialog_chat_rob_red_envelope)
                             .addBindingParam(1,ClickProxy())
    }

    /**
     * If the animation has not finished, the recheck does nothing. The later delayed call then
     * reads this newer model instead.
     */
    fun updateChatMsgModel(chatMsgModel:ChatMsgModel){
        this.chatMsgModel=chatMsgModel
        handleRobResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the message has no envelope data, the header is left as the layout defines it.
        chatMsgModel.redEnvelopeMsgModel?.run {
            binding.avatarView.init(avatar,avatarFrame,level)
            binding.tvName.text=userName
        }
        

    }


    // Shows the detail dialog once the opening animation is over and the envelope is empty or already robbed by this user
    private fun handleRobResult() {
        if (isShowing&&isAnimEnd){
            if (chatMsgModel.redEnvelopeMsgModel!=null){
                // A null surplus count is read as 0, so surplusNum of 0 or null both make isFinish
                // true.
                val isFinish=(chatMsgModel.redEnvelopeMsgModel?.surplusNum?:0)<1
                var isRobed=false
                // Marked as robbed if any detail entry's uid equals the logged-in user's uid.
                chatMsgModel.redEnvelopeMsgModel?.details?.forEach {
                    if (it.uid==UserInfoModel.getUserInfo().data.uid){
                        isRobed=true
                    }
                }
                // If neither case holds, this dialog stays open.
                if (isRobed||isFinish){
                    ChatRedEnvelopeDetailDialog(context,chatMsgModel.redEnvelopeMsgModel!!).show()
                    dismiss()
                }
            }
        }

    }

    inner class ClickProxy{
        fun close(){
            dismiss()
        }

        fun openRedEnvelope(view: View){
            if (chatMsgModel.redEnvelopeMsgModel==null){
                return
            }
            // The request goes out before the animation starts. Disabling the tapped view stops
            // repeat taps from sending more requests.
            chatroomPresenter.robRedEnvelope(chatMsgModel.redEnvelopeMsgModel!!.redEnvelopeId)
            view.isEnabled=false
            binding.ivOpen.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.ic_big_coin))
            // X scales 0→1 while Y stays 1, pivoted on the image centre in pixels. With REVERSE
            // and INFINITE repeat, each 400 ms half-cycle makes the coin look like it is spinning.
            val scaleAnimation = ScaleAnimation(0f,
                1f,
                1f,
                1f,
                binding.ivOpen.width/2f,
                binding.ivOpen.height/2f
            ).apply {
                duration=400
                repeatCount=Animation.INFINITE
                repeatMode=Animation.REVERSE
                interpolator= LinearInterpolator()
            }

            binding.ivOpen.startAnimation(scaleAnimation)

            // Posted to the main looper, so handleRobResult runs on the UI thread after 1500 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                isAnimEnd=true
                handleRobResult()
            },1500)
        }



    }
}
