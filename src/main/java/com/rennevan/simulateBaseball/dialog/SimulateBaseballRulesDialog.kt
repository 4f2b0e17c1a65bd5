/*
 * Dialog that fetches the baseball rules from the network and lists them in a vertical
 * RecyclerView. A loading indicator is shown before the request and hidden in both the error
 * callback and the completion callback. An error that carries a message is shown as a toast. On
 * completion the payload is cast to RulesModel.DataBean, and its rule list is handed to
 * SimulateNflRulesAdapter.
 */
package com.rennevan.simulateBaseball.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.DialogSimulateBaseballRulesBinding
import com.rennevan.gogoal.impl.BaseHttpCallBack
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.RulesModel
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.dialog.BaseDBDialog
import com.rennevan.gogoal.utils.ToastUtil
import com.rennevan.simulateCup.ui.adapter.SimulateNflRulesAdapter

class SimulateBaseballRulesDialog(context: Context) :
    BaseDBDialog<DialogSimulateBaseballRulesBinding>(context) {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_simulate_baseball_rules)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        //数据请求
        binding.includeRequestState.includeProgressLoading.visibility = View.VISIBLE
        // The request is started from onCreate, so the list is filled asynchronously after the
        // dialog's content is set up; until a callback arrives, only the loading indicator is
        // visible.
        RulesModel.getSimulateBaseballRules(object : BaseHttpCallBack {
            override fun onException(code: Int, message: String?) {
                super.onException(code, message)
                binding.includeRequestState.includeProgressLoading.visibility = View.GONE
                // A null message hides the indicator without showing any toast.
                message?.let { ToastUtil.showToastByIOS(context, it) }
            }

            override fun onComplete(baseBean: BaseModel<*>?) {
                binding.includeRequestState.includeProgressLoading.visibility = View.GONE
                // A null response or null data leaves the RecyclerView with no adapter, so the
                // dialog shows an empty area once the indicator is gone.
                if (baseBean != null) {
                    (baseBean.data as RulesModel.DataBean?)?.let {
                        // A missing rule list is replaced with an empty one, so the non-null
                        // assertion passed to the adapter cannot fail, and the dialog shows an
                        // empty list instead.
                        if (it.ruleItem == null)
                            it.ruleItem = ArrayList()
                        binding.rvRules.layoutManager = LinearLayoutManager(mContext)
                        binding.rvRules.adapter = SimulateNflRulesAdapter(it.ruleItem!!)
                    }
                }
            }
        })
    }


}
