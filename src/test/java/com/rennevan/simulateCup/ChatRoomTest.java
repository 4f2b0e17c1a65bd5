/*
 * Drives the cup screen's chat room dialog against the Backend's chat socket. Setup signs a fresh
 * user in, marks the cup and chat guides as seen, opens the cup from its tile, taps the chat bar,
 * keeps the dialog and its message list, and waits for the presenter to connect. Each test then
 * acts through the dialog, its private presenter (read by reflection) or a model. It waits on the
 * adapter's rows, the user's Backend balances and counters, or the stored UserInfoModel.
 */
package com.rennevan.simulateCup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.ChatMsgModel;
import com.rennevan.gogoal.model.ChatReportModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.presenter.ChatRoomPresenter;
import com.rennevan.gogoal.ui.adapter.ChatRoomMsgAdapter;
import com.rennevan.gogoal.ui.dialog.ChatRoomDialog;
import com.rennevan.gogoal.ui.dialog.GetHornDialog;
import com.rennevan.gogoal.ui.dialog.MsgReportPrizeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/** The cup's chat room (ChatRoomDialog, game 2, from the cup screen's chat bar) against the stand-in's chat socket. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    private State.User user;
    private ChatRoomDialog dialog;
    private RecyclerView messages;

    @Before
    public void enter() {
        user = SimGames.signIn();
        BaseApplication.getSpUtil().putBoolean("GUIDE_SUPER_CUP", false);
        BaseApplication.getSpUtil().putBoolean("GUIDE_CHART_ROOM", false);
        Activity cup = SimGames.open(MainModel.GAME_ID_SUPER_CUP);
        View bar = cup.findViewById(R.id.chart_room_bar);
        // Waits for the bar before tapping it, since the dialog taken next is simply whichever
        // dialog opened last.
        SimGames.waitFor(() -> bar.getVisibility() == View.VISIBLE);
        bar.performClick();
        dialog = (ChatRoomDialog) ShadowDialog.getLatestDialog();
        messages = dialog.findViewById(R.id.rv_msg);
        // The connection is made on io threads in real time, so this waits at wall-clock pace, up
        // to 30 s.
        SimGames.waitLive(30, () -> presenter().isConnect());
    }

    /** Leaves the cup screen, which leaves the room (the socket client outlives the test's app). */
    @After
    public void leave() {
        SimGames.closeScreens();
    }

    /**
     * Reads the dialog's private presenter field by name; if that field is renamed, every use
     * fails with an AssertionError.
     */
    private ChatRoomPresenter presenter() {
        try {
            Field field = ChatRoomDialog.class.getDeclaredField("chatRoomPresenter");
            field.setAccessible(true);
            return (ChatRoomPresenter) field.get(dialog);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aMessageIsShownAndConfirmedByTheRoom() {
        int before = messages.getAdapter().getItemCount();
        dialog.sendMsg("Hello room", BaseApplication.getCurrentTime());
        // The row is added locally as soon as sendMsg runs, before the room answers.
        assertEquals(before + 1, messages.getAdapter().getItemCount());
        // The room's echo marks it sent (status 0): no second row is added.
        SimGames.waitLive(30, () -> !hasPendingMessages());
        assertEquals(before + 1, messages.getAdapter().getItemCount());
    }

    /** Several messages are rows of the list; a peer's message, long-tapped, offers the report, which the room counts. */
    @Test
    public void theListShowsSeveralMessagesAndAPeersOneCanBeReported() {
        // The nanoTime in the address makes a distinct account, so its uid differs from the test
        // user's and its row can be found by uid.
        State.User peer = State.signIn("peer-" + System.nanoTime() + "@example.com");
        // What the room sends when another player writes.
        Backend.socket("chat").push(c -> true, 201, Json.obj("chatTime", 1L, "content", "Hello from a peer", "contentType", 1,
                "uid", peer.uid, "userAvatar", "", "userAvatarFrame", "", "userLevel", 1, "username", peer.username, "countryFlag", "", "chatType", 1));
        dialog.sendMsg("Hello room", BaseApplication.getCurrentTime());
        dialog.sendMsg("Hello again", BaseApplication.getCurrentTime() + 1);
        // The three rows are the peer's message and the two sent ones. The child count makes sure
        // they are laid out, so a view holder exists for the peer's position.
        SimGames.waitLive(5, () -> datas().size() >= 3 && !hasPendingMessages() && messages.getChildCount() >= 3);

        int row = 0;
        // If no row carries the peer's uid, get runs past the end and throws, failing the test.
        while (datas().get(row).getUid() != peer.uid) {
            row++;
        }
        // A long press on the bubble opens the adapter's option popup, whose report entry must be
        // shown for a peer's message.
        messages.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.msgContainer).performLongClick();
        View report = ((ChatRoomMsgAdapter) messages.getAdapter()).getOptionPopWindow().getContentView().findViewById(R.id.reportLayout);
        assertEquals(View.VISIBLE, report.getVisibility());
        report.performClick();
        // The Backend counts the report on the test user under chatReports; exactly one is
        // expected.
        SimGames.waitFor(() -> user.amount("chatReports") == 1);
    }

    @Test
    public void aGiftIsPaidBySenderAndShared() {
        double coins = user.amount(State.COIN);
        // Sends a 2000-coin gift. The sender's own grab then returns 1000 of it, so the balance
        // goes from coins - 2000 to coins - 1000.
        presenter().sendRedEnvelope(2000, 0f, 2);
        SimGames.waitLive(30, () -> user.amount(State.COIN) == coins - 2000);
        // The copy stored in UserInfoModel must drop as well, not only the Backend's balance.
        SimGames.waitLive(30, () -> UserInfoModel.getUserInfo().getData().getCoin() == coins - 2000);
        presenter().robRedEnvelope(lastGiftId());
        SimGames.waitLive(30, () -> user.amount(State.COIN) == coins - 1000
                && UserInfoModel.getUserInfo().getData().getCoin() == coins - 1000);
    }

    @Test
    public void aReportCountsForTheReportMissionsWhosePrizeIsPaid() {
        double coins = user.amount(State.COIN);
        boolean[] reported = new boolean[1];
        // Reports a message parsed from lenient JSON straight through the model. The one-element
        // array lets the callback lambda set a flag that the wait can read.
        ChatReportModel.INSTANCE.chatReport(BaseApplication.getGson().fromJson("{uid:1,content:'spam',chatTime:1}", ChatMsgModel.class),
                result -> reported[0] = true);
        SimGames.waitFor(() -> reported[0]);

        MsgReportPrizeDialog missions = new MsgReportPrizeDialog(dialog.getContext(), false);
        missions.show();
        RecyclerView prizes = missions.findViewById(R.id.rvPrize);
        // The mission rows load asynchronously; a first child exists only once they are bound.
        SimGames.waitFor(() -> prizes.getAdapter() != null && prizes.getChildCount() > 0);
        prizes.getChildAt(0).performClick();             // the first mission (1 report) pays 2000 coins
        SimGames.waitFor(() -> user.amount(State.COIN) == coins + 2000);
    }

    @Test
    public void anEmojiReplyIsCountedOnTheMessage() {
        dialog.sendMsg("Hello emoji", BaseApplication.getCurrentTime());
        SimGames.waitLive(30, () -> !hasPendingMessages());
        // With nothing pending, the last row is the message just sent.
        ChatMsgModel mine = datas().get(datas().size() - 1);
        presenter().replyEmoji("2", mine.getUid(), mine.getChatTime());
        // getAnswerEmojiDic maps a replier's uid to the emoji key they picked.
        SimGames.waitLive(30, () -> "2".equals(mine.getAnswerEmojiDic().get(user.uid)));
    }

    @Test
    public void aWithdrawnEmojiReplyIsNoLongerCounted() {
        dialog.sendMsg("Hello again", BaseApplication.getCurrentTime());
        SimGames.waitLive(30, () -> !hasPendingMessages());
        ChatMsgModel mine = datas().get(datas().size() - 1);
        presenter().replyEmoji("2", mine.getUid(), mine.getChatTime());
        SimGames.waitLive(30, () -> "2".equals(mine.getAnswerEmojiDic().get(user.uid)));
        presenter().replyEmoji("", mine.getUid(), mine.getChatTime());   // what a second tap on the same emoji sends
        SimGames.waitLive(30, () -> !mine.getAnswerEmojiDic().containsKey(user.uid));
        // Withdrawing leaves the count for "2" at 0 rather than removing it. The empty key sent to
        // withdraw is never counted.
        assertEquals(Integer.valueOf(0), mine.getAnswerEmoji().get("2"));
        assertEquals(null, mine.getAnswerEmoji().get(""));
    }

    @Test
    public void aUserWithoutHornsIsOfferedTheShopsHornPack() {
        View horn = dialog.getBinding().hornContainer;
        SimGames.waitFor(() -> horn.getVisibility() == View.VISIBLE);
        // what a tap on the horn does (the room's click proxy)
        dialog.new ClickProxy().showHornDialog();
        SimGames.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GetHornDialog
                && "x10".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvHorn)).getText()));
    }

    private List<ChatMsgModel> datas() {
        return ((ChatRoomMsgAdapter) messages.getAdapter()).getDatas();
    }

    /**
     * Scans every row and keeps the last gift id it sees, so the newest gift in list order wins;
     * -1 means no row has a gift.
     */
    private long lastGiftId() {
        long id = -1;
        for (ChatMsgModel m : datas()) {
            if (m.getRedEnvelopeMsgModel() != null) {
                id = m.getRedEnvelopeMsgModel().getRedEnvelopeId();
            }
        }
        return id;
    }

    private boolean hasPendingMessages() {
        // True while any row still has a nonzero status, that is, still awaits the room's echo.
        return datas().stream().anyMatch(m -> m.getMsgStatus() != 0);
    }
}
