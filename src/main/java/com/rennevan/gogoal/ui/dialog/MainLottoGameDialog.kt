/*
 * Shows a closable dialog listing the given games in a vertical RecyclerView. onCreate copies the
 * list into a mutable list for MainLottoGameRvAdapter, so later changes to the caller's list do
 * not reach the adapter.
 */
package com.rennevan.gogoal.ui.dialog

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.DialogMainLottoGameBinding
import com.rennevan.gogoal.model.MainModel
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.adapter.main.MainLottoGameRvAdapter

class MainLottoGameDialog(context: Context, val list: List<MainModel.DataBean.GamesBean>) : BaseDBDialog<DialogMainLottoGameBinding>(context) {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_main_lotto_game)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ivClose.setOnClickListener { dismiss() }
        binding.rvGame.layoutManager = LinearLayoutManager(mContext)
        binding.rvGame.adapter = MainLottoGameRvAdapter(list.toMutableList())
    }
}
