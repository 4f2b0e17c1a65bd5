/*
 * Holds the integer option values for each betting play type and turns play-type codes and option
 * values into display strings fetched through ResourceUtils.hcString. getPlayTypeOptions and
 * getPlayTypeOptionNames return arrays aligned by position for the same play type, so the label at
 * index i belongs to the option at index i. init pairs those two arrays for twelve play-type codes
 * into the nested map mOptionsName and fills the title map mPlayTypeNames. getOptionFullName and
 * getPlayTypeName run init on first use and afterwards only read the cached strings.
 * getSelectionsOptionNames and getOverUnderSelectionsOptionsNames build labels from the option
 * value alone, with no play type, using a switch and digit arithmetic respectively.
 */
package com.rennevan.gogoal.constants;

import android.util.SparseArray;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

/**
 *
 * 足球玩法的选项类，根据对应的玩法选项playType来获取到对应的options 和 选项名称。
 *
 */
@SuppressWarnings({"PointlessArithmeticExpression", "SpellCheckingInspection"})
public class FootballOption {

    // Catch-all correct-score selections. Unlike the per-score values these are small plain
    // numbers. In mOptionsCorrectScore, DrawWin sits in the middle of the eighth row of three, and
    // HomeWin and AwayWin fill the first and last slots of the final row.
    public static final int CorrectScore_Score_Other_HomeWin = 2;//主胜其他
    public static final int CorrectScore_Score_Other_DrawWin = 3;//平其他
    public static final int CorrectScore_Score_Other_AwayWin = 4;//客胜其他


    // Each per-score value is (second number + 1) * 10000 + (first number + 1). For example,
    // CorrectScore_Score_2_3 is 4 * 10000 + 3 = 40003. Each group of seven below shares its
    // ten-thousands part because the second number is fixed within the group.
    public static final int CorrectScore_Score_0_0 = 10001;
    public static final int CorrectScore_Score_1_0 = 10002;
    public static final int CorrectScore_Score_2_0 = 10003;
    public static final int CorrectScore_Score_3_0 = 10004;
    public static final int CorrectScore_Score_4_0 = 10005;
    public static final int CorrectScore_Score_5_0 = 10006;
    public static final int CorrectScore_Score_6_0 = 10007;
    public static final int CorrectScore_Score_0_1 = 20001;
    public static final int CorrectScore_Score_1_1 = 20002;
    public static final int CorrectScore_Score_2_1 = 20003;
    public static final int CorrectScore_Score_3_1 = 20004;
    public static final int CorrectScore_Score_4_1 = 20005;
    public static final int CorrectScore_Score_5_1 = 20006;
    public static final int CorrectScore_Score_6_1 = 20007;
    public static final int CorrectScore_Score_0_2 = 30001;
    public static final int CorrectScore_Score_1_2 = 30002;
    public static final int CorrectScore_Score_2_2 = 30003;
    public static final int CorrectScore_Score_3_2 = 30004;
    public static final int CorrectScore_Score_4_2 = 30005;
    public static final int CorrectScore_Score_5_2 = 30006;
    public static final int CorrectScore_Score_6_2 = 30007;
    public static final int CorrectScore_Score_0_3 = 40001;
    public static final int CorrectScore_Score_1_3 = 40002;
    public static final int CorrectScore_Score_2_3 = 40003;
    public static final int CorrectScore_Score_3_3 = 40004;
    public static final int CorrectScore_Score_4_3 = 40005;
    public static final int CorrectScore_Score_5_3 = 40006;
    public static final int CorrectScore_Score_6_3 = 40007;
    public static final int CorrectScore_Score_0_4 = 50001;
    public static final int CorrectScore_Score_1_4 = 50002;
    public static final int CorrectScore_Score_2_4 = 50003;
    public static final int CorrectScore_Score_3_4 = 50004;
    public static final int CorrectScore_Score_4_4 = 50005;
    public static final int CorrectScore_Score_5_4 = 50006;
    public static final int CorrectScore_Score_6_4 = 50007;
    public static final int CorrectScore_Score_0_5 = 60001;
    public static final int CorrectScore_Score_1_5 = 60002;
    public static final int CorrectScore_Score_2_5 = 60003;
    public static final int CorrectScore_Score_3_5 = 60004;
    public static final int CorrectScore_Score_4_5 = 60005;
    public static final int CorrectScore_Score_5_5 = 60006;
    public static final int CorrectScore_Score_6_5 = 60007;
    public static final int CorrectScore_Score_0_6 = 70001;
    public static final int CorrectScore_Score_1_6 = 70002;
    public static final int CorrectScore_Score_2_6 = 70003;
    public static final int CorrectScore_Score_3_6 = 70004;
    public static final int CorrectScore_Score_4_6 = 70005;
    public static final int CorrectScore_Score_5_6 = 70006;
    public static final int CorrectScore_Score_6_6 = 70007;

    // These two values do not share the digit layout of the other handicap values.
    // getSelectionsOptionNames labels them with an unsigned 0.0 line, and neither value is in
    // mOptionsAsianHandicap.
    public static final int AsianHandicap_M_0_0_HOME = 90111;
    public static final int AsianHandicap_M_0_0_AWAY = 90113;

    // Handicap values are built as (whole part of the line + 1) * 100000, plus 1 for N names or 3
    // for P names in the ten-thousands place, plus 00 or 05 for a .0 or .5 line, plus 11 for HOME
    // or 13 for AWAY. For example, P_1_5_HOME is 200000 + 30000 + 500 + 11 = 230511.
    public static final int AsianHandicap_P_1_0_HOME = 230011;
    public static final int AsianHandicap_P_1_0_AWAY = 230013;
    public static final int AsianHandicap_P_1_5_HOME = 230511;
    public static final int AsianHandicap_P_1_5_AWAY = 230513;

    // getSelectionsOptionNames shows an N value as a minus line on the home side and a plus line
    // on the away side, and a P value the opposite way round. So N_1_0_HOME prints the home label
    // followed by -1.0.
    public static final int AsianHandicap_N_1_0_HOME = 210011;
    public static final int AsianHandicap_N_1_0_AWAY = 210013;
    public static final int AsianHandicap_N_1_5_HOME = 210511;
    public static final int AsianHandicap_N_1_5_AWAY = 210513;

    // These four values and N_1_5_HOME/AWAY are the only handicap values placed in
    // mOptionsAsianHandicap. They appear there in the order N_0_5, P_0_5, N_1_5.
    public static final int AsianHandicap_P_0_5_HOME = 130511;
    public static final int AsianHandicap_P_0_5_AWAY = 130513;
    public static final int AsianHandicap_N_0_5_HOME = 110511;
    public static final int AsianHandicap_N_0_5_AWAY = 110513;


    // Lines from 2.0 to 6.5 are defined in both .0 and .5 forms, each for both N and P and both
    // sides.
    public static final int AsianHandicap_P_2_0_HOME = 330011;
    public static final int AsianHandicap_P_2_0_AWAY = 330013;
    public static final int AsianHandicap_P_2_5_HOME = 330511;
    public static final int AsianHandicap_P_2_5_AWAY = 330513;

    public static final int AsianHandicap_N_2_0_HOME = 310011;
    public static final int AsianHandicap_N_2_0_AWAY = 310013;
    public static final int AsianHandicap_N_2_5_HOME = 310511;
    public static final int AsianHandicap_N_2_5_AWAY = 310513;

    public static final int AsianHandicap_P_3_0_HOME = 430011;
    public static final int AsianHandicap_P_3_0_AWAY = 430013;
    public static final int AsianHandicap_P_3_5_HOME = 430511;
    public static final int AsianHandicap_P_3_5_AWAY = 430513;

    public static final int AsianHandicap_N_3_0_HOME = 410011;
    public static final int AsianHandicap_N_3_0_AWAY = 410013;
    public static final int AsianHandicap_N_3_5_HOME = 410511;
    public static final int AsianHandicap_N_3_5_AWAY = 410513;

    public static final int AsianHandicap_P_4_0_HOME = 530011;
    public static final int AsianHandicap_P_4_0_AWAY = 530013;
    public static final int AsianHandicap_P_4_5_HOME = 530511;
    public static final int AsianHandicap_P_4_5_AWAY = 530513;

    public static final int AsianHandicap_N_4_0_HOME = 510011;
    public static final int AsianHandicap_N_4_0_AWAY = 510013;
    public static final int AsianHandicap_N_4_5_HOME = 510511;
    public static final int AsianHandicap_N_4_5_AWAY = 510513;

    public static final int AsianHandicap_P_5_0_HOME = 630011;
    public static final int AsianHandicap_P_5_0_AWAY = 630013;
    public static final int AsianHandicap_P_5_5_HOME = 630511;
    public static final int AsianHandicap_P_5_5_AWAY = 630513;

    public static final int AsianHandicap_N_5_0_HOME = 610011;
    public static final int AsianHandicap_N_5_0_AWAY = 610013;
    public static final int AsianHandicap_N_5_5_HOME = 610511;
    public static final int AsianHandicap_N_5_5_AWAY = 610513;

    public static final int AsianHandicap_P_6_0_HOME = 730011;
    public static final int AsianHandicap_P_6_0_AWAY = 730013;
    public static final int AsianHandicap_P_6_5_HOME = 730511;
    public static final int AsianHandicap_P_6_5_AWAY = 730513;

    public static final int AsianHandicap_N_6_0_HOME = 710011;
    public static final int AsianHandicap_N_6_0_AWAY = 710013;
    public static final int AsianHandicap_N_6_5_HOME = 710511;
    public static final int AsianHandicap_N_6_5_AWAY = 710513;

    // From 7.5 upward only the .5 form is defined, still with N and P variants for HOME and AWAY.
    // getSelectionsOptionNames has a case for each of them.
    public static final int AsianHandicap_N_7_5_HOME = 810511;
    public static final int AsianHandicap_N_7_5_AWAY = 810513;
    public static final int AsianHandicap_P_7_5_HOME = 830511;
    public static final int AsianHandicap_P_7_5_AWAY = 830513;

    public static final int AsianHandicap_N_8_5_HOME = 910511;
    public static final int AsianHandicap_N_8_5_AWAY = 910513;
    public static final int AsianHandicap_P_8_5_HOME = 930511;
    public static final int AsianHandicap_P_8_5_AWAY = 930513;

    // From here the whole-part field needs two digits: (9 + 1) * 100000 = 1000000, so values grow
    // to seven digits. The largest, P_19_5_AWAY, is 2030513, far inside int range.
    public static final int AsianHandicap_N_9_5_HOME = 1010511;
    public static final int AsianHandicap_N_9_5_AWAY = 1010513;
    public static final int AsianHandicap_P_9_5_HOME = 1030511;
    public static final int AsianHandicap_P_9_5_AWAY = 1030513;

    public static final int AsianHandicap_N_10_5_HOME = 1110511;
    public static final int AsianHandicap_N_10_5_AWAY = 1110513;
    public static final int AsianHandicap_P_10_5_HOME = 1130511;
    public static final int AsianHandicap_P_10_5_AWAY = 1130513;

    public static final int AsianHandicap_N_11_5_HOME = 1210511;
    public static final int AsianHandicap_N_11_5_AWAY = 1210513;
    public static final int AsianHandicap_P_11_5_HOME = 1230511;
    public static final int AsianHandicap_P_11_5_AWAY = 1230513;

    public static final int AsianHandicap_N_12_5_HOME = 1310511;
    public static final int AsianHandicap_N_12_5_AWAY = 1310513;
    public static final int AsianHandicap_P_12_5_HOME = 1330511;
    public static final int AsianHandicap_P_12_5_AWAY = 1330513;

    public static final int AsianHandicap_N_13_5_HOME = 1410511;
    public static final int AsianHandicap_N_13_5_AWAY = 1410513;
    public static final int AsianHandicap_P_13_5_HOME = 1430511;
    public static final int AsianHandicap_P_13_5_AWAY = 1430513;

    public static final int AsianHandicap_N_14_5_HOME = 1510511;
    public static final int AsianHandicap_N_14_5_AWAY = 1510513;
    public static final int AsianHandicap_P_14_5_HOME = 1530511;
    public static final int AsianHandicap_P_14_5_AWAY = 1530513;

    public static final int AsianHandicap_N_15_5_HOME = 1610511;
    public static final int AsianHandicap_N_15_5_AWAY = 1610513;
    public static final int AsianHandicap_P_15_5_HOME = 1630511;
    public static final int AsianHandicap_P_15_5_AWAY = 1630513;

    public static final int AsianHandicap_N_16_5_HOME = 1710511;
    public static final int AsianHandicap_N_16_5_AWAY = 1710513;
    public static final int AsianHandicap_P_16_5_HOME = 1730511;
    public static final int AsianHandicap_P_16_5_AWAY = 1730513;

    public static final int AsianHandicap_N_17_5_HOME = 1810511;
    public static final int AsianHandicap_N_17_5_AWAY = 1810513;
    public static final int AsianHandicap_P_17_5_HOME = 1830511;
    public static final int AsianHandicap_P_17_5_AWAY = 1830513;

    public static final int AsianHandicap_N_18_5_HOME = 1910511;
    public static final int AsianHandicap_N_18_5_AWAY = 1910513;
    public static final int AsianHandicap_P_18_5_HOME = 1930511;
    public static final int AsianHandicap_P_18_5_AWAY = 1930513;

    public static final int AsianHandicap_N_19_5_HOME = 2010511;
    public static final int AsianHandicap_N_19_5_AWAY = 2010513;
    public static final int AsianHandicap_P_19_5_HOME = 2030511;
    public static final int AsianHandicap_P_19_5_AWAY = 2030513;

    // The values 1, 0 and -1 recur across OddEven, NextTeamToHappen, DrawBack, NextPeriodToGoal,
    // ExactGoals and PointRange. An option value therefore identifies a selection only together
    // with its play type, which is why mOptionsName is keyed by play type first.
    public static final int MatchOdds_Home = 1;
    public static final int MatchOdds_Draw = 0;
    public static final int MatchOdds_Away = -1;

    // Odd is 1 and even is -1, so no odd/even option takes the value 0.
    public static final int OddEven_Odd = 1;
    public static final int OddEven_Even = -1;

    // Over values end in 511 and carry (whole part of the line + 1) in the ten-thousands place.
    // getOverUnderSelectionsOptionsNames reverses this, turning 30511 into the over label with
    // 2.5.
    public static final int OverUnder_OVER_0_5 = 10511;
    public static final int OverUnder_OVER_1_5 = 20511;
    public static final int OverUnder_OVER_2_5 = 30511;
    public static final int OverUnder_OVER_3_5 = 40511;
    public static final int OverUnder_OVER_4_5 = 50511;
    public static final int OverUnder_OVER_5_5 = 60511;
    public static final int OverUnder_OVER_6_5 = 70511;

    // Each under value is its over partner plus 2, ending in 513 instead of 511.
    public static final int OverUnder_UNDER_0_5 = 10513;
    public static final int OverUnder_UNDER_1_5 = 20513;
    public static final int OverUnder_UNDER_2_5 = 30513;
    public static final int OverUnder_UNDER_3_5 = 40513;
    public static final int OverUnder_UNDER_4_5 = 50513;
    public static final int OverUnder_UNDER_5_5 = 60513;
    public static final int OverUnder_UNDER_6_5 = 70513;

    // Home is 1, no goal is 0 and away is -1, in the same three-way form as MatchOdds.
    public static final int NextTeamToHappen_Home = 1;
    public static final int NextTeamToHappen_None = 0;
    public static final int NextTeamToHappen_Away = -1;

    // Only two sides, with no neutral value.
    public static final int DrawBack_Home = 1;
    public static final int DrawBack_Away = -1;

    // This is the only option of its play type, and getPlayTypeOptionNames labels it 05:00.
    public static final int NextPeriodToGoal = 1; //完场

    // Each value is the goal count plus one, so ExactGoals_Goals_3 is 4 and zero goals is 1 rather
    // than 0.
    public static final int ExactGoals_Goals_0 = 1;
    public static final int ExactGoals_Goals_1 = 2;
    public static final int ExactGoals_Goals_2 = 3;
    public static final int ExactGoals_Goals_3 = 4;
    public static final int ExactGoals_Goals_4 = 5;
    public static final int ExactGoals_Goals_5 = 6;
    public static final int ExactGoals_Goals_6 = 7;
    // The catch-all for more than six goals. It is labelled 6+ and placed last in
    // mOptionsExactGoals.
    public static final int ExactGoals_Goals_Other = -1;

    // Range ids 1 to 12 have fixed labels in getSelectionsOptionNames. That method therefore
    // returns a range label for any value from 1 to 12, including equal values from other play
    // types such as MatchOdds_Home.
    public static final int PointRange_0_150 = 1;
    public static final int PointRange_151_160 = 2;
    public static final int PointRange_161_170 = 3;
    public static final int PointRange_171_180 = 4;
    public static final int PointRange_181_190 = 5;
    public static final int PointRange_191_200 = 6;
    public static final int PointRange_201_210 = 7;
    public static final int PointRange_211_220 = 8;
    public static final int PointRange_221_230 = 9;
    public static final int PointRange_231_240 = 10;
    public static final int PointRange_241_250 = 11;
    // The open-ended top range, labelled 251+.
    public static final int PointRange_251 = 12;

    // Two-way options with no draw. getPlayTypeOptionNames gives the win and lose labels in the
    // same order.
    private static int[] mOptionsMatchWinner = {
            MatchOdds_Home,
            MatchOdds_Away,
    };

    // The order home, draw, away lines up with the win, draw, lose labels at the same indices.
    private static int[] mOptionsMatchOdds = {
            MatchOdds_Home,
            MatchOdds_Draw,
            MatchOdds_Away,
    };

    // A single option, so getPlayTypeOption for this play type accepts only index 0.
    private static int[] mOptionsNextPeriodToGoal = {
            NextPeriodToGoal,
    };


    // The middle value 0 pairs with the no-goal label in getPlayTypeOptionNames.
    private static int[] mOptionsNextTeamToScore = {
            NextTeamToHappen_Home,
            NextTeamToHappen_None,
            NextTeamToHappen_Away,
    };

    // Options for the literal play-type code 510, which getPlayTypeOptions, getPlayTypeOptionNames
    // and init all use directly.
    private static int[] mOptionsDrawBack = {
            DrawBack_Home,
            DrawBack_Away,
    };

    // Odd first, then even, matching the label order.
    private static int[] mOptionsOddEven = {
            OddEven_Odd,
            OddEven_Even,
    };

    //-1024 为空位占位
    private static int[] mOptionsCorrectScore = {
            CorrectScore_Score_1_0,

            CorrectScore_Score_0_0,

            CorrectScore_Score_0_1,

            CorrectScore_Score_2_0,

            CorrectScore_Score_1_1,

            CorrectScore_Score_0_2,

            CorrectScore_Score_2_1,

            CorrectScore_Score_2_2,

            CorrectScore_Score_1_2,

            CorrectScore_Score_3_0,

            CorrectScore_Score_3_3,

            CorrectScore_Score_0_3,

            CorrectScore_Score_3_1,

            CorrectScore_Score_4_4,

            CorrectScore_Score_1_3,

            CorrectScore_Score_3_2,

            CorrectScore_Score_5_5,

            CorrectScore_Score_2_3,

            CorrectScore_Score_4_0,

            CorrectScore_Score_6_6,

            CorrectScore_Score_0_4,

            CorrectScore_Score_4_1,

            CorrectScore_Score_Other_DrawWin,

            CorrectScore_Score_1_4,

            CorrectScore_Score_4_2,

            -1024,

            CorrectScore_Score_2_4,

            CorrectScore_Score_4_3,

            -1024,

            CorrectScore_Score_3_4,

            CorrectScore_Score_5_0,

            -1024,

            CorrectScore_Score_0_5,

            CorrectScore_Score_5_1,

            -1024,

            CorrectScore_Score_1_5,

            CorrectScore_Score_5_2,

            -1024,

            CorrectScore_Score_2_5,

            CorrectScore_Score_5_3,

            -1024,

            CorrectScore_Score_3_5,

            CorrectScore_Score_5_4,

            -1024,

            CorrectScore_Score_4_5,

            CorrectScore_Score_6_0,

            -1024,

            CorrectScore_Score_0_6,

            CorrectScore_Score_6_1,

            -1024,

            CorrectScore_Score_1_6,

            CorrectScore_Score_6_2,

            -1024,

            CorrectScore_Score_2_6,

            CorrectScore_Score_6_3,

            -1024,

            CorrectScore_Score_3_6,

            CorrectScore_Score_6_4,

            -1024,

            CorrectScore_Score_4_6,

            CorrectScore_Score_6_5,

            -1024,

            CorrectScore_Score_5_6,

            CorrectScore_Score_Other_HomeWin,

            -1024,

            CorrectScore_Score_Other_AwayWin,

    };


    // Three handicap lines as home/away pairs, and the two values in each pair print with opposite
    // signs. Index 0 is HOME at N 0.5 and index 1 is AWAY on the same value. The six labels in
    // getPlayTypeOptionNames follow this order exactly.
    private static int[] mOptionsAsianHandicap = {
            AsianHandicap_N_0_5_HOME,

            AsianHandicap_N_0_5_AWAY,

            AsianHandicap_P_0_5_HOME,

            AsianHandicap_P_0_5_AWAY,

            AsianHandicap_N_1_5_HOME,

            AsianHandicap_N_1_5_AWAY,
    };

    // Over/under pairs for the 0.5, 1.5 and 2.5 lines, over first. getPlayTypeOptions returns this
    // array for both over/under play types, and getPlayTypeOptionNames labels only these three
    // lines.
    public static int[] mOptionsOverUnder05 = {
            OverUnder_OVER_0_5,
            OverUnder_UNDER_0_5,

            OverUnder_OVER_1_5,
            OverUnder_UNDER_1_5,

            OverUnder_OVER_2_5,
            OverUnder_UNDER_2_5,
    };

    // The same pattern shifted up one line, covering 1.5 to 3.5. Each of these public windows
    // holds three consecutive lines starting at the line in its name.
    public static int[] mOptionsOverUnder15 = {
            OverUnder_OVER_1_5,
            OverUnder_UNDER_1_5,

            OverUnder_OVER_2_5,
            OverUnder_UNDER_2_5,

            OverUnder_OVER_3_5,
            OverUnder_UNDER_3_5,
    };

    public static int[] mOptionsOverUnder25 = {
            OverUnder_OVER_2_5,
            OverUnder_UNDER_2_5,

            OverUnder_OVER_3_5,
            OverUnder_UNDER_3_5,

            OverUnder_OVER_4_5,
            OverUnder_UNDER_4_5,
    };

    public static int[] mOptionsOverUnder35 = {
            OverUnder_OVER_3_5,
            OverUnder_UNDER_3_5,

            OverUnder_OVER_4_5,
            OverUnder_UNDER_4_5,

            OverUnder_OVER_5_5,
            OverUnder_UNDER_5_5,
    };

    public static int[] mOptionsOverUnder45 = {
            OverUnder_OVER_4_5,
            OverUnder_UNDER_4_5,

            OverUnder_OVER_5_5,
            OverUnder_UNDER_5_5,

            OverUnder_OVER_6_5,
            OverUnder_UNDER_6_5,
    };


    // Ordered by goal count with the catch-all last, matching the eight labels 0 to 6 and 6+.
    private static int[] mOptionsExactGoals = {
            ExactGoals_Goals_0,

            ExactGoals_Goals_1,

            ExactGoals_Goals_2,

            ExactGoals_Goals_3,

            ExactGoals_Goals_4,

            ExactGoals_Goals_5,

            ExactGoals_Goals_6,

            ExactGoals_Goals_Other,
    };


    // A two-level lookup built by init. The outer key is a play-type code, the inner key is an
    // option value and the entry is that option's label. It stays null until init runs.
    private static SparseArray<SparseArray<String>> mOptionsName;
    // Maps a play-type code to its title. Codes 120 and 121 share the over/under title, and 110
    // and 111 share the handicap title.
    private static SparseArray<String> mPlayTypeNames;

    // Rebuilds both maps from scratch, replacing any earlier ones. Labels are fetched once here
    // and cached, unlike getPlayTypeOptionNames and getSelectionsOptionNames, which call hcString
    // on every call.
    private static void init() {

        // Both maps are created together, so a null check on either one tells the getters whether
        // init has run.
        mOptionsName = new SparseArray<>();
        mPlayTypeNames = new SparseArray<>();

        // The keys registered here are the same twelve codes listed in play_type below, each with
        // one title.
        mPlayTypeNames.put(100, ResourceUtils.hcString(R.string.match_bet_play_match_odds_title));
        mPlayTypeNames.put(130, ResourceUtils.hcString(R.string.match_bet_play_odd_even_title));
        mPlayTypeNames.put(140, ResourceUtils.hcString(R.string.match_bet_play_correct_score_title));
        mPlayTypeNames.put(410, ResourceUtils.hcString(R.string.match_bet_play_total_goals_title));
        mPlayTypeNames.put(110, ResourceUtils.hcString(R.string.match_bet_play_handicap_title));
        mPlayTypeNames.put(120, ResourceUtils.hcString(R.string.match_bet_play_over_under_title));
        mPlayTypeNames.put(360, ResourceUtils.hcString(R.string.match_bet_play_5m_play_name2));
        mPlayTypeNames.put(510, ResourceUtils.hcString(R.string.match_bet_play_draw_back_title));
        mPlayTypeNames.put(350, ResourceUtils.hcString(R.string.match_bet_play_next_goal_title));
        mPlayTypeNames.put(121, ResourceUtils.hcString(R.string.match_bet_play_over_under_title));
        mPlayTypeNames.put(111, ResourceUtils.hcString(R.string.match_bet_play_handicap_title));
        mPlayTypeNames.put(850, ResourceUtils.hcString(R.string.bask_point_range)); //篮球,区间盘
        // The maximum number of options to pair for the code at the same index in play_type. For
        // 140 it is 66, the full length of the correct-score array including its placeholder
        // slots. Where a count exceeds the arrays' lengths, such as the 15 given to 121, 111 and
        // 850, the length check below stops pairing at the shorter array.
        int[] bet_num = {3, 1, 8, 2, 3, 6, 6, 66, 2, 15, 15, 15};
        // This array must stay the same length and order as bet_num, and the loop below uses the
        // literal bound 12. Adding a play type means extending both arrays and that bound
        // together.
        int[] play_type = {100,
                360,
                410,
                130,
                350,
                120,
                110,
                140,
                510,
                121,
                111,
                850
        };
        for (int i = 0; i < 12; i++) {
            // Both lookups use the same code, so options and labels come back aligned by position.
            // Either lookup may return null for a code it does not handle.
            int[] playTypeOptions = getPlayTypeOptions(play_type[i]);
            String[] playTypeOptionNames = getPlayTypeOptionNames(play_type[i]);
            SparseArray<String> optionArray = new SparseArray<String>();
            // For code 510 the count is 2, the options are {1, -1} and the labels are home and
            // away, so the inner map gets 1 mapped to the home label and -1 mapped to the away
            // label.
            for (int p = 0; p < bet_num[i]; p++) {
                // Index p is paired only when both arrays exist and both reach p. A null array or
                // a short array just leaves that slot out.
                if (playTypeOptions != null && playTypeOptions.length > p && playTypeOptionNames != null && playTypeOptionNames.length > p) {
                    // SparseArray.put replaces the entry for an equal key. The fourteen -1024
                    // placeholders in the correct-score options therefore collapse into one entry
                    // mapped to the empty string.
                    optionArray.put(playTypeOptions[p], playTypeOptionNames[p]);
                }
            }
            // The map is stored even when nothing was paired, so getOptionFullName finds an empty
            // inner map and returns null for every option of that code.
            mOptionsName.put(play_type[i], optionArray);
        }
    }

    /**
     * 获取玩法的选项
     *
     * @param playType
     * @param index
     * @return
     */
    public static int getPlayTypeOption(int playType, int index) {
        // Reads straight from the shared array, so the index follows the layouts above. For the
        // correct-score play type, index 22 is CorrectScore_Score_Other_DrawWin and index 25 is
        // the -1024 placeholder.
        int[] options = getPlayTypeOptions(playType);
        if (options != null) {
            // There is no bounds check, so an index outside the array throws
            // ArrayIndexOutOfBoundsException.
            return options[index];
        }
        // An unrecognised play type gives 0, which is the same number as MatchOdds_Draw and
        // NextTeamToHappen_None.
        return 0;
    }

    /**
     * 获取玩法名称
     *
     * @param playType
     * @return
     */
    public static String getPlayTypeName(int playType) {
        // The first call builds both maps, and later calls reuse the cached titles.
        if (mPlayTypeNames == null) {
            init();
        }
        // SparseArray.get returns null for a missing key, so a code that init did not register
        // yields null.
        return mPlayTypeNames.get(playType);
    }


    // Looks up the cached label for an option within one play type. The same option value, such as
    // 1, gives different labels under the odd/even code and under 510.
    public static String getOptionFullName(int playType, int option) {
        // The same lazy start as getPlayTypeName. Whichever getter runs first builds both maps.
        if (mOptionsName == null) {
            init();
        }

        // Returns null when the play type is not registered or the option is absent from its inner
        // map. For correct score, -1024 returns the empty string rather than null.
        return mOptionsName.get(playType) != null ? mOptionsName.get(playType).get(option) : null;
    }

    /**
     * 获取大小球类型
     */
    public static String getOverUnderSelectionsOptionsNames(int options) {
        // Only the low four digits decide the side: 511 means over, and any other remainder falls
        // to under. The value is not checked against the over/under constants, so any int gets a
        // label through the same arithmetic.
        if (options % 10000 == 511) {
            // Integer division recovers the line: 40511 / 10000 = 4, minus 1 gives 3, printed as
            // 3.5. The number is concatenated into the pattern, so only the %s placeholder is
            // substituted.
            return String.format("%s " + (options / 10000 - 1) + ".5", ResourceUtils.hcString(R.string.match_bet_play_over_under_over));
        } else {
            // 40513 takes this branch: the remainder is 513 and the line is again 4 - 1 = 3,
            // giving the under label with 3.5.
            return String.format("%s " + (options / 10000 - 1) + ".5", ResourceUtils.hcString(R.string.match_bet_play_over_under_under));
        }

    }

    /**
     * 获取选项id名称
     *
     * @param selectionId
     * @return
     */
    public static String getSelectionsOptionNames(int selectionId) {
        // Labels an option from its value alone, with no play type. Cases exist only for point
        // ranges, over/under lines and handicap lines.
        switch (selectionId) {
            case PointRange_0_150: {
                return "0-150";
            }
            case PointRange_151_160: {
                return "151-160";
            }
            case PointRange_161_170: {
                return "161-170";
            }
            case PointRange_171_180: {
                return "171-180";
            }
            case PointRange_181_190: {
                return "181-190";
            }
            case PointRange_191_200: {
                return "191-200";
            }
            case PointRange_201_210: {
                return "201-210";
            }
            case PointRange_211_220: {
                return "211-220";
            }
            case PointRange_221_230: {
                return "221-230";
            }
            case PointRange_231_240: {
                return "231-240";
            }
            case PointRange_241_250: {
                return "241-250";
            }
            case PointRange_251: {
                return "251+";
            }

            // Each over/under case spells out its line, and for these fourteen values the result
            // is the same text that getOverUnderSelectionsOptionsNames builds arithmetically.
            case OverUnder_OVER_0_5: { //大球
                return String.format("%s 0.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_over));
            }
            case OverUnder_OVER_1_5: {
                return String.format("%s 1.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_over));
            }
            case OverUnder_OVER_2_5: {
                return String.format("%s 2.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_over));
            }
            case OverUnder_OVER_3_5: {
                return String.format("%s 3.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_over));
            }
            case OverUnder_OVER_4_5: {
                return String.format("%s 4.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_over));
            }
            case OverUnder_OVER_5_5: {
                return String.format("%s 5.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_over));
            }
            case OverUnder_OVER_6_5: {
                return String.format("%s 6.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_over));
            }

            case OverUnder_UNDER_0_5: { //小球
                return String.format("%s 0.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_under));
            }
            case OverUnder_UNDER_1_5: {
                return String.format("%s 1.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_under));
            }
            case OverUnder_UNDER_2_5: {
                return String.format("%s 2.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_under));
            }
            case OverUnder_UNDER_3_5: {
                return String.format("%s 3.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_under));
            }
            case OverUnder_UNDER_4_5: {
                return String.format("%s 4.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_under));
            }
            case OverUnder_UNDER_5_5: {
                return String.format("%s 5.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_under));
            }
            case OverUnder_UNDER_6_5: {
                return String.format("%s 6.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_under));
            }
            // The M values print 0.0 without a sign for either side.
            case AsianHandicap_M_0_0_HOME: {
                return String.format("%s 0.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            }
            case AsianHandicap_M_0_0_AWAY: {
                return String.format("%s 0.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            }
            // Within one N or P value the two sides always carry opposite signs. N_0_5_HOME shows
            // -0.5 and N_0_5_AWAY shows +0.5, and every line up to 19.5 repeats this pattern.
            case AsianHandicap_N_0_5_HOME:
                return String.format("%s -0.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_0_5_AWAY:
                return String.format("%s +0.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_0_5_HOME:
                return String.format("%s +0.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_0_5_AWAY:
                return String.format("%s -0.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_1_0_HOME:
                return String.format("%s -1.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_1_0_AWAY:
                return String.format("%s +1.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_1_5_HOME:
                return String.format("%s -1.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_1_5_AWAY:
                return String.format("%s +1.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_1_0_HOME:
                return String.format("%s +1.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_1_0_AWAY:
                return String.format("%s -1.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_1_5_HOME:
                return String.format("%s +1.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_1_5_AWAY:
                return String.format("%s -1.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_2_0_HOME:
                return String.format("%s -2.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_2_0_AWAY:
                return String.format("%s +2.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_2_5_HOME:
                return String.format("%s -2.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_2_5_AWAY:
                return String.format("%s +2.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_2_0_HOME:
                return String.format("%s +2.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_2_0_AWAY:
                return String.format("%s -2.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_2_5_HOME:
                return String.format("%s +2.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_2_5_AWAY:
                return String.format("%s -2.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_3_0_HOME:
                return String.format("%s -3.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_3_0_AWAY:
                return String.format("%s +3.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_3_5_HOME:
                return String.format("%s -3.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_3_5_AWAY:
                return String.format("%s +3.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_3_0_HOME:
                return String.format("%s +3.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_3_0_AWAY:
                return String.format("%s -3.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_3_5_HOME:
                return String.format("%s +3.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_3_5_AWAY:
                return String.format("%s -3.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_4_0_HOME:
                return String.format("%s -4.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_4_0_AWAY:
                return String.format("%s +4.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_4_5_HOME:
                return String.format("%s -4.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_4_5_AWAY:
                return String.format("%s +4.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_4_0_HOME:
                return String.format("%s +4.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_4_0_AWAY:
                return String.format("%s -4.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_4_5_HOME:
                return String.format("%s +4.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_4_5_AWAY:
                return String.format("%s -4.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_5_0_HOME:
                return String.format("%s -5.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_5_0_AWAY:
                return String.format("%s +5.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_5_5_HOME:
                return String.format("%s -5.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_5_5_AWAY:
                return String.format("%s +5.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_5_0_HOME:
                return String.format("%s +5.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_5_0_AWAY:
                return String.format("%s -5.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_5_5_HOME:
                return String.format("%s +5.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_5_5_AWAY:
                return String.format("%s -5.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_6_0_HOME:
                return String.format("%s -6.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_6_0_AWAY:
                return String.format("%s +6.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_6_5_HOME:
                return String.format("%s -6.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_6_5_AWAY:
                return String.format("%s +6.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_6_0_HOME:
                return String.format("%s +6.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_6_0_AWAY:
                return String.format("%s -6.0", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_6_5_HOME:
                return String.format("%s +6.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_6_5_AWAY:
                return String.format("%s -6.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_7_5_HOME:
                return String.format("%s -7.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_7_5_AWAY:
                return String.format("%s +7.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_7_5_HOME:
                return String.format("%s +7.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_7_5_AWAY:
                return String.format("%s -7.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_8_5_HOME:
                return String.format("%s -8.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_8_5_AWAY:
                return String.format("%s +8.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_8_5_HOME:
                return String.format("%s +8.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_8_5_AWAY:
                return String.format("%s -8.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_9_5_HOME:
                return String.format("%s -9.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_9_5_AWAY:
                return String.format("%s +9.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_9_5_HOME:
                return String.format("%s +9.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_9_5_AWAY:
                return String.format("%s -9.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_10_5_HOME:
                return String.format("%s -10.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_10_5_AWAY:
                return String.format("%s +10.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_10_5_HOME:
                return String.format("%s +10.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_10_5_AWAY:
                return String.format("%s -10.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_11_5_HOME:
                return String.format("%s -11.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_11_5_AWAY:
                return String.format("%s +11.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_11_5_HOME:
                return String.format("%s +11.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_11_5_AWAY:
                return String.format("%s -11.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_12_5_HOME:
                return String.format("%s -12.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_12_5_AWAY:
                return String.format("%s +12.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_12_5_HOME:
                return String.format("%s +12.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_12_5_AWAY:
                return String.format("%s -12.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_13_5_HOME:
                return String.format("%s -13.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_13_5_AWAY:
                return String.format("%s +13.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_13_5_HOME:
                return String.format("%s +13.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_13_5_AWAY:
                return String.format("%s -13.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_14_5_HOME:
                return String.format("%s -14.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_14_5_AWAY:
                return String.format("%s +14.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_14_5_HOME:
                return String.format("%s +14.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_14_5_AWAY:
                return String.format("%s -14.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_15_5_HOME:
                return String.format("%s -15.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_15_5_AWAY:
                return String.format("%s +15.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_15_5_HOME:
                return String.format("%s +15.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_15_5_AWAY:
                return String.format("%s -15.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_16_5_HOME:
                return String.format("%s -16.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_16_5_AWAY:
                return String.format("%s +16.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_16_5_HOME:
                return String.format("%s +16.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_16_5_AWAY:
                return String.format("%s -16.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_17_5_HOME:
                return String.format("%s -17.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_17_5_AWAY:
                return String.format("%s +17.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_17_5_HOME:
                return String.format("%s +17.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_17_5_AWAY:
                return String.format("%s -17.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_18_5_HOME:
                return String.format("%s -18.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_18_5_AWAY:
                return String.format("%s +18.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_18_5_HOME:
                return String.format("%s +18.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_18_5_AWAY:
                return String.format("%s -18.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_N_19_5_HOME:
                return String.format("%s -19.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_N_19_5_AWAY:
                return String.format("%s +19.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            case AsianHandicap_P_19_5_HOME:
                return String.format("%s +19.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home));
            case AsianHandicap_P_19_5_AWAY:
                return String.format("%s -19.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away));
            // Any value without a case ends here and yields an empty string rather than null.
            // Examples are the per-score correct-score values, 0, -1 and unknown ids.
            default:
                return "";
        }
    }

    /**
     * 选项名称
     *
     * @param playType
     * @return
     */
    public static String[] getPlayTypeOptionNames(int playType) {
        // Each case returns a freshly built array whose positions line up with what
        // getPlayTypeOptions returns for the same play type. Changing the order or length of one
        // without the other shifts the pairs that init builds and the labels callers show by
        // index.
        switch (playType) { //对应的选项
            case FootballPlayType.PlayType_MatchOdds: {//独赢
                return new String[]{
                        ResourceUtils.hcString(R.string.match_bet_play_match_odds_win),
                        ResourceUtils.hcString(R.string.match_bet_play_match_odds_draw),
                        ResourceUtils.hcString(R.string.match_bet_play_match_odds_lose),
                };
            }
            // Two play-type constants share the two-way labels, just as they share
            // mOptionsMatchWinner.
            case FootballPlayType.PlayType_MatchWinner:
            case FootballPlayType.PlayType_MatchWinnerIncIOT:
                return new String[]{
                        ResourceUtils.hcString(R.string.match_bet_play_match_odds_win),
                        ResourceUtils.hcString(R.string.match_bet_play_match_odds_lose),
                };
            // Labels only the 0.5, 1.5 and 2.5 lines, matching mOptionsOverUnder05. The wider
            // public windows have no label array here.
            case FootballPlayType.PlayType_OverUnderIncIOT:
            case FootballPlayType.PlayType_OverUnder:
                return new String[]{
                        String.format("%s 0.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_over)),
                        String.format("%s 0.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_under)),

                        String.format("%s 1.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_over)),
                        String.format("%s 1.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_under)),

                        String.format("%s 2.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_over)),
                        String.format("%s 2.5", ResourceUtils.hcString(R.string.match_bet_play_over_under_under)),
                };

            // Six labels in the order N 0.5 home and away, P 0.5 home and away, then N 1.5 home
            // and away, each side carrying the sign getSelectionsOptionNames also prints.
            case FootballPlayType.PlayType_AsianHandicapIncIOT:
            case FootballPlayType.PlayType_AsianHandicap:
                return new String[]{
                        String.format("%s -0.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home)),
                        String.format("%s +0.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away)),
                        String.format("%s +0.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home)),
                        String.format("%s -0.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away)),
                        String.format("%s -1.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_home)),
                        String.format("%s +1.5", ResourceUtils.hcString(R.string.match_bet_play_handicap_away)),
                };

            // Odd label first, then even, matching mOptionsOddEven.
            case FootballPlayType.PlayType_OddEven: { //单双
                return new String[]{
                        ResourceUtils.hcString(R.string.match_bet_play_odd_even_odd),
                        ResourceUtils.hcString(R.string.match_bet_play_odd_even_even),
                };
            }
            // Each row has three slots: a home-score label, a draw label and an away-score label,
            // in the same 66-slot order as mOptionsCorrectScore. The middle slot is an empty
            // string wherever the option array holds -1024. The draw-others label fills the middle
            // of the eighth row, and the home-others and away-others labels close the last row.
            case FootballPlayType.PlayType_CorrectScore: { //波胆
                return new String[]{
                        String.format("%s 1:0", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        String.format("%s 0:0", ResourceUtils.hcString(R.string.match_bet_play_correct_score_draw)),
                        String.format("%s 0:1", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 2:0", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        String.format("%s 1:1", ResourceUtils.hcString(R.string.match_bet_play_correct_score_draw)),
                        String.format("%s 0:2", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 2:1", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        String.format("%s 2:2", ResourceUtils.hcString(R.string.match_bet_play_correct_score_draw)),
                        String.format("%s 1:2", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 3:0", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        String.format("%s 3:3", ResourceUtils.hcString(R.string.match_bet_play_correct_score_draw)),
                        String.format("%s 0:3", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 3:1", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        String.format("%s 4:4", ResourceUtils.hcString(R.string.match_bet_play_correct_score_draw)),
                        String.format("%s 1:3", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),
                        String.format("%s 3:2", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        String.format("%s 5:5", ResourceUtils.hcString(R.string.match_bet_play_correct_score_draw)),
                        String.format("%s 2:3", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 4:0", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        String.format("%s 6:6", ResourceUtils.hcString(R.string.match_bet_play_correct_score_draw)),
                        String.format("%s 0:4", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 4:1", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        String.format("%s", ResourceUtils.hcString(R.string.match_bet_play_correct_score_draw_others)),
                        String.format("%s 1:4", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 4:2", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        "",
                        String.format("%s 2:4", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 4:3", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        "",
                        String.format("%s 3:4", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),


                        String.format("%s 5:0", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        "",
                        String.format("%s 0:5", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 5:1", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        "",
                        String.format("%s 1:5", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 5:2", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        "",
                        String.format("%s 2:5", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 5:3", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        "",
                        String.format("%s 3:5", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 5:4", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        "",
                        String.format("%s 4:5", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),


                        String.format("%s 6:0", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        "",
                        String.format("%s 0:6", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 6:1", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        "",
                        String.format("%s 1:6", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 6:2", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        "",
                        String.format("%s 2:6", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 6:3", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        "",
                        String.format("%s 3:6", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 6:4", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        "",
                        String.format("%s 4:6", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s 6:5", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home)),
                        "",
                        String.format("%s 5:6", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away)),

                        String.format("%s", ResourceUtils.hcString(R.string.match_bet_play_correct_score_home_others)),
                        "",
                        String.format("%s", ResourceUtils.hcString(R.string.match_bet_play_correct_score_away_others)),
                };
            }

            // Home, no goal, away, in line with the values 1, 0 and -1.
            case FootballPlayType.PlayType_NextTeamToScore: {
                return new String[]{
                        ResourceUtils.hcString(R.string.match_bet_play_next_goal_home),
                        ResourceUtils.hcString(R.string.match_bet_play_next_goal_no_goal),
                        ResourceUtils.hcString(R.string.match_bet_play_next_goal_away),
                };
            }
            // A single label for the single option value 1.
            case FootballPlayType.PlayType_NextPeriodToGoal: {

                return new String[]{
                        "05:00",
                };

            }
            // Eight labels for eight options. The last one, 6+, pairs with ExactGoals_Goals_Other,
            // whose value is -1.
            case FootballPlayType.PlayType_ExactGoals: {
                return new String[]{
                        "0", "1", "2", "3", "4", "5", "6", "6+"
                };
            }
            // Matched by the literal 510, the same code that init registers.
            case 510: {
                return new String[]{
                        ResourceUtils.hcString(R.string.match_bet_play_draw_back_home),
                        ResourceUtils.hcString(R.string.match_bet_play_draw_back_away),
                };
            }
        }
        // Unrecognised codes get null. init then pairs nothing for them and stores an empty inner
        // map.
        return null;
    }



    /**
     * 获取对应的选项值
     *
     * @param playType
     * @return
     */
    public static int[] getPlayTypeOptions(int playType) {
        // Returns the shared static arrays themselves, not copies. A caller that writes into the
        // result changes what later calls, getPlayTypeOption and any later init see.
        switch (playType) { //对应的选项
            case FootballPlayType.PlayType_MatchOdds: //独赢
                return mOptionsMatchOdds;

            case FootballPlayType.PlayType_OddEven: //单双
                return mOptionsOddEven;

            // The 66-slot grid of three columns, with -1024 in the middle column where there is no
            // draw score. getPlayTypeOption can therefore return -1024 for those indices.
            case FootballPlayType.PlayType_CorrectScore: //波胆
                return mOptionsCorrectScore;

            // Both over/under play types get only the 0.5 to 2.5 window. mOptionsOverUnder15 and
            // the higher windows are never returned here.
            case FootballPlayType.PlayType_OverUnderIncIOT: //大小
            case FootballPlayType.PlayType_OverUnder:
                return mOptionsOverUnder05;

            // Both handicap play types share the same six-value array.
            case FootballPlayType.PlayType_AsianHandicapIncIOT: //让球
            case FootballPlayType.PlayType_AsianHandicap:
                return mOptionsAsianHandicap;

            case FootballPlayType.PlayType_NextTeamToScore: //下一个球队进球
                return mOptionsNextTeamToScore;

            case FootballPlayType.PlayType_NextPeriodToGoal: //5分钟盘口
                return mOptionsNextPeriodToGoal;

            // Matched by the literal code, with no named play-type constant.
            case 510: //落后先赢
                return mOptionsDrawBack;

            case FootballPlayType.PlayType_ExactGoals: //总进球数
                return mOptionsExactGoals;

            // Two play-type constants share the two-way home/away array with no draw.
            case FootballPlayType.PlayType_MatchWinner:
            case FootballPlayType.PlayType_MatchWinnerIncIOT:
                return mOptionsMatchWinner;
        }
        // Unrecognised codes fall through to null, which getPlayTypeOption turns into 0 and init
        // skips when pairing.
        return null;
    }
}
