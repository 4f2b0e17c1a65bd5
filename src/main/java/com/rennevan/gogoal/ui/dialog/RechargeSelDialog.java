/*
 * Lets the user pick a payment method for one recharge item and then requests the order from the
 * server. The constructor takes the payment list and the item, onCreate shows the list through
 * RechargeSwitchRvAdapter, and the button calls RechargeGoModel.rechargeGo with the adapter's
 * selected pay type. The reply either opens WebViewActivity with the returned data, leaving the
 * dialog open under its loading layer, or dismisses the dialog and hands the result to the
 * subclass's onRechargeGoSucce. callback later hides the loading layer or closes the dialog,
 * depending on the payment status it receives.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.RechargeGoModel;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.ui.activity.WebViewActivity;
import com.rennevan.gogoal.ui.adapter.RechargeSwitchRvAdapter;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Description :选择充值方式的 Dialog
 */
public abstract class RechargeSelDialog extends BaseDialog {

    @BindView(R.id.dialog_recharge_sel_h_title)
    TextView dialogRechargeSelHTitle;
    @BindView(R.id.dialog_recharge_sel_rv)
    RecyclerView mRv;
    @BindView(R.id.dialog_recharge_sel_btn)
    TextView dialogRechargeSelBtn;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    private List<LoginModel.DataBean.PaymentListBean> mList;
    /**
     * The recharge item being bought; its id and promotion id are sent with the order request.
     */
    private RechargeInfoModel.DataBean mRechargeItemModel;
    private RechargeSwitchRvAdapter adapter;
    /**
     * Last successful order response, exposed through getRechargeGoModel; it stays null until a
     * request completes.
     */
    private RechargeGoModel mRechargeGoModel;

    public RechargeSelDialog(Context context, List<LoginModel.DataBean.PaymentListBean> mList,
                             RechargeInfoModel.DataBean mRechargeItemModel) {
        super(context);
        this.mList = mList;
        this.mRechargeItemModel = mRechargeItemModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_recharge);
        ButterKnife.bind(this);

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RechargeSwitchRvAdapter(mContext, mList, mRechargeItemModel);
        mRv.setAdapter(adapter);

        initView();
    }

    private void initView() {
        // Sets the title and button text by pairing the id array and the string array index by
        // index.
        ResourceUtils.batchSetString(this,
                new int[]{R.id.dialog_recharge_sel_h_title, R.id.dialog_recharge_sel_btn},
                new int[]{R.string.recharge_sel_dialog_title, R.string.recharge_sel_dialog_btn});
    }

    @OnClick({R.id.dialog_iv_close, R.id.dialog_recharge_sel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_iv_close:
                dismiss();
                break;
            case R.id.dialog_recharge_sel_btn:
                // Visibility of the loading layer doubles as the in-flight guard, so a tap while a
                // request is pending is ignored.
                if (mLayoutLoading.getVisibility() == View.VISIBLE) {
                    return;
                }
                mLayoutLoading.setVisibility(View.VISIBLE);

                // payType is captured before the request, so the callback branches on the method
                // chosen at tap time even if the selection changes meanwhile.
                final int payType = adapter.getSelectorData().getPayType();

                int id = mRechargeItemModel.getId();
                RechargeGoModel.rechargeGo(id, payType, mRechargeItemModel.getPromotionId(), new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String message) {
                        // On failure the loading layer is hidden, which also lets the button be
                        // used again, and the server message is shown.
                        mLayoutLoading.setVisibility(View.GONE);
                        ToastUtil.showToastByIOS(mContext, message);
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        mRechargeGoModel = (RechargeGoModel) baseBean;
                        // Pay types 5 and 9, or any reply with a non-empty third-party pay URL, go
                        // to WebViewActivity; e.g. payType 3 with an empty URL takes the else
                        // branch. In the web branch the dialog stays open with loading visible
                        // until callback is called.
                        if (payType == 5 ||
                                payType == 9 ||
                                !StringUtils.isEmpty(mRechargeGoModel.getData().getThirdPayUrl())) {
                            //获取 地址，打开 webView
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            // The data object is cast to Serializable to travel as an intent
                            // extra, so its class must implement Serializable or the cast throws.
                            intent.putExtra(WebViewActivity.ACTION_DATA_BEAN, (Serializable) mRechargeGoModel.getData());
                            mContext.startActivity(intent);
                        } else {
                            dismiss();
                            // payment is started by the subclass
                            onRechargeGoSucce(mRechargeGoModel, payType);
                        }
                    }
                });
                break;
        }
    }

    public RechargeGoModel getRechargeGoModel() {
        return mRechargeGoModel;
    }

    /**
     * An empty payStatus hides the loading layer so the user can try again, and any other status
     * closes the dialog; the null check covers a call made before onCreate has bound the views.
     */
    public void callback(String payStatus) {
        if (StringUtils.isEmpty(payStatus)) {
            if (mLayoutLoading != null) {
                mLayoutLoading.setVisibility(View.GONE);
            }
        } else {
            dismiss();
        }
    }

    public abstract void onRechargeGoSucce(RechargeGoModel rechargeGoModel, int payType);
}
