/*
 * Image view whose image and background come from custom attributes, with each resource id
 * resolved through ResourceUtils. The image is tried as a mipmap, then as a drawable. The
 * background is tried as a mipmap, then a drawable, then a color.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

public class ImageViewCustom extends AppCompatImageView {

    public ImageViewCustom(Context context) {
        this(context, null);
    }

    public ImageViewCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewCustom(Context context, AttributeSet attrs, int styleable) {
        super(context, attrs, styleable);
        // Built without attributes, as from code, the view loads nothing extra.
        if (attrs != null){
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageViewCustom);

            // A value of 0 means the attribute was not set, so all lookups for it are skipped.
            int imgResId = ta.getResourceId(R.styleable.ImageViewCustom_ivc_src,0);
            if (imgResId > 0){
                if (ResourceUtils.hcMipmap(imgResId) != null){
                    setImageDrawable(ResourceUtils.hcMipmap(imgResId));
                }
                // The drawable lookup runs only when the mipmap lookup left no image.
                if (getDrawable() == null && ResourceUtils.hcDrawable(imgResId) != null){
                    setImageDrawable(ResourceUtils.hcDrawable(imgResId));
                }
            }

            int imgBgResId = ta.getResourceId(R.styleable.ImageViewCustom_ivc_background,0);
            if (imgBgResId > 0){
                if (ResourceUtils.hcMipmap(imgBgResId) != null){
                    setBackground(ResourceUtils.hcMipmap(imgBgResId));
                }
                // A background counts as missing when it is null or its intrinsic height is 0 or
                // -1, as for a plain color drawable. A sized image is kept, and anything else is
                // replaced by the next lookup that succeeds.
                if((getBackground() == null || getBackground().getIntrinsicHeight() == 0 || getBackground().getIntrinsicHeight() == -1) && ResourceUtils.hcDrawable(imgBgResId) != null){
                    setBackground(ResourceUtils.hcDrawable(imgBgResId));
                }
                // The last fallback applies a nonzero value from hcColor as a solid background
                // color.
                if ((getBackground() == null || getBackground().getIntrinsicHeight() == 0 || getBackground().getIntrinsicHeight() == -1) && ResourceUtils.hcColor(imgBgResId) != 0){
                    setBackgroundColor(ResourceUtils.hcColor(imgBgResId));
                }

            }
            ta.recycle();
        }
    }
}
