/*
 * Shows a dialog where the user types a message and sends it through the given ChatRoomPresenter,
 * dismissing afterwards. The layout reaches the ClickProxy actions through binding variable 1.
 * onCreate wires a text watcher that mirrors the input length and toggles the confirm button. It
 * also shows the starting horn count and keeps that count updated from the "UPDATE_HORN" event bus
 * channel.
 */
package com.rennevan.gogoal.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.databinding.DialogUseHornBinding
import com.rennevan.gogoal.model.RechargeInfoModel
import com.rennevan.gogoal.presenter.ChatRoomPresenter
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.utils.isGray
import com.rennevan.gogoal.utils.setUnderline

/**
 * 喇叭框框
 */
class UseHornDialog(
    context: Context, val horn: Int,
    val chartRoomPresenter: ChatRoomPresenter, val rechargeInfoDataBean: RechargeInfoModel.DataBean?
) : BaseDBDialog<DialogUseHornBinding>(context) {

    /**
     * ClickProxy is registered under variable id 1, so layout expressions must use that variable
     * to call showGetHornDialog, close or send.
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.dialog_use_horn)
        .addBindingParam(1, ClickProxy())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvGet.setUnderline()

        // The confirm button starts in its isGray(true) state because the input is empty when the
        // dialog opens.
        binding.tvConfirm.isGray(true)

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit rewrites the counter with the current length, so typing "hi" shows 2;
                // a null Editable would show the text "null", since the safe call yields null
                // before toString.
                binding.inputNum.text = s?.length.toString()
                if ((s?.length ?: 0) > 0) {
                    binding.tvConfirm.isGray(false)
                } else {
                    binding.tvConfirm.isGray(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.tvSpeakersNum.text = horn.toString()

        // The cast requires the dialog's context to be a LifecycleOwner, otherwise it throws
        // ClassCastException. The observer follows that owner's lifecycle, not the dialog's.
        LiveEventBus.get("UPDATE_HORN", Int::class.java).observe(mContext as LifecycleOwner) {
            binding.tvSpeakersNum.text = it.toString()
        }

        // The get link is shown only when recharge info was passed in.
        binding.tvGet.visibility = if (rechargeInfoDataBean == null) {
            View.GONE
        } else {
            View.VISIBLE
        }

    }

    inner class ClickProxy {
        fun showGetHornDialog() {
            GetHornDialog(context).show()
        }

        fun close() {
            dismiss()
        }

        fun send() {
            // Blank input is ignored here as well as by the gray button, and the dialog stays open
            // until a message is actually sent.
            if (binding.etContent.text.isNotEmpty()) {
                chartRoomPresenter.sendMsg(
                    binding.etContent.text.toString(),
                    BaseApplication.getCurrentTime(), 2
                )
                dismiss()
            }
        }
    }

}
