/*
 * Shows which phone an SMS code was sent to and for how many minutes it is valid, then binds the
 * phone with the code the user types. Confirm sends Account/Mobile through
 * BindPhoneModel.bindPhone; on success it toasts, posts on the BIND_PHONE_UPDATE event key,
 * dismisses and calls the result listener. On failure it shows the server's message and stays
 * open, so the user can try another code.
 */
package com.rennevan.userinfo.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.PhoneCodeModel;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.userinfo.model.BindPhoneModel;

/**
 * Binding a phone by a code the server sent to it by SMS (Oauth/GetCode answered 302 instead of
 * asking the user to send an SMS): the user types the code, Account/Mobile binds the phone.
 */
public class VerifyBindPhoneDialog extends BaseDialog {

    private final String mPhone;
    private final String mDialCode;
    private final PhoneCodeModel mPhoneCodeModel;
    private OnResultListener mOnResultListener;

    public VerifyBindPhoneDialog(Context context, String phone, String dialCode, PhoneCodeModel phoneCodeModel) {
        super(context);
        mPhone = phone;
        mDialCode = dialCode;
        mPhoneCodeModel = phoneCodeModel;
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        mOnResultListener = onResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify_bind_phone);
        // Whole minutes, rounded down by integer division: 299 seconds left shows 4; with no data
        // the tip says 0.
        long minutes = mPhoneCodeModel.getData() == null ? 0 : mPhoneCodeModel.getData().getTimeLeft() / 60;
        ((TextView) findViewById(R.id.tv_title)).setText(ResourceUtils.hcString(R.string.verify_bind_phone_title));
        ((TextView) findViewById(R.id.verify_bind_phone_tv_tips)).setText(
                ResourceUtils.hcString(R.string.verify_bind_phone_tips, mDialCode, mPhone, minutes));
        EditText code = findViewById(R.id.verify_bind_phone_edt_code);
        // Closing does not call the result listener; it is called only after a successful bind.
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            String text = code.getText().toString().trim();
            // An empty or blank code sends nothing and shows no message.
            if (StringUtils.isEmpty(text)) {
                return;
            }
            // The phone is sent as dial code, hyphen, number: dial code 44 with phone 7700900123
            // becomes 44-7700900123.
            BindPhoneModel.bindPhone(mDialCode + "-" + mPhone, text, new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel result) {
                    ToastUtil.showSuccessToastByIOS(mContext, ResourceUtils.hcString(R.string.bundle_phone_success_done));
                    // Screens observing this LiveEventBus key are told the bound phone changed.
                    LiveEventBus.get("BIND_PHONE_UPDATE", String.class).post("");
                    dismiss();
                    if (mOnResultListener != null) {
                        mOnResultListener.onResult();
                    }
                }

                @Override
                public void onException(int errorCode, String msg) {
                    // The dialog stays open after an error, showing the server's message.
                    ToastUtil.showToastByIOS(mContext, msg);
                }
            });
        });
    }

    public interface OnResultListener {
        void onResult();
    }
}
