/*
 * Builds a row of reward columns at runtime, one per gift, appended to the bound reward layout.
 * Each column holds a title bubble, a 64 dp picture loaded by Glide and a value line formatted by
 * prize type. Cash values show "--" when VersionCheckModel reports audit or the stored login type
 * is tourist.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.model.MissionSignModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SignDialog extends TransparentDialog {

    private List<MissionSignModel.DataBean.GiftsBean> mBean;
    @BindView(R.id.sign_reward_layout)
    LinearLayout mRewardLayout;

    @BindView(R.id.tv_reward)
    TextView tvReward;
    /**
     * Read once from shared preferences when the dialog is constructed, so a later change of login
     * type is not reflected.
     */
    private final boolean mIsTourist;

    public SignDialog(Context context, List<MissionSignModel.DataBean.GiftsBean> bean) {
        super(context);
        mBean = bean;
        mIsTourist =
                BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign;
    }

    @Override
    protected void initData() {
        // A null or empty list adds nothing, leaving the layout with only what its XML holds.
        if (mBean == null || mBean.isEmpty()) {
            return;
        }

        // Each call appends one column per gift and nothing removes earlier ones, so running
        // initData twice would duplicate the row.
        for (MissionSignModel.DataBean.GiftsBean giftsBean : mBean) {
            LinearLayout itemLayout = new LinearLayout(mContext);
            itemLayout.setOrientation(LinearLayout.VERTICAL);
            TextView giftTitle = new TextView(mContext);
            giftTitle.setText(giftsBean.getGiftTitle());
            giftTitle.setTextColor(Color.WHITE);
            // The size is set in raw pixels computed by AutoSizeUtils, so the system font scale is
            // not applied.
            giftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    AutoSizeUtils.dp2px(mContext, 10));
            giftTitle.setGravity(Gravity.CENTER_HORIZONTAL);
            giftTitle.setPadding(AutoSizeUtils.dp2px(mContext, 5),
                    AutoSizeUtils.dp2px(mContext, 2),
                    AutoSizeUtils.dp2px(mContext, 5),
                    0);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            AutoSizeUtils.dp2px(mContext, 22));
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // The bubble background is set only when there is a title. An empty title still
            // occupies its 22 dp slot.
            if (!StringUtils.isEmpty(giftsBean.getGiftTitle())) {
                giftTitle.setBackground(ResourceUtils.hcMipmap(R.mipmap.pop_msg_bg));
            }
            itemLayout.addView(giftTitle, layoutParams);

            ImageView giftImage = new ImageView(mContext);
            LinearLayout.LayoutParams imageParams =
                    new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 64),
                    AutoSizeUtils.dp2px(mContext, 64));
            imageParams.topMargin = AutoSizeUtils.dp2px(mContext, 4);
            imageParams.gravity = Gravity.CENTER_HORIZONTAL;
            Glide.with(mContext).load(giftsBean.getGiftItemPic()).into(giftImage);
            itemLayout.addView(giftImage, imageParams);

            TextView giftText = new TextView(mContext);
            giftText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    AutoSizeUtils.dp2px(mContext, 15));
            giftText.setTypeface(Typeface.DEFAULT_BOLD);
            giftText.setTextColor(Color.WHITE);

            LinearLayout.LayoutParams textParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.gravity = Gravity.CENTER_HORIZONTAL;
            textParams.topMargin = AutoSizeUtils.dp2px(mContext, 2);
            itemLayout.addView(giftText, textParams);

            // Dollar amounts are divided by 100 before formatting, e.g. 250 becomes 2.5 in the
            // reward_cash string.
            if (giftsBean.getGiftItemId() == PrizeType.Dollar) {
                if (VersionCheckModel.isAudit() || mIsTourist) {
                    giftText.setText("--");
                } else {
                    double present = giftsBean.getGiftItemNum() / 100.0;
                    giftText.setText(String.format(ResourceUtils.hcString(R.string.reward_cash),
                            StringUtils.formatNumPresent(present)));
                }
            } else if (giftsBean.getGiftItemId() == PrizeType.Coin) {
                giftText.setText(String.format(ResourceUtils.hcString(R.string.reward_coins),
                        StringUtils.formatDouble(giftsBean.getGiftItemNum())));
            } else if (giftsBean.getGiftItemId() == PrizeType.Exper) {
                // A zero or negative experience value shows the level_max_exp message instead of a
                // number.
                if (giftsBean.getGiftItemNum() <= 0) {
                    giftText.setText(ResourceUtils.hcString(R.string.level_max_exp));
                } else {
                    giftText.setText(String.format(ResourceUtils.hcString(R.string.reward_experience),
                            StringUtils.formatDouble(giftsBean.getGiftItemNum())));
                }
            } else {
                // Any other prize type shows the gift's own text as is.
                giftText.setText(giftsBean.getGiftStr());
            }
            // Replaces the white set earlier, so every value line ends in this color whatever its
            // type.
            giftText.setTextColor(Color.parseColor("#fff700"));
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every column, including the first, gets a 10 dp left margin within the reward
            // layout.
            params.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
            mRewardLayout.addView(itemLayout, params);
        }
    }

    @OnClick(R.id.iv_confirm)
    public void close() {
        dialogDismiss();
    }
}
