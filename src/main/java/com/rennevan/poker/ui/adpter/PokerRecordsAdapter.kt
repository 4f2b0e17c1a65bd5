/*
 * Shows a list of card integers as record tiles, each coloured from the number and colour
 * PokerUtils parses out of it, with the final entry marked by ivNew. The showSettlementAnim flag
 * and the two shared animators tie the holders together. Setting the flag rebinds every row. The
 * last row then either starts an endless fade pulse on its tile and marker or resets them, and the
 * other rows clear any animation left on their recycled views.
 */
package com.rennevan.poker.ui.adpter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.ItemPokerRecordsBinding
import com.rennevan.gogoal.ui.adapter.BaseRvBindingAdapter
import com.rennevan.gogoal.utils.simpleRvBindingInflate
import com.rennevan.poker.utils.PokerUtils

class PokerRecordsAdapter(datas: List<Int>) : BaseRvBindingAdapter<Int>(datas as MutableList<Int>) {

    /**
     * The setter cancels both pulses before the rebind. The isRunning checks then see no running
     * animator, so when the flag is true, fresh animators are created on whichever holder now
     * shows the last row.
     */
    var showSettlementAnim: Boolean = false
        set(value) {
            field = value
            contentAnim?.cancel()
            newAnim?.cancel()
            notifyDataSetChanged()
        }

    /**
     * These are shared by all holders. Only the last row starts them, and binding another row onto
     * the views they animate cancels them.
     */
    var contentAnim: Animator? = null
    var newAnim: Animator? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Int> {
        val vbind = simpleRvBindingInflate(parent, R.layout.item_poker_records)
        return object : BaseViewHolder<Int>(vbind) {
            override fun bindData(data: Int, position: Int) {

                binding as ItemPokerRecordsBinding
                binding.item = data

                binding.ivNew.visibility = if (position == datas.lastIndex) View.VISIBLE else View.INVISIBLE

                val parsePokerNum = PokerUtils.parsePokerNum(data)

                // A parsed number of 7 shows the digit itself on a green tile. Any other number
                // shows S below 7 or B above it, so 5 gives S and 9 gives B, on a black tile when
                // the parsed colour is 1 or 3 and a red one otherwise.
                if (parsePokerNum == 7) {
                    binding.tvNum.text = parsePokerNum.toString()
                    binding.tvNum.background = ResourceUtils.hcDrawable(R.mipmap.poker_bg_records_green)
                    binding.tvNum.setTextColor(Color.parseColor("#308f44"))
                } else {
                    binding.tvNum.background = if (PokerUtils.parsePokerColor(data) == 1 || PokerUtils.parsePokerColor(data) == 3)
                        ResourceUtils.hcDrawable(R.mipmap.poker_bg_records_black)
                    else
                        ResourceUtils.hcDrawable(R.mipmap.poker_bg_records_red)
                    binding.tvNum.setTextColor(Color.WHITE)
                    binding.tvNum.text = if (parsePokerNum < 7) "S" else "B"
                }

                if (position == datas.size - 1) {

                    if (showSettlementAnim) {
                        // Posting starts the animators once the row's views are attached. The
                        // isRunning checks stop repeated binds of the last row from stacking a
                        // second animator on the same views.
                        binding.root.post {
                            //待结算动画
                            if (contentAnim?.isRunning != true) {
                                contentAnim = ObjectAnimator.ofFloat(binding.tvNum, "alpha", 0f, 1f, 1f, 0f).apply {
                                    duration = 1500
                                    repeatCount = ObjectAnimator.INFINITE
                                    start()
                                }
                            }
                            if (newAnim?.isRunning != true) {
                                newAnim = ObjectAnimator.ofFloat(binding.ivNew, "alpha", 0f, 1f, 1f, 0f).apply {
                                    duration = 1500
                                    repeatCount = ObjectAnimator.INFINITE
                                    start()
                                }
                            }

                        }
                    } else {
                        // Cancelling an animator leaves alpha wherever it stopped, possibly 0, so
                        // it is set back to 1 explicitly.
                        binding.tvNum.alpha = 1f
                        binding.ivNew.alpha = 1f
                        contentAnim?.cancel()
                        newAnim?.cancel()
                    }

                } else {
                    binding.tvNum.alpha = 1f
                    binding.ivNew.alpha = 1f
                    // Animators aimed at another holder's views are left alone, so the last row
                    // keeps pulsing while earlier rows bind.
                    if ((contentAnim as? ObjectAnimator)?.target == binding.tvNum) contentAnim?.cancel()
                    if ((newAnim as? ObjectAnimator)?.target == binding.ivNew) newAnim?.cancel()
                }

            }

        }
    }
}
