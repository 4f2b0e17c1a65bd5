/*
 * Backs a league filter list that has checkboxes and a search box. A copy of the initial list is
 * kept in mAllListData, and mDataList holds the rows currently shown, which updateSearch rebuilds.
 * The selection flag is stored on the shared model objects, so it survives searches. The bulk
 * select actions change only the visible rows.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchListFilterRvAdapter extends BaseRvAdapter<MatchListFilterRvAdapter.ViewHolder, MatchBetInfoModel> {

    /**
     * A new list made from the constructor argument; its items are the same objects later placed
     * in mDataList, so flag changes show in both.
     */
    private List<MatchBetInfoModel> mAllListData;

    public MatchListFilterRvAdapter(Context context, List<MatchBetInfoModel> dataList) {
        super(context, dataList);
        mAllListData = new ArrayList<>(dataList);
    }

    @Override
    protected ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_match_list_filter;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MatchBetInfoModel item = mDataList.get(position);
        holder.mCheckBox.setChecked(item.isFilterSelector());
        holder.mTvLeagueName.setText(item.getCompetitionName());
        // Flips the model flag instead of reading the checkbox state, then redraws the row at the
        // position captured when it was bound.
        holder.mCheckBox.setOnClickListener(v -> {
            item.setFilterSelector(!item.isFilterSelector());
            notifyItemChanged(position);
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCheckBox;
        TextView mTvLeagueName;

        public ViewHolder(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.item_match_list_filter_check);
            mTvLeagueName = itemView.findViewById(R.id.item_match_list_filter_tv_name);
        }
    }

    /**
     * Both branches return the list currently shown, so after a search it holds only the matching
     * leagues.
     */
    public List<MatchBetInfoModel> getFilterList() {
        if (mAllListData != null) {
            return mDataList;
        }
        return mDataList;
    }

    /**
     * Case-insensitive substring match on the competition name, so "pre" matches "Premier League";
     * an empty query restores every item in its original order; each competition name must be
     * non-null.
     */
    public void updateSearch(CharSequence s) {
        if (mAllListData != null) {
            mDataList.clear();
            if (s.length() > 0) {
                List<MatchBetInfoModel> list = new ArrayList<>();
                for (MatchBetInfoModel data : mAllListData) {
                    if (data.getCompetitionName().toLowerCase().contains(s.toString().toLowerCase())) {
                        list.add(data);
                    }
                }
                mDataList.addAll(list);
            } else {
                mDataList.addAll(mAllListData);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Selects every visible item; items hidden by the current search keep their flag.
     */
    public void clickAll() {
        if (mDataList != null) {
            for (MatchBetInfoModel data : mDataList) {
                data.setFilterSelector(true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Inverts each visible item's flag, so an item that is both checked and shown becomes
     * unchecked.
     */
    public void clickReverse() {
        if (mDataList != null) {
            for (MatchBetInfoModel data : mDataList) {
                data.setFilterSelector(!data.isFilterSelector());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Checks visible items whose getSuperLeague is 1 and unchecks the others; each one is logged,
     * and items hidden by the search are left unchanged.
     */
    public void clickTopFive() {
        if (mAllListData != null) {
            for (MatchBetInfoModel data : mDataList) {
                Log.i("clickTopFive", "name = " + data.getCompetitionName() + ", uperLeague() = " + data.getSuperLeague());
                if (data.getSuperLeague() == 1) {
                    data.setFilterSelector(true);
                } else {
                    data.setFilterSelector(false);
                }
            }
            notifyDataSetChanged();
        }
    }
}
