/*
 * Collects an email and password for sign-up, checks them on the device, and then opens a
 * RegisterVerifyDialog that sends and checks a code. onCreate inflates the layout, binds the views
 * through ButterKnife, fills in texts and images, and reads a reward amount from the launching
 * intent for the tips animation. Taps on back, the eye icon and register all reach onViewClicked.
 * The register branch runs a chain of checks that stops at the first failure, and it builds the
 * dialog only when every check passes.
 */
package com.rennevan.emailLogin;

import android.os.Bundle;
import android.text.InputType;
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
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

public class RegisterEmailActivity extends BaseActivity {


    @BindView(R.id.edt_email)
    EditText mEdtEmail;
    @BindView(R.id.login_edt_psw)
    EditText mEdtPsw;
    @BindView(R.id.login_hide_btn)
    ImageView mHideBtn;
    @BindView(R.id.login_tv_register)
    TextView mTvRegister;
    @BindView(R.id.login_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.login_tv_tips)
    TextView mTvTips;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    /**
     * True while the password shows as plain text. It starts false to match the masked field and
     * flips on each eye-icon tap.
     */
    private boolean mIsShow = false;
    /**
     * Amount handed to setClickTipsAnim. It stays 1 when there is no intent or no login_reward
     * extra.
     */
    private double mLoginReward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_email);
        // Must run after setContentView so the annotated fields find their views, because mTvTips
        // is used just below.
        ButterKnife.bind(this);
        fullScreen(this, false);
        initView();
        mLoginReward=1;
        // getDoubleExtra also falls back to 1, so a missing extra and a missing intent both leave
        // 1.
        if(getIntent()!=null){
            mLoginReward=getIntent().getDoubleExtra("login_reward",1);
        }
        setClickTipsAnim(mTvTips, ResourceUtils.hcString(R.string.login_email_award),mLoginReward);

    }

    private void initView() {
        // The two arrays are given in matching order: title with welcome, forgot-password with its
        // text, and register with the sign label.
        ResourceUtils.batchSetString(this, new int[]{R.id.login_tv_title, R.id.login_forgot_psw, R.id.login_tv_register}, new int[]{R.string.login_tips_welcome, R.string.login_forgot_psw, R.string.login_sign});
        ResourceUtils.batchSetImage(this, new int[]{R.id.login_btn_back, R.id.login_iv_logo, R.id.iv_email}, new int[]{R.mipmap.login_btn_back, R.mipmap.login_logo_img, R.mipmap.login_email_icon});
    }

    @OnClick({R.id.login_btn_back, R.id.login_hide_btn, R.id.login_tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn_back:
                finish();
                break;
            case R.id.login_hide_btn:
                // Reads mIsShow before it flips. When the password is shown (true), the icon
                // becomes icon_show and the field goes back to masked. When it is hidden (false),
                // the icon becomes icon_hide and the text becomes visible.
                mHideBtn.setImageDrawable(ResourceUtils.hcMipmap(mIsShow ? R.mipmap.icon_show : R.mipmap.icon_hide));
                mEdtPsw.setInputType(mIsShow ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
                // Puts the cursor back after the last character once the input type has changed.
                mEdtPsw.setSelection(mEdtPsw.getText().toString().length());
                mIsShow = !mIsShow;
                break;
            case R.id.login_tv_register:
                // Both values are trimmed, so " a@b " is checked and sent as "a@b", and a password
                // made only of spaces counts as empty.
                final String email =mEdtEmail.getText().toString().trim();
                final String psw = mEdtPsw.getText().toString().trim();
                if (StringUtils.isEmpty(email)) {
                    ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.login_email_empty_email));
                    return;
                }else if(!email.contains("@")){
                    ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.login_email_error_email));
                    return;
                }
                   else if (StringUtils.isEmpty(psw)) {
                    ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.login_email_empty_psw));
                    return;
                }else if(!StringUtils.isPassWord(psw)){
                    WarmPromptDialog dialog=new WarmPromptDialog(mContext,ResourceUtils.hcString(R.string.login_psd_set_psd_fail),ResourceUtils.hcString(R.string.btn_confirm),"");
                    dialog.show();
                    return;
                }

                // The dialog's constructor calls sendEmail, so the code request starts as soon as
                // the dialog is built.
                RegisterVerifyDialog registerVerifyDialog = new RegisterVerifyDialog(mContext,email,psw);
                registerVerifyDialog.show();
                break;

        }
    }
}
