/*
 * Abstract base for list screens fed by a socket. The main constructor subscribes a
 * MatchSocketController with request code 6 and sport type 3, registers itself as delegate and
 * starts in the loading state. Incoming 0x06 messages are parsed into a MatchModel, and its bet
 * levels are copied into the list activity's static field. Non-empty lists go to the subclass's
 * updateData, and those with update equal to 0 are also posted on the default EventBus as an
 * EventbusModel with code 1. The guide constructor creates no controller and starts in the succeed
 * state.
 */
package com.rennevan.rugby.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventbusModel;
import com.rennevan.gogoal.model.MatchModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.utils.socket.MatchSocketController;
import com.rennevan.gogoal.utils.socket.SocketCallback;
import com.rennevan.rugby.ui.activity.RugbyListActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class RugbyListSocketPresenter extends BasePresenter implements SocketCallback {

    private final String TAG = "MatchParentPresenter";

    private MatchSocketController controller;

    private final Context mContext;

    public RugbyListSocketPresenter(Context context, View succeedView, View errLayout) {
        super(succeedView, errLayout);
        mContext = context;

        JsonObject j = new JsonObject();
        j.addProperty("sportType", 3);

        controller = new MatchSocketController(6, j);
        controller.RegistDelegate(this);
        updateState(STATE_LOADING);
    }

    /**
     * The isGuide value is never read. Any presenter built with this overload keeps a null
     * controller, so getController returns null.
     */
    public RugbyListSocketPresenter(Context context, View succeedView, View errLayout, boolean isGuide) {
        super(succeedView, errLayout);
        mContext = context;
        updateState(STATE_SUCCEED);
    }

    public MatchSocketController getController() {
        return controller;
    }

    /**
     * Sends no new request; it only shows loading until the next 0x06 message sets the state
     * again.
     */
    @Override
    protected void anewLoad(boolean isRefresh, int page) {
        showLoading();
    }

    @Override
    public void onComplete(BaseModel baseBean) {

    }


    /**
     * A model with a null list leaves the state unchanged. Exceptions, including any thrown by the
     * subclass's updateData, are logged and swallowed.
     */
    @Override
    public void OnReceiveMatchData(int msgCode, String msgContent, boolean isStep) {
        if (null != msgContent) {
            switch (msgCode) {
                case 0x06:
                    try {
                        MatchModel matchModel = BaseApplication.getGson().fromJson(msgContent, MatchModel.class);
                        Log.e(TAG, "matchModel = " + matchModel);
                        if (matchModel != null) {
                            if (matchModel.getBetLevels() != null) {
                                RugbyListActivity.mBetLevels = matchModel.getBetLevels();
                            }
                            if (matchModel.getList() != null) {
                                if (matchModel.getList().size() > 0) {
                                    updateState(STATE_SUCCEED);
                                    updateData(matchModel);
                                    // Only messages whose update field is 0 are broadcast; other
                                    // non-empty lists still reach updateData but not the EventBus.
                                    if (matchModel.getUpdate() == 0)
                                        EventBus.getDefault().post(new EventbusModel(1, matchModel));
                                } else {
                                    updateState(STATE_EMPTY);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "err = " + e.getLocalizedMessage());
                    }
                    break;
            }
        }
    }

    @Override
    public void onNoLoadMore(int mPage) {

    }

    /**
     * Called with each non-empty list, after the state has been set to succeed, inside the
     * handler's try block.
     */
    protected abstract void updateData(MatchModel matchModel);
}
