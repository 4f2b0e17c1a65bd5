/*
 * Gson mapping for a reply envelope's cmd, retCode, retData and retMsg fields, bound by serialized
 * name.
 */
package com.rennevan.gogoal.utils.socket;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class SocketModel {
    @SerializedName("cmd")
    public int mCmd;

    @SerializedName("retCode")
    public int mRetCode;

    @SerializedName("retData")
    public JsonElement mData;

    @SerializedName("retMsg")
    public String mMessage;
}
