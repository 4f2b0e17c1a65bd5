/*
 * Drives a baseball match betting screen from socket pushes, with bet counts fetched separately
 * over HTTP. getData stores the match id and shows loading. On the first call it opens a
 * MatchSocketController for command 1 with sport type 4; on later calls it resends that request
 * over the same controller. OnReceiveMatchData handles commands 1, 2 and 4, drops messages for any
 * other match id, and passes bet info or match cases to the MatchBetView. The last full bet-info
 * model is kept in mMatchModel so that command-2 play updates can be merged into it.
 */
package com.rennevan.baseball.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.JsonObject;
import com.rennevan.baseball.ui.activity.BaseballBetActivity;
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

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BaseballBetPresenter extends BasePresenter implements SocketCallback {

    private final String TAG = "MatchParentPresenter";
    private final Context mContext;
    private MatchBetView mView;
    private MatchSocketController controller;

    public MatchSocketController getController() {
        return controller;
    }

    /**
     * Bet counts come over HTTP rather than the socket; a failure is ignored, so the view keeps
     * whatever counts it already shows.
     */
    public void getBaseballBetNum(int matchId) {
        MatchBetNumModel.getBaseballBetNum(matchId, new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                mView.updateMatchBetNumData((MatchBetNumModel) baseBean);
            }

            @Override
            public void onException(int code, String message) {

            }
        });
    }

    public BaseballBetPresenter(Context context, View emptyLayout, View succeedView,
                                MatchBetView view) {
        super(emptyLayout, succeedView);
        mView = view;
        mContext = context;
        // Moves the empty and error layouts 320 dp down, converted to pixels for this device; the
        // cast only holds while these includes sit inside a RelativeLayout.
        RelativeLayout.LayoutParams include_empty_layout_params = (RelativeLayout.LayoutParams) emptyLayout.findViewById(R.id.include_empty_layout).getLayoutParams();
        include_empty_layout_params.setMargins(0, AutoSizeUtils.dp2px(context,320), 0, 0);
        RelativeLayout.LayoutParams include_error_layout_params = (RelativeLayout.LayoutParams) emptyLayout.findViewById(R.id.include_error_layout).getLayoutParams();
        include_error_layout_params.setMargins(0, AutoSizeUtils.dp2px(context,320), 0, 0);
        // Gives the loading overlay a semi-transparent black background.
        emptyLayout.findViewById(R.id.include_progress_loading).setBackgroundColor(Color.parseColor("#99000000"));
    }

    private String mMatchId;
    private MatchBetInfoModel mMatchModel;


    /**
     * The id must be stored before any reply arrives, because every incoming message is filtered
     * against mMatchId.
     */
    public void getData(String matchId){
        mMatchId = matchId;
        showLoading();
        JsonObject jo = new JsonObject();
        jo.addProperty("sportType",4);
        jo.addProperty("condition",matchId);
        // Only one controller is kept; retries through anewLoad reuse its connection and only
        // resend the command-1 request.
        if (controller == null){
            controller = new MatchSocketController(1,jo);
            controller.RegistDelegate(this);
            }else {
            controller.SendRequest(new SocketClient.ClientRequest(1,jo));
        }
    }

    @Override
    protected void anewLoad(boolean isRefresh, int mPage) {
        getData(mMatchId);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
    }

    @Override
    public void OnReceiveMatchData(int cmd, String data, boolean isStep) {
        if (data == null) return;
        // All other commands are ignored.
        if (cmd == 1 || cmd == 2
                || cmd == 4) {
            try {
                MatchBetInfoModel matchModel;
                if (cmd == 2) {//更新玩法
                    matchModel = BaseApplication.getGson().fromJson(data, MatchBetInfoModel.class);
                    if (matchModel != null && matchModel.getBetLevels() != null) {
                        // Bet levels go into a static field of the activity before the match-id
                        // check, so a push for another match still updates them.
                        BaseballBetActivity.mBetLevels = matchModel.getBetLevels();
                    }
                    // The numeric id is formatted as text to compare with the string id, e.g. 123
                    // becomes "123"; a mismatch drops the message.
                    if (matchModel != null && !(String.format("%s", matchModel.getMatchId())).equals(mMatchId)) return;
                    // A command-2 push only replaces the plays of an existing model; if no full
                    // model has arrived yet, the pushed one becomes the stored model.
                    if (mMatchModel != null) {
                        updateState(STATE_SUCCEED);
                        mMatchModel.setPlays(matchModel.getPlays());
                    } else {
                        mMatchModel = matchModel;
                    }
                    mView.updateMatchBetInfoData(mMatchModel);
                }
                else if (cmd == 4) {//更新赛况
                    // Match-case pushes are filtered by match id the same way, then passed to the
                    // view without being stored.
                    MatchInfoCaseModel model = BaseApplication.getGson().fromJson(data, MatchInfoCaseModel.class);
                    if (model != null && !(String.format("%s", model.getMatchId())).equals(mMatchId)) return;
                    mView.updateMatchCases(model);
                }
                else {
                    matchModel = BaseApplication.getGson().fromJson(data, MatchBetInfoModel.class);
                    if (matchModel != null && matchModel.getBetLevels() != null) {
                        BaseballBetActivity.mBetLevels = matchModel.getBetLevels();
                    }
                    if (matchModel != null && !(String.format("%s", matchModel.getMatchId())).equals(mMatchId)) return;
                    // A reply that parses to null puts the page in the empty state.
                    if (matchModel != null) {
                        updateState(STATE_SUCCEED);
                        mMatchModel = matchModel;
                        mView.updateMatchBetInfoData(matchModel);
                    } else {
                        updateState(STATE_EMPTY);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnErrorReturned(int errid, String emsg, int cmd) {
        // On a socket error the view gets the error id, and the state is set to succeeded so the
        // loading overlay closes over existing content.
        if (mView != null) mView.updateGetMatchInfoError(errid);
        updateState(STATE_SUCCEED);
    }

}
