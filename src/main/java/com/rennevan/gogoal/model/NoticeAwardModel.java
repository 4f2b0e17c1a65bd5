/*
 * Fetches award data (draw codes, bonuses and per-game award lists) from the info service and maps
 * it onto nested beans. Each of the two static request methods takes a call from
 * BaseRetrofit.getInfoRetrofit(), runs it on RxJava's IO scheduler and delivers the result on the
 * Android main thread to a BaseSubscriber wrapping the caller's callback. Both therefore return at
 * once, and the callback may update views. DataBean holds per-game draw results and bonuses plus
 * one list of award entries per game type, with a small nested bean for each entry shape. gettest
 * parses a fixed JSON literal into the same shape through the app's shared Gson, without a network
 * call.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class NoticeAwardModel extends BaseModel<NoticeAwardModel.DataBean> {

    /**
     * Subscribing here starts the request at once. The work runs on an IO thread, and the emission
     * reaches BaseSubscriber on the main thread. Nothing is returned, so callBack is the caller's
     * only view of the outcome.
     */
    public static void getNoticeAward(final BaseHttpCallBack callBack) {
        BaseRetrofit.getInfoRetrofit().getNoticeAwaed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Same pipeline as getNoticeAward on the same info Retrofit instance; only the endpoint
     * method, get5BallAward, differs.
     */
    public static void getSuper5BallAward(final BaseHttpCallBack callBack) {
        BaseRetrofit.getInfoRetrofit().get5BallAward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Builds a model from a literal rather than a response. The JSON carries empty match, lotto,
     * pick, ball5 and treasure lists, zero or empty draw fields, and one guessBallAwards entry
     * with one prize. Keys absent from it, such as basketballAwards, axieAwards or the advert
     * bonuses, leave those DataBean fields null or 0.0, so callers reading this result must
     * null-check the lists. Gson would throw JsonSyntaxException here if the literal were
     * malformed.
     */
    public static NoticeAwardModel gettest() {
        // The clickValue entry is itself a JSON object escaped into a string, so Gson stores it as
        // plain text in GuessBallAwardsBean.clickValue, and a reader must parse it a second time.
        // Its matchId, 20210623033, is larger than the int maximum of 2147483647, so it fits only
        // because GuessBallAwardsBean declares matchId as a long.
        NoticeAwardModel model = BaseApplication.getGson()
                .fromJson("{\"data\":{\"matchAwards\":[],\"lottoAwards\":[],\"pickAwards\":[],\"ball5Awards\":[],\"treasureAwards\":[],\"guessBallAwards\":[{\"matchId\":20210623033,\"clickType\":2,\"clickValue\":\"{\\\"url\\\":\\\"http://api-one.example/v1/common/goto?url=http%3A%2F%2Fgame-two.example%2F%23results\\\",\\\"fullScreen\\\":1,\\\"landscape\\\":0}\",\"shareContent\":\"瓜分$10现金大奖 \\n快来参与，我已经领到现金啦！\\nhttp://game-two.example/#results\",\"prizes\":[{\"itemId\":3,\"itemNum\":11,\"itemPic\":\"https://static-three.example/item/item_3.png?dt1599563704\"}]}],\"ball5OpenCode\":\"\",\"ball5OpenTime\":0,\"ball5Bonus\":0,\"ball5Issue\":0,\"lottoOpenCode\":\"\",\"lottoOpenTime\":0,\"lottoBonus\":0,\"pickOpenCode\":\"\",\"pickOpenTime\":0,\"pickBonus\":0},\"code\":200,\"message\":\"\"}", NoticeAwardModel.class);
        return model;
    }


    /**
     * Gson fills these fields by name through reflection, so each field name must match its JSON
     * key. A missing key leaves a number at 0 and a list or object at null, while a present empty
     * array gives an empty list. Because the class is Serializable, serializing an instance also
     * serializes every nested bean it references, and those must be Serializable as well or Java
     * throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * Draw results per game: lotto, pick and ball5 each have a bonus, an open code and an open
         * time, and ball5 adds an issue number. In the gettest literal all of these are 0 or empty
         * strings.
         */
        private double lottoBonus;
        private double pickBonus;
        private String lottoOpenCode;
        private long lottoOpenTime;
        private String pickOpenCode;
        private long pickOpenTime;
        private double ball5Bonus;
        private int ball5Issue;
        private String ball5OpenCode;
        private long ball5OpenTime;

        private double ball5AdvertBonus;
        private double lottoAdvertBonus;
        private double pickAdvertBonus;
        /**
         * A single object rather than a list; it stays null when the response has no axieAwards
         * key.
         */
        private AxieAwardsBean axieAwards;

        // 比赛奖金
        private List<MatchAwardsBean> matchAwards;
        // 竞足 奖金
        private List<LottoAwardsBean> lottoAwards;
        // 竞彩 奖金
        private List<PickAwardsBean> pickAwards;
        // 5+ 奖金
        private List<Ball5AwardsBean> ball5Awards;
        // 篮球 奖金
        private List<MatchAwardsBean> basketballAwards;

        // 美式足球 奖金
        private List<MatchAwardsBean> americanFootballAwards;

        // 棒球 奖金
        private List<MatchAwardsBean> baseballAwards;

        public AxieAwardsBean getAxieAwards() {
            return axieAwards;
        }

        public void setAxieAwards(AxieAwardsBean axieAwards) {
            this.axieAwards = axieAwards;
        }

        public List<MatchAwardsBean> getBaseballAwards() {
            return baseballAwards;
        }

        public void setBaseballAwards(List<MatchAwardsBean> baseballAwards) {
            this.baseballAwards = baseballAwards;
        }

        public List<MatchAwardsBean> getAmericanFootballAwards() {
            return americanFootballAwards;
        }

        public void setAmericanFootballAwards(List<MatchAwardsBean> americanFootballAwards) {
            this.americanFootballAwards = americanFootballAwards;
        }

        /**
         * basketballAwards, americanFootballAwards and baseballAwards reuse MatchAwardsBean, so
         * all three decode with the same field set as matchAwards. A key missing from the response
         * leaves its list null rather than empty.
         */
        public List<MatchAwardsBean> getBasketballAwards() {
            return basketballAwards;
        }

        public void setBasketballAwards(List<MatchAwardsBean> basketballAwards) {
            this.basketballAwards = basketballAwards;
        }

        /**
         * The JSON key is treasureAwards, but this one list is read and written through two
         * accessor pairs: getTreasureAwards/setTreasureAwards and
         * getTreasureAwardBeans/setTreasureAwardBeans. A value set through either pair is seen by
         * both.
         */
        private List<TreasureAwardBean> treasureAwards;

        public List<TreasureAwardBean> getTreasureAwards() {
            return treasureAwards;
        }

        public void setTreasureAwards(List<TreasureAwardBean> treasureAwards) {
            this.treasureAwards = treasureAwards;
        }

        public double getBall5AdvertBonus() {
            return ball5AdvertBonus;
        }

        public void setBall5AdvertBonus(double ball5AdvertBonus) {
            this.ball5AdvertBonus = ball5AdvertBonus;
        }

        public double getLottoAdvertBonus() {
            return lottoAdvertBonus;
        }

        public void setLottoAdvertBonus(double lottoAdvertBonus) {
            this.lottoAdvertBonus = lottoAdvertBonus;
        }

        public double getPickAdvertBonus() {
            return pickAdvertBonus;
        }

        public void setPickAdvertBonus(double pickAdvertBonus) {
            this.pickAdvertBonus = pickAdvertBonus;
        }


        /**
         * One award row, reused by matchAwards, basketballAwards, americanFootballAwards and
         * baseballAwards, so a field added here is decoded for all four lists.
         */
        public static class MatchAwardsBean implements Serializable {

            private double advertBonus;     // 广告扶持奖金
            private int id;
            private String projectNo;
            private int matchId;
            private long matchTime;
            private double amount;
            private double fillAmount;
            private double bonus;
            private long rewardTime;
            private int matchState;
            private int matchStage;
            /**
             * Unlike the other time fields, which are long, this one is an int, so Gson rejects a
             * JSON value outside the int range.
             */
            private int matchStartTime;
            private String homeTeamName;
            private String guestTeamName;
            /**
             * Scores are held as Strings, exactly as the JSON gives them, so any arithmetic on
             * them needs an explicit parse.
             */
            private String homeTeamScore;
            private String guestTeamScore;
            private long createdAt;

            public double getAdvertBonus() {
                return advertBonus;
            }

            public void setAdvertBonus(double advertBonus) {
                this.advertBonus = advertBonus;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getProjectNo() {
                return projectNo;
            }

            public void setProjectNo(String projectNo) {
                this.projectNo = projectNo;
            }

            public int getMatchId() {
                return matchId;
            }

            public void setMatchId(int matchId) {
                this.matchId = matchId;
            }

            public long getMatchTime() {
                return matchTime;
            }

            public void setMatchTime(long matchTime) {
                this.matchTime = matchTime;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getFillAmount() {
                return fillAmount;
            }

            public void setFillAmount(double fillAmount) {
                this.fillAmount = fillAmount;
            }

            public double getBonus() {
                return bonus;
            }

            public void setBonus(double bonus) {
                this.bonus = bonus;
            }

            public long getRewardTime() {
                return rewardTime;
            }

            public void setRewardTime(long rewardTime) {
                this.rewardTime = rewardTime;
            }

            public int getMatchState() {
                return matchState;
            }

            public void setMatchState(int matchState) {
                this.matchState = matchState;
            }

            public int getMatchStage() {
                return matchStage;
            }

            public void setMatchStage(int matchStage) {
                this.matchStage = matchStage;
            }

            public int getMatchStartTime() {
                return matchStartTime;
            }

            public void setMatchStartTime(int matchStartTime) {
                this.matchStartTime = matchStartTime;
            }

            public String getHomeTeamName() {
                return homeTeamName;
            }

            public void setHomeTeamName(String homeTeamName) {
                this.homeTeamName = homeTeamName;
            }

            public String getGuestTeamName() {
                return guestTeamName;
            }

            public void setGuestTeamName(String guestTeamName) {
                this.guestTeamName = guestTeamName;
            }

            public String getHomeTeamScore() {
                return homeTeamScore;
            }

            public void setHomeTeamScore(String homeTeamScore) {
                this.homeTeamScore = homeTeamScore;
            }

            public String getGuestTeamScore() {
                return guestTeamScore;
            }

            public void setGuestTeamScore(String guestTeamScore) {
                this.guestTeamScore = guestTeamScore;
            }

            public long getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
            }
        }

        /**
         * LottoAwardsBean, PickAwardsBean and Ball5AwardsBean share the same three fields
         * (orderId, openCode, bonus) but are separate types. A list of one cannot be passed where
         * another is expected.
         */
        public static class LottoAwardsBean implements Serializable {

            private int orderId;
            private String openCode;
            private double bonus;

            public String getOpenCode() {
                return openCode;
            }

            public void setOpenCode(String openCode) {
                this.openCode = openCode;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public double getBonus() {
                return bonus;
            }

            public void setBonus(double bonus) {
                this.bonus = bonus;
            }

        }


        public static class PickAwardsBean implements Serializable {
            private int orderId;
            private String openCode;
            private double bonus;

            public String getOpenCode() {
                return openCode;
            }

            public void setOpenCode(String openCode) {
                this.openCode = openCode;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public double getBonus() {
                return bonus;
            }

            public void setBonus(double bonus) {
                this.bonus = bonus;
            }
        }


        /**
         * Same shape as the lotto and pick beans with the fields declared in another order; Gson
         * matches by name, so declaration order does not affect parsing.
         */
        public static class Ball5AwardsBean implements Serializable {

            private String openCode;
            private double bonus;
            private int orderId;

            public String getOpenCode() {
                return openCode;
            }

            public void setOpenCode(String openCode) {
                this.openCode = openCode;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public double getBonus() {
                return bonus;
            }

            public void setBonus(double bonus) {
                this.bonus = bonus;
            }
        }

        /**
         * 总彩奖
         */
        public static class TreasureAwardBean implements Serializable {
            /**
             * Only issue, icon and shortName are taken from each treasureAwards element; Gson
             * skips any other keys in it.
             */
            private int issue;
            private String icon;
            private String shortName;

            public int getIssue() {
                return issue;
            }

            public void setIssue(int issue) {
                this.issue = issue;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }
        }

        /**
         * In the gettest literal this is the only non-empty award list, holding a single entry.
         */
        private List<GuessBallAwardsBean> guessBallAwards;

        /**
         * One element of guessBallAwards. prizes reuses LoginModel's item bean type. In the
         * gettest literal each prize carries itemId, itemNum and itemPic keys, which that type
         * must declare to receive them. clickType and clickValue arrive together, with clickValue
         * an escaped JSON string in that example.
         */
        public static class GuessBallAwardsBean implements Serializable {

            private long matchId;
            private List<LoginModel.DataBean.NewRegisterItemsBean> prizes;
            private String shareContent;
            private int clickType;
            private String clickValue;

            public long getMatchId() {
                return matchId;
            }

            public void setMatchId(long matchId) {
                this.matchId = matchId;
            }

            public List<LoginModel.DataBean.NewRegisterItemsBean> getPrizes() {
                return prizes;
            }

            public void setPrizes(List<LoginModel.DataBean.NewRegisterItemsBean> prizes) {
                this.prizes = prizes;
            }

            public String getShareContent() {
                return shareContent;
            }

            public void setShareContent(String shareContent) {
                this.shareContent = shareContent;
            }

            public int getClickType() {
                return clickType;
            }

            public void setClickType(int clickType) {
                this.clickType = clickType;
            }

            public String getClickValue() {
                return clickValue;
            }

            public void setClickValue(String clickValue) {
                this.clickValue = clickValue;
            }
        }

        public List<GuessBallAwardsBean> getGuessBallAwards() {
            return guessBallAwards;
        }

        public void setGuessBallAwards(List<GuessBallAwardsBean> guessBallAwards) {
            this.guessBallAwards = guessBallAwards;
        }

        public List<MatchAwardsBean> getMatchAwards() {
            return matchAwards;
        }

        public void setMatchAwards(List<MatchAwardsBean> matchAwards) {
            this.matchAwards = matchAwards;
        }

        public List<LottoAwardsBean> getLottoAwards() {
            return lottoAwards;
        }

        public void setLottoAwards(List<LottoAwardsBean> lottoAwards) {
            this.lottoAwards = lottoAwards;
        }

        public String getPickOpenCode() {
            return pickOpenCode;
        }

        public void setPickOpenCode(String pickOpenCode) {
            this.pickOpenCode = pickOpenCode;
        }

        public long getPickOpenTime() {
            return pickOpenTime;
        }

        public void setPickOpenTime(long pickOpenTime) {
            this.pickOpenTime = pickOpenTime;
        }

        public List<PickAwardsBean> getPickAwards() {
            return pickAwards;
        }

        public void setPickAwards(List<PickAwardsBean> pickAwards) {
            this.pickAwards = pickAwards;
        }

        public List<Ball5AwardsBean> getBall5Awards() {
            return ball5Awards;
        }

        public void setBall5Awards(List<Ball5AwardsBean> ball5Awards) {
            this.ball5Awards = ball5Awards;
        }

        /**
         * Alias of getTreasureAwards: both return the same treasureAwards field. Gson ignores
         * accessor names, so the JSON key stays treasureAwards whichever pair callers use.
         */
        public List<TreasureAwardBean> getTreasureAwardBeans() {
            return treasureAwards;
        }

        public void setTreasureAwardBeans(List<TreasureAwardBean> treasureAwardBeans) {
            this.treasureAwards = treasureAwardBeans;
        }


        public String getBall5OpenCode() {
            return ball5OpenCode;
        }

        public void setBall5OpenCode(String ball5OpenCode) {
            this.ball5OpenCode = ball5OpenCode;
        }

        public long getBall5OpenTime() {
            return ball5OpenTime;
        }

        public void setBall5OpenTime(long ball5OpenTime) {
            this.ball5OpenTime = ball5OpenTime;
        }

        public double getBall5Bonus() {
            return ball5Bonus;
        }

        public void setBall5Bonus(double ball5Bonus) {
            this.ball5Bonus = ball5Bonus;
        }

        public int getBall5Issue() {
            return ball5Issue;
        }

        public void setBall5Issue(int ball5Issue) {
            this.ball5Issue = ball5Issue;
        }

        public double getLottoBonus() {
            return lottoBonus;
        }

        public void setLottoBonus(double lottoBonus) {
            this.lottoBonus = lottoBonus;
        }

        public double getPickBonus() {
            return pickBonus;
        }

        public void setPickBonus(double pickBonus) {
            this.pickBonus = pickBonus;
        }

        public String getLottoOpenCode() {
            return lottoOpenCode;
        }

        public void setLottoOpenCode(String lottoOpenCode) {
            this.lottoOpenCode = lottoOpenCode;
        }

        public long getLottoOpenTime() {
            return lottoOpenTime;
        }

        public void setLottoOpenTime(long lottoOpenTime) {
            this.lottoOpenTime = lottoOpenTime;
        }
    }

    /**
     * Axie bonus entry.
     */
    public static class AxieAwardsBean implements Serializable {
        /**
         * A whole-number bonus, unlike the double bonus fields on the other beans, so Gson rejects
         * a fractional JSON value here. In the shown code, only DataBean.axieAwards refers to this
         * type.
         */
        private long bonus;
        private String playName;

        public long getBonus() {
            return bonus;
        }

        public void setBonus(long bonus) {
            this.bonus = bonus;
        }

        public String getPlayName() {
            return playName;
        }

        public void setPlayName(String playName) {
            this.playName = playName;
        }
    }

}
