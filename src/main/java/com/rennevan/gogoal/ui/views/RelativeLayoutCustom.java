/*
 * Gives a RelativeLayout its background from the rlc_background XML attribute, trying the
 * referenced resource through ResourceUtils as a mipmap first, then as a drawable, then as a
 * color. Each later step runs only while the current background is missing or has an intrinsic
 * height of 0 or -1.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

/**
 * 备注:自定义RelativeLayout 背景,优先级: 传入mipmap > drawable > color
 */
public class RelativeLayoutCustom extends RelativeLayout {

    public RelativeLayoutCustom(Context context) {
        this(context, null);
    }

    public RelativeLayoutCustom(Context context, AttributeSet attrs) {
        //调用构造带三个参数的构造函数
        this(context, attrs, 0);
    }

    public RelativeLayoutCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        //手动调用父类的构造函数传入的是是三个参数的构造函数
        super(context, attrs, defStyleAttr);

        // Without XML attributes there is nothing to read and no TypedArray is obtained, so no
        // recycle is needed on this path.
        if (attrs == null) return;//如果未传入自定义属性则不处理

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RelativeLayoutCustom);
        int customBg = typedArray.getResourceId(R.styleable.RelativeLayoutCustom_rlc_background, 0);//参数2:默认值
        // A result of 0 means the attribute is absent or does not hold a resource reference.
        if (customBg > 0) {//如果有大于0

            if (ResourceUtils.hcMipmap(customBg) != null) {//资源文件mipmap下
                setBackground(ResourceUtils.hcMipmap(customBg));
            }

            // An intrinsic height of -1 or 0, as a plain color drawable reports, counts as no
            // sized image, so a drawable may still replace it.
            if ((getBackground() == null || getBackground().getIntrinsicHeight() == 0 || getBackground().getIntrinsicHeight() == -1) && ResourceUtils.hcDrawable(customBg) != null) {//资源文件drawable下
                setBackground(ResourceUtils.hcDrawable(customBg));
            }

            if ((getBackground() == null || getBackground().getIntrinsicHeight() == 0 || getBackground().getIntrinsicHeight() == -1) && ResourceUtils.hcColor(customBg) != 0) {//资源文件values中color
                setBackgroundColor(ResourceUtils.hcColor(customBg));
            }

        }
        // Runs on every path past the null check, returning the TypedArray to the pool.
        typedArray.recycle();

    }

}
