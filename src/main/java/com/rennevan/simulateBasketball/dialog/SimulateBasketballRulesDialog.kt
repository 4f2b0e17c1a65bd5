/*
 * Shows the simulated basketball rules. onCreate turns on a loading indicator and requests the
 * rules through RulesModel. Whether the request succeeds or fails, the indicator is hidden. On
 * success, the returned rule items fill a vertical list; on failure, the error message is shown as
 * a toast.
 */
package com.rennevan.simulateBasketball.dialog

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

/**
 * 描述：模拟篮球玩法-规则 Dialog
 */
class SimulateBasketballRulesDialog(context: Context) : BaseDBDialog<DialogSimulateBaseballRulesBinding>(context){

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.dialog_simulate_baseball_rules)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The indicator becomes visible before the request starts. It stays visible until one of
        // the two callbacks hides it.
        binding.includeRequestState.includeProgressLoading.visibility = View.VISIBLE
        RulesModel.getSimulateBasketballRules(object: BaseHttpCallBack{
            override fun onComplete(baseBean: BaseModel<*>?) {
                binding.includeRequestState.includeProgressLoading.visibility = View.GONE
                // If the response or its data is null, the indicator is hidden and the list gets
                // no layout manager or adapter.
                if(baseBean != null){
                    (baseBean.data as RulesModel.DataBean?)?.run {
                        // Replacing a null ruleItem with an empty list means the adapter always
                        // receives a non-null list, so the non-null assertion below cannot throw.
                        if (ruleItem == null) ruleItem = arrayListOf()

                        // LinearLayoutManager defaults to vertical orientation, so the rules stack
                        // top to bottom.
                        val manager = LinearLayoutManager(mContext)
                        binding.rvRules.layoutManager = manager


                        binding.rvRules.adapter = SimulateNflRulesAdapter(ruleItem!!)

                    }
                }
            }

            // On failure, the indicator is hidden. A toast appears only when msg is non-null, so a
            // failure without a message shows nothing.
            override fun onException(code: Int, msg: String?) {
                super.onException(code, msg)
                binding.includeRequestState.includeProgressLoading.visibility = View.GONE
                msg?.run {
                    ToastUtil.showToastByIOS(context,msg)
                }
            }
        })

    }
}
