/*
 * Base class for baseball match list screens fed by socket command 6. The first constructor opens
 * a MatchSocketController for command 6 with sport type 4, registers itself, and shows loading.
 * The guide constructor opens no socket and starts in the succeeded state, so no push reaches it.
 * Each push with a non-empty list updates bet levels, sets the succeeded state and passes the
 * model to the subclass's updateData. When its update field is 0, the model is also posted on the
 * default EventBus as event 1.
 */
package com.rennevan.baseball.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennevan.baseball.ui.activity.BaseballListActivity;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventbusModel;
import com.rennevan.gogoal.model.MatchModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.utils.socket.MatchSocketController;
import com.rennevan.gogoal.utils.socket.SocketCallback;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseballListSocketPresenter extends BasePresenter implements SocketCallback {
    private final String TAG = "MatchParentPresenter";
    private final Context mContext;
    private MatchSocketController controller;

    public MatchSocketController getController() {
        return controller;
    }

    public BaseballListSocketPresenter(Context context, View emptyLayout, View succeedView) {
        super(emptyLayout, succeedView);
        mContext = context;
        JsonObject jo = new JsonObject();
        jo.addProperty("sportType",4);
        controller = new MatchSocketController(6,jo);
        controller.RegistDelegate(this);
        updateState(STATE_LOADING);
    }

    /**
     * Only the presence of the guide argument selects this constructor; its value is never read.
     */
    public BaseballListSocketPresenter(Context context, View emptyLayout, View succeedView, boolean guide) {
        super(emptyLayout, succeedView);
        mContext = context;
        updateState(STATE_SUCCEED);
    }

    /**
     * Retry only shows loading and sends no request, so the page waits for the next push on the
     * existing controller.
     */
    @Override
    protected void anewLoad(boolean isRefresh, int mPage) {
        showLoading();
    }

    @Override
    public void onComplete(BaseModel baseBean) {
    }

    @Override
    public void OnReceiveMatchData(int cmd, String data, boolean isStep) {
        if (data == null) return;
        if (cmd == 6) {
            try {
                MatchModel matchModel = BaseApplication.getGson().fromJson(data, MatchModel.class);
                Log.e(TAG, "matchModel = " + matchModel);
                if (matchModel != null) {
                    if (matchModel.getBetLevels() != null) {
                        // Bet levels are kept in a static field of the list activity, overwritten
                        // by each push that carries them.
                        BaseballListActivity.mBetLevels = matchModel.getBetLevels();
                    }

                    // A null list leaves the state as it was, while an empty list switches to the
                    // empty state.
                    if (matchModel.getList() != null) {
                        if (matchModel.getList().size() > 0) {
                            updateState(STATE_SUCCEED);
                            updateData(matchModel);

                            // Only pushes whose update field is 0 are broadcast on the EventBus;
                            // other values refresh only this presenter's subclass.
                            if (matchModel.getUpdate() == 0) {
                                EventBus.getDefault().post(new EventbusModel(1, matchModel));
                            }
                        } else {
                            updateState(STATE_EMPTY);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "err = " + e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onNoLoadMore(int mPage) {

    }

    /**
     * 更新界面数据
     */
    protected abstract void updateData(MatchModel matchModel);
}
