/*
 * Lists competitions as check boxes for a match filter, with each check reflecting and toggling a
 * flag on the model object itself. The constructor keeps a copy of the full list; updateSearch
 * refills the displayed list from that copy by case-insensitive substring match on competition
 * name, while select-all, invert and super-league-only change flags only on the displayed entries.
 * The copy and the displayed list hold the same model objects, so selections made before a search
 * survive it.
 */
package com.rennevan.basketball.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class BasketballListFilterRvAdapter extends BaseRvAdapter<BasketballListFilterRvAdapter.ViewHolder, MatchBetInfoModel> {
    /**
     * A copy of the list, not of its elements; it stays full while the displayed list is cleared
     * and refilled.
     */
    private List<MatchBetInfoModel> mAllListData;

    public BasketballListFilterRvAdapter(Context mContext, List<MatchBetInfoModel> mDataList) {
        super(mContext, mDataList);
        mAllListData = new ArrayList<>(mDataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_basketball_list_filter;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MatchBetInfoModel mData = this.mDataList.get(position);
        holder.mCheckBox.setChecked(mData.isFilterSelector());
        holder.mCheckBox.setText(mData.getCompetitionName());
        // The click flips the model's flag and rebinds the row, so the check box shows the model's
        // state; position is the one captured at bind time.
        holder.mCheckBox.setOnClickListener(v -> {
            mData.setFilterSelector(!mData.isFilterSelector());
            notifyItemChanged(position);
        });
    }

    public List<MatchBetInfoModel> getFilterList() {
        if (mAllListData != null && mDataList != null) {
            // Returns the displayed list itself, so callers see later searches and toggles.
            return mDataList;
        } else
            return mDataList;
    }

    public void updateSearch(CharSequence input) {
        if (mAllListData != null) {
            // The displayed list is cleared and refilled in place, which needs a mutable list;
            // input must be non-null.
            mDataList.clear();
            // Empty input restores every competition; otherwise both sides are lower-cased, so
            // input "NB" matches a name "nba".
            if (input.length() > 0) {
                List<MatchBetInfoModel> searchList = new ArrayList<>();
                for (MatchBetInfoModel data : mAllListData) {
                    if (data.getCompetitionName().toLowerCase().contains(input.toString().toLowerCase())) {
                        searchList.add(data);
                    }
                }
                mDataList.addAll(searchList);
            } else {
                mDataList.addAll(mAllListData);
            }
            notifyDataSetChanged();
        }
    }

    public void clickAll() {
        if (mDataList != null) {
            for (MatchBetInfoModel data : mDataList) {
                data.setFilterSelector(true);
            }
            notifyDataSetChanged();
        }
    }

    public void clickReverse() {
        if (mDataList != null) {
            for (MatchBetInfoModel data : mDataList) {
                data.setFilterSelector(!data.isFilterSelector());
            }
            notifyDataSetChanged();
        }
    }

    public void clickNBA() {
        if (mAllListData != null) {
            // Only displayed entries change: superLeague 1 becomes selected and every other value
            // deselected.
            for (MatchBetInfoModel data : mDataList) {
                if (data.getSuperLeague() == 1)
                    data.setFilterSelector(true);
                else
                    data.setFilterSelector(false);
            }
            notifyDataSetChanged();
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.item_match_list_filter_check);
        }
    }
}
