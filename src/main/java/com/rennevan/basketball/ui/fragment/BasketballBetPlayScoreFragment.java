/*
 * Inflates the basketball special-plays layout and fills two option containers from a
 * MatchBetInfoModel, using helpers inherited from BasketballBetPlayFragment. setMatchBetInfo only
 * touches views when they are bound. onCreateView re-applies any already stored
 * mMatchBetInfoModel. Unlike the in-play fragment, this replay runs before the header texts are
 * set. Vertical drags on the scroll view are forwarded to a hosting MatchBetActivity.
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
 * 特殊玩法
 */

public class BasketballBetPlayScoreFragment extends BasketballBetPlayFragment {

    @BindView(R.id.odd_event_container)
    LinearLayout mLayoutDrawBack; //和局退款
    @BindView(R.id.point_range_container)
    LinearLayout mLayoutTotalGoals; //总分
    @BindView(R.id.match_bet_play_scroll_view)
    MyScrollView mScrollView;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_basketball_bet_play_score, container, false);
        unbinder = ButterKnife.bind(this, view);

        createSuspendedView(mLayoutDrawBack);
        createSuspendedView(mLayoutTotalGoals);
        // Forwards only ACTION_MOVE to a MatchBetActivity host and returns false, so the scroll
        // view keeps handling the touch itself.
        mScrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE && getActivity() instanceof MatchBetActivity) {
                ((MatchBetActivity) getActivity()).processTopLayout(mScrollView.getTouchPointY(), (int) event.getY());
            }

            return false;
        });

        // Shows info delivered before the view existed; it runs after binding, so the null check
        // in setMatchBetInfo passes.
        if(mMatchBetInfoModel != null)
            setMatchBetInfo(mMatchBetInfoModel);

        // Ids and string resources pair by index, eight of each, so both arrays must keep the same
        // order and length.
        ResourceUtils.batchSetString(view,
                new int[]{R.id.play_h_return, R.id.play_h_return_tips, R.id.play_h_total, R.id.play_h_total_tips,
                        R.id.play_h_odd, R.id.play_h_odd_tips, R.id.play_h_score, R.id.play_h_score_tips},
                new int[]{R.string.match_bet_play_draw_back_title, R.string.match_bet_play_draw_back_tips, R.string.match_bet_play_total_goals_title,
                        R.string.match_bet_play_total_goals_tips, R.string.match_bet_play_odd_even_title, R.string.match_bet_play_odd_even_tips,
                        R.string.match_bet_play_correct_score_title, R.string.match_bet_play_correct_score_tips});
        return view;
    }

    @Override
    public void setMatchBetInfo(MatchBetInfoModel matchBetInfoModel) {
        super.setMatchBetInfo(matchBetInfoModel);
        //玩法显示判断
        if (mLayoutDrawBack != null) {
            // A non-null mLayoutDrawBack means the view is bound; otherwise only the superclass
            // call takes effect.
            createSuspendedView(mLayoutDrawBack);
            createSuspendedView(mLayoutTotalGoals);
            // This check uses the parameter: a null model, a null or empty play list, or state 3
            // ends the method with no option views built.
            if (matchBetInfoModel == null || matchBetInfoModel.getPlays() == null ||
                    matchBetInfoModel.getPlays().size() <= 0 || matchBetInfoModel.getState() == 3) {
                createSuspendedView(mLayoutDrawBack);
                createSuspendedView(mLayoutTotalGoals);
                return;
            }

            // A play type of 130 fills mLayoutDrawBack through the overload with an extra leading
            // argument, and 850 fills mLayoutTotalGoals. Every other type is skipped.
            for (MatchBetInfoModel.PlaysBean matchPlays : matchBetInfoModel.getPlays()) {

                switch (matchPlays.getPlayType()) {
                    case 130:
                        createPlayTypeOptionView(1, 2, matchPlays, mLayoutDrawBack);
                        break;
                    case 850: // 总分
                        createPlayTypeOptionView(2, matchPlays, mLayoutTotalGoals);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so the null checks above see the view as gone; calling it twice
        // throws IllegalStateException.
        unbinder.unbind();
    }

}
