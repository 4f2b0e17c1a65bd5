/*
 * Fetches the game list, which is wrapped in one object that holds the games. getGameList runs on
 * the io scheduler and delivers on the Android main thread to a BaseSubscriber around the
 * callback. Each game gives a name, an icon, a launch address and two display flags.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The hot game list (GET Common/Games).
 */
public class GameListModel extends BaseModel<GameListModel.DataBean> {

    public static void getGameList(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getGameList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private List<GamesBean> games;

        public List<GamesBean> getGames() {
            return games;
        }

        public static class GamesBean {
            private String name;
            private String icon;
            private String launchUrl;
            /**
             * fullScreen and landscape are ints, not booleans. They stay 0 when absent, and this
             * class leaves the meaning of nonzero values to the caller.
             */
            private int fullScreen;
            private int landscape;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getLaunchUrl() {
                return launchUrl;
            }

            public int getFullScreen() {
                return fullScreen;
            }

            public int getLandscape() {
                return landscape;
            }
        }
    }
}
