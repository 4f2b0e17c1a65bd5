/*
 * Supplies a fixed sample price trend without any network call. A JSON array kept as a string is
 * parsed through the application's shared Gson instance into GameFiCurrentIssueModel.Trend
 * objects. This is the same type the current-issue response uses for trendList.
 */
package com.rennevan.gogoal.model

import com.google.gson.reflect.TypeToken
import com.rennevan.gogoal.base.BaseApplication

object GameFiGuideData {

    /**
     * Each object holds a quoted price and an integer priceTimestamp. Entries ascend by timestamp,
     * mostly about 60 apart: for example, 1651219872 - 1651219812 = 60, while the first gap is
     * 1651219812 - 1651219796 = 16. Trend.price is a Double, and Gson reads a quoted numeric
     * string such as "37.15" into it as 37.15.
     */
    private val trendGuideData: String = "[\n    {\n        \"price\": \"37.15\",\n        \"priceTimestamp\": 1651219796\n    },\n    {\n        \"price\": \"37.15\",\n        \"priceTimestamp\": 1651219812\n    },\n    {\n        \"price\": \"37.16\",\n        \"priceTimestamp\": 1651219872\n    },\n    {\n        \"price\": \"37.16\",\n        \"priceTimestamp\": 1651219936\n    },\n    {\n        \"price\": \"37.16\",\n        \"priceTimestamp\": 1651219992\n    },\n    {\n        \"price\": \"37.16\",\n        \"priceTimestamp\": 1651220052\n    },\n    {\n        \"price\": \"37.16\",\n        \"priceTimestamp\": 1651220117\n    },\n    {\n        \"price\": \"37.19\",\n        \"priceTimestamp\": 1651220172\n    },\n    {\n        \"price\": \"37.2\",\n        \"priceTimestamp\": 1651220232\n    },\n    {\n        \"price\": \"37.2\",\n        \"priceTimestamp\": 1651220296\n    },\n    {\n        \"price\": \"37.22\",\n        \"priceTimestamp\": 1651220352\n    },\n    {\n        \"price\": \"37.22\",\n        \"priceTimestamp\": 1651220412\n    },\n    {\n        \"price\": \"37.21\",\n        \"priceTimestamp\": 1651220480\n    },\n    {\n        \"price\": \"37.18\",\n        \"priceTimestamp\": 1651220532\n    },\n    {\n        \"price\": \"37.17\",\n        \"priceTimestamp\": 1651220592\n    },\n    {\n        \"price\": \"37.17\",\n        \"priceTimestamp\": 1651220655\n    },\n    {\n        \"price\": \"37.16\",\n        \"priceTimestamp\": 1651220712\n    },\n    {\n        \"price\": \"37.16\",\n        \"priceTimestamp\": 1651220772\n    },\n    {\n        \"price\": \"37.15\",\n        \"priceTimestamp\": 1651220837\n    },\n    {\n        \"price\": \"37.09\",\n        \"priceTimestamp\": 1651220892\n    },\n    {\n        \"price\": \"37.09\",\n        \"priceTimestamp\": 1651220952\n    },\n    {\n        \"price\": \"37.09\",\n        \"priceTimestamp\": 1651221017\n    },\n    {\n        \"price\": \"37.09\",\n        \"priceTimestamp\": 1651221072\n    },\n    {\n        \"price\": \"37.09\",\n        \"priceTimestamp\": 1651221132\n    },\n    {\n        \"price\": \"37.08\",\n        \"priceTimestamp\": 1651221199\n    },\n    {\n        \"price\": \"37.07\",\n        \"priceTimestamp\": 1651221252\n    },\n    {\n        \"price\": \"37.06\",\n        \"priceTimestamp\": 1651221312\n    },\n    {\n        \"price\": \"37.03\",\n        \"priceTimestamp\": 1651221376\n    },\n    {\n        \"price\": \"36.98\",\n        \"priceTimestamp\": 1651221432\n    },\n    {\n        \"price\": \"36.96\",\n        \"priceTimestamp\": 1651221492\n    },\n    {\n        \"price\": \"36.97\",\n        \"priceTimestamp\": 1651221556\n    }\n]"

    /**
     * The string is parsed again on every call, so each caller gets a newly built list and the
     * parsing cost repeats. The anonymous TypeToken subclass keeps the generic List<Trend> type,
     * which a plain class literal would lose to erasure.
     */
    fun getTrendList(): List<GameFiCurrentIssueModel.Trend> {
        var data =
            BaseApplication.getGson().fromJson<List<GameFiCurrentIssueModel.Trend>>(trendGuideData,
                object : TypeToken<List<GameFiCurrentIssueModel.Trend>>() {}.type)
        return data
    }

}
