/*
 * Drives a basketball betting screen from socket pushes: the constructor registers the presenter
 * as delegate of a new socket controller, and OnReceiveMatchData sends each push type to the
 * matching view update. Match-info pushes are queued only when their status changes, and
 * processMatchData drains that queue on an IO thread one item at a time, handing each to the main
 * thread, where a one-second ticker drives a countdown or live display. When an item's time runs
 * out, newItem disposes both subscriptions and restarts the drain. Together, isNewItem,
 * mDisposable and mDisposableMain gate the display so one item is shown at a time. betting and
 * updateBalance send typed requests, and types 101 and 107 are also handled as incoming callbacks.
 */
package com.rennevan.simulateBasketball.presenter;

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
import com.rennevan.gogoal.utils.socket.SimulateBasketballSocketController;
import com.rennevan.gogoal.utils.socket.SocketCallback;
import com.rennevan.gogoal.utils.socket.SocketClient;
import com.rennevan.simulateBasketball.impl.SimulateBasketballView;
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

public class SimulateBasketballPresenter implements SocketCallback {
    private final String TAG = "WordCupPresenter";
    private final SimulateBasketballView mView;
    private final Gson gson;
    private final BaseSocketController mController;
    private final Context mContext;

    /**
     * Most recent parsed match-info push, kept whether or not it was queued; each new push
     * compares its status with this one to decide whether to queue.
     */
    private SimulateNflInfoModel mLastWordCupInfoBean;
    // 待展示的比赛信息队列，只在状态变化时入队
    LinkedBlockingQueue<SimulateNflInfoModel> mWordCupInfoQueue = new LinkedBlockingQueue<>();
    /**
     * Per-second ticker for the item on screen; the drain loop polls only while this is null or
     * disposed.
     */
    private Disposable mDisposable;
    /**
     * Subscription of the current queue drain; once its completion reaches the main thread it
     * reads as disposed, which lets processMatchData start another.
     */
    private Disposable mDisposableMain;
    /**
     * True while no item is taken or shown; the drain clears it when it emits an item, and only
     * newItem (or a null item) sets it back.
     */
    private boolean isNewItem = true;
    // 最近一次推送携带的 isStep 标记，决定是否显示提示
    private boolean mIsStep;

    /**
     * Registers this presenter as the controller's delegate, so socket events arrive in the
     * callback methods below.
     */
    public SimulateBasketballPresenter(Context mContext, SimulateBasketballView mView) {
        this.mView = mView;
        gson = new Gson();
        mController = new SimulateBasketballSocketController();
        mController.RegistDelegate(this);
        this.mContext = mContext;
    }

    /**
     * Returns the controller made in the constructor, with this presenter already registered as
     * its delegate.
     */
    public BaseSocketController getController() {
        return mController;
    }

    /**
     * Returns early unless the queue has items, no item is on screen, and no earlier drain is
     * still running; newItem or the next push calls it again later.
     */
    private void processMatchData() {
        if (mWordCupInfoQueue == null || mWordCupInfoQueue.isEmpty()) return;
        // An item awaiting delivery or on screen keeps the running drain; newItem restarts it.
        if (!isNewItem) return;
        // Start a new drain only once the earlier one has finished, so only one loop polls the queue.
        if (mDisposableMain != null) {
            if (!mDisposableMain.isDisposed()) return;
            mDisposableMain.dispose();
            mDisposableMain = null;
        }
        mDisposableMain = Observable.<SimulateNflInfoModel>create(e -> {
            // Emitting an item clears isNewItem, which ends the loop and completes the drain; a
            // null poll makes the loop poll again instead of completing.
            while ((mDisposable == null || mDisposable.isDisposed()) && mWordCupInfoQueue != null && isNewItem) {
                SimulateNflInfoModel bean = mWordCupInfoQueue.poll();
                if (bean == null) continue;
                isNewItem = false;
                e.onNext(bean);
            }
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                // 在主线程中去接收数据，刷新ui
                .observeOn(AndroidSchedulers.mainThread())
                // 订阅消息
                .subscribe((wordCupInfo) -> {
                    if (wordCupInfo == null) {
                        isNewItem = true;
                        return;
                    }
                    // currentTime is stamped once, on first display, and reused on every later
                    // tick, so the elapsed part is only the wait between receipt and first
                    // display.
                    if (wordCupInfo.currentTime < 1)
                        wordCupInfo.currentTime = BaseApplication.getCurrentTime();
                    // Seconds left = full time - time already played - seconds waited since
                    // receipt. Example: fullTime 60, goingTime 10, received at 1,000,000 ms and
                    // first shown at 1,005,000 ms gives 60 - 10 - 5 = 45.
                    long time = wordCupInfo.getFullTime() - wordCupInfo.getGoingTime() - (wordCupInfo.currentTime - wordCupInfo.time) / 1000;
                    // The item ran out while it waited in the queue. It is skipped, and newItem()
                    // restarts with the next queued item.
                    if (time < 1) {
                        newItem();
                        return;
                    }
                    // Betting-phase items appear at once with the full countdown, before the
                    // ticker's first tick.
                    if (wordCupInfo.getStatus() == 0) {
                        mView.updateNewMatch(wordCupInfo, true);
                        mView.updateTime(wordCupInfo.getFullTime(), time);
                    }
                    // Ticks at 0, 1, 2, ... seconds on the main thread until newItem disposes it.
                    mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            // 主线程执行监听
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // Betting phase: since currentTime is already fixed, time
                                    // keeps the value computed above and aLong does the counting
                                    // down.
                                    if (wordCupInfo.getStatus() == 0) {
                                        if (wordCupInfo.currentTime < 1)
                                            wordCupInfo.currentTime = BaseApplication.getCurrentTime();
                                        long time = wordCupInfo.getFullTime() - wordCupInfo.getGoingTime() - (wordCupInfo.currentTime - wordCupInfo.time) / 1000;
                                        if (time < 1L) {
                                            newItem();
                                            return;
                                        }
                                        if (aLong == 0L) {
                                            mView.updateNewMatch(wordCupInfo, true);
                                        }
                                        // mIsStep is read from the field, so at tick 0 it holds
                                        // the latest push's flag, not necessarily this item's.
                                        if (aLong == 0 && mIsStep) {
                                            mView.showHint(wordCupInfo.getRound(), wordCupInfo.getTitle(), wordCupInfo.getIssueText());
                                        }
                                        // The hint shown at tick 0 is hidden two seconds later.
                                        if (aLong == 2L) {
                                            mView.hideHint();
                                        }
                                        // Tick 0 matches none of these branches, since time is at
                                        // least 1. With time 45, ticks 1 to 44 show 44 down to 1,
                                        // tick 45 shows 0 and ends betting, and tick 46 moves on
                                        // to the next item.
                                        if (aLong > 0L && time - aLong > 0L) {
                                            mView.updateTime(wordCupInfo.getFullTime(), time - aLong);
                                        } else if (time - aLong == 0L) {
                                            mView.updateTime(wordCupInfo.getFullTime(), time - aLong);
                                            mView.updateBetFinish();
                                        } else if (time - aLong <= 0L) {
                                            newItem();
                                        }
                                    } else if (wordCupInfo.getStatus() == 1) {
                                        if (wordCupInfo.currentTime < 1)
                                            wordCupInfo.currentTime = BaseApplication.getCurrentTime();
                                        long time = wordCupInfo.getFullTime() - wordCupInfo.getGoingTime() - (wordCupInfo.currentTime - wordCupInfo.time) / 1000;
                                        if (wordCupInfo.getGoingTime() > wordCupInfo.getFullTime() || time < 1L) {
                                            newItem();
                                            return;
                                        }
                                        if (aLong == 0) {
                                            mView.updateNewMatch(wordCupInfo, false);
                                        }
                                        // After the tick 0 refresh the item stays up until time -
                                        // aLong reaches -1; with time 30 that is tick 31.
                                        if (aLong == 0) {
                                            mView.updateMatch(wordCupInfo);
                                        } else if (time - aLong != 0L && time - aLong <= -1L) {
                                            newItem();
                                        }
                                    }
                                }
                            });
                });
    }

    /**
     * Ends the current item by disposing the ticker and the drain, reopens the gate, and asks
     * processMatchData for the next queued item; with an empty queue, the next match push starts
     * it instead.
     */
    private void newItem() {
        Log.i(TAG, "重新开始");
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = null;
        // Disposing the drain here lets processMatchData's running-drain check pass, even if the
        // drain's completion has not yet reached the main thread.
        if (mDisposableMain != null) {
            mDisposableMain.dispose();
        }
        isNewItem = true;
        processMatchData();
    }

    /**
     * Sends request type 101; betAmount is cast to int, so 12.9 is sent as 12.
     */
    public void betting(int betLevel, final double betAmount, final long issue, final int round, final int teamId) {
        JsonObject json = new JsonObject();
        json.addProperty("betAmount", (int) betAmount);
        json.addProperty("issue", issue);
        json.addProperty("round", round);
        json.addProperty("teamId", teamId);
        json.addProperty("betLevel", betLevel);
        mController.SendRequest(new SocketClient.ClientRequest(101, json));
    }

    /**
     * Requests the balance as type 107 with an empty body; the type 107 branch below writes
     * returned balances into the user info.
     */
    public void updateBalance() {
        JsonObject json = new JsonObject();
        mController.SendRequest(new SocketClient.ClientRequest(107, json));
    }

    /**
     * Disconnects are ignored; the queue and any running ticker are left as they are.
     */
    @Override
    public void OnDisconnect() {

    }

    /**
     * Socket errors get no handling and nothing reaches the view.
     */
    @Override
    public void OnErrorReturned(int errCode, String errMsg, int requestType) {

    }

    @Override
    public void OnReceiveMatchData(int CallbackType, String data, boolean isStep) {
        // Every match push replaces mLastWordCupInfoBean and mIsStep, but only the first push or a
        // status change is queued, so repeated pushes with the same status do not restart the
        // display.
        if (CallbackType == 100 || CallbackType == 102) {// 竞猜详情
            SimulateNflInfoModel wordCupInfo = gson.fromJson(data, SimulateNflInfoModel.class);
            if (wordCupInfo == null) return;
            // Receipt time in ms; the display later subtracts the wait since this moment from the
            // remaining time.
            wordCupInfo.time = BaseApplication.getCurrentTime();
            if (mLastWordCupInfoBean == null || mLastWordCupInfoBean.getStatus() != wordCupInfo.getStatus()) {
                mWordCupInfoQueue.offer(wordCupInfo);
            }
            mLastWordCupInfoBean = wordCupInfo;
            mIsStep = isStep;
            processMatchData();
            // The raw push JSON is saved to shared preferences under SIMULATE_NFL_CHIPS after the
            // queue is handled.
            BaseApplication.getSpUtil().putString("SIMULATE_NFL_CHIPS", data);
        } else if (CallbackType == 104) {// 竞猜当前球员信息
            try {
                JSONObject jsonObject = new JSONObject(data);
                // A payload without a players array leaves the view's player list unchanged.
                JSONArray jsonArray = jsonObject.optJSONArray("players");
                if (jsonArray != null) {
                    String string = jsonArray.toString();
                    Gson gson = BaseApplication.getGson();
                    List<SimulateCupIconLayout.WordCupPlayPeople> list = gson.fromJson(string,
                            new TypeToken<List<SimulateCupIconLayout.WordCupPlayPeople>>() {
                            }.getType());
                    mView.updatePlayers(list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (CallbackType == 106) {// 推送用户进入竞猜
            try {
                // Join (106) and leave (999) pushes parse to the same person type; a parse failure
                // is logged and the push dropped.
                SimulateCupIconLayout.WordCupPlayPeople person = BaseApplication.getGson().fromJson(data, SimulateCupIconLayout.WordCupPlayPeople.class);
                mView.addPlayerPeople(person);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CallbackType == 999) {// 推送用户离开
            try {
                SimulateCupIconLayout.WordCupPlayPeople person = BaseApplication.getGson().fromJson(data, SimulateCupIconLayout.WordCupPlayPeople.class);
                mView.removePlayerPeople(person);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CallbackType == 101) {// 下注成功的推送
            try {
                SimulateCupTeamBetModel bet = BaseApplication.getGson().fromJson(data, SimulateCupTeamBetModel.class);
                mView.betSuccess(bet);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CallbackType == 103) {// 收益推送
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONArray jsonArray = jsonObject.optJSONArray("msgs");
                List<SimulateCupRewardModel> datas = new ArrayList<>();
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        SimulateCupRewardModel model;
                        JSONObject msg = jsonArray.optJSONObject(i);
                        model = new SimulateCupRewardModel();
                        // These four fields are set only when the object's JSON text contains the
                        // name as a substring anywhere, in a key or a value; otherwise the model
                        // keeps its own defaults. The fields after them use optX, which gives 0 or
                        // an empty string when absent.
                        if (msg.toString().contains("msg"))
                            model.setMsg(msg.optString("msg"));
                        if (msg.toString().contains("bonus"))
                            model.setBonus(msg.optInt("bonus"));
                        if (msg.toString().contains("showTime"))
                            model.setShowTime(msg.optInt("showTime"));
                        if (msg.toString().contains("uid"))
                            model.setUid(msg.optLong("uid"));
                        model.setUserIdentity(msg.optInt("userIdentity"));
                        model.setLevel(msg.optInt("level"));
                        model.setUsername(msg.optString("username"));
                        model.setAvatar(msg.optString("avatar"));
                        model.setAvatarFrame(msg.optString("avatarFrame"));
                        datas.add(model);
                    }
                }
                // Called even when msgs is missing, with an empty list.
                mView.showWinInfos(datas);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (CallbackType == 105) {// 投注队伍信息
            try {
                SimulateCupTeamBetModel betIntimal = BaseApplication.getGson().fromJson(data, SimulateCupTeamBetModel.class);
                mView.teamBet(betIntimal);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CallbackType == 107) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Each balance field is written only when its name appears in the raw text and its
                // value is nonzero, so a zero balance leaves the stored value unchanged. If
                // getDouble or getInt throws, the catch skips the remaining fields and the event
                // post.
                if (data.contains("coin")) {
                    double coin = jsonObject.getDouble("coin");
                    if (coin != 0) {
                        UserInfoModel.getUserInfo().getData().setCoin(coin);
                    }
                }
                if (data.contains("diamond")) {
                    double diamond = jsonObject.getDouble("diamond");
                    if (diamond != 0) {
                        UserInfoModel.getUserInfo().getData().setDiamond(diamond);
                    }
                }
                if (data.contains("coupon")) {
                    double coupon = jsonObject.getDouble("coupon");
                    if (coupon != 0) {
                        UserInfoModel.getUserInfo().getData().setCoupon(coupon);
                    }
                }
                if (data.contains("exper")) {
                    int exper = jsonObject.getInt("exper");
                    if (exper != 0) {
                        UserInfoModel.getUserInfo().getData().setExper(exper);
                    }
                }
                // Announces the balance update on the event bus with an empty payload.
                LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reconnecting does not re-request match or balance data.
     */
    @Override
    public void OnReconnect() {

    }
}
