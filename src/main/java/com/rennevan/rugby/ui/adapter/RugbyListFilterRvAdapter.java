/*
 * Presents competitions as check boxes for a match filter, with text search and bulk selection
 * actions. The shown list, mDataList, comes from BaseRvAdapter, while mAllListData keeps a copy of
 * the starting entries that searches run against. Both lists hold the same model objects, so a
 * selection made on a filtered view is kept when the search text changes. Selection is stored in
 * each model's filterSelector flag, and getFilterList hands the visible list back to the caller.
 */
package com.rennevan.rugby.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class RugbyListFilterRvAdapter extends BaseRvAdapter<RugbyListFilterRvAdapter.ViewHolder, MatchBetInfoModel> {

    private List<MatchBetInfoModel> mAllListData;

    public RugbyListFilterRvAdapter(Context context, List<MatchBetInfoModel> dataBean) {
        super(context, dataBean);
        // The copy is a new list holding the same model objects. Clearing and refilling the shown
        // list therefore never loses entries, and later changes to the shown list do not reach the
        // copy.
        mAllListData = new ArrayList<>(dataBean);
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_rugby_list_filter;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MatchBetInfoModel model = mDataList.get(position);
        holder.mCheckBox.setChecked(model.isFilterSelector());
        holder.mCheckBox.setText(model.getCompetitionName());
        // A click flips the model's flag and redraws the row at the position captured when the row
        // was bound.
        holder.mCheckBox.setOnClickListener(v -> {
            model.setFilterSelector(!model.isFilterSelector());
            notifyItemChanged(position);
        });
    }

    /**
     * Returns only the entries currently shown, so competitions filtered out by a search are not
     * included.
     */
    public List<MatchBetInfoModel> getFilterList() {
        return mDataList;
    }

    public void updateSearch(CharSequence search) {
        if (mAllListData != null) {
            mDataList.clear();
            // search must not be null. Matching is a case-insensitive substring test on the
            // competition name; for example, "prem" keeps "Premiership". An empty search restores
            // every entry of the copy in its original order.
            if (search.length() > 0) {
                List<MatchBetInfoModel> info = new ArrayList<>();
                for (MatchBetInfoModel model : mAllListData) {
                    if (model.getCompetitionName().toLowerCase().contains(search.toString().toLowerCase())) {
                        info.add(model);
                    }
                }
                mDataList.addAll(info);
            } else {
                mDataList.addAll(mAllListData);
            }
            notifyDataSetChanged();
        }
    }

    public void clickAll() {
        if (mDataList != null) {
            for (MatchBetInfoModel model : mDataList) {
                model.setFilterSelector(true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Inverts the flag of each shown entry, so checked entries become unchecked and unchecked ones
     * become checked.
     */
    public void clickReverse() {
        if (mDataList != null) {
            for (MatchBetInfoModel model : mDataList) {
                model.setFilterSelector(!model.isFilterSelector());
            }
            notifyDataSetChanged();
        }
    }

    public void clickNBA() {
        if (mAllListData != null) {
            for (MatchBetInfoModel model : mDataList) {
                // Only shown entries are changed. A super-league value of 1 selects the entry, and
                // any other value deselects it.
                if (model.getSuperLeague() == 1) {
                    model.setFilterSelector(true);
                } else {
                    model.setFilterSelector(false);
                }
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
