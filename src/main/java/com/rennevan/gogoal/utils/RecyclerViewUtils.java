package com.rennevan.gogoal.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The range of adapter positions a RecyclerView with a LinearLayoutManager shows now. Both are
 * -1 while nothing is laid out or the list has another kind of layout manager.
 */
public class RecyclerViewUtils {
    private final RecyclerView mRecyclerView;

    public RecyclerViewUtils(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public int getFirstItemPosition() {
        RecyclerView.LayoutManager manager = mRecyclerView == null ? null : mRecyclerView.getLayoutManager();
        return manager instanceof LinearLayoutManager ? ((LinearLayoutManager) manager).findFirstVisibleItemPosition() : -1;
    }

    public int getLastItemPosition() {
        RecyclerView.LayoutManager manager = mRecyclerView == null ? null : mRecyclerView.getLayoutManager();
        return manager instanceof LinearLayoutManager ? ((LinearLayoutManager) manager).findLastVisibleItemPosition() : -1;
    }
}
