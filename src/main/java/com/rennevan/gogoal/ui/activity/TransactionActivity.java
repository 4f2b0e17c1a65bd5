/*
 * Shows eight TransactionFragment instances, one per category tab, in transaction_frame_layout,
 * with one visible at a time. onCreate binds the views and reads the starting tag from the
 * ACTION_FRAGMENT_TAG extra, falling back to the score tag. initFragment then restores or creates
 * every fragment, and selectorFragment shows the chosen one. The `fragments` list, the `tabs` list
 * and the per-category fields are shared by these methods, so initFragment must run before any
 * selectorFragment call. Taps reach onViewClicked, which switches at once or through an ad-trigger
 * callback, then scrolls the tab strip to centre the tapped view.
 */
package com.rennevan.gogoal.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.fragment.TransactionFragment;
import com.rennevan.gogoal.utils.ScreenUtils;
import com.rennevan.gogoal.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Keeps one field per category fragment plus a tab view for each, and tells them apart by the tag
 * constants below.
 */
public class TransactionActivity extends BaseActivity {

    /**
     * Each tag is both the FragmentManager tag used to find a fragment after recreation and a
     * value accepted in the ACTION_FRAGMENT_TAG extra, so each must stay distinct from the others.
     */
    public static final String TRANSACTION_FRAGMENT_TAG_BASK = "FRAGMENT_TAG_BASK";
    public static final String TRANSACTION_FRAGMENT_TAG_SCORE = "FRAGMENT_TAG_SCORE";
    public static final String TRANSACTION_FRAGMENT_TAG_RUGBY = "FRAGMENT_TAG_RUGBY";//nfl
    public static final String TRANSACTION_FRAGMENT_TAG_LOTTO = "FRAGMENT_TAG_LOTTO";
    public static final String TRANSACTION_FRAGMENT_TAG_BASEBALL = "FRAGMENT_TAG_BASEBALL";//棒球
    public static final String TRANSACTION_FRAGMENT_TAG_PICK = "FRAGMENT_TAG_PICK";
    public static final String TRANSACTION_FRAGMENT_TAG_Ball_5 = "FRAGMENT_TAG_Ball_5";//便利貼
    public static final String TRANSACTION_FRAGMENT_TAG_TREASURE = "TRANSACTION_FRAGMENT_TAG_TREASURE"; // 會員寶藏王交易


    /**
     * Intent extra key naming the tab shown first; a missing value falls back to the score tag in
     * onCreate.
     */
    public static final String ACTION_FRAGMENT_TAG = "ACTION_FRAGMENT_TAG"; // 剛進頁面顯示哪個fragment


    @BindView(R.id.transaction_tab_score) TextView mTabScore;
    @BindView(R.id.transaction_tab_bask) TextView mTabBask;
    @BindView(R.id.transaction_tab_rugby) TextView mTabRugby;
    @BindView(R.id.transaction_tab_baseball) TextView mTabBaseball;
    @BindView(R.id.transaction_tab_lotto) TextView mTabLotto;
    @BindView(R.id.transaction_tab_pick) TextView mTabPick;
    @BindView(R.id.transaction_tab_ball_5) TextView mTabBall5;
    @BindView(R.id.transaction_tab_treasure) TextView mTabTreasure;
    @BindView(R.id.transaction_tab_layout) LinearLayout mLayoutTab;
    @BindView(R.id.transacton_itab_hsv) HorizontalScrollView mTabScrollView;
    @BindView(R.id.transaction_layout) LinearLayout mLayout;
    @BindView(R.id.btn_share) ImageView mBtnShare;


    /**
     * Replaced by a new transaction on every selectorFragment call and committed at the end of
     * that call.
     */
    private FragmentTransaction transaction;
    /**
     * This initial value is overwritten in onCreate by the intent extra, then restored there if
     * the extra was absent.
     */
    private String mFirstSelTag = TRANSACTION_FRAGMENT_TAG_SCORE;//首次創建进入的Fragment

    /**
     * Records the tab most recently highlighted by selectorFragment.
     */
    private View view = null; // 當前點選控件

    /**
     * Every category fragment, filled once by initFragment; selectorFragment hides each member
     * except the one being shown.
     */
    private List<TransactionFragment> fragments = new ArrayList<>();
    private TransactionFragment mLottoFragment;
    private TransactionFragment mScoreFragment;//足球
    private TransactionFragment mBaskFragment;//籃球
    private TransactionFragment mRugbyFragment;//nfl
    private TransactionFragment mBaseballFragment;//baseball
    private TransactionFragment mPickFragment; // 我帶你賺
    private TransactionFragment mBall5Fragment; // 便利貼
    private TransactionFragment mTreasureFragment; // 會員寶藏王

    /**
     * Tab views that setTabBack resets to the unselected style; filled in onCreate in a different
     * order from `fragments`, which only changes iteration order.
     */
    private List<TextView> tabs = new ArrayList<>();//item

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);

        setContentView(R.layout.activity_transaction);
        // Binding must come before the tabs list is filled below, since the @BindView fields stay
        // null until this call.
        ButterKnife.bind(this);

        tabs.add(mTabScore);
        tabs.add(mTabRugby);
        tabs.add(mTabBaseball);
        tabs.add(mTabBask);
        tabs.add(mTabTreasure);
        tabs.add(mTabPick);
        tabs.add(mTabBall5);
        tabs.add(mTabLotto);

        ScreenUtils.setStatusPadding(mLayout, this);

        // getStringExtra returns null when the extra is absent, so the check below restores the
        // score tag. Without it, initFragment's equals calls and selectorFragment's String switch
        // would throw on null.
        if (getIntent() != null) {
            mFirstSelTag = getIntent().getStringExtra(ACTION_FRAGMENT_TAG);
        }
        if (mFirstSelTag == null) {
            mFirstSelTag = TRANSACTION_FRAGMENT_TAG_SCORE;
        }

        // Order matters: fragments must exist before selectorFragment shows them, and initFragment
        // reads mFirstSelTag to decide which new fragment receives the intent extras.
        initFragment(savedInstanceState);
        selectorFragment(mFirstSelTag);

        // Each view id is paired with the string id at the same index, so the two arrays must keep
        // the same order and length.
        ResourceUtils.batchSetString(this,
                new int[] {
                        R.id.transaction_tab_score, R.id.transaction_tab_bask,
                        R.id.transaction_tab_treasure, R.id.transaction_tab_lotto,
                        R.id.transaction_tab_pick, R.id.transaction_tab_ball_5,
                        R.id.transaction_tv_title, R.id.transaction_tab_rugby
                }, new int[] {
                        R.string.transaction_tab_score, R.string.basketball,
                        R.string.transaction_tab_treasure, R.string.transaction_tab_lotto,
                        R.string.transaction_tab_pick, R.string.transaction_tab_ball_5,
                        R.string.user_info_my_transactions, R.string.rugby_american_football
                });

        // In audit mode the whole tab strip and the share button are hidden; the else branch sets
        // both visible explicitly.
        if (VersionCheckModel.isAudit()) { // 审核版隐藏
            mTabScrollView.setVisibility(View.GONE);
            mBtnShare.setVisibility(View.GONE);
        } else {
            mTabScrollView.setVisibility(View.VISIBLE);
            mBtnShare.setVisibility(View.VISIBLE);
        }

        // Only the tab view is hidden; the treasure fragment is still created and can still be
        // selected by its tag.
        if (!MainModel.mIsOpenTreasure) {
            mTabTreasure.setVisibility(View.GONE);
        }

        AdAlertViewModel.showAd(this, 15);
    }

    /**
     * Switches the visible category. Each case resets all tabs, highlights its own, shows its
     * fragment under its tag, hides every other fragment in the list and records the tab in
     * `view`. A tag that matches no case runs nothing, and the empty transaction is still
     * committed. commitAllowingStateLoss lets this run even after state has been saved, accepting
     * that the change may not survive a restore.
     */
    private void selectorFragment(String tag) {
        transaction = getSupportFragmentManager().beginTransaction();

        switch (tag) {
            case TRANSACTION_FRAGMENT_TAG_BASEBALL:
                // setTabBack must run before updateTabText, or the reset would undo the new
                // highlight.
                setTabBack();
                updateTabText(mTabBaseball);
                // Passes the same tag constant that initFragment looks up with findFragmentByTag
                // after recreation.
                showFragment(transaction, R.id.transaction_frame_layout, mBaseballFragment,
                        TRANSACTION_FRAGMENT_TAG_BASEBALL);
                // 隱藏其他
                for (TransactionFragment fragment : fragments) {
                    // Identity comparison is enough because each field is the very object stored
                    // in `fragments`.
                    if (fragment != mBaseballFragment) {
                        hideFragment(transaction, fragment);
                    }
                }
                view = mTabBaseball;
                break;
            case TRANSACTION_FRAGMENT_TAG_Ball_5:
                setTabBack();
                updateTabText(mTabBall5);
                showFragment(transaction, R.id.transaction_frame_layout, mBall5Fragment,
                        TRANSACTION_FRAGMENT_TAG_Ball_5);
                // 隱藏其他
                for (TransactionFragment fragment : fragments) {
                    if (fragment != mBall5Fragment) {
                        hideFragment(transaction, fragment);
                    }
                }
                view = mTabBall5;
                break;
            case TRANSACTION_FRAGMENT_TAG_PICK:
                setTabBack();
                updateTabText(mTabPick);
                showFragment(transaction, R.id.transaction_frame_layout, mPickFragment,
                        TRANSACTION_FRAGMENT_TAG_PICK);
                // 隱藏其他
                for (TransactionFragment fragment : fragments) {
                    if (fragment != mPickFragment) {
                        hideFragment(transaction, fragment);
                    }
                }
                view = mTabPick;
                break;
            case TRANSACTION_FRAGMENT_TAG_BASK:
                setTabBack();
                updateTabText(mTabBask);
                showFragment(transaction, R.id.transaction_frame_layout, mBaskFragment,
                        TRANSACTION_FRAGMENT_TAG_BASK);
                // 隱藏其他
                for (TransactionFragment fragment : fragments) {
                    if (fragment != mBaskFragment) {
                        hideFragment(transaction, fragment);
                    }
                }
                view = mTabBask;
                break;
            case TRANSACTION_FRAGMENT_TAG_LOTTO:
                setTabBack();
                updateTabText(mTabLotto);
                showFragment(transaction, R.id.transaction_frame_layout, mLottoFragment,
                        TRANSACTION_FRAGMENT_TAG_LOTTO);
                // 隱藏其他
                for (TransactionFragment fragment : fragments) {
                    if (fragment != mLottoFragment) {
                        hideFragment(transaction, fragment);
                    }
                }
                view = mTabLotto;
                break;
            case TRANSACTION_FRAGMENT_TAG_SCORE:
                setTabBack();
                updateTabText(mTabScore);
                showFragment(transaction, R.id.transaction_frame_layout, mScoreFragment,
                        TRANSACTION_FRAGMENT_TAG_SCORE);

                for (TransactionFragment fragment : fragments) {
                    if (fragment != mScoreFragment) {
                        hideFragment(transaction, fragment);
                    }
                }

                view = mTabScore;
                break;
            case TRANSACTION_FRAGMENT_TAG_TREASURE:
                setTabBack();
                updateTabText(mTabTreasure);
                showFragment(transaction, R.id.transaction_frame_layout, mTreasureFragment,
                        TRANSACTION_FRAGMENT_TAG_TREASURE);
                // 隱藏其他
                for (TransactionFragment fragment : fragments) {
                    if (fragment != mTreasureFragment) {
                        hideFragment(transaction, fragment);
                    }
                }
                view = mTabTreasure;
                break;
            case TRANSACTION_FRAGMENT_TAG_RUGBY:
                setTabBack();
                updateTabText(mTabRugby);
                showFragment(transaction, R.id.transaction_frame_layout, mRugbyFragment,
                        TRANSACTION_FRAGMENT_TAG_RUGBY);
                // 隱藏其他
                for (TransactionFragment fragment : fragments) {
                    if (fragment != mRugbyFragment) {
                        hideFragment(transaction, fragment);
                    }
                }
                view = mTabRugby;
                break;
        }

        // Runs once, after all show and hide steps for this call have been queued on the same
        // transaction.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 更改至某個tab
     */
    private void updateTabText(TextView tab) {
        // Selected style: highlight background and white bold text. The size is converted from
        // 15dp to pixels and set in PX units so it is not scaled again; setTabBack holds the
        // matching unselected values.
        tab.setBackground(ResourceUtils.hcMipmap(R.mipmap.transaction_table_bg));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 15));
        tab.setTextColor(Color.WHITE);
        tab.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Restores or creates the eight fragments and appends them to `fragments`. After recreation
     * the FragmentManager still holds fragments under their tags, so they are looked up rather
     * than duplicated, and any tag not found is replaced by a new instance.
     */
    private void initFragment(Bundle savedInstanceState) {
        // If not null restore
        if (savedInstanceState != null) {
            // findFragmentByTag returns null when no fragment was added under that tag, which the
            // null checks below then handle.
            mLottoFragment = (TransactionFragment) getSupportFragmentManager()
                    .findFragmentByTag(TRANSACTION_FRAGMENT_TAG_LOTTO);
            mScoreFragment = (TransactionFragment) getSupportFragmentManager()
                    .findFragmentByTag(TRANSACTION_FRAGMENT_TAG_SCORE);
            mBaskFragment = (TransactionFragment) getSupportFragmentManager()
                    .findFragmentByTag(TRANSACTION_FRAGMENT_TAG_BASK);
            mRugbyFragment = (TransactionFragment) getSupportFragmentManager()
                    .findFragmentByTag(TRANSACTION_FRAGMENT_TAG_RUGBY);
            mBaseballFragment = (TransactionFragment) getSupportFragmentManager()
                    .findFragmentByTag(TRANSACTION_FRAGMENT_TAG_BASEBALL);
            mPickFragment = (TransactionFragment) getSupportFragmentManager()
                    .findFragmentByTag(TRANSACTION_FRAGMENT_TAG_PICK);
            mBall5Fragment = (TransactionFragment) getSupportFragmentManager()
                    .findFragmentByTag(TRANSACTION_FRAGMENT_TAG_Ball_5);
            mTreasureFragment = (TransactionFragment) getSupportFragmentManager()
                    .findFragmentByTag(TRANSACTION_FRAGMENT_TAG_TREASURE);
        }

        // Only a newly created fragment for the starting tag gets the launching intent's extras as
        // arguments; restored fragments keep their own and the other new ones get none. Example:
        // launched with ACTION_FRAGMENT_TAG set to TRANSACTION_FRAGMENT_TAG_LOTTO, only
        // mLottoFragment receives the Bundle, which also holds that tag extra.
        if (mLottoFragment == null) {
            mLottoFragment = new TransactionFragment();
            if (mFirstSelTag.equals(TRANSACTION_FRAGMENT_TAG_LOTTO)
                    && getIntent().getExtras() != null) {
                mLottoFragment.setArguments(getIntent().getExtras());
            }
        }

        if (mScoreFragment == null) {
            mScoreFragment = new TransactionFragment();
            if (mFirstSelTag.equals(TRANSACTION_FRAGMENT_TAG_SCORE)
                    && getIntent().getExtras() != null) {
                mScoreFragment.setArguments(getIntent().getExtras());
            }
        }

        if (mBaskFragment == null) {
            mBaskFragment = new TransactionFragment();
            if (mFirstSelTag.equals(TRANSACTION_FRAGMENT_TAG_BASK)
                    && getIntent().getExtras() != null) {
                mBaskFragment.setArguments(getIntent().getExtras());
            }
        }

        if (mRugbyFragment == null) {
            mRugbyFragment = new TransactionFragment();
            if (mFirstSelTag.equals(TRANSACTION_FRAGMENT_TAG_RUGBY)
                    && getIntent().getExtras() != null) {
                mRugbyFragment.setArguments(getIntent().getExtras());
            }
        }

        if (mBaseballFragment == null) {
            mBaseballFragment = new TransactionFragment();
            if (mFirstSelTag.equals(TRANSACTION_FRAGMENT_TAG_BASEBALL)
                    && getIntent().getExtras() != null) {
                mBaseballFragment.setArguments(getIntent().getExtras());
            }
        }

        if (mPickFragment == null) {
            mPickFragment = new TransactionFragment();
            if (mFirstSelTag.equals(TRANSACTION_FRAGMENT_TAG_PICK)
                    && getIntent().getExtras() != null) {
                mPickFragment.setArguments(getIntent().getExtras());
            }
        }

        if (mBall5Fragment == null) {
            mBall5Fragment = new TransactionFragment();
            if (mFirstSelTag.equals(TRANSACTION_FRAGMENT_TAG_Ball_5)
                    && getIntent().getExtras() != null) {
                mBall5Fragment.setArguments(getIntent().getExtras());
            }
        }

        if (mTreasureFragment == null) {
            mTreasureFragment = new TransactionFragment();
            if (mFirstSelTag.equals(TRANSACTION_FRAGMENT_TAG_TREASURE)
                    && getIntent().getExtras() != null) {
                mTreasureFragment.setArguments(getIntent().getExtras());
            }
        }

        // Every field is non-null by this point, so the list holds eight entries.
        fragments.add(mLottoFragment);
        fragments.add(mScoreFragment);
        fragments.add(mBaskFragment);
        fragments.add(mRugbyFragment);
        fragments.add(mBaseballFragment);
        fragments.add(mPickFragment);
        fragments.add(mBall5Fragment);
        fragments.add(mTreasureFragment);
    }

    /**
     * Handles taps on the eight tabs, the back button and share. Four tabs switch at once; the
     * other four pass selectorFragment as a callback to mBtnTriggerAdManager.triggerAd under a
     * name, so for those tabs the switch happens inside that callback rather than here.
     */
    @OnClick({
             R.id.transaction_tab_score, R.id.transaction_btn_back, R.id.transaction_tab_treasure,
                    R.id.transaction_tab_lotto, R.id.transaction_tab_rugby,
                    R.id.transaction_tab_baseball, R.id.transaction_tab_pick,
                    R.id.transaction_tab_bask, R.id.transaction_tab_ball_5, R.id.btn_share
            }) public void onViewClicked(View view) {
        // Width in pixels of the tapped view, used to centre it in the strip below.
        int w = view.getWidth();//tab-width
        // Element 0 of the raw screen size is taken as the screen width in pixels.
        int screenWidth = me.jessyan.autosize.utils.ScreenUtils.getRawScreenSize(mContext)[0];//屏幕宽度

        switch (view.getId()) {
            case R.id.transaction_tab_bask:
                selectorFragment(TRANSACTION_FRAGMENT_TAG_BASK);
                break;
            case R.id.transaction_tab_treasure:
                mBtnTriggerAdManager.triggerAd("transactions_treasure",
                        () -> selectorFragment(TRANSACTION_FRAGMENT_TAG_TREASURE));
                break;
            case R.id.transaction_tab_score:
                mBtnTriggerAdManager.triggerAd("transactions_match",
                        () -> selectorFragment(TRANSACTION_FRAGMENT_TAG_SCORE));
                break;
            case R.id.transaction_tab_rugby:
                selectorFragment(TRANSACTION_FRAGMENT_TAG_RUGBY);
                break;
            case R.id.transaction_tab_lotto:
                mBtnTriggerAdManager.triggerAd("transactions_lotto",
                        () -> selectorFragment(TRANSACTION_FRAGMENT_TAG_LOTTO));
                break;
            case R.id.transaction_tab_baseball:
                selectorFragment(TRANSACTION_FRAGMENT_TAG_BASEBALL);
                break;
            case R.id.transaction_tab_pick:
                mBtnTriggerAdManager.triggerAd("transactions_pick",
                        () -> selectorFragment(TRANSACTION_FRAGMENT_TAG_PICK));
                break;
            case R.id.transaction_tab_ball_5:
                mBtnTriggerAdManager.triggerAd("transactions_ball5",
                        () -> selectorFragment(TRANSACTION_FRAGMENT_TAG_Ball_5));
                break;

            case R.id.btn_share:
                // The shared link is read from a string resource.
                ShareUtils.shareUrl(getContext(), ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;

            case R.id.transaction_btn_back:
                finish();
                break;
        }

        // Centres the tapped view: scroll x = its left edge minus half the screen width plus half
        // its own width. Example: a 1080px screen and a 200px tab at left 900 give 900 - (540 -
        // 100) = 460. Runs on every click, including back and share, and runs immediately even
        // when the tab switch waits for the ad callback.
        mTabScrollView.smoothScrollTo(view.getLeft() - (screenWidth / 2 - w / 2), 0);
    }

    /**
     * Applies the unselected style to all eight tabs, including a hidden treasure tab: normal
     * background, 14dp converted to pixel units, the parsed colour string and regular weight.
     */
    private void setTabBack() {
        for (TextView textView : tabs) {
            textView.setBackground(ResourceUtils.hcMipmap(R.mipmap.transaction_table_bg_nor));
            textView.setTextColor(Color.parseColor("#bcbaff"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 14));
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    public void jumpSuperLotto() {
    }
}
