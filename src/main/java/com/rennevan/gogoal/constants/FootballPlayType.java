/*
 * Defines numeric codes for football betting markets and maps some of them to localized titles.
 * Several markets come in pairs, where the plain code is one more than the IncIOT code: 110/111,
 * 120/121 and 150/151. getMatchPlayTypeName resolves only seven codes through
 * ResourceUtils.hcString; every other code gets an empty title.
 */
package com.rennevan.gogoal.constants;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

public class FootballPlayType {
    public static final int PlayType_MatchOdds = 100;  //标识独赢
    /**
     * Only this IncIOT code, not AsianHandicap 111, is given a title by getMatchPlayTypeName.
     */
    public static final int PlayType_AsianHandicapIncIOT = 110;  //标识让球
    public static final int PlayType_OverUnderIncIOT = 120;  //标识大小
    public static final int PlayType_OddEven = 130;  //标识奇/偶
    public static final int PlayType_CorrectScore = 140;   //标识波胆
    public static final int PlayType_MatchWinnerIncIOT = 151;
    public static final int PlayType_MatchWinner = 150;
    public static final int PlayType_DrawNoBet = 510;
    public static final int PlayType_DoubleChance = 610;
    public static final int PlayType_BothTeamsToScore = 710;  //两队是否都进球
    public static final int PlayType_GoalRange = 810;
    public static final int PlayType_HomeGoalRange = 820;
    public static final int PlayType_AwayGoalRange = 830;
    public static final int PlayType_PointRange = 850;
    public static final int PlayType_ExactGoals = 410;
    public static final int PlayType_HomeExactGoals = 420;
    public static final int PlayType_AwayExactGoals = 430;
    public static final int PlayType_WinningMarginInclOT = 441;
    public static final int PlayType_NextPeriodToGoal = 360;
    public static final int PlayType_NextTeamToScore = 350;
    /**
     * OverUnder 121 has no case in getMatchPlayTypeName, so it yields "", while OverUnderIncIOT
     * 120 gets the over/under title.
     */
    public static final int PlayType_OverUnder = 121;
    public static final int PlayType_AsianHandicap = 111;



    /**
     * Looks up the string resource for one of seven codes: 100, 110, 120, 130, 140, 350 and 410.
     * For example, 350 gives the next-goal title, but 360 (NextPeriodToGoal) and 111 fall through
     * unmatched.
     */
    public static String getMatchPlayTypeName(int matchPlayType){
        // An unmatched code returns this empty string, so callers should check for emptiness
        // before showing it.
        String matchPlayTypeName = "";
        switch (matchPlayType){
            case FootballPlayType.PlayType_MatchOdds:  //独赢
                matchPlayTypeName = ResourceUtils.hcString(R.string.match_bet_play_match_odds_title);
                break;
            case FootballPlayType.PlayType_AsianHandicapIncIOT:  //让球
                matchPlayTypeName = ResourceUtils.hcString(R.string.match_bet_play_handicap_title);
                break;
            case FootballPlayType.PlayType_OverUnderIncIOT:  //大小
                matchPlayTypeName = ResourceUtils.hcString(R.string.match_bet_play_over_under_title);
                break;
            case FootballPlayType.PlayType_OddEven:   //单/双
                matchPlayTypeName = ResourceUtils.hcString(R.string.match_bet_play_odd_even_title);
                break;
            case FootballPlayType.PlayType_CorrectScore:   //波胆
                matchPlayTypeName = ResourceUtils.hcString(R.string.match_bet_play_correct_score_title);
                break;
            case FootballPlayType.PlayType_NextTeamToScore: //下一个进球
                matchPlayTypeName = ResourceUtils.hcString(R.string.match_bet_play_next_goal_title);
                break;
            case FootballPlayType.PlayType_ExactGoals: //总进球数
                matchPlayTypeName = ResourceUtils.hcString(R.string.match_bet_play_total_goals_title);
                break;
        }
        return matchPlayTypeName;
    }
}
