/*
 * Drives one pick-play tab. It builds a pager of number-entry pages from a comma-separated list of
 * integers, resizes the pager to fit the selected page's rows, and shows the per-line price and
 * jackpot for the play type given by the fragment tag. The tag (straight, three-way box or six-way
 * box) selects the tips text, the saved dismissal flag, the jackpot index, the minimum count of
 * numbers per row and the suffix added to each played line. When the play button is tapped, each
 * row of the current page is checked and joined into a string such as "1,2,3|1". These strings go,
 * with issue, multiple and price data, to a purchase dialog; a successful buy clears the page and
 * asks the host activity to refresh. Steps that touch the host act only when it is a
 * SuperPickMainActivity.
 */
package com.rennevan.SuperLotto.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.SuperLotto.activity.SuperPickMainActivity;
import com.rennevan.SuperLotto.adapter.SuperPickPagerAdapter;
import com.rennevan.SuperLotto.dialog.SuperPickPlayDialog;
import com.rennevan.SuperLotto.model.SuperLottoIndexModel;
import com.rennevan.SuperLotto.views.SuperPickPagerSlidingTabStripExtends;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.fragment.BaseFragment;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SuperPickChildFragment extends BaseFragment {

    @BindView(R.id.fragment_pick_child_layout_tips)
    RelativeLayout mLayoutTips;
    @BindView(R.id.fragment_pick_child_tv_per_play)
    TextView mTvPerPlay;
    @BindView(R.id.fragment_pick_child_tv_tips)
    TextView mTvTips;
    @BindView(R.id.fragment_pick_child_tv_jackpot)
    TextView mTvJackpot;
    @BindView(R.id.fragment_pick_child_slicing_tab)
    SuperPickPagerSlidingTabStripExtends mSlicingTab;
    @BindView(R.id.fragment_pick_child_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.fragment_pick_child_guide_clear)
    View mGuideViewClear;
    @BindView(R.id.fragment_pick_child_pager_layout)
    RelativeLayout mPagerLayout;
    @BindView(R.id.fragment_pick_child_btn_play)
    TextView mBtnPlay;
    @BindView(R.id.fragment_pick_child_layout_how_to_win)
    RelativeLayout mLayoutHowToWin;

    private SuperPickPagerAdapter mPagerAdapter;
    private View mView;
    /**
     * Pager height captured on the first page selection and used as a floor, so the pager never
     * shrinks below its first laid-out size; 0 means not yet captured.
     */
    private int mViewPagerOriginalHeight;
    /**
     * Outer layout height captured at the same time; its difference from the pager height is the
     * space taken by the non-pager content, which is kept when the pager grows.
     */
    private int mPagerLayoutOriginalHeight;
    /**
     * Latest purchase dialog; replaced on each accepted play tap and also handed to the host
     * activity.
     */
    private SuperPickPlayDialog mPlayDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_super_pick_child, container, false);
        ButterKnife.bind(this, mView);
        // Page values come from a comma-separated string resource; a parse failure makes the catch
        // add the values 1, 2, 3, 5, 7 and 10.
        List<Integer> list = new ArrayList<>();
        try {
            for (String number : ResourceUtils.hcString(R.string.pick_main_tab_list).split(",")) {
                list.add(Integer.parseInt(number));
            }
        } catch (Exception e) {
            list.add(1);
            list.add(2);
            list.add(3);
            list.add(5);
            list.add(7);
            list.add(10);
        }
        // The fragment tag is passed to the adapter so the pages know their play type.
        mPagerAdapter = new SuperPickPagerAdapter(getActivity(), getChildFragmentManager(), list, getTag());
        // A limit of twice the page count keeps every page alive, e.g. 6 pages give a limit of 12,
        // so page fragments and their selections survive swiping.
        mViewPager.setOffscreenPageLimit(list.size() * 2);//设置缓存
        mViewPager.setAdapter(mPagerAdapter);
        mSlicingTab.setViewPager(mViewPager);
        // Runs after binding and adapter setup because it writes to bound views and switches on
        // the tag.
        initView();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (getActivity() != null) {
                    if (getActivity() instanceof SuperPickMainActivity) {
                        SuperPickPagerFragment currentFragment = mPagerAdapter.getFragments().get(position);
                        // Heights are read lazily on the first selection because by then the views
                        // have been laid out; views not yet laid out report a height of 0.
                        if (mViewPagerOriginalHeight == 0) {
                            mViewPagerOriginalHeight = mViewPager.getHeight();
                        }
                        if (mPagerLayoutOriginalHeight == 0) {
                            mPagerLayoutOriginalHeight = mPagerLayout.getHeight();
                        }
                        // Example: a page with 5 rows asks for 80dp + 5 × 42dp = 290dp in pixels;
                        // a result below the original pager height is raised to it.
                        int viewPagerHeight = AutoSizeUtils.dp2px(mContext, 80) + currentFragment.getAdapter().getDataList().size() * AutoSizeUtils.dp2px(mContext, 42);
                        if (viewPagerHeight < mViewPagerOriginalHeight) {
                            viewPagerHeight = mViewPagerOriginalHeight;
                        }
                        mViewPager.getLayoutParams().height = viewPagerHeight;
                        mViewPager.requestLayout();
                        // The outer layout grows by the same amount: the new pager height plus the
                        // fixed extra space (original outer height minus original pager height).
                        mPagerLayout.getLayoutParams().height = viewPagerHeight + mPagerLayoutOriginalHeight - mViewPagerOriginalHeight;
                        mPagerLayout.requestLayout();
                        // Posted so the scroll happens after the layout requests are processed; it
                        // scrolls the host's ScrollView to the bottom.
                        mPagerLayout.post(() -> ((SuperPickMainActivity) getActivity()).getScrollView().fullScroll(ScrollView.FOCUS_DOWN));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The how-to-win row's visibility is decided by VersionCheckModel from the given flag
        // value.
        VersionCheckModel.switchView(8388608L, mLayoutHowToWin);
        return mView;
    }

    public void initGuide() {
        // Posted to the pager so the host's guide starts after the pager has been laid out;
        // nothing happens when the fragment is detached or the host is another activity.
        mViewPager.post(() -> {
            if (getActivity() != null) {
                if (getActivity() instanceof SuperPickMainActivity) {
                    ((SuperPickMainActivity) getActivity()).initGuide();
                }
            }
        });
    }

    /**
     * 设置立即游戏置灰
     */
    public void setBtnPlayAlpha(int alp) {
        if (mBtnPlay != null) {
            // 254 marks the disabled state and selects the grey background; any other value
            // selects the green one. The alpha is set on a mutated drawable so other users of the
            // same resource keep theirs. onViewClicked ignores taps while the alpha is below 255,
            // so only 255 makes the button work.
            if (alp == 254) {
                mBtnPlay.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_disabled_bg));
            } else {
                mBtnPlay.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_green_bg));
            }
            mBtnPlay.getBackground().mutate().setAlpha(alp);
        }
    }

    /**
     * Accessors that let other classes reach this fragment's pager, guide view and tab strip.
     */
    public ViewPager getViewPager() {
        return mViewPager;
    }

    public View getGuideViewClear() {
        return mGuideViewClear;
    }

    public SuperPickPagerSlidingTabStripExtends getSlicingTab() {
        return mSlicingTab;
    }

    private void initView() {
        // Static labels, icons and the tab background are filled by id/resource pairs, matched by
        // position in the two arrays.
        ResourceUtils.batchSetString(mView, new int[]{R.id.fragment_pick_child_h_lines, R.id.fragment_pick_child_h_jackpot, R.id.fragment_pick_child_h_how_to_win, R.id.fragment_pick_child_btn_play}, new int[]{R.string.line, R.string.pick_main_jackpot, R.string.pick_main_how_to_win, R.string.super_lotto_play_btn});
        ResourceUtils.batchSetImage(mView, new int[]{R.id.fragment_pick_child_i_tips_icon, R.id.fragment_pick_child_i_how_to_win}, new int[]{R.mipmap.super_pick_icon_tips, R.mipmap.super_pick_how_to_win_icon});
        ResourceUtils.batchSetBackground(mView, new int[]{R.id.fragment_pick_child_tab_bg}, new int[]{R.mipmap.super_pick_pager_bg});
        // Per tag, sets the tips text and hides the tips bar if the close icon stored that tag's
        // flag earlier; other tags leave the tips bar unchanged.
        switch (getTag()) {
            case "FRAGMENT_TAG_STRAIGHT":
                mTvTips.setText(ResourceUtils.hcString(R.string.pick_main_straight_tips));
                if (BaseApplication.getSpUtil().getBoolean("SUPER_PICK_TIPS_CLOSE_STRAIGHT", false)) {
                    mLayoutTips.setVisibility(View.GONE);
                }
                break;
            case "FRAGMENT_TAG_BOX_3WAY":
                mTvTips.setText(ResourceUtils.hcString(R.string.pick_main_box_3_way_tips));
                if (BaseApplication.getSpUtil().getBoolean("SUPER_PICK_TIPS_CLOSE_3WAY", false)) {
                    mLayoutTips.setVisibility(View.GONE);
                }
                break;
            case "FRAGMENT_TAG_BOX_6WAY":
                mTvTips.setText(ResourceUtils.hcString(R.string.pick_main_box_6_way_tips));
                if (BaseApplication.getSpUtil().getBoolean("SUPER_PICK_TIPS_CLOSE_6WAY", false)) {
                    mLayoutTips.setVisibility(View.GONE);
                }
                break;
        }
        //初始化数据
        if (getActivity() != null) {
            if (getActivity() instanceof SuperPickMainActivity) {
                // Shows price and jackpot from the host's current data model.
                initView(((SuperPickMainActivity) getActivity()).getDataModel());
            }
        }
    }

    /**
     * 初始化界面
     */
    public void initView(SuperLottoIndexModel model) {
        // A null model or an unbound price label leaves the labels unchanged.
        if (model != null) {
            if (mTvPerPlay != null) {
                // The formatted per-line price is placed into the pick_main_per_play template.
                mTvPerPlay.setText(String.format(ResourceUtils.hcString(R.string.pick_main_per_play), StringUtils.formatDouble(model.getData().getLinePrice())));
                // With at least three entries, pickJackpots is indexed by play type: 0 straight, 1
                // three-way box, 2 six-way box. With fewer entries, the single overall jackpot is
                // shown whatever the tag.
                if (model.getData().getPickJackpots().size() >= 3) {
                    switch (getTag()) {
                        case "FRAGMENT_TAG_STRAIGHT":
                            mTvJackpot.setText(StringUtils.formatDouble(model.getData().getPickJackpots().get(0)));
                            break;
                        case "FRAGMENT_TAG_BOX_3WAY":
                            mTvJackpot.setText(StringUtils.formatDouble(model.getData().getPickJackpots().get(1)));
                            break;
                        case "FRAGMENT_TAG_BOX_6WAY":
                            mTvJackpot.setText(StringUtils.formatDouble(model.getData().getPickJackpots().get(2)));
                            break;
                    }
                } else {
                    mTvJackpot.setText(StringUtils.formatDouble(model.getData().getJackpot()));
                }
            }
        }
    }

    @OnClick({R.id.fragment_pick_child_layout_how_to_win, R.id.fragment_pick_child_btn_play, R.id.fragment_pick_child_iv_tips_close})
    public void onViewClicked(View view) {
        // Handles the three clicks bound by the view binding.
        switch (view.getId()) {
            case R.id.fragment_pick_child_layout_how_to_win:
                // The how-to-win action runs inside triggerAd's callback, which logs an event and
                // then calls ActivityJumpUtils.jump with code 55.
                triggerAd("pick_how_win", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "View_winning_instructions");
                    ActivityJumpUtils.jump(mContext, 55, null);
                });
                break;
            case R.id.fragment_pick_child_btn_play:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_Bet");
                //游戏按钮置灰的点不动
                if (mBtnPlay.getBackground().mutate().getAlpha() < 255) {
                    return;
                }
                SuperPickPagerFragment fragment = mPagerAdapter.getCurrentFragment();
                // Nothing happens when there is no current page.
                if (fragment != null) {
                    // One inner list per row of numbers and one output string per row.
                    List<List<Integer>> list = fragment.getNumbers();
                    String[] playNumbers = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        List<Integer> numbers = list.get(i);
                        // Three-way box rows need at least 2 numbers and all other rows at least
                        // 3. The first short row is highlighted, scrolled into view and reported
                        // with a toast, and no dialog opens.
                        if (getTag() != null && getTag().equals("FRAGMENT_TAG_BOX_3WAY")) {
                            if (numbers.size() < 2) {
                                fragment.getAdapter().onItemNoSelNum(i);
                                fragment.getRv().smoothScrollToPosition(i);
                                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.pick_empty_choose_nums_tips));
                                return;
                            }
                        } else if (numbers.size() < 3) {
                            fragment.getAdapter().onItemNoSelNum(i);
                            fragment.getRv().smoothScrollToPosition(i);
                            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.pick_empty_choose_nums_tips));
                            return;
                        }
                        // Joins the row's numbers with commas, e.g. [4, 7, 9] becomes "4,7,9".
                        for (int j = 0; j < numbers.size(); j++) {
                            //拼接每组号码
                            if (StringUtils.isEmpty(playNumbers[i])) {
                                playNumbers[i] = String.format("%s", numbers.get(j));
                            } else {
                                playNumbers[i] = String.format("%s,%s", playNumbers[i], numbers.get(j));
                            }
                        }

                        // The suffix after "|" marks the play type: 2 for three-way box, 3 for
                        // six-way box and 1 for straight or any other tag, e.g. "4,7,9|3" for a
                        // six-way row.
                        if (getTag() != null && getTag().equals("FRAGMENT_TAG_BOX_3WAY")) {
                            playNumbers[i] = String.format("%s|%s", playNumbers[i], 2);
                        } else if (getTag() != null && getTag().equals("FRAGMENT_TAG_BOX_6WAY")) {
                            playNumbers[i] = String.format("%s|%s", playNumbers[i], 3);
                        } else {
                            playNumbers[i] = String.format("%s|%s", playNumbers[i], 1);
                        }
                    }

                    // Defaults are issue 0, max multiple 100, line price 200 and no free plays. If
                    // reading the stored index model throws, the values read before the failure
                    // are kept and the rest stay at these defaults.
                    int issue = 0;
                    int maxMultiple = 100;
                    double linPrice = 200;
                    int freeCount = 0;
                    try {
                        issue = SuperLottoIndexModel.getSuperPickIndexModel().getIssue();
                        maxMultiple = SuperLottoIndexModel.getSuperPickIndexModel().getMaxMultiple();
                        linPrice = SuperLottoIndexModel.getSuperPickIndexModel().getLinePrice();
                        freeCount = SuperLottoIndexModel.getSuperPickIndexModel().getFreeCount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Three-way box lines cost twice the line price, e.g. 200 becomes 400.
                    if (getTag() != null && getTag().equals("FRAGMENT_TAG_BOX_3WAY")) {
                        linPrice *= 2;
                    }
                    // Opens with multiple 1. onBuySuccess clears the current page's selections and
                    // asks the host activity to refresh its data.
                    mPlayDialog = new SuperPickPlayDialog(mContext, playNumbers, 1, maxMultiple, linPrice, issue, freeCount) {
                        @Override
                        public void onBuySuccess() {
                            fragment.getAdapter().clear();
                            if (SuperPickChildFragment.this.getActivity() instanceof SuperPickMainActivity) {
                                ((SuperPickMainActivity) SuperPickChildFragment.this.getActivity()).refreshData();
                            }
                        }
                    };
                    mPlayDialog.show();
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Betting_pop_up_window_display");
                    // The host activity keeps a reference to the open dialog.
                    if (getActivity() != null) {
                        if (getActivity() instanceof SuperPickMainActivity) {
                            ((SuperPickMainActivity) getActivity()).setSuperPickPlayDialog(mPlayDialog);
                        }
                    }
                }
                break;
            case R.id.fragment_pick_child_iv_tips_close:
                // Hides the tips bar and stores a per-tag flag, which initView reads so the bar
                // stays hidden when the view is created again.
                mLayoutTips.setVisibility(View.GONE);
                switch (getTag()) {
                    case "FRAGMENT_TAG_STRAIGHT":
                        BaseApplication.getSpUtil().putBoolean("SUPER_PICK_TIPS_CLOSE_STRAIGHT", true);
                        break;
                    case "FRAGMENT_TAG_BOX_3WAY":
                        BaseApplication.getSpUtil().putBoolean("SUPER_PICK_TIPS_CLOSE_3WAY", true);
                        break;
                    case "FRAGMENT_TAG_BOX_6WAY":
                        BaseApplication.getSpUtil().putBoolean("SUPER_PICK_TIPS_CLOSE_6WAY", true);
                        break;
                }
                break;
        }
    }

}
