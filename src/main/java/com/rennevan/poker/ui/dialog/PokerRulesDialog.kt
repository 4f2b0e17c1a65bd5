/*
 * Dialog that loads and lists the poker rules. onCreate creates a PokerRulesPresenter with this
 * dialog as its view, the included state layout and the rules list, then asks it for the rules.
 * updateData takes a result, puts the rule title in as the first list item and binds the items to
 * a vertical list.
 */
package com.rennevan.poker.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.DialogPokerRulesBinding
import com.rennevan.gogoal.impl.BaseView
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.RulesModel
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.dialog.BaseDBDialog
import com.rennevan.poker.presenter.PokerRulesPresenter
import com.rennevan.poker.ui.adpter.PokerRulesAdapter

class PokerRulesDialog(context: Context) : BaseDBDialog<DialogPokerRulesBinding>(context), BaseView {
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.dialog_poker_rules)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created anew and asked for rules once each time onCreate runs; the
        // dialog keeps no reference to it.
        PokerRulesPresenter(this, binding.root.findViewById<View>(R.id.include_state_layout), binding.rulesRv).getPokerRules()
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun updateData(baseBean: BaseModel<*>?) {
        // A null result or null data leaves the list untouched. Non-null data that is not a
        // RulesModel.DataBean makes this cast throw.
        val dataBean = baseBean?.data as RulesModel.DataBean?

        if (dataBean != null) {

            when {
                // A list is created when ruleItem is absent, so the title can still be inserted
                // and the adapter never gets null.
                dataBean.ruleItem == null -> dataBean.ruleItem = arrayListOf()
            }

            // 第一项标题
            when {
                // The title is added at index 0 as an item with an empty first field. Each call
                // adds another title to the same bean's list, so passing the same bean twice shows
                // two titles.
                dataBean.ruleItem != null -> dataBean.ruleItem!!.add(0, RulesModel.RulesItem("", dataBean.ruleTitle))
            }

            // The layout manager and adapter are replaced on each call, so the list shows only the
            // latest data.
            binding.rulesRv.layoutManager = LinearLayoutManager(mContext)
            binding.rulesRv.adapter = PokerRulesAdapter(dataBean.ruleItem!!)

        }

    }
}
