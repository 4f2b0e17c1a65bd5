/*
 * Holds two fixed JSON payloads, chat-list guide data and mission guide data, as const strings
 * that the compiler inlines into every caller. Each payload is one top-level object whose list
 * array carries five entries. Any code that reads them must parse the text, so field names and
 * value types here have to match the classes they are parsed into.
 */
package com.rennevan.gogoal.model

/**
 * In the chat list, every entry has contentType 2, userLevel 1 and cmd 0, and chatTime never rises
 * from the first entry to the last; the third and fourth entries share one value, so ordering by
 * chatTime alone leaves them tied. In the mission list, targetValue goes 1, 3, 5, 15, 60, matching
 * each title. Only the first entry has currentValue at or above its target (4 against 1), with
 * status 2; the second has status 1 and the rest have 0. itemName and itemDetail are null
 * everywhere, so the fields that receive them must be nullable.
 */
object ChartData {

    //聊天列表引導資料
    const val CHART_LIST_GUIDE_DATA = "{list:[\n" +
            "    {\n" +
            "        \"content\": \"👌\",\n" +
            "        \"contentType\": 2,\n" +
            "        \"username\": \"robot 102642\",\n" +
            "        \"userLevel\": 1,\n" +
            "        \"userAvatar\": \"https://static.app-assets.example/avatar/84926610018312.png?t=1597400284\",\n" +
            "        \"userAvatarFrame\": \"https://dev-bucket.storage.example/avatar_frame/frame_2.png\",\n" +
            "        \"uid\": 102642,\n" +
            "        \"chatTime\": 1642759616000,\n" +
            "        \"cmd\": 0\n" +
            "    },\n" +
            "    {\n" +
            "        \"content\": \"OK\",\n" +
            "        \"contentType\": 2,\n" +
            "        \"username\": \"robot 104649\",\n" +
            "        \"userLevel\": 1,\n" +
            "        \"userAvatar\": \"https://static.app-assets.example/avatar/87419018809464.png?t=1595781092\",\n" +
            "        \"userAvatarFrame\": \"https://dev-bucket.storage.example/avatar_frame/frame_2.png\",\n" +
            "        \"uid\": 104649,\n" +
            "        \"chatTime\": 1642759610000,\n" +
            "        \"cmd\": 0\n" +
            "    },\n" +
            "    {\n" +
            "        \"content\": \"Lucky me！I just won 1,000,000 coins. It’s Play time! Hope you win big soon!\",\n" +
            "        \"contentType\": 2,\n" +
            "        \"username\": \"robot 101485\",\n" +
            "        \"userLevel\": 1,\n" +
            "        \"userAvatar\": \"https://static.app-assets.example/avatar/82782913826840.png?t=1596847805\",\n" +
            "        \"userAvatarFrame\": \"https://dev-bucket.storage.example/avatar_frame/frame_2.png\",\n" +
            "        \"uid\": 101485,\n" +
            "        \"chatTime\": 1642759600000,\n" +
            "        \"cmd\": 0\n" +
            "    },\n" +
            "    {\n" +
            "        \"content\": \"👍\",\n" +
            "        \"contentType\": 2,\n" +
            "        \"username\": \"robot 103946\",\n" +
            "        \"userLevel\": 1,\n" +
            "        \"userAvatar\": \"https://static.app-assets.example/avatar/83880010846208.png?t=1595154364\",\n" +
            "        \"userAvatarFrame\": \"https://dev-bucket.storage.example/avatar_frame/frame_2.png\",\n" +
            "        \"uid\": 103946,\n" +
            "        \"chatTime\": 1642759600000,\n" +
            "        \"cmd\": 0\n" +
            "    },\n" +
            "    {\n" +
            "        \"content\": \"Hi，nice to meet you.\",\n" +
            "        \"contentType\": 2,\n" +
            "        \"username\": \"robot 101727\",\n" +
            "        \"userLevel\": 1,\n" +
            "        \"userAvatar\": \"https://static.app-assets.example/avatar/87469256609872.png?t=1595972734\",\n" +
            "        \"userAvatarFrame\": \"https://dev-bucket.storage.example/avatar_frame/frame_2.png\",\n" +
            "        \"uid\": 101727,\n" +
            "        \"chatTime\": 1642759595000,\n" +
            "        \"cmd\": 0\n" +
            "    }\n" +
            "]}"

        //任務提示資料
        const val CHART_MISSION_GUIDE_DATA =
                "{\n" +
                "    \"list\": [\n" +
                "        {\n" +
                "            \"missionId\": 1,\n" +
                "            \"title\": \"1 times\",\n" +
                "            \"recordId\": 0,\n" +
                "            \"targetValue\": 1,\n" +
                "            \"currentValue\": 4,\n" +
                "            \"status\": 2,\n" +
                "            \"prizeItem\": {\n" +
                "                \"itemId\": 1,\n" +
                "                \"itemName\": null,\n" +
                "                \"itemPic\": \"https://prod-bucket.storage.example/item/item_1.png\",\n" +
                "                \"itemDetail\": null,\n" +
                "                \"itemNum\": 2000,\n" +
                "                \"proType\": 0,\n" +
                "                \"isExperLimit\": 0\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"missionId\": 2,\n" +
                "            \"title\": \"3 times\",\n" +
                "            \"recordId\": 0,\n" +
                "            \"targetValue\": 3,\n" +
                "            \"currentValue\": 0,\n" +
                "            \"status\": 1,\n" +
                "            \"prizeItem\": {\n" +
                "                \"itemId\": 1,\n" +
                "                \"itemName\": null,\n" +
                "                \"itemPic\": \"http://dev-static.api-host.example/item/item_3.png?dt1638956094\",\n" +
                "                \"itemDetail\": null,\n" +
                "                \"itemNum\": 10,\n" +
                "                \"proType\": 0,\n" +
                "                \"isExperLimit\": 0\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"missionId\": 3,\n" +
                "            \"title\": \"5 times\",\n" +
                "            \"recordId\": 0,\n" +
                "            \"targetValue\": 5,\n" +
                "            \"currentValue\": 0,\n" +
                "            \"status\": 0,\n" +
                "            \"prizeItem\": {\n" +
                "                \"itemId\": 3,\n" +
                "                \"itemName\": null,\n" +
                "                \"itemPic\": \"http://dev-static.api-host.example/item/item_3.png?dt1638956094\",\n" +
                "                \"itemDetail\": null,\n" +
                "                \"itemNum\": 20,\n" +
                "                \"proType\": 0,\n" +
                "                \"isExperLimit\": 0\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"missionId\": 4,\n" +
                "            \"title\": \"15 times\",\n" +
                "            \"recordId\": 0,\n" +
                "            \"targetValue\": 15,\n" +
                "            \"currentValue\": 0,\n" +
                "            \"status\": 0,\n" +
                "            \"prizeItem\": {\n" +
                "                \"itemId\": 3,\n" +
                "                \"itemName\": null,\n" +
                "                \"itemPic\": \"http://dev-static.api-host.example/item/item_3.png?dt1638956094\",\n" +
                "                \"itemDetail\": null,\n" +
                "                \"itemNum\": 50,\n" +
                "                \"proType\": 0,\n" +
                "                \"isExperLimit\": 0\n" +
                "            }\n" +
                "        },\n" +
                "        {\n" +
                "            \"missionId\": 5,\n" +
                "            \"title\": \"60 times\",\n" +
                "            \"recordId\": 0,\n" +
                "            \"targetValue\": 60,\n" +
                "            \"currentValue\": 0,\n" +
                "            \"status\": 0,\n" +
                "            \"prizeItem\": {\n" +
                "                \"itemId\": 3,\n" +
                "                \"itemName\": null,\n" +
                "                \"itemPic\": \"http://dev-static.api-host.example/item/item_3.png?dt1638956094\",\n" +
                "                \"itemDetail\": null,\n" +
                "                \"itemNum\": 100,\n" +
                "                \"proType\": 0,\n" +
                "                \"isExperLimit\": 0\n" +
                "            }\n" +
                "        }\n" +
                "    ]\n" +
                "}"

}
