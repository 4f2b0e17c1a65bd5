/*
 * Feeds the home screen's game lists, turning each GamesBean into a tile with an image, a status
 * badge, a lock icon and a click action. One class serves the big, small and favourite lists, and
 * mType picks the layout, the default icon set and whether some game IDs become grouped tiles that
 * open a dialog. When a bound game is newly unlocked with prizes, scrolling is frozen, the
 * listener scrolls the list into view, and after a delay a highlight guide is shown over the tile.
 * Removing the guide clears mUnlockController and mUnlockGuideing and reports the reward to the
 * listener; together these two fields keep at most one guide running.
 */
package com.rennevan.gogoal.ui.adapter.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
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
import com.rennevan.gogoal.ui.dialog.MainLottoGameDialog;
import com.rennevan.gogoal.ui.views.ControlNestedScrollView;
import com.rennevan.gogoal.utils.CommonExtKt;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.GuideUtils;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MainGameBigRvAdapter extends BaseRvAdapter<MainGameBigRvAdapter.ViewHolder, MainModel.DataBean.GamesBean> {

    public static final int TYPE_BIG_GAME = 1;
    public static final int TYPE_SMALL_GAME = 2;
    public static final int TYPE_MY_FAVOURITE = 3;

    /**
     * TYPE_BIG_GAME gets the big layout and big icons, and every other value gets the small
     * layout; TYPE_MY_FAVOURITE shares the small icons but not the grouped tiles.
     */
    private final int mType;

    private final int mLottoOpenTime;
    public UnlockListener unlockListener;

    /**
     * While this is non-null, whether from a shown guide or from setUnlockController, no new
     * unlock guide starts.
     */
    private Controller mUnlockController;

    private boolean mBasketballGameRunning;
    private boolean mScoreGameRunning;

    private final ControlNestedScrollView mScrollView;
    private final RecyclerView mRv;

    public MainGameBigRvAdapter(Context context, List<MainModel.DataBean.GamesBean> list, int type,
                                int openTime, UnlockListener listener, ControlNestedScrollView mMainScrollView,
                                RecyclerView rv) {
        super(context, list);

        // In audit mode, games with IDs 6, 7, 8 and 10 are dropped before anything binds, so those
        // tiles, including the grouped lotto tile, never appear.
        if (VersionCheckModel.isAudit()) {
            if (list != null) {
                List<MainModel.DataBean.GamesBean> temps = new ArrayList<>();
                for (MainModel.DataBean.GamesBean gamesBean : list) {
                    if (gamesBean.getGameId() != 6 && gamesBean.getGameId() != 7 && gamesBean.getGameId() != 10 && gamesBean.getGameId() != 8) {
                        temps.add(gamesBean);
                    }
                }
                mDataList.clear();
                mDataList.addAll(temps);
            }
        }
        mType = type;
        mLottoOpenTime = openTime;
        unlockListener = listener;
        mRv = rv;
        mScrollView = mMainScrollView;
    }

    private MainModel.DataBean.GamesBean lottoBean = new MainModel.DataBean.GamesBean();
    private MainModel.DataBean.GamesBean pvpBean = new MainModel.DataBean.GamesBean();
    private List<MainModel.DataBean.GamesBean> mLottoList;
    private List<MainModel.DataBean.GamesBean> mPvpList;

    public MainGameBigRvAdapter(Context context, List<MainModel.DataBean.GamesBean> list, int type,
                                int openTime, UnlockListener listener, ControlNestedScrollView mainScrollView,
                                RecyclerView rvGameAll,List<MainModel.DataBean.GamesBean> lottoList,
                                List<MainModel.DataBean.GamesBean> pvpList) {
        this(context, list, type, openTime, listener, mainScrollView, rvGameAll);
        mLottoList = lottoList;
        mPvpList = pvpList;
    }

    /**
     * The running flags only affect the live badge for game IDs 1 and 14, but every tile is
     * rebound to refresh it.
     */
    public void updateScoreGameRuning(boolean isRuning) {
        mScoreGameRunning = isRuning;
        notifyDataSetChanged();
    }

    public void updateBasketballGameRunning(boolean isRunning) {
        mBasketballGameRunning = isRunning;
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        // Full-screen devices get an extra 9dp top margin, added once per created holder rather
        // than on every bind.
        if (CommonExtKt.isFullScreen(mContext)) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin += AutoSizeUtils.dp2px(mContext, 9);
        }
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        if (mType == TYPE_BIG_GAME) {
            return R.layout.item_home_game_big;
        } else {
            return R.layout.item_home_game_small;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MainModel.DataBean.GamesBean bean = mDataList.get(position);
        // In the small grid, each item with ID 6, 7 or 8 is drawn as the shared lotto tile and
        // each with ID 11 or 12 as the pvp tile. Each opens a MainLottoGameDialog with its own
        // list and returns before badges, locks and the unlock guide are applied.
        if (mType == TYPE_SMALL_GAME) {
            if (bean.getGameId() == 7 || bean.getGameId() == 6 || bean.getGameId() == 8){
                resetGroupedTile(holder);
                holder.mIvStatus.setImageDrawable(null);
                holder.mIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ic_small_lotto));
                holder.itemView.setOnClickListener(v -> new MainLottoGameDialog(mContext,mLottoList).show());
                return;
            } else if (bean.getGameId() == 11 || bean.getGameId() == 12) {
                resetGroupedTile(holder);
                holder.mIvStatus.setImageDrawable(null);
                holder.mIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ic_small_pvp));
                holder.itemView.setOnClickListener(v -> new MainLottoGameDialog(mContext,mPvpList).show());
                return;
            }
        }
        // The default shape stays only if mType matches none of the three types; otherwise
        // MainModel supplies a per-game fallback icon, big for big tiles and small for small and
        // favourite tiles.
        int resId = R.drawable.shape_main_loading_normal_bg;
        if (mType == TYPE_BIG_GAME) {
            resId = MainModel.getDefaultIcon(TYPE_BIG_GAME, bean.getGameId());
        } else if (mType == TYPE_SMALL_GAME || mType == TYPE_MY_FAVOURITE) {
            resId = MainModel.getDefaultIcon(TYPE_SMALL_GAME, bean.getGameId());
        }

        // Badge priority: the live icon for game 1 or 14 while its flag is set, else the badge URL
        // with the new icon (badge 1) or the hot icon (badge 2). Otherwise the badge is cleared so
        // a recycled holder shows no stale one.
        if (bean.getGameId() == 1 && mScoreGameRunning) {
            holder.mIvStatus.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ic_live));
        } else if (bean.getGameId() == 14 && mBasketballGameRunning) {
            holder.mIvStatus.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ic_live));
        } else if (bean.getBadge() == 1) {
            GlideUtil.setImage(mContext, holder.mIvStatus, bean.getBadgeUrl(), ResourceUtils.hcMipmap(R.mipmap.ic_new));
        } else if (bean.getBadge() == 2) {
            GlideUtil.setImage(mContext, holder.mIvStatus, bean.getBadgeUrl(), ResourceUtils.hcMipmap(R.mipmap.ic_hot));
        } else {
            holder.mIvStatus.setImageDrawable(null);
        }

        Drawable drawable = ResourceUtils.hcMipmap(resId);
        // The default icon serves as placeholder, error and fallback image, so a null or failing
        // icon URL still shows the game's built-in picture.
        RequestOptions options = new RequestOptions().placeholder(drawable).error(drawable).fallback(drawable);
        try {
            Glide.with(mContext)
                    .load(bean.getIcon())
                    .apply(options)
                    .into(holder.mIv);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Outside audit mode, a locked game goes to the listener's checkLock, and nothing happens
        // if no listener is set. Every other game opens through MainModel.clickJump.
        holder.itemView.setOnClickListener(v -> {
            if (!VersionCheckModel.isAudit() && bean.getIsLock() == 1) {
                if (unlockListener != null) {
                    unlockListener.checkLock(bean);
                }
            } else {
                MainModel.clickJump(mContext, bean);
            }
        });

        holder.mIvLock.setVisibility(bean.getIsLock() == 1 && !VersionCheckModel.isAudit() ? View.VISIBLE : View.GONE);
        // The guide starts only for an unlocked game that has the unlock flag and prizes, outside
        // audit mode, with no controller and no guide pending. mUnlockGuideing is set at once so
        // that binds during the delay cannot schedule a second guide.
        if (bean.getIsLock() == 0 && !VersionCheckModel.isAudit() && bean.getUnlock() == 1 && bean.getUnlockPrizes() != null && !bean.getUnlockPrizes().isEmpty() && mUnlockController == null && !mUnlockGuideing) {
            mUnlockGuideing = true;
            mScrollView.setScroll(false);
            if (unlockListener != null) {
                mRv.post(() -> unlockListener.scrollLocation(mType));
            }
            // After 1000ms the holder now at this position is looked up again, because scrolling
            // may have moved or rebound it; the holder from this bind is the fallback. Scrolling
            // is re-enabled only after the guide is shown.
            mScrollView.postDelayed(() -> mRv.post(() -> {
                ViewHolder h = null;
                if (mRv.findViewHolderForAdapterPosition(position) != null && mRv.findViewHolderForAdapterPosition(position) instanceof ViewHolder) {
                    h = (ViewHolder) mRv.findViewHolderForAdapterPosition(position);
                } else {
                    h = holder;
                }
                initUnlockReward(bean, h, position);
                mScrollView.setScroll(true);
            }), 1000);
        }
    }

    /**
     * Grouped tiles skip the normal bind, so this hides the lock and cancels any Glide load still
     * pending on a recycled holder, which could otherwise overwrite the grouped icon when it
     * finishes.
     */
    private void resetGroupedTile(ViewHolder holder) {
        holder.mIvLock.setVisibility(View.GONE);
        try {
            Glide.with(mContext).clear(holder.mIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean mUnlockGuideing;

    public boolean isUnlockGuideing() {
        return mUnlockGuideing;
    }

    /**
     * A non-null controller set here blocks new unlock guides until the field is reset to null,
     * because onBindViewHolder requires it to be null.
     */
    public void setUnlockController(Controller controller) {
        mUnlockController = controller;
    }

    private void initUnlockReward(MainModel.DataBean.GamesBean model, ViewHolder holder, int position) {
        // Builds a highlight around the tile and shows it through NewbieGuide; mContext must be an
        // Activity because of the cast below.
        HighlightOptions options = new HighlightOptions.Builder().setRelativeGuide(new RelativeGuide(R.layout.guide_main_unlock, Gravity.START | Gravity.BOTTOM) {
            @Override
            protected void onLayoutInflated(View view, Controller controller) {
                super.onLayoutInflated(view, controller);// 布局加载完成回调
                View topLayout = view.findViewById(R.id.guide_main_layout);
                int[] location = new int[2];
                holder.itemView.getLocationInWindow(location);
                RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
                // The tip panel sits 100dp above the tile's top in the window; for example, a tile
                // at y 900px with 3px per dp gives a top margin of 600px.
                topParams.topMargin = location[1] - AutoSizeUtils.dp2px(mContext, 100);

                ImageView guide_icon_arrow = view.findViewById(R.id.guide_icon_arrow);
                TextView guide_text = view.findViewById(R.id.guide_text);
                RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams) guide_icon_arrow.getLayoutParams();
                RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) guide_text.getLayoutParams();
                // Big tiles centre the panel and text, while small tiles at even positions align
                // to the start and those at odd positions to the end.
                if (mType == TYPE_BIG_GAME) {
                    tvParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    topParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                } else if (position % 2 == 0) {
                    ivParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    topParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    tvParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                } else {
                    ivParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    topParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    tvParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                }
                List<LoginModel.DataBean.NewRegisterItemsBean> list = model.getUnlockPrizes();
                String temp = "";
                if (list != null && !list.isEmpty()) {
                    BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", true);
                    // Joins the prize strings with the R.string.and text between them, so prizes
                    // A, B and C give "A <and> B <and> C".
                    for (int i = 0; i < list.size(); i++) {
                        if (StringUtils.isEmpty(temp)) {
                            temp = String.format("%s", PrizeType.getPrizeStr(list.get(i).getItemId(), list.get(i).getItemNum()));
                        } else {
                            temp = String.format("%s %s %s", temp, ResourceUtils.hcString(R.string.and), PrizeType.getPrizeStr(list.get(i).getItemId(), list.get(i).getItemNum()));
                        }
                    }
                }
                StringUtils.setTextOtherColor(guide_text, ResourceUtils.hcString(R.string.guide_main_unlock_game, temp), ResourceUtils.hcString(R.string.guide_main_unlock_game_highlight), Color.parseColor("#e8280f"));
            }
        }).setOnClickListener(v -> {
            if (mUnlockController != null) {
                mUnlockController.remove();
                mUnlockController = null;
            }
        }).setOnHighlightDrewListener((canvas, rectF) -> GuideUtils.HighlightBlueLineDrew(canvas, rectF)).build();

        int[] location = new int[2];
        holder.itemView.getLocationInWindow(location);
        // The highlight box starts at the tile's window x and is 180dp wide, running from 10dp
        // above the tile's top to 110dp below it. With 2px per dp and the tile at (40, 600), the
        // box spans (40, 580) to (400, 820).
        RectF rectF = new RectF(location[0],
                location[1] - AutoSizeUtils.dp2px(mContext, 10),
                location[0] + AutoSizeUtils.dp2px(mContext, 180),
                location[1] + AutoSizeUtils.dp2px(mContext, 110));
        // alwaysShow makes the guide appear on every call instead of once per label.
        mUnlockController = NewbieGuide.with((Activity) mContext)
                .setLabel("label")
                .alwaysShow(true)
                .addGuidePage(
                        GuidePage.newInstance().addHighLightWithOptions(rectF, options).setBackgroundColor(Color.parseColor("#99000000")))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        mUnlockController = controller;
                    }

                    // Removal is the only place mUnlockGuideing returns to false, which lets a
                    // later bind start another guide. The listener receives the game with null
                    // prize and game lists.
                    @Override
                    public void onRemoved(Controller controller) {
                        mUnlockController = null;
                        mUnlockGuideing = false;
                        if (unlockListener != null) {
                            unlockListener.collectUnlockReward(model, null, null);
                        }
                    }
                })
                .show();
    }

    public Controller getUnlockController() {
        return mUnlockController;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_home_game_big_iv)
        ImageView mIv;
        @BindView(R.id.item_home_game_iv_lock)
        ImageView mIvLock;
        @BindView(R.id.iv_status)
        ImageView mIvStatus;

        /**
         * The lock image is set once here, and onBindViewHolder only toggles its visibility.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mIvLock.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_index_middle_lock_big));
        }
    }

    /**
     * checkLock handles taps on locked tiles, and scrollLocation receives mType so the host can
     * bring that list into view before a guide. collectUnlockReward runs when a guide is removed.
     */
    public interface UnlockListener {
        void checkLock(MainModel.DataBean.GamesBean model);

        void collectUnlockReward(MainModel.DataBean.GamesBean model, List<LoginModel.DataBean.NewRegisterItemsBean> unlockPrizes,
                                 List<MainModel.DataBean.GamesBean> otherGameList);

        void scrollLocation(int type);
    }


}
