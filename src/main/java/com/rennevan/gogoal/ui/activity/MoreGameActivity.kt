/*
 * Shows game categories as swipeable three-column grid pages with a matching horizontal tab strip,
 * a reorderable row of favourite games, and a coin and cash header. onCreate either starts a guide
 * or fetches category data; updateData stores that data and calls initView, which wires up the
 * tabs, the pager and the favourites row. Picking a tab moves the pager, and changing the page
 * marks the tab and scrolls the strip to it. The favourites row is rebuilt during setup, on
 * resume, and after any like or remove click. The coin text is refreshed at start and on every
 * UPDATE_MAIN_COINS_EVENT.
 */
package com.rennevan.gogoal.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.databinding.ActivityMoreGameBinding
import com.rennevan.gogoal.impl.BaseHttpCallBack
import com.rennevan.gogoal.manager.MyFavouriteGameManager
import com.rennevan.gogoal.model.BaseModel
import com.rennevan.gogoal.model.LoginModel
import com.rennevan.gogoal.model.MainModel
import com.rennevan.gogoal.model.MoreGameModel
import com.rennevan.gogoal.model.UserInfoModel
import com.rennevan.gogoal.model.VersionCheckModel
import com.rennevan.gogoal.ui.adapter.GameCategoryAdapter
import com.rennevan.gogoal.ui.adapter.MoreMyFavouriteAdapter
import com.rennevan.gogoal.ui.adapter.ZiJinTabAdapter
import com.rennevan.gogoal.ui.dialog.BaseWhiteBgDialog
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog
import com.rennevan.gogoal.utils.ActivityJumpUtils
import com.rennevan.gogoal.utils.ItemTouchCallback
import com.rennevan.gogoal.utils.SpUtil
import com.rennevan.gogoal.utils.StringUtils
import com.rennevan.gogoal.utils.ToastUtil

/**
 * 更多游戏Activity
 */
class MoreGameActivity : BaseDBActivity<ActivityMoreGameBinding>() {
    /**
     * Kept in a field so the listener callbacks can dismiss it; clickMoney replaces it with a new
     * dialog on each click.
     */
    internal var mGetMoneyTipsDialog: BaseWhiteBgDialog? = null
    /**
     * Bound into the layout as binding parameter 1 in getDataBindingConfig, so the layout calls
     * its methods directly.
     */
    private val clickProxy = ClickProxy()
    /**
     * Null until updateData runs; while it is null, the pager count is 0 and
     * updateMyFavouriteGameList does nothing.
     */
    private var moreGameDataModel: MoreGameModel? = null
    private var ziJinTabAdapter: ZiJinTabAdapter? = null
    /**
     * Given to the adapter when the adapter is built, but the non-guide path assigns a new list to
     * this field, so the adapter always gets its data through updateDatas.
     */
    private var myFavouriteGameList: MutableList<MainModel.DataBean.GamesBean> = ArrayList()

    //用来对item进行监听触摸等操作
    private var mMyFavouriteItemTouchHelper: ItemTouchHelper? = null
    /**
     * Created only on the first initView together with the helper; later initView calls just
     * reassign its adapter, so the helper is attached only once.
     */
    private var mMyFavouriteItemTouchCallback: ItemTouchCallback? = null

    /**
     * After a removal click, the stored favourites are read again so the row and its empty view
     * match.
     */
    private val myFavouriteAdapter: MoreMyFavouriteAdapter = MoreMyFavouriteAdapter(myFavouriteGameList).apply {
        clickRemoveListener = {
            updateMyFavouriteGameList()
        }
    }

    /**
     * Lazy because it needs mContext; it is created on first use in initView and reused if
     * initView runs again.
     */
    private val tabLinearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) }

    /**
     * Defaults to true when the preference has never been written, so the guide path runs until
     * GUIDE_MORE_GAME is stored as false.
     */
    var isGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_MORE_GAME", true)


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_more_game)
                .addBindingParam(1, clickProxy)
    }

    override fun getImmerseView(): View? {
        return binding.immerseContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In audit mode the whole cash area at the top is hidden.
        if (VersionCheckModel.isAudit()) {
            binding.mainTopCashLayout.visibility = View.GONE
        }
        updateCoin()
        // The String payload is ignored; any post just reads the user info again. The observer is
        // tied to this activity's lifecycle.
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String::class.java).observe(this as LifecycleOwner, { s: String? -> updateCoin() })
        // In guide mode no request is made here, so initView only runs once other code calls
        // updateData.
        if (isGuide) {
            MoreGameGuideManager(this, binding).startGuide()
        } else {
            MoreGameModel.getMoreGame(object : BaseHttpCallBack {
                override fun onException(code: Int, message: String) {
                    ToastUtil.showToastByIOS(mContext, message)
                }

                override fun onComplete(baseBean: BaseModel<*>) {
                    // Casts the result to MoreGameModel, then builds the whole screen from it.
                    updateData(baseBean as MoreGameModel)
                }
            })
        }
    }

    /**
     * Public and callable more than once; each call rebuilds the tab adapter and the pager adapter
     * from the stored model.
     */
    fun updateData(baseBean: MoreGameModel?) {
        moreGameDataModel = baseBean
        initView()
    }

    private fun initView() {
        binding.tabRV.background = ResourceUtils.hcMipmap(R.mipmap.bg_main_tab)
        val tabTitles: MutableList<String> = ArrayList()

        // Changes the model's own game lists, so games removed here are also missing from the
        // pager pages built later.
        moreGameDataModel?.data?.gameTypes?.apply {
            forEach { gameTypes ->
                tabTitles.add(gameTypes.typeName)

                val allGames = gameTypes.allGames
                // Walks backwards so that removing an item does not shift the items not yet
                // visited; with five games, removing index 3 leaves indices 0–2 in place.
                for (i in allGames.indices.reversed()) {
                    val gamesBean = allGames[i]
                    if (VersionCheckModel.isAudit() && (gamesBean.gameId == 6 || gamesBean.gameId == 7 || gamesBean.gameId == 10 || gamesBean.gameId == 8
                                    || gamesBean.gameId == 17)) {
                        allGames.remove(gamesBean)
                    }
                }
            }
        }

        binding.tabRV.layoutManager = tabLinearLayoutManager
        // A tab index equals a pager position because titles are added in the same order as
        // gameTypes.
        ziJinTabAdapter = ZiJinTabAdapter(tabTitles).apply {
            onCheckChangedListener = {
                binding.allGameVP.setCurrentItem(it, true)
            }
        }
        binding.tabRV.adapter = ziJinTabAdapter
        // Each page is built fresh on demand; the adapter keeps no cache of pages.
        binding.allGameVP.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return moreGameDataModel?.data?.gameTypes?.size ?: 0
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                // The object returned by instantiateItem is the page view itself, so identity is
                // enough to match them.
                return view === obj
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val recyclerView = RecyclerView(mContext)
                recyclerView.layoutManager = GridLayoutManager(mContext, 3)
                // An empty list is used when the model or its category is missing.
                val gameList = moreGameDataModel?.data?.gameTypes?.get(position)?.allGames ?: ArrayList()
                val gameCategoryAdapter = GameCategoryAdapter(gameList).apply {
                    clickLikeListener = {
                        updateMyFavouriteGameList()
                    }
                }

                recyclerView.adapter = gameCategoryAdapter

                // Tags the page with its index so the view can be matched to its position.
                recyclerView.tag = position

                container.addView(recyclerView)
                return recyclerView
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }

        binding.allGameVP.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                ziJinTabAdapter?.checkPosition = position
                val childView = binding.tabRV.getChildAt(position)
                // Keeps the selected tab fully in view. If its right edge goes past the viewport,
                // the strip scrolls so that edge lines up; for example x=400, width=100, viewport
                // 360 and scrollX 0 give 140, so scrollX becomes 140. If its left edge is hidden,
                // the strip scrolls to x.
                if (childView.x.toInt() + childView.width - binding.tabScrollView.width > binding.tabScrollView.scrollX) {
                    binding.tabScrollView.scrollX = childView.x.toInt() + childView.width - binding.tabScrollView.width
                } else if (childView.x.toInt() < binding.tabScrollView.scrollX) {
                    binding.tabScrollView.scrollX = childView.x.toInt()
                }
            }
        })
        binding.myFavouriteRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.myFavouriteRv.adapter = myFavouriteAdapter

        if (mMyFavouriteItemTouchHelper == null) {
            mMyFavouriteItemTouchCallback = ItemTouchCallback(myFavouriteAdapter)
            mMyFavouriteItemTouchHelper = ItemTouchHelper(mMyFavouriteItemTouchCallback!!)

            // Saves the new order through the manager, using the adapter positions from and to.
            mMyFavouriteItemTouchCallback!!.onMovedListener = { fromPosition: Int, toPosition: Int ->
                //保存拖动后的顺序
                MyFavouriteGameManager.moveGame(fromPosition, toPosition)
            }

            // Closes the adapter's open popup as soon as a drag moves an item.
            mMyFavouriteItemTouchCallback!!.onMovingListener = {
                //当有item拖动的时候，关闭弹窗
                myFavouriteAdapter.popWindow?.dismiss()
            }

            mMyFavouriteItemTouchHelper!!.attachToRecyclerView(binding.myFavouriteRv)
        } else {
            mMyFavouriteItemTouchCallback!!.adapter = myFavouriteAdapter
        }

        // Runs after the adapter and touch helper are attached, so the first fill lands on a ready
        // list.
        updateMyFavouriteGameList()
    }


    /**
     * Does nothing until moreGameDataModel has been set.
     */
    fun updateMyFavouriteGameList() {
        moreGameDataModel?.apply {
            // In guide mode the row shows the first category's games; this relies on data and at
            // least one category, since !! and [0] throw otherwise.
            if (isGuide) {
                myFavouriteGameList.clear()
                (myFavouriteGameList as MutableList).addAll(data!!.gameTypes!![0].allGames)
                binding.myFavouriteRv.visibility = View.VISIBLE
                binding.myFavouriteEmptyView.visibility = View.GONE
            } else {
                // An empty string means no stored favourites; the row is then made INVISIBLE,
                // keeping its space, and the empty view is shown.
                val stringBuilder = SpUtil.getSpUtilByUid().getString("PLAY_GAME_LIST", "")
                myFavouriteGameList.let { (it as MutableList).clear() }
                if (stringBuilder != "") {
                    val gamesBeans: MutableList<MainModel.DataBean.GamesBean> = ArrayList()
                    // The candidates come from the main config; in audit mode, games flagged by
                    // isAuditNeedRemoveGame are left out before the manager picks the favourites.
                    val gamesBeansList = MainModel.getMainModelConfig().data.allGames
                    for (gamesBean in gamesBeansList) {
                        if (VersionCheckModel.isAudit() && MainModel.isAuditNeedRemoveGame(gamesBean.gameId)) continue
                        gamesBeans.add(gamesBean)
                    }

                    // Assigns a new list to the field; the adapter only sees it through
                    // updateDatas below.
                    myFavouriteGameList = MyFavouriteGameManager.getGameList(gamesBeans) as MutableList
                    if (myFavouriteGameList?.isEmpty() == false) {
                        binding.myFavouriteRv.visibility = View.VISIBLE
                        binding.myFavouriteEmptyView.visibility = View.GONE
                    } else {
                        binding.myFavouriteRv.visibility = View.INVISIBLE
                        binding.myFavouriteEmptyView.visibility = View.VISIBLE
                    }
                } else {
                    binding.myFavouriteRv.visibility = View.INVISIBLE
                    binding.myFavouriteEmptyView.visibility = View.VISIBLE
                }
            }
            // Runs in every branch, guide included, so the adapter always matches the field.
            myFavouriteAdapter.updateDatas(myFavouriteGameList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the row whenever the screen comes back, so favourites changed elsewhere appear.
        updateMyFavouriteGameList()
    }

    private fun updateCoin() {
        // Without user info the header text is left as it was.
        if (UserInfoModel.getUserInfo() != null) {
            val loginBean = UserInfoModel.getUserInfo()
            initCoinTv(loginBean)
        }
    }

    private fun initCoinTv(loginBean: UserInfoModel) {
        if (LoginModel.getLoginModel() != null && LoginModel.getLoginModel()!!.data.newUser > 0 && LoginModel.getLoginModel()!!.data.loginType != "999") {
            binding.mainTopCoinTv.text = String.format("%s", 0)
            binding.mainTopCashTv.text = String.format("\$%s", 0)
        } else {
            binding.mainTopCoinTv.text = String.format("%s", StringUtils.doubleRemoveDecimal(loginBean.data.coin))
            binding.mainTopCashTv.text = String.format("\$%s", StringUtils.initOdds(loginBean.data.money))
        }
        // When GUIDE_PROGRESS is true, fixed sample amounts are shown; otherwise coin and money
        // come from the user info.
        if (BaseApplication.getSpUtil().getBoolean("GUIDE_PROGRESS", false)) {
            binding.mainTopCashTv.text = String.format("\$%s", "10.00")
            binding.mainTopCoinTv.text = String.format("%s", "10,000")
        } else {
            binding.mainTopCoinTv.text = String.format("%s", StringUtils.doubleRemoveDecimal(loginBean.data.coin))
            binding.mainTopCashTv.text = String.format("\$%s", StringUtils.initOdds(loginBean.data.money))
        }
        // Logged-out users see "--" for cash, whatever was set above.
        if (!BaseApplication.isLogin) {
            binding.mainTopCashTv.text = "--"
        }
    }

    /**
     * Its methods are called from the layout through data binding.
     */
    inner class ClickProxy {
        fun goBack() {
            finish()
        }

        fun goCoinStore() {
            // Navigates only when this switch is not closed; the jump code is passed on unchanged.
            if (!VersionCheckModel.isSwitchClose(262144L)) {
                ActivityJumpUtils.jump(context, 15, null)
            }
        }

        fun clickMoney() {
            // Guests get the tourist dialog, shown with MainActivity's context rather than this
            // activity's.
            if (!BaseApplication.isLogin) {
                WarmPromptDialog.showTouristDialog(MainActivity.mContext)
            } else {
                // A new dialog is created on each click; both buttons dismiss it and then go to
                // different destinations.
                mGetMoneyTipsDialog = BaseWhiteBgDialog(context,
                    ResourceUtils.hcString(R.string.to_earn_cash),
                    ResourceUtils.hcString(R.string.to_earn_cash_to_invite),ResourceUtils.hcString(R.string.to_earn_cash_do_tasks))
                mGetMoneyTipsDialog?.show()
                mGetMoneyTipsDialog?.setListener(object : BaseWhiteBgDialog.Listener{
                    override fun onClickCancel() {
                        mGetMoneyTipsDialog?.dismiss()
                        ActivityJumpUtils.jump(context, 24, null)
                    }

                    override fun onClickConfirm() {
                        mGetMoneyTipsDialog?.dismiss()
                        ActivityJumpUtils.jump(context, 13, null)
                    }
                })
            }
        }
    }
}
