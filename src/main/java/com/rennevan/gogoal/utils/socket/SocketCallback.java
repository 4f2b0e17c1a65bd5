/*
 * Receiver of controller events: only match-data delivery must be implemented, and the connection
 * and error hooks default to doing nothing.
 */
package com.rennevan.gogoal.utils.socket;

public interface SocketCallback {
	default public void OnConnectSuccess() {

	}
	void OnReceiveMatchData(int cmd,String data,boolean isstep);
	default public void OnDisconnect() {

	}
	default public void OnReconnect() {

	}
	default public void OnErrorReturned(int code,String message,int cmd) {

	}
}
