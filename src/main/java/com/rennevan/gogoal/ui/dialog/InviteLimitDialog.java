/*
 * Shows a given invite-limit message, with one button that starts invite sharing and another that
 * closes the dialog.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.utils.ShareUtils;

/*
 * 邀请次数限制弹窗
 */
public class InviteLimitDialog extends TransparentDialog {
    @BindView(R.id.tv_content)
    TextView tvContent;

    private String mContent;

    public InviteLimitDialog(Context context, String content) {
        super(context);
        // Stored here and applied in onCreate, because the views are not available until then.
        this.mContent = content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_limit;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must already have bound tvContent.
        tvContent.setText(mContent);
    }

    @OnClick(R.id.tv_invite)
    public void onClick() {
        ShareUtils.shareInvite(mContext);
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dialogDismiss();
    }
}
