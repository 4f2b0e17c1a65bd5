/*
 * Plays one burst of short-lived ImageViews. The chained setters store the ranges; oneShot then
 * adds copies of the drawable at the emitter's centre, up to mMaxParticles of them, and gives each
 * its own set of property animators, all grouped in one AnimatorSet. The particle views are
 * tracked in mParticles, which removeParticles empties either when the set ends or when
 * cleanupAnimation cancels it. Call the setters before oneShot, because their values are read only
 * while the animators are built.
 */
package com.rennevan.gogoal.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A burst of images (particles) from the centre of an emitter view, drawn in a parent view group:
 * each flies off in a random direction at a speed in the speed range (pixels per millisecond),
 * grows to a scale in the scale range, turns, and fades out over its last fade-out milliseconds.
 * The listener hears when the burst ends.
 */
public class ParticleSystem {

    private final ViewGroup mParent;
    private final int mMaxParticles;
    private final Drawable mDrawable;
    private final long mTimeToLive;
    private final Random mRandom = new Random();
    /**
     * Views that oneShot has added to mParent; removeParticles takes them out and clears the list.
     */
    private final List<View> mParticles = new ArrayList<>();
    private float mSpeedMin;
    private float mSpeedMax;
    private float mScaleMin = 1f;
    private float mScaleMax = 1f;
    private float mRotationSpeed;
    private long mFadeOut;
    /**
     * The set started by the latest oneShot; cleanupAnimation can cancel only this one.
     */
    private AnimatorSet mAnimatorSet;

    public ParticleSystem(ViewGroup parent, int maxParticles, Drawable drawable, long timeToLive) {
        mParent = parent;
        mMaxParticles = maxParticles;
        mDrawable = drawable;
        mTimeToLive = timeToLive;
    }

    public ParticleSystem setSpeedRange(float min, float max) {
        mSpeedMin = min;
        mSpeedMax = max;
        return this;
    }

    public ParticleSystem setScaleRange(float min, float max) {
        mScaleMin = min;
        mScaleMax = max;
        return this;
    }

    /**
     * Degrees per second.
     */
    public ParticleSystem setRotationSpeed(float degreesPerSecond) {
        mRotationSpeed = degreesPerSecond;
        return this;
    }

    public ParticleSystem setFadeOut(long millis) {
        mFadeOut = millis;
        return this;
    }

    public void oneShot(View emitter, int numParticles, Interpolator interpolator, Animator.AnimatorListener listener) {
        int[] parentLoc = new int[2];
        int[] emitterLoc = new int[2];
        mParent.getLocationInWindow(parentLoc);
        emitter.getLocationInWindow(emitterLoc);
        // Centre of the emitter in the parent's coordinates, taken from both window positions so
        // the emitter need not be a direct child. For example, a parent at (0,100) and a 20x20
        // emitter at (40,300) give (50,210).
        float cx = emitterLoc[0] - parentLoc[0] + emitter.getWidth() / 2f;
        float cy = emitterLoc[1] - parentLoc[1] + emitter.getHeight() / 2f;
        // Particles are square and as wide as the drawable's intrinsic width. A drawable without
        // one (-1) or with 0 gets 1 pixel, and a null drawable gives 0.
        int size = mDrawable == null ? 0 : Math.max(mDrawable.getIntrinsicWidth(), 1);
        List<Animator> animators = new ArrayList<>();
        // A numParticles above the constructor's maxParticles is capped, and zero or a negative
        // count adds no views.
        for (int i = 0; i < Math.min(numParticles, mMaxParticles); i++) {
            ImageView particle = new ImageView(mParent.getContext());
            // Where the drawable has a constant state, each particle gets its own new drawable;
            // without one, all particles share the same instance.
            particle.setImageDrawable(mDrawable == null ? null : mDrawable.getConstantState() == null
                    ? mDrawable : mDrawable.getConstantState().newDrawable());
            mParent.addView(particle, new ViewGroup.LayoutParams(size, size));
            particle.setX(cx - size / 2f);
            particle.setY(cy - size / 2f);
            mParticles.add(particle);
            double angle = mRandom.nextDouble() * Math.PI * 2;
            // Distance is speed in pixels per millisecond times the lifetime: a speed of 0.2 over
            // 1000 ms flies 200 px.
            float distance = (mSpeedMin + mRandom.nextFloat() * (mSpeedMax - mSpeedMin)) * mTimeToLive;
            float scale = mScaleMin + mRandom.nextFloat() * (mScaleMax - mScaleMin);
            AnimatorSet one = new AnimatorSet();
            // The fade lasts at most the lifetime and is delayed so that it ends with the other
            // animators. A fade-out of 300 with a lifetime of 1000 waits 700 ms, then fades over
            // 300 ms.
            ObjectAnimator fade = ObjectAnimator.ofFloat(particle, View.ALPHA, 1f, 0f)
                    .setDuration(Math.min(mFadeOut, mTimeToLive));
            fade.setStartDelay(mTimeToLive - fade.getDuration());
            // Rotation is degrees per second times seconds: 360 deg/s over 1500 ms ends at 540
            // degrees.
            one.playTogether(
                    ObjectAnimator.ofFloat(particle, View.TRANSLATION_X, particle.getX(), particle.getX() + (float) (distance * Math.cos(angle))).setDuration(mTimeToLive),
                    ObjectAnimator.ofFloat(particle, View.TRANSLATION_Y, particle.getY(), particle.getY() + (float) (distance * Math.sin(angle))).setDuration(mTimeToLive),
                    ObjectAnimator.ofFloat(particle, View.SCALE_X, 1f, scale).setDuration(mTimeToLive),
                    ObjectAnimator.ofFloat(particle, View.SCALE_Y, 1f, scale).setDuration(mTimeToLive),
                    ObjectAnimator.ofFloat(particle, View.ROTATION, 0f, mRotationSpeed * mTimeToLive / 1000f).setDuration(mTimeToLive),
                    fade);
            animators.add(one);
        }
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
        // The interpolator is set on the outer set, which passes it to every child animator, the
        // fade included.
        mAnimatorSet.setInterpolator(interpolator);
        // The caller's listener is registered before the cleanup listener below.
        if (listener != null) {
            mAnimatorSet.addListener(listener);
        }
        // Removes the views when the set ends. Cancel also leads to an end callback, so after a
        // cancel the removal in cleanupAnimation finds an empty list.
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeParticles();
            }
        });
        mAnimatorSet.start();
    }

    /**
     * Stops the burst and removes its particles.
     */
    public void cleanupAnimation() {
        // Only a running set is cancelled, but the removal still runs in every case.
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        removeParticles();
    }

    private void removeParticles() {
        for (View particle : mParticles) {
            mParent.removeView(particle);
        }
        mParticles.clear();
    }
}
