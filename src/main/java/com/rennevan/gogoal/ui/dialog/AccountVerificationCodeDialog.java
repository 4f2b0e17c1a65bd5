/*
 * Shows a verification code in a dialog as a horizontal row of large bold yellow characters, each
 * character in its own TextView. The code comes in through the constructor and is read once in
 * onCreate, after ButterKnife binds the layout's views. The title, tip and button labels come from
 * string resources, and the confirm button only dismisses the dialog.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AccountVerificationCodeDialog extends BaseDialog {
    @BindView(R.id.verification_code_layout)
    LinearLayout mCodeLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    /**
     * Code to display. If it is null or empty, onCreate skips building the row and the layout
     * stays blank.
     */
    private final String mCode;

    public AccountVerificationCodeDialog(Context context, String code) {
        super(context);
        mCode = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verification_code_login);
        ButterKnife.bind(this);

        tvTitle.setText(ResourceUtils.hcString(R.string.verification_login_verfication));
        tvTips.setText(ResourceUtils.hcString(R.string.verification_login_verfication_tips));
        btnConfirm.setText(ResourceUtils.hcString(R.string.btn_confirm));

        // Builds one TextView per char, so "1234" adds four views in order.
        if (!StringUtils.isEmpty(mCode)) {
            for (char c : mCode.toCharArray()) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.parseColor("#fff700"));
                textView.setTextSize(24f);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setText(String.format("%s", c));

                // Only views after the first get a 25dp left margin, so the gaps fall between
                // characters and none sits before the first one. The first view keeps whatever
                // default params addView supplies.
                if (mCodeLayout.getChildCount() > 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext, 25f);
                    textView.setLayoutParams(layoutParams);
                }

                mCodeLayout.addView(textView);
            }
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        dismiss();
    }
}
