/*
 * Keeps a match's betting screen in sync through a socket. getData remembers the match id, then
 * either opens a MatchSocketController for command 1 or sends a new command 1 request through the
 * existing one. Pushes for commands 1, 2 and 4 are parsed, filtered to that id and sent on to
 * MatchBetView. Bet levels are also copied into a static field on MatchBetActivity. Only
 * getMatchBetNum uses HTTP, and its errors are ignored.
 */
package com.rennevan.gogoal.presenter;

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
import com.rennevan.gogoal.utils.socket.MatchSocketController;
import com.rennevan.gogoal.utils.socket.SocketCallback;
import com.rennevan.gogoal.utils.socket.SocketClient;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MatchBetPresenter extends BasePresenter implements SocketCallback {

    private final String TAG = "MatchParentPresenter";
    private MatchBetView mView;
    private String mMatchId;
    /**
     * Holds the latest bet info for the match. Command 1 replaces it; command 2 refreshes only its
     * plays once it exists.
     */
    private MatchBetInfoModel mMatchModel;
    /**
     * Null until the first getData call, so getController returns null before then.
     */
    private MatchSocketController controller;

    private final Context mContext;

    public MatchBetPresenter(Context context, View stateLayout, View succeedView, MatchBetView view) {
        super(stateLayout, succeedView);
        mView = view;
        mContext = context;

        // Moves the empty and error layouts 320 dp down; both must sit in a RelativeLayout or the
        // casts fail.
        View emptyLayout = stateLayout.findViewById(R.id.include_empty_layout);
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) emptyLayout.getLayoutParams();
        layout.setMargins(0, AutoSizeUtils.dp2px(mContext, 320), 0, 0);

        View errorLayout = stateLayout.findViewById(R.id.include_error_layout);
        RelativeLayout.LayoutParams layout2 = (RelativeLayout.LayoutParams) errorLayout.getLayoutParams();
        layout2.setMargins(0, AutoSizeUtils.dp2px(mContext, 320), 0, 0);

        // The loading overlay gets a background color parsed from an ARGB string.
        stateLayout.findViewById(R.id.include_progress_loading).setBackgroundColor(Color.parseColor("#99000000"));

    }

    public MatchSocketController getController() {
        return controller;
    }

    public void getMatchBetNum(int matchId) {
        MatchBetNumModel.getMatchBetNum(matchId, new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                mView.updateMatchBetNumData((MatchBetNumModel) baseBean);
            }

            @Override
            public void onException(int errCode, String content) {

            }
        });
    }

    public void getData(String matchId) {
        mMatchId = matchId;

        showLoading();
        JsonObject jsonObject = new JsonObject();
        // For example, matchId "1234" sends {"sportType":1,"condition":"1234"}.
        jsonObject.addProperty("sportType", 1);
        jsonObject.addProperty("condition", mMatchId);

        if (controller == null) {
            controller = new MatchSocketController(1, jsonObject);
            controller.RegistDelegate(this);
        } else {
            SocketClient.ClientRequest request = new SocketClient.ClientRequest(1, jsonObject);
            controller.SendRequest(request);
        }
    }

    @Override
    protected void anewLoad(boolean isClickReload,int page) {
        // Retries resend the remembered match id through the socket.
        getData(mMatchId);
    }


    @Override
    public void OnReceiveMatchData(int command, String response, boolean cached) {
        if (response != null && (command == 1 || command == 2 || command == 4)) {
            try {
                if (command == 2) {
                    MatchBetInfoModel mMatchInfoModel = BaseApplication.getGson().fromJson(response, MatchBetInfoModel.class);

                    // Bet levels are stored before the match filter, so a push for another match
                    // still updates them.
                    if (mMatchInfoModel != null && mMatchInfoModel.getBetLevels() != null) {
                        MatchBetActivity.mBetLevels = mMatchInfoModel.getBetLevels();
                    }
                    // Ignore updates that belong to another match
                    if (mMatchInfoModel != null && !String.format("%s", mMatchInfoModel.getMatchId()).equals(mMatchId)) {
                        return;
                    }
                    // Once a model exists, command 2 merges only its plays and keeps the rest from
                    // the command 1 reply. Before that, the pushed model is used whole.
                    if (mMatchModel != null) {
                        updateState(2);
                        mMatchModel.setPlays(mMatchInfoModel.getPlays());
                    } else {
                        mMatchModel = mMatchInfoModel;
                    }
                    mView.updateMatchBetInfoData(mMatchModel);
                } else if (command == 4) {
                    MatchInfoCaseModel mMatchInfoModel = BaseApplication.getGson().fromJson(response, MatchInfoCaseModel.class);
                    // The match filter uses String.format: an id of 1234 becomes "1234" and must
                    // equal mMatchId exactly.
                    if (mMatchInfoModel != null && !String.format("%s", mMatchInfoModel.getMatchId()).equals(mMatchId)) {
                        return;
                    }
                    mView.updateMatchCases(mMatchInfoModel);

                } else {
                    MatchBetInfoModel mMatchInfoModel = BaseApplication.getGson().fromJson(response, MatchBetInfoModel.class);
                    if (mMatchInfoModel != null && mMatchInfoModel.getBetLevels() != null) {
                        MatchBetActivity.mBetLevels = mMatchInfoModel.getBetLevels();
                    }
                    if (mMatchInfoModel != null && !String.format("%s", mMatchInfoModel.getMatchId()).equals(mMatchId)) {
                        return;
                    }
                    if (mMatchInfoModel != null) {
                        updateState(2);
                        mMatchModel = mMatchInfoModel;
                        mView.updateMatchBetInfoData(mMatchModel);
                    }else {
                        // A command 1 reply that parses to null sets the state to 0 instead of 2.
                        updateState(0);
                    }
                }

            } catch (Exception e) {
                // Parse and view errors are printed and the push is otherwise ignored.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnErrorReturned(int code, String message, int command) {

        if (mView != null) {
            // The view gets the error code only if it is set; the state is then set to 2 either
            // way.
            mView.updateGetMatchInfoError(code);
        }
        updateState(2);
    }

    /**
     * No request in this class passes the presenter itself as its callback.
     */
    @Override
    public void onComplete(BaseModel baseBean) {

    }
}
