/*
 * Three in-memory queues collect records: page slugs and ad events as colon-separated strings, and
 * summary ad records as model objects. upload works only when a login model exists. It serializes
 * each non-empty queue, strings joined by '|' and models as a Gson JSON array, and posts it on the
 * IO scheduler. Each request sends a snapshot copy of its queue. Its result removes exactly those
 * snapshot objects from the live list by reference. Records added while a request is in flight
 * therefore stay queued for the next upload.
 */
package com.rennevan.gogoal.manager;

import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Buffers analytics, ad and summary ad records in memory and sends them in batches through upload.
 * The sent records are removed from each buffer in its own result callback.
 */
public class AnalysisManager {

    /**
     * Ad event type codes. They go in the second field of addAdAnalysis records and the third
     * field of addTriggerAdAnalysis records.
     */
    public static final int AD_TYPE_SHOW = 0;
    public static final int AD_TYPE_PLAY_COMPLETE = 1;
    public static final int AD_TYPE_CLICK = 2;
    public static final int AD_TYPE_TRIGGER_CLICK = 3;
    public static final int AD_TYPE_TRIGGER_SHOW = 4;
    public static final int AD_TYPE_TRIGGER_RECEIVE = 5;
    /**
     * Shared by all addAdAnalysis calls, so a repeat of the same type within 1000 ms is dropped
     * even when it is for a different ad.
     */
    private static long mAdLastAddTime;
    private static long mAdLastAddType;
    private static AnalysisManager analysisManager;
    /**
     * Entries are "seconds:slug" strings built by addAnalysis.
     */
    private List<String> mAnalysisList = new ArrayList<>();
    /**
     * Mixes "id:type:seconds" ad records and "1:trigger:type:seconds" trigger records, which are
     * uploaded together in one request.
     */
    private List<String> mAdAnalysisList = new ArrayList<>();
    /**
     * Kept in insertion order, because addSummaryAdAnalysis compares each new record with the last
     * one only.
     */
    private List<TrackNewModel.DataBean> mSummaryAdAnalysisList = new ArrayList<>();

    /**
     * Creates the instance on the first call; later calls return the same one.
     */
    public static AnalysisManager instanceAnalysisManager() {
        if (analysisManager == null) {
            synchronized (AnalysisManager.class) {
                if (analysisManager == null) {
                    analysisManager = new AnalysisManager();
                }
            }
        }
        return analysisManager;
    }

    private void uploadAnalysis() {
        if (mAnalysisList.isEmpty()) {
            return;
        }
        // Joins entries with '|'; the first entry gets no separator because logs is still empty
        // then. For example, ["12:a","13:b"] becomes "12:a|13:b".
        String logs = "";
        for (String log : mAnalysisList) {
            if (StringUtils.isEmpty(logs)) {
                logs = String.format("%s", log);
            } else {
                logs = String.format("%s|%s", logs, log);
            }
        }
        // The sent entries are removed in the result callback on the main thread, not when the
        // request is sent.
        List<String> sent = new ArrayList<>(mAnalysisList);
        // Subscribed on the IO scheduler and observed on the main thread, so removeSent runs on
        // the main thread.
        BaseRetrofit.getInfoRetrofit()
                .uploadAnalysis(logs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(model -> removeSent(mAnalysisList, sent)));
    }

    private void uploadAdAnalysis() {
        if (mAdAnalysisList.isEmpty()) {
            return;
        }
        String logs = "";
        for (String log : mAdAnalysisList) {
            if (StringUtils.isEmpty(logs)) {
                logs = String.format("%s", log);
            } else {
                logs = String.format("%s|%s", logs, log);
            }
        }
        // The snapshot is taken before sending, so removeSent clears only these entries, and ad
        // records added during the request wait for the next upload.
        List<String> sent = new ArrayList<>(mAdAnalysisList);
        BaseRetrofit.getInfoRetrofit()
                .uploadAdAnalysis(logs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(model -> removeSent(mAdAnalysisList, sent)));
    }

    /**
     * Removes one occurrence of each sent item, matched by reference (==) rather than equals. An
     * equal string added later as a different object is kept. For example, list [a,b,c] with sent
     * [a,b] leaves [c].
     */
    private static <T> void removeSent(List<T> list, List<T> sent) {
        for (T item : sent) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == item) {
                    list.remove(i);
                    break;
                }
            }
        }
    }

    private void uploadSummaryAdAnalysis() {
        if (mSummaryAdAnalysisList.isEmpty()) {
            return;
        }
        // The summary queue goes out as a JSON array of its models rather than as a joined string.
        String logs = BaseApplication.getGson().toJson(mSummaryAdAnalysisList);
        List<TrackNewModel.DataBean> sent = new ArrayList<>(mSummaryAdAnalysisList);

        BaseRetrofit.getInfoRetrofit()
                .uploadSummaryAdAnalysis(logs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(model -> {
                    removeSent(mSummaryAdAnalysisList, sent);
                }));
    }

    /**
     * Does nothing while no login model exists, and queued records stay in memory until a later
     * call made after login.
     */
    public void upload() {
        if (LoginModel.mLoginModel != null) {
            uploadAnalysis();
            uploadAdAnalysis();
            uploadSummaryAdAnalysis();
        }
    }

    /**
     * Null or empty slugs are ignored. Otherwise the slug is prefixed with getCurrentTime() /
     * 1000, so slug "home" at 12345678 gives "12345:home".
     */
    public void addAnalysis(String slug) {
        if (!StringUtils.isEmpty(slug)) {
            String log = String.format("%s:%s", BaseApplication.getCurrentTime() / 1000, slug);
            mAnalysisList.add(log);
        }

    }

    public void addAdAnalysis(AdAlertViewModel.DataBean data, int adType) {
        // 同类型一秒内只记一次
        if (mAdLastAddType == adType && (System.currentTimeMillis() - mAdLastAddTime) < 1000) {
            return;
        }
        // The stamps are updated only when a record is kept. Calls of one type at 0, 500 and 1000
        // ms keep the first and the third.
        mAdLastAddType = adType;
        mAdLastAddTime = System.currentTimeMillis();
        // For example, data id 7, AD_TYPE_CLICK and current time 12345678 give "7:2:12345".
        String adAnalysisMessage = String.format("%s:%s:%s", data.getId(), adType, BaseApplication.getCurrentTime() / 1000);
        mAdAnalysisList.add(adAnalysisMessage);
    }

    /**
     * Skips the one-second filter, and the leading literal 1 gives trigger records four fields
     * instead of three.
     */
    public void addTriggerAdAnalysis(int triggerId, int adType) {
        String adAnalysisMessage = String.format("1:%s:%s:%s", triggerId, adType, BaseApplication.getCurrentTime() / 1000);
        mAdAnalysisList.add(adAnalysisMessage);
    }

    public void addSummaryAdAnalysis(TrackNewModel.DataBean model) {
        //前面xx点击，  前面点击也有显示或曝光   要不要要  过滤只留一条点击数据
        if (model.getActionType() == 2 && mSummaryAdAnalysisList.size() > 0) {
            TrackNewModel.DataBean lastModel = mSummaryAdAnalysisList.get(mSummaryAdAnalysisList.size() - 1);
            if (lastModel.getActionType() == 1) {
                if (model.getPageCode() == lastModel.getPageCode() && model.getAreaCode() == lastModel.getAreaCode() && model.getPositionCode() == lastModel.getPositionCode()) {
                    mSummaryAdAnalysisList.remove(lastModel);
                }
            }
        }
        //前面xx曝光  前面也有点击或者曝光    要不要要  过滤只留一条曝光数据
        if (model.getActionType() == 3 && mSummaryAdAnalysisList.size() > 0) {
            TrackNewModel.DataBean lastModel = mSummaryAdAnalysisList.get(mSummaryAdAnalysisList.size() - 1);
            if (model.getPageCode() == lastModel.getPageCode() && model.getAreaCode() == lastModel.getAreaCode() && model.getPositionCode() == lastModel.getPositionCode()) {
                if (lastModel.getActionType() == 2) {
                    mSummaryAdAnalysisList.remove(lastModel);
                } else if (lastModel.getActionType() == 3) {
                    mSummaryAdAnalysisList.remove(lastModel);
                }
            }
        }
        // The trigger time, in seconds, is written into the passed object itself just before it is
        // queued.
        model.setTriggerTime(BaseApplication.getCurrentTime() / 1000);
        mSummaryAdAnalysisList.add(model);
    }
}
