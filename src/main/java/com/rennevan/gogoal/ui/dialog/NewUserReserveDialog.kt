/*
 * Offers a reservation whose reserve button plays a rewarded video. Once the reward is verified,
 * the next time the window regains focus the subscribe request is sent. A result of 1 shows a
 * success toast and posts on "UPDATE_SUBSCRIBE_ENTRANCE". Any completed response closes the
 * dialog, while a failure leaves it open. A picture banner is loaded on open.
 */
package com.rennevan.gogoal.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.R
import com.rennevan.gogoal.banner.AdAlertViewModel
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.DialogNewUserReserveBinding
import com.rennevan.gogoal.impl.BaseHttpCallBack
import com.rennevan.gogoal.manager.advertise.RewardVideoManager
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.SubscribeModel
import com.rennevan.gogoal.model.TrackNewModel
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.utils.ToastUtil
import com.rennevan.gogoal.utils.loadPictureBannerAd

/**
 * With a null dataBean, onCreate dismisses the dialog at once and sets up no views.
 */
class NewUserReserveDialog(
    context: Context, val dataBean: SubscribeModel.DataBean? = null,
    val videoManager: RewardVideoManager
) :
    BaseDBDialog<DialogNewUserReserveBinding>(context) {

    private var mIsClick = false
    /**
     * Set by the video callback and read on focus change. Both subscribe outcomes reset it, so
     * refocusing the window does not resend the request.
     */
    private var mIsReward = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_new_user_reserve)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (dataBean == null) {
            dismiss()
            return
        }

        binding.tvReward.text = dataBean!!.subtitleTip
        // The tip text is the same in both branches; a non-zero subscribeId only swaps the reserve
        // button for the OK button.
        if (dataBean.subscribeId == 0) {
            binding.tvTip.text = ResourceUtils.hcString(R.string.reserve_come_back_cash)
        } else {
            binding.tvTip.text = ResourceUtils.hcString(R.string.reserve_come_back_cash)
            binding.btnOk.visibility = View.VISIBLE
            binding.btnReserve.visibility = View.GONE
        }

        // With no video filled, the same swap applies, so the reserve button that starts the video
        // stays hidden.
        if (!videoManager.isFill()) {
            binding.btnOk.visibility = View.VISIBLE
            binding.btnReserve.visibility = View.GONE
        }

        binding.btnReserve.setOnClickListener {
            videoManager.showBanner(mVideoCallback, TrackNewModel.Task.taskAppointment)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            dismiss()
        }


        initBannerAd()
    }

    private fun initBannerAd() {
        // The cast assumes checkAd passes an AdAlertViewModel to its callback.
        AdAlertViewModel.checkAd(54) {
            loadPictureBannerAd(context, binding.layoutBanner, it as AdAlertViewModel, 0, false)
        }
    }

    /**
     * This is a property initializer, so it runs during construction and is set before onCreate
     * attaches the reserve listener.
     */
    private val mVideoCallback = object : RewardVideoManager.RewardVideoCallback {
        override fun onRewardVerifyCallback() {
            mIsReward = true
        }

        // Clearing the flag means a later focus change does not subscribe when no video was shown.
        override fun onNoResourceCallback() {
            mIsReward = false
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded))
        }
    }

    /**
     * This runs on every focus gain, but only subscribes while a reward is pending.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && mIsReward) {
            subScribe()
        }
    }

    private fun subScribe() {
        binding.includeRequestState.includeProgressLoading.visibility =
            View.VISIBLE
        mIsClick = true
        SubscribeModel.goSubscribe(object : BaseHttpCallBack {
            override fun onComplete(baseBean: BaseModel<*>) {
                binding.includeRequestState.includeProgressLoading.visibility =
                    View.GONE
                mIsClick = false
                mIsReward = false
                // The cast assumes the response data is a SubscribeModel.DataBean. Any result
                // other than 1 skips the toast and the bus post, but the dialog still closes.
                val result = (baseBean.data as SubscribeModel.DataBean).result
                if (result == 1) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.reserve_success))
                    LiveEventBus.get<String>("UPDATE_SUBSCRIBE_ENTRANCE").post("")
                }
                dismiss()
            }

            // The dialog stays open and the reward flag is cleared, so a retry needs another
            // verified video.
            override fun onException(code: Int, message: String) {
                binding.includeRequestState.includeProgressLoading.visibility =
                    View.GONE
                ToastUtil.showToastByIOS(mContext, message)
                mIsClick = false
                mIsReward = false
            }
        })
    }


}
