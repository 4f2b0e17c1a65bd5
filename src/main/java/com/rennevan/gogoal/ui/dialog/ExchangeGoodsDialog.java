/*
 * Confirms spending a balance on one item: it shows the item, picks which extra input section to
 * show from the tag and getRequireInfo, checks the user's balance, then sends an exchange request
 * through ExchangePresenter. When an address is needed, the default address from the server and
 * any address posted on the "change_address_event" bus both fill the same address fields and call
 * showMsg. The bus observer is registered with observeForever in getDefaultAddress and removed in
 * dismiss. On a response with code 200 it updates the stored member info, posts
 * "update_user_info_success_event", shows AvatarFrameDialog and closes itself.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.text.style.UpdateAppearance;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.AddressListModel;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.DefaultAddressModel;
import com.rennevan.gogoal.model.ExchangeModel;
import com.rennevan.gogoal.model.ExchangePropModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.presenter.ExchangePresenter;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Built with the item data and a tag string; onCreate, checkBalance and exchange compare that tag
 * to choose the layout, the currency and the analytics event.
 */
public class ExchangeGoodsDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_name_and_phone)
    TextView tvNameAndPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_practical_goods)
    RelativeLayout rlPracticalGoods;
    @BindView(R.id.iv_pay_icon)
    ImageView ivPayIcon;
    @BindView(R.id.et_paypal)
    EditText etPaypal;
    @BindView(R.id.rl_virtual_goods)
    RelativeLayout rlVirtualGoods;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.layout_avatar_frame)
    RelativeLayout layoutAvatarFrame;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_avatar_frame)
    ImageView ivAvatarFrame;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;

    /**
     * Holds the most recent insufficient-balance prompt built by checkBalance.
     */
    private SimpleDialog mDialog;
    private String mTips;
    private boolean mIsFirstConfirm = true;
    private String mModification;
    /**
     * The area, city, country, name, mobile and id fields below are shared by the default-address
     * callback and the bus observer, and the later of the two wins.
     */
    private String mArea;
    private String mCity;
    private String mCountry;
    private String mName;
    private String mMobile;
    /**
     * Stays 0 until an address arrives, and exchange treats any value below 1 as having no
     * address.
     */
    private int mAddressId;
    private ExchangePropModel.DataBean mDataBean;
    private DefaultAddressModel.DataBean mDefaultAddressBean;
    private ExchangePresenter mPresenter;
    private Observer<AddressListModel.DataBean> observer;
    /**
     * Must not be null, since equals is called on it; any value other than "FRAGMENT_TAG_EXCHANGE"
     * gets the avatar-frame preview in onCreate.
     */
    private String mTag;

    public ExchangeGoodsDialog(Context context, ExchangePropModel.DataBean dataBean, String tag) {
        super(context);
        mDataBean = dataBean;
        mTag = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView so the bound views already exist in the window.
        setContentView(R.layout.activity_exchange_goods);
        ButterKnife.bind(this);
        mModification = ResourceUtils.hcString(R.string.modification);
        mPresenter = new ExchangePresenter();

        GlideUtil.setImage(mContext, ivGoods, mDataBean.getItemPic());
        tvDesc.setText(mDataBean.getTitle());

        // In exchange mode, require-info 1 shows the PayPal account field, 2 shows the address
        // section and loads the default address, and 3 hides both; any other value leaves the
        // layout's own visibility.
        if (mTag.equals("FRAGMENT_TAG_EXCHANGE")) {
            if (mDataBean.getRequireInfo() == 1) {
                rlPracticalGoods.setVisibility(View.GONE);
                rlVirtualGoods.setVisibility(View.VISIBLE);
            } else if (mDataBean.getRequireInfo() == 2) {
                rlPracticalGoods.setVisibility(View.VISIBLE);
                rlVirtualGoods.setVisibility(View.GONE);
                getDefaultAddress();
            } else if (mDataBean.getRequireInfo() == 3) {
                rlPracticalGoods.setVisibility(View.GONE);
                rlVirtualGoods.setVisibility(View.GONE);
            }
        } else {
            rlPracticalGoods.setVisibility(View.GONE);
            rlVirtualGoods.setVisibility(View.GONE);
            // The item count fills the title format in both branches; only the string chosen
            // depends on whether the count equals PrizeType.FOREVER.
            if (mDataBean.getItemNum() == PrizeType.FOREVER) {
                tvDesc.setText(String.format(ResourceUtils.hcString(R.string.buy_forever_avatar_frame_confirm_title), mDataBean.getItemNum()));
            } else {
                tvDesc.setText(String.format(ResourceUtils.hcString(R.string.buy_avatar_frame_confirm_title), mDataBean.getItemNum()));
            }
            ivGoods.setVisibility(View.GONE);
            layoutAvatarFrame.setVisibility(View.VISIBLE);
            // The avatar stays null when no user info is stored.
            String avatar = UserInfoModel.getUserInfo() != null ? UserInfoModel.getUserInfo().getData().getAvatar() : null;

            Glide.with(mContext).load(avatar).apply(GlideUtil.getIconOptions()).into(ivAvatar);
            Glide.with(mContext).load(mDataBean.getItemPic()).apply(GlideUtil.getIconFrameOptions()).into(ivAvatarFrame);
        }

        etPaypal.setHint(ResourceUtils.hcString(R.string.pay_pal_account));
        tvAddAddress.setText(ResourceUtils.hcString(R.string.please_add_an_address));

        // Always returns false so the ScrollView still scrolls. A touch counts as a tap when the
        // up point is within 5 px of the down point on both axes. For example, down at (100,200)
        // and up at (103,198) gives 3 and 2, which opens the address list; up at (100,210) gives
        // 10 and is treated as a scroll.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int Y = (int) event.getY();
                int X = (int) event.getX();
                //得到当前事件
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        //当手指按下的时候
                        lastY = Y;
                        lastX = X;
                        return false;
                    case MotionEvent.ACTION_UP:
                        //手指抬起且几乎未移动时视为点击，打开地址列表
                        if ((Math.abs(Y - lastY) < 5) && (Math.abs(X - lastX) < 5)
                                && mTag.equals("FRAGMENT_TAG_EXCHANGE") && mDataBean.getRequireInfo() == 2) {
                            Bundle b = new Bundle();
                            b.putInt("type", 1);
                            // Passes type 1 in the bundle, the same as the click on
                            // rl_practical_goods.
                            ActivityJumpUtils.jump(mContext, 75, b);
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Called from onCreate only for require-info 2, so the observer exists only in that mode.
     */
    private void getDefaultAddress() {
        mPresenter.getDefaultAddress(new BaseHttpCallBack() {
            @Override
            public void onException(int errorCode, String message) {
                // On failure it shows the add-address prompt in place of the name and address
                // lines.
                tvAddAddress.setVisibility(View.VISIBLE);
                tvNameAndPhone.setVisibility(View.GONE);
                tvAddress.setVisibility(View.GONE);
                ToastUtil.showToastByIOS(mContext, message);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                // A null response or null data changes nothing, which leaves the prompt as the
                // layout set it.
                if (baseBean != null && baseBean.getData() != null) {
                    mDefaultAddressBean = (DefaultAddressModel.DataBean) baseBean.getData();
                    mArea = mDefaultAddressBean.getArea();
                    mCity = mDefaultAddressBean.getCity();
                    mCountry = mDefaultAddressBean.getCountry();
                    mName = mDefaultAddressBean.getName();
                    mMobile = mDefaultAddressBean.getMobile();
                    mAddressId = mDefaultAddressBean.getId();
                    showMsg();
                }
            }
        });

        // Receives an address picked on the address screen and refreshes the same fields and views
        // as the default-address path.
        observer = dataBean -> {
            if (dataBean != null) {
                tvAddAddress.setVisibility(View.GONE);
                tvNameAndPhone.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.VISIBLE);
                mArea = dataBean.getArea();
                mCity = dataBean.getCity();
                mCountry = dataBean.getCountry();
                mName = dataBean.getName();
                mMobile = dataBean.getMobile();
                mAddressId = dataBean.getId();
                showMsg();
            }
        };
        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // dismiss removes it.
        LiveEventBus.get("change_address_event", AddressListModel.DataBean.class).observeForever(observer);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss, so it also runs when exchange closes the dialog after a
        // success.
        LiveEventBus.get("change_address_event", AddressListModel.DataBean.class).removeObserver(observer);
    }

    /**
     * Shows the address as "area,city,country" followed by a space and the modification label, and
     * shows the name and mobile separated by three spaces.
     */
    private void showMsg() {
        tvAddAddress.setVisibility(View.GONE);
        tvNameAndPhone.setVisibility(View.VISIBLE);
        tvAddress.setVisibility(View.VISIBLE);
        setAddress(mArea + "," + mCity + "," + mCountry);
        tvNameAndPhone.setText(mName + "   " + mMobile);
    }

    @OnClick({R.id.iv_close, R.id.iv_confirm, R.id.rl_practical_goods})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_confirm:
                // Stops when the balance is short or there is no user info; exchange can still
                // stop later on missing input.
                if (!checkBalance()) return;
                exchange();
                break;
            case R.id.rl_practical_goods:
                Bundle b = new Bundle();
                b.putInt("type", 1);
                ActivityJumpUtils.jump(mContext, 75, b);
                break;
        }
    }

    private int lastX;
    private int lastY;

    /**
     * Compares the item cost from getFromItemNum with coupons, diamonds or coins, depending on the
     * tag. A cost equal to the balance passes because the test is strict. For example, a cost of
     * 50 against 30 coupons shows the prompt and returns false. With no user info it returns false
     * without any prompt. A tag that matches none of the three branches always passes.
     */
    private boolean checkBalance() {
        UserInfoModel userInfo = UserInfoModel.getUserInfo();
        if (userInfo == null) return false;
        if (mTag.equals("FRAGMENT_TAG_EXCHANGE")) {
            if (mDataBean.getFromItemNum() > userInfo.getData().getCoupon()) {
                mTips = ResourceUtils.hcString(R.string.ticket_is_not_enough);
                mDialog = new SimpleDialog(mContext, mTips, ResourceUtils.hcString(R.string.btn_get_ticket)) {
                    @Override
                    protected void onConfirm() {
                        ActivityJumpUtils.jump(mContext, 8, null);
                    }
                };
                mDialog.dialogShow();
                return false;
            }
        } else if (mTag.equals("FRAGMENT_TAG_SHOP")) {
            if (mDataBean.getFromItemNum() > userInfo.getData().getDiamond()) {
                mTips = ResourceUtils.hcString(R.string.diamond_is_not_enough);
                mDialog = new SimpleDialog(mContext, mTips, ResourceUtils.hcString(R.string.btn_get_diamond)) {
                    @Override
                    protected void onConfirm() {
                        ActivityJumpUtils.jump(mContext, 7, null);
                    }
                };
                mDialog.dialogShow();
                return false;
            }
        } else if (mTag.equals("FRAGMENT_TAG_FARME")) {
            if (mDataBean.getFromItemNum() > userInfo.getData().getCoin()) {
                mTips = ResourceUtils.hcString(R.string.avatar_frame_title_coin);
                mDialog = new SimpleDialog(mContext, mTips, ResourceUtils.hcString(R.string.btn_get_coins)) {
                    @Override
                    protected void onConfirm() {
                        ActivityJumpUtils.jump(mContext, 7, null);
                    }
                };
                mDialog.dialogShow();
                return false;
            }
        }
        return true;
    }

    /**
     * Require-info 1 needs a trimmed, non-empty account, and 2 needs an address id of at least 1;
     * the item id is always sent. For example, require-info 2 with address 7 and item 12 sends
     * {addressId: "7", id: "12"}.
     */
    private void exchange() {
        Map<String, String> data = new HashMap<>();
        if (mDataBean.getRequireInfo() == 1) {
            String account = etPaypal.getText().toString().trim();
            if (StringUtils.isEmpty(account)) {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.pay_pal_account));
                return;
            }
            data.put("account", account);
        } else if (mDataBean.getRequireInfo() == 2) {
            if (mAddressId < 1) {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.please_add_an_address));
                return;
            }
            data.put("addressId", mAddressId + "");
        }
        data.put("id", String.valueOf(mDataBean.getId()));
        mPresenter.exchange(data, new BaseHttpCallBack() {
            @Override
            public void onException(int errorCode, String message) {
                ToastUtil.showToastByIOS(mContext, message);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                // Only code 200 counts as success; any other code shows nothing and leaves the
                // dialog open.
                if (baseBean != null && baseBean.getCode() == 200) {
                    ExchangeModel.DataBean dataBean = (ExchangeModel.DataBean) baseBean.getData();
                    if (dataBean != null) {
                        // The stored member info is updated before the event is posted, so
                        // listeners of that event read the new balances.
                        MemberInfoBean.updateUserInfo2(dataBean.getMemberInfo(), true);
                        LiveEventBus.get("update_user_info_success_event").post("");
                    }
                    new AvatarFrameDialog(mContext, AvatarFrameDialog.TYPE_SUCCESS, mDataBean).show();
                    if (mTag.equals("FRAGMENT_TAG_EXCHANGE")) {
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "exchange_store_exchange_success");
                    } else {
                        AppsFlyerEventUtil.eventAppsFlyer(mContext, "coins_store_buy_success");
                    }
                    dismiss();
                }
            }
        });
    }

    /**
     * Combines the address, a space and the modification label, then applies a color span and an
     * underline span from 12 characters before the end up to the end. For example, 40 characters
     * of text gives the range 28 to 40.
     */
    private void setAddress(String address) {
        SpannableStringBuilder summaryDetailLabel = new SpannableStringBuilder();
        summaryDetailLabel.append(address);
        summaryDetailLabel.append(" ");
        summaryDetailLabel.append(mModification);

        StringUtils stringUtils = new StringUtils();
        int startIndex = summaryDetailLabel.toString().length() - 12;
        int endIndex = summaryDetailLabel.toString().length();

        stringUtils.setStringStyle(tvAddress, summaryDetailLabel, new int[]{startIndex, startIndex, startIndex}, new int[]{endIndex, endIndex, endIndex},
                new UpdateAppearance[]{new ForegroundColorSpan(Color.parseColor("#2df8ff")), new UnderlineSpan()}, false);
    }
}
