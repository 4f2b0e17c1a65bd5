/*
 * Shows one prediction round for a single game: it asks GameFiPresenter for the current issue,
 * then draws the last price, round times, the up/down bet split and a price trend chart, and
 * counts down each second until betting closes. Issue data arrives through updateData or
 * onDrawPrize, which store curIssueDataBean and call updateView; that in turn drives teamBet, the
 * chart and the countdown. When the deadline passes or the last price is zero, onPending greys out
 * betting and re-requests the issue two seconds later. While the guide flag is set, only sample
 * chart data is drawn and nothing is requested.
 */
package com.rennevan.gameFi.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aatools.AAColor
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection
import com.rennevan.gameFi.constants.SelectionType
import com.rennevan.gameFi.constants.ShowColor
import com.rennevan.gameFi.impl.GameFiImpl
import com.rennevan.gameFi.presenter.GameFiPresenter
import com.rennevan.gameFi.ui.dialog.GameFiBetDialog
import com.rennevan.gameFi.ui.dialog.GameFiGameStartDialog
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.FragmentGameFiBinding
import com.rennevan.gogoal.impl.BaseView
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.GameFiBetModel
import com.rennevan.gogoal.model.GameFiCurrentIssueModel
import com.rennevan.gogoal.model.GameFiGuideData
import com.rennevan.gogoal.ui.activity.DataBindingConfig
import com.rennevan.gogoal.ui.fragment.BaseDBFragment
import com.rennevan.gogoal.utils.AnimatorUtils
import com.rennevan.gogoal.utils.DateUtil
import com.rennevan.gogoal.utils.getNum

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

class GameFiFragment : BaseDBFragment<FragmentGameFiBinding>(), BaseView, GameFiImpl {

    /**
     * Latest issue from the presenter. It is null until the first update, and while null the bet
     * buttons and the start dialog do nothing.
     */
    private var curIssueDataBean: GameFiCurrentIssueModel.DataBean? = null
    /**
     * Countdown subscription. It is disposed before a new one starts, in onPending and in
     * onDestroy, so at most one ticker updates tvEnd.
     */
    private var endTimeObservable: Disposable? = null

    /**
     * Lazy, so the locale is read from mContext on first use. The pattern gives a 12-hour time
     * with AM/PM.
     */
    val dateFormat by lazy {
        SimpleDateFormat("hh:mm a", mContext.resources.configuration.locale)
    }
    /**
     * Lazy, so it captures gameId on first access. It must not be touched before onViewCreated has
     * read the arguments, or it would keep the default 23.
     */
    private val presenter: GameFiPresenter by lazy {
        GameFiPresenter(gameId, this, binding.includeRequestState.includeStateLayout, binding.contentContainer, this)
    }
    // 1 = pending (betting closed), 2 = betting open
    private var status = 1
    /**
     * Bound to the main looper so the delayed re-poll in onPending runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read once per fragment. It defaults to true when the key was never stored.
     */
    private val isGuide by lazy { BaseApplication.getSpUtil().getBoolean("GUIDE_GAME_FI", true) }
    /**
     * Replaced by the TYPE_KEY argument. Only 24 changes the icon and names shown.
     */
    private var gameId = 23
    private val trendTimeDateFormat by lazy {
        SimpleDateFormat("hh:mm a", mContext.resources.configuration.locale)
    }

    companion object {
        /**
         * Stores the type under the same key that onViewCreated reads back into gameId.
         */
        fun newInstance(type: Int) = GameFiFragment().apply {
            val bundle = Bundle()
            bundle.putInt("TYPE_KEY", type)
            arguments = bundle
        }
    }

    /**
     * Binds ClickProxy as layout variable 1, so the layout's bet buttons call betUp and betDown.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_game_fi).addBindingParam(1, ClickProxy())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { gameId = it.getInt("TYPE_KEY") }
        if (gameId == 24) {
            binding.ivIcon.setImageBitmap(ResourceUtils.hcGetBitmap(R.mipmap.ic_ron))
            binding.tvName.text = ResourceUtils.hcString(R.string.game_fi_ronin)
            binding.tvAbbreviation.text = ResourceUtils.hcString(R.string.game_fi_ron)
        }
        // The guide path draws fixed green sample data and skips the request. curIssueDataBean
        // then stays null, so bet clicks are ignored.
        if (isGuide) {
            binding.contentContainer.visibility = View.VISIBLE
            binding.chartView.aa_drawChartWithChartOptions(configureGradientColorAreasplineChart(ShowColor.GREEN, GameFiGuideData.getTrendList()))
        } else {
            presenter.getCurrentIssue(false)
        }
    }

    /**
     * Null responses or null data leave the screen unchanged. The data is cast without checking
     * its type.
     */
    override fun updateData(baseBean: BaseModel<*>?) {
        baseBean?.data?.let {
            curIssueDataBean = it as GameFiCurrentIssueModel.DataBean
            updateView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        endTimeObservable?.dispose()
        presenter.end()
    }

    /**
     * Timestamps in the bean are in seconds and are multiplied by 1000 before formatting or
     * comparing them with BaseApplication.getCurrentTime.
     */
    private fun updateView() {
        if (this.isDetached) return
        presenter.start()
        curIssueDataBean?.let { bean ->
            binding.contentContainer.visibility = View.VISIBLE
            // Set before teamBet, which returns early while status is 1. onPending below may set
            // it back to 1.
            status = 2
            // GREEN and WHITE get their own colours; any other value is shown red.
            binding.tvPreviousPrice.setTextColor(when (bean.showColor) {
                ShowColor.GREEN -> Color.parseColor("#46de37")
                ShowColor.WHITE -> Color.WHITE
                else -> Color.parseColor("#dd0024")
            })
            binding.tvPreviousTime.text = ResourceUtils.hcString(R.string.game_fi_price,
                dateFormat.format((bean.lastTime * 1000).toLong()))
            binding.tvNextTime.text = ResourceUtils.hcString(R.string.game_fi_price,
                dateFormat.format((bean.issueInfo.currentTime * 1000).toLong()))
            binding.tvPreviousPrice.text = "$" + bean.lastPrice
            // Reuses teamBet to draw the bar and totals from this issue's up and down sums.
            teamBet(
                GameFiBetModel(
                    100,
                    bean.issueInfo.downTotal,
                    gameId,
                    bean.issueInfo.id,
                    bean.issueInfo.upTotal
                )
            )
            // Filled at once because the interval below first fires only after one second.
            binding.tvEnd.text = ResourceUtils.hcString(
                R.string.game_fi_end_in, DateUtil.countdownTime(bean.issueInfo.buyEndTime * 1000 - BaseApplication.getCurrentTime(), false)
            )
            // Stops the previous ticker so repeated updates do not run several countdowns.
            endTimeObservable?.dispose()
            // Betting is open only while the deadline is still ahead and lastPrice is non-zero.
            // For example, buyEndTime 1000 s becomes 1,000,000 ms; if the current time is 999,000
            // ms, the ticker starts, and otherwise the issue is shown as pending.
            if (bean.issueInfo.buyEndTime * 1000 > BaseApplication.getCurrentTime() && bean.lastPrice.toDouble() != 0.0) {
                binding.upBetGrayContainer.visibility = View.GONE
                binding.downBetGrayContainer.visibility = View.GONE
                endTimeObservable =
                    Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                            val restTime = bean.issueInfo.buyEndTime * 1000 - BaseApplication.getCurrentTime()
                            // A remaining time of exactly 0 still shows the countdown. Once it
                            // turns negative, onPending disposes this same subscription.
                            if (restTime >= 0) {
                                binding.tvEnd.text = ResourceUtils.hcString(R.string.game_fi_end_in, DateUtil.countdownTime(restTime, false))
                            } else {
                                onPending()
                            }
                        }
            } else {
                onPending()
            }
            binding.chartView.aa_drawChartWithChartOptions(configureGradientColorAreasplineChart(bean.showColor, bean.trendList))
        }
    }

    /**
     * Greys out both bet areas and shows pending text, then polls again for the next issue. With a
     * non-zero price, the labels move forward one round: previous becomes currentTime and next
     * becomes currentTime plus 300 seconds, e.g. 1000 s gives 1300 s.
     */
    private fun onPending() {
        status = 1
        curIssueDataBean?.let { bean ->
            if (bean.lastPrice.toDouble() != 0.0) {
                binding.tvPreviousTime.text = ResourceUtils.hcString(R.string.game_fi_price,
                    dateFormat.format((bean.issueInfo.currentTime * 1000).toLong()))
                binding.tvNextTime.text = ResourceUtils.hcString(R.string.game_fi_price,
                    dateFormat.format(((bean.issueInfo.currentTime + 300) * 1000).toLong()))
            }
        }
        binding.upBetGrayContainer.visibility = View.VISIBLE
        binding.downBetGrayContainer.visibility = View.VISIBLE
        binding.tvPreviousPrice.text = ResourceUtils.hcString(R.string.game_fi_pending)
        binding.tvEnd.text = ResourceUtils.hcString(R.string.simulate_nfl_in_progress)
        endTimeObservable?.dispose()
        // poll for the next issue while pending
        handler.postDelayed({ presenter.getCurrentIssue(true) }, 2000)
    }

    /**
     * Builds an area chart with a green fill for GREEN and WHITE and red otherwise. The y axis is
     * padded by half the price range on each side: prices 10 to 14 give an interval of 2 and an
     * axis of 8 to 16. An empty list gives 0 to 0, and a single point gives no padding.
     */
    fun configureGradientColorAreasplineChart(showColor: Int, trendList: List<GameFiCurrentIssueModel.Trend>): AAOptions {
        val linearGradientColor = if (showColor == ShowColor.GREEN || showColor == ShowColor.WHITE) AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom,
            "rgba(26,99,26,1)", "rgba(26,99,26,0)") else AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom,
            "rgba(103,15,20,1)", "rgba(103,15,20,0)")

        val categories = mutableListOf<String>()
        val prices = mutableListOf<Double>()
        trendList.forEach {
            // priceTimestamp is in seconds and is turned into milliseconds for the formatter.
            val timeStr = trendTimeDateFormat.format(it.priceTimestamp.toLong() * 1000)
            categories.add(timeStr)
            prices.add(it.price)
        }
        val max = prices.maxOrNull()?.toFloat() ?: 0f
        val min = prices.minOrNull()?.toFloat() ?: 0f
        val interval = (max - min) / 2
        return AAChartModel()
            .chartType(AAChartType.Areaspline)
            .title("")
            .subtitle("")
            .backgroundColor(AAColor.rgbaColor(0, 0, 0, 0f))
            .categories(categories.toTypedArray())
            .markerRadius(0f)
            .yAxisMax(max + interval)
            .yAxisMin(min - interval)
            .yAxisTitle("")
            .yAxisLineWidth(0f)
            .yAxisGridLineWidth(0f)
            .legendEnabled(false)
            .series(arrayOf(
                AASeriesElement()
                .name(ResourceUtils.hcString(R.string.game_fi_price_title))
                .lineWidth(2.5f)
                .color(if (showColor == ShowColor.GREEN || showColor == ShowColor.WHITE) AAColor.rgbaColor(70, 222, 55, 1f) else
                    AAColor.rgbaColor(220, 20, 60, 1f))
                .fillColor(linearGradientColor)
                .data(prices.toTypedArray<Any>())))
            .aa_toAAOptions().apply {
                // These axis settings are applied after conversion to AAOptions, on top of the
                // values from the model.
                yAxis!!.gridLineDashStyle("Dash")
                    .gridLineColor(AAColor.rgbaColor(38, 37, 39, 1f))
                    .gridLineWidth(1.5f)
                xAxis!!.lineWidth(0f)
            }
    }

    /**
     * Does nothing while pending. Otherwise it sets the bar weights and percentages from the
     * totals. For example, up 1 and down 2 gives 33.3, which truncates to 33, so down is 67 and
     * the two still sum to 100. When both are zero, the bar splits evenly with empty labels.
     */
    override fun teamBet(betModel: GameFiBetModel) {
        if (status == 1) return
        val upParams = binding.ivUpRatio.layoutParams as LinearLayout.LayoutParams
        val downParams = binding.ivDownRatio.layoutParams as LinearLayout.LayoutParams

        if (betModel.upTotal == 0L && betModel.downTotal == 0L) {
            binding.tvUpRatio.text = ""
            binding.tvDownRatio.text = ""
            upParams.weight = 50f
            downParams.weight = 50f
        } else if (betModel.upTotal == 0L) {
            binding.tvUpRatio.text = "0%"
            upParams.weight = 0f
            downParams.weight = 100f
        } else if (betModel.downTotal == 0L) {
            binding.tvDownRatio.text = "0%"
            upParams.weight = 100f
            downParams.weight = 0f
        } else {
            val upRatio = (betModel.upTotal.toFloat() / (betModel.upTotal + betModel.downTotal) * 100).toInt()
            val downRatio = 100 - upRatio
            upParams.weight = upRatio.toFloat()
            downParams.weight = downRatio.toFloat()
            binding.tvUpRatio.text = "$upRatio%"
            binding.tvDownRatio.text = "$downRatio%"
        }
        // The params are assigned back so the new weights take effect in layout.
        binding.ivUpRatio.layoutParams = upParams
        binding.ivDownRatio.layoutParams = downParams

        // Cancels any running view animation; each count then animates from the number currently
        // shown to the new total.
        binding.tvUpCoin.animate()?.cancel()
        binding.tvDownCoin.animate()?.cancel()
        AnimatorUtils.riseNumber(binding.tvUpCoin, getNum(binding.tvUpCoin.text.toString()).toLong(), betModel.upTotal)
        AnimatorUtils.riseNumber(binding.tvDownCoin, getNum(binding.tvDownCoin.text.toString()).toLong(), betModel.downTotal)
    }

    /**
     * The bean is set first so startGame sees the new issue. updateData then stores the same data
     * and refreshes the view.
     */
    override fun onDrawPrize(dataBean: GameFiCurrentIssueModel) {
        curIssueDataBean = dataBean.data
        startGame()
        updateData(dataBean)
    }

    private fun startGame() {
        // The dialog appears only while this fragment is visible and its activity class matches
        // the app's current activity.
        if (isVisible && curIssueDataBean != null && BaseApplication.getmCurrentActivity().javaClass == requireActivity().javaClass) {
            GameFiGameStartDialog(mContext, curIssueDataBean!!.issueInfo.currentTime * 1000.toLong()).show()
        }
    }

    /**
     * Each bet button opens the bet dialog for the current issue with its direction and does
     * nothing before an issue has loaded.
     */
    inner class ClickProxy {
        fun betUp() {
            curIssueDataBean?.let { GameFiBetDialog(mContext, it, presenter, SelectionType.UP).show() }
        }

        fun betDown() {
            curIssueDataBean?.let { GameFiBetDialog(mContext, it, presenter, SelectionType.DOWN).show() }
        }
    }
}
