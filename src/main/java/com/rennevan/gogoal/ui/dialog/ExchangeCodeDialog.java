/*
 * Lets the user type a redeem code and submits it through ExchangeCodeModel.exchange, then reports
 * the server's verdict either by toast or by a reward dialog. The layout comes from getLayoutId,
 * and the views are used right after super.onCreate, so they must be bound by then.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.ExchangeCodeModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.ToastUtil;

public class ExchangeCodeDialog extends TransparentDialog {


  @BindView(R.id.et_exchange_code)
  EditText etExchangeCode;
  @BindView(R.id.btn_exchange)
  View btnExchange;
  @BindView(R.id.iv_close)
  ImageView ivClose;

  public ExchangeCodeDialog(Context context) {
    super(context);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_exchange_code;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    etExchangeCode.setHint(ResourceUtils.hcString(R.string.exchange_code));
    // The close icon only dismisses; no request is made.
    ivClose.setOnClickListener(view -> dismiss());
    btnExchange.setOnClickListener(view -> {
      // Only this emptiness check trims: "  " is rejected, but " AB12 " is sent with its spaces.
      if (etExchangeCode.getText().toString().trim().equals("")) {
        ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.exchange_code_please_input));
      } else {
        ExchangeCodeModel.exchange(etExchangeCode.getText().toString(), new BaseHttpCallBack() {
          @Override
          public void onComplete(BaseModel baseBean) {
            // A null body or null data is ignored with no message, and the dialog stays open.
            if (null != baseBean && baseBean.getData() != null) {
              ExchangeCodeModel.DataBean dataBean = (ExchangeCodeModel.DataBean) baseBean.getData();
              // Status 1 and 2 only show a toast and keep the dialog open; any other status shows
              // rewards only if member info has at least one item, and then dismisses.
              if (dataBean.getStatus() == 1) {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.exchange_code_input_correct));
              } else if (dataBean.getStatus() == 2) {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.exchange_code_invalid));
              } else if (dataBean != null && dataBean.getMemberInfo() != null && dataBean.getMemberInfo().getItems() != null && dataBean.getMemberInfo().getItems().size() > 0) {
                // When the current activity is a BaseActivity, its cash and coin views go to the
                // reward dialog; otherwise the shorter constructor is used.
                if (BaseApplication.getmCurrentActivity() instanceof BaseActivity) {
                  new RewardSuccessDialog(mContext, dataBean.getMemberInfo().getItems(), "", ResourceUtils.hcString(R.string.btn_confirm), ((BaseActivity) BaseApplication.getmCurrentActivity()).getDescViewCash(),
                    ((BaseActivity) BaseApplication.getmCurrentActivity()).getDescViewCoin()).show();
                } else {
                  new RewardSuccessDialog(mContext, dataBean.getMemberInfo().getItems(), "", ResourceUtils.hcString(R.string.btn_confirm)).show();
                }
                dismiss();
              }
            }
          }

          @Override
          public void onException(int code, String msg) {
            // A failed request shows the server message, and the typed code stays in the field.
            ToastUtil.showToastByIOS(mContext, msg);
          }
        });
      }
    });
  }
}
