/*
 * Controller for a socket whose host and port come from their own preference keys with resource
 * fallbacks. It sends command 100 with no data as its load request and sends a leave request
 * before ending.
 */
package com.rennevan.gogoal.utils.socket;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;

public class SimulateCupSocketController extends BaseSocketController {
	/**
	 * An instance field that is still null when the base constructor calls initSocketClient, so
	 * each controller builds a new client and clears the shared update flag.
	 */
	private SocketClient sSocketClient;

	public SimulateCupSocketController() {
		super(new SocketClient.ClientRequest(100, null));
	}

	@Override
	protected SocketClient initSocketClient() {
		String host = BaseApplication.getSpUtil().getString("WORLD_CUP_SOCKET_HOST_KEY", ResourceUtils.hcString(R.string.world_cup_socket_host));
		int port = BaseApplication.getSpUtil().getInt("WORLD_CUP_SOCKET_PORT_KEY", Integer.parseInt(ResourceUtils.hcString(R.string.world_cup_socket_port)));
		boolean needUpateSoket = BaseApplication.getSpUtil().getBoolean("UPDATE_SOCKET_MATCH_KEY", true);
		if (sSocketClient == null || needUpateSoket) {
			BaseApplication.getSpUtil().putBoolean("UPDATE_SOCKET_MATCH_KEY", false);
			sSocketClient = new SocketClient(host, port);
		}
		return sSocketClient;
	}

	@Override
	public void End() {
		// The leave request is sent before the base End removes Handler tasks and detaches from
		// the client.
		Leave();
		super.End();
	}
}
