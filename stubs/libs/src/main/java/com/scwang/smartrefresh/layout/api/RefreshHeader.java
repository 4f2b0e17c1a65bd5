// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown above the content while it is pulled down and while it refreshes. */
public interface RefreshHeader {
    View getView();

    /** The pull has moved: percent is the offset over the header's height (1 = far enough to refresh). */
    void onMoving(float percent, int offset);

    void onRefreshing(boolean refreshing);
}
