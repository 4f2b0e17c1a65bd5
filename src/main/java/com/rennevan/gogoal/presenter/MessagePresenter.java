/*
 * Provides the network calls for the message and notice screens. The paged list requests use this
 * presenter as their callback, so their replies reach onComplete, which updates the inherited
 * paging state for mPage and passes the model to the view. Detail, read-all and delete-all
 * requests go straight to the callback the caller supplies and do not pass through onComplete. The
 * class is abstract, so a subclass must be created to use it.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MessageDeleteAllModel;
import com.rennevan.gogoal.model.MessageDetailModel;
import com.rennevan.gogoal.model.MessageModel;
import com.rennevan.gogoal.model.MessageReadAllModel;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.trello.rxlifecycle2.LifecycleTransformer;

public abstract class MessagePresenter extends BasePresenter {

    /**
     * No isLoading() guard: each call sets up the loading state for this page and sends a request.
     */
    public void getMessageList(boolean isRefresh, int page) {
        showLoading(isRefresh, page);
        MessageModel.getMessageList(page, this);
    }

    public void messageDetail(int messageId, BaseHttpCallBack callBack) {
        MessageDetailModel.messageDetail(messageId, callBack);
    }

    public void getNoticeList(boolean isRefresh, int page) {
        showLoading(isRefresh, page);
        MessageModel.getNoticeList(page, this);
    }

    public void noticeDetail(int messageId, BaseHttpCallBack callBack) {
        MessageDetailModel.noticeDetail(messageId, callBack);
    }

    /**
     * The lifecycle transformer is passed through so the request can be bound to the caller's
     * lifecycle.
     */
    public void readAllMessage(LifecycleTransformer<MessageReadAllModel> lifecycleTransformer, BaseHttpCallBack callBack) {
        MessageReadAllModel.readAllMessage(lifecycleTransformer, callBack);
    }

    public void readAllNotice(LifecycleTransformer<MessageReadAllModel> lifecycleTransformer, BaseHttpCallBack callBack) {
        MessageReadAllModel.readAllNotice(lifecycleTransformer, callBack);
    }

    public void deleteAllMessage(LifecycleTransformer<MessageDeleteAllModel> lifecycleTransformer, BaseHttpCallBack callBack) {
        MessageDeleteAllModel.Companion.deleteAllMessage(lifecycleTransformer, callBack);
    }

    public void deleteAllNotice(LifecycleTransformer<MessageDeleteAllModel> lifecycleTransformer, BaseHttpCallBack callBack) {
        MessageDeleteAllModel.Companion.deleteAllNotice(lifecycleTransformer, callBack);
    }

    public MessagePresenter(BaseView view, View loadingLayout, View reflashLayout, BaseLoadMoreRecyclerAdapter adapter) {
        super(view, loadingLayout, reflashLayout, adapter);
    }

    @Override
    public void onComplete(BaseModel model) {
        // The view gets the model whatever updateState decides, unlike presenters here that check
        // its result first.
        updateState(model, mPage);
        mView.updateData(model);
    }
}
