/*
 * Inflates the in-play basketball betting layout and fills three option containers from a
 * MatchBetInfoModel, using helpers inherited from BasketballBetPlayFragment. setMatchBetInfo may
 * be called before the view exists, while it exists, or after it is gone. The null check on
 * mLayoutMatchOdds limits such calls to the superclass unless views are bound. onCreateView
 * re-applies mMatchBetInfoModel when it is already set, so data that arrived early still appears.
 * Vertical drags on the scroll view are also forwarded to a hosting MatchBetActivity.
 */
package com.rennevan.basketball.ui.fragment;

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

/**
 * 赛事投注玩法
 * 篮球滚球
 */

public class BasketballBetPlayHotFragment extends BasketballBetPlayFragment {

    @BindView(R.id.fragment_match_bet_hot_layout_match_odds)
    LinearLayout mLayoutMatchOdds;  //独赢
    @BindView(R.id.fragment_match_bet_hot_layout_over_under)
    LinearLayout mLayoutOverUnder;  //大小
    @BindView(R.id.fragment_match_bet_hot_layout_handicap)
    LinearLayout mLayoutHandicap;   //让球
    @BindView(R.id.match_bet_play_scroll_view)
    MyScrollView mScrollView;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_basketball_bet_play_hot, container, false);
        // Binding must happen before any use of the layout fields below, since they are null until
        // ButterKnife assigns them.
        unbinder = ButterKnife.bind(this, view);

        createSuspendedView(mLayoutMatchOdds);
        createSuspendedView(mLayoutOverUnder);
        createSuspendedView(mLayoutHandicap);

        // Only ACTION_MOVE events reach the activity, and only when the host is a
        // MatchBetActivity. Returning false leaves the event unconsumed, so the scroll view still
        // scrolls normally.
        mScrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE && getActivity() instanceof MatchBetActivity) {
                ((MatchBetActivity) getActivity()).processTopLayout(mScrollView.getTouchPointY(), (int) event.getY());
            }
            return false;
        });

        initView(view);

        // Replays info set before the view existed; without it, data delivered before onCreateView
        // would not show until the next update.
        if(mMatchBetInfoModel != null)
            setMatchBetInfo(mMatchBetInfoModel);
        return view;
    }

    private void initView(View view) {
        // The two arrays pair by position, eight view ids with eight string resources, so an entry
        // added to one needs a matching entry at the same index in the other.
        ResourceUtils.batchSetString(view,
                new int[]{R.id.play_hot_h_odds, R.id.play_hot_h_odds_tips, R.id.play_hot_h_over, R.id.play_hot_h_over_tips,
                        R.id.play_hot_h_next, R.id.play_hot_h_next_tips, R.id.play_hot_h_cap, R.id.play_hot_h_cap_tips},
                new int[]{R.string.bask_match_winner, R.string.match_bet_play_match_odds_tips, R.string.match_bet_play_over_under_title,
                        R.string.match_bet_play_over_under_tips, R.string.match_bet_play_next_goal_title, R.string.match_bet_play_next_goal_tips,
                        R.string.match_bet_play_handicap_title, R.string.match_bet_play_handicap_tips});
    }

    @Override
    public void setMatchBetInfo(MatchBetInfoModel matchBetInfoModel) {
        super.setMatchBetInfo(matchBetInfoModel);
        //玩法显示判断
        if (mLayoutMatchOdds != null) {
            // Reaching here means the views are bound; before onCreateView or after unbind the
            // field is null and only the superclass call runs.
            createSuspendedView(mLayoutMatchOdds);
            createSuspendedView(mLayoutOverUnder);
            createSuspendedView(mLayoutHandicap);

            // With no model, an empty or null play list, or a state of 3, the method returns after
            // createSuspendedView and builds no option views.
            if (mMatchBetInfoModel == null || mMatchBetInfoModel.getPlays() == null || mMatchBetInfoModel.getPlays().size() <= 0
                    || matchBetInfoModel.getState() == 3) {
                createSuspendedView(mLayoutMatchOdds);
                createSuspendedView(mLayoutOverUnder);
                createSuspendedView(mLayoutHandicap);
                return;
            }
            // Each play is routed by its type: 111 fills the handicap container, 151 the
            // match-odds container through the overload with an extra leading argument, and 121
            // the over/under container. Any other type is ignored.
            for (MatchBetInfoModel.PlaysBean matchPlays : matchBetInfoModel.getPlays()) {
                switch (matchPlays.getPlayType()) {
                    case 111:
                        createPlayTypeOptionView(2, matchPlays, mLayoutHandicap);
                        break;
                    case 151:
                        createPlayTypeOptionView(1, 2, matchPlays, mLayoutMatchOdds);
                        break;
                    case 121:
                        createPlayTypeOptionView(2, matchPlays, mLayoutOverUnder);
                        break;
                    default:
                        break;
                }
            }

            mLayoutMatchOdds.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() instanceof MatchBetActivity) {
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, which is what makes later setMatchBetInfo calls skip the view
        // work; a second unbind for the same binding throws IllegalStateException.
        unbinder.unbind();
    }

}
