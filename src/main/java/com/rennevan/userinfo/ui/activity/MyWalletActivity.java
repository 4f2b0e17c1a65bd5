/*
 * Shows the wallet screen: the cash balance, today's and total earnings, and a list of account
 * history records loaded through AccountHistoryPresenter. The presenter is created in onCreate and
 * asked for records again on every resume and on each coin-update event. It reports back through
 * updateData, which fills the list and also fetches wallet totals with
 * MyWalletModel.getWalletInfo. mWalletDataBean holds the latest totals and gates the invite share
 * dialog. The list adapter is built on the first response or a refresh and reused when pages are
 * appended, while some button taps pass through mBtnTriggerAdManager before their action runs.
 */
package com.rennevan.userinfo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.AccountHistoryModel;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.presenter.AccountHistoryPresenter;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.InviteShareDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.userinfo.model.MyWalletModel;
import com.rennevan.userinfo.ui.adapter.MyWalletEaringAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyWalletActivity extends BaseActivity implements BaseView {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.my_wallet_tv_cash_tip)
    TextView myWalletTvCashTip;
    @BindView(R.id.my_wallet_tv_cash)
    TextView myWalletTvCash;
    @BindView(R.id.my_wallet_tv_today_earning)
    TextView myWalletTvTodayEarning;
    @BindView(R.id.my_wallet_tv_total_earning)
    TextView myWalletTvTotalEarning;
    @BindView(R.id.my_wallet_tv_today_earning_num)
    TextView myWalletTvTodayEarningNum;
    @BindView(R.id.my_wallet_tv_total_earning_num)
    TextView myWalletTvTotalEarningNum;
    @BindView(R.id.my_wallet_btn_withdraw)
    TextView myWalletBtnWithdraw;
    @BindView(R.id.my_wallet_btn_diamonds)
    TextView myWalletBtnDiamonds;
    @BindView(R.id.my_wallet_rv)
    RecyclerView myWalletRv;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.my_wallet_btn_show)
    TextView myWalletBtnShow;
    @BindView(R.id.my_wallet_refresh_layout)
    SmartRefreshLayout myWalletRefreshLayout;
    @BindView(R.id.my_wallet_layout_banner)
    LinearLayout mLayoutBanner;
    @BindView(R.id.layout_success)
    RelativeLayout mLayoutSuccess;
    /**
     * Set in onCreate; onResume checks it for null before asking for records.
     */
    AccountHistoryPresenter mPresenter;
    private List<AccountHistoryModel.DataBean> mList = new ArrayList<>();
    /**
     * Latest wallet totals from getWalletInfo; it stays null until the first successful response,
     * so the show button does nothing before then.
     */
    private MyWalletModel.DataBean mWalletDataBean;
    /**
     * Built lazily in updateData; the presenter is handed the real instance through
     * setLoadMoreRvAdapter once it exists.
     */
    MyWalletEaringAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        fullScreen(this, false);
        initView();
        myWalletRv.setLayoutManager(new LinearLayoutManager(mContext));
        // adapter is still null at this point; updateData creates it and registers it with the
        // presenter later.
        mPresenter = new AccountHistoryPresenter(this, includeStateLayout, mLayoutSuccess, adapter);
        mPresenter.setSmartRefreshLayout(myWalletRefreshLayout);
        // onResume runs right after onCreate, so a first start issues this request and then the
        // one in onResume.
        mPresenter.getRecordList(0, 4, false);

        // Observing with this activity as owner ties the subscription to its lifecycle; the string
        // payload is ignored, and the cash text is rebuilt from the cached user info before
        // records are requested again.
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String.class).observe(this, (s) -> {
            if (UserInfoModel.getUserInfo() != null) {
                myWalletTvCash.setText(String.format("$%s", StringUtils.initOdds(UserInfoModel.getUserInfo().getData().getMoney())));
                mPresenter.getRecordList(0, 4, true);
            }
        });
        AdAlertViewModel.showAd(this, 20);
        //判断版本是否是限制版本
        if (VersionCheckModel.isAudit()) {
            btnShare.setVisibility(View.GONE);
        } else {
            btnShare.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // The two arrays line up by position (tv_title with my_wallet_title, my_wallet_btn_show
        // with my_wallet_share_btn), so a new view id needs its string at the same index.
        ResourceUtils.batchSetString(this, new int[]{R.id.tv_title, R.id.my_wallet_tv_cash_tip, R.id.my_wallet_tv_today_earning
                , R.id.my_wallet_tv_total_earning, R.id.my_wallet_btn_withdraw, R.id.my_wallet_btn_show}, new int[]{R.string.my_wallet_title, R.string.cash_wallet, R.string.my_wallet_earning_today
                , R.string.my_wallet_earning_total, R.string.withdraw, R.string.my_wallet_share_btn});
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.getRecordList(0, 4, true);
        }
    }

    @OnClick({R.id.btn_back, R.id.my_wallet_btn_diamonds, R.id.my_wallet_btn_show, R.id.my_wallet_btn_withdraw,R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back, exchange and withdraw hand their action to triggerAd as a callback under a
                // per-button key, so the action runs from that callback, not directly here.
                mBtnTriggerAdManager.triggerAd("wallet_back", () -> finish());
                break;
            case R.id.my_wallet_btn_diamonds:
                mBtnTriggerAdManager.triggerAd("wallet_exchange", () -> ActivityJumpUtils.jump(mContext, 31, null));
                break;
            case R.id.my_wallet_btn_show:
                // mWalletDataBean is filled only by a successful getWalletInfo, so taps before
                // then are ignored.
                if (mWalletDataBean != null) {
                    new InviteShareDialog(mContext, mWalletDataBean.getTotalMoney()).show();
                }
                break;
            case R.id.my_wallet_btn_withdraw:
                mBtnTriggerAdManager.triggerAd("wallet_withdraw", () -> {
                    // The withdraw target depends on the cached user's withdrawTreasure flag:
                    // exactly 1 opens one destination, and any other value, or no cached user,
                    // opens the other.
                    if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getWithdrawTreasure() == 1) {
                        ActivityJumpUtils.jump(mContext, 38, null);
                    } else {
                        ActivityJumpUtils.jump(mContext, 25, null);
                    }
                });
                break;
            case R.id.btn_share:
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
            default:
                break;
        }
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // A null result is dropped without touching the list or the wallet totals.
        if (baseBean != null) {
            // Wallet totals are fetched again on every presenter result, appended pages included;
            // the request is asynchronous, while the list below is updated at once.
            MyWalletModel.getWalletInfo(new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel bean) {
                    // The callback can arrive after the activity is destroyed; returning early
                    // keeps it from writing to views that are gone.
                    if (isDestroyed()){
                        return;
                    }
                    mWalletDataBean = ((MyWalletModel) bean).getData();
                    myWalletTvCash.setText(String.format("$%s", StringUtils.initOdds(mWalletDataBean.getMoney())));
                    myWalletTvTodayEarningNum.setText(String.format("$%s", StringUtils.initOdds(mWalletDataBean.getTodayMoney())));
                    myWalletTvTotalEarningNum.setText(String.format("$%s", StringUtils.initOdds(mWalletDataBean.getTotalMoney())));
                    myWalletBtnShow.setVisibility(View.VISIBLE);
                    // The banner height is 90dp converted to pixels for the current screen
                    // density.
                    AdAlertViewModel.showAdBanner(MyWalletActivity.this, 20, mLayoutBanner, AutoSizeUtils.dp2px(mContext, 90.0f),0);
                }

                @Override
                public void onException(int code, String message) {
                    if (isDestroyed()){
                        return;
                    }
                    // On failure, -1 is passed to the presenter's updateState, and the show button
                    // is hidden because no totals are available for the share dialog.
                    mPresenter.updateState(-1);
                    myWalletBtnShow.setVisibility(View.GONE);
                }
            });
            // The presenter's data is cast to a list of AccountHistoryModel.DataBean without a
            // check.
            mList = (List<AccountHistoryModel.DataBean>) baseBean.getData();
            // An existing adapter gets the page appended unless the presenter reports a refresh.
            // The first response and every refresh build a fresh adapter, set it on the
            // RecyclerView and register it with the presenter for load-more.
            if (adapter != null && !mPresenter.getIsRefresh()) {
                adapter.addLoadMoreData(mList);
            } else {
                adapter = new MyWalletEaringAdapter(mContext, mList, mPresenter);
                myWalletRv.setAdapter(adapter);
                mPresenter.setLoadMoreRvAdapter(adapter);
            }
        }
    }
}
