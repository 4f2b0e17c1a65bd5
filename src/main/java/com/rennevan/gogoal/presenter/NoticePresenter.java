/*
 * Paged notice presenter: getNoticeList sets the loading state and sends no request itself, and
 * onComplete hides loading, updates the state and passes the model to the view whatever the state
 * result.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class NoticePresenter extends BasePresenter {
    public NoticePresenter(BaseView view, View loadingLayout, View reflashLayout, BaseLoadMoreRecyclerAdapter adapter) {
        super(view, loadingLayout, reflashLayout, adapter);
    }

    public void getNoticeList(int page) {
        showLoading();
    }

    @Override
    protected void anewLoad(boolean b, int mPage) {
        // Retry reloads the inherited current page.
        getNoticeList(mPage);
    }

    @Override
    public void onComplete(BaseModel model) {
        hideLoading();
        updateState(model);
        mView.updateData(model);
    }

}
