/*
 * Builds a loading indicator from two child images: a flat shadow pinned to the bottom centre and
 * a ball above it that bounces down toward the shadow and back, forever. The children and the
 * animation are only created when the view is inflated with XML attributes, which can override
 * either image. The declared fields are not read by the shown code.
 */
package com.rennevan.gogoal.ui.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BasketballLoadingView extends RelativeLayout {
    private int mOrientation = 4;
    private Bitmap ballBitmap, shadowBitmap;
    private long mStopTime;
    private int mCurrentIndex;
    private int mWidth, mHeight;
    private Paint paint;

    /**
     * Creating the view from code passes null attributes, so it stays an empty layout with no ball
     * or shadow.
     */
    public BasketballLoadingView(Context context) {
        super(context);
        initView(context, null);
    }

    public BasketballLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BasketballLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Only builds children when attrs is non-null. The attribute array obtained here is recycled
     * at the end, after both images have been read.
     */
    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasketballLoadingView);

            ImageView shadowImageView = new ImageView(getContext());
            // The shadow is 50 by 10 dp, converted to pixels, and sits centred at the parent's
            // bottom edge.
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 50), AutoSizeUtils.dp2px(getContext(), 10));
            lp1.addRule(CENTER_HORIZONTAL);
            lp1.addRule(ALIGN_PARENT_BOTTOM);
            int shadowDrawableResourceId = typedArray.getResourceId(R.styleable.BasketballLoadingView_blv_shadow, 0);
            // A resource id of 0 means the attribute is absent, so the default image is used. If
            // an id is set but the lookup returns null, the shadow keeps no image.
            if (shadowDrawableResourceId > 0) {
                if (ResourceUtils.hcMipmap(shadowDrawableResourceId) != null) {
                    shadowImageView.setImageDrawable(ResourceUtils.hcMipmap(shadowDrawableResourceId));
                }
            } else {
                shadowImageView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_loading_bg));
            }
            addView(shadowImageView, lp1);


            ImageView basketImageView = new ImageView(getContext());
            // The ball is 37 dp square and centred horizontally. With no vertical rule it starts
            // at the top, so the 50 dp drop ends near the shadow.
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 37), AutoSizeUtils.dp2px(getContext(), 37));
            lp2.addRule(CENTER_HORIZONTAL);
            int basketDrawableResourceId = typedArray.getResourceId(R.styleable.BasketballLoadingView_blv_ball, 0);
            if (basketDrawableResourceId > 0) {
                if (ResourceUtils.hcMipmap(basketDrawableResourceId) != null)
                    basketImageView.setImageDrawable(ResourceUtils.hcMipmap(basketDrawableResourceId));
            } else {
                basketImageView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ic_no_shadow_basketball));
            }
            // Bounce the ball down onto the shadow and back up, endlessly
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(basketImageView, "translationY", 0, AutoSizeUtils.dp2px(getContext(), 50)).setDuration(500L);
            // With REVERSE, each 500 ms run down is followed by a 500 ms run back up, so one full
            // bounce takes 1 s.
            objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            objectAnimator.start();

            // Added after the shadow, so the ball is drawn over it.
            addView(basketImageView, lp2);
            typedArray.recycle();
        }
    }
}
