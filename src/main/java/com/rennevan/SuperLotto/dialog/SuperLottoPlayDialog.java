/*
 * Shows a purchase form for one or more lottery number lines, lets the player pick a stake
 * multiple from 1 to mMaxStakes, and submits the order. The stake is held in mCurrentStakes. The
 * minus and plus buttons, the text watcher, keyboard-close detection and the Done key all lead
 * into initStake, which clamps the stake, rewrites the field and recomputes the total cost.
 * Pressing play checks the cached coin balance, shows a loading overlay that blocks clicks and
 * back presses, and calls buySuperLottoOrder. Success opens a success dialog and calls the
 * subclass's onBuySuccess, while failure shows an error dialog. In guide mode the form shows
 * hints, and play only opens a demo success dialog.
 */
package com.rennevan.SuperLotto.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * describe :买超级彩票
 */
public abstract class SuperLottoPlayDialog extends BaseDialog {

    @BindView(R.id.dialog_lotto_play_edt_stake)
    EditText mEdtStake;
    @BindView(R.id.dialog_lotto_play_h_stake)
    TextView mHStake;
    @BindView(R.id.dialog_lotto_play_tv_coin)
    TextView mTvCoin;
    @BindView(R.id.dialog_lotto_play_tv_line)
    TextView mTvLine;
    @BindView(R.id.dialog_lotto_play_btn)
    TextView mBtnPlay;
    @BindView(R.id.dialog_lotto_play_layout)
    RelativeLayout mLayout;
    @BindView(R.id.dialog_lotto_play_tv_total_coins)
    TextView mTvTotalCoins;
    @BindView(R.id.dialog_lotto_play_layout_main)
    RelativeLayout dialogLottoPlayLayoutMain;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.include_progress_tv_loading)
    TextView includeProgressTvLoading;

    @BindView(R.id.dialog_lotto_play_guide_stake_layout)
    RelativeLayout dialogLottoPlayGuideStakeLayout;
    @BindView(R.id.guide_layout_bg)
    RelativeLayout guideLayoutBg;
    @BindView(R.id.guide_text_stake)
    TextView guideTextStake;
    @BindView(R.id.guide_layout_stake)
    LinearLayout guideLayoutStake;
    @BindView(R.id.guide_layout_play_btn)
    RelativeLayout guideLayoutPlayBtn;
    @BindView(R.id.guide_layout_play)
    LinearLayout guideLayoutPlay;
    @BindView(R.id.guide_text_play)
    TextView guideTextPlay;

    /**
     * The number lines being bought. Its length is the line count: it is multiplied into the total
     * cost and shown in mTvLine.
     */
    private final String[] mOrderNumbers;
    private int mCurrentStakes = 1;
    /**
     * Upper bound for the stake, set from advertBounsMax by the first constructor.
     */
    private int mMaxStakes = 100;
    private double mLinePrice = 200d;
    /**
     * The last stake value the text watcher acted on. initStake's setText fires the watcher again,
     * and comparing against this value stops it from calling initStake over and over.
     */
    private int mLastStake;
    /**
     * True while the global layout listener judges the soft keyboard to be open.
     */
    private boolean mIsShowKeyBoy;

    private final int mChooceForm;
    private int mIssue;

    private Dialog mInsufficientCoinsDialog;
    private boolean mIsGuide;

    public SuperLottoPlayDialog(Context context, String[] bunck,
                                int chooceForm, int advertBounsMax,
                                double linePrice, int issue) {
        super(context);
        mOrderNumbers = bunck;
        mChooceForm = chooceForm;
        mMaxStakes = advertBounsMax;
        mLinePrice = linePrice;
        mIssue = issue;
    }

    /**
     * Guide-mode constructor. It keeps the field defaults: max stakes 100, line price 200 and
     * issue 0.
     */
    public SuperLottoPlayDialog(Context context, String[] bunck,
                                int chooceForm, boolean isGuide) {
        super(context);
        mOrderNumbers = bunck;
        mChooceForm = chooceForm;
        mIsGuide = isGuide;
    }

    /**
     * Marks the play button as enabled or disabled through its background alpha: 255 when enabled,
     * 254 when disabled. onViewClicked reads this alpha and ignores a play click below 255, so
     * this one-step difference acts as the enabled flag. mutate keeps the alpha change from
     * affecting other users of the same drawable.
     */
    public void setBtnPlayAlpha(boolean alpha) {
        if (mBtnPlay == null) return;
        if (!alpha) {
            mBtnPlay.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_disabled_bg));
        } else {
            mBtnPlay.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_green_bg));
        }
        mBtnPlay.getBackground().mutate().setAlpha(alpha ? 255 : 254);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super_lotto_play);
        // Binding must come before initGuide and the setText calls below, because they use the
        // bound fields.
        ButterKnife.bind(this);
        initGuide();
        mTvCoin.setText(String.format(ResourceUtils.hcString(R.string.super_lotto_play_line_prize), StringUtils.formatDouble(mLinePrice)));
        includeProgressLoading.setBackgroundColor(Color.parseColor("#99000000"));
        includeProgressTvLoading.setText(ResourceUtils.hcString(R.string.request_process));
        guideTextStake.setText(ResourceUtils.hcString(R.string.lotto_guide_stakes));
        guideTextPlay.setText(ResourceUtils.hcString(R.string.lotto_guide_play));
        // Called before the text watcher is attached, so this first setText of 1 does not pass
        // through the watcher.
        initStake();
        if (mOrderNumbers.length > 1) {
            mTvLine.setText(String.format(ResourceUtils.hcString(R.string.super_lotto_lines), mOrderNumbers.length));
        } else {
            mTvLine.setText(String.format(ResourceUtils.hcString(R.string.super_lotto_line), mOrderNumbers.length));
        }
        mEdtStake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Non-numeric text, including an empty field, throws here and is ignored, so
                    // mCurrentStakes stays as it was. initStakeEmpty later turns an empty field
                    // into 1.
                    int string = Integer.parseInt(charSequence.toString());
                    mCurrentStakes = string;
                    // Out-of-range input is clamped and written back. For example, typing 150 with
                    // mMaxStakes 100 replaces the text with 100, and typing 0 gives 1.
                    if (string < 1) {
                        mCurrentStakes = 1;
                        initStake();
                    } else if (string > mMaxStakes) {
                        mCurrentStakes = mMaxStakes;
                        initStake();
                    } else {
                        // Only a changed value calls initStake. initStake's setText re-enters this
                        // method with the same number, and this check ends that recursion.
                        // Example: typing 5 after 1, the first pass sets mLastStake to 5 and
                        // rewrites the field, then the second pass sees 5 equals 5 and stops.
                        if (mLastStake != mCurrentStakes) {
                            mLastStake = mCurrentStakes;
                            initStake();
                        }
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mHStake.setText(ResourceUtils.hcString(R.string.super_lotto_play_stake));
        mBtnPlay.setText(ResourceUtils.hcString(R.string.super_lotto_play_btn));
        dialogLottoPlayLayoutMain.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            dialogLottoPlayLayoutMain.getWindowVisibleDisplayFrame(r);
            int[] size = ScreenUtils.getScreenSize(mContext);
            // If the screen height is larger than the bottom of the visible frame, the keyboard is
            // taken to cover part of the window. When the frame grows back after the keyboard was
            // open, the typed value is normalised once.
            if (size[1] > r.bottom)
                mIsShowKeyBoy = true;
            else {
                if (mIsShowKeyBoy) {
                    initStakeEmpty();
                    mIsShowKeyBoy = false;
                }
            }
        });
        // Done hides the keyboard and normalises the stake. Returning true consumes every editor
        // action, not only Done.
        mEdtStake.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEdtStake.getWindowToken(), 0);
                initStakeEmpty();
            }
            return true;
        });
    }

    private void initGuide() {
        if (mIsGuide) {
            dialogLottoPlayLayoutMain.setBackgroundColor(Color.parseColor("#80000000"));
            dialogLottoPlayGuideStakeLayout.setBackgroundResource(R.drawable.shape_guide_line);
            guideLayoutPlayBtn.setBackgroundResource(R.drawable.shape_guide_line);
            guideLayoutPlay.setVisibility(View.VISIBLE);
            guideLayoutStake.setVisibility(View.VISIBLE);
            guideLayoutBg.setVisibility(View.VISIBLE);
            // Posted so it runs after layout, when mLayout has a measured height. The guide
            // background is then made as tall as mLayout.
            mLayout.post(() -> {
                RelativeLayout.LayoutParams guideLayout = (RelativeLayout.LayoutParams) guideLayoutBg.getLayoutParams();
                guideLayout.height = mLayout.getHeight();
                guideLayoutBg.requestLayout();
            });
        }
    }

    /**
     * Normalises what the user typed: empty text counts as 1, and unparseable text leaves the
     * current stake. initStake then clamps the value and redraws.
     */
    private void initStakeEmpty() {
        try {
            String s = mEdtStake.getText().toString();
            mCurrentStakes = Integer.parseInt(StringUtils.isEmpty(s) ? "1" : s);
        } catch (Exception e) {
        }
        initStake();
    }

    /**
     * Clamps mCurrentStakes to 1..mMaxStakes, rewrites the field with the cursor at the end, and
     * shows the cost. Example: 3 stakes at line price 200 over 2 lines gives 3 * 200 * 2 = 1200.
     */
    private void initStake() {
        if (mCurrentStakes < 1) {
            mCurrentStakes = 1;
        } else if (mCurrentStakes > mMaxStakes) {
            mCurrentStakes = mMaxStakes;
        }
        String sString = String.format("%s", mCurrentStakes);
        mEdtStake.setText(sString);
        mEdtStake.setSelection(sString.length());
        double totalCoins = mCurrentStakes * mLinePrice * mOrderNumbers.length;
        mTvTotalCoins.setText(StringUtils.formatDouble(totalCoins));
    }

    @OnClick({R.id.dialog_lotto_play_btn_less_stake, R.id.dialog_lotto_play_btn_add_stake, R.id.dialog_lotto_play_btn, R.id.iv_close})
    public void onViewClicked(View view) {
        // In guide mode only the play button acts. It opens a success dialog with the loaded
        // index's open time, or with the current time when no index is loaded. Every other click
        // is ignored.
        if (mIsGuide) {
            if (view.getId() == R.id.dialog_lotto_play_btn) {
                long time = BaseApplication.getCurrentTime();
                long openTime;
                if (SuperLottoIndexModel.getSuperLottoIndexModel() != null) {
                    openTime = SuperLottoIndexModel.getSuperLottoIndexModel().getOpenTime();
                } else {
                    openTime = time;
                }
                new SuperLottoPlaySuccessDialog(mContext, openTime, true, SuperLottoPlaySuccessDialog.TYPE_LOTTO).show();
                dismiss();
            }
            return;
        }
        // While the loading overlay is visible an order request is pending, so all clicks are
        // ignored and the order cannot be sent twice.
        if (includeProgressLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (view.getId()) {
            case R.id.dialog_lotto_play_btn_less_stake:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_the_betting_multiplier");
                if (mCurrentStakes > 1) {
                    --mCurrentStakes;
                    initStake();
                }
                break;
            case R.id.dialog_lotto_play_btn_add_stake:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_the_betting_multiplier");
                if (mCurrentStakes < mMaxStakes) {
                    ++mCurrentStakes;
                    initStake();
                }
                break;
            case R.id.dialog_lotto_play_btn:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_the_bet_button");
                if (mBtnPlay.getBackground().mutate().getAlpha() < 255) {
                    return;
                }
                // Uses the same formula as the displayed total in initStake.
                double v = mCurrentStakes * mLinePrice * mOrderNumbers.length;
                // If there is no cached user info, the balance check is skipped and the order is
                // sent anyway. A new insufficient-coins dialog is not opened while an earlier one
                // is still showing.
                if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() < v) {
                    if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                        mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 6);
                    }
                    return;
                }
                includeProgressLoading.setVisibility(View.VISIBLE);
                LottoBuySucceedModel.buySuperLottoOrder(mIssue, mOrderNumbers, mCurrentStakes, v, mOrderNumbers.length, mChooceForm
                        , new BaseHttpCallBack() {
                            @Override
                            public void onComplete(BaseModel baseBean) {
                                try {
                                    // On success the overlay is hidden and this dialog is
                                    // dismissed before the success dialog opens. The cached coin
                                    // balance is replaced with the server's value, two events tell
                                    // listeners to refresh user info and coins, and onBuySuccess
                                    // runs last. Any exception, such as a failed cast, is printed
                                    // and skips the remaining steps.
                                    LottoBuySucceedModel lottoBuyModel = (LottoBuySucceedModel) baseBean;
                                    includeProgressLoading.setVisibility(View.GONE);
                                    dismiss();
                                    new SuperLottoPlaySuccessDialog(
                                            mContext
                                            , lottoBuyModel.getData().getOpenTime()
                                            , SuperLottoPlaySuccessDialog.TYPE_LOTTO
                                            , lottoBuyModel.getData().getAdvertBounsMax()
                                            , lottoBuyModel.getData().getProjectId()
                                    ).show();
                                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Bet_successfully_window_will_appear");
                                    UserInfoModel.getUserInfo().getData().setCoin(lottoBuyModel.getData().getCoin());
                                    LiveEventBus.get("update_user_info_success_event").post("");
                                    LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                                    onBuySuccess();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onException(int code, String msg) {
                                // Hiding the overlay lets the form be used again. The server's
                                // message is shown in a result dialog whose button does nothing
                                // extra.
                                includeProgressLoading.setVisibility(View.GONE);
                                showResultDialog(R.mipmap.match_bet_result_icon_failed
                                        , ResourceUtils.hcString(R.string.result_failed_title)
                                        , msg
                                        , R.string.btn_confirm);
                            }
                        });
                break;
            case R.id.iv_close:
                dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Called after a successful purchase, once the success dialog is shown and the coin events are
     * posted.
     */
    public abstract void onBuySuccess();

    private void showResultDialog(int resId, String hcString, String hcString1, int btnConfirm) {
        try {
            new MatchBetResultDialog(mContext, resId, hcString, hcString1, btnConfirm) {
                @Override
                public void onClickBtn() {

                }
            }.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Back is ignored while an order is pending and in guide mode. In guide mode, play is the only
     * control that closes the dialog.
     */
    @Override
    public void onBackPressed() {
        if (includeProgressLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        if (mIsGuide) {
            return;
        }
        super.onBackPressed();
    }
}
