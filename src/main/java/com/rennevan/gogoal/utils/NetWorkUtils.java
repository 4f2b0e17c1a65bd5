/*
 * Checks whether the device has an internet-capable active network and reports the answer
 * asynchronously. Subclasses start the check just by being constructed: the lookup runs on
 * RxJava's io scheduler and its outcome reaches updateHasNetWork or updateNetWorkError on the
 * Android main thread. The static overload runs the same pipeline but hands the result to
 * consumers supplied by the caller. hasNetworkConnection is the synchronous check that both use.
 */
package com.rennevan.gogoal.utils;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class NetWorkUtils {

    protected NetWorkUtils(Context context) {
        hasNetWorkConnection(context);
    }

    private void hasNetWorkConnection(Context context) {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            if (!hasNetworkConnection(context)) {
                // No connection is signalled as an error, so the offline case is handled by the
                // error consumer rather than by onNext.
                emitter.onError(new NetworkErrorException());//发射错误事件
            } else {
                emitter.onNext(1);
            }
            // After onError, RxJava ignores this completion; after onNext it ends the stream.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    updateHasNetWork();
                }, e -> {
                    e.printStackTrace();
                    Log.e("mytest", "updateNetWorkError , err = " + e.getLocalizedMessage());
                    // Also reached if updateHasNetWork throws, since RxJava routes an exception
                    // from the onNext consumer to the error consumer.
                    updateNetWorkError();
                });
    }

    public static void hasNetWorkConnection(Context context,
                                            Consumer<Integer> next, Consumer<Throwable> error) {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            if (!hasNetworkConnection(context)) {
                emitter.onError(new NetworkErrorException());//发射错误事件
            } else {
                emitter.onNext(1);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, error);
    }

    /**
     * 网络可用
     */
    public abstract void updateHasNetWork();

    /**
     * 网络不可用
     */
    public abstract void updateNetWorkError();

    public static boolean hasNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 23 the active network's capabilities must include NET_CAPABILITY_INTERNET; null
        // capabilities give false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }

        // Older releases fall back to asking whether the active NetworkInfo exists and is
        // connected.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected())
            return true;

        return false;
    }
}
