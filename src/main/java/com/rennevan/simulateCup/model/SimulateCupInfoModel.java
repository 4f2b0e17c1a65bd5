/*
 * Holds the state of one cup issue as it arrives in server JSON: timing values, round and status
 * codes, coin and bonus amounts, bet levels and a list of teams with odds and stakes. Instances
 * are filled by deserialization into the private fields and read through getters and setters. The
 * four static factories build fixed sample states by splicing logo strings from string resources
 * into inline JSON and parsing it with the application's Gson instance, and each call returns a
 * new object.
 */
package com.rennevan.simulateCup.model;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;

import java.util.List;

public class SimulateCupInfoModel {

    /**
     * endTime, openTime and leftTime appear in none of the sample JSON below, so in those samples
     * they keep the int default 0.
     */
    private int endTime;
    private int round;
    private int openTime;
    private int cmd;
    private int leftTime;
    //服务器传过来的时间间隔
    private int fullTime;
    /**
     * goingTime is 0 in every sample, next to a fullTime of 30.
     */
    private int goingTime;
    /**
     * bonus and coin are doubles, so the sample coin value 800 is read as 800.0 and bonus stays
     * 0.0.
     */
    private double bonus;
    private int status;
    //服务器传过来的竞猜币数量
    private double coin;
    /**
     * Held as a long because issue values can exceed the int range: the samples use 20200312238,
     * well above 2147483647.
     */
    private long issue;
    private String title;
    private String issueText;
    //服务器传过来的下注档位
    private List<Double> betLevels;
    //服务器传过来的竞猜对象
    private List<TeamListBean> teamList;
    /**
     * Public and set to 0 at construction; no sample JSON fills it, so it holds only what a caller
     * assigns.
     */
    public long currentTime = 0;

    //服务器时间
    public long time;

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * every holder of this model.
     */
    public List<Double> getBetLevels() {
        return betLevels;
    }

    /**
     * Stores the given list by reference; later changes the caller makes to it show through
     * getBetLevels.
     */
    public void setBetLevels(List<Double> betLevels) {
        this.betLevels = betLevels;
    }

    /**
     * All four samples set cmd to 102; no other value is produced in this class.
     */
    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public long getIssue() {
        return issue;
    }

    public void setIssue(long issue) {
        this.issue = issue;
    }

    public String getIssueText() {
        return issueText;
    }

    public void setIssueText(String issueText) {
        this.issueText = issueText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public int getRound() {
        // The samples use 2 with the title Semi Final and 3 with Finals, equal to WORD_CUP_ROUND_2
        // and WORD_CUP_ROUND_1 in SimulateCupState.
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getOpenTime() {
        return openTime;
    }

    public void setOpenTime(int openTime) {
        this.openTime = openTime;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public int getFullTime() {
        return fullTime;
    }

    public void setFullTime(int fullTime) {
        this.fullTime = fullTime;
    }

    public int getGoingTime() {
        return goingTime;
    }

    public void setGoingTime(int goingTime) {
        this.goingTime = goingTime;
    }

    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public double getCoin() {
        return coin;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public int getStatus() {
        // The New samples use 0 and the ing samples 1, the same values as WORD_CUP_STATE_BETTING
        // and WORD_CUP_STATE_MATCH.
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list, which is null when the JSON had no teamList key; the semi-final
     * samples hold four entries and the final samples two.
     */
    public List<TeamListBean> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<TeamListBean> teamList) {
        this.teamList = teamList;
    }


    /**
     * One team's entry in teamList, filled from JSON the same way as the outer model; every sample
     * sets amount and myAmount to 0 and scoreType to 1.
     */
    public static class TeamListBean {

        private int id;
        private String name;
        private String logo;
        /**
         * Double-valued; the semi-final samples give 2.92, 1.77, 3.48 and 1.58 in list order, the
         * final samples 1.34 and 2.33.
         */
        private double odds;
        private double amount;
        private double myAmount;
        private int scoreType;
        /**
         * One integer list per team whose length varies: empty in the New samples, one to five
         * values in the ing samples.
         */
        private List<Integer> scoreTimeLine;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public double getOdds() {
            return odds;
        }

        public void setOdds(double odds) {
            this.odds = odds;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getMyAmount() {
            return myAmount;
        }

        public void setMyAmount(double myAmount) {
            this.myAmount = myAmount;
        }

        public int getScoreType() {
            return scoreType;
        }

        public void setScoreType(int scoreType) {
            this.scoreType = scoreType;
        }

        /**
         * Returns the list itself; an empty JSON array gives an empty list rather than null.
         */
        public List<Integer> getScoreTimeLine() {
            return scoreTimeLine;
        }

        public void setScoreTimeLine(List<Integer> scoreTimeLine) {
            this.scoreTimeLine = scoreTimeLine;
        }
    }

    /**
     * Builds the semi-final sample in its status 0 form: round 2, coin 800 and four teams with
     * empty timelines. The looked-up strings are inserted unescaped between JSON quotes in the
     * logo fields, so they must contain no double quote or backslash, or the JSON text changes or
     * fails to parse.
     */
    public static SimulateCupInfoModel getGuideSemifinalNew() {
        // ResourceUtils.hcString is called once per team on every invocation; nothing is cached in
        // this class.
        String Netherlands = ResourceUtils.hcString(R.string.guide_cup_icon_netherlands);
        String Brazil = ResourceUtils.hcString(R.string.guide_cup_icon_brazil);
        String Croatia = ResourceUtils.hcString(R.string.guide_cup_icon_croatia);
        String France = ResourceUtils.hcString(R.string.guide_cup_icon_france);
        // Parses into a new SimulateCupInfoModel; keys that match no field, such as sendTime, are
        // skipped, and fields absent from the text keep their defaults.
        SimulateCupInfoModel infoModel = BaseApplication.getGson().fromJson("{\n" +
                "    \"issue\":20200312238,\n" +
                "    \"round\":2,\n" +
                "    \"status\":0,\n" +
                "    \"fullTime\":30,\n" +
                "    \"goingTime\":0,\n" +
                "    \"bonus\":0,\n" +
                "    \"coin\":800,\n" +
                "    \"title\":\"Semi Final\",\n" +
                "    \"issueText\":\"No. 238\",\n" +
                "    \"teamList\":[\n" +
                "        {\n" +
                "            \"name\":\"Netherlands\",\n" +
                "            \"logo\":\"" + Netherlands + "\",\n" +
                "            \"id\":542,\n" +
                "            \"scoreTimeLine\":[\n" +
                "\n" +
                "            ],\n" +
                "            \"scoreType\":1,\n" +
                "            \"odds\":2.92,\n" +
                "            \"amount\":0,\n" +
                "            \"myAmount\":0\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\":\"Brazil\",\n" +
                "            \"logo\":\"" + Brazil + "\",\n" +
                "            \"id\":31,\n" +
                "            \"scoreTimeLine\":[\n" +
                "\n" +
                "            ],\n" +
                "            \"scoreType\":1,\n" +
                "            \"odds\":1.77,\n" +
                "            \"amount\":0,\n" +
                "            \"myAmount\":0\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\":\"Croatia\",\n" +
                "            \"logo\":\"" + Croatia + "\",\n" +
                "            \"id\":99,\n" +
                "            \"scoreTimeLine\":[\n" +
                "\n" +
                "            ],\n" +
                "            \"scoreType\":1,\n" +
                "            \"odds\":3.48,\n" +
                "            \"amount\":0,\n" +
                "            \"myAmount\":0\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\":\"France\",\n" +
                "            \"logo\":\"" + France + "\",\n" +
                "            \"id\":148,\n" +
                "            \"scoreTimeLine\":[\n" +
                "\n" +
                "            ],\n" +
                "            \"scoreType\":1,\n" +
                "            \"odds\":1.58,\n" +
                "            \"amount\":0,\n" +
                "            \"myAmount\":0\n" +
                "        }\n" +
                "    ],\n" +
                "    \"sendTime\":1584009947,\n" +
                "    \"betLevels\":[\n" +
                "        2000,\n" +
                "        4000,\n" +
                "        10000,\n" +
                "        20000\n" +
                "    ],\n" +
                "    \"cmd\":102\n" +
                "}", SimulateCupInfoModel.class);
        return infoModel;
    }

    /**
     * Same semi-final sample as getGuideSemifinalNew but with status 1 and filled timelines. Each
     * timeline is built by concatenating int literals, so the pieces 12, 18 and 60 joined with
     * commas inside brackets yield the text [12,18,60]; the four teams get three, five, one and
     * two values.
     */
    public static SimulateCupInfoModel getGuideSemifinaling() {
        String Netherlands = ResourceUtils.hcString(R.string.guide_cup_icon_netherlands);
        String Brazil = ResourceUtils.hcString(R.string.guide_cup_icon_brazil);
        String Croatia = ResourceUtils.hcString(R.string.guide_cup_icon_croatia);
        String France = ResourceUtils.hcString(R.string.guide_cup_icon_france);
        // Parsed exactly like the status 0 sample, so the same skipped and defaulted fields apply.
        SimulateCupInfoModel infoModel = BaseApplication.getGson().fromJson("{\n" +
                "    \"issue\":20200312238,\n" +
                "    \"round\":2,\n" +
                "    \"status\":1,\n" +
                "    \"fullTime\":30,\n" +
                "    \"goingTime\":0,\n" +
                "    \"bonus\":0,\n" +
                "    \"coin\":800,\n" +
                "    \"title\":\"Semi Final\",\n" +
                "    \"issueText\":\"No. 238\",\n" +
                "    \"teamList\":[\n" +
                "        {\n" +
                "            \"name\":\"Netherlands\",\n" +
                "            \"logo\":\"" + Netherlands + "\",\n" +
                "            \"id\":542,\n" +
                "            \"scoreTimeLine\":[" + 12 + "," + 18 + "," + 60 + "],\n" +
                "            \"scoreType\":1,\n" +
                "            \"odds\":2.92,\n" +
                "            \"amount\":0,\n" +
                "            \"myAmount\":0\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\":\"Brazil\",\n" +
                "            \"logo\":\"" + Brazil + "\",\n" +
                "            \"id\":31,\n" +
                "            \"scoreTimeLine\":[" + 20 + "," + 30 + "," + 50 + "," + 70 + "," + 85 + "],\n" +
                "            \"scoreType\":1,\n" +
                "            \"odds\":1.77,\n" +
                "            \"amount\":0,\n" +
                "            \"myAmount\":0\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\":\"Croatia\",\n" +
                "            \"logo\":\"" + Croatia + "\",\n" +
                "            \"id\":99,\n" +
                "            \"scoreTimeLine\":[" + 20 + "],\n" +
                "            \"scoreType\":1,\n" +
                "            \"odds\":3.48,\n" +
                "            \"amount\":0,\n" +
                "            \"myAmount\":0\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\":\"France\",\n" +
                "            \"logo\":\"" + France + "\",\n" +
                "            \"id\":148,\n" +
                "            \"scoreTimeLine\":[" + 35 + "," + 70 + "],\n" +
                "            \"scoreType\":1,\n" +
                "            \"odds\":1.58,\n" +
                "            \"amount\":0,\n" +
                "            \"myAmount\":0\n" +
                "        }\n" +
                "    ],\n" +
                "    \"sendTime\":1584009947,\n" +
                "    \"betLevels\":[\n" +
                "        2000,\n" +
                "        4000,\n" +
                "        10000,\n" +
                "        20000\n" +
                "    ],\n" +
                "    \"cmd\":102\n" +
                "}", SimulateCupInfoModel.class);
        return infoModel;
    }

    /**
     * Builds the final sample in its status 0 form: round 3, title Finals, and a teamList of two
     * entries whose logos come from the France and Brazil strings, with odds 1.34 and 2.33 and
     * empty timelines.
     */
    public static SimulateCupInfoModel getGuideFinalsNew() {
        String Netherlands = ResourceUtils.hcString(R.string.guide_cup_icon_netherlands);
        String Brazil = ResourceUtils.hcString(R.string.guide_cup_icon_brazil);
        String Croatia = ResourceUtils.hcString(R.string.guide_cup_icon_croatia);
        String France = ResourceUtils.hcString(R.string.guide_cup_icon_france);
        // issue, coin, fullTime and betLevels match the semi-final samples, so only round, status,
        // title and teams differ.
        SimulateCupInfoModel infoModel = BaseApplication.getGson().fromJson("{\n" +
                "    \"issue\":20200312238,\n" +
                "    \"round\":3,\n" +
                "    \"status\":0,\n" +
                "    \"fullTime\":30,\n" +
                "    \"goingTime\":0,\n" +
                "    \"bonus\":0,\n" +
                "    \"coin\":800,\n" +
                "    \"title\":\"Finals\",\n" +
                "    \"issueText\":\"No. 238\",\n" +
                "    \"teamList\":[\n" +
                "        {\n" +
                "            \"name\":\"France\",\n" +
                "            \"logo\":\"" + France + "\",\n" +
                "            \"id\":542,\n" +
                "            \"scoreTimeLine\":[\n" +
                "\n" +
                "            ],\n" +
                "            \"scoreType\":1,\n" +
                "            \"odds\":1.34,\n" +
                "            \"amount\":0,\n" +
                "            \"myAmount\":0\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\":\"Brazil\",\n" +
                "            \"logo\":\"" + Brazil + "\",\n" +
                "            \"id\":31,\n" +
                "            \"scoreTimeLine\":[\n" +
                "\n" +
                "            ],\n" +
                "            \"scoreType\":1,\n" +
                "            \"odds\":2.33,\n" +
                "            \"amount\":0,\n" +
                "            \"myAmount\":0\n" +
                "        }\n" +
                "    ],\n" +
                "    \"sendTime\":1584009947,\n" +
                "    \"betLevels\":[\n" +
                "        2000,\n" +
                "        4000,\n" +
                "        10000,\n" +
                "        20000\n" +
                "    ],\n" +
                "    \"cmd\":102\n" +
                "}", SimulateCupInfoModel.class);
        return infoModel;
    }

    /**
     * Status 1 form of the final sample: the first entry gets the timeline [20,50,80] and the
     * second stays empty, with everything else equal to getGuideFinalsNew.
     */
    public static SimulateCupInfoModel getGuideFinalsing() {
        String Netherlands = ResourceUtils.hcString(R.string.guide_cup_icon_netherlands);
        String Brazil = ResourceUtils.hcString(R.string.guide_cup_icon_brazil);
        String Croatia = ResourceUtils.hcString(R.string.guide_cup_icon_croatia);
        String France = ResourceUtils.hcString(R.string.guide_cup_icon_france);
        // Parsed the same way as the other samples, so a fresh model with time and currentTime at
        // 0 is returned on each call.
        SimulateCupInfoModel infoModel = BaseApplication.getGson().fromJson("{\n" +
                "    \"issue\":20200312238,\n" +
                "    \"round\":3,\n" +
                "    \"status\":1,\n" +
                "    \"fullTime\":30,\n" +
                "    \"goingTime\":0,\n" +
                "    \"bonus\":0,\n" +
                "    \"coin\":800,\n" +
                "    \"title\":\"Finals\",\n" +
                "    \"issueText\":\"No. 238\",\n" +
                "    \"teamList\":[\n" +
                "        {\n" +
                "            \"name\":\"France\",\n" +
                "            \"logo\":\"" + France + "\",\n" +
                "            \"id\":542,\n" +
                "            \"scoreTimeLine\":[" + 20 + "," + 50 + "," + 80 + "],\n" +
                "            \"scoreType\":1,\n" +
                "            \"odds\":1.34,\n" +
                "            \"amount\":0,\n" +
                "            \"myAmount\":0\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\":\"Brazil\",\n" +
                "            \"logo\":\"" + Brazil + "\",\n" +
                "            \"id\":31,\n" +
                "            \"scoreTimeLine\":[\n" +
                "\n" +
                "            ],\n" +
                "            \"scoreType\":1,\n" +
                "            \"odds\":2.33,\n" +
                "            \"amount\":0,\n" +
                "            \"myAmount\":0\n" +
                "        }\n" +
                "    ],\n" +
                "    \"sendTime\":1584009947,\n" +
                "    \"betLevels\":[\n" +
                "        2000,\n" +
                "        4000,\n" +
                "        10000,\n" +
                "        20000\n" +
                "    ],\n" +
                "    \"cmd\":102\n" +
                "}", SimulateCupInfoModel.class);
        return infoModel;
    }
}
