package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The scrolling container of the home screen (activity_main_one): its data binding class reads it
 * as an FScrollView, MainNormalFragment as a ControlNestedScrollView.
 */
public class FScrollView extends ControlNestedScrollView {

    public FScrollView(Context context) {
        super(context);
    }

    public FScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
