/*
 * Shows the NFL rules in a dialog by fetching them once, when the dialog is created. A loading
 * indicator is made visible before the request and hidden in both the success and the failure
 * callback. On success the returned rule items fill a vertical list, and on failure the error
 * message, if there is one, is shown as a toast.
 */
package com.rennevan.simulateNfl.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.DialogSimulateNflRulesBinding
import com.rennevan.gogoal.impl.BaseHttpCallBack
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.RulesModel
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.dialog.BaseDBDialog
import com.rennevan.gogoal.utils.ToastUtil
import com.rennevan.simulateCup.ui.adapter.SimulateNflRulesAdapter

/**
 * 介绍：NFL 规则
 */
class SimulateNflRulesDialog(context: Context) :
    BaseDBDialog<DialogSimulateNflRulesBinding>(context) {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_simulate_nfl_rules)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        val includeRequestStateBinding = binding.includeRequestState
        includeRequestStateBinding.includeProgressLoading.visibility = View.VISIBLE
        RulesModel.getSimulateNflRules(object : BaseHttpCallBack {
            override fun onComplete(baseBean: BaseModel<*>?) {
                includeRequestStateBinding.includeProgressLoading.visibility = View.GONE
                // Returns with the list left without an adapter; the loader has already been
                // hidden above.
                if (baseBean?.data == null) {
                    return
                }
                val dataBean = baseBean.data as RulesModel.DataBean
                // A null rule list is replaced with an empty one, so the adapter below always gets
                // a non-null list and the non-null assertion cannot throw.
                if (dataBean.ruleItem == null) {
                    dataBean.ruleItem = ArrayList()
                }
                binding.rvRules.layoutManager = LinearLayoutManager(mContext)
                binding.rvRules.adapter = SimulateNflRulesAdapter(dataBean.ruleItem!!)
            }

            override fun onException(code: Int, msg: String?) {
                super.onException(code, msg)
                includeRequestStateBinding.includeProgressLoading.visibility = View.GONE
                if (msg != null) {
                    ToastUtil.showToastByIOS(context, msg)
                }
            }
        })
    }
}
