package com.rennevan.treasure.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.treasure.model.TreasureDetailModel;

/**
 * Paying for draw entries with vouchers: as many of the user's vouchers as the price needs (at most
 * all of them) pay first, the balance pays the rest. The caller says what confirming does.
 */
public abstract class TreasureVoucherDialog extends BaseDialog {

    private final double mVouchersMoney;
    private final long mVouchersQuantity;
    private final double mNeedPayMoney;

    public TreasureVoucherDialog(Context context, double needPayMoney, TreasureDetailModel.MyVouchers vouchers) {
        super(context);
        // For example $2.50 to pay with three $1 vouchers: three vouchers pay $2.50, the balance
        // nothing; with one $1 voucher: the voucher pays $1, the balance $1.50.
        long quantity = vouchers.getAmount() > 0 ? (long) Math.ceil(needPayMoney / vouchers.getAmount()) : 0;
        mVouchersQuantity = Math.min(quantity, vouchers.getCount());
        mVouchersMoney = Math.min(mVouchersQuantity * vouchers.getAmount(), needPayMoney);
        mNeedPayMoney = Math.round((needPayMoney - mVouchersMoney) * 100) / 100.0;
    }

    /**
     * @param vouchersMoney    what the vouchers pay
     * @param vouchersQuantity how many vouchers are used
     * @param needPayMoney     what the balance pays
     */
    public abstract void pay(double vouchersMoney, long vouchersQuantity, double needPayMoney);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_treasure_voucher);
        ((TextView) findViewById(R.id.tv_title)).setText(ResourceUtils.hcString(R.string.treasure_voucher_title));
        ((TextView) findViewById(R.id.treasure_voucher_tv_content)).setText(ResourceUtils.hcString(R.string.treasure_voucher_content,
                mVouchersQuantity, StringUtils.formatNumPresent(mVouchersMoney), StringUtils.formatNumPresent(mNeedPayMoney)));
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.treasure_btn_confirm).setOnClickListener(v -> {
            dismiss();
            pay(mVouchersMoney, mVouchersQuantity, mNeedPayMoney);
        });
    }
}
