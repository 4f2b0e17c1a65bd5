/*
 * Shows the amount won, adds a bonus row when a bonus above zero is given, and closes when either
 * the continue button or the close icon is tapped. Views are bound in onCreate after the layout is
 * set.
 */
package com.rennevan.SuperLotto.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.StringUtils;

public class Super5BallWonDialog extends BaseDialog {

    /**
     * Shown as "+" followed by StringUtils.formatDouble of this amount.
     */
    private final double mWinCoin;
    /**
     * Stays 0 with the two-argument constructor, which hides the bonus row.
     */
    private double mAdvertBonus = 0;
    @BindView(R.id.dialog_win_tv_coin)
    TextView mTvCoin;
    @BindView(R.id.dialog_win_h_coin)
    TextView mHCoin;
    @BindView(R.id.dialog_win_h_tips)
    TextView mHTips;
    @BindView(R.id.dialog_win_btn)
    TextView mBtn;
    @BindView(R.id.dialog_win_title_bg)
    ImageView mTitleBg;
    @BindView(R.id.dialog_win_btn_close)
    ImageView mBtnClose;
    @BindView(R.id.container_advert_up_to)
    ViewGroup mContainerAdvertUpTo;
    @BindView(R.id.tv_advert_up_to)
    TextView mTvAdvertUpTo;

    public Super5BallWonDialog(Context context, double coin) {
        super(context);
        mWinCoin = coin;
    }

    public Super5BallWonDialog(Context context, double coin, double advertBonus) {
        super(context);
        mWinCoin = coin;
        mAdvertBonus = advertBonus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_5ball_win);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout and fails on any that is missing.
        ButterKnife.bind(this);

        mTvCoin.setText(String.format("+%s", StringUtils.formatDouble(mWinCoin)));
        mHCoin.setText(ResourceUtils.hcString(R.string.coin));
        mHTips.setText(ResourceUtils.hcString(R.string.ball_5_won_tips));
        mBtn.setText(ResourceUtils.hcString(R.string.guide_continue));
        mTitleBg.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_pop_won_title));

        // Only a positive bonus shows the row; zero or a negative value hides it.
        if (mAdvertBonus > 0) {
            mContainerAdvertUpTo.setVisibility(View.VISIBLE);
            mTvAdvertUpTo.setText("+" + StringUtils.initNum(mAdvertBonus));
        } else {
            mContainerAdvertUpTo.setVisibility(View.GONE);
        }
    }

    /**
     * Both ids lead to dismiss, so either tap closes the dialog the same way.
     */
    @OnClick({R.id.dialog_win_btn, R.id.dialog_win_btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_win_btn:
            case R.id.dialog_win_btn_close:
                dismiss();
                break;
        }
    }
}
