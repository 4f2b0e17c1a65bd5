/*
 * Shows a dialog-styled activity offering the first promotion from the sale data held by
 * SaleTimeManager, and finishes at once when there is no data, no promotion, or the stop time has
 * passed. A flip clock counts down to the stop time and finishes the activity when it ends; the
 * view shows the bonus multiplier, the struck-through base amount, the boosted amount and the
 * price. The pay button turns the promotion into a recharge item for RechargeManager, whose
 * success callback posts an event, shows a result dialog and finishes on its dismissal. onResume
 * re-checks expiry and restarts the clock; onDestroy closes the clock and the manager.
 */
package com.rennevan.gogoal.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.RechargeManagerCallback;
import com.rennevan.gogoal.manager.RechargeManager;
import com.rennevan.gogoal.manager.SaleTimeManager;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.model.SaleRechargeModel;
import com.rennevan.gogoal.presenter.RechargePresenter;
import com.rennevan.gogoal.ui.views.GuideRechargeFlipClockLayout;
import com.rennevan.gogoal.ui.views.StrokeTextView;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

public class PromotionRechargeDialog extends BaseActivity implements RechargeManagerCallback {
    @BindView(R.id.dialog_sale_layout)
    RelativeLayout mLayout;
    @BindView(R.id.dialog_sale_h_tips)
    TextView mTvTips;
    @BindView(R.id.dialog_sale_time)
    GuideRechargeFlipClockLayout mTime;
    @BindView(R.id.dialog_sale_iv_prize)
    ImageView mIvPrize;
    @BindView(R.id.dialog_sale_tv_prize)
    TextView mTvPrize;
    @BindView(R.id.dialog_sale_tv_bouns)
    TextView mTvBouns;
    @BindView(R.id.dialog_sale_tv_original)
    TextView mTvOriginal;
    @BindView(R.id.dialog_sale_tv_price)
    StrokeTextView mTvPrice;
    @BindView(R.id.include_state_layout)
    RelativeLayout mStateLayout;
    private SaleRechargeModel.DataBean mModelData;
    private SaleRechargeModel.DataBean.PromotionsBean mPromotionModel;
    private RechargeManager mRechargeManager;
    private RechargePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModelData = SaleTimeManager.getSaleRechargeModel();
        // The stop time is in seconds, compared with the current second here and multiplied by
        // 1000 for the clock.
        if (null == mModelData || mModelData.getPromotions().isEmpty() ||
                BaseApplication.getCurrentTimeSecond() > mModelData.getPromotionStopTime()) {
            finish();
        } else {
            fullScreen(this, false);
            // Only the first promotion is shown, even when there are more.
            mPromotionModel = mModelData.getPromotions().get(0);
            setContentView(R.layout.dialog_sale_recharge);
            ButterKnife.bind(this);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);//去掉背景
            // Remaining time in milliseconds: with stop time 1,000,060 s and current time
            // 1,000,000,000 ms the clock gets 60,000 ms.
            mTime.setTime(mModelData.getPromotionStopTime() * 1000L - BaseApplication.getCurrentTime());
            mTime.setTimeListener(this::finish);
            mRechargeManager = new RechargeManager(this, 2);
            mPresenter = new RechargePresenter(mRechargeManager, mStateLayout, mLayout);
            // The manager and presenter refer to each other, so both links are set before any
            // recharge starts.
            mRechargeManager.setPresenter(mPresenter);
            mRechargeManager.setRechargeManagerCallback(this);
            // The tips line is hidden for any promotion type other than 1; INVISIBLE keeps its
            // space in the layout.
            if (mModelData.getPromotionType() != 1) {
                mTvTips.setVisibility(View.INVISIBLE);
            }
            initView();
        }
    }

    private void initView() {
        // Multiplier from the percent: a percent of 50 gives (50 + 100) / 100 = 1.5.
        double bouns = (mPromotionModel.getPercent() + 100) / 100d;
        mTvBouns.setText(String.format("%sX\n%s", bouns, ResourceUtils.hcString(R.string.sale_starter_bouns)));
        mTvOriginal.setText(String.format("%s", mPromotionModel.getItemNum()));
        mTvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The shown amount is the item count times the multiplier, e.g. 100 items at 1.5 give x
        // followed by formatDouble(150.0).
        mTvPrize.setText(String.format("x%s", StringUtils.formatDouble(mPromotionModel.getItemNum() * bouns)));
        mTvPrice.setText(String.format("$%s", StringUtils.formatDouble(mPromotionModel.getMoneyPay())));
        mTvTips.setText(ResourceUtils.hcString(R.string.sale_starter_tips));

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.sale_recharge_diamond_item)
                .error(R.mipmap.sale_recharge_diamond_item)
                .fallback(R.mipmap.sale_recharge_diamond_item);
        // Exceptions thrown while starting the image load are only logged; the placeholder image
        // covers loading, failure and a null address.
        try {
            Glide.with(mContext).load(mPromotionModel.getItemPic()).apply(options).into(mIvPrize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.btn_close, R.id.dialog_sale_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "promotion_close");
                finish();
                break;
            case R.id.dialog_sale_btn:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "promotion_click_pay");
                // Maps the promotion onto a recharge item, with the id taken from the recharge
                // config id and promotionId from the sale data's own id.
                RechargeInfoModel.DataBean dataBean = new RechargeInfoModel.DataBean();
                dataBean.setItemPic(mPromotionModel.getItemPic());
                dataBean.setItemName(mPromotionModel.getItemName());
                dataBean.setItemNum(mPromotionModel.getItemNum());
                dataBean.setId(mPromotionModel.getRecharegeConfigId());
                dataBean.setMoneyPay(mPromotionModel.getMoneyPay());
                dataBean.setPromotionId(mModelData.getId());
                mRechargeManager.rechargeGo(dataBean);
                break;
        }
    }

    @Override
    public void onRechargeSuccess() {
        // The finish event is posted before the result dialog appears, and the activity finishes
        // only when that dialog is dismissed.
        LiveEventBus.get("PROMOTION_FINISH_EVENT").post("");
        MatchBetResultDialog betResultDialog = new MatchBetResultDialog(mContext,
                R.mipmap.match_bet_result_icon_success, ResourceUtils.hcString(R.string.result_success_title), "", R.string.btn_ok) {
            @Override
            public void onClickBtn() {

            }
        };
        betResultDialog.show();
        betResultDialog.setOnDismissListener(dialog -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mModelData) {
            // Stricter than onCreate's check: with stop time 100 the activity finishes here at
            // second 100, while onCreate would still show it.
            if (BaseApplication.getCurrentTimeSecond() > mModelData.getPromotionStopTime() - 1) {
                finish();
            } else if (null != mTime) {
                mTime.setTime(mModelData.getPromotionStopTime() * 1000L - BaseApplication.getCurrentTime());
                mTime.setTimeListener(this::finish);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both may be null when onCreate finished early without binding views or creating the
        // manager.
        if (null != mTime) {
            mTime.close();
        }
        if (null != mRechargeManager) {
            mRechargeManager.onDestroy();
        }
    }
}
