/*
 * Shared base for list screens. It switches one container between loading, error, empty and
 * content views, and tracks the current state, page and refresh flag. Subclasses start a request
 * in anewLoad and call showLoading first, so mPage and mIsRefresh are set. In onComplete they pass
 * the reply to one of the updateState overloads. Page 0 changes the whole screen, while later
 * pages only report load-more failure or the end of data through the two abstract hooks. Network
 * errors arrive in onException, which also ends any pull-to-refresh.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;

import java.util.List;

public abstract class BaseParentPresenter implements BaseHttpCallBack {

    /**
     * Values held in mCurrState. updateState(int) shows only the child view that matches the
     * state.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_EMPTY = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCEED = 2;

    /**
     * Child views found inside stateLayout by id. Any of them is null when the layout lacks that
     * id.
     */
    View loadingView;
    View errorView;
    View emptyView;
    View stateBg;
    /**
     * The content view, shown only in STATE_SUCCEED. It is supplied by the subclass and may be
     * null.
     */
    View succeedView;
    protected View stateLayout;
    protected BaseView mView;

    protected SmartRefreshLayout mSmartRefreshLayout;
    /**
     * True when the current request came from pull-to-refresh. Error handling then keeps the
     * content on screen and reports through the view instead.
     */
    protected boolean mIsRefresh = false;
    /**
     * The constructor replaces this with SUCCEED straight away.
     */
    protected int mCurrState = STATE_LOADING;
    /**
     * The page of the current request. Only a value below 1 (the first page) switches the whole
     * screen between states.
     */
    protected int mPage = 0;

    protected BaseParentPresenter(BaseView baseView, View stateLayout, View succeedView) {
        // mView is assigned after the other constructor has already called updateState(int), which
        // does not read it.
        this(stateLayout, succeedView);
        this.mView = baseView;
    }

    protected BaseParentPresenter(View stateLayout, View succeedView) {
        this.succeedView = succeedView;
        this.stateLayout = stateLayout;
        // stateLayout must not be null, because findViewById is called on it directly.
        this.loadingView = stateLayout.findViewById(R.id.include_progress_loading);
        this.errorView = stateLayout.findViewById(R.id.include_error_layout);
        this.emptyView = stateLayout.findViewById(R.id.include_empty_layout);
        this.stateBg = stateLayout.findViewById(R.id.include_state_bg);
        // Starts with the content shown and the other views hidden, so a screen stays in SUCCEED
        // until a subclass calls showLoading.
        updateState(STATE_SUCCEED);

        if (this.errorView != null) {
            this.errorView.setOnClickListener(v -> {
                // anewLoad runs while mCurrState is still STATE_ERROR, before the switch to
                // loading.
                anewLoad(false);
                updateState(STATE_LOADING);
            });
        }

        if (this.emptyView != null) {
            View retry = this.emptyView.findViewById(R.id.include_empty_btn_retry);
            if (retry != null) {
                retry.setOnClickListener(v -> {
                    // Here the order is reversed: the state becomes LOADING before anewLoad. A
                    // subclass that skips requests while isLoading() is true will therefore skip
                    // this one.
                    updateState(STATE_LOADING);
                    anewLoad(false);
                });
            }
        }
    }

    /**
     * 为下拉刷新设置监听
     */
    public void setSmartRefreshLayout(SmartRefreshLayout mSmartRefreshLayout) {
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        // A pull that arrives while the state is LOADING is ended at once instead of starting a
        // second request. Otherwise the subclass reloads with the refresh flag set.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (isLoading()) {
                mSmartRefreshLayout.finishRefresh();
            } else {
                anewLoad(true);
            }
        });
    }

    /**
     * 子类各自的加载数据实现逻辑
     *
     * @param type 是否为刷新
     */
    protected abstract void anewLoad(boolean type);

    //加载出错时处理
    @Override
    public void onException(int code, String msg) {
        // Reads mIsRefresh and mPage from the last showLoading to choose between a view callback,
        // the error screen and a load-more failure.
        showHttpError(code,msg);
        if (mSmartRefreshLayout != null){
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 是否正在加载界面
     */
    public boolean isLoading() {
        // Subclasses use this to skip new requests. It turns false once updateState or hideLoading
        // moves the state on.
        return mCurrState == STATE_LOADING;
    }

    /**
     * 设置Empty Viewd提示信息
     */
    public void setEmptyViewHint(String emptyMsg) {
        if (errorView != null) {
            // The title is looked up by id on every call. Nothing happens when it is absent.
            TextView textView = (TextView) emptyView.findViewById(R.id.include_empty_tv_title);
            if (textView != null) {
                textView.setText(emptyMsg);
            }
        }
    }

    /**
     * 获取EmptyViewd的TextView元素
     */
    public TextView getEmptyTextView() {
        if (errorView != null) {
            return (TextView) emptyView.findViewById(R.id.include_empty_tv_title);

        }
        return null;
    }

    /**
     * 设置Empty View按钮提示信息
     */
    public void  setEmptyViewRetryBtn(String btnText) {
        if (errorView != null) {
            // The retry button is treated as a TextView so its label can be set.
            TextView textView = (TextView) emptyView.findViewById(R.id.include_empty_btn_retry);
            if (textView != null) {
                textView.setText(btnText);
            }
        }
    }

    /**
     * 获取EmptyViewd的Button元素
     *
     * @return 获取EmptyViewd的Button元素
     */
    public TextView getEmptyViewBtn() {
        if (errorView != null) {
            return (TextView) emptyView.findViewById(R.id.include_empty_btn_retry);
        }
        return null;
    }

    /**
     * 设置empty Layout中的图片
     */
    public void setEmptyViewIcon(int drawableId) {
        if (errorView != null) {
            ImageView imageView = (ImageView) emptyView.findViewById(R.id.include_empty_iv_icon);
            if (imageView != null) {
                imageView.setImageResource(drawableId);
            }
        }
    }

    /**
     * 获取State图层
     *
     * @return State图层
     */
    public RelativeLayout getStateBg() {
        if (stateBg != null) {
            return (RelativeLayout) stateBg.findViewById(R.id.include_state_bg);
        }
        return null;
    }


    /**
     * 隐藏空数据对话框的重试按钮
     */
    public void hideEmptyRetryBtn() {
        if (emptyView != null) {
            View retry = this.emptyView.findViewById(R.id.include_empty_btn_retry);
            if (retry != null) {
                retry.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置“没有网络，请点击重试”可见性
     */
    public void setErrorViewRetryVisibilty(int visibility) {
        if (errorView != null) {
            TextView textView = (TextView) errorView.findViewById(R.id.include_error_btn_retry);
            if (textView != null) {
                textView.setVisibility(visibility);
            }
        }
    }

    /**
     * 更新State
     */
    public void updateState(int state) {
        if (mSmartRefreshLayout != null) {
            // Ends any pull-to-refresh animation first, so every state change, SUCCEED included,
            // stops the refresh spinner.
            mSmartRefreshLayout.finishRefresh();
        }
        mCurrState = state;

        if (succeedView != null) {
            // Each child is visible only for its own state, so at most one of the four is visible
            // at a time.
            succeedView.setVisibility(state == STATE_SUCCEED ? View.VISIBLE : View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(state == STATE_EMPTY ? View.VISIBLE : View.GONE);
        }
        if (state == STATE_LOADING || state == STATE_ERROR || state == STATE_EMPTY) {
            // This is the only place the shown code touches stateLayout's visibility. It is made
            // visible for the three non-content states and left as it is for SUCCEED.
            stateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示错误
     */
    protected boolean showError() {
        // A refresh failure keeps the content and only clears the loading state. The method
        // returns true only when the full error screen was shown.
        if (!mIsRefresh) {
            updateState(STATE_ERROR);
            return true;
        }
        hideLoading();
        return false;
    }

    /**
     * 显示加载刷新错误，并回调更新错误状态
     */
    protected void showRefreshError(String msg) {
        // Example: a first load of page 0 shows the error screen, and page 3 asks the adapter for
        // a load-more failure. A refresh passes msg to onRefreshFailure and leaves the content in
        // place.
        if (mIsRefresh) {
            hideLoading();
            if (mView != null) {
                mView.onRefreshFailure(msg);
            }
        } else {
            if (mPage < 1) {
                updateState(STATE_ERROR);
            } else if (mView != null) {
                loadMoreFailure(mPage);
            }
        }
    }

    /**
     * 网络异常
     */
    protected void showHttpError(int code, String msg) {
        // Same three-way split as showRefreshError, but a refresh failure is reported through
        // onHttpException.
        if (mIsRefresh) {
            hideLoading();
            if (mView != null) {
                mView.onHttpException(msg);
            }
        } else {
            if (mPage < 1) {
                updateState(STATE_ERROR);
            } else {
                loadMoreFailure(mPage);
            }
        }
    }

    /**
     * 显示加载刷新
     */
    protected void showLoading(boolean isRefresh) {
        // When a later page is already recorded, this hands off to the two-argument form with that
        // page, which changes no view. On the first page, a normal load shows the full loading
        // view, while a refresh leaves the state unchanged and relies on the pull-to-refresh
        // spinner.
        if (mPage > 0) {
            showLoading(isRefresh, mPage);
        } else {
            mIsRefresh = isRefresh;

            if (!isRefresh) {
                updateState(STATE_LOADING);
            }
        }
    }

    /**
     * 显示加载刷新
     */
    protected void showLoading(boolean isRefresh, int page) {
        // Records the refresh flag and page for the error and result handlers. Example: (false, 0)
        // shows the loading screen and makes isLoading() true. (false, 2) and (true, 0) change no
        // view, so isLoading() keeps its previous value.
        mIsRefresh = isRefresh;
        mPage = page;

        if (!isRefresh && mPage < 1) {
            updateState(STATE_LOADING);
        }
    }

    public void showLoading() {
        // Only sets the state and shows the loading view. Unlike updateState, it does not hide the
        // content, error or empty views.
        mCurrState = STATE_LOADING;

        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏加载刷新
     */
    public void hideLoading() {
        // Marks the state SUCCEED and hides the spinner without touching the content, error or
        // empty views.
        mCurrState = STATE_SUCCEED;

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

    }

    /**
     * 更新状态
     */
    protected void updateState(int state, int page) {
        // On page 0 the whole screen changes. On later pages only an error has an effect: it is
        // reported to the adapter as a load-more failure, and only when a view is attached.
        mPage = page;

        if (mPage < 1) {
            updateState(state);
        } else if (state == STATE_ERROR && mView != null) {
            loadMoreFailure(mPage);
        }
    }

    /**
     * 处理页面更新
     */
    protected boolean updateState(int code, int page, List dataList) {
        // Returns true only for code 200 with at least one item. Example: page 0, code 200 and an
        // empty list show the empty screen and return false. Page 2 with the same reply leaves the
        // screen alone and calls onNoLoadMore(2). Page 2 with any other code also calls
        // onNoLoadMore, not loadMoreFailure.
        this.mPage = page;

        boolean result = true;

        if (code == 200) {
            if (dataList != null && dataList.size() >= 1) {
                if (mPage == 0) updateState(STATE_SUCCEED);
            } else {
                if (mPage == 0) updateState(STATE_EMPTY);
                result = false;
            }
        } else {
            if (page == 0) updateState(STATE_ERROR);
            result = false;
        }

        if (mPage > 0 && !result) {
            onNoLoadMore(mPage);
        }
        return result;
    }

    /**
     * 处理页面更新
     */
    protected boolean updateState(List dataList) {
        // Depends on the mPage set by an earlier showLoading. A non-empty list shows the content
        // on any page. An empty or null list shows the empty screen on page 0, or calls
        // onNoLoadMore on later pages, and returns false.
        boolean result = true;

        if (dataList != null && dataList.size() >= 1) {
            updateState(STATE_SUCCEED);
        } else {
            if (mPage == 0) updateState(STATE_EMPTY);
            result = false;
        }

        if (mPage > 0 && !result) {
            onNoLoadMore(mPage);
        }
        return result;
    }

    /**
     * 处理页面更新
     */
    public boolean updateState(BaseModel baseBean) {
        // On the first page: code 200 with null data shows the empty screen and returns false. An
        // empty List also shows the empty screen but returns true. Any other data shows the
        // content and returns true. Any other code shows the error screen and returns false.
        if (mPage == 0) {
            if (baseBean.getCode() == 200) {
                if (baseBean.getData() == null) {
                    updateState(STATE_EMPTY);
                    return false;
                } else {
                    if (baseBean.getData() != null && baseBean.getData() instanceof List && ((List) baseBean.getData()).size() < 1) {
                        updateState(STATE_EMPTY);
                        return true;
                    } else {
                        updateState(STATE_SUCCEED);
                        return true;
                    }
                }
            } else {
                updateState(STATE_ERROR);
            }
            return false;
        }
        // The two BaseModel forms cannot loop: this one hands off only when mPage is not 0, and
        // the other calls back only when it is.
        return updateState(baseBean,mPage);
    }

    /**
     * 处理页面更新
     */
    protected boolean updateState(BaseModel baseBean, int page) {
        // For later pages the result is true when the code is 200 and the data is non-null and not
        // an empty List. Any false result calls onNoLoadMore. No screen state changes on a later
        // page.
        this.mPage = page;

        boolean result = true;

        if (mPage == 0) {
            result = updateState(baseBean);
        } else if (baseBean.getCode() == 200 && baseBean.getData() != null) {
            if (baseBean.getData() == null) {
                result = false;
            } else {
                if (baseBean.getData() != null && baseBean.getData() instanceof List && ((List) baseBean.getData()).size() < 1) {
                    result = false;
                }
            }
        } else {
            result = false;
        }

        if (mPage > 0 && !result) {
            onNoLoadMore(mPage);
        }
        return result;
    }

    public void setIsRefresh(boolean isRefresh) {
        mIsRefresh = isRefresh;
    }

    public boolean getIsRefresh() {
        return mIsRefresh;
    }

    /**
     * 加载更多失败
     */
    public abstract void loadMoreFailure(int page);

    /**
     * 加载页面已经到头
     */
    public abstract void onNoLoadMore(int page);
}
