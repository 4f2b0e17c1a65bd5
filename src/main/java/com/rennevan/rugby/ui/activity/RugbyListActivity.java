/*
 * Shows rugby match lists in a ViewPager with tabs, a coin and diamond header, a share button and
 * a slide-down filter panel. onCreate binds the views, reads the guide flag, builds the pager and
 * tabs, and wires the search box and page changes to the filter panel. When the filter panel
 * opens, it copies the current tab's filter data into a new RugbyListFilterRvAdapter. The panel's
 * All, Reverse and top-five options and the search text then act on that adapter, and the confirm
 * button pushes its filter list back to the fragment. While the guide flag is true, clicks, back
 * presses and swipe-back are disabled and no ad is shown.
 */
package com.rennevan.rugby.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.views.TransactionPagerSlidingTabStripExtends;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.rugby.ui.adapter.RugbyListFilterRvAdapter;
import com.rennevan.rugby.ui.adapter.RugbyListPagerAdapter;
import com.rennevan.rugby.ui.fragment.RugbyListFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 比赛列表界面
 */

public class RugbyListActivity extends BaseActivity {

    @BindView(R.id.match_list_layout_coin)
    LinearLayout mTopCoinLayout;
    @BindView(R.id.match_list_iv_coin_add)
    ImageView mIvCoinsAdd;
    @BindView(R.id.match_list_tv_coin)
    TextView mTvCoin;
    @BindView(R.id.match_list_tv_diamond)
    TextView mTvDiamond;
    @BindView(R.id.match_list_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.match_list_sliding_tab)
    TransactionPagerSlidingTabStripExtends mSlidingTab;
    @BindView(R.id.match_list_edt_screen)
    EditText mEdtScreen;
    @BindView(R.id.match_list_btn_screen)
    ImageView mBtnScreen;
    @BindView(R.id.btn_share)
    ImageView mBtnShare;
    @BindView(R.id.match_list_layout_screen)
    LinearLayout mLayoutScreen;
    @BindView(R.id.match_list_screen_rv)
    RecyclerView mRvFilter;
    @BindView(R.id.match_list_screen_layout_option)
    LinearLayout mLayoutScreenOption;
    @BindView(R.id.match_list_screen_layout_all)
    ViewGroup mMatchListScreenLayoutAll;
    @BindView(R.id.match_list_screen_layout_reverse)
    ViewGroup mMatchListScreenLayoutReverse;
    @BindView(R.id.match_list_screen_tv_all)
    TextView mScreenTvAll;
    @BindView(R.id.match_list_screen_tv_reverse)
    TextView mScreenTvReverse;

    @BindView(R.id.match_list_screen_tv_top_five)
    TextView mScreenTvTopFive;

    @BindView(R.id.match_list_screen_btn_determine)
    TextView mScreenTvConfirm;

    @BindView(R.id.match_list_screen_layout_top_five)
    ViewGroup mMatchListScreenLayoutTopFive;




    /**
     * Last filter option chosen on tab 0 and on tab 1: 0 is All, 1 is Reverse, 2 is the top-five
     * option. Both start at 0, so a first opening of the panel highlights All.
     */
    private int mAllTabSelectorFilterType ;
    private int mInPlayTabSelectorFilterType;
    private boolean mSelectorReviseed;

    /**
     * Built in initData before any click or page callback can run. Most methods read it without a
     * null check.
     */
    private RugbyListPagerAdapter adapter;

    /**
     * Fragment whose data fed the open filter panel. The confirm button sends the chosen filter to
     * it.
     */
    private RugbyListFragment mCurrentFilterMatchListFragment;
    /**
     * Rebuilt each time initScreenFilter runs. It stays null until the panel is opened for the
     * first time, which is why the search watcher and option clicks check for null.
     */
    private RugbyListFilterRvAdapter mFilterRvAdapter;
    /**
     * Set inside the posted runnable, so the filter options have their heights equalized only once
     * per activity instance.
     */
    private boolean mInitTvHeight = false;
    /**
     * Page index taken from the launching intent's ACTION_TAG extra in onResume.
     */
    private int mType = 0;

    /**
     * Static, so it outlives any one activity instance. onDestroy resets it to null.
     */
    public static int[] mBetLevels;
    public static final String ACTION_TAG = "ACTION_TAG";
    /**
     * Read from the "GUIDE_SCORE_RUGBY" preference and defaults to true when the key is absent.
     */
    private boolean mIsGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Run before setContentView so the window flags are in place before the layout inflates.
        fullScreen(this, false);
        setContentView(R.layout.activity_rugby_list);
        // Must come before initData, which uses the bound ViewPager and tab strip.
        ButterKnife.bind(this);
        AppsFlyerEventUtil.eventAppsFlyer( mContext,"match_list_show");
        // Read before initData because initData passes this flag to the pager adapter and the
        // swipe-back setting.
        mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SCORE_RUGBY", true);
        initData();

        mRvFilter.setLayoutManager(new LinearLayoutManager(mContext));
        mEdtScreen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter does not exist until the filter panel is first opened. Text typed
                // before that is applied later by initScreenFilter.
                if (mFilterRvAdapter != null)
                    mFilterRvAdapter.updateSearch(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only acts if the panel is showing when the page changes. Page 1 closes it and
                // resets the icon. Any other page rebuilds it from that page's fragment, so the
                // list always matches the visible tab.
                if (mLayoutScreen.getVisibility() == View.VISIBLE) {
                    if (position == 1) {
                        mLayoutScreen.setVisibility(View.GONE);
                        mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                    } else {
                        initScreenFilter(position);
                    }
                }

                // Page 1 hides the filter button with INVISIBLE rather than GONE, so the header
                // keeps its layout space.
                if (position == 1) {
                    mBtnScreen.setVisibility(View.INVISIBLE);
                } else {
                    mBtnScreen.setVisibility(View.VISIBLE);
                }
                if (position != 0)
                    mSelectorReviseed = true;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Bound to this activity's lifecycle. Each "update_user_info_success_event" post refreshes
        // the coin and diamond labels while the activity is active.
        LiveEventBus.get("update_user_info_success_event", String.class).observe(this, event -> {
                    initCoin();
                }
        );


        initView();
        // The ad with id 51 is shown only when the guide is not running, so it does not cover the
        // guide.
        if (!mIsGuide) {
            AdAlertViewModel.showAd(this, 51);
        }
        // In audit mode the share button is hidden.
        if (VersionCheckModel.isAudit()){
            mBtnShare.setVisibility(View.GONE);
        }else {
            mBtnShare.setVisibility(View.VISIBLE);

        }
        setDescViewCoin(mTopCoinLayout);
    }

    private void initData() {
        // Swipe-back is disabled during the guide, so the user cannot leave it by gesture.
        getSwipeBackLayout().setEnableGesture(!mIsGuide);
        adapter = new RugbyListPagerAdapter(getSupportFragmentManager(), mIsGuide);
        mViewPager.setAdapter(adapter);
        // Setting the offscreen limit to the page count keeps every page's fragment alive, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(adapter.getCount());

        mSlidingTab.setTextColor(Color.WHITE);
        mSlidingTab.setTextSize(AutoSizeUtils.sp2px(mContext, 14));
        mSlidingTab.setSelectedTabTextSize(AutoSizeUtils.sp2px(mContext, 14));
        mSlidingTab.setSelectorTextColor(Color.parseColor("#56dc46"));
        mSlidingTab.setIndicatorColor(Color.parseColor("#56dc46"));
        // Passes an indicator image resource and the number 35 to the tab strip.
        mSlidingTab.setBitmapIndex(R.mipmap.rugby_icon_indicator,35);
        // Must follow the styling calls and setAdapter, because the strip builds its tabs from the
        // pager's adapter.
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.invalidate();
        mSlidingTab.setTabClickListener(new TransactionPagerSlidingTabStripExtends.TabClickListener() {

            @Override
            public void onTabSelectorListener(int position) {
            }

            @Override
            public void onTabClickCurrentListener(int position) {

            }
        });
    }

    /**
     * Casts whatever the pager adapter returns for pos. A non-RugbyListFragment item would throw
     * ClassCastException.
     */
    public RugbyListFragment getFragment(int pos){
        return (RugbyListFragment) adapter.getItem(pos);
    }

    private void initView() {
        // Sets the three filter labels from string resources, in matching array order.
        ResourceUtils.batchSetString(new TextView[]{mScreenTvAll, mScreenTvReverse,mScreenTvTopFive},
                new int[]{R.string.match_list_screen_all, R.string.match_list_screen_reverse,R.string.rugby_nfl});

        // The add-coins icon is shown only when switch 262144 is not closed. The coin-layout click
        // checks the same switch.
        if (!VersionCheckModel.isSwitchClose(262144L)) {
            mIvCoinsAdd.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Always delivers the bet list to page 0's fragment, whichever tab is showing.
     */
    public void setMyBetMatchList(List<MatchBetInfoModel> myBetMatchList) {
        if (adapter != null) {
            RugbyListFragment fragment= (RugbyListFragment) adapter.getItem(0);
            fragment.setMyBetMatchList(myBetMatchList);
        }
    }

    /**
     * Reads the intent on every resume, not just at creation. Together with onNewIntent, this lets
     * a relaunch with a new ACTION_TAG switch the page. Without an extra the tag defaults to 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initCoin();
        Bundle bundle = ActivityJumpUtils.getData(getIntent());
        if (bundle != null) {
            mType = bundle.getInt(ACTION_TAG, 0);
            selector(mType);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the following onResume reads the new ACTION_TAG rather
        // than the old one.
        setIntent(intent);
    }

    public void initCoin() {
        // Guards against a call before the views are bound. Only mTvCoin is checked, on the basis
        // that both views bind together.
        if (mTvCoin != null) {
            mTvCoin.setText(UserInfoModel.getCoinStr());
            mTvDiamond.setText(UserInfoModel.getDiamondStr());
        }
    }

    public void selector(int tag) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(tag);
        }
    }

    /**
     * Always returns false.
     */
    public boolean checkLastSelectorTab() {
        return false;
    }

    @OnClick({R.id.transaction_btn_back, R.id.match_list_layout_coin, R.id.match_list_layout_diamond, R.id.match_list_btn_screen,
            R.id.match_list_layout_screen_consume_event, R.id.match_list_screen_layout_all, R.id.match_list_screen_layout_reverse,
            R.id.match_list_screen_btn_determine, R.id.btn_share, R.id.match_list_screen_layout_top_five})
    public void onViewClicked(View view) {
        // During the guide, every click bound here is ignored, including back and share.
        if (mIsGuide) {
            return;
        }
        switch (view.getId()) {
            case R.id.match_list_btn_screen:
                // The filter button toggles the panel. Opening it goes through initScreenFilter,
                // which makes the panel visible and builds a fresh adapter.
                if (mLayoutScreen.getVisibility() == View.GONE) {
                    initScreenFilter(mViewPager.getCurrentItem());
                    mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.rugby_list_icon_screening_sel));
                } else {
                    mLayoutScreen.setVisibility(View.GONE);
                    mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                }
                break;
            case R.id.match_list_layout_coin:
                if (!VersionCheckModel.isSwitchClose(262144L)) {
                    ActivityJumpUtils.jump(mContext, 15, null);
                }
                break;
            case R.id.match_list_layout_diamond:
                ActivityJumpUtils.jump(mContext, 7, null);
                break;
            // Catches taps on the area around the panel and closes it without applying the filter.
            case R.id.match_list_layout_screen_consume_event:
                mLayoutScreen.setVisibility(View.GONE);
                mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                break;
            case R.id.match_list_screen_btn_determine:
                mLayoutScreen.setVisibility(View.GONE);
                mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                // Applies the adapter's current selection to the fragment the panel was built
                // from, even if the panel's list was narrowed by search text.
                if (mCurrentFilterMatchListFragment != null && mFilterRvAdapter != null) {
                    mCurrentFilterMatchListFragment.updateFilter(mFilterRvAdapter.getFilterList());
                }
                break;
            case R.id.match_list_screen_layout_all:
                clickFilter(0);
                if (mFilterRvAdapter != null) {
                    mFilterRvAdapter.clickAll();
                }
                break;
            case R.id.match_list_screen_layout_reverse:
                clickFilter(1);
                if (mFilterRvAdapter != null) {
                    mFilterRvAdapter.clickReverse();
                }
                break;
            case R.id.btn_share:
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
            case R.id.match_list_screen_layout_top_five:
                clickFilter(2);
                if (mFilterRvAdapter != null) {
                    mFilterRvAdapter.clickNBA();
                }
                break;
            case R.id.transaction_btn_back:
                finish();
                break;
        }
    }

    /**
     * Stores the chosen option for the current tab only, then repaints the option row. For
     * example, choosing Reverse (1) on tab 0 sets mAllTabSelectorFilterType to 1 and leaves tab
     * 1's value unchanged.
     */
    private void clickFilter(int type) {
        if (mViewPager.getCurrentItem() == 0) {
            mAllTabSelectorFilterType = type;
        } else if (mViewPager.getCurrentItem() == 1) {
            mInPlayTabSelectorFilterType = type;
        }
        initFilterTypeView(type);
    }

    private void initScreenFilter(int currentItem) {
        // The filter source is chosen by the pager's current item.
        mCurrentFilterMatchListFragment = (RugbyListFragment) adapter.getItem(mViewPager.getCurrentItem());
        int filterType = mViewPager.getCurrentItem() == 0 ? mAllTabSelectorFilterType : mInPlayTabSelectorFilterType;
        // The tab's saved option type is passed to the fragment to pick which data it returns.
        List filterMatchListData = mCurrentFilterMatchListFragment.getFilterMatchListData(filterType);

        mLayoutScreen.setVisibility(View.VISIBLE);
        List filterMatchList;
        if (filterMatchListData == null) {
            filterMatchList = new ArrayList<>();
        } else {
            // The filter adapter gets a new ArrayList with the same elements, so adding or
            // removing items there does not change the fragment's list.
            filterMatchList = new ArrayList<>(filterMatchListData);
        }
        mFilterRvAdapter = new RugbyListFilterRvAdapter(mContext, filterMatchList);
        mRvFilter.setAdapter(mFilterRvAdapter);

        // Any currentItem other than 0 or 1 leaves -1, which matches no case in
        // initFilterTypeView, so the option row keeps its previous colors.
        int selectorTabType = -1;
        if (currentItem == 0) {
            selectorTabType = mAllTabSelectorFilterType;
        } else if (currentItem == 1) {
            selectorTabType = mInPlayTabSelectorFilterType;
        }
        initFilterTypeView(selectorTabType);
        String searchText = mEdtScreen.getText().toString();
        // The new adapter starts unfiltered, so any text already in the search box is applied to
        // it again here.
        if (mFilterRvAdapter != null && !StringUtils.isEmpty(searchText))
            mFilterRvAdapter.updateSearch(searchText);
        if (!mInitTvHeight) {
            // Give the three filter options the height of the tallest one once laid out
            mLayoutScreenOption.post(() -> {
                mInitTvHeight = true;
                int height = mScreenTvAll.getHeight();
                if (mScreenTvReverse.getHeight() > height) {
                    height = mScreenTvReverse.getHeight();
                }
                if (mScreenTvTopFive.getHeight() > height) {
                    height = mScreenTvTopFive.getHeight();
                }

                mScreenTvAll.getLayoutParams().height = height;
                mScreenTvAll.requestLayout();
                mScreenTvReverse.getLayoutParams().height = height;
                mScreenTvReverse.requestLayout();
                mScreenTvTopFive.getLayoutParams().height = height;
                mScreenTvTopFive.requestLayout();
            });
        }
    }

    /**
     * Highlights exactly one of the three options with the selected background and text color, and
     * resets the other two to the normal ones. Values outside 0 to 2 change nothing.
     */
    private void initFilterTypeView(int selectorType) {
        switch (selectorType) {
            case 0:
                mMatchListScreenLayoutAll.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_56dc46_match_list_left_sel_radius_8dp));
                mMatchListScreenLayoutReverse.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_3f749e_match_list_center_nor));
                mMatchListScreenLayoutTopFive.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_3f749e_match_list_right_nor_radius_8dp));


                mScreenTvAll.setTextColor(Color.parseColor("#56dc46"));
                mScreenTvReverse.setTextColor(Color.WHITE);
                mScreenTvTopFive.setTextColor(Color.WHITE);

                break;
            case 1:
                mMatchListScreenLayoutAll.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_3f749e_match_list_left_nor_radius_8dp));
                mMatchListScreenLayoutReverse.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_56dc46_match_list_center_sel));
                mMatchListScreenLayoutTopFive.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_3f749e_match_list_right_nor_radius_8dp));

                mScreenTvAll.setTextColor(Color.WHITE);
                mScreenTvReverse.setTextColor(Color.parseColor("#56dc46"));
                mScreenTvTopFive.setTextColor(Color.WHITE);
                break;
            case 2:
                mMatchListScreenLayoutAll.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_3f749e_match_list_left_nor_radius_8dp));
                mMatchListScreenLayoutReverse.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_3f749e_match_list_center_nor));
                mMatchListScreenLayoutTopFive.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_56dc46_match_list_right_sel_radius_8dp));

                mScreenTvAll.setTextColor(Color.WHITE);
                mScreenTvReverse.setTextColor(Color.WHITE);
                mScreenTvTopFive.setTextColor(Color.parseColor("#56dc46"));

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field so its data does not outlive this screen.
        mBetLevels = null;
        // Saves the tab that was showing under "RUGBY_LIST_LAST_TAB".
        BaseApplication.getSpUtil().putInt("RUGBY_LIST_LAST_TAB", mViewPager.getCurrentItem());
    }

    @Override
    public void onBackPressed() {
        // During the guide, back is swallowed, so the screen can only be left once the guide flag
        // is false.
        if (!mIsGuide) {
            super.onBackPressed();
        }
    }
}
