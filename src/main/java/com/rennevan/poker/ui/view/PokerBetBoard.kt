/*
 * Bet area for one betting option, built as a FrameLayout around an inflated layout. The init
 * block styles the title, odds and background from XML attributes once. After that, assigning
 * option or calling updateAmount or updateMyAmount redraws the odds and the two amount labels
 * through updateView. playPrizeAnim and stopPrizeAnim pulse and clear a highlight view; the
 * running animator is kept in alphaAnim so it can be cancelled.
 */
package com.rennevan.poker.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.LayoutPokerBetBoardBinding
import com.rennevan.gogoal.utils.StringUtils
import com.rennevan.poker.model.Option
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 投注板块(类似于 大小，两面等等)
 */
class PokerBetBoard @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Only the animator from the latest playPrizeAnim call is kept. stopPrizeAnim cancels that
     * one.
     */
    var alphaAnim: ObjectAnimator? = null

    lateinit var binding: LayoutPokerBetBoardBinding

    var option: Option? = null
        set(value) {
            // Any assignment redraws the board, including null. A null option shows "0.00" odds
            // and hides both amount labels.
            field = value
            updateView()
        }

    init {
        val layoutInflater = LayoutInflater.from(context)


        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_poker_bet_board, this, true)
        // The font is loaded from assets each time a board is constructed.
        binding.totalTv.typeface = Typeface.createFromAsset(context.assets, "fonts/timesbd.ttf")


        // Attributes are read only when the board is inflated from XML. A board created in code
        // keeps the layout's own text, sizes and background.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PokerBetBoard)

            // 标题
            val tvTitle = binding.tvTitle
            // The 19dp default goes through AutoSizeUtils to pixels. setTextSize then uses
            // COMPLEX_UNIT_PX, so the size is not scaled a second time.
            val tvTitleTextSize = typedArray.getDimension(R.styleable.PokerBetBoard_pbb_title_text_size, AutoSizeUtils.dp2px(context, 19.0f).toFloat())
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitleTextSize)
            val tvTitleTextColor = typedArray.getInt(R.styleable.PokerBetBoard_pbb_title_text_color, Color.parseColor("#90f4a0"))
            tvTitle.setTextColor(tvTitleTextColor)
            // A resource id of 0 means the attribute is a literal string or is missing. A missing
            // attribute makes getString return null, which leaves the title empty.
            val tvTitleId = typedArray.getResourceId(R.styleable.PokerBetBoard_pbb_title, 0)
            if (tvTitleId != 0) {
                val hcString = ResourceUtils.hcString(tvTitleId)
                tvTitle.text = hcString
            } else {
                val title = typedArray.getString(R.styleable.PokerBetBoard_pbb_title)
                tvTitle.text = title
            }

            // 赔率
            val tvOdds = binding.tvOdds
            val tvOddsTextSize = typedArray.getDimension(R.styleable.PokerBetBoard_pbb_odds_text_size, AutoSizeUtils.dp2px(context, 19.0f).toFloat())
            tvOdds.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvOddsTextSize)
            val tvOddsTextColor = typedArray.getInt(R.styleable.PokerBetBoard_pbb_odds_text_color, Color.parseColor("#90f4a0"))
            tvOdds.setTextColor(tvOddsTextColor)
            val oddsId = typedArray.getResourceId(R.styleable.PokerBetBoard_pbb_odds, 0)
            if (oddsId != 0) {
                val hcString = ResourceUtils.hcString(oddsId)
                tvOdds.text = hcString
            } else {
                val odds = typedArray.getString(R.styleable.PokerBetBoard_pbb_odds)
                tvOdds.text = odds
            }

            // 背景
            val background = typedArray.getResourceId(R.styleable.PokerBetBoard_pbb_background, 0)
            // The background id is tried as a mipmap first, then as a drawable, then as a color.
            // The first lookup that returns non-null wins.
            if (background > 0) {

                if (ResourceUtils.hcMipmap(background) != null) {
                    binding.container.background = ResourceUtils.hcMipmap(background)
                } else if (ResourceUtils.hcDrawable(background) != null) {
                    binding.container.background = ResourceUtils.hcDrawable(background)
                } else {
                    binding.container.setBackgroundColor(ResourceUtils.hcColor(background))
                }
            }


            // Recycled only after every attribute has been read. Reading after this point is not
            // allowed.
            typedArray.recycle()
        }


    }

    private fun updateView() {
        // The odds always have two decimals, e.g. 2.5 becomes "2.50". String.format uses the
        // default locale, so the decimal separator can differ from one device to another.
        val format = String.format("%.2f", option?.odds ?: 0.0)
        binding.tvOdds.text = format

        // A total that is exactly 0.0, or a missing option, hides the label instead of showing a
        // zero chip.
        if ((option?.amount ?: 0.0) == 0.0) {
            binding.totalTv.visibility = View.GONE
        } else {
            // This branch runs only when option is non-null, because a null option was treated as
            // 0.0 above.
            binding.totalTv.text = StringUtils.initChip(option!!.amount)
            binding.totalTv.visibility = View.VISIBLE
        }

        if ((option?.myAmount ?: 0.0) == 0.0) {
            binding.myAmountContainer.visibility = View.GONE
        } else {
            binding.tvMyAmount.text = StringUtils.initChip(option!!.myAmount)
            binding.myAmountContainer.visibility = View.VISIBLE
        }

    }

    /**
     * 更新我的投注
     */
    fun updateMyAmount(myAmount: Double) {
        // These calls do nothing while option is null. The value is written into the shared Option
        // object itself.
        option?.apply {
            this.myAmount = myAmount
            updateView()
        }
    }

    /**
     * 更新总投注
     */
    fun updateAmount(amount: Double) {
        option?.apply {
            this.amount = amount
            updateView()
        }
    }

    /**
     * 开始中奖动画
     */
    fun playPrizeAnim() {
        // The alpha goes 0→1→0 over 1000 ms and repeats until it is cancelled.
        val animator = ObjectAnimator.ofFloat(binding.prizeView, "alpha", 0f, 1f, 0f)
        animator.duration = 1000
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
        alphaAnim = animator
    }

    /**
     * 取消中奖动画
     */
    fun stopPrizeAnim() {
        // The alpha is reset here because cancelling the animator leaves the view at whatever
        // alpha it had reached.
        binding.prizeView.alpha = 0f;
        alphaAnim?.cancel()
    }

}
