/*
 * Tracks APK download records in a SparseArray keyed by id and sends changes to registered
 * observers. APK files are placed under the cache directory in a DownloadApk folder, named by id
 * or by package name. The lookup methods recheck a record marked as loaded against its file on
 * disk. If the file is gone, or its length differs from a non-zero recorded size, the record is
 * set back to not loaded. The cache directory comes from the activity most recently passed to
 * getInstance.
 */
package com.rennevan.gogoal.manager;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.rennevan.gogoal.model.RecommendedModel;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class DownloadAppManager {
    public static DownloadAppManager mDownloadAppManager;
    /**
     * Overwritten on every getInstance call, and getApkFile uses it, so getInstance must run
     * before any lookup.
     */
    private static Activity mContext;
    /**
     * A set, so an observer added twice is notified only once.
     */
    Set<DownloadInfoObserver> mObserver = new HashSet<>();
    /**
     * Keyed by DownloadInfoBean.id.
     */
    private SparseArray<DownloadInfoBean> mDownloadInfoMap = new SparseArray<>();
    private RecommendedModel.DataBean mCurrentDetailAppBean;

    /**
     * The instance is created once, but each call replaces the stored activity with the argument.
     */
    public static DownloadAppManager getInstance(Activity context) {
        mContext = context;
        if (mDownloadAppManager == null) {
            synchronized (DownloadAppManager.class) {
                if (mDownloadAppManager == null) {
                    mDownloadAppManager = new DownloadAppManager();
                }
            }
        }
        return mDownloadAppManager;
    }

    public void addDownloadInfoObserver(DownloadInfoObserver downloadInfoObserver) {
        if (downloadInfoObserver != null && !mObserver.contains(downloadInfoObserver)) {
            mObserver.add(downloadInfoObserver);
        }
    }

    /**
     * Iterates a HashSet, so observers are notified in no fixed order.
     */
    public void notifyObserver(DownloadInfoBean downloadInfoBean) {
        for (DownloadInfoObserver observer : mObserver) {
            observer.updateDownloadInfo(downloadInfoBean);
        }
    }

    public void removeDownloadObserver(DownloadInfoObserver downloadInfoObserver) {
        if (mObserver.contains(downloadInfoObserver)) {
            mObserver.remove(downloadInfoObserver);
        }
    }

    /**
     * Builds <cache>/DownloadApk/<packName>.apk and creates the folder if it is missing; the file
     * itself is not created. A null packName produces "null.apk".
     */
    private File getApkFile(String packName) {
        String path = mContext.getCacheDir() + "/DownloadApk/" + packName + ".apk";
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    /**
     * Uses the same layout keyed by number, so id 12 gives <cache>/DownloadApk/12.apk.
     */
    private File getApkFile(int id) {
        String path = mContext.getCacheDir() + "/DownloadApk/" + id + ".apk";
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    /**
     * Returns the stored record for the id or a new one that is not stored. A new record has state
     * 0 (STATE_NOTLOAD) and size 0.
     */
    public DownloadInfoBean getDownloadInfo(int id) {
        DownloadInfoBean downloadInfo;
        if (mDownloadInfoMap.get(id) != null) {
            downloadInfo = mDownloadInfoMap.get(id);
        } else {
            downloadInfo = new DownloadInfoBean();
        }
        downloadInfo.id = id;
        File file = getApkFile(id);
        // The file is set only when it exists on disk; otherwise any earlier value stays.
        if (file != null && file.exists()) {
            downloadInfo.file = file;
        }
        //是否已下载
        if (downloadInfo.state == DownloadInfoBean.STATE_LOADSUCCEED) {
            // A size of 0 skips the length check. With size 1000 and a 900-byte file the record
            // goes back to STATE_NOTLOAD. Only a stored record can be in the loaded state, so the
            // put writes back the same object.
            if (!file.exists() || (downloadInfo.size != 0 && downloadInfo.size != file.length())) {
                downloadInfo.state = DownloadInfoBean.STATE_NOTLOAD;
                mDownloadInfoMap.put(id, downloadInfo);
            }
        }
        return downloadInfo;
    }

    /**
     * Scans all stored values, and when several share the package name the last one wins. With no
     * match the result is a new record whose packName is null.
     */
    public DownloadInfoBean getDownloadInfoForPackName(String packName) {
        DownloadInfoBean downloadInfo = null;
        for (int i = 0; i < mDownloadInfoMap.size(); i++) {
            DownloadInfoBean info = mDownloadInfoMap.valueAt(i);
            if (info.packName.equals(packName)) {
                downloadInfo = info;
            }
        }
        if (downloadInfo == null) {
            downloadInfo = new DownloadInfoBean();
        }
        // The file is located by the record's own packName, which matches the argument only when a
        // stored record was found.
        File file = getApkFile(downloadInfo.packName);

        //是否已下载
        if (downloadInfo.state == DownloadInfoBean.STATE_LOADSUCCEED) {
            // Uses the same check as getDownloadInfo, but nothing is put back; a stored record is
            // still changed in place because it is the same object.
            if (!file.exists() || (downloadInfo.size != 0 && downloadInfo.size != file.length())) {
                downloadInfo.state = DownloadInfoBean.STATE_NOTLOAD;
            }
        }

        return downloadInfo;
    }

    /**
     * Replaces only an id that is already present; records for unknown ids are ignored, so this
     * never adds entries.
     */
    public void updateDownloadInfoBean(DownloadInfoBean downloadInfoBean) {
        if (mDownloadInfoMap.get(downloadInfoBean.id) != null) {
            mDownloadInfoMap.put(downloadInfoBean.id, downloadInfoBean);
        }
    }

    private void checkIsAndroidO(Context context, DownloadInfoBean downloadInfoBean) {
    }

    private void installApk(DownloadInfoBean downloadInfoBean) {
    }

    public DownloadInfoBean loadApk(int id, String loadUrl) {
        return new DownloadInfoBean();
    }

    public RecommendedModel.DataBean getCurrentDetailAppBean() {
        return mCurrentDetailAppBean;
    }

    public void setCurrentDetailAppBean(RecommendedModel.DataBean currentDetailAppBean) {
        mCurrentDetailAppBean = currentDetailAppBean;
    }

    public interface DownloadInfoObserver {
        void updateDownloadInfo(DownloadInfoBean info);
    }

    /**
     * An inner, non-static class, so each instance is tied to a manager instance. state holds one
     * of the STATE_ constants.
     */
    public class DownloadInfoBean implements Serializable {
        public static final int STATE_NOTLOAD = 0;//未下载
        public static final int STATE_LOADING = 1;//下载中
        public static final int STATE_LOADSUCCEED = 2;//下载成功
        public static final int STATE_ISINSTALL = 3;//已安装
        public static final int STATE_LOADPAUSE = 4;//暂停中
        public static final int STATE_LOADERROR = 5;//下载失败
        public int id;
        public int state;
        public File file;
        public long progress;
        public long size;
        public String packName;
        public Disposable disposable;
    }
}
