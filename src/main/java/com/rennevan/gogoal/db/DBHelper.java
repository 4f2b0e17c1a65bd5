/*
 * Opens the local SQLite database through SQLiteOpenHelper, creating three tables on first use
 * and, on a version change, dropping and recreating them.
 */
package com.rennevan.gogoal.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the local database and creates the tables of DBConstants.
 */
class DBHelper extends SQLiteOpenHelper {

    DBHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when the database has no schema yet, so these
        // statements run once per fresh database.
        db.execSQL(DBConstants.CREATE_TAB_BET_FIVE_MINUTE_GOAL);
        db.execSQL(DBConstants.Create_Tab_Payment_Verify_Info);
        db.execSQL(DBConstants.CREATE_TAB_PROMOTION_INFO);
    }

    /**
     * An older schema is dropped and made again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Stored rows in all three tables are lost; "if exists" keeps a missing table from failing
        // the drop.
        db.execSQL("drop table if exists " + DBConstants.TABLE_TAB_BET_FIVE_MINUTE_GOAL);
        db.execSQL("drop table if exists " + DBConstants.TABLE_TAB_Payment_Verifi_INFO);
        db.execSQL("drop table if exists " + DBConstants.TABLE_TAB_PROMOTION_INFO);
        onCreate(db);
    }
}
