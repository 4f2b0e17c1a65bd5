/*
 * Plays a timed number-reveal animation for a comma-separated result string and then closes
 * itself. onCreate inflates the layout and calls initView. initView builds one ball per number,
 * each holding a 24-item ListView, plus a spring chain that slides the balls up from below the
 * screen. An RxJava interval ticking every 500 ms on the main thread drives the timeline: it
 * measures the first list, swaps the header for the balls, releases the springs, starts each
 * list's smooth scroll with a staggered duration and finally dismisses. onWindowFocusChanged
 * restarts scrolls cut short by focus loss, using the start time and durations the timeline
 * recorded.
 */
package com.rennevan.SuperLotto.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.rennevan.SuperLotto.adapter.Super5BallDrawAdapter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class Super5BallStartsDialog extends BaseDialog {

    /**
     * Comma-separated numbers; each piece becomes one ball.
     */
    private final String mOpenCode;
    private EditText mEdtMainTension;
    private EditText mEdtMainFriction;
    private EditText mEdtAttachmentTension;
    private EditText mEdtAttachmentFriction;

    private SpringChain mSpringChain;
    private int mIndex = -1;
    /**
     * Spring parameters passed to SpringChain.create on each initView run. The main pair drives
     * the control spring and the attachment pair drives the springs that follow it.
     */
    private int mMainTension = 60;
    private int mMainFriction = 10;
    private int mAttachmentTension = 50;
    private int mAttachmentFriction = 6;
    /**
     * One list per ball, in left-to-right order. Once scrolling starts, index i here matches index
     * i in mSpeedList.
     */
    private List<ListView> mListViews = new ArrayList<>();
    private RelativeLayout mLayoutStarts;
    private LinearLayout mLayoutNumbers;
    /**
     * Wall-clock time the scrolls started. Together with mSpeedList, it lets a resumed scroll use
     * only the time that is left.
     */
    private long mDrawAnimationTime;
    /**
     * Visible height of a list and the summed height of all its items. Both stay 0 until the
     * timeline measures them after layout, and their sum is the scroll distance.
     */
    private int mLvHeight;
    private int mLvTotalHeight;
    /**
     * Scroll duration in milliseconds for each list, filled at tick 6.
     */
    private List<Integer> mSpeedList = new ArrayList<>();

    public Super5BallStartsDialog(Context context, String openCode) {
        super(context);
        mOpenCode = openCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super_5_ball_open_code_animation);
        mLayoutStarts = (RelativeLayout) findViewById(R.id.dialog_open_code_layout_starts);
        TextView hStarts = (TextView) findViewById(R.id.dialog_open_code_h_starts);
        mLayoutNumbers = (LinearLayout) findViewById(R.id.dialog_open_code_layout_numbers);

        hStarts.setText(ResourceUtils.hcString(R.string.ball_5_starts));

        mEdtMainTension = (EditText) findViewById(R.id.edt_mainTension);
        mEdtMainFriction = (EditText) findViewById(R.id.edt_mainFriction);
        mEdtAttachmentTension = (EditText) findViewById(R.id.edt_attachmentTension);
        mEdtAttachmentFriction = (EditText) findViewById(R.id.edt_attachmentFriction);
        Button btn = (Button) findViewById(R.id.btn);
        // The button rebuilds the whole animation from the current spring fields.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Super5BallStartsDialog.this.initView();
            }
        });
        initView();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        try {
            Log.i("mytest", "onWindowFocusChanged = " + hasFocus);
            if (hasFocus && mListViews != null) {
                for (int i = 0; i < mListViews.size(); i++) {
                    ListView lv = mListViews.get(i);
                    // Before tick 6 this list is empty, so earlier focus changes do nothing.
                    if (mSpeedList.size() > i) {
                        int speed = mSpeedList.get(i);
                        // Example: with a 6022 ms duration and focus back after 2000 ms, the
                        // scroll is started again over the remaining 4022 ms. Once the full time
                        // has passed, nothing is scrolled.
                        int passTime = (int) (System.currentTimeMillis() - mDrawAnimationTime);
                        // Resume the remaining part of the scroll after focus returns
                        if (passTime < speed) {
                            lv.smoothScrollBy(mLvHeight + mLvTotalHeight, speed - passTime);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Disposable mDisposable;

    /**
     * Runs from both onCreate and the button, so it clears earlier balls, lists, durations and
     * measurements before building anew.
     */
    private void initView() {
        final SpringChain chain = SpringChain.create(
                mMainTension,
                mMainFriction,
                mAttachmentTension,
                mAttachmentFriction);
        final String[] numbers = mOpenCode.split(",");

        // 生成一排球 并且给一个初始位置
        mLayoutNumbers.removeAllViews();
        mListViews.clear();
        mSpeedList.clear();
        mLvHeight = 0;
        mLvTotalHeight = 0;
        for (int j = 0; j < numbers.length; j++) {
            final RelativeLayout layout = new RelativeLayout(mContext);
            // Each ball is a 55 dp square, centred vertically in the row, with a 10 dp gap before
            // every ball but the first.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    AutoSizeUtils.dp2px(mContext, 55),
                    AutoSizeUtils.dp2px(mContext, 55));
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layout.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_lucky_5_number_sel_bg));
            if (j != 0) {
                layoutParams.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
            }
            mLayoutNumbers.addView(layout, layoutParams);

            ListView lv = new ListView(mContext);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            // 24 items: the drawn number is the 2nd and the last entry, with 15 copies of the same
            // drawable id between them. The adapter decides how each item is shown.
            final List<Object> list = new ArrayList<>();
            list.add(0);
            list.add(numbers[j]);
            list.add(9);
            list.add(5);
            list.add(4);
            for (int i = 0; i < 15; i++) {
                list.add(R.mipmap.img_super_5ball_number_draw_anim);
            }
            list.add(9);
            list.add(5);
            list.add(4);
            list.add(numbers[j]);
            Super5BallDrawAdapter adapter = new Super5BallDrawAdapter(mContext, list);
            lv.setAdapter(adapter);
            lv.setVerticalScrollBarEnabled(false);
            lv.setDividerHeight(0);
            mListViews.add(lv);
            layout.addView(lv, params);

            // Each ball gets one spring in the chain, in the same order as the balls, and follows
            // it by vertical translation.
            chain.addSpring(new SimpleSpringListener() {
                @Override
                public void onSpringUpdate(Spring spring) {
                    layout.setTranslationY((float) spring.getCurrentValue());
                }
            });
        }

        final List<Spring> allSprings = chain.getAllSprings();
        for (int j = 0; j < allSprings.size(); j++) {
            // Every spring starts at the screen height, so each ball begins off the bottom of the
            // screen until the chain is released.
            allSprings.get(j).setCurrentValue(ScreenUtils.getScreenSize(mContext)[1]);
        }

        // Stops an earlier timeline so a rebuild does not run two tickers on the same views.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // interval emits 0 after the first 500 ms, so tick n fires about (n + 1) * 500 ms after
        // start: header swap at 2 s, springs at 2.5 s, scrolls at 3.5 s and dismiss at 10.5 s.
        mDisposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (!mListViews.isEmpty()) {
                        // Heights are read on ticks rather than in initView because the lists have
                        // no size until they are laid out. The first list's values are then used
                        // for every list.
                        if (mLvHeight == 0) {
                            mLvHeight = mListViews.get(0).getHeight();
                        }
                        if (mLvTotalHeight == 0) {
                            getTotalHeightofListView(mListViews.get(0));
                        }
                    }


                    if (aLong == 3) {
                        mLayoutStarts.setVisibility(View.GONE);
                        mLayoutNumbers.setVisibility(View.VISIBLE);
                    }

                    if (aLong == 4) {
                        // Index 0 makes the first ball lead. Moving its spring to 0 pulls the
                        // other balls after it through the chain's attachment springs.
                        chain.setControlSpringIndex(0);
                        chain.getControlSpring().setEndValue(0f);
                    }

                    if (aLong == 6) {
                        mSpeedList.clear();

                        mDrawAnimationTime = System.currentTimeMillis();
                        for (int i = 0; i < mListViews.size(); i++) {
                            ListView lv = mListViews.get(i);

                            // Durations come to 4022 ms for the first two balls, then 6022, 8022
                            // and 10022 ms, so the balls finish one after another from left to
                            // right.
                            int speed = (i + 1) * 2 * 1000 + 22;
                            if (i == 0) {
                                speed = (i + 2) * 2 * 1000 + 22;
                            }
                            mSpeedList.add(speed);
                            lv.smoothScrollBy(mLvHeight + mLvTotalHeight, speed);
                        }
                    }

                    // Using >= means any tick from 20 on still ends the ticker and closes the
                    // dialog.
                    if (aLong >= 20) {
                        mDisposable.dispose();
                        Super5BallStartsDialog.this.dismiss();
                    }
                });
    }

    private void getTotalHeightofListView(ListView listView) {


        // Measures every item outside layout with no size limit and sums the heights. A null
        // adapter leaves mLvTotalHeight at 0, so the next tick tries again.
        ListAdapter mAdapter = listView.getAdapter();

        if (mAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);

            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            totalHeight += mView.getMeasuredHeight();

        }

        mLvTotalHeight = totalHeight;
    }

    /**
     * Empty override: back does not close the dialog, which ends only when the timeline dismisses
     * it.
     */
    @Override
    public void onBackPressed() {
    }
}
