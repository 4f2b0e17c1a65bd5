/*
 * Receives game socket messages through SimulateCupSocketController and turns them into view
 * updates, and sends bet and balance requests through the same controller. Snapshots from commands
 * 100 and 102 are queued only when their status changes. processMatchData drains the queue one
 * snapshot at a time on an io thread, then runs a one-second countdown for it on the main thread.
 * newItem ends the current countdown and drain and starts the next; isNewItem, mDisposable and
 * mDisposableMain together keep one snapshot in play until it expires. Other commands update
 * players, bet results, rewards, team bets and balances directly.
 */
package com.rennevan.gogoal.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.utils.socket.SimulateCupSocketController;
import com.rennevan.gogoal.utils.socket.SocketCallback;
import com.rennevan.gogoal.utils.socket.SocketClient;
import com.rennevan.simulateCup.impl.SimulateCupImpl;
import com.rennevan.simulateCup.model.SimulateCupInfoModel;
import com.rennevan.simulateCup.model.SimulateCupRewardModel;
import com.rennevan.simulateCup.model.SimulateCupTeamBetModel;
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout;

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

public class SimulateCupPresenter
        implements SocketCallback {
    private static final String TAG = "WordCupPresenter";
    final SimulateCupImpl.WordCupView mView;

    private final SimulateCupSocketController mController;
    private final Gson gson;
    private final Context mContext;
    /**
     * Snapshots in arrival order, offered from the socket callback and polled on an io thread,
     * hence a blocking (thread-safe) queue.
     */
    LinkedBlockingQueue<SimulateCupInfoModel> mWordCupInfoQueue = new LinkedBlockingQueue<>();
    /**
     * Countdown for the snapshot in play; while it is undisposed the drain loop takes no new
     * snapshot.
     */
    private Disposable mDisposable;
    private Disposable mDisposableMain;
    /**
     * Last parsed snapshot, queued or not, used only to detect a status change.
     */
    private SimulateCupInfoModel mLastWordCupInfoBean;
    /**
     * True when the next snapshot may be taken; written and read on both the io and main threads,
     * so it is volatile.
     */
    private volatile boolean isNewItem = true;

    /**
     * Registering with the controller routes socket messages to OnReceiveMatchData and connection
     * events to the other callbacks.
     */
    public SimulateCupPresenter(Context context, SimulateCupImpl.WordCupView mView) {
        this.mView = mView;
        gson = new Gson();
        mController = new SimulateCupSocketController();
        mController.RegistDelegate(this);
        mContext = context;
    }

    public SimulateCupSocketController getController() {
        return mController;
    }

    /**
     * Starts a drain loop only when snapshots are waiting and none is in play, so it can be called
     * on every incoming message.
     */
    private void processMatchData() {
        if (mWordCupInfoQueue == null || mWordCupInfoQueue.isEmpty()) return;
        // A snapshot awaiting delivery or on screen keeps the running drain; newItem restarts it.
        if (!isNewItem) return;
        // Only one drain loop runs at a time; a running one is kept, and newItem disposes it
        // before a new one starts.
        if (mDisposableMain != null) {
            if (!mDisposableMain.isDisposed()) return;
            mDisposableMain.dispose();
            mDisposableMain = null;
        }
        // The loop polls while isNewItem is true, emits the first snapshot found and clears
        // isNewItem, which makes the next pass break. It returns at once if a countdown is still
        // running, and with an empty queue it keeps polling until a snapshot is offered.
        mDisposableMain = Observable.<SimulateCupInfoModel>create(emitter -> {
            while (true) {
                if (mDisposable != null && !mDisposable.isDisposed()) return;
                if (mWordCupInfoQueue != null && isNewItem) {
                    SimulateCupInfoModel poll = mWordCupInfoQueue.poll();
                    if (poll != null) {
                        isNewItem = false;
                        emitter.onNext(poll);
                    }
                } else {
                    break;
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model == null) {
                        isNewItem = true;
                        return;
                    }
                    // currentTime is filled only once, on first display, so later ticks reuse it
                    // and diff stays fixed; the countdown advances through the tick number
                    // instead.
                    if (model.currentTime < 1) {
                        model.currentTime = BaseApplication.getCurrentTime();
                    }
                    // diff is the remaining seconds: fullTime minus goingTime minus the time since
                    // receipt divided by 1000. With fullTime 30, goingTime 10 and 5000 between
                    // receipt and display, diff is 30 - 10 - 5 = 15.
                    long diff = model.getFullTime() - model.getGoingTime() - (model.currentTime - model.time) / 1000;
                    // An already expired snapshot is skipped, and newItem restarts with the next
                    // queued one.
                    if (diff < 1) {
                        newItem();
                        return;
                    }
                    // Ticks at 0, 1, 2 and so on, every second on the main thread; each tick
                    // rechecks the snapshot's status.
                    mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long num) throws Exception {
                                    // 状态0和1都判断是否到时自动进入下一场景
                                    if (model.getStatus() == 0) {
                                        if (model.currentTime < 1) {
                                            model.currentTime = BaseApplication.getCurrentTime();
                                        }
                                        long diff = model.getFullTime() - model.getGoingTime() -
                                                (model.currentTime - model.time) / 1000;
                                        if (diff < 1) {
                                            newItem();
                                            return;
                                        }
                                        // Status 0 does nothing on tick 0; tick 1 shows the match
                                        // with true and, when mIsStep allows, the hint, and tick 3
                                        // hides the hint.
                                        if (num == 1) {
                                            mView.updateNewMatch(model, true);
                                        }
                                        if (num == 1) {
                                            if (mIsStep) {
                                                mView.showHint(model.getRound(), model.getTitle(), model.getIssueText());
                                            }
                                        }
                                        if (num == 3) {
                                            mView.hideHint();
                                        }
                                        // With diff 15, ticks 1 to 14 show 14 down to 1, tick 15
                                        // shows 0 and calls updateBetFinish, and tick 16 moves to
                                        // the next snapshot.
                                        if (num > 0 && (diff - num) > 0) {
                                            mView.updateTime(diff - num);
                                        } else if (diff - num == 0) {
                                            mView.updateTime(diff - num);
                                            mView.updateBetFinish();
                                        } else if (diff - num <= 0) {
                                            newItem();
                                        }
                                    } else if (model.getStatus() == 1) {
                                        if (model.currentTime < 1) {
                                            model.currentTime = BaseApplication.getCurrentTime();
                                        }
                                        long diff = model.getFullTime() - model.getGoingTime() -
                                                (model.currentTime - model.time) / 1000;
                                        // Status 1 is also skipped when goingTime already exceeds
                                        // fullTime.
                                        if (model.getGoingTime() > model.getFullTime() || diff < 1) {
                                            newItem();
                                            return;
                                        }
                                        // Status 1 shows the match once on tick 0; later ticks
                                        // only wait for diff - num to reach -1, so with diff 15
                                        // newItem runs on tick 16.
                                        if (num == 0) {
                                            mView.updateNewMatch(model, false);
                                        }
                                        if (num == 0) {
                                            mView.updateMatch(model);
                                        } else if (diff - num <= -1) {
                                            newItem();
                                        }
                                    }

                                }
                            });
                });
    }

    /**
     * Set from every snapshot message, including unqueued ones, and read on tick 1 of a status-0
     * countdown.
     */
    boolean mIsStep;//是否允许弹出提示

    // 新的项目
    final void newItem() {
        // Both subscriptions are disposed and isNewItem set before processMatchData runs;
        // otherwise it would return early at the isNewItem or running-loop check and leave the
        // queue undrained.
        Log.i(TAG, "重新开始");
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = null;
        if (mDisposableMain != null) {
            mDisposableMain.dispose();
        }
        isNewItem = true;
        processMatchData();
    }


    /**
     * Sends command 101; betAmount is cast to int, so 12.9 is sent as 12. A 101 message's coin
     * value goes to betSuccess.
     */
    public void betting(int betLevel, final double betAmount, final long issue, final int round, final int teamId) {
        JsonObject data = new JsonObject();
        data.addProperty("betAmount", (int) betAmount);
        data.addProperty("issue", issue);
        data.addProperty("round", round);
        data.addProperty("teamId", teamId);
        data.addProperty("betLevel", betLevel);
        mController.SendRequest(new SocketClient.ClientRequest(101, data));
    }

    /**
     * 更新余额
     */
    public void updateBalance() {
        // Sends command 107 with an empty body; the 107 branch of OnReceiveMatchData applies the
        // values that come back.
        JsonObject data = new JsonObject();
        mController.SendRequest(new SocketClient.ClientRequest(107, data));
    }

    @Override
    public void OnReceiveMatchData(int cmd, String dataStr, boolean isStep) {
        if (cmd == 102 ||
                cmd == 100) {
            SimulateCupInfoModel worldCupBean = gson.fromJson(dataStr, SimulateCupInfoModel.class);
            if (worldCupBean != null) {
                // Arrival time, from which the countdown subtracts the time elapsed before
                // display.
                worldCupBean.time = BaseApplication.getCurrentTime();
                // Repeats with the same status only replace the last snapshot: statuses 0, 0, 1
                // queue the first and third.
                if (mLastWordCupInfoBean == null ||
                        mLastWordCupInfoBean.getStatus() != worldCupBean.getStatus()) {
                    mWordCupInfoQueue.offer(worldCupBean);
                }
                mLastWordCupInfoBean = worldCupBean;
                mIsStep = isStep;
                processMatchData();
                // The raw text of every parsed snapshot is stored, queued or not.
                BaseApplication.getSpUtil().putString("WORLD_CUP_CHIPS", dataStr);
            }
        } else if (cmd == 104) {
            try {
                JSONObject jsonObject = new JSONObject(dataStr);
                JSONArray data = jsonObject.optJSONArray("players");
                // Without a players array the view is left untouched.
                if (data != null) {
                    List<SimulateCupIconLayout.WordCupPlayPeople> msgModels = BaseApplication.getGson().fromJson(data.toString(),
                            new TypeToken<List<SimulateCupIconLayout.WordCupPlayPeople>>() {
                            }.getType());
                    mView.updatePlayers(msgModels);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd == 106) {
            try {
                // Command 106 adds and 999 removes one player parsed from the whole message; a
                // parse failure is caught and skipped.
                SimulateCupIconLayout.WordCupPlayPeople msgModel = BaseApplication.getGson().fromJson(dataStr,
                        SimulateCupIconLayout.WordCupPlayPeople.class);
                mView.addPlayerPeople(msgModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cmd == 999) {
            try {
                SimulateCupIconLayout.WordCupPlayPeople msgModel = BaseApplication.getGson().fromJson(dataStr,
                        SimulateCupIconLayout.WordCupPlayPeople.class);
                mView.removePlayerPeople(msgModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cmd == 101) {
            try {

                JSONObject object = new JSONObject(dataStr);
                double coin = object.getDouble("coin");
                mView.betSuccess(coin);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cmd == 103) {
            try {
                JSONObject object = new JSONObject(dataStr);
                JSONArray bonusMsgs = object.optJSONArray("msgs");
                List<SimulateCupRewardModel> rewardModels = new ArrayList<>();
                if (bonusMsgs != null) {
                    for (int i = 0; i < bonusMsgs.length(); i++) {
                        JSONObject msgElement = bonusMsgs.optJSONObject(i);
                        SimulateCupRewardModel model = new SimulateCupRewardModel();
                        // msg, bonus, showTime and uid are set only when their name occurs
                        // anywhere in the element's text, otherwise left unset; the remaining
                        // fields always get opt defaults.
                        if (msgElement.toString().contains("msg")) {
                            model.setMsg(msgElement.optString("msg"));
                        }
                        if (msgElement.toString().contains("bonus")) {
                            model.setBonus(msgElement.optInt("bonus"));
                        }
                        if (msgElement.toString().contains("showTime")) {
                            model.setShowTime(msgElement.optInt("showTime"));
                        }
                        if (msgElement.toString().contains("uid")) {
                            model.setUid(msgElement.optLong("uid"));
                        }
                        model.setUserIdentity(msgElement.optInt("userIdentity"));
                        model.setLevel(msgElement.optInt("level"));
                        model.setUsername(msgElement.optString("username"));
                        model.setAvatar(msgElement.optString("avatar"));
                        model.setAvatarFrame(msgElement.optString("avatarFrame"));
                        rewardModels.add(model);
                    }
                }
                // The raw array is stored only when at least one reward was parsed, which also
                // keeps a null bonusMsgs from being read; the view receives the list even when
                // empty.
                if (rewardModels.size() != 0) {
                    BaseApplication.getSpUtil().putString("WORLD_CUP_REWARD_BARRAGE", bonusMsgs.toString());
                }
                mView.showWinInfos(rewardModels);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd == 105) {
            try {
                // Command 105 parses the whole message into a team bet model for teamBet.
                SimulateCupTeamBetModel worldCupBean = BaseApplication.getGson().fromJson(dataStr, SimulateCupTeamBetModel.class);
                mView.teamBet(worldCupBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cmd == 107) {
            // 更新余额与经验
            try {
                JSONObject object = new JSONObject(dataStr);
                // Each value is applied only when its name appears in the text and it is nonzero,
                // so a zero never overwrites the cached user info. If the name appears but the key
                // is absent, getDouble or getInt throws and the catch skips the rest, including
                // the event post.
                if (dataStr.contains("coin")) {
                    double coin = object.getDouble("coin");
                    if(coin!=0){
                        UserInfoModel.getUserInfo().getData().setCoin(coin);
                    }
                }
                if (dataStr.contains("diamond")) {
                    double diamond = object.getDouble("diamond");
                    if(diamond!=0){
                        UserInfoModel.getUserInfo().getData().setDiamond(diamond);
                    }
                }
                if (dataStr.contains("coupon")) {
                    double coupon = object.getDouble("coupon");
                    if(coupon!=0){
                        UserInfoModel.getUserInfo().getData().setCoupon(coupon);
                    }
                }
                if (dataStr.contains("exper")) {
                    int exper = object.getInt("exper");
                    if(exper!=0){
                        UserInfoModel.getUserInfo().getData().setExper(exper);
                    }
                }
                // Posted after the updates, so a listener reading UserInfoModel sees the new
                // values.
                LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Disconnection and reconnection are ignored; queued snapshots and any running countdown carry
     * on.
     */
    @Override
    public void OnDisconnect() {

    }

    @Override
    public void OnReconnect() {

    }


    /**
     * Errors for any command, including bets, reach no view method from this presenter.
     */
    @Override
    public void OnErrorReturned(int code, String message, int cmd) {
    }
}
