/*
 * Screen that lists past draw results in a pull-to-refresh list and offers a results check dialog
 * and URL sharing. A presenter loads pages of history and hands them back through updateData. The
 * first response creates the adapter, later pages are appended, and a refresh replaces the
 * adapter. Pull-to-refresh is enabled only while the list is scrolled to its top.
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
import com.rennevan.SuperLotto.adapter.PickResultRvAdapter;
import com.rennevan.SuperLotto.dialog.SuperPickCheckDialog;
import com.rennevan.SuperLotto.model.LottoResultHistoryModel;
import com.rennevan.SuperLotto.presenter.SuperPickResultHistoryPresenter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.ShareUtils;

public class SuperPickResultActivity extends BaseActivity implements BaseView {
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
     * Null until the first updateData call; from then on, updateData decides whether to append to
     * it or replace it.
     */
    PickResultRvAdapter adapter;
    private SuperPickResultHistoryPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_lotto_result);
        ButterKnife.bind(this);
        fullScreen(this, false);
        tvTitle.setText(ResourceUtils.hcString(R.string.super_lotto_result_title));
        superLottoRvResult.setLayoutManager(new LinearLayoutManager(mContext));
        // Turns pull-to-refresh on only when the list is at its top, so scrolling up inside the
        // list does not start a refresh.
        superLottoRvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = manager.findFirstCompletelyVisibleItemPosition();
                // Position 0 means the first row is fully visible. -1, which the layout manager
                // returns when no row is fully visible (for example an empty list), also keeps
                // refresh enabled.
                if (position <= 0) {
                    mLayoutRefresh.setEnabled(true);
                } else {
                    mLayoutRefresh.setEnabled(false);
                }
            }
        });
        // adapter is still null at this point; the presenter gets the real adapter later through
        // setLoadMoreRvAdapter in updateData.
        mPresenter = new SuperPickResultHistoryPresenter(this, includeStateLayout, superLottoRvResult, adapter);
        // Initial load starting at 0 with the refresh flag false, so the first updateData builds a
        // new adapter because adapter is still null.
        mPresenter.getPickHistoryResultMore(0,false);
        mLayoutRefresh.setOnRefreshListener(refreshLayout -> {
            // If the call returns true, the spinner is stopped at once; otherwise it keeps
            // spinning until updateData calls finishRefresh.
            if(mPresenter.getPickHistoryResultMore(0,true)) {
                mLayoutRefresh.finishRefresh();
            }
        });

        // In audit mode the share button is hidden; otherwise it is shown.
        if(VersionCheckModel.isAudit()) {
            mBtnShare.setVisibility(View.GONE);
        } else {
            mBtnShare.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.exchange_record_btn_back, R.id.super_lotto_result_btn, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exchange_record_btn_back:
                // The back and search actions are passed as callbacks to triggerAd, each under its
                // own key, rather than being run directly.
                mBtnTriggerAdManager.triggerAd("pick_result_back", () -> finish());
                break;
            case R.id.super_lotto_result_btn:
                mBtnTriggerAdManager.triggerAd("pick_result_search", ()-> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Super_pick_click_on_Winning_Lottery");
                    SuperPickCheckDialog dialog = new SuperPickCheckDialog(mContext);
                    // Registers an observer with this activity as its lifecycle owner; each
                    // message on that key makes the add-line row in this dialog visible. A new
                    // observer is added every time the search callback runs.
                    LiveEventBus.get("SUPER_LOTTO_REMOVE_BTN", String.class).observe(this, msg -> {
                        dialog.itemLlPickAddLine.setVisibility(View.VISIBLE);
                    });
                    dialog.show();
                });
                break;
            case R.id.btn_share:
                // 分享
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
            break;
        }
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // Called first, so the spinner stops on every response, including the first load and
        // load-more pages.
        mLayoutRefresh.finishRefresh();
        // The presenter is expected to deliver a LottoResultHistoryModel; any other BaseModel
        // subtype makes this cast throw ClassCastException.
        LottoResultHistoryModel model = (LottoResultHistoryModel) baseBean;
        // Appends only when an adapter exists and the presenter reports no refresh. A first load
        // (adapter null) or a refresh (flag true) falls through to building a fresh adapter.
        if (adapter != null && !mPresenter.getIsRefresh()) {
            adapter.addLoadMoreData(model.getData());
        } else {
            // Replacing the adapter discards old rows after a refresh. The new instance is passed
            // back to the presenter, so later load-more pages append to the list that is on
            // screen.
            adapter = new PickResultRvAdapter(mContext, model.getData(), mPresenter);
            superLottoRvResult.setAdapter(adapter);
            mPresenter.setLoadMoreRvAdapter(adapter);
        }
    }
}
