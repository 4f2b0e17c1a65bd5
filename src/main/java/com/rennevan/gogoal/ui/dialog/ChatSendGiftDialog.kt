/*
 * Lets a chat room user set up a red envelope through three stepper fields (coin amount, cash
 * amount and quantity), each an EditText with reduce and add buttons. Text watchers grey out the
 * buttons at the limits taken from chatInfoDataBean. Losing focus clamps and reformats a field,
 * and the buttons step its value. On send, updateCount clamps all three fields again and getNum
 * reads them back. The user's level, coins and money then decide between a toast, an
 * insufficient-coins dialog, a confirmation to send the whole cash balance, or a direct
 * chatRoomPresenter.sendRedEnvelope call.
 */
package com.rennevan.gogoal.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.DialogChatSendGiftBinding
import com.rennevan.gogoal.model.ChatInfoModel
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.presenter.ChatRoomPresenter
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.utils.StringUtils
import com.rennevan.gogoal.utils.ToastUtil
import com.rennevan.gogoal.utils.isGray

/**
 * 聊天室送礼物dialog
 */
class ChatSendGiftDialog(
    context: Context,
    val chatInfoDataBean: ChatInfoModel.DataBean,
    val chatRoomPresenter: ChatRoomPresenter
) : BaseDBDialog<DialogChatSendGiftBinding>(context) {

    override fun getDataBindingConfig(): DataBindingConfig {
        // Supplies a ClickProxy as binding variable 1, which gives the layout access to close and
        // sendGift.
        return DataBindingConfig(R.layout.dialog_chat_send_gift).addBindingParam(1, ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    private fun initView() {
        val coinBinding = binding.coinsCountContainer
        coinBinding.etNum.apply {
            addTextChangedListener(object : TextWatcher {
                // Runs on every text change, including the setText calls made by the focus and
                // click listeners below. The coin field has only a lower limit, so only the reduce
                // button is ever greyed here.
                override fun afterTextChanged(s: Editable?) {
                    //红包金币数监控
                    if (getNum(coinBinding.etNum) <= chatInfoDataBean.minRedEnvelopeCoinNum) {
                        //低于最低值时,减减置灰
                        coinBinding.ivReduce.isGray(true, false)
                    } else {
                        coinBinding.ivReduce.isGray(false, true)
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }.setOnFocusChangeListener { _, b ->
            if (!b) {
                // On focus loss the value is raised to the minimum or reformatted. For example,
                // typed "abc1500" with a minimum of 2000 reads as 1500 and becomes the formatted
                // 2000.
                if (getNum(coinBinding.etNum) <= chatInfoDataBean.minRedEnvelopeCoinNum) {
                    coinBinding.etNum.setText(StringUtils.formatNum(chatInfoDataBean.minRedEnvelopeCoinNum))
                } else {
                    coinBinding.etNum.setText(StringUtils.formatNum(getNum(coinBinding.etNum)))
                }
            }
        }
        // Set after the watcher is attached, so the reduce button is greyed or enabled from the
        // start.
        coinBinding.etNum.setText(StringUtils.formatNum(20000))
        coinBinding.ivReduce.setOnClickListener {
            // toInt drops any fraction the field holds before stepping by 2000.
            val count = getNum(coinBinding.etNum).toInt()
            val newCount = count - 2000
            // Example: with a minimum of 20000, 21000 steps to 19000, which is below the minimum,
            // so the field shows 20000 instead.
            if (newCount < chatInfoDataBean.minRedEnvelopeCoinNum) {
                coinBinding.etNum.setText(StringUtils.formatNum(chatInfoDataBean.minRedEnvelopeCoinNum))

            } else {
                coinBinding.etNum.setText(StringUtils.formatNum(newCount))
            }
        }
        coinBinding.ivAdd.setOnClickListener {
            val count = getNum(coinBinding.etNum).toInt()
            // No upper clamp for coins; the user's coin balance is only checked in sendGift.
            val newCount = count + 2000
            coinBinding.etNum.setText(StringUtils.formatNum(newCount))
        }
        val cashBinding = binding.cashCountContainer
        cashBinding.etNum.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                    //现金红包数监控
                    if (getNum(cashBinding.etNum) >= chatInfoDataBean.maxRedEnvelopeCashNum) {
                        //达到最高值时,加加置灰
                        cashBinding.ivAdd.isGray(true, false)
                    } else {
                        cashBinding.ivAdd.isGray(false, true)
                    }
                    // Reduce is greyed only at exactly zero, the lowest value the cash field
                    // clamps to.
                    if (getNum(cashBinding.etNum) == 0F) {
                        //低于最低值时,减减置灰
                        cashBinding.ivReduce.isGray(true, false)
                    } else {
                        cashBinding.ivReduce.isGray(false, true)
                    }

                    // Writing the maximum back fires this watcher again. On that pass the value
                    // equals the maximum, so it is not set a third time.
                    if (getNum(cashBinding.etNum) > chatInfoDataBean.maxRedEnvelopeCashNum) {
                        cashBinding.etNum.setText(StringUtils.formatCash(chatInfoDataBean.maxRedEnvelopeCashNum))
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        cashBinding.etNum.setOnFocusChangeListener { _, b ->
            if (!b) {
                if (getNum(cashBinding.etNum) >= chatInfoDataBean.maxRedEnvelopeCashNum) {
                    cashBinding.etNum.setText(StringUtils.formatCash(chatInfoDataBean.maxRedEnvelopeCashNum))
                } else {
                    cashBinding.etNum.setText(StringUtils.formatCash(getNum(cashBinding.etNum)))
                }
            }
        }
        // Starts the cash field at 0.1, with no minimum other than zero.
        cashBinding.etNum.setText(StringUtils.formatCash(0.1F))

        cashBinding.ivReduce.setOnClickListener {
            // Float arithmetic leaves small errors (0.1f - 0.02f is not exactly 0.08). What is
            // shown then depends on formatCash. The first branch covers a typed value already
            // above the maximum.
            val count = getNum(cashBinding.etNum) - 0.02f
            if (count > chatInfoDataBean.maxRedEnvelopeCashNum) {
                cashBinding.etNum.setText(StringUtils.formatCash(chatInfoDataBean.maxRedEnvelopeCashNum))
            } else if (count < 0F) {
                cashBinding.etNum.setText(StringUtils.formatCash(0F))
            } else {
                cashBinding.etNum.setText(StringUtils.formatCash(count))
            }
        }
        cashBinding.ivAdd.setOnClickListener {
            val count = getNum(cashBinding.etNum)
            val newCount = count + 0.02f
            // Example with a maximum of 1.0: from 0.99 the step gives 1.01, which is not below
            // 1.0, so the field snaps to 1.0. Once at 1.0, neither branch matches and the click
            // changes nothing.
            if (newCount < chatInfoDataBean.maxRedEnvelopeCashNum) {
                cashBinding.etNum.setText(StringUtils.formatCash(newCount))

            } else if (count < chatInfoDataBean.maxRedEnvelopeCashNum) {
                cashBinding.etNum.setText(StringUtils.formatCash(chatInfoDataBean.maxRedEnvelopeCashNum))
            }
        }

        val quantityBinding = binding.quantityCountContainer
        // The signed flag allows typing '-', but getNum drops that character, so "-5" reads as 5.
        binding.quantityCountContainer.etNum.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        quantityBinding.etNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reduce is greyed at or below the minimum quantity and add at or above the
                // maximum. The two checks are independent.
                if (getNum(quantityBinding.etNum) <= chatInfoDataBean.minRedEnvelopeNum) {
                    //低于最低值时,减减置灰
                    quantityBinding.ivReduce.isGray(true, false)
                } else {
                    quantityBinding.ivReduce.isGray(false, true)
                }

                if (getNum(quantityBinding.etNum) >= chatInfoDataBean.maxRedEnvelopeNum) {
                    //达到最高值时,加加置灰
                    quantityBinding.ivAdd.isGray(true, false)
                } else {
                    quantityBinding.ivAdd.isGray(false, true)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Initial quantity, set after the watcher so the button states are computed at once.
        quantityBinding.etNum.setText("10")
        quantityBinding.etNum.setOnFocusChangeListener { _, b ->
            if (!b) {
                if (getNum(quantityBinding.etNum) <= chatInfoDataBean.minRedEnvelopeNum) {
                    quantityBinding.etNum.setText(chatInfoDataBean.minRedEnvelopeNum.toString())
                } else if (getNum(quantityBinding.etNum) >= chatInfoDataBean.maxRedEnvelopeNum) {
                    quantityBinding.etNum.setText(chatInfoDataBean.maxRedEnvelopeNum.toString())
                } else {
                    // Within range, the value is truncated to a whole number, e.g. "12.7" becomes
                    // "12".
                    quantityBinding.etNum.setText(getNum(quantityBinding.etNum).toInt().toString())
                }
            }
        }
        quantityBinding.ivAdd.setOnClickListener {
            val count = getNum(quantityBinding.etNum).toInt()
            val newCount = count + 1
            // Quantity clicks do not clamp; the limits are applied only on focus loss and in
            // updateCount.
            quantityBinding.etNum.setText((newCount).toString())
        }
        quantityBinding.ivReduce.setOnClickListener {
            val count = getNum(quantityBinding.etNum).toInt()
            val newCount = count - 1
            quantityBinding.etNum.setText((newCount).toString())
        }
    }

    /**
     * Every numeric read in the dialog goes through this method. It keeps only digits and dots, so
     * "1,234.5 coins" yields "1234.5". Text with two or more dots, such as "1.2.3", reaches
     * toFloat unchanged and throws NumberFormatException.
     */
    fun getNum(et: EditText): Float {
        val editable = et.text.toString()
        val len = editable.length
        var filteredP = ""
        for (i in 0 until len) {
            val char = editable[i]
            if ("0123456789.".indexOf(char.toString()) != -1) {
                filteredP += char
            }
        }
        // Empty text or a lone dot reads as 0 instead of failing to parse.
        return (filteredP.ifEmpty { "0" }.let { if (it == ".") "0" else it }).toFloat()
    }

    /**
     * Applies the same clamping as the three focus-loss listeners. This means a value still being
     * typed in a focused field is bounded before sendGift reads it.
     */
    fun updateCount() {
        val coinBinding = binding.coinsCountContainer
        if (getNum(coinBinding.etNum) <= chatInfoDataBean.minRedEnvelopeCoinNum) {
            coinBinding.etNum.setText(StringUtils.formatNum(chatInfoDataBean.minRedEnvelopeCoinNum))
        } else {
            coinBinding.etNum.setText(StringUtils.formatNum(getNum(coinBinding.etNum)))
        }
        val cashBinding = binding.cashCountContainer
        if (getNum(cashBinding.etNum) >= chatInfoDataBean.maxRedEnvelopeCashNum) {
            cashBinding.etNum.setText(StringUtils.formatCash(chatInfoDataBean.maxRedEnvelopeCashNum))
        } else {
            cashBinding.etNum.setText(StringUtils.formatCash(getNum(cashBinding.etNum)))
        }
        val quantityBinding = binding.quantityCountContainer
        if (getNum(quantityBinding.etNum) <= chatInfoDataBean.minRedEnvelopeNum) {
            quantityBinding.etNum.setText(chatInfoDataBean.minRedEnvelopeNum.toString())
        } else if (getNum(quantityBinding.etNum) >= chatInfoDataBean.maxRedEnvelopeNum) {
            quantityBinding.etNum.setText(chatInfoDataBean.maxRedEnvelopeNum.toString())
        } else {
            quantityBinding.etNum.setText(getNum(quantityBinding.etNum).toInt().toString())
        }
    }

    inner class ClickProxy {
        /**
         * Closes the dialog without sending anything.
         */
        fun close() {
            dismiss()
        }

        fun sendGift() {
            // Must run before the reads below so they see clamped values.
            updateCount()
            val coinsCount = getNum(binding.coinsCountContainer.etNum).toInt()
            // A var because the confirmation path replaces it with the full cash balance.
            var cashCount = getNum(binding.cashCountContainer.etNum)
            val quantityCount = getNum(binding.quantityCountContainer.etNum).toInt()
            val userInfoModel = UserInfoModel.getUserInfo().data
            // Checks run in order: level, then coins, then cash. Only the first failing one is
            // reported and nothing is sent.
            if (chatInfoDataBean.minRedEnvelopeLevel > userInfoModel.level) {
                ToastUtil.showToastByIOS(
                    context,
                    ResourceUtils.hcString(
                        R.string.chat_you_can_send_gifts,
                        chatInfoDataBean.minRedEnvelopeLevel
                    )
                )
            } else if (coinsCount > userInfoModel.coin) {
                // Sending stops here; the coin amount exceeds the user's coins.
                InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 0)
            } else if (cashCount > userInfoModel.money) {
                val dialog = WarmPromptDialog(
                    context,
                    ResourceUtils.hcString(R.string.chat_insufficient_cash),
                    ResourceUtils.hcString(
                        R.string.chat_shall_we_send, "$" + StringUtils.initOdds(userInfoModel.money)
                    ),
                    ResourceUtils.hcString(R.string.chat_send), ""
                )
                // If the user confirms, the requested cash is replaced by the whole money balance.
                // The coin count and quantity stay as read above.
                dialog.setOnClickListener { cashCount = userInfoModel.money.toFloat()
                    chatRoomPresenter.sendRedEnvelope(coinsCount, cashCount, quantityCount) }

                dialog.show()
                // Colours the dollar amount inside the prompt text so it stands out from the rest
                // of the message.
                StringUtils.setTextOtherColor(
                    dialog.contentTextView,
                    ResourceUtils.hcString(
                        R.string.chat_shall_we_send, "$" + StringUtils.initOdds(userInfoModel.money)
                    ),
                    "$" + StringUtils.initOdds(userInfoModel.money),
                    Color.parseColor("#fffc00")
                )

            } else {
                // All checks passed, so the clamped values are sent unchanged.
                chatRoomPresenter.sendRedEnvelope(coinsCount, cashCount, quantityCount)
            }
        }
    }

}
