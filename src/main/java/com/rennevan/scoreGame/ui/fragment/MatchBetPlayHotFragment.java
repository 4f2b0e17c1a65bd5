/*
 * Shows the hot plays tab: four containers for match odds, over/under, next goal and handicap.
 * Each container is reset to the suspended banner and then filled from the stored model's plays by
 * play type. The model can arrive before or after the view: setMatchBetInfo always stores it but
 * only draws once the views are bound, and onCreateView replays it. Drags on the scroll view are
 * forwarded to MatchBetActivity so it can adjust its top layout.
 */
package com.rennevan.scoreGame.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

public class MatchBetPlayHotFragment extends MatchBetPlayFragment {

    @BindView(R.id.fragment_match_bet_hot_layout_match_odds)
    LinearLayout mLayoutMatchOdds;
    @BindView(R.id.fragment_match_bet_hot_layout_over_under)
    LinearLayout mLayoutOverUnder;
    @BindView(R.id.fragment_match_bet_hot_layout_next_goal)
    LinearLayout mLayoutNextGoal;
    @BindView(R.id.fragment_match_bet_hot_layout_handicap)
    LinearLayout mLayoutHandicap;
    @BindView(R.id.match_bet_play_scroll_view)
    MyScrollView mScrollView;

    /**
     * Released in onDestroyView; ButterKnife then sets the bound views back to null, which the
     * null check in setMatchBetInfo relies on.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_bet_play_hot, container, false);
        unbinder = ButterKnife.bind(this, view);
        createSuspendedView(mLayoutMatchOdds);
        createSuspendedView(mLayoutOverUnder);
        createSuspendedView(mLayoutHandicap);
        // Returning false leaves the scroll view to handle the touch as usual. Only ACTION_MOVE
        // events are passed on, and only when the host is MatchBetActivity.
        mScrollView.setOnTouchListener((v, event) -> {
            if ((event.getAction() == MotionEvent.ACTION_MOVE) && getActivity() instanceof MatchBetActivity) {
                ((MatchBetActivity) getActivity()).processTopLayout(mScrollView.getTouchPointY(), (int) event.getY());
            }
            return false;
        });
        initView(view);
        // Draws a model that was set before the view existed.
        if (mMatchBetInfoModel != null) {
            setMatchBetInfo(mMatchBetInfoModel);
        }

        return view;
    }

    private void initView(View view) {
        // Pairs each view id with the string id at the same index, so both arrays have to stay the
        // same length and order.
        ResourceUtils.batchSetString(view, new int[]{
                        R.id.play_hot_h_odds, R.id.play_hot_h_odds_tips,
                        R.id.play_hot_h_over, R.id.play_hot_h_over_tips,
                        R.id.play_hot_h_next, R.id.play_hot_h_next_tips,
                        R.id.play_hot_h_cap, R.id.play_hot_h_cap_tips
                },
                new int[]{
                        R.string.match_bet_play_match_odds_title, R.string.match_bet_play_match_odds_tips,
                        R.string.match_bet_play_over_under_title, R.string.match_bet_play_over_under_tips,
                        R.string.match_bet_play_next_goal_title, R.string.match_bet_play_next_goal_tips,
                        R.string.match_bet_play_handicap_title, R.string.match_bet_play_handicap_tips
                });
    }

    @Override
    public void setMatchBetInfo(MatchBetInfoModel matchBetInfo) {
        super.setMatchBetInfo(matchBetInfo);
        // There are no bound views before onCreateView or after onDestroyView; in those cases only
        // the model is stored.
        if (mLayoutMatchOdds != null) {
            // Every section starts suspended, so a play type missing from the data leaves its
            // section showing the banner.
            createSuspendedView(mLayoutMatchOdds);
            createSuspendedView(mLayoutOverUnder);
            createSuspendedView(mLayoutNextGoal);
            createSuspendedView(mLayoutHandicap);
            if (mMatchBetInfoModel != null) {
                if (mMatchBetInfoModel.getPlays().size() > 0) {
                    for (MatchBetInfoModel.PlaysBean playsBean : matchBetInfo.getPlays()) {
                        // Play types other than these four are ignored.
                        switch (playsBean.getPlayType()) {
                            case 100: {
                                // Match odds and next goal use one row of three options through
                                // the table-driven overload.
                                createPlayTypeOptionView(1, 3, playsBean, mLayoutMatchOdds);
                                break;
                            }
                            case 110: {
                                // Handicap and over/under use the two-per-row overload, which lays
                                // selections out in list order and does not go through
                                // initOverUnderInfo.
                                createPlayTypeOptionView(2, playsBean, mLayoutHandicap);
                                break;
                            }
                            case 120: {
                                createPlayTypeOptionView(2, playsBean, mLayoutOverUnder);
                                break;
                            }
                            case 350: {
                                createPlayTypeOptionView(1, 3, playsBean, mLayoutNextGoal);
                                break;
                            }
                        }
                    }
                    mLayoutMatchOdds.post(new Runnable() {
                        @Override
                        public void run() {
                            // 预留
                            boolean isActivity = getActivity() instanceof MatchBetActivity;
                        }
                    });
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
