/*
 * The banner library calls getItemViewType with the game id, onCreateHolder turns that id into one
 * of two holder kinds, and onBindView dispatches on the holder's class. Both kinds receive the
 * hosting activity's BtnTriggerAdManager, so the banner must sit in a BaseActivity.
 */
package com.rennevan.gogoal.ui.adapter.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.main.ui.holder.MainHotBannerViewHolder;
import com.rennevan.main.ui.holder.MainHotSuperLottoViewHolder;

import java.util.List;

/**
 * The home screen's banner of top games. As in MainHotMatchRvAdapter, the view type is the game
 * id: game 6 is the Super Lotto quick-pick card (with the lotto data of the stored home model),
 * every other game a hot game card.
 */
public class MainBannerAdapter extends com.youth.banner.adapter.BannerAdapter<MainModel.DataBean.GamesBean, RecyclerView.ViewHolder> {

    public MainBannerAdapter(List<MainModel.DataBean.GamesBean> datas) {
        super(datas);
    }

    @Override
    public int getItemViewType(int position) {
        // Each distinct game id becomes its own view type, though only 6 is handled differently
        // when holders are made.
        return getRealData(position).getGameId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Throws ClassCastException unless the parent's context is a BaseActivity itself.
        BaseActivity activity = (BaseActivity) parent.getContext();
        if (viewType == 6) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_main_super_lotto, parent, false);
            // The lotto data is read once, when the holder is made; a stored model with no data
            // passes null. A recycled holder keeps the data it was made with.
            MainModel mainModel = MainModel.getMainModelConfig();
            return new MainHotSuperLottoViewHolder(activity, view,
                    mainModel.getData() == null ? null : mainModel.getData().getLotto(), activity.getBtnTriggerAdManager());
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.item_main_hot_game, parent, false);
        return new MainHotBannerViewHolder(activity, view, activity.getBtnTriggerAdManager());
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, MainModel.DataBean.GamesBean data, int position, int size) {
        // The Super Lotto holder ignores the bound game and sets itself up again from its own
        // data; every other holder binds the game.
        if (holder instanceof MainHotSuperLottoViewHolder) {
            ((MainHotSuperLottoViewHolder) holder).initSuperLotto();
        } else if (holder instanceof MainHotBannerViewHolder) {
            ((MainHotBannerViewHolder) holder).onBindView(data);
        }
    }
}
