/*
 * Plugs data-binding holders into BaseLoadMoreRecyclerAdapter. createItemView delegates to the
 * subclass's getViewHolder. bindItemView passes the item at that position in mDataBean to
 * bindData, then flushes pending bindings. getItemType returns 0 for every position, so all item
 * rows share one view type.
 */
package com.rennevan.gogoal.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.rennevan.gogoal.presenter.BasePresenter

/**
 * @desc: 带加载更多的通用Adapter
 */
abstract class BaseRvBindingLoadMoreAdapter<D>(context: Context, list: List<D>, presenter: BasePresenter) : BaseLoadMoreRecyclerAdapter<D, BaseRvBindingLoadMoreAdapter.BaseViewHolder<D>>(context, list, presenter) {

    override fun bindItemView(holder: BaseViewHolder<D>, position: Int){
        holder.bindData(mDataBean[position], position)
        holder.binding.executePendingBindings()
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return getViewHolder(parent, viewType)
    }

    override fun getItemType(position: Int): Int {
        return 0
    }

    protected abstract fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<D>


    abstract class BaseViewHolder<D>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        abstract fun bindData(data: D, position: Int)
    }
}
