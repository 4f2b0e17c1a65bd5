/*
 * HTTP callback for an online-time reward request. On success it shows a RewardSuccessDialog built
 * from the TaskModel data when member info exists. On failure it toasts the error message, both on
 * MainActivity.mContext.
 */
package com.rennevan.gogoal.ui.fragment.main

import com.rennevan.gogoal.impl.BaseHttpCallBack
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.ui.activity.MainActivity
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog
import com.rennevan.gogoal.utils.ToastUtil
import com.rennevan.task.model.TaskModel

class OnlineTimeCallback(private val fragment: BaseMainFragment) : BaseHttpCallBack {

    override fun onComplete(baseBean: BaseModel<*>) {
        // Skips the dialog once the fragment is detached.
        if (fragment.isDetached) return
        // Assumes the response is a TaskModel; any other BaseModel throws ClassCastException.
        val data = (baseBean as TaskModel).data
        data.memberInfo?.let {
            RewardSuccessDialog(
                MainActivity.mContext, it.items, "",
                data.isDouble == 1, true, data.multiple
            ).show()
        }
    }

    override fun onException(code: Int, message: String) {
        ToastUtil.showToastByIOS(MainActivity.mContext, message)
    }
}
