/*
 * Turns a queue of match case records into animation on a pitch-shaped RelativeLayout: a bouncing
 * ball moved to a point chosen per case, filled arc wedges pulsing at that point, tip labels,
 * substitution or card panels, and ribbon particles for two goal case types. Every constructor
 * builds the child views and starts updateAnimation. That is a worker-thread loop that takes one
 * queued case at a time from mCaseDataList and hands it to initAnimation on the main thread.
 * setData fills the queue, and setEventTipsView must supply the tip views before cases are shown.
 * initAnimation picks a handler by case type; handlers set mCurrentType and mEndX/mEndY,
 * addBallView moves the ball, and onDraw redraws wedges for eight seconds. destroy or
 * setMatchFinished sets mDestroy, which ends the loop.
 */
package com.rennevan.scoreGame.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.plattysoft.leonids.ParticleSystem;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchInfoCaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MatchCaseAnimationView extends RelativeLayout {
    /**
     * Animation type codes stored in mCurrentType. onDraw switches on them to pick the wedge
     * position and angles, and addBallView checks the corner and top-edge codes to decide how
     * margins are derived from mEndX/mEndY.
     */
    private final int TYPE_Corner_Kick_Left_Bottom = 1;
    private final int TYPE_Corner_Kick_Left_Top = 2;
    private final int TYPE_Corner_Kick_Right_Bottom = 3;
    private final int TYPE_Corner_Kick_Right_Top = 4;
    private final int TYPE_Free_Kick_Left_Bottom = 5;
    private final int TYPE_Free_Kick_Left_Top = 6;
    private final int TYPE_Free_Kick_Right_Bottom = 7;
    private final int TYPE_Free_Kick_Right_Top = 8;
    private final int TYPE_Free_Kick_Left_Center = 9;
    private final int TYPE_Free_Kick_Right_Center = 10;
    private final int TYPE_Danger_Free_Kick_Left = 11;
    private final int TYPE_Danger_Free_Kick_Right = 12;
    private final int TYPE_Attack = 13;
    private final int TYPE_Out_Bounds_Top = 14;
    private final int TYPE_Out_Bounds_Bottom = 15;
    private final int TYPE_Event = 16;//事件类型
    private int mCurrentType;//当前动画类型
    private int mCurrentTestIndex = -1;
    private float rotation;
    private String TAG = "MatchCaseAnimationView";
    private Paint mPaint;
    private Bitmap mBallBimap;
    private int mDirectionX;
    private int mDirectionY;
    /**
     * Pitch size in pixels. initView seeds these from 357 × 97 dp and onMeasure replaces them with
     * the measured size; corner, out-of-bounds and hide positions are derived from them.
     */
    private int mWidth;
    private int mHeight;
    private int mLastX;
    private int mLastY;
    /**
     * Target point of the current case, in pixels relative to this view. addBallView reads these
     * fields rather than its arguments, and onDraw draws wedges around them for most types.
     */
    private int mEndX;
    private int mEndY;
    private int mCurrentX = 0;
    private int mCurrentY = 0;
    /**
     * Horizontal inset of the top corners, 58 dp. Top corner kicks place the ball and the wedge
     * this far in from the side edges.
     */
    private int mTopMargin;
    /**
     * Frame counter for the pulsing wedges. It is stepped once per drawCornerKick call and wraps
     * from 61 back to 0.
     */
    private int mCurrentSectorSize;
    /**
     * Radius of the outer wedge, 39 dp. The middle and inner wedges use two thirds and one third
     * of it.
     */
    private int mSectorSize;
    private Paint mSectorPaintIn;
    private Paint mSectorPaintCenter;
    private Paint mSectorPaintOuter;
    private RectF mRectFIn;
    private RectF mRectFCenter;
    private RectF mRectFOuter;
    /**
     * Layout params shared by mIvTransparentBall. addBallView rewrites their margins and requests
     * layout, so the marker lands on the target before the real ball is animated there.
     */
    private RelativeLayout.LayoutParams mBallParams;
    /**
     * Container holding the bouncing ball image. It is moved only through translationX/Y
     * animations, never by margins.
     */
    private RelativeLayout mIvBall;
    /**
     * Ball edge in pixels (13 dp). The ball container is twice this tall, so the image can bounce
     * down by one ball size inside it.
     */
    private int mBallSize;
    /**
     * Handlers set this to now + 8000 ms. While it is 0 or already past, onDraw draws no wedges.
     */
    private long mDrawEndTime;  //球动画结束时间
    /**
     * Time the poller last emitted a case. Together with mLastShowCasesType it paces emissions. It
     * starts at 0, so the first queued case goes out at once.
     */
    private long mLastAnimationTime;
    private int mLastShowCasesType;//记录最后一次展示的事件类型
    /**
     * These tip views come from setEventTipsView, not from initView, and stay null until that
     * call.
     */
    private RelativeLayout mLayoutEventLeft;
    private RelativeLayout mLayoutEventRight;
    private TextView mTvEventLeft;
    private TextView mTvEventRight;
    private LinearLayout mSubLayout;//换人人员
    private LinearLayout mCardLayout;
    private ImageView mIvCardIcon;
    private TextView mTvCardName;
    private TextView mCardTvTips;

    private TextView mTvSubNameBottom;
    private TextView mTvSubNameTop;
    /**
     * An ImageView with no image, used only as a layout marker. Its on-screen position becomes the
     * real ball's destination.
     */
    private ImageView mIvTransparentBall;//透明球
    private Context mContent;
    /**
     * Disposing this stops delivery of further cases, but the loop itself checks only mDestroy.
     */
    private Disposable mAnimationSubscriber;//动画数据刷新
    /**
     * Set by destroy and setMatchFinished. The polling loop exits on its next pass once this is
     * true, and nothing here clears it again.
     */
    private boolean mDestroy = false;
    //赛事数据缓存
    private LinkedBlockingQueue<MatchInfoCaseModel.CasesBeanX.CasesBean> mCaseDataList = new LinkedBlockingQueue<>();
    /**
     * Handle to the 4-second position updater started by processRandomIndex. initAnimation,
     * setMatchHalfTime, setMatchFinished and destroy dispose it, so at most one updater runs.
     */
    private Disposable updateBalllIndexSubscrible;
    private ImageView mHtIcon;
    private ImageView mIvGoal;
    /**
     * Last list passed to setData. initAnimation renders cases only while this is non-null and
     * non-empty.
     */
    private List<MatchInfoCaseModel.CasesBeanX.CasesBean> mData;
    /**
     * Match info from setData. Its getStage() value gates rendering in initAnimation.
     */
    private MatchBetInfoModel mMatchBetInfoModel;

    /**
     * mContent is assigned after initView returns. initView does not read it; GoalAnimotion later
     * casts it to Activity.
     */
    public MatchCaseAnimationView(Context context) {
        super(context);
        initView();
        mContent = context;
    }

    public MatchCaseAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        mContent = context;
    }

    public MatchCaseAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        mContent = context;
    }

    /**
     * Hides every panel, moves the ball out of view, cancels the position updater and then shows
     * mHtIcon. The polling loop keeps running, so a later rendered case hides mHtIcon again.
     */
    public void setMatchHalfTime() {
        if (mHtIcon == null)
            return;

        mHtIcon.setVisibility(VISIBLE);
        mSubLayout.setVisibility(GONE);
        mCardLayout.setVisibility(GONE);
        mLayoutEventLeft.setVisibility(GONE);
        mLayoutEventRight.setVisibility(GONE);
        hideBall();
        if (updateBalllIndexSubscrible != null) {
            updateBalllIndexSubscrible.dispose();
            updateBalllIndexSubscrible = null;
        }
    }

    private void hideBall() {
        // 40 × mHeight puts the target far below the view; a 97 dp height gives 3880 dp down.
        // mEndX is kept, and addBallView animates the ball there using the current mCurrentType.
        mEndY = 40 * mHeight;//屏幕外
        addBallView(mEndX, mEndY);
    }

    /**
     * Hides mHtIcon and all panels, but leaves the ball and the poller as they are.
     */
    public void setMatchStart() {
        if (mHtIcon == null)
            return;

        mHtIcon.setVisibility(GONE);
        mSubLayout.setVisibility(GONE);
        mCardLayout.setVisibility(GONE);
        mLayoutEventLeft.setVisibility(GONE);
        mLayoutEventRight.setVisibility(GONE);
    }

    /**
     * Works like setMatchHalfTime but keeps mHtIcon hidden and sets mDestroy, which ends the
     * polling loop. Cases still in mCaseDataList are not shown afterwards.
     */
    public void setMatchFinished() {
        if (mHtIcon == null)
            return;

        mHtIcon.setVisibility(GONE);
        mSubLayout.setVisibility(GONE);
        mCardLayout.setVisibility(GONE);
        mLayoutEventLeft.setVisibility(GONE);
        mLayoutEventRight.setVisibility(GONE);
        hideBall();
        if (updateBalllIndexSubscrible != null) {
            updateBalllIndexSubscrible.dispose();
            updateBalllIndexSubscrible = null;
        }
        mDestroy = true;
    }

    /**
     * Setting the flag is what ends the worker loop. The two subscriptions are disposed so no
     * further case or position tick reaches the views.
     */
    public void destroy() {
        mDestroy = true;
        if (mAnimationSubscriber != null) {
            mAnimationSubscriber.dispose();
            mAnimationSubscriber = null;
        }
        if (updateBalllIndexSubscrible != null) {
            updateBalllIndexSubscrible.dispose();
            updateBalllIndexSubscrible = null;
        }
    }

    /**
     * 刷新动画数据
     */
    public void updateAnimation() {
        // Runs an endless loop on a new thread (subscribeOn) that polls mCaseDataList without
        // blocking and emits at most one case per pass. observeOn delivers each case to
        // initAnimation on the main thread. The loop never calls onComplete and exits only when
        // mDestroy is set.
        Observable.create(new ObservableOnSubscribe<MatchInfoCaseModel.CasesBeanX.CasesBean>() {
            @Override
            public void subscribe(ObservableEmitter<MatchInfoCaseModel.CasesBeanX.CasesBean> e) throws Exception {
                while (true) {
                    if (mDestroy)
                        break;

                    if (mCaseDataList != null && mHtIcon != null) {
                        // Nothing is taken until 2000 ms have passed since the last emission.
                        // Example: a case emitted at t=10000 lets the next one go at t>12000. If
                        // that case was 101029 or 102053, the next waits until t>=15000, because
                        // those two types need 5000 ms.
                        if (System.currentTimeMillis() - mLastAnimationTime > 2000) {
                            if (mLastShowCasesType == 101029 || mLastShowCasesType == 102053) {
                                if (System.currentTimeMillis() - mLastAnimationTime < 5000) {
                                    continue;
                                }
                            }

                            try {
                                // poll() returns null on an empty queue instead of waiting, so the
                                // loop keeps spinning. The type and time are recorded only when a
                                // case is actually taken.
                                MatchInfoCaseModel.CasesBeanX.CasesBean poll = mCaseDataList.poll();
                                if (poll != null) {
                                    mLastShowCasesType = poll.getCaseType();
                                    mLastAnimationTime = System.currentTimeMillis();
                                    e.onNext(poll);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }

            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MatchInfoCaseModel.CasesBeanX.CasesBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mAnimationSubscriber = d;
            }

            @Override
            public void onNext(MatchInfoCaseModel.CasesBeanX.CasesBean casesBean) {
                initAnimation(casesBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Entry point for one case, on the main thread. It first cancels any running position updater
     * and hides every panel and the goal image, then dispatches by case type. The ball is not
     * reset, so it stays where the previous case left it until a handler moves it.
     */
    public void initAnimation(MatchInfoCaseModel.CasesBeanX.CasesBean casesBean) {
        if (updateBalllIndexSubscrible != null) {
            updateBalllIndexSubscrible.dispose();
            updateBalllIndexSubscrible = null;
        }
        mSubLayout.setVisibility(GONE);
        mCardLayout.setVisibility(GONE);
        mHtIcon.setVisibility(GONE);
        mLayoutEventLeft.setVisibility(GONE);
        mLayoutEventRight.setVisibility(GONE);
        mIvGoal.setVisibility(GONE);

        // Cases render only when getStage() is 2, 8, 256 or 64 and setData has supplied a
        // non-empty list. Otherwise the case is consumed without drawing, and stage 4 or 128 shows
        // mHtIcon instead.
        if (mMatchBetInfoModel != null && (mMatchBetInfoModel.getStage() == 2 || mMatchBetInfoModel.getStage() == 8 || mMatchBetInfoModel.getStage() == 256 || mMatchBetInfoModel.getStage() == 64) && mData != null && mData.size() > 0) {
            if (casesBean.getCaseType() == 102058 || casesBean.getCaseType() == 101055 || casesBean.getCaseType() == 102079 || casesBean.getCaseType() == 102056 || casesBean.getCaseType() == 101032 || casesBean.getCaseType() == 101034) {//换人、红黄牌
                // processEvent does not move the ball. TYPE_Event matches no case in onDraw's
                // switch, so any wedges from the previous case stop on the next frame.
                mCurrentType = TYPE_Event;
                processEvent(casesBean);
            } else if (casesBean.getCaseType() == 101053 || casesBean.getCaseType() == 102077 || casesBean.getCaseType() == 100012 || casesBean.getCaseType() == 100013 || casesBean.getCaseType() == 101044 || casesBean.getCaseType() == 102068) {//开球 助攻球
                processGoalKick(casesBean);
            } else if (casesBean.getCaseType() == 102078 || casesBean.getCaseType() == 101054) {//界外球
                processOutBounds(casesBean);
            } else if (casesBean.getCaseType() == 101025 || casesBean.getCaseType() == 101028 || casesBean.getCaseType() == 101027 ||//射门无效
                    casesBean.getCaseType() == 102049 || casesBean.getCaseType() == 102052 || casesBean.getCaseType() == 102051 ||   //任意球
                    casesBean.getCaseType() == 101039 || casesBean.getCaseType() == 101040 || casesBean.getCaseType() == 101041 ||   //射门无效
                    casesBean.getCaseType() == 102063 || casesBean.getCaseType() == 102064 || casesBean.getCaseType() == 101031 || casesBean.getCaseType() == 102055 || casesBean.getCaseType() == 102065) {
                // drawSpecificBall handles corners, free kicks and shots, using the zone type from
                // the case detail's ball position where present.
                drawSpecificBall(casesBean);
            } else if (casesBean.getCaseType() == 101024 || casesBean.getCaseType() == 102075 || casesBean.getCaseType() == 101052 || casesBean.getCaseType() == 101026
                    || casesBean.getCaseType() == 102048 || casesBean.getCaseType() == 101051 || casesBean.getCaseType() == 102076 || casesBean.getCaseType() == 102050) {//随机数
                // Starts a repeating updater that moves the ball to a fresh random point every 4
                // seconds until the next case arrives.
                processRandomIndex(casesBean);
            } else {//仅事件
                // Types not matched above land here. progressOnlyEvent ignores any type it does
                // not list, leaving only the cleared screen.
                progressOnlyEvent(casesBean.getCaseType());
            }
        } else {
            if (mMatchBetInfoModel != null && (mMatchBetInfoModel.getStage() == 4 || mMatchBetInfoModel.getStage() == 128)) {
                mHtIcon.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Appends every item to the queue in list order; the poller shows them later, one at a time.
     * Nothing removes duplicates, so passing the same items again queues them twice. A null list
     * leaves the queue as it is but sets mData to null, which blocks rendering in initAnimation.
     */
    public void setData(List<MatchInfoCaseModel.CasesBeanX.CasesBean> data, MatchBetInfoModel matchBetInfoModel) {
        Log.i(TAG, "setData , data = " + data + " , mMatchBetInfoModel = " + mMatchBetInfoModel);
        mData = data;
        mMatchBetInfoModel = matchBetInfoModel;
        if (data != null) {
            for (MatchInfoCaseModel.CasesBeanX.CasesBean item : data) {
                mCaseDataList.offer(item);
            }
        }
    }

    /**
     * 101029 and 102053 also show the goal image and launch ribbons; the other listed types only
     * set a host or guest tip. Unlisted types do nothing.
     */
    private void progressOnlyEvent(int caseType) {
        switch (caseType) {
            case 101029: {
                mIvGoal.setVisibility(VISIBLE);
                updateHostEventTips(ResourceUtils.hcString(R.string.match_goal_on));
                // post defers the particle burst until mIvGoal, just made visible, has been laid
                // out, so the emitter reads its final position.
                mIvGoal.post(this::GoalAnimotion);
            }
            break;
            case 102053: {
                mIvGoal.setVisibility(VISIBLE);
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_goal_on));
                mIvGoal.post(this::GoalAnimotion);
            }
            break;
            case 101042: {
                updateHostEventTips(ResourceUtils.hcString(R.string.match_corner_foul));
            }
            break;
            case 102066: {
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_corner_foul));
            }
            break;
            case 102054: {
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_goal_cancel));
            }
            break;
            case 101030: {
                updateHostEventTips(ResourceUtils.hcString(R.string.match_goal_cancel));
            }
            break;
        }
    }

    public void GoalAnimotion() {
        // Fires eight one-shot bursts, one per ribbon image. Each burst has 15 particles living
        // 2000 ms, launched from mIvGoal with speed 0.2–0.5 and scale 1–2. The cast needs mContent
        // to be an Activity; any other context throws ClassCastException here.
        new ParticleSystem((Activity) mContent, 15, R.mipmap.ribbon_1, 2000)
                .setSpeedRange(0.2f, 0.5f)
                .setScaleRange(1, 2)
                .oneShot(mIvGoal, 15);
        new ParticleSystem((Activity) mContent, 15, R.mipmap.ribbon_2, 2000)
                .setSpeedRange(0.2f, 0.5f)
                .setScaleRange(1, 2)
                .oneShot(mIvGoal, 15);
        new ParticleSystem((Activity) mContent, 15, R.mipmap.ribbon_3, 2000)
                .setSpeedRange(0.2f, 0.5f)
                .setScaleRange(1, 2)
                .oneShot(mIvGoal, 15);
        new ParticleSystem((Activity) mContent, 15, R.mipmap.ribbon_4, 2000)
                .setSpeedRange(0.2f, 0.5f)
                .setScaleRange(1, 2)
                .oneShot(mIvGoal, 15);
        new ParticleSystem((Activity) mContent, 15, R.mipmap.ribbon_5, 2000)
                .setSpeedRange(0.2f, 0.5f)
                .setScaleRange(1, 2)
                .oneShot(mIvGoal, 15);
        new ParticleSystem((Activity) mContent, 15, R.mipmap.ribbon_6, 2000)
                .setSpeedRange(0.2f, 0.5f)
                .setScaleRange(1, 2)
                .oneShot(mIvGoal, 15);
        new ParticleSystem((Activity) mContent, 15, R.mipmap.ribbon_7, 2000)
                .setSpeedRange(0.2f, 0.5f)
                .setScaleRange(1, 2)
                .oneShot(mIvGoal, 15);
        new ParticleSystem((Activity) mContent, 15, R.mipmap.ribbon_8, 2000)
                .setSpeedRange(0.2f, 0.5f)
                .setScaleRange(1, 2)
                .oneShot(mIvGoal, 15);
    }

    /**
     * Places the ball at a fixed point 66 dp down. It goes 50 dp from the left for 101053, 101044
     * and 100012, otherwise 310 dp. The Danger Free Kick types make onDraw point the wedge right
     * (-15°..15°) or left (165°..195°). The tip side is chosen by case type below.
     */
    private void processGoalKick(MatchInfoCaseModel.CasesBeanX.CasesBean casesBean) {
        if (casesBean.getCaseType() == 101053 || casesBean.getCaseType() == 101044 || casesBean.getCaseType() == 100012) {
            mCurrentType = TYPE_Danger_Free_Kick_Right;
            mDrawEndTime = System.currentTimeMillis() + 8000;
            mEndX = AutoSizeUtils.dp2px(getContext(), 50f);
            mEndY = AutoSizeUtils.dp2px(getContext(), 66f);
            addBallView(mEndX, mEndY);
        } else {
            mCurrentType = TYPE_Danger_Free_Kick_Left;
            mDrawEndTime = System.currentTimeMillis() + 8000;
            mEndX = AutoSizeUtils.dp2px(getContext(), 310f);
            mEndY = AutoSizeUtils.dp2px(getContext(), 66f);
            addBallView(mEndX, mEndY);
        }

        if (casesBean.getCaseType() == 101053) {
            updateHostEventTips(ResourceUtils.hcString(R.string.match_goal_kick));
        } else if (casesBean.getCaseType() == 102077) {
            updateGuestEventTips(ResourceUtils.hcString(R.string.match_goal_kick));
        } else if (casesBean.getCaseType() == 101044 || casesBean.getCaseType() == 100012) {
            updateGuestEventTips(ResourceUtils.hcString(R.string.match_kick_off));//客队开球
        } else if (casesBean.getCaseType() == 102068 || casesBean.getCaseType() == 100013) {
            updateGuestEventTips(ResourceUtils.hcString(R.string.match_kick_off));
        }

    }

    /**
     * 随机球事件位置
     */
    private void processRandomIndex(MatchInfoCaseModel.CasesBeanX.CasesBean casesBean) {
        // interval(0, 4 s) fires at once and then every 4 seconds on a background scheduler.
        // observeOn moves each tick to the main thread because it touches views. Each tick draws a
        // new random target and reapplies the same tip.
        updateBalllIndexSubscrible = Observable.interval(0, 4, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (casesBean.getCaseType() == 101024 || casesBean.getCaseType() == 102075 || casesBean.getCaseType() == 101052 || casesBean.getCaseType() == 101026) {
                // Example: for 101026 or 101052, X = 210 dp + random [0, 40 dp), so 210–249 dp;
                // 101024 and 102075 use 180 dp + [0, 70 dp). Y for all four is 10 dp + two ball
                // sizes + random [0, 70 dp).
                if (casesBean.getCaseType() == 101026 || casesBean.getCaseType() == 101052) {
                    mEndX = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 40f)) + AutoSizeUtils.dp2px(getContext(), 210f);
                } else {
                    mEndX = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 70f)) + AutoSizeUtils.dp2px(getContext(), 180f);
                }
                mEndY = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 70f)) + AutoSizeUtils.dp2px(getContext(), 10f) + mBallSize * 2;
                addBallView(mEndX, mEndY);
                // TYPE_Attack has no case in onDraw, so these cases show the moving ball without
                // wedges.
                mCurrentType = TYPE_Attack;
            } else if (casesBean.getCaseType() == 102048 || casesBean.getCaseType() == 101051 || casesBean.getCaseType() == 102076 || casesBean.getCaseType() == 102050) {
                // Mirrors the first group toward the left: 102076 and 102050 use 65 dp + [0, 40
                // dp), and 102048 and 101051 use 95 dp + [0, 70 dp).
                if (casesBean.getCaseType() == 102076 || casesBean.getCaseType() == 102050) {
                    mEndX = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 40f)) + AutoSizeUtils.dp2px(getContext(), 65f);
                } else {
                    mEndX = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 70f)) + AutoSizeUtils.dp2px(getContext(), 95f);
                }
                mEndY = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 70f)) + AutoSizeUtils.dp2px(getContext(), 10f) + mBallSize * 2;
                addBallView(mEndX, mEndY);
                mCurrentType = TYPE_Attack;
            }

            if (casesBean.getCaseType() == 101024) {
                updateHostEventTips(ResourceUtils.hcString(R.string.match_Attack));
            } else if (casesBean.getCaseType() == 101026 || casesBean.getCaseType() == 101052) {
                updateHostEventTips(ResourceUtils.hcString(R.string.match_Dangerous_Attack), R.drawable.shape_case_event_bg_red_right);
            } else if (casesBean.getCaseType() == 101051) {
                updateHostEventTips(ResourceUtils.hcString(R.string.match_In_Possession));
            } else if (casesBean.getCaseType() == 102048) {
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_Attack));
            } else if (casesBean.getCaseType() == 102075) {
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_In_Possession));
            } else if (casesBean.getCaseType() == 102076 || casesBean.getCaseType() == 102050) {
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_Dangerous_Attack), R.drawable.shape_case_event_bg_red_right);
            }
        });

    }

    /**
     * 界外球
     */
    private void processOutBounds(MatchInfoCaseModel.CasesBeanX.CasesBean casesBean) {


        // Top or bottom touchline is picked at random, independent of case type.
        boolean isTopOutBacks = new Random().nextBoolean();//上还是下
        if (isTopOutBacks) {
            mCurrentType = TYPE_Out_Bounds_Top;
            // Top: X in [75 dp, 275 dp) and Y = 0. TYPE_Out_Bounds_Top makes addBallView use Y
            // itself as the top margin, so the ball sits on the top edge.
            mEndX = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 200f)) + AutoSizeUtils.dp2px(getContext(), 75f);
            mEndY = 0;
            addBallView(mEndX, 0);
        } else {
            mCurrentType = TYPE_Out_Bounds_Bottom;
            // Bottom: X in [22 dp, 328 dp) and Y = mHeight. With this type addBallView subtracts
            // two ball sizes, so the 2-ball-tall container ends exactly on the bottom edge.
            mEndX = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 306f)) + AutoSizeUtils.dp2px(getContext(), 22f
            );
            mEndY = mHeight;
            addBallView(mEndX, mEndY);
        }

        // Starts an 8-second wedge window. invalidate triggers the first onDraw, which keeps
        // invalidating itself until the window ends.
        mDrawEndTime = System.currentTimeMillis() + 8000;
        invalidate();

        if (casesBean.getCaseType() == 101054) {
            updateHostEventTips(ResourceUtils.hcString(R.string.match_Throw_In));
        } else {
            updateGuestEventTips(ResourceUtils.hcString(R.string.match_Throw_In));
        }
    }

    /**
     * 换人、红黄牌
     */
    private void processEvent(MatchInfoCaseModel.CasesBeanX.CasesBean casesBean) {
        // Panels are repositioned by editing their layout params in place. Switching them from
        // GONE to VISIBLE afterwards requests the layout that applies the new margins.
        mIvBall.requestLayout();
        // Substitution panel: host at 90 dp from the left, guest at 185 dp, both 40 dp down. Names
        // are copied only when the player entries exist, so a missing entry leaves the text from
        // an earlier substitution.
        if (casesBean.getCaseType() == 101055 && casesBean.getDetail() != null) {
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) mSubLayout.getLayoutParams();
            layoutParams.topMargin = AutoSizeUtils.dp2px(getContext(), 40f);
            layoutParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 90);
            mSubLayout.setVisibility(VISIBLE);
            if (casesBean.getDetail().getPlayerPrimary() != null) {
                mTvSubNameTop.setText(casesBean.getDetail().getPlayerPrimary().getPlayerName());
            }
            if (casesBean.getDetail().getPlayerSecondary() != null) {
                mTvSubNameBottom.setText(casesBean.getDetail().getPlayerSecondary().getPlayerName());
            }
            updateHostEventTips(ResourceUtils.hcString(R.string.match_substitution_describe));
        } else if (casesBean.getCaseType() == 102079 && casesBean.getDetail() != null) {
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) mSubLayout.getLayoutParams();
            layoutParams.topMargin = AutoSizeUtils.dp2px(getContext(), 40f);
            layoutParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 185);
            mSubLayout.setVisibility(VISIBLE);
            if (casesBean.getDetail().getPlayerPrimary() != null) {
                mTvSubNameTop.setText(casesBean.getDetail().getPlayerPrimary().getPlayerName());
            }
            if (casesBean.getDetail().getPlayerSecondary() != null) {
                mTvSubNameBottom.setText(casesBean.getDetail().getPlayerSecondary().getPlayerName());
            }
            updateGuestEventTips(ResourceUtils.hcString(R.string.match_substitution_describe));
        } else if (casesBean.getCaseType() != 101055 && casesBean.getCaseType() != 102079) {
            // Card types reaching here are 101034, 101032, 102056 and 102058, the remaining
            // TYPE_Event codes. Host cards sit at 90 dp and guest cards at 185 dp, 50 dp down.
            // 101034 and 102058 show the yellow icon; 101032 and 102056 show the red one.
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) mCardLayout.getLayoutParams();
            layoutParams.topMargin = AutoSizeUtils.dp2px(getContext(), 50f);
            if (casesBean.getCaseType() == 101034) {
                layoutParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 90);
                mCardTvTips.setText(ResourceUtils.hcString(R.string.match_yellow_red_describe));
                mIvCardIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_yellow_card));
                if (casesBean.getDetail().getPlayerPrimary() != null) {
                    mTvCardName.setText(casesBean.getDetail().getPlayerPrimary().getPlayerName());
                }
                updateHostEventTips(ResourceUtils.hcString(R.string.match_yellow_red_describe));
            } else if (casesBean.getCaseType() == 101032) {
                layoutParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 90);
                mCardTvTips.setText(ResourceUtils.hcString(R.string.match_yellow_red_describe));
                mIvCardIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_red_card));
                updateHostEventTips(ResourceUtils.hcString(R.string.match_card_red_describe));
            } else if (casesBean.getCaseType() == 102056) {
                layoutParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 185);
                mCardTvTips.setText(ResourceUtils.hcString(R.string.match_yellow_red_describe));
                mIvCardIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_red_card));
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_card_red_describe));
            } else if (casesBean.getCaseType() == 102058) {
                layoutParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 185);
                mCardTvTips.setText(ResourceUtils.hcString(R.string.match_yellow_red_describe));
                mIvCardIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_yellow_card));
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_yellow_red_describe));
            }

            // The player name is set for every card type after the branch.
            if (casesBean.getDetail().getPlayerPrimary() != null) {
                mTvCardName.setText(casesBean.getDetail().getPlayerPrimary().getPlayerName());
            }
            mCardLayout.setVisibility(VISIBLE);

        }
    }

    /**
     * Host tips go to the left tip view, by default on the blue left background; guest tips go to
     * the right one on the yellow right background. Both depend on setEventTipsView having been
     * called.
     */
    private void updateHostEventTips(String content) {
        updateHostEventTips(content, R.drawable.shape_case_event_bg_blue_left);
    }

    private void updateHostEventTips(String content, int id) {
        mLayoutEventLeft.setVisibility(VISIBLE);
        mTvEventLeft.setBackgroundResource(id);
        mTvEventLeft.setText(content);
    }

    private void updateGuestEventTips(String content, int id) {
        mLayoutEventRight.setVisibility(VISIBLE);
        mTvEventRight.setBackgroundResource(id);
        mTvEventRight.setText(content);
    }

    private void updateGuestEventTips(String content) {
        updateGuestEventTips(content, R.drawable.shape_case_event_bg_yellow_right);
    }


    /**
     * 根据类型设置动画数据
     */
    private void drawSpecificBall(MatchInfoCaseModel.CasesBeanX.CasesBean casesBean) {
        //初始化数据
        mLastX = mEndX;
        mLastY = mEndY;
        // Falls back to zone "6" when the case has no detail or no ball position. That selects the
        // bottom branch for corners and the centre branch for free kicks.
        MatchInfoCaseModel.CasesBeanX.CasesBean.DetailBean.BallPositionBean ballPosition = casesBean.getDetail() != null ? casesBean.getDetail().getBallPosition() : null;
        String zoneType = ballPosition != null ? ballPosition.getZoneType() : "6";
        int caseType = casesBean.getCaseType();
        switch (caseType) {
            case 102049:
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_corner_describe));
                // Guest corner: zone 6 puts the target at the bottom-left corner (0, mHeight); any
                // other zone uses the top-left, mTopMargin minus half a ball. For corner types
                // addBallView uses mEndX as the left margin without centring.
                if (zoneType.equals("6")) {//左下角球
                    mDrawEndTime = System.currentTimeMillis() + 8000;
                    mCurrentType = TYPE_Corner_Kick_Left_Bottom;
                    mEndX = 0;
                    mEndY = mHeight;
                    addBallView(mEndX, mEndY);
                } else {
                    mDrawEndTime = System.currentTimeMillis() + 8000;
                    mCurrentType = TYPE_Corner_Kick_Left_Top;
                    mEndX = mTopMargin - mBallSize / 2;
                    mEndY = 0;
                    addBallView(mEndX, mEndY);
                }
                break;
            case 101025:
                updateHostEventTips(ResourceUtils.hcString(R.string.match_corner_describe));
                // Host corner mirrors it. Zone 6 is bottom-right, with the ball's left edge one
                // ball in from mWidth so it stays inside. Otherwise it is top-right, mTopMargin in
                // from the right edge.
                if (zoneType.equals("6")) {
                    mDrawEndTime = System.currentTimeMillis() + 8000;
                    mCurrentType = TYPE_Corner_Kick_Right_Bottom;
                    mEndX = mWidth - mBallSize;
                    mEndY = mHeight;
                    addBallView(mEndX, mEndY);
                } else {
                    mDrawEndTime = System.currentTimeMillis() + 8000;
                    mCurrentType = TYPE_Corner_Kick_Right_Top;
                    mEndX = mWidth - mTopMargin - mBallSize / 2;
                    mEndY = 0;
                    addBallView(mEndX, mEndY);
                }
                break;
            case 102052:
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_Free_Kick));
                //客队任意球
                if (zoneType.equals("2")) {
                    // Guest free kick, zone 2: X in [35 dp, 100 dp) and Y = 75 dp + [0, 5 dp) +
                    // two ball sizes. onDraw then points the wedge at 220°..250°, up and to the
                    // left.
                    mDrawEndTime = System.currentTimeMillis() + 8000;
                    mCurrentType = TYPE_Free_Kick_Left_Bottom;
                    mEndX = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 65f)) + AutoSizeUtils.dp2px(getContext(), 35f);
                    mEndY = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 5f)) + AutoSizeUtils.dp2px(getContext(), 75f) + mBallSize * 2;
                    addBallView(mEndX, mEndY);
                } else if (zoneType.equals("3")) {
                    // Zone 3: X in [70 dp, 110 dp) and Y three ball sizes down, since the random
                    // part is [0, 1 dp). The wedge spans 110°..140°, down and to the left.
                    mCurrentType = TYPE_Free_Kick_Left_Top;
                    mDrawEndTime = System.currentTimeMillis() + 8000;
                    mEndX = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 40f)) + AutoSizeUtils.dp2px(getContext(), 70f);
                    mEndY = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 1f)) + mBallSize * 3;
                    addBallView(mEndX, mEndY);
                } else {
                    // Any other zone: X in [100 dp, 170 dp) and Y = 10 dp + two ball sizes + [0,
                    // 70 dp). The wedge spans 165°..195°, pointing left.
                    mCurrentType = TYPE_Free_Kick_Left_Center;
                    mDrawEndTime = System.currentTimeMillis() + 8000;
                    mEndX = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 70f)) + AutoSizeUtils.dp2px(getContext(), 100f);
                    mEndY = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 70f)) + AutoSizeUtils.dp2px(getContext(), 10f) + mBallSize * 2;
                    addBallView(mEndX, mEndY);
                }
                break;
            case 101028:
                updateHostEventTips(ResourceUtils.hcString(R.string.match_Free_Kick));
                //主队任意球
                if (zoneType.equals("2")) {
                    // Host free kick mirrors the guest one toward the right. Zone 2 gives X
                    // 275–325 dp with the wedge at -100°..-70° (up). Zone 3 gives X 255–295 dp
                    // with 40°..70° (down-right). Anything else gives X 180–250 dp with -15°..15°
                    // (right).
                    mDrawEndTime = System.currentTimeMillis() + 8000;
                    mCurrentType = TYPE_Free_Kick_Right_Bottom;
                    mEndX = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 50f)) + AutoSizeUtils.dp2px(getContext(), 275f);
                    mEndY = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 5f)) + AutoSizeUtils.dp2px(getContext(), 80f) + mBallSize * 2;
                    addBallView(mEndX, mEndY);
                } else if (zoneType.equals("3")) {
                    mCurrentType = TYPE_Free_Kick_Right_Top;
                    mDrawEndTime = System.currentTimeMillis() + 8000;
                    mEndX = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 40f)) + AutoSizeUtils.dp2px(getContext(), 255f);
                    mEndY = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 1f)) + mBallSize * 3;
                    addBallView(mEndX, mEndY);
                } else {
                    mCurrentType = TYPE_Free_Kick_Right_Center;
                    mDrawEndTime = System.currentTimeMillis() + 8000;
                    mEndX = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 70f)) + AutoSizeUtils.dp2px(getContext(), 180f);
                    mEndY = new Random().nextInt(AutoSizeUtils.dp2px(getContext(), 70f)) + AutoSizeUtils.dp2px(getContext(), 10f) + mBallSize * 2;
                    addBallView(mEndX, mEndY);
                }

                break;
            case 101027://主队危险任意球 无效射门
            case 101040://主队射偏球
            case 101041://主队射门打中门框
            case 101039://主队射正
            case 101031://主队点射
                // These five host types share one fixed point, 280 dp across and 40 dp plus two
                // ball sizes down, with the wedge pointing right. Only the tip text differs,
                // chosen by HostShootEventDesc.
                mCurrentType = TYPE_Danger_Free_Kick_Right;
                mDrawEndTime = System.currentTimeMillis() + 8000;
                mEndX = AutoSizeUtils.dp2px(getContext(), 280f);
                mEndY = AutoSizeUtils.dp2px(getContext(), 40f) + mBallSize * 2;
                addBallView(mEndX, mEndY);

                HostShootEventDesc(caseType);
                break;
            case 102051://客队危险任意球
            case 102055://客队点射
            case 102063://客队射正
            case 102064://客队射偏
            case 102065://客队打中门框
                // Guest counterparts mirror it at 65 dp across, with the wedge pointing left;
                // gustShootEventDesc picks the tip.
                mCurrentType = TYPE_Danger_Free_Kick_Left;
                mDrawEndTime = System.currentTimeMillis() + 8000;
                mEndX = AutoSizeUtils.dp2px(getContext(), 65f);
                mEndY = AutoSizeUtils.dp2px(getContext(), 40f) + mBallSize * 2;
                addBallView(mEndX, mEndY);
                gustShootEventDesc(caseType);
                break;
            default:
                // Unlisted types return before invalidate, and mDrawEndTime is left unchanged.
                return;
        }
        invalidate();
    }

    private void gustShootEventDesc(int caseType) {
        // Maps a guest shot type to its tip. 102051 and any unlisted type get the free-kick text
        // on the red right background.
        switch (caseType) {
            case 102051:
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_Free_Kick), R.drawable.shape_case_event_bg_red_right);
                break;
            case 102055:
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_pen));
                break;
            case 102064:
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_shoot_off_target));
                break;
            case 102065:
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_shot_the_wood));
                break;
            case 102063:
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_shoot_on_target));
                break;
            default:
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_Free_Kick), R.drawable.shape_case_event_bg_red_right);
                break;
        }
    }


    private void HostShootEventDesc(int caseType) {
        // Host counterpart: 101027 and unlisted types get the free-kick text on the red left
        // background; the other shot types get the default blue tip.
        switch (caseType) {
            case 101031:
                updateHostEventTips(ResourceUtils.hcString(R.string.match_pen));//点球
                break;
            case 101027:
                updateHostEventTips(ResourceUtils.hcString(R.string.match_Free_Kick), R.drawable.shape_case_event_bg_red_left);//任意球
                break;
            case 101039:
                updateHostEventTips(ResourceUtils.hcString(R.string.match_shoot_on_target));//射门
                break;
            case 101040:
                updateHostEventTips(ResourceUtils.hcString(R.string.match_shoot_off_target));//射偏
                break;
            case 101041:
                updateHostEventTips(ResourceUtils.hcString(R.string.match_shot_the_wood));//射中门框
                break;
            case 102055:
                updateGuestEventTips(ResourceUtils.hcString(R.string.match_pen));//点球
                break;
            default:
                updateHostEventTips(ResourceUtils.hcString(R.string.match_Free_Kick), R.drawable.shape_case_event_bg_red_left);//任意球
                break;
        }
    }


    /**
     * 把透明球放到目标位置后，将真实球以动画移动过去
     */
    private void addBallView(int endX, int endY) {
        // Margins come from mEndX/mEndY, not from the arguments. Corner types use mEndX as the
        // left edge; other types centre the ball on it by subtracting half a ball. Top-edge types
        // use mEndY as the top; others subtract two ball sizes so the container ends on the point.
        // Example: 26 px ball, target (200, 120), non-corner type, gives left 187 and top 68.
        if (mCurrentType == TYPE_Corner_Kick_Right_Bottom || mCurrentType == TYPE_Corner_Kick_Left_Bottom || mCurrentType == TYPE_Corner_Kick_Left_Top || mCurrentType == TYPE_Corner_Kick_Right_Top) {
            mBallParams.leftMargin = mEndX;

        } else {
            mBallParams.leftMargin = mEndX - mBallSize / 2;
        }

        if (mCurrentType == TYPE_Out_Bounds_Top || mCurrentType == TYPE_Corner_Kick_Right_Top || mCurrentType == TYPE_Corner_Kick_Left_Top) {
            mBallParams.topMargin = mEndY;
        } else {
            mBallParams.topMargin = mEndY - mBallSize * 2;
        }

        // requestLayout makes the marker adopt the new margins in the next layout pass.
        mIvTransparentBall.requestLayout();

        // post runs after that pass, so the marker's screen position is final. Both screen
        // positions are made relative to this view, and the ball container moves from where it is
        // to where the marker is over 500 ms.
        mIvTransparentBall.post(() -> {
            try {
                int[] location = new int[2];
                int[] ll = new int[2];
                int[] parent = new int[2];

                getLocationOnScreen(parent);
                mIvTransparentBall.getLocationOnScreen(ll);
                mIvBall.getLocationOnScreen(location);

                int toAnimationSetY = ll[1] - parent[1];

                int endDuration = 500;

                // The container has no rules or margins, so it sits at this view's origin. Its
                // translation therefore equals its offset from the origin, and the relative
                // positions serve directly as translation values.
                moveBall(location[0] - parent[0], ll[0] - parent[0], location[1] - parent[1], toAnimationSetY, endDuration);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

    }

    /**
     * Animates translationX and translationY together, from (x, y) to (toX, toy), over time
     * milliseconds.
     */
    private void moveBall(int x, int toX, int y, int toy, int time) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mIvBall, "translationX", x, toX).setDuration(time);
        ObjectAnimator setTranslationY = ObjectAnimator.ofFloat(mIvBall, "translationY", y, toy).setDuration(time);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(setTranslationY);
        animatorSet.start();
    }

    private void initView() {
        // Default sizes used until onMeasure runs.
        mWidth = AutoSizeUtils.dp2px(getContext(), 357f);
        mHeight = AutoSizeUtils.dp2px(getContext(), 97f);
        mTopMargin = AutoSizeUtils.dp2px(getContext(), 58f);
        mBallSize = AutoSizeUtils.dp2px(getContext(), 13f);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#de0000"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        // Wedge fills: a solid inner colour, with middle and outer colours at alpha 0x99.
        mSectorPaintIn = initPaint(10, Color.parseColor("#acf300"));
        mSectorPaintCenter = initPaint(10, Color.parseColor("#998bd801"));
        mSectorPaintOuter = initPaint(10, Color.parseColor("#993ea101"));

        mSectorSize = AutoSizeUtils.dp2px(getContext(), 39f);
        mRectFIn = new RectF();
        mRectFCenter = new RectF();
        mRectFOuter = new RectF();

        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.case_animation_ball));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams review_imageViewParams = new RelativeLayout.LayoutParams(mBallSize, mBallSize);
        review_imageViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.loading_img_ball));
        // The ball image bounces between 0 and one ball size down, 550 ms each way, repeating
        // forever. Because it lives inside the 2-ball-tall mIvBall, the bounce stays within the
        // container.
        PropertyValuesHolder bounce = PropertyValuesHolder.ofFloat("translationY", 0, mBallSize);//球上下弹跳
        ObjectAnimator bounceAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, bounce);
        bounceAnimator.setDuration(550);
        bounceAnimator.setRepeatMode(ValueAnimator.REVERSE);
        bounceAnimator.setRepeatCount(ValueAnimator.INFINITE);
        bounceAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        bounceAnimator.start();

        mIvBall = new RelativeLayout(getContext());
        mBallParams = new RelativeLayout.LayoutParams(mBallSize, mBallSize);
        // The marker starts two view heights down, out of view.
        mBallParams.topMargin = mHeight * 2;
        RelativeLayout.LayoutParams mIvBallParams = new RelativeLayout.LayoutParams(mBallSize, mBallSize * 2);
        mIvBall.addView(imageView, review_imageViewParams);
        mIvTransparentBall = new ImageView(getContext());
        addView(mIvTransparentBall, mBallParams);
        addView(mIvBall, mIvBallParams);
        // A 1 ms move parks the ball container at (2 × width, 2 × height), outside the view,
        // before any case arrives.
        moveBall(0, mWidth * 2, 0, mHeight * 2, 1);//把球移动到屏幕外面

        initEventView();

        mHtIcon = new ImageView(getContext());
        mHtIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_ht));
        LayoutParams htViewParams = new LayoutParams(AutoSizeUtils.dp2px(getContext(), 45), AutoSizeUtils.dp2px(getContext(), 20));
        htViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mHtIcon, htViewParams);
        mHtIcon.setVisibility(GONE);

        mIvGoal = new ImageView(getContext());
        mIvGoal.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_bet_goal_icon));
        LayoutParams params = new LayoutParams(AutoSizeUtils.dp2px(getContext(), 150), AutoSizeUtils.dp2px(getContext(), 50));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mIvGoal, params);
        mIvGoal.setVisibility(GONE);
        // Polling starts at construction, before setData or setEventTipsView; nothing is taken
        // until setData fills the queue.
        updateAnimation();//开启轮询
    }

    private void initEventView() {
        // Substitution panel: top name, a row with icon and label, then the bottom name. It is
        // added with default params so processEvent can set its margins later.
        mSubLayout = new LinearLayout(getContext());
        mSubLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout subLinearLayout = new LinearLayout(getContext());//换人
        subLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_sub));
        LinearLayout.LayoutParams subImageViewParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 12f), AutoSizeUtils.dp2px(getContext(), 12f));
        subImageViewParams.gravity = Gravity.CENTER_VERTICAL;
        subLinearLayout.addView(imageView, subImageViewParams);

        TextView tvSubTips = createTextView(Color.parseColor("#fef800"));
        tvSubTips.setText(ResourceUtils.hcString(R.string.match_substitution));

        LinearLayout.LayoutParams tvSubTipsLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvSubTipsLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        subLinearLayout.addView(tvSubTips, tvSubTipsLayoutParams);

        mTvSubNameTop = createTextView(Color.WHITE);
        mTvSubNameBottom = createTextView(Color.WHITE);

        mSubLayout.addView(mTvSubNameTop);
        mSubLayout.addView(subLinearLayout);
        mSubLayout.addView(mTvSubNameBottom);
        mSubLayout.setVisibility(GONE);
        addView(mSubLayout);

        //card.
        mCardLayout = new LinearLayout(getContext());
        // Card panel: a row with the card icon and tip text, with the player name below.
        // processEvent fills the icon and texts for each card type.
        mCardLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout cardLinearLayout = new LinearLayout(getContext());
        cardLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mIvCardIcon = new ImageView(getContext());
        LinearLayout.LayoutParams cardImageViewParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 12f), AutoSizeUtils.dp2px(getContext(), 12f));
        cardImageViewParams.gravity = Gravity.CENTER_VERTICAL;
        cardLinearLayout.addView(mIvCardIcon, cardImageViewParams);

        mCardTvTips = createTextView(Color.parseColor("#fef800"));
        tvSubTips.setText(ResourceUtils.hcString(R.string.match_substitution));

        LinearLayout.LayoutParams tvCardTipsLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvCardTipsLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        cardLinearLayout.addView(mCardTvTips, tvCardTipsLayoutParams);
        mTvCardName = createTextView(Color.WHITE);

        mCardLayout.addView(cardLinearLayout);
        mCardLayout.addView(mTvCardName);
        mCardLayout.setVisibility(GONE);
        addView(mCardLayout);
    }

    /**
     * The size is converted with AutoSizeUtils and set in pixels, so 12 dp scales with the
     * AutoSize setting and ignores the system font scale.
     */
    private TextView createTextView(int color) {
        TextView mTvCardName = new TextView(getContext());
        mTvCardName.setTextColor(color);
        mTvCardName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 12f));
        return mTvCardName;
    }

    /**
     * FILL style combined with drawArc(useCenter = true) draws solid wedges; stroke width, join
     * and cap do not affect fills.
     */
    private Paint initPaint(int strokeWidth, int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);     // 抗锯齿
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setStrokeJoin(Paint.Join.ROUND);   // 结合处为圆角
        paint.setStrokeCap(Paint.Cap.ROUND);    //设置笔刷样式
        paint.setStyle(Paint.Style.FILL); //设置绘制的图形为实心
        return paint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec.getSize returns the spec size whatever the mode, so mWidth/mHeight hold the
        // size offered by the parent.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Wedges draw only while mDrawEndTime lies in the future. The trailing invalidate requests
        // the next frame, so drawing repeats every frame until the window ends and then stops on
        // its own.
        if (mIvBall != null && mDrawEndTime != 0 && mDrawEndTime > System.currentTimeMillis()) {
            switch (mCurrentType) {
                case TYPE_Corner_Kick_Left_Bottom: {
                    drawCornerKickLeftBottom(canvas);
                    break;
                }
                case TYPE_Corner_Kick_Left_Top: {
                    drawCornerKickLeftTop(canvas);
                    break;
                }
                case TYPE_Corner_Kick_Right_Bottom: {
                    drawCornerKickRightBottom(canvas);
                    break;
                }
                case TYPE_Corner_Kick_Right_Top: {
                    drawCornerKickRightTop(canvas);
                    break;
                }
                case TYPE_Free_Kick_Left_Bottom: {
                    drawFreeKickLeftBottom(canvas);
                    break;
                }
                case TYPE_Free_Kick_Left_Top: {
                    drawFreeKickLeftTop(canvas);
                    break;
                }
                case TYPE_Free_Kick_Right_Bottom:   //主队 从左向右    右下
                {
                    // Angles follow Canvas.drawArc: 0° points right and angles grow clockwise on
                    // screen. So -100°..-70° opens upward and 40°..70° opens down-right.
                    drawCornerKick(canvas, mEndX, mEndY, -100, 30);
                    break;
                }
                case TYPE_Free_Kick_Right_Top: //主队从左往右 右上
                {
                    drawCornerKick(canvas, mEndX, mEndY, 40, 30);
                    break;
                }
                case TYPE_Free_Kick_Left_Center: {
                    drawFreeKickLeftCenterp(canvas);
                    break;
                }
                case TYPE_Free_Kick_Right_Center: {
                    drawCornerKick(canvas, mEndX, mEndY, -15, 30);
                    break;
                }
                case TYPE_Danger_Free_Kick_Left: {
                    drawCornerKick(canvas, mEndX, mEndY, 165, 30);
                    break;
                }
                case TYPE_Danger_Free_Kick_Right: {
                    drawCornerKick(canvas, mEndX, mEndY, -15, 30);
                    break;
                }
                case TYPE_Out_Bounds_Top: {
                    // Top touchline: the wedge is centred two ball sizes below the edge and spans
                    // 75°..105°, straight down into the pitch.
                    drawCornerKick(canvas, mEndX, mEndY + mBallSize * 2, 75, 30);
                    break;
                }
                case TYPE_Out_Bounds_Bottom: {
                    // Bottom touchline: -105°..-75°, straight up from the bottom edge.
                    drawCornerKick(canvas, mEndX, mEndY, -105, 30);
                    break;
                }
            }
            invalidate();
        }
    }

    /**
     * 绘制扇形
     */
    private void drawCornerKick(Canvas canvas, int endX, int endY, int startAngle, int sweepAngle) {
        // The three nested wedges appear in steps as the counter climbs. At 1–14 only the inner
        // one (one third radius) shows; at 15–39 the middle one (two thirds) joins; at 40–60 the
        // outer one (full mSectorSize) is added too. The counter then wraps to 0, a frame with
        // none drawn, giving a repeating 61-frame pulse.
        mCurrentSectorSize ++ ;
        if (mCurrentSectorSize > 60) {
            mCurrentSectorSize = 0;
        }
        if (mCurrentSectorSize >= 40) {   // 最外层扇形
            mRectFIn.set(-mSectorSize + endX, -mSectorSize + endY, mSectorSize + endX, mSectorSize + endY);
            canvas.drawArc(mRectFIn, startAngle, sweepAngle, true, mSectorPaintOuter);
        }
        if (mCurrentSectorSize >= 15) {   // 中间层扇形
            float v = mSectorSize / 3f * 2;
            mRectFCenter.set(-v + endX, -v + endY, v + endX, v + endY);
            canvas.drawArc(mRectFCenter, startAngle, sweepAngle, true, mSectorPaintCenter);
        }
        if (mCurrentSectorSize >= 1) {    // 内层扇形
            float v = mSectorSize / 3f;
            mRectFOuter.set(-v + endX, -v + endY, v + endX, v + endY);
            canvas.drawArc(mRectFOuter, startAngle, sweepAngle, true, mSectorPaintIn);
        }
    }


    private void drawFreeKickLeftBottom(Canvas canvas) {
        drawCornerKick(canvas, mEndX, mEndY, 220, 30);

    }

    private void drawFreeKickLeftTop(Canvas canvas) {
        drawCornerKick(canvas, mEndX, mEndY, 110, 30);
    }


    private void drawFreeKickLeftCenterp(Canvas canvas) {
        drawCornerKick(canvas, mEndX, mEndY, 165, 30);
    }


    private void drawCornerKickLeftBottom(Canvas canvas) {
        // Corner wedges use fixed edge points instead of mEndX/mEndY. Bottom-left sits at (0,
        // mHeight) and opens -40°..-10°, up and to the right.
        drawCornerKick(canvas, 0, mHeight, -40, 30);
    }

    //主队右边向左 角球
    private void drawCornerKickRightBottom(Canvas canvas) {
        // Bottom-right sits at (mWidth, mHeight) and opens 190°..220°, up and to the left.
        drawCornerKick(canvas, mWidth, mHeight, 190, 30);
    }

    private void drawCornerKickLeftTop(Canvas canvas) {
        // Top corners sit mTopMargin from the side and two ball sizes down, with a wider 40°
        // sweep. The left one spans 40°..80° (down-right) and the right one 100°..140°
        // (down-left).
        drawCornerKick(canvas, mTopMargin, mBallSize * 2, 40, 40);
    }

    private void drawCornerKickRightTop(Canvas canvas) {
        drawCornerKick(canvas, mWidth - mTopMargin, mBallSize * 2, 100, 40);
    }


    /**
     * Draws the bitmap rotated by degrees about its own centre, with its unrotated top-left at
     * (currentX, currentY). The matrix moves the centre to the origin, rotates, then moves it to
     * currentX + half width, currentY + half height.
     */
    private void drawRotateBitmap(Canvas canvas, Paint paint, Bitmap bitmap, float degrees, float currentX, float currentY) {
        // 创建操作图片用的矩阵对象
        Matrix matrix = new Matrix();
        // 执行图片的移动、旋转动作
        int halfWidth = bitmap.getWidth() / 2;
        int halfHeight = bitmap.getHeight() / 2;
        matrix.postTranslate(-halfWidth, -halfHeight);
        matrix.postRotate(degrees);
        matrix.postTranslate(currentX + halfWidth, currentY + halfHeight);
        // 绘制图片
        canvas.drawBitmap(bitmap, matrix, paint);
    }


    /**
     * The tip views belong to the caller's layout. They must be set before the first case is shown
     * or any match-state method runs, because those methods use them without null checks.
     */
    public void setEventTipsView(TextView tvEventLeft, TextView tvEventRight, RelativeLayout layoutEventLeft, RelativeLayout layoutEventRight) {
        mTvEventLeft = tvEventLeft;
        mTvEventRight = tvEventRight;
        mLayoutEventRight = layoutEventRight;
        mLayoutEventLeft = layoutEventLeft;
    }

}
