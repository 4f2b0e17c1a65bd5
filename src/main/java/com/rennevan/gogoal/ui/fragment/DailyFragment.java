/*
 * Shows the daily mission screen. MissionDailPresenter loads the data, and updateData then fills a
 * list of day missions, a segmented progress bar for today's energy, and a row of milestone prizes
 * with target values. A milestone prize can be claimed when today's energy has reached its target
 * and its status is 1. It opens a PrizeDialog and sends the receive request once the dialog is
 * dismissed. A day mission reports completion through the adapter listener, which sends the
 * request at once. Each load also updates the member info and posts events for the main screen's
 * coins and the read count.
 */
package com.rennevan.gogoal.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.MissionDailyModel.DataBean;
import com.rennevan.gogoal.model.MissionDailyModel.DataBean.DayBean;
import com.rennevan.gogoal.model.MissionDailyModel.DataBean.TopBean;
import com.rennevan.gogoal.presenter.MissionDailPresenter;
import com.rennevan.gogoal.ui.adapter.MissionDailyRvAdapter;
import com.rennevan.gogoal.ui.dialog.PrizeDialog;
import com.rennevan.gogoal.ui.views.StrokeTextView;
import com.rennevan.gogoal.utils.GlideUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 每日任务
 */
public class DailyFragment extends BaseFragment implements BaseView, MissionDailyRvAdapter.OnMissionCompletedListener {
    @BindView(R.id.fragment_daily_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.fragment_daily_rv)
    RecyclerView mRv;

    @BindView(R.id.fragment_daily_tv_progress)
    TextView mTvProgress;
    @BindView(R.id.fragment_daily_tv_max)
    TextView mTvMax;

    @BindView(R.id.include_empty_layout)
    LinearLayout includeEmptyLayout;
    @BindView(R.id.include_empty_tv_title)
    TextView includeEmptyTvHint;
    @BindView(R.id.include_error_btn_retry_two)
    TextView includeErrorBtnRetryTwo;
    @BindView(R.id.include_error_layout)
    RelativeLayout includeErrorLayout;
    @BindView(R.id.include_error_layout_error)
    LinearLayout includeErrorLayoutError;
    @BindView(R.id.include_error_layout_no_network)
    RelativeLayout includeErrorLayoutNoNetwork;
    @BindView(R.id.include_error_tv_hint)
    TextView includeErrorTvHint;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.fragment_daily_progress_view)
    ProgressBar mProgressView;
    @BindView(R.id.daily_progress_item_prize_layout)
    LinearLayout mLayoutPrizeItem;
    @BindView(R.id.daily_progress_item_progress_layout)
    LinearLayout mLayoutProgressItem;

    private Unbinder unbinder;
    private MissionDailPresenter mPresenter;
    private PrizeDialog mPrizeDialog;
    /**
     * Target of the last top milestone, shown as the denominator after today's energy.
     */
    private int mMaxTargetValue;
    /**
     * Milestones from the latest load, which viewClick and the click listeners read.
     */
    private List<TopBean> mTopBeans;

    private final int INIT = 0;
    private final int DONE = 1;
    private final int RECEIVE = 2;
    /**
     * Today's energy from the latest load; every reached-or-not check compares against it.
     */
    private float mTodayEnergy;

    public static Fragment getInstance() {
        return new DailyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mission_daily, container, false);
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new MissionDailPresenter(this, includeStateLayout, mRefresh);
        // The first load passes false; pull-to-refresh passes true.
        mPresenter.getMissionDailyList(false);
        mRefresh.setOnRefreshListener((RefreshLayout r) -> {
            // A true result stops the spinner at once; otherwise stopping it is left to updateData
            // or the failure callbacks, which each call finishRefresh.
            if (mPresenter.getMissionDailyList(true))
                mRefresh.finishRefresh();
        });
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fills the points label, looking the view up through the host activity.
        ResourceUtils.batchSetString(getActivity(), new int[]{R.id.daily_points},new int[]{R.string.mission_daily_progress_points});
        return view;
    }

    @Override
    public void updateData(BaseModel baseBean) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        // ButterKnife unbind clears the bound views, so a response that arrives after
        // onDestroyView is ignored here.
        if (baseBean != null && mRv != null) {
            DataBean data = (DataBean) baseBean.getData();
            mTodayEnergy = data.getTodayEnergy();
            // Stores the returned member info and tells the main screen to refresh its coin
            // display.
            MemberInfoBean.updateUserInfo(data.getMemberInfo());
            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");//更新主界面数据
            List<DayBean> day = data.getDay();
            // A new adapter is built on every load, so a refresh replaces the day list instead of
            // appending to it.
            MissionDailyRvAdapter mAdapter = new MissionDailyRvAdapter(getContext(), day, 1);
            mAdapter.setOnMissionCompletedListener(this);
            mRv.setAdapter(mAdapter);
            // Starts with the day missions whose status is 1; claimable milestones are added in
            // the loop below, and the total is posted at the end.
            int readCount =  0;
            for (DayBean dayBean : data.getDay()) {
                if (dayBean.getStatus() == 1) {
                    readCount++;
                }
            }

            mTopBeans = data.getTop();
            // Sets up the progress bar before the milestone rows are built, using only target
            // values and today's energy, not status.
            handleTopMissions(mTopBeans);

            //累加进度条
            mLayoutProgressItem.removeAllViews();
            // Both rows are cleared first, so repeated loads do not add extra columns.
            mLayoutPrizeItem.removeAllViews();
            // Each milestone adds one weight-1 column to the progress-number row and one to the
            // prize row, so the columns line up across the two rows.
            for (int i = 0; i < data.getTop().size(); i++) {
                TopBean topBean = mTopBeans.get(i);
                LinearLayout progressLayout = new LinearLayout(mContext);
                progressLayout.setOrientation(LinearLayout.VERTICAL);

                LinearLayout.LayoutParams progressParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                mLayoutProgressItem.addView(progressLayout, progressParam);

                RelativeLayout relativeLayout = new RelativeLayout(mContext);
                LinearLayout.LayoutParams prizeParam = new LinearLayout.LayoutParams(0, AutoSizeUtils.dp2px(mContext,60), 1);
                mLayoutPrizeItem.addView(relativeLayout, prizeParam);

                RelativeLayout prizeLayout = new RelativeLayout(mContext);
                RelativeLayout.LayoutParams prizeRlParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AutoSizeUtils.dp2px(mContext,60));
                prizeRlParam.addRule(RelativeLayout.ALIGN_PARENT_END);
                // The prize cell sits at the end of its column, under the target number, which
                // also has end gravity.
                relativeLayout.addView(prizeLayout, prizeRlParam);


                // Marks a milestone whose target has been reached as claimable on this copy only;
                // the server's status is changed by missionReceive.
                if (data.getTodayEnergy() >= topBean.getTragetValue() && topBean.getStatus() == 0) {
                    topBean.setStatus(1);
                }

                ImageView img = new ImageView(mContext);
                img.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.index_pop_mission_img_bg));
                ObjectAnimator animator = ObjectAnimator.ofFloat(img, "rotation", 0f, 360f);
                animator.setDuration(6000);
                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatCount(ValueAnimator.INFINITE);
                // The glow turns a full circle every 6 seconds, repeats forever, and is visible
                // only for claimable milestones.
                animator.start();

                RelativeLayout.LayoutParams imgParam = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext,70), ViewGroup.LayoutParams.WRAP_CONTENT);
                imgParam.addRule(RelativeLayout.CENTER_IN_PARENT);
                prizeLayout.addView(img, imgParam);
                if (topBean.getStatus() != 1) {
                    img.setVisibility(View.INVISIBLE);
                }

                ImageView prizeImg = new ImageView(mContext);
                GlideUtil.setImage(mContext, prizeImg, topBean.getPrizeItemPic());
                RelativeLayout.LayoutParams photoLayout = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext,32), AutoSizeUtils.dp2px(mContext,32));
                photoLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
                // A per-column id, offset by 100, lets the count label align to this image inside
                // the same RelativeLayout.
                prizeImg.setId(i + 100);
                prizeLayout.addView(prizeImg, photoLayout);

                TextView prizeNum;
                TextView progressNum = new TextView(mContext);

                // Three looks: reached with status 1 is claimable, gets stroked text and counts
                // toward readCount; reached with any other status is faded; not yet reached keeps
                // stroked text with a white target number.
                if (mTodayEnergy >= topBean.getTragetValue() && topBean.getStatus() == 1) {
                    readCount++;
                    prizeNum = new StrokeTextView(mContext);
                    ((StrokeTextView) prizeNum).setBorderColor(Color.parseColor("#e96623"), Color.WHITE);
                    progressNum.setTextColor(Color.parseColor("#feec01"));
                } else if (mTodayEnergy >= topBean.getTragetValue()) {
                    prizeNum = new TextView(mContext);
                    // ImageView.setAlpha(int) takes 0 to 255, so 100 dims the prize image to about
                    // 40 percent.
                    prizeImg.setAlpha(100);
                    progressNum.setTextColor(Color.parseColor("#50ffffff"));
                    prizeNum.setTextColor(Color.parseColor("#90ffffff"));
                } else {
                    prizeNum = new StrokeTextView(mContext);
                    progressNum.setTextColor(Color.WHITE);
                    ((StrokeTextView) prizeNum).setBorderColor(Color.parseColor("#e96623"), Color.WHITE);
                }
                prizeNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext,15));
                RelativeLayout.LayoutParams prizeNumParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                prizeNumParam.addRule(RelativeLayout.ALIGN_END, prizeImg.getId());
                prizeNumParam.addRule(RelativeLayout.ALIGN_BOTTOM, prizeImg.getId());
                // The label is pinned to the image's bottom-right corner, so the count overlaps
                // the icon.
                prizeNumParam.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                prizeNum.setText(String.format("%s", topBean.getPrizeItemNum()));
                prizeLayout.addView(prizeNum, prizeNumParam);

                progressNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext,15));
                progressNum.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams progressNumParam = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext,30), ViewGroup.LayoutParams.WRAP_CONTENT);
                progressNumParam.rightMargin = AutoSizeUtils.dp2px(mContext,8);
                progressNumParam.gravity = Gravity.END;
                progressNum.setText(String.format("%s", topBean.getTragetValue()));
                progressLayout.addView(progressNum, progressNumParam);

                // The whole column and the prize cell both open the claim dialog;
                // clickReceivePrize ignores taps that cannot be claimed.
                progressLayout.setOnClickListener(v -> clickReceivePrize(topBean));
                prizeLayout.setOnClickListener(v -> clickReceivePrize(topBean));
            }

            // The total counts day missions with status 1 plus claimable milestones.
            LiveEventBus.get("MISSION_DAILY_READ_EVENT").post(readCount);
        }
    }

    /**
     * Acts only for a reached milestone with status 1. The receive request goes out when the
     * dialog is dismissed, so closing the dialog claims the prize.
     */
    private void clickReceivePrize(TopBean topBean){
        if (mTodayEnergy >= topBean.getTragetValue() && topBean.getStatus() == 1) {
            mPrizeDialog = new PrizeDialog(mContext, topBean.getPrizeItemPic(), topBean.getPrizeText());
            mPrizeDialog.setOnDismissListener(dialog -> mPresenter.missionReceive(topBean.getRecordId(), topBean.getPrizeText()));
            mPrizeDialog.show();
        }
    }

    /**
     * Does the same as clickReceivePrize for the first milestone only; mTopBeans must already be
     * loaded and non-empty, or get(0) throws.
     */
    public void viewClick(View view) {
        TopBean topBean = mTopBeans.get(0);
        if (mTodayEnergy >= topBean.getTragetValue() && topBean.getStatus() == 1) {
            mPrizeDialog = new PrizeDialog(mContext, topBean.getPrizeItemPic(), topBean.getPrizeText());
            mPrizeDialog.setOnDismissListener(dialog -> mPresenter.missionReceive(topBean.getRecordId(), topBean.getPrizeText()));
            mPrizeDialog.show();
        }
    }

    /**
     * Assumes the milestones are in ascending target order: the last one is taken as the maximum,
     * and the search from the end finds the highest target reached.
     */
    private void handleTopMissions(List<TopBean> tops){
        // With no milestones the bar and labels keep their previous values.
        if (tops.isEmpty()){
            return;
        }
        //完成最高的目标进度值
        mMaxTargetValue = tops.get(tops.size() - 1).getTragetValue();
        // The bar's maximum is 100 plus 10 per milestone; with three milestones it is 130, split
        // into three steps of about 43.3.
        mProgressView.setMax(tops.size() * 10 + 100);
        mTvProgress.setText(String.valueOf((int) mTodayEnergy));
        mTvMax.setText("/" + mMaxTargetValue);

        //已完成任务
        int i;
        // Walks down from the highest target, so i ends at the last target reached, or -1 when
        // none is reached.
        for (i = tops.size() - 1; i >= 0; i--) {
            if (mTodayEnergy >= tops.get(i).getTragetValue()) {
                break;
            }
        }
        //总进度条分段
        float step = mProgressView.getMax() / (float) tops.size();

        //默认进度条
        if (i == -1) {
            float x = 100 / (float) (tops.size());
            float a = x / tops.get(0).getTragetValue();
            float v = a * mTodayEnergy;
            mProgressView.setProgress((int) v);
        } else if (i == tops.size() - 1) {
            // All targets reached fills the bar completely.
            mProgressView.setProgress(tops.size() * 10 + 100);
        } else {
            // Between targets i and i+1, the fill is the steps already passed plus a share of the
            // next step, minus 8. With targets 10, 30 and 60 and energy 40: i is 1, leftStep is
            // 43.3/30 = 1.44, f is 14 - 8 = 6, middle is 6 + 86.7 = 92.7, and the progress is 92.
            float leftStep = step / (tops.get(i + 1).getTragetValue() - tops.get(i).getTragetValue());
            float f = (int) ((mTodayEnergy - tops.get(i).getTragetValue()) * leftStep) - 8;
            float middle = f + (i + 1) * step;
            mProgressView.setProgress((int) middle);
        }
    }

    @Override
    public void onHttpException(String msg) {
        // Only stops the spinner; no message is shown, unlike the list fragments.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
    }

    @Override
    public void onRefreshFailure(String msg) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views, which updateData checks for null before using them.
        unbinder.unbind();
    }

    @Override
    public void completed(DayBean dayBean) {
        mPrizeDialog = new PrizeDialog(mContext, dayBean.getPrizeItemPic(), dayBean.getPrizeText());
        mPrizeDialog.show();
        mPresenter.missionReceive(dayBean.getRecordId(), dayBean.getPrizeText());
    }

    @Override
    public void finishActivity() {
        if (getActivity() != null){
            getActivity().finish();
        }
    }
}
