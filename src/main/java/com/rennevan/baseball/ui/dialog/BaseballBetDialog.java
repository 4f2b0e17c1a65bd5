/*
 * Runs a bet slip for one baseball selection: it shows the play, the option and the odds, lets the
 * user set a stake, shows the stake times the odds as the possible winnings, and submits the bet
 * through MatchBetModel.matchBet. The stake is kept between a minimum, taken from mBetLevels or
 * string resources, and a maximum equal to the coin balance read when the dialog was built.
 * onCreate binds the views, loads those limits, then restores the stake that dismiss() saved last
 * time under "BASEBALL_BET_LAST_STAKE". When a Controller is passed in, the dialog runs as a
 * guide: stake buttons, closing and back are ignored, and confirm only dismisses.
 */
package com.rennevan.baseball.ui.dialog;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class BaseballBetDialog extends BaseDialog {

    @BindView(R.id.dialog_match_bet_tv_play_name)
    TextView dialogMatchBetTvPlayName;
    @BindView(R.id.dialog_match_bet_tv_play_option_name)
    TextView dialogMatchBetTvPlayOptionName;
    @BindView(R.id.dialog_match_bet_tv_play_odds)
    TextView dialogMatchBetTvPlayOdds;
    @BindView(R.id.dialog_match_bet_edt_stake)
    EditText dialogMatchBetEdtStake;
    @BindView(R.id.dialog_bet_match_tv_winning)
    TextView dialogBetMatchTvWinning;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.dialog_match_bet_layout_main)
    ConstraintLayout mLatyoutRoot;
    @BindView(R.id.include_progress_tv_loading)
    TextView includeProgressTvLoading;
    @BindView(R.id.dialog_bet_play_name_layout)
    LinearLayout mLayoutPlayName;
    @BindView(R.id.dialog_bet_btn_confirm)
    TextView mBtnConfirm;
    @BindView(R.id.dialog_match_bet_btn_stake_option_max)
    TextView dialogMatchBetBtnStakeOptionMax;
    @BindView(R.id.dialog_bet_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.guide_text)
    TextView guideText;
    @BindView(R.id.guide_icon_arrow)
    ImageView guideIconArrow;
    @BindView(R.id.guide_layout_bg)
    RelativeLayout mLayoutGuideBg;

    /**
     * Stake shown in the edit field; initStake, initEdit and the quick buttons all write it, and
     * dismiss() saves it.
     */
    private double mCurrentStake;
    /**
     * The defaults below hold only until initViews replaces them from mBetLevels or from
     * resources.
     */
    private double mMinStake = 100;
    private double mBetAmountSmall = 100;
    private double mBetAmountMedium = 500;
    private double mBetAmountBig = 1000;

    private MatchBetInfoModel.PlaysBean mPlayBean;
    private MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean;

    /**
     * Coin balance read in the constructor; it stays 0 when there is no user info, so every later
     * cap would then pull the stake down to 0 before initEdit lifts it back to mMinStake.
     */
    private double mMaxStake;
    private Dialog mInsufficientCoinsDialog;
    private MatchBetInfoModel mMatchModel;
    /**
     * Set while the keyboard is seen open, so the layout listener can tell the moment it closes.
     */
    private boolean mIsShowKeyBoy;
    private boolean mHidePlayType;
    /**
     * Index 0 is the minimum stake and indexes 1 to 3 are the small, medium and big quick-add
     * amounts; missing entries fall back to resources.
     */
    private int[] mBetLevels;
    /**
     * Last stake that initStake adjusted, formatted by StringUtils.initOdds; when the typed text
     * equals it, the minimum clamp and rounding are skipped.
     */
    private String mLastStake;
    /**
     * When non-null, the dialog is in guide mode (see onViewClicked and onBackPressed).
     */
    private Controller mController;

    /**
     * Each constructor stores the play, the selection and the match, and takes the coin balance as
     * the stake ceiling; the overloads differ only in the extra value they keep.
     */
    public BaseballBetDialog(Context mContext, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model) {
        super(mContext);
        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = model;
        if (null != UserInfoModel.getUserInfo()) {
            mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        }
    }

    public BaseballBetDialog(Context mContext, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model, boolean hidePlayType) {
        super(mContext);
        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = model;
        if (null != UserInfoModel.getUserInfo()) {
            mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        }
        mHidePlayType = hidePlayType;
    }

    public BaseballBetDialog(Context mContext, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model, int[] betLevels) {
        super(mContext);
        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = model;
        if (null != UserInfoModel.getUserInfo()) {
            mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        }
        mBetLevels = betLevels;
    }

    public BaseballBetDialog(BaseActivity mContext, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel mMatchBetInfoModel, Controller controller) {
        super(mContext);
        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = mMatchBetInfoModel;
        mController = controller;
        if (null != UserInfoModel.getUserInfo()) {
            mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        }
    }

    /**
     * Each limit is taken from mBetLevels when the array is long enough, else from a "|"-separated
     * resource string; a parse failure keeps the default field values. For example, levels {200,
     * 300} give min 200, small 300, and medium and big come from the resource. Must run before
     * onCreate restores the stake, because that read falls back to mMinStake.
     */
    private void initViews() {
        try {
            if (null != mBetLevels && mBetLevels.length > 0) {
                mMinStake = mBetLevels[0];
            } else {
                mMinStake = Double.parseDouble(ResourceUtils.hcString(R.string.match_bet_amount_min));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A failure in any one parse leaves that amount and all later ones at their current
            // values, since the whole block shares one catch.
            String[] values = ResourceUtils.hcString(R.string.match_bet_amount_config).split("\\|");
            if (null != mBetLevels && mBetLevels.length > 1) {
                mBetAmountSmall = mBetLevels[1];
            } else if (values.length > 0) {
                mBetAmountSmall = Double.parseDouble(values[0]);
            }
            if (null != mBetLevels && mBetLevels.length > 2) {
                mBetAmountMedium = mBetLevels[2];
            } else if (values.length > 1) {
                mBetAmountMedium = Double.parseDouble(values[1]);
            }
            if (null != mBetLevels && mBetLevels.length > 3) {
                mBetAmountBig = mBetLevels[3];
            } else if (values.length > 2) {
                mBetAmountBig = Double.parseDouble(values[2]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Labels the three quick buttons with the amounts they will really add, whatever their ids
        // say.
        ResourceUtils.batchSetString(BaseballBetDialog.this,
                new int[]{
                        R.id.dialog_match_bet_res_stake,
                        R.id.dialog_match_bet_res_to_win,
                        R.id.dialog_bet_btn_confirm,
                        R.id.dialog_match_bet_btn_stake_option_100,
                        R.id.dialog_match_bet_btn_stake_option_500,
                        R.id.dialog_match_bet_btn_stake_option_1000
                },
                new String[]{
                        ResourceUtils.hcString(R.string.match_bet_tv_stake),
                        ResourceUtils.hcString(R.string.match_bet_tv_winning),
                        ResourceUtils.hcString(R.string.btn_confirm),
                        StringUtils.doubleRemoveDecimal(mBetAmountSmall),
                        StringUtils.doubleRemoveDecimal(mBetAmountMedium),
                        StringUtils.doubleRemoveDecimal(mBetAmountBig)
                });

        StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_match_bet_confirm_tips)
                , ResourceUtils.hcString(R.string.guide_match_bet_confirm_click), guideText);
    }

    public MatchBetInfoModel.PlaysBean getPlayBean() {
        return mPlayBean;
    }

    public MatchBetInfoModel.PlaysBean.SelectionsBean getSelectionsBean() {
        return mSelectionsBean;
    }

    /**
     * Swaps in a new selection; initView only refreshes the labels and the winnings once the views
     * are bound, so calling this before show() just stores the models.
     */
    public void updatePlayModel(MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model) {
        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = model;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baseball_bet);
        // Views must be bound before anything below touches them, and before initView, whose null
        // check would otherwise return early.
        ButterKnife.bind(this);
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_show");
        initViews();
        includeProgressLoading.setBackgroundColor(Color.parseColor("#99000000"));
        includeProgressTvLoading.setText(ResourceUtils.hcString(R.string.request_process));
        mLayoutPlayName.setVisibility(View.GONE);
        initView();
        // The label is "Max\n" followed by the balance, so the first 4 characters are the caption
        // and the rest is the amount.
        String maxTips = String.format("Max\n%s", StringUtils.doubleRemoveDecimal(mMaxStake));
        Spannable sp = new SpannableString(maxTips);
        sp.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, 12)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            sp.setSpan(new StyleSpan(Typeface.NORMAL), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new StyleSpan(Typeface.BOLD), 4, sp.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The amount is shrunk when the whole label is longer than 10 characters: a balance of
        // 1000 gives "Max\n1000" (8 characters, 20dp), while 1234567 gives 11 characters and 15dp.
        sp.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, sp.length() > 10 ? 15 : 20)), 4, sp.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogMatchBetBtnStakeOptionMax.setText(sp);
        // Restores the stake from the last dismiss and caps it at the current balance; initEdit
        // then lifts it to mMinStake, so with 50 coins and a minimum of 100 the field shows 100.
        mCurrentStake = BaseApplication.getSpUtil().getDouble("BASEBALL_BET_LAST_STAKE", mMinStake);
        if (mCurrentStake > mMaxStake) {
            mCurrentStake = mMaxStake;
        }
        initEdit();
        if (null != mController) {
            initGuide();
        }
        mLatyoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Visible frame shorter than the screen means the soft keyboard is up
                Rect r = new Rect();
                // The visible frame's bottom sits above the screen height while the soft keyboard
                // covers the window.
                mLatyoutRoot.getWindowVisibleDisplayFrame((r));
                int screenHeight = ScreenUtils.getScreenSize(mContext)[1];
                int keyBoardHeight = screenHeight - r.bottom;
                if (keyBoardHeight > 0) {
                    mIsShowKeyBoy = true;
                } else {
                    // Runs initStake once per closing of the keyboard, so text typed by hand is
                    // checked when the user dismisses the keyboard without pressing Done.
                    if (mIsShowKeyBoy) {
                        initStake();
                        mIsShowKeyBoy = false;
                    }
                }
            }
        });
        dialogMatchBetEdtStake.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 6 is the value of EditorInfo.IME_ACTION_DONE; the keyboard is hidden
                // and the typed stake is normalized.
                if (actionId == 6) {
                    InputMethodManager input = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    input.hideSoftInputFromWindow(dialogMatchBetEdtStake.getWindowToken(), 0);
                    initStake();
                }
                // Returning true consumes every editor action, including ones other than Done.
                return true;
            }
        });
    }

    /**
     * Shows the guide overlay; its text was filled in by initViews.
     */
    private void initGuide() {
        guideText.setVisibility(View.VISIBLE);
        guideIconArrow.setVisibility(View.VISIBLE);
        mLayoutGuideBg.setVisibility(View.VISIBLE);
    }

    /**
     * Normalizes the typed stake and writes it back through initEdit. With max 1000 and min 100:
     * "5000" becomes 1000, "50" becomes 100, "100" stays 100 because 100/100 is not above 1, and
     * "350" becomes 300. Text that does not parse leaves mCurrentStake unchanged, and initEdit
     * then shows the old value again.
     */
    private void initStake() {
        try {
            String stake = dialogMatchBetEdtStake.getText().toString();
            if (stake.length() > 0) {
                mCurrentStake = Double.parseDouble(stake);
                if (mCurrentStake > mMaxStake) {
                    // When the balance is below the minimum, a stake above the balance is kept as
                    // typed.
                    if (mMaxStake >= mMinStake) {
                        mCurrentStake = mMaxStake;
                    }
                } else {
                    if (!stake.equals(mLastStake)) {
                        if (mCurrentStake < mMinStake) {
                            mCurrentStake = mMinStake;
                        } else {
                            // In this branch the stake is at most mMaxStake, so the difference
                            // below is never 100 or more and floor is used: 350 gives s = 3 and a
                            // stake of 300.
                            if ((mCurrentStake / 100) > 1) {
                                double s = Math.ceil(mCurrentStake / 100);
                                if ((mCurrentStake - mMaxStake) < 100) {
                                    s = Math.floor(mCurrentStake / 100);
                                }
                                mCurrentStake = 100 * s;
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
     * Winnings are stake times odds, for example 300 × 1.85 = 555. The odds are first passed
     * through StringUtils.initOdds and parsed back; if that fails, the raw back odds are used.
     */
    private void inivToWinning() {
        try {
            float odds = Float.parseFloat(StringUtils.initOdds(mSelectionsBean.getBackOdds()));
            dialogBetMatchTvWinning.setText(StringUtils.doubleRemoveDecimal(mCurrentStake * odds));
        } catch (Exception e) {
            dialogBetMatchTvWinning.setText(StringUtils.doubleRemoveDecimal(mCurrentStake * mSelectionsBean.getBackOdds()));
        }
    }

    /**
     * Does nothing until the views are bound; updatePlayModel() relies on this to refresh a
     * dialog that has already been created.
     */
    private void initView() {
        if (null == dialogMatchBetTvPlayName) {
            return;
        }
        dialogMatchBetTvPlayOptionName.setText(FootballOption.getOptionFullName(mPlayBean.getPlayType(), mSelectionsBean.getSelectionId()));
        dialogMatchBetTvPlayOdds.setText(String.format("%s", mSelectionsBean.getBackOdds()));
        dialogMatchBetTvPlayName.setText(FootballOption.getPlayTypeName(mPlayBean.getPlayType()));
        inivToWinning();
    }

    /**
     * Raises the stake to the minimum, shows it without decimals, updates the winnings and puts
     * the cursor at the end. Every stake change in this class ends here.
     */
    private void initEdit() {
        if (mCurrentStake < mMinStake) {
            mCurrentStake = mMinStake;
        }
        dialogMatchBetEdtStake.setText(StringUtils.doubleRemoveDecimal(mCurrentStake));
        inivToWinning();
        dialogMatchBetEdtStake.setSelection(dialogMatchBetEdtStake.getText().length());
    }

    @OnClick({R.id.dialog_match_bet_btn_stake_option_100, R.id.dialog_match_bet_btn_stake_option_max, R.id.dialog_match_bet_btn_stake_option_1000,
            R.id.dialog_match_bet_btn_stake_option_500, R.id.dialog_match_bet_tv_stake_cancel, R.id.dialog_bet_btn_confirm, R.id.dialog_match_bet_layout_main, R.id.dialog_btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_match_bet_btn_stake_option_100:
                if (null != mController) {
                    return;
                }
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_100");
                // Quick buttons add to the current stake rather than set it. With stake 100 and
                // max 450, +500 gives 600, capped to 450.
                mCurrentStake += mBetAmountSmall;
                if (mCurrentStake > mMaxStake) {
                    mCurrentStake = mMaxStake;
                }
                initEdit();
                break;
            case R.id.dialog_match_bet_btn_stake_option_500:
                if (null != mController) {
                    return;
                }
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_500");
                mCurrentStake += mBetAmountMedium;
                if (mCurrentStake > mMaxStake) {
                    mCurrentStake = mMaxStake;
                }
                initEdit();
                break;
            case R.id.dialog_match_bet_btn_stake_option_1000:
                if (null != mController) {
                    return;
                }
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_1000");
                mCurrentStake += mBetAmountBig;
                if (mCurrentStake > mMaxStake) {
                    mCurrentStake = mMaxStake;
                }
                initEdit();
                break;
            case R.id.dialog_match_bet_btn_stake_option_max:
                if (null != mController) {
                    return;
                }
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_max");
                mCurrentStake = mMaxStake;
                initEdit();
                break;
            case R.id.dialog_match_bet_tv_stake_cancel:
                if (null != mController) {
                    return;
                }
                // Cancel resets the stake to the minimum.
                mCurrentStake = mMinStake;
                initEdit();
                break;
            case R.id.dialog_bet_btn_confirm:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_confirm");
                // In guide mode confirm only closes the dialog and sends no bet.
                if (null != mController) {
                    dismiss();
                    return;
                }
                // The loading overlay doubles as an in-flight flag, so repeated taps send one
                // request.
                if (includeProgressLoading.getVisibility() != View.GONE) {
                    return;
                }
                includeProgressLoading.setVisibility(View.VISIBLE);
                final double coins = null == UserInfoModel.getUserInfo() ? 0 : UserInfoModel.getUserInfo().getData().getCoin();
                // With fewer coins than the minimum stake, no request is made: the
                // insufficient-coins dialog is shown unless one is already showing, and the bet
                // dialog closes.
                if (coins < mMinStake) {
                    String.format(ResourceUtils.hcString(R.string.result_Insufficient_min_coins), StringUtils.doubleRemoveDecimal(mMinStake));
                    if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                        mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                    }
                    dismiss();
                    return;
                }
                final String stake = dialogMatchBetEdtStake.getText().toString();
                // An empty field hides the overlay again so the user can retry.
                if (stake.length() < 1) {
                    includeProgressLoading.setVisibility(View.GONE);
                    return;
                }
                BaseHttpCallBack listener = new BaseHttpCallBack() {
                    @Override
                    public void onException(int requestCode, String msg) {
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_failure");
                        includeProgressLoading.setVisibility(View.GONE);
                        BaseballBetSuccessDialog.showFailedDialog(mContext, msg);
                        dismiss();
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_success");
                        includeProgressLoading.setVisibility(View.GONE);
                        MatchBetModel model = (MatchBetModel) baseBean;
                        // The coin balance returned by the server replaces the cached one, is
                        // saved, and is announced through LiveEventBus.
                        UserInfoModel.getUserInfo().getData().setCoin(model.getData().getCoin());
                        UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo());
                        LiveEventBus.get("update_user_info_success_event").post("");
                        // The success dialog and matchBetListener run only while the host is a
                        // BaseActivity that is not finishing; the events and the order record
                        // below are posted either way.
                        if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isFinishing()) {
                            dismiss();
                            new BaseballBetSuccessDialog(mContext, false, model).show();
                            if (null != matchBetListener) {
                                matchBetListener.onMatchBetSuccess(mMatchModel, mPlayBean, mSelectionsBean,model);
                            }
                        }
                        EventBus.getDefault().post(new EventbusModel(2, 0));
                        MatchBetRecordModel.DataBean.OrdersBean ordersBean = new MatchBetRecordModel.DataBean.OrdersBean();
                        // Play type 360 gets a fixed selection name from resources instead of the
                        // option name.
                        if (mPlayBean.getPlayType() == 360) {
                            ordersBean.setSelectionName(ResourceUtils.hcString(R.string.match_bet_play_5m_play_name));
                        } else {
                            ordersBean.setSelectionName(FootballOption.getOptionFullName(mPlayBean.getPlayType(), mSelectionsBean.getSelectionId()));
                        }
                        ordersBean.setPlayName(FootballOption.getPlayTypeName(mPlayBean.getPlayType()));
                        ordersBean.setFillPrice(mSelectionsBean.getBackOdds());
                        ordersBean.setMatchTime(mMatchModel.getMatchTime());
                        ordersBean.setSubmittedTime(model.getData().getSubmittedTime());
                        ordersBean.setFillAmount(mCurrentStake);
                        ordersBean.setPlayType(mPlayBean.getPlayType());
                        ordersBean.setSelection(mSelectionsBean.getSelectionId());
                        ordersBean.setPlacedResult(mPlayBean.getVerifyResult());
                        // When the server returns orders, the first order's id, price and coin
                        // amount replace the local stake and odds in the record.
                        if (model.getData() != null && model.getData().getOrders().size() > 0) {
                            ordersBean.setId(model.getData().getOrders().get(0).getId());
                            ordersBean.setFillPrice(model.getData().getOrders().get(0).getFillPrice());
                            ordersBean.setFillAmount(model.getData().getOrders().get(0).getCoin());
                        }
                        EventBus.getDefault().post(new EventbusModel(3, ordersBean));
                        MainActivity.IS_MATCH_BET_SUCCESS = true;
                    }
                };
                try {
                    // The stake is sent as a double; if that call throws, it is retried with the
                    // text parsed as an int.
                    MatchBetModel.matchBet(4, Double.parseDouble(stake), mMatchModel, mPlayBean, mSelectionsBean, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        MatchBetModel.matchBet(4, Integer.parseInt(stake), mMatchModel, mPlayBean, mSelectionsBean, listener);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            case R.id.dialog_match_bet_layout_main:
            case R.id.dialog_btn_close:
                // Tapping the background or close does nothing while a request is running or in
                // guide mode.
                if (includeProgressLoading.getVisibility() == View.VISIBLE || null != mController) {
                    return;
                }
                dismiss();
                break;
        }
    }

    /**
     * Notified from a successful bet, under the host check described in onComplete.
     */
    private MatchBetListener matchBetListener;

    public void setMatchBetListener(MatchBetListener matchBetListener) {
        this.matchBetListener = matchBetListener;
    }

    public interface MatchBetListener {
        void onMatchBetSuccess(MatchBetInfoModel matchModel, MatchBetInfoModel.PlaysBean playsBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetModel betModel);
    }

    /**
     * Shows a MatchBetResultDialog whose button does nothing; errors while building or showing it
     * are only printed.
     */
    private void showResultDialog(int resId, String stateTips, String dialogTips, int btnId) {
        try {
            new MatchBetResultDialog(mContext, resId, stateTips, dialogTips, btnId) {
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
        // Back is ignored in guide mode, so the user must go through confirm.
        if (null != mController) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Saves the stake on every dismiss, whatever the path, so the next dialog's onCreate
        // restores it.
        BaseApplication.getSpUtil().putDouble("BASEBALL_BET_LAST_STAKE", mCurrentStake);
    }
}
