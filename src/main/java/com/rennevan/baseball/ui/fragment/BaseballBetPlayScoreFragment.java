/*
 * Shows the score-related bet plays of a baseball match. It inflates the layout, binds the views,
 * fills two containers with play options from the match bet info, and sets the section header
 * texts. setMatchBetInfo can arrive before or after the view exists. Before the view exists, the
 * containers are still null and are skipped, so onCreateView replays the stored model. Vertical
 * moves on the scroll view are passed to the host MatchBetActivity so it can adjust its top
 * layout.
 */
package com.rennevan.baseball.ui.fragment;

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

public class BaseballBetPlayScoreFragment extends BaseballBetPlayFragment {

  private Unbinder unbinder;
  @BindView(R.id.match_bet_play_scroll_view)
  MyScrollView mScrollView;
  @BindView(R.id.odd_event_container)
  LinearLayout mLayoutDrawBack;
  @BindView(R.id.point_range_container)
  LinearLayout mLayoutTotalGoals;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_baseball_bet_play_score, container, false);
    // Binding must happen before the container and scroll view calls below, since those fields are
    // null until then.
    unbinder = ButterKnife.bind(this, view);
    // Both containers start from the suspended view, the same state the info path uses when there
    // are no plays.
    createSuspendedView(mLayoutDrawBack);
    createSuspendedView(mLayoutTotalGoals);
    // Only ACTION_MOVE is forwarded, along with the scroll view's recorded touch Y and the current
    // event Y. Returning false lets the scroll view still handle the touch itself.
    mScrollView.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_MOVE) {
        if (getActivity() instanceof MatchBetActivity) {
          ((MatchBetActivity) getActivity())
              .processTopLayout(mScrollView.getTouchPointY(), (int) event.getY());
        }
      }
      return false;
    });
    // The inherited model may have been set before the view existed. Applying it here fills the
    // containers that setMatchBetInfo skipped.
    if (null != mMatchBetInfoModel) {
      setMatchBetInfo(mMatchBetInfoModel);
    }
    // The two arrays pair by index: the first view id gets the first string, and so on through all
    // eight header and tip texts.
    ResourceUtils.batchSetString(view,
        new int[] {R.id.play_h_return, R.id.play_h_return_tips, R.id.play_h_total,
            R.id.play_h_total_tips, R.id.play_h_odd, R.id.play_h_odd_tips, R.id.play_h_score,
            R.id.play_h_score_tips},
        new int[] {R.string.match_bet_play_draw_back_title, R.string.match_bet_play_draw_back_tips,
            R.string.match_bet_play_total_goals_title, R.string.match_bet_play_total_goals_tips,
            R.string.match_bet_play_odd_even_title, R.string.match_bet_play_odd_even_tips,
            R.string.match_bet_play_correct_score_title, R.string.match_bet_play_correct_score_tips});
    return view;
  }

  @Override public void setMatchBetInfo(MatchBetInfoModel info) {
    super.setMatchBetInfo(info);
    // The container is null before ButterKnife binds in onCreateView and again after onDestroyView
    // unbinds, so the UI work is skipped in both cases.
    if (null != mLayoutDrawBack) {
      createSuspendedView(mLayoutDrawBack);
      createSuspendedView(mLayoutTotalGoals);
      // Options are built only for a non-empty plays list and a state other than 3. For example,
      // state 3 with plays present leaves both containers suspended.
      if (null != info
          && null != info.getPlays()
          && info.getPlays().size() > 0
          && info.getState() != 3) {
        for (MatchBetInfoModel.PlaysBean bean : info.getPlays()) {
          switch (bean.getPlayType()) {
            // Play type 130 fills the draw-back container with the extra arguments 1 and 2, type
            // 850 fills the total-goals container, and every other type is ignored.
            case 130:
              //双注平局退款
              createPlayTypeOptionView(1, 2, bean, mLayoutDrawBack);
              break;
            case 850:
              createPlayTypeOptionView(2, bean, mLayoutTotalGoals);
              break;
            default:
              break;
          }
        }
      } else {
        createSuspendedView(mLayoutDrawBack);
        createSuspendedView(mLayoutTotalGoals);
      }
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // After unbinding, the containers are null again, so later setMatchBetInfo calls skip the
    // layout work.
    unbinder.unbind();
  }
}
