/*
 * Loading indicator built in code: a 50 by 10 dp base image pinned to the bottom center, and a 37
 * dp ball image above it that bounces endlessly. Everything, including starting the animation,
 * happens in the constructor, so the ball moves as soon as the view exists.
 */
package com.rennevan.gogoal.ui.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LoadingView extends RelativeLayout {

    private int mWidth;
    private int mHeight;
    private int mOrientation = 4;

    private Bitmap ballBitmap;
    private Bitmap shadowBitmap;

    private Paint paint;
    private long mStopTime;

    private int mCurrentIndex;


    public LoadingView(Context context) {
        super(context);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ImageView bgView = new ImageView(getContext());
        // The base image sits centered at the bottom of this layout, which the ball falls toward.
        LayoutParams bgLp=new LayoutParams(AutoSizeUtils.dp2px(getContext(),50),AutoSizeUtils.dp2px(getContext(),10));
        bgLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bgLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bgView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.loading_img_bg));
        addView(bgView,bgLp);


        ImageView ballView = new ImageView(getContext());
        // There is no vertical rule, so the ball rests at the top of the layout and moves only by
        // translation.
        LayoutParams imgLp=new LayoutParams(AutoSizeUtils.dp2px(getContext(),37),AutoSizeUtils.dp2px(getContext(),37));
        imgLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ballView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.loading_img_ball));

        // The ball drops 50 dp over 500 ms, and REVERSE plays the drop back up, so one full bounce
        // takes one second. The interpolator eases the ball at both ends of each leg.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(ballView,"translationY", 0,AutoSizeUtils.dp2px(getContext(),50)).setDuration(500);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        // The ball is added after the base image, so it draws on top of it.
        addView(ballView,imgLp);

    }
}
