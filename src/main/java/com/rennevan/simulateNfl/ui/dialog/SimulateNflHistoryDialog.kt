/*
 * Shows the NFL history dialog and, each time it is shown, asks any SimulateNflHistoryFragment
 * hosted by a SimulateNflActivity to reload its list, so the history is fetched again on every
 * opening and not only when the dialog is first created.
 */
package com.rennevan.simulateNfl.ui.dialog

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.DialogNflHistoricalResultBinding
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.dialog.BaseDBDialog
import com.rennevan.simulateNfl.ui.activity.SimulateNflActivity
import com.rennevan.simulateNfl.ui.fragment.SimulateNflHistoryFragment

/**
 * 介绍：模拟NFL历史记录弹框
 */
class SimulateNflHistoryDialog(context: Context) :
    BaseDBDialog<DialogNflHistoricalResultBinding>(context) {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_nfl_historical_result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
        val context = mContext
        // Only that activity's fragment manager is searched; when the dialog's stored context is
        // any other kind of context, nothing is refreshed.
        if (context is SimulateNflActivity) {
            val fragments: List<Fragment> = context.supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is SimulateNflHistoryFragment) {
                    fragment.refreshData()
                }
            }
        }
    }
}
