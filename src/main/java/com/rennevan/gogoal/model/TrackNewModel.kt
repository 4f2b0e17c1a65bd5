/*
 * Defines the named tracking positions for analytics and builds event records from them. Each
 * position is a TrackPositionModel holding page, area and position codes plus an optional one-bit
 * Long flag. The generate functions turn a position into a DataBean tagged with a TrackActionType
 * code; the two ad variants also carry an advert type and id. The three generators that take a
 * TrackPositionModel also store it in the shared mutable curTrackPositionModel, so that field
 * holds whichever position was passed last, while the Int-based click generator leaves it
 * unchanged.
 */
package com.rennevan.gogoal.model

object TrackNewModel {

    //记录当前点击的是哪个广告位（在每次发起广告请求的时候记录一次）
    var curTrackPositionModel: TrackPositionModel? = null


    /**
     * Identifies one tracked spot by page, area and position codes. In the constants here, bit has
     * at most one set bit, e.g. 1L shl 5 equals 32. It stays at its default 0 for positions that
     * pass no bit, such as both app recommendation entries.
     */
    data class TrackPositionModel(val pageCode: Int,
                                  val areaCode: Int,
                                  val positionCode: Int,
                                  val bit: Long = 0L)

    /**
     * One event record built by the generate functions below. advertType and advertId stay 0 for
     * button clicks. triggerTime is the only mutable field, and every generator in this object
     * leaves it at 0.
     */
    data class DataBean(val pageCode: Int,
                        val areaCode: Int,
                        val positionCode: Int,
                        val actionType: Int,
                        val advertType: Int = 0,
                        val advertId: Int = 0,
                        var triggerTime: Long = 0L)

    /**
     * Values written into DataBean.actionType; each generator below fixes exactly one of them.
     */
    object TrackActionType {
        const val CLICK_BUTTON = 1 //按钮点击
        const val TRIGGER_ADVERT = 2 //广告触发（调用广告开始接口）
        const val CLICK_ADVERT = 3 //广告点击（调用广告点击接口）
    }

    /**
     * Intended values for the advertType argument of the two ad generators, although those
     * parameters accept any Int.
     */
    object TrackAdvertType {
        const val CUSTOM = 1 //自有广告
        const val THIRD = 2 //第三方广告
    }

    /**
     * Page code 1; each nested object that follows groups the positions of one page code, e.g.
     * Task uses page 2 and Baseball uses page 20.
     */
    object Home {
        /** 每日宝箱 带视频印钞  */
        val chest = TrackPositionModel(1, 1, 1, 1L shl 5)

        /** 每日免费  */
        val free = TrackPositionModel(1, 1, 2, 1L shl 1)

        /** 应用推荐  */
        val appRecommend = TrackPositionModel(1, 1, 3)
    }

    /** 获取币 */
    object Task {
        /** 获取币 看视频领取广告 */
        val advertTask = TrackPositionModel(2, 1, 1, 1L shl 7)
        /** 获取币 双倍领取 */
        val taskDouble = TrackPositionModel(2, 1, 2, 1L shl 8)
        /** 带视频印钞  */
        val taskUnlock = TrackPositionModel(2, 1, 3, 1L shl 21)

        /** 约定(自行查阅) 约定每日印钞  */
        val taskAppointment = TrackPositionModel(2, 2, 1, 1L shl 4)
        /** 补签(自行查阅) 补签印钞  */
        val taskSupplementarySignature = TrackPositionModel(2, 2, 2, 1L shl 9)
        /** 转盘(自行查阅)  双倍 */
        val taskSignDouble = TrackPositionModel(2, 2, 3, 1L shl 24)
        /** 转盘(自行查阅)  转盘 */
        val taskSignTurntable = TrackPositionModel(2, 2, 4, 1L shl 24)
    }


    /** 获取币 */
    object Coin {
        /** 获取币 可用币不足弹框  */
        val insufficient = TrackPositionModel(3, 1, 1, 1L shl 10)
    }

    /** 换宝箱 */
    object Treasure {
        /** 宝箱兑换 免费兑换  */
        val free = TrackPositionModel(4, 1, 1, 1L shl 0)
        /** 宝箱兑换 钻石解锁  */
        val unlock = TrackPositionModel(4, 1, 2, 1L shl 27)

        /** 宝箱兑换 列表入口钻石解锁 */
        val listEntranceUnlock = TrackPositionModel(4, 2, 1, 1L shl 27)
    }

    /** 我的奖品 */
    object MyPrize {

        /** 奖品处理  */
        val process = TrackPositionModel(5, 1, 1, 1L shl 11)
    }

    /** 提现 */
    object Withdraw {
        /** 提现  */
        val withdraw = TrackPositionModel(6, 1, 1, 1L shl 12)
    }

    /** 线上转盘 */
    object OnlineTurntable {
        /** 线上转盘  */
        val free = TrackPositionModel(7, 1, 1, 1L shl 2)
    }

    /** 大拿转盘 */
    object AmazingTurntable {
        /** 大拿转盘  */
        val free = TrackPositionModel(8, 1, 1, 1L shl 3)
    }

    /**
     * 赛事竞猜
     */
    object Match {
        /**
         * 赛事竞猜
         *
         * 赚币处：赛事竞猜获取币
         */
        val winUpTo = TrackPositionModel(9, 1, 1, 1L shl 13)
    }

    /**
     * 奖币游戏
     */
    object Slots {

        /**
         * 奖币游戏-领取免费币
         */
        val free = TrackPositionModel(10, 1, 1, 1L shl 14)

        /**
         * 奖币游戏-转盘双倍
         */
        val rewardDouble = TrackPositionModel(10, 1, 2, 1L shl 6)
    }

    /**
     * 5球
     */
    object Super5Ball {

        val winUpTo = TrackPositionModel(11, 1, 1, 1L shl 15)
    }

    /**
     * 超级选
     */
    object SuperPick {

        val winUpTo = TrackPositionModel(12, 1, 1, 1L shl 16)
    }

    /**
     * 超级乐透
     */
    object SuperLotto {

        val winUpTo = TrackPositionModel(13, 1, 1, 1L shl 17)
    }

    /**
     * Both Store positions share page 14 and area 1 and differ only in positionCode and bit.
     */
    object Store {
        //金币商城
        val freeCoin = TrackPositionModel(14, 1, 1, 1L shl 18)

        //订阅故事-小队头像框
        val freeFrame = TrackPositionModel(14, 1, 2, 1L shl 19)
    }

    /**
     * 通用打开App
     */
    object BtnTrigger {

        val trigger = TrackPositionModel(15, 1, 1, 1L shl 20)
    }

    /**
     * 运营活动
     */
    object OperateActivity {

        /**
         * 运营活动
         */
        val activity = TrackPositionModel(16, 1, 1, 1L shl 22)
    }

    /**
     * 篮球竞猜奖励翻倍
     */
    object Basketball {

        val winUpTo = TrackPositionModel(17, 1, 1, 1L shl 23)
    }

    /**
     * Rugby uses page 19 with bit 1L shl 26, while the next object, Baseball, uses page 20 with
     * bit 1L shl 28.
     */
    object Rugby {
        //橄榄球奖励翻倍
        val winUpTo = TrackPositionModel(19, 1, 1, 1L shl 26)
    }

    object Baseball {
        //棒球竞猜奖励翻倍
        val winUpTo = TrackPositionModel(20, 1, 1, 1L shl 28)
    }

    object AppRecommend {

        /**
         * Same 1, 1 area and position codes as Home.appRecommend, but on page 21, with bit left at
         * 0.
         */
        val appRecommend = TrackPositionModel(21,1,1)
    }

    /**
     * Builds a CLICK_BUTTON record straight from raw codes; unlike the overload below, it does not
     * touch curTrackPositionModel.
     */
    fun generateClickModel(pageCode: Int, areaCode: Int, positionCode: Int): DataBean {
        return DataBean(pageCode, areaCode, positionCode,TrackNewModel.TrackActionType.CLICK_BUTTON)
    }

    /**
     * Stores the model as the current position before returning a CLICK_BUTTON record, so a later
     * read of curTrackPositionModel sees this button's position.
     */
    fun generateClickModel(model: TrackPositionModel): DataBean {
        curTrackPositionModel = model
        return DataBean(
                model.pageCode, model.areaCode,
                model.positionCode,
                TrackNewModel.TrackActionType.CLICK_BUTTON
        )
    }

    /**
     * Example: generateTriggerAdModel(Home.chest, TrackAdvertType.THIRD, 7) sets
     * curTrackPositionModel to Home.chest and returns DataBean(1, 1, 1, 2, 2, 7) with triggerTime
     * 0.
     */
    fun generateTriggerAdModel(model: TrackPositionModel, advertType: Int, advertId: Int): DataBean {
        curTrackPositionModel = model
        return DataBean(
                model.pageCode, model.areaCode,
                model.positionCode,
                TrackNewModel.TrackActionType.TRIGGER_ADVERT,
                advertType,
                advertId
        )
    }

    /**
     * Works like the trigger generator except that actionType becomes CLICK_ADVERT (3); it also
     * overwrites curTrackPositionModel, so the last model-based call wins.
     */
    fun generateClickAdModel(model: TrackPositionModel, advertType: Int, advertId: Int): DataBean {
        curTrackPositionModel = model
        return DataBean(
                model.pageCode, model.areaCode,
                model.positionCode,
                TrackNewModel.TrackActionType.CLICK_ADVERT,
                advertType,
                advertId
        )
    }

}
