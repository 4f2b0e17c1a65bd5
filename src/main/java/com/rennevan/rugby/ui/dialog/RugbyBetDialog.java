/*
 * Shows a bet slip for one selection of a match: the user picks a stake, sees the potential
 * winnings, and confirms to place the bet. The limits come first: the lowest stake and three
 * quick-add amounts come from an optional level array or from string resources, and the highest
 * stake is the user's coin balance. Typed stakes are clamped and rounded when the keyboard closes
 * or Done is pressed, and initEdit writes the stake back to the field and refreshes the winnings.
 * Confirming places the bet through MatchBetModel, updates the stored coin balance, opens a
 * success or failure dialog and posts event-bus messages with the new order. The last stake is
 * saved on dismiss and used as the default next time.
 */
package com.rennevan.rugby.ui.dialog;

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

/**
 * Match betting window
 */
public class RugbyBetDialog extends BaseDialog {
    /**
     * Views below are injected by ButterKnife.bind in onCreate, so they are null until the dialog
     * is created.
     */
    @BindView(R.id.dialog_match_bet_edt_stake)
    EditText dialogMatchBetEdtStake;

    @BindView(R.id.dialog_match_bet_tv_play_odds)
    TextView dialogMatchBetTvPlayOdds;

    @BindView(R.id.dialog_match_bet_tv_play_option_name)
    TextView dialogMatchBetTvPlayOptionName;

    @BindView(R.id.dialog_bet_match_tv_winning)
    TextView dialogBetMatchTvWinning;

    @BindView(R.id.dialog_match_bet_tv_play_name)
    TextView dialogMatchBetTvPlayName;

    @BindView(R.id.dialog_match_bet_layout_main)
    ConstraintLayout mLatyoutRoot;

    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;

    @BindView(R.id.include_progress_tv_loading)
    TextView includeProgressTvLoading;

    //新手引导
    @BindView(R.id.guide_layout_bg)
    RelativeLayout mLayoutGuideBg;

    @BindView(R.id.guide_text)
    TextView guideText;

    @BindView(R.id.guide_icon_arrow)
    ImageView guideIconArrow;

    @BindView(R.id.dialog_bet_play_name_layout)
    LinearLayout mLayoutPlayName;

    @BindView(R.id.dialog_bet_layout_main)
    RelativeLayout mLayoutMain;

    @BindView(R.id.dialog_bet_btn_confirm)
    TextView mBtnConfirm;

    @BindView(R.id.dialog_match_bet_btn_stake_option_max)
    TextView dialogMatchBetBtnStakeOptionMax;

    /**
     * Set while the global layout listener sees the visible frame shorter than the screen; the
     * change back from true is what triggers stake normalisation.
     */
    private boolean mIsShowKeyBoy;
    //Current betting amount
    private double mCurrentStake;
    //Lowest betting amount
    private double mMinStake = 100;
    //Highest betting amount
    private double mMaxStake;
    //The small stake option configured by the server
    private double mBetAmountSmall = 100;
    //The medium stake option configured by the server
    private double mBetAmountMedium = 500;
    //The big stake option configured by the server
    private double mBetAmountBig = 1000;

    /**
     * Play, selection and match of the bet; they are read for the labels, the request and the
     * order record, and updatePlayModel can swap them.
     */
    private MatchBetInfoModel.PlaysBean mPlayBean;
    private MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean;
    private MatchBetInfoModel mMatchModel;

    private Dialog mInsufficientCoinsDialog;
    /**
     * String form of the stake initStake last rounded; when the field still holds exactly this
     * text, the min and rounding steps are skipped.
     */
    private String mLastStake;

    private boolean mHidePlayType;
    //接口返回的下注档位
    private int[] mBetLevels;

    /**
     * Non-null only through the BaseActivity constructor; it puts the dialog in guide mode, where
     * the overlay shows, stake buttons, outside taps, close and back do nothing, and confirm just
     * dismisses.
     */
    private Controller mController;

    private MatchBetListener matchBetListener;

    /**
     * Every constructor sets the highest stake to the user's coin balance at this moment; with no
     * user info it stays 0, so each stake is later raised to the lowest stake by initEdit.
     */
    public RugbyBetDialog(Context context, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model) {
        super(context);

        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = model;
        if (UserInfoModel.getUserInfo() != null) {
            mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        }

    }

    public RugbyBetDialog(Context context, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model, boolean hidePlayType) {
        super(context);

        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = model;
        //Maximum limit
        if (UserInfoModel.getUserInfo() != null) {
            mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        }

        mHidePlayType = hidePlayType;

    }

    /**
     * Levels passed here override the resource limits in initViews; an empty or short array only
     * overrides the entries it has.
     */
    public RugbyBetDialog(Context context, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model, int[] betLevels) {
        super(context);

        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = model;
        if (UserInfoModel.getUserInfo() != null) {
            mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        }

        mBetLevels = betLevels;

    }

    /**
     * Only this constructor stores a Controller, which turns on guide mode for the whole dialog.
     */
    public RugbyBetDialog(BaseActivity context, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel matchBetInfoModel, Controller controller) {
        super(context);
        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = matchBetInfoModel;

        mController = controller;

        if (UserInfoModel.getUserInfo() != null) {
            mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        }
    }

    /**
     * Loads the stake limits and button labels; it runs in onCreate before the default stake is
     * computed, because that step clamps against mMinStake.
     */
    private void initViews() {
        // A parse failure only logs, keeping the field default of 100.
        try {//获取最低下注限制
            if (mBetLevels != null && mBetLevels.length > 0) {
                mMinStake = mBetLevels[0];
            } else {
                mMinStake = Double.parseDouble(ResourceUtils.hcString(R.string.match_bet_amount_min));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {//获取服务器限制下注金额
            // The config string holds amounts separated by '|'; a parse error anywhere in this
            // block stops it, so later amounts keep their defaults of 500 or 1000.
            final String[] stakeOptions = ResourceUtils.hcString(R.string.match_bet_amount_config).split("\\|");
            // Example: levels {50, 200, 800} give min 50, small 200 and medium 800, while big
            // comes from the third config entry if there is one.
            if (mBetLevels != null && mBetLevels.length > 1) {
                mBetAmountSmall = mBetLevels[1];
            } else if (stakeOptions.length > 0) {
                mBetAmountSmall = Double.parseDouble(stakeOptions[0]);
            }

            if (mBetLevels != null && mBetLevels.length > 2) {
                mBetAmountMedium = mBetLevels[2];
            } else if (stakeOptions.length > 1) {
                mBetAmountMedium = Double.parseDouble(stakeOptions[1]);
            }

            if (mBetLevels != null && mBetLevels.length > 3) {
                mBetAmountBig = mBetLevels[3];
            } else if (stakeOptions.length > 2) {
                mBetAmountBig = Double.parseDouble(stakeOptions[2]);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The three quick-add buttons show the configured amounts, not the numbers in their ids.
        ResourceUtils.batchSetString(this, new int[]{
                        R.id.dialog_match_bet_res_stake,
                        R.id.dialog_match_bet_res_to_win,
                        R.id.dialog_bet_btn_confirm,
                        R.id.dialog_match_bet_btn_stake_option_100,
                        R.id.dialog_match_bet_btn_stake_option_500,
                R.id.dialog_match_bet_btn_stake_option_1000,
                },
                new String[]{
                        ResourceUtils.hcString(R.string.match_bet_tv_stake),
                        ResourceUtils.hcString(R.string.match_bet_tv_winning),
                        ResourceUtils.hcString(R.string.btn_confirm),
                        StringUtils.doubleRemoveDecimal(mBetAmountSmall),
                        StringUtils.doubleRemoveDecimal(mBetAmountMedium),
                        StringUtils.doubleRemoveDecimal(mBetAmountBig)
                });
        StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_match_bet_confirm_tips), ResourceUtils.hcString(R.string.guide_match_bet_confirm_click), guideText);
    }

    public MatchBetInfoModel.PlaysBean getPlayBean() {
        return mPlayBean;
    }

    public MatchBetInfoModel.PlaysBean.SelectionsBean getSelectionsBean() {
        return mSelectionsBean;
    }

    /**
     * Replaces the bet target; it does not reset the stake or the limits.
     */
    public void updatePlayModel(MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model) {
        mPlayBean = playBean;
        mSelectionsBean = selectionsBean;
        mMatchModel = model;

        // Labels refresh only once the dialog's views are bound.
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rugby_bet);

        // Binding must come before any view access below, including initViews.
        ButterKnife.bind(this);
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_show");
        initViews();
        includeProgressLoading.setBackgroundColor(Color.parseColor("#99000000"));
        includeProgressTvLoading.setText(ResourceUtils.hcString(R.string.request_process));
        // The play-name row is always hidden on this dialog.
        mLayoutPlayName.setVisibility(View.GONE);

        initView();

        // The first four characters, "Max" and the newline, get a 12dp label size; the amount
        // after them is styled apart.
        Spannable spannable = new SpannableString(String.format("Max\n%s", StringUtils.doubleRemoveDecimal(mMaxStake)));
        spannable.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, 12)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Normal and bold style spans are applied only from API 28 up; older versions keep the
        // view's default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 4, spannable.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The amount shrinks to 15dp when the whole text is over 10 characters: a balance of
        // 1234567 gives "Max\n1234567", 11 characters, so 15dp.
        spannable.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, spannable.length() > 10 ? 15 : 20)), 4, spannable.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogMatchBetBtnStakeOptionMax.setText(spannable);

        //计算默认下注金额
        mCurrentStake = BaseApplication.getSpUtil().getDouble("RUGBY_BET_LAST_STAKE", mMinStake);
        // The stored stake, with the lowest stake as default, is capped at the balance, and
        // initEdit then raises it to the minimum: coin 50 and min 100 turn a stored 300 into 50
        // and then 100.
        if (mCurrentStake > mMaxStake) {
            mCurrentStake = mMaxStake;
        }
        initEdit();
        if (mController != null) {
            initGuide();
        }
        // The keyboard is detected by layout changes, since the dialog gets no direct keyboard
        // callback.
        mLatyoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mLatyoutRoot.getWindowVisibleDisplayFrame(r);
                int screenHeight = ScreenUtils.getScreenSize(mContext)[1];
                // A visible frame ending above the screen bottom is taken to mean the keyboard is
                // open; once it closes again, the typed stake is normalised.
                if (screenHeight > r.bottom) {
                    mIsShowKeyBoy = true;
                } else if (mIsShowKeyBoy) {
                    initStake();
                    mIsShowKeyBoy = false;
                }
            }
        });

        dialogMatchBetEdtStake.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done hides the keyboard and normalises the stake, the same as closing the
                // keyboard.
                if (actionId == EditorInfo.IME_ACTION_DONE) {//监听虚拟键盘的完成按钮
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(dialogMatchBetEdtStake.getWindowToken(), 0);
                    initStake(); //当输入完成时，要执行的操作
                }
                // Returning true consumes every editor action, not only Done.
                return true;
            }
        });
    }

    /**
     * Shows the overlay, text and arrow that point at the confirm button; the tip text is set in
     * initViews.
     */
    private void initGuide() {
        guideText.setVisibility(View.VISIBLE);
        guideIconArrow.setVisibility(View.VISIBLE);
        mLayoutGuideBg.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the typed text into a valid stake and writes it back through initEdit; if parsing
     * throws, mCurrentStake stays as it was and the field reverts to it.
     */
    private void initStake() {
        try {
            String stakeStr = dialogMatchBetEdtStake.getText().toString();
            // Empty text leaves the stake unchanged, and initEdit then puts the old value back
            // into the field.
            if (stakeStr.length() > 0) {
                mCurrentStake = Double.parseDouble(stakeStr);
                // Above the balance, the stake is cut to the balance only if the balance reaches
                // the minimum; with max 1000 and min 100, typing 1500 gives 1000.
                if (mCurrentStake > mMaxStake) {
                    if (mMaxStake >= mMinStake) {
                        mCurrentStake = mMaxStake;
                    }
                } else if (!stakeStr.equals(mLastStake)) {
                    // Below the minimum it becomes the minimum: typing 50 with min 100 gives 100.
                    if (mCurrentStake < mMinStake) {
                        //输入的小于最小金额视为最小金额
                        mCurrentStake = mMinStake;
                    } else if ((mCurrentStake / 100.0) > 1.0) {
                        //输入的大于100,按100取整
                        double num = Math.ceil(mCurrentStake / 100.0);//向上取整
                        // In this branch the stake is at most the balance, so the difference is
                        // never over zero and the floor result is the one used: typing 250 gives
                        // 200 and 999 gives 900.
                        if ((mCurrentStake - mMaxStake) < 100.0) {
                            num = Math.floor(mCurrentStake / 100.0);//向下取整
                        }
                        // Stakes of 100 or less skip rounding, so 100 stays 100.
                        mCurrentStake = num * 100.0;
                    }
                    // Remembered so that the same text, typed again, is not processed a second
                    // time.
                    mLastStake = StringUtils.initOdds(mCurrentStake);
                }
            }
        } catch (Exception e) {

        }
        // Runs even when the text was empty or failed to parse, so the field always ends up
        // showing mCurrentStake.
        initEdit();
    }

    /**
     * Winnings are the stake times the back odds, e.g. 200 at 1.85 show 370; the odds are
     * formatted by StringUtils.initOdds and parsed again, and if that throws the raw odds are
     * used.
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
     * Does nothing before binding, since the label is still null then; the other labels are bound
     * at the same time, so the one check covers them.
     */
    private void initView() {
        if (dialogMatchBetTvPlayOptionName != null) {
            dialogMatchBetTvPlayOptionName.setText(FootballOption.getOptionFullName(mPlayBean.getPlayType(), mSelectionsBean.getSelectionId()));
            dialogMatchBetTvPlayOdds.setText(String.format("%s", mSelectionsBean.getBackOdds()));
            dialogMatchBetTvPlayName.setText(FootballOption.getPlayTypeName(mPlayBean.getPlayType()));
            inivToWinning();
        }
    }

    /**
     * Every stake change ends here: it raises the stake to the minimum, shows it without decimals,
     * refreshes the winnings and puts the cursor at the end.
     */
    private void initEdit() {
        if (mCurrentStake < mMinStake) {
            mCurrentStake = mMinStake;
        }
        dialogMatchBetEdtStake.setText(StringUtils.doubleRemoveDecimal(mCurrentStake));

        //显示towinning
        inivToWinning();

        dialogMatchBetEdtStake.setSelection(dialogMatchBetEdtStake.getText().length());
    }


    @OnClick({
            R.id.dialog_btn_close,
            R.id.dialog_bet_btn_confirm,
            R.id.dialog_match_bet_btn_stake_option_100,
            R.id.dialog_match_bet_btn_stake_option_500,
            R.id.dialog_match_bet_btn_stake_option_1000,
            R.id.dialog_match_bet_btn_stake_option_max,
            R.id.dialog_match_bet_tv_stake_cancel,
            R.id.dialog_match_bet_layout_main

    })
    public void onViewClicked(View view) {
        // Each action except confirm returns at once in guide mode.
        switch (view.getId()) {
            case R.id.dialog_match_bet_layout_main://外层点击事件
            case R.id.dialog_btn_close:
                // Closing is blocked while a request is running, so its callback still has a
                // dialog to act on.
                if (includeProgressLoading.getVisibility() == View.VISIBLE || mController != null) {
                    return;
                }
                dismiss();
                break;
            case R.id.dialog_bet_btn_confirm:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_confirm");
                if (mController != null) {
                    dismiss();
                    return;
                }
                // The loading overlay also works as the in-flight flag: a second tap while it is
                // visible does nothing.
                if (includeProgressLoading.getVisibility() == View.GONE) {

                    includeProgressLoading.setVisibility(View.VISIBLE);

                    // The check uses the current stored balance, not mMaxStake from construction;
                    // if it is below the minimum, the insufficient-coins dialog opens and this
                    // dialog closes.
                    if (UserInfoModel.getUserInfo() == null || UserInfoModel.getUserInfo().getData().getCoin() < mMinStake) {
                        String tips = String.format(ResourceUtils.hcString(R.string.result_Insufficient_min_coins), StringUtils.doubleRemoveDecimal(mMinStake));
                        // A new insufficient-coins dialog is created only if none is showing
                        // already.
                        if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing())
                            mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                        dismiss();
                    } else {
                        String stakeStr = dialogMatchBetEdtStake.getText().toString();
                        // An empty field hides the overlay again and sends nothing.
                        if (stakeStr.length() < 1) {
                            includeProgressLoading.setVisibility(View.GONE);
                            return;
                        }

                        BaseHttpCallBack httpCallBack = new BaseHttpCallBack() {
                            @Override
                            public void onException(int code, String errorMessage) {
                                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_failure");
                                includeProgressLoading.setVisibility(View.GONE);

                                RugbyBetSuccessDialog.showFailedDialog(mContext, errorMessage);
                                dismiss();
                            }

                            @Override
                            public void onComplete(BaseModel baseBean) {
                                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_success");
                                includeProgressLoading.setVisibility(View.GONE);

                                // The balance returned by the server replaces the local one, is
                                // saved, and is broadcast so other screens refresh.
                                MatchBetModel matchBetModel = (MatchBetModel) baseBean;
                                //更新用户信息,下注成功
                                UserInfoModel.getUserInfo().getData().setCoin(matchBetModel.getData().getCoin());
                                UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo());
                                LiveEventBus.get("update_user_info_success_event").post("");
                                // The success dialog and listener run only while the host activity
                                // is alive; the events after this run either way.
                                if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isFinishing()) {
                                    dismiss();
                                    RugbyBetSuccessDialog successDialog = new RugbyBetSuccessDialog(mContext, false, matchBetModel);
                                    successDialog.show();
                                    if (matchBetListener != null) {
                                        matchBetListener.onMatchBetSuccess(mMatchModel, mPlayBean, mSelectionsBean, matchBetModel);
                                    }
                                }

                                EventBus.getDefault().post(new EventbusModel(2, 0));


                                //发送下注成功记录
                                MatchBetRecordModel.DataBean.OrdersBean ordersBean = new MatchBetRecordModel.DataBean.OrdersBean();


                                // Play type 360 takes its selection name from a fixed string
                                // resource; other types build it from play type and selection id.
                                if (mPlayBean.getPlayType() == 360) {//5分钟过关
                                    ordersBean.setSelectionName(ResourceUtils.hcString(R.string.match_bet_play_5m_play_name));
                                } else {
                                    ordersBean.setSelectionName(FootballOption.getOptionFullName(mPlayBean.getPlayType(), mSelectionsBean.getSelectionId()));
                                }

                                ordersBean.setPlayName(FootballOption.getPlayTypeName(mPlayBean.getPlayType()));
                                ordersBean.setFillPrice(mSelectionsBean.getBackOdds());
                                ordersBean.setMatchTime(mMatchModel.getMatchTime());
                                ordersBean.setSubmittedTime(matchBetModel.getData().getSubmittedTime());
                                // Local odds and stake go in first, so the record is complete even
                                // if the response has no orders.
                                ordersBean.setFillAmount(mCurrentStake);

                                ordersBean.setPlayType(mPlayBean.getPlayType());
                                ordersBean.setSelection(mSelectionsBean.getSelectionId());
                                ordersBean.setPlacedResult(mPlayBean.getVerifyResult());

                                // The first order the server returns overrides the id, price and
                                // amount with its own values.
                                if (matchBetModel.getData() != null && matchBetModel.getData().getOrders().size() > 0) {
                                    ordersBean.setId(matchBetModel.getData().getOrders().get(0).getId());
                                    ordersBean.setFillPrice(matchBetModel.getData().getOrders().get(0).getFillPrice());
                                    ordersBean.setFillAmount(matchBetModel.getData().getOrders().get(0).getCoin());
                                }
                                EventBus.getDefault().post(new EventbusModel(3, ordersBean));
                                // Global flag that MainActivity can read to learn a bet went
                                // through.
                                MainActivity.IS_MATCH_BET_SUCCESS = true;
                            }
                        };
                        // The text is first parsed as a double; if parsing or the call throws, it
                        // is tried once more as an int, and a second failure is only logged.
                        try {
                            MatchBetModel.matchBet(3, Double.parseDouble(stakeStr), mMatchModel, mPlayBean, mSelectionsBean, httpCallBack);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            try {
                                MatchBetModel.matchBet(3, Integer.parseInt(stakeStr), mMatchModel, mPlayBean, mSelectionsBean, httpCallBack);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }

                    }
                }

                break;
            // Adds the small configured amount, capped at the balance: stake 200 with a balance of
            // 250 gives 250. initEdit then raises it to the minimum if the balance is below it.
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
            // Same as the small option, but adds the big configured amount.
            case R.id.dialog_match_bet_btn_stake_option_1000:
                if (mController != null) {
                    return;
                }
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_1000");
                mCurrentStake += mBetAmountBig;
                if (mCurrentStake > mMaxStake) {
                    mCurrentStake = mMaxStake;
                }
                initEdit();
                break;

            // Same as the small option, but adds the medium configured amount.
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

            // Stakes the whole balance; if the balance is under the minimum, initEdit raises it to
            // the minimum.
            case R.id.dialog_match_bet_btn_stake_option_max:
                if (mController != null) {
                    return;
                }
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_max");
                mCurrentStake = mMaxStake;
                initEdit();
                break;

            // Resets the stake to the lowest allowed amount.
            case R.id.dialog_match_bet_tv_stake_cancel:
                if (mController != null) {
                    return;
                }
                mCurrentStake = mMinStake;
                initEdit();
                break;

        }
    }

    /**
     * Called only after a successful bet, and only when the host activity is not finishing.
     */
    public void setMatchBetListener(MatchBetListener matchBetListener) {
        this.matchBetListener = matchBetListener;
    }

    private void showResultDialog(int icoResId, String title, String msg, int btnTextId) {
        try {
            new MatchBetResultDialog(mContext, icoResId, title, msg, btnTextId) {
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
        // Back is ignored in guide mode, so the guide can't be skipped that way.
        if (mController == null)
            super.onBackPressed();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Saves the stake after the dialog closes; onCreate reads it as the default for the next
        // slip.
        BaseApplication.getSpUtil().putDouble("RUGBY_BET_LAST_STAKE", mCurrentStake);
    }

    /**
     * Gets the match, play, selection and server response of a bet that was placed.
     */
    public interface MatchBetListener {
        void onMatchBetSuccess(MatchBetInfoModel mMatchBetInfoMode, MatchBetInfoModel.PlaysBean mPlayBean,
                               MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean,
                               MatchBetModel mMatchBetModel);
    }

}
