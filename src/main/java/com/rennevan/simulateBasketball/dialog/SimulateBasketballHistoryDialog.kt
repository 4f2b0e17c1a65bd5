/*
 * Shows the simulated basketball record dialog from the sim_bask_dialog_historical_result layout.
 * The close icon dismisses it, and every call to show asks the history fragments in the host
 * activity to reload.
 */
package com.rennevan.simulateBasketball.dialog

import android.content.Context
import android.os.Bundle

import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.SimBaskDialogHistoricalResultBinding
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.dialog.BaseDBDialog
import com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity
import com.rennevan.simulateBasketball.ui.fragment.SimulateBasketballHistoryFragment

/**
 * 描述：模拟篮球玩法-战绩
 */
class SimulateBasketballHistoryDialog(context: Context) : BaseDBDialog<SimBaskDialogHistoricalResultBinding>(context){

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.sim_bask_dialog_historical_result)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The refresh only happens when mContext is a SimulateBasketballActivity. In that case, each
     * SimulateBasketballHistoryFragment in its fragment manager gets refreshData after the dialog
     * appears. Any other context just shows the dialog.
     */
    override fun show() {
        super.show()
        val activity = mContext
        if(activity is SimulateBasketballActivity){
            activity.supportFragmentManager.fragments.forEach {
                if(it is SimulateBasketballHistoryFragment){
                    it.refreshData()
                }
            }
        }


    }
}
