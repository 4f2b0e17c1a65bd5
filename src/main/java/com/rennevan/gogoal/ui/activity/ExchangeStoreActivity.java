/*
 * Shows the exchange store screen: the coupon count from UserInfoModel in a header, a
 * DiamondStoreListFragment in the content frame, and buttons that log an AppsFlyer event and open
 * other screens. The count is read from the same static source in onCreate, on each onResume,
 * whenever update_user_info_success_event arrives on LiveEventBus, and after getUserInfo gets a
 * non-null result. ButterKnife.bind must follow setContentView, because the bound fields and the
 * click wiring to viewClick depend on the inflated layout.
 */
package com.rennevan.gogoal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.fragment.BaseFragment;
import com.rennevan.gogoal.ui.fragment.DiamondStoreListFragment;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.ToastUtil;

public class ExchangeStoreActivity extends BaseActivity {
    @BindView(R.id.iv_shop_btn_back)
    ImageView ivShopBtnBack;
    @BindView(R.id.iv_exchange_record_list)
    ImageView ivExchangeRecordList;
    @BindView(R.id.iv_ticket)
    ImageView ivTicket;
    @BindView(R.id.tv_ticket_num)
    TextView tvTicketNum;

    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Tag passed together with savedInstanceState to BaseFragment.initFragment for the store list
     * fragment.
     */
    private static final String TAG_FRAGMENT_EXCHANGE = "FRAGMENT_TAG_EXCHANGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_exchange_store);
        ButterKnife.bind(this);

        // Shows the stored count at once; onResume, which follows onCreate, sets it again.
        tvTicketNum.setText(UserInfoModel.getCouponStr());

        // initFragment receives a factory instead of an instance, leaving to it when a new
        // DiamondStoreListFragment is made.
        BaseFragment.initFragment(R.id.fl_content, savedInstanceState, getSupportFragmentManager(), TAG_FRAGMENT_EXCHANGE, new BaseFragment.CreateFragmentImpl() {
            @Override
            public Fragment createFragment() {
                return new DiamondStoreListFragment();
            }
        });

        // Observing with this as the LifecycleOwner ties the subscription to the activity's
        // lifecycle, so the callback stops after destruction; the String payload is ignored and
        // the event only triggers a reread of the count.
        LiveEventBus.get("update_user_info_success_event", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                updateTicketNum();
            }
        });

        initView();
    }

    /**
     * Background, text and image resources are applied by id; each call takes an id array and a
     * resource array written in parallel, of equal length.
     */
    private void initView() {
        ResourceUtils.batchSetBackground(
                this,
                new int[]{R.id.fl_content},
                new int[]{R.drawable.shop_exchange_bg_center_img}
        );
        ResourceUtils.batchSetString(
                this,
                new int[]{R.id.exchange_tv_title, R.id.iv_get_ticket},
                new int[]{R.string.exchange_store_title, R.string.btn_get_ticket}
        );
        ResourceUtils.batchSetImage(
                this,
                new int[]{R.id.iv_ticket, R.id.iv_shop_btn_back, R.id.iv_exchange_record_list},
                new int[]{R.mipmap.shop_exchange_middle_icon_ticket_big, R.mipmap.store_back_icon, R.mipmap.shop_top_nav_right_icon}
        );
    }

    /**
     * Reads the count again from UserInfoModel; the null check skips the update if the text view
     * is not bound.
     */
    public void updateTicketNum() {
        if (tvTicketNum != null) {
            tvTicketNum.setText(UserInfoModel.getCouponStr());
        }
    }

    /**
     * The three ids are wired to this method by the binding class; iv_get_ticket has no field of
     * its own. The codes 8 and 104 are handed to ActivityJumpUtils.jump, which picks the
     * destination.
     */
    @OnClick({R.id.iv_get_ticket, R.id.iv_shop_btn_back, R.id.iv_exchange_record_list})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_get_ticket:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "exchange_store_get_ticket");
                ActivityJumpUtils.jump(mContext, 8, null);
                break;
            case R.id.iv_exchange_record_list:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "exchange_store_record");
                ActivityJumpUtils.jump(mContext, 104, null);
                break;
            case R.id.iv_shop_btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the count each time the activity returns to the foreground, so a value changed
        // while another screen was on top is shown on return.
        tvTicketNum.setText(UserInfoModel.getCouponStr());
    }

    // 请求用户信息
    protected void getUserInfo() {
        // On failure the error text is shown as a toast and the count is left as it was; a null
        // result is ignored.
        UserInfoModel.requestUserInfo(new BaseHttpCallBack() {
            @Override
            public void onException(int errCode, String errMsg) {
                ToastUtil.showToastByIOS(mContext, errMsg);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                if (baseBean == null) return;

                // The model is stored before getCouponStr is called, since that static getter
                // takes no argument and can only reflect the new data once it has been stored.
                UserInfoModel.setUserInfoBean((UserInfoModel) baseBean);
                tvTicketNum.setText(UserInfoModel.getCouponStr());
            }
        });
    }
}
