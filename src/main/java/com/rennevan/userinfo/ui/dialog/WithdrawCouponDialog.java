/*
 * Shows a withdrawal-code dialog in one of two modes chosen by mType. In check mode it fills one
 * panel from a WithdrawVoucherDetailModel with the code, amount and validity dates, and restyles
 * the button once the code has expired. In success mode it fills the other panel with the ratio
 * and an estimated cash value taken from the option list and the entered money. The constructors
 * only store state; onCreate inflates the layout, binds views, runs initView and then fills the
 * panel, and onViewClicked handles the three buttons.
 */
package com.rennevan.userinfo.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.userinfo.model.WithdrawVoucherDetailModel;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 提现选择提现码弹框
 *
 */
public class WithdrawCouponDialog extends BaseDialog {
    @BindView(R.id.withdraw_coupon_success_i_title)
    ImageView mSuccessITitle;
    @BindView(R.id.withdraw_coupon_success_tv_multiple)
    TextView mSuccessTvMultiple;
    @BindView(R.id.withdraw_coupon_success_tv_cash)
    TextView mSuccessTvCash;
    @BindView(R.id.withdraw_coupon_success_layout_cash)
    RelativeLayout mSuccessLayoutCash;
    @BindView(R.id.withdraw_coupon_success_t_coupon)
    TextView mSuccessTCoupon;
    @BindView(R.id.withdraw_coupon_success_tv_tips)
    TextView mSuccessTvTips;
    @BindView(R.id.withdraw_coupon_layout_success)
    RelativeLayout mLayoutSuccess;
    @BindView(R.id.withdraw_coupon_check_tv_cash)
    TextView mCheckTvCash;
    @BindView(R.id.withdraw_coupon_check_t_coupon)
    TextView mCheckTCoupon;
    @BindView(R.id.withdraw_coupon_check_tv_code)
    TextView mCheckTvCode;
    @BindView(R.id.withdraw_coupon_check_layout_cash_main) RelativeLayout mCheckLayoutCashMain;
    @BindView(R.id.withdraw_coupon_check_tv_valid) TextView mCheckTvValid;
    @BindView(R.id.withdraw_coupon_layout_check_coupon)
    RelativeLayout mLayoutCheckCoupon;
    @BindView(R.id.withdraw_coupon_success_btn_confirm)
    TextView mSuccessBtnConfirm;
    @BindView(R.id.withdraw_coupon_check_btn_confirm)
    TextView mCheckBtnConfirm;
    @BindView(R.id.withdraw_coupon_layout_main)
    RelativeLayout mLayoutMain;



    /** 查看提现码 */
    public static final int TYPE_CHECK_COUPON = 1;
    /** 提现码成功的类型 */
    public static final int TYPE_SUCCESS = 2;

    /**
     * Any value other than TYPE_CHECK_COUPON takes the success branch in onCreate.
     */
    private int mType = TYPE_CHECK_COUPON;
    /** 利率，为200时，表示200%，所以100表示原价 */
    private int mRatio;
    /** 提现的可选金额集合 */
    private List<Double> mOptions;
    /** 提现金额 */
    private double mMoney;
    /** 提现码详情 */
    private WithdrawVoucherDetailModel mVoucherDetailModel;

    /**
     * @param mType {@link #TYPE_CHECK_COUPON,#TYPE_SUCCESS}--弹框的类型
     * @param mRatio 提现码利率，如果为200，那就是200%，也就是1=2
     * @param mOptions 提现的可选金额集合
     * @param money 实际提现的金额
     */
    public WithdrawCouponDialog(Context context,int mType, int mRatio, double money,List<Double> mOptions) {
        // Meant for success mode: mOptions must be non-null there, because onCreate iterates it
        // without a check.
        super(context);
        this.mType = mType;
        this.mRatio = mRatio;
        this.mOptions = mOptions;
        this.mMoney = money;
    }

    /**
     * 查看提现码
     */
    public WithdrawCouponDialog(Context context,int mType,WithdrawVoucherDetailModel voucherDetailModel) {
        // Leaves mOptions null and mRatio 0, so pair it with TYPE_CHECK_COUPON; a success-mode
        // dialog built here would iterate a null list.
        super(context);
        this.mType = mType;
        this.mVoucherDetailModel = voucherDetailModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw_coupon);
        // Binding must follow setContentView so the views exist, and must precede initView and the
        // branches below, which all use the bound fields.
        ButterKnife.bind(this);
        initView();
        // Each branch shows one panel and its confirm button and hides the other pair.
        if (mType == TYPE_CHECK_COUPON) {
            mLayoutCheckCoupon.setVisibility(View.VISIBLE);
            mLayoutSuccess.setVisibility(View.GONE);
            mCheckBtnConfirm.setVisibility(View.VISIBLE);
            mSuccessBtnConfirm.setVisibility(View.GONE);
            // With no model, the check panel stays visible with whatever the layout holds by
            // default.
            if (null != mVoucherDetailModel) {
                mCheckTvCode.setText(ResourceUtils.hcString(R.string.withdraw_withdraw_code,mVoucherDetailModel.getData().getVoucherNo()));
                mCheckBtnConfirm.setText(ResourceUtils.hcString(R.string.withdraw_voucher_go_use));
                // The stored amount is divided by 100.0, so 1250 is formatted from 12.5.
                mCheckTvCash.setText(StringUtils.formatDouble(mVoucherDetailModel.getData().getAmount() / 100.0));

                String startTime = "";
                // Times are in seconds; multiplying by the long literal 1000L gives milliseconds
                // in long arithmetic, and a value of zero or less leaves the string empty.
                if (mVoucherDetailModel.getData().getStartTime() > 0) {
                    startTime = DateUtil.getTime(mVoucherDetailModel.getData().getStartTime() * 1000L, "dd.MM.yyyy");
                }
                String endTime = "";
                if (mVoucherDetailModel.getData().getEndTime() > 0) {
                    endTime = DateUtil.getTime(mVoucherDetailModel.getData().getEndTime() * 1000L, "dd.MM.yyyy");
                }
                // Both dates show "label start-end", only an end date shows "label end", and a
                // start date alone or no dates hides the line.
                if (mVoucherDetailModel.getData().getStartTime() > 0 && mVoucherDetailModel.getData().getEndTime() > 0) {
                    mCheckTvValid.setVisibility(View.VISIBLE);
                    String valid = String.format("%s %s-%s",ResourceUtils.hcString(R.string.withdraw_valid),startTime,endTime);
                    mCheckTvValid.setText(valid);
                } else if (mVoucherDetailModel.getData().getEndTime() > 0) {
                    mCheckTvValid.setVisibility(View.VISIBLE);
                    String valid = String.format("%s %s",ResourceUtils.hcString(R.string.withdraw_valid),endTime);
                    mCheckTvValid.setText(valid);
                } else {
                    mCheckTvValid.setVisibility(View.GONE);
                }
                // Expired means an end time is set and the current second has reached it. The
                // button then gets white text, a fixed 160x46 dp size and a black background, and
                // requestLayout is needed because the layout params were changed in place.
                if (mVoucherDetailModel.getData().getEndTime() > 0 && BaseApplication.getCurrentTimeSecond() >= mVoucherDetailModel.getData().getEndTime()) {
                    mCheckBtnConfirm.setTextColor(Color.WHITE);
                    mCheckBtnConfirm.getLayoutParams().width = AutoSizeUtils.dp2px(mContext, 160);
                    mCheckBtnConfirm.getLayoutParams().height = AutoSizeUtils.dp2px(mContext, 46);
                    mCheckBtnConfirm.requestLayout();
                    mCheckBtnConfirm.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_medium_black));


                }
            }
        } else {
            mLayoutSuccess.setVisibility(View.VISIBLE);
            mLayoutCheckCoupon.setVisibility(View.GONE);
            mSuccessBtnConfirm.setVisibility(View.VISIBLE);
            mCheckBtnConfirm.setVisibility(View.GONE);
            // 提现码是成功的
            String multiple = String.format("x%s%s",mRatio,"%");
            String content = ResourceUtils.hcString(R.string.withdraw_coupon_success_multiple,multiple);
            // Only the multiple substring inside the full sentence is recoloured.
            StringUtils.setTextOtherColor(mSuccessTvMultiple,content,multiple,Color.parseColor("#ffd900"));
            // 取最后一个不超过输入金额的可选金额（都超过时取第一个），算一个大概值
            double value = -1;
            // The result depends on list order: options [10, 50, 100] with money 60 pass 10 and 50
            // and skip 100, giving 50, while money 5 keeps the first option, 10.
            for (double v : mOptions) {
                if (value == -1) {
                    value = v;
                }
                if (mMoney >= v) {
                    value = v;
                }
            }
            // Only an empty option list leaves the -1 marker, and it falls back to 1.
            if (value == -1) {
                value = 1;
            }
            // Because value is a double the division is not truncated: 50 at ratio 200 gives 50 *
            // 200 / 100 = 100.
            mSuccessTvCash.setText(StringUtils.formatDouble(value * mRatio / 100));


        }
    }

    /**
     * Styles both panels whatever the mode; it must run before the expiry check, which replaces
     * the check button background set here.
     */
    private void initView() {
        mSuccessTvTips.setText(ResourceUtils.hcString(R.string.withdraw_coupon_success_tips));
        mSuccessITitle.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.withdraw_coupon_title_img));
        mLayoutMain.setBackground(ResourceUtils.hcMipmap(R.mipmap.withdraw_coupon_bg));
        mCheckLayoutCashMain.setBackground(ResourceUtils.hcMipmap(R.mipmap.withdraw_check_coupon_bg));
        mCheckBtnConfirm.setBackground(ResourceUtils.hcMipmap(R.mipmap.withdraw_check_coupon_btn_bg));
    }

    @OnClick({R.id.withdraw_coupon_check_btn_confirm, R.id.withdraw_coupon_success_btn_confirm, R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdraw_coupon_check_btn_confirm:
                if (null != mVoucherDetailModel) {
                    // Copying and jumping happen only while the code has no end time or has not
                    // yet expired. An expired code just closes the dialog, and a null model leaves
                    // it open.
                    if (mVoucherDetailModel.getData().getEndTime() <=0 || BaseApplication.getCurrentTimeSecond() < mVoucherDetailModel.getData().getEndTime()) {
                        //复制提现码到剪切板
                        StringUtils.copyCode(mContext, mVoucherDetailModel.getData().getVoucherNo(), ResourceUtils.hcString(R.string.code_copy));
                        //跳转
                        ActivityJumpUtils.jumpOther(mContext,mVoucherDetailModel.getData().getClickType(),mVoucherDetailModel.getData().getClickValue());
                    }
                    dismiss();
                }

                break;
            // Falls through, so the success confirm button and the close button both just dismiss.
            case R.id.withdraw_coupon_success_btn_confirm:
            case R.id.btn_close:
                dismiss();
                break;
        }
    }
}
