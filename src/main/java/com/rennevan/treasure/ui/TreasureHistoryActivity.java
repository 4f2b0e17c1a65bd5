/*
 * Lists previous treasure rounds for the id passed in the PUBID extra and lets the user search
 * them by round number. onCreate binds the views, builds the presenter and requests the first
 * page. Search, clear, pull-to-refresh and text edits all call the presenter's getTreasureHistory,
 * and the presenter answers through updateData. The adapter field is shared by these paths:
 * nulling it before a search makes the next updateData build a fresh list instead of appending.
 */
package com.rennevan.treasure.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.treasure.model.TreasureHistoryModel;
import com.rennevan.treasure.presenter.TreasureHistoryPresenter;
import com.rennevan.treasure.ui.adapter.TreasureHistoryAdapter;

public class TreasureHistoryActivity extends BaseActivity implements BaseView {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.previous_rounds_et_search)
    EditText mEtSearch;
    @BindView(R.id.previous_rounds_iv_search)
    ImageView mIvSearch;
    @BindView(R.id.previous_rounds_iv_clear)
    ImageView mIvClear;
    @BindView(R.id.previous_rounds_layout_search)
    RelativeLayout mLayoutSearch;
    @BindView(R.id.previous_rounds_rv)
    RecyclerView mRv;
    @BindView(R.id.previous_rounds_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;

    private TreasureHistoryPresenter mPresenter;
    private TreasureHistoryAdapter adapter;
    /**
     * Intent extra key for the id that every history request in this class sends.
     */
    public static final String PUBID = "PUBID";
    private int pubId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_rounds);
        fullScreen(this, false);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // Without the extra the id stays 0, and 0 is then sent as is.
            pubId = getIntent().getIntExtra(PUBID, 0);
        }
        // adapter is still null at this point. The presenter gets the real adapter later through
        // setLoadMoreRvAdapter in updateData.
        mPresenter = new TreasureHistoryPresenter(this, includeStateLayout, mRefreshLayout, adapter);
        mPresenter.getTreasureHistory(0, pubId, 0, false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reloads with 0 as the search number. The spinner is stopped here
            // only when the call returns true; otherwise updateData stops it when a result
            // arrives.
            if (mPresenter.getTreasureHistory(0, pubId, 0, true)) {
                mRefreshLayout.finishRefresh();
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box takes the else branch, whether by hand or through the clear
                // icon's setText(""). The icon hides and the unfiltered list reloads as a refresh.
                if (s.toString().trim().length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.GONE);
                    mPresenter.getTreasureHistory(0, pubId, 0, true);
                }
            }
        });
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The adapter is nulled before the text is checked. For empty or non-numeric text no
            // request is made, but the next result to arrive still replaces the list instead of
            // appending.
            adapter = null;
            String text = mEtSearch.getText().toString().trim();
            if (!StringUtils.isEmpty(text)) {
                try {
                    mPresenter.getTreasureHistory(0, pubId, Integer.parseInt(text), false);
                } catch (NumberFormatException ignored) {
                    // Not a valid round number; no search is made.
                }
            }
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs.
            return false;
        });
        initView();
    }

    private void initView() {
        // 设置标题
        tvTitle.setText(ResourceUtils.hcString(R.string.previous_rounds_title));
        // 设置图标
        ResourceUtils.batchSetImage(this,
                new int[]{R.id.btn_back, R.id.previous_rounds_iv_search, R.id.previous_rounds_iv_clear},
                new int[]{R.mipmap.icon_back, R.mipmap.icon_search_white, R.mipmap.icon_close_round_white}
        );
        // 设置搜索框背景
        mLayoutSearch.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_previous_round_search_bg));
    }

    @OnClick({R.id.btn_back, R.id.previous_rounds_iv_search, R.id.previous_rounds_iv_clear, R.id.previous_rounds_layout_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.previous_rounds_iv_clear:
                mEtSearch.setText("");
                break;
            case R.id.previous_rounds_layout_search:
                break;
            case R.id.previous_rounds_iv_search:
                // Logs a search-click event, then takes the same parse-and-search steps as the
                // keyboard action. For "42" the request carries 42; for "4a" parsing throws and
                // nothing is requested.
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "super_treasure_history_Click_Search");
                adapter = null;
                String trim = mEtSearch.getText().toString().trim();
                if (!StringUtils.isEmpty(trim)) {
                    try {
                        mPresenter.getTreasureHistory(0, pubId, Integer.parseInt(trim), false);
                    } catch (NumberFormatException ignored) {
                        // Not a valid round number; no search is made.
                    }
                }
                break;
        }
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // Stops the refresh spinner on every result, whether or not a refresh was in progress.
        mRefreshLayout.finishRefresh();
        // baseBean must be a TreasureHistoryModel, or this cast throws ClassCastException.
        TreasureHistoryModel model = (TreasureHistoryModel) baseBean;
        // A new adapter is built on the first result, after a search has nulled it, or when the
        // presenter reports a refresh. Otherwise the rows are added to the current adapter through
        // addLoadMoreData.
        if (adapter == null || mPresenter.getIsRefresh()) {
            adapter = new TreasureHistoryAdapter(mContext, model.getData(), mPresenter);
            mRv.setAdapter(adapter);
            // The presenter is handed the new adapter here, because the one passed to its
            // constructor was null.
            mPresenter.setLoadMoreRvAdapter(adapter);
        } else {
            adapter.addLoadMoreData(model.getData());
        }
    }
}
