/*
 * Builds MatchModel objects, which are plain holders for one list payload: a few integer flags, a
 * condition string, an array of bet levels and a list of MatchBetInfoModel entries. The four
 * static factories each hold a fixed JSON document in a string. Each passes that string to the
 * shared Gson instance from BaseApplication, which creates a MatchModel and fills its fields from
 * the JSON keys of the same names. Nothing is cached, so every factory call parses again and
 * returns a separate object that callers may change freely. The getters and setters pass
 * references straight through, so the model keeps no copies of its array or list.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseApplication;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every int at 0 and the
 * String, array and list at null. Gson's reflective mapping starts from that same state, so any
 * key missing from a parsed document keeps these defaults.
 */
public class MatchModel {

    /**
     * Read from the JSON key "cmd"; each of the four factory documents sets it to 6.
     */
    private int cmd;
    /**
     * No factory document has a "sportType" key, so every model they return has sportType 0 until
     * setSportType is called. Code that relies on this value must set it after the factory
     * returns.
     */
    private int sportType;
    /**
     * Read from "running". The documents in getBasketballGuideData, getBaseballGuideData and
     * getRugbyGuideData set it to 1, while the getGuideData document leaves the key out, so that
     * result keeps 0.
     */
    private int running;
    /**
     * Read from "update"; every factory document sets it to 0, which is also the field's default.
     */
    private int update;
    /**
     * Read from "noUpdate"; every factory document sets it to 0, so a factory result and a fresh
     * instance agree here.
     */
    private int noUpdate;
    /**
     * Read from "condition"; each of the four documents sets it to an empty string.
     */
    private String condition;
    /**
     * Filled from the "betLevels" JSON array in the order written. Three documents give 200, 500,
     * 1000 and 5000, while getGuideData leaves the key out and so leaves this field null.
     */
    private int[] betLevels;
    /**
     * Holds the entries of the "list" array in document order. Each factory document has three
     * entries, and each parse builds a new list for them.
     */
    private List<MatchBetInfoModel> list;


    /**
     * Only setSportType or a parsed "sportType" key can make this value non-zero.
     */
    public int getSportType() {
        return sportType;
    }

    /**
     * Accepts any int without a range check. This setter is the only place in the shown code that
     * gives a factory result a non-zero sportType.
     */
    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    /**
     * Returns the array itself, not a copy, so writing into the returned array changes this model.
     * The value is null on a fresh instance and on a getGuideData result, so callers must check it
     * before indexing or reading its length.
     */
    public int[] getBetLevels() {
        return betLevels;
    }

    /**
     * Stores the caller's array reference, so later writes the caller makes to that array show
     * through getBetLevels. Null is accepted.
     */
    public void setBetLevels(int[] betLevels) {
        this.betLevels = betLevels;
    }

    public int getRunning() {
        return running;
    }

    /**
     * Stores the value unchecked; any int is kept, not only the 0 and 1 seen in the factory
     * documents.
     */
    public void setRunning(int running) {
        this.running = running;
    }

    /**
     * Returns 6 for every factory result, because each document sets "cmd" to 6. It returns 0 for
     * an instance made any other way until setCmd is called.
     */
    public int getCmd() {
        return cmd;
    }

    /**
     * Stores any int unchecked; nothing in this class compares it with the 6 used by the factory
     * documents.
     */
    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    /**
     * Returns 0 for factory results, because each document writes 0 for "update", and also 0 for a
     * fresh instance. This getter alone therefore cannot show whether the object came from a
     * parse.
     */
    public int getUpdate() {
        return update;
    }

    /**
     * Stores the value with no check and no effect on any other field.
     */
    public void setUpdate(int update) {
        this.update = update;
    }

    /**
     * Like update, this reads 0 both after a factory parse and on a fresh instance.
     */
    public int getNoUpdate() {
        return noUpdate;
    }

    /**
     * Stores the value unchecked. update and noUpdate are separate fields, so setting one leaves
     * the other as it was.
     */
    public void setNoUpdate(int noUpdate) {
        this.noUpdate = noUpdate;
    }

    /**
     * Returns an empty string for every factory result but null for an instance whose condition
     * was never assigned. A check for "no condition" has to handle both cases.
     */
    public String getCondition() {
        return condition;
    }

    /**
     * Stores the reference as given, including null or an empty string; nothing here trims or
     * checks it.
     */
    public void setCondition(String condition) {
        this.condition = condition;
    }

    /**
     * Returns the stored list itself, so adding, removing or reordering through it changes this
     * model. It is null until setList or a parse assigns it; on factory results it holds three
     * entries in the order they appear in the JSON.
     */
    public List<MatchBetInfoModel> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so the caller and this model share
     * one list afterwards. Null is accepted.
     */
    public void setList(List<MatchBetInfoModel> list) {
        this.list = list;
    }

    /**
     * Returns a model parsed from a fixed JSON document with three entries in "list", each holding
     * one play of playType 151 with two selections whose ids are -1 and 1. Each selection carries
     * backOdds, layOdds, v1 to v3, a maxStakeLimit and a state. All three entries share the same
     * matchId and marketId, so only their position in the list tells them apart. The document also
     * sets running to 1 and betLevels to 200, 500, 1000 and 5000. Three entries times one play
     * times two selections gives six selections in all.
     */
    public static MatchModel getBasketballGuideData() {
        // The embedded line breaks and indentation are only whitespace to the JSON parser. Keys
        // inside each "list" entry are mapped onto MatchBetInfoModel and the types it declares for
        // its own fields, and Gson skips any key that has no matching field. Every icon string and
        // every score is empty, and each timeline is an empty array.
        String strData = "{\n" +
                "    \"cmd\": 6,\n" +
                "    \"list\": [\n" +
                "        {\n" +
                "            \"matchId\": 4317671,\n" +
                "            \"hot\": 1,\n" +
                "            \"competitionName\": \"NBA\",\n" +
                "            \"matchTime\": 1576695600,\n" +
                "            \"startTime\": 0,\n" +
                "            \"state\": 0,\n" +
                "            \"stage\": 0,\n" +
                "            \"homeTeamName\": \"Brooklyn Nets \",\n" +
                "            \"guestTeamName\": \"Los Angeles Lakers\",\n" +
                "            \"superLeague\": 0,\n" +
                "            \"leagueIcon\": \"\",\n" +
                "            \"homeTeamIcon\": \"\",\n" +
                "            \"guestTeamIcon\": \"\",\n" +
                "            \"joinUserNum\": 0,\n" +
                "            \"joinPool\": 0,\n" +
                "            \"jackpotPercent\": 0,\n" +
                "            \"jackpot\": 0,\n" +
                "            \"extraBonusPercent\": 0,\n" +
                "            \"score\": \"\",\n" +
                "            \"timeline\": [],\n" +
                "            \"plays\": [\n" +
                "                {\n" +
                "                    \"marketId\": 14875032,\n" +
                "                    \"playType\": 151,\n" +
                "                    \"state\": 1,\n" +
                "                    \"verifyResult\": \"0,0\",\n" +
                "                    \"selections\": [\n" +
                "                        {\n" +
                "                            \"selectionId\": -1,\n" +
                "                            \"backOdds\": 3.25,\n" +
                "                            \"layOdds\": 3.84,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 615,\n" +
                "                            \"state\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"selectionId\": 1,\n" +
                "                            \"backOdds\": 1.89,\n" +
                "                            \"layOdds\": 2.29,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 1036,\n" +
                "                            \"state\": 0\n" +
                "                        }\n" +
                "                    ]\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"matchId\": 4317671,\n" +
                "            \"hot\": 1,\n" +
                "            \"competitionName\": \"Euroleague\",\n" +
                "            \"matchTime\": 1577424600,\n" +
                "            \"startTime\": 0,\n" +
                "            \"state\": 0,\n" +
                "            \"stage\": 0,\n" +
                "            \"homeTeamName\": \"Spain\",\n" +
                "            \"guestTeamName\": \"Turkey\",\n" +
                "            \"superLeague\": 0,\n" +
                "            \"leagueIcon\": \"\",\n" +
                "            \"homeTeamIcon\": \"\",\n" +
                "            \"guestTeamIcon\": \"\",\n" +
                "            \"joinUserNum\": 0,\n" +
                "            \"joinPool\": 0,\n" +
                "            \"jackpotPercent\": 100,\n" +
                "            \"jackpot\": 0,\n" +
                "            \"extraBonusPercent\": 100,\n" +
                "            \"score\": \"\",\n" +
                "            \"timeline\": [],\n" +
                "            \"plays\": [\n" +
                "                {\n" +
                "                    \"marketId\": 14875032,\n" +
                "                    \"playType\": 151,\n" +
                "                    \"state\": 1,\n" +
                "                    \"verifyResult\": \"0,0\",\n" +
                "                    \"selections\": [\n" +
                "                        {\n" +
                "                            \"selectionId\": -1,\n" +
                "                            \"backOdds\": 2.98,\n" +
                "                            \"layOdds\": 3.84,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 615,\n" +
                "                            \"state\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"selectionId\": 1,\n" +
                "                            \"backOdds\": 4.52,\n" +
                "                            \"layOdds\": 2.29,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 1036,\n" +
                "                            \"state\": 0\n" +
                "                        }\n" +
                "                    ]\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"matchId\": 4317671,\n" +
                "            \"hot\": 1,\n" +
                "            \"competitionName\": \"NBL\",\n" +
                "            \"matchTime\": 1578858300,\n" +
                "            \"startTime\": 0,\n" +
                "            \"state\": 0,\n" +
                "            \"stage\": 0,\n" +
                "            \"homeTeamName\": \"Melbourne United\",\n" +
                "            \"guestTeamName\": \"King of Sydney\",\n" +
                "            \"superLeague\": 0,\n" +
                "            \"leagueIcon\": \"\",\n" +
                "            \"homeTeamIcon\": \"\",\n" +
                "            \"guestTeamIcon\": \"\",\n" +
                "            \"joinUserNum\": 0,\n" +
                "            \"joinPool\": 0,\n" +
                "            \"jackpotPercent\": 100,\n" +
                "            \"jackpot\": 0,\n" +
                "            \"extraBonusPercent\": 100,\n" +
                "            \"score\": \"\",\n" +
                "            \"timeline\": [],\n" +
                "            \"plays\": [\n" +
                "                {\n" +
                "                    \"marketId\": 14875032,\n" +
                "                    \"playType\": 151,\n" +
                "                    \"state\": 1,\n" +
                "                    \"verifyResult\": \"0,0\",\n" +
                "                    \"selections\": [\n" +
                "                        {\n" +
                "                            \"selectionId\": -1,\n" +
                "                            \"backOdds\": 4.32,\n" +
                "                            \"layOdds\": 3.84,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 615,\n" +
                "                            \"state\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"selectionId\": 1,\n" +
                "                            \"backOdds\": 3.89,\n" +
                "                            \"layOdds\": 2.29,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 1036,\n" +
                "                            \"state\": 0\n" +
                "                        }\n" +
                "                    ]\n" +
                "                }\n" +
                "            ]\n" +
                "        }\n" +
                "    ],\n" +
                "    \"running\": 1,\n" +
                "    \"update\": 0,\n" +
                "    \"noUpdate\": 0,\n" +
                "    \"condition\": \"\",\n" +
                "    \"betLevels\": [\n" +
                "        200,\n" +
                "        500,\n" +
                "        1000,\n" +
                "        5000\n" +
                "    ]\n" +
                "}";
        // Parses with the shared Gson instance into a new MatchModel. The text is fixed, so a
        // parse failure can only come from an edit that breaks the JSON. Gson would then throw a
        // JsonSyntaxException here when the method is called, not when the code is built.
        return BaseApplication.getGson().fromJson(strData, MatchModel.class);

    }

    /**
     * Returns a model parsed from a different layout than the other three factories. Each of its
     * three entries has its own matchId and marketId and one play of playType 100 with three
     * selections whose ids are -1, 0 and 1. Each selection carries only backOdds, v1 to v3 and
     * maxStakeLimit. The document has no "running" or "betLevels" keys, so the result has running
     * 0 and betLevels null, which callers reading bet levels from it must allow for. Three entries
     * times three selections gives nine selections.
     */
    public static MatchModel getGuideData() {
        // The first two entries have state 3 with score strings "0:1" and "0:0", while the third
        // has state 0 and an empty score, so one document holds both entry states. The first
        // entry's verifyResult is "0,1" and the others are "0,0". Keys used by the other factories
        // but absent here, such as startTime, stage, timeline and layOdds, leave any fields they
        // would fill at their defaults.
        String strData = "{\n" +
                "        \"cmd\":6,\n" +
                "        \"list\":[ {\n" +
                "                \"matchId\":4185507,\n" +
                "                \"hot\":1,\n" +
                "                \"competitionName\":\"La Liga\",\n" +
                "                \"matchTime\":1608318000,\n" +
                "                \"state\":3,\n" +
                "                \"homeTeamName\":\"Real Madrid\",\n" +
                "                \"homeTeamIcon\":\"\",\n" +
                "                \"guestTeamName\":\"Barcelona\",\n" +
                "                \"guestTeamIcon\":\"\",\n" +
                "                \"joinUserNum\":0,\n" +
                "                \"joinPool\":0,\n" +
                "                \"jackpotPercent\":0,\n" +
                "                \"jackpot\":0,\n" +
                "                \"extraBonusPercent\":0,\n" +
                "                \"score\":\"0:1\",\n" +
                "                \"plays\":[\n" +
                "                    {\n" +
                "                        \"marketId\":397481,\n" +
                "                        \"playType\":100,\n" +
                "                        \"state\":1,\n" +
                "                        \"verifyResult\":\"0,1\",\n" +
                "                        \"selections\":[\n" +
                "                            {\n" +
                "                                \"selectionId\":-1,\n" +
                "                                \"backOdds\":1.49,\n" +
                "                                \"v1\":0,\n" +
                "                                \"v2\":0,\n" +
                "                                \"v3\":0,\n" +
                "                                \"maxStakeLimit\":1342\n" +
                "                            },\n" +
                "                            {\n" +
                "                                \"selectionId\":0,\n" +
                "                                \"backOdds\":3.7,\n" +
                "                                \"v1\":0,\n" +
                "                                \"v2\":0,\n" +
                "                                \"v3\":0,\n" +
                "                                \"maxStakeLimit\":540\n" +
                "                            },\n" +
                "                            {\n" +
                "                                \"selectionId\":1,\n" +
                "                                \"backOdds\":5.55,\n" +
                "                                \"v1\":0,\n" +
                "                                \"v2\":0,\n" +
                "                                \"v3\":0,\n" +
                "                                \"maxStakeLimit\":360\n" +
                "                            }\n" +
                "                        ]\n" +
                "                    }\n" +
                "                ]\n" +
                "            },\n" +
                "            {\n" +
                "                \"matchId\":4183141,\n" +
                "                \"hot\":1,\n" +
                "                \"competitionName\":\"Premier League\",\n" +
                "                \"matchTime\":1609047000,\n" +
                "                \"state\":3,\n" +
                "                \"homeTeamName\":\"Liverpool\",\n" +
                "                \"homeTeamIcon\":\"\",\n" +
                "                \"guestTeamName\":\"Leicester City\",\n" +
                "                \"guestTeamIcon\":\"\",\n" +
                "                \"joinUserNum\":0,\n" +
                "                \"joinPool\":0,\n" +
                "                \"jackpotPercent\":0,\n" +
                "                \"jackpot\":0,\n" +
                "                \"extraBonusPercent\":0,\n" +
                "                \"score\":\"0:0\",\n" +
                "                \"plays\":[\n" +
                "                    {\n" +
                "                        \"marketId\":382818,\n" +
                "                        \"playType\":100,\n" +
                "                        \"state\":1,\n" +
                "                        \"verifyResult\":\"0,0\",\n" +
                "                        \"selections\":[\n" +
                "                            {\n" +
                "                                \"selectionId\":-1,\n" +
                "                                \"backOdds\":3.18,\n" +
                "                                \"v1\":0,\n" +
                "                                \"v2\":0,\n" +
                "                                \"v3\":0,\n" +
                "                                \"maxStakeLimit\":628\n" +
                "                            },\n" +
                "                            {\n" +
                "                                \"selectionId\":0,\n" +
                "                                \"backOdds\":2.29,\n" +
                "                                \"v1\":0,\n" +
                "                                \"v2\":0,\n" +
                "                                \"v3\":0,\n" +
                "                                \"maxStakeLimit\":873\n" +
                "                            },\n" +
                "                            {\n" +
                "                                \"selectionId\":1,\n" +
                "                                \"backOdds\":2.69,\n" +
                "                                \"v1\":0,\n" +
                "                                \"v2\":0,\n" +
                "                                \"v3\":0,\n" +
                "                                \"maxStakeLimit\":743\n" +
                "                            }\n" +
                "                        ]\n" +
                "                    }\n" +
                "                ]\n" +
                "            },\n" +
                "            {\n" +
                "                \"matchId\":4187994,\n" +
                "                \"hot\":1,\n" +
                "                \"competitionName\":\"Serie A\",\n" +
                "                \"matchTime\":1611344700,\n" +
                "                \"state\":0,\n" +
                "                \"homeTeamName\":\"Roma\",\n" +
                "                \"homeTeamIcon\":\"\",\n" +
                "                \"guestTeamName\":\"Juventus\",\n" +
                "                \"guestTeamIcon\":\"\",\n" +
                "                \"joinUserNum\":0,\n" +
                "                \"joinPool\":0,\n" +
                "                \"jackpotPercent\":0,\n" +
                "                \"jackpot\":0,\n" +
                "                \"extraBonusPercent\":0,\n" +
                "                \"score\":\"\",\n" +
                "                \"plays\":[\n" +
                "                    {\n" +
                "                        \"marketId\":412768,\n" +
                "                        \"playType\":100,\n" +
                "                        \"state\":1,\n" +
                "                        \"verifyResult\":\"0,0\",\n" +
                "                        \"selections\":[\n" +
                "                            {\n" +
                "                                \"selectionId\":-1,\n" +
                "                                \"backOdds\":1.001,\n" +
                "                                \"v1\":0,\n" +
                "                                \"v2\":0,\n" +
                "                                \"v3\":0,\n" +
                "                                \"maxStakeLimit\":1998\n" +
                "                            },\n" +
                "                            {\n" +
                "                                \"selectionId\":0,\n" +
                "                                \"backOdds\":2.6,\n" +
                "                                \"v1\":0,\n" +
                "                                \"v2\":0,\n" +
                "                                \"v3\":0,\n" +
                "                                \"maxStakeLimit\":97\n" +
                "                            },\n" +
                "                            {\n" +
                "                                \"selectionId\":1,\n" +
                "                                \"backOdds\":5.2,\n" +
                "                                \"v1\":0,\n" +
                "                                \"v2\":0,\n" +
                "                                \"v3\":0,\n" +
                "                                \"maxStakeLimit\":35\n" +
                "                            }\n" +
                "                        ]\n" +
                "                    }\n" +
                "                ]\n" +
                "            }\n" +
                " ],\n" +
                "        \"update\":0,\n" +
                "        \"noUpdate\":0,\n" +
                "        \"condition\":\"\"\n" +
                "    }";
        // Same parse as in the other factories. No later step sets sportType, running or
        // betLevels, so the gaps in this document carry straight into the returned object.
        return BaseApplication.getGson().fromJson(strData, MatchModel.class);

    }

    /**
     * Returns a model parsed from fixed JSON with the same shape as getBasketballGuideData: three
     * entries sharing one matchId and marketId, each with one play of playType 151 and two
     * selections with ids -1 and 1. It also sets running to 1 and betLevels to 200, 500, 1000 and
     * 5000. Only the competition and team name strings differ. The odds, stake limits and
     * matchTime values repeat those of the basketball document entry by entry, for example
     * backOdds 3.25 and 1.89 in the first entry.
     */
    public static MatchModel getBaseballGuideData() {
        // As in the other documents, each entry's "hot" is 1 and its icon and score strings are
        // empty. Because the entries reuse identical ids, code must tell them apart by list index.
        String strData = "{\n" +
                "    \"cmd\": 6,\n" +
                "    \"list\": [\n" +
                "        {\n" +
                "            \"matchId\": 4317671,\n" +
                "            \"hot\": 1,\n" +
                "            \"competitionName\": \"MLB\",\n" +
                "            \"matchTime\": 1576695600,\n" +
                "            \"startTime\": 0,\n" +
                "            \"state\": 0,\n" +
                "            \"stage\": 0,\n" +
                "            \"homeTeamName\": \"Houston Astros\",\n" +
                "            \"guestTeamName\": \"Atlanta Braves\",\n" +
                "            \"superLeague\": 0,\n" +
                "            \"leagueIcon\": \"\",\n" +
                "            \"homeTeamIcon\": \"\",\n" +
                "            \"guestTeamIcon\": \"\",\n" +
                "            \"joinUserNum\": 0,\n" +
                "            \"joinPool\": 0,\n" +
                "            \"jackpotPercent\": 0,\n" +
                "            \"jackpot\": 0,\n" +
                "            \"extraBonusPercent\": 0,\n" +
                "            \"score\": \"\",\n" +
                "            \"timeline\": [],\n" +
                "            \"plays\": [\n" +
                "                {\n" +
                "                    \"marketId\": 14875032,\n" +
                "                    \"playType\": 151,\n" +
                "                    \"state\": 1,\n" +
                "                    \"verifyResult\": \"0,0\",\n" +
                "                    \"selections\": [\n" +
                "                        {\n" +
                "                            \"selectionId\": -1,\n" +
                "                            \"backOdds\": 3.25,\n" +
                "                            \"layOdds\": 3.84,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 615,\n" +
                "                            \"state\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"selectionId\": 1,\n" +
                "                            \"backOdds\": 1.89,\n" +
                "                            \"layOdds\": 2.29,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 1036,\n" +
                "                            \"state\": 0\n" +
                "                        }\n" +
                "                    ]\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"matchId\": 4317671,\n" +
                "            \"hot\": 1,\n" +
                "            \"competitionName\": \"MLB\",\n" +
                "            \"matchTime\": 1577424600,\n" +
                "            \"startTime\": 0,\n" +
                "            \"state\": 0,\n" +
                "            \"stage\": 0,\n" +
                "            \"homeTeamName\": \"Boston Red Sox\",\n" +
                "            \"guestTeamName\": \"Houston Astros\",\n" +
                "            \"superLeague\": 0,\n" +
                "            \"leagueIcon\": \"\",\n" +
                "            \"homeTeamIcon\": \"\",\n" +
                "            \"guestTeamIcon\": \"\",\n" +
                "            \"joinUserNum\": 0,\n" +
                "            \"joinPool\": 0,\n" +
                "            \"jackpotPercent\": 100,\n" +
                "            \"jackpot\": 0,\n" +
                "            \"extraBonusPercent\": 100,\n" +
                "            \"score\": \"\",\n" +
                "            \"timeline\": [],\n" +
                "            \"plays\": [\n" +
                "                {\n" +
                "                    \"marketId\": 14875032,\n" +
                "                    \"playType\": 151,\n" +
                "                    \"state\": 1,\n" +
                "                    \"verifyResult\": \"0,0\",\n" +
                "                    \"selections\": [\n" +
                "                        {\n" +
                "                            \"selectionId\": -1,\n" +
                "                            \"backOdds\": 2.98,\n" +
                "                            \"layOdds\": 3.84,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 615,\n" +
                "                            \"state\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"selectionId\": 1,\n" +
                "                            \"backOdds\": 4.52,\n" +
                "                            \"layOdds\": 2.29,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 1036,\n" +
                "                            \"state\": 0\n" +
                "                        }\n" +
                "                    ]\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"matchId\": 4317671,\n" +
                "            \"hot\": 1,\n" +
                "            \"competitionName\": \"NFL\",\n" +
                "            \"matchTime\": 1578858300,\n" +
                "            \"startTime\": 0,\n" +
                "            \"state\": 0,\n" +
                "            \"stage\": 0,\n" +
                "            \"homeTeamName\": \"Los Angeles Dodgers\",\n" +
                "            \"guestTeamName\": \"Atlanta Braves\",\n" +
                "            \"superLeague\": 0,\n" +
                "            \"leagueIcon\": \"\",\n" +
                "            \"homeTeamIcon\": \"\",\n" +
                "            \"guestTeamIcon\": \"\",\n" +
                "            \"joinUserNum\": 0,\n" +
                "            \"joinPool\": 0,\n" +
                "            \"jackpotPercent\": 100,\n" +
                "            \"jackpot\": 0,\n" +
                "            \"extraBonusPercent\": 100,\n" +
                "            \"score\": \"\",\n" +
                "            \"timeline\": [],\n" +
                "            \"plays\": [\n" +
                "                {\n" +
                "                    \"marketId\": 14875032,\n" +
                "                    \"playType\": 151,\n" +
                "                    \"state\": 1,\n" +
                "                    \"verifyResult\": \"0,0\",\n" +
                "                    \"selections\": [\n" +
                "                        {\n" +
                "                            \"selectionId\": -1,\n" +
                "                            \"backOdds\": 4.32,\n" +
                "                            \"layOdds\": 3.84,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 615,\n" +
                "                            \"state\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"selectionId\": 1,\n" +
                "                            \"backOdds\": 3.89,\n" +
                "                            \"layOdds\": 2.29,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 1036,\n" +
                "                            \"state\": 0\n" +
                "                        }\n" +
                "                    ]\n" +
                "                }\n" +
                "            ]\n" +
                "        }\n" +
                "    ],\n" +
                "    \"running\": 1,\n" +
                "    \"update\": 0,\n" +
                "    \"noUpdate\": 0,\n" +
                "    \"condition\": \"\",\n" +
                "    \"betLevels\": [\n" +
                "        200,\n" +
                "        500,\n" +
                "        1000,\n" +
                "        5000\n" +
                "    ]\n" +
                "}";
        // Parses into a new MatchModel through the same Gson instance, so each call yields its own
        // list and array.
        return BaseApplication.getGson().fromJson(strData, MatchModel.class);

    }

    /**
     * Returns a model parsed from fixed JSON that again matches the basketball document value for
     * value, except for the competition and team names. It has three entries with one shared
     * matchId and marketId, two selections each, running 1 and the four bet levels 200, 500, 1000
     * and 5000.
     */
    public static MatchModel getRugbyGuideData() {
        // The second and third entries set jackpotPercent and extraBonusPercent to 100 while the
        // first sets both to 0, and jackpot, joinUserNum and joinPool stay 0 throughout. This is
        // the same pattern as in the basketball and baseball documents.
        String strData = "{\n" +
                "    \"cmd\": 6,\n" +
                "    \"list\": [\n" +
                "        {\n" +
                "            \"matchId\": 4317671,\n" +
                "            \"hot\": 1,\n" +
                "            \"competitionName\": \"NFL\",\n" +
                "            \"matchTime\": 1576695600,\n" +
                "            \"startTime\": 0,\n" +
                "            \"state\": 0,\n" +
                "            \"stage\": 0,\n" +
                "            \"homeTeamName\": \"Green Bay Packers\",\n" +
                "            \"guestTeamName\": \"Chicago Bears\",\n" +
                "            \"superLeague\": 0,\n" +
                "            \"leagueIcon\": \"\",\n" +
                "            \"homeTeamIcon\": \"\",\n" +
                "            \"guestTeamIcon\": \"\",\n" +
                "            \"joinUserNum\": 0,\n" +
                "            \"joinPool\": 0,\n" +
                "            \"jackpotPercent\": 0,\n" +
                "            \"jackpot\": 0,\n" +
                "            \"extraBonusPercent\": 0,\n" +
                "            \"score\": \"\",\n" +
                "            \"timeline\": [],\n" +
                "            \"plays\": [\n" +
                "                {\n" +
                "                    \"marketId\": 14875032,\n" +
                "                    \"playType\": 151,\n" +
                "                    \"state\": 1,\n" +
                "                    \"verifyResult\": \"0,0\",\n" +
                "                    \"selections\": [\n" +
                "                        {\n" +
                "                            \"selectionId\": -1,\n" +
                "                            \"backOdds\": 3.25,\n" +
                "                            \"layOdds\": 3.84,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 615,\n" +
                "                            \"state\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"selectionId\": 1,\n" +
                "                            \"backOdds\": 1.89,\n" +
                "                            \"layOdds\": 2.29,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 1036,\n" +
                "                            \"state\": 0\n" +
                "                        }\n" +
                "                    ]\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"matchId\": 4317671,\n" +
                "            \"hot\": 1,\n" +
                "            \"competitionName\": \"NCAA\",\n" +
                "            \"matchTime\": 1577424600,\n" +
                "            \"startTime\": 0,\n" +
                "            \"state\": 0,\n" +
                "            \"stage\": 0,\n" +
                "            \"homeTeamName\": \"UCLA\",\n" +
                "            \"guestTeamName\": \"Stanford University\",\n" +
                "            \"superLeague\": 0,\n" +
                "            \"leagueIcon\": \"\",\n" +
                "            \"homeTeamIcon\": \"\",\n" +
                "            \"guestTeamIcon\": \"\",\n" +
                "            \"joinUserNum\": 0,\n" +
                "            \"joinPool\": 0,\n" +
                "            \"jackpotPercent\": 100,\n" +
                "            \"jackpot\": 0,\n" +
                "            \"extraBonusPercent\": 100,\n" +
                "            \"score\": \"\",\n" +
                "            \"timeline\": [],\n" +
                "            \"plays\": [\n" +
                "                {\n" +
                "                    \"marketId\": 14875032,\n" +
                "                    \"playType\": 151,\n" +
                "                    \"state\": 1,\n" +
                "                    \"verifyResult\": \"0,0\",\n" +
                "                    \"selections\": [\n" +
                "                        {\n" +
                "                            \"selectionId\": -1,\n" +
                "                            \"backOdds\": 2.98,\n" +
                "                            \"layOdds\": 3.84,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 615,\n" +
                "                            \"state\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"selectionId\": 1,\n" +
                "                            \"backOdds\": 4.52,\n" +
                "                            \"layOdds\": 2.29,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 1036,\n" +
                "                            \"state\": 0\n" +
                "                        }\n" +
                "                    ]\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"matchId\": 4317671,\n" +
                "            \"hot\": 1,\n" +
                "            \"competitionName\": \"NFL\",\n" +
                "            \"matchTime\": 1578858300,\n" +
                "            \"startTime\": 0,\n" +
                "            \"state\": 0,\n" +
                "            \"stage\": 0,\n" +
                "            \"homeTeamName\": \"New York Giants\",\n" +
                "            \"guestTeamName\": \"Pittsburgh Steelers\",\n" +
                "            \"superLeague\": 0,\n" +
                "            \"leagueIcon\": \"\",\n" +
                "            \"homeTeamIcon\": \"\",\n" +
                "            \"guestTeamIcon\": \"\",\n" +
                "            \"joinUserNum\": 0,\n" +
                "            \"joinPool\": 0,\n" +
                "            \"jackpotPercent\": 100,\n" +
                "            \"jackpot\": 0,\n" +
                "            \"extraBonusPercent\": 100,\n" +
                "            \"score\": \"\",\n" +
                "            \"timeline\": [],\n" +
                "            \"plays\": [\n" +
                "                {\n" +
                "                    \"marketId\": 14875032,\n" +
                "                    \"playType\": 151,\n" +
                "                    \"state\": 1,\n" +
                "                    \"verifyResult\": \"0,0\",\n" +
                "                    \"selections\": [\n" +
                "                        {\n" +
                "                            \"selectionId\": -1,\n" +
                "                            \"backOdds\": 4.32,\n" +
                "                            \"layOdds\": 3.84,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 615,\n" +
                "                            \"state\": 0\n" +
                "                        },\n" +
                "                        {\n" +
                "                            \"selectionId\": 1,\n" +
                "                            \"backOdds\": 3.89,\n" +
                "                            \"layOdds\": 2.29,\n" +
                "                            \"v1\": 0,\n" +
                "                            \"v2\": 0,\n" +
                "                            \"v3\": 0,\n" +
                "                            \"maxStakeLimit\": 1036,\n" +
                "                            \"state\": 0\n" +
                "                        }\n" +
                "                    ]\n" +
                "                }\n" +
                "            ]\n" +
                "        }\n" +
                "    ],\n" +
                "    \"running\": 1,\n" +
                "    \"update\": 0,\n" +
                "    \"noUpdate\": 0,\n" +
                "    \"condition\": \"\",\n" +
                "    \"betLevels\": [\n" +
                "        200,\n" +
                "        500,\n" +
                "        1000,\n" +
                "        5000\n" +
                "    ]\n" +
                "}";
        // Each call repeats the full parse of the string. Callers that need the model several
        // times can keep the returned object instead of calling again, since the parsed content is
        // the same on every call.
        return BaseApplication.getGson().fromJson(strData, MatchModel.class);

    }
}
