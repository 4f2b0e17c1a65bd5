/*
 * Base adapter for paged lists, with an optional footer row that drives loading. The footer is
 * enabled by the presenter constructors: getItemCount then adds one row and getItemViewType marks
 * the last position as the load-more type. Binding the last position while the state is
 * FOOTER_LOAD_HAVE switches to loading and asks the presenter for the next page. Callers report
 * results through addLoadMoreData, which decides whether more pages exist from the page size, or
 * through the update methods. Tapping a failed footer retries. Subclasses supply item types,
 * holders and row binding.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.presenter.BasePresenter;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * <p>
 * 1.网络加载更多
 *
 */
public abstract class BaseLoadMoreRecyclerAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {

    /**
     * Default page size: a page with at least this many rows is taken to mean more may follow.
     */
    public static final int LIMIT_SIZE = 20;

    public static final int FOOTER_LOAD_LOADING = 100;//正在加载
    public static final int FOOTER_LOAD_NULL = 101;//没有更多数据
    public static final int FOOTER_LOAD_ERROR = 102;//加载错误
    public static final int FOOTER_LOAD_HAVE = 103;//有更多数据
    public static final int FOOTER_LOAD_NOT_HAVE = 104;//没有更多数据,且Footer隐藏
    //加载更多失败
    public static final int FOOTER_LOAD_LOAD_MORE_ERROR = 105;

    /**
     * Shared by binding, the footer click and the update methods. The constructors overwrite this
     * initial value through updateLoadMoreStatus.
     */
    protected int mCurrentState = FOOTER_LOAD_NULL;
    /**
     * Index of the last requested page. It is incremented before each automatic request, so the
     * first one asks for page 1.
     */
    private int mPage = 0;
    protected final int ITEM_TYPE_NORMAL = 0;//默认显示

    /**
     * onCreateViewHolder treats any view type equal to 100 as the footer, so subclass item types
     * must use other values.
     */
    protected final int ITEM_TYPE_LOAD_MORE = 100;//加载更多
    /**
     * Set only by the presenter constructors; without it no footer row is added.
     */
    private boolean isShowLoadMoreItem = false;
    private int mMoreTvColor = Color.WHITE;
    private int mLoadMoreSize = LIMIT_SIZE;

    protected BasePresenter mPresenter;

    protected Context mContext;

    protected List<T> mDataBean;

    protected ItemClickListener mItemClickListener;

	/**
	 * Without a presenter there is no footer row and no page requests are made.
	 */
	public BaseLoadMoreRecyclerAdapter(Context context, List<T> mDataBean) {
		super();
		this.mContext = context;
		this.mDataBean = mDataBean;

		updateLoadMoreStatus(mDataBean, LIMIT_SIZE);
	}

    public BaseLoadMoreRecyclerAdapter(Context context, List<T> mDataBean, BasePresenter presenter) {
        this(context, mDataBean);
        this.mPresenter = presenter;
        isShowLoadMoreItem = true;
    }

    public BaseLoadMoreRecyclerAdapter(Context context, List<T> mDataBean, BasePresenter presenter, int loadSize) {
        this(context, mDataBean, presenter);
        mLoadMoreSize = loadSize;
        // The state is recomputed against the custom size. With loadSize 10, a list of 10 rows
        // gives FOOTER_LOAD_HAVE and a list of 9 gives FOOTER_LOAD_NOT_HAVE.
        updateLoadMoreStatus(mDataBean, loadSize);
    }

    /**
     * A full page means more may exist. With loadSize 20, a list of 20 rows gives
     * FOOTER_LOAD_HAVE, while 19 rows or null give FOOTER_LOAD_NOT_HAVE.
     */
    public void updateLoadMoreStatus(List<T> dataBean, int loadSize) {
		if (dataBean != null && dataBean.size() >= loadSize) {
			this.mCurrentState = FOOTER_LOAD_HAVE;
		} else {
			this.mCurrentState = FOOTER_LOAD_NOT_HAVE;
		}
    }

	public void addLoadMoreData(List<T> loadMoreData) {
		// Uses the page size from the constructor or from setLoadMoreSize.
		addLoadMoreData(loadMoreData, mLoadMoreSize);
	}

    protected abstract int getItemType(int position);

    protected abstract RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType);

    protected abstract void bindItemView(final V holder, final int position);

    /**
     * The color is read only when a footer holder is created, so it should be set before the list
     * first lays out.
     */
    public void setMoreTvColor(int moreTvColor) {
        this.mMoreTvColor = moreTvColor;
    }

    public void setLoadMoreSize(int mLoadMoreSize) {
        this.mLoadMoreSize = mLoadMoreSize;
    }

    /**
	 * 增加LoadMore数据
	 * @param loadMoreData
	 */
	public void addLoadMoreData(List<T> loadMoreData, int loadMoreSize) {
		// The state is judged from the new page alone and set before notifying, so the footer is
		// redrawn with it. When no list exists yet, the new list is taken over directly.
		updateLoadMoreStatus(loadMoreData, loadMoreSize);
		if ( mDataBean == null) {
			mDataBean = loadMoreData;
			notifyDataSetChanged();
		} else {
			// The new rows go after the data, before the footer.
			int startSize = mDataBean.size();
			// Appends to the same list object the adapter was given, so the caller's list grows as
			// well.
			mDataBean.addAll(loadMoreData);
			// With 20 rows and a page of 20, positions 20 to 39 are inserted and the footer moves
			// to position 40.
			notifyItemRangeInserted(startSize, loadMoreData.size());
			// The footer row, moved below them, shows the new state.
			notifyItemChanged(getItemCount() -1);
		}
	}

	//更新UI更多失败
	public void updateLoadMoreFailure() {
		// mPage is left unchanged, so a footer tap re-requests the page that failed.
		this.mCurrentState = FOOTER_LOAD_LOAD_MORE_ERROR;
		notifyItemChanged(getItemCount() -1);
	}

	//更新UI 没有更多
	public void updateNoLoadMore() {
		// FOOTER_LOAD_NULL always shows the no-more text, whereas FOOTER_LOAD_NOT_HAVE below hides
		// the footer for short lists.
		this.mCurrentState = FOOTER_LOAD_NULL;
		notifyItemChanged(getItemCount() -1);
	}

    //更新UI 没有更多
    public void updateNoLoadMoreHideHint() {
        this.mCurrentState = FOOTER_LOAD_NOT_HAVE;
        notifyItemChanged(getItemCount() -1);
    }

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.load_more, parent, false);
            final LoadMoreViewHolder loadMoreHolder = new LoadMoreViewHolder(view);
            loadMoreHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a failed footer responds to taps. It retries the same mPage and sets
                    // the loading text directly instead of rebinding.
                    if (mCurrentState == FOOTER_LOAD_LOAD_MORE_ERROR) {
                        mCurrentState = FOOTER_LOAD_LOADING;
                        if (mPresenter != null) {
                            mPresenter.loadMoreData(mPage);
                        }
                        loadMoreHolder.mTvTitle.setText(ResourceUtils.hcString(R.string.load_more_loading));
                    }
                }
            });
            return loadMoreHolder;
        } else {
            return createItemView(parent, viewType);
        }
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,
			final int position) {

		// Binding the last position while more pages exist starts a load. The state becomes
		// FOOTER_LOAD_LOADING before the presenter call, so later rebinds do not request again.
		// For example, mPage 0 becomes 1 and page 1 is requested.
		if (mCurrentState == FOOTER_LOAD_HAVE) {
			if (position == getItemCount() - 1) {
				mCurrentState = FOOTER_LOAD_LOADING;
				int tempPage = ++mPage;
                if (mPresenter != null) {
                    mPresenter.loadMoreData(tempPage);
                }
			}
		}

        if (getItemViewType(position) == ITEM_TYPE_LOAD_MORE) {
            LoadMoreViewHolder loadMoreHolder = (LoadMoreViewHolder) holder;

            // The title's layout params are cast to RelativeLayout's type. The height is reset to
            // 40dp on every bind because a recycled footer may have been collapsed to 0.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loadMoreHolder.mTvTitle.getLayoutParams();
            layoutParams.height = AutoSizeUtils.dp2px(mContext, 40);

            if (mCurrentState == FOOTER_LOAD_LOADING) {
                loadMoreHolder.mTvTitle.setText(ResourceUtils.hcString(R.string.load_more_loading));
            } else if (mCurrentState == FOOTER_LOAD_NULL) {
                loadMoreHolder.mTvTitle.setText(ResourceUtils.hcString(R.string.load_more_no_data_tips));
            } else if (mCurrentState == FOOTER_LOAD_LOAD_MORE_ERROR) {
                loadMoreHolder.mTvTitle.setText(ResourceUtils.hcString(R.string.load_more_failure));
            } else if (mCurrentState == FOOTER_LOAD_NOT_HAVE) {
                // The count includes the footer, so a value above 5 means at least 5 data rows.
                // With 3 rows the count is 4, and the footer is emptied and collapsed to zero
                // height.
                if (getItemCount() > 5) {
                    loadMoreHolder.mTvTitle.setText(ResourceUtils.hcString(R.string.load_more_no_data_tips));
                } else {
                    //隐藏加载更多
                    loadMoreHolder.mTvTitle.setText("");
                    layoutParams.height = AutoSizeUtils.dp2px(mContext, 0);
                }
            }
            // Needed so the height change above takes effect.
            loadMoreHolder.mTvTitle.requestLayout();
        } else {
            // Unchecked cast: createItemView must return holders of type V for every non-footer
            // type.
            bindItemView((V)holder, position);
        }
	}
	
	@Override
	public int getItemViewType(int position) {
        // Only the last position can be the footer, and only when it is enabled.
        if (isShowLoadMoreItem && position == getItemCount() - 1) {
            return ITEM_TYPE_LOAD_MORE;
        }

        return getItemType(position);
	}

	@Override
	public int getItemCount() {
        // A null list counts as zero rows, with no footer even when it is enabled.
        if (mDataBean != null) {
            if (isShowLoadMoreItem) {
                return mDataBean.size() + 1;
            }
            return mDataBean.size();
        }
		return 0;
	}
	
	public T getItem(int postion){
		if(mDataBean != null){
			// Only the list's own bounds are checked; the footer position has no item.
			return mDataBean.get(postion);
		}
		
		return null;
	}

    public List<T> getDataBean() {
        return mDataBean;
    }

    /*
	 * 加載更多的佈局
	 */
	public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
		public TextView mTvTitle;
		public RelativeLayout mLayout;

		public LoadMoreViewHolder(View itemView) {
			super(itemView);
			mTvTitle = (TextView) itemView.findViewById(R.id.load_more_title);
			mLayout = (RelativeLayout) itemView.findViewById(R.id.load_more_layout);

            // The text color is fixed when the holder is created, from the value current at that
            // moment.
            mTvTitle.setTextColor(mMoreTvColor);
		}
	}

    /**
     * The base class only stores this listener; subclasses decide when to call it.
     */
    public interface ItemClickListener {
        void onItemClickListener(int position, View view);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
