package com.rennevan.gogoal.utils.RecycleViewUtils;

import android.view.View;

/**
 * Swipe-to-reveal support for list rows. The rows of the match lists describe their swipe through
 * SwipeLayoutTypeCallBack.
 */
public class WeSwipeHelper {

    public interface SwipeLayoutTypeCallBack {
        /** How far, in pixels, the row may be swiped. */
        float getSwipeWidth();

        /** The view that moves with the swipe. */
        View needSwipeLayout();

        /** The view that stays on screen when the row is swiped. */
        View onScreenView();
    }
}
