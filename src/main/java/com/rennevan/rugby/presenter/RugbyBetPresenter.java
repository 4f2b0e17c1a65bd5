/*
 * Drives one match's betting screen. Bet counts come over HTTP in getRugbyBetNum. Match details,
 * play-only updates and match-case events arrive through a MatchSocketController, which getData
 * creates on its first call and reuses after that. Socket messages are parsed with the
 * application's Gson and dropped when their match id differs from the one last passed to getData.
 * The rest go to the MatchBetView, and for play-only updates the cached MatchBetInfoModel is
 * merged first. The presenter's page state switches between loading, succeed and empty as messages
 * and errors come in.
 */
package com.rennevan.rugby.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.JsonObject;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.MatchBetView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchBetNumModel;
import com.rennevan.gogoal.model.MatchInfoCaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.utils.socket.MatchSocketController;
import com.rennevan.gogoal.utils.socket.SocketCallback;
import com.rennevan.gogoal.utils.socket.SocketClient;
import com.rennevan.rugby.ui.activity.RugbyBetActivity;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RugbyBetPresenter extends BasePresenter implements SocketCallback {

    private final String TAG = "MatchParentPresenter";

    private String mMatchId;//赛事id

    private MatchSocketController controller;

    private MatchBetView mView;

    private final Context mContext;

    private MatchBetInfoModel mMatchModel;

    /**
     * Moves the empty and error placeholders 320 dp down and gives the loading overlay a
     * translucent dark background. The casts need these three views, found by id in stateLayout,
     * to sit inside a RelativeLayout, or the constructor throws.
     */
    public RugbyBetPresenter(Context context, View stateLayout, View succeedView, MatchBetView view) {
        super(stateLayout, succeedView);
        this.mView = view;
        mContext = context;
        RelativeLayout.LayoutParams emptyLayoutParams = (RelativeLayout.LayoutParams) stateLayout.findViewById(R.id.include_empty_layout).getLayoutParams();
        emptyLayoutParams.setMargins(0, AutoSizeUtils.dp2px(context, 320), 0, 0);
        RelativeLayout.LayoutParams errorLayoutParams = (RelativeLayout.LayoutParams) stateLayout.findViewById(R.id.include_error_layout).getLayoutParams();
        errorLayoutParams.setMargins(0, AutoSizeUtils.dp2px(context, 320), 0, 0);
        stateLayout.findViewById(R.id.include_progress_loading).setBackgroundColor(Color.parseColor("#99000000"));
    }

    public MatchSocketController getController() {
        return controller;
    }

    /**
     * The onException body is empty, so after a failed request the view keeps whatever bet counts
     * it last received.
     */
    public void getRugbyBetNum(int matchId) {
        MatchBetNumModel.getAmericanFootballBetNum(matchId, new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {

            }

            @Override
            public void onComplete(BaseModel baseBean) {
                mView.updateMatchBetNumData((MatchBetNumModel) baseBean);
            }
        });
    }


    /**
     * Stores the id for filtering socket messages and for reloads, then asks for request 1 with
     * sport type 3 and the id as condition. The first call builds the controller and registers
     * this presenter as its delegate. Later calls send a new ClientRequest on the same controller,
     * so switching ids never creates a second controller.
     */
    public void getData(String matchID) {
        mMatchId = matchID;
        showLoading();
        JsonObject j = new JsonObject();
        j.addProperty("sportType", 3);
        j.addProperty("condition", matchID);
        if (controller == null) {
            controller = new MatchSocketController(1, j);
            controller.RegistDelegate(this);
        } else {
            controller.SendRequest(new SocketClient.ClientRequest(1, j));
        }
    }

    /**
     * Repeats the last getData request. If getData was never called, the stored id is still null
     * and null is sent as the condition.
     */
    @Override
    protected void anewLoad(boolean isRefresh, int page) {
        this.getData(mMatchId);
    }

    @Override
    public void onComplete(BaseModel baseBean) {

    }

    /**
     * Handles only codes 0x01, 0x02 and 0x04. Null content and any other code are ignored, and a
     * parse or cast failure is only printed, leaving the state as it was.
     */
    @Override
    public void OnReceiveMatchData(int msgCode, String msgContent, boolean isStep) {
        if (null != msgContent) {
            switch (msgCode) {
                case 0x01:
                case 0x02:
                case 0x04:
                    try {
                        if (msgCode == 0x04) {
                            MatchInfoCaseModel dataModel = BaseApplication.getGson().fromJson(msgContent, MatchInfoCaseModel.class);
                            if (dataModel != null) {
                                // Ids are compared as strings, so a numeric id 42 formats to "42"
                                // and matches only if getData received exactly "42". A null parse
                                // result skips the check and null is passed on to
                                // updateMatchCases.
                                String dataMatchId = String.format("%s", dataModel.getMatchId());
                                if (!dataMatchId.equals(mMatchId)) {
                                    return;
                                }
                            }
                            mView.updateMatchCases(dataModel);
                        } else {
                            MatchBetInfoModel dataModel = BaseApplication.getGson().fromJson(msgContent, MatchBetInfoModel.class);
                            // Bet levels go into the activity's static field before the id check,
                            // so a message for another match still replaces them.
                            if (dataModel != null && dataModel.getBetLevels() != null) {
                                RugbyBetActivity.mBetLevels = dataModel.getBetLevels();
                            }
                            if (dataModel != null) {
                                String dataMatchId = String.format("%s", dataModel.getMatchId());
                                if (!dataMatchId.equals(mMatchId)) {
                                    return;
                                }
                            }

                            // With a cached model, only its plays are replaced and the rest of the
                            // earlier detail is kept. With no cache yet, the whole message model
                            // becomes the cache.
                            if (msgCode == 0x02) {//只更新玩法
                                if (mMatchModel != null) {
                                    updateState(STATE_SUCCEED);
                                    mMatchModel.setPlays(dataModel.getPlays());
                                } else {
                                    mMatchModel = dataModel;
                                }
                                mView.updateMatchBetInfoData(mMatchModel);
                            } else if (dataModel != null) {//详情
                                updateState(STATE_SUCCEED);
                                mMatchModel = dataModel;
                                mView.updateMatchBetInfoData(mMatchModel);
                            } else {
                                // Reached when a detail message parses to null: the page switches
                                // to its empty state.
                                updateState(STATE_EMPTY);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Passes only the error code to the view and then moves to the succeed state rather than an
     * error state, so the content layout stays on screen.
     */
    @Override
    public void OnErrorReturned(int error, String errMsg, int msgCmd) {
        if (mView != null) {
            mView.updateGetMatchInfoError(error);
        }
        updateState(STATE_SUCCEED);
    }
}
