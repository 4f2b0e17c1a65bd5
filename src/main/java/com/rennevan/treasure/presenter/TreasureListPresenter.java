/*
 * Shows a treasure list that arrives over a socket connection rather than by request, so anewLoad
 * does nothing. The constructor registers this presenter with a new TreasureSocketController;
 * socket pushes then come in through OnReceiveMatchData. Command 110 carries the whole list and
 * goes straight to the view. Command 111 carries a single item: it is parsed on a worker thread
 * and handed to mHandler, which passes it to the view. The state inherited from BasePresenter
 * (mCurrState) is set to 2 whenever data arrives, and OnErrorReturned reads it.
 */
package com.rennevan.treasure.presenter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.utils.socket.SocketCallback;
import com.rennevan.gogoal.utils.socket.TreasureSocketController;
import com.rennevan.treasure.impl.TreasureListView;
import com.rennevan.treasure.model.TreasureListModel;

public class TreasureListPresenter extends BasePresenter implements SocketCallback {

    private final TreasureSocketController mController;
    private final TreasureListView mTreasureView;
    private final Gson mGson;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // When parsing fails or yields nothing, obj is null or the wrong type, so no item
            // reaches the view.
            if (msg.obj != null && msg.obj instanceof TreasureListModel.ListBean) {
                updateState(2);
                mTreasureView.onUpdateDataResponse((TreasureListModel.ListBean) msg.obj);
            }
        }
    };

    public TreasureListPresenter(TreasureListView TreasureView, View loadingView, View contentView) {
        super(loadingView, contentView);
        updateState(1);
        mTreasureView = TreasureView;
        mGson = new Gson();
        mController = new TreasureSocketController();
        // Without this registration no socket callbacks reach this presenter, and the view never
        // gets data.
        mController.RegistDelegate(this);
        setEmptyViewStyleWhite();
        getEmptyTextView().setTextColor(Color.WHITE);
    }

    public TreasureSocketController getController(){
        return mController;
    }

    @Override
    protected void anewLoad(boolean isClick, int page) {
    }

    /**
     * Socket 返回的数据
     */
    @Override
    public void OnReceiveMatchData(int commandID, String content, boolean nCompletion) {
        // Command 110 is parsed on whatever thread the controller calls back on, and the view is
        // called directly; a null parse result is ignored.
        if (commandID == 110) {
            TreasureListModel treasureBean = mGson.fromJson(content, TreasureListModel.class);
            if (treasureBean != null){
                updateState(2);
                mTreasureView.onDataResponse(treasureBean);
            }
        } else if (commandID == 111) {
            // A new thread is started for every 111 message, and the result is only delivered
            // through mHandler.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    TreasureListModel.ListBean bean = mGson.fromJson(content, TreasureListModel.ListBean.class);
                    Message message = new Message();
                    message.obj = bean;
                    mHandler.sendMessage(message);
                }
            }.start();
        }
    }

    @Override
    public void OnDisconnect() {

    }

    @Override
    public void OnReconnect() {

    }

    @Override
    public void OnErrorReturned(int errcode, String errmsg, int cmdid) {
        // Once data has been shown (state 2), later errors leave the content in place instead of
        // switching to the error hint.
        if (mCurrState != 2) {
            updateState(0);
            setEmptyViewHint(errmsg);
        }
    }

    @Override
    public void onComplete(BaseModel baseBean) {

    }
}
