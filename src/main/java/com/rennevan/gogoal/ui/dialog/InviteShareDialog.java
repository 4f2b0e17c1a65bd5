/*
 * Builds a dialog that renders an invite card with the user's invite code, a title, a tip line and
 * a highlighted money amount, then captures the card as an image, hands it to
 * ScreenShotShareActivity.shareViewSystem and dismisses itself. Each constructor only prepares
 * mTitle, mTips, mMoney and mMoneyStr. The two richer constructors first run the basic one and
 * then overwrite those fields. onCreate pushes the fields into the views and, when mMoney is not
 * positive, asks ShareIncomeModel for an amount before sharing. Every branch of onCreate ends in
 * share(), which swaps the loading view for the amount and defers the capture to the layout's
 * message queue.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.task.model.ShareIncomeModel;

public class InviteShareDialog extends BaseDialog {


    @BindView(R.id.invite_friend_share_code)
    TextView inviteFriendShareCode;
    @BindView(R.id.invite_friend_share_code_tips)
    TextView mShareCodeTips;
    @BindView(R.id.invite_friend_share_layout)
    RelativeLayout inviteFriendShareLayout;
    @BindView(R.id.invite_iv_top_bg)
    ImageView mIvTopBg;
    @BindView(R.id.invite_tv_title)
    TextView mTvTitle;
    @BindView(R.id.invite_tv_earn)
    TextView mTvEarn;
    @BindView(R.id.invite_tv_tips)
    TextView mTvTips;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;

    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;

    /**
     * Invite code read from the cached user info; it stays an empty string when the user info or
     * its data is null.
     */
    private String mCode;
    /**
     * Decides onCreate's branch: zero or below makes onCreate fetch an amount before sharing,
     * anything above shares at once.
     */
    private double mMoney;
    /**
     * Styled amount line; only the first occurrence of the money text inside it is colored.
     */
    private SpannableString mMoneyStr;
    private String mTitle;
    private String mTips;

    public InviteShareDialog(Context context) {
        super(context);
        initCode();

        mTitle = ResourceUtils.hcString(R.string.invite_share_title);
        mTips = ResourceUtils.hcString(R.string.invite_share_title3);
        String moneyStr = ResourceUtils.hcString(R.string.invite_share_title_money);
        // A positive default, so a dialog built with this constructor alone shares immediately
        // without a network request.
        mMoney = 1;

        String amountStr = String.format(ResourceUtils.hcString(R.string.invite_share_title2), moneyStr);
        mMoneyStr = new SpannableString(amountStr);
        // The span covers the first index of moneyStr up to that index plus its length; for
        // example, money text found at index 10 with length 5 colors characters 10 to 14.
        mMoneyStr.setSpan(new ForegroundColorSpan(Color.parseColor("#fff000")), amountStr.indexOf(moneyStr), amountStr.indexOf(moneyStr) + moneyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public InviteShareDialog(Context context, double todayIncome) {
        this(context);
        // Stored before the clamp below, so a todayIncome of 0 keeps mMoney at 0 and onCreate
        // still fetches the amount, even though the text built here shows the clamped 1.
        mMoney = todayIncome;
        initCode();

        mTitle = ResourceUtils.hcString(R.string.my_invite_share_income_title);
        mTips = ResourceUtils.hcString(R.string.my_invite_share_income_tips);
        if (todayIncome <= 0) {
            todayIncome = 1;
        }
        String moneyStr = String.format("$%s", StringUtils.initOdds(todayIncome));
        String amountStr = String.format(ResourceUtils.hcString(R.string.my_invite_share_income_money), moneyStr);
        mMoneyStr = new SpannableString(amountStr);
        mMoneyStr.setSpan(new ForegroundColorSpan(Color.parseColor("#fff000")), amountStr.indexOf(moneyStr), amountStr.indexOf(moneyStr) + moneyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    //分享昨日收益
    public InviteShareDialog(Context context, double yesterdayIncome, int type) {
        this(context);
        mMoney = yesterdayIncome;
        initCode();

        mTitle = ResourceUtils.hcString(R.string.earning_yesterday);
        mTips = ResourceUtils.hcString(R.string.my_invite_share_income_tips);
        // No clamping here: 0 prints as "$0.00", and onCreate then requests the amount because
        // mMoney is not positive.
        String moneyStr = String.format("$%s", StringUtils.initOdds(yesterdayIncome));
        String amountStr = String.format(ResourceUtils.hcString(R.string.my_invite_share_income_money), moneyStr);
        mMoneyStr = new SpannableString(amountStr);
        mMoneyStr.setSpan(new ForegroundColorSpan(Color.parseColor("#fff000")), amountStr.indexOf(moneyStr), amountStr.indexOf(moneyStr) + moneyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Both the user info and its data are null-checked; if either is missing, the code stays
     * empty.
     */
    private void initCode() {
        mCode = "";
        if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData() != null) {
            mCode = UserInfoModel.getUserInfo().getData().getMyInviteCode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_friends_share);
        ButterKnife.bind(this);

        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        // The amount line stays hidden behind the loading view until share() swaps them.
        mLayoutLoading.setVisibility(View.VISIBLE);
        mTvEarn.setVisibility(View.GONE);

        mIvTopBg.setBackground(ResourceUtils.hcMipmap(R.mipmap.invite_share_top_bg));
        mTvTitle.setText(mTitle);
        mTvTips.setText(mTips);
        mTvEarn.setText(mMoneyStr);
        // A non-positive mMoney means no amount is known yet. The line is first reset to the
        // clamped default, then replaced by the fetched amount on success. On failure the default
        // stays and the card is still shared.
        if (mMoney <= 0) {
            initEarn(1);

            ShareIncomeModel.getShareIncomeMoney(new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel baseBean) {
                    ShareIncomeModel model = (ShareIncomeModel) baseBean;
                    double money = model.getData().getMoney();
                    initEarn(money);
                    share();
                }

                @Override
                public void onException(int code, String msg) {
                    share();
                }
            });
        } else {
            share();
        }
        // This is set after share() is called but before its posted capture runs, because post()
        // queues the runnable on the UI thread; in the fetch branch the callback arrives later
        // still.
        inviteFriendShareCode.setText(mCode);
    }

    /**
     * The visibility changes come first and the capture is posted, so it runs on a later turn of
     * the UI thread, after the current onCreate work. dismiss follows the capture so the layout is
     * still attached when it is drawn.
     */
    private void share() {
        mLayoutLoading.setVisibility(View.GONE);
        mTvEarn.setVisibility(View.VISIBLE);
        inviteFriendShareLayout.post(() -> {
            ScreenShotShareActivity.shareViewSystem(mContext, inviteFriendShareLayout, true);
            dismiss();
        });
    }

    /**
     * Rebuilds mMoneyStr from the income template and shows it immediately; mMoney itself is left
     * unchanged.
     */
    private void initEarn(double money) {
        // Any non-positive amount is shown as "$1.00".
        if (money <= 0) {
            money = 1;
        }
        String moneyStr = String.format("$%s", StringUtils.initOdds(money));
        String amountStr = String.format(ResourceUtils.hcString(R.string.my_invite_share_income_money), moneyStr);
        mMoneyStr = new SpannableString(amountStr);
        mMoneyStr.setSpan(new ForegroundColorSpan(Color.parseColor("#fff000")), amountStr.indexOf(moneyStr), amountStr.indexOf(moneyStr) + moneyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvEarn.setText(mMoneyStr);

    }
}
