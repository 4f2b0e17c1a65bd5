/*
 * Shows toast messages through static Toast instances that are created on first use and then
 * reused. showToast retexts one standard toast. The two iOS-style methods each build a custom
 * centred view once, and on later calls cancel and retext it. Both of these share one pending
 * timer, so a call within 300 ms of another cancels the earlier delayed show, whichever kind it
 * was.
 */
package com.rennevan.gogoal.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rennevan.gogoal.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ToastUtil {

    /**
     * Created by makeText on the first call, which is what allows later setText calls on it.
     */
    private static Toast toast;

    public static void showToast(Context context, String msg) {

        // The Context given on the first call is kept for every later toast.
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    private static Toast toast1Ios;
    private static TextView tvIos;
    private static Toast successToastIos;
    private static TextView tvSuccessIos;
    /**
     * Pending delayed show, shared by showToastByIOS and showSuccessToastByIOS.
     */
    private static Disposable mToastObservable;

    /**
     * IOS样式提示
     */
    public static void showToastByIOS(Context mContext, String msg) {
        if (msg == null) {
            return;
        }

        if (toast1Ios == null) {
            toast1Ios = new Toast(mContext);
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            int lines = 1;
            if (msg.length() <= 10) {
                lines = 1;
            } else {
                lines = msg.length() / 5;
            }
            int width = AutoSizeUtils.dp2px(mContext, 144);
            int height = AutoSizeUtils.dp2px(mContext, 89);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                    , RelativeLayout.LayoutParams.WRAP_CONTENT);

            tvIos = new TextView(mContext);
            int padding = AutoSizeUtils.dp2px(mContext, 25);
            tvIos.setPadding(padding, padding, padding, padding);
            // The text size is given in pixels, converted from 16 dp by AutoSizeUtils.
            tvIos.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 16));
            tvIos.setTextColor(Color.WHITE);
            tvIos.setText(msg);
            tvIos.setBackgroundResource(R.drawable.shape_black_toast_radius_y15);
            tvIos.setGravity(Gravity.CENTER);

            relativeLayout.addView(tvIos, rl);
            toast1Ios.setView(relativeLayout);
            toast1Ios.setGravity(Gravity.CENTER, 0, 0);

        } else {
            // Cancelling first hides a toast that is still visible, so the new text shows fresh
            // rather than changing on screen.
            toast1Ios.cancel();
            tvIos.setText(msg);
        }

        if (mToastObservable != null) {
            // Disposing drops any show still waiting from an earlier call, so only the latest
            // message appears.
            mToastObservable.dispose();
        }

        // The timer fires off the main thread, and observeOn moves show() back onto the main
        // thread.
        mToastObservable = Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> toast1Ios.show());
    }

    public static void showSuccessToastByIOS(Context mContext, String msg) {
        if (msg == null) {
            return;
        }

        if (successToastIos == null) {
            successToastIos = new Toast(mContext);

            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            // The view is inflated from layout_success_toast and must contain a TextView with id
            // tv_content.
            View successToastIosView = layoutInflater.inflate(R.layout.layout_success_toast, null);
            tvSuccessIos = successToastIosView.findViewById(R.id.tv_content);
            tvSuccessIos.setText(msg);
            successToastIos.setView(successToastIosView);
            successToastIos.setGravity(Gravity.CENTER, 0, 0);
        } else {
            successToastIos.cancel();
            tvSuccessIos.setText(msg);
        }

        if (mToastObservable != null) {
            mToastObservable.dispose();
        }

        // Uses the same timer field as showToastByIOS, so a later call to either method cancels
        // this pending show.
        mToastObservable = Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> successToastIos.show());

    }
}
