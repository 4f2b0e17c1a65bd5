/*
 * Keeps a per-user list of played games in shared preferences under PLAY_GAME_LIST, as JSON of
 * MyFavouriteGameModel entries whose order is the display order. The two getters match the stored
 * list against a supplied game list and return the matching games in stored order. removeGame,
 * moveGame and addGame each read the whole list, change it and write it back. On failure, the
 * getters and removeGame reset the key to an empty string, moveGame ignores the error, and addGame
 * stores a list holding only the new game.
 */
package com.rennevan.gogoal.manager

import com.google.gson.reflect.TypeToken
import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.gogoal.model.MainModel
import com.rennevan.gogoal.model.MyFavouriteGameModel
import com.rennevan.gogoal.utils.SpUtil
import java.util.Collections

object MyFavouriteGameManager {
    /**
     * 根据 PLAY_GAME_LIST sp 过滤, 并按照顺序排序得到我喜欢 game
     */
    fun getLikeGameList(allGameList: List<MainModel.DataBean.GamesBean>?): List<MainModel.DataBean.GamesBean> {
        // Result order follows the stored list, not allGameList. Only entries with isLike set
        // count, and a game listed twice in allGameList is added twice.
        val likeGameList = ArrayList<MainModel.DataBean.GamesBean>()
        if (allGameList != null) {
            try {
                val playGameList = SpUtil.getSpUtilByUid().getString("PLAY_GAME_LIST", "")
                // An empty stored string makes Gson return null, so forEach throws and the catch
                // clears the key, leaving an empty result.
                val gallList = BaseApplication.getGson().fromJson<List<MyFavouriteGameModel>>(playGameList, object : TypeToken<List<MyFavouriteGameModel>>() {}.type)

                gallList.forEach {
                    val like = it
                    allGameList.forEach {
                        if (it.gameId == like.gameId && like.isLike) likeGameList.add(it)
                    }
                }
            } catch (e: Exception) {
                SpUtil.getSpUtilByUid().putString("PLAY_GAME_LIST", "")
            }
        }

        return likeGameList
    }

    /**
     * 根据 PLAY_GAME_LIST sp 过滤, 并按照顺序排序得到 game
     */
    fun getGameList(allGameList: List<MainModel.DataBean.GamesBean>?): List<MainModel.DataBean.GamesBean> {
        // needIds keeps each id once, so duplicates yield one game, placed at its first stored
        // entry. Liked and unliked entries are both included.
        val needIds = ArrayList<Int>()
        val playGameList = ArrayList<MainModel.DataBean.GamesBean>()
        if (allGameList != null) {
            try {
                val playGameSP = SpUtil.getSpUtilByUid().getString("PLAY_GAME_LIST", "")
                val gallList = BaseApplication.getGson().fromJson<List<MyFavouriteGameModel>>(playGameSP, object : TypeToken<List<MyFavouriteGameModel>>() {}.type)

                gallList.forEach {
                    val my = it
                    allGameList.forEach {
                        if (my.gameId == it.gameId && !needIds.contains(it.gameId)) {
                            needIds.add(it.gameId)
                            playGameList.add(it)
                        }
                    }
                }
            } catch (e: Exception) {
                SpUtil.getSpUtilByUid().putString("PLAY_GAME_LIST", "")
            }
        }

        return playGameList
    }

    /**
     * 从 PLAY_GAME_LIST sp 中删除掉对应 game
     */
    fun removeGame(gameId: Int) {
        try {
            val playGameList = SpUtil.getSpUtilByUid().getString("PLAY_GAME_LIST", "")
            val gallList = BaseApplication.getGson().fromJson<MutableList<MyFavouriteGameModel>>(playGameList, object : TypeToken<List<MyFavouriteGameModel>>() {}.type)
            // Scans from the end, so only the last stored entry with this id is removed; with no
            // match, nothing is written.
            var count = gallList.size - 1
            while (count >= 0) {
                val removeId = gallList[count]
                if (gameId == removeId.gameId) {
                    gallList.remove(removeId)
                    SpUtil.getSpUtilByUid().putString("PLAY_GAME_LIST", BaseApplication.getGson().toJson(gallList))
                    break
                }
                count--
            }
        } catch (e: Exception) {
            SpUtil.getSpUtilByUid().putString("PLAY_GAME_LIST", "")
        }
    }

    /**
     * 从 PLAY_GAME_LIST sp 中移动对应 game
     */
    fun moveGame(fromPosition: Int, toPosition: Int) {
        try {
            val playGameList = SpUtil.getSpUtilByUid().getString("PLAY_GAME_LIST", "")
            val gallList = BaseApplication.getGson().fromJson<List<MyFavouriteGameModel>>(playGameList, object : TypeToken<List<MyFavouriteGameModel>>() {}.type)
            // Swaps rather than shifts: moving 0 to 2 in [a,b,c] gives [c,b,a]. Both entries lose
            // isDefault first, so addGame no longer uses them as its insertion anchor. An
            // out-of-range index throws and is ignored, and the stored list stays as it was.
            gallList[fromPosition].isDefault = false
            gallList[toPosition].isDefault = false
            Collections.swap(gallList, fromPosition, toPosition)
            SpUtil.getSpUtilByUid().putString("PLAY_GAME_LIST", BaseApplication.getGson().toJson(gallList))
        } catch (e: Exception) {
        }
    }

    /**
     * 将对应的 game 添加进 PLAY_GAME_LIST sp，喜欢的放在头部，
     * 其余放在第一个非喜欢的默认 game 之前
     */
    fun addGame(gameId: Int, isLike: Boolean = true) {
        try {
            val playGameList = SpUtil.getSpUtilByUid().getString("PLAY_GAME_LIST", "")
            var gallList = BaseApplication.getGson().fromJson<MutableList<MyFavouriteGameModel>>(playGameList, object : TypeToken<List<MyFavouriteGameModel>>() {}.type) ?: ArrayList()

            // Drops the last existing entry with this id first, so re-adding a game moves it
            // instead of appending a copy.
            var count = gallList.size - 1
            while (count >= 0) {
                if (gallList[count].gameId == gameId) {
                    gallList.removeAt(count)
                    break
                }
                count--
            }

            if (isLike || gallList.isEmpty()) {
                gallList.add(0, MyFavouriteGameModel(gameId, !isLike, isLike))
            } else {
                // An unliked game goes before the first entry that is both unliked and isDefault,
                // or at the end if there is none. With [liked 4, unliked default 5, 6], adding
                // unliked 9 gives [4, 9, 5, 6].
                var index = gallList.size
                run loop@{
                    gallList.forEachIndexed { i, myFavouriteGameModel ->
                        if (!myFavouriteGameModel.isLike && myFavouriteGameModel.isDefault) {
                            index = i
                            return@loop
                        }
                    }
                }
                gallList.add(index, MyFavouriteGameModel(gameId, !isLike, isLike))
            }

            SpUtil.getSpUtilByUid().putString("PLAY_GAME_LIST", BaseApplication.getGson().toJson(gallList))
        } catch (e: Exception) {
            // Any failure, including unreadable JSON, replaces the whole stored list with just
            // this game.
            val gallList = ArrayList<MyFavouriteGameModel>()
            gallList.add(0, MyFavouriteGameModel(gameId, !isLike, isLike))
            SpUtil.getSpUtilByUid().putString("PLAY_GAME_LIST", BaseApplication.getGson().toJson(gallList))
        }
    }
}
