/*
 * A plain View whose background is set from the vc_background color resource in its XML
 * attributes, when that attribute is given.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

/**
 * 绘制任意颜色的 单色背景 View
 */
public class ViewCustom extends View {

    public ViewCustom(Context context) {
        this(context, null);
    }

    public ViewCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewCustom);

            // This reads a resource id, not a color value. The default 0 means the attribute is
            // absent, and in that case the background stays unchanged.
            int backgroundColor = a.getResourceId(R.styleable.ViewCustom_vc_background, 0);

            if (backgroundColor > 0) {
                setBackgroundColor(ResourceUtils.hcColor(backgroundColor));
            }

            a.recycle();
        }
    }

}
