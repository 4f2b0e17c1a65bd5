/*
 * Hosts a three-page match list with a filter panel, a coin and diamond header and a share button;
 * pages 0 and 1 can be filtered, and page 2 hides the filter button. onCreate binds the views,
 * builds the pager in initData, then wires page changes, search text and a user-info event to the
 * panel and header. The panel is rebuilt from the current page's fragment each time it opens, or
 * when the page changes while it is open. Option rows record a per-tab filter type, and confirm
 * hands the adapter's filter list back to that fragment. While mIsGuide is true, bound clicks,
 * back presses and the swipe-back gesture do nothing.
 */
package com.rennevan.scoreGame.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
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
import com.rennevan.scoreGame.ui.adapter.MatchListFilterRvAdapter;
import com.rennevan.scoreGame.ui.adapter.MatchListPagerAdapter;
import com.rennevan.scoreGame.ui.fragment.MatchListFragment;

import java.util.ArrayList;
import java.util.List;

public class MatchListActivity extends BaseActivity {
    /**
     * Key of the int read in onResume from the bundle given by ActivityJumpUtils.getData; its
     * value is the page index passed to selector.
     */
    public static final String ACTION_TAG = "ACTION_TAG";
    /**
     * Set by the first posted height pass in initScreenFilter, so the option heights are equalized
     * at most once per activity instance.
     */
    private boolean mInitTvHeight = false;

    @BindView(R.id.match_list_sliding_tab)
    TransactionPagerSlidingTabStripExtends mSlidingTab;
    @BindView(R.id.match_list_edt_screen)
    EditText mEdtScreen;
    @BindView(R.id.match_list_btn_screen)
    ImageView mBtnScreen;
    @BindView(R.id.btn_share)
    ImageView mBtnShare;
    @BindView(R.id.match_list_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.match_list_layout_screen)
    LinearLayout mLayoutScreen;
    @BindView(R.id.match_list_screen_layout_option)
    LinearLayout mLayoutScreenOption;
    @BindView(R.id.match_list_screen_rv)
    RecyclerView mRvFilter;
    @BindView(R.id.match_list_screen_check_all)
    CheckBox mScreenCheckBoxAll;
    @BindView(R.id.match_list_screen_check_reverse)
    CheckBox mScreenCheckBoxRevese;
    @BindView(R.id.match_list_screen_check_top_five)
    CheckBox mScreenCheckBoxTopFive;

    @BindView(R.id.match_list_layout_coin)
    LinearLayout mTopCoinLayout;

    @BindView(R.id.match_list_iv_coin_add)
    ImageView mIvCoinsAdd;

    @BindView(R.id.match_list_tv_coin)
    TextView mTvCoin;
    @BindView(R.id.match_list_tv_diamond)
    TextView mTvDiamond;


    @BindView(R.id.match_list_screen_tv_all)
    TextView mScreenTvAll;
    @BindView(R.id.match_list_screen_tv_reverse)
    TextView mScreenTvReverse;
    @BindView(R.id.match_list_screen_tv_top_five)
    TextView mScreenTvTopFive;

    @BindView(R.id.match_list_screen_btn_determine)
    TextView mScreenTvConfirm;

    /**
     * Last option chosen on page 0, using initFilterTypeView's mapping (0 all, 1 reverse, 2 top
     * five); both fields start at 0, so a first opening marks "all".
     */
    private int mAllTabSelectorFilterType;
    private int mInPlayTabSelectorFilterType;

    /**
     * Fragment whose data filled the current filter adapter; confirm writes the result back to it,
     * and it stays null until the panel first opens.
     */
    private MatchListFragment mCurrentFilterMatchListFragment;
    /**
     * Replaced by a new instance on every initScreenFilter call, so only the stored filter type
     * and the search text carry over when the panel reopens.
     */
    private MatchListFilterRvAdapter mFilterRvAdapter;
    private MatchListPagerAdapter adapter;

    private boolean mIsGuide;//是否是第一次进入MatchList

    /**
     * Page index last read from the intent bundle in onResume.
     */
    private int mType = 0;

    //用户是否切换过tab，来区分用户是否使用过该功能
    private boolean mSelectorReviseed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_match_list);
        // Must run before initData, which uses the bound pager and tab strip.
        ButterKnife.bind(this);
        AppsFlyerEventUtil.eventAppsFlyer(mContext,"match_list_show");
        // A missing preference counts as true, so guide mode is the default.
        mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SCORE_MATCH", true);

        initData();
        // Set once here; initScreenFilter swaps in a new adapter but keeps this layout manager.
        mRvFilter.setLayoutManager(new LinearLayoutManager(mContext));
        mEdtScreen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing before the panel has ever opened only edits the text; initScreenFilter
                // applies it to the adapter it creates later.
                if (mFilterRvAdapter != null) {
                    mFilterRvAdapter.updateSearch(s);
                }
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
                // Only an open panel reacts to the page change; a closed one is rebuilt when it is
                // next opened.
                if (mLayoutScreen.getVisibility() == View.VISIBLE) {
                    //筛选菜单展开时：切到我的比赛页则收起菜单，否则按新页签刷新筛选内容
                    if (position == 2) {
                        mLayoutScreen.setVisibility(View.GONE);
                        mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                    } else {
                        initScreenFilter(position);
                    }
                }

                //若滑动到了我的比赛页，则隐藏筛选按钮
                if (position == 2) {
                    mBtnScreen.setVisibility(View.INVISIBLE);
                } else {
                    mBtnScreen.setVisibility(View.VISIBLE);
                }
                //用户动了页签则认为使用了筛选操作，否则没有使用过
                //最悲观策略
                if (position != 0) {
                    mSelectorReviseed = true;
                }
                switch (position) {
                    case 0:
                        AppsFlyerEventUtil.eventAppsFlyer(mContext,"match_list_tab_all");
                        break;
                    case 1:
                        AppsFlyerEventUtil.eventAppsFlyer(mContext,"match_list_tab_in_play");
                        break;
                    case 2:
                        AppsFlyerEventUtil.eventAppsFlyer(mContext,"match_list_tab_my_game");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Observer is bound to this activity's lifecycle and refreshes the coin and diamond header
        // each time the event is posted.
        LiveEventBus.get("update_user_info_success_event", String.class).observe(this, msg -> initCoin());
        initView();

        // The ad call with id 24 runs only outside guide mode.
        if (!mIsGuide) {
            //触发广告 行为的广告，切记切记
            AdAlertViewModel.showAd(this, 24);
        }
        if (VersionCheckModel.isAudit()) {
            mBtnShare.setVisibility(View.GONE);
        } else {
            mBtnShare.setVisibility(View.VISIBLE);
        }
        setDescViewCoin(mTopCoinLayout);
    }

    private void initData() {
        // Swipe-back stays off while the guide is showing.
        getSwipeBackLayout().setEnableGesture(!mIsGuide);
        //ViewPager设置Adapter
        adapter = new MatchListPagerAdapter(getSupportFragmentManager(), mIsGuide);
        mViewPager.setAdapter(adapter);
        // Limit equals the page count, so pages stay alive when swiping between them.
        mViewPager.setOffscreenPageLimit(adapter.getCount());

        //PagerSlidingTabStrip设置ViewPager
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.invalidate();
        mSlidingTab.setTabClickListener(new TransactionPagerSlidingTabStripExtends.TabClickListener() {
            @Override
            public void onTabSelectorListener(int position) {
                // Each callback is empty, so a tab click here only passes its own key to
                // triggerAd.
                switch (position) {
                    case 0:
                        mBtnTriggerAdManager.triggerAd("match_all", () -> {

                        });
                        break;
                    case 1:
                        mBtnTriggerAdManager.triggerAd("match_in_play", () -> {

                        });
                        break;
                    case 2:
                        mBtnTriggerAdManager.triggerAd("match_my", () -> {

                        });
                        break;
                }
            }

            @Override
            public void onTabClickCurrentListener(int position) {
            }
        });
    }

    /**
     * The cast expects every page to be a MatchListFragment; any other page type would throw
     * ClassCastException.
     */
    public MatchListFragment getFragment(int pos) {
        return (MatchListFragment) adapter.getItem(pos);
    }

    private void initView() {

        ResourceUtils.batchSetString(new TextView[]{
                        mScreenTvAll,
                        mScreenTvReverse,
                        mScreenTvTopFive},
                new int[]{
                        R.string.match_list_screen_all,
                        R.string.match_list_screen_reverse,
                        R.string.match_list_screen_top_five}
        );

        // The same switch check gates the coin-layout click in onViewClicked, so the add icon
        // shows only when that click can jump.
        if (!VersionCheckModel.isSwitchClose(262144L)) {
            mIvCoinsAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always forwards to page 0's fragment, and does nothing before initData has created the
     * adapter.
     */
    public void setMyBetMatchList(List<MatchBetInfoModel> myBetMatchList) {
        if (adapter != null) {
            ((MatchListFragment) adapter.getItem(0)).setMyBetMatchList(myBetMatchList);
        }
    }

    @OnClick({R.id.btn_share, R.id.transaction_btn_back, R.id.match_list_btn_screen, R.id.match_list_screen_btn_determine,
            R.id.match_list_screen_layout_all, R.id.match_list_screen_layout_reverse, R.id.match_list_screen_layout_top_five,
            R.id.match_list_layout_diamond, R.id.match_list_layout_coin, R.id.match_list_layout_screen_consume_event
    })
    public void onViewClicked(View view) {
        // Guide mode drops every click bound below.
        if (mIsGuide) {
            return;
        }
        switch (view.getId()) {
            case R.id.match_list_layout_diamond:
                ActivityJumpUtils.jump(mContext, 7, null);
                break;
            //充值金币
            case R.id.match_list_layout_coin:
                if (!VersionCheckModel.isSwitchClose(262144L)) {
                    ActivityJumpUtils.jump(mContext, 15, null);
                }
                break;
            case R.id.btn_share:
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
            // Closes the panel and resets the button icon without applying the selection to the
            // fragment.
            case R.id.match_list_layout_screen_consume_event:
                mLayoutScreen.setVisibility(View.GONE);
                mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                break;
            case R.id.transaction_btn_back:
                mBtnTriggerAdManager.triggerAd("match_back", () -> finish());
                break;
            case R.id.match_list_btn_screen:
                //触发广告 行为的广告，切记切记
                mBtnTriggerAdManager.triggerAd("match_filter", () -> {
                    if (mLayoutScreen.getVisibility() == View.GONE) {
                        AppsFlyerEventUtil.eventAppsFlyer(mContext,"match_list_filter");
                        initScreenFilter(mViewPager.getCurrentItem());
                        mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_sel));
                    } else {
                        mLayoutScreen.setVisibility(View.GONE);
                        mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                    }
                });

                break;
            case R.id.match_list_screen_btn_determine:
                //触发广告 行为的广告，切记切记
                mBtnTriggerAdManager.triggerAd("match_filter_confirm", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext,"match_list_filter_confirm");
                    mLayoutScreen.setVisibility(View.GONE);
                    mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                    // Confirming before any panel was built still closes it but updates no
                    // fragment.
                    if (mCurrentFilterMatchListFragment != null && mFilterRvAdapter != null) {
                        mCurrentFilterMatchListFragment.updateFilter(mFilterRvAdapter.getFilterList());
                    }
                });

                break;
            case R.id.match_list_screen_layout_all:
                AppsFlyerEventUtil.eventAppsFlyer(mContext,"match_list_filter_all");
                // The chosen type is stored and highlighted first, then the adapter applies that
                // option to its items.
                clickFilter(0);
                if (mFilterRvAdapter != null) {
                    mFilterRvAdapter.clickAll();
                }
                break;
            case R.id.match_list_screen_layout_reverse:
                AppsFlyerEventUtil.eventAppsFlyer(mContext,"match_list_filter_reverse");
                clickFilter(1);
                if (mFilterRvAdapter != null) {
                    mFilterRvAdapter.clickReverse();
                }
                break;
            case R.id.match_list_screen_layout_top_five:
                AppsFlyerEventUtil.eventAppsFlyer(mContext,"match_list_filter_top_five");
                clickFilter(2);
                if (mFilterRvAdapter != null) {
                    mFilterRvAdapter.clickTopFive();
                }
                break;
        }
    }

    /**
     * Stores the type only for page 0 or 1; on any other page the highlight still changes but
     * nothing is remembered.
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
        // Fragment and stored type come from the pager's current item, not from the currentItem
        // argument.
        mCurrentFilterMatchListFragment = (MatchListFragment) this.adapter.getItem(mViewPager.getCurrentItem());
        int filterType = mViewPager.getCurrentItem() == 0 ? mAllTabSelectorFilterType : mInPlayTabSelectorFilterType;
        List filterMatchListData = mCurrentFilterMatchListFragment.getFilterMatchListData(filterType);
        mLayoutScreen.setVisibility(View.VISIBLE);
        // Null data becomes an empty list, and otherwise the adapter gets its own copy of the
        // fragment's list.
        List matchInfoModels = filterMatchListData == null ? new ArrayList<>() : new ArrayList<>(filterMatchListData);
        mFilterRvAdapter = new MatchListFilterRvAdapter(mContext, matchInfoModels);
        mRvFilter.setAdapter(mFilterRvAdapter);
        // -1 matches no case in initFilterTypeView, so colors and ticks stay as they were when
        // currentItem is neither 0 nor 1.
        int lastSelectorFilter = -1;
        if (currentItem == 0) {
            lastSelectorFilter = mAllTabSelectorFilterType;
        } else if (currentItem == 1) {
            lastSelectorFilter = mInPlayTabSelectorFilterType;
        }
        initFilterTypeView(lastSelectorFilter);
        String searchText = mEdtScreen.getText().toString();
        // Reapplies text already typed so the fresh adapter starts with the same search as the old
        // one.
        if (mFilterRvAdapter != null && !StringUtils.isEmpty(searchText)) {
            mFilterRvAdapter.updateSearch(searchText);
        }
        if (!mInitTvHeight) {
            //三个筛选选项统一为其中最高的高度，确认按钮与选项栏等高
            mLayoutScreenOption.post(() -> {
                mInitTvHeight = true;
                int tvHeight = mScreenTvAll.getHeight();
                if (mScreenTvReverse.getHeight() > tvHeight) {
                    tvHeight = mScreenTvReverse.getHeight();
                }
                if (mScreenTvTopFive.getHeight() > tvHeight) {
                    tvHeight = mScreenTvTopFive.getHeight();
                }

                mScreenTvAll.getLayoutParams().height = tvHeight;
                mScreenTvAll.requestLayout();
                mScreenTvReverse.getLayoutParams().height = tvHeight;
                mScreenTvReverse.requestLayout();
                mScreenTvTopFive.getLayoutParams().height = tvHeight;
                mScreenTvTopFive.requestLayout();
                // Confirm takes the height of the whole option row, not the tallest option.
                mScreenTvConfirm.getLayoutParams().height = mLayoutScreenOption.getHeight();
                mScreenTvConfirm.requestLayout();
            });
        }
    }

    /**
     * The chosen option turns #0eff96 and the other two #715eff, and only its checkbox is visible;
     * a value outside 0 to 2 changes nothing.
     */
    private void initFilterTypeView(int filterType) {
        switch (filterType) {
            case 0:
                mScreenTvAll.setTextColor(Color.parseColor("#0eff96"));
                mScreenTvTopFive.setTextColor(Color.parseColor("#715eff"));
                mScreenTvReverse.setTextColor(Color.parseColor("#715eff"));
                mScreenCheckBoxAll.setVisibility(View.VISIBLE);
                mScreenCheckBoxRevese.setVisibility(View.INVISIBLE);
                mScreenCheckBoxTopFive.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mScreenTvReverse.setTextColor(Color.parseColor("#0eff96"));
                mScreenTvAll.setTextColor(Color.parseColor("#715eff"));
                mScreenTvTopFive.setTextColor(Color.parseColor("#715eff"));
                mScreenCheckBoxRevese.setVisibility(View.VISIBLE);
                mScreenCheckBoxAll.setVisibility(View.INVISIBLE);
                mScreenCheckBoxTopFive.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mScreenTvTopFive.setTextColor(Color.parseColor("#0eff96"));
                mScreenTvAll.setTextColor(Color.parseColor("#715eff"));
                mScreenTvReverse.setTextColor(Color.parseColor("#715eff"));
                mScreenCheckBoxTopFive.setVisibility(View.VISIBLE);
                mScreenCheckBoxAll.setVisibility(View.INVISIBLE);
                mScreenCheckBoxRevese.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Always returns false.
     */
    public boolean checkLastSelectorTab() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        initCoin();
        // Reads the current intent on every resume, so the same ACTION_TAG reselects its page each
        // time the activity comes back.
        Bundle bundle = ActivityJumpUtils.getData(getIntent());
        if (bundle != null) {
            mType = bundle.getInt(ACTION_TAG, 0);
            selector(mType);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without replacing the intent, onResume would keep reading the extras of the first
        // launch.
        setIntent(intent);
    }
    //更新显示
    public void initCoin(){
        // Guards calls made while the views are not bound; mTvDiamond is assumed bound whenever
        // mTvCoin is.
        if (mTvCoin != null) {
            mTvCoin.setText(UserInfoModel.getCoinStr());
            mTvDiamond.setText(UserInfoModel.getDiamondStr());
        }
    }
    //只有外面点击过来的才会触发
    public void selector(int type) {
        // setCurrentItem triggers onPageSelected, so analytics, filter-button visibility and the
        // panel update as for a swipe.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(type);
        }
    }

    /**
     * Static, so every instance shares it; onDestroy clears it.
     */
    public static int[] mBetLevels;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBetLevels = null;
        // Saves the page shown at teardown under "MATCH_LIST_LAST_TAB".
        BaseApplication.getSpUtil().putInt("MATCH_LIST_LAST_TAB", mViewPager.getCurrentItem());
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while the guide is active, matching the disabled swipe-back gesture.
        if (!mIsGuide) {
            super.onBackPressed();
        }
    }
}
