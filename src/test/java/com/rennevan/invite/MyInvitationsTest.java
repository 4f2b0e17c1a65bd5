/*
 * Opens the invitation screens through FromHome against the backend. setUp resets the backend
 * state, signs in a friend with one sign-in day, signs in the inviter, and adds the friend to the
 * inviter's "invited" list, so the screens have exactly one friend to show. The friends tab is
 * found by its fragment tag, its lists are gathered by friends(), and tapping the friend's row
 * must open the progress dialog. A second test opens the rules screen and waits for two items.
 */
package com.rennevan.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.SuperLotto.FromHome;
import com.rennevan.backend.Backend;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.invite.ui.InviteProgressDialog;
import com.rennevan.invite.ui.MyInviteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** My invitations (jump 26): the totals, the friends who used the user's code and a friend's progress, and the rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyInvitationsTest {
    private State.User mUser;
    private State.User mFriend;

    @Before
    public void setUp() {
        Backend.start();
        // Clearing earlier users keeps the friend count at exactly the one entry seeded below.
        State.reset();
        mFriend = State.signIn("friend@example.com");
        mFriend.list("signDays").add(Json.obj("day", 1));
        mUser = FromHome.signIn("inviter@example.com");
        // the friend entered the user's code (StoreApi's Invite/Invited)
        mUser.list("invited").add(Json.obj("uid", mFriend.uid, "username", "Friend", "time", System.currentTimeMillis() / 1000));
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void theFriendsTabListsAFriendAndItsProgress() {
        MyInviteActivity invitations = FromHome.open(26, null);
        // The friends total must read "1", the single seeded invitation.
        assertTrue(FromHome.until(() -> "1".contentEquals(((TextView) invitations.findViewById(R.id.my_invite_tv_friends)).getText())));
        FromHome.tap(invitations.findViewById(R.id.my_invite_layout_tab_friends));
        // The fragment can exist before its list has bound any rows, so the wait also requires at
        // least one child.
        assertTrue(FromHome.until(() -> friends(invitations).size() == 1 && friends(invitations).get(0).getChildCount() > 0));
        RecyclerView list = friends(invitations).get(0);
        assertEquals("Friend", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        FromHome.tap(list.getChildAt(0));
        assertTrue(FromHome.until(() -> ShadowDialog.getLatestDialog() instanceof InviteProgressDialog));
    }

    private static List<RecyclerView> friends(MyInviteActivity invitations) {
        // Until the friends fragment is added, an empty View is searched instead, so the lookup
        // returns an empty list rather than failing on null.
        return FromHome.all(invitations.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_FRIENDS") == null ? new android.view.View(invitations)
                : invitations.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_FRIENDS").getView(), RecyclerView.class);
    }

    @Test
    public void theRulesComeFromTheServer() {
        // Code 105 opens the rules screen; its first list must end up with two items.
        android.app.Activity rules = FromHome.open(105, null);
        assertTrue(FromHome.until(() -> {
            List<RecyclerView> lists = FromHome.all(rules.getWindow().getDecorView(), RecyclerView.class);
            return !lists.isEmpty() && lists.get(0).getAdapter() != null && lists.get(0).getAdapter().getItemCount() == 2;
        }));
    }
}
