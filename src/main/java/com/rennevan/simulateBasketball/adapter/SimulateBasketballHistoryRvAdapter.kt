package com.rennevan.simulateBasketball.adapter

import android.content.Context
import com.rennevan.gogoal.presenter.BasePresenter
import com.rennevan.simulateCup.model.SimulateCupBillModel
import com.rennevan.simulateCup.ui.adapter.SimulateCupBillRvAdapter

/** Past champions of the basketball game: the cup's history rows. */
class SimulateBasketballHistoryRvAdapter(context: Context, data: List<SimulateCupBillModel.DataBean?>, presenter: BasePresenter) :
    SimulateCupBillRvAdapter(context, data, presenter)
