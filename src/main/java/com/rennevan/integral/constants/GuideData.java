/*
 * Holds fixed JSON response bodies as string constants: one mission list and two detail bodies for
 * the mission with appConfigId 1, which differ only in the language of the sub-mission names. All
 * three use the same envelope of a data object, a numeric code of 200 and an empty message, and
 * all give a top-level reward of 300 of item 3. Each constant is built only from concatenated
 * literals, so it is a compile-time constant that the compiler copies into any class reading it.
 * Editing the text therefore means recompiling those classes too.
 */
package com.rennevan.integral.constants;

/**
 * Has only static constants and no instance state or behavior, so the strings are read directly as
 * GuideData fields.
 */
public class GuideData {
    /**
     * List body with a single mission entry for appConfigId 1, with surplusNum 100 and a prizeItem
     * granting 300 of item 3. Its userMissions and banners are empty arrays, so code reading this
     * body gets no user progress and no banner entries. Unlike the detail bodies, expireTime here
     * is nonzero and the prizeItem's itemPic is null, so this body carries no picture for the
     * reward item. The appConfigId, name, icon and reward count match the two detail bodies, which
     * describe the same mission in full.
     */
    public static final String INTEGRAL_GUIDE_DATA = "{\n" +
            "    \"data\": {\n" +
            "        \"missions\": [\n" +
            "            {\n" +
            "                \"appConfigId\": 1,\n" +
            "                \"name\": \"M Goal\",\n" +
            "                \"icon\": \"https://static.app.example/mission/wall/mgoal%402x.png\",\n" +
            "                \"surplusNum\": 100,\n" +
            "                \"prizeItem\": {\n" +
            "                    \"itemId\": 3,\n" +
            "                    \"itemName\": null,\n" +
            "                    \"itemPic\": null,\n" +
            "                    \"itemNum\": 300,\n" +
            "                    \"proType\": 0,\n" +
            "                    \"isExperLimit\": 0\n" +
            "                },\n" +
            "                \"status\": 0,\n" +
            "                \"expireTime\": 1635179951\n" +
            "            }" +
            "        ],\n" +
            "        \"userMissions\": [],\n" +
            "        \"banners\": [\n" +
            "        ]\n" +
            "    },\n" +
            "    \"code\": 200,\n" +
            "    \"message\": \"\"\n" +
            "}";

    /**
     * Detail body for appConfigId 1 with four sub-missions, ids 1, 3, 4 and 5, each with recordId
     * 0, status 0 and a prizeItem of item 3. Their itemNum values add up to the top-level reward:
     * 100 + 80 + 80 + 40 = 300, the same 300 shown in the list body, so a change to one sub-reward
     * should go with a matching change to the total. The flags isPartake, isRegist and isInstall
     * are all 0, userName is null and expireTime is 0. The name and typeName values of the
     * sub-missions are Chinese text.
     */
    public static final String MISSION_DETAIL_GUIDE_DATA = "{\n" +
            "    \"data\": {\n" +
            "        \"surplusNum\": 100,\n" +
            "        \"expireTime\": 0,\n" +
            "        \"appConfigId\": 1,\n" +
            "        \"name\": \"M Goal\",\n" +
            "        \"icon\": \"https://static.app.example/mission/wall/mgoal%402x.png\",\n" +
            "        \"appRank\": 1,\n" +
            "        \"searchKey\": \"M Goal\",\n" +
            "        \"packageAddress\": \"1\",\n" +
            "        \"protocolName\": \"mgoal\",\n" +
            "        \"title\": \"M Goal Desc1\",\n" +
            "        \"installType\": 1,\n" +
            "        \"isPartake\": 0,\n" +
            "        \"isRegist\": 0,\n" +
            "        \"isInstall\": 0,\n" +
            "        \"userName\": null,\n" +
            "        \"status\": 0,\n" +
            "        \"packageId\": \"com.xxx.xxxxx\",\n" +
            "        \"prizeItem\": {\n" +
            "            \"itemId\": 3,\n" +
            "            \"itemName\": null,\n" +
            "            \"itemPic\": \"https://static.app.example/item/item_3.png?dt1599563704\",\n" +
            "            \"itemNum\": 300,\n" +
            "            \"proType\": 0,\n" +
            "            \"isExperLimit\": 0\n" +
            "        },\n" +
            "        \"missions\": [\n" +
            "            {\n" +
            "                \"missionId\": 1,\n" +
            "                \"recordId\": 0,\n" +
            "                \"name\": \"在线时长1分钟\",\n" +
            "                \"typeName\": \"在线时长\",\n" +
            "                \"status\": 0,\n" +
            "                \"prizeItem\": {\n" +
            "                    \"itemId\": 3,\n" +
            "                    \"itemName\": null,\n" +
            "                    \"itemPic\": \"https://static.app.example/item/item_3.png?dt1599563704\",\n" +
            "                    \"itemNum\": 100,\n" +
            "                    \"proType\": 0,\n" +
            "                    \"isExperLimit\": 0\n" +
            "                }\n" +
            "            },\n" +
            "            {\n" +
            "                \"missionId\": 3,\n" +
            "                \"recordId\": 0,\n" +
            "                \"name\": \"投注100000金币\",\n" +
            "                \"typeName\": \"任意投注\",\n" +
            "                \"status\": 0,\n" +
            "                \"prizeItem\": {\n" +
            "                    \"itemId\": 3,\n" +
            "                    \"itemName\": null,\n" +
            "                    \"itemPic\": \"https://static.app.example/item/item_3.png?dt1599563704\",\n" +
            "                    \"itemNum\": 80,\n" +
            "                    \"proType\": 0,\n" +
            "                    \"isExperLimit\": 0\n" +
            "                }\n" +
            "            },\n" +
            "            {\n" +
            "                \"missionId\": 4,\n" +
            "                \"recordId\": 0,\n" +
            "                \"name\": \"等级达到2级\",\n" +
            "                \"typeName\": \"等级\",\n" +
            "                \"status\": 0,\n" +
            "                \"prizeItem\": {\n" +
            "                    \"itemId\": 3,\n" +
            "                    \"itemName\": null,\n" +
            "                    \"itemPic\": \"https://static.app.example/item/item_3.png?dt1599563704\",\n" +
            "                    \"itemNum\": 80,\n" +
            "                    \"proType\": 0,\n" +
            "                    \"isExperLimit\": 0\n" +
            "                }\n" +
            "            },\n" +
            "            {\n" +
            "                \"missionId\": 5,\n" +
            "                \"recordId\": 0,\n" +
            "                \"name\": \"赢得50000金币\",\n" +
            "                \"typeName\": \"赢得金币\",\n" +
            "                \"status\": 0,\n" +
            "                \"prizeItem\": {\n" +
            "                    \"itemId\": 3,\n" +
            "                    \"itemName\": null,\n" +
            "                    \"itemPic\": \"https://static.app.example/item/item_3.png?dt1599563704\",\n" +
            "                    \"itemNum\": 40,\n" +
            "                    \"proType\": 0,\n" +
            "                    \"isExperLimit\": 0\n" +
            "                }\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"code\": 200,\n" +
            "    \"message\": \"\"\n" +
            "}";

    /**
     * Matches MISSION_DETAIL_GUIDE_DATA field for field, with the same ids, counts, flags, item
     * pictures and rewards, including the 100 + 80 + 80 + 40 = 300 split. The only difference is
     * that the four sub-mission name values are English. The typeName values stay in Chinese, so
     * code that shows typeName gets the same text from either constant. Any edit to a shared field
     * has to be made in both constants to keep the two bodies alike.
     */
    public static final String MISSION_DETAIL_GUIDE_DATA_ENGLISH = "{\n" +
            "    \"data\": {\n" +
            "        \"surplusNum\": 100,\n" +
            "        \"expireTime\": 0,\n" +
            "        \"appConfigId\": 1,\n" +
            "        \"name\": \"M Goal\",\n" +
            "        \"icon\": \"https://static.app.example/mission/wall/mgoal%402x.png\",\n" +
            "        \"appRank\": 1,\n" +
            "        \"searchKey\": \"M Goal\",\n" +
            "        \"packageAddress\": \"1\",\n" +
            "        \"protocolName\": \"mgoal\",\n" +
            "        \"title\": \"M Goal Desc1\",\n" +
            "        \"installType\": 1,\n" +
            "        \"isPartake\": 0,\n" +
            "        \"isRegist\": 0,\n" +
            "        \"isInstall\": 0,\n" +
            "        \"userName\": null,\n" +
            "        \"status\": 0,\n" +
            "        \"packageId\": \"com.xxx.xxxxx\",\n" +
            "        \"prizeItem\": {\n" +
            "            \"itemId\": 3,\n" +
            "            \"itemName\": null,\n" +
            "            \"itemPic\": \"https://static.app.example/item/item_3.png?dt1599563704\",\n" +
            "            \"itemNum\": 300,\n" +
            "            \"proType\": 0,\n" +
            "            \"isExperLimit\": 0\n" +
            "        },\n" +
            "        \"missions\": [\n" +
            "            {\n" +
            "                \"missionId\": 1,\n" +
            "                \"recordId\": 0,\n" +
            "                \"name\": \"Total 1 minutes play time\",\n" +
            "                \"typeName\": \"在线时长\",\n" +
            "                \"status\": 0,\n" +
            "                \"prizeItem\": {\n" +
            "                    \"itemId\": 3,\n" +
            "                    \"itemName\": null,\n" +
            "                    \"itemPic\": \"https://static.app.example/item/item_3.png?dt1599563704\",\n" +
            "                    \"itemNum\": 100,\n" +
            "                    \"proType\": 0,\n" +
            "                    \"isExperLimit\": 0\n" +
            "                }\n" +
            "            },\n" +
            "            {\n" +
            "                \"missionId\": 3,\n" +
            "                \"recordId\": 0,\n" +
            "                \"name\": \"Total playing of 10000 Coins\",\n" +
            "                \"typeName\": \"任意投注\",\n" +
            "                \"status\": 0,\n" +
            "                \"prizeItem\": {\n" +
            "                    \"itemId\": 3,\n" +
            "                    \"itemName\": null,\n" +
            "                    \"itemPic\": \"https://static.app.example/item/item_3.png?dt1599563704\",\n" +
            "                    \"itemNum\": 80,\n" +
            "                    \"proType\": 0,\n" +
            "                    \"isExperLimit\": 0\n" +
            "                }\n" +
            "            },\n" +
            "            {\n" +
            "                \"missionId\": 4,\n" +
            "                \"recordId\": 0,\n" +
            "                \"name\": \"Reach Level 2\",\n" +
            "                \"typeName\": \"等级\",\n" +
            "                \"status\": 0,\n" +
            "                \"prizeItem\": {\n" +
            "                    \"itemId\": 3,\n" +
            "                    \"itemName\": null,\n" +
            "                    \"itemPic\": \"https://static.app.example/item/item_3.png?dt1599563704\",\n" +
            "                    \"itemNum\": 80,\n" +
            "                    \"proType\": 0,\n" +
            "                    \"isExperLimit\": 0\n" +
            "                }\n" +
            "            },\n" +
            "            {\n" +
            "                \"missionId\": 5,\n" +
            "                \"recordId\": 0,\n" +
            "                \"name\": \"Total winning of 50000 Coins\",\n" +
            "                \"typeName\": \"赢得金币\",\n" +
            "                \"status\": 0,\n" +
            "                \"prizeItem\": {\n" +
            "                    \"itemId\": 3,\n" +
            "                    \"itemName\": null,\n" +
            "                    \"itemPic\": \"https://static.app.example/item/item_3.png?dt1599563704\",\n" +
            "                    \"itemNum\": 40,\n" +
            "                    \"proType\": 0,\n" +
            "                    \"isExperLimit\": 0\n" +
            "                }\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"code\": 200,\n" +
            "    \"message\": \"\"\n" +
            "}";
}
