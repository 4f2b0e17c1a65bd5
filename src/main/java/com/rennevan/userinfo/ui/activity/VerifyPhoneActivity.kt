/*
 * Shows the user which SMS text to send and to which number so their phone can be bound, then
 * polls the server to learn whether the message arrived. onCreate reads four intent extras, copies
 * the phone and content into BaseApplication and renders three coloured labels. The layout calls
 * ClickProxy for going back, sending and verifying. verify runs three server checks two seconds
 * apart and passes each status to handleResult, which finishes the screen, stops polling, or shows
 * a dialog after the last check. onDestroy cancels polling and any pending delayed finish.
 */
package com.rennevan.userinfo.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils.hcString
import com.rennevan.gogoal.databinding.ActivityVerifyPhoneBinding
import com.rennevan.gogoal.impl.BaseHttpCallBack
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.CheckPhoneCodeModel
import com.rennevan.gogoal.ui.activity.BaseDBActivity
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog
import com.rennevan.gogoal.utils.ToastUtil

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class VerifyPhoneActivity : BaseDBActivity<ActivityVerifyPhoneBinding>() {

    /**
     * Holds the running polling subscription; verify treats null or disposed as meaning no polling
     * is in progress.
     */
    private var mDisposable: Disposable? = null
    /**
     * Lazily read intent extras; any of them may be null if the caller left it out, and verify
     * refuses to poll when the code, number or content is missing.
     */
    private val phoneCode by lazy { intent.getStringExtra(PHONE_CODE) }
    private val phoneNumber by lazy { intent.getStringExtra(PHONE_NUMBER) }
    private val sendContent by lazy { intent.getStringExtra(SEND_CONTENT) }
    private val toNumber by lazy { intent.getStringExtra(TO_NUMBER) }
    /**
     * Main-thread handler used only for the delayed finish after success; onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        const val PHONE_CODE = "PHONE_CODE"
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val SEND_CONTENT = "SEND_CONTENT"
        const val TO_NUMBER = "TO_NUMBER"
    }

    /**
     * Binds ClickProxy under variable id 1 so the layout's click handlers reach its methods.
     */
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_verify_phone).addBindingParam(1, ClickProxy())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stored as "code-number", the same form verify sends to the server.
        BaseApplication.phone = "$phoneCode-$phoneNumber"
        BaseApplication.sendCode = sendContent
        binding.stateContainer.includeProgressTvLoading.text = hcString(R.string.bundle_phone_verifying)

        var usingText = hcString(R.string.bundle_phone_you_using)
        // Prefix, one space, then "+code number"; the span offsets below depend on that single
        // space.
        usingText = "$usingText +$phoneCode $phoneNumber"

        val usingSpanBuilder = SpannableStringBuilder(usingText)
        // The first span colours the prefix, and the second starts one past its length to skip the
        // space. For example, a 10-character prefix gives the ranges 0..10 and 11..end.
        usingSpanBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#b1abff")), 0, hcString(R.string.bundle_phone_you_using).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        usingSpanBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), hcString(R.string.bundle_phone_you_using).length + 1, usingText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvUsingPhone.text = usingSpanBuilder

        var sendText = hcString(R.string.bundle_phone_send_to1)
        sendText = "$sendText $sendContent"

        val sendSpanBuilder = SpannableStringBuilder(sendText)
        sendSpanBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#b1abff")), 0, hcString(R.string.bundle_phone_send_to1).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sendSpanBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#fde233")), hcString(R.string.bundle_phone_send_to1).length + 1, sendText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Sizes are in dp because of the true flag: 16 for the label and 23 for the content.
        sendSpanBuilder.setSpan(AbsoluteSizeSpan(16, true), 0, hcString(R.string.bundle_phone_send_to1).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sendSpanBuilder.setSpan(AbsoluteSizeSpan(23, true), hcString(R.string.bundle_phone_send_to1).length + 1, sendText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvSend.text = sendSpanBuilder

        var toText = hcString(R.string.bundle_phone_send_to2)
        toText = "$toText $toNumber"

        val toSpanBuilder = SpannableStringBuilder(toText)
        toSpanBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#b1abff")), 0, hcString(R.string.bundle_phone_send_to2).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        toSpanBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#fde233")), hcString(R.string.bundle_phone_send_to2).length + 1, toText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        toSpanBuilder.setSpan(AbsoluteSizeSpan(16, true), 0, hcString(R.string.bundle_phone_send_to2).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        toSpanBuilder.setSpan(AbsoluteSizeSpan(23, true), hcString(R.string.bundle_phone_send_to2).length + 1, toText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTo.text = toSpanBuilder

    }

    inner class ClickProxy {

        fun goback() {
            finish()
        }

        fun sendSMS() {
            // An smsto: URI with ACTION_SENDTO opens an SMS app addressed to toNumber, with
            // sms_body prefilled with the content to send.
            val smsToUri = Uri.parse("smsto:$toNumber")

            val intent = Intent(Intent.ACTION_SENDTO, smsToUri)

            intent.putExtra("sms_body", sendContent)

            startActivity(intent)
        }

        fun verify() {
            // Returns silently when a needed extra is missing, so the later sendContent!! cannot
            // throw.
            if (sendContent == null || phoneNumber == null || phoneCode == null) {
                return
            }

            // Starts polling only when none is active, so repeated taps don't stack timers.
            if (mDisposable == null || mDisposable!!.isDisposed) {
                binding.stateContainer.includeProgressLoading.visibility = View.VISIBLE

                // Emits 1, 2 and 3 at 0 s, 2 s and 4 s, then completes. Values 1 and 2 trigger
                // checks here, and the check at the end runs in doOnComplete, giving three checks
                // in all.
                mDisposable = Flowable.intervalRange(1, 3, 0, 2, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        if (it != 3L) {
                            // 每隔 2 秒检查一次，最后一次留到计时结束时
                            val phone = "$phoneCode-$phoneNumber"
                            val sendCode = sendContent!!
                            CheckPhoneCodeModel.checkPhoneCode(phone, sendCode, object : BaseHttpCallBack {
                                override fun onComplete(baseBean: BaseModel<*>?) {

                                    // A null response or missing data leaves status 0, which is
                                    // handled like "busy".
                                    val model = baseBean as CheckPhoneCodeModel?

                                    val status = model?.data?.status ?: 0

                                    // Intermediate checks pass false, so statuses 0 and 2 stay
                                    // silent and polling continues.
                                    handleResult(status, false)
                                }

                                // Failures of intermediate checks show nothing; only the final
                                // check reports an error to the user.
                                override fun onException(code: Int, message: String?) {
                                    super.onException(code, message)
                                }
                            })
                        }

                    }
                    .doOnComplete {
                        // 计时结束后的最后一次检查
                        val phone = "$phoneCode-$phoneNumber"
                        val sendCode = sendContent!!
                        CheckPhoneCodeModel.checkPhoneCode(phone, sendCode, object : BaseHttpCallBack {
                            override fun onComplete(baseBean: BaseModel<*>?) {
                                // The loader is hidden before handling the result; status 1 shows
                                // it again until the screen closes.
                                binding.stateContainer.includeProgressLoading.visibility = View.GONE
                                val model = baseBean as CheckPhoneCodeModel?

                                val status = model?.data?.status ?: 0

                                // Passing true lets statuses 0 and 2 open their error dialogs.
                                handleResult(status, true)
                            }

                            override fun onException(code: Int, message: String?) {
                                super.onException(code, message)
                                binding.stateContainer.includeProgressLoading.visibility = View.GONE
                                ToastUtil.showToastByIOS(mContext, message)
                            }
                        })

                    }.subscribe()
            }

        }

        private fun showReceiveErrorDialog() {
            val warmPromptDialog = WarmPromptDialog(
                mContext,
                hcString(R.string.bundle_phone_not_received),
                hcString(R.string.bundle_phone_resend),
                ""
            )

            // The dialog's button reopens the SMS app so the user can resend the same content.
            warmPromptDialog.setOnClickListener {
                sendSMS()
            }

            warmPromptDialog.show()
        }

        private fun showBusyErrorDialog() {
            val warmPromptDialog = WarmPromptDialog(
                mContext,
                hcString(R.string.bundle_phone_system_busy),
                hcString(R.string.btn_confirm),
                ""
            )

            warmPromptDialog.show()
        }

        /**
         * Status 1 means verified and closes the screen, and 3 stops polling with an instruction
         * toast. Statuses 0 and 2 act only on the final check, and other values do nothing.
         */
        fun handleResult(status: Int, isComplete: Boolean) {

            when (status) {
                0 -> {
                    if (isComplete) {
                        showBusyErrorDialog()
                    }
                }
                1 -> {
                    binding.stateContainer.includeProgressLoading.visibility = View.VISIBLE
                    // Disposing stops further checks, so a later tick cannot report a failure
                    // after success.
                    mDisposable?.dispose()
                    ToastUtil.showSuccessToastByIOS(
                            mContext,
                            hcString(R.string.bundle_phone_success_done)
                    )
                    // Waits one second so the success toast can be seen, then closes and posts an
                    // empty string on BIND_PHONE_UPDATE for listeners to refresh.
                    handler.postDelayed({
                        handler.removeCallbacksAndMessages(null)
                        finish()
                        LiveEventBus.get("BIND_PHONE_UPDATE", String::class.java).post("")
                    }, 1000)

                }
                2 -> {
                    if (isComplete) {
                        showReceiveErrorDialog()
                    }
                }
                3 -> {
                    // Ends polling at once, unlike statuses 0 and 2, which wait for the final
                    // check.
                    mDisposable?.dispose()
                    binding.stateContainer.includeProgressLoading.visibility = View.GONE
                    ToastUtil.showToastByIOS(
                            mContext,
                            hcString(R.string.bundle_phone_please_follow)
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the timer so no check or callback touches the view after destruction; clearing the
        // handler drops a pending finish.
        mDisposable?.dispose()

        handler.removeCallbacksAndMessages(null)
    }

}
