/*
 * Drives a two-page basketball match list with tabs, a coin and diamond header, and a filter panel
 * that narrows the list of the current page. The ViewPager and tab strip are wired once in
 * initData; page changes, the filter button and the three filter options all end in
 * initScreenFilter or initFilterTypeView. Each page has its own remembered filter option (page 0
 * and page 1), which initScreenFilter reads to rebuild the filter list and which clickFilter
 * writes. While mIsGuide is true, clicks, back presses, swipe-back and the ad are all suppressed.
 * The current page is saved to shared preferences when the activity is destroyed.
 */
package com.rennevan.basketball.ui.activity;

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
import com.rennevan.basketball.ui.adapter.BasketballListFilterRvAdapter;
import com.rennevan.basketball.ui.adapter.BasketballListPagerAdapter;
import com.rennevan.basketball.ui.fragment.BasketballListFragment;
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

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 篮球列表
 */
public class BasketballListActivity extends BaseActivity {
    /**
     * Bundle key read in onResume; its int value is the page index to select, with 0 as the
     * default.
     */
    public final static String ACTION_TAG = "ACTION_TAG";

    @BindView(R.id.match_list_edt_screen)
    EditText mEdtScreen;                //筛选输入框
    @BindView(R.id.match_list_view_pager)
    ViewPager mViewPager;               //比赛列表容器
    @BindView(R.id.match_list_sliding_tab)
    TransactionPagerSlidingTabStripExtends mSlidingTab;
    @BindView(R.id.match_list_screen_rv)
    RecyclerView mRvFilter;
    @BindView(R.id.match_list_btn_screen)
    ImageView mBtnScreen;
    @BindView(R.id.match_list_layout_screen)
    LinearLayout mLayoutScreen;
    @BindView(R.id.match_list_screen_layout_option)
    LinearLayout mLayoutScreenOption;
    @BindView(R.id.match_list_layout_coin)
    LinearLayout mTopCoinLayout;
    @BindView(R.id.match_list_tv_diamond)
    TextView mTvDiamond;
    @BindView(R.id.match_list_tv_coin)
    TextView mTvCoin;
    @BindView(R.id.match_list_iv_coin_add)
    ImageView mIvCoinsAdd;
    @BindView(R.id.match_list_screen_tv_all)
    TextView mScreenTvAll;
    @BindView(R.id.match_list_screen_tv_reverse)
    TextView mScreenTvReverse;
    @BindView(R.id.match_list_screen_tv_top_five)
    TextView mScreenTvTopFive;
    @BindView(R.id.match_list_screen_layout_all)
    ViewGroup mMatchListScreenLayoutAll;
    @BindView(R.id.match_list_screen_layout_reverse)
    ViewGroup mMatchListScreenLayoutReverse;
    @BindView(R.id.match_list_screen_layout_top_five)
    ViewGroup mMatchListScreenLayoutTopFive;
    @BindView(R.id.match_list_screen_btn_determine)
    TextView mScreenTvConfirm;
    @BindView(R.id.btn_share)
    ImageView mBtnShare;                //右上角分享

    /**
     * Static, so it is shared by every instance of this activity; onDestroy clears it.
     */
    public static int[] mBetLevels;//投注等级

    private BasketballListPagerAdapter adapter;
    /**
     * Set once any page other than 0 is selected; no code here resets it.
     */
    private boolean mSelectorReviseed;//是否切换过非首个Tab
    /**
     * Fragment captured when the filter panel was last opened; the confirm button applies the
     * filter to this fragment, not to whatever page is current at confirm time.
     */
    private BasketballListFragment mCurrentFilterMatchListFragment;
    private BasketballListFilterRvAdapter mFilterRvAdapter;
    /**
     * Ensures the three filter option labels have their heights equalised only once per activity.
     */
    private boolean mInitTvHeight = false;//是否初始化高度
    private boolean mIsGuide;//是否是新手指引
    private int mType = 0;
    /**
     * Filter option remembered for page 0: 0 all, 1 reverse, 2 the option handled by clickNBA.
     */
    private int mAllTabSelectorFilterType;//全部
    /**
     * Filter option remembered for page 1, using the same 0 to 2 codes.
     */
    private int mInPlayTabSelectorFilterType;//滚球

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_basketball_list);
        ButterKnife.bind(this);
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_list_show");
        // Guide mode is on unless the stored flag has been set false; the default is true.
        mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SCORE_BASKETBALL", true);
        // initData needs mIsGuide, so the flag must be read first.
        initData();
        mRvFilter.setLayoutManager(new LinearLayoutManager(mContext));
        //筛选输入框输入监听
        mEdtScreen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is null until the filter panel is first opened, so typing before
                // then filters nothing.
                if (mFilterRvAdapter != null)
                    mFilterRvAdapter.updateSearch(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //Tab选中事件
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //筛选 开
                if (mLayoutScreen.getVisibility() == View.VISIBLE) {
                    if (position == 1) {
                        mLayoutScreen.setVisibility(View.GONE);
                        mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                    } else {
                        initScreenFilter(position);
                    }
                }
                //滚球盘不需要显示筛选按钮
                if (position == 1) {
                    // INVISIBLE rather than GONE, so the button keeps its space and the header
                    // does not shift.
                    mBtnScreen.setVisibility(View.INVISIBLE);
                } else {
                    mBtnScreen.setVisibility(View.VISIBLE);
                }

                if (position != 0) mSelectorReviseed = true;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //金币更新
        LiveEventBus.get("update_user_info_success_event", String.class).observe(this, s -> initCoin());
        initView();
        //新手引导页面不加载广告
        if (!mIsGuide) {
            // The ad is skipped during the new-user guide.
            AdAlertViewModel.showAd(this, 47);  //广告
        }
        //提审时隐藏分享按钮
        if (VersionCheckModel.isAudit()) {
            mBtnShare.setVisibility(View.GONE);
        } else {
            mBtnShare.setVisibility(View.VISIBLE);
        }
        setDescViewCoin(mTopCoinLayout);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Swipe-back is turned off during the guide, matching the blocked clicks and back press.
        getSwipeBackLayout().setEnableGesture(!mIsGuide);

        adapter = new BasketballListPagerAdapter(getSupportFragmentManager(), mIsGuide);
        mViewPager.setAdapter(adapter);
        // Keeps every page alive off screen, so pages keep their state when the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(adapter.getCount());//ViewPager缓存页面个数

        mSlidingTab.setTextColor(Color.WHITE);
        mSlidingTab.setTextSize(AutoSizeUtils.sp2px(mContext, 14));             //Tab文字大小
        mSlidingTab.setSelectedTabTextSize(AutoSizeUtils.sp2px(mContext, 14));  //选中Tab文字大小
        mSlidingTab.setSelectorTextColor(Color.parseColor("#e03f1c"));          //选中Tab文字颜色
        mSlidingTab.setIndicatorColor(Color.parseColor("#e03f1c"));             //指示器颜色
        //管理Tab指示器线条图标
        mSlidingTab.setBitmapIndex(R.mipmap.bask_icon_indicator, 35);
        // Must follow the styling calls and setAdapter, so the strip builds its tabs from the
        // adapter's page count.
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.invalidate();

        // Both callbacks are empty; tab clicks are handled only through the ViewPager listener.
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
     * Caller must pass a valid page index; the cast assumes every page is a
     * BasketballListFragment.
     */
    public BasketballListFragment getFragment(int pos) {
        return (BasketballListFragment) adapter.getItem(pos);
    }

    private void initView() {
        // The coin add icon is shown only while this switch is open; otherwise it keeps the
        // visibility set in the layout.
        if (!VersionCheckModel.isSwitchClose(262144L)) {
            mIvCoinsAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 同步我的投注比赛列表
     */
    public void setMyBetMatchList(List<MatchBetInfoModel> betMatchList) {
        // Always sends the list to page 0, whichever page is current.
        if (adapter != null) {
            BasketballListFragment fragment = (BasketballListFragment) adapter.getItem(0);
            fragment.setMyBetMatchList(betMatchList);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh coins on every resume, not only when the bus event fires.
        initCoin();
        //跳转至指定选择盘口
        Bundle data = ActivityJumpUtils.getData(getIntent());
        // The current intent is read on every resume, so a page passed in it is selected again
        // each time the activity resumes.
        if (data != null) {
            mType = data.getInt(ACTION_TAG, 0);
            selector(mType);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the next onResume reads the new intent's ACTION_TAG.
        setIntent(intent);
    }

    /**
     * 初始化金币钻石
     */
    public void initCoin() {
        // Null check guards calls made before ButterKnife has bound the views.
        if (mTvCoin != null) {
            mTvCoin.setText(UserInfoModel.getCoinStr());
            mTvDiamond.setText(UserInfoModel.getDiamondStr());
        }
    }

    /**
     * 跳转至指定选择盘口
     */
    public void selector(int type) {
        // setCurrentItem fires onPageSelected when the page actually changes, which updates the
        // filter button and panel.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(type);
        }
    }

    /**
     * Always returns false.
     */
    public boolean checkLastSelectorTab() {
        return false;
    }

    @OnClick({R.id.match_list_layout_coin, R.id.match_list_layout_diamond, R.id.match_list_btn_screen,
            R.id.match_list_screen_layout_consume_event, R.id.match_list_screen_layout_all,
            R.id.match_list_screen_layout_reverse, R.id.match_list_screen_layout_top_five, R.id.match_list_screen_btn_determine,
            R.id.btn_share, R.id.transaction_btn_back})
    public void onViewClicked(View view) {
        // While the guide is active every listed click is ignored, including the back button.
        if (mIsGuide) return;

        switch (view.getId()) {
            case R.id.transaction_btn_back:
                finish();
                break;
            case R.id.match_list_layout_coin:
                if (!VersionCheckModel.isSwitchClose(262144L)) {
                    ActivityJumpUtils.jump(mContext, 15, null);
                }
                break;
            case R.id.match_list_layout_diamond:
                ActivityJumpUtils.jump(mContext, 7, null);
                break;
            case R.id.match_list_btn_screen://筛选 开
                // The button toggles the panel: opening rebuilds it for the current page, closing
                // only hides it.
                if (mLayoutScreen.getVisibility() == View.GONE) {
                    initScreenFilter(mViewPager.getCurrentItem());
                    mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_list_icon_screening_sel));
                } else {
                    mLayoutScreen.setVisibility(View.GONE);
                    mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                }
                break;
            case R.id.match_list_layout_screen_consume_event:
                mLayoutScreen.setVisibility(View.GONE);
                mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                break;
            case R.id.match_list_screen_btn_determine://筛选确定
                mLayoutScreen.setVisibility(View.GONE);
                mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                // The adapter's filter list is pushed to the fragment only on confirm; closing the
                // panel any other way leaves the list unfiltered.
                if (mCurrentFilterMatchListFragment != null && mFilterRvAdapter != null) {
                    mCurrentFilterMatchListFragment.updateFilter(mFilterRvAdapter.getFilterList());
                }
                break;
            case R.id.match_list_screen_layout_all://全部
                // Each option first records the code for the current page and restyles the
                // buttons, then tells the adapter to change its selection.
                clickFilter(0);
                if (mFilterRvAdapter != null) mFilterRvAdapter.clickAll();
                break;
            case R.id.match_list_screen_layout_reverse://反选
                clickFilter(1);
                if (mFilterRvAdapter != null) mFilterRvAdapter.clickReverse();
                break;
            case R.id.match_list_screen_layout_top_five://NBA
                clickFilter(2);
                if (mFilterRvAdapter != null) mFilterRvAdapter.clickNBA();
                break;
            case R.id.btn_share:
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
        }
    }

    /**
     * 点击筛选类型
     */
    private void clickFilter(int type) {
        // Pages other than 0 and 1 record nothing, but the buttons are still restyled.
        if (mViewPager.getCurrentItem() == 0) {
            mAllTabSelectorFilterType = type;
        } else if (mViewPager.getCurrentItem() == 1) {
            mInPlayTabSelectorFilterType = type;
        }
        initFilterTypeView(type);
    }

    /**
     * 初始化筛选
     */
    private void initScreenFilter(int currentItem) {
        // The fragment and the stored option are chosen by the pager's current page, while the
        // highlighted option uses the currentItem argument.
        mCurrentFilterMatchListFragment = (BasketballListFragment) adapter.
                getItem(mViewPager.getCurrentItem());
        int filterType;
        if (mViewPager.getCurrentItem() == 0) {
            filterType = mAllTabSelectorFilterType;
        } else {
            // Any page other than 0 uses the page 1 option.
            filterType = mInPlayTabSelectorFilterType;
        }
        List list = mCurrentFilterMatchListFragment.getFilterMatchListData(filterType);
        mLayoutScreen.setVisibility(View.VISIBLE);
        List listRv;
        // The fragment may return null; an empty list then gives an empty filter panel.
        if (list == null) {
            listRv = new ArrayList<>();
        } else {
            // The adapter gets its own list, so adding or removing entries in the panel does not
            // change the fragment's list.
            listRv = new ArrayList<>(list);
        }
        // A fresh adapter is built on each open, so any selection left unconfirmed in the previous
        // panel is lost.
        mFilterRvAdapter = new BasketballListFilterRvAdapter(mContext, listRv);
        mRvFilter.setAdapter(mFilterRvAdapter);
        //点击回显
        int showTabType = -1;
        if (currentItem == 0) {
            showTabType = mAllTabSelectorFilterType;
        } else if (currentItem == 1) {
            showTabType = mInPlayTabSelectorFilterType;
        }
        initFilterTypeView(showTabType);

        // The new adapter has not seen the text already in the input, and the TextWatcher fires
        // only on changes, so the current text is applied here.
        String text = mEdtScreen.getText().toString();
        if (mFilterRvAdapter != null && !StringUtils.isEmpty(text)) {
            mFilterRvAdapter.updateSearch(text);
        }
        //初始化高度
        if (!mInitTvHeight) {
            // post runs after layout, when the label heights are measured; the flag is set first
            // so later opens skip this step.
            mLayoutScreenOption.post(() -> {
                mInitTvHeight = true;
                // Takes the tallest label, for example heights 40, 56 and 48 give 56, and sets all
                // three labels to that height.
                int maxHeight = mScreenTvAll.getHeight();
                if (mScreenTvReverse.getHeight() > maxHeight)
                    maxHeight = mScreenTvReverse.getHeight();
                if (mScreenTvTopFive.getHeight() > maxHeight)
                    maxHeight = mScreenTvTopFive.getHeight();

                ViewGroup.LayoutParams lpAll = mScreenTvAll.getLayoutParams();
                lpAll.height = maxHeight;
                mScreenTvAll.requestLayout();

                ViewGroup.LayoutParams lpReverse = mScreenTvReverse.getLayoutParams();
                lpReverse.height = maxHeight;
                mScreenTvReverse.requestLayout();

                ViewGroup.LayoutParams lpTopFive = mScreenTvTopFive.getLayoutParams();
                lpTopFive.height = maxHeight;
                mScreenTvTopFive.requestLayout();
            });
        }
    }

    /**
     * 筛选类型UI
     */
    private void initFilterTypeView(int type) {
        // Highlights the chosen option with its selected background and the accent text color, and
        // resets the other two; any other value changes nothing.
        switch (type) {
            case 0: //ALL
                mMatchListScreenLayoutAll.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_e03f1c_match_list_left_sel_radius_8dp));
                mMatchListScreenLayoutReverse.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_646a87_match_list_center_nor));
                mMatchListScreenLayoutTopFive.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_646a87_match_list_right_nor_radius_8dp));
                mScreenTvAll.setTextColor(Color.parseColor("#e03f1c"));
                mScreenTvReverse.setTextColor(Color.WHITE);
                mScreenTvTopFive.setTextColor(Color.WHITE);
                break;
            case 1: //反选
                mMatchListScreenLayoutAll.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_646a87_match_list_left_nor_radius_8dp));
                mMatchListScreenLayoutReverse.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_e03f1c_match_list_center_sel));
                mMatchListScreenLayoutTopFive.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_646a87_match_list_right_nor_radius_8dp));
                mScreenTvAll.setTextColor(Color.WHITE);
                mScreenTvReverse.setTextColor(Color.parseColor("#e03f1c"));
                mScreenTvTopFive.setTextColor(Color.WHITE);
                break;
            case 2: //NBA
                mMatchListScreenLayoutAll.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_646a87_match_list_left_nor_radius_8dp));
                mMatchListScreenLayoutReverse.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_646a87_match_list_center_nor));
                mMatchListScreenLayoutTopFive.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_e03f1c_match_list_right_sel_radius_8dp));
                mScreenTvAll.setTextColor(Color.WHITE);
                mScreenTvReverse.setTextColor(Color.WHITE);
                mScreenTvTopFive.setTextColor(Color.parseColor("#e03f1c"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static levels so the next instance does not start with them.
        mBetLevels = null;
        // Stores the page shown when the activity was destroyed under this key.
        BaseApplication.getSpUtil().putInt("BASK_LIST_LAST_TAB", mViewPager.getCurrentItem());
    }

    @Override
    public void onBackPressed() {
        // During the guide the back key does nothing, so the user cannot leave the screen this
        // way.
        if (!mIsGuide) {
            super.onBackPressed();
        }
    }
}
