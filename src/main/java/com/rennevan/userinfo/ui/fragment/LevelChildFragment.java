/*
 * Builds one page of a level pager, showing one entry of a level list against the user's own level
 * data passed in the same arguments. onCreateView binds the views and reads the page index, the
 * list and the user's bean from the arguments. It then fills the level labels, a progress bar
 * whose range depends on where the user stands relative to this page, a done or undone tip, the
 * level image and a three-column grid from LevelInterestAdapter. The upgrade button goes through
 * triggerAd before posting a bus event.
 */
package com.rennevan.userinfo.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.fragment.BaseFragment;
import com.rennevan.gogoal.utils.ResIdUtil;
import com.rennevan.userinfo.model.LevelListModel;
import com.rennevan.userinfo.model.LevelModel;
import com.rennevan.userinfo.ui.adapter.LevelInterestAdapter;

import java.util.ArrayList;
import java.util.List;

public class LevelChildFragment extends BaseFragment {
    /**
     * Bundle keys read in onCreateView: the int position of this page, the serializable level
     * list, and the user's own level bean.
     */
    public static final String ACTION_TAG = "ACTION_TAG";
    public static final String ACTION_LEVEL_LIST = "ACTION_LEVEL_LIST";
    public static final String ACTION_MY_LEVEL_BEAN = "ACTION_MY_LEVEL_BEAN";
    public static final String TAG = "mytest";

    @BindView(R.id.level_tv_state_tip)
    TextView levelTvStateTip;
    @BindView(R.id.level_tv_level)
    TextView levelTvLevel;
    @BindView(R.id.level_iv_level)
    ImageView levelIvLevel;
    @BindView(R.id.level_tv_next_exp)
    TextView levelTvNextExp;
    @BindView(R.id.level_progress_bar)
    ProgressBar levelProgressBar;
    @BindView(R.id.level_tv_start_lv)
    TextView levelTvStartLv;
    @BindView(R.id.level_tv_end_lv)
    TextView levelTvEndLv;
    @BindView(R.id.level_btn_upgrade)
    TextView levelBtnUpgrade;
    @BindView(R.id.level_tv_interests_tip)
    TextView levelTvInterestsTip;
    @BindView(R.id.level_interests_rv)
    RecyclerView levelInterestsRv;
    @BindView(R.id.level_interests_layout)
    RelativeLayout levelInterestsLayout;
    @BindView(R.id.gray_cv)
    CardView grayCv;


    /**
     * The list entry this page shows, picked from mLevelList by mIndex.
     */
    private LevelListModel.DataBean mDataBean;
    private List<LevelListModel.DataBean> mLevelList;
    /**
     * The user's current level and experience, read from ACTION_MY_LEVEL_BEAN.
     */
    private LevelModel.DataBean mLevelBean;

    private int mIndex;
    private int LastLevelExp = 0;
    /**
     * The experValue of every list entry in list order, so position k holds entry k's threshold;
     * it is indexed by the user's level number below.
     */
    private List<Integer> mLastLevelExp = new ArrayList<>();
    LevelInterestAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_level_child, container, false);
        // Binding has to run before initView, which writes into the bound views.
        ButterKnife.bind(this, view);
        initView();
        if (getArguments() != null) {
            mIndex = getArguments().getInt(ACTION_TAG, 0);
            // The list arrives as a Serializable and is cast unchecked; mIndex must be a valid
            // position in it.
            mLevelList = (List<LevelListModel.DataBean>) getArguments().getSerializable(ACTION_LEVEL_LIST);
            mLevelBean = (LevelModel.DataBean) getArguments().getSerializable(ACTION_MY_LEVEL_BEAN);
            mDataBean = mLevelList.get(mIndex);
        }
        levelTvLevel.setText(String.format("Lv %s", mDataBean.getLevel()));
        levelTvStartLv.setText(String.format("Lv%s", mLevelBean.getLevel()));
        levelTvEndLv.setText(String.format("Lv%s", mDataBean.getLevel()));
        Log.e(TAG, "onCreateView: " + System.currentTimeMillis());


        // Copies each entry's threshold so it can be looked up by the user's level number.
        if (mLevelList.size() != 0) {
            for (int i = 0; i < mLevelList.size(); i++) {
                int experValue = mLevelList.get(i).getExperValue();

                mLastLevelExp.add(experValue);

            }
        }

        // Case 1, this page's threshold is above the user's experience. With thresholds [0, 100,
        // 300, 600], user level 1 with 150 exp and page index 3, the text shows 450 to go, the
        // start threshold is entry 1's 100, bar max is 600 - 100 = 500 and progress is 150 - 100 =
        // 50.
        if (mDataBean.getExperValue() - mLevelBean.getExper() > 0) {
            levelTvNextExp.setText(ResourceUtils.hcString(R.string.level_this_until,
                    (mDataBean.getExperValue() - mLevelBean.getExper())));

            // Reads the threshold at the position equal to the user's level, so the bar runs from
            // that threshold up to this page's.
            int nextlevelBean = mLastLevelExp.get(mLevelBean.getLevel());


            levelProgressBar.setMax(mLevelList.get(mIndex).getExperValue() - nextlevelBean);

            levelProgressBar.setProgress((mLevelBean.getExper() - nextlevelBean));

        } else if (mLevelBean.getLevel() == mLevelList.size() - 1) {

            // Case 2, the user has reached this page's threshold and holds the last level in the
            // list; the end label shows the user's level and the bar is drawn full as 1 of 1.
            levelTvNextExp.setText(ResourceUtils.hcString(R.string.level_max_reach));

            levelTvEndLv.setText(String.format("Lv%s", mLevelBean.getLevel()));

            levelProgressBar.setMax(1);
            levelProgressBar.setProgress(1);
        } else {
            // Case 3, the user has reached this page's threshold but is below the last level, so
            // the bar spans from this entry to the next. With thresholds [0, 100, 300, 600], page
            // index 1 and 150 exp, max is 300 - 100 = 200 and progress is 50, with labels for this
            // level and the one after.
            levelTvNextExp.setText(ResourceUtils.hcString(R.string.level_next_until,
                    (mLevelBean.getNextLevelExpert() - mLevelBean.getExper())));
            levelTvStartLv.setText(String.format("Lv%s", mDataBean.getLevel()));
            levelTvEndLv.setText(String.format("Lv%s", mDataBean.getLevel() + 1));

            levelProgressBar.setMax(mLevelList.get(mIndex + 1).getExperValue() - mLevelList.get(mIndex).getExperValue());

            levelProgressBar.setProgress((mLevelBean.getExper() - mLevelList.get(mIndex).getExperValue()));
        }

        // A page counts as done when the user's level is at least this page's level; grayCv is
        // shown only for pages not yet reached.
        if (mLevelBean.getLevel() >= mDataBean.getLevel()) {
            levelTvStateTip.setBackground(ResourceUtils.hcDrawable(R.mipmap.my_level_done));
            levelTvStateTip.setText(ResourceUtils.hcString(R.string.level_done));
            grayCv.setVisibility(View.GONE);
        } else {
            levelTvStateTip.setBackground(ResourceUtils.hcDrawable(R.mipmap.my_level_undone));
            levelTvStateTip.setText(ResourceUtils.hcString(R.string.level_undone));
            grayCv.setVisibility(View.VISIBLE);
        }
        // Looks up the image id by name, so level 3 resolves the mipmap named level_lv3.
        int level_lv = ResIdUtil.mipmap(mContext, "level_lv" + mDataBean.getLevel());
        levelIvLevel.setImageDrawable(ResourceUtils.hcMipmap(level_lv));
        // The click goes through BaseFragment.triggerAd with the key my_level_upgrade, handing it
        // a callback that posts an empty string on the LEVEL_UPGRADE_BTN bus channel.
        levelBtnUpgrade.setOnClickListener(view1 -> triggerAd("my_level_upgrade",
                () -> LiveEventBus.get("LEVEL_UPGRADE_BTN").post("")));

        //init RecycleView.
        initRecycleView();

        return view;
    }

    /**
     * Sets the labels on this page's own bound views.
     */
    private void initView() {
        levelTvInterestsTip.setText(ResourceUtils.hcString(R.string.level_privileges));
        levelBtnUpgrade.setText(ResourceUtils.hcString(R.string.level_upgrade));
    }

    /**
     * Must run after mDataBean is set, because the adapter is built from it.
     */
    private void initRecycleView() {
        // Anonymous subclass, needed only so canScrollVertically can return false.
        GridLayoutManager grid = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //Disable vertical scrolling.
                return false;
            }
        };
        levelInterestsRv.setLayoutManager(grid);
        adapter = new LevelInterestAdapter(mContext, mDataBean);
        levelInterestsRv.setAdapter(adapter);
    }
}
