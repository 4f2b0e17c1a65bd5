/*
 * Shows the draw-back and points-range bet plays of a rugby match, filling two containers from the
 * plays in a MatchBetInfoModel. onCreateView binds the views and wires the scroll view so drag
 * positions reach MatchBetActivity. It then replays the inherited mMatchBetInfoModel and sets the
 * section titles and tips. setMatchBetInfo guards on mLayoutDrawBack, so before binding or after
 * onDestroyView it does only the superclass call. The points-range title, tips and container are
 * shown together only when a play of type 850 is present.
 */
package com.rennevan.rugby.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.ui.views.MyScrollView;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;

/**
 * 比分盘
 */
public class RugbyBetPlayScoreFragment extends RugbyBetPlayFragment {

    @BindView(R.id.odd_event_container)
    LinearLayout mLayoutDrawBack;

    @BindView(R.id.point_range_container)
    LinearLayout mLayoutTotalGoals;

    @BindView(R.id.play_h_total)
    TextView mPlayHTotal;

    @BindView(R.id.play_h_total_tips)
    TextView mPlayHTotalTips;

    @BindView(R.id.match_bet_play_scroll_view)
    MyScrollView mScrollView;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, after which the bound
     * view fields are null.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rugby_bet_play_score, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both containers go through createSuspendedView before any model data is applied, the
        // same as at the start of setMatchBetInfo.
        createSuspendedView(mLayoutDrawBack);
        createSuspendedView(mLayoutTotalGoals);
        // Only ACTION_MOVE events report the touch Y, and only when the host activity is a
        // MatchBetActivity.
        mScrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                //点击移动中  ---获取Y轴触点坐标并传递到Activity
                if (getActivity() instanceof MatchBetActivity) {
                    ((MatchBetActivity) getActivity()).processTopLayout(mScrollView.getTouchPointY(), (int) event.getY());
                }
            }
            // Returning false leaves the event unconsumed, so the scroll view still receives it
            // and scrolls normally.
            return false;
        });

        // Replays a model that may have been set before the views existed, when setMatchBetInfo
        // skipped its view work.
        if (mMatchBetInfoModel != null) {
            setMatchBetInfo(mMatchBetInfoModel);
        }
        // The two arrays are paired by index: for example, play_h_total receives
        // match_bet_play_total_goals_title and play_h_total_tips receives
        // match_bet_play_total_goals_tips.
        ResourceUtils.batchSetString(view,
                new int[]{R.id.play_h_return, R.id.play_h_return_tips,
                        R.id.play_h_total, R.id.play_h_total_tips,
                        R.id.play_h_odd, R.id.play_h_odd_tips,
                        R.id.play_h_score, R.id.play_h_score_tips},
                new int[]{R.string.match_bet_play_draw_back_title, R.string.match_bet_play_draw_back_tips,
                        R.string.match_bet_play_total_goals_title, R.string.match_bet_play_total_goals_tips,
                        R.string.match_bet_play_odd_even_title, R.string.match_bet_play_odd_even_tips,
                        R.string.match_bet_play_correct_score_title, R.string.match_bet_play_correct_score_tips});

        return view;
    }

    @Override
    public void setMatchBetInfo(MatchBetInfoModel infoModel) {
        super.setMatchBetInfo(infoModel);
        // mLayoutDrawBack is null before binding and after unbind, so this check keeps the method
        // away from views that do not exist.
        if (mLayoutDrawBack != null) {
            createSuspendedView(mLayoutDrawBack);
            createSuspendedView(mLayoutTotalGoals);
            // The points range starts hidden on every call; only a play of type 850 in the loop
            // below shows it again.
            showPointRange(false);
            // A null or empty plays list, or state 3, leaves the points range hidden and adds no
            // options to either container.
            if (infoModel == null
                    || infoModel.getPlays() == null
                    || infoModel.getPlays().size() <= 0
                    || infoModel.getState() == 3) {
                //没有可投注的玩法
                createSuspendedView(mLayoutDrawBack);
                createSuspendedView(mLayoutTotalGoals);
                showPointRange(false);
                return;
            }
            // Plays are matched by type code, and codes other than 130 and 850 fall through the
            // switch and add nothing.
            for (MatchBetInfoModel.PlaysBean bean : infoModel.getPlays()) {
                switch (bean.getPlayType()) {
                    case 130://和局盘
                        createPlayTypeOptionView(1, 2, bean, mLayoutDrawBack);
                        break;
                    case 850://得分范围
                        createPlayTypeOptionView(2, bean, mLayoutTotalGoals);
                        showPointRange(true);
                        break;
                }
            }
        }
    }

    /**
     * Toggles the points-range title, tips and container as one unit; GONE means the hidden parts
     * take no layout space.
     */
    private void showPointRange(boolean visible) {
        if (visible) {
            mPlayHTotal.setVisibility(View.VISIBLE);
            mPlayHTotalTips.setVisibility(View.VISIBLE);
            mLayoutTotalGoals.setVisibility(View.VISIBLE);
        } else {
            mPlayHTotal.setVisibility(View.GONE);
            mPlayHTotalTips.setVisibility(View.GONE);
            mLayoutTotalGoals.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, so later setMatchBetInfo calls skip their view
        // work.
        unbinder.unbind();
    }
}
