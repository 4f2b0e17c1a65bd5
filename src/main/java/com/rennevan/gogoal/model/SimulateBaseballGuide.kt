/*
 * Builds canned match and bet objects for a guided walkthrough by parsing three embedded JSON
 * strings with the application's shared Gson instance. The new-match string has status 0, empty
 * score timelines and null scores. The matching string has status 1 and filled score lists. The
 * bet string describes a single bet on the team with id 1303. No mutable state is kept, so the
 * three getters can be called in any order and any number of times.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.BaseApplication
import com.rennevan.simulateCup.model.SimulateCupTeamBetModel

/**
 * A Kotlin object, so the three private strings are built once, on first access, and are never
 * reassigned afterwards.
 */
object SimulateBaseballGuide {
    /**
     * Pre-match payload: four teams with their odds set, amount and myAmount at 0, an empty
     * scoreTimeLine and null scores, with fullTime 15 and goingTime 0. Code reading scores from
     * this object receives null rather than an empty list. In betLevels, 2002 is the first of four
     * entries, and it equals the betAmount in the bet payload below.
     */
    private val SIMULATE_NFL_NEW_MATCH_GUIDE_DATA = "{\n" +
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
            "            \"name\": \"TOR\",\n" +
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
            "            \"name\": \"KC\",\n" +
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
            "            \"name\": \"CHC\",\n" +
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
            "            \"name\": \"COL\",\n" +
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
     * Shares issue, round, team ids and odds with the pre-match payload, but has status 1,
     * fullTime 4 and filled lists. Each team's scoreTimeLine has nine entries while its scores has
     * four or five. For example, TOR has 9 timeline entries and 4 scores, so readers must not
     * assume the two lists have equal length. Team 1303 shows amount and myAmount of 2002, which
     * matches the bet payload.
     */
    private val SIMULATE_NFL_MATCHING_GUIDE_DATA = "{\n" +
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
            "            \"name\": \"TOR\",\n" +
            "            \"logo\": \"http://assets.demo-host.example/americanfootballteam/team_1101.png?dt1643249240\",\n" +
            "            \"id\": 1101,\n" +
            "            \"scoreTimeLine\": [1,0,0,1,3,0,1,0,0],\n" +
            "            \"scoreType\": 1,\n" +
            "            \"odds\": 1.94,\n" +
            "            \"amount\": 0,\n" +
            "            \"myAmount\": 0,\n" +
            "            \"scores\": [2,2,1,3]\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"KC\",\n" +
            "            \"logo\": \"http://assets.demo-host.example/americanfootballteam/team_1303.png?dt1643249555\",\n" +
            "            \"id\": 1303,\n" +
            "            \"scoreTimeLine\": [0,2,0,0,2,0,1,3,1],\n" +
            "            \"scoreType\": 1,\n" +
            "            \"odds\": 1.67,\n" +
            "            \"amount\": 2002,\n" +
            "            \"myAmount\": 2002,\n" +
            "            \"scores\": [5,1,3,1,2]\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"CHC\",\n" +
            "            \"logo\": \"http://assets.demo-host.example/americanfootballteam/team_2101.png?dt1643249772\",\n" +
            "            \"id\": 2101,\n" +
            "            \"scoreTimeLine\": [1,0,0,1,0,0,1,0,0],\n" +
            "            \"scoreType\": 1,\n" +
            "            \"odds\": 1.96,\n" +
            "            \"amount\": 0,\n" +
            "            \"myAmount\": 0,\n" +
            "            \"scores\": [5,1,1,1,2]\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"COL\",\n" +
            "            \"logo\": \"http://assets.demo-host.example/americanfootballteam/team_2403.png?dt1643250213\",\n" +
            "            \"id\": 2403,\n" +
            "            \"scoreTimeLine\": [0,0,0,1,0,0,1,0,0],\n" +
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
     * Bet payload for team 1303 with betAmount, betSum and teamAmount all 2002. Its coin of
     * 1909657 is overwritten in getBetGuideData, so that value never reaches callers.
     */
    private val SIMUALTE_BET_GUIDE_DATA = "{\n" +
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
     * Gson creates a new instance on each call, so a caller can change the returned model without
     * affecting later calls or the other getters.
     */
    fun getNewMatchGuideData(): SimulateNflInfoModel {
        return BaseApplication.getGson().fromJson(
            SIMULATE_NFL_NEW_MATCH_GUIDE_DATA,
            SimulateNflInfoModel::class.java
        )
    }

    /**
     * Returns the in-progress state, parsed fresh from the matching payload on each call, just
     * like getNewMatchGuideData.
     */
    fun getMatchingGuideData(): SimulateNflInfoModel {
        return BaseApplication.getGson().fromJson(
            SIMULATE_NFL_MATCHING_GUIDE_DATA,
            SimulateNflInfoModel::class.java
        )
    }

    /**
     * Only this getter changes the parsed result before returning it. The two match getters return
     * their objects exactly as Gson produced them.
     */
    fun getBetGuideData(): SimulateCupTeamBetModel {
        val simulateCupTeamBetModel =
            BaseApplication.getGson()
                .fromJson(SIMUALTE_BET_GUIDE_DATA, SimulateCupTeamBetModel::class.java)
        // Reads the coin from UserInfoModel at call time and converts it to Double for the model's
        // coin field. The displayed balance therefore follows the stored user info instead of the
        // embedded 1909657.
        simulateCupTeamBetModel.coin = UserInfoModel.getUserInfo().data.coin.toDouble()
        return simulateCupTeamBetModel
    }
}
