/*
 * Shows a dialog with an income amount given at construction, a title, and buttons to view, share
 * or close. onCreate sets the layout, binds the views, fills the title and button texts through
 * initView, and then writes the amount. The view button jumps to destination 70, and the share
 * button opens an InviteShareDialog with the same income; both dismiss this dialog afterwards.
 */
package com.rennevan.userinfo.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.ui.dialog.InviteShareDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.StringUtils;

public class EarningDailyDialog extends BaseDialog {
    @BindView(R.id.dialog_earning_iv)
    ImageView dialogEarningIv;
    @BindView(R.id.dialog_earning_tv_title)
    TextView dialogEarningTvTitle;
    @BindView(R.id.dialog_earning_tv_num)
    TextView dialogEarningTvNum;
    @BindView(R.id.dialog_earning_view)
    TextView dialogEarningView;
    @BindView(R.id.dialog_earning_share)
    TextView dialogEarningShare;
    @BindView(R.id.dialog_earning_layout)
    RelativeLayout dialogEarningLayout;
    @BindView(R.id.dialog_earning_iv_close)
    ImageView dialogEarningIvClose;

    /**
     * Set once in the constructor and read only when the amount is displayed and when sharing.
     */
    private double mIncome;

    public EarningDailyDialog(Context context, double income) {
        super(context);
        this.mIncome = income;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_daily_earning);
        // Binding must follow setContentView so that the fields point at this layout's views
        // before initView uses them.
        ButterKnife.bind(this);
        initView();
        // Double is rounded to two decimal places. 1.5 shows "$1.50", 1.0 shows "$1.00", and
        // 0.1 + 0.2 shows "$0.30".
        dialogEarningTvNum.setText(String.format("$%s", StringUtils.initOdds(mIncome)));
    }

    private void initView() {
        dialogEarningIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_cash_big));
        // Requires an Activity context because of the cast. The ids and strings pair by index.
        ResourceUtils.batchSetString((Activity) mContext, new int[]{R.id.dialog_earning_tv_title, R.id.dialog_earning_view, R.id.dialog_earning_share}
                , new int[]{R.string.earning_yesterday, R.string.noble_btn_view, R.string.noble_btn_share});
    }

    @OnClick({R.id.dialog_earning_view, R.id.dialog_earning_share, R.id.dialog_earning_iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_earning_view:
                // Unlike BecomeNobleDialog, this uses jumpOther with the same code 70.
                ActivityJumpUtils.jumpOther(mContext, 70, null);
                dismiss();
                break;
            case R.id.dialog_earning_share:
                // The share dialog is shown from the same context before this one is dismissed, so
                // the user moves straight from one dialog to the other.
                new InviteShareDialog(mContext, mIncome, 0).show();
                dismiss();
                break;
            case R.id.dialog_earning_iv_close:
                dismiss();
                break;
        }
    }
}
