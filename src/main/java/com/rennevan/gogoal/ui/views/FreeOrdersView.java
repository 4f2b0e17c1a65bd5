/*
 * Shows a free-orders badge: a text count against a total, and a bar whose width is progress over
 * max of a 50dp track. The view stays hidden while the total is zero. When the count is zero, a
 * gray icon is shown and the stars are hidden. A Timer then posts a countdown to 23:59:59 of the
 * current day to the UI thread every second. When the count is above zero, the stars spin and the
 * icon shakes instead. Detaching from the window cancels the Timer, and attaching again restarts
 * the countdown if it still applies.
 */
package com.rennevan.gogoal.ui.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.utils.AnimatorUtils;
import com.rennevan.gogoal.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FreeOrdersView extends FrameLayout {

    private Context mContext;

    /**
     * A value of 0 keeps the whole view hidden; both fields are only changed through
     * updateProgress.
     */
    private int mMax = 0;
    private int mProgress = 0;

    @BindView(R.id.iv_progress)
    ImageView mIvProgress;
    @BindView(R.id.tv_free_count)
    StrokeTextView mTvFreeCount;
    @BindView(R.id.iv_free_icon)
    ImageView mIvFreeIcon;

    @BindView(R.id.tv_complete_count)
    StrokeTextView mTvCompleteCount;
    @BindView(R.id.tv_countdown)
    StrokeTextView mTvCountdown;

    @BindView(R.id.complete_linearLayout)
    LinearLayout mCompleteLinearLayout;

    @BindView(R.id.star1)
    ImageView mStar1;
    @BindView(R.id.star2)
    ImageView mStar2;
    @BindView(R.id.star3)
    ImageView mStar3;
    @BindView(R.id.star4)
    ImageView mStar4;


    /**
     * Created eagerly, cancelled and nulled on detach, and recreated in setState when needed.
     */
    private Timer mTimer = new Timer();
    private TimerTask mTimerTask;
    private Calendar mCalendar;
    private Calendar mOneTime;
    /**
     * Holds time of day only. Parsing with it yields a time on the format's base date, so the
     * fixed end time and "now" can be compared as times on the same day.
     */
    private SimpleDateFormat mDataFormat = new SimpleDateFormat("HH-mm-ss");


    private int mProgressWidth;
    private int mMarginSize;

    private List<ImageView> starList;
    private ObjectAnimator objectAnimator1, objectAnimator2, objectAnimator3, objectAnimator4;
    private ObjectAnimator mShakeAnimator;


    public FreeOrdersView(Context context) {
        this(context, null);
    }

    public FreeOrdersView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FreeOrdersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mCalendar = Calendar.getInstance();
        mOneTime = Calendar.getInstance();
        try {
            // mOneTime becomes 23:59:59 on the base date and is the fixed end point of every
            // countdown.
            mOneTime.setTime(mDataFormat.parse("23-59-59"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        initView();
    }

    public void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_free_orders, this);
        ButterKnife.bind(this);
        // Starts hidden; updateView shows the view once a nonzero total arrives.
        setVisibility(GONE);

        starList = new ArrayList<>();
        starList.add(mStar1);
        starList.add(mStar2);
        starList.add(mStar3);
        starList.add(mStar4);

        // The full bar is 50dp wide, with a 1dp inset on every side.
        mProgressWidth = AutoSizeUtils.dp2px(mContext, 50);
        mMarginSize = AutoSizeUtils.dp2px(mContext, 1);
    }

    /**
     * @param freeTotal             免费次数总数
     * @param freeTotalAdvert       看广告获得免费总数
     * @param consumeTotal          花费金币可获得次数最大值
     * @param remainFreeCount       已免费使用次数
     * @param remainConsumeAdvert   可看广告获得免费次数减少值
     * @param remainConsumeCoinFree 可消费金币获得免费次数减少值
     */
    public void updateValue(int freeTotal, int freeTotalAdvert, int consumeTotal, int remainFreeCount, int remainConsumeAdvert, int remainConsumeCoinFree) {
        // Example: freeTotalAdvert 3 and consumeTotal 2 give a total of 5; with
        // remainConsumeAdvert 1 and remainConsumeCoinFree 2, the count shown is 5 - 1 - 2 = 2.
        int count = freeTotalAdvert + consumeTotal;
        updateProgress(count, count - remainConsumeAdvert - remainConsumeCoinFree);
    }

    private void updateProgress(int total, int count) {
        // A value of -1 for either argument leaves that field and its text unchanged.
        if (total != -1) {
            this.mMax = total;
            mTvFreeCount.setText("/" + mMax);
        }

        if (count != -1) {
            this.mProgress = count;
            mTvCompleteCount.setText("" + mProgress);
        }

        updateView();
    }

    public void updateView() {
        if (mMax == 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        // The width change is posted so it runs on the UI thread after pending layout work.
        // Example: if the track is 150px, with max 5 and progress 2, the width is 150 / 5 * 2 =
        // 60px. Full and empty are set exactly so that no rounding is involved.
        post(() -> {
            int width;
            if (mMax == mProgress) {
                width = mProgressWidth;
            } else if (mProgress == 0) {
                width = 0;
            } else {
                width = (int) ((float) mProgressWidth / (float) mMax * (float) mProgress);
            }
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT);
            params1.setMargins(mMarginSize, mMarginSize, mMarginSize, mMarginSize);
            mIvProgress.setLayoutParams(params1);
        });

        // The countdown state is chosen only when the count is zero; any other count shows the
        // animated state.
        setState(mProgress == 0);
    }

    public void setState(boolean isComplete) {
        if (isComplete) {
            mIvFreeIcon.setImageResource(R.mipmap.img_free_orders_icon_gray);
            mCompleteLinearLayout.setVisibility(GONE);
            mTvCountdown.setVisibility(VISIBLE);

            // Cancels the old task so that only one task updates the countdown text.
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }

            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so the text update is posted to
                    // the UI thread.
                    post(() -> {
                        try {
                            mCalendar.setTimeInMillis(System.currentTimeMillis());
                            // Formatting then parsing drops the date, leaving the current time of
                            // day on the base date. The diff is then the time left until 23:59:59;
                            // at 23:00:00 it is 3599000 ms.
                            long now = mDataFormat.parse(mDataFormat.format(mCalendar.getTime())).getTime();
                            long total = mOneTime.getTimeInMillis();

                            long diff = total - now;

                            String countdown = DateUtil.countdownTimeForHMS(diff);
                            String nowText = mDataFormat.format(diff);

                            mTvCountdown.setText(countdown);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

                }
            };
            // A cancelled Timer cannot schedule new tasks, and onDetachedFromWindow nulls it, so a
            // fresh one is created here.
            if (mTimer == null) {
                mTimer = new Timer();
            }
            // The first update comes one second after scheduling, then one every second.
            mTimer.schedule(mTimerTask, 1000, 1000);

            // Stops the star and shake animators, and the stars are then hidden.
            starAnimation(false);

            for (ImageView view : starList) {
                view.setVisibility(GONE);
            }
        } else {
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
            mTvCountdown.setVisibility(GONE);

            mCompleteLinearLayout.setVisibility(VISIBLE);
            mIvFreeIcon.setImageResource(R.mipmap.img_free_orders_icon);

            for (ImageView view : starList) {
                view.setVisibility(VISIBLE);
            }

            starAnimation(true);
        }
    }

    /**
     * Creates the four star rotators and the icon shaker once, on first use, and reuses them on
     * later state changes.
     */
    private void starAnimation(boolean shouldRotate) {
        if (objectAnimator1 == null) {
            objectAnimator1 = AnimatorUtils.rotate(mStar1, 500);
        }

        if (objectAnimator2 == null) {
            objectAnimator2 = AnimatorUtils.rotate(mStar2, 500);
        }
        if (objectAnimator3 == null) {
            objectAnimator3 = AnimatorUtils.rotate(mStar3, 500);
        }
        if (objectAnimator4 == null) {
            objectAnimator4 = AnimatorUtils.rotate(mStar4, 500);
        }

        if (mShakeAnimator == null) {
            mShakeAnimator = AnimatorUtils.shake(mIvFreeIcon);
        }

        if (shouldRotate) {
            objectAnimator1.start();
            objectAnimator2.start();
            objectAnimator3.start();
            objectAnimator4.start();
            mShakeAnimator.start();
        } else {
            objectAnimator1.cancel();
            objectAnimator2.cancel();
            objectAnimator3.cancel();
            objectAnimator4.cancel();
            mShakeAnimator.cancel();

            // Cancelling can leave the icon partly rotated or scaled, so it is snapped back
            // immediately with a zero duration.
            mIvFreeIcon.animate().rotation(0).scaleX(1f).scaleY(1f).setDuration(0).start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancelled the Timer, so on reattach the countdown is restarted if the view is
        // shown with a zero count.
        if (mMax != 0 && mProgress == 0) {
            setState(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops all scheduled countdown tasks; setState creates a new Timer the next time it is
        // needed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
