/*
 * A dialog that lists the user's bet numbers for one treasure issue. It shows the issue number and
 * how many draws were bought, with that count highlighted in orange, and fills a vertical list
 * from the model's purchases. It takes the model in its constructor, fills the views once in
 * onCreate, and dismisses itself on either close or confirm.
 */
package com.rennevan.treasure.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.treasure.model.TreasureDetailModel;
import com.rennevan.treasure.ui.adapter.TreasureMyDrawsRvAdapter;

/**
 * Description:我的所有投注号码
 */

public class TreasureMyDrawsDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.treasure_tv_issue)
    TextView mTvIssue;
    @BindView(R.id.treasure_tv_items)
    TextView mTvItems;
    @BindView(R.id.treasure_my_draws_rv)
    RecyclerView mTvMyDraws;
    @BindView(R.id.treasure_btn_confirm)
    TextView mBtnConfirm;

    /**
     * Fixed at construction; onCreate reads the issue, buy count and purchase list from it, so it
     * must not be null.
     */
    private final TreasureDetailModel mDataBean;

    public TreasureMyDrawsDialog(Context context, TreasureDetailModel treasureDetailModel) {
        super(context);
        mDataBean = treasureDetailModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_treasure_my_draw_num);
        ButterKnife.bind(this);
        mTvTitle.setText(ResourceUtils.hcString(R.string.treasure_my_draws));
        mBtnConfirm.setText(ResourceUtils.hcString(R.string.btn_confirm));
        // Issue shows as "No." followed by the issue value, for example No.1024.
        mTvIssue.setText(String.format("No.%s", mDataBean.getIssue()));
        // The count is turned into a string once and used twice: it is put into the localized
        // sentence and then used again to find the part to color. If the count is 5, the "5"
        // inside the resulting sentence is painted orange.
        String bunNum = String.format("%s", mDataBean.getBuyNum());
        String itemsText = ResourceUtils.hcString(R.string.treasure_my_draws_items, bunNum);
        StringUtils.setTextOtherColor(mTvItems, itemsText, bunNum, Color.parseColor("#ff4d00"));

        mTvMyDraws.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the model's purchase list as it is, with one row per entry.
        TreasureMyDrawsRvAdapter myDrawsRvAdapter = new TreasureMyDrawsRvAdapter(mContext, mDataBean.getMyBuy());
        mTvMyDraws.setAdapter(myDrawsRvAdapter);

    }

    @OnClick({R.id.btn_close, R.id.treasure_btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the close icon and the confirm button simply dismiss, and other ids fall
            // through to do nothing.
            case R.id.btn_close:
            case R.id.treasure_btn_confirm:
                dismiss();
                break;
            default:
                break;
        }
    }
}
