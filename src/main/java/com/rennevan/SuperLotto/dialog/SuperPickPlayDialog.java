/*
 * Shows the purchase dialog for a pick-style lottery order. The player sets a stake multiplier by
 * typing it or by tapping shortcut buttons built from the index model's multiple list, then
 * confirms. Every stake change goes through initStake, which clamps the value to 1..mMaxStakes,
 * rewrites the edit field and recomputes the cost after free lines. Confirming checks the cached
 * coins and shows a loading overlay that blocks clicks and back presses while the order is sent.
 * Success closes this dialog, opens a success dialog, updates the coin balance, posts refresh
 * events and calls onBuySuccess. Guide mode only shows overlays and a demo success dialog.
 */
package com.rennevan.SuperLotto.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.SuperLotto.model.LottoBuySucceedModel;
import com.rennevan.SuperLotto.model.SuperLottoIndexModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Subclasses supply onBuySuccess. The first constructor sets up a real purchase. The guide
 * constructor leaves line price, stake limit and free count at their field defaults.
 */
public abstract class SuperPickPlayDialog extends BaseDialog {

    @BindView(R.id.guide_layout_bg)
    RelativeLayout guideLayoutBg;
    @BindView(R.id.guide_layout_play_btn)
    RelativeLayout guideLayoutPlayBtn;
    @BindView(R.id.guide_text_stake)
    TextView guideTextStake;
    @BindView(R.id.guide_layout_stake)
    LinearLayout guideLayoutStake;
    @BindView(R.id.guide_text_play)
    TextView guideTextPlay;
    @BindView(R.id.guide_layout_play)
    LinearLayout guideLayoutPlay;
    @BindView(R.id.dialog_pick_play_h_stake)
    TextView mHStake;
    @BindView(R.id.dialog_pick_play_tv_stake)
    EditText mEdtStake;
    @BindView(R.id.dialog_pick_play_h_total)
    TextView mHTotal;
    @BindView(R.id.dialog_pick_play_tv_total)
    TextView mTvTotal;
    @BindView(R.id.dialog_pick_play_tv_free_lines)
    TextView mTvFreeLines;
    @BindView(R.id.dialog_pick_play_btn)
    TextView mBtnPlay;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.dialog_lotto_play_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;

    @BindView(R.id.dialog_pick_play_layout_choose_stake)
    LinearLayout mLayoutChooseStake;
    @BindView(R.id.dialog_pick_play_layout_stake_main)
    RelativeLayout mLayoutStakeMain;
    @BindView(R.id.dialog_pick_play_layout)
    RelativeLayout mLayout;

    /**
     * The last in-range stake the text watcher accepted. It starts at 0, so the first valid typed
     * value always counts as a change. It also stops the watcher from calling initStake again when
     * initStake's own setText echoes the same value back.
     */
    private int mLastStake;
    /**
     * The current stake multiplier; initStake keeps it within 1..mMaxStakes.
     */
    private int mCurrentStakes = 1;
    /**
     * These defaults survive only in guide mode, because the purchase constructor overwrites both.
     */
    private int mMaxStakes = 100;
    private double mLinePrice = 200;
    /**
     * Set when a shortcut button is tapped. After a successful purchase it causes one extra
     * analytics event.
     */
    private boolean mIsAuto = false;
    /**
     * The selected numbers of the order. Its length multiplies the price and is sent as the count
     * of numbers.
     */
    private final String[] mOrderNumbers;
    /**
     * Passed unchanged to the buy request.
     */
    private int mChooceForm;
    /**
     * True while the soft keyboard seems open, so the layout listener normalizes the stake only
     * once, when the keyboard closes.
     */
    private boolean mIsShowKeyBoy;
    private int mIssue;
    /**
     * The number of stake lines that cost nothing; it is subtracted before pricing.
     */
    private int mFreeCount;
    /**
     * Kept so that a second tap on play does not stack another insufficient-coins dialog while one
     * is showing.
     */
    private Dialog mInsufficientCoinsDialog;
    /**
     * In guide mode the stake input is inert, back is disabled, and play opens a demo success
     * dialog without buying anything.
     */
    private boolean mIsGuide;

    /**
     * Alpha 254 switches to the disabled background and any other value uses the green one.
     * onViewClicked treats any alpha below 255 as disabled, so only 255 lets a purchase go ahead.
     * mutate keeps the alpha change from reaching other users of the same drawable.
     */
    public void setBtnPlayAlpha(int alp) {
        if (mBtnPlay != null) {
            if (alp == 254) {
                mBtnPlay.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_disabled_bg));
            } else {
                mBtnPlay.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_green_bg));
            }
            mBtnPlay.getBackground().mutate().setAlpha(alp);
        }
    }

    public SuperPickPlayDialog(Context context, String[] orderNumbers, int chooceForm, int maxStakes, double linePrice, int issue, int freeCount) {
        super(context);
        mOrderNumbers = orderNumbers;
        mChooceForm = chooceForm;
        mMaxStakes = maxStakes;
        mLinePrice = linePrice;
        mIssue = issue;
        mFreeCount = freeCount;
    }

    public SuperPickPlayDialog(Context context, String[] numbers, boolean isGuide) {
        super(context);
        this.mOrderNumbers = numbers;
        this.mIsGuide = isGuide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super_pick_play);
        // Binding must follow setContentView, because the binder looks views up in the window's
        // decor view.
        ButterKnife.bind(this);
        // Runs before any listener is set, so guide mode's non-focusable stake field is already in
        // place.
        initGuide();
        mHStake.setText(ResourceUtils.hcString(R.string.super_lotto_play_stake));
        mHTotal.setText(ResourceUtils.hcString(R.string.total));
        guideTextStake.setText(ResourceUtils.hcString(R.string.pick_guide_play_stake_tips));

        // Builds one equal-width shortcut button per multiple from the index model. Any error is
        // only logged, and the dialog still opens without shortcuts.
        try {
            if (SuperLottoIndexModel.getSuperPickIndexModel() != null) {
                for (int i = 0; i < SuperLottoIndexModel.getSuperPickIndexModel().getMultipleList().size(); i++) {
                    final int multiple = SuperLottoIndexModel.getSuperPickIndexModel().getMultipleList().get(i);
                    TextView textView = new TextView(mContext);
                    textView.setBackgroundResource(R.drawable.shape_super_pick_stake_choose_bg);
                    textView.setTextColor(Color.parseColor("#b58b00"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 20f));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(String.format("%sX", multiple));
                    // Width 0 with weight 1 splits the row evenly; each button after the first
                    // gets a 4dp left gap.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, AutoSizeUtils.dp2px(mContext, 40f), 1f);
                    if (i != 0) {
                        layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext, 4f);
                    }
                    mLayoutChooseStake.addView(textView, layoutParams);
                    // Ignored in guide mode. A tap sets the stake to this multiple, which
                    // initStake still clamps to the maximum. The analytics switch reads the
                    // clamped stake, and only stakes 1 to 4 send an event.
                    textView.setOnClickListener(v -> {
                        if (!mIsGuide) {
                            mCurrentStakes = multiple;
                            initStake();
                            mIsAuto = true;
                            try {
                                switch (mCurrentStakes) {
                                    case 1:
                                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_first_bet_amount_shortcut_option");
                                        break;
                                    case 2:
                                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_second_bet_amount_shortcut_option");
                                        break;
                                    case 3:
                                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_third_bet_amount_shortcut_option");
                                        break;
                                    case 4:
                                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_fourth_bet_amount_shortcut_option");
                                        break;
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Called before the watcher is attached, so this first setText does not pass through it.
        initStake();

        mEdtStake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int stake = Integer.parseInt(s.toString());
                    mCurrentStakes = stake;
                    if (stake < 1) {
                        mCurrentStakes = 1;
                        initStake();
                    } else if (stake > mMaxStakes) {
                        mCurrentStakes = mMaxStakes;
                        initStake();
                    } else if (mLastStake != mCurrentStakes) {
                        mLastStake = mCurrentStakes;
                        initStake();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Treats the keyboard as open when the visible frame ends above the full screen height. On
        // the first layout after it closes, the field is read back, so an empty entry becomes 1.
        mLayoutMain.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            mLayoutMain.getWindowVisibleDisplayFrame(rect);
            int notifyBarHeight = ScreenUtils.getScreenSize(mContext)[1];
            if (notifyBarHeight > rect.bottom) {
                mIsShowKeyBoy = true;
            } else {
                if (mIsShowKeyBoy) {
                    initStakeEmpty();
                    mIsShowKeyBoy = false;
                }
            }
        });

        // Done hides the keyboard and normalizes the entry. Returning true consumes every editor
        // action, not only Done.
        mEdtStake.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mEdtStake.getWindowToken(), 0);
                initStakeEmpty();
            }
            return true;
        });
    }

    /**
     * Dims the background, outlines the stake area and the play button, and makes the stake field
     * non-focusable. The overlay height is set inside a post, after mLayout has been measured, so
     * the overlay covers the whole content height.
     */
    private void initGuide() {
        if (mIsGuide) {
            guideLayoutBg.setBackgroundColor(Color.parseColor("#80000000"));
            mLayoutStakeMain.setBackgroundResource(R.drawable.shape_guide_line);
            guideLayoutPlayBtn.setBackgroundResource(R.drawable.shape_guide_line);
            guideLayoutPlay.setVisibility(View.VISIBLE);
            guideLayoutStake.setVisibility(View.VISIBLE);
            guideLayoutBg.setVisibility(View.VISIBLE);
            mEdtStake.setFocusable(false);
            mLayout.post(() -> {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideLayoutBg.getLayoutParams();
                layoutParams.height = mLayout.getHeight();
                guideLayoutBg.requestLayout();
            });
        }
    }

    /**
     * Reads the field back into the stake and treats empty text as 1. Unparsable text keeps the
     * previous stake. In both cases initStake then clamps the value and redraws.
     */
    private void initStakeEmpty() {
        try {
            String editStakes = mEdtStake.getText().toString();
            mCurrentStakes = Integer.parseInt(StringUtils.isEmpty(editStakes) ? "1" : editStakes);
        } catch (Exception e) {
        }
        initStake();
    }

    /**
     * The single place that clamps the stake and refreshes the field, cursor and price. A stake
     * within the free count costs nothing: the total is blank and the free label shows the stake.
     * Otherwise total = (stake - free) * line price * number count. For example, stake 5 with 2
     * free, price 200 and 3 numbers gives 3 * 200 * 3 = 1800, and the free count is shown as an
     * add-on.
     */
    private void initStake() {
        if (mCurrentStakes < 1) {
            mCurrentStakes = 1;
        } else if (mCurrentStakes > mMaxStakes) {
            mCurrentStakes = mMaxStakes;
        }
        String stakes = String.format("%s", mCurrentStakes);
        mEdtStake.setText(stakes);
        // Keeps the cursor at the end after the text is replaced.
        mEdtStake.setSelection(stakes.length());
        if (mCurrentStakes <= mFreeCount) {
            mTvTotal.setText("");
            mTvFreeLines.setVisibility(View.VISIBLE);
            // The singular or plural string is chosen by mFreeCount.
            if (mFreeCount == 1) {
                mTvFreeLines.setText(ResourceUtils.hcString(R.string.super_pick_free_line, mCurrentStakes));
            } else {
                mTvFreeLines.setText(ResourceUtils.hcString(R.string.super_pick_free_lines, mCurrentStakes));
            }
        } else {
            double total = (mCurrentStakes - mFreeCount) * mLinePrice * mOrderNumbers.length;
            if (mFreeCount == 1) {
                mTvFreeLines.setVisibility(View.VISIBLE);
                mTvFreeLines.setText("+ " + ResourceUtils.hcString(R.string.super_pick_free_line, mFreeCount));
                mTvTotal.setText(StringUtils.formatDouble(total));
            } else if (mFreeCount > 1) {
                mTvFreeLines.setVisibility(View.VISIBLE);
                mTvFreeLines.setText("+ " + ResourceUtils.hcString(R.string.super_pick_free_lines, mFreeCount));
                mTvTotal.setText(StringUtils.formatDouble(total));
            } else {
                mTvFreeLines.setVisibility(View.GONE);
                mTvTotal.setText(StringUtils.formatDouble(total));
            }
        }
    }

    /**
     * Called last after a successful purchase, once this dialog is dismissed and the coin balance
     * is updated.
     */
    public abstract void onBuySuccess();

    /**
     * Shows the failure popup. Its button has no extra action, and an error while showing it is
     * only logged.
     */
    private void showResultDialog(int icon, String title, String tips, int btnText) {
        try {
            new MatchBetResultDialog(mContext, icon, title, tips, btnText) {
                @Override
                public void onClickBtn() {

                }
            }.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In guide mode only the play button acts: it opens a demo success dialog timed by the index
     * model's open time, or by the current time if there is no model. Otherwise every click is
     * ignored while the loading overlay is visible, so a second order cannot start while one is
     * pending.
     */
    @OnClick({R.id.dialog_pick_play_btn_clear_stake, R.id.iv_close, R.id.dialog_pick_play_btn})
    public void onViewClicked(View v) {
        if (mIsGuide) {
            switch (v.getId()) {
                case R.id.dialog_pick_play_btn:
                    long issueOpenTime = BaseApplication.getCurrentTime();

                    if (SuperLottoIndexModel.getSuperPickIndexModel() != null) {
                        issueOpenTime = SuperLottoIndexModel.getSuperPickIndexModel().getOpenTime();
                    }

                    new SuperLottoPlaySuccessDialog(mContext, issueOpenTime, true, SuperLottoPlaySuccessDialog.TYPE_PICK).show();
                    dismiss();
                    break;
            }
            return;
        }
        if (includeProgressLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (v.getId()) {
            case R.id.dialog_pick_play_btn_clear_stake:
                mCurrentStakes = 1;
                initStake();
                break;
            case R.id.dialog_pick_play_btn:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_Confirm");
                // A background alpha below 255 marks the button as disabled; see setBtnPlayAlpha.
                if (mBtnPlay.getBackground().mutate().getAlpha() < 255) {
                    break;
                }
                // Free lines used are min(stake, free count). For example, stake 1 with 2 free
                // gives 1 free line and a total of 0, while stake 5 with 2 free charges 3 lines.
                int freeCout = mCurrentStakes > mFreeCount ? mFreeCount : mCurrentStakes;
                double total = (mCurrentStakes - freeCout) * mLinePrice * mOrderNumbers.length;
                // The coin check runs only when cached user info exists; otherwise the order is
                // sent without it.
                if (UserInfoModel.getUserInfo() != null) {
                    if (UserInfoModel.getUserInfo().getData().getCoin() < total) {
                        if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                            mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 7);
                        }
                        return;
                    }
                }
                // Shown before the request. It blocks clicks and back presses until a callback
                // hides it.
                includeProgressLoading.setVisibility(View.VISIBLE);
                LottoBuySucceedModel.buySuperPickOrder(mIssue, mOrderNumbers, mCurrentStakes, total, mOrderNumbers.length, mChooceForm, freeCout, new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        // Casts the response to LottoBuySucceedModel. Any exception in this block
                        // is only logged.
                        try {
                            LottoBuySucceedModel buySucceedModel = (LottoBuySucceedModel) baseBean;
                            includeProgressLoading.setVisibility(View.GONE);
                            dismiss();
                            new SuperLottoPlaySuccessDialog(mContext, buySucceedModel.getData().getOpenTime(), SuperLottoPlaySuccessDialog.TYPE_PICK, buySucceedModel.getData().getAdvertBounsMax(), buySucceedModel.getData().getProjectId()).show();
                            AppsFlyerEventUtil.eventAppsFlyer(mContext, "Betting_is_successful_pop_up_window");
                            if (mIsAuto) {
                                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Fill_in_your_own_betting_multiplier");
                            }
                            // 更新金币值
                            UserInfoModel.getUserInfo().getData().setCoin(buySucceedModel.getData().getCoin());
                            LiveEventBus.get("update_user_info_success_event").post("");
                            // 更新主页面 coins
                            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                            onBuySuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onException(int code, String errorMsg) {
                        // On failure the loading overlay is hidden and this dialog stays open, so
                        // the player can retry. The error message is shown as received.
                        includeProgressLoading.setVisibility(View.GONE);
                        showResultDialog(R.mipmap.match_bet_result_icon_failed, ResourceUtils.hcString(R.string.result_failed_title), errorMsg, R.string.btn_confirm);
                    }
                });
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a purchase is pending, and always in guide mode.
        if (includeProgressLoading.getVisibility() != View.VISIBLE && !mIsGuide) {
            super.onBackPressed();
        }
    }
}
