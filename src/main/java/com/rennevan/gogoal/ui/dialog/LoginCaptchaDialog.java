/*
 * Shows an image captcha for a phone login and, once the user types an answer, sends it with the
 * phone number and the captcha token to one of two services that issue an SMS code. The caller
 * supplies the captcha model, a dial code, the number and a bind flag. Subclasses react to success
 * through onSendAutoCodeSuccess, after which the dialog closes. On failure, refreshCaptcha uses
 * the status code to decide whether to load a new captcha, hand over to another login type through
 * Listener, or just show the message. The loading overlay doubles as the in-flight flag.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.ImageCaptchaModel;
import com.rennevan.gogoal.model.LoginSendAutoCodeModel;
import com.rennevan.gogoal.model.PhoneCodeModel;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

/**
 * 图形验证码登陆弹窗
 */
public abstract class LoginCaptchaDialog extends BaseDialog {
    private final String mCode;
    private final String mPhoneNumber;
    /**
     * Not final because a 417 failure swaps in a freshly fetched captcha, whose token the next
     * submit then sends.
     */
    private ImageCaptchaModel mImageCaptchaModel;
    @BindView(R.id.login_captcha_edt)
    EditText loginCaptchaEdt;
    @BindView(R.id.login_captcha_iv)
    ImageView loginCaptchaIv;
    @BindView(R.id.login_captcha_btn)
    TextView mBtn;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    /**
     * Passed unchanged to LoginSendAutoCodeModel; the PhoneCodeModel path does not send it.
     */
    private int isBind;
    /**
     * Optional; if it is never set, the 406 prompt still appears but its button does nothing
     * further.
     */
    private Listener listener;
    private boolean mIsUserSendMSM = false;


    public interface Listener {
        void onClickChangeLoginType();
    }

    public LoginCaptchaDialog(Context context, ImageCaptchaModel imageCaptchaModel, String code, String phoneNumber, int isBind) {
        super(context);
        mImageCaptchaModel = imageCaptchaModel;
        mCode = code;
        mPhoneNumber = phoneNumber;
        this.isBind = isBind;
    }

    //isUserSendMSM 为 true 时改用 PhoneCodeModel 获取验证码
    public LoginCaptchaDialog(Context context, ImageCaptchaModel imageCaptchaModel, String code, String phoneNumber, int isBind, boolean isUserSendMSM) {
        this(context, imageCaptchaModel, code, phoneNumber, isBind);
        this.mIsUserSendMSM = isUserSendMSM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_code);
        ButterKnife.bind(this);

        //imageCaptchModel is null
        if (mImageCaptchaModel == null) {
            dismiss();
            return;
        }

        initImageView();

        loginCaptchaEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // mutate() gives the button its own drawable state, so the alpha change does not
                // spread to other views that share the background. An alpha of 100 out of 255 dims
                // the button while the field is empty.
                if (StringUtils.isEmpty(s.toString())) {
                    mBtn.getBackground().mutate().setAlpha(100);
                } else {
                    mBtn.getBackground().mutate().setAlpha(255);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ResourceUtils.batchSetString(this, new int[]{R.id.login_captcha_h_title, R.id.login_captcha_btn}, new int[]{R.string.login_code_CAPTCHA, R.string.btn_confirm});

        loginCaptchaEdt.setHint(ResourceUtils.hcString(R.string.login_code_captcha));
    }

    private void initImageView() {

        String data = mImageCaptchaModel.getData().getImage();
        // The image arrives Base64-encoded. If the decoded bytes are not a readable image,
        // decodeByteArray returns null and the previous picture stays.
        byte[] imageByte = Base64.decode(data, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);

        if (bitmap != null) {
            GlideUtil.setImageWithCorners(mContext, loginCaptchaIv, bitmap, 15);
        }

    }

    @OnClick({R.id.login_captcha_btn, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.login_captcha_btn:
                String _authCode = loginCaptchaEdt.getText().toString();
                // An empty answer is ignored without any message.
                if (!StringUtils.isEmpty(_authCode)) {

                    // A visible overlay means a request is already in flight, so a repeat tap
                    // sends nothing.
                    if (includeProgressLoading.getVisibility() == View.VISIBLE) {
                        return;
                    }

                    includeProgressLoading.setVisibility(View.VISIBLE);
                    mBtn.getBackground().mutate().setAlpha(100);

                    if (mIsUserSendMSM) {

                        // The phone is sent as dial code, dash, then number; for example, code "1"
                        // and number "5550100" become "1-5550100".
                        PhoneCodeModel.Companion.getCode(mCode + "-" + mPhoneNumber, _authCode, mImageCaptchaModel.getData().getToken(), new BaseHttpCallBack() {
                            @Override
                            public void onComplete(BaseModel baseBean) {
                                // The subclass callback runs before dismiss, while the dialog is
                                // still showing.
                                onSendAutoCodeSuccess(baseBean);
                                dismiss();
                            }

                            @Override
                            public void onException(int code, String msg) {
                                refreshCaptcha(code, msg);
                            }
                        });

                    } else {

                        LoginSendAutoCodeModel.sendAutoCode(mCode + "-" + mPhoneNumber, _authCode, mImageCaptchaModel.getData().getToken(), isBind, new BaseHttpCallBack() {

                            @Override
                            public void onException(int code, String msg) {
                                refreshCaptcha(code, msg);
                            }

                            @Override
                            public void onComplete(BaseModel baseBean) {
                                onSendAutoCodeSuccess(baseBean);
                                dismiss();
                            }
                        });

                    }
                }
                break;
        }
    }

    /**
     * Every failure first hides the overlay and restores full alpha so the user can submit again.
     */
    private void refreshCaptcha(int code, String msg) {
        includeProgressLoading.setVisibility(View.GONE);
        mBtn.getBackground().mutate().setAlpha(255);

        // 417 keeps the dialog open and replaces the captcha image; the text already typed stays
        // in the field.
        if (code == 417) {
            ToastUtil.showToastByIOS(mContext, msg);
            ImageCaptchaModel.getImageCaptcha(model -> {
                mImageCaptchaModel = (ImageCaptchaModel) model;
                initImageView();
            });
        } else if (code == 406) {//需要修改登录方式

            // 406 closes this dialog and shows a prompt whose button asks the listener to switch
            // the login type.
            dismiss();

            WarmPromptDialog warmPromptDialog = new WarmPromptDialog(mContext, msg, ResourceUtils.hcString(R.string.btn_confirm), "");
            warmPromptDialog.show();
            warmPromptDialog.setOnClickListener(() -> {
                if (listener != null) {
                    listener.onClickChangeLoginType();
                }
            });
        } else {
            ToastUtil.showToastByIOS(mContext, msg);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the success model from whichever of the two services was called.
     */
    public abstract void onSendAutoCodeSuccess(BaseModel baseBean);
}
