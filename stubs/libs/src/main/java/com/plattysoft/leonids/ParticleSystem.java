// Stand-in for Leonids (com.plattysoft.leonids, not served here): a one-shot burst of image particles over an activity.
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Particles of one image thrown out from the middle of a view in every direction, each with a
 * random speed and scale from the ranges set, fading out over their time to live.
 */
public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final Bitmap bitmap;
    private final long timeToLive;
    private final Random random = new Random();
    private final float dpToPx;
    private float minSpeed;
    private float maxSpeed;
    private float minScale = 1;
    private float maxScale = 1;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRedId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.timeToLive = timeToLive;
        this.dpToPx = activity.getResources().getDisplayMetrics().density;
        Drawable drawable = activity.getResources().getDrawable(drawableRedId, activity.getTheme());
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
    }

    /** Speeds in dp per millisecond. */
    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        minSpeed = speedMin * dpToPx;
        maxSpeed = speedMax * dpToPx;
        return this;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        return this;
    }

    /** Throws numParticles (at most maxParticles) out of the middle of emitter once. */
    public void oneShot(View emitter, int numParticles) {
        // Particles are drawn over the whole decor view here, while Leonids by default adds its
        // particle view to the activity's android.R.id.content.
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        int[] emitterLocation = new int[2];
        int[] rootLocation = new int[2];
        emitter.getLocationInWindow(emitterLocation);
        root.getLocationInWindow(rootLocation);
        float x = emitterLocation[0] - rootLocation[0] + emitter.getWidth() / 2f;
        float y = emitterLocation[1] - rootLocation[1] + emitter.getHeight() / 2f;
        List<Particle> particles = new ArrayList<>();
        for (int i = 0; i < Math.min(numParticles, maxParticles); i++) {
            double angle = random.nextDouble() * 2 * Math.PI;
            float speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
            float scale = minScale + random.nextFloat() * (maxScale - minScale);
            particles.add(new Particle(x, y, (float) Math.cos(angle) * speed, (float) Math.sin(angle) * speed, scale));
        }
        ParticleField field = new ParticleField(activity, particles);
        root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0, timeToLive).setDuration(timeToLive);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> field.setTime((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(field);
            }
        });
        animator.start();
    }

    private static class Particle {
        final float startX;
        final float startY;
        final float speedX;
        final float speedY;
        final float scale;

        Particle(float startX, float startY, float speedX, float speedY, float scale) {
            this.startX = startX;
            this.startY = startY;
            this.speedX = speedX;
            this.speedY = speedY;
            this.scale = scale;
        }
    }

    @SuppressLint("ViewConstructor")
    private class ParticleField extends View {
        private final List<Particle> particles;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Matrix matrix = new Matrix();
        private float time;

        ParticleField(Context context, List<Particle> particles) {
            super(context);
            this.particles = particles;
        }

        void setTime(float time) {
            this.time = time;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Every particle fades out linearly over its whole time to live here, while in Leonids
            // particles keep full alpha unless setFadeOut adds a fade.
            paint.setAlpha((int) (255 * Math.max(0f, 1f - time / timeToLive)));
            for (Particle particle : particles) {
                matrix.setScale(particle.scale, particle.scale);
                matrix.postTranslate(particle.startX + particle.speedX * time - bitmap.getWidth() * particle.scale / 2,
                        particle.startY + particle.speedY * time - bitmap.getHeight() * particle.scale / 2);
                canvas.drawBitmap(bitmap, matrix, paint);
            }
        }
    }
}
