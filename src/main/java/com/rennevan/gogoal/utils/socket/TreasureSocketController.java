/*
 * Supplies the treasure socket client and its load request. The three-argument constructor builds
 * a command-100 load request and then sends it; the no-argument one hands a command-110 request
 * with null data to the superclass. initSocketClient reads host and port from preferences, falling
 * back to string resources, and keeps one static client, rebuilt when absent or when the update
 * flag is set.
 */
package com.rennevan.gogoal.utils.socket;

import com.google.gson.JsonObject;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;

public class TreasureSocketController extends BaseSocketController {
    private static SocketClient sSocketClient;
    public TreasureSocketController(int issueId, int treasureId, int historyLimit) {
        start(issueId, treasureId, historyLimit);
        SendLoadRequest();
    }

    public TreasureSocketController() {
        super(new SocketClient.ClientRequest(110, null));
    }

    public void start(int issueId, int treasureId, int historyLimit) {
        JsonObject data = new JsonObject();
        // Negative ids are omitted: issueId -1 with treasureId 7 sends only pubId 7 and
        // historyLimit.
        if (issueId > -1) data.addProperty("issueId", issueId); // 期号
        if (treasureId > -1) data.addProperty("pubId", treasureId);
        data.addProperty("historyLimit", historyLimit);

        mLoadClientRequest = new SocketClient.ClientRequest(100, data);
    }

    @Override
    protected SocketClient initSocketClient() {
        String host = BaseApplication.getSpUtil().getString("TREASURE_SOCKET_HOST_KEY", ResourceUtils.hcString(R.string.treasure_socket_host));
        int port = BaseApplication.getSpUtil().getInt("TREASURE_SOCKET_PORT_KEY", Integer.parseInt(ResourceUtils.hcString(R.string.treasure_socket_port)));

        // The flag defaults to true, so the first call with no stored flag builds a new client;
        // the flag is then stored as false.
        boolean isReset = BaseApplication.getSpUtil().getBoolean("UPDATE_SOCKET_TREASURE", true);
        if (sSocketClient == null || isReset) {
            BaseApplication.getSpUtil().putBoolean("UPDATE_SOCKET_TREASURE", false);
            sSocketClient = new SocketClient(host, port);
        }

        return sSocketClient;
    }

    @Override
    public void End() {
        super.End();
    }
}
