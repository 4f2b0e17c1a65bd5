/*
 * Shows a blocking agreement dialog whose body text carries two colored, underlined links that
 * open in-app pages through ActivityJumpUtils. onCreate builds the styled text and the button
 * labels. onViewClicked handles the two buttons: confirming saves the protocol version from the
 * cached version check in shared preferences and then calls the subclass through onClickConfirm,
 * while quitting ends the process. The back key is swallowed, so one of those two buttons is the
 * only way out.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

public abstract class ProtocolDialog extends BaseDialog {
    @BindView(R.id.protocol_tv_content)
    TextView mTvContent;
    @BindView(R.id.protocol_tv_title)
    TextView mTvTitle;
    @BindView(R.id.protocol_tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.protocol_tv_quit)
    TextView mTvQuit;


    public ProtocolDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        ButterKnife.bind(this);

        // Static flag on VersionCheckModel marking that the protocol dialog has been created in
        // this process; it is set as soon as the dialog is built, before the user answers.
        VersionCheckModel.mShowProtocol = true;

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(ResourceUtils.hcString(R.string.protocol_dialog_content));

        //设置初次显示颜色
        String privacyStr = ResourceUtils.hcString(R.string.protocol_provacy);
        String privacyStr1 = ResourceUtils.hcString(R.string.protocol_service);

        // Link ranges come from indexOf on the full content string, so both link texts must appear
        // verbatim in protocol_dialog_content, and only the first match of each is used; e.g. a
        // 5-character link text found at index 12 covers the range [12, 17).
        int privacyEnd = spannableStringBuilder.toString().indexOf(privacyStr) + privacyStr.length();
        int privacyEnd1 = spannableStringBuilder.toString().indexOf(privacyStr1) + privacyStr1.length();
        // The same ranges get a color span here and a ClickableSpan further down;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#2df8ff")), spannableStringBuilder.toString().indexOf(privacyStr), privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#2df8ff")), spannableStringBuilder.toString().indexOf(privacyStr1), privacyEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String privacyProtocolUrl = ResourceUtils.hcString(R.string.protocol_privacy_url);
        String termOfUrl = ResourceUtils.hcString(R.string.term_of_url);

        // updateDrawState sets only the underline and does not call super, so the link keeps the
        // color from the ForegroundColorSpan instead of the TextView's default link color.
        ClickableSpan protocol1 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                //跳转使用协议
                //协议链接不是url
                ActivityJumpUtils.jump(mContext, 86, null);
            }
        };

        ClickableSpan protocol2 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                //跳转使用协议
                ActivityJumpUtils.jump(mContext, 101, null);
            }
        };
        // The click ranges must match the colored ranges exactly, so they reuse the same indexOf
        // start and the precomputed end values.
        spannableStringBuilder.setSpan(protocol1, spannableStringBuilder.toString().indexOf(privacyStr), privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(protocol2, spannableStringBuilder.toString().indexOf(privacyStr1), privacyEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvContent.setText(spannableStringBuilder);
        // LinkMovementMethod sends touches on the TextView to its ClickableSpans; without it, taps
        // on the two links would do nothing.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());

        mTvTitle.setText(ResourceUtils.hcString(R.string.protocol_dialog_title));
        mTvConfirm.setText(ResourceUtils.hcString(R.string.protocol_dialog_confirm));
        mTvQuit.setText(ResourceUtils.hcString(R.string.protocol_dialog_back));
    }

    @OnClick({R.id.protocol_tv_confirm, R.id.protocol_tv_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.protocol_tv_confirm:
                //存储已经显示过且同意
                String versionName = "";
                // Falls back to an empty version when no version check result or data is cached,
                // so the preference key is still written on confirm.
                if (VersionCheckModel.getVersionCheck() != null && VersionCheckModel.getVersionCheck().getData() != null) {
                    versionName = VersionCheckModel.getVersionCheck().getData().getProtocolVersion();
                }
                // The dialog is dismissed only after the agreed version is stored, and
                // onClickConfirm runs last, so the subclass continues from a closed dialog with
                // acceptance already saved.
                BaseApplication.getSpUtil().putString("AGREE_PROTOCOL_VERSION_KEY", versionName);
                dismiss();
                onClickConfirm();
                break;
            case R.id.protocol_tv_quit:
                dismiss();
                // Quitting terminates the whole process after closing the dialog, rather than just
                // returning to the caller.
                System.exit(0);
                break;
        }
    }

    public abstract void onClickConfirm();

    /**
     * Left empty so the back key cannot close the dialog without an answer.
     */
    @Override
    public void onBackPressed() {
    }
}
