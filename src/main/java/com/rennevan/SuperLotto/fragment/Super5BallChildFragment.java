/*
 * Hosts one tab of a five-ball lottery screen, where the user picks numbers from a grid of 1 to
 * 11, sets draws and stake, and places an order. The fragment's tag picks the mode, which sets how
 * many picks are needed (5, 2 or 3), the jackpot index and the play type sent with the order. Grid
 * selection changes come back through the adapter's onNumbersChange callback, which fills the pick
 * slots and shows the total once enough numbers are chosen. Draw count, stake and the
 * stop-after-win flag live in fields shared by the total, the stake dialog and the order request.
 * The host activity supplies the data model and the loading overlay, and that overlay also blocks
 * repeat orders.
 */
package com.rennevan.SuperLotto.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.SuperLotto.activity.Super5BallActivity;
import com.rennevan.SuperLotto.adapter.Super5BallNumberRvAdapter;
import com.rennevan.SuperLotto.dialog.Super5BallChooseStakeDialog;
import com.rennevan.SuperLotto.dialog.SuperLottoPlaySuccessDialog;
import com.rennevan.SuperLotto.model.LottoBuySucceedModel;
import com.rennevan.SuperLotto.model.LottoNumberModel;
import com.rennevan.SuperLotto.model.Super5BallTipsModel;
import com.rennevan.SuperLotto.model.SuperLottoIndexModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.dialog.DialogWhiteTips;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;
import com.rennevan.gogoal.ui.fragment.BaseFragment;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.GuideUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Works in three modes chosen by the fragment tag: onCreateView builds the views, initData can be
 * called again by the host with a fresh model, and onViewClicked runs the stake dialog, tips
 * popup, lucky dip, clearing and the play flow; guide and onGuideFinish drive a scripted
 * walkthrough on the same widgets.
 */
public class Super5BallChildFragment extends BaseFragment {

    /**
     * Tag values that select the mode; any other or missing tag leaves the slot count at 5 but
     * sets no title, no tips and no play-type suffix.
     */
    private static final String FRAGMENT_TAG_LUCKY_5 = "FRAGMENT_TAG_LUCKY_5";
    private static final String FRAGMENT_TAG_STRAIGHT_2 = "FRAGMENT_TAG_STRAIGHT_2";
    private static final String FRAGMENT_TAG_STRAIGHT_3 = "FRAGMENT_TAG_STRAIGHT_3";


    @BindView(R.id.fragment_5_ball_rv)
    RecyclerView mRv;
    @BindView(R.id.fragment_5_ball_btn_lucky_dip)
    RelativeLayout mLayoutLuckyDip;
    @BindView(R.id.fragment_5_ball_btn_tips)
    ImageView mBtnTips;
    @BindView(R.id.fragment_5_ball_tv_tips)
    TextView mTvTips;


    @BindView(R.id.fragment_5_ball_layout_multi_draw)
    LinearLayout mLayoutMultiDraw;
    @BindView(R.id.fragment_5_ball_layout_draw)
    RelativeLayout mLayoutDraw;
    @BindView(R.id.fragment_5_ball_tv_draw)
    TextView mTvDraw;


    @BindView(R.id.fragment_5_ball_layout_stake)
    LinearLayout mLayoutStake;
    @BindView(R.id.fragment_5_ball_tv_stake)
    TextView mTvStake;


    @BindView(R.id.fragment_5_ball_tv_total)
    TextView mTvTotal;
    @BindView(R.id.fragment_5_ball_btn_play)
    TextView mBtnPlay;

    @BindView(R.id.fragment_5_ball_tv_title)
    TextView mTvTitle;
    @BindView(R.id.fragment_5_ball_btn_clear)
    ImageView mBtnClear;


    @BindView(R.id.fragment_5_ball_h_your_num)
    TextView mHYourNum;
    @BindView(R.id.fragment_5_ball_layout_nums)
    LinearLayout mLayoutNums;


    @BindView(R.id.fragment_5_ball_win_stop_check)
    ImageView mWiningStopCheckBox;
    @BindView(R.id.fragment_5_ball_layout_win_stop_tips)
    LinearLayout mLayoutDrawTips;
    @BindView(R.id.fragment_5_ball_btn_play_guide)
    TextView mBtnPlayGuide;

    /**
     * Draw count and stake multiplier both start at 1 and are replaced only by the stake dialog;
     * together with mLinePrize they give the order total.
     */
    private long mCurrentMulitDraw = 1, mCurrentStake = 1;
    /**
     * True means the order is sent with stop mode 2 instead of 1; it is toggled by the checkbox,
     * set by the stake dialog and reset after a purchase or the guide.
     */
    private boolean mWiningStopAfter = false;


    /**
     * Price of one line, 200 until initData loads the model's line price.
     */
    private double mLinePrize = 200;
    private PopupWindow mTipsWindow;
    private View mView;
    /**
     * Issue number from the model, sent with the order and shown in the success dialogs.
     */
    private int mIssue;
    private SuperLottoIndexModel mDataModel;
    private Super5BallNumberRvAdapter mAdapter;
    /**
     * One entry per pick slot, each holding the TextView that displays the chosen number in
     * selection order.
     */
    private List<LottoNumberModel> mChooseNumModelList;
    /**
     * Set while the guide is on screen, so every highlight's click handler can remove it and clear
     * the field.
     */
    private Controller mController;

    /**
     * Kept so a second tap does not stack another insufficient-coins dialog over one still
     * showing.
     */
    private Dialog mInsufficientCoinsDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the init calls because every one of them touches bound widgets or
        // mView.
        mView = inflater.inflate(R.layout.fragment_5_ball_child, container, false);
        ButterKnife.bind(this, mView);

        initView();
        initAdapter();
        initChooseNumbers();
        initLuckyDipWindow();

        // Loads data here only if the activity already holds a model; otherwise the host can call
        // initData later.
        if (getActivity() != null && getActivity() instanceof Super5BallActivity) {
            initData(((Super5BallActivity) getActivity()).getDataModel());
        }
        return mView;
    }

    /**
     * Stores the issue, line price and model, refreshes the stake row, and writes the tips line as
     * the mode's tip text followed by its jackpot text. A null model still sets the tip text, with
     * an empty prize part.
     */
    public void initData(SuperLottoIndexModel model) {
        if (model != null) {
            this.mIssue = model.getData().getIssue();
            this.mLinePrize = model.getData().getLinePrice();
            this.mDataModel = model;

            initStake();
        }

        String tips = ResourceUtils.hcString(R.string.ball_5_lucky_5_tips);
        // Lucky-5 keeps its own tip text; both straight modes share one.
        if (getTag() != null && !getTag().equals(FRAGMENT_TAG_LUCKY_5)) {
            tips = ResourceUtils.hcString(R.string.ball_5_straight_tips);
        }

        String prize = "";
        if (model != null) {
            // The jackpot list is indexed 0, 1, 2 for lucky-5, straight-2 and straight-3. Any
            // exception here, such as a short list, is swallowed and prize keeps whatever value it
            // had reached, so the tips still show.
            try {
                switch (getTag()) {
                    case FRAGMENT_TAG_LUCKY_5:
                        prize = StringUtils.formatDouble(model.getData().getPickJackpots().get(0));
                        break;
                    case FRAGMENT_TAG_STRAIGHT_2:
                        prize = StringUtils.formatDouble(model.getData().getPickJackpots().get(1));
                        break;
                    case FRAGMENT_TAG_STRAIGHT_3:
                        prize = StringUtils.formatDouble(model.getData().getPickJackpots().get(2));
                        break;
                }

                prize = String.format(ResourceUtils.hcString(R.string.ball_5_win_prize), prize);
            } catch (Exception ignored) {
            }
        }

        SpannableString spannableString = new SpannableString(String.format("%s %s", tips, prize));
        // The tip part, from 0 to tips.length(), gets one color; the space and prize after it get
        // another color and bold.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#85b1cc")), 0, tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#21bd46")), tips.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), tips.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // initData can run before the views are bound, so the text is set only when the TextView
        // exists.
        if (mTvTips != null) {
            mTvTips.setText(spannableString);
        }
    }

    /**
     * Refreshes the draw label, the stake label, the total and the stop-after-win checkbox from
     * the current fields.
     */
    private void initStake() {
        // Returns quietly when the views are not bound yet, for example when the host calls
        // initData early.
        if (mTvDraw == null) return;

        mTvDraw.setText(String.format("%s %s", mCurrentMulitDraw, ResourceUtils.hcString(R.string.ball_5_draw)));
        mTvStake.setText(String.format("%s X", mCurrentStake));

        String total = ResourceUtils.hcString(R.string.total);
        // Total is price times draws times stake, e.g. 200 × 3 draws × 2 stake gives 1200 before
        // formatting.
        String prize = StringUtils.formatDouble(mLinePrize * mCurrentMulitDraw * mCurrentStake);
        SpannableString spannableString = new SpannableString(String.format("%s %s", total, prize));
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0194ff")), total.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvTotal.setText(spannableString);

        initWiningStopAfter();
    }

    /**
     * Shows the checkbox state by swapping its background between the unchecked and checked
     * shapes.
     */
    private void initWiningStopAfter() {
        if (!mWiningStopAfter) {
            mWiningStopCheckBox.setBackgroundResource(R.drawable.shape_5_ball_stake_bg);

        } else {
            mWiningStopCheckBox.setBackgroundResource(R.drawable.shape_5_ball_choice_bg);
        }
    }

    /**
     * Builds the pick slots in mLayoutNums: 5 for lucky-5 or no tag, 2 or 3 for the straight
     * modes, each backed by an entry in mChooseNumModelList.
     */
    private void initChooseNumbers() {
        mChooseNumModelList = new ArrayList<>();
        int count = 5;
        if (getTag() != null) {
            switch (getTag()) {
                case FRAGMENT_TAG_STRAIGHT_2:
                    count = 2;
                    break;

                case FRAGMENT_TAG_STRAIGHT_3:
                    count = 3;
                    break;
            }
        }

        for (int i = 0; i < count; i++) {

            // Straight modes put a position label before each slot, 1st, 2nd, 3rd, because the
            // order of the picks matters there; lucky-5 shows bare balls.
            if (getTag() != null && !getTag().equals(FRAGMENT_TAG_LUCKY_5)) {
                TextView title = new TextView(mContext);
                title.setTextColor(Color.parseColor("#85b1cc"));
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12));
                switch (i) {
                    case 0:
                        title.setText(ResourceUtils.hcString(R.string.pick_1st));
                        break;
                    case 1:
                        title.setText(ResourceUtils.hcString(R.string.pick_2nd));
                        break;
                    case 2:
                        title.setText(ResourceUtils.hcString(R.string.pick_3rd));
                        break;
                }
                // -2 is WRAP_CONTENT for both width and height; labels after the first get a 13dp
                // gap from the slot before them.
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-2, -2);
                params1.gravity = Gravity.CENTER_VERTICAL;
                if (i != 0) {
                    params1.leftMargin = AutoSizeUtils.dp2px(mContext, 13);
                }
                mLayoutNums.addView(title, params1);
            }

            TextView textView = new TextView(mContext);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 18));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_lucky_5_number_nor_bg));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 40), AutoSizeUtils.dp2px(mContext, 40));
            // Lucky-5 spaces its balls 13dp apart with none before the first; straight slots get
            // 5dp after their label, including the first.
            if (i != 0 && getTag() != null && getTag().equals(FRAGMENT_TAG_LUCKY_5)) {
                params.leftMargin = AutoSizeUtils.dp2px(mContext, 13);
            } else if (getTag() != null && !getTag().equals(FRAGMENT_TAG_LUCKY_5)) {
                params.leftMargin = AutoSizeUtils.dp2px(mContext, 5);
            }

            mLayoutNums.addView(textView, params);

            LottoNumberModel model = new LottoNumberModel();
            model.setView(textView);
            mChooseNumModelList.add(model);
        }
    }

    /**
     * Builds the hot and cold numbers popup once at creation. It is focusable, match-parent wide,
     * with a transparent background and outside touches enabled so it can close on a tap outside.
     */
    private void initLuckyDipWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_super_5_ball_tips, null);

        TextView tvHot = view.findViewById(R.id.pop_5_ball_tips_h_hot);
        TextView tvCold = view.findViewById(R.id.pop_5_ball_tips_h_cold);

        tvHot.setText(ResourceUtils.hcString(R.string.ball_5_hot_numbers));
        tvCold.setText(ResourceUtils.hcString(R.string.ball_5_cold_numbers));


        // The two rows are filled inside the callback, once getSuper5BallTipsModel hands over its
        // model.
        Super5BallTipsModel.getSuper5BallTipsModel(model -> {
            LinearLayout layoutHot = view.findViewById(R.id.pop_5_ball_tips_layout_hot);
            LinearLayout layoutCold = view.findViewById(R.id.pop_5_ball_tips_layout_cold);

            initTipsNumbers(layoutHot, layoutCold, (Super5BallTipsModel) model);
        });

        mTipsWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mTipsWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.full_transparent)));
        mTipsWindow.setOutsideTouchable(true);
    }


    /**
     * Picks the tips entry whose play type matches the mode (1 lucky-5, 2 straight-2, 3
     * straight-3) and splits its comma lists; e.g. "3,8,11" becomes three balls. If several
     * entries match, the last one wins; if none match, both rows stay empty.
     */
    private void initTipsNumbers(LinearLayout layoutHot, LinearLayout layoutCold, Super5BallTipsModel model) {
        // With no tag no mode can be matched, so nothing is drawn.
        if (getTag() == null) return;

        String[] mostNum = null, leastNum = null;

        for (Super5BallTipsModel.DataBean.TipsBean bean : model.getData().getTips()) {
            if (getTag().equals(FRAGMENT_TAG_LUCKY_5) && bean.getPlayType() == 1) {
                mostNum = bean.getMostCode().split(",");
                leastNum = bean.getLeastCode().split(",");

            } else if (getTag().equals(FRAGMENT_TAG_STRAIGHT_2) && bean.getPlayType() == 2) {
                mostNum = bean.getMostCode().split(",");
                leastNum = bean.getLeastCode().split(",");

            } else if (getTag().equals(FRAGMENT_TAG_STRAIGHT_3) && bean.getPlayType() == 3) {
                mostNum = bean.getMostCode().split(",");
                leastNum = bean.getLeastCode().split(",");

            }
        }

        initTipsNumbers(layoutHot, mostNum, true);
        initTipsNumbers(layoutCold, leastNum, false);
    }

    /**
     * Adds one 33dp ball per string, hot in one color and background, cold in another, with 10dp
     * between balls; null leaves the row untouched.
     */
    private void initTipsNumbers(LinearLayout layout, String[] numbers, boolean isHot) {
        if (numbers != null) {
            for (int i = 0; i < numbers.length; i++) {
                TextView textView = new TextView(mContext);

                textView.setTextColor(isHot ? Color.parseColor("#ff4d00") : Color.parseColor("#0194ff"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                textView.setGravity(Gravity.CENTER);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setText(numbers[i]);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 33), AutoSizeUtils.dp2px(mContext, 33));
                if (i != 0) {
                    params.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
                }
                textView.setBackground(ResourceUtils.hcMipmap(isHot ? R.mipmap.img_lucky_5_tips_number_hot_bg : R.mipmap.img_lucky_5_tips_number_cold_bg));
                layout.addView(textView, params);
            }
        }
    }


    /**
     * Grid of numbers 1 to 11 (the loop stops before 12) in six columns, so the first row holds
     * 1–6 and the second 7–11.
     */
    private void initAdapter() {
        mRv.setLayoutManager(new GridLayoutManager(mContext, 6));
        List<LottoNumberModel> numList = new ArrayList<>();
        for (int i = 1; i < 12; i++) {
            LottoNumberModel model = new LottoNumberModel();
            model.setNumber(i);
            numList.add(model);
        }

        // The adapter gets the tag so its selection rules can follow the mode; onNumbersChange
        // receives the picked numbers in selection order after each change.
        mAdapter = new Super5BallNumberRvAdapter(mContext, numList, getTag()) {
            @Override
            public void onNumbersChange(List<Integer> chooseNumList) {

                // The clear button is shown only while at least one number is picked.
                mBtnClear.setVisibility(chooseNumList.isEmpty() ? View.GONE : View.VISIBLE);
                int count = 5;
                if (Super5BallChildFragment.this.getTag() != null) {
                    switch (Super5BallChildFragment.this.getTag()) {
                        case FRAGMENT_TAG_STRAIGHT_2:
                            count = 2;
                            break;

                        case FRAGMENT_TAG_STRAIGHT_3:
                            count = 3;
                            break;
                    }
                }

                // The draw row and total appear only at exactly the mode's count, e.g. 3 picks in
                // straight-3; initStake then refreshes the total.
                if (chooseNumList.size() == count) {
                    mLayoutDraw.setVisibility(View.VISIBLE);
                    mTvTotal.setVisibility(View.VISIBLE);
                    initStake();

                } else {
                    mLayoutDraw.setVisibility(View.GONE);
                    mTvTotal.setVisibility(View.GONE);
                }

                // Slot i shows the i-th picked number with the selected background; slots past the
                // list end are blanked and reset, so removing a pick shifts the later numbers
                // left.
                for (int i = 0; i < mChooseNumModelList.size(); i++) {
                    LottoNumberModel model = mChooseNumModelList.get(i);
                    if (model.getView() != null && model.getView() instanceof TextView) {
                        if (i < chooseNumList.size()) {
                            model.getView().setBackground(ResourceUtils.hcMipmap(R.mipmap.img_lucky_5_number_sel_bg));
                            ((TextView) model.getView()).setText(String.format("%s", chooseNumList.get(i)));

                        } else {
                            ((TextView) model.getView()).setText("");
                            model.getView().setBackground(ResourceUtils.hcMipmap(R.mipmap.img_lucky_5_number_nor_bg));
                        }
                    }
                }
            }
        };
        mRv.setAdapter(mAdapter);
    }


    /**
     * Sets the title to the mode's pick count and fills fixed labels and icons; with no tag the
     * title is empty.
     */
    private void initView() {
        String title = "";
        if (getTag() != null) {
            switch (getTag()) {
                case FRAGMENT_TAG_LUCKY_5:
                    title = String.format(ResourceUtils.hcString(R.string.choose_s_nums), 5);
                    break;

                case FRAGMENT_TAG_STRAIGHT_2:
                    title = String.format(ResourceUtils.hcString(R.string.choose_s_nums), 2);
                    break;

                case FRAGMENT_TAG_STRAIGHT_3:
                    title = String.format(ResourceUtils.hcString(R.string.choose_s_nums), 3);
                    break;
            }
        }

        mTvTitle.setText(title);

        // Ids and string resources are listed in matching order, so an entry added to one array
        // needs its partner at the same place in the other.
        ResourceUtils.batchSetString(mView,
                new int[]{R.id.fragment_5_ball_h_your_num, R.id.fragment_5_ball_h_lucky_dip, R.id.fragment_5_ball_h_multi_draw,
                        R.id.fragment_5_ball_h_stake, R.id.fragment_5_ball_btn_play, R.id.fragment_5_ball_tv_win_stop_tips},
                new int[]{R.string.your_numbers, R.string.lucky_dip, R.string.transaction_tab_multi_draw,
                        R.string.ball_5_stake, R.string.play, R.string.ball_5_wining_stop_tips});

        ResourceUtils.batchSetImage(mView,
                new int[]{R.id.fragment_5_ball_btn_tips, R.id.fragment_5_ball_i_lucky_dip, R.id.fragment_5_ball_btn_clear},
                new int[]{R.mipmap.img_lucky_5_tips_icon, R.mipmap.pop_img_random, R.mipmap.img_clear_icon});
    }

    @OnClick({R.id.fragment_5_ball_btn_tips, R.id.fragment_5_ball_btn_lucky_dip, R.id.fragment_5_ball_layout_multi_draw,
            R.id.fragment_5_ball_layout_stake, R.id.fragment_5_ball_btn_play, R.id.fragment_5_ball_btn_clear, R.id.fragment_5_ball_layout_draw,
            R.id.fragment_5_ball_win_stop_check})
    public void onViewClicked(View view) {
        // One handler for every bound click; the multi-draw case has no break and falls into the
        // stake case.
        switch (view.getId()) {
            case R.id.fragment_5_ball_win_stop_check:
                // Toggles the flag and redraws the checkbox only; the tips row below is changed by
                // the stake dialog, not here.
                mWiningStopAfter = !mWiningStopAfter;
                initWiningStopAfter();
                break;

            case R.id.fragment_5_ball_btn_tips:
                // The tips popup opens below the tips button only once triggerAd runs its
                // callback.
                triggerAd("ball5_friend_tip", () -> mTipsWindow.showAsDropDown(mBtnTips, 0, 0));
                break;

            case R.id.fragment_5_ball_layout_multi_draw:
                // Falls through, so a multi-draw tap logs both events and opens the same dialog as
                // the stake row.
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_chase_button");
            case R.id.fragment_5_ball_layout_stake:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_betting_multiplier");
                // The last argument is true only when the multi-draw row was tapped. onDismiss
                // writes back the draw count, stake and stop flag, shows the stop tips row when
                // the flag is set, and refreshes labels and total.
                Super5BallChooseStakeDialog dialog = new Super5BallChooseStakeDialog(mContext, mCurrentMulitDraw, mCurrentStake, mWiningStopAfter, view.getId() == R.id.fragment_5_ball_layout_multi_draw) {
                    @Override
                    public void onDismiss(long draw, long stake, boolean winingAfter) {
                        mCurrentMulitDraw = draw;
                        mCurrentStake = stake;
                        mWiningStopAfter = winingAfter;
                        mLayoutDrawTips.setVisibility(winingAfter ? View.VISIBLE : View.GONE);
                        initStake();
                    }
                };
                dialog.show();
                break;
            // Play flow in order: exact pick count, button enabled, no order in flight, draw still
            // open, enough coins, no blocked combination, then build the code string and send the
            // order.
            case R.id.fragment_5_ball_btn_play:
                List<Integer> list = mAdapter.getChooseNumersList();
                if (showChooseNumbersTips(list)) {
                    // A translucent play button background is treated as disabled and the tap is
                    // ignored.
                    if (mBtnPlay.getBackground().mutate().getAlpha() < 255) return;

                    // The visible loading overlay doubles as the in-flight marker, so a second tap
                    // during a request does nothing.
                    if (getActivity() instanceof Super5BallActivity && ((Super5BallActivity) getActivity()).getLayoutLoading().getVisibility() == View.VISIBLE) {
                        return;
                    }

                    // Stop time is compared in milliseconds. At or after the stop time, while a
                    // draw is pending, or before the data model has loaded, the order is refused
                    // with a notice.
                    if (getActivity() instanceof Super5BallActivity && (((Super5BallActivity) getActivity()).isWaitingDraw() || ((Super5BallActivity) getActivity()).getDataModel() == null || (((Super5BallActivity) getActivity()).getDataModel().getData().getStopTime() * 1000L - BaseApplication.getCurrentTime() < 1))) {
                        // Shows a notice and sends nothing.
                        new DialogWhiteTips(mContext, R.mipmap.img_pop_number_icon, ResourceUtils.hcString(R.string.ball_5_draw_change), "", ResourceUtils.hcString(R.string.btn_confirm)).show();
                        return;
                    }

                    // Loading goes on before the coin and blacklist checks, so every early return
                    // below has to switch it off again.
                    showLoading(true);

                    // Same formula as the displayed total, e.g. stake 2 × 200 × 3 draws = 1200
                    // coins.
                    double totalPrize = mCurrentStake * mLinePrize * mCurrentMulitDraw;
                    // Without user info the coin check is skipped and the order goes ahead.
                    if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() < totalPrize) {
                        if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                            mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 8);
                        }
                        showLoading(false);
                        return;
                    }

                    // Refuse a selection that contains every number of a blocked combination
                    try {
                        if (mDataModel != null && !mDataModel.getData().getCodeBlack().isEmpty()) {
                            for (String nums : mDataModel.getData().getCodeBlack()) {
                                if (StringUtils.isEmpty(nums)) continue;

                                // isChoose starts at the blocked entry's length and drops once per
                                // selected number that matches one of its numbers. E.g. entry
                                // "3,7" with picks 3,7,9,10,11 reaches 0, so the order is refused
                                // and the entry is shown to the user.
                                String[] str = nums.split(",");
                                int isChoose = str.length;
                                for (String num : str) {
                                    for (Integer i : list) {
                                        // A blocked number that is not an integer throws; the
                                        // catch below ends the whole blacklist check and the order
                                        // continues.
                                        if (i == Integer.parseInt(num.trim())) {
                                            isChoose--;
                                        }
                                    }
                                }

                                if (isChoose == 0) {
                                    new DialogWhiteTips(mContext, R.mipmap.img_pop_number_icon, ResourceUtils.hcString(R.string.ball_5_code_black_tips), nums, ResourceUtils.hcString(R.string.ball_5_edit)).show();
                                    showLoading(false);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Joins the picks with commas in selection order, e.g. 4, 9, 2 becomes
                    // "4,9,2".
                    String[] chooseNums = {""};
                    for (int i : list) {
                        if (StringUtils.isEmpty(chooseNums[0])) {
                            chooseNums[0] = String.format("%s", i);

                        } else
                            chooseNums[0] = String.format("%s,%s", chooseNums[0], i);
                    }
                    // Appends "|" and the play type for the mode, e.g. straight-2 with 3 and 7
                    // gives "3,7|2".
                    switch (getTag()) {
                        case FRAGMENT_TAG_LUCKY_5:
                            chooseNums[0] = String.format("%s|%s", chooseNums[0], 1);
                            break;

                        case FRAGMENT_TAG_STRAIGHT_2:
                            chooseNums[0] = String.format("%s|%s", chooseNums[0], 2);
                            break;

                        case FRAGMENT_TAG_STRAIGHT_3:
                            chooseNums[0] = String.format("%s|%s", chooseNums[0], 3);
                            break;
                    }
                    // Sends issue, codes, stake, total and draw count; stop mode is 2 when
                    // stop-after-win is set, otherwise 1.
                    LottoBuySucceedModel.buySuper5BallOrder(mIssue, chooseNums, mCurrentStake, totalPrize, 1, 1, mCurrentMulitDraw, mWiningStopAfter ? 2 : 1, new BaseHttpCallBack() {
                        @Override
                        public void onComplete(BaseModel baseBean) {
                            // On success: hides loading, shows the success dialog with values from
                            // the response, stores the returned coin balance in the cached user
                            // info, posts two events so other screens refresh coins and user info,
                            // then clears the picks and stop flag.
                            try {
                                LottoBuySucceedModel model = (LottoBuySucceedModel) baseBean;
                                showLoading(false);
                                new SuperLottoPlaySuccessDialog(mContext, mIssue, mCurrentMulitDraw, false, SuperLottoPlaySuccessDialog.TYPE_5BALL,
                                        model.getData().getAdvertBounsMax(), model.getData().getProjectId()).show();
                                UserInfoModel.getUserInfo().getData().setCoin(model.getData().getCoin());
                                LiveEventBus.get("update_user_info_success_event").post("");
                                LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");

                                mAdapter.clear();
                                mWiningStopAfter = false;
                                mLayoutDrawTips.setVisibility(View.GONE);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onException(int errorCode, String msg) {
                            // On failure the loading overlay is hidden and the server message is
                            // shown in a failure dialog; the picks are kept.
                            showLoading(false);
                            showResultDialog(R.mipmap.match_bet_result_icon_failed, ResourceUtils.hcString(R.string.result_failed_title), msg, R.string.btn_confirm);
                        }
                    });

                }
                break;
            case R.id.fragment_5_ball_btn_clear:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Clear_betting_content");
                // Clearing goes through the adapter, which reports back via onNumbersChange to
                // blank the slots.
                mAdapter.clear();
                break;
            case R.id.fragment_5_ball_btn_lucky_dip:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "super_5_ball_Use_lucky_machine_selection");
                // Random picks also flow back through onNumbersChange, filling the slots and
                // showing the total.
                mAdapter.random();
                break;
        }
    }

    /**
     * Toggles the host activity's loading overlay; outside Super5BallActivity this does nothing,
     * and the play guard that checks the overlay is then skipped too.
     */
    private void showLoading(boolean show) {
        if (getActivity() instanceof Super5BallActivity) {
            ((Super5BallActivity) getActivity()).getLayoutLoading().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Shows a result dialog whose button does nothing extra; a failure while building or showing
     * it is only printed.
     */
    private void showResultDialog(int icon, String title, String message, int btnStr) {
        try {
            new MatchBetResultDialog(mContext, icon, title, message, btnStr) {
                @Override
                public void onClickBtn() {

                }
            }.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the pick count matches the mode, otherwise a toast names the needed count; an
     * unknown tag gives false with no toast.
     */
    private boolean showChooseNumbersTips(List<Integer> list) {
        boolean result = false;
        switch (getTag()) {
            case FRAGMENT_TAG_LUCKY_5:
                result = list.size() == 5;
                if (!result) {
                    ToastUtil.showToastByIOS(mContext, String.format(ResourceUtils.hcString(R.string.ball_5_empty_choose_nums_tips), 5));
                }
                break;
            case FRAGMENT_TAG_STRAIGHT_2:
                result = list.size() == 2;
                if (!result) {
                    ToastUtil.showToastByIOS(mContext, String.format(ResourceUtils.hcString(R.string.ball_5_empty_choose_nums_tips), 2));
                }
                break;
            case FRAGMENT_TAG_STRAIGHT_3:
                result = list.size() == 3;
                if (!result) {
                    ToastUtil.showToastByIOS(mContext, String.format(ResourceUtils.hcString(R.string.ball_5_empty_choose_nums_tips), 3));
                }
                break;
        }

        return result;
    }

    public RecyclerView getRv() {
        return mRv;
    }

    /**
     * Scripted walkthrough: shows the stop tips row and makes a random pick so the highlighted
     * widgets have content, then shows one guide page with four highlights: multi-draw row, stake
     * row and, twice, the play guide button.
     */
    public void guide() {
        mLayoutDrawTips.setVisibility(View.VISIBLE);
        mAdapter.random();
        // Bubble for the multi-draw row, pinned 165dp from the right and 5dp from the left, no
        // longer centred horizontally.
        HighlightOptions optionsDraw = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_5ball_draw, Gravity.TOP | Gravity.LEFT) {

                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);

                        TextView guideText = view.findViewById(R.id.guide_text);
                        guideText.setText(ResourceUtils.hcString(R.string.ball_5_guide_play_draw_tips));

                        TextView guideTextTitle = view.findViewById(R.id.guide_text_tips);
                        guideTextTitle.setText(ResourceUtils.hcString(R.string.ball_5_guide_play_draw_title));

                        ImageView arrowHead = view.findViewById(R.id.guide_arrowhead);
                        arrowHead.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_guide_arrow_right));

                        RelativeLayout content = view.findViewById(R.id.guide_main_layout);
                        content.setPadding(0, 0, 0, AutoSizeUtils.dp2px(mContext, 10));
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) content.getLayoutParams();
                        params.rightMargin = AutoSizeUtils.dp2px(mContext, 165);
                        params.leftMargin = AutoSizeUtils.dp2px(mContext, 5);
                        params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        // Posted because the bubble's height is known only after layout. topMargin
                        // is the row's window y minus that height, e.g. 1200px − 300px = 900px, so
                        // the bubble ends right above the row.
                        content.post(new Runnable() {
                            @Override
                            public void run() {
                                int[] location = new int[2];
                                mLayoutMultiDraw.getLocationInWindow(location);
                                params.topMargin = location[1] - content.getHeight();
                                content.requestLayout();
                            }
                        });
                    }
                }).setOnClickListener(v -> {
                    if (mController != null) {
                        mController.remove();
                        mController = null;
                    }
                }).setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew)
                .build();

        // Stake bubble aligned to the parent's end with a 5dp right margin.
        HighlightOptions optionsStake = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_5ball_draw, Gravity.TOP) {

                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);

                        TextView guideText = view.findViewById(R.id.guide_text);
                        guideText.setText(ResourceUtils.hcString(R.string.ball_5_guide_play_stake_tips));

                        TextView guideTextTitle = view.findViewById(R.id.guide_text_tips);
                        guideTextTitle.setText(ResourceUtils.hcString(R.string.ball_5_guide_play_stake_title));

                        RelativeLayout content = view.findViewById(R.id.guide_main_layout);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) content.getLayoutParams();
                        params.rightMargin = AutoSizeUtils.dp2px(mContext, 5);
                        params.addRule(RelativeLayout.ALIGN_PARENT_END);
                    }
                }).setOnClickListener(v -> {
                    if (mController != null) {
                        mController.remove();
                        mController = null;
                    }
                }).setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew)
                .build();

        // Play-button bubble stretched to full width.
        HighlightOptions optionsBtn = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_new_top, Gravity.TOP) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);

                        TextView guideText = view.findViewById(R.id.guide_text);
                        guideText.setText(ResourceUtils.hcString(R.string.ball_5_guide_play_btn));

                        LinearLayout content = view.findViewById(R.id.guide_main_layout);
                        ((RelativeLayout.LayoutParams) content.getLayoutParams()).width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                }).setOnClickListener(v -> {
                    if (mController != null) {
                        mController.remove();
                        mController = null;
                    }
                }).setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew)
                .build();

        // Continue button placed on the same play guide highlight, lifted by a 400dp bottom
        // margin.
        HighlightOptions optionsContinue = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_btn, Gravity.TOP | Gravity.LEFT) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        TextView textView = view.findViewById(R.id.guide_btn);
                        textView.setText(ResourceUtils.hcString(R.string.guide_continue));
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        params.bottomMargin = AutoSizeUtils.dp2px(mContext, 400);
                    }
                }).setOnClickListener(v -> {
                    if (mController != null) {
                        mController.remove();
                        mController = null;
                    }
                }).setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew)
                .build();


        // alwaysShow(true) shows the guide on each call of guide(), not only the first time for
        // its label.
        mController = NewbieGuide.with((Activity) mContext)
                .setLabel("guide1")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(mLayoutMultiDraw, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(mContext, 5), AutoSizeUtils.dp2px(mContext, 3), optionsDraw)
                        .addHighLightWithOptions(mLayoutStake, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(mContext, 5), AutoSizeUtils.dp2px(mContext, 3), optionsStake)
                        .addHighLightWithOptions(mBtnPlayGuide, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(mContext, 5), 2, optionsBtn)
                        .addHighLightWithOptions(mBtnPlayGuide, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(mContext, 5), 2, optionsContinue)
                        .setBackgroundColor(Color.parseColor("#99000000")))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        // The controller from onShowed is kept for the highlight click handlers.
                        mController = controller;
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        mController = null;

                        // Removing the guide opens the success dialog with its fourth argument
                        // true, unlike the false used after a real purchase.
                        new SuperLottoPlaySuccessDialog(mContext, mIssue, mCurrentMulitDraw, true, SuperLottoPlaySuccessDialog.TYPE_5BALL).show();
                    }
                })
                .show();
    }

    public ImageView getBtnTips() {
        return mBtnTips;
    }

    /**
     * Undoes what guide() set up: clears the random pick, resets the stop flag and hides the stop
     * tips row.
     */
    public void onGuideFinish() {
        mAdapter.clear();
        mWiningStopAfter = false;
        mLayoutDrawTips.setVisibility(View.GONE);
    }

    public RelativeLayout getLayoutLuckyDip() {
        return mLayoutLuckyDip;
    }
}
