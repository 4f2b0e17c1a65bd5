/*
 * Supplies the data for a grouped list of games, either fetched over the network or built from a
 * bundled JSON sample. The singleton is also the response type: it extends BaseModel with DataBean
 * as its payload, DataBean holds an ordered list of GameTypes sections, and each section pairs a
 * name with its game entries typed as MainModel.DataBean.GamesBean. getMoreGame runs its request
 * on an I/O thread and hands events to the caller's callback on the main thread. getGuideModel
 * parses GUIDE_DATA with the shared Gson instance and then writes the section names by position,
 * so the constant and those index-based writes must stay in step.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.base.BaseSubscriber
import com.rennevan.gogoal.base.ResourceUtils
import com.rennevan.gogoal.impl.BaseHttpCallBack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * As a Kotlin object, MoreGameModel names both the single shared instance whose methods callers
 * invoke and the class that Gson fills from JSON in getGuideModel. The payload type argument
 * DataBean is what the data property read in getGuideModel holds, so data.gameTypes is the path
 * from a parsed response down to its sections. Callers of getGuideModel use the value it returns,
 * which is the object Gson built from the constant.
 */
object MoreGameModel : BaseModel<MoreGameModel.DataBean>() {
    /**
     * Payload of a response: the ordered sections to show. Its only parameter has a default, so
     * Kotlin also emits a no-argument constructor. Gson builds the object through that
     * constructor, so a response without a gameTypes key leaves an empty, mutable list rather than
     * null. The list order matters, because getGuideModel labels sections by positions 0 and 1,
     * not by anything inside them.
     */
    data class DataBean(
            val gameTypes: MutableList<GameTypes> = mutableListOf()
    )

    /**
     * One section of the list: a display name and the games under it. typeName is a var so
     * getGuideModel can overwrite it after parsing. typeName has no default, so the class has no
     * no-argument constructor, and Gson then allocates it without running any constructor. As a
     * result the allGames default is not applied: a section whose JSON omitted allGames would hold
     * null there despite the non-null type. Every section in GUIDE_DATA therefore needs to keep
     * its allGames key, even when the list is empty.
     */
    data class GameTypes(
            var typeName: String,
            val allGames: MutableList<MainModel.DataBean.GamesBean> = mutableListOf()
    )

    /**
     * Starts an asynchronous fetch of the game sections and returns at once. The request comes
     * from getGameClassify on the client returned by BaseRetrofit.getTradeRetrofit, and nothing is
     * sent until subscribe runs. callBack is wrapped in a BaseSubscriber, which receives the
     * stream's events, so the outcome reaches the caller only through that subscriber and never
     * through a return value. Each call makes a new subscription and so a separate request.
     */
    fun getMoreGame(callBack: BaseHttpCallBack) {
        /**
         * subscribeOn moves the subscription, and with it the network call, onto an RxJava I/O
         * scheduler thread, whatever its position in the chain. observeOn then switches the events
         * delivered to BaseSubscriber onto the Android main thread. Without observeOn those events
         * would arrive on the I/O thread, and any view updates made from the callback would run
         * off the main thread. Because of this pair, getMoreGame may be called from any thread.
         */
        BaseRetrofit.getTradeRetrofit().getGameClassify().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseSubscriber(callBack))

    }

    // Builds the model from the bundled sample data; the two section names come from string resources.
    fun getGuideModel(): MoreGameModel {
            // Each call parses GUIDE_DATA afresh through the Gson instance from
            // BaseApplication.getGson, so every result has its own lists, and one caller's changes
            // don't show up in another call's result. apply runs the two label writes on the
            // parsed object and then returns that same object. The constant must meet two
            // preconditions. The top-level data key must be present and non-null, or the !! below
            // throws a NullPointerException. gameTypes must also hold at least two sections, or
            // the indexing throws an IndexOutOfBoundsException. Gson ignores any top-level key,
            // such as code or message, that has no matching field.
            return BaseApplication.getGson().fromJson(GUIDE_DATA,MoreGameModel::class.java).apply {
                    // Position, not content, picks the label. The first section in GUIDE_DATA, the
                    // one with eight entries, gets the text of R.string.main_casual through
                    // ResourceUtils.hcString. The JSON carries no usable name for this section, so
                    // this write is what gives it one. Reordering the two sections inside the
                    // constant would swap the labels without raising any error.
                    data!!.gameTypes[0].typeName = ResourceUtils.hcString(R.string.main_casual)
                    // The second section, the one with five entries, is named from
                    // R.string.main_sports. Only indices 0 and 1 are written. A third section
                    // added to GUIDE_DATA would keep whatever typeName its JSON gives it, and
                    // labelling it from resources would need one more write like these two.
                    data!!.gameTypes[1].typeName = ResourceUtils.hcString(R.string.main_sports)
            }
    }

    /**
     * Because this is a const val, the concatenated pieces fold into one compile-time string.
     * Layout: a top-level object with data, code 200 and message; data.gameTypes holds two
     * sections, eight entries then five, and every entry carries the same keys, which Gson matches
     * by name onto MainModel.DataBean.GamesBean. Each non-empty clickValue is a JSON string whose
     * text is itself a JSON object. In the Kotlin source its inner quotes need three backslashes,
     * covering one escape for Kotlin and one for JSON. An edit that drops a layer leaves text that
     * is not valid JSON, and fromJson throws.
     */
    const val GUIDE_DATA = "{\n" +
                    "    \"data\": {\n" +
                    "        \"gameTypes\": [\n" +
                    "            {\n" +
                    "                \"typeName\": \"\",\n" +
                    "                \"allGames\": [\n" +
                    "                    {\n" +
                    "                        \"gameId\": 11,\n" +
                    "                        \"gameTypeName\": null,\n" +
                    "                        \"gameTypeIcon\": null,\n" +
                    "                        \"gameTypeArrange\": 0,\n" +
                    "                        \"gameTypeId\": 2,\n" +
                    "                        \"name\": \"虚拟对战\",\n" +
                    "                        \"tips\": \"Virtual Inplay\",\n" +
                    "                        \"icon\": \"\",\n" +
                    "                        \"launchUrl\": \"http://gateway.example/v1/common/goto?url=http://games.example/virtual/index.html\",\n" +
                    "                        \"fullScreen\": 1,\n" +
                    "                        \"landscape\": 0,\n" +
                    "                        \"type\": 1,\n" +
                    "                        \"top\": 0,\n" +
                    "                        \"position\": 3,\n" +
                    "                        \"clickType\": 2,\n" +
                    "                        \"clickValue\": \"{\\\"url\\\":\\\"http://gateway.example/v1/common/goto?url=http://games.example/virtual/index.html\\\", \\\"fullScreen\\\":1, \\\"landscape\\\":0, \\\"gameId\\\":11, \\\"ignoreConfirm\\\":1}\",\n" +
                    "                        \"badge\": 0,\n" +
                    "                        \"badgeUrl\": \"\",\n" +
                    "                        \"advertId\": 0,\n" +
                    "                        \"lockType\": 0,\n" +
                    "                        \"isLock\": 0,\n" +
                    "                        \"unLockTime\": 0,\n" +
                    "                        \"unlock\": 0,\n" +
                    "                        \"unlockPrizes\": [],\n" +
                    "                        \"nameColor\": \"\",\n" +
                    "                        \"arrange\": 0\n" +
                    "                    },\n" +
                    "                    {\n" +
                    "                        \"gameId\": 8,\n" +
                    "                        \"gameTypeName\": null,\n" +
                    "                        \"gameTypeIcon\": null,\n" +
                    "                        \"gameTypeArrange\": 0,\n" +
                    "                        \"gameTypeId\": 3,\n" +
                    "                        \"name\": \"11选5\",\n" +
                    "                        \"tips\": \"Super 5 Ball\",\n" +
                    "                        \"icon\": \"\",\n" +
                    "                        \"launchUrl\": \"\",\n" +
                    "                        \"fullScreen\": 0,\n" +
                    "                        \"landscape\": 0,\n" +
                    "                        \"type\": 0,\n" +
                    "                        \"top\": 0,\n" +
                    "                        \"position\": 3,\n" +
                    "                        \"clickType\": 0,\n" +
                    "                        \"clickValue\": \"\",\n" +
                    "                        \"badge\": 0,\n" +
                    "                        \"badgeUrl\": \"\",\n" +
                    "                        \"advertId\": 0,\n" +
                    "                        \"lockType\": 0,\n" +
                    "                        \"isLock\": 0,\n" +
                    "                        \"unLockTime\": 0,\n" +
                    "                        \"unlock\": 0,\n" +
                    "                        \"unlockPrizes\": [],\n" +
                    "                        \"nameColor\": \"\",\n" +
                    "                        \"arrange\": 0\n" +
                    "                    },\n" +
                    "                    {\n" +
                    "                        \"gameId\": 7,\n" +
                    "                        \"gameTypeName\": null,\n" +
                    "                        \"gameTypeIcon\": null,\n" +
                    "                        \"gameTypeArrange\": 0,\n" +
                    "                        \"gameTypeId\": 3,\n" +
                    "                        \"name\": \"福彩3D\",\n" +
                    "                        \"tips\": \"Super Pick\",\n" +
                    "                        \"icon\": \"\",\n" +
                    "                        \"launchUrl\": \"https://cdn.example/game/icon/small_superpick.png\",\n" +
                    "                        \"fullScreen\": 0,\n" +
                    "                        \"landscape\": 0,\n" +
                    "                        \"type\": 0,\n" +
                    "                        \"top\": 0,\n" +
                    "                        \"position\": 3,\n" +
                    "                        \"clickType\": 0,\n" +
                    "                        \"clickValue\": \"\",\n" +
                    "                        \"badge\": 0,\n" +
                    "                        \"badgeUrl\": \"\",\n" +
                    "                        \"advertId\": 0,\n" +
                    "                        \"lockType\": 0,\n" +
                    "                        \"isLock\": 0,\n" +
                    "                        \"unLockTime\": 0,\n" +
                    "                        \"unlock\": 0,\n" +
                    "                        \"unlockPrizes\": [],\n" +
                    "                        \"nameColor\": \"\",\n" +
                    "                        \"arrange\": 0\n" +
                    "                    },\n" +
                    "                    {\n" +
                    "                        \"gameId\": 6,\n" +
                    "                        \"gameTypeName\": null,\n" +
                    "                        \"gameTypeIcon\": null,\n" +
                    "                        \"gameTypeArrange\": 0,\n" +
                    "                        \"gameTypeId\": 3,\n" +
                    "                        \"name\": \"Super Lotto\",\n" +
                    "                        \"tips\": \"Win Up 5,000,000\",\n" +
                    "                        \"icon\": \"\",\n" +
                    "                        \"launchUrl\": \"http://gateway.example/v1/common/goto?url=http://games.example/sic_bo/\",\n" +
                    "                        \"fullScreen\": 0,\n" +
                    "                        \"landscape\": 0,\n" +
                    "                        \"type\": 0,\n" +
                    "                        \"top\": 0,\n" +
                    "                        \"position\": 3,\n" +
                    "                        \"clickType\": 0,\n" +
                    "                        \"clickValue\": \"\",\n" +
                    "                        \"badge\": 0,\n" +
                    "                        \"badgeUrl\": \"\",\n" +
                    "                        \"advertId\": 0,\n" +
                    "                        \"lockType\": 0,\n" +
                    "                        \"isLock\": 0,\n" +
                    "                        \"unLockTime\": 0,\n" +
                    "                        \"unlock\": 0,\n" +
                    "                        \"unlockPrizes\": [],\n" +
                    "                        \"nameColor\": \"\",\n" +
                    "                        \"arrange\": 0\n" +
                    "                    },\n" +
                    "                    {\n" +
                    "                        \"gameId\": 12,\n" +
                    "                        \"gameTypeName\": null,\n" +
                    "                        \"gameTypeIcon\": null,\n" +
                    "                        \"gameTypeArrange\": 0,\n" +
                    "                        \"gameTypeId\": 2,\n" +
                    "                        \"name\": \"摇骰子\",\n" +
                    "                        \"tips\": \"Super Dice\",\n" +
                    "                        \"icon\": \"\",\n" +
                    "                        \"launchUrl\": \"http://gateway.example/v1/common/goto?url=http://games.example/dice/index.html\",\n" +
                    "                        \"fullScreen\": 1,\n" +
                    "                        \"landscape\": 0,\n" +
                    "                        \"type\": 1,\n" +
                    "                        \"top\": 0,\n" +
                    "                        \"position\": 3,\n" +
                    "                        \"clickType\": 2,\n" +
                    "                        \"clickValue\": \"{\\\"url\\\":\\\"http://gateway.example/v1/common/goto?url=http://games.example/dice/index.html\\\", \\\"fullScreen\\\":1, \\\"landscape\\\":0, \\\"gameId\\\":12, \\\"ignoreConfirm\\\":1}\",\n" +
                    "                        \"badge\": 0,\n" +
                    "                        \"badgeUrl\": \"\",\n" +
                    "                        \"advertId\": 0,\n" +
                    "                        \"lockType\": 0,\n" +
                    "                        \"isLock\": 0,\n" +
                    "                        \"unLockTime\": 0,\n" +
                    "                        \"unlock\": 0,\n" +
                    "                        \"unlockPrizes\": [],\n" +
                    "                        \"nameColor\": \"\",\n" +
                    "                        \"arrange\": 0\n" +
                    "                    },\n" +
                    "                    {\n" +
                    "                        \"gameId\": 4,\n" +
                    "                        \"gameTypeName\": null,\n" +
                    "                        \"gameTypeIcon\": null,\n" +
                    "                        \"gameTypeArrange\": 0,\n" +
                    "                        \"gameTypeId\": 0,\n" +
                    "                        \"name\": \"Sic Bo\",\n" +
                    "                        \"tips\": \"Sic Bo\",\n" +
                    "                        \"icon\": \"\",\n" +
                    "                        \"launchUrl\": \"http://gateway.example/v1/common/goto?url=http://games.example/sic_bo/\",\n" +
                    "                        \"fullScreen\": 1,\n" +
                    "                        \"landscape\": 0,\n" +
                    "                        \"type\": 1,\n" +
                    "                        \"top\": 0,\n" +
                    "                        \"position\": 3,\n" +
                    "                        \"clickType\": 2,\n" +
                    "                        \"clickValue\": \"{\\\"url\\\":\\\"http://gateway.example/v1/common/goto?url=http://games.example/sic_bo/\\\", \\\"fullScreen\\\":1, \\\"landscape\\\":0, \\\"gameId\\\":4, \\\"ignoreConfirm\\\":1}\",\n" +
                    "                        \"badge\": 0,\n" +
                    "                        \"badgeUrl\": \"\",\n" +
                    "                        \"advertId\": 0,\n" +
                    "                        \"lockType\": 0,\n" +
                    "                        \"isLock\": 0,\n" +
                    "                        \"unLockTime\": 0,\n" +
                    "                        \"unlock\": 0,\n" +
                    "                        \"unlockPrizes\": [],\n" +
                    "                        \"nameColor\": \"\",\n" +
                    "                        \"arrange\": 0\n" +
                    "                    },\n" +
                    "                    {\n" +
                    "                        \"gameId\": 5,\n" +
                    "                        \"gameTypeName\": null,\n" +
                    "                        \"gameTypeIcon\": null,\n" +
                    "                        \"gameTypeArrange\": 0,\n" +
                    "                        \"gameTypeId\": 0,\n" +
                    "                        \"name\": \"Slots\",\n" +
                    "                        \"tips\": \"Top Soccer Slots\",\n" +
                    "                        \"icon\": \"\",\n" +
                    "                        \"launchUrl\": \"http://gateway.example/v1/common/goto?url= http%3A%2F%2Farcade.example%2Fslots%2Findex.html\",\n" +
                    "                        \"fullScreen\": 1,\n" +
                    "                        \"landscape\": 0,\n" +
                    "                        \"type\": 1,\n" +
                    "                        \"top\": 0,\n" +
                    "                        \"position\": 3,\n" +
                    "                        \"clickType\": 2,\n" +
                    "                        \"clickValue\": \"{\\\"url\\\":\\\"http://gateway.example/v1/common/goto?url= http%3A%2F%2Farcade.example%2Fslots%2Findex.html\\\", \\\"fullScreen\\\":1, \\\"landscape\\\":0, \\\"gameId\\\":5, \\\"ignoreConfirm\\\":1}\",\n" +
                    "                        \"badge\": 0,\n" +
                    "                        \"badgeUrl\": \"\",\n" +
                    "                        \"advertId\": 0,\n" +
                    "                        \"lockType\": 0,\n" +
                    "                        \"isLock\": 0,\n" +
                    "                        \"unLockTime\": 0,\n" +
                    "                        \"unlock\": 0,\n" +
                    "                        \"unlockPrizes\": [],\n" +
                    "                        \"nameColor\": \"\",\n" +
                    "                        \"arrange\": 0\n" +
                    "                    },\n" +
                    "                    {\n" +
                    "                        \"gameId\": 15,\n" +
                    "                        \"gameTypeName\": null,\n" +
                    "                        \"gameTypeIcon\": null,\n" +
                    "                        \"gameTypeArrange\": 0,\n" +
                    "                        \"gameTypeId\": 0,\n" +
                    "                        \"name\": \"扑克牌\",\n" +
                    "                        \"tips\": \"扑克牌\",\n" +
                    "                        \"icon\": \"\",\n" +
                    "                        \"launchUrl\": \"\",\n" +
                    "                        \"fullScreen\": 0,\n" +
                    "                        \"landscape\": 0,\n" +
                    "                        \"type\": 0,\n" +
                    "                        \"top\": 0,\n" +
                    "                        \"position\": 2,\n" +
                    "                        \"clickType\": 0,\n" +
                    "                        \"clickValue\": \"\",\n" +
                    "                        \"badge\": 1,\n" +
                    "                        \"badgeUrl\": \"https://cdn.example/game/icon/corner/new%402x.png\",\n" +
                    "                        \"advertId\": 0,\n" +
                    "                        \"lockType\": 0,\n" +
                    "                        \"isLock\": 0,\n" +
                    "                        \"unLockTime\": 0,\n" +
                    "                        \"unlock\": 0,\n" +
                    "                        \"unlockPrizes\": [],\n" +
                    "                        \"nameColor\": \"\",\n" +
                    "                        \"arrange\": 0\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"typeName\": \"\",\n" +
                    "                \"allGames\": [\n" +
                    "                    {\n" +
                    "                        \"gameId\": 9,\n" +
                    "                        \"gameTypeName\": null,\n" +
                    "                        \"gameTypeIcon\": null,\n" +
                    "                        \"gameTypeArrange\": 0,\n" +
                    "                        \"gameTypeId\": 0,\n" +
                    "                        \"name\": \"Virtual Race\",\n" +
                    "                        \"tips\": \"Virtual Race\",\n" +
                    "                        \"icon\": \"\",\n" +
                    "                        \"launchUrl\": \"http://gateway.example/v1/common/goto?url=http://race.example/\",\n" +
                    "                        \"fullScreen\": 1,\n" +
                    "                        \"landscape\": 1,\n" +
                    "                        \"type\": 1,\n" +
                    "                        \"top\": 0,\n" +
                    "                        \"position\": 3,\n" +
                    "                        \"clickType\": 2,\n" +
                    "                        \"clickValue\": \"{\\\"url\\\":\\\"http://gateway.example/v1/common/goto?url=http://race.example/\\\", \\\"fullScreen\\\":1, \\\"landscape\\\":1, \\\"gameId\\\":9, \\\"ignoreConfirm\\\":1}\",\n" +
                    "                        \"badge\": 0,\n" +
                    "                        \"badgeUrl\": \"\",\n" +
                    "                        \"advertId\": 0,\n" +
                    "                        \"lockType\": 0,\n" +
                    "                        \"isLock\": 0,\n" +
                    "                        \"unLockTime\": 0,\n" +
                    "                        \"unlock\": 0,\n" +
                    "                        \"unlockPrizes\": [],\n" +
                    "                        \"nameColor\": \"\",\n" +
                    "                        \"arrange\": 0\n" +
                    "                    },\n" +
                    "                    {\n" +
                    "                        \"gameId\": 17,\n" +
                    "                        \"gameTypeName\": null,\n" +
                    "                        \"gameTypeIcon\": null,\n" +
                    "                        \"gameTypeArrange\": 0,\n" +
                    "                        \"gameTypeId\": 0,\n" +
                    "                        \"name\": \"超级夺金\",\n" +
                    "                        \"tips\": \"超级夺金\",\n" +
                    "                        \"icon\": \"\",\n" +
                    "                        \"launchUrl\": \"http://gateway.example/v1/common/goto?url=http%3A%2F%2Fminigame.example%2F%3Fguess_ball%3D1\",\n" +
                    "                        \"fullScreen\": 0,\n" +
                    "                        \"landscape\": 0,\n" +
                    "                        \"type\": 1,\n" +
                    "                        \"top\": 0,\n" +
                    "                        \"position\": 3,\n" +
                    "                        \"clickType\": 2,\n" +
                    "                        \"clickValue\": \"{\\\"url\\\":\\\"http://gateway.example/v1/common/goto?url=http%3A%2F%2Fminigame.example%2F%3Fguess_ball%3D1\\\", \\\"fullScreen\\\":0, \\\"landscape\\\":0, \\\"gameId\\\":17, \\\"ignoreConfirm\\\":1}\",\n" +
                    "                        \"badge\": 0,\n" +
                    "                        \"badgeUrl\": \"\",\n" +
                    "                        \"advertId\": 0,\n" +
                    "                        \"lockType\": 0,\n" +
                    "                        \"isLock\": 0,\n" +
                    "                        \"unLockTime\": 0,\n" +
                    "                        \"unlock\": 0,\n" +
                    "                        \"unlockPrizes\": [],\n" +
                    "                        \"nameColor\": \"#00a65a\",\n" +
                    "                        \"arrange\": 0\n" +
                    "                    },\n" +
                    "                    {\n" +
                    "                        \"gameId\": 2,\n" +
                    "                        \"gameTypeName\": null,\n" +
                    "                        \"gameTypeIcon\": null,\n" +
                    "                        \"gameTypeArrange\": 0,\n" +
                    "                        \"gameTypeId\": 0,\n" +
                    "                        \"name\": \"Super Cup\",\n" +
                    "                        \"tips\": \"Virtual Football Games 24/7\",\n" +
                    "                        \"icon\": \"\",\n" +
                    "                        \"launchUrl\": \"\",\n" +
                    "                        \"fullScreen\": 0,\n" +
                    "                        \"landscape\": 0,\n" +
                    "                        \"type\": 0,\n" +
                    "                        \"top\": 0,\n" +
                    "                        \"position\": 2,\n" +
                    "                        \"clickType\": 0,\n" +
                    "                        \"clickValue\": \"\",\n" +
                    "                        \"badge\": 1,\n" +
                    "                        \"badgeUrl\": \"https://cdn.example/game/icon/corner/hot%402x.png\",\n" +
                    "                        \"advertId\": 0,\n" +
                    "                        \"lockType\": 0,\n" +
                    "                        \"isLock\": 0,\n" +
                    "                        \"unLockTime\": 0,\n" +
                    "                        \"unlock\": 0,\n" +
                    "                        \"unlockPrizes\": [],\n" +
                    "                        \"nameColor\": \"\",\n" +
                    "                        \"arrange\": 0\n" +
                    "                    },\n" +
                    "                    {\n" +
                    "                        \"gameId\": 1,\n" +
                    "                        \"gameTypeName\": null,\n" +
                    "                        \"gameTypeIcon\": null,\n" +
                    "                        \"gameTypeArrange\": 0,\n" +
                    "                        \"gameTypeId\": 0,\n" +
                    "                        \"name\": \"经典赛\",\n" +
                    "                        \"tips\": \"经典赛\",\n" +
                    "                        \"icon\": \"\",\n" +
                    "                        \"launchUrl\": \"\",\n" +
                    "                        \"fullScreen\": 0,\n" +
                    "                        \"landscape\": 1,\n" +
                    "                        \"type\": 0,\n" +
                    "                        \"top\": 0,\n" +
                    "                        \"position\": 2,\n" +
                    "                        \"clickType\": 0,\n" +
                    "                        \"clickValue\": \"\",\n" +
                    "                        \"badge\": 0,\n" +
                    "                        \"badgeUrl\": \"\",\n" +
                    "                        \"advertId\": 0,\n" +
                    "                        \"lockType\": 0,\n" +
                    "                        \"isLock\": 0,\n" +
                    "                        \"unLockTime\": 0,\n" +
                    "                        \"unlock\": 0,\n" +
                    "                        \"unlockPrizes\": [],\n" +
                    "                        \"nameColor\": \"\",\n" +
                    "                        \"arrange\": 0\n" +
                    "                    },\n" +
                    "                    {\n" +
                    "                        \"gameId\": 14,\n" +
                    "                        \"gameTypeName\": null,\n" +
                    "                        \"gameTypeIcon\": null,\n" +
                    "                        \"gameTypeArrange\": 0,\n" +
                    "                        \"gameTypeId\": 0,\n" +
                    "                        \"name\": \"Basketball\",\n" +
                    "                        \"tips\": \"Basketball\",\n" +
                    "                        \"icon\": \"\",\n" +
                    "                        \"launchUrl\": \"\",\n" +
                    "                        \"fullScreen\": 0,\n" +
                    "                        \"landscape\": 0,\n" +
                    "                        \"type\": 0,\n" +
                    "                        \"top\": 0,\n" +
                    "                        \"position\": 2,\n" +
                    "                        \"clickType\": 0,\n" +
                    "                        \"clickValue\": \"\",\n" +
                    "                        \"badge\": 1,\n" +
                    "                        \"badgeUrl\": \"https://cdn.example/game/icon/corner/new%402x.png\",\n" +
                    "                        \"advertId\": 0,\n" +
                    "                        \"lockType\": 0,\n" +
                    "                        \"isLock\": 0,\n" +
                    "                        \"unLockTime\": 0,\n" +
                    "                        \"unlock\": 0,\n" +
                    "                        \"unlockPrizes\": [],\n" +
                    "                        \"nameColor\": \"\",\n" +
                    "                        \"arrange\": 0\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            }\n" +
                    "        ]\n" +
                    "    },\n" +
                    "    \"code\": 200,\n" +
                    "    \"message\": \"\"\n" +
                    "}"

}
