/*
 * Shows a data-bound dialog of historical results. Each time it is shown, it asks the history
 * fragments in its host activity to reload, and the close icon dismisses it.
 */
package com.rennevan.simulateBaseball.dialog

import android.content.Context
import android.os.Bundle
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.SimBbDialogHistoricalResultBinding
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.dialog.BaseDBDialog
import com.rennevan.simulateBaseball.ui.activity.SimulateBaseballActivity
import com.rennevan.simulateBaseball.ui.fragment.SimulateBaseballHistoryFragment

class SimulateBaseballHistoryDialog(context: Context) :
    BaseDBDialog<SimBbDialogHistoricalResultBinding>(context) {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.sim_bb_dialog_historical_result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
        // The refresh happens only when the dialog's context is a SimulateBaseballActivity; with
        // any other context the dialog shows but nothing reloads. Every
        // SimulateBaseballHistoryFragment in that activity's fragment manager is refreshed, and
        // this runs after super.show().
        if (mContext is SimulateBaseballActivity) {
            for (fragment in (mContext as SimulateBaseballActivity).supportFragmentManager.fragments) {
                if (fragment is SimulateBaseballHistoryFragment) {
                    fragment.refreshData()
                }
            }
        }
    }
}
