/*
 * Lists result history delivered by Super5BallResultHistoryPresenter in a RecyclerView with
 * pull-to-refresh and paging. onCreate binds the views, gates refresh on scroll position and asks
 * the presenter for the first page. The presenter answers through updateData, and its refresh flag
 * decides whether the list is rebuilt or extended. Buttons close the screen, open
 * Super5BallCheckDialog through triggerAd's callback, or share a link.
 */
package com.rennevan.SuperLotto.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.SuperLotto.adapter.Ball5ResultRvAdapter;
import com.rennevan.SuperLotto.dialog.Super5BallCheckDialog;
import com.rennevan.SuperLotto.model.LottoResultHistoryModel;
import com.rennevan.SuperLotto.presenter.Super5BallResultHistoryPresenter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.ShareUtils;

import java.util.List;

public class Super5BallResultActivity extends BaseActivity implements BaseView {
    @BindView(R.id.exchange_record_btn_back)
    ImageView exchangeRecordBtnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_share)
    ImageView mBtnShare;
    @BindView(R.id.ball_5_rv_result)
    RecyclerView mRvResult;
    @BindView(R.id.ball_5_result_btn)
    TextView mResultBtn;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.ball_5_refresh_layout)
    SmartRefreshLayout mLayoutRefresh;


    /**
     * Null until the first updateData; each adapter built there is handed to the presenter through
     * setLoadMoreRvAdapter.
     */
    Ball5ResultRvAdapter adapter;

    private Super5BallResultHistoryPresenter mPresenter;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_5_ball_result);
        ButterKnife.bind(this);

        fullScreen(this, false);

        tvTitle.setText(ResourceUtils.hcString(R.string.ball_5_result_title));

        mRvResult.setLayoutManager(new LinearLayoutManager(mContext));

        // Pull-to-refresh is only allowed while the list is scrolled to the top
        mRvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // The first fully visible position is -1 when no item is fully shown, as on an
                // empty list, so <= 0 keeps refresh on then too. At position 5, refresh is turned
                // off.
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (position <= 0) {
                    mLayoutRefresh.setEnabled(true);
                } else {
                    mLayoutRefresh.setEnabled(false);
                }
            }
        });

        mPresenter = new Super5BallResultHistoryPresenter(this, includeStateLayout, mRvResult,adapter);
        // The first load asks for page 0 without the refresh flag, and the data comes back through
        // updateData.
        mPresenter.getHistoryResultMore(0, false);

        // A pull reloads page 0 with the refresh flag set. When getHistoryResultMore returns true,
        // the spinner is closed at once here; updateData also closes it when data arrives.
        mLayoutRefresh.setOnRefreshListener(refreshLayout -> {
            if (mPresenter.getHistoryResultMore(0, true)) {
                mLayoutRefresh.finishRefresh();
            }
        });

        if (VersionCheckModel.isAudit()) {
            mBtnShare.setVisibility(View.GONE);
        } else {
            mBtnShare.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.exchange_record_btn_back, R.id.ball_5_result_btn, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exchange_record_btn_back:
                finish();
                break;
            case R.id.ball_5_result_btn:
                // The dialog is built and shown only inside the callback given to triggerAd, so
                // nothing opens unless that callback runs.
                mBtnTriggerAdManager.triggerAd("ball5_result_search", () -> {
                    Super5BallCheckDialog dialog = new Super5BallCheckDialog(mContext);
                    // The observer is tied to this activity's lifecycle, and each
                    // SUPER_LOTTO_REMOVE_BTN event makes the dialog's add-lines view visible.
                    LiveEventBus.get("SUPER_LOTTO_REMOVE_BTN", String.class).observe(this, s -> {
                        dialog.dialogTvAddLines.setVisibility(View.VISIBLE);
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
        // The spinner is closed on every delivery, whether it follows a pull or a later page.
        mLayoutRefresh.finishRefresh();

        // Any BaseModel other than LottoResultHistoryModel makes this cast throw
        // ClassCastException.
        LottoResultHistoryModel mLottoResultHistoryModel = ((LottoResultHistoryModel) baseBean);

        // The first delivery (adapter still null) or one after a pull builds a new adapter that
        // replaces the list; any other page is appended. Example: first load gives a new adapter,
        // the next page goes to addLoadMoreData, and a pull gives a new adapter again.
        if (adapter == null || mPresenter.getIsRefresh()) {
            adapter = new Ball5ResultRvAdapter(mContext, (List) mLottoResultHistoryModel.getData(), mPresenter);
            mRvResult.setAdapter(adapter);
            mPresenter.setLoadMoreRvAdapter(adapter);
        } else {
            adapter.addLoadMoreData((List) mLottoResultHistoryModel.getData());
        }


    }
}
