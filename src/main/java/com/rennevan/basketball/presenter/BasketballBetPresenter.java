/*
 * Loads one basketball match's betting data over a match socket and passes the parsed models to a
 * MatchBetView, while a separate HTTP call fetches bet counts. getData stores the match id, shows
 * loading, and then either creates the MatchSocketController with a type-1 request or reuses it to
 * send a new one. Replies arrive in OnReceiveMatchData, which parses type 1 and 2 payloads as
 * MatchBetInfoModel and type 4 as MatchInfoCaseModel. It drops any reply whose match id differs
 * from mMatchId, but copies bet levels into a static field on BasketballBetActivity before that
 * check. Retry calls getData again with the stored id.
 */
package com.rennevan.basketball.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.JsonObject;
import com.rennevan.basketball.ui.activity.BasketballBetActivity;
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

public class BasketballBetPresenter extends BasePresenter implements SocketCallback {
    private final String TAG = "MatchParentPresenter";

    private final Context mContext;

    private MatchSocketController controller;

    private String mMatchId;

    private MatchBetView mView;

    private MatchBetInfoModel mMatchModel;

    /**
     * The casts require emptyLayout's two child layouts to sit in a RelativeLayout, or a
     * ClassCastException is thrown. Both are pushed 320dp down, and the loading view gets a
     * semi-transparent black background.
     */
    public BasketballBetPresenter(Context context, View emptyLayout, View listContainer, MatchBetView betView) {
        super(emptyLayout, listContainer);
        mView = betView;
        mContext = context;
        ((RelativeLayout.LayoutParams) emptyLayout.findViewById(R.id.include_empty_layout).getLayoutParams())
                .setMargins(0, AutoSizeUtils.dp2px(context, 320), 0, 0);
        ((RelativeLayout.LayoutParams) emptyLayout.findViewById(R.id.include_error_layout).getLayoutParams())
                .setMargins(0, AutoSizeUtils.dp2px(context, 320), 0, 0);
        emptyLayout.findViewById(R.id.include_progress_loading).setBackgroundColor(Color.parseColor("#99000000"));
    }

    public MatchSocketController getController() {
        return controller;
    }

    /**
     * Bet counts come over HTTP, separate from the socket; onException is empty, so a failed
     * request leaves the view unchanged.
     */
    public void getBasketballBetNum(int matchId) {

        MatchBetNumModel.getBasketballBetNum(matchId, new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                mView.updateMatchBetNumData((MatchBetNumModel) baseBean);
            }

            @Override
            public void onException(int errCode, String errMsg) {
            }
        });
    }

    public void getData(String matchId) {
        mMatchId = matchId;

        showLoading();

        // sportType 2: basketball
        JsonObject param = new JsonObject();
        param.addProperty("sportType", 2);
        param.addProperty("condition", matchId);

        // The first call builds the controller with the request already inside it and registers
        // this presenter for replies. Later calls reuse that same controller and only send a fresh
        // type-1 request.
        if (controller == null) {
            controller = new MatchSocketController(1, param);
            controller.RegistDelegate(this);
        } else {
            controller.SendRequest(new SocketClient.ClientRequest(1, param));
        }
    }

    @Override
    protected void anewLoad(boolean isRetry, int mPage) {
        getData(mMatchId);
    }

    @Override
    public void OnReceiveMatchData(int type, String data, boolean isChanged) {
        // Null payloads and any type other than 1, 2 or 4 are ignored.
        if (data != null && (type == 1 || type == 2 || type == 4)) {
            try {
                if (type == 2) {
                    MatchBetInfoModel matchInfoModel =
                            BaseApplication.getGson().fromJson(data, MatchBetInfoModel.class);

                    // Bet levels are stored even when the reply turns out to belong to another
                    // match, because the id check comes after this.
                    if (matchInfoModel != null && matchInfoModel.getBetLevels() != null)
                        BasketballBetActivity.mBetLevels = matchInfoModel.getBetLevels();

                    // String.format("%s", ...) turns the id into text so it can be compared with
                    // the string mMatchId; an id of 1234 becomes "1234". A null model skips this
                    // check.
                    if (matchInfoModel != null &&
                            !String.format("%s", matchInfoModel.getMatchId()).equals(mMatchId))
                        return;
                    // Type 2 merges into the existing model: once mMatchModel is set, only its
                    // plays are replaced and its other fields are kept. The first time, the
                    // incoming model is stored whole.
                    if (mMatchModel != null) {
                        updateState(STATE_SUCCEED);
                        mMatchModel.setPlays(matchInfoModel.getPlays());
                    } else
                        mMatchModel = matchInfoModel;

                    mView.updateMatchBetInfoData(mMatchModel);
                } else if (type == 4) {
                    MatchInfoCaseModel model =
                            BaseApplication.getGson().fromJson(data, MatchInfoCaseModel.class);

                    if (model != null && !String.format("%s", model.getMatchId()).equals(mMatchId))
                        return;

                    mView.updateMatchCases(model);
                } else {

                    MatchBetInfoModel matchInfoModel =
                            BaseApplication.getGson().fromJson(data, MatchBetInfoModel.class);

                    if (matchInfoModel != null && matchInfoModel.getBetLevels() != null)
                        BasketballBetActivity.mBetLevels = matchInfoModel.getBetLevels();

                    if (matchInfoModel != null &&
                            !String.format("%s", matchInfoModel.getMatchId()).equals(mMatchId))
                        return;

                    // Type 1 replaces the whole stored model. A payload that parses to null shows
                    // the empty state.
                    if (matchInfoModel != null) {
                        updateState(STATE_SUCCEED);
                        mMatchModel = matchInfoModel;
                        mView.updateMatchBetInfoData(matchInfoModel);
                    } else
                        updateState(STATE_EMPTY);
                }
            } catch (Exception e) {
                // Parse or merge errors are only printed, and the view state is left as it was.
                e.printStackTrace();
            }
        }
    }

    /**
     * A socket error passes its code to the view and then sets the succeeded state, not an error
     * state.
     */
    @Override
    public void OnErrorReturned(int errorCode, String errContent, int type) {
        if (mView != null)
            mView.updateGetMatchInfoError(errorCode);
        updateState(STATE_SUCCEED);
    }

    /**
     * The bet-count request uses its own anonymous callback, so this base callback stays empty.
     */
    @Override
    public void onComplete(BaseModel baseBean) {

    }

}
