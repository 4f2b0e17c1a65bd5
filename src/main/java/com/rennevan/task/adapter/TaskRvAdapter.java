/*
 * Shows daily tasks in a RecyclerView, one row per task bean, and drives their live countdowns.
 * The constructor filters and extends the list: it drops some click types in audit mode and may
 * insert a synthetic guide row at index 0. It then starts a one-second main-thread ticker. Binding
 * draws title, progress, prize rows and button state, and registers timed rows in a position-keyed
 * map that the ticker walks to refresh visible rows and drop expired tasks. Subclasses supply
 * claiming and unlocking. The owner must call destroy to stop the ticker, and updateData or
 * hideGuide to change rows, because both reset the map.
 */
package com.rennevan.task.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.manager.AnalysisManager;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.RecyclerViewUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.task.model.TaskModel;
import com.rennevan.task.presenter.TaskPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class TaskRvAdapter extends BaseRvAdapter<TaskRvAdapter.ViewHolder, TaskModel.DataBean.DayBean> {

    private final TaskPresenter mPresenter;
    /**
     * Adapter positions that need per-second refresh. A value of null marks a position as known
     * but not yet live; the ticker skips it until a bind stores the position as a string.
     */
    private final SparseArray<String> mTimeHolderList;
    /**
     * Seconds left before the watch-ad task (click type 26) can be done. The ticker lowers it by
     * one per tick, however many such rows exist.
     */
    private long mAdvertNextSeconds;
    private Disposable mTimeDisposable;
    private final RecyclerViewUtils recyclerViewUtils;
    /**
     * Number of times per day a tourist is shown the login prompt before going to a task; 1 unless
     * the owner sets it.
     */
    private int mGuestShowMaxCount = 1;
    /**
     * Read once at construction, so a later login change is not seen by this adapter instance.
     */
    private boolean mIsTourist = BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false);
    private BtnTriggerAdManager mBtnTriggerAdManager;
    public TaskRvAdapter(Context context, List<TaskModel.DataBean.DayBean> list, RecyclerView recyclerView, TaskPresenter mPresenter, boolean mIsMainTask, BtnTriggerAdManager mBtnTriggerAdManager) {
        super(context, list);
        this.mBtnTriggerAdManager = mBtnTriggerAdManager;
        if (VersionCheckModel.isAudit()) {
            // Hide these task types while the app is in audit mode
            List<TaskModel.DataBean.DayBean> showData = new ArrayList<>();
            for (TaskModel.DataBean.DayBean bean : mDataList) {
                if (bean.getClickType() != 28
                        && bean.getClickType() != 19
                        && bean.getClickType() != 18
                        && bean.getClickType() != 20
                        && bean.getClickType() != 12
                        && bean.getClickType() != 10
                        && bean.getClickType() != 15
                        && bean.getClickType() != 7
                        && bean.getClickType() != 8
                        && bean.getClickType() != 24
                        && bean.getClickType() != 25
                        && bean.getClickType() != 37
                        && bean.getClickType() != 36
                        && bean.getClickType() != 26
                        && bean.getClickType() != 31
                        && bean.getClickType() != 30
                        && bean.getClickType() != 9)
                    showData.add(bean);
            }
            mDataList.clear();
            mDataList.addAll(showData);
        }
        boolean isShowTask = BaseApplication.getSpUtil().getBoolean("GUIDE_TASK", false);
        // Main-task lists get a header row built from the login model's new-register items,
        // already collectable at 1/1 with click type 999. Tourists who have not seen the task
        // guide, outside audit mode, get a guide row instead. Either row sits at index 0, which is
        // the row hideGuide removes.
        if (mIsMainTask) {
            TaskModel.DataBean.DayBean empty = new TaskModel.DataBean.DayBean();
            List<LoginModel.DataBean.NewRegisterItemsBean> mPrizeItems = LoginModel.getLoginModel().getData().getNewRegisterItems();
            empty.setTitle(ResourceUtils.hcString(R.string.guide_main_task_reward_title));
            empty.setPrizeItems(mPrizeItems);
            empty.setTragetValue(1);
            empty.setStatus(1);
            empty.setClickType(999);
            empty.setCurrentValue(1);
            mDataList.add(0, empty);
        } else if (!isShowTask && mIsTourist && !VersionCheckModel.isAudit()) {
            TaskModel.DataBean.DayBean empty = new TaskModel.DataBean.DayBean();
            empty.setTitle(ResourceUtils.hcString(R.string.task_guide_title));
            empty.setCurrentValue(1);
            empty.setTragetValue(1);
            empty.setStatus(1);
            List<LoginModel.DataBean.NewRegisterItemsBean> mPrizeItems = new ArrayList<>();
            // The dollar item is flagged as guide so initPrize shows its amount even for tourists,
            // who otherwise see "--" for dollar and experience prizes.
            LoginModel.DataBean.NewRegisterItemsBean dean = new LoginModel.DataBean.NewRegisterItemsBean();
            dean.setItemNum(100);
            dean.setItemId(PrizeType.Dollar);
            dean.setItemPicGuide(R.mipmap.img_cash);
            dean.setGuide(true);
            mPrizeItems.add(dean);
            LoginModel.DataBean.NewRegisterItemsBean sean = new LoginModel.DataBean.NewRegisterItemsBean();
            sean.setItemNum(1000);
            sean.setItemPicGuide(R.mipmap.img_novice_coins);
            mPrizeItems.add(sean);
            LoginModel.DataBean.NewRegisterItemsBean ran = new LoginModel.DataBean.NewRegisterItemsBean();
            ran.setItemNum(2);
            ran.setItemPicGuide(R.mipmap.img_experience);
            mPrizeItems.add(ran);
            empty.setPrizeItems(mPrizeItems);
            mDataList.add(0, empty);
        }
        // The map must exist before initTime, since its ticker reads it on every tick.
        mTimeHolderList = new SparseArray<>();
        recyclerViewUtils = new RecyclerViewUtils(recyclerView);
        initTime(recyclerView);
        this.mPresenter = mPresenter;
    }

    /**
     * Drops index 0 whatever it holds, so it should only be called when a guide row was inserted.
     * Positions shift by one, which is why the timer map is cleared rather than kept.
     */
    public void hideGuide() {
        if (mDataList == null || mDataList.isEmpty()) return;
        mDataList.remove(0);
        mTimeHolderList.clear();
        notifyDataSetChanged();
    }

    public void setGuestShowMaxCount(int mGuestShowMaxCount) {
        this.mGuestShowMaxCount = mGuestShowMaxCount;
    }

    /**
     * A positive value registers every click type 26 row with a null placeholder. The ticker skips
     * it until initWatchAdTime stores the position during the next bind. Returns this so calls can
     * be chained.
     */
    public TaskRvAdapter setAdvertNextSeconds(long second) {
        this.mAdvertNextSeconds = second;
        if (second > 0) {
            for (int index = 0; index < mDataList.size(); index++) {
                if (mDataList.get(index).getClickType() == 26) {
                    mTimeHolderList.put(index, null);
                }
            }
        }
        return this;
    }

    /**
     * A null or empty list is ignored and keeps the current rows. Otherwise the timer map is
     * cleared because its keys are positions in the old list.
     */
    public void updateData(List<TaskModel.DataBean.DayBean> list) {
        if (list == null || list.isEmpty()) return;
        if (mDataList != null) {
            mDataList.clear();
            mDataList.addAll(list);
        } else {
            mDataList = list;
        }
        mTimeHolderList.clear();
        notifyDataSetChanged();
    }


    /**
     * Stops the ticker. Without this call the interval keeps firing and keeps references to the
     * RecyclerView and the list.
     */
    public void destroy() {
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
            mTimeDisposable = null;
        }
    }

    private void initTime(RecyclerView recyclerView) {
        // Scrolls the list by one pixel before the ticker starts.
        recyclerView.smoothScrollBy(0, 1);
        if (mTimeDisposable != null) mTimeDisposable.dispose();
        // Fires every second on the main thread, so list and view changes here do not race with
        // binding.
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    // Keeps the shared ad countdown to one decrement per tick even when several
                    // rows have click type 26.
                    boolean advertTicked = false;
                    for (int index = 0; index < mTimeHolderList.size(); index++) {
                        int position = mTimeHolderList.keyAt(index);
                        String timePosition = mTimeHolderList.valueAt(index);
                        // Skips placeholders left by setAdvertNextSeconds until a bind makes them
                        // live.
                        if (position == -1 || timePosition == null) continue;
                        ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                        TaskModel.DataBean.DayBean dayBean = mDataList.get(position);
                        if (dayBean.getType() == TaskModel.TYPE_ONLINE_TIME) {
                            // Only rows between the first and last positions reported by
                            // RecyclerViewUtils, with an attached holder, are redrawn. Off-screen
                            // rows still update shared state and are redrawn when bound again.
                            if (position >= recyclerViewUtils.getFirstItemPosition() && position <= recyclerViewUtils.getLastItemPosition() && viewHolder != null)
                                initOnlineTime((ViewHolder) recyclerView.findViewHolderForAdapterPosition(position), dayBean, position);
                            // The online-time row reacts to the app-wide countdown in
                            // BaseApplication.mOnlineReceiveTime. At 4 it logs access time 5, and
                            // at 1 it stops tracking the row and posts 30 on the single-receive
                            // event bus.
                            if (BaseApplication.mOnlineReceiveTime == 4) {
                                BaseApplication.accessLogTime(5);
                            }
                            if (BaseApplication.mOnlineReceiveTime == 1) {
                                mTimeHolderList.remove(position);
                                LiveEventBus.get("TASK_SINGLE_RECEIVE_EVENT").post(30);
                            }
                        } else if (dayBean.getClickType() == 26) {
                            if (!advertTicked) {
                                mAdvertNextSeconds -= 1;
                                advertTicked = true;
                            }
                            if (position >= recyclerViewUtils.getFirstItemPosition() && position <= recyclerViewUtils.getLastItemPosition() && viewHolder != null)
                                initWatchAdTime(viewHolder, dayBean, position);
                            // Once the ad countdown falls below one second the row leaves the map
                            // and stops ticking. A later bind shows the complete button for it.
                            if (mAdvertNextSeconds < 1) {
                                mTimeHolderList.remove(position);
                            }
                        }
                        // endAt is in seconds and is compared with the current time scaled to
                        // milliseconds. An expired task is deleted from the list, and the whole
                        // map is cleared because every later position shifts.
                        long endTime = dayBean.getEndAt();
                        if (endTime > 0) {
                            if (BaseApplication.getCurrentTime() < endTime * 1000) {
                                if (position >= recyclerViewUtils.getFirstItemPosition() && position <= recyclerViewUtils.getLastItemPosition() && viewHolder != null)
                                    initCountdown(viewHolder, dayBean, position);
                            } else {
                                mTimeHolderList.clear();
                                mDataList.remove(position);
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_task;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TaskModel.DataBean.DayBean mDayTask = mDataList.get(position);
        // 判断是否锁定，需要解锁
        holder.mIvLock.setOnClickListener(v -> unlockItem(mDayTask, position));
        holder.mLayout.setOnClickListener(v -> {
            // Status 1 means collectable and status 0 means not done. Any other status makes a tap
            // do nothing.
            if (mDayTask.getStatus() == 1) {
                // With an ad manager set, the claim runs in the callback from
                // triggerAd("mission_receive"), after the ad step. The watch-ad task is never
                // claimed from this button.
                if(mBtnTriggerAdManager == null) {
                    // 领取奖励
                    if (mDayTask.getClickType() != 26) {
                        missionReceive(mDayTask);
                    }
                }else {
                    mBtnTriggerAdManager.triggerAd("mission_receive", () -> {
                        if (mDayTask.getClickType() != 26) {
                            missionReceive(mDayTask);
                        }
                    });
                }
            } else if(mDayTask.getStatus() == 0){
                // 去完成
                AnalysisManager.instanceAnalysisManager().addAnalysis(mDayTask.getGotag());
                if (!mIsTourist) {
                    goComplete(mDayTask);
                } else {
                    // The key combines calendar day fields, so the prompt counter starts again at
                    // zero on a new day.
                    Calendar cal = Calendar.getInstance();
                    int DAY_OF_MONTH = cal.get(Calendar.DAY_OF_MONTH);
                    int DAY_OF_YEAR = cal.get(Calendar.DAY_OF_YEAR);
                    int DAY_OF_WEEK = cal.get(Calendar.DAY_OF_MONTH);
                    String keyGuider = String.format("touristTips_%s_%s_%s", DAY_OF_MONTH, DAY_OF_YEAR, DAY_OF_WEEK);
                    int value = BaseApplication.getSpUtil().getInt(keyGuider, 0);
                    // A tourist sees the login prompt at most mGuestShowMaxCount times per day.
                    // The watch-ad task only counts when its countdown is over. Otherwise the task
                    // goes straight to goComplete.
                    if (value < mGuestShowMaxCount && (mDayTask.getClickType() != 26 || mAdvertNextSeconds < 1)) {
                        BaseApplication.getSpUtil().putInt(keyGuider, value+1);
                        String title = ResourceUtils.hcString(R.string.tourist_dialog_title);
                        String content = ResourceUtils.hcString(R.string.tourist_dialog_tip);
                        // Audit mode swaps in different title and tip strings for the same dialog.
                        if(VersionCheckModel.isAudit()){
                            title = ResourceUtils.hcString(R.string.tourist_dialog_audit_title);
                            content = ResourceUtils.hcString(R.string.tourist_dialog_audit_tip);
                        }
                        WarmPromptDialog mWarmPromptDialog = new WarmPromptDialog(mContext, title,
                                content, ResourceUtils.hcString(R.string.tourist_dialog_login), ResourceUtils.hcString(R.string.tourist_dialog_later));
                        mWarmPromptDialog.show();
                        // Both dialog choices still start the task. The confirm choice also jumps
                        // to screen 27.
                        mWarmPromptDialog.setOnClickListener(new WarmPromptDialog.onClickListener() {

                            @Override
                            public void onClickBack() {
                                mWarmPromptDialog.dismiss();
                                goComplete(mDayTask);
                            }

                            @Override
                            public void onClickSure() {
                                goComplete(mDayTask);
                                ActivityJumpUtils.jump(mContext, 27, null);
                            }
                        });
                    } else {
                        goComplete(mDayTask);
                    }
                }

            }
        });
        holder.mTvTitle.setText(mDayTask.getTitle());
        holder.mTvProgressCurrent.setText(String.format("%s", mDayTask.getCurrentValue()));
        holder.mTvProgressTotal.setText(String.format("/%s", mDayTask.getTragetValue()));
        initPrize(holder.mLayoutPrize, mDayTask);
        // Also adds the row to the timer map when it has a running deadline, so the ticker keeps
        // its time label current.
        initCountdown(holder, mDayTask, position);
        // A locked row (either lock flag is 1) shows the lock icon and hides the button. Its
        // button and timers are not set up. In audit mode rows are never shown as locked.
        if (!VersionCheckModel.isAudit() && (mDayTask.getIsLock() == 1 || mDayTask.getMissionIsLock() == 1)) {
            holder.mIvLock.setVisibility(View.VISIBLE);
            holder.mBtn.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvLock.setVisibility(View.GONE);
            holder.mBtn.setVisibility(View.VISIBLE);
            initBtn(holder, mDayTask);
            initWatchAdTime(holder, mDayTask, position);
            initOnlineTime(holder, mDayTask, position);
        }
        // Only the last row gets 60dp bottom padding, so it is not hidden at the end of the list.
        if (position == mDataList.size() -1){
            holder.itemView.setPadding(0, AutoSizeUtils.dp2px(mContext, 22), 0,AutoSizeUtils.dp2px(mContext, 60) );
        } else {
            holder.itemView.setPadding(0, AutoSizeUtils.dp2px(mContext, 22), 0,0);
        }
    }

    /**
     * Applies only to the unfinished watch-ad task. While seconds remain it shows the countdown on
     * a dark button and makes the row live in the map. Otherwise it shows the complete button.
     */
    private void initWatchAdTime(ViewHolder holder, TaskModel.DataBean.DayBean mDayTask, int position) {
        if (mDayTask.getClickType() == 26) {
            if (mDayTask.getStatus() == 0) {
                if (mAdvertNextSeconds > 0) {
                    holder.mBtn.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_bg_small_black));
                    String time = initTime(mAdvertNextSeconds * 1000);
                    holder.mBtn.setText(time);
                    if (mTimeHolderList.get(position) == null)
                        mTimeHolderList.put(position, position + "");
                } else {
                    holder.mBtn.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_bg_small_yellow));
                    holder.mBtn.setText(ResourceUtils.hcString(R.string.btn_complete));
                }
            }
        }
    }

    private void initOnlineTime(ViewHolder holder, TaskModel.DataBean.DayBean dayBean, int position) {
        // An unfinished online-time row is always tracked. A positive app-wide countdown is shown
        // as time. Any other value except -1 marks the bean collectable in place and shows the
        // collect button. At -1 the button is left as initBtn set it.
        if (dayBean.getType() == TaskModel.TYPE_ONLINE_TIME && dayBean.getStatus() == 0) {
            if (mTimeHolderList.get(position) == null)
                mTimeHolderList.put(position, position + "");
            if (BaseApplication.mOnlineReceiveTime > 0) {
                holder.mBtn.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_bg_small_black));
                String time = initTime(BaseApplication.mOnlineReceiveTime * 1000);
                holder.mBtn.setText(time);
            } else if (BaseApplication.mOnlineReceiveTime != -1) {
                dayBean.setStatus(1);
                holder.mBtn.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_bg_big_green));
                holder.mBtn.setText(ResourceUtils.hcString(R.string.btn_collect));
            }
        }
    }

    private void initCountdown(ViewHolder holder, TaskModel.DataBean.DayBean mDayTask, int position) {
        // Shows remaining time only when a deadline is set, not yet passed, and the task is
        // unfinished or collectable. Each call stores the position in the map again.
        if (mDayTask.getEndAt() > 0 && BaseApplication.getCurrentTime() < mDayTask.getEndAt() * 1000 && (mDayTask.getStatus() == 0 || mDayTask.getStatus() == 1)) {
            String time = initTime(mDayTask.getEndAt() * 1000 - BaseApplication.getCurrentTime());
            holder.mTvTime.setVisibility(View.VISIBLE);
            holder.mTvTime.setText(time);
            mTimeHolderList.put(position, position + "");
        } else {
            holder.mTvTime.setVisibility(View.GONE);
        }
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds. Hours appear only when non-zero,
     * and seconds only when there are no days and no hours. For example, 3725000 ms gives 0 days,
     * 1 hour, 2 minutes, 5 seconds, shown as "01:02". 65000 ms gives "01:05" as minutes and
     * seconds. 90061000 ms gives 1 day, so the day_title text comes before "01:01".
     */
    private String initTime(long time) {
        long day = time / (3600000 * 24);
        long hour = (time - day * 3600000 * 24) / 3600000;
        long minutes = (time - day * 3600000 * 24 - hour * 3600000) / (60*1000);
        long second = (time - day * 3600000 * 24 - hour * 3600000 - minutes*60*1000) / 1000;
        String timeStr = "";
        if (hour > 0) {
            if (hour < 10) {
                timeStr = String.format("%s0%s", timeStr, hour);
            } else {
                timeStr = String.format("%s%s", timeStr, hour);
            }
        }
        if (hour > 0) {
            if (minutes < 10) {
                timeStr = String.format("%s:0%s", timeStr, minutes);
            } else {
                timeStr = String.format("%s:%s", timeStr, minutes);
            }
        } else {
            if (minutes < 10) {
                timeStr = String.format("%s0%s", timeStr, minutes);
            } else {
                timeStr = String.format("%s%s", timeStr, minutes);
            }
        }
        // The day prefix comes from a string resource format that takes the day count.
        if (day > 0) {
            String days = String.format(ResourceUtils.hcString(R.string.day_title), day);
            timeStr = String.format("%s %s", days, timeStr);
        } else {
            if (hour < 1) {
                if (second < 10) {
                    timeStr = String.format("%s:0%s", timeStr, second);
                } else {
                    timeStr = String.format("%s:%s", timeStr, second);
                }
            }
        }
        return timeStr;
    }

    /**
     * Chooses button look from status: 0 is complete, 1 is collect, anything else is finished.
     */
    private void initBtn(ViewHolder holder, TaskModel.DataBean.DayBean mDayTask) {
        if (mDayTask.getStatus() == 0) {
            holder.mBtn.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_bg_small_yellow));
            holder.mBtn.setText(ResourceUtils.hcString(R.string.btn_complete));
        } else if (mDayTask.getStatus() == 1) {
            holder.mBtn.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_bg_big_green));
            holder.mBtn.setText(ResourceUtils.hcString(R.string.btn_collect));
        } else {
            holder.mBtn.setBackground(ResourceUtils.hcDrawable(R.mipmap.btn_bg_small_black));
            holder.mBtn.setText(ResourceUtils.hcString(R.string.btn_finished));
        }
        // Unfinished login-count tasks and tasks with click type 0 hide their button, since there
        // is nothing to go to. Online-time tasks are excluded because their button shows the
        // countdown.
        if ((mDayTask.getType() == TaskModel.TYPE_LOGIN_COUNT || mDayTask.getClickType() == 0) && mDayTask.getStatus() == 0 && mDayTask.getType() != TaskModel.TYPE_ONLINE_TIME) {
            holder.mBtn.setVisibility(View.INVISIBLE);
        } else {
            holder.mBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called to claim a task's reward, from the collect button and when the watch-ad countdown is
     * done.
     */
    public abstract void missionReceive(TaskModel.DataBean.DayBean mDayTask);

    /**
     * Called when the lock icon is tapped, with the row's bean and position at bind time.
     */
    protected abstract void unlockItem(TaskModel.DataBean.DayBean mDayTask, int position);

    /**
     * The watch-ad task is claimed directly once its countdown is under one second, and a tap does
     * nothing while it runs. Every other task opens its target from click type and click value.
     */
    private void goComplete(TaskModel.DataBean.DayBean mDayTask) {
        if (mDayTask.getClickType() == 26) {
            if (mAdvertNextSeconds < 1) {
                missionReceive(mDayTask);
            }
        } else {
            ActivityJumpUtils.jumpOther(mContext, mDayTask.getClickType(), mDayTask.getClickValue());
        }

    }

    /**
     * Rebuilds the prize area as rows of icon and amount pairs, wrapping to a new row when the
     * running width passes 210dp. Each pair counts 17dp for the 16dp icon and 1dp text margin,
     * plus the measured text width, plus a 20dp gap if it is not the first pair. For example,
     * pairs of 77, 87 and 77 give 164 and then 241. The third pair starts a new row, and its gap
     * is removed, so the row starts at 57.
     */
    private void initPrize(LinearLayout mLayout, TaskModel.DataBean.DayBean mDayTask) {
        int height = AutoSizeUtils.dp2px(mContext, 16);
        mLayout.removeAllViews();
        float boxWidth = AutoSizeUtils.dp2px(mContext, 210);
        float bWidth = 0;
        ImageView mIvPic;
        LinearLayout mLayout2 = null;
        LinearLayout.LayoutParams mPicParams;
        for (int index = 0; index < mDayTask.getPrizeItems().size(); index++) {
            float mWidth = 0;
            LoginModel.DataBean.NewRegisterItemsBean dayBean = mDayTask.getPrizeItems().get(index);
            // Dollar prizes are left out entirely in audit mode.
            if (dayBean.getItemId() == PrizeType.Dollar && VersionCheckModel.isAudit()) continue;
            mIvPic = new ImageView(mContext);
            mPicParams = new LinearLayout.LayoutParams(height, height);
            mWidth += AutoSizeUtils.dp2px(mContext, 17);
            mPicParams.gravity = Gravity.CENTER_VERTICAL;
            // Uses the remote picture URL when present, and otherwise the bundled drawable set on
            // guide items.
            if (!StringUtils.isEmpty(dayBean.getItemPic())) {
                Glide.with(mContext).load(dayBean.getItemPic()).into(mIvPic);
            } else {
                Glide.with(mContext).load(dayBean.getItemPicGuide()).into(mIvPic);
            }
            TextView mIvValue = new TextView(mContext);
            LinearLayout.LayoutParams mPicNumParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mPicNumParams.gravity = Gravity.CENTER_VERTICAL;
            mIvValue.setTextSize(13f);
            mIvValue.setTextColor(Color.parseColor("#fffb00"));
            mPicNumParams.leftMargin = AutoSizeUtils.dp2px(mContext, 1);
            // Tourists see "--" for dollar and experience amounts, except on guide items.
            if ((dayBean.getItemId() == PrizeType.Dollar || dayBean.getItemId() == PrizeType.Exper) && mIsTourist && !dayBean.isGuide()) {
                mIvValue.setText("--");
            } else {
                // A positive max amount shows a range. Dollar amounts are divided by 100 before
                // formatting and get a "$" sign.
                if (dayBean.getItemMaxNum() > 0) {
                    if (dayBean.getItemId() == PrizeType.Dollar) {
                        mIvValue.setText(String.format("+$%s~$%s", StringUtils.formatNumPresent(dayBean.getItemNum() / 100), StringUtils.formatNumPresent(dayBean.getItemMaxNum() / 100)));
                    } else {
                        mIvValue.setText(String.format("+%s~%s", StringUtils.formatDouble(dayBean.getItemNum()), StringUtils.formatDouble(dayBean.getItemMaxNum())));
                    }
                } else {
                    if (dayBean.getItemId() == PrizeType.Dollar) {
                        mIvValue.setText(String.format("+$%s", StringUtils.formatNumPresent(dayBean.getItemNum() / 100)));
                    } else {
                        mIvValue.setText(String.format("+%s", StringUtils.formatDouble(dayBean.getItemNum())));
                    }
                }
            }
            // The text must be set before measuring, because the width used for wrapping depends
            // on the shown string.
            mWidth += mIvValue.getPaint().measureText(mIvValue.getText().toString());
            // The first row is created lazily and added without margins. Later rows get a 5dp top
            // margin.
            if (mLayout2 == null) {
                mLayout2 = new LinearLayout(mContext);
                mLayout.addView(mLayout2);
            }
            if (index != 0)
                mWidth += AutoSizeUtils.dp2px(mContext, 20);
            bWidth += mWidth;
            // Start a new row once the current one would exceed the box width
            if (bWidth > boxWidth) {
                mLayout2 = new LinearLayout(mContext);
                if (index != 0)
                    mWidth -= AutoSizeUtils.dp2px(mContext, 20);
                bWidth = mWidth;
                LinearLayout.LayoutParams mBoxParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mBoxParams.topMargin = AutoSizeUtils.dp2px(mContext, 5);
                mLayout.addView(mLayout2, mBoxParams);
            } else {
                // Only a pair that stays in the current row gets the 20dp left gap, so a wrapped
                // row starts flush.
                if (index != 0) {
                    mPicParams.leftMargin = AutoSizeUtils.dp2px(mContext, 20);
                }
            }
            mLayout2.addView(mIvPic, mPicParams);
            mLayout2.addView(mIvValue, mPicNumParams);
        }
    }

    /**
     * Marks the first row with the given click type as collectable with full progress, and
     * refreshes only that row. Later rows with the same click type are left as they are.
     */
    public void CompleteShareIncome(int clickType) {
        for (int index = 0; index < mDataList.size(); index++) {
            TaskModel.DataBean.DayBean mDayBean = mDataList.get(index);
            if (mDayBean.getClickType() == clickType) {
                mDayBean.setStatus(1);
                mDayBean.setCurrentValue(mDayBean.getTragetValue());
                notifyItemChanged(index);
                break;
            }
        }
    }

    /**
     * Holds one row's views. The constructor binds them through ButterKnife by the ids in the
     * annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_task_tv_time)
        TextView mTvTime;
        @BindView(R.id.item_task_tv_title)
        TextView mTvTitle;
        @BindView(R.id.item_task_btn)
        TextView mBtn;
        @BindView(R.id.item_task_btn_layout)
        RelativeLayout mLayout;
        @BindView(R.id.item_task_tv_progress_current)
        TextView mTvProgressCurrent;
        @BindView(R.id.item_task_tv_progress_total)
        TextView mTvProgressTotal;
        @BindView(R.id.item_task_layout_prize)
        LinearLayout mLayoutPrize;
        @BindView(R.id.item_task_iv_lock)
        ImageView mIvLock;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
