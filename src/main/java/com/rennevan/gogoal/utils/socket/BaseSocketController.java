/*
 * Sits between a SocketClient and one SocketCallback, sending incoming commands either straight to
 * the callback or into a queue that is released in paced steps on the client's Handler. The
 * timestamp mNextRound sets that pace and also serves as the idle clock. A once-per-second
 * TimerCheck loop uses it, together with mOperating and the load-request fields, to reconnect or
 * to resend the load request. Subclasses supply the client through initSocketClient, which both
 * constructors call. Start registers the callback and starts the loop, and End clears the
 * callback, which stops it.
 */
package com.rennevan.gogoal.utils.socket;

import android.util.Log;

import com.rennevan.gogoal.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;

import org.json.JSONObject;

public abstract class BaseSocketController implements SocketClient.SocketClientDelegate {
	private final String TAG = BaseSocketController.class.getSimpleName();
	/**
	 * Holds the raw JSON of queue-type commands that arrive while a draining run is in progress;
	 * ReConnect empties it.
	 */
	private final Queue<String> mCmdQueue = new LinkedList<>();
	private WeakReference<SocketCallback> Delegate;
	/**
	 * Earliest time the next queued command may be handed on. Each delivered command adds 5 ms,
	 * and a value lagging behind now is pulled up to now, so a value far in the past means nothing
	 * has been processed for that long.
	 */
	private long mNextRound = System.currentTimeMillis();
	private long mMainRequestTime; // 主连接发送的时间
	private boolean mMainResponse; // 主连接是否有回应
	/**
	 * Time a reconnect began, or 0 once any command has been delivered; TimerCheck reconnects
	 * again if it stays set for more than 5 s.
	 */
	private long mOperating;
	/**
	 * True while a queue-draining chain is scheduled or running; while it is set, OnReceiveCommand
	 * appends queue commands instead of handling them.
	 */
	private boolean mActioning;
	private SocketClient sSocketClient;
	SocketClient.ClientRequest mLoadClientRequest; // 第一个发送请求,用于重连
	/**
	 * Keeps Start from resending the load request the first time, since the request-taking
	 * constructor has already sent it.
	 */
	private boolean mFirstSend;

	//正常使用
	public BaseSocketController() {
		sSocketClient = initSocketClient();
		// Drops every task still pending on the client's Handler, so timer and drain callbacks
		// from any earlier controller on the same client do not run for this one.
		sSocketClient.Handler.removeCallbacksAndMessages(null);
		mFirstSend = true;
	}

	/**
	 * Called from both constructors, so it runs before the subclass's own field initializers and
	 * constructor body.
	 */
	protected abstract SocketClient initSocketClient();

	public BaseSocketController(SocketClient.ClientRequest clientRequest) {
		sSocketClient = initSocketClient();
		mLoadClientRequest = clientRequest;
		sSocketClient.Handler.removeCallbacksAndMessages(null);
		SendLoadRequest();
		mFirstSend = true;
	}

	public void Start(SocketCallback delegate) {
		RegistDelegate(delegate);
		sSocketClient.RegistDelegate(this);
		if (!mFirstSend) {
			SendLoadRequest();
		}
		mFirstSend = false;
		// Commands queued while no callback was attached are drained now, starting on the Handler
		// rather than inline.
		if (!mActioning && mCmdQueue.size() > 0) {
			mActioning = true;
			sSocketClient.Handler.post(() -> CheckActioning());
		}
		// Starts the watchdog, which reschedules itself only while a callback reference is set.
		sSocketClient.Handler.postDelayed(() -> TimerCheck(), 1000);
	}

	public void End() {
		// Clearing the reference makes the next TimerCheck stop rescheduling, and removing Handler
		// callbacks cancels any pending timer and drain tasks.
		Delegate = null;
		sSocketClient.Handler.removeCallbacksAndMessages(null);
		mActioning = false;
		sSocketClient.CancelDelegate(this);
	}

	public void Leave() {
		SendRequest(new SocketClient.ClientRequest(999));
	}

	public void RegistDelegate(SocketCallback delegate) {
		Delegate = new WeakReference<>(delegate);
	}

	public void SendRequest(SocketClient.ClientRequest request) {
		sSocketClient.SendRequest(request, null);
	}

	void TimerCheck() {
		long now = System.currentTimeMillis();
		// Three checks are made in order. The first is no command processed for over 60 s: a
		// delivery at t=0 leaves mNextRound near 5, so the check at t=60,006 ms reconnects. The
		// second is a reconnect with no data for over 5 s. The third is no reply to the load
		// request within 5 s while connected, which only resends it.
		if (now - mNextRound > 1000 * 60) {
			mNextRound = now;
			ReConnect();
		} else if (mOperating > 0 && now - mOperating > 5000) {
			mNextRound = now;
			ReConnect();
		} else if (!mMainResponse && now - mMainRequestTime > 5000 && sSocketClient.Connected()) {
			SendLoadRequest();
		}

		if (Delegate != null) {
			sSocketClient.Handler.postDelayed(() -> TimerCheck(), 1000);
		}
	}

	void ReConnect() {
		mOperating = System.currentTimeMillis();
		// Commands queued before the reconnect are dropped, and the fresh load request is sent
		// only if the client reports a live connection.
		mCmdQueue.clear();
		if (sSocketClient.Connected()) {
			SendLoadRequest();
		}
	}

	void ProcessCommand(String data, boolean isQueue) {
		long now = System.currentTimeMillis();
		if (isQueue) {
			mActioning = true;
		}

		// Brings a lagging pace clock up to now so that idle time never piles up into the delay
		// computed below.
		if (mNextRound - now < 1) {
			mNextRound = now;
		}

		if (!StringUtils.isEmpty(data)) {
			int cmd = 0;
			try {
				JSONObject object = new JSONObject(data);
				cmd = object.getInt("cmd");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Command 100 is the one case passed on with isStep false; every other value,
			// including the 0 left by a failed parse, is passed with true.
			if (cmd != 100) {
				ProcessMatchData(cmd, data, true);
			} else {
				ProcessMatchData(cmd, data, false);
			}
		}

		if (!isQueue) {
			return;
		}

		// After one delivery mNextRound is about now + 5, so the next queued item is posted
		// roughly 5 ms later. With an empty queue, a positive delay schedules CheckActioning to
		// clear mActioning once the wait has passed.
		long delay = mNextRound - now;
		if (mCmdQueue.size() > 0) {
			String cmd = mCmdQueue.poll();
			sSocketClient.Handler.postDelayed(() -> {
				ProcessCommand(cmd, true);
			}, delay < 0 ? 0 : delay);
		} else {
			if (delay <= 0) {
				mActioning = false;
			} else {
				sSocketClient.Handler.postDelayed(() -> {
					CheckActioning();
				}, delay < 0 ? 0 : delay);
			}
		}
	}

	void CheckActioning() {
		long now = System.currentTimeMillis();
		long diff = mNextRound - now;
		// A gap of 1 ms or less counts as due; otherwise the method re-posts itself for the
		// remaining gap.
		if (diff <= 1) {
			if (mCmdQueue.size() > 0) {
				ProcessCommand(mCmdQueue.poll(), true);
			} else {
				mActioning = false;
			}
		} else {
			sSocketClient.Handler.postDelayed(() -> {
				CheckActioning();
			}, diff);
		}
	}

	void ProcessMatchData(int cmd, String data, boolean isStep) {
		// Any delivered data clears the reconnect timer.
		mOperating = 0;
		SocketCallback delegate = Delegate == null ? null : Delegate.get();
		if (delegate != null) {
			delegate.OnReceiveMatchData(cmd, data, isStep);
		}

		mNextRound += 5;
	}

	public void SendLoadRequest() {
		Log.i("SendMsg", "SendLoadRequest  ");
		SendRequest(mLoadClientRequest);
		// Marks the load request as unanswered so TimerCheck can resend it after 5 s.
		// OnReceiveCommand sets the flag back when a command with the same Cmd arrives.
		mMainResponse = false;
		mMainRequestTime = System.currentTimeMillis();
	}

	/**
	 * Socket的回调
	 * */
	@Override
	public void OnConnectSuccess() {
		SocketCallback delegate = Delegate == null ? null : Delegate.get();
		if (delegate == null) return;
		delegate.OnConnectSuccess();
	}

	@Override
	public void OnReceiveCommand(int command, String data, int serviceId) {
		boolean queueCommand = IsQueueCommand(command);
		Log.i(TAG, "OnReceiveCommand  " + data);
		if (command == mLoadClientRequest.Cmd)
			mMainResponse = true;
		// Non-queue commands are always handled at once. Queue commands are handled at once only
		// when no drain is running, and doing so starts one.
		if (mActioning && queueCommand) {
			mCmdQueue.add(data);
		} else {
			ProcessCommand(data, queueCommand);
		}
	}

	@Override
	public void OnBreak() {
		long now = System.currentTimeMillis();
		// Only refreshes the pace clock; no callback is notified.
		if (mNextRound - now < 1) {
			mNextRound = now;
		}
	}

	@Override
	public void OnErrorReturned(int code, String error, int cmd) {
		Log.e(TAG, "Error: " + code + " " + error + " , cmd = " + cmd);
		SocketCallback delegate = Delegate == null ? null : Delegate.get();
		if (delegate == null) return;
		delegate.OnErrorReturned(code, error, cmd);
	}

	@Override
	public void OnReconnect() {
		// Resets the queue and the reconnect state before the callback hears of the reconnect.
		ReConnect();
		SocketCallback delegate = Delegate == null ? null : Delegate.get();
		if (delegate == null) return;
		delegate.OnReconnect();
	}

	@Override
	public void OnDisconnect() {
		Log.e(TAG, "OnDisconnect");
		SocketCallback delegate = Delegate == null ? null : Delegate.get();
		if (delegate == null) return;
		delegate.OnDisconnect();
	}

	/**
	 * 以下命令直接处理,其余命令进入队列
	 * */
	boolean IsQueueCommand(int command) {
		// For example, 104 and 999 return false, while 2 or 200 return true.
		if (command != 0 && command != 1 && command != 6 && command != 7 && command != 100 && command != 101
				&& command != 110 && command != 999) {
			switch (command) {
				case 104:
				case 105:
				case 106:
					break;
				default:
					return true;
			}
		}
		return false;
	}
}
