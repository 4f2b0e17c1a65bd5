/*
 * Five tests: a friend entering an inviter's code, sharing the code from the home screen, wearing
 * an owned frame, cropping a picked photo into the avatar, and the transaction screen's tabs.
 * setUp signs no one in, so each test signs in its own account named with nanoTime. The invite
 * test signs in two accounts one after the other, and screens built after the second sign-in act
 * as the friend. Results are checked both on screen and in the user's backend values.
 */
package com.rennevan.gogoal.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.SuperLotto.FromHome;
import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.ui.activity.AvatarSelectActivity;
import com.rennevan.gogoal.ui.activity.ClipImageActivity;
import com.rennevan.gogoal.ui.activity.InviteFriendsActivity;
import com.rennevan.gogoal.ui.activity.TransactionActivity;
import com.rennevan.gogoal.ui.dialog.InviteCodeDialog;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.ui.login.Ui;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Inviting friends and entering an inviter's code, a cropped avatar, and the eight transaction lists. */
@RunWith(RobolectricTestRunner.class)
public class InviteAvatarTest {

    @Before
    public void setUp() {
        Backend.start();
        Ui.enableClicks();
        Ui.online();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void aFriendEntersTheInvitersCodeOnceAndIsRewarded() {
        State.User inviter = Ui.signIn("inviter" + System.nanoTime() + "@example.com");
        InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        // what each friend earns, as My invitations promises it, and the reward hint beside the button
        assertTrue(Ui.until(() -> "$2".contentEquals(((TextView) invite.findViewById(R.id.invite_tv_money)).getText())));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.invite_btn_login_reward_tips).getVisibility());
        String code = ((TextView) invite.findViewById(R.id.tv_invitation_code)).getText().toString();
        // The code is "G" followed by the uid, which lets the test build a code that must be
        // refused from the friend's own uid.
        assertEquals("G" + inviter.uid, code);
        Ui.click(invite.findViewById(R.id.iv_copy_code));
        // The copy button puts exactly the shown code on the clipboard.
        assertEquals(code, ((ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());

        State.User friend = Ui.signIn("friend" + System.nanoTime() + "@example.com");
        // Built after the friend signs in, so the jump below runs for the friend's account.
        Activity host = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        ActivityJumpUtils.jump(host, 28, null);
        // Jump 28 shows the invite-code dialog at once, so it is read from ShadowDialog without a
        // wait.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InviteCodeDialog);
        ((EditText) dialog.findViewById(R.id.et_invite_code)).setText("G" + friend.uid);
        Ui.click(dialog.findViewById(R.id.iv_confirm));
        // Ui.toast waits on its own, and until keeps asking while an older toast is still the
        // latest.
        assertTrue(Ui.until(() -> "Invalid invite code".equals(Ui.toast())));

        ((EditText) dialog.findViewById(R.id.et_invite_code)).setText(code);
        // Read just before the valid code is confirmed, so the check below measures only that
        // reward of 100 coins.
        double coins = friend.amount(State.COIN);
        Ui.click(dialog.findViewById(R.id.iv_confirm));
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() instanceof RewardSuccessDialog));
        assertEquals(coins + 100, friend.amount(State.COIN), 0.001);
        // The friend is marked as invited once, and the inviter's first invited entry holds the
        // friend's uid.
        assertEquals(1, friend.count("invitedStatus"));
        assertEquals(friend.uid, inviter.list("invited").get(0).get("uid").getAsLong());
    }

    @Test
    public void inviteNowFromTheHomeScreenSharesTheUsersCode() {
        State.User user = FromHome.signIn("share" + System.nanoTime() + "@example.com");
        // FromHome.open returns the InviteFriendsActivity that jump 24 leads to.
        InviteFriendsActivity invite = FromHome.open(24, null);
        TextView code = invite.findViewById(R.id.tv_invitation_code);
        assertTrue(Ui.until(() -> ("G" + user.uid).contentEquals(code.getText())));
        Ui.click(invite.findViewById(R.id.iv_login_btn));
        // The invite button starts a chooser, and the share intent it wraps in EXTRA_INTENT
        // carries the text.
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me and win! My invite code: G" + user.uid, share.getStringExtra(Intent.EXTRA_TEXT));
        ActivityJumpUtils.mShareTime = 0; // the share's return and its reward are not this test's: no later test gets them
    }

    @Test
    public void anOwnedFrameOnTheAvatarScreenIsTappedAndWorn() {
        State.User user = Ui.signIn("frame" + System.nanoTime() + "@example.com");
        // Owning frame 101 is a values entry holding an expiry in seconds: now plus 30 days, or 30
        // × 86400 = 2,592,000 s.
        user.values.put("frame:101", System.currentTimeMillis() / 1000 + 30 * 86400L);
        AvatarSelectActivity avatar = Robolectric.buildActivity(AvatarSelectActivity.class).setup().get();
        RecyclerView frames = avatar.findViewById(R.id.avatar_selector_rv);
        View[] tile = new View[1];
        // position 0 is the upload tile, 1 the default frame, 2 frame 101
        assertTrue(Ui.until(() -> frames.getLayoutManager() != null
                && (tile[0] = frames.getLayoutManager().findViewByPosition(2)) != null && tile[0].getHeight() > 0));
        Rect onScreen = new Rect();
        // The visible rect being as tall as the tile shows the list doesn't clip it.
        assertTrue(tile[0].isShown() && tile[0].getGlobalVisibleRect(onScreen) && onScreen.height() == tile[0].getHeight());

        Ui.click(tile[0].findViewById(R.id.rl_select));
        assertTrue(avatar.findViewById(R.id.iv_confirm).isShown());
        Ui.click(avatar.findViewById(R.id.iv_confirm));
        assertTrue(Ui.until(avatar::isFinishing));
        // Confirming the selected frame stores 101 as the user's avatarFrameId.
        assertEquals(101, user.values.get("avatarFrameId"));
    }

    @Test
    public void aPickedPictureIsCroppedToASquareAndUploadedAsTheAvatar() throws Exception {
        State.User user = Ui.signIn("avatar" + System.nanoTime() + "@example.com");
        AvatarSelectActivity avatar = Robolectric.buildActivity(AvatarSelectActivity.class).setup().get();
        Ui.click(avatar.findViewById(R.id.iv_avatar_photo));
        // The pick intent is kept so that the result is delivered to this same request.
        Intent pick = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = new File(avatar.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 400 × 300 PNG is not square, so the crop has to change its shape.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the file's Uri as the pick result makes the screen start ClipImageActivity for
        // a result.
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), crop.getComponent().getClassName());

        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop).setup().get();
        Ui.click(clip.findViewById(R.id.clip_image_btn_confirm));
        Intent cropped = shadowOf(clip).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        Bitmap square = BitmapFactory.decodeFile(cropped.getData().getPath());
        // The decoded crop is square: width equals height.
        assertEquals(square.getWidth(), square.getHeight());

        // Passing the crop result back to the avatar screen starts the upload, and AVATAR_URL
        // being stored shows that it was answered.
        shadowOf(avatar).receiveResult(crop, Activity.RESULT_OK, cropped);
        assertTrue(Ui.until(() -> !BaseApplication.getSpUtil().getString("AVATAR_URL", "").isEmpty()));
        assertEquals(user.avatar, BaseApplication.getSpUtil().getString("AVATAR_URL", ""));
        // The backend's avatar URL ends with the cropped file's name, so that file is the one
        // uploaded.
        assertTrue(user.avatar.endsWith(new File(cropped.getData().getPath()).getName()));
    }

    @Test
    public void eachOfTheEightTransactionListsIsAnswered() {
        Ui.signIn("records" + System.nanoTime() + "@example.com");
        TransactionActivity records = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        int[] tabs = {R.id.transaction_tab_score, R.id.transaction_tab_bask, R.id.transaction_tab_rugby,
                R.id.transaction_tab_baseball, R.id.transaction_tab_lotto, R.id.transaction_tab_pick,
                R.id.transaction_tab_ball_5, R.id.transaction_tab_treasure};
        for (int tab : tabs) {
            Ui.click(records.findViewById(tab));
            // The frame is searched again after each click, and the wait ends only when some list
            // under it is shown in its empty state.
            View frame = records.findViewById(R.id.transaction_frame_layout);
            assertTrue(Ui.until(() -> shownEmpty(frame)));
        }
    }

    /** An answered empty list shows its empty layer (the hidden tabs' layers are not shown). */
    private static boolean shownEmpty(View view) {
        // isShown is true only when this view and all of its ancestors are visible, so the layers
        // of hidden tabs fail here.
        if (view.getId() == R.id.include_empty_layout && view.isShown()) {
            return true;
        }
        // The search is depth first and stops at the first shown empty layer.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shownEmpty(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
