/*
 * Turns socket messages for a simulated betting match into view updates, and sends bet and balance
 * requests through a socket controller. Match-state messages are parsed, time-stamped and queued
 * only when their status differs from the previous message. processMatchData takes one model at a
 * time off the queue on a background thread and hands it to the main thread, where a one-second
 * ticker runs either a betting countdown (status 0) or a result display (status 1). The isNewItem
 * flag and the two subscriptions are shared by these steps: a model stays current until newItem
 * disposes both and starts the next one. Other command codes update the player list, bets, win
 * messages and the user's balance.
 */
package com.rennevan.simulateBaseball.presenter;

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
import com.rennevan.gogoal.utils.socket.SimulateBaseballSocketController;
import com.rennevan.gogoal.utils.socket.SocketCallback;
import com.rennevan.gogoal.utils.socket.SocketClient;
import com.rennevan.simulateBaseball.impl.SimulateBaseballView;
import com.rennevan.simulateCup.model.SimulateCupRewardModel;
import com.rennevan.simulateCup.model.SimulateCupTeamBetModel;
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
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

public class SimulateBaseballPresenter implements SocketCallback {

    final SimulateBaseballView mView;
    /**
     * Subscription of the producer that polls the queue; it is replaced only after it has been
     * disposed.
     */
    private Disposable mDisposableMain;
    /**
     * Per-second ticker for the model on screen; the producer loop keeps running only while this
     * is null or disposed.
     */
    private Disposable mDisposable;
    private final Gson gson;
    private final String TAG = "WordCupPresenter";
    private final BaseSocketController mController;

    /**
     * Returns the controller built in the constructor, on which this presenter is already
     * registered as delegate.
     */
    public BaseSocketController getController() {
        return mController;
    }

    private final Context mContext;
    /**
     * isStep flag from the latest match message; read on the first tick of a betting model to
     * decide whether to show the hint.
     */
    boolean mIsStep;

    /**
     * Registering this presenter as the controller's delegate is what routes incoming socket data
     * into OnReceiveMatchData and the other callbacks.
     */
    public SimulateBaseballPresenter(Context context, SimulateBaseballView view) {
        this.mView = view;
        gson = new Gson();
        mController = new SimulateBaseballSocketController();
        mController.RegistDelegate(this);
        mContext = context;
    }


    /**
     * 处理队列中的消息
     */

    private void processMatchData() {
        // With nothing queued there is nothing to start; the next match message calls this again
        // after enqueuing.
        if (mWordCupInfoQueue == null || mWordCupInfoQueue.isEmpty()) {
            return;
        }
        // A model awaiting delivery or on screen keeps the running producer; newItem restarts it.
        if (!isNewItem) {
            return;
        }
        // Only one producer subscription may run at a time, so a new one is started only once the
        // previous one has finished.
        if (mDisposableMain != null) {
            if (!mDisposableMain.isDisposed()) {
                return;
            }
            mDisposableMain.dispose();
            mDisposableMain = null;
        }
        // The producer runs on an io thread and delivers models to the main thread, where the view
        // calls and the ticker are set up.
        mDisposableMain = Observable.create((ObservableOnSubscribe<SimulateNflInfoModel>) emitter -> {

            // Polls until a model is taken. Once one is emitted, isNewItem is false, so the next
            // pass breaks and the producer completes. While the queue stays empty and isNewItem is
            // true, it keeps polling.
            while (mDisposable == null || mDisposable.isDisposed()) {
                if (mWordCupInfoQueue == null) {
                    break;
                }
                if (!isNewItem) {
                    break;
                }
                SimulateNflInfoModel model = mWordCupInfoQueue.poll();
                if (model != null) {
                    // Cleared before emitting so that this loop stops and further processMatchData
                    // calls return early until newItem sets it again.
                    isNewItem = false;
                    emitter.onNext(model);
                }
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model == null) {
                        isNewItem = true;
                        return;
                    }

                    // currentTime is set only once per model, so later ticks reuse the same base,
                    // and the elapsed seconds come from the tick count instead.
                    if (model.currentTime < 1) {
                        model.currentTime = BaseApplication.getCurrentTime();
                    }
                    // Remaining seconds = full time minus time already gone minus the whole
                    // seconds the model waited since receipt; e.g. fullTime 30, goingTime 10 and a
                    // 4500 ms wait give 30 - 10 - 4 = 16.
                    long countDownTime = model.getFullTime() - model.getGoingTime() - (model.currentTime - model.time) / 1000;
                    // The model already expired while queued. It is skipped, and newItem()
                    // restarts processing with the next message.
                    if (countDownTime < 1) {
                        newItem();
                        return;
                    }

                    // A betting model is shown at once with its full countdown, before the first
                    // tick fires.
                    if (model.getStatus() == 0) {
                        //下注
                        mView.updateNewMatch(model, true);
                        mView.updateTime(model.getFullTime(), countDownTime);
                    }

                    // interval emits 0 immediately and then one value per second, and each value
                    // is the tick count subtracted from the countdown below. Assigning mDisposable
                    // also ends the producer's loop condition.
                    mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    if (model.getStatus() == 0) {
                                        //下注状态
                                        if (model.currentTime < 1) {
                                            model.currentTime = BaseApplication.getCurrentTime();
                                        }
                                        // Same formula as above; because currentTime and time no
                                        // longer change, the value is fixed for this model.
                                        long countDownTime = model.getFullTime() - model.getGoingTime() - (model.currentTime - model.time) / 1000;
                                        if (countDownTime < 1) {
                                            newItem();
                                            return;
                                        }

                                        if (aLong == 0) {
                                            mView.updateNewMatch(model, true);
                                        }

                                        // The hint appears on tick 0 only when the last received
                                        // message carried isStep, and tick 2 hides it.
                                        if (aLong == 0 && mIsStep) {
                                            //提示
                                            mView.showHint(model.getRound(), model.getTitle(), model.getIssueText());
                                        }

                                        if (aLong == 2) {
                                            mView.hideHint();
                                        }

                                        // With countDownTime 16: ticks 1 to 15 show 15 down to 1,
                                        // tick 16 shows 0 and closes betting, and tick 17 moves to
                                        // the next queued model.
                                        if (aLong > 0 && countDownTime - aLong > 0) {
                                            mView.updateTime(model.getFullTime(), countDownTime - aLong);
                                        } else if (countDownTime - aLong == 0) {
                                            //倒计时结束，停止下注
                                            mView.updateTime(model.getFullTime(), countDownTime - aLong);
                                            mView.updateBetFinish();
                                        } else if (countDownTime - aLong <= 0) {
                                            newItem();
                                        }
                                    } else if (model.getStatus() == 1) {
                                        //开奖状态
                                        if (model.currentTime < 1) {
                                            model.currentTime = BaseApplication.getCurrentTime();
                                        }
                                        long countDownTime = model.getFullTime() - model.getGoingTime() - (model.currentTime - model.time) / 1000;
                                        // A result model whose gone time exceeds its full time, or
                                        // whose time ran out while it waited, is skipped.
                                        if (model.getGoingTime() > model.getFullTime() || countDownTime < 1) {
                                            newItem();
                                            return;
                                        }

                                        if (aLong == 0) {
                                            mView.updateNewMatch(model, false);
                                        }

                                        // With countDownTime 5 the result stays on screen until
                                        // tick 6, where 5 - 6 = -1 moves to the next model.
                                        if (aLong == 0) {
                                            mView.updateMatch(model);
                                        } else if (countDownTime - aLong <= -1) {
                                            newItem();
                                        }
                                    }
                                }
                            });
                });
    }

    boolean isNewItem = true;
    private SimulateNflInfoModel mLastWordCupInfoBean;

    /**
     * Ends the current model: both subscriptions are disposed and the flag is reset, so
     * processMatchData can start a fresh producer for whatever is queued.
     */
    final void newItem() {
        Log.i(TAG, "重新开始");
        if (mDisposable != null) mDisposable.dispose();
        mDisposable = null;
        if (mDisposableMain != null) mDisposableMain.dispose();
        isNewItem = true;
        processMatchData();
    }

    /**
     * betAmount is cast to int before sending, so a fractional amount is truncated, e.g. 12.7 is
     * sent as 12. The request uses code 101.
     */
    public void betting(int betLevel, final double betAmount, final long issue, final int round, final int teamId) {
        JsonObject object = new JsonObject();
        object.addProperty("betAmount", (int) betAmount);
        object.addProperty("issue", issue);
        object.addProperty("round", round);
        object.addProperty("teamId", teamId);
        object.addProperty("betLevel", betLevel);
        mController.SendRequest(new SocketClient.ClientRequest(101, object));
    }

    /**
     * 更新余额
     */
    public void updateBalance() {
        JsonObject object = new JsonObject();
        // Sends an empty payload with code 107, the same code that OnReceiveMatchData handles as a
        // balance update.
        mController.SendRequest(new SocketClient.ClientRequest(107, object));
    }

    /**
     * Reconnecting changes nothing here; queued models and running subscriptions are kept.
     */
    @Override
    public void OnReconnect() {

    }

    /**
     * Models waiting to be shown, in arrival order; one is removed each time the producer polls.
     */
    LinkedBlockingQueue<SimulateNflInfoModel> mWordCupInfoQueue = new LinkedBlockingQueue<>();

    @Override
    public void OnReceiveMatchData(int cmd, String dataStr, boolean isStep) {

        // Codes 100 and 102 both carry a match-state model and are handled the same way.
        if (cmd == 102 || cmd == 100) {
            SimulateNflInfoModel model = gson.fromJson(dataStr, SimulateNflInfoModel.class);
            if (model != null) {
                // Receipt time is stored so the countdown can later subtract how long the model
                // waited in the queue.
                model.time = BaseApplication.getCurrentTime();

                //处理每个状态
                if (mLastWordCupInfoBean == null || mLastWordCupInfoBean.getStatus() != model.getStatus()) {
                    mWordCupInfoQueue.offer(model);
                }

                // Updated even when the model was not queued, so each comparison uses the latest
                // message.
                mLastWordCupInfoBean = model;
                this.mIsStep = isStep;
                //处理队列
                processMatchData();

                //将消息存到本地
                BaseApplication.getSpUtil().putString("SIMULATE_NFL_CHIPS", dataStr);
            }
        } else if (cmd == 104) {
            //获取所有主播
            try {
                JSONObject jobject = new JSONObject(dataStr);

                // optJSONArray gives null when "players" is absent or not an array, and the view's
                // list is then left as it was.
                JSONArray jsonArray = jobject.optJSONArray("players");
                if (jsonArray != null) {
                    List<SimulateCupIconLayout.WordCupPlayPeople> list = BaseApplication.getGson().fromJson(jsonArray.toString(), new TypeToken<List<SimulateCupIconLayout.WordCupPlayPeople>>() {
                    }.getType());
                    mView.updatePlayers(list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (cmd == 106) {
            try {
                //增加用户
                SimulateCupIconLayout.WordCupPlayPeople worldPlayPeople = BaseApplication.getGson().fromJson(dataStr, SimulateCupIconLayout.WordCupPlayPeople.class);
                mView.addPlayerPeople(worldPlayPeople);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cmd == 999) {
            try {
                //移除用户
                SimulateCupIconLayout.WordCupPlayPeople worldPlayPeople = BaseApplication.getGson().fromJson(dataStr, SimulateCupIconLayout.WordCupPlayPeople.class);
                mView.removePlayerPeople(worldPlayPeople);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cmd == 101) {
            //自己下注
            try {
                // Bet model for a bet placed by this user; a parse failure is printed and the view
                // is not told.
                SimulateCupTeamBetModel simulateCupTeamBetModel = BaseApplication.getGson().fromJson(dataStr, SimulateCupTeamBetModel.class);
                mView.betSuccess(simulateCupTeamBetModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cmd == 103) {

            try {
                JSONObject jobject = new JSONObject(dataStr);
                JSONArray jsonArray = jobject.optJSONArray("msgs");
                List<SimulateCupRewardModel> winList = new ArrayList<>();
                if (jsonArray != null) {


                    // Each entry becomes one reward model, and the list is passed on even when it
                    // is empty.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject infoJson = jsonArray.optJSONObject(i);
                        SimulateCupRewardModel rewardModel = new SimulateCupRewardModel();
                        // These four fields are set only when the entry's JSON text contains the
                        // name somewhere; otherwise the model keeps its own default.
                        if (infoJson.toString().contains("msg"))
                            rewardModel.setMsg(infoJson.optString("msg"));
                        if (infoJson.toString().contains("bonus"))
                            rewardModel.setBonus(infoJson.optInt("bonus"));
                        if (infoJson.toString().contains("showTime"))
                            rewardModel.setShowTime(infoJson.optInt("showTime"));
                        if (infoJson.toString().contains("uid"))
                            rewardModel.setUid(infoJson.optLong("uid"));
                        // The remaining fields rely on opt defaults (0 or empty string) when
                        // absent.
                        rewardModel.setUserIdentity(infoJson.optInt("userIdentity"));
                        rewardModel.setLevel(infoJson.optInt("level"));
                        rewardModel.setUsername(infoJson.optString("username"));
                        rewardModel.setAvatar(infoJson.optString("avatar"));
                        rewardModel.setAvatarFrame(infoJson.optString("avatarFrame"));
                        winList.add(rewardModel);
                    }
                }

                // 派发事件进行处理
                mView.showWinInfos(winList);


            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (cmd == 105) {
            //别人下注
            try {
                // Same parsing as code 101, but the result goes to teamBet as another user's bet.
                SimulateCupTeamBetModel simulateCupTeamBetModel = BaseApplication.getGson().fromJson(dataStr, SimulateCupTeamBetModel.class);
                mView.teamBet(simulateCupTeamBetModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cmd == 107) {
            //更新余额
            try {
                JSONObject jobject = new JSONObject(dataStr);

                double coin = 0;
                int exper = 0;
                double diamond = 0;
                double coupon = 0;

                // getDouble throws when the key is absent or not numeric; the outer catch then
                // skips the remaining fields and the event post.
                if (dataStr.contains("coin")) {
                    coin = jobject.getDouble("coin");
                    // A zero value is not written, so the stored balance keeps its previous value.
                    if (coin != 0) {
                        UserInfoModel.getUserInfo().getData().setCoin(coin);
                    }
                }

                if (dataStr.contains("diamond")) {
                    diamond = jobject.getDouble("diamond");
                    if (diamond != 0) {
                        UserInfoModel.getUserInfo().getData().setDiamond(diamond);
                    }
                }

                if (dataStr.contains("coupon")) {
                    coupon = jobject.getDouble("coupon");
                    if (coupon != 0) {
                        UserInfoModel.getUserInfo().getData().setCoupon(coupon);
                    }
                }

                if (dataStr.contains("exper")) {
                    exper = jobject.getInt("exper");
                    if (exper != 0) {
                        UserInfoModel.getUserInfo().getData().setExper(exper);
                    }
                }
                // Posted once after all fields are handled, with an empty payload, whichever
                // fields changed.
                LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Errors from the controller are ignored here; no view update follows.
     */
    @Override
    public void OnErrorReturned(int code, String message, int cmd) {

    }

    /**
     * Disconnecting leaves the queue and the running ticker untouched.
     */
    @Override
    public void OnDisconnect() {

    }

}
