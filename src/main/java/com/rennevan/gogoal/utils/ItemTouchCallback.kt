/*
 * Lets a RecyclerView reorder its items by dragging. getMovementFlags picks the allowed drag and
 * swipe directions from the layout manager. Each onMove shifts the entry inside the adapter's
 * dataList and then notifies the RecyclerView's adapter. Two optional listeners report progress:
 * onChildDraw fires onMovingListener once the view is more than 10 pixels from its start, and
 * onMove fires onMovedListener after every reorder. Linear layouts allow swiping toward END, but
 * onSwiped is empty, so a swipe leaves dataList as it was.
 */
package com.rennevan.gogoal.utils

import android.graphics.Canvas
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennevan.gogoal.ui.adapter.AdapterItemTouchCallback
import java.util.Collections

class ItemTouchCallback(var adapter: AdapterItemTouchCallback) : ItemTouchHelper.Callback() {
    /**
     * Receives the adapter positions before and after one move step. It runs after dataList is
     * reordered but before notifyItemMoved.
     */
    open var onMovedListener: ((fromPosition: Int, toPosition: Int) -> Unit)? = null
    /**
     * Runs on every drawn frame past the threshold, so it can fire many times during one gesture.
     */
    open var onMovingListener: (() -> Unit)? = null


    /**
     * 根据布局类型返回拖拽和侧滑的方向标识
     *
     * @param recyclerView    ：RecyclerView
     * @param viewHolder:     当前的ViewHolder
     * @return 拖拽与侧滑标识
     */

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        //长按拖动打开
        val dragFlags: Int// 拖拽
        val swipeFlags: Int// 侧滑
        var layoutManager = recyclerView.layoutManager
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first. In
        // the other order, grids would only drag along one axis.
        if (layoutManager is GridLayoutManager) {// 表格布局的GridLayoutManager控制
            dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN// 拖拽标识
            swipeFlags = 0 // 侧滑标识
        } else if (layoutManager is LinearLayoutManager) {
            val linearManager = layoutManager as LinearLayoutManager
            val orientation = linearManager.orientation
            // 单列布局
            if (orientation == LinearLayoutManager.VERTICAL) {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN// 拖拽标识
                swipeFlags = ItemTouchHelper.END// 侧滑标识
            } else {
                // 单行布局
                dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT// 拖拽标识
                swipeFlags = ItemTouchHelper.END// 侧滑标识
            }
        } else {
            // Any other layout manager gets the same flags as a vertical list.
            dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN// 拖拽标识
            swipeFlags = ItemTouchHelper.END// 侧滑标识
        }
        // Packs both direction sets into the single int that ItemTouchHelper reads.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)

    }

    /**
     * 用来处理滑动ViewHolder的回调
     *
     * @param viewHolder ViewHolder
     * @param direction  滑动的方向
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }


    /**
     * 如果你想自定义拖拽或者滑动的操作，重写此方法
     * @param c
     * @param recyclerView
     * @param viewHolder
     * @param dX
     * @param dY
     * @param actionState
     * @param isCurrentlyActive
     */
    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // Example: dX = -12 gives 12 > 10, so the listener fires. dX = 8 with dY = 0 does not.
        if (Math.abs(dX) > 10f || Math.abs(dY) > 10f) {
            onMovingListener?.invoke()
        }
    }

    /**
     * 拖拽切换时的回调方法
     *
     * @param recyclerView    ：RecyclerView
     * @param viewHolder:     拖拽的ViewHolder
     * @param target：        目标位置的ViewHolder
     * @return 是否开启拖拽
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        //得到当拖拽的viewHolder的Position
        val fromPosition = viewHolder.adapterPosition
        //拿到当前拖拽到的item的viewHolder
        val toPosition = target.adapterPosition
        // Adjacent swaps act like remove-and-insert and keep the other items in order. Example:
        // moving 1 to 4 swaps (1,2), (2,3), (3,4), so the item lands at 4 and items 2 to 4 each
        // move up one. Equal positions do no swaps.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(adapter.dataList, i, i + 1)
            }
        } else {
            // Moving 4 to 1 swaps (4,3), (3,2), (2,1), and the items in between shift down one.
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(adapter.dataList, i, i - 1)
            }
        }
        onMovedListener?.invoke(fromPosition, toPosition)
        // The !! throws if the RecyclerView has no adapter at this point.
        recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
        // Returning true tells ItemTouchHelper the move was applied, so dragging continues from
        // the new position.
        return true//返回true表示执行拖动
    }
}
