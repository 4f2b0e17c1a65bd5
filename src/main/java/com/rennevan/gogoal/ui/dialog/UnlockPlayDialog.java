/*
 * Shows a dialog that says why a game is locked and what unlocks it. onCreate binds the views,
 * then picks one of two modes from the lock data. Lock type 1 runs a one-second countdown that
 * rewrites the title and closes the dialog when time runs out; any other type shows the play-count
 * condition. initReward then lays out the prize list taken from the same lock data. The unlock
 * button either opens the prerequisite game or just closes, and the countdown subscription shared
 * by onCreate and dismiss is stopped on dismiss.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.main.model.GameLockInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UnlockPlayDialog extends BaseDialog {

    @BindView(R.id.dialog_layout_main)
    RelativeLayout dialogLayoutMain;
    @BindView(R.id.layout_reward)
    LinearLayout mLayoutReward;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.dialog_iv_close)
    ImageView dialogIvClose;
    @BindView(R.id.btn_unlock)
    TextView btnUnlock;

    /**
     * Lock data supplied at construction; every branch in onCreate and onViewClicked reads from
     * it.
     */
    private final GameLockInfo mGameLockInfo;
    /**
     * Prize list read once in the constructor; initReward adds at most one view per entry, so an
     * empty list leaves the reward row empty.
     */
    private final List<LoginModel.DataBean.NewRegisterItemsBean> mRegisterItemsBeanList;
    /**
     * Countdown subscription, set only for lock type 1 and disposed in dismiss so the timer stops
     * touching the title after the dialog closes.
     */
    private Disposable mTimeObserve;

    public UnlockPlayDialog(Context context, GameLockInfo mGameLockInfo) {
        super(context);
        this.mGameLockInfo = mGameLockInfo;
        this.mRegisterItemsBeanList = mGameLockInfo.getData().getPrizes();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_paly_unlock);
        // Binding must follow setContentView, because the annotated views are looked up in that
        // layout and are used right below.
        ButterKnife.bind(this);

        //小憩类型: 倒计时解锁
        if (mGameLockInfo.getData().getLockType() == 1) {

            // Disposes any earlier timer so a repeated onCreate never leaves two subscriptions
            // writing the title.
            if (null != mTimeObserve) {
                mTimeObserve.dispose();
            }

            // Unlock time is in seconds and the current time is subtracted as milliseconds, so an
            // unlock time 90 seconds ahead gives 90000 ms left.
            long startTime = mGameLockInfo.getData().getUnlockTime() * 1000L - BaseApplication.getCurrentTime();

            tvTitle.setText(ResourceUtils.hcString(R.string.unlock_title_time, DateUtil.countdownTime(startTime, true)));

            // Interval starts with no delay, so the first tick fires at once and then every
            // second; ticks are moved to the main thread because they change views.
            mTimeObserve = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {

                        // Recomputed on each tick from the current time rather than counted down,
                        // so a late tick still shows the true remaining time.
                        long leftTime = mGameLockInfo.getData().getUnlockTime() * 1000L - BaseApplication.getCurrentTime();

                        //倒计时结束
                        if (leftTime <= 0) {
                            //刷新onlineTime
                            LiveEventBus.get("REFRESH_ONLINE_TIME").post("");
                            // Closing also disposes the timer through the overridden dismiss, so
                            // no further ticks arrive after this one.
                            dismiss();
                        }

                        tvTitle.setText(ResourceUtils.hcString(R.string.unlock_title_time, DateUtil.countdownTime(leftTime, true)));
                    });

            btnUnlock.setText(ResourceUtils.hcString(R.string.btn_confirm));

        } else {
            // Condition mode: the title states how many plays of the prerequisite game are needed
            // and that game's name.
            tvTitle.setText(ResourceUtils.hcString(R.string.unlock_title_condition, mGameLockInfo.getData().getUnlockGamePlayCount(), mGameLockInfo.getData().getUnlockPlayGameName()));

            //如果前置游戏是锁定状态,显示确认
            if (mGameLockInfo.getData().getPrevGameIsLock() == 0) {
                // A prerequisite flag of 0 offers a button that onViewClicked turns into a jump to
                // that game; any other value only offers confirm.
                btnUnlock.setText(ResourceUtils.hcString(R.string.unlock_btn_go_unlock));
            } else {
                btnUnlock.setText(ResourceUtils.hcString(R.string.btn_confirm));
            }
        }
        tvTip.setText(ResourceUtils.hcString(R.string.unlock_extra_tip));
        initReward();
    }

    private void initReward() {

        // Layout choices use the list index i, so the 20dp left margin is skipped only for the
        // first entry, even when that entry is later left out.
        for (int i = 0; i < mRegisterItemsBeanList.size(); i++) {
            LoginModel.DataBean.NewRegisterItemsBean itemsBean = mRegisterItemsBeanList.get(i);

            //item
            LinearLayout layoutItem = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                layoutParams1.leftMargin = AutoSizeUtils.dp2px(mContext, 20);
            }
            layoutItem.setOrientation(LinearLayout.VERTICAL);
            layoutItem.setGravity(Gravity.CENTER);

            //pic
            ImageView imageView = new ImageView(mContext);

            // Default icon size is 64dp square; experience prizes replace it below.
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 64), AutoSizeUtils.dp2px(mContext, 64));
            layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
            Glide.with(mContext).load(itemsBean.getItemPic()).into(imageView);
            layoutItem.addView(imageView, layoutParams2);

            //text
            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams3.gravity = Gravity.CENTER_HORIZONTAL;
            textView.setTextSize(17);
            textView.setTextColor(Color.WHITE);

            //set exp pic
            if (itemsBean.getItemId() == PrizeType.Exper) {
                // Experience prizes use a smaller 52dp icon pushed down 10dp, with the label 5dp
                // lower; setLayoutParams replaces the 64dp params given to addView earlier.
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 52), AutoSizeUtils.dp2px(mContext, 52));
                layoutParams4.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                layoutParams3.topMargin = AutoSizeUtils.dp2px(mContext, 5);
                imageView.setLayoutParams(layoutParams4);
            }

            textView.setText(PrizeType.getPrizeStr(itemsBean));
            layoutItem.addView(textView, layoutParams3);

            //是送美元 && 审核状态 -> 不显示
            if (!(itemsBean.getItemId() == PrizeType.Dollar && VersionCheckModel.isAudit())) {
                mLayoutReward.addView(layoutItem, layoutParams1);
            }
        }
    }


    @OnClick({R.id.dialog_iv_close, R.id.btn_unlock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_iv_close:
                dismiss();
                break;
            case R.id.btn_unlock:
                //前置游戏未锁定且非小憩
                if (mGameLockInfo.getData().getPrevGameIsLock() == 0 && mGameLockInfo.getData().getLockType() != 1) {
                    //跳转
                    MainModel.DataBean.GamesBean mGamesBean = new MainModel.DataBean.GamesBean();
                    mGamesBean.setGameId(mGameLockInfo.getData().getUnlockPlayGameId());
                    mGamesBean.setType(mGameLockInfo.getData().getType());
                    mGamesBean.setClickType(mGameLockInfo.getData().getClickType());
                    mGamesBean.setClickValue(mGameLockInfo.getData().getClickValue());
                    mGamesBean.setFullScreen(mGameLockInfo.getData().getFullScreen());
                    mGamesBean.setLandscape(mGameLockInfo.getData().getLandscape());
                    mGamesBean.setLaunchUrl(mGameLockInfo.getData().getLaunchUrl());
                    MainModel.clickJump(mContext, mGamesBean);
                    dismiss();
                } else {//前置游戏锁定 或 小憩
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        // The null check covers condition-mode dialogs, where no timer was started.
        super.dismiss();
        if (null != mTimeObserve) {
            mTimeObserve.dispose();
        }
    }
}
