/*
 * Announces a won reward item with its name, optional detail text and a count that animates over
 * one second. onCreate picks the layout. If isDouble is set and the video manager reports fill, an
 * ad button labelled with a ×2 multiple is shown. Otherwise the ad container is hidden and the
 * alternate play text is shown. ClickProxy is bound as parameter 1. It closes the dialog, jumps to
 * the item's target and then dismisses, or hands the reward callback to the video manager.
 */
package com.rennevan.gogoal.ui.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.constants.PrizeType
import com.rennevan.gogoal.databinding.DialogGameRewardSuccessBinding
import com.rennevan.gogoal.manager.advertise.RewardVideoManager
import com.rennevan.gogoal.model.LoginModel
import com.rennevan.gogoal.model.TrackNewModel
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.utils.ActivityJumpUtils

class GameRewardSuccessDialog(context: Context, val itemBean: LoginModel.DataBean.NewRegisterItemsBean,
                              val isDouble: Boolean, val videoManager: RewardVideoManager?=null,
                              val rewardVideoCallback: RewardVideoManager.RewardVideoCallback?=null):BaseDBDialog<DialogGameRewardSuccessBinding>(context) {
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown.
     */
    var isDoubleAnim=false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_game_reward_success)
                .addBindingParam(1,ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null manager or isFill false both take the else branch.
        if (isDouble&&videoManager?.isFill==true){

            binding.btnAd.text= ResourceUtils.hcString(R.string.double_reward_multiple, 2)
        }else{
            binding.adContainer.visibility=View.GONE
            binding.tvPlay2.visibility=View.VISIBLE
            binding.tvPlay.visibility=View.GONE
        }
        // Assigning flags replaces all existing paint flags with just the underline flag.
        binding.tvPlay.paint.flags=Paint.UNDERLINE_TEXT_FLAG
        binding.tvTitle.text=itemBean.itemName

        // Detail text is hidden when empty or null, or when the item is FreeTreasure.
        if (itemBean.itemDetail.isNullOrEmpty()||itemBean.itemId== PrizeType.FreeTreasure){
            binding.tvContent.visibility=View.GONE
        }else{
            binding.tvContent.text=itemBean.itemDetail
        }

        // For example, with itemNum 5 the count runs 5→10 when doubling, otherwise 0→5.
        if (isDoubleAnim){
            // Shows the start value before the animator's first update.
            binding.tvCount.text=itemBean.itemNum.toInt().toString()
            ValueAnimator.ofInt(itemBean.itemNum.toInt(),itemBean.itemNum.toInt()*2).apply {
                duration=1000
                addUpdateListener {
                    binding.tvCount.text=(it.animatedValue as Int).toString()
                }
                start()
            }
        }else{
            ValueAnimator.ofInt(0,itemBean.itemNum.toInt()).apply {
                duration=1000
                addUpdateListener {
                    binding.tvCount.text=(it.animatedValue as Int).toString()
                }
                start()
            }
        }


    }

    inner class ClickProxy{
        fun close(){
            this@GameRewardSuccessDialog.dismiss()
        }

        fun playNow(){
            // Opens whatever the item's clickType and clickValue point to, then closes the dialog.
            ActivityJumpUtils.jumpOther(mContext,itemBean.clickType,itemBean.clickValue)
            this@GameRewardSuccessDialog.dismiss()
        }

        fun showAd(){
            // Does nothing unless both the callback and manager were passed. The dialog is not
            // dismissed here.
            if (rewardVideoCallback!=null&&videoManager!=null){
                videoManager.showBanner(rewardVideoCallback, TrackNewModel.Home.chest)
            }
        }


    }
}
