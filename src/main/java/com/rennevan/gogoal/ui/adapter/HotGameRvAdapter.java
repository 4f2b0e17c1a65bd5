/*
 * Shows a list of games, with each row's icon used as its layout background and its name as the
 * title. A click first calls the abstract onClickItemListener hook that a subclass must supply. It
 * then builds a Bundle with the game's launch URL, full screen flag and landscape flag, and passes
 * it to ActivityJumpUtils.jump with code 2.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.GameListModel;
import com.rennevan.gogoal.ui.activity.WebViewActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;

import java.util.List;

public abstract class HotGameRvAdapter extends RecyclerView.Adapter<HotGameRvAdapter.ViewHolder> {
    private final List<GameListModel.DataBean.GamesBean> mDataList;
    private final Context mContext;

    public HotGameRvAdapter(Context context, List<GameListModel.DataBean.GamesBean> list) {
        this.mContext = context;
        this.mDataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_hot_game, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtil.setViewBackground(mContext, holder.mLayout, mDataList.get(position).getIcon());

        // The position is captured at bind time, and the item is looked up again in mDataList only
        // when the click happens.
        holder.itemView.setOnClickListener(view -> {
            // The hook runs before the bundle is built and the jump is made.
            onClickItemListener();

            Bundle bundle = new Bundle();
            bundle.putString("url", mDataList.get(position).getLaunchUrl());
            bundle.putInt(WebViewActivity.ACTION_FULL_SCREEN, mDataList.get(position).getFullScreen());
            bundle.putInt(WebViewActivity.ACTION_LANDS_SCAPE, mDataList.get(position).getLandscape());
            ActivityJumpUtils.jump(mContext, 2, bundle);
        });
        holder.mTvName.setText(mDataList.get(position).getName());
    }

    public abstract void onClickItemListener();

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        if (mDataList != null) return mDataList.size();
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_hot_game_layout)
        RelativeLayout mLayout;
        @BindView(R.id.item_hot_game_tv_title)
        TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
