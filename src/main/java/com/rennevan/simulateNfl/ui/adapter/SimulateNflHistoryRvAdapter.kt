package com.rennevan.simulateNfl.ui.adapter

import android.content.Context
import com.rennevan.gogoal.presenter.BasePresenter
import com.rennevan.simulateCup.model.SimulateCupBillModel
import com.rennevan.simulateCup.ui.adapter.SimulateCupBillRvAdapter

/** Past champions of the NFL and baseball games: the cup's history rows. */
class SimulateNflHistoryRvAdapter(context: Context, data: List<SimulateCupBillModel.DataBean?>, presenter: BasePresenter) :
    SimulateCupBillRvAdapter(context, data, presenter)
