/*
 * Controller whose socket host and port come from stored preferences, with resource values as
 * fallbacks; it sends the given load command and data as soon as it is constructed.
 */
package com.rennevan.gogoal.utils.socket;

import com.google.gson.JsonElement;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;

public class MatchSocketController extends BaseSocketController {
	/**
	 * Static, so every instance reuses one client until the stored update flag is true, which
	 * forces a new client and clears the flag.
	 */
	private static SocketClient sSocketClient;

	public MatchSocketController(int loadCmd, JsonElement data) {
		super(new SocketClient.ClientRequest(loadCmd, data));
	}

	@Override
	protected SocketClient initSocketClient() {
		String host = BaseApplication.getSpUtil().getString("MATCH_SOCKET_HOST_KEY", ResourceUtils.hcString(R.string.world_cup_socket_host));
		int port = BaseApplication.getSpUtil().getInt("MATCH_SOCKET_PORT_KEY", Integer.parseInt(ResourceUtils.hcString(R.string.world_cup_socket_port)));
		boolean needUpateSoket = BaseApplication.getSpUtil().getBoolean("UPDATE_SOCKET_MATCH_KEY", true);
		if (sSocketClient == null || needUpateSoket) {
			BaseApplication.getSpUtil().putBoolean("UPDATE_SOCKET_MATCH_KEY", false);
			sSocketClient = new SocketClient(host, port);
		}
		return sSocketClient;
	}
}
