/*
 * Binds one hot-game banner entry on the main screen and routes each click through an ad trigger
 * before navigating. The constructor binds the view fields with ButterKnife and keeps the activity
 * and the BtnTriggerAdManager it is given. onBindView resets the button, padding and backgrounds
 * on every bind, loads the icon, then chooses between an image-only layout and a full game layout
 * by gameId. Both click paths call triggerAd with a key built from the game id and pass the jump
 * as a callback.
 */
package com.rennevan.main.ui.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MainHotBannerViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.home_top_hot_game_layout)
    RelativeLayout mLayout;

    @BindView(R.id.home_top_hot_game_iv_bg)
    ImageView mIvGameBg;

    @BindView(R.id.home_top_hot_game_tv_title)
    TextView mTvTitle;

    @BindView(R.id.home_top_hot_game_tv_tips)
    TextView mTvTips;

    @BindView(R.id.home_top_hot_game_btn_play)
    TextView mBtnPlay;

    private final Activity mActivity;
    private BtnTriggerAdManager mBtnTriggerAdManager;

    public MainHotBannerViewHolder(Activity mContext, View itemView, BtnTriggerAdManager btnTriggerAdManager) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mActivity = mContext;
        mBtnTriggerAdManager = btnTriggerAdManager;
    }

    /**
     * Holders are recycled, so both branches set all three visibilities explicitly and replace the
     * item click listener. A holder that last showed an image-only entry is therefore fully
     * restored when it shows a normal game.
     */
    public void onBindView(MainModel.DataBean.GamesBean model) {

        mBtnPlay.setText(ResourceUtils.hcString(R.string.super_lotto_play_btn));
        mBtnPlay.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_main_top_hot_game_play_bg));
        // 10dp on each side, converted to pixels for the current screen by AutoSizeUtils.
        mLayout.setPadding(AutoSizeUtils.dp2px(mActivity, 10),
                AutoSizeUtils.dp2px(mActivity, 10),
                AutoSizeUtils.dp2px(mActivity, 10),
                AutoSizeUtils.dp2px(mActivity, 10));
        mLayout.setBackground(ResourceUtils.hcMipmap(R.mipmap.index_hot_game_main_bg));

        // With an empty icon nothing is loaded here, so the image view keeps its previous content
        // unless the gameId 2 case below replaces it.
        if (!StringUtils.isEmpty(model.getIcon())) {
            GlideUtil.setImageWithCorners(mActivity, mIvGameBg, model.getIcon(),AutoSizeUtils.dp2px(mActivity, 12));
        }

        // gameId 为 0 时只显示图片，点击按 clickType/clickValue 跳转
        if (model.getGameId() == 0) {
            mTvTitle.setVisibility(View.GONE);
            mTvTips.setVisibility(View.GONE);
            mBtnPlay.setVisibility(View.GONE);

            itemView.setOnClickListener(v -> {
                // In this branch gameId is always 0, so every image-only banner passes the same
                // key, getGameIdKey(0).
                mBtnTriggerAdManager.triggerAd(BtnTriggerAdManager.getGameIdKey(model.getGameId()), () ->
                        ActivityJumpUtils.jumpOther(mActivity, model.getClickType(), model.getClickValue()));
            });
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTips.setVisibility(View.VISIBLE);
            mBtnPlay.setVisibility(View.VISIBLE);

            mTvTitle.setText(model.getName());
            mTvTips.setText(model.getTips());

            // MainModel.clickJump receives the whole model, not just the click fields.
            itemView.setOnClickListener(v -> mBtnTriggerAdManager.triggerAd(BtnTriggerAdManager.getGameIdKey(model.getGameId()), () ->
                    MainModel.clickJump(mActivity, model)));
            // Fallback artwork applies only to game 2 with no icon.
            if (StringUtils.isEmpty(model.getIcon()) && model.getGameId() == 2) {
                mIvGameBg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.main_middle_super_cup_img));
            }
        }
    }

}
