/*
 * Shows a full-screen promotion offer with a row of selectable packages, a countdown and a pay
 * button. onCreate reads the current promotion from SaleTimeManager and closes at once when it is
 * missing, empty or past its stop time. Otherwise it binds the layout, starts the countdown (whose
 * expiry finishes the activity), wires a RechargeManager to a RechargePresenter and builds one
 * tile per promotion. A tile click sets mSeleIndex and the shown price, the price button turns the
 * selected promotion into a RechargeInfoModel.DataBean for rechargeGo, and onRechargeSuccess posts
 * a finish event and shows a result dialog whose dismissal closes the activity.
 */
package com.rennevan.gogoal.ui.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PromotionRechargeMoreDialog extends BaseActivity implements RechargeManagerCallback {


    @BindView(R.id.dialog_sale_time)
    GuideRechargeFlipClockLayout mTime;
    @BindView(R.id.dialog_sale_item_layout)
    LinearLayout mLayout;
    @BindView(R.id.dialog_sale_tv_price)
    StrokeTextView mTvPrice;
    @BindView(R.id.dialog_sale_layout)
    RelativeLayout mLayoutMain;
    @BindView(R.id.include_state_layout)
    RelativeLayout mStateLayout;


    /**
     * Loaded in onCreate; read by every later step, which assumes the checks in onCreate passed.
     */
    private SaleRechargeModel.DataBean mModelData;
    /**
     * Index into getPromotions() of the selected tile; it starts at 0 because initItem draws the
     * first tile as selected.
     */
    private int mSeleIndex = 0;
    private RechargeManager mRechargeManager;
    private RechargePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModelData = SaleTimeManager.getSaleRechargeModel();

        // The null check comes before getPromotions, and finish returns before setContentView, so
        // on this path no views are bound and mTime and mRechargeManager stay null.
        if (mModelData == null || mModelData.getPromotions().isEmpty() || BaseApplication.getCurrentTimeSecond() > mModelData.getPromotionStopTime()) {
            finish();
            return;
        }
        fullScreen(this, false);
        setContentView(R.layout.dialog_sale_recharge_more);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The stop time is in seconds (it is compared with getCurrentTimeSecond above) and is
        // scaled by 1000 to match getCurrentTime; e.g. a stop of 1000 s and a current time of
        // 990,000 leave 10,000.
        mTime.setTime(mModelData.getPromotionStopTime() * 1000L - BaseApplication.getCurrentTime());
        mTime.setTimeListener(this::finish);
        mRechargeManager = new RechargeManager(this, 3);
        // The presenter is built with the manager and then handed back to it; the callback routes
        // onRechargeSuccess to this activity.
        mPresenter = new RechargePresenter(mRechargeManager, mStateLayout, mLayoutMain);
        mRechargeManager.setPresenter(mPresenter);
        mRechargeManager.setRechargeManagerCallback(this);

        initItem();
    }

    @OnClick({R.id.btn_close, R.id.dialog_sale_tv_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "promotion_close");
                finish();
                break;
            case R.id.dialog_sale_tv_price:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "promotion_click_pay");
                // mSeleIndex always points at an existing promotion, since tiles are built from
                // the same list and the first is the default.
                SaleRechargeModel.DataBean.PromotionsBean promotionsBean = mModelData.getPromotions().get(mSeleIndex);
                RechargeInfoModel.DataBean modelData = new RechargeInfoModel.DataBean();
                modelData.setItemPic(promotionsBean.getItemPic());
                modelData.setItemName(promotionsBean.getItemName());
                modelData.setItemNum(promotionsBean.getItemNum());
                // The recharge config id of the promotion becomes the item id, while the outer
                // promotion's own id goes into promotionId.
                modelData.setId(promotionsBean.getRecharegeConfigId());
                modelData.setMoneyPay(promotionsBean.getMoneyPay());
                modelData.setPromotionId(mModelData.getId());
                mRechargeManager.rechargeGo(modelData);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null only when onCreate found no promotion and finished early.
        if (mModelData == null){
            return;
        }

        // Finishes one second before the stop time, a little earlier than the check in onCreate;
        // e.g. with a stop of 1000, a current time of 1000 passes onCreate but finishes here.
        if (BaseApplication.getCurrentTimeSecond() > mModelData.getPromotionStopTime() - 1){
            finish();
            return;
        }

        // mTime is null when onCreate returned before binding; otherwise the countdown is
        // recomputed from the current time each time the activity resumes.
        if (mTime != null){
            mTime.setTime(mModelData.getPromotionStopTime() * 1000L - BaseApplication.getCurrentTime());
            mTime.setTimeListener(this::finish);
        }
    }

    @Override
    public void onRechargeSuccess() {
        // Broadcasts PROMOTION_FINISH_EVENT with an empty payload to any observers before the
        // result dialog appears.
        LiveEventBus.get("PROMOTION_FINISH_EVENT").post("");
        MatchBetResultDialog dialog = new MatchBetResultDialog(mContext, R.mipmap.match_bet_result_icon_success, ResourceUtils.hcString(R.string.result_success_title), "", R.string.btn_ok) {
            @Override
            public void onClickBtn() {

            }
        };
        dialog.show();
        // The activity finishes from this dismiss listener, not from onClickBtn, which is left
        // empty.
        dialog.setOnDismissListener(dialog1 -> finish());
    }

    /**
     * Tiles are appended in list order, and the click handler treats child index j as promotion
     * index j. The first tile is 96dp wide with the selected background and sets the initial
     * price. Each later tile is 80dp wide with a 7dp left margin.
     */
    private void initItem() {
        for (int i = 0; i < mModelData.getPromotions().size(); i++) {
            final SaleRechargeModel.DataBean.PromotionsBean bean = mModelData.getPromotions().get(i);
            // A copy of i is needed because the anonymous listener can only capture effectively
            // final locals.
            final int finalI = i;

            RelativeLayout pRelativeLayout = new RelativeLayout(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 80), ViewGroup.LayoutParams.MATCH_PARENT);
            pRelativeLayout.setBackground(ResourceUtils.hcMipmap(R.mipmap.sale_recharge_item_bg_nor));
            if (i != 0) {
                params.leftMargin = AutoSizeUtils.dp2px(mContext, 7);
            }else{
                params.width = AutoSizeUtils.dp2px(mContext, 96);
                pRelativeLayout.setBackground(ResourceUtils.hcMipmap(R.mipmap.sale_recharge_item_bg_sel));
                mTvPrice.setText(String.format("$%s", StringUtils.formatDouble(bean.getMoneyPay())));
            }

            pRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "promotion_click_item");
                    // Every tile is restyled on each click: the clicked one gets 96dp and the
                    // selected background and updates the price, while all others go back to 80dp
                    // and the normal background.
                    for (int j = 0; j < mLayout.getChildCount(); j++) {
                        RelativeLayout r = (RelativeLayout) mLayout.getChildAt(j);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) r.getLayoutParams();
                        if (j == finalI) {
                            mSeleIndex = j;
                            lp.width = AutoSizeUtils.dp2px(mContext, 96);
                            r.setBackground(ResourceUtils.hcMipmap(R.mipmap.sale_recharge_item_bg_sel));
                            mTvPrice.setText(String.format("$%s", StringUtils.formatDouble(mModelData.getPromotions().get(mSeleIndex).getMoneyPay())));
                        }else{
                            lp.width = AutoSizeUtils.dp2px(mContext, 80);
                            r.setBackground(ResourceUtils.hcMipmap(R.mipmap.sale_recharge_item_bg_nor));
                        }
                    }
                }
            });
            mLayout.addView(pRelativeLayout, params);


            // A vertical stack, 65dp wide, anchored bottom-center 2dp above the tile's edge, holds
            // the discount badge, the item image, the struck-through base amount and the
            // bonus-inclusive amount.
            LinearLayout parentLayout = new LinearLayout(mContext);
            parentLayout.setOrientation(LinearLayout.VERTICAL);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 65), ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params1.bottomMargin = AutoSizeUtils.dp2px(mContext, 2);
            pRelativeLayout.addView(parentLayout, params1);

            TextView tvDiscount = createTv(Color.WHITE, 12, Gravity.CENTER,
                    AutoSizeUtils.dp2px(mContext, 38), AutoSizeUtils.dp2px(mContext, 23),
                    Gravity.END);
            tvDiscount.setPadding(0, 0, 0, AutoSizeUtils.dp2px(mContext, 4));
            tvDiscount.setBackground(ResourceUtils.hcMipmap(R.mipmap.sale_recharge_discount_bg));
            // For a percent of 20 the badge reads "+20%"; the percent sign is appended outside the
            // format string.
            tvDiscount.setText(String.format("+%s", bean.getPercent()) + "%");
            parentLayout.addView(tvDiscount);


            ImageView itemImg = new ImageView(mContext);
            // All three Glide states use the same diamond image, so it shows while loading, on a
            // failed load and when the picture URL is null.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.sale_recharge_diamond_item)
                    .error(R.mipmap.sale_recharge_diamond_item)
                    .fallback(R.mipmap.sale_recharge_diamond_item);
            // An exception thrown while starting the load is printed, and the tile is still built
            // without the image.
            try {
                Glide.with(mContext).load(bean.getItemPic()).apply(options).into(itemImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            parentLayout.addView(itemImg, new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 65), AutoSizeUtils.dp2px(mContext, 30)));


            TextView tvNum = createTv(Color.parseColor("#ceaf9c"), 12, 0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            // createTv already gave the view LinearLayout.LayoutParams, so this cast holds and the
            // edit changes the params the view is added with.
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) tvNum.getLayoutParams();
            // The negative margin pulls the base amount 3dp up toward the image.
            params2.topMargin = -AutoSizeUtils.dp2px(mContext, 3);
            tvNum.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvNum.setText(String.format("%s", bean.getItemNum()));
            parentLayout.addView(tvNum);

            TextView tvFinalItemNum = createTv(Color.parseColor("#7b0000"), 15, 0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            tvFinalItemNum.setTypeface(Typeface.DEFAULT_BOLD);
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) tvFinalItemNum.getLayoutParams();
            params3.topMargin = -AutoSizeUtils.dp2px(mContext, 2);
            // e.g. a percent of 20 and 100 items give a multiplier of 1.2 and 120.0 items, shown
            // as "x" followed by formatDouble of 120.0.
            double multiplier = (100 + bean.getPercent()) / 100.0;
            tvFinalItemNum.setText(String.format("x%s", StringUtils.formatDouble(bean.getItemNum() * multiplier)));
            parentLayout.addView(tvFinalItemNum);
        }
    }

    /**
     * gravity sets the text gravity and gravity2 sets the layout gravity inside the parent
     * LinearLayout; each is applied only when positive, so callers pass 0 to skip it. Width and
     * height are pixel sizes or LayoutParams constants.
     */
    private TextView createTv(int color, int size, int gravity, int widht, int height, int gravity2) {
        TextView tvDiscount = new TextView(mContext);
        tvDiscount.setTextColor(color);
        // The size uses dip units, so it does not follow the user's font scale setting.
        tvDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        if (gravity > 0){
            tvDiscount.setGravity(gravity);
        }
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(widht, height);
        if (gravity2 > 0){
            params2.gravity = gravity2;
        }
        tvDiscount.setLayoutParams(params2);
        return tvDiscount;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both checks are needed because onCreate may finish before the clock is bound or the
        // manager is created.
        if (mTime != null){
            mTime.close();
        }

        if (mRechargeManager != null){
            mRechargeManager.onDestroy();
        }
    }
}
