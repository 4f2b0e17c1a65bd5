/*
 * Special-offer dialog that loads recharge options, picks one type-3 option to present, shows its
 * amounts and pictures, and counts down to the offer's end time. onCreate builds a RechargeManager
 * and a RechargePresenter around the state and content layouts and requests the recharge info.
 * onDataUpdate, the RechargeManagerCallback entry, receives the model, chooses mCurrentModel and,
 * when one is found, fills the views and starts a one-second timer. Buying goes through
 * rechargeGo, and onRechargeSuccess requests the info again. dismiss tears down both the manager
 * and the timer.
 */
package com.rennevan.treasure.ui;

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

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.RechargeManagerCallback;
import com.rennevan.gogoal.manager.AnalysisManager;
import com.rennevan.gogoal.manager.RechargeManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.presenter.RechargePresenter;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.ui.dialog.BaseWhiteBgDialog;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TreasureSaleDialog extends BaseDialog implements RechargeManagerCallback {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_sale_tip)
    ImageView mIvSaleTip;
    @BindView(R.id.tv_sale_num)
    TextView mTvSaleNum;
    @BindView(R.id.tv_sale_extra_num)
    TextView mTvSaleExtraNum;
    @BindView(R.id.iv_sale_extra)
    ImageView mIvSaleExtra;
    @BindView(R.id.tv_sale_extra_cash)
    TextView mTvSaleExtraCash;
    @BindView(R.id.tv_sale_extra_tip)
    TextView mTvSaleExtraTip;
    @BindView(R.id.btn_sale_confirm)
    TextView mBtnConfirm;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.sale_layout_content)
    RelativeLayout mLayoutSuccess;

    private RechargeManager mRechargeManager;
    private RechargeInfoModel mInfoModel;
    private RechargePresenter mPresenter;
    /**
     * The offer currently shown. It is null until onDataUpdate selects one, and it is read by
     * initData, the countdown and the buy button.
     */
    private RechargeInfoModel.DataBean mCurrentModel;

    /**
     * The running countdown, if any. It is disposed before a new one starts, when no offer is
     * found, and on dismiss.
     */
    private Disposable mSaleDisposable;

    public TreasureSaleDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_treasure_sale);
        ButterKnife.bind(this);
        initView();

        // Creates the manager only if none exists; the Activity cast requires an Activity context.
        if (mRechargeManager == null) {
            mRechargeManager = new RechargeManager((Activity) mContext, 1, 1);
        }

        // The presenter gets the state layout and the content layout to switch between. The
        // manager receives the presenter and this dialog as its callback only after the first
        // request has been issued.
        mPresenter = new RechargePresenter(mRechargeManager, includeStateLayout, mLayoutSuccess);

        mPresenter.getRechargeInfo(false);

        mRechargeManager.setPresenter(mPresenter);
        mRechargeManager.setRechargeManagerCallback(this);
        //特价弹窗显示统计
        AnalysisManager.instanceAnalysisManager().addAnalysis("10001.1.1");
    }

    private void initView() {
        ResourceUtils.batchSetImage((Activity) mContext,
                new int[]{R.id.iv_close},
                new int[]{R.mipmap.img_pop_number_close});
        // tv_title is looked up through the dialog here; it is not bound as a field.
        ResourceUtils.batchSetString(this,
                new int[]{R.id.tv_title, R.id.tv_sale_extra_tip},
                new int[]{R.string.treasure_sale_title, R.string.treasure_sale_voucher_tip});
    }

    /**
     * Assumes mCurrentModel is non-null; onDataUpdate calls this only after a selection has been
     * made.
     */
    private void initData() {
        mTvSaleNum.setText(ResourceUtils.hcString(R.string.treasure_sale_num, mCurrentModel.getItemNum()));
        mTvSaleExtraNum.setText(ResourceUtils.hcString(R.string.treasure_sale_extra, mCurrentModel.getGiftItemNum()));
        mTvSaleExtraCash.setText(ResourceUtils.hcString(R.string.treasure_sale_cash, StringUtils.formatNumPresent(mCurrentModel.getGiftPrize())));
        GlideUtil.setImage(mContext, mIvSaleExtra, mCurrentModel.getGiftItemPic(),
                R.mipmap.vouchers_sale_placehold);
        GlideUtil.setImage(mContext, mIvSaleTip, mCurrentModel.getPromotionImgUrl());
        mBtnConfirm.setText(ResourceUtils.hcString(R.string.treasure_sale_btn, StringUtils.formatNumPresent(mCurrentModel.getMoneyPay())));

        //开启倒计时
        if (mSaleDisposable != null) {
            mSaleDisposable.dispose();
        }
        // The first tick comes after one second, so mTvTime keeps its layout text until then.
        // interval emits on RxJava's computation scheduler by default, so observeOn moves each
        // tick to the main thread before views are touched. For an end time of 100, giftEndTime
        // times 1000 gives 100000. At a current time of 95000, diff is 5000 and the text updates;
        // once the current time reaches 100000, the dialog closes and VOUCHERS_RECHARGE_END is
        // posted.
        mSaleDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long diff = mCurrentModel.getGiftEndTime() * 1000L - BaseApplication.getCurrentTime();
                    if (diff <= 0) {
                        dismiss();
                        LiveEventBus.get("VOUCHERS_RECHARGE_END").post("");
                    } else {
                        mTvTime.setText(DateUtil.countdownSaleTime(diff, true));
                    }
                });
    }

    @OnClick({R.id.iv_close, R.id.btn_sale_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Close_the_special_dialog");
                dismiss();
                break;
            case R.id.btn_sale_confirm:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_Buy_in_special_dialog");
                // A promotion limit of zero or less shows a notice dialog instead of starting a
                // recharge.
                if (mCurrentModel.getPromotionLimit() <= 0) {
                    new BaseWhiteBgDialog(mContext, ResourceUtils.hcString(R.string.treasure_sale_clear), "",
                            ResourceUtils.hcString(R.string.btn_confirm)).show();
                } else {
                    mRechargeManager.rechargeGo(mCurrentModel);
                }
                break;
        }
    }

    @Override
    public void onDataUpdate(BaseModel model) {
        // Starts from null so that a selection from an earlier update never survives a reload.
        mInfoModel = (RechargeInfoModel) model;
        mCurrentModel = null;
        RechargeInfoModel.DataBean currMode = null;

        // Picks the first type-3 bean with a positive gift limit and an end time still ahead,
        // while currMode keeps the first type-3 bean of any kind as a fallback. For example, [type
        // 1, type 3 A expired, type 3 B limit 2 ahead] selects B. With only A, A is used, and its
        // first countdown tick finds diff <= 0 and dismisses the dialog.
        for (RechargeInfoModel.DataBean bean : mInfoModel.getData()) {
            if (bean.getRechargeType() == 3) {
                if (currMode == null) {
                    currMode = bean;
                }
                if (bean.getRechargeType() == 3 && bean.getGiftLimit() > 0 && bean.getGiftEndTime() * 1000L > BaseApplication.getCurrentTime()) {
                    if (mCurrentModel == null) {
                        mCurrentModel = bean;
                    }
                }
            }
        }
        //没有仍在有效期内的限时购买项时取第一条
        if (mCurrentModel == null) {
            if (currMode != null) {
                mCurrentModel = currMode;
            }
        }

        // With no type-3 item, mCurrentModel stays null and any running countdown is stopped.
        if (mCurrentModel != null) {
            mPresenter.updateState(2);
            initData();
        } else {
            if (mSaleDisposable != null) {
                mSaleDisposable.dispose();
            }
            mPresenter.updateState(0);
        }
    }

    @Override
    public void onRechargeSuccess() {
        // Posts the coin update event, then requests the recharge info again with true, rather
        // than the false used in onCreate.
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
        mPresenter.getRechargeInfo(true);
    }

    @Override
    public void dismiss() {
        // Also reached from the countdown when the offer ends, so the manager's onDestroy and the
        // timer disposal run on either path.
        super.dismiss();
        if (mRechargeManager != null) {
            mRechargeManager.onDestroy();
        }

        if (mSaleDisposable != null) {
            mSaleDisposable.dispose();
        }
    }
}
