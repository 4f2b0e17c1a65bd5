/*
 * Holds a fixed sample game-state message as a JSON string constant.
 */
package com.rennevan.poker.model

/**
 * As a const val inside an object, the string is inlined where it is used and needs no instance.
 */
object PokerGuideData {
    /**
     * Its top-level keys match PokerInfoModel's properties except time and currentTime, and each
     * optionList entry carries Option's four fields. The sample has five options with all amounts
     * zero, four bet levels, twenty lastOpenCodes, and a goingTime of 0 against a fullTime of 16.
     */
    const val NEW_GAME_DATA =
        "{\n    \"issue\": 2111261056,\n    \"round\": 0,\n    \"status\": 0,\n    \"fullTime\": 16,\n    \"goingTime\": 0,\n    \"bonus\": 0,\n    \"coin\": 537240,\n    \"title\": \"\",\n    \"issueText\": null,\n    \"optionList\": [\n        {\n            \"option\": 101,\n            \"odds\": 1.75,\n            \"amount\": 0,\n            \"myAmount\": 0\n        },\n        {\n            \"option\": 102,\n            \"odds\": 1.75,\n            \"amount\": 0,\n            \"myAmount\": 0\n        },\n        {\n            \"option\": 201,\n            \"odds\": 1.75,\n            \"amount\": 0,\n            \"myAmount\": 0\n        },\n        {\n            \"option\": 202,\n            \"odds\": 1.75,\n            \"amount\": 0,\n            \"myAmount\": 0\n        },\n        {\n            \"option\": 301,\n            \"odds\": 20,\n            \"amount\": 0,\n            \"myAmount\": 0\n        }\n    ],\n    \"sendTime\": 1637912276,\n    \"betLevels\": [\n        2000,\n        4000,\n        10000,\n        20000\n    ],\n    \"totalPlayerNum\": 3,\n    \"lastOpenCodes\": [\n        \"40\",\n        \"6\",\n        \"18\",\n        \"28\",\n        \"34\",\n        \"50\",\n        \"22\",\n        \"39\",\n        \"22\",\n        \"34\",\n        \"39\",\n        \"26\",\n        \"20\",\n        \"41\",\n        \"40\",\n        \"34\",\n        \"16\",\n        \"5\",\n        \"6\",\n        \"13\"\n    ],\n    \"cmd\": 102\n}"
}
