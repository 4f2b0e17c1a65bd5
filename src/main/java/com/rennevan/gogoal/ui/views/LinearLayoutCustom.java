/*
 * Linear layout whose background comes from a custom attribute, resolved through ResourceUtils as
 * a mipmap, then a drawable, then a color. Each later step runs only while no background with a
 * real intrinsic height is set.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

public class LinearLayoutCustom extends LinearLayout {

    public LinearLayoutCustom(Context context) {
        this(context, null);
    }

    public LinearLayoutCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearLayoutCustom(Context context, AttributeSet attrs, int styleable) {
        super(context, attrs, styleable);
        // Built without attributes, as from code, the view keeps its default background.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LinearLayoutCustom);

            // A value of 0 means the attribute was not set, so no lookup runs.
            int imgBgResId = ta.getResourceId(R.styleable.LinearLayoutCustom_llc_background, 0);
            if (imgBgResId > 0){
                if (ResourceUtils.hcMipmap(imgBgResId) != null){
                    setBackground(ResourceUtils.hcMipmap(imgBgResId));
                }
                // A null background, or one with intrinsic height 0 or -1 as a color drawable
                // reports, is treated as missing and replaced by the drawable lookup.
                if((getBackground() == null || getBackground().getIntrinsicHeight() == 0 || getBackground().getIntrinsicHeight() == -1) && ResourceUtils.hcDrawable(imgBgResId) != null){
                    setBackground(ResourceUtils.hcDrawable(imgBgResId));
                }
                // The last fallback applies a nonzero value from hcColor as a solid color.
                if ((getBackground() == null || getBackground().getIntrinsicHeight() == 0 || getBackground().getIntrinsicHeight() == -1) && ResourceUtils.hcColor(imgBgResId) != 0){
                    setBackgroundColor(ResourceUtils.hcColor(imgBgResId));
                }
            }
           ta.recycle();
        }
    }
}
