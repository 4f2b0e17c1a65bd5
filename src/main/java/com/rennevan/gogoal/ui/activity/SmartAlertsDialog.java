/*
 * A dialog that explains smart alerts and offers to open the system notification settings. Only
 * the confirm button opens settings and notifies the optional listener; close and "not now" just
 * dismiss.
 */
package com.rennevan.gogoal.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.NotificationSettingUtil;

public class SmartAlertsDialog extends BaseDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.smart_alerts)
    TextView smartAlerts;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_cool_beans)
    TextView tvCoolBeans;
    @BindView(R.id.tv_not_now)
    TextView tvNotNow;
    /**
     * Optional, and it may stay null. It is told only about the confirm action.
     */
    private Listener listener;

    public SmartAlertsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_alerts);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // These labels are set in code through ResourceUtils.hcString, after ButterKnife.bind has
        // filled in the fields.
        smartAlerts.setText(ResourceUtils.hcString(R.string.smart_alerts));
        tvCoolBeans.setText(ResourceUtils.hcString(R.string.cool_beans));
        tvNotNow.setText(ResourceUtils.hcString(R.string.not_now));
    }

    @OnClick({R.id.iv_close, R.id.iv_cool_beans, R.id.tv_not_now})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cool_beans:
                // Opens the notification settings, dismisses, then calls the listener, so the
                // listener runs after the dialog is gone.
                NotificationSettingUtil.jumpNotificationSetting(mContext);
                dismiss();
                if (listener != null) listener.onClickConfirm();
                break;
            // Close and "not now" share one branch: they dismiss without calling the listener.
            case R.id.iv_close:
            case R.id.tv_not_now:
                dismiss();
                break;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClickConfirm();
    }

}
