/*
 * Shows a bet failure message in a dialog. The text passed to the constructor is put into
 * tvContent in onCreate, and ClickProxy, bound as binding param 1, lets the layout's close action
 * dismiss the dialog.
 */
package com.rennevan.gameFi.ui.dialog

import android.content.Context
import android.os.Bundle

import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.DialogGameFiBetFailedBinding
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.dialog.BaseDBDialog

class GameFiBetFailedDialog(
        context: Context,
        val msg:String
) : BaseDBDialog<DialogGameFiBetFailedBinding>(context) {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_game_fi_bet_failed)
                .addBindingParam(1, ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvContent.text = msg
    }

    inner class ClickProxy{
        fun close(){
            dismiss()
        }
    }
}
