/*
 * Holds one match with its plays, each play's selections, a timeline and two client-only flags. It
 * has no request method of its own. Three static helpers return the first entry of the guide lists
 * that MatchModel supplies. Setters for names, stage, superLeague and plays let callers edit a
 * match in place, and getters hand out the held lists and array themselves.
 */
package com.rennevan.gogoal.model;

import java.util.List;

/**
 * One match with its plays (markets) and their selections, as the match socket and the match list
 * send it. The guide screens use the first match of the MatchModel guide data.
 */
public class MatchBetInfoModel {

    private int matchId;
    private int hot;
    private String competitionName;
    /**
     * These times are ints, so they can carry epoch seconds but not milliseconds, which would pass
     * the 2147483647 limit.
     */
    private int matchTime;
    private int startTime;
    private int state;
    private int stage;
    private String homeTeamName;
    private String guestTeamName;
    /**
     * Scores are strings. Parse them before comparing, since "10" sorts before "9" as text.
     */
    private String homeTeamScore;
    private String guestTeamScore;
    private int superLeague;
    private String leagueIcon;
    private String homeTeamIcon;
    private String guestTeamIcon;
    private int joinUserNum;
    private double joinPool;
    /**
     * Percent fields are whole ints, so a value such as 12.5 cannot be held. jackpot is a long and
     * joinPool a double.
     */
    private int jackpotPercent;
    private long jackpot;
    private int extraBonusPercent;
    private String score;
    /**
     * getBetLevels returns this same array, not a copy, so a caller that writes into it changes
     * the model too.
     */
    private int[] betLevels;
    private List<TimelineBean> timeline;
    private List<PlaysBean> plays;

    public int getMatchId() {
        return matchId;
    }

    public int getHot() {
        return hot;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public int getMatchTime() {
        return matchTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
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

    public String getGuestTeamScore() {
        return guestTeamScore;
    }

    public int getSuperLeague() {
        return superLeague;
    }

    public void setSuperLeague(int superLeague) {
        this.superLeague = superLeague;
    }

    public String getLeagueIcon() {
        return leagueIcon;
    }

    public String getHomeTeamIcon() {
        return homeTeamIcon;
    }

    public String getGuestTeamIcon() {
        return guestTeamIcon;
    }

    public int getJoinUserNum() {
        return joinUserNum;
    }

    public double getJoinPool() {
        return joinPool;
    }

    public int getJackpotPercent() {
        return jackpotPercent;
    }

    public long getJackpot() {
        return jackpot;
    }

    public int getExtraBonusPercent() {
        return extraBonusPercent;
    }

    public String getScore() {
        return score;
    }

    public int[] getBetLevels() {
        return betLevels;
    }

    public List<TimelineBean> getTimeline() {
        return timeline;
    }

    public List<PlaysBean> getPlays() {
        return plays;
    }

    public void setPlays(List<PlaysBean> plays) {
        this.plays = plays;
    }

    /**
     * Marks kept on the client only: the user bet on the match, the match passes the list filter.
     */
    private transient boolean bet;
    /**
     * Like bet, this field is transient, so serializers that honour the modifier skip it. Each
     * newly parsed match starts with false, and the flag has to be set again after every fresh
     * answer.
     */
    private transient boolean filterSelector;

    public boolean isBet() {
        return bet;
    }

    public void setBet(boolean bet) {
        this.bet = bet;
    }

    public boolean isFilterSelector() {
        return filterSelector;
    }

    public void setFilterSelector(boolean filterSelector) {
        this.filterSelector = filterSelector;
    }

    /**
     * Precondition: MatchModel's guide list must not be empty, or get(0) throws
     * IndexOutOfBoundsException. The result is the object held at index 0, not a copy, so edits
     * through its setters reach that object.
     */
    public static MatchBetInfoModel getGudieData() {
        return MatchModel.getGuideData().getList().get(0);
    }

    public static MatchBetInfoModel getRugbyGuideData() {
        return MatchModel.getRugbyGuideData().getList().get(0);
    }

    public static MatchBetInfoModel getBasketballGuideData() {
        return MatchModel.getBasketballGuideData().getList().get(0);
    }

    /**
     * One play of the match with its selections. playType, state and verifyResult are raw values
     * that nothing here interprets.
     */
    public static class PlaysBean {
        private int marketId;
        private int playType;
        private int state;
        private String verifyResult;
        private List<SelectionsBean> selections;

        public int getMarketId() {
            return marketId;
        }

        public int getPlayType() {
            return playType;
        }

        public int getState() {
            return state;
        }

        public String getVerifyResult() {
            return verifyResult;
        }

        public List<SelectionsBean> getSelections() {
            return selections;
        }

        /**
         * Nothing here keeps the selections sorted or free of duplicate selectionId values, so a
         * lookup should not assume either.
         */
        public static class SelectionsBean {
            private int selectionId;
            private double backOdds;
            private double layOdds;
            private double v1;
            private double v2;
            private double v3;
            private int maxStakeLimit;
            private int state;

            public int getSelectionId() {
                return selectionId;
            }

            public double getBackOdds() {
                return backOdds;
            }

            public double getLayOdds() {
                return layOdds;
            }

            public double getV1() {
                return v1;
            }

            public double getV2() {
                return v2;
            }

            public double getV3() {
                return v3;
            }

            public int getMaxStakeLimit() {
                return maxStakeLimit;
            }

            public int getState() {
                return state;
            }
        }
    }

    /**
     * A timeline point with two plain ints. Nothing here enforces an order on the list.
     */
    public static class TimelineBean {
        private int time;
        private int stop;

        public int getTime() {
            return time;
        }

        public int getStop() {
            return stop;
        }
    }
}
