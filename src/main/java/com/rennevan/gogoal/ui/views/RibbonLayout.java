/*
 * Shows a burst of falling, spinning ribbon images over the layout. The first start() call runs
 * init(), which adds one ImageView per entry of the ribbon list at a random left margin and stores
 * that view's AnimationSet in its tag. The set combines a rotation around the vertical axis with a
 * fall the height of the layout. start() makes each child visible, plays its stored set and hides
 * the child when the set ends. Sizes come from the latest onMeasure, with the raw screen size used
 * when no measurement has happened yet.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 备注: 彩带飘落动画布局
 */
public class RibbonLayout extends RelativeLayout {

    public RibbonLayout(Context context) {
        super(context);
    }

    public RibbonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RibbonLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds all the ribbon children; start() calls it only while the layout has no children.
     */
    private void init() {

        TranslateAnimation translateAnimation;
        ThreeDRotateAnimation threeDRotateAnimation;
        AnimationSet set;
        // 56 ids: the eight ribbon images repeated seven times, giving one view per entry.
        int[] ribbonIds = new int[]{

                R.mipmap.ribbon_1,R.mipmap.ribbon_2,R.mipmap.ribbon_3,R.mipmap.ribbon_4,
                R.mipmap.ribbon_5,R.mipmap.ribbon_6,R.mipmap.ribbon_7,R.mipmap.ribbon_8,

                R.mipmap.ribbon_1,R.mipmap.ribbon_2,R.mipmap.ribbon_3,R.mipmap.ribbon_4,
                R.mipmap.ribbon_5,R.mipmap.ribbon_6,R.mipmap.ribbon_7,R.mipmap.ribbon_8,

                R.mipmap.ribbon_1,R.mipmap.ribbon_2,R.mipmap.ribbon_3,R.mipmap.ribbon_4,
                R.mipmap.ribbon_5,R.mipmap.ribbon_6,R.mipmap.ribbon_7,R.mipmap.ribbon_8,

                R.mipmap.ribbon_1,R.mipmap.ribbon_2,R.mipmap.ribbon_3,R.mipmap.ribbon_4,
                R.mipmap.ribbon_5,R.mipmap.ribbon_6,R.mipmap.ribbon_7,R.mipmap.ribbon_8,

                R.mipmap.ribbon_1,R.mipmap.ribbon_2,R.mipmap.ribbon_3,R.mipmap.ribbon_4,
                R.mipmap.ribbon_5,R.mipmap.ribbon_6,R.mipmap.ribbon_7,R.mipmap.ribbon_8,

                R.mipmap.ribbon_1,R.mipmap.ribbon_2,R.mipmap.ribbon_3,R.mipmap.ribbon_4,
                R.mipmap.ribbon_5,R.mipmap.ribbon_6,R.mipmap.ribbon_7,R.mipmap.ribbon_8,

                R.mipmap.ribbon_1,R.mipmap.ribbon_2,R.mipmap.ribbon_3,R.mipmap.ribbon_4,
                R.mipmap.ribbon_5,R.mipmap.ribbon_6,R.mipmap.ribbon_7,R.mipmap.ribbon_8,
        };

        for (int i = 0; i < ribbonIds.length; i++) {

            int ribbonId = ribbonIds[i];

            // Before the first measure both sizes are 0, so the raw screen size is used: index 1
            // is the height, index 0 the width.
            if (mHeight <= 0) mHeight = ScreenUtils.getRawScreenSize(getContext())[1];
            if (mWidth <= 0) mWidth = ScreenUtils.getRawScreenSize(getContext())[0];

            ImageView iv = new ImageView(getContext());
            iv.setImageDrawable(ResourceUtils.hcMipmap(ribbonId));

            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The left margin falls in [20, mWidth + 20): with mWidth 1080 and a random value of
            // 0.5 it is 560.
            rp.setMargins((int) (Math.random() * mWidth + 20), 0, 0, 0);//设置随机左边距
            iv.setLayoutParams(rp);//此属性为了控制位置

            //平移动画
            translateAnimation = new TranslateAnimation(0, 0, 0, mHeight);

            //三维旋转动画
            threeDRotateAnimation = new ThreeDRotateAnimation();
            threeDRotateAnimation.setRepeatCount(10);// 重复次数

            // true makes the children share the set's interpolator.
            set = new AnimationSet(true);
            // With a random value of 0.5 the duration is 0.5 * 2200 + 1500 = 2600 ms.
            set.setDuration((long) ((Math.random() * 2200) + 1500));//设置随机时长(均分): 1500-3700

            set.addAnimation(threeDRotateAnimation);//三维旋转
            set.addAnimation(translateAnimation);//纵向移动

            //将set放在iv中
            iv.setTag(set);
            //将iv加入到自己的viewgroup中
            addView(iv);

        }

    }

    /**
     * Set from the measure specs in onMeasure and read by init() for the fall distance and margin
     * range; 0 until measured.
     */
    private int mWidth;
    private int mHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are taken as given, not the measured dimensions of this layout.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**开始彩带动画,结束后隐藏**/
    public void start() {
        // Children are created once; later calls replay the same views and AnimationSet objects.
        if (getChildCount() < 1) init();//第一次
        for (int i = 0; i < getChildCount(); i++) {
            final ImageView iv = (ImageView) getChildAt(i);
            // A previous run hid the view when its set ended, so it is shown again before
            // replaying.
            iv.setVisibility(VISIBLE);
            final AnimationSet set = (AnimationSet) iv.getTag();
            if (set != null) iv.startAnimation(set);
            // Each call installs a new listener on the same set, replacing the one from the
            // previous run.
            if (set != null) set.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Without hiding, the ribbon would appear back at its start position once the
                    // animation stops applying its transform.
                    iv.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**定义3D旋转动画 内部类**/
    private class ThreeDRotateAnimation extends Animation {

        /**
         * One Camera per animation, reused every frame, with save and restore around each
         * rotation.
         */
        Camera mCamera = new Camera();//定义一个摄像机
        int centerX;//中心轴x
        int centerY;//中心轴y

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // The centre comes from the animated view's own size, so the spin is about the
            // ribbon's middle.
            this.centerX = width / 2;
            this.centerY = height / 2;
            // Each initialize call fixes this rotation at 500 ms with linear timing.
            this.setDuration(500);
            this.setInterpolator(new LinearInterpolator());
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            Matrix matrix = t.getMatrix();
            mCamera.save();
            // interpolatedTime 0 to 1 maps to 0 to 360 degrees around Y; at 0.25 the ribbon is
            // turned 90 degrees and seen edge-on.
            mCamera.rotateY(360 * interpolatedTime);
            mCamera.getMatrix(matrix);
            // preTranslate moves the centre to the origin before the camera rotation and
            // postTranslate moves it back, so the ribbon turns about its centre rather than its
            // top-left corner.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
            mCamera.restore();//旋转后还原到原始设置
        }

    }

}
