/*
 * Adds paging on top of the state handling. Subclasses implement anewLoad with a refresh flag and
 * a page. The base retry and pull-to-refresh paths pass page 0, and loadMoreData passes the
 * requested page. End-of-data and load-more failures go to an optional load-more adapter.
 */
package com.rennevan.gogoal.presenter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;

public abstract class BasePresenter extends BaseParentPresenter {

    /**
     * May be null. It is set through a constructor or setLoadMoreRvAdapter, and the two adapter
     * callbacks do nothing without it.
     */
    private BaseLoadMoreRecyclerAdapter mLoadMoreRvAdapter;

    public void setLoadMoreRvAdapter(BaseLoadMoreRecyclerAdapter adapter) {
        this.mLoadMoreRvAdapter = adapter;
    }

    protected BasePresenter(BaseView baseView, View stateLayout, View succeedView,
                            BaseLoadMoreRecyclerAdapter mLoadMoreRvAdapter) {
        super(baseView, stateLayout, succeedView);
        this.mLoadMoreRvAdapter = mLoadMoreRvAdapter;
    }

    protected BasePresenter(BaseView baseView, View stateLayout, View succeedView) {
        super(baseView, stateLayout, succeedView);
    }

    protected BasePresenter(View stateLayout, View succeedView) {
        super(stateLayout, succeedView);
    }

    protected abstract void anewLoad(boolean isRefresh, int p);

    public void loadMoreData(int page) {
        // mPage is set before anewLoad, so a subclass that reads mPage instead of p still requests
        // the new page. The load always runs as non-refresh.
        mPage = page;
        anewLoad(false,page);
    }

    /**
     * 加载失败时，更新失败状态
     */
    @Override
    public void loadMoreFailure(int page) {
        if (mLoadMoreRvAdapter != null) mLoadMoreRvAdapter.updateLoadMoreFailure();
    }

    /**
     * 加载页面已经到头
     */
    @Override
    public void onNoLoadMore(int page) {
        if (mLoadMoreRvAdapter != null) mLoadMoreRvAdapter.updateNoLoadMore();
    }

    @Override
    protected void anewLoad(boolean isRefresh) {
        // Connects the retry and pull-to-refresh hooks to the paged form, always with page 0.
        anewLoad(isRefresh,0);
    }

    /**
     * 设置空状态显示 默认白色
     */
    protected void setEmptyViewStyleWhite(){
        // Restyles the empty title (colour, 20dp bold, fixed text, zero top margin) and swaps the
        // empty icon. The title's parent must be a LinearLayout, because its layout params are
        // cast to that type.
        if (getEmptyTextView()!=null){
            getEmptyTextView().setTextColor(ResourceUtils.hcColor(R.color.font_color_2c2c2e));
            getEmptyTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
            getEmptyTextView().setTypeface(Typeface.DEFAULT_BOLD);
            getEmptyTextView().setText(ResourceUtils.hcString(R.string.previous_rounds_no_data));
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) getEmptyTextView().getLayoutParams();
            layoutParams.topMargin=0;
        }
        setEmptyViewIcon(R.mipmap.img_no_data_blue);
    }
}
