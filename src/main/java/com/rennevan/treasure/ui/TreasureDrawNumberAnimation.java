/*
 * Runnable that animates the activity's drawing-number view toward the previous-rounds view. It
 * measures both views' window positions, then translates the number by their difference while
 * shrinking it to a tenth over one second. TreasureDrawNumberAnimationListener undoes the
 * transform and hides the animation layout when it ends.
 */
package com.rennevan.treasure.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

class TreasureDrawNumberAnimation
  implements Runnable
{
  final TreasureDetailActivity activity;

  TreasureDrawNumberAnimation(TreasureDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    int[] numberLocation = new int[2];
    activity.mLayoutDrawingAnimationNumber.getLocationInWindow(numberLocation);
    int[] roundsLocation = new int[2];
    activity.mLayoutPreviousRounds.getLocationInWindow(roundsLocation);
    // The offset is the difference of top-left corners. A number at (100, 400) and rounds at (300,
    // 50) give offsets of 200 and -350.
    int offsetX = roundsLocation[0] - numberLocation[0];
    int offsetY = roundsLocation[1] - numberLocation[1];
    ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(activity.mLayoutDrawingAnimationNumber, "translationX", new float[] { 0.0F, offsetX }).setDuration(1000L);
    ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(activity.mLayoutDrawingAnimationNumber, "translationY", new float[] { 0.0F, offsetY }).setDuration(1000L);
    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(activity.mLayoutDrawingAnimationNumber, "scaleX", new float[] { 1.0F, 0.1F }).setDuration(1000L);
    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(activity.mLayoutDrawingAnimationNumber, "scaleY", new float[] { 1.0F, 0.1F }).setDuration(1000L);
    AnimatorSet animatorSet = new AnimatorSet();
    // All four animators start together and share the same 1000 ms duration.
    animatorSet.play(translationXAnimator).with(translationYAnimator).with(scaleXAnimator).with(scaleYAnimator);
    animatorSet.start();
    animatorSet.addListener(new TreasureDrawNumberAnimationListener(this));
  }
}
