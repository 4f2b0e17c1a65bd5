/*
 * Shows a bet ranking for one match: a paged list in a RecyclerView and a header row for the
 * current user. BasketballBetRankPresenter fetches the data and reports back through the BaseView
 * callbacks. updateData fills the user row and either replaces the adapter or appends a page. The
 * match id comes from the arguments, and a fragment tag of "right" switches the request type and
 * shows the user's sum as a percentage. Subclasses can change the layout through getLayoutId and
 * the presenter through getPresenter.
 */
package com.rennevan.basketball.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.basketball.presenter.BasketballBetRankPresenter;
import com.rennevan.basketball.ui.adapter.BasketballBettingRankRvAdaper;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetRankModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

/**
 * 投注排行
 */

public class BasketballBetRankFragment extends Fragment implements BaseView {

    @BindView(R.id.fragment_betting_rank_tv_rank)
    TextView mTvRank;
    @BindView(R.id.fragment_betting_rank_iv_rank)
    ImageView mIvRank;
    @BindView(R.id.fragment_betting_rank_iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.fragment_betting_rank_iv_avatar_frame)
    ImageView mIvAvatarFrame;
    @BindView(R.id.fragment_betting_rank_iv_avatar_crown)
    ImageView mIvAvatarCrown;
    @BindView(R.id.fragment_betting_rank_tv_name)
    TextView mTvName;
    @BindView(R.id.fragment_betting_rank_tv_prize)
    TextView mTvPrize;
    @BindView(R.id.rank_total_win_rv)
    protected RecyclerView mRv;
    @BindView(R.id.rank_total_win_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rank_tv_ranking)
    TextView mTvRinking;
    @BindView(R.id.rank_tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.rank_tv_prizes)
    TextView mTvPrizes;
    @BindView(R.id.include_state_layout)
    protected RelativeLayout includeStateLayout;



    /**
     * Defaults to 0 when the fragment has no arguments.
     */
    private int matchId;
    /**
     * Request type passed to the presenter: 1 by default, 2 when the tag is "right".
     */
    private int type;

    public static final String ACTION_MATCH_ID = "ACTION_MATCH_ID";

    /**
     * Null until the first updateData, which creates it; replaced on each refresh.
     */
    protected BasketballBettingRankRvAdaper adapter;
    private BasketballBetRankPresenter presenter;

    private Unbinder unbinder;

    /**
     * The bundle should carry the match id under ACTION_MATCH_ID.
     */
    public static Fragment getInstance(Bundle bundle) {
        BasketballBetRankFragment fragment = new BasketballBetRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 便于子类复写getPresenter方法
     */
    protected BasketballBetRankPresenter getPresenter() {
        // Called after binding, so includeStateLayout and mRv are set. On first creation adapter
        // is still null here, and updateData later hands the real adapter to the presenter via
        // setLoadMoreRvAdapter.
        return new BasketballBetRankPresenter(this, includeStateLayout, mRv, adapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);

        matchId = 0;
        if (getArguments() != null)
            matchId = getArguments().getInt(ACTION_MATCH_ID);
        type = 1;

        mTvRinking.setText(ResourceUtils.hcString(R.string.betting_rank_item_ranking));
        mTvNickname.setText(ResourceUtils.hcString(R.string.betting_rank_item_player));
        mTvPrizes.setText(ResourceUtils.hcString(R.string.betting_rank_item_stakes_placed));

        // The same tag check reappears in updateData, so both places must agree on "right".
        if (getTag() != null && getTag().equals("right")) {
            type = 2;
            mTvPrizes.setText(ResourceUtils.hcString(R.string.betting_rank_item_rate));
        }

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The presenter is built after the layout manager is set, then asked for the first page,
        // offset 0, as a non-refresh load.
        presenter = getPresenter();

        // 获取投注排行榜
        presenter.getBetRankInfo(matchId, type, 0, false);

        // 刷新控制
        mRefresh.setOnRefreshListener(refreshLayout -> {
            // The indicator stops at once only when getBetRankInfo returns true; otherwise it is
            // stopped by updateData or by one of the failure callbacks.
            if (presenter.getBetRankInfo(matchId, type, 0, true))
                mRefresh.finishRefresh();
        });
        mRefresh.setEnableNestedScroll(true);

        // Placeholder rank and sum shown until updateData supplies real values.
        mTvRank.setVisibility(View.VISIBLE);
        mTvRank.setText("--");

        // 当前用户投注信息
        mTvPrize.setVisibility(View.VISIBLE);
        mTvPrize.setText("--");
        mIvAvatar.setVisibility(View.VISIBLE);
        // Pre-fills the user row from the stored login info. An empty avatar or frame falls back
        // to a bundled image, and the crown shows only when getUserIdentity is 2.
        if (UserInfoModel.getUserInfo() != null) {

            if (StringUtils.isEmpty(UserInfoModel.getUserInfo().getData().getAvatar())) {
                Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal)).
                        apply(GlideUtil.getIconOptions()).into(mIvAvatar);
            } else {
                Glide.with(getContext()).load(UserInfoModel.getUserInfo().getData().getAvatar()).
                        apply(GlideUtil.getIconOptions()).into(mIvAvatar);
            }

            mTvName.setText(UserInfoModel.getUserInfo().getData().getUsername());

            // 头像框
            if (TextUtils.isEmpty(UserInfoModel.getUserInfo().getData().getAvatarFrame())) {
                Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big)).
                        apply(GlideUtil.getIconFrameOptions()).into(mIvAvatarFrame);
            } else {
                Glide.with(getContext()).load(UserInfoModel.getUserInfo().getData().getAvatarFrame()).
                        apply(GlideUtil.getIconFrameOptions()).into(mIvAvatarFrame);
            }

            // 皇冠
            if (UserInfoModel.getUserInfo().getData().getUserIdentity() == 2) {
                mIvAvatarCrown.setVisibility(View.VISIBLE);
            } else {
                mIvAvatarCrown.setVisibility(View.GONE);
            }
        }
        mTvName.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateData(BaseModel baseBean) {
        // Skips late responses when the activity is finishing or the view was destroyed; unbind
        // leaves mRefresh null.
        if (getActivity() != null && getActivity().isFinishing())
            return;
        if (mRefresh == null)
            return;

        mRefresh.finishRefresh();
        // The cast assumes the presenter always delivers a MatchBetRankModel here.
        MatchBetRankModel betRankModel = (MatchBetRankModel) baseBean;

        // Both rank views are hidden first, so exactly one of them is shown afterwards.
        mIvRank.setVisibility(View.GONE);
        mTvRank.setVisibility(View.GONE);

        if (betRankModel.getData().getMy() != null) {

            // 当前用户排行
            if (betRankModel.getData().getMy().getRank() == 1) {
                // Ranks 1 to 3 show a medal image and any other rank shows the number as text; for
                // example, rank 7 hides the image and sets mTvRank to "7".
                mIvRank.setVisibility(View.VISIBLE);
                mIvRank.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ranking_middle_list_icon_one));
            } else if (betRankModel.getData().getMy().getRank() == 2) {
                mIvRank.setVisibility(View.VISIBLE);
                mIvRank.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ranking_middle_list_icon_two));
            } else if (betRankModel.getData().getMy().getRank() == 3) {
                mIvRank.setVisibility(View.VISIBLE);
                mIvRank.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ranking_middle_list_icon_three));
            } else {
                mTvRank.setVisibility(View.VISIBLE);
                mIvRank.setVisibility(View.GONE);
                mTvRank.setText(String.format("%s", betRankModel.getData().getMy().getRank()));
            }

            // 当前用户头像
            mIvAvatar.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(betRankModel.getData().getMy().getAvatar())) {
                Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal)).
                        apply(GlideUtil.getIconOptions()).into(mIvAvatar);
            } else {
                Glide.with(getContext()).load(betRankModel.getData().getMy().getAvatar()).
                        apply(GlideUtil.getIconOptions()).into(mIvAvatar);
            }

            // 当前用户头像框
            if (TextUtils.isEmpty(betRankModel.getData().getMy().getAvatarFrame())) {
                Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big)).
                        apply(GlideUtil.getIconFrameOptions()).into(mIvAvatarFrame);
            } else {
                Glide.with(getContext()).load(betRankModel.getData().getMy().getAvatarFrame()).
                        apply(GlideUtil.getIconFrameOptions()).into(mIvAvatarFrame);
            }

            // 当前用户名
            mTvName.setVisibility(View.VISIBLE);
            mTvName.setText(betRankModel.getData().getMy().getUsername());

            // 当前用户投注
            mTvPrize.setVisibility(View.VISIBLE);
            // With the "right" tag the sum is divided by 100 before formatNumPresent and followed
            // by "%", so a sum of 2550 is formatted from 25.5. Otherwise the sum goes through
            // doubleRemoveDecimal.
            if (getTag() != null && getTag().equals("right")) {
                mTvPrize.setText(String.format("%s", StringUtils
                        .formatNumPresent(betRankModel.getData().getMy().getSum() / 100d) + "%"));
            } else {
                mTvPrize.setText(StringUtils.doubleRemoveDecimal(betRankModel.getData().getMy().getSum()));
            }
        } else {
            // Without a user entry the rank falls back to "--", while the name, avatar and sum
            // keep their earlier values.
            mTvRank.setVisibility(View.VISIBLE);
            mTvRank.setText("--");
            mIvRank.setVisibility(View.GONE);
        }

        // A new adapter is built when none exists or the presenter marks this load as a refresh;
        // any other response is treated as the next page and appended. setLoadMoreRvAdapter keeps
        // the presenter paging the current adapter.
        if (adapter == null || presenter.getIsRefresh()) {
            adapter = new BasketballBettingRankRvAdaper(getContext(), betRankModel.getData().getList(), getTag());
            mRv.setAdapter(adapter);
            presenter.setLoadMoreRvAdapter(adapter);
        } else {
            adapter.addLoadMoreData(betRankModel.getData().getList());
        }
    }

    @Override
    public void onHttpException(String msg) {
        // Ends the pull-to-refresh indicator on error; the null check covers callbacks that arrive
        // after the view is gone.
        if (mRefresh != null)
            mRefresh.finishRefresh();
    }

    @Override
    public void onRefreshFailure(String msg) {
        if (mRefresh != null)
            mRefresh.finishRefresh();
    }

    /**
     * A layout returned by an override must still contain every id bound above, since ButterKnife
     * requires each one.
     */
    protected int getLayoutId() {
        return R.layout.fragment_bask_betting_rank;
    }
}
