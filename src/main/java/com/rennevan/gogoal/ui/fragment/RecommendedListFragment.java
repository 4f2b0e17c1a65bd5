/*
 * Shows a list of recommended apps loaded through RecommendedPresenter and keeps each row's
 * download state current from two sources: DownloadAppManager pushes progress into
 * updateDownloadInfo, and a LiveEventBus channel reports package installs and uninstalls. initView
 * starts the first load and registers both listeners, and updateData builds the adapter, which
 * both listeners need before they do anything. Download updates find their row by id, while
 * install events find it by package name, which updateDownloadInfo may read from the downloaded
 * APK. A tap on a row either launches the installed app or opens the item's url.
 */
package com.rennevan.gogoal.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.manager.DownloadAppManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.RecommendedModel;
import com.rennevan.gogoal.presenter.RecommendedPresenter;
import com.rennevan.gogoal.receiver.PackageReceiver;
import com.rennevan.gogoal.ui.adapter.RecommendedListRvAdapter;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.List;

public class RecommendedListFragment extends BaseListFragment implements BaseView, DownloadAppManager.DownloadInfoObserver {

    private RecommendedPresenter mPresenter;
    /**
     * Null until the first non-empty result arrives; the download observer and the install-event
     * handler do nothing while it is null.
     */
    private RecommendedListRvAdapter mAdapter;
    private List<RecommendedModel.DataBean> mList;

    public static Fragment getInstance() {
        return new RecommendedListFragment();
    }

    @Override
    protected void initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        mLayout.setBackgroundColor(getResources().getColor(R.color.color_3c0b79));

        // The presenter gets this view plus the state view and list; false marks the first load,
        // and refresh passes true for a pull refresh.
        mPresenter = new RecommendedPresenter(this, mStateView, mRv);
        mPresenter.getRecommendedList(false);

        // Makes the manager call updateDownloadInfo; onDestroyView removes the registration so a
        // destroyed view is not updated.
        DownloadAppManager.getInstance(getActivity()).addDownloadInfoObserver(this);
        // Observing with this fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle, so there is no matching removal.
        LiveEventBus.get("APP_INSTALL_UNINSTALL_EVENT", PackageReceiver.AppUpdateBean.class)
                .observe(this, appUpdateBean -> {
                    if (mAdapter != null) {
                        // The loop does not stop at the first match, so every row with the same
                        // package name is updated.
                        for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                            RecommendedModel.DataBean dataBean = mAdapter.getDataList().get(i);
                            if (dataBean.getPackName().equals(appUpdateBean.packName)) {
                                // An event state of 1 sets the row to 3, the state the click
                                // handler treats as launchable; an event state of 2 resets the row
                                // to 0.
                                if (appUpdateBean.state == 1) {
                                    // 安装完成
                                    DownloadAppManager.DownloadInfoBean downloadInfoBean = dataBean.getDownloadInfoBean();
                                    if (downloadInfoBean != null && downloadInfoBean.disposable != null) {
                                        // Disposing the bean's subscription stops any further
                                        // updates from it before the row is marked, so the mark is
                                        // not overwritten.
                                        downloadInfoBean.disposable.dispose();
                                    }
                                    // A row that never got a bean takes the manager's bean for the
                                    // same package name.
                                    if (downloadInfoBean == null) {
                                        downloadInfoBean = DownloadAppManager.getInstance(getActivity())
                                                .getDownloadInfoForPackName(dataBean.getPackName());
                                    }
                                    downloadInfoBean.state = 3;
                                    mAdapter.getDataList().get(i).setDownloadInfoBean(downloadInfoBean);
                                    // Redraws only the changed row instead of the whole list.
                                    mAdapter.notifyItemChanged(i);
                                } else if (appUpdateBean.state == 2) {
                                    // 卸载完成
                                    DownloadAppManager.DownloadInfoBean downloadInfoBean = dataBean.getDownloadInfoBean();
                                    if (downloadInfoBean == null) {
                                        downloadInfoBean = DownloadAppManager.getInstance(getActivity())
                                                .getDownloadInfoForPackName(dataBean.getPackName());
                                    }
                                    downloadInfoBean.state = 0;
                                    mAdapter.getDataList().get(i).setDownloadInfoBean(downloadInfoBean);
                                    mAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }

                });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered in initView, which runs each time the view is created.
        DownloadAppManager.getInstance(getActivity()).removeDownloadObserver(this);
    }

    @Override
    protected void refresh() {
        mPresenter.getRecommendedList(true);
    }

    @Override
    protected boolean isPullRefresh() {
        return true;
    }

    @Override
    protected int getStateLayoutId() {
        return R.layout.include_request_state;
    }

    @Override
    public void updateData(BaseModel baseModel) {
        // Stopped before the size check, so the refresh indicator ends even when the result is
        // empty.
        mPullToRefreshView.finishRefresh();

        // Unchecked cast; the presenter's model must carry a list of DataBean.
        mList = (List<RecommendedModel.DataBean>) baseModel.getData();

        // On an empty result the current adapter, if any, stays on screen unchanged.
        if (mList.size() != 0) {


            mAdapter = new RecommendedListRvAdapter(getActivity(), mList) {
                @Override
                public void onClickDownload(RecommendedModel.DataBean dataBean) {

                    // Items without a url ignore the tap.
                    if (StringUtils.isEmpty(dataBean.getUrl())) {

                        return;
                    }

                    // Only state 3 tries a launch; any other state, or a launch that finds no
                    // intent, falls through to opening the url.
                    if (dataBean.getDownloadInfoBean().state == 3) {

                        if (StringUtils.isEmpty(dataBean.getPackName())) {
                            // With no package name known, it is read from the downloaded APK and
                            // stored on both the bean and the item, so the next tap skips the
                            // parsing.
                            String packName = AppUtil.getApkPackageName(RecommendedListFragment.this.mContext, dataBean.getDownloadInfoBean().file.getAbsolutePath());
                            if (packName != null) {
                                dataBean.getDownloadInfoBean().packName = packName;
                                dataBean.setPackName(packName);
                                // getLaunchIntentForPackage returns null when the package is not
                                // installed or has no launcher activity, which leads to the url
                                // fallback.
                                Intent intent = RecommendedListFragment.this.mContext.getPackageManager().getLaunchIntentForPackage(packName);
                                if (intent != null) {
                                    startActivity(intent);
                                    return;
                                }
                            }
                        } else {
                            Intent intent = RecommendedListFragment.this.mContext.getPackageManager().getLaunchIntentForPackage(dataBean.getPackName());
                            if (intent != null) {
                                startActivity(intent);
                                return;
                            }
                        }
                    }

                    // Fallback for every case that did not launch an app: passes the url to the
                    // page chosen by code 3.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", dataBean.getUrl());
                    ActivityJumpUtils.jump(RecommendedListFragment.this.mContext, 3, bundle);

                }
            };

            mRv.setAdapter(mAdapter);

        }
    }

    @Override
    public void onHttpException(String throwable) {
        // Both failure paths stop the refresh indicator and show the message as a toast.
        mPullToRefreshView.finishRefresh();
        ToastUtil.showToastByIOS(mContext, throwable);
    }

    @Override
    public void onRefreshFailure(String msg) {
        mPullToRefreshView.finishRefresh();
        ToastUtil.showToastByIOS(mContext, msg);
    }

    @Override
    public void updateDownloadInfo(DownloadAppManager.DownloadInfoBean downloadInfoBean) {
        mPullToRefreshView.finishRefresh();

        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                if (mAdapter.getDataList().get(i).getId() == downloadInfoBean.id) {

                    // 下载完成
                    if (downloadInfoBean.state == 2) {
                        // When state 2 arrives without a package name, the name is read from the
                        // existing file so later install events, which match by package name, can
                        // find this row.
                        if (StringUtils.isEmpty(downloadInfoBean.packName) && downloadInfoBean.file != null && downloadInfoBean.file.exists()) {
                            String packName = AppUtil.getApkPackageName(getActivity(), downloadInfoBean.file.getAbsolutePath());
                            if (packName != null) {
                                downloadInfoBean.packName = packName;
                                mAdapter.getDataList().get(i).setPackName(packName);
                            }
                        }
                    }

                    mAdapter.getDataList().get(i).setDownloadInfoBean(downloadInfoBean);
                    mAdapter.notifyItemChanged(i);

                }
            }
        }

    }

}
