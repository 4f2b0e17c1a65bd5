/*
 * Connects the simulated NFL screen to its socket controller and runs a timed playback of match
 * states for it. Incoming socket messages arrive through the SocketCallback methods and are
 * dispatched by command number. Match-state messages are queued, players, bets, rewards and
 * balance messages go straight to the view or the user model, and betting and balance requests go
 * back out through the controller. processMatchData takes one queued state at a time on an IO
 * thread and hands it to the main thread, where a one-second ticker counts it down on the view.
 * When the count runs out, newItem stops the ticker and starts the next state; isNewItem and
 * mDisposable, guarded by the presenter's monitor, keep only one state playing at once.
 */
package com.rennevan.gogoal.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.SimulateNflInfoModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.utils.socket.BaseSocketController;
import com.rennevan.gogoal.utils.socket.SimulateNflSocketController;
import com.rennevan.gogoal.utils.socket.SocketCallback;
import com.rennevan.gogoal.utils.socket.SocketClient;
import com.rennevan.simulateCup.model.SimulateCupRewardModel;
import com.rennevan.simulateCup.model.SimulateCupTeamBetModel;
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout;
import com.rennevan.simulateNfl.impl.SimulateNflView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SimulateNflPresenter implements SocketCallback {
    private final String TAG = "WordCupPresenter";
    private final SimulateNflView mView;
    private final BaseSocketController mController;
    private final Context mContext;
    private final Gson gson;
    /**
     * The running one-second countdown ticker; while it is live the drain loop in processMatchData
     * refuses to take another state.
     */
    private Disposable mDisposable;
    /**
     * Last match state received, kept only to compare statuses so a repeat of the same status is
     * not queued again.
     */
    private SimulateNflInfoModel mLastWordCupInfoBean; //上一条数据
    LinkedBlockingQueue<SimulateNflInfoModel> mWordCupInfoQueue = new LinkedBlockingQueue<>();
    /**
     * Subscription of the drain loop that polls the queue; it is replaced each time
     * processMatchData starts a new drain.
     */
    private Disposable mDisposableMain;
    /**
     * Latest step flag from the socket, read at tick 0 to decide whether the round hint is shown.
     */
    private boolean mIsStep;

    /**
     * True when no state is on screen or pending display; it is cleared just before a state is
     * emitted and set again by newItem.
     */
    private boolean isNewItem = true;

    /**
     * Registering this presenter as the controller's delegate is what routes socket messages into
     * OnReceiveMatchData and the other callbacks.
     */
    public SimulateNflPresenter(Context context, SimulateNflView view) {
        mView = view;
        gson = new Gson();
        mController = new SimulateNflSocketController();
        mController.RegistDelegate(this);
        mContext = context;
    }

    public BaseSocketController getController() {
        return mController;
    }

    private synchronized void processMatchData() {
        if (mWordCupInfoQueue == null || mWordCupInfoQueue.isEmpty()) {
            return;
        }
        // A state is in flight or on screen; newItem starts the next loop once it is done.
        if (!isNewItem) {
            return;
        }
        // Any earlier drain subscription is disposed so two drain loops never poll the queue
        // together.
        if (mDisposableMain != null) {
            mDisposableMain.dispose();
            mDisposableMain = null;
        }
        // The loop runs under the presenter's lock and stops if the emitter is disposed, a ticker
        // is live, isNewItem is false or the queue is empty. Because it clears isNewItem right
        // after emitting, the next pass returns, so each drain emits at most one state.
        mDisposableMain = Observable.<SimulateNflInfoModel>create(emitter -> {
            while (true) {
                synchronized (SimulateNflPresenter.this) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    if (mDisposable != null && !mDisposable.isDisposed()) {
                        return;
                    }
                    if (mWordCupInfoQueue != null && isNewItem) {
                        SimulateNflInfoModel wordCupInfo = mWordCupInfoQueue.poll();
                        if (wordCupInfo == null) {
                            return;
                        }
                        isNewItem = false;
                        emitter.onNext(wordCupInfo);
                    } else {
                        return;
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(wordCupInfo1 -> {
            if (wordCupInfo1 == null) {
                isNewItem = true;
            } else {
                // A currentTime below 1 means the state has not been shown yet; it is stamped once
                // here, so the elapsed part of the formula becomes the time the state waited since
                // it was received.
                if (wordCupInfo1.currentTime < 1) {
                    wordCupInfo1.currentTime = BaseApplication.getCurrentTime();
                }
                // Seconds left are the full time minus the time already gone minus the seconds
                // spent waiting. For example, a full time of 60, a going time of 20 and a wait of
                // 5000 ms give 60 - 20 - 5 = 35.
                long overTime = wordCupInfo1.getFullTime() - wordCupInfo1.getGoingTime() - ((wordCupInfo1.currentTime - wordCupInfo1.time) / 1000);
                if (overTime < 1) { // 已经结束了
                    // A stale state is skipped, and newItem takes the next queued one.
                    newItem();
                    return;
                }

                // A status-0 state is drawn at once with its remaining time, so the view does not
                // wait for the first tick.
                if (wordCupInfo1.getStatus() == 0) {
                    mView.updateNewMatch(wordCupInfo1, true);
                    mView.updateTime(wordCupInfo1.getFullTime(), overTime);
                }

                // The interval fires at 0 and then every second. Because currentTime is fixed once
                // set, overTime stays the same on every tick and overTime - aLong counts down.
                // With overTime 35, tick 35 shows 0 and ends betting, and tick 36 moves to the
                // next state.
                mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (wordCupInfo1.getStatus() == 0) {
                                    if (wordCupInfo1.currentTime < 1) {
                                        wordCupInfo1.currentTime = BaseApplication.getCurrentTime();
                                    }
                                    long overTime = wordCupInfo1.getFullTime() - wordCupInfo1.getGoingTime() - ((wordCupInfo1.currentTime - wordCupInfo1.time) / 1000);
                                    if (overTime < 1) { // 已经结束了
                                        newItem();
                                        return;
                                    }

                                    if (aLong == 0) {
                                        mView.updateNewMatch(wordCupInfo1, true);
                                    }

                                    // The round hint appears only on the first tick of a step
                                    // update and is hidden on tick 2, about two seconds later.
                                    if (aLong == 0 && mIsStep) {
                                        mView.showHint(wordCupInfo1.getRound(), wordCupInfo1.getTitle(), wordCupInfo1.getIssueText());
                                    }
                                    if (aLong == 2) {
                                        mView.hideHint();
                                    }

                                    if (aLong > 0 && (overTime - aLong) > 0) {
                                        mView.updateTime(wordCupInfo1.getFullTime(), overTime - aLong);
                                    } else if ((overTime - aLong) == 0) {
                                        mView.updateTime(wordCupInfo1.getFullTime(), overTime - aLong);
                                        mView.updateBetFinish();
                                    } else if ((overTime - aLong) <= 0) { // 已经结束了
                                        newItem();
                                    }
                                } else if (wordCupInfo1.getStatus() == 1) {
                                    if (wordCupInfo1.currentTime < 1) {
                                        wordCupInfo1.currentTime = BaseApplication.getCurrentTime();
                                    }
                                    long overTime = wordCupInfo1.getFullTime() - wordCupInfo1.getGoingTime() - ((wordCupInfo1.currentTime - wordCupInfo1.time) / 1000);
                                    // A status-1 state also ends when its going time already
                                    // exceeds the full time.
                                    if (wordCupInfo1.getGoingTime() > wordCupInfo1.getFullTime() || overTime < 1) { // 已经结束了
                                        newItem();
                                        return;
                                    }

                                    if (aLong == 0) {
                                        mView.updateNewMatch(wordCupInfo1, false);
                                    }

                                    // The status-1 match is drawn once on tick 0. After that the
                                    // ticker only waits until overTime - aLong reaches -1, one
                                    // second after zero, before moving on.
                                    if (aLong == 0) {
                                        mView.updateMatch(wordCupInfo1);
                                    } else if ((overTime - aLong) == 0) {
                                    } else if ((overTime - aLong) <= -1) { // 已经结束了
                                        newItem(); // 重新开始
                                    }
                                }
                            }
                        });
            }
        });
    }

    /**
     * Ends the current state: it stops the ticker, marks the slot free and drains again, so an
     * empty queue simply leaves playback idle until OnReceiveMatchData queues more.
     */
    private synchronized void newItem() {
        Log.i(TAG, "重新开始");
        if (mDisposable != null) mDisposable.dispose();
        mDisposable = null;
        isNewItem = true;
        processMatchData();
    }

    /**
     * The bet amount is cast to int, so a fractional stake is truncated; for example, 12.9 is sent
     * as 12. The reply arrives as command 101 and reaches betSuccess.
     */
    public void betting(int betLevel, final double betAmount, final long issue, final int round, final int teamId) {
        JsonObject object = new JsonObject();
        object.addProperty("betAmount", (int) betAmount);
        object.addProperty("issue", issue);
        object.addProperty("round", round);
        object.addProperty("teamId", teamId);
        object.addProperty("betLevel", betLevel);
        SocketClient.ClientRequest request = new SocketClient.ClientRequest(101, object);
        mController.SendRequest(request);
    }

    /**
     * Sends an empty command-107 request; the balance comes back through the 107 branch of
     * OnReceiveMatchData.
     */
    public void updateBalance() {
        JsonObject object = new JsonObject();
        SocketClient.ClientRequest request = new SocketClient.ClientRequest(107, object);
        mController.SendRequest(request);
    }

    @Override
    public void OnReceiveMatchData(int nCmd, String strData, boolean isStep) {
        if (nCmd == 102 || nCmd == 100) {
            SimulateNflInfoModel data = gson.fromJson(strData, SimulateNflInfoModel.class);
            if (data != null) {
                // The receipt time stamped here is the starting point for the wait measured when
                // the state is later shown.
                data.time = BaseApplication.getCurrentTime();

                // A state is queued only when it is the first one or its status differs from the
                // last one received. The last state and step flag are updated either way, and
                // processMatchData is then asked to start playback if idle.
                if (mLastWordCupInfoBean == null) {
                    mWordCupInfoQueue.offer(data);
                } else if (mLastWordCupInfoBean.getStatus() != data.getStatus()) {
                    mWordCupInfoQueue.offer(data);
                }
                mLastWordCupInfoBean = data;
                mIsStep = isStep;
                processMatchData();
                // The raw match JSON is saved in shared preferences under SIMULATE_NFL_CHIPS on
                // every match-state message.
                BaseApplication.getSpUtil().putString("SIMULATE_NFL_CHIPS", strData);
            }
        } else if (nCmd == 104) {
            try {
                JSONObject json = new JSONObject(strData);
                JSONArray vip = json.optJSONArray("players");
                if (vip != null) {
                    // Only the players array is reparsed into a typed list; a message without it
                    // updates nothing.
                    List<SimulateCupIconLayout.WordCupPlayPeople> list = BaseApplication.getGson().fromJson(vip.toString(), new TypeToken<List<SimulateCupIconLayout.WordCupPlayPeople>>() {
                    }.getType());
                    mView.updatePlayers(list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (nCmd == 106) {
            try {
                SimulateCupIconLayout.WordCupPlayPeople people = BaseApplication.getGson().fromJson(strData, SimulateCupIconLayout.WordCupPlayPeople.class);
                mView.addPlayerPeople(people);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (nCmd == 999) {
            try {
                SimulateCupIconLayout.WordCupPlayPeople people = BaseApplication.getGson().fromJson(strData, SimulateCupIconLayout.WordCupPlayPeople.class);
                mView.removePlayerPeople(people);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (nCmd == 101) {
            try {
                SimulateCupTeamBetModel data = BaseApplication.getGson().fromJson(strData, SimulateCupTeamBetModel.class);
                mView.betSuccess(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (nCmd == 103) {
            try {
                JSONObject json = new JSONObject(strData);
                JSONArray array = json.optJSONArray("msgs");
                List<SimulateCupRewardModel> models = new ArrayList<>();
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.optJSONObject(i);
                        SimulateCupRewardModel model = new SimulateCupRewardModel();
                        // The text checks mean msg, bonus, showTime and uid are set only when
                        // their key text appears in the item. The remaining fields take the opt
                        // defaults when missing.
                        if (item.toString().contains("msg"))
                            model.setMsg(item.optString("msg"));
                        if (item.toString().contains("bonus"))
                            model.setBonus(item.optInt("bonus"));
                        if (item.toString().contains("showTime"))
                            model.setShowTime(item.optInt("showTime"));
                        if (item.toString().contains("uid"))
                            model.setUid(item.optLong("uid"));
                        model.setUserIdentity(item.optInt("userIdentity"));
                        model.setLevel(item.optInt("level"));
                        model.setUsername(item.optString("username"));
                        model.setAvatar(item.optString("avatar"));
                        model.setAvatarFrame(item.optString("avatarFrame"));
                        models.add(model);
                    }
                }
                mView.showWinInfos(models);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (nCmd == 105) {
            try {
                SimulateCupTeamBetModel data = BaseApplication.getGson().fromJson(strData, SimulateCupTeamBetModel.class);
                mView.teamBet(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (nCmd == 107) {
            try {
                JSONObject item = new JSONObject(strData);
                // Each balance field is written only if its key text appears and its value is
                // non-zero, so a zero leaves the stored value unchanged. A value that is present
                // but not numeric throws and skips the later fields and the event.
                if (strData.contains("coin")) {
                    double coin = item.getDouble("coin");
                    if (coin != 0) {
                        UserInfoModel.getUserInfo().getData().setCoin(coin);
                    }
                }
                if (strData.contains("diamond")) {
                    double diamond = item.getDouble("diamond");
                    if (diamond != 0) {
                        UserInfoModel.getUserInfo().getData().setDiamond(diamond);
                    }
                }
                if (strData.contains("coupon")) {
                    double coupon = item.getDouble("coupon");
                    if (coupon != 0) {
                        UserInfoModel.getUserInfo().getData().setCoupon(coupon);
                    }
                }
                if (strData.contains("exper")) {
                    int exper = item.getInt("exper");
                    if (exper != 0) {
                        UserInfoModel.getUserInfo().getData().setExper(exper);
                    }
                }
                // The UPDATE_MAIN_COINS_EVENT event is posted with an empty payload after the user
                // model is updated, for listeners that redraw balances.
                LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnErrorReturned(int code, String message, int cmd) {

    }

    @Override
    public void OnDisconnect() {

    }

    @Override
    public void OnReconnect() {

    }
}
