/*
 * Shows the "more games" rows from BaseRvAdapter's mDataList; in audit mode the constructor
 * removes games with ids 6, 7 and 8. Each row shows a name, tips, an icon loaded with Glide, and
 * either a go button or a lock. Clicks pass through BtnTriggerAdManager before they reach the
 * unlock listener or MainModel.clickJump. initUnlockReward finds unlocked reward rows, turns off
 * outer scrolling, asks the listener to scroll, and after one second opens a NewbieGuide overlay
 * over those rows. When the overlay is removed, the merged prizes and the matching games go to
 * collectUnlockReward. mUnlockGuideing keeps a second guide from starting while one is open.
 */
package com.rennevan.gogoal.ui.adapter.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;
import com.rennevan.gogoal.ui.views.ControlNestedScrollView;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.GuideUtils;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MainMoreGameRvAdapter extends BaseRvAdapter<MainMoreGameRvAdapter.ViewHolder, MainModel.DataBean.GamesBean> {

    private final ControlNestedScrollView mScrollView;
    private MainGameBigRvAdapter.UnlockListener mUnlockListener;
    private BtnTriggerAdManager mBtnTriggerAdManager;
    /**
     * Set when the guide is shown, and cleared when it is removed or its highlight is clicked.
     */
    private Controller mUnlockController;
    /**
     * True from the start of the guide until its onRemoved runs; initUnlockReward does nothing
     * while it is set.
     */
    private boolean mUnlockGuideing;

    public MainMoreGameRvAdapter(Context context, List<MainModel.DataBean.GamesBean> data, MainGameBigRvAdapter.UnlockListener unlockListener, ControlNestedScrollView mainScrollView, BtnTriggerAdManager btnTriggerAdManager) {
        super(context, data);
        this.mScrollView = mainScrollView;
        mUnlockListener = unlockListener;
        mBtnTriggerAdManager = btnTriggerAdManager;
        // Audit filtering replaces the contents of mDataList after the superclass has stored data.
        if (VersionCheckModel.isAudit()) {
            List<MainModel.DataBean.GamesBean> sub = new ArrayList<>();
            for (MainModel.DataBean.GamesBean tmp : data) {
                if (tmp.getGameId() == 6 || tmp.getGameId() == 7 || tmp.getGameId() == 8) {
                    continue;
                }
                sub.add(tmp);
            }
            mDataList.clear();
            mDataList.addAll(sub);
        }
    }

    public void initUnlockReward(RecyclerView recyclerView) {
        // Skipped in audit mode or while a guide is already open.
        if (!mUnlockGuideing && !VersionCheckModel.isAudit()) {
            List<Integer> positions = new ArrayList<>();
            if (mDataList != null) {
                for (int i = 0; i < mDataList.size(); i++) {
                    MainModel.DataBean.GamesBean dataBean = mDataList.get(i);
                    // Rows are candidates only when isLock is 0 and unlock is 1; their positions
                    // drive both the highlight and the reward collection.
                    if (dataBean.getIsLock() == 0 && dataBean.getUnlock() == 1) {
                        positions.add(i);
                    }
                }
            }
            // Needs a layout manager with at least as many attached children as there are
            // candidates.
            if (!positions.isEmpty() && recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().getChildCount() >= positions.size()) {
                // 打开解锁引导流程 关闭上下滚动
                mUnlockGuideing = true;
                mScrollView.setScroll(false);

                // 通知视图滚动
                if (mUnlockListener != null) {
                    mUnlockListener.scrollLocation(3);
                }

                // Waits one second after requesting the scroll, then posts to the RecyclerView so
                // the rows are found where they ended up. Scrolling is turned back on right after
                // the guide is built.
                mScrollView.postDelayed(() ->
                        recyclerView.post(() -> {
                            initUnlockRewardView(recyclerView, positions);
                            //打开滚动
                            mScrollView.setScroll(true);
                        }), 1000);
            }
        }
    }

    public boolean isUnlockGuideing() {
        return mUnlockGuideing;
    }

    private void initUnlockRewardView(RecyclerView recyclerView, List<Integer> positions) {
        // 收集奖励数据
        List<LoginModel.DataBean.NewRegisterItemsBean> unlockPrizes = new ArrayList<>();
        // Merges prizes across candidate games by item id and sums their counts into new beans, so
        // the source beans stay unchanged. For example, [5×2] and [5×3, 9×1] become [5×5, 9×1].
        for (int i = 0; i < positions.size(); i++) {
            for (LoginModel.DataBean.NewRegisterItemsBean tmpPrize : mDataList.get(positions.get(i)).getUnlockPrizes()) {
                LoginModel.DataBean.NewRegisterItemsBean tmp = null;
                for (LoginModel.DataBean.NewRegisterItemsBean item : unlockPrizes) {
                    if (item.getItemId() == tmpPrize.getItemId()) {
                        tmp = item;
                    }
                }
                if (tmp == null) {
                    tmp = new LoginModel.DataBean.NewRegisterItemsBean();
                    tmp.setItemId(tmpPrize.getItemId());
                    tmp.setItemNum(tmpPrize.getItemNum());
                    tmp.setItemPic(tmpPrize.getItemPic());
                    unlockPrizes.add(tmp);
                } else {
                    tmp.setItemNum(tmpPrize.getItemNum() + tmp.getItemNum());
                }
            }
        }
        // 配置高亮布局的引导
        HighlightOptions options = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.guide_main_unlock, Gravity.START | Gravity.BOTTOM) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        View root = view.findViewById(R.id.guide_layout_root);
                        // -1 is MATCH_PARENT, so the guide root spans the full width.
                        root.getLayoutParams().width = -1;
                        View guideView = view.findViewById(R.id.guide_main_layout);

                        // Holds an adapter position, not a y coordinate; the y value comes from
                        // the row's window location below.
                        int lockY = positions.get(0);
                        int[] location = new int[2];
                        recyclerView.getLayoutManager().findViewByPosition(lockY).getLocationInWindow(location);
                        // 在围绕滚动获取到指定视图的位置后动态的修改topMargin的属性，达到动态获取视图并且定位相对布局的效果
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideView.getLayoutParams();
                        // Places the guide text 150dp above the first candidate row. For example,
                        // a row at window y 900px on a screen where 150dp is 450px gives a
                        // topMargin of 450.
                        layoutParams.topMargin = location[1] - AutoSizeUtils.dp2px(mContext, 150);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        guideView.requestLayout();

                        ImageView image = view.findViewById(R.id.guide_icon_arrow);
                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) image.getLayoutParams();
                        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);

                        TextView textView = view.findViewById(R.id.guide_text);
                        String prizeText = "";
                        if (unlockPrizes != null && !unlockPrizes.isEmpty()) {
                            BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", true);
                            // Joins prize strings with the localized "and", so two prizes read "P1
                            // and P2".
                            for (int i = 0; i < unlockPrizes.size(); i++) {
                                if (StringUtils.isEmpty(prizeText)) {
                                    prizeText = String.format("%s",
                                            PrizeType.getPrizeStr(unlockPrizes.get(i).getItemId(), unlockPrizes.get(i).getItemNum()));
                                } else {
                                    prizeText = String.format("%s %s %s", prizeText, ResourceUtils.hcString(R.string.and),
                                            PrizeType.getPrizeStr(unlockPrizes.get(i).getItemId(), unlockPrizes.get(i).getItemNum()));
                                }
                            }
                        }
                        StringUtils.setTextOtherColor(textView, ResourceUtils.hcString(R.string.guide_main_unlock_game, prizeText), ResourceUtils.hcString(R.string.guide_main_unlock_game_highlight),
                                Color.parseColor("#e8280f"));
                    }
                })
                .setOnClickListener(v -> {
                    // Removing the overlay leads to onRemoved, which sends the reward to the
                    // listener.
                    if (mUnlockController != null) {
                        // 移除引导视图
                        mUnlockController.remove();
                        mUnlockController = null;
                    }
                })
                .setOnHighlightDrewListener(GuideUtils::HighlightBlueLineDrew)
                .build();

        GuidePage guidePage2 = GuidePage.newInstance()
                .setBackgroundColor(Color.parseColor("#99000000"));

        int[] location = new int[2];
        View view = recyclerView.getLayoutManager().findViewByPosition(positions.get(0));
        view.getLocationInWindow(location);

        // The highlight starts 10dp left of the first candidate and runs one row width across. It
        // spans positions.size() row heights plus 10dp down, so it covers the candidates only when
        // they sit in consecutive rows of equal height.
        guidePage2.addHighLightWithOptions(
                new RectF(location[0] - AutoSizeUtils.dp2px(mContext, 10), location[1],
                        location[0] + view.getWidth(), location[1] + view.getHeight() * positions.size() + AutoSizeUtils.dp2px(mContext, 10)), options);

        // alwaysShow(true) lets the guide appear every time this is called, whatever is saved
        // under its label.
        mUnlockController = NewbieGuide.with((Activity) mContext)
                .setLabel("label")
                .alwaysShow(true)
                .addGuidePage(guidePage2)
                .setOnGuideChangedListener(new OnGuideChangedListener() {

                    @Override
                    public void onShowed(Controller controller) {
                        mUnlockController = controller;
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // Clears the open-guide state before passing the merged prizes and the
                        // candidate games to the listener, with null as the first argument.
                        mUnlockController = null;
                        mUnlockGuideing = false;
                        if (mUnlockListener != null) {
                            List<MainModel.DataBean.GamesBean> gameId = new ArrayList<>();
                            for (int i = 0; i < positions.size(); i++) {
                                gameId.add(mDataList.get(positions.get(i)));
                            }
                            mUnlockListener.collectUnlockReward(null, unlockPrizes, gameId);
                        }
                    }
                })
                .show();
    }

    @Override
    protected ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_main_more_game;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MainModel.DataBean.GamesBean bean = mDataList.get(position);
        holder.mTvTitle.setText(bean.getName());
        holder.mTvTips.setText(bean.getTips());

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.image_loading_normal_icon)
                .error(R.mipmap.image_loading_normal_icon)
                .fallback(R.mipmap.image_loading_normal_icon);
        Glide.with(mContext).load(bean.getIcon()).apply(options).into(holder.mIvIcon);

        // The ad manager is keyed by the game's id, and the callback runs the lock check or the
        // jump. The lock is honored only outside audit mode.
        holder.itemView.setOnClickListener(v -> mBtnTriggerAdManager.triggerAd(BtnTriggerAdManager.getGameIdKey((bean.getGameId())), () -> {
            if (!VersionCheckModel.isAudit() && bean.getIsLock() == 1) {
                if (mUnlockListener != null) {
                    mUnlockListener.checkLock(bean);
                }
            } else {
                MainModel.clickJump(mContext, bean);
            }
        }));
        // Uses the same condition as the click handler, so a row showing the lock icon always
        // leads to checkLock.
        if (!VersionCheckModel.isAudit() && bean.getIsLock() == 1) {
            holder.mTvGo.setVisibility(View.GONE);
            holder.mIvLock.setVisibility(View.VISIBLE);
        } else {
            holder.mTvGo.setVisibility(View.VISIBLE);
            holder.mIvLock.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_name)
        TextView mTvTitle;
        @BindView(R.id.tv_desc)
        TextView mTvTips;
        @BindView(R.id.btn_go)
        TextView mTvGo;
        @BindView(R.id.iv_lock)
        ImageView mIvLock;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before the styling below, because the view fields are null until
            // ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            mTvTitle.setTextColor(ResourceUtils.hcColor(R.color.main_more_game_item_title));
            mTvTips.setTextColor(ResourceUtils.hcColor(R.color.main_more_game_item_content));
            mTvGo.setTextColor(ResourceUtils.hcColor(R.color.main_more_game_item_btn));
            mTvGo.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_main_more_game_btn_go_bg));
            mIvLock.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_main_more_game_btn_go_bg));
            mIvLock.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_index_middle_lock_small));
        }
    }
}
