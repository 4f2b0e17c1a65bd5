/*
 * Produces the walkthrough objects for the NFL screens by parsing embedded JSON with the
 * application's shared Gson. There is a pre-match state, an in-progress state and one placed bet.
 * The two match getters return parsed SimulateNflInfoModel instances unchanged. The bet getter
 * returns a SimulateCupTeamBetModel whose coin is taken from UserInfoModel. The object holds only
 * constant strings, so call order does not matter and each call yields a fresh object.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.simulateCup.model.SimulateCupTeamBetModel

/**
 * Kotlin object, so the payload strings are built once, when the object is first accessed.
 */
object SimulateNflGuide {

    /**
     * Pre-match payload with status 0, fullTime 15, goingTime 0, zero amounts, empty timelines and
     * null scores. The team ids 1101, 1303, 2101 and 2403, their odds, and the betLevels 2002,
     * 4002, 10000 and 20000 match those in SimulateBaseballGuide's payloads.
     */
    private val SIMULATE_NFL_NEW_MATCH_GUIDE_DATA =
        "{\n" +
                "    \"issue\": 202202170333,\n" +
                "    \"round\": 2,\n" +
                "    \"status\": 0,\n" +
                "    \"fullTime\": 15,\n" +
                "    \"goingTime\": 0,\n" +
                "    \"bonus\": 0,\n" +
                "    \"coin\": 166036,\n" +
                "    \"title\": \"Semi Final\",\n" +
                "    \"issueText\": \"No. 333\",\n" +
                "    \"teamList\": [\n" +
                "        {\n" +
                "            \"name\": \"Buffalo Bills\",\n" +
                "            \"logo\": \"http://assets.demo-host.example/americanfootballteam/team_1101.png?dt1643249240\",\n" +
                "            \"id\": 1101,\n" +
                "            \"scoreTimeLine\": [],\n" +
                "            \"scoreType\": 1,\n" +
                "            \"odds\": 1.94,\n" +
                "            \"amount\": 0,\n" +
                "            \"myAmount\": 0,\n" +
                "            \"scores\": null\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\": \"LAC\",\n" +
                "            \"logo\": \"http://assets.demo-host.example/americanfootballteam/team_1303.png?dt1643249555\",\n" +
                "            \"id\": 1303,\n" +
                "            \"scoreTimeLine\": [],\n" +
                "            \"scoreType\": 1,\n" +
                "            \"odds\": 1.67,\n" +
                "            \"amount\": 0,\n" +
                "            \"myAmount\": 0,\n" +
                "            \"scores\": null\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\": \"DAL\",\n" +
                "            \"logo\": \"http://assets.demo-host.example/americanfootballteam/team_2101.png?dt1643249772\",\n" +
                "            \"id\": 2101,\n" +
                "            \"scoreTimeLine\": [],\n" +
                "            \"scoreType\": 1,\n" +
                "            \"odds\": 1.96,\n" +
                "            \"amount\": 0,\n" +
                "            \"myAmount\": 0,\n" +
                "            \"scores\": null\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\": \"GB\",\n" +
                "            \"logo\": \"http://assets.demo-host.example/americanfootballteam/team_2403.png?dt1643250213\",\n" +
                "            \"id\": 2403,\n" +
                "            \"scoreTimeLine\": [],\n" +
                "            \"scoreType\": 1,\n" +
                "            \"odds\": 1.66,\n" +
                "            \"amount\": 0,\n" +
                "            \"myAmount\": 0,\n" +
                "            \"scores\": null\n" +
                "        }\n" +
                "    ],\n" +
                "    \"sendTime\": 1645081932,\n" +
                "    \"betLevels\": [\n" +
                "        2002,\n" +
                "        4002,\n" +
                "        10000,\n" +
                "        20000\n" +
                "    ],\n" +
                "    \"cmd\": 102\n" +
                "}"
    /**
     * In-progress payload with status 1 and fullTime 4. Here each team's scoreTimeLine has the
     * same length as its scores. For example, Buffalo Bills has [6,12,30,42] against [2,2,1,3],
     * four each with scores summing to 8, and LAC has five each with scores summing to 12. LAC and
     * DAL share a timeline, as do Buffalo Bills and GB. Only team 1303 has amount and myAmount
     * set, both 2002, which ties it to the bet payload.
     */
    private val SIMULATE_NFL_MATCHING_GUIDE_DATA =
        "{\n" +
                "    \"issue\": 202202170333,\n" +
                "    \"round\": 2,\n" +
                "    \"status\": 1,\n" +
                "    \"fullTime\": 4,\n" +
                "    \"goingTime\": 0,\n" +
                "    \"bonus\": 0,\n" +
                "    \"coin\": 166036,\n" +
                "    \"title\": \"Semi Final\",\n" +
                "    \"issueText\": \"No. 333\",\n" +
                "    \"teamList\": [\n" +
                "        {\n" +
                "            \"name\": \"Buffalo Bills\",\n" +
                "            \"logo\": \"http://assets.demo-host.example/americanfootballteam/team_1101.png?dt1643249240\",\n" +
                "            \"id\": 1101,\n" +
                "            \"scoreTimeLine\": [6,12,30,42],\n" +
                "            \"scoreType\": 1,\n" +
                "            \"odds\": 1.94,\n" +
                "            \"amount\": 0,\n" +
                "            \"myAmount\": 0,\n" +
                "            \"scores\": [2,2,1,3]\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\": \"LAC\",\n" +
                "            \"logo\": \"http://assets.demo-host.example/americanfootballteam/team_1303.png?dt1643249555\",\n" +
                "            \"id\": 1303,\n" +
                "            \"scoreTimeLine\": [7,15,16,48,52],\n" +
                "            \"scoreType\": 1,\n" +
                "            \"odds\": 1.67,\n" +
                "            \"amount\": 2002,\n" +
                "            \"myAmount\": 2002,\n" +
                "            \"scores\": [5,1,3,1,2]\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\": \"DAL\",\n" +
                "            \"logo\": \"http://assets.demo-host.example/americanfootballteam/team_2101.png?dt1643249772\",\n" +
                "            \"id\": 2101,\n" +
                "            \"scoreTimeLine\": [7,15,16,48,52],\n" +
                "            \"scoreType\": 1,\n" +
                "            \"odds\": 1.96,\n" +
                "            \"amount\": 0,\n" +
                "            \"myAmount\": 0,\n" +
                "            \"scores\": [5,1,1,1,2]\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\": \"GB\",\n" +
                "            \"logo\": \"http://assets.demo-host.example/americanfootballteam/team_2403.png?dt1643250213\",\n" +
                "            \"id\": 2403,\n" +
                "            \"scoreTimeLine\": [6,12,30,42],\n" +
                "            \"scoreType\": 1,\n" +
                "            \"odds\": 1.66,\n" +
                "            \"amount\": 0,\n" +
                "            \"myAmount\": 0,\n" +
                "            \"scores\": [3,1,3,1]\n" +
                "        }\n" +
                "    ],\n" +
                "    \"sendTime\": 1645081932,\n" +
                "    \"betLevels\": [\n" +
                "        2002,\n" +
                "        4002,\n" +
                "        10000,\n" +
                "        20000\n" +
                "    ],\n" +
                "    \"cmd\": 102\n" +
                "}"
    /**
     * Bet payload on team 1303 with betAmount, betSum and teamAmount of 2002, the first betLevels
     * entry. Its coin value is discarded by getBetGuideData.
     */
    private val SIMUALTE_BET_GUIDE_DATA =
        "{\n" +
                "    \"teamId\": 1303,\n" +
                "    \"betAmount\": 2002,\n" +
                "    \"betSum\": 2002,\n" +
                "    \"coin\": 1909657,\n" +
                "    \"uid\": 96857454034951,\n" +
                "    \"teamAmount\": 2002,\n" +
                "    \"betLevel\": 1,\n" +
                "    \"cmd\": 101\n" +
                "}"

    /**
     * Parsed fresh on every call, so mutating one result does not affect another.
     */
    fun getNewMatchGuideData(): SimulateNflInfoModel =
        BaseApplication.getGson().fromJson(SIMULATE_NFL_NEW_MATCH_GUIDE_DATA, SimulateNflInfoModel::class.java)


    /**
     * Returns the in-progress state. Like the pre-match getter, it does no post-processing after
     * Gson parses the string.
     */
    fun getMatchingGuideData(): SimulateNflInfoModel =
        BaseApplication.getGson().fromJson(SIMULATE_NFL_MATCHING_GUIDE_DATA, SimulateNflInfoModel::class.java)


    /**
     * Only this getter adjusts its parsed result: the coin is taken from the user info instead of
     * the payload.
     */
    fun getBetGuideData(): SimulateCupTeamBetModel {
        val model = BaseApplication.getGson().fromJson(SIMUALTE_BET_GUIDE_DATA, SimulateCupTeamBetModel::class.java)
        // Converts the user info's coin to Double at call time. Calling this again after the
        // user's coin changes yields the new balance.
        model.coin = UserInfoModel.getUserInfo().data.coin.toDouble()
        return model
    }
}
