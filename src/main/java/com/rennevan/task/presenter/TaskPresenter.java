/*
 * Loads the task list for a view and passes the result back, throttling repeated loads.
 * getTaskList starts a TaskModel request with this presenter as callback, and onComplete forwards
 * the model to the view only when updateState accepts it.
 */
package com.rennevan.task.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.task.model.TaskModel;

public class TaskPresenter extends BasePresenter {

    private long lastRequestTime;

    public TaskPresenter(BaseView view, View stateView, View successView) {
        super(view, stateView, successView);
    }

    public void getTaskList(boolean isRefresh) {
        // Ignore requests made less than a second after the previous one
        if (lastRequestTime == 0 || System.currentTimeMillis() - lastRequestTime >= 1000) {
            if (!isLoading()) {
                showLoading(isRefresh);
                TaskModel.getTaskList(this);
                // The timestamp is set only when a request actually starts, so skipped calls do
                // not push the one-second window forward.
                lastRequestTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    protected void anewLoad(boolean isRefresh, int loadViewId) {
        getTaskList(isRefresh);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        if (!updateState(baseBean)) return;
        mView.updateData(baseBean);
    }
}
