/*
 * Builds a horizontal row of eight FlipClockView digits: two each for days, hours, minutes and
 * seconds, with the labels 天, 时 and 分 placed between the groups. setTime splits a duration in
 * milliseconds into these fields and writes each digit. It then starts a one-second RxJava
 * interval on the main thread that counts the display down one step per tick. On each tick, the
 * lowest nonzero digit is flipped and every digit below it is reset to its top value. When all
 * digits are zero, the TimeListener is notified and the interval is disposed; close stops it
 * early.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennevan.gogoal.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FlipClockLayout extends LinearLayout {

    private FlipClockView mFlipDayLeft;
    private FlipClockView mFlipDayRight;

    private FlipClockView mFlipHourLeft;
    private FlipClockView mFlipHourRight;

    private FlipClockView mFlipMinuteLeft;
    private FlipClockView mFlipMinuteRight;

    private FlipClockView mFlipSecondsLeft;
    private FlipClockView mFlipSecondsRight;

    /**
     * The running countdown subscription, or null. setTime disposes any previous one before
     * subscribing, so only one ticker drives the digits at a time.
     */
    private Disposable mDisposable;
    private TimeListener timeListener;

    public FlipClockLayout(Context context) {
        super(context);
        init(context);
    }

    public FlipClockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FlipClockLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        // Each digit cell is 20dp wide and 30dp tall; margin is the 2dp gap used between cells and
        // labels.
        int w1 = AutoSizeUtils.dp2px(context, 20);
        int h1 = AutoSizeUtils.dp2px(context, 30);

        int margin = AutoSizeUtils.dp2px(context, 2);
        int w2 = AutoSizeUtils.dp2px(context, 30);
        // Label text size, already in pixels; it is passed below with unit 0, which is
        // TypedValue.COMPLEX_UNIT_PX, so it is not scaled again.
        float s = AutoSizeUtils.dp2px(context, 11);

        LayoutParams params = new LayoutParams(w1, h1);
        mFlipDayLeft = createFlipView(context);
        addView(mFlipDayLeft, params);

        LayoutParams params1 = new LayoutParams(w1, h1);
        // The second digit of a pair gets a single margin from its partner and a double margin
        // before the unit label that follows.
        params1.setMargins(margin, 0, margin * 2, 0);
        mFlipDayRight = createFlipView(context);
        addView(mFlipDayRight, params1);

        TextView textView1 = new TextView(context);
        LayoutParams tvParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvParams1.gravity = Gravity.CENTER_VERTICAL;
        textView1.setLayoutParams(tvParams1);
        textView1.setTextColor(Color.BLACK);
        textView1.setText("天");
        textView1.setTextSize(0, s);
        addView(textView1);

        LayoutParams p3 = new LayoutParams(w1, h1);
        p3.setMargins(margin, 0, 0, 0);
        mFlipHourLeft = createFlipView(context);
        addView(mFlipHourLeft, p3);

        LayoutParams p4 = new LayoutParams(w1, h1);
        p4.setMargins(margin, 0, margin * 2, 0);
        mFlipHourRight = createFlipView(context);
        addView(mFlipHourRight, p4);

        TextView textView2 = new TextView(context);
        LayoutParams tvParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvParams2.gravity = Gravity.CENTER_VERTICAL;
        textView2.setLayoutParams(tvParams2);
        textView2.setTextColor(Color.BLACK);
        textView2.setText("时");
        textView2.setTextSize(0, s);
        addView(textView2);

        LayoutParams p5 = new LayoutParams(w1, h1);
        // The minute and second groups start with a double left margin to separate them from the
        // preceding label.
        p5.setMargins(margin * 2, 0, 0, 0);
        mFlipMinuteLeft = createFlipView(context);
        addView(mFlipMinuteLeft, p5);

        LayoutParams p6 = new LayoutParams(w1, h1);
        p6.setMargins(margin, 0, margin * 2, 0);
        mFlipMinuteRight = createFlipView(context);
        addView(mFlipMinuteRight, p6);

        TextView textView3 = new TextView(context);
        LayoutParams tvParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvParams3.gravity = Gravity.CENTER_VERTICAL;
        textView3.setLayoutParams(tvParams3);
        textView3.setTextColor(Color.BLACK);
        textView3.setText("分");
        textView3.setTextSize(0, s);
        addView(textView3);

        LayoutParams p7 = new LayoutParams(w1, h1);
        p7.setMargins(margin * 2, 0, 0, 0);
        mFlipSecondsLeft = createFlipView(context);
        addView(mFlipSecondsLeft, p7);

        LayoutParams p8 = new LayoutParams(w1, h1);
        // The seconds pair ends the row, so its right digit has no trailing margin.
        p8.setMargins(margin, 0, 0, 0);
        mFlipSecondsRight = createFlipView(context);
        addView(mFlipSecondsRight, p8);
    }

    /**
     * time is a duration in milliseconds. For example, 90061000 gives 1 day (86400000), leaving
     * 3661000, which gives 1 hour, 1 minute and 1 second, so the display reads 01 01 01 01.
     */
    public void setTime(final long time) {
        Integer sec = 1000;
        Integer min = 60 * sec;
        Integer hour = 60 * min;
        // These constants fit in int (a day is 86400000 ms). Because d and the other values are
        // Long, the products like d * day are computed as long.
        Integer day = 24 * hour;

        Long d = time / day;
        Long h = (time - d * day) / hour;
        Long m = (time - d * day - h * hour) / min;
        Long s = (time - d * day - h * hour - m * min) / sec;
        Long l = time - d * day - h * hour - m * min - s * sec;

        // Each field is shown as two digits: a one-character value gets a leading "0", and for a
        // value with more characters only its first two are used.
        char[] dCh = String.valueOf(d).toCharArray();
        char[] hCh = String.valueOf(h).toCharArray();
        char[] mCh = String.valueOf(m).toCharArray();
        char[] ssCh = String.valueOf(s).toCharArray();
        char[] llCh = String.valueOf(l).toCharArray();

        if (ssCh.length > 1) {
            mFlipSecondsLeft.setClockTime(String.valueOf(ssCh[0]));
            mFlipSecondsRight.setClockTime(String.valueOf(ssCh[1]));
        } else {
            mFlipSecondsLeft.setClockTime("0");
            mFlipSecondsRight.setClockTime(String.valueOf(ssCh[0]));
        }
        if (mCh.length > 1) {
            mFlipMinuteLeft.setClockTime(String.valueOf(mCh[0]));
            mFlipMinuteRight.setClockTime(String.valueOf(mCh[1]));
        } else {
            mFlipMinuteLeft.setClockTime("0");
            mFlipMinuteRight.setClockTime(String.valueOf(mCh[0]));
        }

        if (hCh.length > 1) {
            mFlipHourLeft.setClockTime(String.valueOf(hCh[0]));
            mFlipHourRight.setClockTime(String.valueOf(hCh[1]));
        } else {
            mFlipHourLeft.setClockTime("0");
            mFlipHourRight.setClockTime(String.valueOf(hCh[0]));
        }

        if (dCh.length > 1) {
            mFlipDayLeft.setClockTime(String.valueOf(dCh[0]));
            mFlipDayRight.setClockTime(String.valueOf(dCh[1]));
        } else {
            mFlipDayLeft.setClockTime("0");
            mFlipDayRight.setClockTime(String.valueOf(dCh[0]));
        }

        // Stops the previous ticker so that a second setTime call does not flip the digits twice
        // per second.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        // interval emits its first item one second after subscribing; observeOn delivers each tick
        // on the main thread, where the digit views may be touched.
        mDisposable =
                Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                try {
                                    // Digits are checked from seconds units upward. The first one
                                    // whose value is above zero is flipped, and every digit below
                                    // it is reset with setInvisibleTextView. For example, minutes
                                    // 1 and seconds 00 flips the minute units and sets the seconds
                                    // to 5 and 9.
                                    if (mFlipSecondsRight.getCurrentValue() > 0) {
                                        mFlipSecondsRight.smoothFlip();
                                    } else if (mFlipSecondsLeft.getCurrentValue() > 0) {
                                        mFlipSecondsLeft.smoothFlip();
                                        // The values passed are the top digit of each place: 5 and
                                        // 9 for the tens and units of minutes and seconds.
                                        mFlipSecondsRight.setInvisibleTextView(9);
                                    } else if (mFlipMinuteRight.getCurrentValue() > 0) {
                                        mFlipMinuteRight.smoothFlip();
                                        mFlipSecondsLeft.setInvisibleTextView(5);
                                        mFlipSecondsRight.setInvisibleTextView(9);
                                    } else if (mFlipMinuteLeft.getCurrentValue() > 0) {
                                        mFlipMinuteLeft.smoothFlip();
                                        mFlipMinuteRight.setInvisibleTextView(9);
                                        mFlipSecondsLeft.setInvisibleTextView(5);
                                        mFlipSecondsRight.setInvisibleTextView(9);
                                    } else if (mFlipHourRight.getCurrentValue() > 0) {
                                        mFlipHourRight.smoothFlip();
                                        mFlipMinuteLeft.setInvisibleTextView(5);
                                        mFlipMinuteRight.setInvisibleTextView(9);
                                        mFlipSecondsLeft.setInvisibleTextView(5);
                                        mFlipSecondsRight.setInvisibleTextView(9);
                                    } else if (mFlipHourLeft.getCurrentValue() > 0) {
                                        mFlipHourLeft.smoothFlip();
                                        // When the hour tens flips, the hour units reset to 9, as
                                        // in 10:00:00 moving towards 09:59:59.
                                        mFlipHourRight.setInvisibleTextView(9);
                                        mFlipMinuteLeft.setInvisibleTextView(5);
                                        mFlipMinuteRight.setInvisibleTextView(9);
                                        mFlipSecondsLeft.setInvisibleTextView(5);
                                        mFlipSecondsRight.setInvisibleTextView(9);
                                    } else if (mFlipDayRight.getCurrentValue() > 0) {
                                        mFlipDayRight.smoothFlip();
                                        // When a day digit flips, the hours reset to 2 and 3, that
                                        // is 23, instead of 5 and 9.
                                        mFlipHourLeft.setInvisibleTextView(2);
                                        mFlipHourRight.setInvisibleTextView(3);
                                        mFlipMinuteLeft.setInvisibleTextView(5);
                                        mFlipMinuteRight.setInvisibleTextView(9);
                                        mFlipSecondsLeft.setInvisibleTextView(5);
                                        mFlipSecondsRight.setInvisibleTextView(9);
                                    } else if (mFlipDayLeft.getCurrentValue() > 0) {
                                        mFlipDayLeft.smoothFlip();
                                        // When the day tens flips, the day units reset to 9.
                                        mFlipDayRight.setInvisibleTextView(9);
                                        mFlipHourLeft.setInvisibleTextView(2);
                                        mFlipHourRight.setInvisibleTextView(3);
                                        mFlipMinuteLeft.setInvisibleTextView(5);
                                        mFlipMinuteRight.setInvisibleTextView(9);
                                        mFlipSecondsLeft.setInvisibleTextView(5);
                                        mFlipSecondsRight.setInvisibleTextView(9);
                                    } else {
                                        // Every digit is zero. The listener is called first, then
                                        // the subscription is disposed so no further ticks arrive.
                                        if (timeListener != null) {
                                            timeListener.onTimeOut();
                                        }
                                        if (mDisposable != null) {
                                            mDisposable.dispose();
                                            mDisposable = null;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }

    /**
     * Callback fired once, on the main thread, when the countdown reaches all zeros.
     */
    public interface TimeListener {
        void onTimeOut();
    }

    public void setTimeListener(TimeListener timeListener) {
        this.timeListener = timeListener;
    }

    /**
     * Stops ticking but leaves the digits showing their current values; a later setTime starts a
     * new countdown.
     */
    public void close() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Every digit cell uses the same 20dp white text on the same rounded background drawable.
     */
    private FlipClockView createFlipView(Context context) {
        float s1 = AutoSizeUtils.dp2px(context, 20);

        FlipClockView view = new FlipClockView(context);
        view.setClockTextSize(s1);
        view.setClockTextColor(Color.WHITE);
        view.setClockBackgroundResource(R.drawable.shape_4b1aab_radius_5dp);
        return view;
    }
}
