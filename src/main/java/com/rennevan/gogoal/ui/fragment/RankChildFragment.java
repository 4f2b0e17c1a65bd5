/*
 * Builds a ranking screen from two RankTotalWinFragment children, one for each board key. They are
 * shown as pages of a ViewPager under a TabLayout, or swapped inside rank_frame_layout when one of
 * the two text tabs is clicked. getInstance stores a tag in the arguments. onViewCreated reads
 * that tag, then initFragment creates or restores both children, which must happen before the
 * pager adapter is attached because getItem hands out those fields. Two VersionCheckModel switches
 * fill titls, which then drives the page count, the page titles and which child each position maps
 * to.
 */
package com.rennevan.gogoal.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RankChildFragment extends BaseFragment {
    @BindView(R.id.rank_tab_total_winning)
    TextView mTabTotalWinning;
    @BindView(R.id.mission_tab_win_rate)
    TextView mTabWinRate;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    public static final String TAG_RANK = "TAG_RANK";
    public static final String TAG_PREVIOUS = "TAG_PREVIOUS";

    /**
     * Stays TAG_RANK when the arguments carry no "tag" key, and is passed on to both child
     * fragments.
     */
    private String mTag = TAG_RANK;

    private Disposable mEndsTimeObserver;
    private RankTotalWinFragment mTotalWinFragment;
    private RankTotalWinFragment mWinRateFragment;
    private View mView;

    /**
     * Stores the tag under the "tag" key that onViewCreated reads; keeping it in the arguments
     * lets the value survive fragment recreation.
     */
    public static Fragment getInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        RankChildFragment fragment = new RankChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page titles in display order. The pager's count, its titles and the child picked for each
     * position all read this list, so it must be filled before the adapter is set.
     */
    private List<String> titls = new ArrayList<>();

    public RankTotalWinFragment getTotalWinFragment() {
        return mTotalWinFragment;
    }

    public RankTotalWinFragment getWinRateFragment() {
        return mWinRateFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_rank_child, container, false);
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mTag has to be set before initFragment runs, since any newly built child fragment is
        // created with it.
        if (getArguments() != null) {
            if (getArguments().containsKey("tag"))
                mTag = getArguments().getString("tag");
        }
        initFragment(savedInstanceState);
        // Cleared because the field outlives the view, so a recreated view would otherwise append
        // titles after those left from the previous one.
        titls.clear();
        // Server-side feature switches deciding which ranking tabs are shown
        if (VersionCheckModel.isSwitchClose(281474976710656L) && VersionCheckModel.isSwitchClose(562949953421312L)) {
            // Both switches true: the text tabs are hidden and titls stays empty, so the pager
            // below has zero pages.
            mTabTotalWinning.setVisibility(View.GONE);
            mTabWinRate.setVisibility(View.GONE);
        } else if (VersionCheckModel.isSwitchClose(281474976710656L)) {
            titls.add(ResourceUtils.hcString(R.string.rank_tab_total_winning));
        } else if (VersionCheckModel.isSwitchClose(562949953421312L)) {
            titls.add(ResourceUtils.hcString(R.string.rank_tab_win_rate));
        } else {
            titls.add(ResourceUtils.hcString(R.string.rank_tab_total_winning));
            titls.add(ResourceUtils.hcString(R.string.rank_tab_win_rate));
        }

        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return titls.size();
            }

            @Override
            public Fragment getItem(int position) {
                // The page is chosen by the title titls holds at this position.
                return isWinRatePage(position) ? mWinRateFragment : mTotalWinFragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter reuses a fragment the child manager already holds, for
                // example one restored after recreation, and calls getItem only when none exists.
                // Reassigning the fields keeps them pointing at the instance actually attached.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (isWinRatePage(position)) {
                    mWinRateFragment = (RankTotalWinFragment) fragment;
                } else {
                    mTotalWinFragment = (RankTotalWinFragment) fragment;
                }
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titls.get(position);
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is created lazily the first time a tab's selection changes.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.layout_rank_tab_text);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
                textView.setText(tab.getText());
                textView.setTextColor(Color.WHITE);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.layout_rank_tab_text);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
                textView.setText(tab.getText());
                // The unselected colour depends only on the position, not on which title sits
                // there: position 0 gets one colour and every later position gets the other.
                if (tab.getPosition() == 0) {
                    textView.setTextColor(Color.parseColor("#8aafff"));
                } else {
                    textView.setTextColor(Color.parseColor("#f082ff"));
                }
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Builds the tabs from the adapter's titls-based titles and links tab selection with the
        // pager.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Matches by localized title text, so the mapping follows titls rather than a fixed index.
     * With titls holding only the win rate title, position 0 returns true.
     */
    private boolean isWinRatePage(int position) {
        return ResourceUtils.hcString(R.string.rank_tab_win_rate).equals(titls.get(position));
    }

    /**
     * Labels the two text tabs from string resources, pairing the id and string arrays by index.
     */
    private void initView() {
        ResourceUtils.batchSetString(mView, new int[]{R.id.rank_tab_total_winning, R.id.mission_tab_win_rate},new int[]{R.string.rank_tab_total_winning, R.string.rank_tab_win_rate});
    }

    /**
     * Highlights the chosen text tab, resets the other and logs an AppsFlyer event. In one
     * transaction it shows the chosen child in rank_frame_layout, under the same tag initFragment
     * looks up on restore, and hides the other child. An unmatched tag commits an empty
     * transaction.
     */
    private void selectorFragment(String tag) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (tag) {
            case "RANK_FRAGMENT_TAG_TOTAL_WIN":
                AppsFlyerEventUtil.eventAppsFlyer(this.mContext, "rank_total_winnings");
                mTabTotalWinning.setBackground(ResourceUtils.hcMipmap(R.mipmap.ranking_table_bg));
                mTabTotalWinning.setTextColor(Color.WHITE);
                mTabTotalWinning.setTypeface(Typeface.DEFAULT_BOLD);
                mTabWinRate.setBackground(null);
                mTabWinRate.setTextColor(Color.parseColor("#bcbaff"));
                mTabWinRate.setTypeface(Typeface.DEFAULT);
                BaseActivity.showFragment(transaction, R.id.rank_frame_layout, mTotalWinFragment, "RANK_FRAGMENT_TAG_TOTAL_WIN");
                BaseActivity.hideFragment(transaction, mWinRateFragment);
                break;
            case "RANK_FRAGMENT_TAG_WIN_RATE":
                AppsFlyerEventUtil.eventAppsFlyer(this.mContext, "rank_win_rate");
                mTabWinRate.setBackground(ResourceUtils.hcMipmap(R.mipmap.ranking_table_bg));
                mTabWinRate.setTextColor(Color.WHITE);
                mTabWinRate.setTypeface(Typeface.DEFAULT_BOLD);
                mTabTotalWinning.setBackground(null);
                mTabTotalWinning.setTextColor(Color.parseColor("#bcbaff"));
                mTabTotalWinning.setTypeface(Typeface.DEFAULT);
                BaseActivity.showFragment(transaction, R.id.rank_frame_layout, mWinRateFragment, "RANK_FRAGMENT_TAG_WIN_RATE");
                BaseActivity.hideFragment(transaction, mTotalWinFragment);
                break;
        }
        // Lets the commit go through even after state is saved, at the cost that this show/hide
        // change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * On restore, takes both children back from the child manager by the tags selectorFragment
     * uses. Any child not found, or every child on a fresh start, is created with mTag and its own
     * board key; fields already set are kept.
     */
    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mTotalWinFragment = (RankTotalWinFragment) getChildFragmentManager().findFragmentByTag("RANK_FRAGMENT_TAG_TOTAL_WIN");
            mWinRateFragment = (RankTotalWinFragment) getChildFragmentManager().findFragmentByTag("RANK_FRAGMENT_TAG_WIN_RATE");
        }

        if (mTotalWinFragment == null) {
            mTotalWinFragment = RankTotalWinFragment.getInstance(mTag, "RANK_FRAGMENT_TAG_TOTAL_WIN");
        }
        if (mWinRateFragment == null) {
            mWinRateFragment = RankTotalWinFragment.getInstance(mTag, "RANK_FRAGMENT_TAG_WIN_RATE");
        }
    }

    @OnClick({R.id.rank_tab_total_winning, R.id.mission_tab_win_rate})
    public void onViewClicked(View view) {
        // Each click passes an ad key to triggerAd along with a callback that switches the visible
        // child through selectorFragment.
        switch (view.getId()) {
            case R.id.rank_tab_total_winning:
                triggerAd("rank_profits", () -> selectorFragment("RANK_FRAGMENT_TAG_TOTAL_WIN"));
                break;
            case R.id.mission_tab_win_rate:
                triggerAd("rank_win_rate", () -> selectorFragment("RANK_FRAGMENT_TAG_WIN_RATE"));

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips disposal when no subscription has been stored.
        if (mEndsTimeObserver != null) mEndsTimeObserver.dispose();
    }
}
