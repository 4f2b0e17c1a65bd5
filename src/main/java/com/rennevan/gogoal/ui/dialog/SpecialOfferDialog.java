/*
 * Shows a shop dialog of discounted recharge packs, in one of two layouts chosen by how many packs
 * the server returns. onCreate binds the views, fills the purchase-limit tips and builds a
 * RechargeManager and RechargePresenter that fetch the pack list. The data comes back through
 * onDataUpdate, which keeps only packs of recharge type 2. With one pack it builds the
 * single-offer panel (initOneItem); with more it builds up to three list rows (initMoreItem). A
 * purchase click goes to RechargeManager.rechargeGo. onRechargeSuccess broadcasts a coin-refresh
 * event, and dismiss releases the manager.
 */
package com.rennevan.gogoal.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.impl.RechargeManagerCallback;
import com.rennevan.gogoal.manager.RechargeManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.presenter.RechargePresenter;
import com.rennevan.gogoal.ui.views.StrokeTextView;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SpecialOfferDialog extends BaseDialog implements RechargeManagerCallback {

    @BindView(R.id.special_offer_layout_list)
    LinearLayout mLayoutList;
    @BindView(R.id.special_offer_tv_title)
    StrokeTextView mTvTitle;
    @BindView(R.id.special_offer_tv_tips)
    TextView mTvTips;
    @BindView(R.id.special_offer_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.special_offer_layout_success)
    LinearLayout mLayoutSuccess;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.tvTips)
    TextView mOneTvTips;
    @BindView(R.id.tvFrame)
    TextView mTvFrame;
    @BindView(R.id.tvCash)
    TextView mTvCash;
    @BindView(R.id.tvCoin)
    TextView mTvCoin;
    @BindView(R.id.buyBtn)
    ImageView mBuyBtn;
    @BindView(R.id.one_container)
    View mOneContainer;
    @BindView(R.id.iv_light1)
    ImageView mIvLight1;
    @BindView(R.id.iv_light2)
    ImageView mIvLight2;
    @BindView(R.id.iv_light3)
    ImageView mIvLight3;
    @BindView(R.id.iv_light4)
    ImageView mIvLight4;
    @BindView(R.id.iv_light5)
    ImageView mIvLight5;
    @BindView(R.id.iv_light6)
    ImageView mIvLight6;
    @BindView(R.id.iv_light7)
    ImageView mIvLight7;
    @BindView(R.id.tvPrice)
    TextView mTvPrice;
    @BindView(R.id.tvOriginPrice)
    TextView mTvOriginPrize;

    private RechargeInfoModel mInfoModel;
    /**
     * Packs of recharge type 2 from the latest response; it is rebuilt on each onDataUpdate, and
     * both init methods read from it.
     */
    private List<RechargeInfoModel.DataBean> mRechargeList = new ArrayList<>();
    private RechargeManager mRechargeManager;
    private RechargePresenter mPresenter;

    private Handler handler = new Handler(Looper.getMainLooper());

    public SpecialOfferDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_special_offer);
        ButterKnife.bind(this);

        mTvTitle.setText(ResourceUtils.hcString(R.string.special_offer));

        // The tips show only for a positive limit; otherwise the multi-pack tips line is hidden
        // and the single-offer tips view is left as the layout defines it.
        int num = MainModel.getMainModelConfig().getData().getDiscounShowLimit();
        if (num > 0) {
            mTvTips.setVisibility(View.VISIBLE);
            // Both tip strings embed the same formatted number, so setTextOtherColor can find it
            // and colour it: red in the list layout, yellow in the single-offer layout.
            String numFormat = String.format("%s", StringUtils.formatNum(num));
            String textTotal = ResourceUtils.hcString(R.string.special_offer_num, numFormat);
            String textOne = ResourceUtils.hcString(R.string.special_only, numFormat);
            StringUtils.setTextOtherColor(mTvTips, textTotal, numFormat,
                    Color.parseColor("#e8280f"));
            StringUtils.setTextOtherColor(mOneTvTips, textOne, numFormat,
                    Color.parseColor("#fcff00"));
        } else {
            mTvTips.setVisibility(View.GONE);
        }

        // The context is cast to Activity, so the dialog must be built with an Activity context or
        // this line throws ClassCastException.
        mRechargeManager = new RechargeManager((Activity) mContext, 1);
        mPresenter = new RechargePresenter(mRechargeManager, includeStateLayout, mLayoutSuccess);
        mPresenter.getRechargeInfo(false);
        mRechargeManager.setPresenter(mPresenter);
        mRechargeManager.setRechargeManagerCallback(this);
    }

    @Override
    public void onRefreshFailure(String text) {
    }

    /**
     * Rebuilds the list layout from mRechargeList: it clears the old rows and inflates one row for
     * each pack, up to three. Each row shows the pay price, the pack image, the item count and a
     * highlighted line for the extra gift. A tap buys the pack only while its promotion limit is
     * above zero; otherwise it shows a sold-out toast.
     */
    private void initMoreItem() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutList.getLayoutParams();
        layoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 10);
        // Setting the width on the returned params object takes effect because it is the same
        // object fetched above.
        mLayoutList.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLayoutList.removeAllViews();

        for (int i = 0; i < mRechargeList.size(); i++) {
            // Packs after the third are ignored, so at most three rows are shown.
            if (i >= 3) {
                break;
            }
            RechargeInfoModel.DataBean dataBean = mRechargeList.get(i);

            View childView = View.inflate(mContext, R.layout.item_special_offer_more, null);
            mLayoutList.addView(childView);
            // The lambda captures this iteration's dataBean, so each row buys its own pack.
            childView.setOnClickListener(v -> {
                if (dataBean.getPromotionLimit() > 0) {
                    mRechargeManager.rechargeGo(dataBean);
                } else {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.member_day_sold_out));
                }
            });
            ImageView ivImg = childView.findViewById(R.id.item_special_more_iv_goods);
            TextView tvReward = childView.findViewById(R.id.item_special_more_tv_reward);
            TextView tvExtra = childView.findViewById(R.id.item_special_more_tv_extra);
            StrokeTextView tvMore = childView.findViewById(R.id.item_special_more_btn);

            tvMore.setText(String.format("$%s", StringUtils.formatNumPresent(dataBean.getMoneyPay())));
            GlideUtil.setImage(mContext, ivImg, dataBean.getPromotionImgUrl());

            // A vertical gradient over the first 50 px of the text; CLAMP keeps the end colour for
            // any text drawn below that.
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, 50, Color.parseColor("#ff6600"),
                    Color.parseColor("#dc1200"), Shader.TileMode.CLAMP);

            tvReward.getPaint().setShader(linearGradient);

            tvReward.setText(String.format("x%s", dataBean.getItemNum()));

            String content;
            // Dollar gifts are stored in hundredths, so 250 becomes 2.5 before formatting with a
            // "$" prefix; any other gift type shows its raw amount.
            if (dataBean.getGiftItemId() == PrizeType.Dollar) {
                content = String.format("$%s", StringUtils.
                        formatNumPresent(dataBean.getGiftItemNum() / 100f));
            } else {
                content = String.format("%s", StringUtils.formatDouble(dataBean.getGiftItemNum()));
            }
            String extraContent = ResourceUtils.hcString(R.string.special_offer_extra, content);
            SpannableString elseText = new SpannableString(extraContent);
            // Only the first occurrence of the amount within the localized sentence takes the
            // highlight colour.
            elseText.setSpan(new ForegroundColorSpan(ResourceUtils.hcColor(R.color.color_fff700)),
                    extraContent.indexOf(content), extraContent.indexOf(content) + content.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvExtra.setText(elseText);
        }
    }

    /**
     * Fills the single-offer panel from the first pack and starts the light animations. The buy
     * button uses the same promotion-limit check as the list rows.
     */
    private void initOneItem() {
        playLightAnim();
        RechargeInfoModel.DataBean dataBean = mRechargeList.get(0);
        mBuyBtn.setOnClickListener(v -> {
            if (dataBean.getPromotionLimit() > 0) {
                mRechargeManager.rechargeGo(dataBean);
            } else {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.member_day_sold_out));
            }
        });

        // At exactly 0.99 the button shows a ready-made price image and the price text is blanked;
        // any other price shows no image and draws the price as text instead.
        if (dataBean.getMoneyPay() == 0.99) {
            mBuyBtn.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ic_099));
            mTvPrice.setText("");
        } else {
            mBuyBtn.setImageDrawable(null);
            mTvPrice.setText("$" + StringUtils.formatNumPresent(dataBean.getMoneyPay()));
        }

        mTvOriginPrize.setText("$" + StringUtils.formatNumPresent(dataBean.getMoney()));

        // A value of zero or less leaves the frame text untouched. The FOREVER constant shows a
        // "forever" label, 1 uses the singular unit, and any other positive value uses the plural,
        // e.g. 7 becomes "7" plus the "days" string.
        if (dataBean.getAvatarFrameDay() > 0) {
            if (dataBean.getAvatarFrameDay() == PrizeType.FOREVER) {
                mTvFrame.setText(ResourceUtils.hcString(R.string.avatar_time_forever));
            } else if (dataBean.getAvatarFrameDay() == 1) {
                mTvFrame.setText(dataBean.getAvatarFrameDay() + ResourceUtils.hcString(R.string.day));
            } else {
                mTvFrame.setText(dataBean.getAvatarFrameDay() + ResourceUtils.hcString(R.string.days));
            }
        }
        // The gift amount is divided by 100 here with no gift-type check, so 500 shows as "x$5"
        // after formatting.
        mTvCash.setText(String.format("x$%s", StringUtils.formatNumPresent(dataBean.getGiftItemNum() / 100f)));
        // The coin count is set only when positive; otherwise the layout's own text stays.
        if (dataBean.getItemNum() > 0)
            mTvCoin.setText(String.format("x%s", StringUtils.formatNum(dataBean.getItemNum())));
    }

    /**
     * Odd-numbered lights play the single animation and even-numbered ones the double animation,
     * each from a freshly loaded Animation instance.
     */
    private void playLightAnim() {
        mIvLight1.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_single_light));
        mIvLight2.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_double_light));
        mIvLight3.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_single_light));
        mIvLight4.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_double_light));
        mIvLight5.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_single_light));
        mIvLight6.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_double_light));
        mIvLight7.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_single_light));
    }

    /**
     * Both close buttons, one per layout, just dismiss the dialog.
     */
    @OnClick({R.id.btn_close, R.id.btn_close_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close_one:
            case R.id.btn_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpException(String text) {
    }

    @Override
    public void onRechargeSuccess() {
        // Listeners registered under this key are told to refresh the coin balance; the payload
        // carries nothing.
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
    }

    /**
     * Receives the recharge-info response and chooses the layout. The raw List cast lets getData's
     * list be iterated as DataBean. When no pack has type 2, neither branch runs and the views
     * keep their layout defaults.
     */
    @Override
    public void onDataUpdate(BaseModel baseBean) {
        mInfoModel = (RechargeInfoModel) baseBean;

        mRechargeList.clear();
        for (RechargeInfoModel.DataBean bean : (List<RechargeInfoModel.DataBean>) (List) mInfoModel.getData()) {
            if (bean.getRechargeType() == 2) {
                mRechargeList.add(bean);
            }
        }

        if (mRechargeList != null) {
            // The single panel replaces the main layout and its close button; btn_close_one then
            // closes the dialog.
            if (mRechargeList.size() == 1) {
                mLayoutMain.setVisibility(View.GONE);
                btnClose.setVisibility(View.GONE);
                mOneContainer.setVisibility(View.VISIBLE);
                initOneItem();
            } else if (mRechargeList.size() > 1) {
                mLayoutMain.setVisibility(View.VISIBLE);
                btnClose.setVisibility(View.VISIBLE);
                mOneContainer.setVisibility(View.GONE);
                initMoreItem();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Drops anything still queued on this dialog's main-thread handler.
        handler.removeCallbacksAndMessages(null);
        // The null check covers dismiss being called before onCreate has created the manager.
        if (mRechargeManager != null)
            mRechargeManager.onDestroy();
    }
}
