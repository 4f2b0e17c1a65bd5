/*
 * Builds and starts property animations for views: looping fade-and-spin and shake effects that
 * are returned unstarted, a fly-to-target move assembled from a list of effect codes, counting
 * text, and two particle effects. The particle effects add temporary icon views to a root
 * container, move them in root-relative coordinates and remove each one when its animation ends.
 * They report completion through OnAnimatorListener once the last-created view finishes. Positions
 * come from getLocationOnScreen or getLocationInWindow and become translation deltas, so views
 * must be laid out before these calls for their sizes and locations to mean anything.
 */
package com.rennevan.gogoal.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AnimatorUtils {
    /**
     * Effect codes read from the animList of flyToTargetView; each code present adds its animators
     * to one set that plays them together.
     */
    public static final int TRANSLATE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;

    /**
     * Returns an unstarted animator that turns the view one full turn every 1500 ms, 36 degrees
     * per tenth of the cycle, while alpha dips from 1 to 0.1 at the half-way point and climbs back
     * to 1. It repeats forever, the start delay comes before the first cycle, and the caller must
     * start and cancel it.
     */
    public static ObjectAnimator rotate(View v, long startDelay) {
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofKeyframe(
                View.ALPHA,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 0.8f),
                Keyframe.ofFloat(0.2f, 0.6f),
                Keyframe.ofFloat(0.3f, 0.4f),
                Keyframe.ofFloat(0.4f, 0.2f),
                Keyframe.ofFloat(0.5f, 0.1f),
                Keyframe.ofFloat(0.6f, 0.3f),
                Keyframe.ofFloat(0.7f, 0.5f),
                Keyframe.ofFloat(0.8f, 0.7f),
                Keyframe.ofFloat(0.9f, 0.9f),
                Keyframe.ofFloat(1f, 1f)
        );

        PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.1f, 36),
                Keyframe.ofFloat(0.2f, 72),
                Keyframe.ofFloat(0.3f, 108),
                Keyframe.ofFloat(0.4f, 144),
                Keyframe.ofFloat(0.5f, 180),
                Keyframe.ofFloat(0.6f, 216),
                Keyframe.ofFloat(0.7f, 252),
                Keyframe.ofFloat(0.8f, 288),
                Keyframe.ofFloat(0.9f, 324),
                Keyframe.ofFloat(1f, 360)
        );

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(v, alphaHolder, rotationHolder);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setStartDelay(startDelay);
        animator.setDuration(1500);

        return animator;
    }

    /**
     * Moves, resizes or spins flyView toward targetView according to the codes in animList, and
     * starts at once; farListener gets the set's lifecycle callbacks. Both screen locations are
     * read before any animator is built, so the deltas use the positions at call time.
     */
    public static void flyToTargetView(final View flyView, View targetView, int animDuration, Animator.AnimatorListener farListener, List<Integer> animList) {
        int[] sourcePosition = new int[2];
        flyView.getLocationOnScreen(sourcePosition);

        int[] destinationPosition = new int[2];
        targetView.getLocationOnScreen(destinationPosition);

        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        for (int anim : animList) {
            switch (anim) {
                case TRANSLATE:
                    ObjectAnimator oa_x;
                    ObjectAnimator oa_y;
                    // With SCALE also requested the view grows to the target's size, so its
                    // top-left is moved onto the target's top-left; otherwise the extra half-size
                    // terms center it on the target. Example: source x 100, target x 300, target
                    // width 200 and fly width 50 give a translationX change of 200 + 100 - 25 =
                    // 275.
                    if (animList.contains(AnimatorUtils.SCALE)) {
                        oa_x = ObjectAnimator.ofFloat(flyView, "translationX", flyView.getTranslationX(), flyView.getTranslationX() + destinationPosition[0] - sourcePosition[0]);
                        oa_y = ObjectAnimator.ofFloat(flyView, "translationY", flyView.getTranslationY(), flyView.getTranslationY() + destinationPosition[1] - sourcePosition[1]);
                    } else {
                        oa_x = ObjectAnimator.ofFloat(flyView, "translationX", flyView.getTranslationX(), flyView.getTranslationX() + destinationPosition[0] - sourcePosition[0] + targetView.getWidth() / 2f - flyView.getWidth() / 2f);
                        oa_y = ObjectAnimator.ofFloat(flyView, "translationY", flyView.getTranslationY(), flyView.getTranslationY() + destinationPosition[1] - sourcePosition[1] + targetView.getHeight() / 2f - flyView.getHeight() / 2f);
                    }
                    animatorList.add(oa_x);
                    animatorList.add(oa_y);
                    break;
                case SCALE:
                    // The first animator runs from the view's height to the target's height and
                    // writes params.height; the second runs between the widths and writes
                    // params.width. Each frame reassigns the layout params, which requests a new
                    // layout pass.
                    ValueAnimator widthAnim = ValueAnimator.ofInt(flyView.getHeight(), targetView.getHeight());
                    ValueAnimator heightAnim = ValueAnimator.ofInt(flyView.getWidth(), targetView.getWidth());
                    widthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            ViewGroup.LayoutParams params = flyView.getLayoutParams();
                            params.height = (int) animation.getAnimatedValue();
                            flyView.setLayoutParams(params);
                        }
                    });
                    heightAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            ViewGroup.LayoutParams params = flyView.getLayoutParams();
                            params.width = (int) animation.getAnimatedValue();
                            flyView.setLayoutParams(params);
                        }
                    });

                    animatorList.add(widthAnim);
                    animatorList.add(heightAnim);
                    break;
                case ROTATE:
                    // The pivot is set to the view's center so the 0 to 360 degree turn spins in
                    // place; the turn starts from 0 whatever the current rotation is.
                    flyView.setPivotX(flyView.getWidth() / 2f);
                    flyView.setPivotY(flyView.getHeight() / 2f);
                    ObjectAnimator oa = ObjectAnimator.ofFloat(flyView, "rotation", 0, 360);

                    animatorList.add(oa);
            }
        }

        // The set's duration overrides each child's, so every listed effect runs for exactly
        // animDuration; a code listed twice adds its animators twice.
        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(animDuration);
        animatorSet.addListener(farListener);
        animatorSet.start();
    }

    /**
     * Shake with the default tilt of 3 degrees.
     */
    public static ObjectAnimator shake(View v) {
        return shake(v, 1f);
    }

    /**
     * Returns an unstarted animator that loops forever on a 1000 ms cycle: scale drops to 0.7 at a
     * tenth of the cycle, grows to 1.1 by the half-way point, holds there and returns to 1 at the
     * end, while rotation swings between -3*factor and +3*factor degrees. Factor 2 gives swings of
     * 6 degrees each way, and both axes share the same scale keyframes so the view keeps its
     * proportions.
     */
    public static ObjectAnimator shake(View v, float factor) {
        PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(0.1f, 0.7f),
                Keyframe.ofFloat(0.2f, 0.8f),
                Keyframe.ofFloat(0.3f, 0.9f),
                Keyframe.ofFloat(0.4f, 1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1)
        );

        PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(0.1f, 0.7f),
                Keyframe.ofFloat(0.2f, 0.8f),
                Keyframe.ofFloat(0.3f, 0.9f),
                Keyframe.ofFloat(0.4f, 1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1)
        );

        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.1f, -3 * factor),
                Keyframe.ofFloat(0.2f, -3 * factor),
                Keyframe.ofFloat(0.3f, 3 * factor),
                Keyframe.ofFloat(0.4f, -3 * factor),
                Keyframe.ofFloat(0.5f, 3 * factor),
                Keyframe.ofFloat(0.6f, -3 * factor),
                Keyframe.ofFloat(0.7f, 3 * factor),
                Keyframe.ofFloat(0.8f, -3 * factor),
                Keyframe.ofFloat(0.9f, 3 * factor),
                Keyframe.ofFloat(1f, 0)
        );

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(v, holderX, holderY, holder);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(1000);

        return animator;
    }

    /**
     * Same keyframes as the two-argument overload, but the caller sets the cycle length and repeat
     * count; a repeatCount of 0 plays a single cycle.
     */
    public static ObjectAnimator shake(View v, float factor, long durationMills, int repeatCount) {
        PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(0.1f, 0.7f),
                Keyframe.ofFloat(0.2f, 0.8f),
                Keyframe.ofFloat(0.3f, 0.9f),
                Keyframe.ofFloat(0.4f, 1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1)
        );

        PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(0.1f, 0.7f),
                Keyframe.ofFloat(0.2f, 0.8f),
                Keyframe.ofFloat(0.3f, 0.9f),
                Keyframe.ofFloat(0.4f, 1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1)
        );

        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.1f, -3 * factor),
                Keyframe.ofFloat(0.2f, -3 * factor),
                Keyframe.ofFloat(0.3f, 3 * factor),
                Keyframe.ofFloat(0.4f, -3 * factor),
                Keyframe.ofFloat(0.5f, 3 * factor),
                Keyframe.ofFloat(0.6f, -3 * factor),
                Keyframe.ofFloat(0.7f, 3 * factor),
                Keyframe.ofFloat(0.8f, -3 * factor),
                Keyframe.ofFloat(0.9f, 3 * factor),
                Keyframe.ofFloat(1f, 0)
        );

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(v, holderX, holderY, holder);
        animator.setRepeatCount(repeatCount);
        animator.setDuration(durationMills);

        return animator;
    }

    /**
     * 显示增长动画
     */
    static class DoubleTypeEvaluator implements TypeEvaluator<Long> {
        /**
         * Interpolates linearly between two longs and truncates the result toward zero; with 100
         * and 200 at fraction 0.25 it gives 125.
         */
        @Override
        public Long evaluate(float fraction, Long startValue, Long endValue) {
            return (long) (startValue + fraction * (endValue - startValue));
        }
    }


    /**
     * Counts the text up from 0 to num over duration with an accelerate-decelerate curve, showing
     * each frame's integer as plain digits; a negative num counts down.
     */
    public static void riseNumber(TextView textView, int num, long duration) {
        ValueAnimator numRise = ValueAnimator.ofInt(0, num);
        numRise.setDuration(duration);
        numRise.setInterpolator(new AccelerateDecelerateInterpolator());
        numRise.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(animation.getAnimatedValue().toString());
            }
        });
        numRise.start();
    }

    /**
     * Counts the text from oldNum to lastNum over 300 ms using the long evaluator above,
     * formatting each frame through StringUtils.formatNum.
     */
    public static void riseNumber(final TextView tvTarget, long oldNum, long lastNum) {

        ValueAnimator riseAnimator = ValueAnimator.ofObject(new DoubleTypeEvaluator(), oldNum, lastNum);
        riseAnimator.setDuration(300);
        riseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long number = (long) (animation.getAnimatedValue());
                tvTarget.setText(StringUtils.formatNum(number));
            }
        });
        riseAnimator.start();
    }

    /**
     * 爆发动画
     */
    public static void burstAnimator(Context context, View fromView, View toView, final ViewGroup rootView, int iconId, int width, int height, final OnAnimatorListener listener) {
        // Spawns 30 copies of the icon, each on a background panel at the center of fromView,
        // scatters them to random points and then sends them all to one end point, removing each
        // panel when its sequence ends. Nothing happens when the context, source view or root is
        // missing, but toView may be null.
        if (context == null || fromView == null || rootView == null) return;

        final Random random = new Random();

        // Scatter spread: each panel lands up to half this width, 150 dp, from the start point on
        // each axis.
        final int deltaWidth = AutoSizeUtils.dp2px(context, 300f);
        final int count = 30;

        int[] rootViewLoc = new int[2];
        rootView.getLocationInWindow(rootViewLoc);

        int[] fromViewLoc = new int[2];
        fromView.getLocationInWindow(fromViewLoc);

        int[] toViewLoc = new int[2];

        if (toView != null) {
            toView.getLocationInWindow(toViewLoc);
        } else {
            // Without toView the end point is the window point at half the root's width and two
            // icon heights above the window's top edge.
            toViewLoc[0] = rootView.getWidth() / 2;
            toViewLoc[1] = -2 * height;
        }

        // Start and end points are converted from window coordinates to coordinates relative to
        // rootView's top-left, and are used directly as translation values for the panels added to
        // rootView.
        float fromX = fromViewLoc[0] - rootViewLoc[0] + fromView.getWidth() / 2f;
        float fromY = fromViewLoc[1] - rootViewLoc[1] + fromView.getHeight() / 2f;

        // With toView the end point is a fifth of its width in from its left edge, on its top
        // edge.
        float deltaToX = toView == null ? 0 : toView.getWidth() / 5f;
        float codePointX = toViewLoc[0] - rootViewLoc[0] + deltaToX;
        float codePointY = toViewLoc[1] - rootViewLoc[1];

        for (int i = 0; i < count; i++) {
            final FrameLayout panel = new FrameLayout(context);
            panel.setBackground(ResourceUtils.hcDrawable(R.mipmap.main_icon_video_light_bg));

            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(iconId);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.CENTER;
            panel.addView(imageView, layoutParams);

            //设置父容器
            rootView.addView(panel, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            //生成随机偏移属性
            int randomx = random.nextInt(deltaWidth);
            // Both offsets fall in [0, deltaWidth) and are recentered below by subtracting
            // deltaWidth/2; with deltaWidth 900 px and randomx 100 the panel moves 350 px left of
            // the start.
            int randomy = random.nextInt(deltaWidth);

            // The index tag marks the last panel, whose end triggers the listener.
            panel.setTag(i);

            //初始先移出可见区域
            panel.setTranslationX(-width);
            // Parks the panel up and to the left by the icon size until the scatter animators set
            // its position.
            panel.setTranslationY(-height);

            AnimatorSet totalAs = new AnimatorSet();

            // Scale pulses 1, 0.3, 1, 0.3, 1 over 800 ms while the move takes 500 ms; the scatter
            // set ends with its longest child, so convergence starts 800 ms in and the panel rests
            // at its scattered spot for 300 ms.
            ObjectAnimator scaleAs = ObjectAnimator.ofFloat(panel, "scaleX", 1, 0.3f, 1, 0.3f, 1).setDuration(800);
            ObjectAnimator scatterAsX = ObjectAnimator.ofFloat(panel, "translationX", fromX, fromX + randomx - deltaWidth / 2f).setDuration(500);
            ObjectAnimator scatterAsY = ObjectAnimator.ofFloat(panel, "translationY", fromY, fromY + randomy - deltaWidth / 2f).setDuration(500);


            AnimatorSet scatterAs = new AnimatorSet();
            scatterAs.playTogether(scaleAs, scatterAsX, scatterAsY);

            AnimatorSet convergeTotalAs = new AnimatorSet();
            convergeTotalAs.playTogether(
                    ObjectAnimator.ofFloat(panel, "translationX", fromX + randomx - deltaWidth / 2f, codePointX),
                    ObjectAnimator.ofFloat(panel, "translationY", fromY + randomy - deltaWidth / 2f, codePointY));
            // Convergence begins at the exact scattered point, so there is no jump, and takes 800
            // ms, making each panel's whole run 1600 ms.
            convergeTotalAs.setDuration(800);

            totalAs.playSequentially(scatterAs, convergeTotalAs);
            totalAs.start();

            totalAs.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Every panel removes itself; only the one tagged count - 1, the last started,
                    // reports to the listener, so the callback fires once per burst.
                    rootView.removeView(panel);
                    //最后一个动画结束时回调
                    if (listener != null && (int) panel.getTag() == count - 1) {
                        listener.onAnimationEnd(animation);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * Like burstAnimator, but with 8 bare icons that each follow a quadratic curve from fromView's
     * center to a point a fifth of toView's width along its top edge, started 80 ms apart and
     * shrinking to half size. All four views must be present or nothing happens.
     */
    public static void flyIntoAnimator(Context context, View fromView, View toView, final ViewGroup rootView, int iconId, int width, int height, final OnAnimatorListener listener) {
        if (context == null || fromView == null || toView == null || rootView == null) return;

        final Random random = new Random();

        // randomx below lies in [-deltaWidth/2, deltaWidth/2), that is, within 100 dp either side.
        final int deltaWidth = AutoSizeUtils.dp2px(context, 200f);
        final int count = 8;

        int[] rootViewLoc = new int[2];
        rootView.getLocationInWindow(rootViewLoc);

        int[] fromViewLoc = new int[2];
        fromView.getLocationInWindow(fromViewLoc);

        int[] toViewLoc = new int[2];
        toView.getLocationInWindow(toViewLoc);

        float fromX = fromViewLoc[0] - rootViewLoc[0] + fromView.getWidth() / 2f;
        float fromY = fromViewLoc[1] - rootViewLoc[1] + fromView.getHeight() / 2f;

        float toX = toViewLoc[0] - rootViewLoc[0] + toView.getWidth() / 5f;
        float toY = toViewLoc[1] - rootViewLoc[1];

        for (int i = 0; i < count; i++) {
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setImageResource(iconId);

            //设置大小
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);

            //设置父容器
            rootView.addView(view, layoutParams);

            //生成随机偏移属性
            int randomx = -deltaWidth / 2 + random.nextInt(deltaWidth);

            view.setTag(i);

            //初始先移出可见区域
            view.setTranslationX(-width);
            view.setTranslationY(-height);

            Path path = new Path();
            path.moveTo(fromX, fromY);//设置起始位置
            // The control point stays at the start's height, so the curve leaves horizontally
            // before bending toward the end point; tripling the offset widens the spread, e.g.
            // fromX 100, toX 500 and randomx -60 give control x (600 - 180) / 2 = 210.
            path.quadTo((fromX + toX + (3 * randomx)) / 2,//控制点x:(起点x+终点x+3倍偏移量)/2
                    fromY,//控制点y:起点y
                    toX,//终点x
                    toY);//终点y

            PathMeasure pathMeasure = new PathMeasure(path, false);
            // Animating distance along the path with a linear interpolator moves the icon at
            // constant speed; getPosTan turns each distance into a point that becomes the
            // translation.
            ValueAnimator pathAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
            // The scale animators have no start delay, so every icon shrinks during the first
            // second after the call, even while its path has not begun yet.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1, 0.5f).setDuration(1000);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1, 0.5f).setDuration(1000);

            pathAnimator.setStartDelay(i * 80);//每个依次延迟80ms开始
            pathAnimator.setDuration(1000);

            pathAnimator.setInterpolator(new LinearInterpolator());
            pathAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                float[] pos = new float[2];
                pathMeasure.getPosTan(value, pos, null);
                view.setTranslationX(pos[0]);
                view.setTranslationY(pos[1]);
            });

            pathAnimator.start();
            scaleXAnimator.start();
            scaleYAnimator.start();

            pathAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removal follows each path animator; with equal durations and increasing
                    // delays the icon tagged count - 1 finishes last, at about 1560 ms, and fires
                    // the listener once.
                    rootView.removeView(view);
                    //最后一个动画结束时回调
                    if (listener != null && (int) view.getTag() == count - 1) {
                        listener.onAnimationEnd(animation);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * Single completion callback for burstAnimator and flyIntoAnimator; it receives the finishing
     * animator of the last-created view.
     */
    public interface OnAnimatorListener {
        void onAnimationEnd(Animator animation);
    }

    /**
     * Bobs the text down by 30% of its own height and back, one second each way, forever;
     * setAnimation only attaches it for the view's next drawing, which making the view visible
     * right after brings about.
     */
    public static void startLoginRewardTipsAnim(TextView tv) {
        AnimationSet set = new AnimationSet(true);
        TranslateAnimation shake = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.3f);
        shake.setDuration(1000);
        shake.setRepeatCount(Animation.INFINITE);
        shake.setRepeatMode(Animation.REVERSE);
        set.addAnimation(shake);
        tv.setAnimation(set);
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * @param flyView      飞起的view
     * @param targetView   飞入的view（容器）
     * @param edgeDistance 距离内容的边距
     */
    public static void flyToTargetViewForRandom(final View flyView, View targetView, int edgeDistance) {
        // Moves flyView in 300 ms to a random spot inside targetView that keeps edgeDistance from
        // the target's left and top edges and, when there is room, from its right and bottom
        // edges. The move is measured from the current screen position and added to the existing
        // translation.
        int[] flyViewPosition = new int[2];
        int[] newTargetPosition = new int[2];
        flyView.getLocationOnScreen(flyViewPosition);
        targetView.getLocationOnScreen(newTargetPosition);
        //计算目标容器内可随机的范围（宽或高），至少为1
        int widthRandomIndex = (targetView.getWidth() - flyView.getWidth() - 2 * edgeDistance);
        // Random.nextInt needs a positive bound, so a target too small for the view and margins
        // collapses the range to 1, giving offset 0 and putting the view at the margin corner.
        // Example: a target 500 wide, a view 100 wide and a margin of 20 give 360, so the view's
        // left lands 20 to 379 px inside the target.
        if (widthRandomIndex <= 0) {
            widthRandomIndex = 1;
        }
        int heightRandomIndex = (targetView.getHeight() - flyView.getHeight() - 2 * edgeDistance);
        if (heightRandomIndex <= 0) {
            heightRandomIndex = 1;
        }
        int newTargetX = newTargetPosition[0] + edgeDistance + new Random().nextInt(widthRandomIndex);
        int newTargetY = newTargetPosition[1] + edgeDistance + new Random().nextInt(heightRandomIndex);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(flyView, "translationX", flyView.getTranslationX(), flyView.getTranslationX() + newTargetX - flyViewPosition[0])
                , ObjectAnimator.ofFloat(flyView, "translationY", flyView.getTranslationY(), flyView.getTranslationY() + newTargetY - flyViewPosition[1])
        );
        animatorSet.setDuration(300);
        animatorSet.start();
    }

}
