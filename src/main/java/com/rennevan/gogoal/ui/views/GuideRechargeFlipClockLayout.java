/*
 * Shows a countdown as six flip-digit tiles in HH:MM:SS form, built in code as a row of
 * FlipClockView tiles with two colon separators, and ticks it down once a second. Style attributes
 * read in the constructor set the tile background, the digit and colon colors and the text size
 * before init creates the children. setTime splits a millisecond duration into digits and starts
 * an Rx interval. Each tick steps down the lowest nonzero tile and refills the tiles to its right.
 * When every tile reads zero, the tick calls the TimeListener and stops the timer. close stops the
 * timer early.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennevan.gogoal.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GuideRechargeFlipClockLayout extends LinearLayout  {
    private FlipClockView mFlipHourLeft;
    private FlipClockView mFlipHourRight;
    private FlipClockView mFlipMinuteLeft;
    private FlipClockView mFlipMinuteRight;
    private FlipClockView mFlipSecondsLeft;
    private FlipClockView mFlipSecondsRight;

    private int mTextColor;
    private int mSplitterColor;
    /**
     * Text size in pixels, shared by the digit tiles and the colon separators.
     */
    private float mTextSize;

    private int mBackgroundImageId;



    /**
     * Called on the main thread from the tick that finds all six tiles at zero, then the timer is
     * disposed.
     */
    public interface TimeListener {
        void onTimeOut();
    }

    public GuideRechargeFlipClockLayout(Context context) {
        this(context, null);
    }

    public GuideRechargeFlipClockLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideRechargeFlipClockLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GuideRechargeFlipClockStyle);
        // Each attribute falls back when absent: the bundled tile image, white for digits and
        // colons, and 25 dp converted to pixels for the size.
        mBackgroundImageId = ta.getResourceId(R.styleable.GuideRechargeFlipClockStyle_gfc_background, R.mipmap.recharge_flip_clock_tiem_bg);
        mTextColor = ta.getColor(R.styleable.GuideRechargeFlipClockStyle_gfc_text_color, Color.WHITE);
        mSplitterColor = ta.getColor(R.styleable.GuideRechargeFlipClockStyle_gfc_splitter_color, Color.WHITE);
        mTextSize = ta.getDimension(R.styleable.GuideRechargeFlipClockStyle_gfc_text_size, AutoSizeUtils.dp2px(context, 25));

        // init must follow the attribute reads, because createFlipView and createDelimiter copy
        // these fields into each child as it is created.
        init(context);
    }



    /**
     * Children are added in display order: two hour tiles, a colon, two minute tiles, a colon,
     * then two second tiles.
     */
    private void init(Context context) {
        mFlipHourLeft = createFlipView(context);
        mFlipHourRight = createFlipView(context);
        createDelimiter(context);
        mFlipMinuteLeft = createFlipView(context);
        mFlipMinuteRight = createFlipView(context);
        createDelimiter(context);
        mFlipSecondsLeft = createFlipView(context);
        mFlipSecondsRight = createFlipView(context);
    }

    private Disposable mDisposable;

    /**
     * time is a duration in milliseconds. Whole days are divided out and not shown. For example,
     * 90061000 ms is 1 day plus 1 h 1 min 1 s, and it displays as 01:01:01.
     */
    public void setTime(final long time) {
        //指定间隔时间
        Integer second = 1000;
        Integer minute = second * 60;
        Integer hour = minute * 60;
        Integer day = hour * 24;
        // 计算差多少天
        Long dayLong = time / day;
        // 计算差多少小时
        Long hourLong = (time - dayLong * day) / hour;
        // 计算差多少分钟
        Long minuteLong = (time - dayLong * day - hourLong * hour) / minute;
        // 计算差多少秒
        Long secondLong = (time - dayLong * day - hourLong * hour
                - minuteLong * minute)
                / second;
        // 计算差多少毫秒
        Long millisecond = time - dayLong * day - hourLong * hour
                - minuteLong * minute - secondLong * second;

        // Each part is turned into its decimal text. Hours fall in 0 to 23 and minutes and seconds
        // in 0 to 59, so each text is one or two characters.
        char[] hour_0 = String.valueOf(hourLong).toCharArray();
        char[] minute_0 = String.valueOf(minuteLong).toCharArray();
        char[] second_0 = String.valueOf(secondLong).toCharArray();
        char[] millions = String.valueOf(millisecond).toCharArray();

        //秒
        if (second_0.length > 1) {
            // A two-character value fills both tiles. A single digit, such as 7, shows as 0 and 7.
            mFlipSecondsLeft.setClockTime(String.valueOf(second_0[0]));
            mFlipSecondsRight.setClockTime(String.valueOf(second_0[1]));
        } else {
            mFlipSecondsLeft.setClockTime("0");
            mFlipSecondsRight.setClockTime(String.valueOf(second_0[0]));
        }

        //分
        if (minute_0.length > 1) {
            mFlipMinuteLeft.setClockTime(String.valueOf(minute_0[0]));
            mFlipMinuteRight.setClockTime(String.valueOf(minute_0[1]));
        } else {
            mFlipMinuteLeft.setClockTime("0");
            mFlipMinuteRight.setClockTime(String.valueOf(minute_0[0]));
        }

        //时
        if (hour_0.length > 1) {
            mFlipHourLeft.setClockTime(String.valueOf(hour_0[0]));
            mFlipHourRight.setClockTime(String.valueOf(hour_0[1]));
        } else {
            mFlipHourLeft.setClockTime("0");
            mFlipHourRight.setClockTime(String.valueOf(hour_0[0]));
        }
        // Any countdown already running is disposed first, so calling setTime again restarts from
        // the new value rather than leaving two timers ticking the same tiles.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // The first emission comes one second after subscribing, so the displayed start value
        // stays for a full second. Emissions are observed on the main thread because the tiles are
        // views.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        // 秒
                        if (mFlipSecondsRight.getCurrentValue() > 0) {
                            // This is a borrow cascade: the rightmost tile above zero is flipped,
                            // and each tile to its right gets 9, or 5 for the tens of minutes and
                            // seconds. For example, 01:00:00 has all lower tiles at 0, so the hour
                            // ones tile flips and the rest are set to give 00:59:59.
                            mFlipSecondsRight.smoothFlip();
                        } else if (mFlipSecondsLeft.getCurrentValue() > 0) {
                            mFlipSecondsLeft.smoothFlip();
                            mFlipSecondsRight.setInvisibleTextView(9);
                        } else {// 秒跳完跳下一位
                            if (mFlipMinuteRight.getCurrentValue() > 0) {// 分
                                mFlipMinuteRight.smoothFlip();
                                mFlipSecondsLeft.setInvisibleTextView(5);
                                mFlipSecondsRight.setInvisibleTextView(9);
                            } else if (mFlipMinuteLeft.getCurrentValue() > 0) {
                                mFlipMinuteLeft.smoothFlip();
                                mFlipMinuteRight.setInvisibleTextView(9);
                                mFlipSecondsLeft.setInvisibleTextView(5);
                                mFlipSecondsRight.setInvisibleTextView(9);
                            } else {// 分跳完跳时
                                if (mFlipHourRight.getCurrentValue() > 0) {// 时
                                    mFlipHourRight.smoothFlip();
                                    mFlipMinuteLeft.setInvisibleTextView(5);
                                    mFlipMinuteRight.setInvisibleTextView(9);

                                    mFlipSecondsLeft.setInvisibleTextView(5);
                                    mFlipSecondsRight.setInvisibleTextView(9);
                                } else if (mFlipHourLeft.getCurrentValue() > 0) {
                                    mFlipHourLeft.smoothFlip();
                                    mFlipHourRight.setInvisibleTextView(9);
                                    mFlipMinuteLeft.setInvisibleTextView(5);
                                    mFlipMinuteRight.setInvisibleTextView(9);

                                    mFlipSecondsLeft.setInvisibleTextView(5);
                                    mFlipSecondsRight.setInvisibleTextView(9);
                                } else {// 倒计时结束
                                    // This is reached only when all six tiles read 0. A listener
                                    // is optional.
                                    if (timeListener != null){
                                        timeListener.onTimeOut();
                                    }

                                    // Disposing inside the timer's own callback stops further
                                    // ticks, so onTimeOut fires once per setTime.
                                    if (mDisposable != null) {
                                        mDisposable.dispose();
                                        mDisposable = null;
                                    }
                                }
                            }

                        }
                    }
                });
    }

    private TimeListener timeListener;

    public void setTimeListener(TimeListener timeListener) {
        this.timeListener = timeListener;
    }

    /**
     * Stops ticking and leaves the digits as they are. A later setTime starts a new countdown, and
     * a second close does nothing.
     */
    public void close() {
        //在这里暂停时钟工作
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Each tile is 23 by 32 dp with a 4 dp gap on its left, styled from the fields read in the
     * constructor.
     */
    private FlipClockView createFlipView(Context context) {
        FlipClockView f = new FlipClockView(context);
        f.setClockTextSize(mTextSize);
        f.setClockTextColor(mTextColor);
        f.setClockBackgroundResource(mBackgroundImageId);
        LayoutParams layoutParam = new LayoutParams(
                 AutoSizeUtils.dp2px(context,23), AutoSizeUtils.dp2px(context,32));
        layoutParam.leftMargin =AutoSizeUtils.dp2px(context,4);
        f.setLayoutParams(layoutParam);
        addView(f);
        return f;
    }

    private TextView createDelimiter(Context context) {
        TextView t = new TextView(context);
        t.setText(":");
        t.setTypeface(Typeface.DEFAULT_BOLD);
        // The pixel unit is given explicitly because mTextSize is already in pixels. The default
        // sp unit would scale it a second time.
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        t.setTextColor(mSplitterColor);
        LayoutParams p = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        p.leftMargin = AutoSizeUtils.dp2px(context,4);
       // The negative top margin shifts the colon up by 2 dp within the row.
       p.topMargin = -AutoSizeUtils.dp2px(context,2);
        t.setLayoutParams(p);
        addView(t);
        return t;
    }

}
