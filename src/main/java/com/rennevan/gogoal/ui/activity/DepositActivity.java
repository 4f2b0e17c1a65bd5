/*
 * Lets the user top up the account by card. It loads amount options into a two-column grid,
 * collects card fields, and sends a two-step recharge through RechargePresenter, which reports
 * back through the RechargeView methods. A deposit click validates the card fields, stores the
 * chosen option and the card strings in fields, and calls rechargeGo. onRechargeGoSuccess reads
 * those fields to build a JSON payload for rechargeCallback, and onRechargeCallbackSuccess updates
 * the cached member info, the balance text and the main screen coins. The presenter's loading
 * overlay is shown across both requests and hidden on either failure or on final success.
 */
package com.rennevan.gogoal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.RechargeView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.RechargeCallbackModel;
import com.rennevan.gogoal.model.RechargeGoModel;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.presenter.RechargePresenter;
import com.rennevan.gogoal.ui.adapter.DepositRvAdapter;
import com.rennevan.gogoal.ui.views.BankCardNumEditText;
import com.rennevan.gogoal.ui.views.StrokeTextView;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function:充值页面
 */
public class DepositActivity extends BaseActivity implements RechargeView {

    @BindView(R.id.deposit_rv)
    RecyclerView mRv;
    @BindView(R.id.deposit_btn_deposit)
    StrokeTextView mBtnDeposit;
    @BindView(R.id.deposit_tv_balance)
    TextView mTvBalance;
    @BindView(R.id.deposit_edt_card_num)
    BankCardNumEditText mEdtCardNum;
    @BindView(R.id.deposit_edt_card_name)
    EditText mEdtCardName;
    @BindView(R.id.deposit_edt_card_mon)
    EditText mEdtCardMon;
    @BindView(R.id.deposit_edt_card_year)
    EditText mEdtCardYear;
    @BindView(R.id.deposit_edt_card_cvc)
    EditText mEdtCardCvc;
    @BindView(R.id.include_state_layout)
    RelativeLayout mLayoutRequestState;
    @BindView(R.id.deposit_layout_success)
    ScrollView mLayoutSuccess;

    private RechargePresenter mPresenter;
    private DepositRvAdapter mAdapter;
    /**
     * Card strings are captured at click time and read later in onRechargeGoSuccess, so edits made
     * while a request runs do not change the payload.
     */
    private String mCardNumber;
    private String mCardName;
    private String mCardMon;
    private String mCardYear;
    private String mCardCVC;
    /**
     * Amount option captured at click time and reused in the callback payload.
     */
    private RechargeInfoModel.DataBean mSelectorModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_deposit);
        ButterKnife.bind(this);
        initView();
        // The presenter is handed the request-state and success layouts along with this view.
        mPresenter = new RechargePresenter(this, mLayoutRequestState, mLayoutSuccess);
        mPresenter.getRechargeInfo(false);
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
    }

    private void initView() {
        // The two arrays are matched by index, so both need the same length and order; both the
        // title and the deposit button get the deposit string.
        ResourceUtils.batchSetString(this,
                new int[]{
                        R.id.deposit_h_title,
                        R.id.deposit_h_your_balance,
                        R.id.deposit_h_choose_amount,
                        R.id.deposit_h_card_num,
                        R.id.deposit_h_card_name,
                        R.id.deposit_h_card_date,
                        R.id.deposit_h_card_cvc,
                        R.id.deposit_btn_deposit,
                },
                new int[]{
                        R.string.deposit,
                        R.string.your_balance,
                        R.string.deposit_choose_amount,
                        R.string.deposit_card_num,
                        R.string.deposit_card_name,
                        R.string.deposit_card_date,
                        R.string.deposit_card_cvc,
                        R.string.deposit,
                });
        // The balance is shown as "$" followed by UserInfoModel.getCoinStrPoint(), for example
        // "$12.50" if that returns "12.50".
        mTvBalance.setText(String.format("$%s", UserInfoModel.getCoinStrPoint()));
    }

    @OnClick({R.id.deposit_btn_deposit, R.id.transaction_btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.deposit_btn_deposit:
                // Fields are checked in the order number, name, date, CVC, and only the first
                // empty one is reported; an empty placeHolder afterwards means every check passed.
                String placeHolder = "";
                mCardNumber = mEdtCardNum.getTextWithoutSpace();
                mCardName = mEdtCardName.getText().toString();
                mCardMon = mEdtCardMon.getText().toString();
                mCardYear = mEdtCardYear.getText().toString();
                mCardCVC = mEdtCardCvc.getText().toString();
                if (StringUtils.isEmpty(mCardNumber)) {
                    placeHolder = String.format(ResourceUtils.hcString(R.string.please_enter), ResourceUtils.hcString(R.string.deposit_card_num));
                } else if (StringUtils.isEmpty(mCardName)) {
                    placeHolder = String.format(ResourceUtils.hcString(R.string.please_enter), ResourceUtils.hcString(R.string.deposit_card_name));
                } else if (StringUtils.isEmpty(mCardMon) || StringUtils.isEmpty(mCardYear)) {
                    placeHolder = String.format(ResourceUtils.hcString(R.string.please_enter), ResourceUtils.hcString(R.string.deposit_card_date));
                } else if (StringUtils.isEmpty(mCardCVC)) {
                    placeHolder = String.format(ResourceUtils.hcString(R.string.please_enter), ResourceUtils.hcString(R.string.deposit_card_cvc));
                }
                if (!StringUtils.isEmpty(placeHolder)) {
                    ToastUtil.showToastByIOS(mContext, placeHolder);
                    return;
                }
                // A request already in progress blocks a second submission.
                if (mPresenter.isLoading()) return;
                // Without an adapter or a selected option the click does nothing and shows no
                // message.
                if (mAdapter != null) {
                    RechargeInfoModel.DataBean selectorModel = mAdapter.getSelectorModel();
                    if (selectorModel != null) {
                        mSelectorModel = selectorModel;
                        mPresenter.showLoading();
                        mPresenter.rechargeGo(selectorModel.getId(), 3, 0);
                    }
                }
                break;
            case R.id.transaction_btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onRechargeGoFailure(int errCode, String errMsg) {
        mPresenter.hideLoading();
        ToastUtil.showToastByIOS(mContext, errMsg);
    }

    @Override
    public void onRechargeGoSuccess(RechargeGoModel model) {
        // The overlay stays up for the second request as well; it was already shown on click.
        mPresenter.showLoading();
        JSONObject object = new JSONObject();
        try {
            // The amount comes from the selection that was sent to rechargeGo.
            object.put("amount", mSelectorModel.getMoneyPay());
            object.put("number", mCardNumber.replaceAll(" ", ""));
            object.put("cardholder", mCardName);
            object.put("expMonth", mCardMon);
            object.put("expYear", mCardYear);
            object.put("cvv", mCardCVC);
            object.put("lat", "19");
            object.put("lng", "99");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // payment and rechargeNo come from the rechargeGo response and tie this callback to that
        // recharge.
        mPresenter.rechargeCallback(model.getData().getPayment(), model.getData().getRechargeNo(),
                1, 3, object.toString());
    }

    @Override
    public void onRechargeCallbackFailure(int errCode, String errMsg) {
        mPresenter.hideLoading();
        ToastUtil.showToastByIOS(mContext, errMsg);
    }

    @Override
    public void onRechargeCallbackSuccess(RechargeCallbackModel model) {
        // Member info is updated first because the balance text below reads the coin value from
        // UserInfoModel.
        MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());
        mTvBalance.setText(String.format("$%s", UserInfoModel.getCoinStrPoint()));
        mPresenter.hideLoading();
        MatchBetResultDialog.showSuccess(mContext, ResourceUtils.hcString(R.string.result_success_title), "");

        // This is the same event the username screen posts, telling listeners to refresh their
        // coin displays.
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
    }

    @Override
    public void updateData(BaseModel model) {
        // Each call builds a fresh adapter, so any earlier selection is dropped; the model data is
        // cast without a check to a list of amount options.
        mAdapter = new DepositRvAdapter(mContext, (List<RechargeInfoModel.DataBean>) model.getData());
        mRv.setAdapter(mAdapter);
    }

}
