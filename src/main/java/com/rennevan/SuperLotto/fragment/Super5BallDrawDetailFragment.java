/*
 * Shows one multi-draw purchase's progress line and a paged list of its per-draw results.
 * onCreateView reads the order id and counts from the arguments, styles the progress text, then
 * creates a presenter that loads page data and calls back into updateData or onHttpException.
 * updateData builds the adapter on the first load or on a refresh and otherwise appends the new
 * page to it.
 */
package com.rennevan.SuperLotto.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.SuperLotto.adapter.DrawDetailAdapter;
import com.rennevan.SuperLotto.model.Ball5DrawDetailModel;
import com.rennevan.SuperLotto.presenter.Super5BallDrawDetailPresenter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;

import java.util.List;

public class Super5BallDrawDetailFragment extends Fragment implements BaseView {
	@BindView(R.id.draw_detail_layout) LinearLayout mLayout;
	@BindView(R.id.draw_tv_progress) TextView drawTvProgress;
	@BindView(R.id.draw_rv) RecyclerView drawRv;

	/**
	 * Draw count and total issue count for the progress line; parsed from string arguments and
	 * used only by initView.
	 */
	private int curCount;
	private int issueCount;

	private Super5BallDrawDetailPresenter mPresenter;
	private DrawDetailAdapter mAdapter;
	private List<Ball5DrawDetailModel.DataBean> mDataList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_super5ball_draw_detail, container, false);
		ButterKnife.bind(this, view);
		Bundle bundle = getArguments();
		// The arguments must hold these three keys as decimal strings; a missing bundle or key, or
		// a non-numeric value, makes this line throw before the view is returned.
		int IssueOrderId = Integer.parseInt(bundle.getString("IssueOrderId"));
		curCount = Integer.parseInt(bundle.getString("curCount"));
		issueCount = Integer.parseInt(bundle.getString("issueCount"));

		// initView reads curCount and issueCount, so it has to run after they are parsed.
		initView();
		drawRv.setLayoutManager(new LinearLayoutManager(this.getContext()));
		// mAdapter is still null here; the real adapter is created in updateData and handed to the
		// presenter through setLoadMoreRvAdapter.
		mPresenter = new Super5BallDrawDetailPresenter(this, mLayout, drawRv, mAdapter, IssueOrderId);
		mPresenter.get5BallDrawDetail(0, false);
		return view;
	}

	public void initView() {
		// The formatted text must contain ':' and '/': "a:2/5 b:7" gets green bold on [2,3), the
		// "2", and white bold on [8,9), the "7"; with no second ':' indexOf yields -1, so the
		// white span starts at 0.
		SpannableString span = new SpannableString(
				String.format(ResourceUtils.hcString(R.string.ball_5_record_multi_draw_state_now), curCount, issueCount));
		span.setSpan(new ForegroundColorSpan(Color.parseColor("#4cff9a")), span.toString().indexOf(":") + 1,
				span.toString().indexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new StyleSpan(Typeface.BOLD), span.toString().indexOf(":") + 1, span.toString().indexOf("/"),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new ForegroundColorSpan(Color.WHITE),
				span.toString().indexOf(":", span.toString().indexOf(":") + 1) + 1, span.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new StyleSpan(Typeface.BOLD), span.toString().indexOf(":", span.toString().indexOf(":") + 1) + 1,
				span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		drawTvProgress.setText(span);
	}

	@Override
	public void updateData(BaseModel obj) {
		mDataList = ((Ball5DrawDetailModel) obj).getData();
		// A refresh replaces the adapter so old rows are discarded; any later page is appended to
		// the existing adapter.
		if (mAdapter == null || mPresenter.getIsRefresh()) {
			mAdapter = new DrawDetailAdapter(this.getContext(), mDataList, mPresenter);
			drawRv.setAdapter(mAdapter);
			mPresenter.setLoadMoreRvAdapter(mAdapter);
		} else {
			mAdapter.addLoadMoreData(mDataList);
		}
	}

	@Override
	public void onHttpException(String result) {
		// Passes -1 to the presenter's updateState when a request fails.
		mPresenter.updateState(-1);
	}
}
