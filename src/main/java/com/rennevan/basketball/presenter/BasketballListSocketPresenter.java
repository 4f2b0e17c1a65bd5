/*
 * Subscribes to the basketball recommended-match socket feed (request type 6) and passes each
 * non-empty MatchModel to the subclass through updateData. The first constructor opens the
 * controller and shows loading. The second constructor opens no socket and starts in the succeeded
 * state, so getController returns null for presenters built with it. Payloads of other types, and
 * null payloads, are ignored.
 */
package com.rennevan.basketball.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennevan.basketball.ui.activity.BasketballListActivity;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventbusModel;
import com.rennevan.gogoal.model.MatchModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.utils.socket.MatchSocketController;
import com.rennevan.gogoal.utils.socket.SocketCallback;

import org.greenrobot.eventbus.EventBus;

/****************************************************
 *   功    能：推荐比赛socket连接
 ****************************************************/

public abstract class BasketballListSocketPresenter extends BasePresenter implements SocketCallback {
    private final String TAG = "MatchParentPresenter";

    private final Context mContext;

    private MatchSocketController controller;

    public BasketballListSocketPresenter(Context context, View emptyLayout, View listContainer) {
        super( emptyLayout, listContainer);
        mContext = context;

        //  获取比赛信息
        //  发送sportType
        //  "type":6 recommend

        JsonObject param = new JsonObject();

        param.addProperty("sportType", 2);

        // Only sportType 2 is sent with request type 6. Registering this presenter sends replies
        // to OnReceiveMatchData.
        controller = new MatchSocketController(6, param);
        controller.RegistDelegate(this);
        updateState(STATE_LOADING);

    }

    /**
     * isOneDay is never read; controller stays null, and no data arrives through this presenter's
     * own socket.
     */
    public BasketballListSocketPresenter(Context context, View emptyLayout, View listContainer, boolean isOneDay) {
        super( emptyLayout, listContainer);
        mContext = context;
        updateState(STATE_SUCCEED);
    }

    public MatchSocketController getController() {
        return controller;
    }

    /**
     * A retry only shows loading and sends no new request. The state changes again only when
     * type-6 data next arrives.
     */
    @Override
    protected void anewLoad(boolean isRetry, int mPage) {
        showLoading();
    }

    @Override
    public void OnReceiveMatchData(int type, String data, boolean isChanged) {
        if (data != null && type == 6) {
            try {
                MatchModel matchModel = BaseApplication.getGson().fromJson(data, MatchModel.class);

                Log.e(TAG, "matchModel = " + matchModel);
                if (matchModel != null) {
                    // Bet levels go into a static field on BasketballListActivity before the list
                    // is checked, so they update even when the list is empty.
                    if (matchModel.getBetLevels() != null)
                        BasketballListActivity.mBetLevels = matchModel.getBetLevels();

                    // A null list leaves the state unchanged, while an empty list shows the empty
                    // state.
                    if (matchModel.getList() != null) {
                        if (matchModel.getList().size() > 0) {
                            updateState(STATE_SUCCEED);
                            updateData(matchModel);
                            // The EventBus event (code 1) is posted only when the update flag is
                            // 0. Any other value refreshes only the subclass.
                            if (matchModel.getUpdate() == 0)
                                EventBus.getDefault().post(new EventbusModel(1, matchModel));

                        } else
                            updateState(STATE_EMPTY);
                    }
                }

            } catch (Exception e) {
                // Parse failures are printed and logged, and the state is not changed.
                e.printStackTrace();
                Log.e(TAG, "err = " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Called only with a model whose list is non-empty, and only after the state has been set to
     * succeeded.
     */
    protected abstract void updateData(MatchModel matchModel);

    @Override
    public void onComplete(BaseModel baseBean) {

    }

    @Override
    public void onNoLoadMore(int mPage) {

    }
}
