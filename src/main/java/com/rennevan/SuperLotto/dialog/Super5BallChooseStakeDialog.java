/*
 * Shows a dialog for picking the number of draws to bet on and the stake multiple, using a keypad
 * built in code since the system keyboard is suppressed on both fields. Keypad and quick-option
 * taps write text into the active field, then init() parses both fields, clamps them to the range
 * from 1 to the maximum and writes the clamped values back. The visibility of the draw options row
 * doubles as the mode flag: selectorEdit() sets it, and the keypad, delete key and close paths
 * read it to pick the field and the analytics event. Closing through the main layout or the done
 * key clamps once more and hands the draw count, the stake and the stop-on-win flag to the
 * subclass's onDismiss.
 */
package com.rennevan.SuperLotto.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.SuperLotto.model.SuperLottoIndexModel;
import com.rennevan.SuperLotto.views.LastInputEditText;
import com.rennevan.SuperLotto.views.TextViewFont;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Abstract so the caller can supply onDismiss, the only route by which the chosen values leave the
 * dialog.
 */
public abstract class Super5BallChooseStakeDialog extends BaseDialog {

    @BindView(R.id.dialog_5_ball_stake_layout_numbers)
    LinearLayout mLayoutNumbers;
    @BindView(R.id.dialog_5_ball_stake_edt_draw)
    LastInputEditText mEditDraw;
    @BindView(R.id.dialog_5_ball_stake_layout_draw)
    RelativeLayout mLayoutDraw;
    @BindView(R.id.dialog_5_ball_stake_layout_draw_tips)
    LinearLayout mLayoutDrawTips;
    @BindView(R.id.dialog_5_ball_stake_edt_stake)
    LastInputEditText mEditStake;
    @BindView(R.id.dialog_5_ball_stake_layout_stake)
    RelativeLayout mLayoutStake;
    @BindView(R.id.dialog_5_ball_draw_layout_options)
    LinearLayout mLayoutDrawOptions;
    @BindView(R.id.dialog_5_ball_stake_layout_options)
    LinearLayout mLayoutStakeOptions;
    @BindView(R.id.dialog_5_ball_stake_check)
    ImageView mWiningStopCheckBox;
    @BindView(R.id.dialog_5_ball_stake_h_multi_draw)
    TextView mTvDrawTitle;
    @BindView(R.id.dialog_5_ball_stake_tv_draw)
    TextView mTvDraw;
    @BindView(R.id.dialog_5_ball_stake__h_stake)
    TextView mTvStakeTitle;
    @BindView(R.id.dialog_5_ball_stake_tv_stake)
    TextView mTvStake;
    @BindView(R.id.dialog_5_ball_stake_tv_draw_tips)
    TextView mTvDrawTips;

    private List<Integer> mDrawOptionsList = new ArrayList<>(); //多期下注可选项列表
    private List<Integer> mStakeOptionsList = new ArrayList<>(); //倍数可选项列表

    private long mCurrentDraw = 1; //当前多期个数
    private long mCurrentStake = 1; //当前下注倍数
    private boolean mWiningStopAfter = false; //中奖即停
    /**
     * Stays 500 unless the lotto index model is present, in which case the constructor replaces it
     * with the model's maximum.
     */
    private long mMaxDraw = 500;     //多期下注最大数量
    private long mMaxStake = 100;    //最大倍数

    /**
     * Which field is active when the dialog opens: true selects the draw count, false the stake.
     */
    private final boolean mIsSeleDraw;

    /**
     * The passed values are only provisional; onCreate writes them into the fields and init()
     * clamps them, so a currentDraw of 0 becomes 1 on display.
     */
    public Super5BallChooseStakeDialog(Context context, long currentDraw, long currentStake, boolean winingStopAfter,boolean isSeleDraw) {
        super(context);
        mCurrentDraw = currentDraw;
        mCurrentStake = currentStake;
        mIsSeleDraw = isSeleDraw;
        mWiningStopAfter = winingStopAfter;
        // With a model, limits and quick options come from it; otherwise the defaults of 500 draws
        // and 100x stake stay, and the lists are filled locally.
        if (SuperLottoIndexModel.getSuper5BallIndexModel() != null) {
            mMaxStake = SuperLottoIndexModel.getSuper5BallIndexModel().getMaxMultiple();
            mMaxDraw = SuperLottoIndexModel.getSuper5BallIndexModel().getMaxDraw();
            mDrawOptionsList = SuperLottoIndexModel.getSuper5BallIndexModel().getMultiDrawList();
            mStakeOptionsList = SuperLottoIndexModel.getSuper5BallIndexModel().getMultipleList();
        } else {
            // Fallback quick options: 2 to 5 draws and 1x to 4x stake.
            mDrawOptionsList.add(2);
            mDrawOptionsList.add(3);
            mDrawOptionsList.add(4);
            mDrawOptionsList.add(5);
            mStakeOptionsList.add(1);
            mStakeOptionsList.add(2);
            mStakeOptionsList.add(3);
            mStakeOptionsList.add(4);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_5_ball_choose_stake);
        ButterKnife.bind(this);
        // Fields must hold the start values before selectorEdit() and init() run, because init()
        // reads its numbers back from the text.
        mEditDraw.setText(String.format("%s", mCurrentDraw));
        mEditStake.setText(String.format("%s", mCurrentStake));
        initNumbersView();
        initOptionsView();
        // Sets the field colours, shows one option row and hides the other, and runs init() once
        // as part of this.
        selectorEdit(mIsSeleDraw);
        // The system keyboard stays hidden because the keypad built in initNumbersView() is the
        // only input.
        mEditDraw.setShowSoftInputOnFocus(false);
        mEditStake.setShowSoftInputOnFocus(false);
        // A second pass over the fields after selectorEdit(); both passes give the same clamped
        // result.
        init();
        initWiningStopAfter();
        mTvDrawTitle.setText(ResourceUtils.hcString(R.string.transaction_tab_multi_draw));
        mTvDraw.setText(ResourceUtils.hcString(R.string.ball_5_draw_options));
        mTvStakeTitle.setText(ResourceUtils.hcString(R.string.ball_5_stake));
        mTvDrawTips.setText(ResourceUtils.hcString(R.string.ball_5_wining_stop_tips));
    }

    /**
     * Swaps the checkbox background to show whether stop-on-win is on; it must be called again
     * after every toggle.
     */
    private void initWiningStopAfter() {
        if (!mWiningStopAfter){
            mWiningStopCheckBox.setBackgroundResource(R.drawable.shape_5_ball_stake_bg);
        }else{
            mWiningStopCheckBox.setBackgroundResource(R.drawable.shape_5_ball_choice_bg);
        }
    }

    /**
     * 初始化内容
     */
    private void init() {
        try {
            // Text is parsed, clamped to the range from 1 to the maximum and written back, so the
            // fields and the two fields of this class agree afterwards.
            String input = mEditDraw.getText().toString();
            if (StringUtils.isEmpty(input)) {
                mCurrentDraw = 1;
            } else {
                // Keypad input is capped at nine characters, so parseInt cannot overflow for keyed
                // input; an empty field counts as 1.
                mCurrentDraw = Integer.parseInt(input);
            }
            // Example: typing 9 after "50" gives 509, which is above the default maximum of 500
            // and is cut to 500; "0" becomes 1.
            if (mCurrentDraw < 1) {
                mCurrentDraw = 1;
            }
            if (mCurrentDraw > mMaxDraw) {
                mCurrentDraw = mMaxDraw;
            }
            // The stop-on-win tips row only makes sense for more than one draw, so it shows only
            // when the clamped draw count is above 1.
            mLayoutDrawTips.setVisibility(mCurrentDraw > 1 ? View.VISIBLE : View.GONE);
            initWiningStopAfter();
            input = mEditStake.getText().toString();
            if (StringUtils.isEmpty(input)) {
                mCurrentStake = 1;
            } else {
                mCurrentStake = Integer.parseInt(input);
            }
            if (mCurrentStake < 1) {
                mCurrentStake = 1;
            }
            if (mCurrentStake > mMaxStake) {
                mCurrentStake = mMaxStake;
            }
            // Writing back replaces out-of-range text with the clamped number, and the cursor is
            // moved to the end so further keypad digits append.
            mEditDraw.setText(String.format("%s", mCurrentDraw));
            mEditDraw.setSelection(mEditDraw.getText().length());
            mEditStake.setText(String.format("%s", mCurrentStake));
            mEditStake.setSelection(mEditStake.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty so the back key cannot close the dialog; closing goes through the main layout or the
     * done key, both of which call onDismiss.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Receives the clamped draw count, the stake multiple and the stop-on-win flag just before the
     * dialog is dismissed.
     */
    public abstract void onDismiss(long draw,long stake,boolean winingstop);

    /**
     * 初始化选项
     */
    private void initOptionsView() {
        // One equal-width button per quick draw option, with a 3dp gap before every button except
        // the first.
        for (int i = 0; i < mDrawOptionsList.size(); i++) {
            final int number = mDrawOptionsList.get(i);
            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            if (i != 0) {
                params.leftMargin = AutoSizeUtils.dp2px(mContext, 3);
            }
            mLayoutDrawOptions.addView(textView, params);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setGravity(Gravity.CENTER);
            textView.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_5_ball_draw_options_bg));
            textView.setText(String.format("%s %s", number, ResourceUtils.hcString(R.string.ball_5_draw_options)));
            int finI = i;
            // A tap replaces the draw text with the option and runs init(), so an option above
            // mMaxDraw is shown as mMaxDraw.
            textView.setOnClickListener(v -> {
                mEditDraw.setText(String.format("%s", number));
                init();
                // Analytics events exist for the first four positions only; taps on a fifth or
                // later option still set the value but send nothing.
                switch (finI) {
                    case 0:
                        try {
                            // Failures in the analytics call are swallowed so that tracking cannot
                            // interrupt the value change above.
                            AppsFlyerEventUtil.eventAppsFlyer(mContext,"Click_on_the_first_quick_number");
                        }catch (Exception e){
                        }
                        break;
                    case 1:
                        try {
                            AppsFlyerEventUtil.eventAppsFlyer(mContext,"Click_on_the_second_quick_number");
                        }catch (Exception e){
                        }
                        break;
                    case 2:
                        try {
                            AppsFlyerEventUtil.eventAppsFlyer(mContext,"Click_on_the_third_quick_number");
                        }catch (Exception e){
                        }
                        break;
                    case 3:
                        try {
                            AppsFlyerEventUtil.eventAppsFlyer(mContext,"Click_on_the_fourth_quick_number");
                        }catch (Exception e){
                        }
                        break;
                }
            });
        }
        // Same construction as the draw row, but tapping writes into the stake field and the label
        // shows the multiple followed by X.
        for (int i = 0; i < mStakeOptionsList.size(); i++) {
            final int number = mStakeOptionsList.get(i);
            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            if (i != 0) {
                params.leftMargin = AutoSizeUtils.dp2px(mContext, 3);
            }
            mLayoutStakeOptions.addView(textView, params);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setGravity(Gravity.CENTER);
            textView.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_5_ball_draw_options_bg));
            textView.setText(String.format("%s X", number));
            int finI = i;
            textView.setOnClickListener(v -> {
                mEditStake.setText(String.format("%s", number));
                init();
                switch (finI) {
                    case 0:
                        try {
                            AppsFlyerEventUtil.eventAppsFlyer(mContext,"Click_on_the_first_Quick_Bet");
                        }catch (Exception e){
                        }
                        break;
                    case 1:
                        try {
                            AppsFlyerEventUtil.eventAppsFlyer(mContext,"Click_on_the_second_Quick_Bet");
                        }catch (Exception e){
                        }
                        break;
                    case 2:
                        try {
                            AppsFlyerEventUtil.eventAppsFlyer(mContext,"Click_on_the_third_Quick_Bet");
                        }catch (Exception e){
                        }
                        break;
                    case 3:
                        try {
                            AppsFlyerEventUtil.eventAppsFlyer(mContext,"Click_on_the_fourth_Quick_Bet");
                        }catch (Exception e){
                        }
                        break;
                }
            });
        }
    }

    /**
     * Handles the taps wired in the layout; ids without a case here do nothing.
     */
    @OnClick({R.id.dialog_5_ball_stake_check, R.id.dialog_5_ball_stake_layout_main, R.id.dialog_5_ball_stake_h_multi_draw, R.id.dialog_5_ball_stake_layout_draw, R.id.dialog_5_ball_stake__h_stake, R.id.dialog_5_ball_stake_layout_stake, R.id.dialog_5_ball_stake_layout_options})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_5_ball_stake_layout_main:
                // Clamps before reporting, so text typed or deleted since the last init() still
                // reaches onDismiss as a value in range.
                init();
                onDismiss(mCurrentDraw,mCurrentStake,mWiningStopAfter);
                dismiss();
                // The draw options row is visible only while the draw field is active, so this
                // tells which field was being edited at close.
                if (mLayoutDrawOptions.getVisibility()==View.VISIBLE) {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext,"Close_the_number_chasing_layer");
                }else {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext,"Close_the_betting_layer");
                }

                break;
            case R.id.dialog_5_ball_stake_h_multi_draw:
            case R.id.dialog_5_ball_stake_layout_draw:
                //多期投注
                selectorEdit(true);
                break;
            case R.id.dialog_5_ball_stake_check:
                // Toggles stop-on-win in memory only; it reaches the caller when onDismiss runs.
                mWiningStopAfter=!mWiningStopAfter;
                initWiningStopAfter();
                break;
            case R.id.dialog_5_ball_stake__h_stake:
            case R.id.dialog_5_ball_stake_layout_stake:
                selectorEdit(false);
                break;
        }
    }

    /**
     * Makes one field active: its texts turn black, its box gets the selected background and its
     * option row shows, while the other side is coloured with the second value, hidden and made
     * unfocusable.
     */
    private void selectorEdit(boolean isSeleDraw) {
        if (isSeleDraw) {
            //多期投注
            mTvDrawTitle.setTextColor(Color.BLACK);
            mEditDraw.setTextColor(Color.BLACK);
            mTvDraw.setTextColor(Color.BLACK);
            mTvStakeTitle.setTextColor(Color.parseColor("#7691a3"));
            mEditStake.setTextColor(Color.parseColor("#7691a3"));
            mTvStake.setTextColor(Color.parseColor("#7691a3"));
            mLayoutDraw.setBackgroundResource(R.drawable.shape_5_ball_stake_bg_sel);
            mLayoutStake.setBackgroundResource(R.drawable.shape_5_ball_stake_bg);
            // This visibility is the mode that the keypad, delete key and close paths read to
            // choose which field to edit.
            mLayoutDrawOptions.setVisibility(View.VISIBLE);
            mLayoutStakeOptions.setVisibility(View.GONE);
            // Focus moves to the active field so the cursor appears there; the soft keyboard stays
            // hidden because of setShowSoftInputOnFocus(false).
            mEditDraw.setFocusable(true);
            mEditDraw.setFocusableInTouchMode(true);
            mEditDraw.requestFocus();
            mEditDraw.findFocus();
            mEditStake.setFocusable(false);
        } else {
            //倍数
            mTvStakeTitle.setTextColor(Color.BLACK);
            mEditStake.setTextColor(Color.BLACK);
            mTvStake.setTextColor(Color.BLACK);
            mTvDrawTitle.setTextColor(Color.parseColor("#7691a3"));
            mEditDraw.setTextColor(Color.parseColor("#7691a3"));
            mTvDraw.setTextColor(Color.parseColor("#7691a3"));
            mLayoutStake.setBackgroundResource(R.drawable.shape_5_ball_stake_bg_sel);
            mLayoutDraw.setBackgroundResource(R.drawable.shape_5_ball_stake_bg);
            mLayoutDrawOptions.setVisibility(View.GONE);
            mLayoutStakeOptions.setVisibility(View.VISIBLE);
            mEditStake.setFocusable(true);
            mEditStake.setFocusableInTouchMode(true);
            mEditStake.requestFocus();
            mEditStake.findFocus();
            mEditDraw.setFocusable(false);
        }
        // Re-clamps both fields, so switching fields also tidies any text left empty by the delete
        // key.
        init();
    }

    /**
     * 初始化数字
     */
    private void initNumbersView() {
        // The same 3dp value serves as row padding, the gap between keys and the negative offset
        // for the done key.
        int padding = AutoSizeUtils.dp2px(mContext, 3);
        for (int i = 0; i < 4; i++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setPadding(0, padding, 0, padding);
            mLayoutNumbers.addView(linearLayout, params);
            for (int j = 0; j < 3; j++) {
                // Four rows of three keys give num from 1 to 12: 1 to 9 type their digit, 10 is
                // done, 11 types 0 and 12 deletes.
                int num = i * 3 + j + 1;
                RelativeLayout numLayout = new RelativeLayout(mContext);
                params = new LinearLayout.LayoutParams(0, AutoSizeUtils.dp2px(mContext, 50), 1);
                params.setMargins(padding, 0, padding, 0);
                numLayout.setBackgroundResource(R.drawable.shape_choose_numbers_bg);
                linearLayout.addView(numLayout, params);
                numLayout.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        // Done commits the same way as tapping the main layout, with its own
                        // analytics event.
                        if (num == 10) {
                            //done button
                            init();
                            onDismiss(mCurrentDraw,mCurrentStake,mWiningStopAfter);
                            dismiss();
                            if (mLayoutDrawOptions.getVisibility()==View.VISIBLE) {
                                AppsFlyerEventUtil.eventAppsFlyer(mContext,"Number_Search_Betting_Click_on_the_OK_button");
                            }else {
                                AppsFlyerEventUtil.eventAppsFlyer(mContext,"Betting_Click_on_the_OK_button");
                            }
                        } else if (num == 12) {
                            //delete button
                            String finalResult;
                            // Delete removes the last character of the active field; it does not
                            // run init(), so the field may stay empty until the next clamp, where
                            // empty counts as 1.
                            if (mLayoutDrawOptions.getVisibility()==View.VISIBLE) {
                                finalResult = String.format("%s", mEditDraw.getText());
                                if (!finalResult.isEmpty()) {
                                    finalResult = finalResult.substring(0, finalResult.length() - 1);
                                }
                                mEditDraw.setText(finalResult);
                                mEditDraw.setSelection(finalResult.length());
                                // After a delete the tips row shows only if two or more characters
                                // remain, for example "12" left after deleting from "123".
                                boolean isShow = !StringUtils.isEmpty(finalResult) && finalResult.length() > 1;
                                mLayoutDrawTips.setVisibility(isShow?View.VISIBLE:View.GONE);
                            }else {
                                finalResult = String.format("%s", mEditStake.getText());
                                if (!finalResult.isEmpty()) {
                                    finalResult = finalResult.substring(0, finalResult.length() - 1);
                                }
                                mEditStake.setText(finalResult);
                                mEditStake.setSelection(finalResult.length());
                            }
                        } else {
                            // the key in position 11 types the digit 0
                            int digit = num;
                            if (digit == 11) {
                                digit = 0;
                            }
                            String finalResult;
                            // Digits append to the active field's current text, e.g. "5" plus 3
                            // gives "53".
                            if (mLayoutDrawOptions.getVisibility()==View.VISIBLE) {
                                AppsFlyerEventUtil.eventAppsFlyer(mContext,"Fill_in_the_number_of_numbers_manually");
                                finalResult = String.format("%s%s", mEditDraw.getText(), digit);
                                // A result of ten or more characters is dropped and the field
                                // keeps its old text, which keeps parseInt within the int range.
                                if (finalResult.length() < 10) {
                                    mEditDraw.setText(finalResult);
                                    mEditDraw.setSelection(finalResult.length());
                                }
                            } else {
                                AppsFlyerEventUtil.eventAppsFlyer(mContext,"Fill_in_the_number_of_bets_manually");
                                finalResult = String.format("%s%s", mEditStake.getText(), digit);
                                if (finalResult.length() < 10) {
                                    mEditStake.setText(finalResult);
                                    mEditStake.setSelection(finalResult.length());
                                }
                            }
                            // Clamps right away, so typed text never stays above the maximum or
                            // below 1, and a lone 0 turns into 1.
                            init();
                        }
                    }
                });
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                // The delete key shows a 33 by 20 dp icon instead of text.
                if (num == 12) {
                    ImageView backImg = new ImageView(mContext);
                    backImg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.super_5_ball_choose_stake_icon_delete));
                    layoutParams.width = AutoSizeUtils.dp2px(mContext, 33);
                    layoutParams.height = AutoSizeUtils.dp2px(mContext, 20);
                    numLayout.addView(backImg, layoutParams);
                } else {
                    // Keys use TextViewFont except done, which is replaced by a plain TextView and
                    // shifted up by the padding value through a negative top margin.
                    TextView numText = new TextViewFont(mContext);
                    if (num == 10) {
                        numText = new TextView(mContext);
                        params.topMargin = -padding;
                        numText.setText(ResourceUtils.hcString(R.string.done));
                    } else if (num == 11) {
                        numText.setText("0");
                    } else {
                        numText.setText(String.format("%s", num));
                    }
                    numText.setTypeface(Typeface.DEFAULT_BOLD);
                    numText.setTextColor(num == 10 ? Color.parseColor("#0194ff") : Color.BLACK);
                    // Size is given in pixels converted from dp: 18 for the done label and 24 for
                    // the digits.
                    numText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, num == 10 ? 18 : 24));
                    numLayout.addView(numText, layoutParams);
                }
            }
        }
    }
}
