/*
 * Shows a match's betting leaderboard in one of two variants chosen by the fragment tag: the
 * default list, or, under the tag "right", a rate list with its own value column. onCreateView
 * reads the match id, sets the column headers and a placeholder personal panel from the logged-in
 * user, and asks MatchBetRankPresenter for the first page. The presenter reports back through the
 * BaseView callbacks. updateData fills the personal panel and either creates the list adapter or
 * appends a page to it, while the failure callbacks only stop the pull-to-refresh spinner.
 */
package com.rennevan.scoreGame.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetRankModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.presenter.MatchBetRankPresenter;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.scoreGame.ui.adapter.BettingRankRvAdaper;

/**
 * 大家都在竞猜榜 -> 获利榜/命中率排行榜
 */

public class MatchBetRankFragment extends Fragment implements BaseView {

    /**
     * Arguments key for the match id; when the arguments or the key are absent the id stays 0.
     */
    public static final String ACTION_MATCH_ID = "ACTION_MATCH_ID";

    @BindView(R.id.rank_total_win_rv)
    RecyclerView mRv;

    @BindView(R.id.rank_total_win_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.fragment_betting_rank_iv_rank)
    ImageView mIvRank;
    @BindView(R.id.fragment_betting_rank_tv_rank)
    TextView mTvRank;
    @BindView(R.id.fragment_betting_rank_iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.fragment_betting_rank_tv_name)
    TextView mTvName;
    @BindView(R.id.fragment_betting_rank_tv_prize)
    TextView mTvPrize;
    @BindView(R.id.rank_total_win_layout_main)
    LinearLayout mLayoutMain;
    @BindView(R.id.fragment_betting_rank_iv_avatar_frame)
    ImageView mIvAvatarFrame;
    @BindView(R.id.fragment_betting_rank_iv_avatar_crown)
    ImageView mIvAvatarCrown;
    @BindView(R.id.rank_tv_ranking)
    TextView mTvRinking;
    @BindView(R.id.rank_tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.rank_tv_prizes)
    TextView mTvPrizes;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;

    private Unbinder unbinder;
    private int matchId;
    private int type;//1 左侧榜单 2 右侧命中率榜，根据 tag 切换
    private MatchBetRankPresenter presenter;
    /**
     * Null until the first updateData. It is passed to the presenter while still null, and
     * setLoadMoreRvAdapter later hands over the real instance.
     */
    BettingRankRvAdaper adapter;

    /**
     * Attaches the bundle as arguments; callers put the match id under ACTION_MATCH_ID, and the
     * tag used when adding the fragment picks the list variant.
     */
    public static Fragment getInstance(Bundle bundle) {
        MatchBetRankFragment fragment = new MatchBetRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_betting_rank, container, false);
        unbinder = ButterKnife.bind(this, view);
        matchId = 0;
        if (getArguments() != null) {
            matchId = getArguments().getInt(ACTION_MATCH_ID);
        }
        type = 1;//默认左侧榜单
        mTvRinking.setText(ResourceUtils.hcString(R.string.betting_rank_item_ranking));
        mTvNickname.setText(ResourceUtils.hcString(R.string.betting_rank_item_player));
        mTvPrizes.setText(ResourceUtils.hcString(R.string.betting_rank_item_stakes_placed));
        // Tag "right" switches to type 2 and relabels the value column; any other or missing tag
        // keeps type 1.
        if (getTag() != null && getTag().equals("right")) {
            type = 2;//切换到右边的命中率榜
            mTvPrizes.setText(ResourceUtils.hcString(R.string.betting_rank_item_rate));
        }
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter = new MatchBetRankPresenter(this, includeStateLayout, mRv, adapter);
        // The initial request passes false as its last argument, while pull-to-refresh below
        // repeats the same request with true.
        presenter.getMatchBetRankInfo(matchId,type,0,false);

        // When the request call returns true the spinner is stopped at once; otherwise it keeps
        // spinning until updateData, onHttpException or onRefreshFailure calls finishRefresh.
        mRefresh.setOnRefreshListener(refreshLayout2 -> {
            if (presenter.getMatchBetRankInfo(matchId, type,0, true)) {
                mRefresh.finishRefresh();
            }
        });


        //开启嵌套滚动
        mRefresh.setEnableNestedScroll(true);
        //我的面板默认信息
        mTvRank.setVisibility(View.VISIBLE);
        // Placeholders for the personal panel until updateData supplies this user's rank and
        // value.
        mTvRank.setText("--");
        mTvPrize.setVisibility(View.VISIBLE);
        mTvPrize.setText("--");
        mIvAvatar.setVisibility(View.VISIBLE);

        // With a logged-in user, the panel is pre-filled from the stored profile. An empty avatar
        // or frame URL is replaced by a default icon or frame, and only a user identity of 2 shows
        // the crown.
        if (UserInfoModel.getUserInfo() != null) {
            if (StringUtils.isEmpty(UserInfoModel.getUserInfo().getData().getAvatar())) {
                Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal)).apply(GlideUtil.getIconOptions()).into(mIvAvatar);
            } else {
                Glide.with(getContext()).load(UserInfoModel.getUserInfo().getData().getAvatar()).apply(GlideUtil.getIconOptions()).into(mIvAvatar);
            }
            mTvName.setText(UserInfoModel.getUserInfo().getData().getUsername());
            if (TextUtils.isEmpty(UserInfoModel.getUserInfo().getData().getAvatarFrame())) {
                Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big)).apply(GlideUtil.getIconFrameOptions()).into(mIvAvatarFrame);
            } else {
                Glide.with(getContext()).load(UserInfoModel.getUserInfo().getData().getAvatarFrame()).apply(GlideUtil.getIconFrameOptions()).into(mIvAvatarFrame);
            }
            if (UserInfoModel.getUserInfo().getData().getUserIdentity() == 2) {
                mIvAvatarCrown.setVisibility(View.VISIBLE);
            } else {
                mIvAvatarCrown.setVisibility(View.GONE);
            }
        }
        // The name view is made visible even when no user is stored, and its text is then left as
        // the layout sets it.
        mTvName.setVisibility(View.VISIBLE);
        return view;

    }



    /**
     * After unbind the bound views are null, which makes updateData and the failure callbacks
     * return early for responses that arrive later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }





    @Override
    public void updateData(BaseModel baseBean) {
        // A response that arrives while the activity is finishing, or after onDestroyView nulled
        // mRefresh, is dropped before any view is touched.
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        } else {
            return;
        }
        // The cast assumes the presenter delivers only MatchBetRankModel here; any other model
        // type throws ClassCastException.
        MatchBetRankModel model = (MatchBetRankModel) baseBean;
        // Both rank views start hidden and one is shown below. Ranks 1 to 3 get a medal image, any
        // other rank is printed as text (rank 12 shows "12"), and a missing personal entry shows
        // "--".
        mIvRank.setVisibility(View.GONE);
        mTvRank.setVisibility(View.GONE);
        if (model.getData().getMy() != null) {
            if (model.getData().getMy().getRank() == 1) {
                mIvRank.setVisibility(View.VISIBLE);
                mIvRank.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ranking_middle_list_icon_one));
            } else if (model.getData().getMy().getRank() == 2) {
                mIvRank.setVisibility(View.VISIBLE);
                mIvRank.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ranking_middle_list_icon_two));
            } else if (model.getData().getMy().getRank() == 3) {
                mIvRank.setVisibility(View.VISIBLE);
                mIvRank.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ranking_middle_list_icon_three));
            } else {
                mTvRank.setVisibility(View.VISIBLE);
                mIvRank.setVisibility(View.GONE);
                mTvRank.setText(String.format("%s", model.getData().getMy().getRank()));
            }
            mIvAvatar.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(model.getData().getMy().getAvatar())) {
                Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal)).apply(GlideUtil.getIconOptions()).into(mIvAvatar);
            } else {
                Glide.with(getContext()).load(model.getData().getMy().getAvatar()).apply(GlideUtil.getIconOptions()).into(mIvAvatar);
            }
            if (TextUtils.isEmpty(model.getData().getMy().getAvatarFrame())) {
                Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big)).apply(GlideUtil.getIconFrameOptions()).into(mIvAvatarFrame);
            } else {
                Glide.with(getContext()).load(model.getData().getMy().getAvatarFrame()).apply(GlideUtil.getIconFrameOptions()).into(mIvAvatarFrame);
            }

            mTvName.setVisibility(View.VISIBLE);
            mTvName.setText(model.getData().getMy().getUsername());
            mTvPrize.setVisibility(View.VISIBLE);
            // The right-hand list divides the sum by 100.00 before formatting, so a sum of 8750
            // reaches formatNumPresent as 87.5. The default list passes the sum to
            // doubleRemoveDecimal unscaled.
            if (getTag() != null && getTag().equals("right")) {
                mTvPrize.setText(String.format("%s", StringUtils.formatNumPresent(model.getData().getMy().getSum() / 100.00)));
            } else {
                mTvPrize.setText(StringUtils.doubleRemoveDecimal(model.getData().getMy().getSum()));
            }
        } else {//未生成对应的榜单
            mTvRank.setVisibility(View.VISIBLE);
            mTvRank.setText("--");
            mIvRank.setVisibility(View.GONE);
        }


        // An existing adapter gets the page appended unless the presenter reports a refresh. On
        // the first response, or on any refresh, a new adapter replaces the old one and is handed
        // to the presenter for later paging.
        if (adapter != null && !presenter.getIsRefresh()) {
            adapter.addLoadMoreData(model.getData().getList());
        } else {
            adapter = new BettingRankRvAdaper(getContext(), model.getData().getList(), getTag());
            mRv.setAdapter(adapter);
            presenter.setLoadMoreRvAdapter(adapter);
        }
    }
    /**
     * Failures leave the list and the personal panel as they were and only stop the spinner,
     * guarded for a view that is already unbound.
     */
    @Override
    public void onHttpException(String message) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
    }

    @Override
    public void onRefreshFailure(String message) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
    }
}
