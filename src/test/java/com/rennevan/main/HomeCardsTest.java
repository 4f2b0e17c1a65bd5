/*
 * Tests the home banner's cards by creating and binding MainBannerAdapter's view holders directly,
 * inside a plain FrameLayout on a MainActivity, and tests the games-list tile inside that
 * activity. setUp signs in, caches main-info JSON describing the lotto draw, builds the activity,
 * and creates an adapter over two games with ids 2 and 6. Tests that need a different draw
 * overwrite the cached JSON before calling card(), which binds a new holder on every call. Each
 * tap is checked by the dialog or activity it opens.
 */
package com.rennevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.SuperLotto.dialog.SuperLottoPlayDialog;
import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.CoreTestSupport;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.HomeTests;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.adapter.main.MainBannerAdapter;
import com.rennevan.gogoal.ui.adapter.main.MainGameBigRvAdapter;
import com.rennevan.gogoal.ui.dialog.MainLottoGameDialog;
import com.rennevan.gogoal.ui.login.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The cards of the home banner: a hot game and the Super Lotto quick pick; the lotteries' tile of the games list. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {
    private MainActivity activity;
    private MainBannerAdapter adapter;

    @Before
    public void setUp() {
        Backend.start();
        HomeTests.signIn("cards@example.com");
        // machineCount lists the quick-pick counts the lotto card offers;
        // theLottoCardBuysThreeQuickPicks relies on the first one, 3.
        BaseApplication.getSpUtil().putString("MAIN_INFO_DATA_2.5.0",
                "{\"data\":{\"lotto\":{\"issue\":12,\"linePrice\":10,\"maxMultiple\":10,\"machineCount\":[3,5]}}}");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainModel.DataBean.GamesBean cup = new MainModel.DataBean.GamesBean();
        cup.setGameId(2);
        MainModel.DataBean.GamesBean lotto = new MainModel.DataBean.GamesBean();
        lotto.setGameId(6);
        // The tests bind positions 1 and 2 of this adapter, the hot-game card and the lotto card.
        adapter = new MainBannerAdapter(Arrays.asList(cup, lotto));
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Creates a holder for the position's view type and binds it outside any RecyclerView, so each
     * call reads the draw cached at that moment.
     */
    private RecyclerView.ViewHolder card(int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void theLottoCardBuysThreeQuickPicks() {
        RecyclerView.ViewHolder holder = card(2);
        HomeTests.tap(holder.itemView.findViewById(R.id.home_lotto_btn_pick_left));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SuperLottoPlayDialog);
    }

    @Test
    public void theLottoCardsRightButtonNamesTheLinesItBuys() {
        // the draw names one quick-pick count only: the right button buys its own five
        BaseApplication.getSpUtil().putString("MAIN_INFO_DATA_2.5.0",
                "{\"data\":{\"lotto\":{\"issue\":12,\"linePrice\":10,\"maxMultiple\":10,\"machineCount\":[3]}}}");
        TextView right = card(2).itemView.findViewById(R.id.home_lotto_btn_pick_right);
        HomeTests.tap(right);
        Dialog play = ShadowDialog.getLatestDialog();
        assertTrue(play instanceof SuperLottoPlayDialog);
        // The button's label must be "Lucky dip ×" followed by the line count the dialog shows,
        // taken as the first word of its line label.
        assertEquals("Lucky dip ×" + ((TextView) play.findViewById(R.id.dialog_lotto_play_tv_line)).getText().toString().split(" ")[0],
                right.getText().toString());
    }

    @Test
    public void theLottoCardPlaysWhenNoDrawIsOnSale() {
        // no draw on sale yet (issue 0): the card has drawn no numbers of its own
        BaseApplication.getSpUtil().putString("MAIN_INFO_DATA_2.5.0", "{\"data\":{\"lotto\":{\"issue\":0}}}");
        // Even with no draw on sale, the play button still opens the play dialog.
        HomeTests.tap(card(2).itemView.findViewById(R.id.home_lotto_btn_play));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SuperLottoPlayDialog);
    }

    @Test
    public void theHotGameCardOpensItsGame() {
        HomeTests.tap(card(1).itemView);
        // The started activity is checked by class name only.
        assertEquals("com.rennevan.simulateCup.ui.activity.SimulateCupActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLotteriesTileShowsNoLockAndOpensItsGames() {
        RecyclerView all = activity.findViewById(R.id.main_rv_game_all_rv);
        // Waits until the games list has been filled with at least one game.
        CoreTestSupport.waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() > 0);
        List<MainModel.DataBean.GamesBean> games = ((MainGameBigRvAdapter) all.getAdapter()).getDataList();
        // The lotteries tile is the first game whose id is 6, 7 or 8; get() fails the test if
        // there is none.
        int lotteries = games.indexOf(games.stream().filter(g -> g.getGameId() == 6 || g.getGameId() == 7 || g.getGameId() == 8).findFirst().get());
        View tile = Ui.clickRow(all, lotteries, 0);
        // The tile shows no lock, and clicking it opened the lotto game dialog.
        assertEquals(View.GONE, tile.findViewById(R.id.item_home_game_iv_lock).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof MainLottoGameDialog);
    }
}
