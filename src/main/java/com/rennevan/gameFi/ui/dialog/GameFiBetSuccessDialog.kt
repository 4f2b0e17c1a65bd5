/*
 * Confirms a successful bet. On creation it calls AdAlertViewModel.checkAd with 55, and its
 * callback loads a picture banner into bannerContainer. ClickProxy, bound as binding param 1, lets
 * the layout close the dialog.
 */
package com.rennevan.gameFi.ui.dialog

import android.content.Context
import android.os.Bundle

import com.rennevan.gogoal.R
import com.rennevan.gogoal.banner.AdAlertViewModel
import com.rennevan.gogoal.databinding.DialogGameFiBetSuccessBinding
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.dialog.BaseDBDialog
import com.rennevan.gogoal.utils.loadPictureBannerAd

class GameFiBetSuccessDialog(
        context: Context
) : BaseDBDialog<DialogGameFiBetSuccessBinding>(context) {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_game_fi_bet_success)
                .addBindingParam(1, ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBannerAd()
    }

    private fun initBannerAd(){
        // The callback casts its argument to AdAlertViewModel, so any other type would throw
        // ClassCastException.
        AdAlertViewModel.checkAd(55) { t ->
            loadPictureBannerAd(context, binding.bannerContainer, t as AdAlertViewModel, 0, false)
        }
    }

    inner class ClickProxy{
        fun close(){
            dismiss()
        }
    }
}
