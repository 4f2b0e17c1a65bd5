/*
 * Shows the "hot" baseball plays in three fixed sections of an inflated layout, drawing each
 * section with the builders inherited from BaseballBetPlayFragment. Each section starts as a
 * suspended placeholder, and setMatchBetInfo then rebuilds the sections from the model's plays
 * according to play type. A model set before the view exists is only stored; onCreateView replays
 * it once the bound layouts are ready. While MatchBetActivity is the host, vertical drags on the
 * scroll view are forwarded to it.
 */
package com.rennevan.baseball.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchBetInfoModel.PlaysBean;
import com.rennevan.gogoal.ui.views.MyScrollView;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;

public class BaseballBetPlayHotFragment extends BaseballBetPlayFragment {
    @BindView(R.id.match_bet_play_scroll_view)
    MyScrollView mScrollView;
    @BindView(R.id.fragment_match_bet_hot_layout_match_odds)
    LinearLayout mLayoutMatchOdds;
    @BindView(R.id.fragment_match_bet_hot_layout_handicap)
    LinearLayout mLayoutHandicap;
    @BindView(R.id.fragment_match_bet_hot_layout_over_under)
    LinearLayout mLayoutOverUnder;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baseball_bet_play_hot,
                container, false);
        unbinder = ButterKnife.bind(this, view);
        createSuspendedView(mLayoutMatchOdds);
        createSuspendedView(mLayoutOverUnder);
        createSuspendedView(mLayoutHandicap);
        // Only ACTION_MOVE is forwarded; returning false lets the scroll view still handle the
        // touch itself.
        mScrollView.setOnTouchListener((v, ev) -> {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                if (getActivity() instanceof MatchBetActivity) {
                    ((MatchBetActivity) getActivity()).processTopLayout(mScrollView.getTouchPointY(), (int) ev.getY());
                }
            }
            return false;
        });
        initView(view);
        // Replays a model that arrived before the view was created, now that the bound layouts
        // exist.
        if (mMatchBetInfoModel != null) {
            setMatchBetInfo(mMatchBetInfoModel);
        }
        return view;
    }

    /**
     * Fills the section headings and tips by pairing each view id with the string resource at the
     * same index.
     */
    private void initView(View view) {
        ResourceUtils.batchSetString(view,
                new int[]{
                        R.id.play_hot_h_odds,
                        R.id.play_hot_h_odds_tips,

                        R.id.play_hot_h_over,
                        R.id.play_hot_h_over_tips,

                        R.id.play_hot_h_next,
                        R.id.play_hot_h_next_tips,

                        R.id.play_hot_h_cap,
                        R.id.play_hot_h_cap_tips
                },
                new int[]{
                        R.string.bask_match_winner,
                        R.string.match_bet_play_match_odds_tips,

                        R.string.match_bet_play_over_under_title,
                        R.string.match_bet_play_over_under_tips,

                        R.string.match_bet_play_next_goal_title,
                        R.string.match_bet_play_next_goal_tips,

                        R.string.match_bet_play_handicap_title,
                        R.string.match_bet_play_handicap_tips
                });
    }

    @Override
    public void setMatchBetInfo(MatchBetInfoModel matchBetInfoModel) {
        super.setMatchBetInfo(matchBetInfoModel);
        // Stays null until ButterKnife binds it in onCreateView, so calls made before the view
        // exists only store the model.
        if (mLayoutMatchOdds != null) {
            createSuspendedView(mLayoutMatchOdds);
            createSuspendedView(mLayoutOverUnder);
            createSuspendedView(mLayoutHandicap);
            if (mMatchBetInfoModel != null && mMatchBetInfoModel.getPlays() != null
                    && mMatchBetInfoModel.getPlays().size() > 0 && matchBetInfoModel.getState()!= 3) {
                // Each builder clears its section first, so when two plays share a type the later
                // one in the list replaces the earlier one; sections with no matching play stay
                // suspended.
                for (PlaysBean playsBean : matchBetInfoModel.getPlays()) {
                    switch (playsBean.getPlayType()) {
                        case 111:
                            //让分盘玩法
                            createPlayTypeOptionView(2, playsBean, mLayoutHandicap);
                            break;
                        case 121:
                            //大小球玩法
                            createPlayTypeOptionView(2, playsBean, mLayoutOverUnder);
                            break;
                        case 151:
                            //胜负玩法
                            createPlayTypeOptionView(1, 2, playsBean, mLayoutMatchOdds);
                            break;
                    }
                }
                mLayoutMatchOdds.post(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity() instanceof MatchBetActivity) {

                        }
                    }
                });
            } else {
                createSuspendedView(mLayoutMatchOdds);
                createSuspendedView(mLayoutOverUnder);
                createSuspendedView(mLayoutHandicap);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; without a fresh bind, the layout
        // null check in setMatchBetInfo stops any further redraws.
        unbinder.unbind();
    }
}
