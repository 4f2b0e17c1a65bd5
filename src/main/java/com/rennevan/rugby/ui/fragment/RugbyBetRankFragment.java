/*
 * Shows a betting leaderboard for one match: a header row for the current user and a RecyclerView
 * list filled through RugbyBetRankPresenter. onCreateView reads the match id from the arguments
 * and picks the ranking type from the fragment tag. It draws placeholder user info from
 * UserInfoModel and asks the presenter for data. The presenter answers through BaseView:
 * updateData fills the header from the model's own-user entry and either appends to the adapter or
 * builds a new one. The failure callbacks only stop the refresh spinner. The tag "right" switches
 * both the column title and the value format to a rate.
 */
package com.rennevan.rugby.ui.fragment;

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
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetRankModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.rugby.presenter.RugbyBetRankPresenter;
import com.rennevan.rugby.ui.adapter.RugbyBettingRankRvAdapter;

public class RugbyBetRankFragment extends Fragment implements BaseView {

    /**
     * Bundle key for the match id; a missing key or missing arguments leave matchId at 0.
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

    /**
     * Stays null until the first updateData, which creates it and hands it to the presenter
     * through setLoadMoreRvAdapter.
     */
    RugbyBettingRankRvAdapter adapter;

    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    private RugbyBetRankPresenter presenter;
    private Unbinder unbinder;

    private int matchId;
    private int type;//1：投注额  2：命中率

    /**
     * The given bundle becomes the fragment's arguments, which onCreateView reads for
     * ACTION_MATCH_ID.
     */
    public static Fragment getInstance(Bundle bundle) {
        RugbyBetRankFragment bettingRankFragment = new RugbyBetRankFragment();
        bettingRankFragment.setArguments(bundle);
        return bettingRankFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rugby_betting_rank, container, false);
        unbinder = ButterKnife.bind(this, view);
        // matchId and type are reset each time the view is created, so they follow the current
        // arguments and tag.
        matchId = 0;
        if (getArguments() != null) {
            matchId = getArguments().getInt(ACTION_MATCH_ID);
        }
        type = 1;
        mTvRinking.setText(ResourceUtils.hcString(R.string.betting_rank_item_ranking));
        mTvNickname.setText(ResourceUtils.hcString(R.string.betting_rank_item_player));
        mTvPrizes.setText(ResourceUtils.hcString(R.string.betting_rank_item_stakes_placed));

        // A fragment added with tag "right" ranks by type 2 and labels the last column with the
        // rate title; any other tag, or none, keeps type 1.
        if (getTag() != null && getTag().equals("right")) {
            type = 2;
            mTvPrizes.setText(ResourceUtils.hcString(R.string.betting_rank_item_rate));
        }

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter = new RugbyBetRankPresenter(this, includeStateLayout, mRv, adapter);
        // The pull-to-refresh listener below repeats this call with true as the last argument.
        presenter.getRugbyBetRankInfo(matchId, type, 0, false);
        mRefresh.setOnRefreshListener(refreshLayout -> {
            // The spinner is stopped here only when the call returns true; otherwise updateData or
            // a failure callback stops it.
            if (presenter.getRugbyBetRankInfo(matchId, type, 0, true)) {
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setEnableNestedScroll(true);

        // The "--" placeholders stay until updateData supplies the user's rank and sum.
        mTvRank.setVisibility(View.VISIBLE);
        mTvRank.setText("--");
        mTvPrize.setVisibility(View.VISIBLE);
        mTvPrize.setText("--");
        mIvAvatar.setVisibility(View.VISIBLE);
        // With no cached user, the avatar, frame, crown and name text keep their layout defaults.
        if (UserInfoModel.getUserInfo() != null) {
            // An empty avatar URL falls back to the default icon mipmap; the frame below falls
            // back to a default frame image the same way.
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
            // Only user identity 2 shows the crown; every other value hides it.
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

    @Override
    public void updateData(BaseModel baseBean) {
        // Results that arrive while the activity is finishing, or after onDestroyView has nulled
        // mRefresh, are dropped before any view is touched.
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        } else {
            return;
        }
        // Any BaseModel other than MatchBetRankModel throws ClassCastException here.
        MatchBetRankModel model = (MatchBetRankModel) baseBean;
        //我
        mIvRank.setVisibility(View.GONE);
        mTvRank.setVisibility(View.GONE);
        if (model.getData().getMy() != null) {
            // Ranks 1 to 3 show a medal image with the text hidden; any other rank shows the
            // number as text, so rank 12 displays "12".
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
            if (getTag() != null && getTag().equals("right")) {
                // For the rate view, sum is divided by 100 and "%" is appended, so a sum of 5000
                // reaches formatNumPresent as 50.0.
                mTvPrize.setText(String.format("%s", StringUtils.formatNumPresent(model.getData().getMy().getSum() / 100.00) + "%"));
            } else {
                // The stakes view passes sum to doubleRemoveDecimal with no division.
                mTvPrize.setText(StringUtils.doubleRemoveDecimal(model.getData().getMy().getSum()));
            }
        } else {
            // With no own entry only the rank becomes "--"; avatar, frame, name and prize keep
            // what was shown before.
            mTvRank.setVisibility(View.VISIBLE);
            mTvRank.setText("--");
            mIvRank.setVisibility(View.GONE);
        }

        //排行
        if (adapter != null && !presenter.getIsRefresh()) {
            // An existing adapter gets this list appended unless the presenter reports a refresh.
            // The first result, or any refresh, builds a new adapter with the fragment tag, sets
            // it on the list and registers it with the presenter.
            adapter.addLoadMoreData(model.getData().getList());
        } else {
            adapter = new RugbyBettingRankRvAdapter(getContext(), model.getData().getList(), this.getTag());
            mRv.setAdapter(adapter);
            presenter.setLoadMoreRvAdapter(adapter);
        }
    }

    @Override
    public void onHttpException(String msg) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
    }

    @Override
    public void onRefreshFailure(String errorMessage) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
    }
}
