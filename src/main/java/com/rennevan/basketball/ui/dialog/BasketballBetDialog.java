/*
 * Lets the user choose a stake for one basketball selection, shows the likely payout, and places
 * the bet. The constructors keep the play, selection and match models and take the cached coin
 * balance as the highest stake. onCreate binds the views and loads the minimum stake and the
 * quick-add amounts. It then restores the last stake and adds keyboard and IME listeners that run
 * the typed value through initStake. The stake buttons and initEdit keep the field and the payout
 * in step, and confirm sends the request and, on success, updates the cached balance, posts events
 * and builds an order record. When a guide Controller is given, the stake buttons, close and back
 * do nothing and confirm only closes the dialog.
 */
package com.rennevan.basketball.ui.dialog;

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

public class BasketballBetDialog extends BaseDialog {

    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.include_progress_tv_loading)
    TextView includeProgressTvLoading;
    @BindView(R.id.dialog_bet_btn_confirm)
    TextView mBtnConfirm;
    @BindView(R.id.dialog_match_bet_tv_play_name)
    TextView dialogMatchBetTvPlayName;
    @BindView(R.id.dialog_match_bet_tv_play_option_name)
    TextView dialogMatchBetTvPlayOptionName;
    @BindView(R.id.dialog_match_bet_tv_play_odds)
    TextView dialogMatchBetTvPlayOdds;
    @BindView(R.id.dialog_match_bet_edt_stake)
    EditText dialogMatchBetEdtStake;
    @BindView(R.id.dialog_match_bet_btn_stake_option_max)
    TextView dialogMatchBetBtnStakeOptionMax;
    @BindView(R.id.dialog_bet_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.dialog_match_bet_layout_main)
    ConstraintLayout mLatyoutRoot;

    @BindView(R.id.guide_text)
    TextView guideText;
    @BindView(R.id.guide_icon_arrow)
    ImageView guideIconArrow;
    @BindView(R.id.guide_layout_bg)
    RelativeLayout mLayoutGuideBg;


    //竞猜信息
    private MatchBetInfoModel.PlaysBean      mPlayBean;
    /**
     * Play, selection and match models read by initView, inivToWinning and the success callback;
     * updatePlayModel can replace them while the dialog is open.
     */
    private MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean;
    private MatchBetInfoModel mMatchModel;

    //监听键盘是否弹出
    private boolean isShowKeyBoy;

    @BindView(R.id.dialog_bet_play_name_layout)
    LinearLayout mLayoutPlayName;
    @BindView(R.id.dialog_bet_match_tv_winning)
    TextView     dialogBetMatchTvWinning;

    //下注数额
    private double mCurrentStake;   //当前数额
    private String mLastStake;      //上次选择数额
    /**
     * Starts at 100 and is replaced in initViews by the first dynamic level or by the string
     * resource; initEdit never lets the stake go below it.
     */
    private double mMinStake = 100;   //最小下注数额

    private double mBetAmountSmall = 100;   //默认档位快捷设置 - 小
    private double mBetAmountMedium = 500;  //默认档位快捷设置 - 中
    private double mBetAmountBig = 1000;    //默认档位快捷设置 - 大
    /**
     * When set, index 0 is the minimum stake and indexes 1 to 3 replace the small, medium and big
     * quick amounts; any index the array lacks falls back to the config string.
     */
    private int[] mBetLevels;               //动态档位
    /**
     * The coin balance when the dialog was built; stays 0 when no user info is cached then, in
     * which case initEdit still lifts the stake to the minimum.
     */
    private double mMaxStake;               //最大投注

    private boolean mHidePlayType; //是否隐藏玩法名称

    /**
     * Non-null means guide mode, set only by the BaseActivity constructor.
     */
    private Controller mController;         //新手引导
    private Dialog mInsufficientCoinsDialog;  //余额不足弹窗

    /**
     * Each constructor reads the balance only when user info is cached; this one keeps the default
     * minimum and quick amounts unless the string resources replace them.
     */
    public BasketballBetDialog(Context context, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean bean, MatchBetInfoModel mMatchBetInfoModel) {
        super(context);
        mPlayBean = playBean;
        mSelectionsBean = bean;
        mMatchModel = mMatchBetInfoModel;
        if (UserInfoModel.getUserInfo() != null)
        mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
    }

    public BasketballBetDialog(Context context, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean bean, MatchBetInfoModel mMatchBetInfoModel, boolean hidePlayType) {
        super(context);
        mPlayBean = playBean;
        mSelectionsBean = bean;
        mMatchModel = mMatchBetInfoModel;
        if (UserInfoModel.getUserInfo() != null)
        mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        mHidePlayType = hidePlayType;
    }

    /**
     * The levels array is only read later, in initViews, so it has no effect before onCreate.
     */
    public BasketballBetDialog(Context context, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean bean, MatchBetInfoModel mMatchBetInfoModel, int[] levels) {
        super(context);
        mPlayBean = playBean;
        mSelectionsBean = bean;
        mMatchModel = mMatchBetInfoModel;
        if (UserInfoModel.getUserInfo() != null)
        mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
        mBetLevels = levels;
    }

    /**
     * Guide-mode constructor; the controller switches off the stake buttons, close and back, and
     * makes confirm just dismiss.
     */
    public BasketballBetDialog(BaseActivity activity, MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean bean, MatchBetInfoModel mMatchBetInfoModel, Controller controller) {
        super(activity);
        mPlayBean = playBean;
        mSelectionsBean = bean;
        mMatchModel = mMatchBetInfoModel;
        mController = controller;
        if (UserInfoModel.getUserInfo() != null)
        mMaxStake = UserInfoModel.getUserInfo().getData().getCoin();
    }

    /**
     * Two separate try blocks: a bad minimum keeps 100 but still lets the quick amounts load,
     * while a parse failure part way through the quick amounts keeps the values set before it and
     * the defaults after it. For example, levels {50, 200, 800, 2000} give minimum 50, small 200,
     * medium 800 and big 2000.
     */
    private void initViews() {
        try {
            if (mBetLevels != null && mBetLevels.length > 0)
                mMinStake = mBetLevels[0];
            else
                mMinStake = Double.parseDouble(ResourceUtils.hcString(R.string.match_bet_amount_min));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String[] betAmountSizeArr = ResourceUtils.hcString(R.string.match_bet_amount_config)
                    .split("\\" + "|");
            if (mBetLevels != null && mBetLevels.length > 1)
                mBetAmountSmall = mBetLevels[1];
            else if (betAmountSizeArr.length > 0)
                mBetAmountSmall = Double.parseDouble(betAmountSizeArr[0]);

            if (mBetLevels != null && mBetLevels.length > 2)
                mBetAmountMedium = mBetLevels[2];
            else if (betAmountSizeArr.length > 1)
                mBetAmountMedium = Double.parseDouble(betAmountSizeArr[1]);

            if (mBetLevels != null && mBetLevels.length > 3)
                mBetAmountBig = mBetLevels[3];
            else if (betAmountSizeArr.length > 2)
                mBetAmountBig = Double.parseDouble(betAmountSizeArr[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The quick buttons show the loaded amounts, so their text can differ from the 100, 500
        // and 1000 in their view ids.
        ResourceUtils.batchSetString(this, new int[]{
                        R.id.dialog_match_bet_res_stake, R.id.dialog_match_bet_res_to_win, R.id.dialog_bet_btn_confirm,
                        R.id.dialog_match_bet_btn_stake_option_100, R.id.dialog_match_bet_btn_stake_option_500, R.id.dialog_match_bet_btn_stake_option_1000},
                new String[]{
                        ResourceUtils.hcString(R.string.match_bet_tv_stake), ResourceUtils.hcString(R.string.match_bet_tv_winning),
                        ResourceUtils.hcString(R.string.btn_confirm),
                        StringUtils.doubleRemoveDecimal(mBetAmountSmall), StringUtils.doubleRemoveDecimal(mBetAmountMedium),
                        StringUtils.doubleRemoveDecimal(mBetAmountBig)});

        StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_match_bet_confirm_tips), ResourceUtils.hcString(R.string.guide_match_bet_confirm_click),
                guideText);
    }

    public MatchBetInfoModel.PlaysBean getPlayBean() {
        return mPlayBean;
    }

    public MatchBetInfoModel.PlaysBean.SelectionsBean getSelectionsBean() {
        return mSelectionsBean;
    }

    /**
     * Before onCreate the views are still null, so initView only swaps the models; once shown, the
     * labels and payout are refreshed at once.
     */
    public void updatePlayModel(MatchBetInfoModel.PlaysBean playBean, MatchBetInfoModel.PlaysBean.SelectionsBean betSelections, MatchBetInfoModel matchModel) {
        mPlayBean = playBean;
        mSelectionsBean = betSelections;
        mMatchModel = matchModel;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_basketball_bet);
        // Binding must come before initViews and initView, since both write to bound views such as
        // guideText.
        ButterKnife.bind(this);
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_show");
        initViews();
        includeProgressLoading.setBackgroundColor(Color.parseColor("#99000000"));
        includeProgressTvLoading.setText(ResourceUtils.hcString(R.string.request_process));

        // The play-name row is hidden in every case, whichever constructor was used.
        mLayoutPlayName.setVisibility(View.GONE);

        // At this point mCurrentStake is still 0, so the payout shown here is replaced when
        // initEdit runs below.
        initView();

        // The prefix "Max\n" is 4 characters, so range 0 to 4 is the label and the rest is the
        // amount. For example, a balance of 12345 gives "Max\n12345", length 9, drawn at 20dp,
        // while 1234567 gives length 11, drawn at 15dp.
        Spannable spaBuilder = new SpannableString(String.format("Max\n%s", StringUtils.doubleRemoveDecimal(mMaxStake)));
        spaBuilder.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, 12)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Regular and bold style spans are only added on API 28 and up; on older versions only the
        // size spans apply.
        if (Build.VERSION.SDK_INT >= 28){
            spaBuilder.setSpan(new StyleSpan(Typeface.NORMAL), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spaBuilder.setSpan(new StyleSpan(Typeface.BOLD), 4, spaBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spaBuilder.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, spaBuilder.length() > 10 ? 15 : 20)), 4, spaBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogMatchBetBtnStakeOptionMax.setText(spaBuilder);

        //上次操作金额
        mCurrentStake = BaseApplication.getSpUtil().getDouble("BASK_BET_LAST_STAKE", mMinStake);
        if (mCurrentStake > mMaxStake)
            mCurrentStake = mMaxStake;
        initEdit();
        if (mController != null)
            initGuide();

        // Treats a visible frame whose bottom is above the full screen height as the keyboard
        // being open. On the first layout after it closes, the typed value is normalized once and
        // the flag is cleared.
        mLatyoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mLatyoutRoot.getWindowVisibleDisplayFrame(r);
                int realScreenHeight = ScreenUtils.getScreenSize(mContext)[1];
                if (realScreenHeight > r.bottom)
                    isShowKeyBoy = true;
                else if (isShowKeyBoy) {
                    initStake();
                    isShowKeyBoy = false;
                }
            }
        });
        // On Done the keyboard is hidden and the value normalized; returning true consumes every
        // editor action, Done or not.
        dialogMatchBetEdtStake.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(dialogMatchBetEdtStake.getWindowToken(), 0);
                    initStake();
                }
                return true;
            }
        });
    }

    private void initGuide() {
        guideText.setVisibility(View.VISIBLE);
        guideIconArrow.setVisibility(View.VISIBLE);
        mLayoutGuideBg.setVisibility(View.VISIBLE);
    }

    //根据档位和最大投注额更新实际投注数额
    private void initStake() {
        // An empty field or a parse failure keeps the previous mCurrentStake, which initEdit
        // writes back into the field. Above the balance, the stake becomes the balance only if the
        // balance reaches the minimum; otherwise the typed value stays until initEdit lifts
        // anything below the minimum.
        try {
            String sEdt = dialogMatchBetEdtStake.getText().toString();
            if (sEdt.length() > 0) {
                mCurrentStake = Double.parseDouble(sEdt);
                if (mCurrentStake > mMaxStake) {
                    if (mMaxStake >= mMinStake)
                        mCurrentStake = mMaxStake;
                } else if (!sEdt.equals(mLastStake)) {
                    if (mCurrentStake < mMinStake)
                        mCurrentStake = mMinStake;
                    else if ((mCurrentStake / 100) > 1) {
                        double sStake = Math.ceil(mCurrentStake / 100);
                        if (mCurrentStake - mMaxStake < 100)
                            sStake = Math.floor(mCurrentStake / 100);
                        mCurrentStake = sStake * 100;
                    }
                    mLastStake = StringUtils.initOdds(mCurrentStake);
                }
            }
        } catch (Exception e) {

        }
        initEdit();
    }

    /**
     * Payout is the stake times the odds after StringUtils.initOdds formats them; for example, 200
     * at 1.85 shows 370. If that text does not parse as a float, the raw odds are used instead.
     */
    private void inivToWinning() {
        try {
            float odds = Float.parseFloat(StringUtils.initOdds(mSelectionsBean.getBackOdds()));
            dialogBetMatchTvWinning.setText(StringUtils.doubleRemoveDecimal(mCurrentStake * odds));
        } catch (Exception ex) {
            dialogBetMatchTvWinning.setText(StringUtils.doubleRemoveDecimal(mCurrentStake * mSelectionsBean.getBackOdds()));
        }
    }

    private void initView() {
        // Labels are filled only once the views are bound. updatePlayModel before the dialog is
        // created only swaps the models.
        if (dialogMatchBetTvPlayName != null) {
            dialogMatchBetTvPlayOptionName.setText(FootballOption.getOptionFullName(mPlayBean.getPlayType(), mSelectionsBean.getSelectionId()));
            dialogMatchBetTvPlayOdds.setText(String.format("%s", mSelectionsBean.getBackOdds()));
            dialogMatchBetTvPlayName.setText(FootballOption.getPlayTypeName(mPlayBean.getPlayType()));
            inivToWinning();
        }
    }

    /**
     * The single place that writes the stake into the field: it applies the minimum, writes the
     * text with decimals removed, recomputes the payout, and moves the cursor to the end.
     */
    private void initEdit() {
        if (mCurrentStake < mMinStake)
            mCurrentStake = mMinStake;
        dialogMatchBetEdtStake.setText(StringUtils.doubleRemoveDecimal(mCurrentStake));
        inivToWinning();
        dialogMatchBetEdtStake.setSelection(dialogMatchBetEdtStake.getText().length());
    }

    /**
     * All stake controls, confirm, close and the outside area go through this one handler; in
     * guide mode only confirm does anything.
     */
    @OnClick({R.id.dialog_bet_btn_confirm, R.id.dialog_match_bet_layout_main, R.id.dialog_match_bet_btn_stake_option_max, R.id.dialog_match_bet_btn_stake_option_500, R.id.dialog_match_bet_btn_stake_option_100, R.id.dialog_match_bet_btn_stake_option_1000, R.id.dialog_match_bet_tv_stake_cancel, R.id.dialog_btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_btn_close://关闭弹窗
            case R.id.dialog_match_bet_layout_main://点击空白
                // Closing is blocked while a bet request is in flight (loading overlay visible)
                // and in guide mode.
                if (includeProgressLoading.getVisibility() == View.VISIBLE || mController != null) return;
                dismiss();
                break;
            case R.id.dialog_match_bet_btn_stake_option_max:
                if (mController != null) return;
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_max");
                // Max sets the stake to the balance; if the balance is under the minimum, initEdit
                // raises it back to the minimum.
                mCurrentStake = mMaxStake;
                initEdit();
                break;
            case R.id.dialog_match_bet_btn_stake_option_500:
                if (mController != null) return;
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_500");
                // The quick buttons add to the current stake rather than replace it, and they do
                // not round. For example, 100 plus medium 500 gives 600, capped at the balance.
                mCurrentStake += mBetAmountMedium;
                if (mCurrentStake > mMaxStake)
                    mCurrentStake = mMaxStake;
                initEdit();
                break;
            case R.id.dialog_match_bet_btn_stake_option_100:
                if (mController != null) return;
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_100");
                mCurrentStake += mBetAmountSmall;
                if (mCurrentStake > mMaxStake)
                    mCurrentStake = mMaxStake;
                initEdit();
                break;
            case R.id.dialog_match_bet_btn_stake_option_1000:
                if (mController != null) return;
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_1000");
                mCurrentStake += mBetAmountBig;
                if (mCurrentStake > mMaxStake)
                    mCurrentStake = mMaxStake;
                initEdit();
                break;
            case R.id.dialog_match_bet_tv_stake_cancel: //清除数额
                if (mController != null) return;
                // Clearing resets to the minimum, not to zero.
                mCurrentStake = mMinStake;
                initEdit();
                break;
            case R.id.dialog_bet_btn_confirm: //确认下注
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_confirm");
                // The confirm event is logged before the guide check, so a guide-mode tap is
                // counted too but only closes the dialog.
                if (mController != null) {
                    dismiss();
                    return;
                }
                // The overlay also serves as the in-flight lock: a second tap while it is visible
                // returns without sending another request.
                if (includeProgressLoading.getVisibility() == View.GONE) {
                    includeProgressLoading.setVisibility(View.VISIBLE);
                } else
                    return;

                // The balance is checked against live cached user info, not mMaxStake. A new
                // insufficient-coins dialog is only created when none is showing, and this dialog
                // is then closed.
                if (UserInfoModel.getUserInfo() == null || UserInfoModel.getUserInfo().getData().getCoin() < mMinStake) {
                    String strStake = String.format(ResourceUtils.hcString(R.string.result_Insufficient_min_coins), StringUtils.doubleRemoveDecimal(mMinStake));
                    if (null == mInsufficientCoinsDialog || !mInsufficientCoinsDialog.isShowing())
                        mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(mContext, 1);
                    includeProgressLoading.setVisibility(View.GONE);
                    dismiss();
                    return;
                }

                // The request uses the field text as it stands, not mCurrentStake; an empty field
                // only clears the overlay.
                String stake = dialogMatchBetEdtStake.getText().toString();

                if (stake.length() < 1) {
                    includeProgressLoading.setVisibility(View.GONE);
                    return;
                }
                BaseHttpCallBack httpCallBack = new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String err) {
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_failure");
                        includeProgressLoading.setVisibility(View.GONE);
                        BasketballBetSuccessDialog.showFailedDialog(mContext, err);
                        dismiss();
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "match_bet_success");
                        includeProgressLoading.setVisibility(View.GONE);
                        // The balance returned by the server replaces the cached coin count, which
                        // is saved back and announced on LiveEventBus before any dialogs change.
                        MatchBetModel model = (MatchBetModel) baseBean;
                        UserInfoModel.getUserInfo().getData().setCoin(model.getData().getCoin());
                        UserInfoModel.setUserInfoBean(UserInfoModel.getUserInfo());
                        LiveEventBus.get("update_user_info_success_event").post("");

                        // The success dialog and the listener run only when the context is a
                        // BaseActivity that is not finishing; the events below are posted either
                        // way.
                        if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isFinishing()) {
                            dismiss();
                            new BasketballBetSuccessDialog(mContext, false, model).show();
                            if (null != matchBetListener)
                                matchBetListener.onMatchBetSuccess(mMatchModel, mPlayBean, mSelectionsBean, model);
                        }
                        //下注成功
                        EventBus.getDefault().post(new EventbusModel(2, 0));

                        // The order record is first filled from local models and the stake, then
                        // its id, price and amount are taken from the first returned order when
                        // there is one. Play type 360 gets a fixed selection name instead of the
                        // option lookup.
                        MatchBetRecordModel.DataBean.OrdersBean bean = new MatchBetRecordModel.DataBean.OrdersBean();
                        if (mPlayBean.getPlayType() == 360) {
                            bean.setSelectionName(ResourceUtils.hcString(R.string.match_bet_play_5m_play_name));
                        } else {
                            bean.setSelectionName(FootballOption.getOptionFullName(mPlayBean.getPlayType(), mSelectionsBean.getSelectionId()));
                        }
                        bean.setPlayName(FootballOption.getPlayTypeName(mPlayBean.getPlayType()));

                        bean.setFillPrice(mSelectionsBean.getBackOdds());
                        bean.setMatchTime(mMatchModel.getMatchTime());
                        bean.setSubmittedTime(model.getData().getSubmittedTime());
                        bean.setFillAmount(mCurrentStake);
                        bean.setPlayType(mPlayBean.getPlayType());
                        bean.setSelection(mSelectionsBean.getSelectionId());
                        bean.setPlacedResult(mPlayBean.getVerifyResult());
                        if (model.getData() != null) {
                            if (model.getData().getOrders().size() > 0){
                                bean.setId(model.getData().getOrders().get(0).getId());
                                bean.setFillPrice(model.getData().getOrders().get(0).getFillPrice());
                                bean.setFillAmount(model.getData().getOrders().get(0).getCoin());
                            }
                        }
                        //携带新订单通知刷新
                        EventBus.getDefault().post(new EventbusModel(3, bean));
                        // Static flag read elsewhere; it is set only on a successful bet.
                        MainActivity.IS_MATCH_BET_SUCCESS = true;
                    }
                };
                // Sends the bet with mode 2. If the text does not parse as a double,
                // Integer.parseInt is tried, and a second failure is only logged.
                try {
                    MatchBetModel.matchBet(2, Double.parseDouble(stake), mMatchModel, mPlayBean, mSelectionsBean, httpCallBack);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    try {
                        MatchBetModel.matchBet(2, Integer.parseInt(stake), mMatchModel, mPlayBean, mSelectionsBean, httpCallBack);
                    } catch (Exception ev) {
                        ev.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Optional callback; onMatchBetSuccess is called only on a successful bet while the activity
     * is still alive.
     */
    private MatchBetListener matchBetListener;

    public void setMatchBetListener(MatchBetListener listener) {
        matchBetListener = listener;
    }

    public interface MatchBetListener {
        void onMatchBetSuccess(MatchBetInfoModel mMatchModel, MatchBetInfoModel.PlaysBean mPlayBean, MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean, MatchBetModel resModel);
    }

    private void showResultDialog(int resId, String title, String tips, int btnId) {
        try {
            MatchBetResultDialog matchBetResultDialog = new MatchBetResultDialog(mContext, resId, title, tips, btnId) {
                @Override
                public void onClickBtn() {
                }
            };
            matchBetResultDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Back is ignored in guide mode, so the guide can only be left through confirm.
     */
    @Override
    public void onBackPressed() {
        if (mController == null)
            super.onBackPressed();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        BaseApplication.getSpUtil().putDouble("BASK_BET_LAST_STAKE", mCurrentStake);
    }

}
