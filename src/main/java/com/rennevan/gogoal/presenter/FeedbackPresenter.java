/*
 * Passes feedback straight through to FeedbackModel, with or without attached files. The caller's
 * callback receives the result directly, and this class keeps no view state.
 */
package com.rennevan.gogoal.presenter;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.FeedbackModel;

import java.io.File;
import java.util.List;

public class FeedbackPresenter {
    public FeedbackPresenter() {
    }

    public void feedback(String email, String content, List<File> files, BaseHttpCallBack callBack) {
        FeedbackModel.feedback(email, content, files, callBack);
    }

    public void feedback(String email, String content, BaseHttpCallBack callBack) {
        FeedbackModel.feedback(email, content, callBack);
    }

}
