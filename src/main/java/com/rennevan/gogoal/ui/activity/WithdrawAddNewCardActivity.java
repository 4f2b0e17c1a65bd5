/*
 * Screen where the user enters a bank card for withdrawals. On save it reads the bank name, card
 * number and holder name and validates them in that order. It then submits them through
 * SetWithdrawModel.setWithdrawAccount. On success it posts a new WithdrawAccountModel.DataBean on
 * the "ADD_WITHDRAW_NEW_CARD" LiveEventBus channel and closes. The loading overlay's visibility
 * serves as the in-flight flag for the request.
 */
package com.rennevan.gogoal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.SetWithdrawModel;
import com.rennevan.gogoal.model.WithdrawAccountModel;
import com.rennevan.gogoal.ui.views.BankCardNumEditText;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

public class WithdrawAddNewCardActivity extends BaseActivity {

  @BindView(R.id.add_card_card_num)
  BankCardNumEditText addCardCardNum;

  @BindView(R.id.add_card_name)
  EditText addCardName;

  @BindView(R.id.add_card_bank_name)
  EditText mBankNameEdt;

  @BindView(R.id.include_progress_loading)
  RelativeLayout includeProgressLoading;

  /**
   * Inputs are snapshotted into these fields at save time, so the success callback builds the
   * posted bean from the values that were actually submitted.
   */
  private String mCardNumber;
  private String mCardName;
  private String mCardBankName;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fullScreen(this,false);
    setContentView(R.layout.activity_add_new_card);
    // Binding must follow setContentView so the annotated views exist in the hierarchy.
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    ResourceUtils.batchSetString(this,new int[]{
            R.id.deposit_h_title,
            R.id.add_card_h_tips,
    },new int[]{
            R.string.withdraw_mex_add_new,
            R.string.add_new_card_tips
    });
  }

  @OnClick({R.id.iv_save_address, R.id.transaction_btn_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.transaction_btn_back:
        finish();
        break;
      case R.id.iv_save_address:
        mCardNumber = addCardCardNum.getTextWithoutSpace();
        mCardName = addCardName.getText().toString();
        mCardBankName = mBankNameEdt.getText().toString();
        String msg = "";
        // Only the first failing check sets msg, so one prompt appears at a time. A 9-character
        // card number such as "123456789" fails the length-10 check, even when the other fields
        // are filled.
        if (StringUtils.isEmpty(mCardBankName)) {
          msg = String.format(ResourceUtils.hcString(R.string.please_enter), ResourceUtils.hcString(R.string.add_new_card_bank_name));
        } else if (StringUtils.isEmpty(mCardNumber) || mCardNumber.length() < 10) {
          msg = String.format(ResourceUtils.hcString(R.string.please_enter), ResourceUtils.hcString(R.string.deposit_card_num));
        }else if(StringUtils.isEmpty(mCardName)){
          msg = String.format(ResourceUtils.hcString(R.string.please_enter), ResourceUtils.hcString(R.string.deposit_card_name));
        }

        // An empty msg means every check passed.
        if(!StringUtils.isEmpty(msg)){
          ToastUtil.showToastByIOS(mContext,msg);
          return;
        }

        // A visible overlay means a request is still running, so further save taps are ignored and
        // duplicate submissions are blocked.
        if(includeProgressLoading.getVisibility() == View.VISIBLE){
          return;
        }
        includeProgressLoading.setVisibility(View.VISIBLE);

        SetWithdrawModel.setWithdrawAccount(mCardNumber, mCardName, mCardBankName, SetWithdrawModel.WITHDRAW_TYPE_BANKCARD, new BaseHttpCallBack() {
          @Override
          public void onComplete(BaseModel baseBean) {
            // The overlay is hidden on both outcomes so the in-flight guard resets.
            includeProgressLoading.setVisibility(View.GONE);
            //构建新请求的model
            WithdrawAccountModel.DataBean bean = new WithdrawAccountModel.DataBean();
            bean.setAccount(mCardNumber);
            bean.setRealName(mCardName);
            bean.setBankName(mCardBankName);

            // Listeners on this channel receive the card details without another request; the
            // screen then closes.
            LiveEventBus.get("ADD_WITHDRAW_NEW_CARD").post(bean);
            finish();
          }

          @Override
          public void onException(int errCode, String msg) {
            includeProgressLoading.setVisibility(View.GONE);
            // On failure the error text is shown and the form stays filled, so the user can retry.
            ToastUtil.showToastByIOS(mContext,msg);
          }
        });
        break;
    }
  }
}
