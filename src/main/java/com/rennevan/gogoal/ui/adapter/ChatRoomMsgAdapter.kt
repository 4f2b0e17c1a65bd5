/*
 * Drives a chat room's message list, binding each ChatMsgModel to one of four row layouts that
 * getItemViewType picks from two things: whether the sender is the logged-in user, and whether the
 * message is a red envelope (chatType 3). Text rows show the sender header, the content with
 * tappable URLs, a quoted reply and per-emoji reaction counts. A long press on a text row opens a
 * popup for reacting, replying, copying and reporting, which calls ChatRoomPresenter,
 * ChatReportModel or the host's clickReplyListener. Red-envelope rows work out a received,
 * finished or unavailable label from the envelope's details, the user's level and the remaining
 * grab count in chatInfoModel and inChatModel, and open a grab or detail dialog on tap. The host
 * appends rows with addMsg, addMyMsg and addReplyMsg, then feeds back send results through
 * updateMyMsgStatus and reaction events through addReplyEmoji(ReplyEmoji), each notifying only the
 * rows it changes.
 */
package com.rennevan.gogoal.ui.adapter

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils.hcColor
import com.rennevan.gogoal.base.ResourceUtils.hcDrawable
import com.rennevan.gogoal.base.ResourceUtils.hcString
import com.rennevan.gogoal.databinding.ItemChartLeftBinding
import com.rennevan.gogoal.databinding.ItemChartRightBinding
import com.rennevan.gogoal.databinding.ItemChatRedEnvelopeLeftBinding
import com.rennevan.gogoal.databinding.ItemChatRedEnvelopeRightBinding
import com.rennevan.gogoal.databinding.LayoutMsgReportBinding
import com.rennevan.gogoal.impl.BaseHttpCallBack
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.ChatInfoModel
import com.rennevan.gogoal.model.ChatMsgModel
import com.rennevan.gogoal.model.ChatReportModel
import com.rennevan.gogoal.model.InChatModel
import com.rennevan.gogoal.model.RedEnvelopeMsgModel
import com.rennevan.gogoal.model.ReplyEmoji
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.presenter.ChatRoomPresenter
import com.rennevan.gogoal.ui.dialog.ChatRedEnvelopeDetailDialog
import com.rennevan.gogoal.ui.dialog.ChatRobRedEnvelopeDialog
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog
import com.rennevan.gogoal.utils.ActivityJumpUtils
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.StringUtils
import com.rennevan.gogoal.utils.ToastUtil
import com.rennevan.gogoal.utils.simpleBindingInflate2
import com.rennevan.gogoal.utils.simpleRvBindingInflate2

import java.util.LinkedHashMap
import java.util.regex.Pattern

/**
 * Extends BaseRvBindingAdapter, whose datas list this class appends to and edits in place, calling
 * the matching notify method after each change.
 */
class ChatRoomMsgAdapter(val context: Context, val loadingView: View? = null, val chatRoomPresenter: ChatRoomPresenter) : BaseRvBindingAdapter<ChatMsgModel>(ArrayList()) {


    /**
     * View types returned by getItemViewType: red-envelope rows use 2 for others and 3 for the
     * user's own, text rows use 0 for others and 1 for the user's own.
     */
    private val TYPE_RED_ENVELOPE_LEFT: Int = 2
    private val TYPE_RED_ENVELOPE_RIGHT: Int = 3

    private var TYPE_LEFT: Int = 0
    private val TYPE_RIGHT: Int = 1
    /**
     * Most recently shown long-press popup; the link span checks it so a URL tap is ignored while
     * the popup is up, and the popup's actions dismiss it.
     */
    var optionPopWindow: PopupWindow? = null
    /**
     * Set by the host; receives the message when Reply is chosen in the popup.
     */
    var clickReplyListener: ((ChatMsgModel) -> Unit)? = null
    /**
     * Time in milliseconds, from BaseApplication.getCurrentTime, of the last report sent; it
     * starts at 0 and gates clickReport.
     */
    private var lastAccusationTime: Long = 0

    /**
     * Last grab dialog opened by handleRedEnvelopeClick; kept so that rebinding a row for the same
     * redEnvelopeId pushes the fresh message into the open dialog.
     */
    var chatRobRedEnvelopeDialog: ChatRobRedEnvelopeDialog? = null


    /**
     * Source of surplusReceiveCount, the grabs left; null is read as 0, which blocks grabbing
     * envelopes not yet received.
     */
    var inChatModel: InChatModel? = null
    /**
     * Source of the level thresholds, the grab limit and the report interval; null falls back to 0
     * for levels and to 60 seconds for reports.
     */
    var chatInfoModel: ChatInfoModel? = null
        set(value) {
            field = value
        }


    /**
     * Emoji ids used as keys of answerEmoji (id to count) and as values of answerEmojiDic (uid to
     * id), and sent as they are to ChatRoomPresenter.replyEmoji.
     */
    companion object {
        val EMOJI_GOOD = "0"          //好的
        val EMOJI_LIKE = "1"          //点赞
        val EMOJI_HAPPY = "2"         //开心
        val EMOJI_SURPRISE = "3"      //惊讶
        val EMOJI_REGRET = "4"        //后悔
        val EMOJI_ANGER = "5"         //抓狂
    }

    /**
     * Builds one holder per view type; each holder's bindData closes over its own typed binding,
     * while the shared helpers look views up by id on its root.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatMsgModel> {
        return when (viewType) {
            TYPE_RED_ENVELOPE_LEFT -> {
                // Both envelope layouts go through initRedEnvelope, which finds views by id, so
                // the two layouts must share the same ids.
                val binding1 = simpleRvBindingInflate2<ItemChatRedEnvelopeLeftBinding>(parent, R.layout.item_chat_red_envelope_left)

                object : BaseViewHolder<ChatMsgModel>(binding1) {
                    override fun bindData(data: ChatMsgModel, position: Int) {

                        initRedEnvelope(data, binding1, position)

                        binding1.executePendingBindings()
                    }
                }
            }
            TYPE_RED_ENVELOPE_RIGHT -> {
                val binding1 = simpleRvBindingInflate2<ItemChatRedEnvelopeRightBinding>(parent, R.layout.item_chat_red_envelope_right)

                object : BaseViewHolder<ChatMsgModel>(binding1) {
                    override fun bindData(data: ChatMsgModel, position: Int) {

                        initRedEnvelope(data, binding1, position)

                        binding1.executePendingBindings()
                    }
                }
            }
            TYPE_LEFT -> {
                val binding1 = simpleRvBindingInflate2<ItemChartLeftBinding>(parent, R.layout.item_chart_left)

                object : BaseViewHolder<ChatMsgModel>(binding1) {
                    override fun bindData(data: ChatMsgModel, position: Int) {

                        // Every part of the bubble opens the same popup; viewType here is
                        // TYPE_LEFT, so Report is offered unless the text is all emoji.
                        binding1.msgContainer.setOnLongClickListener {
                            clickMsgHandle(viewType, data, binding1.tvMsg, binding1.msgContainer)
                            true
                        }

                        binding1.tvMsg.setOnLongClickListener {
                            clickMsgHandle(viewType, data, binding1.tvMsg, binding1.msgContainer)
                            true
                        }
                        binding1.tvReplyName.setOnLongClickListener {
                            clickMsgHandle(viewType, data, binding1.tvMsg, binding1.msgContainer)
                            true
                        }
                        binding1.tvReplyContent.setOnLongClickListener {
                            clickMsgHandle(viewType, data, binding1.tvMsg, binding1.msgContainer)
                            true
                        }

                        initChatView(data, binding1)

                        binding1.executePendingBindings()
                    }
                }
            }

            else -> {
                // TYPE_RIGHT is the user's own text message, whose indicators and long press
                // depend on msgStatus.
                val binding1 = simpleRvBindingInflate2<ItemChartRightBinding>(parent, R.layout.item_chart_right)

                object : BaseViewHolder<ChatMsgModel>(binding1) {
                    override fun bindData(data: ChatMsgModel, position: Int) {

                        initChatView(data, binding1)

                        // A recycled holder may carry the attach listener from an earlier bind in
                        // its tag; removing it keeps the spinner from being restarted for a row
                        // that is no longer sending.
                        if (itemView.getTag() != null && itemView.getTag() is View.OnAttachStateChangeListener) {
                            itemView.removeOnAttachStateChangeListener(itemView.getTag() as? View.OnAttachStateChangeListener)
                        }

                        // Long press is cleared first and restored only for status 0, so a message
                        // that is still sending (1) or that failed (-1) cannot open the popup.
                        binding1.msgContainer.setOnLongClickListener(null)
                        binding1.tvMsg.setOnLongClickListener(null)
                        binding1.tvReplyName.setOnLongClickListener(null)
                        binding1.tvReplyContent.setOnLongClickListener(null)
                        when (data.msgStatus) {
                            -1 -> {
                                // Status -1 is a failed send: the error icon shows and the spinner
                                // is stopped.
                                binding1.ivError.visibility = View.VISIBLE
                                binding1.ivLoading.clearAnimation()
                                binding1.ivLoading.visibility = View.INVISIBLE
                            }

                            0 -> {
                                // Status 0 is a delivered message, so both indicators are hidden.
                                binding1.ivError.visibility = View.INVISIBLE
                                binding1.ivLoading.clearAnimation()
                                binding1.ivLoading.visibility = View.INVISIBLE


                                binding1.msgContainer.setOnLongClickListener {
                                    clickMsgHandle(viewType, data, binding1.tvMsg, binding1.msgContainer)
                                    true
                                }

                                binding1.tvMsg.setOnLongClickListener {
                                    clickMsgHandle(viewType, data, binding1.tvMsg, binding1.msgContainer)
                                    true
                                }
                                binding1.tvReplyName.setOnLongClickListener {
                                    clickMsgHandle(viewType, data, binding1.tvMsg, binding1.msgContainer)
                                    true
                                }
                                binding1.tvReplyContent.setOnLongClickListener {
                                    clickMsgHandle(viewType, data, binding1.tvMsg, binding1.msgContainer)
                                    true
                                }

                            }
                            1 -> {
                                // Status 1 is sending. The spinner is started from an attach
                                // listener, so it runs whenever the row is attached to the window,
                                // including after scrolling back into view. The listener is stored
                                // in the tag so the next bind can remove it.
                                binding1.ivError.visibility = View.INVISIBLE
                                binding1.ivLoading.visibility = View.VISIBLE
                                val listener = object : View.OnAttachStateChangeListener {
                                    override fun onViewAttachedToWindow(v: View) {
                                        binding1.ivLoading.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_msg_loading))
                                    }

                                    override fun onViewDetachedFromWindow(v: View) {

                                    }

                                }

                                itemView.addOnAttachStateChangeListener(listener)
                                itemView.setTag(listener)

                            }

                        }

                        binding1.executePendingBindings()


                    }
                }
            }
        }
    }


    /**
     * 长按消息处理，弹出选项窗口；纯表情消息或自己的消息不显示举报
     */
    private fun clickMsgHandle(viewType: Int, data: ChatMsgModel, tvMsg: TextView, msgContainer: ConstraintLayout) {
        // Scans the displayed text, not data.content, with isEmojiCharacter, and any ordinary
        // character clears the flag. Empty text stays all-emoji, so Report is hidden for it.
        // Example: text made only of surrogate pairs counts as all emoji, while a single letter
        // makes it not.
        var isAllEmoji = true
        for (index in 0 until tvMsg.text.length) {
            if (!isEmojiCharacter(tvMsg.text[index])) {
                isAllEmoji = false
            }
        }

        // Report is offered only for others' messages that contain at least one non-emoji
        // character.
        showOptionPopupWindow(!isAllEmoji && viewType != TYPE_RIGHT, data, msgContainer)
    }

    /**
     * Sets the envelope row's label and dimming, fills in the sender from redEnvelopeMsgModel and
     * wires the tap to handleRedEnvelopeClick. It takes a plain ViewDataBinding so both envelope
     * layouts can share it.
     */
    private fun initRedEnvelope(data: ChatMsgModel, binding1: ViewDataBinding, position: Int) {
        val tvRedEnvelope = binding1.root.findViewById<TextView>(R.id.tvRedEnvelope)
        val redEnvelopeContainer = binding1.root.findViewById<View>(R.id.redEnvelopeContainer)
        var isReceived = false
        // If the current user's uid appears in the envelope's details, they have grabbed it. The
        // flag is also written back to the model, so later binds and clicks treat the row as done.
        data.redEnvelopeMsgModel?.details?.forEach {
            if (it.uid == UserInfoModel.getUserInfo()!!.data.uid) {
                data.receivedRedEnvelope = true     //当前用户已领取红包
                isReceived = true
                return@forEach
            }
        }

        // receivedRedEnvelope may also have been set by handleRedEnvelopeClick without a grab. If
        // the user is in details, the label reads received. Otherwise an eligible user (level at
        // least the minimum and at least one grab left) sees finished, and anyone else sees not
        // available. Example: minimum level 5, user level 3 and not in details gives not
        // available.
        if (data.receivedRedEnvelope) {
            redEnvelopeContainer.setAlpha(0.6f)
            val userInfo = UserInfoModel.getUserInfo()!!.data
            if (userInfo.level >= (chatInfoModel?.data?.minRedEnvelopeReceiveLevel ?: 0)
                && (inChatModel?.surplusReceiveCount ?: 0) >= 1) {
                //领取次数
                if (isReceived) {
                    tvRedEnvelope.setText(hcString(R.string.chat_received))
                } else {
                    tvRedEnvelope.setText(hcString(R.string.chat_finished))
                }
            } else if (!isReceived) {
                tvRedEnvelope.setText(hcString(R.string.chat_not_available))
            } else {
                //等级for判断，领取次数
                if (isReceived) {
                    tvRedEnvelope.setText(hcString(R.string.chat_received))
                } else {
                    tvRedEnvelope.setText(hcString(R.string.chat_finished))
                }
            }
        } else {
            // Not acted on yet, so the row shows full opacity and the grab prompt.
            redEnvelopeContainer.setAlpha(1f)
            tvRedEnvelope.setText(hcString(R.string.chat_click_to_grab_gifts))
        }




        // Sender info comes from the envelope model, not from the message fields that text rows
        // use.
        data.redEnvelopeMsgModel?.let {
            GlideUtil.setCircleImage(context, binding1.root.findViewById(R.id.ivHead), it.avatar)
            GlideUtil.setImage(context, binding1.root.findViewById(R.id.ivFrame), it.avatarFrame, R.mipmap.main_default_frame)
            GlideUtil.setLevelImage(binding1.root.findViewById(R.id.ivLv), it.level)
            binding1.root.findViewById<TextView>(R.id.tvName).setText(it.userName)
            GlideUtil.setCountryFlag(context, binding1.root.findViewById(R.id.ivCountry), it.countryFlag)

            // True only when a rob dialog exists and its message carries the same redEnvelopeId; a
            // null anywhere along the chain gives false.
            val isSameRedEnvelope = chatRobRedEnvelopeDialog?.let { chatRobRedEnvelopeDialog ->
                chatRobRedEnvelopeDialog?.chatMsgModel?.let { chatMsgModel ->
                    chatMsgModel.redEnvelopeMsgModel?.let { msgModel ->
                        msgModel.redEnvelopeId == it.redEnvelopeId
                    }
                }
            } ?: false
            //如果相同，刷新
            if (isSameRedEnvelope) {
                chatRobRedEnvelopeDialog?.updateChatMsgModel(data)
            }

            // position is captured at bind time and later used for notifyItemChanged after the
            // click.
            binding1.root.findViewById<View>(R.id.redEnvelopeContainer).setOnClickListener { _ ->
                handleRedEnvelopeClick(it, data, position)
            }
        }


    }

    /**
     * Picks the tap action in order. A user below minRedEnvelopeReceiveLevel gets a toast. An
     * envelope not yet grabbed when no grabs are left also gets a toast. An envelope with
     * surplusNum at least 1 that is neither grabbed nor flagged opens the grab dialog. Anything
     * else opens the detail dialog. Every branch except the grab dialog sets receivedRedEnvelope
     * and rebinds the row, which dims it. Example: a null inChatModel means 0 grabs left, so a
     * user who has not grabbed sees the limit toast.
     */
    fun handleRedEnvelopeClick(redEnvelopeMsgModel: RedEnvelopeMsgModel, data: ChatMsgModel, position: Int) {
        var isReceived = false
        data.redEnvelopeMsgModel?.details?.forEach {
            if (it.uid == UserInfoModel.getUserInfo()!!.data.uid) {
                isReceived = true
                return@forEach
            }
        }
        if ((chatInfoModel?.data?.minRedEnvelopeReceiveLevel ?: 0) > UserInfoModel.getUserInfo()!!.data.level) {
            ToastUtil.showToastByIOS(context, hcString(R.string.chat_you_have_to_reach_level, chatInfoModel?.data?.minRedEnvelopeReceiveLevel))

            data.receivedRedEnvelope = true
            notifyItemChanged(position)
        } else if ((inChatModel?.surplusReceiveCount ?: 0) < 1 && !isReceived) {
            ToastUtil.showToastByIOS(context, hcString(R.string.chat_you_can_grab_gifts, chatInfoModel?.data?.maxRedEnvelopeReceiveCount))
            data.receivedRedEnvelope = true
            notifyItemChanged(position)

        } else if (redEnvelopeMsgModel.surplusNum >= 1 && !isReceived && !data.receivedRedEnvelope) {
            // Stored in the field so initRedEnvelope can refresh this dialog when the same
            // envelope's row is rebound.
            chatRobRedEnvelopeDialog = ChatRobRedEnvelopeDialog(context, data, chatRoomPresenter)

            chatRobRedEnvelopeDialog!!.show()
        } else {
            ChatRedEnvelopeDetailDialog(context, redEnvelopeMsgModel).show()
            data.receivedRedEnvelope = true
            notifyItemChanged(position)
        }
    }

    /**
     * Binds the parts shared by both text layouts: the sender header, the message text with
     * tappable URLs, the quoted reply and the six reaction counters. Views are found by id on the
     * root, so the left and right bindings can share this method.
     */
    private fun initChatView(data: ChatMsgModel, binding1: ViewDataBinding) {
        GlideUtil.setCircleImage(context, binding1.root.findViewById(R.id.ivHead), data.userAvatar)
        GlideUtil.setImage(context, binding1.root.findViewById(R.id.ivFrame), data.userAvatarFrame, R.mipmap.main_default_frame)
        GlideUtil.setLevelImage(binding1.root.findViewById(R.id.ivLv), data.userLevel)
        binding1.root.findViewById<TextView>(R.id.tvName).setText(data.username)
        GlideUtil.setCountryFlag(context, binding1.root.findViewById(R.id.ivCountry), data.countryFlag)


        val tvMsg = binding1.root.findViewById<TextView>(R.id.tvMsg)

        val p = Pattern.compile("(https?)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]")
        val m = p.matcher(data.content)


        // Spans go onto a copy of the content, and each range comes from indexOf on the text,
        // which is the first place that URL text appears.
        val str = SpannableString(data.content)
        while (m.find()) {
            val url = m.group()
            val span = object : ClickableSpan() {
                // Overriding without calling super keeps the default link color off the text; the
                // color comes from the ForegroundColorSpan added below.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true   //字体带下划线
                }

                // Ignored while the long-press popup is showing; otherwise the URL is passed under
                // the key url to ActivityJumpUtils.jump.
                override fun onClick(widget: View) {
                    if (optionPopWindow?.isShowing != true) {
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        ActivityJumpUtils.jump(tvMsg.context, 3, bundle)
                    }
                }
            }
            val spanCan = UnderlineSpan()   // underline


            str.setSpan(spanCan, str.toString().indexOf(url), str.toString().indexOf(url) + url.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            str.setSpan(span, str.toString().indexOf(url), str.toString().indexOf(url) + url.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)    //一定要让它可点击
            str.setSpan(ForegroundColorSpan(hcColor(R.color.font_color_0194ff)), str.toString().indexOf(url), str.toString().indexOf(url) + url.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)   //设置颜色
        }


        // 添加此代码，否则无法点击
        tvMsg.movementMethod = LinkMovementMethod.getInstance()

        tvMsg.setText(str)


        //回复内容
        val replyLineView = binding1.root.findViewById<View>(R.id.replyLineView)
        val replyContainer = binding1.root.findViewById<View>(R.id.replyContainer)

        val tvReplyName = replyContainer.findViewById<TextView>(R.id.tvReplyName)
        val tvReplyContent = replyContainer.findViewById<TextView>(R.id.tvReplyContent)

        // An empty or null prevContent means the message is not a reply, so the quote and its
        // divider are hidden.
        if (TextUtils.isEmpty(data.prevContent)) {
            replyLineView.setVisibility(View.GONE)
            replyContainer.setVisibility(View.GONE)
        } else {
            replyLineView.setVisibility(View.VISIBLE)
            replyContainer.setVisibility(View.VISIBLE)
            tvReplyName.text = data.prevUserName + ":"
            tvReplyContent.text = data.prevContent
        }



        val goodLayout = binding1.root.findViewById<View>(R.id.goodLayout)
        val likeLayout = binding1.root.findViewById<View>(R.id.likeLayout)
        val happyLayout = binding1.root.findViewById<View>(R.id.happyLayout)
        val surpriseLayout = binding1.root.findViewById<View>(R.id.surpriseLayout)
        val regretLayout = binding1.root.findViewById<View>(R.id.regretLayout)
        val angerLayout = binding1.root.findViewById<View>(R.id.angerLayout)

        val tvGood = binding1.root.findViewById<TextView>(R.id.tvGood)
        val tvLike = binding1.root.findViewById<TextView>(R.id.tvLike)
        val tvHappy = binding1.root.findViewById<TextView>(R.id.tvHappy)
        val tvSurprise = binding1.root.findViewById<TextView>(R.id.tvSurprise)
        val tvRegret = binding1.root.findViewById<TextView>(R.id.tvRegret)
        val tvAnger = binding1.root.findViewById<TextView>(R.id.tvAnger)

        // The count map is created here when null. addReplyEmoji(ReplyEmoji) creates it the
        // same way when the row was never bound.
        if (data.answerEmoji == null) {
            data.answerEmoji = LinkedHashMap()
        }

        //好的
        var count = data.answerEmoji!![EMOJI_GOOD]
        // Counts are read by emoji id, and a missing key or a count of 0 hides that reaction chip.
        handleReplyEmoji(count, goodLayout, tvGood)

        //点赞
        count = data.answerEmoji!![EMOJI_LIKE]
        handleReplyEmoji(count, likeLayout, tvLike)

        count = data.answerEmoji!![EMOJI_HAPPY]
        handleReplyEmoji(count, happyLayout, tvHappy)

        count = data.answerEmoji!![EMOJI_SURPRISE]
        handleReplyEmoji(count, surpriseLayout, tvSurprise)

        count = data.answerEmoji!![EMOJI_REGRET]
        handleReplyEmoji(count, regretLayout, tvRegret)

        count = data.answerEmoji!![EMOJI_ANGER]
        handleReplyEmoji(count, angerLayout, tvAnger)
    }

    /**
     * Serves all six reactions despite the parameter names: it hides the chip for a null or zero
     * count and otherwise shows the number.
     */
    private fun handleReplyEmoji(count: Int?, goodLayout: View, tvGood: TextView) {
        if (count == null || count == 0) {
            goodLayout.setVisibility(View.GONE)
        } else {
            goodLayout.setVisibility(View.VISIBLE)
            tvGood.text = count.toString()
        }
    }

    /**
     * Inflates a new popup on every call and stores it in optionPopWindow. isShowReport controls
     * the Report item, the current user's reaction is highlighted, and tapping any emoji sends or
     * withdraws a reaction through addReplyEmoji.
     */
    private fun showOptionPopupWindow(isShowReport: Boolean, data: ChatMsgModel, msgContainer: View) {
        val popBinding = simpleBindingInflate2<LayoutMsgReportBinding>(context, R.layout.layout_msg_report)
        optionPopWindow = PopupWindow(popBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        optionPopWindow?.isFocusable = true
        optionPopWindow?.isOutsideTouchable = true

        // The content is measured first because its height is needed before the popup is shown.
        // showAsDropDown places the popup below the anchor, so a y offset of minus the anchor
        // height and minus the popup height lifts it to sit just above the bubble. Example: a 120
        // px bubble and an 80 px popup give an offset of -200.
        popBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        optionPopWindow?.showAsDropDown(msgContainer, 0, -msgContainer.height - popBinding.root.measuredHeight)

        //设置高亮
        val emoji = data.answerEmojiDic?.get(UserInfoModel.getUserInfo()!!.data.uid)
        // answerEmojiDic maps each reacting uid to its emoji id; no reaction, or an id outside the
        // six, leaves every icon unhighlighted.
        when (emoji) {
            EMOJI_GOOD -> popBinding.ivGood
            EMOJI_LIKE -> popBinding.ivLike
            EMOJI_HAPPY -> popBinding.ivHappy
            EMOJI_SURPRISE -> popBinding.ivSurprise
            EMOJI_REGRET -> popBinding.ivRegret
            EMOJI_ANGER -> popBinding.ivAnger
            else -> null

        }?.background = hcDrawable(R.drawable.shape_1cffffff_radius_8dp)

        if (!isShowReport)
            popBinding.reportLayout.setVisibility(View.GONE)


        popBinding.ivGood.setOnClickListener {
            addReplyEmoji(EMOJI_GOOD, data)
        }

        popBinding.ivLike.setOnClickListener {
            addReplyEmoji(EMOJI_LIKE, data)
        }

        popBinding.ivHappy.setOnClickListener { addReplyEmoji(EMOJI_HAPPY, data) }
        popBinding.ivSurprise.setOnClickListener { addReplyEmoji(EMOJI_SURPRISE, data) }
        popBinding.ivRegret.setOnClickListener { addReplyEmoji(EMOJI_REGRET, data) }
        popBinding.ivAnger.setOnClickListener { addReplyEmoji(EMOJI_ANGER, data) }


        // Reply and Copy dismiss the popup themselves; Report dismisses it inside clickReport, and
        // the emoji taps do so inside addReplyEmoji.
        popBinding.replyLayout.setOnClickListener {
            clickReplyListener?.invoke(data)
            optionPopWindow?.dismiss()
        }

        popBinding.copyLayout.setOnClickListener {
            StringUtils.copyCode(context, data.content, hcString(R.string.chat_copied))
            optionPopWindow?.dismiss()
        }

        popBinding.reportLayout.setOnClickListener {
            clickReport(data)
        }
    }

    /**
     * Users below minChatLevel get a prompt dialog whose click listener calls
     * ActivityJumpUtils.jump, and no reaction is sent. Otherwise the tap toggles: the user's
     * current emoji sends an empty id to withdraw it, and a different emoji replaces it. Local
     * counts are not changed here; they change only through addReplyEmoji(ReplyEmoji). The popup
     * is dismissed in both cases.
     */
    private fun addReplyEmoji(emojiId: String, data: ChatMsgModel) {
        if ((chatInfoModel?.data?.minChatLevel ?: 0) > UserInfoModel.getUserInfo()!!.data.level) {
            val warmPromptDialog: WarmPromptDialog = WarmPromptDialog(context,
                    hcString(R.string.chat_unlock_level, (chatInfoModel?.data?.minChatLevel
                            ?: 0)),
                    hcString(R.string.chat_check_level),
                    "")

            warmPromptDialog.setOnClickListener {
                ActivityJumpUtils.jump(warmPromptDialog.context, 33, null)
            }
            warmPromptDialog.show()
        } else {
            // A user with no reaction reads as an empty string, which never equals one of the six
            // ids.
            val emoji = data.answerEmojiDic?.get(UserInfoModel.getUserInfo()!!.data.uid) ?: ""
            if (emoji == emojiId) {
                chatRoomPresenter.replyEmoji("", data.uid, data.chatTime)
            } else {
                chatRoomPresenter.replyEmoji(emojiId, data.uid, data.chatTime)
            }
        }
        optionPopWindow?.dismiss()
    }

    /**
     * Reports are throttled per adapter with an interval of accusationSecond seconds, 60 by
     * default. Example: with accusationSecond 30 and a last report at 1,000,000 ms, the next
     * report is allowed only after 1,030,000 ms.
     */
    private fun clickReport(data: ChatMsgModel) {
        optionPopWindow?.dismiss()

        if (BaseApplication.getCurrentTime() > lastAccusationTime + (chatInfoModel?.data?.accusationSecond
                        ?: 60) * 1000) {
            // The timestamp is taken before the request, so a failed report still starts the
            // interval.
            lastAccusationTime = BaseApplication.getCurrentTime()
            // The loading view is hidden again in both callbacks.
            loadingView?.visibility = View.VISIBLE
            ChatReportModel.chatReport(data, object : BaseHttpCallBack {
                override fun onComplete(baseBean: BaseModel<*>) {
                    loadingView?.visibility = View.GONE
                    WarmPromptDialog(context, hcString(R.string.chat_submit), hcString(R.string.chat_report_tips), hcString(R.string.btn_confirm), "").show()
                }

                override fun onException(code: Int, message: String) {
                    super.onException(code, message)
                    loadingView?.visibility = View.GONE
                    ToastUtil.showToastByIOS(context, message)
                }

            })
        } else {
            ToastUtil.showToastByIOS(context, hcString(R.string.chat_report_frequency))
        }
    }

    /**
     * Compares the sender uid with the logged-in user to put own messages on the right and others'
     * on the left; chatType 3 picks the envelope layout on either side. Example: another user's
     * chatType 3 message gives TYPE_RED_ENVELOPE_LEFT.
     */
    override fun getItemViewType(position: Int): Int {
        return if (datas[position].uid != UserInfoModel.getUserInfo()!!.data.uid) {

            if (datas[position].chatType == 3) {
                TYPE_RED_ENVELOPE_LEFT
            } else {
                TYPE_LEFT
            }

        } else {
            if (datas[position].chatType == 3) {
                TYPE_RED_ENVELOPE_RIGHT
            } else {
                TYPE_RIGHT
            }
        }
    }


    /**
     * Appends at the end and notifies only the inserted row.
     */
    fun addMsg(chatMsgModel: ChatMsgModel) {
        datas.add(chatMsgModel)
        notifyItemInserted(datas.size - 1)
    }


    /**
     * 添加自己消息
     */
    fun addMyMsg(msg: String, chatTime: Long, msgStatus: Int, countryFlag: String) {
        // Builds the message locally from the logged-in profile. Its uid makes getItemViewType
        // pick TYPE_RIGHT, and its chatTime later identifies it in updateMyMsgStatus. msgStatus 1
        // shows the spinner and -1 shows the error icon.
        val userInfo = UserInfoModel.getUserInfo()!!.data
        datas.add(ChatMsgModel(

                chatTime = chatTime,
                chatType = 201,
                content = msg,
                platform = 1,
                uid = userInfo.uid,
                userAvatar = userInfo.avatar,
                userAvatarFrame = userInfo.avatarFrame,
                userLevel = userInfo.level,
                username = userInfo.username,
                msgStatus = msgStatus,
                countryFlag = countryFlag

        ))

        notifyItemInserted(datas.size - 1)
    }

    /**
     * 添加自己回复消息
     */
    fun addReplyMsg(msg: String, chatTime: Long, msgStatus: Int, countryFlag: String, prevUid: Long,
                    prevChatTime: Long, prevContent: String, prevUserName: String) {
        // Same as addMyMsg plus the quoted message fields, which make initChatView show the reply
        // block.
        val userInfo = UserInfoModel.getUserInfo()!!.data
        datas.add(ChatMsgModel(

                chatTime = chatTime,
                chatType = 201,
                content = msg,
                platform = 1,
                uid = userInfo.uid,
                userAvatar = userInfo.avatar,
                userAvatarFrame = userInfo.avatarFrame,
                userLevel = userInfo.level,
                username = userInfo.username,
                msgStatus = msgStatus,
                countryFlag = countryFlag,
                prevUid = prevUid,
                prevChatTime = prevChatTime,
                prevContent = prevContent,
                prevUserName = prevUserName
        ))

        notifyItemInserted(datas.size - 1)
    }


    /**
     * Replaces the newest message that has the same chatTime with the given model and rebinds it.
     * The sender uid is not compared, and no match leaves the list unchanged. Searching from the
     * end finds recent sends first.
     */
    fun updateMyMsgStatus(chatMsgModel: ChatMsgModel) {
        if (datas.size > 0) {
            for (index in datas.size - 1 downTo 0) {
                if (datas[index].chatTime == chatMsgModel.chatTime) {

                    datas[index] = chatMsgModel

                    notifyItemChanged(index)
                    break
                }
            }
        }
    }


    /**
     * 添加回复表情
     */
    fun addReplyEmoji(replyEmoji: ReplyEmoji) {
        // Applies one reaction event to every message matching the reacted-to uid and chatTime.
        // answerEmojiDic holds each reactor's current emoji and answerEmoji the count per emoji,
        // so a change moves one unit between counts. Example: uid 7 had id 1 (count 3) and sends
        // id 2 (count 0); id 1 drops to 2, id 2 rises to 1, and uid 7 now maps to 2. An empty
        // emojiId only decrements and removes the reactor.
        datas.forEachIndexed { index, chatMsgModel ->
            if (chatMsgModel.uid == replyEmoji.prevUid && chatMsgModel.chatTime == replyEmoji.prevChatTime) {

                if (chatMsgModel.answerEmojiDic == null) {
                    chatMsgModel.answerEmojiDic = LinkedHashMap()
                }

                val emojiDic = chatMsgModel.answerEmojiDic!!
                if (chatMsgModel.answerEmoji == null) {
                    chatMsgModel.answerEmoji = LinkedHashMap()
                }
                val emoji = chatMsgModel.answerEmoji!!


                // The reactor's previous emoji is taken back first, so resending the same id
                // leaves the count unchanged.
                if (emojiDic.containsKey(replyEmoji.uid)) {
                    val emojiId = emojiDic[replyEmoji.uid]!!    //原来的表情
                    val count = emoji[emojiId] ?: 0
                    emoji[emojiId] = count - 1
                }


                //保存新的值
                if (TextUtils.isEmpty(replyEmoji.emojiId)) {
                    emojiDic.remove(replyEmoji.uid)
                } else {
                    val count = emoji[replyEmoji.emojiId] ?: 0
                    emoji[replyEmoji.emojiId] = count + 1
                    emojiDic[replyEmoji.uid] = replyEmoji.emojiId
                }

                notifyItemChanged(index)
            }
        }
    }


    /**
     * 判断字符是否按表情字符处理
     */
    private fun isEmojiCharacter(codePoint: Char): Boolean {
        // Returns false for NUL, tab, line feed, carriage return and 0x20 through 0xD7FF, so
        // ordinary letters, digits and symbols are not emoji. Every other char counts as emoji,
        // which covers the remaining control characters and everything from 0xD800 up, including
        // UTF-16 surrogate halves. Example: both halves of a face emoji stored as a surrogate pair
        // give true.
        return !(codePoint == 0x0.toChar() || codePoint == 0x9.toChar() || codePoint == 0xA.toChar() || codePoint == 0xD.toChar() || codePoint in 0x20.toChar()..0xD7FF.toChar()) || codePoint in 0xE000.toChar()..0xFFFD.toChar() || codePoint.toInt() in 0x10000..0x10FFFF
    }
}
