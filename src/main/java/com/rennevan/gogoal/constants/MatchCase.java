package com.rennevan.gogoal.constants;

/**
 * 足球各case
 */

public class MatchCase {
    /**
     * Each period has a start code and the next number as its stop, stepping by 2 through RT1,
     * RT2, OT1, OT2, PEN (100000 to 100009).
     */
    public static final int Start_RT1 = 100000; //上半场开始
    /**
     * Team kickoff variants are the period start plus 10 for team 1 and plus 11 for team 2. For
     * example, Start_RT2 100002 gives 100012 and 100013.
     */
    public static final int Start_RT1_Team_1 = 100010; //上半场开始 第1支球队发球
    public static final int Start_RT1_Team_2 = 100011; //上半场开始 第2支球队发球
    public static final int Stop_RT1 = 100001; //半场结束
    public static final int Start_RT2 = 100002; //下半场开始
    public static final int Start_RT2_Team_1 = 100012; //下半场开始 第1支球队发球
    public static final int Start_RT2_Team_2 = 100013; //下半场开始 第2支球队发球
    public static final int Stop_RT2 = 100003; //全场结束
    public static final int Start_OT1 = 100004; //加时上半场开始
    public static final int Start_OT1_Team_1 = 100014; //加时上半场开始
    public static final int Start_OT1_Team_2 = 100015; //加时上半场开始
    public static final int Stop_OT1 = 100005; //加时上半场结束
    public static final int Start_OT2 = 100006; //加时下半场开始
    public static final int Start_OT2_Team_1 = 100016; //加时下半场开始
    public static final int Start_OT2_Team_2 = 100017; //加时下半场开始
    public static final int Stop_OT2 = 100007; //加时下半场结束
    public static final int Start_PEN = 100008; //点球大战开始
    public static final int Start_PEN_Team_1 = 100018; //点球大战开始
    public static final int Start_PEN_Team_2 = 100019; //点球大战开始
    public static final int Stop_PEN = 100009; //点球大战结束
    public static final int StartOT = 100035; //加时开始
    public static final int StopGame = 100020; //比赛结束
    public static final int StopOvertime = 100037; //加时结束
    public static final int ExtraTime = 100260; //补时
    public static final int BallPosition = 100262; //球在场上位置

    public static final int GameSuspended = 100149; //比赛暂停
    public static final int GameCancelled = 100782; //比赛取消

    public static final int CLS = 100256;
    public static final int CLR = 100257;
    public static final int GCC = 100258; //进球取消

    public static final int Scorer = 100261; //进球队员 球员ID

    /**
     * Home codes sit in 101xxx and the matching away code is home plus 1024. For example, GOAL1
     * 101029 gives GOAL2 102053, and SUB1 101055 gives SUB2 102079.
     */
    public static final int GOAL1 = 101029; //获得进球 主队
    public static final int GOAL2 = 102053; //获得进球 客队

    /**
     * Cancel codes have no fixed offset from their event. GOAL to CGOAL is plus 1, but RC1 101032
     * to CRC1 101047 is plus 15, so look up each pair by name.
     */
    public static final int CGOAL1 = 101030; //取消进球 主队
    public static final int CGOAL2 = 102054; //取消进球 客队

    public static final int PEN1 = 101031; //点球 主队
    public static final int PEN2 = 102055; //点球 客队

    public static final int CPEN1 = 101049; //点球取消 主队
    public static final int CPEN2 = 102073; //点球取消 客队

    public static final int RC1 = 101032; //红牌 主队
    public static final int RC2 = 102056; //红牌 客队

    public static final int CRC1 = 101047; //红牌取消 主队
    public static final int CRC2 = 102071; //红牌取消 客队

    public static final int YC1 = 101034; //黄牌 主队
    public static final int YC2 = 102058; //黄牌 客队

    public static final int CYC1 = 101048; //黄牌取消 主队
    public static final int CYC2 = 102072; //黄牌取消 客队

    public static final int YRC1 = 101045; //黄红牌 主队
    public static final int YRC2 = 102069; //黄红牌 客队

    public static final int CYC_RC1 = 101046; //黄转红取消 主队
    public static final int CYC_RC2 = 102070; //黄转红取消 客队

    public static final int CR1 = 101025; //角球 主队
    public static final int CR2 = 102049; //角球 客队

    public static final int CCR1 = 101050; //角球取消 主队
    public static final int CCR2 = 102074; //角球取消 客队

    public static final int F1 = 101042; //犯规 主队
    public static final int F2 = 102066; //犯规 客队

    public static final int KO1 = 101044; //球门球 主队
    public static final int KO2 = 102068; //球门球 客队

    public static final int FK1 = 101028; //发任意球 主队
    public static final int FK2 = 102052; //发任意球 客队

    public static final int DFK1 = 101027; //危险任意球 主队
    public static final int DFK2 = 102051; //危险任意球 客队

    public static final int DAT1 = 101026; //危险进攻 主队
    public static final int DAT2 = 102050; //危险进攻 客队

    public static final int AT1 = 101024; //进攻 主队
    public static final int AT2 = 102048; //进攻 客队

    public static final int O1 = 101043; //越位 主队
    public static final int O2 = 102067; //越位 客队

    public static final int SAFE1 = 101051; //安全球 主队
    public static final int SAFE2 = 102075; //安全球 客队

    public static final int DANGER1 = 101052; //危险球 主队
    public static final int DANGER2 = 102076; //危险球 客队

    public static final int GK1 = 101053; //扑救球 主队
    public static final int GK2 = 102077; //扑救球 客队

    public static final int TI1 = 101054; //界外球 主队
    public static final int TI2 = 102078; //界外球 客队

    public static final int CONF_GOAL1 = 101065; //进球确认 主队
    public static final int CONF_GOAL2 = 102089; //进球确认 客队

    public static final int SUB1 = 101055; //主队换人
    public static final int SUB2 = 102079; //客队换人

    public static final int SHG1 = 101039; //射正 主队
    public static final int SHG2 = 102063; //射正 客队

    public static final int SHB1 = 101040; //射门被挡 主队
    public static final int SHB2 = 102064; //射门被挡 客队

    public static final int SHW1 = 101041; //射门偏出 主队
    public static final int SHW2 = 102065; //射门偏出 客队
}
