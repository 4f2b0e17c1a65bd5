/*
 * Shows a match's match-winner, over/under and handicap plays in three containers of an inflated
 * layout, using the base class builders. All three start suspended. A model set before or after
 * the view exists is applied once the views are bound: each container is reset and rebuilt from
 * plays of type 151, 121 and 111. Other play types are ignored, and a container whose play is
 * absent stays suspended. After onDestroyView unbinds the views, later model updates are only
 * stored.
 */
package com.rennevan.rugby.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.ui.views.MyScrollView;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;

public class RugbyBetPlayHotFragment extends RugbyBetPlayFragment{

    @BindView(R.id.fragment_match_bet_hot_layout_match_odds)
    LinearLayout mLayoutMatchOdds;
    @BindView(R.id.fragment_match_bet_hot_layout_over_under)
    LinearLayout mLayoutOverUnder;
    @BindView(R.id.fragment_match_bet_hot_layout_handicap)
    LinearLayout mLayoutHandicap;
    @BindView(R.id.match_bet_play_scroll_view)
    MyScrollView mScrollView;
    /**
     * Returned by ButterKnife.bind and used in onDestroyView to null the bound views.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rugby_bet_play_hot, container, false);
        unbinder = ButterKnife.bind(this, view);
        createSuspendedView(mLayoutMatchOdds);
        createSuspendedView(mLayoutOverUnder);
        createSuspendedView(mLayoutHandicap);
        // A model set before the view existed was only stored; this applies it now that the
        // containers are bound.
        if(mMatchBetInfoModel != null) {
            setMatchBetInfo(mMatchBetInfoModel);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is attached to its container by now, so the activity lookups find the titles.
        initView();
    }

    private void initView() {
        // View ids and string ids are paired by position, so both arrays must keep the same length
        // and order.
        ResourceUtils.batchSetString(getActivity(),
                new int[]{R.id.play_hot_h_odds, R.id.play_hot_h_odds_tips,
                        R.id.play_hot_h_over, R.id.play_hot_h_over_tips,
                        R.id.play_hot_h_next, R.id.play_hot_h_next_tips,
                        R.id.play_hot_h_cap, R.id.play_hot_h_cap_tips},
                new int[]{R.string.bask_match_winner, R.string.match_bet_play_match_odds_tips,
                        R.string.match_bet_play_over_under_title, R.string.match_bet_play_over_under_tips,
                        R.string.match_bet_play_next_goal_title, R.string.match_bet_play_next_goal_tips,
                        R.string.match_bet_play_handicap_title, R.string.match_bet_play_handicap_tips});
    }

    @Override
    public void setMatchBetInfo(MatchBetInfoModel bean){
        super.setMatchBetInfo(bean);
        // A null container means no view is bound (before onCreateView or after unbind), so the
        // model is only stored.
        if(mLayoutMatchOdds != null) {
            // Every container is reset first so that a play type missing from the new data does
            // not keep stale cells.
            createSuspendedView(mLayoutMatchOdds);
            createSuspendedView(mLayoutOverUnder);
            createSuspendedView(mLayoutHandicap);

            // No plays, or a model state of 3, leaves all three containers suspended.
            if(mMatchBetInfoModel == null || mMatchBetInfoModel.getPlays() == null || mMatchBetInfoModel.getPlays().size() <= 0 || bean.getState() == 3) {
                createSuspendedView(mLayoutMatchOdds);
                createSuspendedView(mLayoutOverUnder);
                createSuspendedView(mLayoutHandicap);
                return;
            }

            // Each builder clears its container, so if a play type appears twice the later play is
            // the one shown.
            for (MatchBetInfoModel.PlaysBean playsBean : bean.getPlays()) {
                switch (playsBean.getPlayType()) {
                    case 111://亚盘
                        createPlayTypeOptionView(2, playsBean, mLayoutHandicap);
                        break;
                    case 121://大小球
                        createPlayTypeOptionView(2, playsBean, mLayoutOverUnder);
                        break;
                    case 151://独赢
                        // One row of two cells, with ids and labels taken from FootballOption for
                        // the play type.
                        createPlayTypeOptionView(1, 2, playsBean, mLayoutMatchOdds);
                        break;
                }
            }

            mLayoutMatchOdds.post(new Runnable() {
                @Override
                public void run() {
                    boolean isMatchBetActivity = getActivity() instanceof MatchBetActivity;
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound containers, which makes later setMatchBetInfo calls skip the rebuild.
        unbinder.unbind();
    }
}
