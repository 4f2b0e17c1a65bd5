/*
 * Shows the home-screen super lotto card in a RecyclerView item, and lets the user open its detail
 * page or buy tickets from it. The constructor binds the views and wires the clicks.
 * initSuperLotto fills the card from the LottoBean and starts a once-per-second countdown to the
 * stop time; destroy ends that countdown. initSuperLottoRandomNumbers draws one set of six front
 * numbers and one back number, renders them as balls and keeps them in mCurrentLottoRandomNumbers,
 * which playSuperLotto reuses as the first order before opening SuperLottoPlayDialog. The
 * countdown rebuilds the time row, and the refresh button, the right pick button and a successful
 * purchase rebuild the ball row, each by clearing it first.
 */
package com.rennevan.main.ui.holder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.SuperLotto.dialog.SuperLottoPlayDialog;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.IdentityConstants;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MainHotSuperLottoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.home_lotto_layout_outer)
    RelativeLayout mLayoutLotto;
    @BindView(R.id.home_lotto_tv_jackpot)
    TextView mTvLottoJackpot;
    @BindView(R.id.home_lotto_layout_random)
    LinearLayout mLayoutLottoRandomNum;
    @BindView(R.id.home_lotto_layout_time)
    LinearLayout mLayoutLottoTime;
    @BindView(R.id.home_lotto_btn_pick_left)
    TextView mTvPickLeft;
    @BindView(R.id.home_lotto_btn_pick_right)
    TextView mTvPickRight;
    @BindView(R.id.home_lotto_btn_play)
    TextView mBtnPayHome;
    @BindView(R.id.home_lotto_btn_refresh)
    ImageView mIvRefresh;
    @BindView(R.id.home_lotto_h_title)
    TextView mTvTitle;
    @BindView(R.id.home_lotto_h_jackpot)
    TextView mHJackpot;
    @BindView(R.id.home_lotto_h_your_num)
    TextView mHYourNum;
    @BindView(R.id.home_lotto_h_clos_in)
    TextView mHClosIn;

    private final Activity mActivity;
    /**
     * Card data fixed at construction; it may be null, and then the click handlers and
     * initSuperLotto fall back to defaults or stop early.
     */
    private final MainModel.DataBean.LottoBean mLottoData;
    /**
     * The dialog most recently opened by playSuperLotto, kept so the countdown can dismiss it once
     * the stop time has passed.
     */
    private SuperLottoPlayDialog mSuperLottoPlayDialog;
    /**
     * Disposed before initSuperLotto starts a new interval and again in destroy, so one holder
     * runs only one countdown at a time.
     */
    private Disposable mSuperLottoCountDownTimeObservable;     //超级乐透截至购买时间的倒计时订阅

    public MainHotSuperLottoViewHolder(Activity activity, View itemView, MainModel.DataBean.LottoBean lottoData, BtnTriggerAdManager adManager) {
        super(itemView);

        // Fills the @BindView fields, so it must run before any of them is touched below.
        ButterKnife.bind(this, itemView);

        this.mLottoData = lottoData;
        this.mActivity = activity;


        mLayoutLotto.setBackground(ResourceUtils.hcDrawable(R.mipmap.index_hot_game_lotto_bg));

        //进入超级乐透详情页
        itemView.setOnClickListener(v -> adManager.triggerAd("home_super_lotto", () -> {
            // Runs as the callback handed to adManager.triggerAd under the key "home_super_lotto",
            // so the jump happens only when that manager invokes it.
            ActivityJumpUtils.jump(activity, 18, null);
        }));

        //刷新随机码
        mIvRefresh.setOnClickListener(v -> {
            initSuperLottoRandomNumbers();
        });

        //购买左边按钮对应注数的超级乐透(默认3注)
        mTvPickLeft.setOnClickListener(v -> {
            // Orders as many lines as the first machine count; for example, a list [3, 5] gives 3.
            // A null or empty list, or missing data, falls back to 3.
            playSuperLotto((mLottoData != null && mLottoData.getMachineCount() != null && !mLottoData.getMachineCount().isEmpty())
                    ? mLottoData.getMachineCount().get(0) : 3);
        });

        //购买右边按钮对应注数的超级乐透(默认5注)
        mTvPickRight.setOnClickListener(v -> {
            // Draws fresh numbers first, so the first of these orders differs from what the card
            // showed before the click. The line count comes from the second machine count, or 5.
            initSuperLottoRandomNumbers();
            playSuperLotto((mLottoData != null && mLottoData.getMachineCount() != null && mLottoData.getMachineCount().size() > 1)
                    ? mLottoData.getMachineCount().get(1) : 5);
        });

        //超级乐透现在购买
        mBtnPayHome.setOnClickListener(v -> playSuperLotto(1));
    }

    /**
     * 处理 需要购买 超级乐透彩票订单
     *
     * @param addLink 多少注超级乐透
     */
    private void playSuperLotto(int addLink) {
        // Builds one order string per line as "r1,r2,r3,r4,r5,r6|b", with values below 10
        // zero-padded; for example, front 3,12,17,20,28,31 and back 7 give "03,12,17,20,28,31|07".
        String[] orders = new String[addLink];
        for (int i = 0; i < orders.length; i++) {
            int[] redNumbers;
            int[] blueNumbers;

            // The first line reuses the balls on screen. If initSuperLottoRandomNumbers has never
            // run, both slots are null and this line is drawn at random like the rest.
            if (i == 0 && mCurrentLottoRandomNumbers[0] != null && mCurrentLottoRandomNumbers[1] != null) {
                //第一注为当前展示的随机码
                redNumbers = mCurrentLottoRandomNumbers[0];
                blueNumbers = mCurrentLottoRandomNumbers[1];
            } else {
                //随机生产多条超级乐透订单
                redNumbers = DateUtil.random(33, 6);
                blueNumbers = DateUtil.random(16, 1);
            }

            String redPart = "";
            for (int anInt : redNumbers) {
                //前区
                String redNumber = anInt > 9 ? String.format("%s", anInt) : String.format("0%s", anInt);
                if (redPart.length() > 0) {
                    redPart = String.format("%s,%s", redPart, redNumber);
                } else {
                    redPart = redNumber;
                }
            }

            //后区
            String bluePart = blueNumbers[0] > 9 ? String.format("%s", blueNumbers[0]) : String.format("0%s", blueNumbers[0]);

            //完整单注购买订单
            String order = String.format("%s|%s", redPart, bluePart);
            orders[i] = order;
        }

        // Defaults used when mLottoData is null or a getter throws: issue 0, maximum multiple 100,
        // line price 1. A failure partway through keeps the values already read.
        int curr = 0;
        int max = 100;
        double amount = 1;
        try {
            curr = mLottoData.getIssue();
            max = mLottoData.getMaxMultiple();
            amount = mLottoData.getLinePrice();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opened with multiple 1. The override redraws the card's numbers after a purchase, so the
        // next first order uses a new set.
        mSuperLottoPlayDialog = new SuperLottoPlayDialog(mActivity, orders, 1, max, amount, curr) {
            @Override
            public void onBuySuccess() {
                //刷新随机码
                initSuperLottoRandomNumbers();
            }
        };

        mSuperLottoPlayDialog.show();
    }

    /**
     * 处理 超级乐透
     */
    public void initSuperLotto() {
        mTvTitle.setText(ResourceUtils.hcString(R.string.home_lotto_title));
        mTvTitle.setBackground(ResourceUtils.hcDrawable(R.mipmap.main_middle_super_lotto_title_bg));


        //设置语言文本
        //幸运超级乐透奖金
        mHJackpot.setText(ResourceUtils.hcString(R.string.super_lotto_jackpot_prize));
        mHYourNum.setText(ResourceUtils.hcString(R.string.your_numbers));
        mIvRefresh.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.main_middle_super_lotto_img_refresh));

        //截止时间
        mHClosIn.setText(ResourceUtils.hcString(R.string.home_lotto_closing_in));


        mBtnPayHome.setText(ResourceUtils.hcString(R.string.super_lotto_play_btn));

        // With no data, or with an issue of 0 or less, only the static labels are set: the
        // jackpot, pick labels, balls and countdown stay as they were, and no timer starts.
        if (mLottoData == null || mLottoData.getIssue() <= 0) {
            return;
        }

        //超级乐透当期彩金
        mTvLottoJackpot.setText(StringUtils.formatDouble(mLottoData.getJackpot()));

        //左边按钮注数
        int pick1 = 3;
        if (mLottoData.getMachineCount() != null && mLottoData.getMachineCount().size() > 0) {
            pick1 = mLottoData.getMachineCount().get(0);
        }
        mTvPickLeft.setText(String.format(ResourceUtils.hcString(R.string.home_lotto_pick_line), pick1));

        //右边按钮注数
        int pick2 = 5;
        if (mLottoData.getMachineCount() != null && mLottoData.getMachineCount().size() > 1) {
            pick2 = mLottoData.getMachineCount().get(1);
        }
        mTvPickRight.setText(String.format(ResourceUtils.hcString(R.string.home_lotto_pick_line), pick2));

        //随机码列表
        if (mLayoutLottoRandomNum != null && mLayoutLottoRandomNum.getChildCount() == 0) {
            // Numbers are drawn only while the ball row is empty, so calling initSuperLotto again
            // keeps the set the user sees and would buy.
            initSuperLottoRandomNumbers();
        }


        //各个时间区域
        long timeStop = mLottoData.getStopTime() * 1000L - BaseApplication.getCurrentTime();
        timeStop = timeStop < 0 ? 0 : timeStop;
        //一小时的毫秒数
        final long HOUR = 3600 * 1000;
        //一天的毫秒数
        final long DAY = 24 * 3600 * 1000;
        // Captured by the lambda; each tick subtracts the elapsed seconds from this fixed start
        // instead of reading the clock again.
        final long timeStopLength = timeStop;

        //取消之前的购买截止时间倒计时
        if (mSuperLottoCountDownTimeObservable != null) {
            // Stops the previous interval so repeated calls don't leave two timers writing into
            // mLayoutLottoTime.
            mSuperLottoCountDownTimeObservable.dispose();
        }

        // The interval first fires after one second with aLong 0, so the first tick shows the full
        // starting remainder. Ticks arrive on the main thread because they change views.
        mSuperLottoCountDownTimeObservable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    // Ticks keep coming after the activity is gone until destroy is called, so
                    // each one returns here instead of building views for a destroyed activity.
                    if (mActivity.isDestroyed()) {
                        return;
                    }
                    long timeCurr = timeStopLength - (aLong * 1000);
                    if (timeCurr > 0) {
                        // Splits the remainder into units; for example, 90,061,000 ms gives day 1,
                        // hour 1, minute 1, sec 1, which is shown as 1, the day label, then
                        // 01:01:01.
                        long day = timeCurr / DAY;
                        long hour = (timeCurr - (DAY * day)) / HOUR;
                        long minute = (timeCurr - (DAY * day) - (HOUR * hour)) / (60 * 1000);
                        long sec = (timeCurr - (DAY * day) - (HOUR * hour) - (minute * 60 * 1000)) / 1000;

                        // The whole row is rebuilt from empty on every tick.
                        mLayoutLottoTime.removeAllViews();

                        //有天数 【天数】 + 【文本】
                        if (day > 0) {
                            // Each digit gets its own box, and a two-digit day count is split into
                            // its characters. The day part is left out when less than a full day
                            // remains.
                            if (day > 9) {
                                char[] sss = String.format("%s", day).toCharArray();
                                createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", sss[0]));
                                createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", sss[1]));
                            } else {
                                createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", day));
                            }
                            createLottoTimeTv(mLayoutLottoTime, false, ResourceUtils.hcString(R.string.super_lotto_day));
                        }

                        //显示时间
                        if (hour > 9) {
                            // Hours, minutes and seconds always show two boxes, with a leading 0
                            // box for single digits.
                            char[] sss = String.format("%s", hour).toCharArray();
                            createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", sss[0]));
                            createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", sss[1]));
                        } else {
                            createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", 0));
                            createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", hour));
                        }

                        //":"
                        createLottoTimeTv(mLayoutLottoTime, false, ":");

                        //显示分钟
                        if (minute > 9) {
                            char[] sss = String.format("%s", minute).toCharArray();
                            createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", sss[0]));
                            createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", sss[1]));
                        } else {
                            createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", 0));
                            createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", minute));
                        }

                        //":"
                        createLottoTimeTv(mLayoutLottoTime, false, ":");

                        //显示秒数
                        if (sec > 9) {
                            char[] sss = String.format("%s", sec).toCharArray();
                            createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", sss[0]));
                            createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", sss[1]));
                        } else {
                            createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", 0));
                            createLottoTimeTv(mLayoutLottoTime, true, String.format("%s", sec));
                        }

                    } else {
                        // Past the stop time, a request can also be sent. This happens when
                        // timeCurr is negative, its whole-second count is a multiple of 30 (for
                        // example tick 30, 60 and so on after a start of 0), and CONFIG_TYPE is
                        // not 1. Then a MainActivity presenter is asked to getInfo, besides the
                        // dashes and closing the dialog.
                        if (timeCurr < 0 && ((timeCurr / 1000) % 30 == 0) && IdentityConstants.CONFIG_TYPE != 1) {
                            //购买截止时间已过 重新请求一次
                            initSuperStopTimeEmpty();

                            if (mActivity instanceof MainActivity && ((MainActivity) mActivity).getPresenter() != null) {
                                ((MainActivity) mActivity).getPresenter().getInfo();
                            }

                            //关闭超级乐透购买页
                            if (mSuperLottoPlayDialog != null && mSuperLottoPlayDialog.isShowing()) {
                                mSuperLottoPlayDialog.dismiss();
                            }
                        } else {
                            // At zero, between those 30-second points, or when CONFIG_TYPE is 1,
                            // the row only shows dashes and any open purchase dialog is closed,
                            // with no data request.
                            initSuperStopTimeEmpty();

                            //关闭超级乐透购买页
                            if (mSuperLottoPlayDialog != null && mSuperLottoPlayDialog.isShowing()) {
                                mSuperLottoPlayDialog.dismiss();
                            }
                        }
                    }

                });
    }

    //关闭
    public void destroy() {
        //关闭截止购买时间倒计时
        if (mSuperLottoCountDownTimeObservable != null) {
            // The owner must call this when the card goes away; apart from being replaced in
            // initSuperLotto, the interval is not stopped anywhere else.
            mSuperLottoCountDownTimeObservable.dispose();
        }
    }

    //截止购买时间为空
    private void initSuperStopTimeEmpty() {
        // Placeholder that mirrors the live layout with a day part: one dash, the day label, then
        // two dashes each for hours, minutes and seconds, separated by colons.
        mLayoutLottoTime.removeAllViews();
        createLottoTimeTv(mLayoutLottoTime, true, "-");
        createLottoTimeTv(mLayoutLottoTime, false, ResourceUtils.hcString(R.string.super_lotto_day));
        createLottoTimeTv(mLayoutLottoTime, true, "-");
        createLottoTimeTv(mLayoutLottoTime, true, "-");
        createLottoTimeTv(mLayoutLottoTime, false, ":");
        createLottoTimeTv(mLayoutLottoTime, true, "-");
        createLottoTimeTv(mLayoutLottoTime, true, "-");
        createLottoTimeTv(mLayoutLottoTime, false, ":");
        createLottoTimeTv(mLayoutLottoTime, true, "-");
        createLottoTimeTv(mLayoutLottoTime, true, "-");
    }

    //倒计时TView
    private void createLottoTimeTv(LinearLayout mLayoutLottoTime, boolean isTime, String time) {
        // Adds nothing once the activity is null or destroyed, which also covers late countdown
        // ticks.
        if (mActivity == null || mActivity.isDestroyed()) {
            return;
        }
        TextView tv = new TextView(mActivity);
        LinearLayout.LayoutParams params;
        // Digit boxes are a fixed 24 by 25 dp with the shape_home_lotto_time_bg background and
        // bold 20 dp text. Labels and colons wrap their content at 10 dp, bold only when one
        // character long, such as ":".
        params = new LinearLayout.LayoutParams(isTime ? AutoSizeUtils.dp2px(mActivity, 24) : LinearLayout.LayoutParams.WRAP_CONTENT,
                isTime ? AutoSizeUtils.dp2px(mActivity, 25) : LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        tv.setGravity(Gravity.CENTER);
        params.leftMargin = AutoSizeUtils.dp2px(mActivity, 3);

        mLayoutLottoTime.addView(tv, params);
        tv.setTextColor(Color.parseColor("#54302c"));
        if (isTime) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            // The size is already converted to pixels by AutoSizeUtils.dp2px, so COMPLEX_UNIT_PX
            // avoids scaling it a second time.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mActivity, 20));
            tv.setBackgroundResource(R.drawable.shape_home_lotto_time_bg);
        } else {
            if (time.length() == 1) {
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mActivity, 10));
        }
        tv.setText(time);
    }

    //保留的随机数
    private int[][] mCurrentLottoRandomNumbers = new int[2][];

    //超级乐透随机码
    private void initSuperLottoRandomNumbers() {
        // The ball loop below reads redNumbers by index, while the back ball reads only
        // blueNumbers[0].
        int[] redNumbers = DateUtil.random(33, 6);                //前区
        int[] blueNumbers = DateUtil.random(16, 1);                //后区
        // Clears the old balls before storing and drawing the new set, so the row matches the pair
        // kept in mCurrentLottoRandomNumbers.
        mLayoutLottoRandomNum.removeAllViews();
        //赋值当前随机码
        mCurrentLottoRandomNumbers[0] = redNumbers;
        mCurrentLottoRandomNumbers[1] = blueNumbers;
        for (int i = 0; i < redNumbers.length; i++) {
            int redNumber = redNumbers[i];
            TextView tvBall = new TextView(mActivity);
            tvBall.setTextColor(Color.WHITE);
            tvBall.setTypeface(Typeface.DEFAULT_BOLD);
            tvBall.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_ball_red));
            if (redNumber > 9) {
                tvBall.setText(String.format("%s", redNumber));
            } else {
                tvBall.setText(String.format("0%s", redNumber));
            }
            tvBall.setGravity(Gravity.CENTER);
            //32dp
            LinearLayout.LayoutParams tvBallParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mActivity, 32), AutoSizeUtils.dp2px(mActivity, 32));
            // Balls are 32 dp squares; each ball after the first, including the back ball below,
            // gets a 7 dp left gap.
            if (i != 0) {
                tvBallParams.leftMargin = AutoSizeUtils.dp2px(mActivity, 7);
            }
            mLayoutLottoRandomNum.addView(tvBall, tvBallParams);
        }

        // The back number is added last, with the blue ball background and the same zero padding
        // below 10.
        TextView tvBall = new TextView(mActivity);
        tvBall.setTypeface(Typeface.DEFAULT_BOLD);
        tvBall.setTextColor(Color.WHITE);
        tvBall.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_ball_blue));
        if (blueNumbers[0] > 9) {
            tvBall.setText(String.format("%s", blueNumbers[0]));
        } else {
            tvBall.setText(String.format("0%s", blueNumbers[0]));
        }
        tvBall.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tvBallParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mActivity, 32), AutoSizeUtils.dp2px(mActivity, 32));
        tvBallParams.leftMargin = AutoSizeUtils.dp2px(mActivity, 7);
        mLayoutLottoRandomNum.addView(tvBall, tvBallParams);
    }
}
