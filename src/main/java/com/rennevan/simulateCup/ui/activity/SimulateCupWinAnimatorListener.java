/*
 * Shows a coin-win panel for the length of an animation. The start callback shows a gray overlay
 * and the panel and counts the number up. The end callback hides the panel, removes it from the
 * activity's main layout and hides the overlay.
 */
package com.rennevan.simulateCup.ui.activity;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.gogoal.utils.AnimatorUtils;

/**
 * 赢得金币界面的动画监听
 */
class SimulateCupWinAnimatorListener implements Animator.AnimatorListener {
    final SimulateCupActivity activity;
    final LinearLayout linearLayout;
    final StrokeTextView2 textView;
    final double winCoin;

    SimulateCupWinAnimatorListener(
            final SimulateCupActivity activity,
            final LinearLayout linearLayout,
            final StrokeTextView2 textView,
            final double winCoin) {
        this.activity = activity;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.winCoin = winCoin;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.mGrayView.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.VISIBLE);
        // The amount is truncated to int, so 12.9 coins counts up to 12, over 500 ms.
        AnimatorUtils.riseNumber(textView, (int) winCoin, 500L);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        linearLayout.setVisibility(View.GONE);
        // The panel is removed from the main layout at the end of each run, so it appears for that
        // one run only.
        activity.mLayoutMain.removeView(linearLayout);
        activity.mGrayView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
