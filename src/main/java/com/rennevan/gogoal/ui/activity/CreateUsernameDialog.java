/*
 * Shows a dialog-styled screen where the user picks a username, limited to 18 weighted units (code
 * points 0–255 count 1, others 2), and submits it to the server. A TextWatcher trims over-long
 * input using getWordCount and getLimitString and dims the confirm button while the field is
 * empty. A confirm click sends createUsername on an IO thread, and the result is handled on the
 * main thread. There, event() updates the cached UserInfoModel and LoginModel and broadcasts a
 * coin refresh before the screen closes. New users with pending register rewards may first see a
 * RewardSuccessDialog.
 */
package com.rennevan.gogoal.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseParentSubscriber;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreateUsernameDialog extends BaseActivity {

    @BindView(R.id.create_username_title)
    TextView createUsernameTitle;
    @BindView(R.id.create_username_edt)
    EditText createUsernameEdt;
    @BindView(R.id.create_username_confirm)
    TextView createUsernameConfirm;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.create_username_success_title)
    TextView createUsernameSuccessTitle;
    @BindView(R.id.create_username_success_tips)
    TextView createUsernameSuccessTips;
    @BindView(R.id.create_username_success_coins)
    TextView createUsernameSuccessCoins;
    @BindView(R.id.layout_success)
    LinearLayout layoutSuccess;
    @BindView(R.id.layout_failed)
    LinearLayout layoutFailed;
    @BindView(R.id.create_username_err_tips)
    TextView tvErrTips;
    //奖励成功dialog金币控件
    @BindView(R.id.cash_view)
    View mCashView;
    /**
     * Passed together with mCashView to RewardSuccessDialog in onNext; this class does nothing
     * else with either view.
     */
    @BindView(R.id.coin_view)
    View mCoinView;
    /**
     * Limit in weighted units as measured by getWordCount, not in chars; for example nine CJK
     * characters already reach 18.
     */
    private int maxLength = 18;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.dialog_create_username);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        createUsernameTitle.setText(ResourceUtils.hcString(R.string.create_username));
        createUsernameSuccessTitle.setText(ResourceUtils.hcString(R.string.create_username_welcome));
        createUsernameSuccessTips.setText(ResourceUtils.hcString(R.string.create_username_welcome_tips));
        // Alpha 150 dims the confirm button; mutate() gives this view its own drawable state so
        // the change does not spread to other views sharing the same background resource.
        createUsernameConfirm.getBackground().mutate().setAlpha(150);
        if (LoginModel.getLoginModel() != null) {
            createUsernameSuccessCoins.setText(String.format(ResourceUtils.hcString(R.string.create_username_welcome_coins), StringUtils.doubleRemoveDecimal(LoginModel.getLoginModel().getData().getCoin())));
            // Prefilling happens before the TextWatcher is attached, so onTextChanged does not run
            // for it and the button brightness is set by hand on the next line.
            createUsernameEdt.setText(LoginModel.getLoginModel().getData().getUsername());
            createUsernameConfirm.getBackground().mutate().setAlpha(255);
        } else {
            // Without a login model the welcome text shows a fixed 1000 coins.
            createUsernameSuccessCoins.setText(String.format(ResourceUtils.hcString(R.string.create_username_welcome_coins), 1000));
        }

        createUsernameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int wordCount = getWordCount(s.toString());
                if (wordCount > maxLength) {
                    // Only the inserted span from start to start+count is cut back, and its
                    // allowed weight is maxLength minus the weight of the untouched text. Example:
                    // the existing text weighs 16 and "中文字" (weight 6) is pasted, so wordCount is
                    // 22, tempCount is 6, the budget is 18 - 16 = 2, and only "中" is kept.
                    int editEnd = count + start;
                    CharSequence temp = s.subSequence(start, editEnd);
                    int tempCount = getWordCount(temp.toString());
                    String str = getLimitString(temp, maxLength - (wordCount - tempCount));
                    if (editEnd == s.length()) {
                        // setText re-enters onTextChanged with the rebuilt text; since the
                        // insertion was at the end, the cursor is moved to the new end.
                        createUsernameEdt.setText(String.valueOf(s.subSequence(0, start) + str));//直接截取固定长度字符串
                        createUsernameEdt.setSelection(createUsernameEdt.getText().length());
                    } else {
                        // For an insertion in the middle, the text after it is kept and the cursor
                        // lands right after the kept part; for example start 3 with two chars kept
                        // puts it at 5.
                        createUsernameEdt.setText(String.valueOf(s.subSequence(0, start) + str + s.subSequence(editEnd, s.length())));
                        createUsernameEdt.setSelection(start + str.length());
                    }
                }
                // Brightness follows emptiness: any weighted length above 0 lights the button
                // fully.
                if (wordCount > 0) {
                    createUsernameConfirm.getBackground().mutate().setAlpha(255);
                } else {
                    createUsernameConfirm.getBackground().mutate().setAlpha(150);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Swallows the back key, so the screen closes only through finish() in onViewClicked or the
     * request callbacks.
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick({R.id.create_username_confirm, R.id.create_username_ok})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.create_username_ok) {
            finish();
        } else {
            // The visible loading overlay marks a request in flight, so further confirm clicks are
            // ignored until a callback hides it.
            if (
                    includeProgressLoading.getVisibility() == View.VISIBLE
            ) {
                return;
            }
            String username = createUsernameEdt.getText().toString();
            // An empty username sends no request and shows nothing.
            if (StringUtils.isEmpty(username)) {
                return;
            }
            includeProgressLoading.setVisibility(View.VISIBLE);
            BaseRetrofit.getTradeRetrofit().createUsername(username).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseParentSubscriber<BaseModel>() {
                @Override
                public void onHttpException(int errCode, String errMsg) {
                    // Callbacks may arrive after the activity is destroyed, so each one returns
                    // early before touching any view.
                    if (isDestroyed()) return;
                    includeProgressLoading.setVisibility(View.GONE);
                    tvErrTips.setText(errMsg);
                }

                @Override
                public void onException(Throwable throwable) {
                    if (isDestroyed()) return;
                    tvErrTips.setText(throwable.getLocalizedMessage());
                    includeProgressLoading.setVisibility(View.GONE);
                }

                @Override
                public void onNext(BaseModel baseModel) {
                    if (isDestroyed()) return;
                    includeProgressLoading.setVisibility(View.GONE);
                    // Reward branch: taken only when the cached login data lists at least one
                    // new-register item.
                    if (
                            (LoginModel.getLoginModel() != null &&
                                    LoginModel.getLoginModel().getData() != null &&
                                    (LoginModel.getLoginModel().getData()).getNewRegisterItems() != null)
                                    &&
                                    ((LoginModel.getLoginModel().getData()).getNewRegisterItems().size() > 0)
                            ) {
                        //未处于引导流程时弹出新手领奖弹窗
                        if (!BaseApplication.getSpUtil().getBoolean("GUIDE_PROGRESS", true)) {
                            // GUIDE_PROGRESS defaults to true when it was never stored, so the
                            // reward dialog appears only once that flag has been saved as false.
                            // Closing the dialog then runs event() and finish().
                            RewardSuccessDialog successDialog = new RewardSuccessDialog(mContext,
                                    (LoginModel.getLoginModel().getData()).getNewRegisterItems(),
                                    ResourceUtils.hcString(R.string.new_user_reward_title),
                                    ResourceUtils.hcString(R.string.btn_collect),
                                    false,
                                    mCashView,
                                    mCoinView);
                            successDialog.show();
                            successDialog.setOnDismissListener(dialog -> {
                                event(username);
                                finish();
                            });
                        } else {
                            // During the guide flow no dialog is shown; CHANGE_NICKNAME is posted
                            // with true after finish().
                            event(username);
                            finish();
                            LiveEventBus.get("CHANGE_NICKNAME").post(true);
                        }
                    } else {
                        // layoutSuccess is revealed when there is no login model or the cached
                        // coin balance is positive; finish() follows right after in both cases.
                        if (LoginModel.getLoginModel() == null || (LoginModel.getLoginModel() != null && LoginModel.getLoginModel().getData().getCoin() > 0)) {
                            layoutSuccess.setVisibility(View.VISIBLE);
                        }
                        layoutFailed.setVisibility(View.GONE);
                        event(username);
                        finish();
                    }

                }
            });
        }
    }

    /**
     * Records the accepted name locally: UserInfoModel gets the username and an editNameNum of 0,
     * LoginModel's user is marked newUser 0, and UPDATE_MAIN_COINS_EVENT is posted with an empty
     * payload so listeners refresh coin displays. Each model is skipped when its cached instance
     * is null.
     */
    private void event(String username) {
        if (UserInfoModel.getUserInfo() != null) {
            UserInfoModel.getUserInfo().getData().setEditNameNum(0);
            UserInfoModel.getUserInfo().getData().setUsername(username);
        }
        if (LoginModel.getLoginModel() != null) {
            LoginModel.getLoginModel().getData().setNewUser(0);
        }
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
    }

    /**
     * 获取实际输入的字符数（一个汉字算2个字符）
     */
    public int getWordCount(String s) {

        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            // The loop steps one char at a time, so a code point above U+FFFF is seen at both
            // surrogate halves and adds 4 in total, matching the 2 * charCount that getLimitString
            // charges. Example: "ab中" weighs 1 + 1 + 2 = 4.
            int ascii = Character.codePointAt(s, i);
            if (ascii >= 0 && ascii <= 255)
                length++;
            else
                length += 2;

        }
        return length;

    }


    /**
     * 获取自定义长度的字符串
     */
    private String getLimitString(CharSequence temp, int maxLength) {
        // Returns the longest prefix of temp whose weight stays within maxLength, using the same
        // weights as getWordCount; a budget of 0 or less yields an empty string. Example with
        // budget 3 and "a中b": a brings the count to 1 and 中 to 3, then b would need 4, so the
        // result is "a中".
        int count = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < temp.length(); i++) {
            int ascii = Character.codePointAt(temp, i);
            if (ascii >= 0 && ascii <= 255) {
                if (count >= maxLength) {
                    return sb.toString();
                } else {
                    count++;
                    sb.append(temp.charAt(i));
                }
            } else {
                // A supplementary character is taken as its whole surrogate pair so it is never
                // split, and i is then advanced past the second char.
                int units = Character.charCount(ascii);
                count += 2 * units;
                if (count > maxLength) {
                    return sb.toString();
                } else {
                    sb.append(temp, i, i + units);
                    i += units - 1;
                }
            }

        }
        return sb.toString();
    }


}
