/*
 * Dialog that shows the outcome of a number check: the draw's winning numbers, its time and issue,
 * the pick type and per-row results through Super5BallDialogCheckResultAdapter. It is built with
 * the response data and the type from Super5BallCheckDialog, and onCreate fills the views through
 * initView using the win or lose state from getState. Each button acts only inside its triggerAd
 * callback, either closing this dialog or opening a fresh check dialog.
 */
package com.rennevan.SuperLotto.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.SuperLotto.adapter.Super5BallDialogCheckResultAdapter;
import com.rennevan.SuperLotto.model.LottoCheckModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.ui.views.MaxHeightRecyclerView;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class Super5BallCheckResultDialog extends BaseDialog {
    @BindView(R.id.dialog_check_result_close)
    ImageView dialogCheckResultClose;
    @BindView(R.id.dialog_check_result_tv_title)
    TextView dialogCheckResultTvTitle;
    @BindView(R.id.dialog_check_result_tv_type)
    TextView dialogCheckResultTvType;
    @BindView(R.id.dialog_check_result_tv_tip)
    TextView dialogCheckResultTvTip;
    @BindView(R.id.dialog_check_result_iv_img)
    ImageView dialogCheckResultIvImg;
    @BindView(R.id.dialog_check_result_iv_tip)
    ImageView dialogCheckResultIvTip;
    @BindView(R.id.dialog_check_result_tv_win_time)
    TextView dialogCheckResultTvWinTime;
    @BindView(R.id.dialog_check_result_tv_win_draw)
    TextView dialogCheckResultTvWinDraw;
    @BindView(R.id.dialog_check_result_tv_your_num_tip)
    TextView dialogCheckResultTvYourNumTip;
    @BindView(R.id.dialog_check_result_win_num)
    LinearLayout dialogCheckResultWinNum;
    @BindView(R.id.dialog_check_result_rv)
    MaxHeightRecyclerView dialogCheckResultRv;
    @BindView(R.id.dialog_check_result_tv_change)
    TextView dialogCheckResultTvChange;
    @BindView(R.id.dialog_check_confirm_btn)
    TextView dialogCheckConfirmBtn;

    /**
     * Values returned by getState and tested by initView.
     */
    public final static int TYPE_WIN_PRICE = 1;
    public final static int TYPE_LOSE_PRICE = 2;

    Super5BallDialogCheckResultAdapter adapter;

    /**
     * Pick type from the check dialog, 1 to 3; it picks the type label and how many winning
     * numbers stay fully opaque.
     */
    private int mType;

    LottoCheckModel.DataBean mData;

    public Super5BallCheckResultDialog(Context context, LottoCheckModel.DataBean data, int type) {
        super(context);
        mData = data;
        mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super5ball_check_result);
        ButterKnife.bind(this);
        initView(getState());
        dialogCheckResultRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Scans the results in order and returns win at the first nonzero prize; an empty result list
     * gives TYPE_LOSE_PRICE.
     */
    private int getState() {
        for (int i = 0; i < mData.getResults().size(); i++) {
            if (mData.getResults().get(i).getPrize() != 0) {
                return TYPE_WIN_PRICE;
            }
        }
        return TYPE_LOSE_PRICE;
    }

    public void initData() {

    }

    /**
     * Each tip, colour and image choice forks on state: TYPE_WIN_PRICE takes the first option and
     * any other value the second. The open time arrives in seconds and is multiplied by 1000 for
     * milliseconds.
     */
    public void initView(int state) {
        dialogCheckResultTvTitle.setText(ResourceUtils.hcString(R.string.lotto_dialog_check_title));
        dialogCheckResultTvTip.setText(ResourceUtils.hcString(state == TYPE_WIN_PRICE ? R.string.ball_5_check_result_win_tip : R.string.ball_5_check_result_lose_tip));
        dialogCheckResultTvTip.setTextColor(Color.parseColor(state == TYPE_WIN_PRICE ? "#21bd46" : "#85b1cc"));
        dialogCheckResultIvImg.setImageResource(state == TYPE_WIN_PRICE ? R.mipmap.img_pop_check_1 : R.mipmap.img_pop_check_2);
        dialogCheckResultIvTip.setBackgroundColor(Color.parseColor(state == TYPE_WIN_PRICE ? "#21bd46" : "#85b1cc"));
        dialogCheckResultTvWinTime.setText(ResourceUtils.hcString(R.string.ball_5_winning_nums_title, DateUtil.getTimeForMonthDayHourMinTime(mContext, mData.getOpenTime() * 1000L)));
        dialogCheckResultTvWinDraw.setText(ResourceUtils.hcString(R.string.ball_5_draw_h_draw) + " " + mData.getIssue());
        // 你的号码：
        dialogCheckResultTvYourNumTip.setText(ResourceUtils.hcString(R.string.your_numbers));
        dialogCheckResultTvChange.setText(ResourceUtils.hcString(R.string.ball_5_check_result_change_tip));
        dialogCheckConfirmBtn.setText(ResourceUtils.hcString(R.string.btn_confirm));
        dialogCheckConfirmBtn.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_btn_blue_bg));
        dialogCheckConfirmBtn.setPadding(0, 0, 0, AutoSizeUtils.dp2px(mContext, 15));
        String pickType = null;
        if (mType == 1) {
            pickType = ResourceUtils.hcString(R.string.ball_5_lucky_5);
        } else if (mType == 2) {
            pickType = ResourceUtils.hcString(R.string.ball_5_straight_2);
        } else if (mType == 3) {
            pickType = ResourceUtils.hcString(R.string.ball_5_straight_3);
        }
        dialogCheckResultTvType.setText(ResourceUtils.hcString(R.string.super_pick_type) + ": " + pickType);
        // An empty open code returns early, so no number balls are added and no result adapter is
        // attached; an exception anywhere in this block is printed and stops the remaining steps
        // the same way.
        try {
            if (StringUtils.isEmpty(mData.getOpenCode())) return;
            String[] nums = mData.getOpenCode().split(",");
            // Position of the current ball; with type 2 the first two stay opaque and the rest
            // drop to half alpha, so for five numbers positions 2 to 4 are dimmed, while type 3
            // dims from position 3 and type 1 dims none.
            int count = 0;
            for (String num : nums) {
                TextView number = new TextView(mContext);
                number.setTextColor(Color.parseColor("#ff4d00"));
                number.setBackgroundResource(R.mipmap.img_win_number_bg);
                // Dim the numbers beyond the ones that count for straight 2 / straight 3
                if (mType == 2 && count >= 2) {
                    number.setAlpha(0.5f);
                } else if (mType == 3 && count >= 3) {
                    number.setAlpha(0.5f);
                }
                number.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
                number.setText(num);
                number.setGravity(Gravity.CENTER);
                // Each ball is a 34dp square with 4dp spacing on its right, laid out left to right
                // in the winning-number row.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 34), AutoSizeUtils.dp2px(mContext, 34));
                layoutParams.rightMargin = AutoSizeUtils.dp2px(mContext, 4);
                dialogCheckResultWinNum.addView(number, layoutParams);
                count++;
            }
            adapter = new Super5BallDialogCheckResultAdapter(mContext, mData);
            dialogCheckResultRv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.dialog_check_result_close, R.id.dialog_check_result_tv_change,R.id.dialog_check_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_check_result_close:
                triggerAd("ball5_result_search_result_tip_close", () -> dismiss());
                break;
            case R.id.dialog_check_confirm_btn:
                triggerAd("ball5_result_search_result_tip_confirm", () -> dismiss());
                break;
            // After the ad callback, a new check dialog opens starting over on the first type with
            // one empty row, and only then does this dialog close.
            case R.id.dialog_check_result_tv_change:
                triggerAd("ball5_result_search_result_tip_change", () -> {
                    new Super5BallCheckDialog(mContext).show();
                    dismiss();
                });
                break;
        }
    }
}
