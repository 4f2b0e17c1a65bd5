/*
 * Hosts the ranking screen: a two-page pager driven by a tab strip and by an underlined text link,
 * with back, rule and share buttons. Most taps first go through mBtnTriggerAdManager.triggerAd
 * with a tag. The back and rule actions run only inside the callback passed to it, while tab
 * switches pass empty callbacks. Switch flags read through VersionCheckModel decide whether the
 * link and the rule button show, and audit mode hides the share button.
 */
package com.rennevan.gogoal.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.adapter.RankPagerAdapter;
import com.rennevan.gogoal.ui.fragment.RankChildFragment;
import com.rennevan.gogoal.ui.views.NoScrollViewPager;
import com.rennevan.gogoal.ui.views.TransactionPagerSlidingTabStripExtends;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.ShareUtils;

public class RankActivity extends BaseActivity {
    public static final String FRAGMENT_TAG_WIN_RATE = "RANK_FRAGMENT_TAG_WIN_RATE";
    public static final String FRAGMENT_TAG_TOTAL_WIN = "RANK_FRAGMENT_TAG_TOTAL_WIN";
    @BindView(R.id.store_sliding_tab)
    TransactionPagerSlidingTabStripExtends storeSlidingTab;
    @BindView(R.id.rank_viewpager)
    NoScrollViewPager rankViewpager;
    @BindView(R.id.btn_share)
    ImageView mBtnShare;
    @BindView(R.id.tv_previous)
    TextView tvPrevious;
    private RankPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this,false);
        setContentView(R.layout.activity_rank);
        ButterKnife.bind(this);
        mAdapter = new RankPagerAdapter(getSupportFragmentManager());
        rankViewpager.setAdapter(mAdapter);
        // Keeping as many offscreen pages as the adapter has keeps every page alive, so switching
        // pages does not recreate their fragments.
        rankViewpager.setOffscreenPageLimit(mAdapter.getCount());
        // Swiping is disabled, so the page changes only through the tab strip or tvPrevious.
        rankViewpager.setScroll(false);
        if (VersionCheckModel.isSwitchClose(1L << 47)){
            tvPrevious.setVisibility(View.GONE);
        }
        // setFlags replaces the paint's whole flag set, which clears anti-aliasing, so the next
        // line turns it back on.
        tvPrevious.getPaint().setFlags(
                Paint.UNDERLINE_TEXT_FLAG);
        tvPrevious.getPaint().setAntiAlias(true);
        storeSlidingTab.setViewPager(rankViewpager);
        storeSlidingTab.invalidate();
        storeSlidingTab.setTabClickListener(new TransactionPagerSlidingTabStripExtends.TabClickListener() {
            @Override
            public void onTabSelectorListener(int index) {
                if (index==0) {
                    // Tab 0 and every other tab report different ad tags; the callbacks do nothing
                    // more.
                    mBtnTriggerAdManager.triggerAd("rank_ranking", ()->{

                    });
                } else {
                    mBtnTriggerAdManager.triggerAd("rank_previous", ()->{

                    });
                }
            }

            @Override
            public void onTabClickCurrentListener(int index) {
            }
        });

        AdAlertViewModel.showAd(this,23);

        // The flag and view-id arrays are paired by index; here a single flag controls the rule
        // button.
        VersionCheckModel.switchView(this,new long[]{1L << 46},new int[]{R.id.rank_btn_rule});
        if (VersionCheckModel.isAudit()){
            mBtnShare.setVisibility(View.GONE);
        } else {
            mBtnShare.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.rank_btn_back, R.id.rank_btn_rule, R.id.btn_share, R.id.tv_previous})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rank_btn_back:
                mBtnTriggerAdManager.triggerAd("rank_back", ()->{
                    // Logging the close event and finishing happen only when triggerAd invokes
                    // this callback.
                    AppsFlyerEventUtil.eventAppsFlyer(mContext,"rank_close");
                    finish();
                });
                break;
            case R.id.rank_btn_rule:
                mBtnTriggerAdManager.triggerAd("rank_rule", ()->{
                    // The current adapter item is cast to RankChildFragment, so every page must be
                    // that type; destination 47 opens when its win-rate child is visible,
                    // otherwise destination 46 opens.
                    RankChildFragment fragment = (RankChildFragment) mAdapter.getItem(rankViewpager.getCurrentItem());
                    if (fragment.getWinRateFragment().isVisible()) {
                        ActivityJumpUtils.jump(mContext, 47, null);
                    } else {
                        ActivityJumpUtils.jump(mContext, 46, null);
                    }
                });
                break;
            case R.id.btn_share:
                ShareUtils.shareUrl(mContext,ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
            case R.id.tv_previous:
                // The link always names the page that is not shown: on page 0 it takes the ranking
                // title and moves to page 1, and on any other page it takes the previous title and
                // returns to page 0.
                if (rankViewpager.getCurrentItem() == 0) {
                    tvPrevious.setText(ResourceUtils.hcString(R.string.rank_title_ranking));
                    rankViewpager.setCurrentItem(1);
                } else {
                    tvPrevious.setText(ResourceUtils.hcString(R.string.rank_title_previous));
                    rankViewpager.setCurrentItem(0);
                }
                break;
        }
    }
}
