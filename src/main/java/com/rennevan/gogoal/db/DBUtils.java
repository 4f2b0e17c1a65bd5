/*
 * Keeps payment-verification records, per-match bet times and promotion events in one SQLite
 * database reached through DBHelper. Each method that touches the database first loads the
 * writable database into the shared mDb field, then opens a transaction, runs its statement and
 * ends the transaction in finally. Exceptions are caught and printed, so callers get false, null,
 * -1 or 0 instead of an exception. Every promotion count is routed through queryPromotion, which
 * counts the rows matched by a time-window query whose bounds SQLite computes as Unix seconds from
 * the current UTC time.
 */
package com.rennevan.gogoal.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevan.gogoal.model.PaymentVerifyInfoModel;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 数据库工具类
 */
public class DBUtils {

    /**
     * Lazily created shared instance; getInstance builds it with the first Context it receives,
     * and later Contexts are ignored.
     */
    private static DBUtils dbUtils;

    /**
     * Opens the database file Goalon.db; built once per DBUtils object.
     */
    private final DBHelper mDbHelper;

    /**
     * Reassigned from mDbHelper at the start of every database method, so it only holds whatever
     * database the most recent call obtained.
     */
    private SQLiteDatabase mDb;

    /**
     * The outer null check skips locking once the instance exists; the inner check inside the
     * class lock stops two threads that both saw null from each building an instance.
     */
    public static DBUtils getInstance(Context context) {
        if (dbUtils == null) {
            synchronized (DBUtils.class) {
                if (dbUtils == null) {
                    dbUtils = new DBUtils(context);
                }
            }
        }

        return dbUtils;
    }

    public DBUtils(Context context) {
        mDbHelper = new DBHelper(context, "Goalon.db", 10);
    }


    /**
     * 插入一个支付验证信息
     */
    public boolean insertPaymentVerifyInfo(String purchaseToken, String signature, String originalJson, long payment, String rechargeNo) {
        // Stays false unless replace returns a row id, so an exception also yields false.
        boolean isSuccess = false;
        mDb = mDbHelper.getWritableDatabase();
        mDb.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("purchase_token", purchaseToken);
            values.put("signature", signature);
            values.put("original_json", originalJson);
            values.put("payment", payment);
            values.put("recharge_no", rechargeNo);
            // New entries always start unverified, unconsumed and with a count of zero; the read
            // methods treat a stored 1 as true.
            values.put("service_verify", false);
            values.put("google_consume", false);
            values.put("num", 0);
            // replace inserts the row, or first removes any existing row that clashes with a
            // unique constraint of the table, so calling again for the same key can overwrite the
            // earlier entry; it returns -1 on failure.
            long result = mDb.replace("tab_payment_verify_info", null, values);
            if (result != -1) {
                isSuccess = true;
            }
            // Without this mark, endTransaction in finally rolls the write back; an exception
            // jumps past it, so a failed write is rolled back.
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDb.endTransaction();
        }
        return isSuccess;
    }

    /**
     * 根据token删除记录
     */
    public boolean deletePaymentVerifyInfo(String purchaseToken) {
        // Reports true whenever delete returns without throwing, including when no row matched the
        // token.
        boolean isSuccess = false;
        mDb = mDbHelper.getWritableDatabase();
        mDb.beginTransaction();
        try {
            // Removes every row whose purchase_token equals the argument; the token is bound as a
            // parameter, not spliced into the SQL.
            long temp = mDb.delete("tab_payment_verify_info",
                    String.format("%s =?", "purchase_token"),
                    new String[]{purchaseToken});
            if (temp != -1) {
                isSuccess = true;
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDb.endTransaction();
        }
        return isSuccess;
    }

    /**
     * 根据token更新记录
     */
    public boolean updatePaymentVerifyInfo(String purchaseToken, boolean isServiceVerify, boolean isGoogleConsume, int number) {
        // Stays false only when update throws; an update that matches no row still returns true.
        boolean isSuccess = false;
        mDb = mDbHelper.getWritableDatabase();
        mDb.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            // Booleans are written as 1 or 0 so the read methods' comparison with 1 restores them.
            values.put("service_verify", isServiceVerify ? 1 : 0);
            values.put("google_consume", isGoogleConsume ? 1 : 0);
            values.put("num", number);
            // Overwrites only the three status columns of rows whose purchase_token matches,
            // leaving the token, signature, JSON, payment and recharge number as stored.
            long temp = mDb.update("tab_payment_verify_info",
                    values,
                    String.format("%s = ?", "purchase_token"),
                    new String[]{purchaseToken});
            if (temp != -1) {
                isSuccess = true;
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDb.endTransaction();
        }
        return isSuccess;
    }

    /**
     * 查询所有的支付验证信息
     */
    public List<PaymentVerifyInfoModel> queryAllPaymentVerifyInfo() {
        // Stays null if rawQuery throws before the list is created; an exception while reading
        // rows returns the rows gathered so far.
        List<PaymentVerifyInfoModel> models = null;
        mDb = mDbHelper.getWritableDatabase();
        // setTransactionSuccessful is never called here, so endTransaction in finally rolls this
        // transaction back; nothing is written, so the result is the same.
        mDb.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = mDb.rawQuery("select * from tab_payment_verify_info", null);
            models = new ArrayList<PaymentVerifyInfoModel>();
            // Columns are looked up by name on each row, so the order of columns in the table does
            // not matter.
            while (cursor.moveToNext()) {
                String purchaseToken = cursor.getString(cursor.getColumnIndex("purchase_token"));
                String signature = cursor.getString(cursor.getColumnIndex("signature"));
                String originalJson = cursor.getString(cursor.getColumnIndex("original_json"));
                long payment = cursor.getLong(cursor.getColumnIndex("payment"));
                String rechargeNo = cursor.getString(cursor.getColumnIndex("recharge_no"));
                // Any stored value other than 1, such as 0 or 2, reads as false.
                boolean serviceVerify = cursor.getInt(cursor.getColumnIndex("service_verify")) == 1;
                boolean googleConsume = cursor.getInt(cursor.getColumnIndex("google_consume")) == 1;
                int times = cursor.getInt(cursor.getColumnIndex("num"));
                models.add(new PaymentVerifyInfoModel(purchaseToken, signature, originalJson, rechargeNo, payment, serviceVerify, googleConsume, times));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed before the transaction ends; closeIO accepts null when rawQuery
            // failed.
            closeIO(cursor);
            mDb.endTransaction();
        }
        return models;
    }

    /**
     * 根据token获取PaymentVerifyInfoModel
     */
    public PaymentVerifyInfoModel queryPaymentVerifyInfoByPurchaseToken(String purchaseToken) {
        // Returns null when no row has this token or when the query throws.
        PaymentVerifyInfoModel model = null;
        mDb = mDbHelper.getWritableDatabase();
        mDb.beginTransaction();
        Cursor cursor = null;
        try {
            // Passing null for the column list selects all columns.
            cursor = mDb.query("tab_payment_verify_info", null, String.format("%s =?", "purchase_token"), new String[]{purchaseToken}, null, null, null);
            // Only the first matching row is read; any further rows with the same token are
            // ignored.
            if (cursor.moveToNext()) {
                String signature = cursor.getString(cursor.getColumnIndex("signature"));
                String originalJson = cursor.getString(cursor.getColumnIndex("original_json"));
                long payment = cursor.getLong(cursor.getColumnIndex("payment"));
                String rechargeNo = cursor.getString(cursor.getColumnIndex("recharge_no"));
                boolean serviceVerify = cursor.getInt(cursor.getColumnIndex("service_verify")) == 1;
                boolean googleConsume = cursor.getInt(cursor.getColumnIndex("google_consume")) == 1;
                int times = cursor.getInt(cursor.getColumnIndex("num"));
                // The model receives the token that was passed in rather than one read back from
                // the row.
                model = new PaymentVerifyInfoModel(purchaseToken, signature, originalJson, rechargeNo, payment, serviceVerify, googleConsume, times);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeIO(cursor);
            mDb.endTransaction();
        }
        return model;
    }

    /**
     * 删除投注5分钟进球信息
     */
    public boolean deleteBetFiveMintueGoal(long matchId, long uid) {
        // Stays false only when delete throws; it is true even if no row matched.
        boolean isSuccess = false;
        mDb = mDbHelper.getWritableDatabase();
        mDb.beginTransaction();
        try {
            // matchId and uid are turned into decimal strings because selection arguments are
            // bound as text.
            long temp = mDb.delete("tab_bet_file_minute_goal",
                    String.format("%s =? and %s =?", "match_id", "uid"),
                    new String[]{String.format("%s", matchId), String.format("%s", uid)});
            if (temp != -1) {
                isSuccess = true;
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDb.endTransaction();
        }
        return isSuccess;
    }

    /**
     * 插入投注5分钟以后进球信息
     *
     * @param betTime 下注时间
     */
    public boolean insertBetFiveMintueGoal(long matchId, long uid, long betTime) {
        boolean isSuccess = false;
        mDb = mDbHelper.getWritableDatabase();
        mDb.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("match_id", matchId);
            values.put("uid", uid);
            values.put("bet_time", betTime);
            // replace can overwrite an earlier row for the same match and user if the table has a
            // unique constraint on them.
            long result = mDb.replace("tab_bet_file_minute_goal", null, values);
            if (result != -1) {
                isSuccess = true;
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDb.endTransaction();
        }
        return isSuccess;
    }

    /**
     * 查询用户投注5分钟以后进球时间
     */
    public long queryBetFiveMintueGoal(long matchId, long uid) {
        // -1 means no row was found for this match and user, or the query failed.
        long result = -1;
        mDb = mDbHelper.getWritableDatabase();
        mDb.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = mDb
                    .query("tab_bet_file_minute_goal", null, String.format("%s = ? and %s = ?",
                                    "match_id", "uid"), new String[]{String.format("%s", matchId), String.format("%s", uid)},
                            null, null, null);
            // Reads bet_time from the first matching row only.
            if (cursor.moveToNext()) {
                result = cursor.getLong(cursor.getColumnIndex("bet_time"));
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeIO(cursor);
            mDb.endTransaction();
        }
        return result;
    }

    /**
     * 插入惊喜优惠信息
     *
     * @param type        卖点类型
     * @param date        触发惊喜优惠的时间
     * @param stopTime    弹出的充值项的有效时间
     * @param triggerType 触发类型
     */
    public boolean insertPromotionInfo(long userId, int type, long date, long stopTime, int triggerType) {
        // Stays false when insert returns -1 or throws.
        boolean isSuccess = false;
        mDb = mDbHelper.getWritableDatabase();
        mDb.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("user_id", userId);
            values.put("type", type);
            values.put("trigger_type", triggerType);
            values.put("date", date);
            values.put("stop_time", stopTime);
            // Unlike the other writes this is a plain insert, so each call adds a new row, and
            // that row is what the count queries below tally.
            long result = mDb.insert("table_tab_promotion_info", null, values);
            if (result != -1) {
                isSuccess = true;
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mDb.endTransaction();
        }
        return isSuccess;
    }

    /**
     * 执行查询并返回结果行数
     */
    public int queryPromotion(String sql, String[] selectionArgs) {
        // Stays 0 when the query throws, so a failure cannot be told apart from no matching rows.
        int count = 0;
        mDb = mDbHelper.getWritableDatabase();
        mDb.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = mDb.rawQuery(sql, selectionArgs);
            // Counts rows by walking the cursor instead of using COUNT, so every matching row is
            // read.
            while (cursor.moveToNext()) {
                count++;
            }
            mDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeIO(cursor);
            mDb.endTransaction();
        }
        return count;
    }

    /**
     * 查询指定有效时间的产品出现的次数
     *
     * @param stopTime 充值项的有效时间
     */
    public int queryPromotionByCycle(long userId, int type, long stopTime) {
        // Matches stop_time exactly; the three arguments are bound in the order stop_time,
        // user_id, type.
        String sql = "select * from table_tab_promotion_info where stop_time = ? and user_id = ? and type = ?";
        return queryPromotion(sql, new String[]{String.valueOf(stopTime), String.valueOf(userId), String.valueOf(type)});
    }

    /**
     * 查询某一天产品出现的次数
     */
    public int queryPromotionByToday(long userId, int type) {
        // strftime('%Y-%m-%d', DATE('now')) gives today's UTC date, and strftime with %s turns its
        // midnight into Unix seconds T; the window is T through T+86400 inclusive, so a date
        // exactly at the next midnight counts for both days.
        String sql = "select * from table_tab_promotion_info where date >= strftime(\"%s\",(strftime('%Y-%m-%d', DATE('now')))) and date <= (strftime(\"%s\",(strftime('%Y-%m-%d', DATE('now'))))+86400) " +
                "and user_id = ? and type = ?";
        return queryPromotion(sql, new String[]{String.valueOf(userId), String.valueOf(type)});

    }

    /**
     * 根据弹窗类型查询某天产品出现的次数
     */
    public int queryPromotionByTodayAndTriggerType(long userId, int type, int triggerType) {
        // Uses the same UTC-day window as queryPromotionByToday, narrowed further by trigger_type.
        String sql = "select * from table_tab_promotion_info where date >= strftime(\"%s\",(strftime('%Y-%m-%d', DATE('now')))) and date <= (strftime(\"%s\",(strftime('%Y-%m-%d', DATE('now'))))+86400) " +
                "and user_id = ? and type = ? and trigger_type = ?";
        return queryPromotion(sql, new String[]{String.valueOf(userId), String.valueOf(type), String.valueOf(triggerType)});
    }

    /**
     * 查询某月产品出现的次数
     */
    public int queryPromotionByMonth(long userId, int type) {
        // The bounds run from one second after the start of the current UTC month to one second
        // before the next month begins, so rows dated exactly at midnight on the first day are
        // excluded.
        String sql = "select * from table_tab_promotion_info where date between strftime(\"%s\",datetime('now','start of month','+1 second')) and strftime(\"%s\",datetime('now','start of month','+1 month','-1 second')) " +
                "and user_id = ? and type = ?";
        return queryPromotion(sql, new String[]{String.valueOf(userId), String.valueOf(type)});
    }

    /**
     * 查询某周产品出现的次数
     */
    public int queryPromotionByWeek(long userId, int type) {
        // The start steps back 6 days from today's midnight and then moves forward to the next
        // Monday, which gives this week's Monday. The end moves to the coming Sunday, or stays on
        // today if it is Sunday, then adds a day to reach the following Monday's midnight.
        String sql = "select * from table_tab_promotion_info where date between strftime(\"%s\",datetime('now','start of day','-6 day','weekday 1')) and strftime(\"%s\",datetime('now','start of day','weekday 0'),'start of day','+1 day') " +
                "and user_id = ? and type = ?";
        return queryPromotion(sql, new String[]{String.valueOf(userId), String.valueOf(type)});
    }

    /**
     * Closes a Cursor or other Closeable if it is non-null, printing any IOException instead of
     * passing it on, so cleanup in finally cannot throw.
     */
    private void closeIO(Closeable io) {
        if (io != null) {
            try {
                io.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
