/*
 * Defines integer socket command codes: match data from 1 to 7, disconnect at 10, in-game actions
 * from 100 to 107, leaving the room at 999, and chat from 200 upward. Every value is distinct, so
 * a received code maps to at most one constant.
 */
package com.rennevan.gogoal.constants;

public class SocketCmd {
    /**
     * Zero is the none code, so an int field that was never assigned reads as no command.
     */
    public static final int SOCKET_COMMAND_NONE = 0; // 空

    /**
     * Disconnect uses 10, which sits between the match group and the game group.
     */
    public static final int SOCKET_COMMAND_BREAK = 10; // 断开

    public static final int SOCKET_COMMAND_MATCH_INFO = 1; // 比赛资料

    public static final int SOCKET_COMMAND_PLAYS_INFO = 2; // 玩法赔率

    public static final int SOCKET_COMMAND_MATCH_STATS = 3; // 数据统计

    public static final int SOCKET_COMMAND_MATCH_CASES = 4; // 交易历史

    public static final int SOCKET_COMMAND_MATCH_STATUS = 5; // 滚球赛事状态

    public static final int SOCKET_COMMAND_MATCH_LIST = 6; // 滚球球赛列表

    public static final int SOCKET_COMMAND_MATCH_HOT_LIST = 7; // 滚球球赛最热列表

    /**
     * Game commands run consecutively from 100 through 107, and leave sits apart at 999.
     */
    public static final int SOCKET_COMMAND_GAME_IN = 100; // 进入游戏

    public static final int SOCKET_COMMAND_GAME_BET = 101; // 下注

    public static final int SOCKET_COMMAND_GAME_DATA = 102; // 游戏参数 赔率 下注信息 游戏阶段

    public static final int SOCKET_COMMAND_MSG_LIST = 103; // 文字直播 列表

    public static final int SOCKET_COMMAND_PLAYER_LIST = 104; // 排行榜

    public static final int SOCKET_COMMAND_TEAM_BET = 105; // 国家队下注数据

    public static final int SOCKET_COMMAND_PLAYER_JOIN = 106; // 进入游戏信息

    public static final int SOCKET_COMMAND_UPDATE_BALANCE = 107; // 更新余额

    public static final int SOCKET_COMMAND_LEAVE = 999; // 离开游戏房间

//-----------------------聊天功能---------------------------------------------------------------

    public static final int SOCKET_COMMAND_CHAT_IN = 200; // 聊天进入房间指令

    /**
     * Chat codes start at 200 with entering the room, and the red-envelope send and grab commands
     * use 205 and 206.
     */
    public static final int SOCKET_COMMAND_CHAT_SEND = 201; // 发送聊天消息

    public static final int SOCKET_COMMAND_CHAT_QUERY_RECORD = 202; // 获取聊天记录

    public static final int SOCKET_COMMAND_CHAT_REPLY_EMOJI = 203; // 回复表情

    public static final int SOCKET_COMMAND_CHAT_SEND_RED_ENVELOPE = 205; // 聊天室发送红包

    public static final int SOCKET_COMMAND_CHAT_ROB_RED_ENVELOPE = 206; // 抢红包
}
