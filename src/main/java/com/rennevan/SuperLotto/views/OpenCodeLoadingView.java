/*
 * Shows a bouncing-ball loading animation built from three images: a background at the top, a
 * shadow at the bottom, and a ball that slides down and back without end. Every constructor runs
 * initView, which creates the images and starts the animator; the window detach callback cancels
 * it while off screen and the attach callback restarts it on return.
 */
package com.rennevan.SuperLotto.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OpenCodeLoadingView extends RelativeLayout{
    /**
     * Ball animator, kept so attach and detach can restart and cancel it.
     */
    private ObjectAnimator mAnimator;

    public OpenCodeLoadingView(Context context) {
        super(context);
        initView();
    }

    public OpenCodeLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OpenCodeLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ImageView bg = new ImageView(getContext());
        LayoutParams bgParams = new LayoutParams(AutoSizeUtils.dp2px(getContext(), 58), AutoSizeUtils.dp2px(getContext(), 35));
        bgParams.addRule(CENTER_HORIZONTAL);
        bg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_pop_starts_bg));
        addView(bg, bgParams);

        ImageView shadow = new ImageView(getContext());
        LayoutParams shadowParams = new LayoutParams(AutoSizeUtils.dp2px(getContext(), 45), AutoSizeUtils.dp2px(getContext(), 18));
        shadowParams.addRule(CENTER_HORIZONTAL);
        shadowParams.addRule(ALIGN_PARENT_BOTTOM);
        shadow.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_pop_starts_shadow));
        addView(shadow, shadowParams);

        // Added last so it draws above the background and shadow.
        ImageView mBall = new ImageView(getContext());
        LayoutParams ballParams = new LayoutParams(AutoSizeUtils.dp2px(getContext(), 40), AutoSizeUtils.dp2px(getContext(), 40));
        ballParams.addRule(CENTER_HORIZONTAL);
        mBall.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_pop_starts_ball));
        // Moves 50 dp down in 500 ms, then REVERSE plays it back up, so one bounce takes 1000 ms;
        // if a dp converts to 3 px, the drop is 150 px.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBall, "translationY", 0, AutoSizeUtils.dp2px(getContext(), 50)).setDuration(500);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        mAnimator = animator;
        addView(mBall, ballParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // cancel() on detach leaves the animator not started, so this restarts it; the isStarted
        // check skips the one initView already began.
        if (mAnimator != null && !mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
