/*
 * Extends the outlined text view with three optional attributes: a string resource for the text, a
 * resource for the background and a color resource for the text color. Each constructor first lets
 * the parent read its border attributes, then runs this class's own init. That init is private, so
 * it is separate from the parent's init with the same signature, and both run.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.util.AttributeSet;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

/**
 * 描边文字控件，可通过属性设置文字、背景和文字颜色
 */

public class StrokeTextView2Custom extends StrokeTextView2 {

    public StrokeTextView2Custom(Context context) {
        super(context);
        init(context, null, 0);
    }

    public StrokeTextView2Custom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public StrokeTextView2Custom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    @Override
    public void setBorderGradient(LinearGradient linearGradient) {
        getPaint().setShader(linearGradient);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Without attributes there is nothing to read, so views built in code keep the parent's
        // defaults.
        if (attrs == null) {
            return;
        }
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView2Custom);
        int idStr = a.getResourceId(R.styleable.StrokeTextView2Custom_stc_string, 0);
        // A non-empty string from ResourceUtils.hcString is used; otherwise the id is passed to
        // setText(int), which TextView resolves itself.
        if (0 < idStr) {
            if (!ResourceUtils.hcString(idStr).isEmpty()) {
                setText(ResourceUtils.hcString(idStr));
            } else {
                setText(idStr);
            }
        }
        // 背景依次尝试mipmap、drawable、颜色
        int idTxtBg = a.getResourceId(R.styleable.StrokeTextView2Custom_stc_drawable, 0);
        if (0 < idTxtBg) {
            if (null != ResourceUtils.hcMipmap(idTxtBg)) {
                setBackground(ResourceUtils.hcMipmap(idTxtBg));
            }
            // An intrinsic height of -1 marks a drawable with no size of its own, such as a color,
            // and 0 marks an empty one. Either case falls through to the next kind of resource.
            if (null == getBackground() || 0 == getBackground().getIntrinsicHeight() || -1 == getBackground().getIntrinsicHeight()) {
                if (null != ResourceUtils.hcDrawable(idTxtBg)) {
                    setBackground(ResourceUtils.hcDrawable(idTxtBg));
                }
            }
            if ((null == getBackground() || 0 == getBackground().getIntrinsicHeight() || -1 == getBackground().getIntrinsicHeight())) {
                // A resolved color of 0 is skipped, leaving the background unchanged.
                if (0 != ResourceUtils.hcColor(idTxtBg)) {
                    setBackgroundColor(ResourceUtils.hcColor(idTxtBg));
                }
            }
        }
        int textColorId = a.getResourceId(R.styleable.StrokeTextView2Custom_stc_color, 0);
        if (0 < textColorId) {
            // This sets TextView's own color, which StrokeTextView2.onDraw uses for the fill as
            // long as its textColor field stays 0.
            setTextColor(ResourceUtils.hcColor(textColorId));
        }
    }
}
