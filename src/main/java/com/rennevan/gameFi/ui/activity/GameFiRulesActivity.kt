/*
 * Shows the game rules text with its web addresses made tappable, plus back and Play Now buttons.
 * onCreate parses the rules string resource with Html.fromHtml and scans the result with a URL
 * pattern. Each match gets an underline, a click handler and a colour span before the text is set
 * on tvRules. Tapping an address passes it under the "url" key to ActivityJumpUtils.jump.
 */
package com.rennevan.gameFi.ui.activity

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.ActivityGameFiRulesBinding
import com.rennevan.gogoal.ui.activity.BaseDBActivity
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.utils.ActivityJumpUtils

import java.util.regex.Pattern

class GameFiRulesActivity : BaseDBActivity<ActivityGameFiRulesBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(
        R.layout.activity_game_fi_rules
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immerseView(binding.toolbarContainer)
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.tvPlayNow.setOnClickListener {
            // Jumps through ActivityJumpUtils with no extras, then finishes so this screen leaves
            // the back stack.
            ActivityJumpUtils.jump(mContext, 127, null)
            finish()
        }
        val source = ResourceUtils.hcString(R.string.game_fi_rules)
        val text = Html.fromHtml(source)
        binding.tvRules.apply {
            val p: Pattern =
                Pattern.compile("(https?)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]")
            val m = p.matcher(text)
            // The spans go on a SpannableString copy of the parsed text, which has the same
            // characters, so indexOf on it locates each matched address.
            val value = SpannableString(text)

            while (m.find()) {
                val address = m.group()
                val span = UnderlineSpan()
                value.setSpan(
                    span,
                    value.toString().indexOf(address),
                    value.toString().indexOf(address) + address.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val clickableSpan = object : ClickableSpan() {
                    // super is not called, so the default link colour is skipped and the
                    // ForegroundColorSpan below sets the colour; only the underline is forced on.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                    }

                    override fun onClick(widget: View) {
                        val bundle = Bundle()
                        bundle.putString("url", address)
                        ActivityJumpUtils.jump(context, 3, bundle)
                    }
                }
                value.setSpan(
                    clickableSpan,
                    value.toString().indexOf(address),
                    value.toString().indexOf(address) + address.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val foregroundColorSpan = ForegroundColorSpan(ResourceUtils.hcColor(R.color.font_color_0194ff))
                value.setSpan(
                    foregroundColorSpan,
                    value.toString().indexOf(address),
                    value.toString().indexOf(address) + address.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // LinkMovementMethod lets the TextView deliver taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            setText(value)
        }

    }

}
