package com.rennevan.gogoal.ui.views;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow that, shown as a drop-down with a full-screen height, fills only the space below
 * its anchor instead of covering the anchor too.
 */
public class SupportPopupWindow extends PopupWindow {

    private final boolean mFullHeight;

    public SupportPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        mFullHeight = height == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (mFullHeight) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(Math.max(0, screenHeight - visible.bottom));
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
