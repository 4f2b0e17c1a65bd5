/*
 * Base RecyclerView adapter for data-binding rows over a mutable list. Subclasses supply holders
 * through getViewHolder. onBindViewHolder hands each holder its item and position, then flushes
 * pending bindings. The same list backs getItemCount and dataList, so replacing it with
 * updateDatas refreshes every row.
 */
package com.rennevan.gogoal.ui.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRvBindingAdapter<D>(var datas: MutableList<D> = mutableListOf()) : RecyclerView.Adapter<BaseRvBindingAdapter.BaseViewHolder<D>>(), AdapterItemTouchCallback {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<D> {
        return getViewHolder(parent, viewType)
    }

    protected abstract fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<D>

    override fun onBindViewHolder(holder: BaseViewHolder<D>, position: Int) {
        holder.bindData(datas[position], position)
        // Runs pending binding updates now so the row shows the new item before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun updateDatas(datas: MutableList<D>) {
        this.datas = datas
        notifyDataSetChanged()
    }

    override val dataList: List<D>
        get() = datas

    abstract class BaseViewHolder<D>(val binding: ViewDataBinding) :
            RecyclerView.ViewHolder(binding.root) {

        abstract fun bindData(data: D, position: Int)
    }

}
