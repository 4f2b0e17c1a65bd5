/*
 * Drives the delivery-address screens against the backend the tests start. Each test signs in a
 * new account, builds the address list, and reaches the edit screen through the list's own buttons
 * or a jump. Saves are checked in the user's backend "addresses" list rather than on screen. Every
 * wait goes through Ui.until because answers arrive on other threads.
 */
package com.rennevan.gogoal.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.AddressListActivity;
import com.rennevan.gogoal.ui.activity.EditAddressActivity;
import com.rennevan.gogoal.ui.adapter.AddressListRvAdapter;
import com.rennevan.gogoal.ui.login.Ui;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Delivery addresses: add from the empty list, the checks before saving, edit, default and delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private State.User mUser;
    private AddressListActivity mList;

    @Before
    public void setUp() {
        Backend.start();
        Ui.enableClicks();
        Ui.online();
        // The nanoTime suffix gives each test its own account, so each test's list starts without
        // addresses.
        mUser = Ui.signIn("address" + System.nanoTime() + "@example.com");
        // setup() takes the list through create, start and resume, so its first load is already
        // under way when a test begins.
        mList = Robolectric.buildActivity(AddressListActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** The edit screen the list opened last. */
    private EditAddressActivity opened() {
        // getNextStartedActivity below consumes the intent, so each call opens exactly one new
        // screen.
        assertTrue(Ui.until(() -> shadowOf(mList).peekNextStartedActivity() != null));
        // The edit screen is built from the very intent the list sent, so extras such as the
        // address being edited reach it.
        return Robolectric.buildActivity(EditAddressActivity.class, shadowOf(mList).getNextStartedActivity()).setup().get();
    }

    private static void fill(Activity edit, String name, String mobile, String area) {
        ((EditText) edit.findViewById(R.id.et_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) edit.findViewById(R.id.et_area)).setText(area);
        // Ui.click also runs one looper step, which lets a validation toast get scheduled before
        // the caller reads it.
        Ui.click(edit.findViewById(R.id.iv_save_address));
    }

    private RecyclerView addresses() {
        RecyclerView list = Ui.find(mList.findViewById(R.id.fl_content), RecyclerView.class);
        // At least two rows are awaited: with one address saved, the test clicks row 1, which
        // opens an empty edit screen for a new address.
        assertTrue(Ui.until(() -> list.getAdapter() instanceof AddressListRvAdapter && list.getAdapter().getItemCount() > 1));
        return list;
    }

    @Test
    public void anAddressIsAddedEditedMadeDefaultAndDeleted() {
        View add = mList.findViewById(R.id.include_empty_btn_retry);
        // With no addresses, the empty layout's retry button serves as the add button; isShown
        // turns true once the first load has answered empty.
        assertTrue(Ui.until(add::isShown));
        Ui.click(add);
        EditAddressActivity edit = opened();
        // The code view is filled once the edit screen's own load has answered; saving before that
        // could go out without it.
        assertTrue(Ui.until(() -> ((TextView) edit.findViewById(R.id.tv_code)).getText().length() > 1));
        fill(edit, "A Player", "5550100", "1 Main Street");
        assertTrue(Ui.until(edit::isFinishing));
        List<JsonObject> saved = mUser.list("addresses");
        assertEquals(1, saved.size());
        // The only address saved so far is made default (isDefault 1) without the user asking.
        assertEquals(1, saved.get(0).get("isDefault").getAsInt());
        // The stored mobile is the entered number with the code shown above joined in front by a
        // dash.
        assertTrue(saved.get(0).get("mobile").getAsString().endsWith("-5550100"));

        Ui.clickRow(addresses(), 1, 0);
        fill(opened(), "B Player", "5550111", "2 Side Street");
        assertTrue(Ui.until(() -> saved.size() == 2));
        // Adding a second address leaves the first as default, and the new one gets 0.
        assertEquals(1, saved.get(0).get("isDefault").getAsInt());
        assertEquals(0, saved.get(1).get("isDefault").getAsInt());

        // Row 0's edit link opens the address saved second, "B Player".
        Ui.clickRow(addresses(), 0, R.id.item_address_tv_edit);
        EditAddressActivity again = opened();
        assertEquals("B Player", ((TextView) again.findViewById(R.id.et_name)).getText().toString());
        Ui.click(again.findViewById(R.id.tv_delete));
        assertTrue(Ui.until(again::isFinishing));
        assertEquals(1, saved.size());
        assertEquals("A Player", saved.get(0).get("name").getAsString());
    }

    @Test
    public void aNameAMobileAndAStreetAreNeededBeforeSaving() {
        ActivityJumpUtils.jump(mList, 82, null);
        EditAddressActivity edit = opened();
        fill(edit, "", "5550100", "1 Main Street");
        assertEquals("Please enter the name", Ui.toast());
        fill(edit, "A Player", "", "1 Main Street");
        assertEquals("Please enter the mobile number", Ui.toast());
        // A lone space counts as no street, so the value is trimmed before it is checked.
        fill(edit, "A Player", "5550100", " ");
        assertEquals("Please enter the street", Ui.toast());
        // A second of looper time lets any request the failed checks sent arrive; the empty list
        // proves none of them reached the backend.
        Ui.idle();
        assertTrue(mUser.list("addresses").isEmpty());
    }
}
