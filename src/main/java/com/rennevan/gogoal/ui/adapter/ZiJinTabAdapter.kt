/*
 * Draws a row of tab labels and tracks which one is selected. getItemViewType uses a long tab when
 * there is only one item; otherwise it compares each position with checkPosition to choose a
 * checked or unchecked layout, so selection is shown by swapping layouts. Tapping a row sets
 * checkPosition, and its setter rebinds the old and new rows and reports the new index.
 */
package com.rennevan.gogoal.ui.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.rennevan.gogoal.R
import com.rennevan.gogoal.utils.simpleRvBindingInflate

class ZiJinTabAdapter(datas: MutableList<String>) : BaseRvBindingAdapter<String>(datas) {

    private var TYPE_LONG = 0
    private val TYPE_SHORT_CHECKED = 1
    private val TYPE_SHORT_UNCHECK = 2

    var checkPosition = 0
        set(value) {
            // Setting the same index again does nothing, not even the listener call; moving from 0
            // to 2 rebinds rows 0 and 2 and passes 2 to the listener.
            if (field != value) {
                val lastPos = field
                field = value
                notifyItemChanged(lastPos)
                notifyItemChanged(field)
                onCheckChangedListener?.invoke(field)
            }
        }

    var onCheckChangedListener: ((position: Int) -> Unit)? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        // The layout follows the view type, so a row that changes between checked and unchecked is
        // rebound in a holder of the new type after notifyItemChanged.
        val binding = when (viewType) {
            TYPE_LONG -> {
                simpleRvBindingInflate(parent, R.layout.item_zijin_long_tab)
            }
            TYPE_SHORT_CHECKED -> {
                simpleRvBindingInflate(parent, R.layout.item_zijin_tab_check)
            }
            else -> {
                simpleRvBindingInflate(parent, R.layout.item_zijin_tab_uncheck)
            }
        }

        return object : BaseViewHolder<String>(binding) {
            override fun bindData(data: String, position: Int) {
                binding.root.findViewById<TextView>(R.id.tvName).text = data
                binding.root.setOnClickListener {
                    val lastPos = checkPosition
                    checkPosition = position
                    notifyItemChanged(lastPos)
                    notifyItemChanged(checkPosition)
                }

                binding.executePendingBindings()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A single item always gets the long layout, whatever checkPosition holds.
        return if (datas.size == 1) {
            TYPE_LONG
        } else if (checkPosition == position) {
            TYPE_SHORT_CHECKED
        } else {
            TYPE_SHORT_UNCHECK
        }
    }
}
