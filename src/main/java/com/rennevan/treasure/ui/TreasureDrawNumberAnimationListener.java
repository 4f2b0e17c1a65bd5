/*
 * Animation end handler that resets the drawing number's translation and scale to their defaults
 * and hides mLayoutDrawingAnimation. The reset is done so a later run starts from the
 * untransformed position.
 */
package com.rennevan.treasure.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class TreasureDrawNumberAnimationListener
    extends AnimatorListenerAdapter
{
  final TreasureDrawNumberAnimation parent;

  TreasureDrawNumberAnimationListener(TreasureDrawNumberAnimation parent) {
    this.parent = parent;
  }
  
  @Override
  public void onAnimationEnd(Animator animation)
  {
    super.onAnimationEnd(animation);
    // The view goes back to zero translation and full scale before its container is hidden, so the
    // next animation measures from its laid-out position.
    parent.activity.mLayoutDrawingAnimationNumber.setTranslationX(0.0F);
    parent.activity.mLayoutDrawingAnimationNumber.setTranslationY(0.0F);
    parent.activity.mLayoutDrawingAnimationNumber.setScaleX(1.0F);
    parent.activity.mLayoutDrawingAnimationNumber.setScaleY(1.0F);
    parent.activity.mLayoutDrawingAnimation.setVisibility(View.GONE);
  }
}
