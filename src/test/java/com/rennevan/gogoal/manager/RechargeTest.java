/*
 * Drives RechargeManager from a RecommendedActivity against the backend that the class starts: the
 * first recharge pack is fetched, then rechargeGo is called on it. With only Play billing the test
 * waits for a showing dialog and expects the coin balance unchanged. With a card payment type
 * written into the stored login, the manager must open WebViewActivity with an order, and posting
 * a paid result for that order on the bus must raise the balance by 1000.
 */
package com.rennevan.gogoal.manager;

import static com.rennevan.gogoal.CoreTestSupport.signIn;
import static com.rennevan.gogoal.CoreTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.RechargeGoModel;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.presenter.RechargePresenter;
import com.rennevan.gogoal.ui.activity.RecommendedActivity;
import com.rennevan.gogoal.ui.activity.WebViewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Buying coins: Google Play has no billing client here, so a Play purchase ends unpaid with the
 * failure dialog; a pay page's result (the test's own call, as the page's bridge would post it)
 * is checked by the server and credits the coins.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    /**
     * A one-element array holds the callback's result, since the lambda can only capture
     * effectively final locals; waitFor polls until the first pack arrives.
     */
    private static RechargeInfoModel.DataBean firstPack(RecommendedActivity activity) {
        RechargeInfoModel.DataBean[] pack = new RechargeInfoModel.DataBean[1];
        RechargeInfoModel.getRechargeInfo(model -> pack[0] = ((RechargeInfoModel) model).getData().get(0));
        waitFor(() -> pack[0] != null);
        return pack[0];
    }

    private static RechargeManager manager(RecommendedActivity activity) {
        RechargeManager manager = new RechargeManager(activity, RechargeManager.TYPE_NORMAL);
        // The presenter is built around the manager and two bare FrameLayouts, and it is set
        // before rechargeGo is ever called.
        manager.setPresenter(new RechargePresenter(manager, new FrameLayout(activity), new FrameLayout(activity)));
        return manager;
    }

    @Test
    public void playPurchaseStaysUnpaid() {
        State.User u = signIn("play@test");
        RecommendedActivity activity = Robolectric.buildActivity(RecommendedActivity.class).setup().get();
        manager(activity).rechargeGo(firstPack(activity));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // A delta of 0: the balance must equal State.START_COINS exactly.
        assertEquals(State.START_COINS, u.amount(State.COIN), 0);
    }

    @Test
    public void paidPageResultCreditsTheCoins() {
        State.User u = signIn("card@test");
        String login = BaseApplication.getSpUtil().getString("GOALON_LOGIN_INFO_KEY", "");
        // Inserts a paymentList with payType 5 at the start of every "data" object in the stored
        // login JSON, since String.replace changes all matches.
        BaseApplication.getSpUtil().putString("GOALON_LOGIN_INFO_KEY",
                login.replace("\"data\":{", "\"data\":{\"paymentList\":[{\"payType\":5,\"name\":\"Card\"}],"));
        // Nulls the static login model, which sign-in had set, after its stored copy was edited.
        LoginModel.mLoginModel = null;
        RecommendedActivity activity = Robolectric.buildActivity(RecommendedActivity.class).setup().get();
        manager(activity).rechargeGo(firstPack(activity));
        Intent[] page = new Intent[1];
        // The assignment inside the condition keeps the intent for later use; peek leaves it
        // queued, so the wait repeats until the newest start is WebViewActivity.
        waitFor(() -> (page[0] = shadowOf(activity).peekNextStartedActivity()) != null
                && page[0].getComponent().getClassName().equals(WebViewActivity.class.getName()));
        RechargeGoModel.DataBean order = (RechargeGoModel.DataBean) page[0].getSerializableExtra(WebViewActivity.ACTION_DATA_BEAN);
        assertNotNull(order.getRechargeNo());

        // The result names the order's rechargeNo, status 1 and payType 5, the type added to the
        // login above.
        LiveEventBus.get("PAYTM_RECHARGE_EVENT").post("{\"rechargeNo\":\"" + order.getRechargeNo()
                + "\",\"status\":1,\"payType\":5,\"paymentId\":5}");
        // 1000 is the first pack's item count, which HttpLayerTest also asserts.
        waitFor(() -> u.amount(State.COIN) == State.START_COINS + 1000);
    }
}
