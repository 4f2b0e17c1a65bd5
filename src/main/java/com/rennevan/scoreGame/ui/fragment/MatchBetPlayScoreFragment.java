/*
 * Shows a match's score-related in-play bet markets as four option containers on one scrolling
 * page. onCreateView binds the layout, prepares each container, forwards scroll gestures to the
 * host activity and renders any model the parent class already holds. setMatchBetInfo rebuilds the
 * containers when new match data arrives, but does its view work only while the views are bound.
 * onDestroyView releases the bindings, so later setMatchBetInfo calls go back to doing only the
 * parent's handling.
 */
package com.rennevan.scoreGame.ui.fragment;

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
import com.rennevan.gogoal.ui.views.MyScrollView;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;

/**
 * 滚球比分
 */
public class MatchBetPlayScoreFragment extends MatchBetPlayFragment {

    @BindView(R.id.fragment_match_bet_hot_layout_draw_back)
    LinearLayout mLayoutDrawBack;
    @BindView(R.id.fragment_match_bet_hot_layout_total_goals)
    LinearLayout mLayoutTotalGoals;
    @BindView(R.id.fragment_match_bet_hot_layout_odd_even)
    LinearLayout mLayoutOddEven;
    @BindView(R.id.fragment_match_bet_hot_layout_correct_score)
    LinearLayout mLayoutCorrectScore;
    @BindView(R.id.match_bet_play_scroll_view)
    MyScrollView mScrollView;


    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_bet_play_score, container, false);
        unbinder = ButterKnife.bind(this, view);
        createSuspendedView(mLayoutDrawBack);
        createSuspendedView(mLayoutTotalGoals);
        createSuspendedView(mLayoutOddEven);
        createSuspendedView(mLayoutCorrectScore);

        // On each ACTION_MOVE, the scroll view's stored touch point and the event's current y go
        // to MatchBetActivity.processTopLayout; under any other host activity the gesture is
        // ignored here.
        mScrollView.setOnTouchListener((view1, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE && getActivity() instanceof MatchBetActivity) {
                ((MatchBetActivity) getActivity()).processTopLayout(mScrollView.getTouchPointY(), (int) event.getY());
            }
            // Returning false leaves the event unconsumed, so the scroll view still handles it and
            // keeps scrolling.
            return false;
        });
        // Calls to setMatchBetInfo made before binding did no view work, so a model the parent
        // already holds is rendered here.
        if (mMatchBetInfoModel != null) {
            setMatchBetInfo(mMatchBetInfoModel);
        }

        // Each view id sits at the same index as its string resource, title then tips for each of
        // the four markets, so both arrays must be edited together.
        ResourceUtils.batchSetString(view,
                new int[]{R.id.play_h_return, R.id.play_h_return_tips, R.id.play_h_total, R.id.play_h_total_tips, R.id.play_h_odd, R.id.play_h_odd_tips, R.id.play_h_score, R.id.play_h_score_tips},
                new int[]{R.string.match_bet_play_draw_back_title, R.string.match_bet_play_draw_back_tips, R.string.match_bet_play_total_goals_title, R.string.match_bet_play_total_goals_tips, R.string.match_bet_play_odd_even_title, R.string.match_bet_play_odd_even_tips, R.string.match_bet_play_correct_score_title, R.string.match_bet_play_correct_score_tips});

        return view;
    }


    @Override
    public void setMatchBetInfo(MatchBetInfoModel matchBetInfoModel) {
        super.setMatchBetInfo(matchBetInfoModel);
        // mLayoutDrawBack stands in for all four bound views: it is null before onCreateView and
        // after onDestroyView, and then only the parent's handling runs.
        if (mLayoutDrawBack != null) {
            createSuspendedView(mLayoutDrawBack);
            createSuspendedView(mLayoutTotalGoals);
            createSuspendedView(mLayoutOddEven);
            createSuspendedView(mLayoutCorrectScore);

            if (matchBetInfoModel != null && matchBetInfoModel.getPlays() != null && matchBetInfoModel.getPlays().size() > 0) {
                for (MatchBetInfoModel.PlaysBean playsBean : matchBetInfoModel.getPlays()) {
                    // Each play goes to its container by play type, with per-type numbers passed
                    // on unchanged; any other type is skipped and not shown.
                    switch (playsBean.getPlayType()) {
                        case 510://滚球独赢
                            createPlayTypeOptionView(1, 2, playsBean, mLayoutDrawBack);
                            break;
                        case 410://滚球大小
                            createPlayTypeOptionView(4, 2, playsBean, mLayoutTotalGoals);
                            break;
                        case 130://滚球全场单双盘
                            createPlayTypeOptionView(1, 3, playsBean, mLayoutOddEven);
                            break;
                        case 140://滚球正确比分
                            createPlayTypeOptionView(22, 3, playsBean, mLayoutCorrectScore);
                            break;
                    }
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
