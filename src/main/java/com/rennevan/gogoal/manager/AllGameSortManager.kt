/*
 * Keeps the user's "all games" order in per-user shared preferences under ALL_GAME_SORT, as JSON
 * with two game id lists: the server order and the user's own order. Games 6, 7, 8 and games 11,
 * 12 form two groups, and only one member of each group stands in a sorted list. updateSort writes
 * both orders. getAllGame checks the stored server order against the current list and, if it still
 * matches, rebuilds the list in the user's order with each group's other members placed right
 * after their representative. A mismatch or a parse failure clears the key.
 */
package com.rennevan.gogoal.manager

import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.model.AllGameSortModel
import com.rennevan.gogoal.model.MainModel
import com.rennevan.gogoal.utils.SpUtil

object AllGameSortManager {
    /**
     * 标记“后台排序”以及“我的排序”
     */
    fun updateSort(backstageSortGameList: List<MainModel.DataBean.GamesBean>, mySortGameList: List<MainModel.DataBean.GamesBean>) {
        // Any failure while collecting ids or serializing writes an empty string instead, which
        // getAllGame treats as having no stored order.
        try {
            val backstageSort = ArrayList<Int>()
            val mySort = ArrayList<Int>()
            backstageSortGameList.forEach {
                backstageSort.add(it.gameId)
            }
            mySortGameList.forEach {
                mySort.add(it.gameId)
            }
            SpUtil.getSpUtilByUid().putString("ALL_GAME_SORT", BaseApplication.getGson().toJson(AllGameSortModel(backstageSort, mySort)))
        } catch (e: Exception) {
            SpUtil.getSpUtilByUid().putString("ALL_GAME_SORT", "")
        }
    }

    /**
     * 获取“所有游戏”，(6 7 8) 与 (11 12) 两组游戏各只保留第一个
     */
    fun getNotLottoAndPvpAllGame(gameList: List<MainModel.DataBean.GamesBean>): List<MainModel.DataBean.GamesBean> {
        // Keeps the first game of each group and drops every later member. For ids [6,1,7,11,12]
        // the first positions are 0 and 3, and the result is [6,1,11].
        val tempList = ArrayList<MainModel.DataBean.GamesBean>()
        tempList.addAll(gameList)
        var t678Position = -1
        var t1112Position = -1
        gameList.forEachIndexed { index, gamesBean ->
            when (gamesBean.gameId) {
                6, 7, 8 -> if (t678Position == -1) t678Position = index
                11, 12 -> if (t1112Position == -1) t1112Position = index
            }
        }

        // Walks from the end so each removal shifts only indices already visited; the positions
        // found in gameList therefore still point at the same games in tempList.
        var count = tempList.size - 1
        while (count >= 0) {
            if (count == t678Position || count == t1112Position) {
                count--
                continue
            }

            when (tempList[count].gameId) {
                6, 7, 8, 11, 12 -> tempList.removeAt(count)
            }
            count--
        }
        return tempList
    }

    /**
     * 获取 所有游戏 的order
     */
    fun getAllGame(backstageSortGameList: List<MainModel.DataBean.GamesBean>): List<MainModel.DataBean.GamesBean> {
        val tempList = ArrayList<MainModel.DataBean.GamesBean>()
        tempList.addAll(backstageSortGameList)

        try {
            val t678List = ArrayList<MainModel.DataBean.GamesBean>()
            val t1112List = ArrayList<MainModel.DataBean.GamesBean>()

            val sortString = SpUtil.getSpUtilByUid().getString("ALL_GAME_SORT", "")

            if (sortString != "") {
                val allGameSort = BaseApplication.getGson().fromJson<AllGameSortModel>(sortString, AllGameSortModel::class.java)

                // The group representative is the first id found in the stored server order, in
                // the priority 7, 6, 8 (and then 11, 12); 0 means no group member was stored.
                val t678Id: Int
                if (allGameSort.backstageSort.contains(7)) {
                    t678Id = 7
                } else if (allGameSort.backstageSort.contains(6)) {
                    t678Id = 6
                } else if (allGameSort.backstageSort.contains(8)) {
                    t678Id = 8
                } else {
                    t678Id = 0
                }

                val t1112Id: Int
                if (allGameSort.backstageSort.contains(11)) {
                    t1112Id = 11
                } else if (allGameSort.backstageSort.contains(12)) {
                    t1112Id = 12
                } else {
                    t1112Id = 0
                }

                // Walking backwards, chase and protect end at the lowest-index representative, and
                // the other group members move into their group lists in their original order.
                // With ids [3,7,1,6,11,12] and a stored backstageSort of [3,7,1,11], chase is 7,
                // protect is 11, t678List is [6], t1112List is [12] and tempList is [3,7,1,11].
                var count = tempList.size - 1
                var chase: MainModel.DataBean.GamesBean? = null
                var protect: MainModel.DataBean.GamesBean? = null
                while (count >= 0) {
                    if (tempList[count].gameId == t678Id) {
                        chase = tempList[count]
                    }
                    if (tempList[count].gameId == t1112Id) {
                        protect = tempList[count]
                    }
                    if (tempList[count].gameId == 7 || tempList[count].gameId == 6 || tempList[count].gameId == 8) {
                        if (tempList[count].gameId != t678Id) {
                            t678List.add(0, tempList[count])
                            tempList.removeAt(count)
                        }
                    } else if (tempList[count].gameId == 11 || tempList[count].gameId == 12) {
                        if (tempList[count].gameId != t1112Id) {
                            t1112List.add(0, tempList[count])
                            tempList.removeAt(count)
                        }
                    }
                    count--
                }

                // 数量不同，清除排序标记，直接返回
                if (tempList.size != allGameSort.backstageSort.size) {
                    // The early return gives tempList with the non-representative group members
                    // already removed.
                    SpUtil.getSpUtilByUid().putString("ALL_GAME_SORT", "")
                    return tempList
                }

                var count2 = 0
                tempList.forEach {
                    // 两者id不同,需要清除所有排序标记，直接返回
                    if (allGameSort.backstageSort[count2] != it.gameId) {
                        SpUtil.getSpUtilByUid().putString("ALL_GAME_SORT", "")

                        return tempList
                    }
                    count2++
                }

                // 按照 mySort 排序，添加进 mySortList 中
                val mySortList = ArrayList<MainModel.DataBean.GamesBean>()
                // Games in tempList whose id is not in mySort are left out of the result, and an
                // id listed twice in mySort adds its game twice.
                allGameSort.mySort.forEach {
                    val id: Int = it?.toInt()!!

                    tempList.forEach {
                        if (id == it.gameId) {
                            mySortList.add(it)
                        }
                    }

                }

                // 将 t678List 和 t1112List 添加进mySortList中
                if (null != chase) {
                    // Puts each group right after its representative. If the representative is not
                    // in mySortList, indexOf gives -1 and the group goes to the front. With mySort
                    // [3,1,7,11], the example above ends as [3,1,7,6,11,12].
                    mySortList.addAll(mySortList.indexOf(chase) + 1, t678List)
                }

                // When a group has no representative, chase or protect stays null and that group's
                // list is not added back.
                if (null != protect) {
                    mySortList.addAll(mySortList.indexOf(protect) + 1, t1112List)
                }

                return mySortList
            } else {
                // With no stored order, the key is rewritten empty and the server list is returned
                // unchanged.
                SpUtil.getSpUtilByUid().putString("ALL_GAME_SORT", "")
                return tempList
            }
        } catch (e: Exception) {
            // A parse or lookup failure clears the key and returns tempList in whatever state the
            // loop left it.
            SpUtil.getSpUtilByUid().putString("ALL_GAME_SORT", "")
            return tempList
        }
    }


}
