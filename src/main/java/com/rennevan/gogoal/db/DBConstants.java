/*
 * Holds the SQLite database name plus the table names, column names and CREATE TABLE statements
 * for three tables: goal bets, payment verification records and promotion records. Each statement
 * is built once with String.format, which substitutes the name constants in the order given. A
 * column constant and its position in the argument list must therefore change together.
 */
package com.rennevan.gogoal.db;

class DBConstants {

    static final String DB_NAME = "Goalon.db";

    /**
     * 足球走势投注 table
     */

    static final String TABLE_TAB_BET_FIVE_MINUTE_GOAL = "tab_bet_file_minute_goal";

    static final String FIVE_MINUTE_GOAL_UID = "uid";

    static final String FIVE_MINUTE_GOAL_MATCHID = "match_id";

    static final String FIVE_MINUTE_GOAL_BET_TIME = "bet_time";

    /**
     * Produces id integer primary key, which SQLite treats as the rowid and fills in when omitted,
     * followed by match_id, uid and bet_time, in argument order rather than declaration order. The
     * type name long contains no INT, so SQLite gives those columns numeric affinity.
     */
    static final String CREATE_TAB_BET_FIVE_MINUTE_GOAL = String.format("create table %s(" +
            "%s integer primary key," +
            "%s long," +
            "%s long," +
            "%s long );",
            TABLE_TAB_BET_FIVE_MINUTE_GOAL, "id",
            FIVE_MINUTE_GOAL_MATCHID,
            FIVE_MINUTE_GOAL_UID,
            FIVE_MINUTE_GOAL_BET_TIME);


    //谷歌支付超时补单存储信息

    static final String TABLE_TAB_Payment_Verifi_INFO = "tab_payment_verify_info";

    //谷歌支付返回信息

    static final String Payment_Verify_Info_PurchaseToken = "purchase_token";

    static final String Payment_Verify_Info_Signature = "signature";

    static final String Payment_Verify_Info_OriginalJson = "original_json";

    //平台支付返回信息

    static final String Payment_Verify_Info_Payment = "payment";

    static final String Payment_Verify_Info_RechargeNo = "recharge_no";

    static final String Payment_Verify_Info_Service_Verify = "service_verify";

    //谷歌服务器返回确认信息

    static final String Payment_Verify_Info_Google_Consume = "google_consume";

    //补单
    static final String Payment_Verify_Info_Number = "num";

    /**
     * purchase_token is the primary key, so inserting a second row with the same token fails
     * unless a conflict policy is given. The boolean and long columns get numeric affinity in
     * SQLite.
     */
    static final String Create_Tab_Payment_Verify_Info = String.format("create table %s(" +
                    "%s text primary key," +
                    "%s text," +
                    "%s text," +
                    "%s long," +
                    "%s text," +
                    "%s boolean," +
                    "%s boolean," +
                    "%s integer);"
            , TABLE_TAB_Payment_Verifi_INFO, Payment_Verify_Info_PurchaseToken, Payment_Verify_Info_Signature
            , Payment_Verify_Info_OriginalJson, Payment_Verify_Info_Payment, Payment_Verify_Info_RechargeNo,
            Payment_Verify_Info_Service_Verify, Payment_Verify_Info_Google_Consume, Payment_Verify_Info_Number);

    /**
     * 推广活动Table
     */

    static final String TABLE_TAB_PROMOTION_INFO = "table_tab_promotion_info";

    static final String PROMOTION_STOP_TIME = "stop_time";

    static final String PROMOTION_USER_ID = "user_id";

    static final String PROMOTION_DATE = "date";

    static final String PROMOTION_TYPE = "type";

    static final String PROMOTION_TRIGGER_TYPE = "trigger_type";

    /**
     * Declares no primary key, so identical rows can be inserted more than once.
     */
    static final String CREATE_TAB_PROMOTION_INFO = String.format("create table %s(" +
                    "%s long," +
                    "%s long," +
                    "%s long," +
                    "%s integer," +
                    "%s integer);",
            TABLE_TAB_PROMOTION_INFO,PROMOTION_STOP_TIME,
            PROMOTION_USER_ID,PROMOTION_DATE,
            PROMOTION_TYPE,PROMOTION_TRIGGER_TYPE);
}
