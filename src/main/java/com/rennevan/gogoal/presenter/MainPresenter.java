/*
 * Feeds the main screen with data. On construction it requests main info over HTTP and opens a
 * match socket controller for command 7, registering itself to receive pushes. The HTTP result
 * goes to the view, and an empty event is then posted on the "TURNTABLE_ONLINE_SPIN_DATA" bus key.
 * Socket pushes are parsed into MatchModel and sent to the basketball or hot-match callbacks by
 * sport type.
 */
package com.rennevan.gogoal.presenter;

import android.content.Context;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.constants.MatchType;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.MainView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.MatchModel;
import com.rennevan.gogoal.utils.socket.MatchSocketController;
import com.rennevan.gogoal.utils.socket.SocketCallback;

public class MainPresenter implements SocketCallback{

    private final String TAG = "MainPresenter";
    private final MainView mView;
    private final MatchSocketController controller;

    public MainPresenter(MainView view, Context context) {
        mView = view;
        // getInfo runs before the controller exists, so the HTTP request is already under way when
        // the socket is set up.
        getInfo();
        // Command 7 with a null payload; 7 is also the only command OnReceiveMatchData accepts.
        controller = new MatchSocketController(7,null);
        controller.RegistDelegate(this);
    }

    public MatchSocketController getController() {
        return controller;
    }

    public void getInfo() {
        MainModel.getMainInfo(new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                mView.onGameInfoUpdate((MainModel) baseBean);
                LiveEventBus.get("TURNTABLE_ONLINE_SPIN_DATA").post("");
            }

            @Override
            public void onException(int errCode, String content) {
                mView.onGetGameInfoFail(errCode, content);
            }
        });
    }



    @Override
    public void OnReceiveMatchData(int command, String response, boolean cached) {
        Log.i("SocketInterface", "onResponse , onResponse cmd = " + command);
        // Null bodies and replies for other commands are dropped.
        if (response != null && command == 7) {
            try {
                MatchModel mMMatchInfoModel = BaseApplication.getGson().fromJson(response, MatchModel.class);
                if (mMMatchInfoModel != null) {
                    // Basketball data with a null or empty list is ignored silently. For other
                    // sports an empty list is reported through onGetHotMatchInfoFail.
                    if (mMMatchInfoModel.getSportType() == MatchType.BASKETBALL) {
                        if (mMMatchInfoModel.getList() != null && mMMatchInfoModel.getList().size() > 0) {
                            mView.onBasketballInfoUpdate(mMMatchInfoModel);
                        }
                    } else {
                        if (mMMatchInfoModel.getList() != null && mMMatchInfoModel.getList().size() > 0) {
                            mView.onHotMatchInfoUpdate(mMMatchInfoModel);
                        } else {
                            mView.onGetHotMatchInfoFail(mMMatchInfoModel);
                        }
                    }
                }
            } catch (Exception e) {
                // Parse or view errors are logged and kept inside this call.
                e.printStackTrace();
                Log.i("SocketInterface", "err , onResponse cmd = " + e.getLocalizedMessage());
            }
        }
    }
}
