/*
 * Checks sharing from the detail screen of running match 1001. The share button shows
 * MatchShareDialog with the score. The dialog then closes by itself, and the detail screen starts
 * a chooser around a send intent for an image.
 */
package com.rennevan.scoreGame;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.rennevan.backend.Backend;
import com.rennevan.gogoal.R;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;
import com.rennevan.scoreGame.ui.dialog.MatchShareDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchShareTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theMatchCardIsSharedAsAnImage() {
        BallGames.signIn();
        MatchBetActivity detail = MatchDetailTest.open(1001, 3);
        BallGames.until("the match", () -> BallGames.texts(detail.getWindow().getDecorView()).contains("Red Lions"));
        BallGames.tap(detail.findViewById(R.id.match_bet_btn_share));
        // The cast comes right after the tap, so the card must be the latest dialog at once.
        MatchShareDialog card = (MatchShareDialog) ShadowDialog.getLatestDialog();
        assertEquals("1:0", BallGames.texts(card.findViewById(R.id.share_match_tv_score)).get(0));

        // The test waits for the card to close on its own before it reads the started intent.
        BallGames.until("the share", () -> !card.isShowing());
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT, so that intent's action and
        // type are read from there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
    }
}
