/*
 * Shows the lotto result history as a pull-to-refresh list, with a button that opens a
 * result-check dialog and a share button that is hidden in audit mode. onCreate binds the views,
 * creates a SuperLottoResultHistoryPresenter and asks it for the first page. The presenter reports
 * back through updateData, which either appends a page to the adapter or builds a new adapter. The
 * adapter is created only in updateData and is then handed back to the presenter so it can drive
 * load-more.
 */
package com.rennevan.SuperLotto.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.SuperLotto.adapter.LottoResultRvAdapter;
import com.rennevan.SuperLotto.dialog.SuperLottoCheckDialog;
import com.rennevan.SuperLotto.model.LottoResultHistoryModel;
import com.rennevan.SuperLotto.presenter.SuperLottoResultHistoryPresenter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.ShareUtils;

public class SuperLottoResultActivity extends BaseActivity implements BaseView {

    @BindView(R.id.exchange_record_btn_back)
    ImageView exchangeRecordBtnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.super_lotto_rv_result)
    RecyclerView superLottoRvResult;
    @BindView(R.id.super_lotto_result_btn)
    TextView superLottoResultBtn;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.super_lotto_refresh_layout)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.btn_share)
    ImageView mBtnShare;

    /**
     * Null until the first updateData, and replaced on every refresh.
     */
    LottoResultRvAdapter adapter;
    private SuperLottoResultHistoryPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_lotto_result);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        fullScreen(this, false);
        tvTitle.setText(ResourceUtils.hcString(R.string.super_lotto_result_title));
        superLottoRvResult.setLayoutManager(new LinearLayoutManager(mContext));
        superLottoRvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Pull-to-refresh is allowed only at the top: 0 (first item fully shown) or -1 (no
                // item fully shown) enables it, while scrolling so that, say, item 3 is the first
                // fully visible one disables it.
                int firstVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisibleItemPosition <= 0) {
                    mLayoutRefresh.setEnabled(true);//设置刷新SmartRefreshLayout可用
                } else {
                    mLayoutRefresh.setEnabled(false);//设置刷新SmartRefreshLayout不可用
                }

            }
        });

        // adapter is still null here; the presenter receives the real adapter later through
        // setLoadMoreRvAdapter.
        mPresenter = new SuperLottoResultHistoryPresenter(this,
                includeStateLayout, superLottoRvResult, adapter);
        // Initial load with the refresh flag false; because adapter is null, updateData still
        // builds a fresh adapter.
        mPresenter.getHistoryResultMore(0, false);
        mLayoutRefresh.setOnRefreshListener(refreshLayout -> {
            // When the presenter returns true the spinner is closed at once; otherwise it stays
            // until updateData calls finishRefresh.
            if (mPresenter.getHistoryResultMore(0, true)){
                mLayoutRefresh.finishRefresh();
            }
        });

        // Share is hidden while VersionCheckModel reports audit mode.
        if (VersionCheckModel.isAudit()){
            mBtnShare.setVisibility(View.GONE);
        } else {
            mBtnShare.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.exchange_record_btn_back, R.id.super_lotto_result_btn, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exchange_record_btn_back:
                // Back and search go through triggerAd with a placement key and run their action
                // only in its callback; share runs directly.
                mBtnTriggerAdManager.triggerAd("lotto_result_back", this::finish);
                break;
            case R.id.super_lotto_result_btn:
                mBtnTriggerAdManager.triggerAd("lotto_result_search", ()->{
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Super_lotto_click_on_Winning_Lottery");
                    SuperLottoCheckDialog dialog = new SuperLottoCheckDialog(mContext);
                    // Each search click adds an observer bound to this activity's lifecycle; a
                    // message on this channel makes the dialog's add-line row visible again.
                    LiveEventBus.get("SUPER_LOTTO_REMOVE_BTN", String.class).observe(this,s->{
                        dialog.itemLlLottoAddLine.setVisibility(View.VISIBLE);
                    });
                    dialog.show();
                });
                break;
            case R.id.btn_share:
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
        }
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // Ends any pending pull-to-refresh, whichever call started the load.
        mLayoutRefresh.finishRefresh();
        // The presenter is expected to pass a LottoResultHistoryModel; any other BaseModel fails
        // this cast.
        LottoResultHistoryModel resultHistoryModel = (LottoResultHistoryModel) baseBean;
        // Appends only a load-more page onto an existing adapter; the first response or any
        // refresh builds a new adapter, so the list restarts from the returned data.
        if (adapter != null && !mPresenter.getIsRefresh()) {
            adapter.addLoadMoreData(resultHistoryModel.getData());
        } else {

            adapter = new LottoResultRvAdapter(mContext, resultHistoryModel.getData(), mPresenter);
            superLottoRvResult.setAdapter(adapter);
            mPresenter.setLoadMoreRvAdapter(adapter);
        }

    }
}
