/*
 * Base adapter for lists whose rows all share one layout. Every view type inflates getLayoutId()
 * and hands the view to newViewHolder, and the item count follows mDataList, which is 0 when the
 * list is null. Subclasses do the binding. getDataList exposes the list to the
 * AdapterItemTouchCallback contract.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRvAdapter<T extends RecyclerView.ViewHolder,A > extends RecyclerView.Adapter<T> implements
        AdapterItemTouchCallback {

    protected final Context mContext;
    protected List<A> mDataList;

    @Override
    public List<A> getDataList() {
        return mDataList;
    }

    public BaseRvAdapter(Context context, List<A> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    protected abstract @LayoutRes
    int getLayoutId();

    protected abstract T newViewHolder(View view);

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attachment to RecyclerView, while the parent still supplies the
        // layout params.
        View v = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        return newViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }
}
