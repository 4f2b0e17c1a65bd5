/*
 * Shows the result of a lottery check: a win or lose title and tip, the draw date, the winning
 * numbers drawn as coloured balls, and the user's lines in a list. The constructor stores the
 * result data; onCreate binds the views, picks win or lose with getState and fills everything in
 * initView. Its buttons close the dialog, or open a new SuperLottoCheckDialog and close this one.
 */
package com.rennevan.SuperLotto.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.SuperLotto.adapter.LottoDialogCheckResultAdapter;
import com.rennevan.SuperLotto.model.LottoCheckModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SuperLottoCheckResultDialog extends BaseDialog {

    @BindView(R.id.dialog_iv_lotto_check_result)
    ImageView dialogIvLottoCheckResult;
    @BindView(R.id.dialog_lotto_close)
    ImageView dialogLottoClose;
    @BindView(R.id.dialog_lotto_date)
    TextView dialogLottoDate;
    @BindView(R.id.dialog_lotto_check_date)
    TextView dialogLottoCheckDate;
    @BindView(R.id.dialog_ll_lotto_check_result)
    LinearLayout dialogRvLottoCheckResult;
    @BindView(R.id.dialog_tv_lotto_your_num)
    TextView dialogTvLottoYourNum;
    @BindView(R.id.dialog_tv_lotto_check_change)
    TextView dialogTvLottoCheckChange;
    @BindView(R.id.dialog_ll_lotto_check_num)
    LinearLayout dialogLlLottoCheckNum;
    @BindView(R.id.dialog_rv_lotto_check_num)
    RecyclerView dialogRvLottoCheckNum;
    @BindView(R.id.dialog_lotto_check_btn)
    TextView dialogLottoCheckBtn;
    @BindView(R.id.dialog_rl_lotto_check)
    RelativeLayout dialogRlLottoCheck;
    /**
     * Result data passed in the constructor. getState and initView read it, so it must not be null
     * when the dialog is created.
     */
    LottoCheckModel.DataBean mData;
    @BindView(R.id.dialog_tv_lotto_check_title)
    TextView dialogTvLottoCheckTitle;
    @BindView(R.id.dialog_tv_lotto_check_tip)
    TextView dialogTvLottoCheckTip;
    LottoDialogCheckResultAdapter adapter;

    /**
     * Values returned by getState. initView uses them to choose between the win and lose title and
     * tip strings.
     */
    public static final int TYPE_WIN_PRICE = 1;
    public static final int TYPE_LOSE_PRICE = 2;

    public SuperLottoCheckResultDialog(Context context, LottoCheckModel.DataBean data) {
        super(context);
        mData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super_lotto_check_result);
        ButterKnife.bind(this);
        // This runs after ButterKnife.bind because initView writes to the bound views.
        initView(getState());
        dialogRvLottoCheckNum.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Returns TYPE_WIN_PRICE as soon as any result has a non-zero prize. An empty results list, or
     * all prizes at 0, gives TYPE_LOSE_PRICE.
     */
    private int getState() {
        for (int i = 0; i < mData.getResults().size(); i++) {
            if (mData.getResults().get(i).getPrize() != 0) {
                return TYPE_WIN_PRICE;
            }
        }
        return TYPE_LOSE_PRICE;
    }

    public void initView(int state) {
        dialogTvLottoCheckTitle.setText(ResourceUtils.hcString(state == TYPE_WIN_PRICE ? R.string.lotto_dialog_win_title : R.string.lotto_dialog_lose_title));
        dialogTvLottoCheckTip.setText(ResourceUtils.hcString(state == TYPE_WIN_PRICE ? R.string.lotto_dialog_win_tip : R.string.lotto_dialog_lose_tip));
        dialogLottoDate.setText(ResourceUtils.hcString(R.string.lotto_dialog_win_num));
        // openTime is scaled by 1000L and formatted as day/month/year, in the same way the check
        // dialog formats its picker dates.
        dialogLottoCheckDate.setText(DateUtil.getTime(mData.getOpenTime()*1000L,"dd/MM/yyyy"));
        dialogTvLottoYourNum.setText(ResourceUtils.hcString(R.string.your_numbers));
        dialogTvLottoCheckChange.setText(ResourceUtils.hcString(R.string.lotto_dialog_change_num));
        dialogLottoCheckBtn.setText(ResourceUtils.hcString(R.string.btn_confirm));
        dialogLottoCheckBtn.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_medium_yellow));
        dialogIvLottoCheckResult.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.super_lotto_pop_check_img_1));

        try {
            // With no open code, the method returns here, so no balls are drawn and no adapter is
            // set.
            if (StringUtils.isEmpty(mData.getOpenCode())) {
                return;
            }
            // The open code is read as "reds|blue". Each comma-separated red becomes one ball in
            // the row, in order.
            String[] checknums = mData.getOpenCode().split("\\|");
            String[] rednums = checknums[0].split(",");

            for (String redNum : rednums) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                textView.setText(redNum);
                textView.setGravity(Gravity.CENTER);
                // Each ball is 30dp square, converted with AutoSizeUtils, and has a 9dp right
                // margin to space it from the next ball.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 30), AutoSizeUtils.dp2px(mContext, 30));
                layoutParams.rightMargin = AutoSizeUtils.dp2px(mContext, 9);
                dialogRvLottoCheckResult.addView(textView, layoutParams);

            }

            // The blue number is added last with no right margin, so it ends the row.
            TextView textView = new TextView(mContext);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundResource(R.drawable.shape_lotto_ball_blue_sel);
            textView.setText(checknums[1]);
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 30), AutoSizeUtils.dp2px(mContext, 30));
            dialogRvLottoCheckResult.addView(textView, layoutParams);

            // The adapter is created from the same result data to list the user's lines. It is
            // reached only if the parsing above succeeds.
            adapter = new LottoDialogCheckResultAdapter(mContext, mData);
            dialogRvLottoCheckNum.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.dialog_lotto_close, R.id.dialog_tv_lotto_check_change, R.id.dialog_lotto_check_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_lotto_check_btn:
                triggerAd("lotto_result_search_result_tip_confirm", () -> {
                    dismiss();
                });
                break;
            case R.id.dialog_lotto_close:
                triggerAd("lotto_result_search_result_tip_close", () -> {
                    dismiss();
                });
                break;
            case R.id.dialog_tv_lotto_check_change:
                triggerAd("lotto_result_search_result_tip_change", () -> {
                    // A new check dialog is shown with the same context before this one closes.
                    SuperLottoCheckDialog superLottoCheckDialog = new SuperLottoCheckDialog(mContext);
                    superLottoCheckDialog.show();
                    dismiss();
                });
                break;
        }
    }

    public void initData() {
    }
}
