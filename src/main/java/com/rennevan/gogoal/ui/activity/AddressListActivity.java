/*
 * Hosts AddressListFragment and, when opened to pick a delivery address for a prize, writes the
 * chosen address back to that prize. An intent whose ADDRESS_ACTION extra equals CHANGE_ADDRESS
 * sets isFromPrizes and takes the prize from the MyPrizes extra. A later change_address_event then
 * copies the address into the prize, marks it status 3, posts it on MY_PRIZES_ADDRESS_INPUT and
 * closes the screen. Without that action, address events are ignored here.
 */
package com.rennevan.gogoal.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.model.AddressListModel;
import com.rennevan.gogoal.ui.fragment.AddressListFragment;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.treasure.model.MyPrizesModel;

public class AddressListActivity extends BaseActivity {


    public static final String ADDRESS_ACTION = "ADDRESS_ACTION";
    public static final String CHANGE_ADDRESS = "CHANGE_ADDRESS";
    @BindView(R.id.exchange_record_btn_back)
    ImageView exchangeRecordBtnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Records whether the screen was opened from the prize flow; read by isFromPrizes() and by the
     * address observer.
     */
    private boolean isFromPrizes = false;
    private MyPrizesModel.DataBean mMyPrizesBean;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.user_info_my_address);

        if (getIntent() != null) {
            // type comes from the bundle stored under the data extra and stays 0 when there is
            // none.
            if (getIntent().getBundleExtra("data") != null)
                mType = getIntent().getBundleExtra("data").getInt("type");

            if (!StringUtils.isEmpty(getIntent().getStringExtra(ADDRESS_ACTION))) {
                String addressAction = getIntent().getStringExtra(ADDRESS_ACTION);
                if (!StringUtils.isEmpty(addressAction) && addressAction.equals(CHANGE_ADDRESS)) {
                    isFromPrizes = true;
                    mMyPrizesBean = (MyPrizesModel.DataBean) getIntent().getSerializableExtra("MyPrizes");
                } else {
                    isFromPrizes = false;
                }
            }

        }

        // The fragment is added once under the tag address and committed immediately.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        showFragment(ft, R.id.fl_content, AddressListFragment.getInstance(), "address");
        ft.commit();


        // Observed with this activity as lifecycle owner, so events are delivered only while it is
        // active and the observer ends with it.
        LiveEventBus.get("change_address_event", AddressListModel.DataBean.class)
                .observe(this, new Observer<AddressListModel.DataBean>() {
                    @Override
                    public void onChanged(AddressListModel.DataBean bean) {
                        if (isFromPrizes) {
                            mMyPrizesBean.setAddressId(bean.getId());
                            // Fields are joined with single spaces: country A, city B and area C
                            // give "A B C".
                            mMyPrizesBean.setAddress(bean.getCountry() + " " + bean.getCity() + " " + bean.getArea());
                            mMyPrizesBean.setName(bean.getName());
                            mMyPrizesBean.setMobile(bean.getMobile());
                            mMyPrizesBean.setStatus(3);
                            LiveEventBus.get("MY_PRIZES_ADDRESS_INPUT").post(mMyPrizesBean);
                            finish();
                        }
                    }
                });

        AdAlertViewModel.showAd(this, 16);
    }

    public boolean isFromPrizes() {
        return isFromPrizes;
    }

    @OnClick(R.id.exchange_record_btn_back)
    public void goBack() {
        // finish runs as the ad manager's callback under the my_address_back trigger, not
        // directly.
        mBtnTriggerAdManager.triggerAd("my_address_back", () -> finish());
    }
}
