/*
 * Hosts a tabbed list of baseball matches: a ViewPager fed by BaseballListPagerAdapter and linked
 * to a sliding tab strip, plus a screening panel. Each time the panel opens, its RecyclerView
 * adapter is rebuilt from the current page's fragment. The first two pages each remember their own
 * filter type (0, 1 or 2), set by the three option buttons. The confirm button pushes the
 * adapter's filter list into the fragment captured when the panel was built, and the search box
 * feeds typed text into that same adapter. A preference flag read at creation turns on guide mode,
 * which disables swipe-back, swallows every bound click and back press, and skips the ad. The
 * header coin and diamond counts refresh on resume and on a user-info bus message, and the visible
 * page index is saved on destroy.
 */
package com.rennevan.baseball.ui.activity;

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

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.baseball.ui.adapter.BaseballListFilterRvAdapter;
import com.rennevan.baseball.ui.adapter.BaseballListPagerAdapter;
import com.rennevan.baseball.ui.fragment.BaseballListFragment;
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
 * 类:赛程列表
 */
public class BaseballListActivity extends BaseActivity {


    @BindView(R.id.match_list_sliding_tab)
    TransactionPagerSlidingTabStripExtends mSlidingTab;
    @BindView(R.id.match_list_view_pager)
    ViewPager mViewPager;

    @BindView(R.id.match_list_edt_screen)
    EditText mEdtScreen;

    @BindView(R.id.match_list_btn_screen)
    ImageView mBtnScreen;

    @BindView(R.id.match_list_layout_screen)
    LinearLayout mLayoutScreen;

    @BindView(R.id.match_list_screen_rv)
    RecyclerView mRvFilter;

    @BindView(R.id.match_list_iv_coin_add)
    ImageView mIvCoinsAdd;

    @BindView(R.id.match_list_screen_btn_determine)
    TextView mScreenTvConfirm;

    @BindView(R.id.btn_share)
    ImageView mBtnShare;

    @BindView(R.id.match_list_screen_tv_all)
    TextView mScreenTvAll;

    @BindView(R.id.match_list_screen_tv_reverse)
    TextView mScreenTvReverse;

    @BindView(R.id.match_list_screen_tv_top_five)
    TextView mScreenTvTopFive;

    @BindView(R.id.match_list_screen_layout_top_five)
    ViewGroup mMatchListScreenLayoutTopFive;

    @BindView(R.id.match_list_screen_layout_reverse)
    ViewGroup mMatchListScreenLayoutReverse;

    @BindView(R.id.match_list_screen_layout_all)
    ViewGroup mMatchListScreenLayoutAll;

    @BindView(R.id.match_list_layout_coin)
    LinearLayout mTopCoinLayout;

    @BindView(R.id.match_list_tv_coin)
    TextView mTvCoin;

    @BindView(R.id.match_list_tv_diamond)
    TextView mTvDiamond;

    @BindView(R.id.match_list_screen_layout_option)
    LinearLayout mLayoutScreenOption;

    /**
     * Fragment whose data filled the panel on the last initScreenFilter call; confirm writes the
     * chosen filters back to it, and it stays null until the panel first opens.
     */
    private BaseballListFragment mCurrentFilterMatchListFragment;

    /**
     * Recreated on every initScreenFilter call and null before the first one, which is why each
     * use below is null-checked.
     */
    private BaseballListFilterRvAdapter mFilterRvAdapter;

    /**
     * Becomes true inside the posted height-equalizing runnable, so later panel openings skip that
     * work.
     */
    private boolean mInitTvHeight = false;

    private BaseballListPagerAdapter adapter;

    /**
     * Filter type remembered for page 0, with the next field holding page 1's; both start at 0,
     * which matches the first option.
     */
    private int mAllTabSelectorFilterType;
    private int mInPlayTabSelectorFilterType;
    private boolean mSelectorReviseed;
    /**
     * Guide mode flag; the preference read defaults to true, so with no stored value the screen
     * starts in guide mode.
     */
    private boolean mIsGuide;

    public static final String ACTION_TAG = "ACTION_TAG";
    private int mType = 0;//传递过来的选中tab下标 默认 0
    /**
     * Static, so it is shared by every instance; onDestroy clears it.
     */
    public static int[] mBetLevels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_baseball_list);
        // Binding must come before initData and the listeners below, since they all use the
        // @BindView fields.
        ButterKnife.bind(this);
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_list_show");
        mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SCORE_BASEBALL", true);
        // Must follow the preference read, because it passes mIsGuide to the pager adapter and to
        // the swipe-back setting.
        initData();
        mRvFilter.setLayoutManager(new LinearLayoutManager(mContext));
        mEdtScreen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (null != mFilterRvAdapter) {
                    // Before the panel first opens the adapter is null and the text only sits in
                    // the box; initScreenFilter applies it once the adapter exists.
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
                // With the panel open, moving to page 1 closes it and resets the icon, while any
                // other page rebuilds the panel from that page's fragment.
                if (mLayoutScreen.getVisibility() == View.VISIBLE) {
                    if (position == 1) {
                        mLayoutScreen.setVisibility(View.GONE);
                        mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                    } else {
                        initScreenFilter(position);
                    }
                }
                // On page 1 the screening button is hidden but keeps its space in the layout,
                // because it is INVISIBLE rather than GONE.
                if (position == 1) {
                    mBtnScreen.setVisibility(View.INVISIBLE);
                } else {
                    mBtnScreen.setVisibility(View.VISIBLE);
                }
                if (position != 0) {
                    mSelectorReviseed = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Observed with this activity as lifecycle owner; the payload string is ignored and any
        // message just refreshes the header counts.
        LiveEventBus.get("update_user_info_success_event", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initCoin();
            }
        });
        initView();
        if(!mIsGuide) {
            AdAlertViewModel.showAd(this, 47);
        }
        // In audit mode the share button is removed from the layout rather than only hidden.
        if (VersionCheckModel.isAudit()) {
            mBtnShare.setVisibility(View.GONE);
        } else {
            mBtnShare.setVisibility(View.VISIBLE);
        }
        setDescViewCoin(mTopCoinLayout);
    }

    private void initData() {
        // Swipe-back is off while the guide runs, matching the blocked back press below.
        getSwipeBackLayout().setEnableGesture(!mIsGuide);
        adapter = new BaseballListPagerAdapter(getSupportFragmentManager(),mIsGuide);
        mViewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so no page is torn down when the user swipes
        // away from it.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mSlidingTab.setTextColor(Color.WHITE);
        mSlidingTab.setTextSize(AutoSizeUtils.sp2px(mContext, 14.0f));
        mSlidingTab.setSelectedTabTextSize(AutoSizeUtils.sp2px(mContext, 14.0f));
        mSlidingTab.setSelectorTextColor(Color.parseColor("#bc0021"));
        mSlidingTab.setIndicatorColor(Color.WHITE);
        mSlidingTab.setBitmapIndex(R.mipmap.baseball_icon_indicator, 35);
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.invalidate();
        mSlidingTab.setTabClickListener(new TransactionPagerSlidingTabStripExtends.TabClickListener() {
            @Override
            public void onTabClickCurrentListener(int position) {

            }

            @Override
            public void onTabSelectorListener(int position) {
            }
        });
    }

    /**
     * 获取指定位置的fragment
     */
    public BaseballListFragment getFragment(int pos) {
        // Casts whatever the pager adapter returns for pos; an item of another type throws
        // ClassCastException.
        return (BaseballListFragment) adapter.getItem(pos);
    }

    private void initView() {
        // The coin-add icon keeps its layout visibility unless this switch check passes; the coin
        // click below uses the same check.
        if (!VersionCheckModel.isSwitchClose(262144L)) {
            mIvCoinsAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the page-0 fragment receives the list, and calls made before initData created the
     * adapter are dropped.
     */
    public void setMyBetMatchList(List<MatchBetInfoModel> myBetMatchList) {
        if (adapter != null) {
            ((BaseballListFragment) adapter.getItem(0)).setMyBetMatchList(myBetMatchList);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coin changes made on other screens show on return.
        initCoin();
        // Tab selection is reapplied on each resume from the current intent; an intent without
        // data leaves the page unchanged.
        Bundle data = ActivityJumpUtils.getData(getIntent());
        if (data != null) {
            mType = data.getInt(ACTION_TAG, 0);
            selector(mType);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent in onResume would keep returning the first launch intent and a
        // new tab index would be ignored.
        this.setIntent(intent);
    }

    /**
     * Fills the header from UserInfoModel; called from onResume and from the bus observer.
     */
    public void initCoin() {

        // header coin
        if (null != mTvCoin) {
            // gold_coin
            mTvCoin.setText(UserInfoModel.getCoinStr());

            // gift_diamond
            mTvDiamond.setText(UserInfoModel.getDiamondStr());
        }
    }

    /**
     * 显示指定tab
     * @param tag tab下标
     */
    public void selector(int tag){
        // Guards calls made before binding; ViewPager clamps an out-of-range index to its first or
        // last page.
        if(mViewPager != null) {
            mViewPager.setCurrentItem(tag);
        }
    }

    public boolean checkLastSelectorTab(){
        return false;
    }

    @OnClick({R.id.transaction_btn_back, R.id.match_list_screen_layout_top_five, R.id.match_list_screen_layout_reverse, R.id.match_list_screen_layout_all,
            R.id.match_list_screen_btn_determine, R.id.match_list_layout_coin, R.id.match_list_layout_diamond, R.id.btn_share, R.id.match_list_btn_screen, R.id.match_list_layout_screen_consume_event})
    public void onViewClicked(View view) {
        // In guide mode every view bound here is ignored, including the back button.
        if(mIsGuide){
            return;
        }
        switch (view.getId()) {
            case R.id.transaction_btn_back:
                finish();
                break;
            // Each option records its type for the current page and repaints the three buttons,
            // then updates the adapter: top five maps to 2, reverse to 1, all to 0.
            case R.id.match_list_screen_layout_top_five:
                clickFilter(2);
                if (null != mFilterRvAdapter) {
                    mFilterRvAdapter.clickNBA();
                }
                break;
            case R.id.match_list_screen_layout_reverse:
                clickFilter(1);
                if (null != mFilterRvAdapter) {
                    mFilterRvAdapter.clickReverse();
                }
                break;
            case R.id.match_list_screen_layout_all:
                clickFilter(0);
                if (null != mFilterRvAdapter) {
                    mFilterRvAdapter.clickAll();
                }
                break;

            case R.id.btn_share:
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
            case R.id.match_list_btn_screen:
                // Toggle: a closed panel is rebuilt for the current page each time it opens, so it
                // reflects that fragment's latest data.
                if (mLayoutScreen.getVisibility() == View.GONE) {
                    initScreenFilter(mViewPager.getCurrentItem());
                    mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.baseball_list_icon_screening_sel));
                } else {
                    mLayoutScreen.setVisibility(View.GONE);
                    mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                }
                break;
            // Closes the panel without applying the filter, unlike the confirm button.
            case R.id.match_list_layout_screen_consume_event:
                mLayoutScreen.setVisibility(View.GONE);
                mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                break;
            case R.id.match_list_screen_btn_determine:
                mLayoutScreen.setVisibility(View.GONE);
                mBtnScreen.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_list_icon_screening_nor));
                // Applies to the fragment captured when the panel was built, which can differ from
                // the current page if the panel was not rebuilt.
                if(null != mCurrentFilterMatchListFragment && null != mFilterRvAdapter){
                    mCurrentFilterMatchListFragment.updateFilter(mFilterRvAdapter.getFilterList());
                }
                break;
            case R.id.match_list_layout_coin:
                // When the switch check fails the click returns without jumping; it is the same
                // check initView uses.
                if (!VersionCheckModel.isSwitchClose(262144L)) {
                    ActivityJumpUtils.jump(mContext, 15, null);
                } else return;
                break;
            case R.id.match_list_layout_diamond:
                ActivityJumpUtils.jump(mContext, 7, null);
                break;
        }
    }

    private void clickFilter(int filterType) {
        // Pages other than 0 and 1 record nothing, but the buttons are still repainted.
        if (mViewPager.getCurrentItem() == 0) {
            mAllTabSelectorFilterType = filterType;
        } else if (mViewPager.getCurrentItem() == 1) {
            mInPlayTabSelectorFilterType = filterType;
        }
        initFilterTypeView(filterType);
    }

    private void initScreenFilter(int position) {
        mCurrentFilterMatchListFragment = (BaseballListFragment) adapter.getItem(mViewPager.getCurrentItem());
        // Any page other than 0 reads the in-play filter type.
        int filterType = mViewPager.getCurrentItem() == 0 ? mAllTabSelectorFilterType : mInPlayTabSelectorFilterType;
        // The fragment supplies data for the saved filter type; null becomes an empty list, and
        // the copy gives the adapter its own list.
        List model = mCurrentFilterMatchListFragment.getFilterMatchListData(filterType);
        mLayoutScreen.setVisibility(View.VISIBLE);
        ArrayList list = model == null ? new ArrayList<>() : new ArrayList<>(model);
        mFilterRvAdapter = new BaseballListFilterRvAdapter(mContext, list);
        mRvFilter.setAdapter(mFilterRvAdapter);
        // Positions beyond 1 pass -1, which leaves the option backgrounds as they were.
        initFilterTypeView(position == 0 ? mAllTabSelectorFilterType : position == 1 ? mInPlayTabSelectorFilterType : -1);
        // Reapplies text typed while the panel was closed or before the adapter existed, so the
        // rebuilt list matches the search box.
        String filter = mEdtScreen.getText().toString();
        if (null != mFilterRvAdapter && !StringUtils.isEmpty(filter)) {
            mFilterRvAdapter.updateSearch(filter);
        }

        // 统一三个筛选选项的高度为其中最大值
        if (!mInitTvHeight) {
            // Posted so the heights are read after layout, when they are no longer 0; for example,
            // heights of 40, 56 and 48 all become 56.
            mLayoutScreenOption.post(() -> {
                mInitTvHeight = true;
                int maxHeight = mScreenTvAll.getHeight();
                if (mScreenTvReverse.getHeight() > maxHeight) {
                    maxHeight = mScreenTvReverse.getHeight();
                }
                if (mScreenTvTopFive.getHeight() > maxHeight) {
                    maxHeight = mScreenTvTopFive.getHeight();
                }
                mScreenTvAll.getLayoutParams().height = maxHeight;
                mScreenTvAll.requestLayout();

                mScreenTvReverse.getLayoutParams().height = maxHeight;
                mScreenTvReverse.requestLayout();

                mScreenTvTopFive.getLayoutParams().height = maxHeight;
                mScreenTvTopFive.requestLayout();
            });
        }
    }

    /**
     * For types 0, 1 and 2, gives the matching option its selected background and red text and
     * resets the other two to white.
     */
    private void initFilterTypeView(int filterType) {
        switch (filterType) {
            case 0:
                mMatchListScreenLayoutAll.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_baseball_match_list_left_sel));
                mMatchListScreenLayoutReverse.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_baseball_match_list_filter_center_nor));
                mMatchListScreenLayoutTopFive.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_baseball_match_list_filter_right_nor));
                mScreenTvAll.setTextColor(Color.parseColor("#bb0120"));
                mScreenTvReverse.setTextColor(Color.WHITE);
                mScreenTvTopFive.setTextColor(Color.WHITE);
                break;
            case 1:
                mMatchListScreenLayoutAll.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_baseball_match_list_filter_left_nor));
                mMatchListScreenLayoutReverse.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_baseball_match_list_center_sel));
                mMatchListScreenLayoutTopFive.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_baseball_match_list_filter_right_nor));
                mScreenTvAll.setTextColor(Color.WHITE);
                mScreenTvReverse.setTextColor(Color.parseColor("#bb0120"));
                mScreenTvTopFive.setTextColor(Color.WHITE);
                break;
            case 2:
                mMatchListScreenLayoutAll.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_baseball_match_list_filter_left_nor));
                mMatchListScreenLayoutReverse.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_baseball_match_list_filter_center_nor));
                mMatchListScreenLayoutTopFive.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_baseball_match_list_right_sel));
                mScreenTvAll.setTextColor(Color.WHITE);
                mScreenTvReverse.setTextColor(Color.WHITE);
                mScreenTvTopFive.setTextColor(Color.parseColor("#bb0120"));
                break;
            // -1 and any unknown value leave the current look unchanged.
            case -1:
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static array here keeps it from outliving this screen.
        mBetLevels = null;
        // Stores the visible page index in preferences when the activity is destroyed.
        BaseApplication.getSpUtil().putInt("BASEBALL_LIST_LAST_TAB", mViewPager.getCurrentItem());
    }

    @Override
    public void onBackPressed() {
        // Back is blocked while the guide runs, in line with the disabled swipe-back and the
        // ignored back button.
        if(mIsGuide){
            return;
        }
        super.onBackPressed();
    }
}
