/*
 * Finishes the prize-card flip in one of two modes. In normal play it waits 500 ms on the main
 * thread, then hides the opening container, shows the last opened card, and either credits the win
 * through a coin animation or settles the round at once. In guide mode it shows the guide texts
 * and a loading state, stores the poker guide flag as false, claims the guide reward, and then
 * lets a tap anywhere restart the poker screen.
 */
package com.rennevan.poker.ui.activity

import android.animation.Animator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.model.GuideRewardModel
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.poker.model.PokerInfoModel
import com.rennevan.poker.utils.PokerUtils

class FlopPrizeListener(
    private val activity: PokerActivity,
    private val pokerInfoModel: PokerInfoModel
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (!activity.mIsGuide) {
            // The delayed work is posted on a fresh main-looper Handler that this listener never
            // cancels, so it still runs if the activity finishes during the 500 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                with(activity.binding) {
                    openPrizeContainer.visibility = View.GONE
                    // last() throws if lastOpenCodes is empty.
                    ivPrizePoker.setImageBitmap(
                        ResourceUtils.hcGetBitmap(
                            PokerUtils.getPokerImageResId(
                                pokerInfoModel.lastOpenCodes.last()
                            )
                        )
                    )
                    ivPrizePoker.visibility = View.VISIBLE
                    // A positive bonus first copies the model's coin total into the cached user
                    // info so updateCoin and the balance refresh see the new value; zero or a
                    // negative bonus skips the coin update and settles directly.
                    if (pokerInfoModel.bonus > 0) {
                        UserInfoModel.getUserInfo().data.coin = pokerInfoModel.coin
                        activity.updateCoin()
                        activity.mPresenter?.updateBalance()
                        activity.coinAnimation(pokerInfoModel.bonus)
                    } else {
                        activity.settlement(pokerInfoModel)
                    }
                }
            }, 500L)
        } else {
            with(activity.binding) {
                tvGuide1.visibility = View.VISIBLE
                tvGuide2.visibility = View.VISIBLE
                includeRequestState.includeStateLayout.visibility = View.VISIBLE
                includeRequestState.includeProgressLoading.visibility = View.VISIBLE
                // The flag is written before the reward request is made, so it stays false
                // whatever the request's outcome.
                BaseApplication.getSpUtil().putBoolean("GUIDE_POKER", false)
                GuideRewardModel.receiveGuideReward(
                    activity.mContext,
                    includeRequestState.includeProgressLoading,
                    { _ ->
                        if (!activity.isFinishing) {
                            // The tap handler is installed only if the activity is not finishing
                            // when the reward callback fires; on tap it acts only while the
                            // current activity is a PokerActivity, finishing it and starting a new
                            // PokerActivity from it.
                            activity.binding.root.setOnClickListener {
                                if (BaseApplication.getmCurrentActivity() is PokerActivity) {
                                    BaseApplication.getmCurrentActivity().finish()
                                    BaseApplication.getmCurrentActivity().startActivity(
                                        Intent(
                                            BaseApplication.getmCurrentActivity(),
                                            PokerActivity::class.java
                                        )
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
