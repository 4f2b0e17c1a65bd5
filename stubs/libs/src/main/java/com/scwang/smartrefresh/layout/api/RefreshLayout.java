// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here).
package com.scwang.smartrefresh.layout.api;

/** A layout that refreshes its content when pulled down. */
public interface RefreshLayout {
    /** Ends the refresh that the listener was told of; the header slides back. */
    RefreshLayout finishRefresh();

    /** Starts a refresh as if the user had pulled; false when one cannot start now. */
    boolean autoRefresh();
}
