/*
 * Shows the recharge offer whose rechargeType is 4 in a dialog and lets the user buy it. onCreate
 * asks the presenter for recharge info, then registers the presenter and this dialog with the
 * shared rechargeManager. Results come back through onDataUpdate, which picks the type-4 entry and
 * fills the views in initData. The buy button passes that entry to rechargeManager.rechargeGo.
 * onRechargeSuccess reloads the info, posts UPDATE_MAIN_COINS_EVENT and closes the dialog.
 */
package com.rennevan.gogoal.ui.dialog

import android.content.Context
import android.os.Bundle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.constants.PrizeType
import com.rennevan.gogoal.databinding.DialogGetHornBinding
import com.rennevan.gogoal.impl.RechargeManagerCallback
import com.rennevan.gogoal.manager.RechargeManager
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.RechargeInfoModel
import com.rennevan.gogoal.presenter.RechargePresenter
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.utils.StringUtils
import com.rennevan.gogoal.utils.ToastUtil

/**
 * Dialog offering the horn recharge package (recharge type 4).
 */
class GetHornDialog(context: Context) : BaseDBDialog<DialogGetHornBinding>(context),
    RechargeManagerCallback {

    /**
     * Created on first use with the activity that BaseApplication reports as current at that
     * moment, so this dialog and the presenter share one manager.
     */
    private val rechargeManager by lazy { RechargeManager(BaseApplication.getmCurrentActivity(), 1) }
    /**
     * Built on first use in onCreate, after super.onCreate. It wraps the same rechargeManager and
     * the state layout and tips views of this dialog's binding.
     */
    private val presenter by lazy { RechargePresenter(rechargeManager, binding.includeStateLayout.includeStateLayout, binding.tvTips) }
    /**
     * Holds the type-4 entry from the latest update, or null if no entry had type 4.
     */
    private var curModel: RechargeInfoModel.DataBean? = null
    private var infoModel: RechargeInfoModel? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_get_horn).addBindingParam(1, ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.getRechargeInfo(false)
        rechargeManager.setPresenter(presenter)
        rechargeManager.setRechargeManagerCallback(this)
    }

    override fun onRechargeSuccess() {
        presenter.getRechargeInfo(false)
        LiveEventBus.get<Any>("UPDATE_MAIN_COINS_EVENT").post("")
        dismiss()
    }

    override fun onDataUpdate(baseModel: BaseModel<*>?) {
        // The cast is unchecked, so a null or a model of another type throws here.
        infoModel = baseModel as RechargeInfoModel
        // The reset clears an old choice when a refresh has no type-4 entry. If several entries
        // have type 4, initData runs for each, and the last one is what the views and curModel
        // keep.
        curModel = null
        infoModel?.data?.let {
            for (dataBean in it) {
                if (dataBean.rechargeType == 4) {
                    curModel = dataBean
                    initData(dataBean)
                }
            }
        }
    }

    private fun initData(dataBean: RechargeInfoModel.DataBean) {
        binding.tvHorn.text = String.format("x%s", StringUtils.formatNum(dataBean.giftItemNum))
        binding.tvPrice.text = "$" + StringUtils.formatNumPresent(dataBean.moneyPay)
        // The listener is replaced on every initData call, so a tap buys the most recently shown
        // entry.
        binding.buyBtn.setOnClickListener {
            // A promotionLimit of 0 or below shows the sold-out toast instead of starting a
            // purchase.
            if (dataBean.promotionLimit > 0) { // 表示有限购次数
                rechargeManager.rechargeGo(dataBean)
            } else {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.member_day_sold_out))
            }
        }
        // This is an exact double comparison. A price of exactly 0.99 puts the ic_099 image on the
        // button and blanks the price text set above. Any other price removes the image and sets
        // the text again.
        if (dataBean.moneyPay == 0.99) {
            binding.buyBtn.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ic_099))
            binding.tvPrice.text = ""
        } else {
            binding.buyBtn.setImageDrawable(null)
            binding.tvPrice.text = "$" + StringUtils.formatNumPresent(dataBean.moneyPay)
        }
        binding.tvOriginPrice.text = "$" + StringUtils.formatNumPresent(dataBean.money)

        // The frame text stays unchanged when avatarFrameDay is 0 or below. PrizeType.FOREVER is
        // matched first. A value of 1 uses the singular string, and 3 gives "3 " followed by the
        // plural string.
        if (dataBean.avatarFrameDay > 0) {
            when (dataBean.avatarFrameDay) {
                PrizeType.FOREVER -> {
                    binding.tvFrame.text = ResourceUtils.hcString(R.string.avatar_time_forever)
                }
                1 -> {
                    binding.tvFrame.text = "${dataBean.avatarFrameDay} ${ResourceUtils.hcString(R.string.day)}"
                }
                else -> {
                    binding.tvFrame.text = "${dataBean.avatarFrameDay} ${ResourceUtils.hcString(R.string.days)}"
                }
            }
        }

       binding.tvCoin.text = String.format("x%s", StringUtils.formatNum(dataBean.itemNum))
    }

    /**
     * Passed to the layout as binding variable 1, so the layout can call close to dismiss the
     * dialog.
     */
    inner class ClickProxy {
        fun close() {
            dismiss()
        }
    }

}
