/*
 * Shows one page of pick lines for a number game. onCreateView reads a line count and a tag from
 * the arguments, seeds the RecyclerView adapter with that many empty lines, and listens on a
 * shared LiveEventBus channel, applying an event to the adapter only when the event's fragment
 * type equals this page's tag. The tag also decides whether the top header row shows and which
 * analytics event a lucky-dip tap logs. The choose buttons open SuperPickChooseNumbersActivity
 * with the current lines and the tag. getNumbers, getAdapter and getRv hand out fields that
 * onCreateView sets, so they are only usable after the view has been created.
 */
package com.rennevan.SuperLotto.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.SuperLotto.activity.SuperPickChooseNumbersActivity;
import com.rennevan.SuperLotto.adapter.SuperPickLinesRvAdapter;
import com.rennevan.SuperLotto.model.ChooseNumbersEventModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.fragment.BaseFragment;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SuperPickPagerFragment extends BaseFragment {

    /**
     * Argument key for how many empty lines the adapter starts with.
     */
    public static final String ACTION_LINES = "ACTION_LINES";
    /**
     * Argument key for the tag that selects this page's behaviour and filters bus events; the code
     * compares it with "FRAGMENT_TAG_STRAIGHT", "FRAGMENT_TAG_BOX_3WAY" and
     * "FRAGMENT_TAG_BOX_6WAY".
     */
    public static final String ACTION_FRAGMENT_TAG = "ACTION_FRAGMENT_TAG";

    private View mView;
    @BindView(R.id.fragment_pick_pager_tv_1st)
    TextView mTv1st;
    @BindView(R.id.fragment_pick_pager_tv_2an)
    TextView mTv2an;
    @BindView(R.id.fragment_pick_pager_tv_3rd)
    TextView mTv3rd;
    @BindView(R.id.fragment_pick_pager_rv)
    RecyclerView mRv;
    @BindView(R.id.fragment_pick_pager_layout_top)
    LinearLayout mLayoutTop;

    /**
     * Defaults used only when the fragment has no arguments bundle. Bundle.getInt gives 0 for an
     * absent key, so a bundle without ACTION_LINES starts with no lines.
     */
    private int mLines = 1;
    private String mFragmentTag = "FRAGMENT_TAG_STRAIGHT";

    private SuperPickLinesRvAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_super_pick_pager, container, false);
        // Binding must run before mRv and mLayoutTop are touched below, since ButterKnife fills
        // those fields here.
        ButterKnife.bind(this, mView);
        if (getArguments() != null) {
            mLines = getArguments().getInt(ACTION_LINES);
            mFragmentTag = getArguments().getString(ACTION_FRAGMENT_TAG);
        }

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // One empty inner list per line, for example mLines = 3 gives [[], [], []]; the adapter
        // receives this list together with the tag.
        List<List<Integer>> initList = new ArrayList<>();
        for (int i = 0; i < mLines; i++) {
            initList.add(new ArrayList<>());
        }
        mAdapter = new SuperPickLinesRvAdapter(mContext, initList, mFragmentTag);
        mRv.setAdapter(mAdapter);

        // The observer is tied to this fragment's lifecycle, so it stops receiving once the
        // fragment is destroyed. Every page subscribes to the same channel name, which is why
        // events are filtered by tag.
        LiveEventBus.get("SUPER_PICK_CHOOSE_NUMS_EVENT", ChooseNumbersEventModel.class)
                .observe(this, eventModel -> {
                    // 过滤出不同fragment对应的event信号
                    if (eventModel.getFragmentType().equals(mFragmentTag))
                        mAdapter.updateData(eventModel.getNumbers());
                });
        // Runs after the tag has been read from the arguments, because the header visibility
        // depends on mFragmentTag.
        initView();
        return mView;
    }

    private void initView() {

        // The two arrays are paired by index: the first view id gets the first string resource,
        // and so on, so their order must match.
        ResourceUtils.batchSetString(mView,
                new int[]{R.id.fragment_pick_pager_tv_1st, R.id.fragment_pick_pager_tv_2an,
                        R.id.fragment_pick_pager_tv_3rd, R.id.fragment_pick_pager_btn_lucky_dip,
                        R.id.fragment_pick_pager_btn_choose_nums},
                new int[]{R.string.pick_1st, R.string.pick_2nd, R.string.pick_3rd,
                        R.string.lucky_dip, R.string.pick_choose_nums});

        ResourceUtils.batchSetBackground(mView,
                new int[]{R.id.fragment_pick_pager_btn_lucky_dip, R.id.fragment_pick_pager_btn_choose_nums},
                new int[]{R.mipmap.super_pick_btn_lucky_dip_bg, R.mipmap.super_pick_btn_numbers_bg});

        // Only the straight tag shows the header row. GONE, unlike INVISIBLE, also removes the
        // space the row takes.
        if (mFragmentTag.equals("FRAGMENT_TAG_STRAIGHT"))
            mLayoutTop.setVisibility(View.VISIBLE);
        else mLayoutTop.setVisibility(View.GONE);

    }

    /**
     * Returns whatever the adapter's getDataList returns, so the result reflects later random or
     * event updates.
     */
    public List<List<Integer>> getNumbers() {
        return mAdapter.getDataList();
    }

    public SuperPickLinesRvAdapter getAdapter() {
        return mAdapter;
    }

    public RecyclerView getRv() {
        return mRv;
    }

    /**
     * The ViewBinding class attaches these three handlers through debounced listeners.
     */
    @OnClick({R.id.fragment_pick_pager_btn_lucky_dip, R.id.fragment_pick_pager_btn_choose_nums
            , R.id.fragment_pick_pager_layout_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_pick_pager_btn_choose_nums://选择号码
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_Select_numbers_button");
                // falls through: both open the number chooser
            case R.id.fragment_pick_pager_layout_main:
                // Hands the chooser the current lines and the tag under the keys
                // ACTION_NUMBERS_LIST and ACTION_TYPE.
                Intent intent = new Intent(getContext(), SuperPickChooseNumbersActivity.class);
                intent.putExtra("ACTION_NUMBERS_LIST", (Serializable) mAdapter.getDataList());
                intent.putExtra("ACTION_TYPE", mFragmentTag);
                startActivity(intent);
                break;
            case R.id.fragment_pick_pager_btn_lucky_dip://快速选择
                // Logs a per-tag analytics event. A tag outside the three cases logs nothing but
                // still reaches mAdapter.random() below.
                switch (mFragmentTag) {
                    case "FRAGMENT_TAG_STRAIGHT":
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "Straight_Pick_Use_Lucky_Pick");
                        break;
                    case "FRAGMENT_TAG_BOX_3WAY":
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "Grouping_3_Use_Lucky_Pick");
                        break;
                    case "FRAGMENT_TAG_BOX_6WAY":
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "Grouping_6_Use_Lucky_Pick");
                        break;
                }
                mAdapter.random();
                break;
        }
    }
}
