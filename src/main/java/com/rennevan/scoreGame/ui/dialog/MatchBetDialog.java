/*
 * Shows a bet slip for one selection of a match play, lets the user set a stake and submits the
 * bet. The constructors store the play, selection and match, and take the user's coin balance as
 * the stake ceiling. onCreate reads the stake limits and quick-add amounts, restores the last
 * stake, and routes keyboard-hide and Done events through initStake and then initEdit, which
 * raises the stake to the minimum, writes it and refreshes the winnings. Confirm sends the stake
 * through MatchBetModel.matchBet; on success it updates the stored balance, posts events and opens
 * a success dialog. With a guide Controller the dialog runs as a tutorial in which confirm only
 * dismisses, and every dismiss saves the current stake for the next opening.
 */
package com.rennevan.scoreGame.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.core.Controller;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.FootballOption;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventbusModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchBetModel;
import com.rennevan.gogoal.model.MatchBetRecordModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class MatchBetDialog extends BaseDialog {

    @BindView(R.id.dialog_match_bet_tv_play_option_name)
    TextView dialogMatchBetTvPlayOptionName;
    @BindView(R.id.dialog_match_bet_tv_play_odds)
    TextView dialogMatchBetTvPlayOdds;
    @BindView(R.id.dialog_match_bet_tv_play_name)
    TextView dialogMatchBetTvPlayName;
    @BindView(R.id.dialog_bet_play_name_layout)
    LinearLayout mLayoutPlayName;

    /**
     * Play, selection and match being bet on; updatePlayModel can replace all three after
     * construction.
     */
    private MatchBetInfoModel.PlaysBean mPlayBean;
    private MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean;
    private MatchBetInfoModel mMatchModel;

    private MatchBetListener matchBetListener;

    /**
     * Lowest stake allowed. The default of 100 applies only if initViews cannot read one from the
     * bet levels or the string resource.
     */
    private double mMinStake = 100;

    /**
     * Amounts added by the three quick-stake buttons, whose labels initViews sets to these values.
     */
    private double mBetAmountSmall = 100;
    private double mBetAmountMedium = 500;
    private double mBetAmountBig = 1000;

    /**
     * User's coin balance when the dialog was built, used as the stake ceiling and shown on the
     * Max button; it stays 0 when no user info exists.
     */
    private double mMaxStake;
    private boolean mHidePlayType;
    private Dialog mInsufficientCoinsDialog;
    /**
     * Optional levels: index 0 is the minimum stake and indexes 1 to 3 are the small, medium and
     * big quick amounts.
     */
    private int[] mBetLevels;
    /**
     * Set while the soft keyboard is judged visible, so the layout listener re-checks the stake
     * only once, on the change to hidden.
     */
    private boolean mIsShowKeyBoy;
    /**
     * Text recorded by the last rounding in initStake; a matching edit text skips rounding again.
     */
    private String mLastStake;

    @BindView(R.id.dialog_match_bet_edt_stake)
    EditText dialogMatchBetEdtStake;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.include_progress_tv_loading)
    TextView includeProgressTvLoading;
    @BindView(R.id.dialog_match_bet_layout_main)
    RelativeLayout mLatyoutRoot;
    @BindView(R.id.dialog_match_bet_layout)
    LinearLayout mLayoutShowMain;
    @BindView(R.id.dialog_bet_match_tv_winning)
    TextView dialogBetMatchTvWinning;
    @BindView(R.id.dialog_match_bet_btn_stake_option_max)
    TextView dialogMatchBetBtnStakeOptionMax;
    @BindView(R.id.dialog_bet_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.dialog_bet_btn_confirm)
    TextView mBtnConfirm;
    /**
     * Stake the text box shows and the winnings are computed from; dismiss saves it.
     */
    private double mCurrentStake;


    /**
     * Non-null only from the BaseActivity constructor and turns on guide mode, which blocks
     * closing, back, amount buttons and the real bet.
     */
    private Controller mController;

    @BindView(R.id.guide_icon_arrow)
    ImageView guideIconArrow;
    @BindView(R.id.guide_text)
    TextView guideText;
    @BindView(R.id.guide_layout_bg)
    RelativeLayout mLayoutGuideBg;

    /**
     * Every constructor reads the balance here, at construction, so coins gained or spent later
     * are not reflected in the ceiling.
     */
    public MatchBetDialog(Context mContext, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model, boolean hidePlayType) {
        super(mContext);
        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = model;
        if (UserInfoModel.getUserInfo() != null) {
            mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        }
        this.mHidePlayType = hidePlayType;
    }

    public MatchBetDialog(Context mContext, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model) {
        super(mContext);
        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = model;
        if (UserInfoModel.getUserInfo() != null) {
            mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        }
    }

    public MatchBetDialog(Context mContext, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model, int[] betLevels) {
        super(mContext);
        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = model;
        if (UserInfoModel.getUserInfo() != null) {
            mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        }
        this.mBetLevels = betLevels;

    }

    public MatchBetDialog(BaseActivity mContext, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel mMatchBetInfoModel, Controller controller) {
        super(mContext);
        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = mMatchBetInfoModel;
        this.mController = controller;
        if (UserInfoModel.getUserInfo() != null) {
            mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        }
    }

    /**
     * Each level uses the passed bet levels when the array is long enough and falls back to the
     * resources otherwise. For example, levels {50, 200} give a minimum of 50 and a small amount
     * of 200, with medium and big taken from the second and third parts of the pipe-separated
     * config.
     */
    private void initViews() {
        // A parse failure keeps the default minimum of 100 instead of failing dialog creation.
        try {
            if (mBetLevels != null && mBetLevels.length > 0) {
                mMinStake = mBetLevels[0];
            } else {
                mMinStake = Double.parseDouble(ResourceUtils.hcString(R.string.match_bet_amount_min));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The three amounts share one try, so a failure on one part leaves it and every later
        // amount at its default.
        try {
            String[] strings = ResourceUtils.hcString(R.string.match_bet_amount_config).split("\\|");

            if (mBetLevels != null && mBetLevels.length > 1) {
                mBetAmountSmall = mBetLevels[1];
            } else if (strings.length > 0) {
                mBetAmountSmall = Double.parseDouble(strings[0]);
            }

            if (mBetLevels != null && mBetLevels.length > 2) {
                mBetAmountMedium = mBetLevels[2];
            } else if (strings.length > 1) {
                mBetAmountMedium = Double.parseDouble(strings[1]);
            }

            if (mBetLevels != null && mBetLevels.length > 3) {
                mBetAmountBig = mBetLevels[3];
            } else if (strings.length > 2) {
                mBetAmountBig = Double.parseDouble(strings[2]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Labels the quick buttons with the configured amounts, which may differ from the numbers
        // in their ids.
        ResourceUtils.batchSetString(this, new int[]{R.id.dialog_match_bet_res_stake, R.id.dialog_match_bet_res_to_win, R.id.dialog_bet_btn_confirm, R.id.dialog_match_bet_btn_stake_option_100, R.id.dialog_match_bet_btn_stake_option_500, R.id.dialog_match_bet_btn_stake_option_1000}, new String[]{ResourceUtils.hcString(R.string.match_bet_tv_stake), ResourceUtils.hcString(R.string.match_bet_tv_winning), ResourceUtils.hcString(R.string.btn_confirm), StringUtils.doubleRemoveDecimal(mBetAmountSmall), StringUtils.doubleRemoveDecimal(mBetAmountMedium), StringUtils.doubleRemoveDecimal(mBetAmountBig)});

        //设置 Guide 提示
        StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_match_bet_confirm_tips), ResourceUtils.hcString(R.string.guide_match_bet_confirm_click), guideText);
    }

    public MatchBetInfoModel.PlaysBean getPlayBean() {
        return mPlayBean;
    }

    public MatchBetInfoModel.PlaysBean.SelectionsBean getSelectionsBean() {
        return mSelectionsBean;
    }

    /**
     * Swaps in a new selection and refreshes the labels and winnings. The current stake is kept.
     */
    public void updatePlayModel(MatchBetInfoModel.PlaysBean playsBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model) {
        this.mPlayBean = playsBean;
        this.mSelectionsBean = selectionsBean;
        this.mMatchModel = model;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_match_bet);
        ButterKnife.bind(this);
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_show");

        // Must run before the saved stake is read below, so the default stake and initEdit use the
        // configured minimum.
        initViews();
        includeProgressLoading.setBackgroundColor(Color.parseColor("#99000000"));
        includeProgressTvLoading.setText(ResourceUtils.hcString(R.string.request_process));
        mLayoutPlayName.setVisibility(View.GONE);
        ((LinearLayout.LayoutParams) mLayoutMain.getLayoutParams()).height = AutoSizeUtils.dp2px(mContext, 230);
        initView();
        // The first four characters, "Max" and the newline, get 12dp text; the balance after them
        // is bold on API 28 and later. For example, a balance shown as 1234567 makes an
        // 11-character text, over 10, so it is drawn at 15dp, while 12345 gives 9 characters and
        // 20dp.
        Spannable spannable = new SpannableString(String.format("Max\n%s", StringUtils.doubleRemoveDecimal(mMaxStake)));
        spannable.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, 12)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (Build.VERSION.SDK_INT >= 28) {
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 4, spannable.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannable.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, spannable.length() > 10 ? 15f : 20f)), 4, spannable.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogMatchBetBtnStakeOptionMax.setText(spannable);


        // Starts from the stake saved by dismiss on the previous bet, capped at the current
        // balance. initEdit raises it to the minimum.
        mCurrentStake = BaseApplication.getSpUtil().getDouble("MATCH_BET_LAST_STAKE", mMinStake);
        if (mCurrentStake > mMaxStake) {
            mCurrentStake = mMaxStake;
        }
        // With no user info the ceiling is 0, so the stake is capped to 0 here and then raised
        // back to the minimum by initEdit.
        initEdit();

        // Only the guide constructor sets mController, so the guide views appear only in that
        // mode.
        if (mController != null) {
            initGuide();
        }

        // Re-validate the stake once the soft keyboard has been hidden
        mLatyoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The keyboard counts as shown while the visible frame ends above the screen
                // bottom; the stake is checked once, when a shown keyboard becomes hidden.
                Rect rect = new Rect();
                mLatyoutRoot.getWindowVisibleDisplayFrame(rect);
                int screenHeight = ScreenUtils.getScreenSize(mContext)[1];
                if (screenHeight > rect.bottom) {
                    mIsShowKeyBoy = true;
                } else if (mIsShowKeyBoy) {
                    initStake();
                    mIsShowKeyBoy = false;
                }
            }
        });

        //完成键判断，关闭软键盘
        dialogMatchBetEdtStake.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialogMatchBetEdtStake.getWindowToken(), 0);
                initStake();
            }
            return true;
        });

    }

    private void initGuide() {
        guideText.setVisibility(View.VISIBLE);
        guideIconArrow.setVisibility(View.VISIBLE);
        mLayoutGuideBg.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the typed stake and rounds it to the allowed values. Above the balance it is capped to
     * the balance, unless the balance is below the minimum, in which case the typed value is kept.
     * Below the minimum it becomes the minimum. Otherwise values over 100 are rounded down to
     * whole hundreds, for example 1234 becomes 1200 and 150 becomes 100, while exactly 100 is
     * kept. Empty or unparseable text leaves the previous stake, and initEdit rewrites the box in
     * every case.
     */
    private void initStake() {
        try {
            String strEditStake = dialogMatchBetEdtStake.getText().toString();
            if (strEditStake.length() > 0) {
                mCurrentStake = Double.parseDouble(strEditStake);
                if (mCurrentStake > mMaxStake) {
                    if (mMaxStake >= mMinStake) {
                        mCurrentStake = mMaxStake;
                    }
                } else {
                    if (!strEditStake.equals(mLastStake)) {
                        if (mCurrentStake < mMinStake) {
                            mCurrentStake = mMinStake;
                        } else {
                            if (mCurrentStake / 100 > 1) {
                                double temp = Math.ceil(mCurrentStake / 100);
                                // In this branch the stake is at most the balance, so the
                                // difference is never over zero and the floor is always taken.
                                if (mCurrentStake - mMaxStake < 100) {
                                    temp = Math.floor(mCurrentStake / 100);
                                }
                                mCurrentStake = (temp * 100);
                            }
                        }
                        mLastStake = StringUtils.initOdds(mCurrentStake);
                    }
                }
            }
        } catch (Exception e) {
        }
        initEdit();
    }

    /**
     * The odds are first normalised through StringUtils.initOdds and parsed; if that fails, the
     * raw odds are used. For example, a stake of 200 at odds 1.85 shows 370.
     */
    private void inivToWinning() {
        try {
            float backOdds = Float.parseFloat(StringUtils.initOdds(mSelectionsBean.getBackOdds()));
            dialogBetMatchTvWinning.setText(StringUtils.doubleRemoveDecimal(mCurrentStake * backOdds));
        } catch (Exception e) {
            dialogBetMatchTvWinning.setText(StringUtils.doubleRemoveDecimal(mCurrentStake * mSelectionsBean.getBackOdds()));
        }
    }

    /**
     * Nothing happens until the views are bound, so calling updatePlayModel before the dialog is
     * created only stores the new beans.
     */
    private void initView() {
        // Does nothing until the views are bound, so calling updatePlayModel before the dialog is
        // created only stores the new beans.
        if (dialogMatchBetTvPlayName != null) {
            dialogMatchBetTvPlayOptionName.setText(FootballOption.getOptionFullName(mPlayBean.getPlayType(), mSelectionsBean.getSelectionId()));
            dialogMatchBetTvPlayOdds.setText(String.format("%s", mSelectionsBean.getBackOdds()));
            dialogMatchBetTvPlayName.setText(FootballOption.getPlayTypeName(mPlayBean.getPlayType()));
            inivToWinning();
        }
    }


    /**
     * Central refresh after any stake change: it raises the stake to the minimum, writes it,
     * updates the winnings and puts the cursor at the end. It does not cap to the balance, which
     * callers do first.
     */
    private void initEdit() {
        if (mCurrentStake < mMinStake) {
            mCurrentStake = mMinStake;
        }
        dialogMatchBetEdtStake.setText(StringUtils.doubleRemoveDecimal(mCurrentStake));
        inivToWinning();
        dialogMatchBetEdtStake.setSelection(dialogMatchBetEdtStake.getText().length());
    }

    /**
     * Dispatches every clickable view by id; in guide mode most branches return early.
     */
    @OnClick({2131296720, 2131296848, 2131296835, 2131296842, 2131296841, 2131296838, 2131296837, 2131296836, 2131296712})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_bet_btn_confirm:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_confirm");
                // In guide mode, confirm only closes the dialog and no bet is sent.
                if (mController != null) {
                    dismiss();
                    return;
                }
                // The loading overlay doubles as an in-flight flag, so repeated taps while a
                // request runs do nothing.
                if (includeProgressLoading.getVisibility() == View.GONE) {
                    includeProgressLoading.setVisibility(View.VISIBLE);
                    // The balance is read again here, not from mMaxStake, so it reflects coins
                    // changed since the dialog was built.
                    if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() >= mMinStake) {
                        String strStake = dialogMatchBetEdtStake.getText().toString();
                        if (strStake.length() < 1) {
                            includeProgressLoading.setVisibility(View.GONE);
                            return;
                        }
                        // Hides the slip while the request runs, leaving only the loading overlay.
                        mLayoutShowMain.setVisibility(View.GONE);

                        BaseHttpCallBack httpCallBack = new BaseHttpCallBack() {
                            @Override
                            public void onException(int errorCode, String errorMsg) {
                                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_failure");
                                includeProgressLoading.setVisibility(View.GONE);
                                showResultDialog(R.mipmap.match_bet_result_icon_failed, ResourceUtils.hcString(R.string.result_failed_title), errorMsg, R.string.btn_confirm);
                                dismiss();
                            }

                            @Override
                            public void onComplete(BaseModel baseBean) {
                                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_success");
                                includeProgressLoading.setVisibility(View.GONE);
                                MatchBetModel matchBetModel = (MatchBetModel) baseBean;
                                UserInfoModel.getUserInfo().getData().setCoin(matchBetModel.getData().getCoin());
                                UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo());
                                LiveEventBus.get("update_user_info_success_event").post("");

                                // The dialog is dismissed and the success dialog and listener run
                                // only while the host is a BaseActivity that is not finishing; the
                                // events below are posted in either case.
                                if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isFinishing()) {
                                    dismiss();
                                    new MatchBetSuccessDialog(mContext, false, matchBetModel).show();
                                    if (matchBetListener != null) {
                                        matchBetListener.onMatchBetSuccess(mMatchModel, mPlayBean, mSelectionsBean, matchBetModel);
                                    }
                                }
                                EventBus.getDefault().post(new EventbusModel(2, 0));
                                // Builds a local order record from the slip's values, then
                                // overwrites its id, price and amount with the first order the
                                // server returns, when one exists.
                                MatchBetRecordModel.DataBean.OrdersBean matchBet = new MatchBetRecordModel.DataBean.OrdersBean();
                                // Play type 360 takes its selection name from a fixed string
                                // resource and not from FootballOption.
                                if (mPlayBean.getPlayType() == 360) {
                                    matchBet.setSelectionName(ResourceUtils.hcString(R.string.match_bet_play_5m_play_name));
                                } else {
                                    matchBet.setSelectionName(FootballOption.getOptionFullName(mPlayBean.getPlayType(), mSelectionsBean.getSelectionId()));
                                }
                                matchBet.setPlayName(FootballOption.getPlayTypeName(mPlayBean.getPlayType()));
                                matchBet.setFillPrice(mSelectionsBean.getBackOdds());
                                matchBet.setMatchTime(mMatchModel.getMatchTime());
                                matchBet.setSubmittedTime(matchBetModel.getData().getSubmittedTime());
                                matchBet.setFillAmount(mCurrentStake);
                                matchBet.setPlayType(mPlayBean.getPlayType());
                                matchBet.setSelection(mSelectionsBean.getSelectionId());
                                matchBet.setPlacedResult(mPlayBean.getVerifyResult());
                                if (matchBetModel.getData() != null && matchBetModel.getData().getOrders().size() > 0) {
                                    matchBet.setId(matchBetModel.getData().getOrders().get(0).getId());
                                    matchBet.setFillPrice(matchBetModel.getData().getOrders().get(0).getFillPrice());
                                    matchBet.setFillAmount(matchBetModel.getData().getOrders().get(0).getCoin());
                                }
                                EventBus.getDefault().post(new EventbusModel(3, matchBet));
                                MainActivity.IS_MATCH_BET_SUCCESS = true;

                            }
                        };
                        // Sends the typed text, not mCurrentStake; if parsing it as a double
                        // throws, it is tried again as an integer.
                        try {
                            MatchBetModel.matchBet(1, Double.parseDouble(strStake), mMatchModel, mPlayBean, mSelectionsBean, httpCallBack);
                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                MatchBetModel.matchBet(1, Integer.parseInt(strStake), mMatchModel, mPlayBean, mSelectionsBean, httpCallBack);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                    } else {
                        // Reached when there is no user info or the balance is below the minimum;
                        // the insufficient-coins dialog opens only if one is not already showing.
                        String tips = String.format(ResourceUtils.hcString(R.string.result_Insufficient_min_coins), StringUtils.doubleRemoveDecimal(mMinStake));
                        if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                            mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                        }
                        dismiss();
                    }
                }
                break;
            case R.id.dialog_match_bet_layout_main:
            case R.id.dialog_btn_close:
                // Outside taps and the close button are ignored during a request and in guide
                // mode.
                if (includeProgressLoading.getVisibility() == View.VISIBLE || mController != null) {
                    return;
                }
                dismiss();
                break;
            case R.id.dialog_match_bet_btn_stake_option_1000:
                if (mController != null) {
                    return;
                }
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_1000");
                // Each quick button adds to the current stake and caps at the balance. For
                // example, a stake of 300 with a balance of 700 plus a big amount of 1000 gives
                // 1300, capped to 700; initEdit then raises it to the minimum if the balance is
                // below it.
                mCurrentStake += mBetAmountBig;
                if (mCurrentStake > mMaxStake) {
                    mCurrentStake = mMaxStake;
                }
                initEdit();
                break;
            case R.id.dialog_match_bet_btn_stake_option_500:
                if (mController != null) {
                    return;
                }
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_500");
                mCurrentStake += mBetAmountMedium;
                if (mCurrentStake > mMaxStake) {
                    mCurrentStake = mMaxStake;
                }
                initEdit();
                break;
            case R.id.dialog_match_bet_btn_stake_option_100:
                if (mController != null) {
                    return;
                }
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_100");
                mCurrentStake += mBetAmountSmall;
                if (mCurrentStake > mMaxStake) {
                    mCurrentStake = mMaxStake;
                }
                initEdit();
                break;
            case R.id.dialog_match_bet_btn_stake_option_max:
                if (mController != null) {
                    return;
                }
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_max");
                // Max uses the balance from construction; initEdit still raises it to the minimum
                // when the balance is lower.
                mCurrentStake = mMaxStake;
                initEdit();
                break;
            case R.id.dialog_match_bet_tv_stake_cancel:
                if (mController != null) {
                    return;
                }
                // Cancel resets the stake to the minimum instead of clearing the box.
                mCurrentStake = mMinStake;
                initEdit();
                break;
            default:
                break;
        }
    }

    public void setMatchBetListener(MatchBetListener matchBetListener) {
        this.matchBetListener = matchBetListener;
    }

    /**
     * The result dialog's button callback is left empty, and any failure while showing it is
     * caught so the bet flow continues.
     */
    private void showResultDialog(int resId, String title, String tips, int btnStrId) {
        try {
            new MatchBetResultDialog(mContext, resId, title, tips, btnStrId) {
                @Override
                public void onClickBtn() {
                }
            }.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed in guide mode so the tutorial cannot be skipped.
        if (mController == null) {
            super.onBackPressed();
        }
    }

    /**
     * Called once per successful bet, after the slip is dismissed and the success dialog is shown.
     */
    public interface MatchBetListener {
        void onMatchBetSuccess(MatchBetInfoModel matchModel, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetModel matchBetModel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Saved on every dismiss, whether the bet succeeded, failed or was closed; onCreate reads
        // it back as the starting stake.
        BaseApplication.getSpUtil().putDouble("MATCH_BET_LAST_STAKE", mCurrentStake);
    }
}
