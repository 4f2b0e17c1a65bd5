/*
 * Shows the draw results for one issue. onCreate binds the views, starts
 * TreasureDrawResultsPresenter with the issue id from the intent, prepares the participants list
 * and sets the static labels. The presenter hands its result to updateData, which fills in the
 * seed time, value, source and title, and attaches a participants adapter built from the orders.
 * The back button only finishes the activity.
 */
package com.rennevan.treasure.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.treasure.model.TreasureDrawResultsModel;
import com.rennevan.treasure.presenter.TreasureDrawResultsPresenter;
import com.rennevan.treasure.ui.adapter.TreasureParticipantsRvAdapter;

public class TreasureDrawResultsActivity extends BaseActivity implements BaseView {

    /**
     * Intent extra key for the issue id, read as an int.
     */
    public final static String ACTION_ISSUE_ID = "ACTION_ISSUE_ID";

    @BindView(R.id.layout_success)
    LinearLayout   mLayoutSuccess;
    @BindView(R.id.treasure_draw_results_tv_time)
    TextView       mTvTime;
    @BindView(R.id.treasure_draw_results_tv_index)
    TextView       mTvIndex;
    @BindView(R.id.treasure_draw_results_tv_source)
    TextView       mTvSource;
    @BindView(R.id.treasure_draw_results_rv_participants)
    RecyclerView   mRvParticipants;
    @BindView(R.id.treasure_draw_results_h_nasdaq_index)
    TextView mTvIndexTitle;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this,false);
        setContentView(R.layout.activity_treasure_draw_results);
        ButterKnife.bind(this);

        TreasureDrawResultsPresenter drawResultsPresenter = new TreasureDrawResultsPresenter(this, includeStateLayout, mLayoutSuccess);
        // A missing extra falls back to issue id 0.
        drawResultsPresenter.getTreasureProductInfo(getIntent().getIntExtra(ACTION_ISSUE_ID, 0));
        // The layout manager is set here so the list can lay out once updateData supplies an
        // adapter.
        mRvParticipants.setLayoutManager(new LinearLayoutManager(this));

        // The two arrays pair up by position: the first view id gets the first string, and so on.
        // Both arrays must stay the same length and order.
        ResourceUtils.batchSetString(this,
                new int[]{
                        R.id.tv_title,
                        R.id.treasure_draw_results_h_nasdaq_index,
                        R.id.treasure_draw_results_h_time,
                        R.id.treasure_draw_results_h_index,
                        R.id.treasure_draw_results_h_source,
                        R.id.treasure_draw_results_h_participants_title},
                new int[]{
                        R.string.treasure_draw_results_title,
                        R.string.treasure_draw_results_nasdaq_index,
                        R.string.treasure_draw_results_time,
                        R.string.treasure_draw_results_index,
                        R.string.treasure_draw_results_soucce,
                        R.string.treasure_draw_results_participants_title
                });
    }

    @OnClick(R.id.exchange_record_btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // The cast assumes the presenter delivers a TreasureDrawResultsModel.
        TreasureDrawResultsModel drawResultsModel = (TreasureDrawResultsModel) baseBean;
        // The seed time is multiplied by 1000L to turn seconds into milliseconds as a long
        // product. For example, 90 seconds becomes 90000 ms.
        mTvTime.setText(DateUtil.getTime(drawResultsModel.getData().getOpenSeedTime() * 1000L));
        mTvIndex.setText(drawResultsModel.getData().getOpenSeedValue());
        mTvSource.setText(drawResultsModel.getData().getOpenSeedFrom());
        // Each update builds a new adapter over the orders, using the draw-results row type.
        TreasureParticipantsRvAdapter adapter = new TreasureParticipantsRvAdapter(mContext, drawResultsModel.getData().getOrders(), TreasureParticipantsRvAdapter.TYPE_DRAW_RESULTS_PARTICIPANTS);
        mRvParticipants.setAdapter(adapter);
        mTvIndexTitle.setText(drawResultsModel.getData().getOpenSeedTitle());
    }
}
