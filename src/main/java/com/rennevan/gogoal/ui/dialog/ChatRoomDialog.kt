/*
 * Shows a full-screen chat room for one game. A ChatRoomPresenter built with the game id calls
 * back into this dialog through the BaseChatroomView methods. Each callback updates the
 * ChatRoomMsgAdapter and usually forwards the same data to the optional SimpleChatroomView. User
 * input flows the other way, from ClickProxy handlers and LiveEventBus events into the presenter,
 * while the adapter gets a local copy of each sent message whose status receiveMsg later corrects.
 * Horn messages queue in hornList and slide across a banner one at a time, red envelopes start a
 * shower of falling gift icons and change the balances on UserInfoModel, and guide mode loads
 * canned messages and steps through overlays instead of starting the presenter.
 */
package com.rennevan.gogoal.ui.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.base.socketGame.BaseChatroomView
import com.rennevan.gogoal.base.socketGame.SimpleChatroomView
import com.rennevan.gogoal.databinding.DialogChatRoomBinding
import com.rennevan.gogoal.databinding.ItemChatHornBinding
import com.rennevan.gogoal.model.ChatInfoModel
import com.rennevan.gogoal.model.ChatListModel
import com.rennevan.gogoal.model.ChatMsgModel
import com.rennevan.gogoal.model.InChatModel
import com.rennevan.gogoal.model.RechargeInfoModel
import com.rennevan.gogoal.model.RedEnvelopeMsgModel
import com.rennevan.gogoal.model.ReplyEmoji
import com.rennevan.gogoal.model.RobRedEnvelopeModel
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.presenter.ChatRoomPresenter
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.adapter.ChatRoomMsgAdapter
import com.rennevan.gogoal.utils.ActivityJumpUtils
import com.rennevan.gogoal.utils.GlideUtil
import com.rennevan.gogoal.utils.KeyboardChangeListener
import com.rennevan.gogoal.utils.ToastUtil
import com.rennevan.gogoal.utils.hideKeyboard
import com.rennevan.gogoal.utils.showKeyboard
import com.rennevan.gogoal.utils.simpleBindingInflate
import com.rennevan.gogoal.utils.simpleBindingInflate2
import com.rennevan.simulateCup.ui.activity.SimulateCupActivity
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

/**
 * When isGuide is true (the default), start() does nothing, so the only presenter call is
 * getChatInfo from init. chartRoomView receives copies of the presenter callbacks whenever it is
 * not null.
 */
class ChatRoomDialog(context: Context, gameId: Int, val chartRoomView: SimpleChatroomView?, val isGuide: Boolean = true) : BaseDBDialog<DialogChatRoomBinding>(context), BaseChatroomView {

    /**
     * Created at construction with this dialog as its view, so init can already request chat info
     * and the answers return through the override methods below.
     */
    private val chatRoomPresenter = ChatRoomPresenter(gameId, this)
    private var inChatModel: InChatModel? = null

    /**
     * Built on first use and reads binding. The reply callback stores the tapped message as the
     * reply target and fills the reply bar, which makes the next send go through replyMsg instead
     * of sendMsg.
     */
    private val adapter: ChatRoomMsgAdapter by lazy {
        ChatRoomMsgAdapter(mContext, binding.includeRequestState.includeProgressLoading, chatRoomPresenter).apply {
            clickReplyListener = {
                replyContentModel = it
                binding.replyContainer.visibility = View.VISIBLE
                binding.tvReplyName.text = "${ResourceUtils.hcString(R.string.chat_reply)} ${it.username}:"
                binding.tvReplyContent.text = it.content
                binding.replyContainer.post {
                    // Posted so replyContainer has been measured; the list's scrollY then grows by
                    // the bar's height.
                    binding.rvMsg.scrollY = binding.rvMsg.scrollY + binding.replyContainer.height
                }
                if (keyboardChangeListener?.isShow == false) {
                    showKeyboard(mContext, binding.etMsg)
                }
            }
        }
    }
    /**
     * Created in show() and destroyed in dismiss(); show() also destroys any previous instance
     * before replacing it.
     */
    private var keyboardChangeListener: KeyboardChangeListener? = null
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(mContext)
    }
    /**
     * Messages sent in the current rate-limit window, which starts at firstMsgTime;
     * ClickProxy.sendMsg resets both fields once the window has passed.
     */
    private var sendMsgCount = 0
    private var firstMsgTime = 0L;

    private var isInit = true
    /**
     * Runs once per instance, at construction, so chat info is requested before onCreate; the
     * result arrives in updateChatInfo.
     */
    init {
        if (isInit) {
            isInit = false
            chatRoomPresenter.getChatInfo()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds a ClickProxy under variable id 1, so the layout's click handlers call the methods
        // of the inner class below.
        return DataBindingConfig(R.layout.dialog_chat_room).addBindingParam(1, ClickProxy())
    }

    override fun onStart() {
        super.onStart()
        window?.setWindowAnimations(R.style.ActionSheetDialogAnimation3)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard starts hidden, and the window fills the screen so the keyboard spacer set
        // up in show() can push the content up.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.etMsg.setHint(ResourceUtils.hcString(R.string.chat_please_enter))
        binding.rvMsg.adapter = adapter
        binding.rvMsg.layoutManager = layoutManager
        (binding.rvMsg.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Any touch on the list hides the keyboard. The list's own onTouchEvent result is
        // returned, so scrolling and flinging keep working.
        binding.rvMsg.setOnTouchListener { _, event ->
            hideKeyboard(binding.etMsg)
            binding.rvMsg.onTouchEvent(event)
        }
        binding.etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // An empty field shows the "good" icon because ClickProxy.sendMsg sends a fixed symbol
            // when the text is empty; a null Editable falls to the send icon.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isEmpty()) {
                    binding.btnSend.setImageBitmap(ResourceUtils.hcGetBitmap(R.mipmap.ic_msg_good))
                } else {
                    binding.btnSend.setImageBitmap(ResourceUtils.hcGetBitmap(R.mipmap.ic_send))
                }
            }
        })

        if (isGuide) {
            // Canned messages used only in guide mode, written newest first by chatTime; the guide
            // steps later read the first two rows on screen.
            val json = "{list:[\n" +
                    "    {\n" +
                    "        \"content\": \"\uD83D\uDC4C\",\n" +
                    "        \"contentType\": 2,\n" +
                    "        \"username\": \"robot 102642\",\n" +
                    "        \"userLevel\": 1,\n" +
                    "        \"userAvatar\": \"https://static.chatapp.example/avatar/84926610018312.png?t=1597400284\",\n" +
                    "        \"userAvatarFrame\": \"https://assets.chatapp.example/avatar_frame/frame_2.png\",\n" +
                    "        \"uid\": 102642,\n" +
                    "        \"chatTime\": 1642759616000,\n" +
                    "        \"cmd\": 0\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"content\": \"OK\",\n" +
                    "        \"contentType\": 2,\n" +
                    "        \"username\": \"robot 104649\",\n" +
                    "        \"userLevel\": 1,\n" +
                    "        \"userAvatar\": \"https://static.chatapp.example/avatar/87419018809464.png?t=1595781092\",\n" +
                    "        \"userAvatarFrame\": \"https://assets.chatapp.example/avatar_frame/frame_2.png\",\n" +
                    "        \"uid\": 104649,\n" +
                    "        \"chatTime\": 1642759610000,\n" +
                    "        \"cmd\": 0\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"content\": \"Lucky me\uFF01I just won 1,000,000 coins. It’s Play time! Hope you win big soon!\",\n" +
                    "        \"contentType\": 2,\n" +
                    "        \"username\": \"robot 101485\",\n" +
                    "        \"userLevel\": 1,\n" +
                    "        \"userAvatar\": \"https://static.chatapp.example/avatar/82782913826840.png?t=1596847805\",\n" +
                    "        \"userAvatarFrame\": \"https://assets.chatapp.example/avatar_frame/frame_2.png\",\n" +
                    "        \"uid\": 101485,\n" +
                    "        \"chatTime\": 1642759600000,\n" +
                    "        \"cmd\": 0\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"content\": \"\uD83D\uDC4D\",\n" +
                    "        \"contentType\": 2,\n" +
                    "        \"username\": \"robot 103946\",\n" +
                    "        \"userLevel\": 1,\n" +
                    "        \"userAvatar\": \"https://static.chatapp.example/avatar/83880010846208.png?t=1595154364\",\n" +
                    "        \"userAvatarFrame\": \"https://assets.chatapp.example/avatar_frame/frame_2.png\",\n" +
                    "        \"uid\": 103946,\n" +
                    "        \"chatTime\": 1642759600000,\n" +
                    "        \"cmd\": 0\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"content\": \"Hi，nice to meet you.\",\n" +
                    "        \"contentType\": 2,\n" +
                    "        \"username\": \"robot 101727\",\n" +
                    "        \"userLevel\": 1,\n" +
                    "        \"userAvatar\": \"https://static.chatapp.example/avatar/87469256609872.png?t=1595972734\",\n" +
                    "        \"userAvatarFrame\": \"https://assets.chatapp.example/avatar_frame/frame_2.png\",\n" +
                    "        \"uid\": 101727,\n" +
                    "        \"chatTime\": 1642759595000,\n" +
                    "        \"cmd\": 0\n" +
                    "    }\n" +
                    "]}"
            // A null list from the parsed model adds nothing.
            adapter.datas.addAll(BaseApplication.getGson().fromJson(json, ChatListModel::class.java).list ?: arrayListOf())
            adapter.notifyDataSetChanged()
            // First guide overlay; ClickProxy.clickGuide2 hides it and moves on to the next one.
            binding.layoutChartGuide2.container.visibility = View.VISIBLE
        }

        // Both observers are tied to mContext's lifecycle, so mContext must be a LifecycleOwner or
        // the cast throws. UPDATE_HORN overwrites the horn count and refreshes the banner.
        LiveEventBus.get("UPDATE_HORN", Int::class.java).observe(mContext as LifecycleOwner, Observer {
            inChatModel?.horn = it
            updateHornView()
        })
        // Text posted on CHAT_SEND_MSG goes straight to sendMsg. It skips the canChat check and
        // rate limit in ClickProxy.sendMsg and ignores any reply target.
        LiveEventBus.get("CHAT_SEND_MSG", String::class.java).observe(mContext as LifecycleOwner, Observer {
            sendMsg(it, BaseApplication.getCurrentTime())
            scrollBottom()
        })

    }

    /**
     * Live socket traffic starts only outside guide mode; stop() is forwarded unconditionally.
     */
    fun start() {
        if (!isGuide) {
            chatRoomPresenter.start()
        }
    }

    fun stop() {
        chatRoomPresenter.stop()
    }

    /**
     * On every keyboard height change, emptyView takes the keyboard's height so the input and list
     * sit above it, and the list is scrolled to the newest message.
     */
    override fun show() {
        super.show()
        scrollBottom()
        keyboardChangeListener?.destroy()
        keyboardChangeListener = KeyboardChangeListener.create(this)?.apply {
            setKeyboardListener { _, height ->
                val params = binding.emptyView.layoutParams as ConstraintLayout.LayoutParams
                params.height = height
                binding.emptyView.layoutParams = params
                scrollBottom()
            }
        }
    }

    /**
     * Destroys the keyboard listener and drops focus from the input field so it does not keep the
     * keyboard open.
     */
    override fun dismiss() {
        super.dismiss()
        keyboardChangeListener?.destroy()
        binding.etMsg.clearFocus()
    }

    /**
     * Current reply target: it is set by the adapter's reply click and cleared by
     * ClickProxy.replyClose, which also runs after each reply is sent.
     */
    private var replyContentModel: ChatMsgModel? = null

    private fun scrollBottom() {
        // Posted so the scroll happens after pending layout and adapter changes. An empty list is
        // skipped because size - 1 would be -1.
        binding.rvMsg.post {
            if (adapter.datas.size > 0) {
                binding.rvMsg.scrollToPosition(adapter.datas.size - 1)
            }
        }
    }

    /**
     * Stores the room state for this dialog and the adapter, forwards it, then loads recharge info
     * and keeps the chosen DataBean before refreshing the horn banner.
     */
    override fun updateData(inChatModel: InChatModel) {
        this.inChatModel = inChatModel
        adapter.inChatModel = inChatModel
        chartRoomView?.updateData(inChatModel)
        RechargeInfoModel.getRechargeInfo {
            rechargeInfoDataBean = RechargeInfoModel.getRecharge(it as RechargeInfoModel, 4)
            updateHornView()
        }
        if (!isShowing()) {
        }

    }

    private fun updateHornView() {
        binding.tvHorn.text = "${inChatModel?.horn ?: 0}"
        // The banner is hidden only when there are no horns and no recharge bean. For example,
        // horn 0 with bean null gives GONE, while horn 0 with a bean, or horn 3, gives VISIBLE.
        if ((inChatModel?.horn ?: 0) < 1 && rechargeInfoDataBean == null) {
            binding.hornContainer.visibility = View.GONE
        } else {
            binding.hornContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The history is forwarded even when its list is null; the adapter's data is replaced only for
     * a non-null list, and the view scrolls to the end.
     */
    override fun queryMsgRecord(chatMsgList: ChatListModel) {
        chartRoomView?.queryMsgRecord(chatMsgList)
        chatMsgList.list?.let {
            adapter.datas.clear()
            adapter.datas.addAll(it)
            scrollBottom()
        }
    }


    private var hornIsRunning = false
    /**
     * A non-horn message from the current user is the server echo of a message already added
     * locally: its status is set to 0, a missing country flag is filled from inChatModel, and the
     * adapter updates the existing entry. Every other message, including the user's own horn
     * messages, is appended through addMsg.
     */
    override fun receiveMsg(chatMsgModel: ChatMsgModel) {
        if(chatMsgModel.uid == UserInfoModel.getUserInfo().data.uid && chatMsgModel.chatType != 2){
            chatMsgModel.msgStatus = 0
            if(chatMsgModel.countryFlag.isNullOrEmpty()){
                chatMsgModel.countryFlag = inChatModel?.countryFlag ?: ""
            }
            adapter.updateMyMsgStatus(chatMsgModel)
            chartRoomView?.receiveMsg(chatMsgModel)
        }else{
            addMsg(chatMsgModel)
        }
        // Horn messages (chatType 2) also lower the user's own horn count by one when the user
        // sent them and go into the banner queue.
        if(chatMsgModel.chatType == 2){
            if(chatMsgModel.uid == UserInfoModel.getUserInfo().data.uid){
                inChatModel?.horn?.let {
                    inChatModel?.horn = it - 1
                }
            }
            binding.tvHorn.text = "${inChatModel?.horn}"
            // A horn from a real user removes every queued robot horn. The loop runs backwards so
            // each removeAt leaves the indices still to be visited unchanged.
            if(chatMsgModel.isRobot == 0){
                var i = hornList.size - 1
                while (i >= 0){
                    if(hornList[i].isRobot == 1){
                        hornList.removeAt(i)
                    }
                    i--
                }
            }
            hornList.add(chatMsgModel)
            // Only an idle banner is started; while one is running, the animation chain picks up
            // the new entry.
            if(!hornIsRunning){
                startRunHorn()
            }
        }
    }

    private val hornList = mutableListOf<ChatMsgModel>()
    /**
     * Pops the queue head, shows it for one slide cycle, and on animation end schedules itself
     * again after 500 ms; an empty queue clears hornIsRunning and ends the chain. Each horn takes
     * about 700 + 10000 + 700 + 500 = 11900 ms.
     */
    private fun startRunHorn() {
        if(hornList.isEmpty()){
            hornIsRunning = false
            return
        }
        hornIsRunning = true
        val model = hornList[0]
        hornList.removeAt(0)
        val itemBinding = simpleBindingInflate2<ItemChatHornBinding>(mContext, R.layout.item_chat_horn)
        // Kept invisible until it is placed off the right edge after layout, so it never shows at
        // its laid-out position first.
        itemBinding.root.visibility = View.INVISIBLE
        itemBinding.avatarView.init(model.userAvatar, model.userAvatarFrame, model.userLevel)
        GlideUtil.setCountryFlag(mContext, itemBinding.ivCountry, model.countryFlag)
        itemBinding.tvName.text = model.username
        itemBinding.tvContent.text = model.content
        itemBinding.tvContent.post{
            // lineCount is only valid after layout, hence the post; content over two lines is
            // shrunk to 9sp.
            if(itemBinding.tvContent.lineCount > 2){
                itemBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9F)
            }
        }
        // Any non-zero clickType shows the go label and makes the whole banner open that target.
        if(model.clickType != 0){
            itemBinding.tvGo.visibility = View.VISIBLE
            itemBinding.root.setOnClickListener {
                ActivityJumpUtils.jumpOther(mContext, model.clickType, model.clickValue)
            }
        }
        binding.hornBulletContainer.addView(itemBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.hornBulletContainer.post {
            // Starts one container width to the right, slides in over 700 ms, waits 10 s, then
            // slides out to the left over 700 ms.
            itemBinding.root.x = this.binding.hornBulletContainer.width.toFloat()
            itemBinding.root.visibility = View.VISIBLE
            val firstAnimator = ObjectAnimator.ofFloat(itemBinding.root, "translationX", this.binding.hornBulletContainer.width.toFloat(), 0f).apply {
                duration = 700
            }
            val secondAnimator = ObjectAnimator.ofFloat(itemBinding.root, "translationX", 0f, -this.binding.hornBulletContainer.width.toFloat()).apply {
                startDelay = 10000
                duration = 700
            }
            val animatorSet = AnimatorSet().apply {
                playSequentially(firstAnimator, secondAnimator)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        // Removes the finished banner; the next one is added only after the 500 ms
                        // delay, so the container holds one banner at a time.
                        binding.hornBulletContainer.removeAllViews()
                        handler.postDelayed({
                            startRunHorn()
                        },500)
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }
                })
            }
            animatorSet.start()
        }

    }

    /**
     * Set from the recharge callback in updateData; it keeps the horn banner visible and is passed
     * to UseHornDialog.
     */
    private var rechargeInfoDataBean: RechargeInfoModel.DataBean? = null

    /**
     * Main-thread handler that spaces the banners 500 ms apart.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * On a non-zero result, only the toast showing maxRedEnvelopeSendCount appears. On success, a
     * message already in the list with the same redEnvelopeId is replaced in place, searching from
     * the newest; otherwise the envelope is appended and the gift shower starts.
     */
    override fun receiveRedEnvelopeMsg(redEnvelopeModelModel: RedEnvelopeMsgModel) {
        if (redEnvelopeModelModel.result == 0) {
            var isAdd = false
            //更新消息
            for (i in adapter.datas.size - 1 downTo 0) {
                if (adapter.datas[i].redEnvelopeMsgModel?.redEnvelopeId == redEnvelopeModelModel.redEnvelopeId) {
                    adapter.datas[i].redEnvelopeMsgModel = redEnvelopeModelModel
                    adapter.notifyItemChanged(i)
                    isAdd = true
                    break
                }
            }
            if (!isAdd) {
                addMsg(ChatMsgModel.createChatMsgModel(redEnvelopeModelModel))
                // The new message's index is taken right after addMsg, and gift taps open that
                // row.
                startFallGifts(adapter.datas.size - 1)
                // The user's own new envelope with no details closes the gift dialog and deducts
                // its cost locally. For example, totalCoin 500 and totalMoney 250 lower coin by
                // 500 and money by 2.5.
                if (redEnvelopeModelModel.details.isNullOrEmpty() && redEnvelopeModelModel.uid == UserInfoModel.getUserInfo().data.uid) {
                    chatSendGiftDialog?.dismiss()
                    UserInfoModel.getUserInfo().data.coin = UserInfoModel.getUserInfo().data.coin - redEnvelopeModelModel.totalCoin
                    UserInfoModel.getUserInfo().data.money = UserInfoModel.getUserInfo().data.money - redEnvelopeModelModel.totalMoney / 100.0
                    if (mContext is SimulateCupActivity) {
                        (mContext as SimulateCupActivity).updateCoin()
                    }
                    LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String::class.java).post("")
                }
            }
        } else {
            ToastUtil.showToastByIOS(context, ResourceUtils.hcString(R.string.chat_you_can_send_max, chatInfoModel?.data?.maxRedEnvelopeSendCount))
        }
    }

    /**
     * Runs only while the dialog is showing. After layout it drops 11 gift icons (0..10
     * inclusive); each falls from just above the top to the container's height at a random x, and
     * is removed when its animation ends.
     */
    private fun startFallGifts(position: Int) {
        if (isShowing) {
            binding.chatroomContainer.post {
            for (i in 0..10) {
                    val gift = ImageView(context).apply {
                        setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.ic_gift_yellow))
                    }
                    val giftSize = AutoSizeUtils.dp2px(context, 60f)
                    val layoutParam = ConstraintLayout.LayoutParams(giftSize, giftSize)

                    val chatWidth = binding.chatroomContainer.width
                    // If the container is not wider than one icon, for example 0 before layout,
                    // the screen width is used instead. With a width of 1080 px and a 180 px icon,
                    // startX is drawn from 0..900.
                    val screenWidth = if (chatWidth > giftSize) {
                        chatWidth
                    } else {
                        ScreenUtils.getScreenSize(context)[0]
                    }
                    val startX = (0..(screenWidth - giftSize)).random()
                    val startY = -giftSize.toFloat()
                    gift.y = startY
                    gift.x = startX.toFloat()
                    gift.setOnClickListener {
                        // Every icon in one shower reads the same row at tap time; tapping does
                        // not remove the icon.
                        val redEnvelopeMsg = adapter.datas[position].redEnvelopeMsgModel
                        if (redEnvelopeMsg != null) {
                            adapter.handleRedEnvelopeClick(redEnvelopeMsg, adapter.datas[position], position)
                        }
                    }
                    binding.chatroomContainer.addView(gift, layoutParam)
                    val animator = ObjectAnimator.ofFloat(gift, "translationY", startY, binding.chatroomContainer.height.toFloat()).apply {
                        // Each fall lasts 3000–3200 ms after a random 0–1200 ms delay, so the
                        // icons spread out instead of falling as one row.
                        duration = (3000L..3200L).random()
                        interpolator = LinearInterpolator()
                        startDelay = (0..1200L).random()
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator?) {}

                            override fun onAnimationEnd(animation: Animator?) {
                                binding.chatroomContainer.removeView(gift)
                            }

                            override fun onAnimationCancel(animation: Animator?) {}

                            override fun onAnimationRepeat(animation: Animator?) {}

                        })
                    }
                    animator.start()
                }
            }
        }
    }

    /**
     * Stores the remaining claim count, adds any received amount to the local balances and
     * notifies listeners. For example, coin 20 and money 150 add 20 coins and 1.5 money. The
     * newest row with the same envelope id is then marked as received and redrawn.
     */
    override fun receiveRobRedEnvelopeMsg(robRedEnvelopeModel: RobRedEnvelopeModel) {
        inChatModel?.surplusReceiveCount = robRedEnvelopeModel.surplusReceiveCount
        robRedEnvelopeModel.receiveDetail?.let {
            UserInfoModel.getUserInfo().data.coin = UserInfoModel.getUserInfo().data.coin + it.coin
            UserInfoModel.getUserInfo().data.money = UserInfoModel.getUserInfo().data.money + it.money / 100.0
            if (mContext is SimulateCupActivity) {
                (mContext as SimulateCupActivity).updateCoin()
            }
            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String::class.java).post("")
        }



        for (i in adapter.datas.size - 1 downTo 0) {
            if (adapter.datas[i].redEnvelopeMsgModel != null && adapter.datas[i].redEnvelopeMsgModel?.redEnvelopeId == robRedEnvelopeModel.redInfo?.redEnvelopeId) {
                adapter.datas[i].receivedRedEnvelope = true
                adapter.datas[i].robRedEnvelopeModel = robRedEnvelopeModel
                adapter.datas[i].redEnvelopeMsgModel = robRedEnvelopeModel.redInfo
                adapter.notifyItemChanged(i)
                break
            }
        }
    }


    /**
     * Auto-scrolls only when the row before the new one was fully visible, that is, the user was
     * at the bottom. With 20 rows after the add, a last visible index of 18 scrolls, while 10 does
     * not.
     */
    private fun addMsg(chatMsgModel: ChatMsgModel) {
        adapter.addMsg(chatMsgModel)
        if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.datas.size - 2) {
            // While the adapter's option popup is open, the scroll waits until it closes,
            // replacing that popup's dismiss listener.
            if (adapter.optionPopWindow?.isShowing == true) {
                adapter.optionPopWindow?.setOnDismissListener {
                    scrollBottom()
                }
            } else {
                scrollBottom()
            }

        }
        // Forwarded whether or not the view scrolled.
        chartRoomView?.receiveMsg(chatMsgModel)
    }

    override fun replyEmoji(replyEmoji: ReplyEmoji) {
        adapter.addReplyEmoji(replyEmoji)
    }

    private var chatInfoModel: ChatInfoModel? = null
    private var chatSendGiftDialog: ChatSendGiftDialog? = null
    /**
     * Keeps the room rules for ClickProxy.sendMsg, the gift dialog and the red envelope limit
     * toast.
     */
    override fun updateChatInfo(chatInfoModel: ChatInfoModel) {
        adapter.chatInfoModel = chatInfoModel
        chartRoomView?.updateChatInfo(chatInfoModel)
        this.chatInfoModel = chatInfoModel
    }


    /**
     * Sends through the presenter and adds the user's own row at once, with status 1 when
     * connected and -1 when not; receiveMsg later sets the matching echo to status 0.
     */
    fun sendMsg(msg: String, chatTime: Long) {
        chatRoomPresenter.sendMsg(msg, chatTime)
        adapter.addMyMsg(msg, chatTime, if (chatRoomPresenter.isConnect) 1 else -1, inChatModel?.countryFlag ?: "")
    }

    /**
     * Target of the layout's bound click handlers; the dialog state it reads and writes is shared
     * with the callbacks above.
     */
    @Suppress("UNUSED_PARAMETER")
    inner class ClickProxy {
        fun close() {
            dismiss()
        }

        /**
         * Guide step 2: fills the input with a sample greeting and shows overlay 3.
         */
        @SuppressLint("SetTextI18n")
        fun clickGuide2() {
            binding.layoutChartGuide2.container.visibility = View.GONE
            binding.etMsg.setText("Hi, nice to meet you.")
            binding.layoutChartGuide3.container.visibility = View.VISIBLE
        }

        /**
         * Guide step 3: after layout, if there are at least two rows, the dark band is sized to
         * end 10 dp above the second visible child's window y. A popup is then anchored under the
         * first child's msgContainer, and dismissing it runs clickGuide4.
         */
        @SuppressLint("SetTextI18n")
        fun clickGuide3() {
            binding.layoutChartGuide3.container.visibility = View.GONE
            binding.etMsg.setText("")
            binding.layoutChartGuide4.container.visibility = View.VISIBLE
            binding.layoutChartGuide4.container.post {
                if (adapter.datas.size > 1) {
                    val targetView = binding.rvMsg.getChildAt(1)
                    val location = IntArray(2)
                    targetView.getLocationInWindow(location)
                    binding.layoutChartGuide4.blackView.layoutParams = binding.layoutChartGuide4.blackView.layoutParams.apply {
                        height = location[1] - AutoSizeUtils.dp2px(context, 10f)
                    }
                    binding.layoutChartGuide4.container.requestLayout()
                    binding.layoutChartGuide4.blackView.post {
                        val layoutMsgReportBinding: ViewDataBinding = simpleBindingInflate(context, R.layout.layout_msg_report)
                        val popWindow = PopupWindow(layoutMsgReportBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                            isFocusable = true
                            isOutsideTouchable = true
                            showAsDropDown(binding.rvMsg.getChildAt(0).findViewById(R.id.msgContainer), 0, AutoSizeUtils.dp2px(context, 2f))
                            setOnDismissListener {
                                clickGuide4()
                            }
                        }
                        this@ChatRoomDialog.show()
                    }
                }
            }
        }

        /**
         * Final guide step: hides overlay 4, opens the report prize dialog in its true mode and
         * closes the chat.
         */
        fun clickGuide4() {
            binding.layoutChartGuide4.container.visibility = View.GONE
            MsgReportPrizeDialog(context, true).show()
            dismiss()
        }

        /**
         * Focuses the input with the caret at the end of its text.
         */
        fun clickEmoji() {
            binding.etMsg.requestFocus()
            binding.etMsg.setSelection(binding.etMsg.length())
        }

        /**
         * Needs chat info with non-null data, or the !! throws. The dialog is kept so
         * receiveRedEnvelopeMsg can close it once the user's envelope is confirmed.
         */
        fun showSendGiftDialog() {
            if (chatInfoModel != null) {
                chatSendGiftDialog = ChatSendGiftDialog(mContext, chatInfoModel!!.data!!, chatRoomPresenter)
                chatSendGiftDialog?.show()
            }
        }

        fun showReportPrizeDialog() {
            MsgReportPrizeDialog(context).show()
        }

        /**
         * Hides the reply bar and clears the target, so the next send is a plain message.
         */
        fun replyClose() {
            binding.replyContainer.visibility = View.GONE
            replyContentModel = null
        }

        /**
         * With at least one horn, the dialog to use horns opens with the count and recharge bean;
         * otherwise the dialog to get horns opens.
         */
        fun showHornDialog() {
            if ((inChatModel?.horn ?: 0) > 0) {
                UseHornDialog(mContext, inChatModel?.horn ?: 0, chatRoomPresenter, rechargeInfoDataBean).show()
            } else {
                GetHornDialog(mContext).show()
            }
        }

        /**
         * A canChat value of 0 blocks sending: a level dialog appears when the level rule is the
         * cause, and a ban toast otherwise.
         */
        @SuppressLint("SetTextI18n")
        fun sendMsg() {
            if (chatInfoModel?.data?.canChat == 0) {
                // Chat is blocked: explain the level requirement if that is the reason
                if (chatInfoModel?.data?.isLevelAchieve == 0 && (chatInfoModel?.data?.minChatLevel ?: 0) > UserInfoModel.getUserInfo().data.level) {
                    WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.chat_unlock_level, chatInfoModel?.data?.minChatLevel
                        ?: 0), ResourceUtils.hcString(R.string.chat_check_level), "").apply {
                        setOnClickListener {
                            ActivityJumpUtils.jump(mContext, 33, null)
                        }
                        show()
                    }
                } else {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.chat_banned_chat))
                }
            } else {
                // At most chatTimes messages per chatSecond window
                val canSend = if (BaseApplication.getCurrentTime() > firstMsgTime + (chatInfoModel?.data?.chatSecond
                        ?: 5) * 1000) {
                    // With the defaults of 5 s and 10 messages, the first send opens a window
                    // (firstMsgTime starts at 0). Sends 1–10 within 5000 ms pass, the 11th shows
                    // the hold-on toast, and the first send after the window ends starts a new
                    // window.
                    sendMsgCount = 0
                    firstMsgTime = BaseApplication.getCurrentTime()
                    true
                } else sendMsgCount < (chatInfoModel?.data?.chatTimes ?: 10)
                if (canSend) {
                    sendMsgCount++
                    val msg = binding.etMsg.text.toString()
                    // An empty input sends a fixed symbol instead, matching the icon set by the
                    // text watcher.
                    val chatMsg = if (msg.isEmpty()) {
                        "\uD83D\uDC4D"
                    } else msg
                    val currentTime = BaseApplication.getCurrentTime()

                    // A reply goes through replyMsg, and the local row carries the target's uid,
                    // chatTime, content and username; the reply bar is then closed.
                    if (replyContentModel == null) {
                        sendMsg(chatMsg, currentTime)
                    } else {
                        chatRoomPresenter.replyMsg(chatMsg, currentTime, replyContentModel!!)
                        adapter.addReplyMsg(chatMsg, currentTime, if (chatRoomPresenter.isConnect) 1 else -1, inChatModel?.countryFlag
                            ?: "", replyContentModel!!.uid, replyContentModel!!.chatTime, replyContentModel!!.content, replyContentModel!!.username)
                        replyClose()
                    }
                    scrollBottom()
                    // Clearing the field also switches the send button back to the empty-input
                    // icon through the text watcher.
                    binding.etMsg.setText("")
                } else {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.chat_hold_on))
                }
            }
        }
    }
}
