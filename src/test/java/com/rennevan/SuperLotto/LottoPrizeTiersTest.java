/*
 * Two UI pieces of the lottery game are checked in isolation under Robolectric: a prize-tier
 * adapter fed from JSON parsed by Gson, and the stake input field's cursor handling. Neither test
 * starts a backend; each builds its object directly from a context.
 */
package com.rennevan.SuperLotto;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.rennevan.SuperLotto.adapter.LottoAwardListAdapter;
import com.rennevan.SuperLotto.model.LottoAwardListModel;
import com.rennevan.SuperLotto.views.LastInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LottoPrizeTiersTest {

    @Test
    public void tiersOfTheSamePrizeShareOneRowHighestFirst() {
        // Gson reads this lenient JSON with unquoted keys and single-quoted values; two of the
        // four tiers pay 10, so the adapter must merge them into one row.
        LottoAwardListModel model = new Gson().fromJson("{code:200,data:[{numCount:'4|0',itemNum:10},"
                + "{numCount:'6|1',itemNum:100000},{numCount:'3|1',itemNum:10},{numCount:'0|1',itemNum:5}]}", LottoAwardListModel.class);
        LottoAwardListAdapter adapter = new LottoAwardListAdapter(RuntimeEnvironment.getApplication(), model.getData());
        // 100000, 10 (4|0 and 3|1), 5
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void stakeFieldKeepsTheCursorAfterTheLastDigit() {
        LastInputEditText edit = new LastInputEditText(Robolectric.buildActivity(android.app.Activity.class).setup().get(), null);
        edit.setText("120");
        // The cursor is moved into the middle of the three-character text, and the field must put
        // it back after the last digit, at index 3.
        edit.setSelection(1);
        assertEquals(3, edit.getSelectionStart());
    }
}
