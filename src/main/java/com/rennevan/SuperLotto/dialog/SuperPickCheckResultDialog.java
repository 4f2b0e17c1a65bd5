/*
 * Shows the outcome of checking a lotto pick against one draw. The dialog takes the draw data and
 * a pick type. It marks the outcome as won if any result carries a nonzero prize, otherwise as
 * lost. It then fills the title, tip, draw date and pick-type label, adds a row of drawn-number
 * balls, and attaches an adapter listing the user's numbers. onCreate inflates and binds the views
 * before initView writes to them. All three clickable views run their action only through the
 * triggerAd callback.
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

import com.rennevan.SuperLotto.adapter.PickDialogCheckResultAdapter;
import com.rennevan.SuperLotto.model.LottoCheckModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @Description ${选号提示的Dialog}
 * 已中奖
 * 未中奖
 */
public class SuperPickCheckResultDialog extends BaseDialog {
    @BindView(R.id.dialog_tv_pick_check_title)
    TextView dialogTvPickCheckTitle;
    @BindView(R.id.dialog_tv_pick_check_tip)
    TextView dialogTvPickCheckTip;
    @BindView(R.id.dialog_pick_close)
    ImageView dialogPickClose;
    @BindView(R.id.dialog_pick_date)
    TextView dialogPickDate;
    @BindView(R.id.dialog_pick_check_date)
    TextView dialogPickCheckDate;
    @BindView(R.id.dialog_ll_pick_check_result)
    LinearLayout dialogRvPickCheckResult;
    @BindView(R.id.dialog_tv_pick_your_num)
    TextView dialogTvPickYourNum;
    @BindView(R.id.dialog_tv_pick_check_change)
    TextView dialogTvPickCheckChange;
    @BindView(R.id.dialog_rv_pick_check_num)
    RecyclerView dialogRvPickCheckNum;
    @BindView(R.id.dialog_ll_pick_check_num)
    LinearLayout dialogLlPickCheckNum;
    @BindView(R.id.dialog_pick_check_btn)
    TextView dialogPickCheckBtn;
    @BindView(R.id.dialog_rl_pick_check)
    RelativeLayout dialogRlPickCheck;
    @BindView(R.id.dialog_iv_pick_check_result)
    ImageView dialogIvPickCheckResult;
    @BindView(R.id.dialog_tv_pick_check_type)
    TextView dialogIvPickCheckType;

    LottoCheckModel.DataBean mData;
    PickDialogCheckResultAdapter adapter;
    /**
     * Pick type chosen by the caller: 1, 2 and 3 select the straight, box 1 and box 2 labels. It
     * is separate from the won/lost state, which comes from getState.
     */
    private int mType;//pick type: 1 straight, 2 box 1, 3 box 2

    /**
     * State codes returned by getState and passed to initView, so TYPE_LOSE_PRICE equals 2.
     */
    public static final int TYPE_WIN_PRICE = 1;//已中奖
    public static final int TYPE_LOSE_PRICE = TYPE_WIN_PRICE + 1;//未中奖

    public SuperPickCheckResultDialog(Context context, LottoCheckModel.DataBean data, int type) {
        super(context);
        mData = data;
        mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super_pick_check_result);
        ButterKnife.bind(this);

        // This runs after ButterKnife.bind because initView writes into the bound view fields.
        initView(getState());
        dialogRvPickCheckNum.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 判断是已中奖 还是未中奖
     */
    private int getState() {
        // Returns a win as soon as any result has a nonzero prize. An empty results list falls
        // through to a loss.
        for (int i = 0; i < mData.getResults().size(); i++) {
            if (mData.getResults().get(i).getPrize() != 0) return TYPE_WIN_PRICE;
        }
        return TYPE_LOSE_PRICE;
    }

    public void initData() { }

    /**
     * The type argument only switches the title and tip strings. The result image and button look
     * are the same for a win and a loss.
     */
    public void initView(int type) {
        dialogTvPickCheckTitle.setText(ResourceUtils.hcString(type == TYPE_WIN_PRICE ? R.string.lotto_dialog_win_title : R.string.lotto_dialog_lose_title));
        dialogTvPickCheckTip.setText(ResourceUtils.hcString(type == TYPE_WIN_PRICE ? R.string.lotto_dialog_win_tip : R.string.lotto_dialog_lose_tip));
        dialogPickDate.setText(ResourceUtils.hcString(R.string.lotto_dialog_win_num));
        // Open time is in seconds and is scaled to milliseconds as a long. For example, 3,000,000
        // s becomes 3,000,000,000 ms, which is past the int maximum of 2,147,483,647.
        dialogPickCheckDate.setText(DateUtil.getTime(mData.getOpenTime() * 1000L, "dd/MM/yyyy"));
        dialogTvPickYourNum.setText(ResourceUtils.hcString(R.string.your_numbers));
        dialogTvPickCheckChange.setText(ResourceUtils.hcString(R.string.super_pick_dialog_result_change));
        dialogPickCheckBtn.setText(ResourceUtils.hcString(R.string.btn_confirm));
        dialogPickCheckBtn.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_medium_yellow));

        dialogIvPickCheckResult.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.super_lotto_pop_check_img_1));

        // Stays null when mType is not 1, 2 or 3.
        String pickType = null;
        if (mType == 1) {
            pickType = ResourceUtils.hcString(R.string.super_pick_type_straight);
        } else if (mType == 2) {
            pickType = ResourceUtils.hcString(R.string.super_pick_type_box_1);
        } else if (mType == 3) {
            pickType = ResourceUtils.hcString(R.string.super_pick_type_box_2);
        }
        dialogIvPickCheckType.setText(ResourceUtils.hcString(R.string.super_pick_type) + ":" + pickType);

        try {
            // An empty open code returns here, so no balls are added and the adapter is never
            // attached, which leaves the numbers list empty too.
            if (StringUtils.isEmpty(mData.getOpenCode())) return;
            // The open code is comma-separated and each piece becomes one ball. For example,
            // "3,7,12" gives three 30dp balls with 9dp right margins. Pieces are not trimmed.
            String[] result = mData.getOpenCode().split(",");
            for (String s : result) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.shape_lotto_ball_red_sel);
                textView.setText(s);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 30f), AutoSizeUtils.dp2px(mContext, 30f));
                layoutParams.rightMargin = AutoSizeUtils.dp2px(mContext, 9f);
                dialogRvPickCheckResult.addView(textView, layoutParams);
            }

            // The adapter receives the whole data bean rather than a single list.
            adapter = new PickDialogCheckResultAdapter(mContext, mData);
            dialogRvPickCheckNum.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves three ids. Each action is deferred to the triggerAd callback under its
     * own event key.
     */
    @OnClick({R.id.dialog_pick_close, R.id.dialog_pick_check_btn, R.id.dialog_tv_pick_check_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_pick_close:
                triggerAd("pick_result_search_result_tip_close", () -> dismiss());
                break;
            case R.id.dialog_pick_check_btn:
                triggerAd("pick_result_search_result_tip_confirm", () -> dismiss());
                break;
            case R.id.dialog_tv_pick_check_change:
                // The new check dialog is shown before this one is dismissed, and both use the
                // same mContext.
                triggerAd("pick_result_search_result_tip_change", () -> {
                    //返回查询
                    new SuperPickCheckDialog(mContext).show();
                    dismiss();
                });
                break;
        }
    }
}
