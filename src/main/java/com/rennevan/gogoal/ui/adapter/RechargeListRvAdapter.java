/*
 * Shows store items two per row in a RecyclerView: row n holds list entries 2n and 2n+1, and the
 * last row of an odd-length list shows only its left cell. Binding fills each cell from a
 * RechargeInfoModel.DataBean. A left entry with a negative id is drawn as a free-coin video entry
 * whose wait time counts down once a second on the main thread. Only one countdown runs at a time:
 * its Disposable and target holder sit in adapter fields that onBindViewHolder, onViewRecycled and
 * destroy share. Taps report the flat list index through OnItemClickListener.
 */
package com.rennevan.gogoal.ui.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.model.WatchAdvertModel;
import com.rennevan.gogoal.ui.activity.StoreActivity;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RechargeListRvAdapter extends RecyclerView.Adapter<RechargeListRvAdapter.ViewHolder> {

    /**
     * Used to inflate rows and load images. It is also cast to StoreActivity when the free-coin
     * entry is tapped, so it must be that activity whenever the list holds such an entry.
     */
    private final Context mContext;
    /**
     * Held as given, not copied. Items are read by flat index, and the countdown writes its
     * remaining seconds back into its entry.
     */
    private final List<RechargeInfoModel.DataBean> mDataList;
    private ObjectAnimator mVideoAnimator;
    private WatchAdvertModel mWatchAdverModel;
    private boolean mCanReceive;
    /**
     * Disposable of the one running countdown, set in onSubscribe. Disposing it is how bind,
     * recycle and destroy stop the timer.
     */
    private Disposable mWatchVideoObservable;
    /**
     * Holder that the running countdown updates; onViewRecycled compares against it by identity.
     */
    private ViewHolder mWatchVideoHolder;

    public RechargeListRvAdapter(Context context, List<RechargeInfoModel.DataBean> dataList) {
        this.mContext = context;
        mDataList = dataList;
    }

    /**
     * Returns null only when the list itself is null; an index beyond the list throws, as List.get
     * does. Positions passed to OnItemClickListener are flat indexes and fit here.
     */
    public RechargeInfoModel.DataBean getItem(int position) {
        return mDataList != null ? mDataList.get(position) : null;
    }

    @NonNull
    @Override
    public RechargeListRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates one layout that carries both cells. attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_goods_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeListRvAdapter.ViewHolder holder, final int position) {
        // Both corner icons are hidden on every bind, and nothing below shows them.
        holder.ivIconLeft.setVisibility(View.GONE);
        holder.ivIconRight.setVisibility(View.GONE);

        //每行两项，左列表项的position就是position*2
        RechargeInfoModel.DataBean itemDataLeft = mDataList.get(position * 2);
        // A negative id marks the free-coin video entry. Its price, date, gift and VIP views are
        // hidden so that content from a recycled paid-goods row does not show through.
        if (itemDataLeft.getId() < 0) {
            //免费金币
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.ad_icon)).into(holder.ivGoodsLeft);
            holder.tvGoodsNameLeft.setText(itemDataLeft.getTitle());
            holder.mTvTime.setVisibility(View.VISIBLE);

            holder.ivGoodsTypeLeft.setVisibility(View.GONE);
            holder.tvTicketNumNeedLeft.setVisibility(View.GONE);
            holder.mTvDateLeft.setVisibility(View.GONE);
            holder.tvCoinsExtraLeft.setVisibility(View.GONE);
            holder.mLayoutFreeCoinLeft.setVisibility(View.GONE);
            holder.ivGoodsTypeLeft.setVisibility(View.GONE);
            holder.mIvVipLeft.setVisibility(View.GONE);
            holder.tvCoinsExtraLeft.setVisibility(View.GONE);

            // With no watches left, the cell stays disabled. A disabled cell does not deliver
            // clicks, so neither the listener nor the banner runs.
            if (itemDataLeft.getWatchCount() == 0) {
                holder.rlGoodsLeft.setEnabled(false);
            }

            // While seconds remain, the cell is disabled and a one-second interval counts down.
            // Example: with nextSeconds 3, the ticks after 1, 2 and 3 seconds store 2, 1 and 0;
            // the first two show countdownTime(2000) and countdownTime(1000), and the third shows
            // the claim text.
            if (itemDataLeft.getNextSeconds() > 0) {
                holder.mTvTime.setVisibility(View.VISIBLE);
                holder.rlGoodsLeft.setEnabled(false);
                // The adapter keeps only one countdown subscription. Binding another countdown row
                // stops the previous timer first, so at most one timer ticks at a time. The holder
                // it writes to is kept, so that recycling that holder stops it.
                if (mWatchVideoObservable != null) {
                    mWatchVideoObservable.dispose();
                }
                mWatchVideoHolder = holder;
                //自定义UI更新操作，此处达到实时更新UI操作
                Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            // Runs during subscribe, so the field holds this timer's Disposable
                            // before the first tick arrives.
                            @Override
                            public void onSubscribe(Disposable d) {
                                mWatchVideoObservable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Each tick lowers the stored count by one before the check, so
                                // the check sees the value just reached.
                                itemDataLeft.setNextSeconds(itemDataLeft.getNextSeconds() - 1);
                                // When the countdown reaches zero, the label switches to the claim
                                // text in yellow and the cell becomes clickable again while watches
                                // remain. The timer is then disposed so the count does not go
                                // negative.
                                if (itemDataLeft.getNextSeconds() == 0) {
                                    holder.mTvTime.setText(ResourceUtils.hcString(R.string.claim));
                                    holder.mTvTime.setTextColor(Color.parseColor("#fff700"));
                                    holder.rlGoodsLeft.setEnabled(itemDataLeft.getWatchCount() != 0);
                                    //倒计时结束停止定时器任务
                                    if (mWatchVideoObservable != null) {
                                        mWatchVideoObservable.dispose();
                                    }
                                    itemDataLeft.setNextSeconds(itemDataLeft.getNextSeconds());
                                } else {
                                    holder.mTvTime.setVisibility(View.VISIBLE);
                                    holder.mTvTime.setTextColor(Color.parseColor("#784fff"));
                                    // countdownTime takes milliseconds, hence the factor of 1000.
                                    // The purple colour marks a running countdown, against the
                                    // yellow of the claim label.
                                    holder.mTvTime.setText(DateUtil.countdownTime(itemDataLeft.getNextSeconds() * 1000L, false));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                holder.mTvTime.setText(ResourceUtils.hcString(R.string.claim));
                                holder.rlGoodsLeft.setEnabled(true);
                            }
                        });

            } else {
                // With no wait left, the label offers the claim at once, and the cell is clickable
                // only while watches remain.
                holder.mTvTime.setText(ResourceUtils.hcString(R.string.claim));
                holder.rlGoodsLeft.setEnabled(itemDataLeft.getWatchCount() != 0);
            }
        } else {
            // A recycled row may have shown the free-coin entry, so its timer label and disabled
            // cell are reset here.
            holder.mTvTime.setVisibility(View.GONE);
            holder.rlGoodsLeft.setEnabled(true);
            holder.tvGoodsNameLeft.setText(itemDataLeft.getTitle());
            // The price is a dollar sign followed by moneyPay as given; for example, moneyPay 4.99
            // shows as $4.99.
            holder.tvTicketNumNeedLeft.setText(String.format("$%s", itemDataLeft.getMoneyPay()));
            holder.tvTicketNumNeedLeft.setVisibility(View.VISIBLE);
            // Draws the discount text struck through.
            holder.tvGoodsDiscountLeft.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            if (!StringUtils.isEmpty(itemDataLeft.getDiscount())) {
                holder.tvGoodsDiscountLeft.setText(itemDataLeft.getDiscount());
                holder.tvGoodsDiscountLeft.setVisibility(View.VISIBLE);
            } else {
                holder.tvGoodsDiscountLeft.setVisibility(View.INVISIBLE);
            }
            holder.tvGoodsDiscountLeft.setVisibility(View.GONE);

            holder.tvCoinsExtraLeft.setVisibility(View.GONE);

            // Gift and date views start hidden on each bind and are shown only when this entry
            // needs them, since holders are reused.
            holder.mLayoutFreeCoinLeft.setVisibility(View.GONE);
            holder.mTvDateLeft.setVisibility(View.GONE);
            // A positive giftItemNum shows the gift badge. For the Dollar gift type, the number is
            // in hundredths: 250 becomes 2.5f before formatNumPresent and the $ prefix. That badge
            // is hidden again while VersionCheckModel.isAudit() is true.
            if (itemDataLeft.getGiftItemNum() > 0) {
                holder.mLayoutFreeCoinLeft.setVisibility(View.VISIBLE);
                if (itemDataLeft.getGiftItemId() == PrizeType.Dollar) {
                    holder.mTvFreeCoinLeft.setText(String.format(ResourceUtils.hcString(R.string.item_goods_free_title), String.format("$%s", StringUtils.formatNumPresent((float) itemDataLeft.getGiftItemNum() / 100))));
                    if (VersionCheckModel.isAudit()) {
                        holder.mLayoutFreeCoinLeft.setVisibility(View.GONE);
                    }
                } else {
                    // Other gift types pass the raw count to the same format string.
                    holder.mTvFreeCoinLeft.setText(String.format(ResourceUtils.hcString(R.string.item_goods_free_title), itemDataLeft.getGiftItemNum()));
                }
                Glide.with(mContext).load(itemDataLeft.getGiftItemPic()).into(holder.mIvFreeIconLeft);
            }

            // Both avatarFrame and avatarFrameDay must be positive to show the frame picture and
            // its day-count label. Otherwise the item picture is shown and the label is hidden.
            if (itemDataLeft.getAvatarFrame() > 0 && itemDataLeft.getAvatarFrameDay() > 0) {
                //头像框
                Glide.with(mContext).load(itemDataLeft.getAvatarPic()).into(holder.ivGoodsLeft);
                holder.mTvDateLeft.setVisibility(View.VISIBLE);
                // day_title is a format string filled with the day count.
                holder.mTvDateLeft.setText(String.format(ResourceUtils.hcString(R.string.day_title), itemDataLeft.getAvatarFrameDay()));
            } else {
                holder.mTvDateLeft.setVisibility(View.GONE);
                Glide.with(mContext).load(itemDataLeft.getItemPic()).into(holder.ivGoodsLeft);
            }

            // The top margin is set to 20 dp on every bind, and requestLayout applies the changed
            // params. The cast requires the icon layout's parent to be a LinearLayout.
            LinearLayout.LayoutParams pt = (LinearLayout.LayoutParams) holder.mLayoutIconLeft.getLayoutParams();
            pt.topMargin = AutoSizeUtils.dp2px(mContext, 20);
            holder.mLayoutIconLeft.requestLayout();
            // Only an isVip value of exactly 1 shows the VIP mark.
            holder.mIvVipLeft.setVisibility(itemDataLeft.getIsVip() == 1 ? View.VISIBLE : View.GONE);
            // Without a badge URL, the badge becomes INVISIBLE rather than GONE, so it keeps its
            // space in the cell.
            if (!StringUtils.isEmpty(itemDataLeft.getBadge())) {
                GlideUtil.setImage(mContext, holder.ivGoodsTypeLeft, itemDataLeft.getBadge());
                holder.ivGoodsTypeLeft.setVisibility(View.VISIBLE);
            } else {
                holder.ivGoodsTypeLeft.setVisibility(View.INVISIBLE);
            }
        }

        // The last row of an odd-length list has no right entry. With 5 items, size/2 is 2, so row
        // 2 hides the right cell, while rows 0 and 1 read indexes 1 and 3. Every other row reads
        // index 2n+1.
        if (mDataList.size() % 2 != 0 && mDataList.size() / 2 == position) {
            holder.rlGoodsRight.setVisibility(View.GONE);
        } else {
            // The right cell repeats the left cell's paid-goods rules. It has no free-coin case,
            // so a negative id at an odd index is drawn as a normal item.
            RechargeInfoModel.DataBean itemDataRight = mDataList.get(position * 2 + 1);

            // Shown again because a recycled holder may come from an odd last row, where this cell
            // was hidden.
            holder.rlGoodsRight.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(itemDataRight.getAvatarPic()).into(holder.ivGoodsRight);
            holder.tvGoodsNameRight.setText(itemDataRight.getTitle());
            holder.tvTicketNumNeedRight.setText(String.format("$%s", itemDataRight.getMoneyPay()));
            holder.tvTicketNumNeedRight.setVisibility(View.VISIBLE);
            holder.tvGoodsDiscountRight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            if (!StringUtils.isEmpty(itemDataRight.getDiscount())) {
                holder.tvGoodsDiscountRight.setText(itemDataRight.getDiscount());
                holder.tvGoodsDiscountRight.setVisibility(View.VISIBLE);
            } else {
                holder.tvGoodsDiscountRight.setVisibility(View.INVISIBLE);
            }
            holder.tvGoodsDiscountRight.setVisibility(View.GONE);
            holder.tvCoinsExtraRight.setVisibility(View.GONE);
            holder.mLayoutFreeCoinRight.setVisibility(View.GONE);
            if (itemDataRight.getGiftItemNum() > 0) {
                holder.mLayoutFreeCoinRight.setVisibility(View.VISIBLE);
                if (itemDataRight.getGiftItemId() == PrizeType.Dollar) {
                    holder.mTvFreeCoinRight.setText(String.format(ResourceUtils.hcString(R.string.item_goods_free_title), String.format("$%s", StringUtils.formatNumPresent((float) itemDataRight.getGiftItemNum() / 100))));
                    if (VersionCheckModel.isAudit()) {
                        holder.mLayoutFreeCoinRight.setVisibility(View.GONE);
                    }
                } else {
                    holder.mTvFreeCoinRight.setText(String.format(ResourceUtils.hcString(R.string.item_goods_free_title), itemDataRight.getGiftItemNum()));
                }
                Glide.with(mContext).load(itemDataRight.getGiftItemPic()).into(holder.mIvFreeIconRight);
            }

            if (itemDataRight.getAvatarFrame() > 0 && itemDataRight.getAvatarFrameDay() > 0) {
                //头像框
                Glide.with(mContext).load(itemDataRight.getAvatarPic()).into(holder.ivGoodsRight);
                holder.mTvDateRight.setVisibility(View.VISIBLE);
                holder.mTvDateRight.setText(String.format(ResourceUtils.hcString(R.string.day_title), itemDataRight.getAvatarFrameDay()));
            } else {
                holder.mTvDateRight.setVisibility(View.GONE);
                Glide.with(mContext).load(itemDataRight.getItemPic()).into(holder.ivGoodsRight);
            }

            // Same 20 dp top margin as the left icon, reapplied on each bind.
            LinearLayout.LayoutParams pt1 = (LinearLayout.LayoutParams) holder.mLayoutIconRight.getLayoutParams();
            pt1.topMargin = AutoSizeUtils.dp2px(mContext, 20);
            holder.mLayoutIconRight.requestLayout();
            holder.mIvVipRight.setVisibility(itemDataRight.getIsVip() == 1 ? View.VISIBLE : View.GONE);
            if (!StringUtils.isEmpty(itemDataRight.getBadge())) {
                GlideUtil.setImage(mContext, holder.ivGoodsTypeRight, itemDataRight.getBadge());
                holder.ivGoodsTypeRight.setVisibility(View.VISIBLE);
            } else {
                holder.ivGoodsTypeRight.setVisibility(View.INVISIBLE);
            }
        }

        // Listeners are replaced on every bind and capture this bind's position. Tapping the left
        // cell of row 3 reports index 6. Tapping the free-coin entry also asks StoreActivity to
        // show its banner with the store's free-coin tracking value.
        holder.rlGoodsLeft.setOnClickListener(v -> {
            if (listener != null) {
                listener.getPosition(position * 2);
            }
            if (itemDataLeft.getId() < 0) {
                ((StoreActivity) mContext).showBanner(null, TrackNewModel.Store.INSTANCE.getFreeCoin());
            }
        });

        // The right cell reports the odd index, 2n+1; row 3 reports 7.
        holder.rlGoodsRight.setOnClickListener(v -> {
            if (listener != null) {
                listener.getPosition((position * 2) + 1);
            }
        });

        // This check is <= 0, so an entry with id 0, which took the paid-goods branch above, also
        // gets the free-coin picture set directly.
        if (itemDataLeft.getId() <= 0) {
            //免费金币
            holder.ivGoodsLeft.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ad_free_coin));
        }

    }

    /**
     * Stops the countdown when the holder it writes to is recycled. The remaining seconds stay on
     * the model, so the next bind of the free-coin entry resumes from them.
     */
    @Override
    public void onViewRecycled(@NonNull RechargeListRvAdapter.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only recycling the holder the timer writes into stops it; recycling any other holder
        // leaves the timer running.
        if (holder == mWatchVideoHolder) {
            destroy();
        }
    }

    /**
     * Stops the countdown timer. Calling it again does nothing.
     */
    public void destroy() {
        if (mWatchVideoObservable != null) {
            mWatchVideoObservable.dispose();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_left)
        ImageView ivGoodsLeft;
        @BindView(R.id.tv_goods_name_left)
        TextView tvGoodsNameLeft;
        @BindView(R.id.tv_goods_discount_left)
        TextView tvGoodsDiscountLeft;
        @BindView(R.id.tv_coins_extra_left)
        TextView tvCoinsExtraLeft;
        @BindView(R.id.iv_icon_left)
        ImageView ivIconLeft;
        @BindView(R.id.tv_ticket_num_need_left)
        TextView tvTicketNumNeedLeft;
        @BindView(R.id.iv_goods_type_left)
        ImageView ivGoodsTypeLeft;
        @BindView(R.id.rl_goods_left)
        RelativeLayout rlGoodsLeft;
        @BindView(R.id.iv_goods_right)
        ImageView ivGoodsRight;
        @BindView(R.id.tv_goods_name_right)
        TextView tvGoodsNameRight;
        @BindView(R.id.tv_coins_extra_right)
        TextView tvCoinsExtraRight;
        @BindView(R.id.tv_goods_discount_right)
        TextView tvGoodsDiscountRight;
        @BindView(R.id.iv_icon_right)
        ImageView ivIconRight;
        @BindView(R.id.tv_ticket_num_need_right)
        TextView tvTicketNumNeedRight;
        @BindView(R.id.iv_goods_type_right)
        ImageView ivGoodsTypeRight;
        @BindView(R.id.rl_goods_right)
        RelativeLayout rlGoodsRight;
        @BindView(R.id.layout_free_coin_right)
        LinearLayout mLayoutFreeCoinRight;
        @BindView(R.id.layout_free_coin_left)
        LinearLayout mLayoutFreeCoinLeft;
        @BindView(R.id.tv_free_coin_right)
        TextView mTvFreeCoinRight;
        @BindView(R.id.tv_free_coin_left)
        TextView mTvFreeCoinLeft;
        @BindView(R.id.tv_goods_left_date)
        TextView mTvDateLeft;
        @BindView(R.id.tv_goods_right_date)
        TextView mTvDateRight;
        @BindView(R.id.iv_free_coin_right)
        ImageView mIvFreeIconRight;
        @BindView(R.id.iv_free_coin_left)
        ImageView mIvFreeIconLeft;
        @BindView(R.id.layout_goods_icon_Left)
        RelativeLayout mLayoutIconLeft;
        @BindView(R.id.layout_goods_icon_right)
        RelativeLayout mLayoutIconRight;
        @BindView(R.id.iv_vip_right)
        ImageView mIvVipRight;
        @BindView(R.id.iv_vip_left)
        ImageView mIvVipLeft;
        /**
         * Label for the left free-coin entry's countdown or claim text.
         */
        @BindView(R.id.tv_video_ad)
        TextView mTvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Can be set or replaced at any time. Click handlers read the field when the tap happens, so a
     * listener set after binding still receives clicks.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until set; while it is null, a tap only triggers the free-coin banner.
     */
    private OnItemClickListener listener;

    /**
     * Receives the flat index into the data list, which getItem accepts.
     */
    public interface OnItemClickListener {
        void getPosition(int position);
    }

    @Override
    public int getItemCount() {
        if (mDataList != null) {
            // Rows round up: 4 items give 2 rows, and 5 items give 3, with the last row holding
            // one cell. A null list gives no rows.
            return mDataList.size() % 2 == 0 ? mDataList.size() / 2 : mDataList.size() / 2 + 1;
        } else {
            return 0;
        }
    }
}
