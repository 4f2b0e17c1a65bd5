/*
 * A dialog that places a bet on the current issue in a direction fixed by the caller. On creation
 * it labels four quick-stake buttons from a resource array, sets the title and pre-fills the
 * amount with the issue's minCoin. A layout listener watches the soft keyboard and, when it
 * closes, clamps the typed amount to minCoin..maxCoin. ClickProxy, bound into the layout, handles
 * close, reset, add-stake and confirm. Confirm sends the bet through the presenter. On success it
 * updates the cached coin balance, posts a coin refresh event, shows the success dialog and
 * dismisses. On failure it shows the failure dialog and stays open.
 */
package com.rennevan.gameFi.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle

import com.rennevan.gameFi.constants.SelectionType
import com.rennevan.gameFi.presenter.GameFiPresenter
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.DialogGameFiBetBinding
import com.rennevan.gogoal.impl.SimpleHttpCallBack
import com.rennevan.gogoal.model.GameFiBetIssueModel
import com.rennevan.gogoal.model.GameFiCurrentIssueModel
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.dialog.BaseDBDialog
import com.rennevan.gogoal.utils.getNum
import com.rennevan.gogoal.utils.StringUtils

import com.jeremyliao.liveeventbus.LiveEventBus

import me.jessyan.autosize.utils.ScreenUtils

class GameFiBetDialog(
        context: Context,
        val curIssueDataBean: GameFiCurrentIssueModel.DataBean,
        val presenter: GameFiPresenter,
        val selection: Int
) : BaseDBDialog<DialogGameFiBetBinding>(context) {
    /**
     * The quick-stake amounts. onCreate reads indexes 0 to 3, so the array needs at least four
     * entries.
     */
    private val stakeList = ResourceUtils.hcIntArray(R.array.game_fi_stack_list)
    /**
     * Set while the keyboard is visible. The clamp then runs once when the keyboard closes, not on
     * every layout pass.
     */
    private var mIsShowKeyBoy = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_game_fi_bet)
                .addBindingParam(1, ClickProxy())
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvStack1.text = "+" + StringUtils.initChip(stakeList[0].toDouble())
        binding.tvStack2.text = "+" + StringUtils.initChip(stakeList[1].toDouble())
        binding.tvStack3.text = "+" + StringUtils.initChip(stakeList[2].toDouble())
        binding.tvStack4.text = "+" + StringUtils.initChip(stakeList[3].toDouble())
        binding.tvTitle.text = if (selection == SelectionType.UP)
            ResourceUtils.hcString(R.string.game_fi_up)
        else
            ResourceUtils.hcString(R.string.game_fi_down)
        binding.etAmount.setText("${curIssueDataBean.minCoin}")

        // Runs on every global layout. If the visible frame ends above the screen bottom,
        // something covers the lower part. For example, a screen height of 2000 with r.bottom at
        // 1200 gives a difference of 800, which counts as the keyboard being shown.
        binding.container.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.container.getWindowVisibleDisplayFrame(r)
            val screenHeight = ScreenUtils.getScreenSize(mContext)[1]
            val heightDifference = screenHeight - r.bottom
            if (heightDifference > 0) {//键盘弹出
                mIsShowKeyBoy = true
            } else {//键盘隐藏
                if (mIsShowKeyBoy) {
                    // Clamps only after a keyboard close. With minCoin 10 and maxCoin 1000, a
                    // typed 5 becomes 10 and a typed 5000 becomes 1000.
                    if (getNum(binding.etAmount.text.toString()) < curIssueDataBean.minCoin
                    ) {
                        binding.etAmount.setText("${curIssueDataBean.minCoin}")
                    } else if (getNum(binding.etAmount.text.toString()) > curIssueDataBean.maxCoin
                    ) {
                        binding.etAmount.setText("${curIssueDataBean.maxCoin}")
                    }
                    mIsShowKeyBoy = false
                }
            }
        }
    }

    inner class ClickProxy {
        fun close() {
            dismiss()
        }

        fun stakeCancel() {
            // Resets the amount to the issue minimum, the same value set in onCreate.
            binding.etAmount.setText("${curIssueDataBean.minCoin}")
        }

        fun confirm() {
            // If the text is empty or not a valid Long, toLongOrNull gives null and the return
            // leaves confirm without sending anything.
            presenter.bet(
                    curIssueDataBean.issueInfo.id,
                    binding.etAmount.text.toString().toLongOrNull() ?: return,
                    selection,
                    object : SimpleHttpCallBack<GameFiBetIssueModel> {
                        override fun onComplete(baseBean: GameFiBetIssueModel?) {
                            // If the response has no restCoin, the cached balance keeps its old
                            // value.
                            UserInfoModel.getUserInfo().data.coin =
                                    baseBean?.data?.restCoin
                                            ?: UserInfoModel.getUserInfo().data.coin
                            // Posts to the UPDATE_MAIN_COINS_EVENT key so any subscriber can
                            // reload the coin display.
                            LiveEventBus.get<Any>("UPDATE_MAIN_COINS_EVENT").post("")
                            GameFiBetSuccessDialog(context).show()
                            dismiss()
                        }

                        // On failure the bet dialog stays open so the amount can be changed and
                        // sent again. A null message shows as empty text.
                        override fun onException(code: Int, message: String?) {
                            super.onException(code, message)
                            GameFiBetFailedDialog(context, message ?: "").show()
                        }
                    })
        }

        @SuppressLint("SetTextI18n")
        fun addStake(position: Int) {
            // Empty or non-numeric text counts as 0. The sum is capped at maxCoin, so 900 plus a
            // 200 button with maxCoin 1000 gives 1000. No minimum check happens here.
            val stake = binding.etAmount.text.toString().toLongOrNull() ?: 0L
            if (stake + stakeList[position] > curIssueDataBean.maxCoin) {
                binding.etAmount.setText("${curIssueDataBean.maxCoin}")
            } else {
                binding.etAmount.setText("${stake + stakeList[position]}")
            }
        }
    }
}
