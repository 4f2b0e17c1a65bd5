/*
 * Displays an award: the formatted bonus, QR codes for sharing and, outside the game screens, the
 * play name. ClickProxy is handed to the layout as a binding parameter, and its `close` and
 * `share` methods drive the two exits. Closing either dismisses at once or first flies a coin icon
 * from `ivCoin` to `descCoinView`, dismissing when that animation completes. Sharing briefly shows
 * a hidden container so it can be captured, then hides it again.
 */
package com.rennevan.gameFi.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.rennevan.gameFi.ui.activity.GameFiActivity
import com.rennevan.gameFi.ui.activity.GameFiRecordActivity
import com.rennevan.gameFi.ui.activity.GameFiResultsActivity
import com.rennevan.gameFi.ui.activity.GameFiRulesActivity
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.databinding.DialogGameFiRewardBinding
import com.rennevan.gogoal.model.NoticeAwardModel
import com.rennevan.gogoal.model.ShareQRCodeModel
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity
import com.rennevan.gogoal.ui.dialog.BaseDBDialog
import com.rennevan.gogoal.utils.AnimatorUtils
import com.rennevan.gogoal.utils.StringUtils
import com.rennevan.gogoal.utils.setUnderline
import me.jessyan.autosize.utils.AutoSizeUtils

class GameFiRewardDialog : BaseDBDialog<DialogGameFiRewardBinding> {
    val axieAwards: NoticeAwardModel.AxieAwardsBean
    /**
     * This is an optional target view for the coin animation. When it is null, closing skips the
     * animation.
     */
    val descCoinView:View?
    constructor(context: Context,descCoinView:View?, axieAwards: NoticeAwardModel.AxieAwardsBean) : super(
        context
    ) {
        this.descCoinView = descCoinView
        this.axieAwards = axieAwards
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_game_fi_reward).addBindingParam(
            1,
            ClickProxy()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvCoin.text = StringUtils.formatNum(axieAwards.bonus)
        binding.tvShare.setUnderline()
        ShareQRCodeModel.setQrCode(mContext, binding.ivAppStore, binding.ivGooglePlay)
        // Each check compares the exact runtime class, so a subclass of one of these four
        // activities still counts as "elsewhere". In that case the play name is shown.
        if (BaseApplication.getmCurrentActivity().javaClass != GameFiActivity::class.java
            && BaseApplication.getmCurrentActivity().javaClass != GameFiRecordActivity::class.java
            && BaseApplication.getmCurrentActivity().javaClass != GameFiResultsActivity::class.java
            && BaseApplication.getmCurrentActivity().javaClass != GameFiRulesActivity::class.java
        ) {
            binding.tvPlayName.visibility = View.VISIBLE
            binding.tvPlayName.text = axieAwards.playName
        }
    }

    inner class ClickProxy {
        fun close() {
            if (descCoinView == null) {
                dismiss()
            } else {
                AutoSizeUtils.dp2px(context, 30f)
                // The burst runs on the root view so the icon can travel outside the dialog's own
                // layout. It uses `ivCoin`'s current width and height as the icon size. The
                // trailing lambda dismisses once the animation ends.
                AnimatorUtils.burstAnimator(
                    mContext,
                    binding.ivCoin,
                    descCoinView,
                    binding.ivCoin.rootView as ViewGroup,
                    R.mipmap.index_top_icon_coin,
                    binding.ivCoin.width,
                    binding.ivCoin.height
                ) { dismiss() }
            }
        }

        fun share() {
            // The container must be visible before it can be laid out and captured.
            binding.shareContainer.visibility = View.VISIBLE
            // Posting lets the now-visible container finish layout before `shareView` reads it.
            // The container is then set back to GONE.
            binding.shareContainer.post {
                // This requires the dialog to have been built with an Activity context, since
                // `mContext` is cast to Activity.
                ScreenShotShareActivity.shareView(mContext as Activity, binding.shareContainer, true)
                binding.shareContainer.visibility = View.GONE
            }
        }
    }

}
