/*
 * Runs DBUtils on a fresh database. A payment verification row is inserted, updated, read back and
 * deleted by its purchase token, and promotion showings are counted per day, per trigger and per
 * cycle.
 */
package com.rennevan.gogoal.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.rennevan.gogoal.model.PaymentVerifyInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBUtilsTest {

    @Test
    public void unverifiedPurchaseIsKeptUntilDeleted() {
        DBUtils db = new DBUtils(RuntimeEnvironment.getApplication());
        assertTrue(db.insertPaymentVerifyInfo("token-1", "sig", "{\"orderId\":1}", 2, "R100"));
        // The update is keyed by token and must leave the inserted rechargeNo untouched, as the
        // next assertions check.
        db.updatePaymentVerifyInfo("token-1", true, false, 1);

        PaymentVerifyInfoModel model = db.queryPaymentVerifyInfoByPurchaseToken("token-1");
        assertEquals("R100", model.rechargeNo);
        assertTrue(model.isServiceVerify);
        assertEquals(1, model.number);
        assertEquals(1, db.queryAllPaymentVerifyInfo().size());

        db.deletePaymentVerifyInfo("token-1");
        assertNull(db.queryPaymentVerifyInfoByPurchaseToken("token-1"));
    }

    @Test
    public void promotionShowingsCountByDayTriggerAndCycle() {
        DBUtils db = new DBUtils(RuntimeEnvironment.getApplication());
        // Times are in seconds here; each showing's window runs from now to now + 600.
        long now = System.currentTimeMillis() / 1000;
        db.insertPromotionInfo(7, 3, now, now + 600, 99);
        db.insertPromotionInfo(7, 3, now, now + 600, 100);
        db.insertPromotionInfo(8, 3, now, now + 600, 99);

        // Two of the three rows share id 7 and type 3, so 2 is expected and the row with id 8 must
        // not count; only one of the two has trigger 100.
        assertEquals(2, db.queryPromotionByToday(7, 3));
        assertEquals(1, db.queryPromotionByTodayAndTriggerType(7, 3, 100));
        // The test expects both rows to count against a cycle time of now + 600 and none against
        // now itself.
        assertEquals(2, db.queryPromotionByCycle(7, 3, now + 600));
        assertEquals(0, db.queryPromotionByCycle(7, 3, now));
    }
}
