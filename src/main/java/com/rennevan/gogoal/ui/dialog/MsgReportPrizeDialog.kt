/*
 * Shows chat missions as a horizontal row of prizes, headed by the highest progress count found
 * among them. In guide mode the row is filled from a fixed JSON sample and the container is
 * shrunk. A tap on the guide overlay clears the "GUIDE_CHART_ROOM" flag, both in the shared
 * preferences and on the event bus, then closes the dialog. Otherwise a loading view is shown and
 * the missions are fetched from the server. Every result passes through initData, which rebuilds
 * the adapter. A claim tapped in the adapter sends a receive request, refetches the list and may
 * open a reward dialog.
 */
package com.rennevan.gogoal.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.DialogMsgReportPrizeBinding
import com.rennevan.gogoal.impl.SimpleHttpCallBack
import com.rennevan.gogoal.model.AppMissionReceiveModel
import com.rennevan.gogoal.model.ChatMissionsModel
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.adapter.MsgReportPrizeAdapter
import com.rennevan.gogoal.utils.ToastUtil
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * isGuide is read twice: in onCreate it picks the fixed sample over a server fetch, and in
 * initData it turns off the auto-scroll.
 */
class MsgReportPrizeDialog(context: Context, val isGuide: Boolean = false) :
    BaseDBDialog<DialogMsgReportPrizeBinding>(context) {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_msg_report_prize)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The headline shows 0 until initData swaps in the real maximum, so it stays at 0 if the
        // fetch fails or returns no list.
        binding.tvSuccess.text = ResourceUtils.hcString(R.string.chat_successful_report, 0)
        if (isGuide) {
            binding.layoutChartGuide5.container.visibility = View.VISIBLE
            // The sample's first mission has currentValue 4 and the rest have 0, so the guide
            // headline becomes 4.
            val chartRoomGuideData =
                BaseApplication.getGson().fromJson(CHAT_ROOM_GUIDE_5, ChatMissionsModel.DataBean::class.java)
            initData(chartRoomGuideData)
            // The cast needs the container's parent to be a FrameLayout; any other parent would
            // throw a ClassCastException here.
            val layoutParams = binding.container.layoutParams as FrameLayout.LayoutParams
            layoutParams.height = AutoSizeUtils.dp2px(mContext, 263f)
            binding.container.layoutParams = layoutParams

            binding.layoutChartGuide5.container.setOnClickListener {
                binding.layoutChartGuide5.container.visibility = View.GONE
                // False is both stored and posted on the bus key of the same name, so stored state
                // and live observers agree.
                BaseApplication.getSpUtil().putBoolean("GUIDE_CHART_ROOM", false)
                LiveEventBus.get("GUIDE_CHART_ROOM", Boolean::class.java).post(false)
                dismiss()
            }

        } else {
            // Only the callbacks in updateData hide this loading view again.
            binding.includeRequestState.includeProgressLoading.visibility = View.VISIBLE
            updateData()
        }
    }

    /**
     * Called from onCreate and again after each successful claim. A completed call with a null
     * body passes null to initData, which then leaves the current list in place.
     */
    private fun updateData() {
        ChatMissionsModel.getChartMissions(object : SimpleHttpCallBack<ChatMissionsModel> {
            override fun onComplete(baseBean: ChatMissionsModel?) {
                binding.includeRequestState.includeProgressLoading.visibility = View.GONE
                initData(baseBean?.data)
            }

            // On failure the old list stays on screen and the server message is shown as a toast.
            override fun onException(code: Int, message: String?) {
                super.onException(code, message)
                binding.includeRequestState.includeProgressLoading.visibility = View.GONE
                ToastUtil.showToastByIOS(mContext, message)
            }

        })
    }

    /**
     * A null bean or a null list changes nothing. The maximum starts at 0, so an empty list, or
     * one with only negative values, yields 0. For example, values 4, 0, 0 give 4.
     */
    private fun initData(baseBean: ChatMissionsModel.DataBean?) {
        val chatData = baseBean?.list
        if (chatData != null) {
            var maxCount = 0
            for (bean in chatData) {
                if (bean.currentValue > maxCount) {
                    maxCount = bean.currentValue
                }
            }
            binding.tvSuccess.text = ResourceUtils.hcString(R.string.chat_successful_report, maxCount)
            // A new layout manager and adapter are built on every call, so a refetch replaces the
            // whole row rather than updating items in place.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvPrize.layoutManager = layoutManager
            val adapter = MsgReportPrizeAdapter(mContext, chatData)
            // The callback gets the tapped mission, and its recordId identifies the claim to the
            // server.
            adapter.onReceiveClickListener = {
                binding.includeRequestState.includeProgressLoading.visibility =
                    View.VISIBLE
                ChatMissionsModel.receiveMission(it.recordId, object : SimpleHttpCallBack<AppMissionReceiveModel> {
                    override fun onComplete(baseBean: AppMissionReceiveModel?) {
                        // The refetch is started before this loader is hidden; the refetch's own
                        // callback hides the loader again when it returns.
                        updateData()
                        binding.includeRequestState.includeProgressLoading.visibility = View.GONE
                        val data = baseBean?.data
                        if (data != null) {
                            // A reward dialog opens only when memberInfo.items is present;
                            // otherwise the refreshed list is the only sign that the claim
                            // succeeded.
                            data.memberInfo?.items?.let { it1 ->
                                RewardSuccessDialog(
                                    mContext,
                                    it1,
                                    "",
                                    ResourceUtils.hcString(R.string.btn_confirm)
                                ).show()
                            }
                        }
                    }

                    override fun onException(code: Int, message: String?) {
                        binding.includeRequestState.includeProgressLoading.visibility =
                            View.GONE
                        ToastUtil.showToastByIOS(mContext, message)
                    }
                })
            }

            binding.rvPrize.adapter = adapter

            // Guide mode keeps the row at its first item.
            if (!isGuide) {
                // Posting defers the scroll to a later pass of the UI thread, after the new
                // adapter has been set.
                binding.root.post {
                    // Scroll to the first claimable mission, or to the one before the first unfinished mission
                    var position = run {
                        // return@run ends the run block with the chosen index. For statuses 2, 1,
                        // 0 it returns 1, the first 1. For 2, 2, 0 it returns 2 − 1 = 1. For 0, …
                        // it returns −1, which is clamped to 0 below. A list with no 0 or 1 falls
                        // through to 0.
                        chatData.forEachIndexed { index, bean ->
                            if (bean.status == 1) return@run index
                            if (bean.status == 0) return@run index - 1
                        }
                        0
                    }

                    if (position < 0) {
                        position = 0
                    }
                    // An offset of 0 puts the chosen item's start at the start of the row.
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }

        }
    }

}

/**
 * The guide sample has five missions with targets 1, 3, 5, 15 and 60, and statuses 2, 1, 0, 0, 0.
 * Every recordId in it is 0.
 */
private const val CHAT_ROOM_GUIDE_5 =
    "{\n    \"list\": [\n        {\n            \"missionId\": 1,\n            \"title\": \"1 times\",\n            \"recordId\": 0,\n            \"targetValue\": 1,\n            \"currentValue\": 4,\n            \"status\": 2,\n            \"prizeItem\": {\n                \"itemId\": 1,\n                \"itemName\": null,\n                \"itemPic\": \"https://assets.example/item/item_1.png\",\n                \"itemDetail\": null,\n                \"itemNum\": 2000,\n                \"proType\": 0,\n                \"isExperLimit\": 0\n            }\n        },\n        {\n            \"missionId\": 2,\n            \"title\": \"3 times\",\n            \"recordId\": 0,\n            \"targetValue\": 3,\n            \"currentValue\": 0,\n            \"status\": 1,\n            \"prizeItem\": {\n                \"itemId\": 1,\n                \"itemName\": null,\n                \"itemPic\": \"http://dev-assets.example/item/item_3.png?dt1638956094\",\n                \"itemDetail\": null,\n                \"itemNum\": 10,\n                \"proType\": 0,\n                \"isExperLimit\": 0\n            }\n        },\n        {\n            \"missionId\": 3,\n            \"title\": \"5 times\",\n            \"recordId\": 0,\n            \"targetValue\": 5,\n            \"currentValue\": 0,\n            \"status\": 0,\n            \"prizeItem\": {\n                \"itemId\": 3,\n                \"itemName\": null,\n                \"itemPic\": \"http://dev-assets.example/item/item_3.png?dt1638956094\",\n                \"itemDetail\": null,\n                \"itemNum\": 20,\n                \"proType\": 0,\n                \"isExperLimit\": 0\n            }\n        },\n        {\n            \"missionId\": 4,\n            \"title\": \"15 times\",\n            \"recordId\": 0,\n            \"targetValue\": 15,\n            \"currentValue\": 0,\n            \"status\": 0,\n            \"prizeItem\": {\n                \"itemId\": 3,\n                \"itemName\": null,\n                \"itemPic\": \"http://dev-assets.example/item/item_3.png?dt1638956094\",\n                \"itemDetail\": null,\n                \"itemNum\": 50,\n                \"proType\": 0,\n                \"isExperLimit\": 0\n            }\n        },\n        {\n            \"missionId\": 5,\n            \"title\": \"60 times\",\n            \"recordId\": 0,\n            \"targetValue\": 60,\n            \"currentValue\": 0,\n            \"status\": 0,\n            \"prizeItem\": {\n                \"itemId\": 3,\n                \"itemName\": null,\n                \"itemPic\": \"http://dev-assets.example/item/item_3.png?dt1638956094\",\n                \"itemDetail\": null,\n                \"itemNum\": 100,\n                \"proType\": 0,\n                \"isExperLimit\": 0\n            }\n        }\n    ]\n}"
