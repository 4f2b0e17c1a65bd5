/*
 * Inflates the refresh-list layout, binds its views with ButterKnife, and attaches a
 * RankTotalWinRvAdapter built with no data. Each BaseView callback only stops the refresh
 * animation, and nothing in the class passes data to the adapter.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.ui.adapter.RankTotalWinRvAdapter;

public class RefreshListWithBgFragment extends BaseFragment implements BaseView {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.include_empty_tv_title)
    TextView includeEmptyTvHint;
    @BindView(R.id.include_empty_layout)
    LinearLayout includeEmptyLayout;
    @BindView(R.id.include_error_tv_hint)
    TextView includeErrorTvHint;
    @BindView(R.id.include_error_layout_error)
    LinearLayout includeErrorLayoutError;
    @BindView(R.id.include_error_btn_retry_two)
    TextView includeErrorBtnRetryTwo;
    @BindView(R.id.include_error_layout_no_network)
    RelativeLayout includeErrorLayoutNoNetwork;
    @BindView(R.id.include_error_layout)
    RelativeLayout includeErrorLayout;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;

    /**
     * Kept so onDestroyView can clear the view references bound here.
     */
    Unbinder bind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_list, container, false);
        // Must run before rvList is used, since the bound fields are null until then.
        bind = ButterKnife.bind(this, view);

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given a null list and an empty string.
        RankTotalWinRvAdapter adapter = new RankTotalWinRvAdapter(getContext(), null, "");
        rvList.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field; a second unbind throws IllegalStateException.
        bind.unbind();
    }


    @Override
    public void updateData(BaseModel baseModel) {
        // The model is ignored; only the refresh indicator is stopped.
        srlLayout.finishRefresh();

    }

    @Override
    public void onHttpException(String throwable) {
        srlLayout.finishRefresh();
    }

    @Override
    public void onRefreshFailure(String msg) {
        srlLayout.finishRefresh();

    }
}
