/*
 * Feeds a RecyclerView with treasure list entries in one of two item layouts, picked by the type
 * given to the constructor: TYPE_RECOMMEND rows show an image banner and issue label, and other
 * rows show a single award image. Each entry stays locked until a per-user boolean stored under
 * its goodsId is set. While an entry is locked, every click target on its row calls unlock, which
 * plays a rewarded video and, on reward, stores the flag and rebinds all rows. Once unlocked,
 * clicks hand an event key and a jump action carrying pubId and issueId to the button-triggered ad
 * manager. updateItem lets callers push one changed entry and redraw only its status area.
 */
package com.rennevan.treasure.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.GlideCornerTransform;
import com.rennevan.gogoal.utils.SpUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.treasure.model.TreasureListModel;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 宝箱列表
 */
public class TreasureListRvAdapter extends BaseRvAdapter<TreasureListRvAdapter.ViewHolder, TreasureListModel.ListBean> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_RECOMMEND = 1;

    /**
     * Corner transform with a 10dp radius converted to pixels, shared by every award image load.
     */
    private final GlideCornerTransform mTransform;

    /**
     * Glide options: centre-crop, and the default product image while loading, on load error, and
     * when the icon source is null.
     */
    private final RequestOptions mOptions;

    /**
     * Fixed for the adapter's lifetime. It decides both the item layout and which optional views
     * ViewHolder looks up, so all rows use the same layout.
     */
    private final int mType;

    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onRewardVerifyCallback() {
        }

        @Override
        public void onNoResourceCallback() {
        }
    };

    private BtnTriggerAdManager mBtnTriggerAdManager;

    /**
     * May be null; unlock then only shows the no-video toast.
     */
    private RewardVideoManager mRewardVideoManager;

    public TreasureListRvAdapter(Context context, List<TreasureListModel.ListBean> dataList, int type, BtnTriggerAdManager btnTriggerAdManager, RewardVideoManager rewardVideoManager) {
        super(context, dataList);
        mTransform = new GlideCornerTransform(context, AutoSizeUtils.dp2px(context, 10));
        mTransform.setExceptCorner(false, false, false, false);
        mType = type;
        mBtnTriggerAdManager = btnTriggerAdManager;
        mRewardVideoManager = rewardVideoManager;
        mOptions = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.img_default_product)
                .error(R.mipmap.img_default_product)
                .fallback(R.mipmap.img_default_product);
    }

    /**
     * Keeps the passed list itself, not a copy, and rebinds every row.
     */
    public void updateDataList(List<TreasureListModel.ListBean> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getLayoutId() {

        // Any value other than TYPE_RECOMMEND, including unknown ones, gets the normal layout.
        if (mType == TYPE_RECOMMEND) {
            return R.layout.item_treasure_list_recommed;
        } else {
            return R.layout.item_treasure_list_nor;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TreasureListModel.ListBean model = mDataList.get(position);
        // Unlock state is read from per-user preferences, keyed by the goodsId as a string; for
        // example, goodsId 42 reads key "42". A missing key counts as locked. The value is
        // captured once per bind, so the click lambdas below keep it until the row is bound again.
        boolean hasUnlock = SpUtil.getSpUtilByUid().getBoolean("" + model.getGoodsId(), false);
        if (hasUnlock) {
            holder.mTreasureBtnAd.setVisibility(View.GONE);
        } else {
            holder.mTreasureBtnAd.setVisibility(View.VISIBLE);
        }

        // The ad button always routes to unlock, without checking hasUnlock.
        holder.mTreasureBtnAd.setOnClickListener(view -> {
            unlock(holder, model);
        });

        holder.itemView.setOnClickListener(view -> {
            clickItem(hasUnlock, holder, model);
        });

        // Same flow as clickItem, except that the analytics event sent after the jump has a
        // different name and carries no pubId or issueId values.
        holder.mBtnJoin.setOnClickListener(view -> {

            if (!hasUnlock) {
                unlock(holder, model);
                return;
            }

            String eventKey;
            // Status 1 picks the join event key; every other status uses the view key.
            if (model.getStatus() == 1) {  // 1-在售
                eventKey = "treasure_list_join";
            } else {
                eventKey = "treasure_list_view";
            }
            mBtnTriggerAdManager.triggerAd(eventKey, () -> {
                Bundle bundle = new Bundle();
                bundle.putInt("pubId", model.getPubId());
                bundle.putInt("issueId", model.getIssueId());
                ActivityJumpUtils.jump(mContext, 36, bundle);
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_Participate_button_in_the_list");
            });
        });

        holder.mTvTitle.setText(model.getTitle());

        // For example, title "Phone" with specifications "128G" gives "Phone 128G".
        String title = String.format("%s %s", model.getTitle(), model.getSpecifications());
        if (holder.mTvIssue != null) {
            holder.mTvIssue.setText(String.format(ResourceUtils.hcString(R.string.previous_rounds_issue), model.getIssue()));
            // Posted so it runs after layout, when the issue label has its real width; before
            // layout, getWidth returns 0. The label width plus 7dp is passed with the title to
            // StringUtils.getSpannableString.
            holder.mTvIssue.post(() -> {

                holder.mTvTitle.setText(StringUtils.getSpannableString(holder.mTvIssue.getWidth() + AutoSizeUtils.dp2px(mContext, 7), title));
            });

        } else {
            holder.mTvTitle.setText(title);
        }

        // mBanner is only looked up for TYPE_RECOMMEND, so null here selects the normal layout
        // path.
        if (holder.mBanner != null) {//推荐
            initBanner(hasUnlock, holder, model);
        } else {//普通
            Glide.with(mContext).load(model.getIcon()).apply(mOptions).transform(mTransform).into(holder.mIvAward);
        }

        initStatus(holder, model);
    }

    /**
     * Shared by item-view taps and banner taps. A locked entry goes to unlock and stops there. An
     * unlocked entry passes the status-based event key and an action to the ad manager; that
     * action jumps with code 36 and then logs the quick-bet event with pubId and issueId.
     */
    private void clickItem(boolean hasUnlock, ViewHolder holder, TreasureListModel.ListBean model) {

        if (!hasUnlock) {
            unlock(holder, model);
            return;
        }

        String eventKey;
        if (model.getStatus() == 1) {  // 1-在售
            eventKey = "treasure_list_join";
        } else {
            eventKey = "treasure_list_view";
        }
        mBtnTriggerAdManager.triggerAd(eventKey, () -> {

            Bundle bundle = new Bundle();
            bundle.putInt("pubId", model.getPubId());
            bundle.putInt("issueId", model.getIssueId());
            ActivityJumpUtils.jump(mContext, 36, bundle);

            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("pubId", model.getPubId());
            eventValue.put("issueId", model.getIssueId());
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_Quick_Bet", eventValue);
        });
    }

    private void unlock(ViewHolder holder, TreasureListModel.ListBean model) {
        // The video is only shown when a manager exists and isFill returns true; otherwise only
        // the no-video toast appears.
        if (mRewardVideoManager != null && mRewardVideoManager.isFill()) {
            mRewardVideoManager.showBanner(new RewardVideoManager.RewardVideoCallback() {
                @Override
                public void onRewardVerifyCallback() {
                    // Storing the flag and then calling notifyDataSetChanged rebinds every row.
                    // This row then re-reads the flag, hides its ad button and gets new click
                    // lambdas that see it as unlocked.
                    SpUtil.getSpUtilByUid().putBoolean("" + model.getGoodsId(), true);
                    notifyDataSetChanged();
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.treasure_unlocked));
                }

                @Override
                public void onNoResourceCallback() {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
                }
            }, TrackNewModel.Treasure.INSTANCE.getListEntranceUnlock());
        } else {
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
        }
    }

    /**
     * Redraws only the price and status area; updateItem relies on this to refresh a visible row
     * without a full rebind.
     */
    private void initStatus(ViewHolder holder, TreasureListModel.ListBean model) {


        // If formatNumPresent returns "12.5", the text is "$ 12.5". Index 0 (the "$") is drawn at
        // 13dp, and indexes 1 to the end (" 12.5") at 20dp.
        SpannableString s = new SpannableString(String.format("$ %s", StringUtils.formatNumPresent(model.getUnitPrice())));
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, 13));
        s.setSpan(sizeSpan1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, 20));
        s.setSpan(sizeSpan, 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvPrice.setText(s);

        // Both panels are hidden first because holders are recycled. A status not matched below,
        // such as 5, leaves both panels hidden.
        holder.mLayoutSelling.setVisibility(View.GONE);
        holder.mLayoutStatus.setVisibility(View.GONE);

        if (model.getStatus() == 1) { // 在售

            holder.mLayoutSelling.setVisibility(View.VISIBLE);
            // With totalUnit 100 and leftUnit 30, this sets max 100 and progress 70 and shows
            // "30".
            holder.mProgressBar.setMax(model.getTotalUnit());
            holder.mProgressBar.setProgress(model.getTotalUnit() - model.getLeftUnit());
            holder.mTvProgress.setText(String.format("%s", model.getLeftUnit()));

        } else if (model.getStatus() == 3) {
            // Status 3 shows the status panel without the status label.
            holder.mLayoutStatus.setVisibility(View.VISIBLE);
            holder.mTvStatus.setVisibility(View.GONE);

        } else if (model.getStatus() == 6) {
            // Status 6 shows the label with the order text, its own background and text colour.
            holder.mLayoutStatus.setVisibility(View.VISIBLE);
            holder.mTvStatus.setVisibility(View.VISIBLE);
            holder.mTvStatus.setText(ResourceUtils.hcString(R.string.treasuer_list_status_order));
            holder.mTvStatus.setBackgroundResource(R.drawable.shape_e3ffea_radius_8dp);
            holder.mTvStatus.setTextColor(Color.parseColor("#21bd46"));

        } else if (model.getStatus() == 2) {
            // Status 2 shows the label with the draw text, another background and text colour.
            holder.mLayoutStatus.setVisibility(View.VISIBLE);
            holder.mTvStatus.setVisibility(View.VISIBLE);
            holder.mTvStatus.setText(ResourceUtils.hcString(R.string.treasuer_list_status_draw));
            holder.mTvStatus.setBackgroundResource(R.drawable.shape_fff6e7_radius_8dp);
            holder.mTvStatus.setTextColor(Color.parseColor("#ff9c04"));

        } else if (model.getStatus() == 4) {
            // Status 4 hides the label and also clears its text.
            holder.mLayoutStatus.setVisibility(View.VISIBLE);
            holder.mTvStatus.setVisibility(View.GONE);
            holder.mTvStatus.setText("");
        }

    }

    private void initBanner(boolean hasUnlock, ViewHolder holder, TreasureListModel.ListBean model) {

        // A null banner list is treated as empty; a new picture adapter is set on every bind.
        List<String> images = model.getBanner();
        if (images == null) {
            images = new ArrayList<>();
        }
        TreasureListItemPicAdapter adapter = new TreasureListItemPicAdapter(mContext, images);
        holder.mBanner.setAdapter(adapter);

        // The index label only shows with two or more images and starts at "1/N"; for example, 3
        // images show "1/3".
        if (images.size() > 1) {
            holder.mTvBannerIndex.setVisibility(View.VISIBLE);
            holder.mTvBannerIndex.setText(String.format("%s/%s", 1, images.size()));
        } else {
            holder.mTvBannerIndex.setVisibility(View.GONE);
        }

        // With no images, neither the click listener nor the page listener is attached.
        if (images.size() >= 1) {
            holder.mBanner.setOnBannerListener((data, position) -> {

                clickItem(hasUnlock, holder, model);
            });

            // Effectively final copy so the anonymous listener can capture the list, which was
            // reassigned above.
            List<String> finalImages = images;
            holder.mBanner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Positions start at 0, so position 1 of 3 images shows "2/3".
                    holder.mTvBannerIndex.setText(String.format("%s/%s", position + 1, finalImages.size()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * 更新item
     */
    public void updateItem(TreasureListModel.ListBean model, RecyclerView recyclerView) {

        // Replaces every entry whose issueId matches, not just the first. A null list does
        // nothing.
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                TreasureListModel.ListBean bean = mDataList.get(i);

                if (bean.getIssueId() == model.getIssueId()) {
                    mDataList.set(i, model);

                    try {
                        // Only a row attached to the RecyclerView is redrawn in place. For other
                        // positions the lookup returns null, and the new model is used at the next
                        // bind.
                        if (recyclerView.findViewHolderForAdapterPosition(i) instanceof ViewHolder) {
                            initStatus((ViewHolder) recyclerView.findViewHolderForAdapterPosition(i), model);
                        }

                    } catch (Exception e) {
                        // Any exception while redrawing, including a null recyclerView, falls back
                        // to notifyItemChanged for that position.
                        e.printStackTrace();
                        notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Inner, non-static class, so the constructor can read the adapter's mType.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.treasure_tv_title)
        TextView mTvTitle;
        @BindView(R.id.treasure_join_layout)
        RelativeLayout mLayoutSelling;
        @BindView(R.id.treasure_progress_bar)
        ProgressBar mProgressBar;
        @BindView(R.id.treasure_tv_join_tip)
        TextView mTvProgressTips;
        @BindView(R.id.treasure_tv_join)
        TextView mTvProgress;
        @BindView(R.id.treasure_btn_join)
        TextView mBtnJoin;
        @BindView(R.id.treasure_view_layout)
        RelativeLayout mLayoutStatus;
        @BindView(R.id.treasure_tv_view_status)
        TextView mTvStatus;
        @BindView(R.id.treasure_btn_view)
        TextView mBtnView;
        @BindView(R.id.treasure_tv_price)
        TextView mTvPrice;
        @BindView(R.id.treasure_btn_ad)
        View mTreasureBtnAd;

        /**
         * Set with findViewById only for TYPE_RECOMMEND; null in the normal layout, which
         * onBindViewHolder checks.
         */
        Banner mBanner;
        TextView mTvBannerIndex;
        TextView mTvIssue;

        /**
         * Set only for the normal layout; null in the recommend layout.
         */
        ImageView mIvAward;
        ImageView mIvAwardBg;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Must run before the setText calls below, which use the bound fields.
            ButterKnife.bind(this, itemView);

            mTvProgressTips.setText(ResourceUtils.hcString(R.string.treasure_remain, "")); // 仅剩
            mBtnView.setText(ResourceUtils.hcString(R.string.treasuer_list_btn_view));
            mBtnJoin.setText(ResourceUtils.hcString(R.string.treasuer_list_btn_join)); // 立即参与

            if (mType == TYPE_RECOMMEND) {

                mBanner = itemView.findViewById(R.id.banner);
                mTvBannerIndex = itemView.findViewById(R.id.treasure_tv_banner_index);
                mTvIssue = itemView.findViewById(R.id.treasure_tv_issue);

            } else {
                mIvAward = itemView.findViewById(R.id.treasure_iv_award);
                mIvAwardBg = itemView.findViewById(R.id.treasure_iv_award_bg);
                mIvAwardBg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.treasure_list_normal_defa_bg));
            }
        }


    }
}
