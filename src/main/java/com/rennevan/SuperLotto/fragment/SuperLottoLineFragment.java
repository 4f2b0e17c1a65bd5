/*
 * Shows one lottery line as a page with three parts: a grid of red numbers 1–33, a grid of blue
 * numbers 1–16, and a strip of seven slots that mirrors the current picks. onCreateView reads the
 * page position and lucky-dip flag from the arguments, builds all three adapters through initData,
 * and subscribes to LiveEventBus events. Those events re-randomise pages, switch the play button's
 * state, or close the play dialog. The host SuperLottoMainActivity handles top-layout scrolling,
 * line deletion and purchases. The play button collects the picks of every page from the pager
 * adapter, checks each line, and opens SuperLottoPlayDialog with them.
 */
package com.rennevan.SuperLotto.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.rennevan.SuperLotto.activity.SuperLottoMainActivity;
import com.rennevan.SuperLotto.adapter.LottoNumberRvAdapter;
import com.rennevan.SuperLotto.adapter.LottoSelectorNumberRvAdapter;
import com.rennevan.SuperLotto.adapter.SuperLottoPagerAdapter;
import com.rennevan.SuperLotto.dialog.SuperLottoPlayDialog;
import com.rennevan.SuperLotto.model.LottoNumberModel;
import com.rennevan.SuperLotto.model.SuperLottoIndexModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.fragment.BaseFragment;
import com.rennevan.gogoal.ui.views.MyScrollView;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import java.util.ArrayList;
import java.util.List;

/*************
 * 超级大乐透  一注 View
 * Des : 一注页面View
 **************/
public class SuperLottoLineFragment extends BaseFragment {

    @BindView(R.id.fragment_lotto_line_sel_rv)
    RecyclerView mSelRv;

    @BindView(R.id.fragment_lotto_line_sel_btn_clear)
    ImageView mSelBtnClear;             //  快速选号 清除

    @BindView(R.id.fragment_lotto_line_btn_delete)
    TextView mBtnDelete;

    @BindView(R.id.fragment_lotto_line_t_choose_6)
    TextView mTChoose6;

    @BindView(R.id.fragment_lotto_line_rv_red)
    RecyclerView mRvRed;

    @BindView(R.id.fragment_lotto_line_t_choose_1)
    TextView mTChoose1;

    @BindView(R.id.fragment_lotto_line_rv_blue)
    RecyclerView mRvBlue;

    @BindView(R.id.fragment_lotto_line_layout_scroll)
    MyScrollView mScrollView;

    @BindView(R.id.fragment_lotto_line_swipe_layout)
    SwipeMenuLayout mSwipeMenuLayout;

    @BindView(R.id.fragment_lotto_line_btn_play)
    TextView mBtnPlay;

    /**
     * Argument key for a boolean; when it is true, the page opens with random numbers already
     * selected.
     */
    public static String ACTION_IS_LUCKY_DIP = "ACTION_IS_LUCKY_DIP";
    /**
     * Argument key for this page's index. The index is compared with the lucky-dip count, and it
     * limits the swipe hint to page 0.
     */
    public static String ACTION_POSITION = "ACTION_POSITION";

    private LottoSelectorNumberRvAdapter mSelNumAdapter;
    private LottoNumberRvAdapter mRedNumAdapter;
    private LottoNumberRvAdapter mBlueNumAdapter;
    /**
     * One-shot flag: initData reads it to pre-select random numbers and then resets it to false,
     * so later rebuilds start empty unless it is set again.
     */
    private boolean mIsLuckyDip;
    /**
     * Stays -1 when the fragment has no arguments; with arguments but no such key, Bundle.getInt
     * gives 0.
     */
    private int mPosition = -1;
    /**
     * Kept so the countdown-end observer can dismiss the dialog that the play button opened.
     */
    private SuperLottoPlayDialog mPlayDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_super_lotto_line, container, false);
        ButterKnife.bind(SuperLottoLineFragment.this, view);

        if (getArguments() != null) {
            mIsLuckyDip = getArguments().getBoolean(ACTION_IS_LUCKY_DIP);
            mPosition = getArguments().getInt(ACTION_POSITION);
        }
        initData();

        // 滑动时交给 Activity 处理顶部布局
        mScrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE && getActivity() instanceof SuperLottoMainActivity) {
                ((SuperLottoMainActivity) getActivity()).processTopLayout(mScrollView.getTouchPointY(),
                        (int) event.getY(), mScrollView.getScrollY());
            }

            return false;
        });

        // 点击超级机选时 刷新界面
        LiveEventBus.get("SUPER_LOTTO_LUCKY_DIP", Integer.class).observe(this, isLuckyDip -> {
            // The event carries a count, and pages whose position is below it get random picks.
            // For example, a value of 3 re-randomises pages 0, 1 and 2, while page 3 and later are
            // rebuilt empty, because initData replaces every grid either way.
            mIsLuckyDip = mPosition < isLuckyDip;
            initData();
        });

        // The activity posts play availability here, and setBtnPlayAlpha switches the button
        // between its enabled and disabled look.
        LiveEventBus.get("SUPER_LOTTO_CAN_PLAY", Boolean.class).observe(this, this::setBtnPlayAlpha);

        // 倒计时结束后 关闭弹窗
        LiveEventBus.get("SUPER_LOTTO_COUNT_DOWN_TIME_END", Integer.class).observe(this, countDown -> {
            if (mPlayDialog != null && mPlayDialog.isShowing()) {
                mPlayDialog.dismiss();
            }
        });

        initView();
        if (getActivity() instanceof SuperLottoMainActivity) {
            // Sets the starting button state from the activity, so it does not depend on an event
            // arriving first.
            setBtnPlayAlpha(((SuperLottoMainActivity) getActivity()).isCanPlay());
        }

        // Opens the delete swipe menu once as a hint. This happens only on page 0, only once
        // GUIDE_SUPER_LOTTO is false, and only while SUPER_SHOW_DELETE is true; that flag is then
        // stored as false so the hint does not repeat.
        if (mPosition == 0 && !BaseApplication.getSpUtil().getBoolean("GUIDE_SUPER_LOTTO", true)
                && BaseApplication.getSpUtil().getBoolean("SUPER_SHOW_DELETE", true)) {
            // post runs the expand later on the UI thread, after the layout inflated here is in
            // place.
            mSwipeMenuLayout.post(() -> mSwipeMenuLayout.smoothExpand());
            BaseApplication.getSpUtil().putBoolean("SUPER_SHOW_DELETE", false);
        }
        return view;
    }

    /**
     * Swaps the play button's background and uses its alpha as the enabled flag: 255 when play is
     * allowed, 254 when not. The two look alike, but onViewClicked tests this value before opening
     * the play dialog. The null check covers calls that arrive while no view is bound.
     */
    public void setBtnPlayAlpha(boolean canPlay) {
        if (mBtnPlay != null) {
            if (!canPlay) {
                mBtnPlay.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_disabled_bg));
            } else {
                mBtnPlay.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_green_bg));
            }
            // mutate() gives this button its own drawable state, so the alpha change does not
            // spread to other users of the same resource.
            mBtnPlay.getBackground().mutate().setAlpha(canPlay ? 255 : 254);
        }
    }

    private void initView() {
        mBtnPlay.setText(ResourceUtils.hcString(R.string.super_lotto_play_btn));
        initChooseNumText(mTChoose6, ResourceUtils.hcString(R.string.super_lotto_choose_6));
        initChooseNumText(mTChoose1, ResourceUtils.hcString(R.string.super_lotto_choose_1));
    }

    /**
     * Colours the part of chooseText that StringUtils.getNumbers returns in one colour and the
     * text before and after it in another. For example, if "Pick 6 reds" yields "6" at index 5,
     * the spans cover [0,5), [5,6) and [6,11).
     */
    private void initChooseNumText(TextView mTChoose6, String chooseText) {
        try {
            SpannableString ss = new SpannableString(chooseText);
            String integer = StringUtils.getNumbers(chooseText);             //截取数字
            int positionStart = chooseText.indexOf(integer);                 //获取数字在字符串中的位置
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2e2645")), 0,
                    positionStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //设置颜色

            int positionEnd = positionStart + integer.length();
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#f2542f")), positionStart,
                    positionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);      //数字颜色

            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2e2645")), positionEnd,
                    chooseText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);       //颜色结束
            mTChoose6.setText(ss);
        } catch (Exception e) {
            mTChoose6.setText(chooseText);
        }
    }

    /**
     * Rebuilds all three adapters from scratch, so each call discards the current picks and
     * replaces the click listeners. When mIsLuckyDip is set, the numbers returned by
     * DateUtil.random start out selected in both grids.
     */
    private void initData() {
        int red[] = null;
        int blue[] = null;
        if (mIsLuckyDip) {
            red = DateUtil.random(33, 6);
            blue = DateUtil.random(16, 1);
        }

        List<LottoNumberModel> lottoSelector = new ArrayList<>();
        // Seven summary slots: indices 0–5 hold reds and index 6 holds the single blue.
        for (int i = 0; i < 7; i++) {
            LottoNumberModel model = new LottoNumberModel();
            model.setBlue(i == 6);
            lottoSelector.add(model);
        }

        mSelRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelNumAdapter = new LottoSelectorNumberRvAdapter(mContext, lottoSelector);
        mSelRv.setAdapter(mSelNumAdapter);
        mSelRv.setNestedScrollingEnabled(false);

        List<LottoNumberModel> lottoRed = new ArrayList<>();
        for (int i = 1; i <= 33; i++) {
            LottoNumberModel model = new LottoNumberModel();
            // A number is pre-selected if it appears anywhere in red; for example, red containing
            // 3 and 17 marks the models for 3 and 17.
            if (mIsLuckyDip && red != null) {
                for (int j : red) {
                    if (j == i) {
                        model.setSelector(true);
                    }
                }
            }
            model.setNumber(i);
            lottoRed.add(model);
        }

        // With seven columns, the 33 reds fill four full rows plus five in the last row.
        mRvRed.setLayoutManager(new GridLayoutManager(mContext, 7));
        mRedNumAdapter = new LottoNumberRvAdapter(mContext, lottoRed, false);
        mRvRed.setAdapter(mRedNumAdapter);
        mRvRed.setNestedScrollingEnabled(false);
        // Each red tap closes the swipe menu and re-syncs the summary strip from the full red
        // list. Once six or more reds are picked with no blue, a toast prompts the user to pick a
        // blue.
        mRedNumAdapter.setOnClickItemListener(position -> {
            mSwipeMenuLayout.smoothClose();
            mSelNumAdapter.updateNum(mRedNumAdapter.getDataList(), false);
            // getSelNum() > 5 means at least six. mBlueNumAdapter is read here at click time, by
            // which point it has been created below.
            if (mRedNumAdapter.getSelNum() > 5 && mBlueNumAdapter.getSelNum() < 1) {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.super_lotto_sel_blue_tips));
            }
        });

        List<LottoNumberModel> lottoBlue = new ArrayList<>();
        for (int i = 1; i <= 16; i++) {
            LottoNumberModel model = new LottoNumberModel();
            if (mIsLuckyDip && blue != null) {
                for (int j : blue) {
                    if (j == i) {
                        model.setSelector(true);
                    }
                }
            }

            model.setNumber(i);
            lottoBlue.add(model);
        }

        // The 16 blues at seven per row fill rows of 7, 7 and 2.
        mRvBlue.setLayoutManager(new GridLayoutManager(mContext, 7));
        mBlueNumAdapter = new LottoNumberRvAdapter(mContext, lottoBlue, true);
        mRvBlue.setAdapter(mBlueNumAdapter);
        mRvBlue.setNestedScrollingEnabled(false);
        mBlueNumAdapter.setOnClickItemListener(position -> {
            mSwipeMenuLayout.smoothClose();
            mSelNumAdapter.updateNum(mBlueNumAdapter.getDataList(), true);
        });

        // Random picks are pushed into the summary strip directly, because no click has happened
        // to sync it.
        if (mIsLuckyDip) {
            mSelNumAdapter.updateNum(mRedNumAdapter.getDataList(), false);
            mSelNumAdapter.updateNum(mBlueNumAdapter.getDataList(), true);
        }

        // Reset here so the next rebuild starts empty, for instance one triggered by a lucky-dip
        // event whose count does not reach this page.
        mIsLuckyDip = false;
    }

    /**
     * Loads picks passed in from outside into the grids and the summary strip. A null or empty
     * list leaves that colour unchanged, and nothing happens before initData has created the
     * adapters.
     */
    public void setSelNumber(List<LottoNumberModel> mRedNums, List<LottoNumberModel> mBlueNums) {
        if (mSelNumAdapter != null) {
            if (mRedNums != null && !mRedNums.isEmpty()) {
                mRedNumAdapter.updateData(mRedNums);
                mSelNumAdapter.updateNum(mRedNums, false);
            }
            if (mBlueNums != null && !mBlueNums.isEmpty()) {
                mBlueNumAdapter.updateData(mBlueNums);
                mSelNumAdapter.updateNum(mBlueNums, true);
            }
        }
    }

    public List<LottoNumberModel> getRedNums() {
        if (mRedNumAdapter != null) {
            return mRedNumAdapter.getDataList();
        }
        return null;
    }

    public List<LottoNumberModel> getBlueNums() {
        if (mBlueNumAdapter != null) {
            return mBlueNumAdapter.getDataList();
        }
        return null;
    }

    /**
     * onViewClicked reads index 0 of this result as the red string and index 1 as the blue string.
     */
    public String[] getSelectorNumbers() {
        if (mSelNumAdapter != null) {
            return mSelNumAdapter.getSelectNumber();
        }
        return null;
    }

    /**
     * The null checks let the host call this before the view is built; it empties the summary
     * strip and both grids.
     */
    public void clear() {
        if (mSelNumAdapter != null) {
            mSelNumAdapter.clear();
        }
        if (mRedNumAdapter != null) {
            mRedNumAdapter.clear();
        }
        if (mBlueNumAdapter != null) {
            mBlueNumAdapter.clear();
        }
    }

    /**
     * One handler serves all three buttons, and the delete action is passed to the host activity's
     * deleteLine.
     */
    @OnClick({R.id.fragment_lotto_line_btn_delete, R.id.fragment_lotto_line_btn_play, R.id.fragment_lotto_line_sel_btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_lotto_line_btn_delete:
                if (mSwipeMenuLayout != null) {
                    mSwipeMenuLayout.smoothClose();
                }
                if (getActivity() != null && getActivity() instanceof SuperLottoMainActivity) {
                    ((SuperLottoMainActivity) getActivity()).deleteLine();
                }
                break;
            case R.id.fragment_lotto_line_sel_btn_clear:
                clear();
                break;

            case R.id.fragment_lotto_line_btn_play:
                // An alpha below 255 is the disabled marker set by setBtnPlayAlpha.
                if (mBtnPlay.getBackground().mutate().getAlpha() < 255) {
                    return;
                }

                if (getActivity() != null && getActivity() instanceof SuperLottoMainActivity) {
                    SuperLottoPagerAdapter pagerAdapter = ((SuperLottoMainActivity) getActivity()).getViewPagerAdapter();
                    if (pagerAdapter != null) {
                        SparseArray<SuperLottoLineFragment> fragments = pagerAdapter.getFragments();
                        // Pages whose key is not below getCount() are skipped and add no line.
                        // The number in an error message is i + 1, the iteration order.
                        List<String> allSelected = new ArrayList<>();
                        for (int i = 0; i < fragments.size(); i++) {
                            int key = fragments.keyAt(i);
                            if (key < pagerAdapter.getCount()) {
                                String red = fragments.get(key).getSelectorNumbers()[0];
                                String blue = fragments.get(key).getSelectorNumbers()[1];
                                String error = "";
                                // Red passes only if split(",") gives at least six parts, so five
                                // values fail. The blue check runs only when red has passed, so
                                // each page reports at most one message.
                                if (StringUtils.isEmpty(red) || red.split(",").length < 6) {
                                    error = String.format(ResourceUtils.hcString(R.string.super_lotto_sel_red_number_tips), i + 1);
                                }
                                if (StringUtils.isEmpty(error) && (StringUtils.isEmpty(blue) || blue.length() < 1)) {
                                    error = String.format(ResourceUtils.hcString(R.string.super_lotto_sel_blue_number_tips), i + 1);
                                }
                                // The first invalid page ends the click: a dialog with an empty
                                // confirm handler is shown and no play dialog opens.
                                if (!StringUtils.isEmpty(error)) {
                                    new MatchBetResultDialog(mContext, 0, "", error, R.string.btn_confirm) {
                                        @Override
                                        public void onClickBtn() {

                                        }
                                    }.show();
                                    return;
                                }
                                // Each valid page adds one "red|blue" entry, in SparseArray key
                                // order.
                                allSelected.add(String.format("%s|%s", red, blue));
                            }
                        }

                        // These defaults apply when SuperLottoIndexModel throws: issue 0, multiple
                        // 100 and line price 1.0. If the throw happens partway, the values already
                        // read are kept.
                        int issueNum = 0;
                        int multiple = 100;
                        double linePrice = 1.0;
                        try {
                            issueNum = SuperLottoIndexModel.getSuperLottoIndexModel().getIssue();
                            multiple = SuperLottoIndexModel.getSuperLottoIndexModel().getMaxMultiple();
                            linePrice = SuperLottoIndexModel.getSuperLottoIndexModel().getLinePrice();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        mPlayDialog = new SuperLottoPlayDialog(mContext, allSelected.toArray(new String[0]), ((SuperLottoMainActivity) getActivity()).getChoiceForm(),
                                multiple, linePrice, issueNum) {
                            // After a purchase, the activity's updateLine(1) runs and the page
                            // stored under key 0 is cleared.
                            @Override
                            public void onBuySuccess() {
                                if (SuperLottoLineFragment.this.getActivity() instanceof SuperLottoMainActivity) {
                                    ((SuperLottoMainActivity) SuperLottoLineFragment.this.getActivity()).updateLine(1);
                                }
                                pagerAdapter.getFragments().get(0).clear();
                            }
                        };
                        mPlayDialog.show();
                        // The activity is also handed the dialog, alongside mPlayDialog, which the
                        // countdown-end observer closes.
                        if (getActivity() instanceof SuperLottoMainActivity) {
                            ((SuperLottoMainActivity) getActivity()).setSuperLottoPlayDialog(mPlayDialog);
                        }
                    }
                }
                break;
        }
    }
}
