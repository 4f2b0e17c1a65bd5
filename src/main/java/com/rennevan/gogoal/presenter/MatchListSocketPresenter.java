/*
 * Receives match lists over a socket and hands them to a subclass through updateData. The first
 * constructor opens a MatchSocketController for command 6 with sportType 1, registers this object
 * as its delegate and starts in state 1; the notFirst constructor creates no controller, so
 * getController() returns null, and starts in state 2. Each command-6 message is parsed with the
 * shared Gson instance, its bet levels are copied into a static field of MatchListActivity, and a
 * non-empty list is shown and, when getUpdate() is 0, posted on EventBus.
 */
package com.rennevan.gogoal.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventbusModel;
import com.rennevan.gogoal.model.MatchModel;
import com.rennevan.gogoal.utils.socket.MatchSocketController;
import com.rennevan.gogoal.utils.socket.SocketCallback;
import com.rennevan.scoreGame.ui.activity.MatchListActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class MatchListSocketPresenter extends BasePresenter implements SocketCallback {
    private final String TAG = "MatchParentPresenter";
    private final Context mContext;

    private MatchSocketController controller;

    public MatchListSocketPresenter(Context context, View loadingLayout, View reflashLayout) {
        super(loadingLayout, reflashLayout);
        mContext = context;
        JsonObject object = new JsonObject();
        object.addProperty("sportType", 1);
        controller = new MatchSocketController(6, object);
        controller.RegistDelegate(this);
        // Both constructors hide the empty-state button inside the loading layout.
        loadingLayout.findViewById(R.id.include_match_list_state_empty_btn).setVisibility(View.GONE);
        updateState(1);
    }

    public MatchListSocketPresenter(Context context, View loadingLayout, View reflashLayout, boolean notFirst) {
        // no socket connection in this mode
        super(loadingLayout, reflashLayout);
        mContext = context;
        loadingLayout.findViewById(R.id.include_match_list_state_empty_btn).setVisibility(View.GONE);
        updateState(2);
    }

    public MatchSocketController getController() {
        return controller;
    }

    @Override
    protected void anewLoad(boolean b, int mPage) {
        // Retry only shows the loading state and sends nothing; new data arrives only through
        // OnReceiveMatchData.
        showLoading();
    }

    @Override
    public void OnReceiveMatchData(int cmd, String dataStr, boolean isTime) {
        if (dataStr == null)
            return;
        // Only command 6 is handled; messages with any other command are ignored.
        switch (cmd) {
            case 6:
                try {
                    MatchModel matchModel = BaseApplication.getGson().fromJson(dataStr, MatchModel.class);

                    Log.e(TAG, "matchModel = " + matchModel);
                    if (matchModel != null) {
                        // Bet levels are replaced only when present, so a message without them
                        // keeps the previous static value.
                        if (matchModel.getBetLevels() != null)
                            MatchListActivity.mBetLevels = matchModel.getBetLevels();
                        // A null list throws here and is caught below, leaving the current state
                        // unchanged.
                        if (matchModel.getList().size() > 0) {
                            updateState(2);
                            updateData(matchModel);
                            // Subscribers get the model wrapped with code 1 only when getUpdate()
                            // returns 0.
                            if (matchModel.getUpdate() == 0)
                                EventBus.getDefault().post(new EventbusModel(1, matchModel));
                        } else
                            updateState(0);

                    }
                } catch (Exception e) {
                    // Parse and handling errors are logged and dropped; the screen keeps its
                    // previous state.
                    e.printStackTrace();
                    Log.e(TAG, "err = " + e.getLocalizedMessage());
                }
                break;
        }
    }

    protected abstract void updateData(MatchModel matchModel);


    @Override
    public void onComplete(BaseModel model) {

    }

    @Override
    public void onNoLoadMore(int mPage) {

    }
}
