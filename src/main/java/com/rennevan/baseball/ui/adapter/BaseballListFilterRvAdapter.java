/*
 * Lists competitions as check boxes for filtering, with a text search that narrows the visible
 * rows. mDataList, the base-class list that onBindViewHolder reads, holds the visible subset.
 * mAllListData is a snapshot of the full list taken at construction, and updateSearch refills
 * mDataList from it. The checked state lives on the model objects shared by both lists, so checks
 * survive a search, while the bulk actions change only the models currently visible.
 */
package com.rennevan.baseball.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseballListFilterRvAdapter extends BaseRvAdapter<BaseballListFilterRvAdapter.ViewHolder, MatchBetInfoModel> {

    private List<MatchBetInfoModel> mAllListData;

    public BaseballListFilterRvAdapter(Context context, List<MatchBetInfoModel> listData) {
        super(context, listData);
        // A separate list is needed because updateSearch clears mDataList before refilling it from
        // this one.
        this.mAllListData = new ArrayList<>(listData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_baseball_list_filter;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MatchBetInfoModel model = mDataList.get(position);
        holder.mCheckBox.setChecked(model.isFilterSelector());
        holder.mCheckBox.setText(model.getCompetitionName());
        // The click flips the model's flag and rebinds the row, so the box always reflects the
        // model. The position is the one captured at bind time.
        holder.mCheckBox.setOnClickListener(view -> {
            model.setFilterSelector(!model.isFilterSelector());
            notifyItemChanged(position);
        });
    }

    /**
     * Both branches return the visible list, so after a search only the matching models are
     * returned.
     */
    public List<MatchBetInfoModel> getFilterList() {
        if (mAllListData != null) {
            return mDataList;
        } else {
            return mDataList;
        }
    }

    public void updateSearch(CharSequence charSequence) {
        if (mAllListData == null) { return; }
        mDataList.clear();
        // The match is a case-insensitive substring test, so "lea" matches a name containing
        // "League". An empty query restores the whole snapshot.
        if (charSequence.length() > 0) {
            List<MatchBetInfoModel> searchList = new ArrayList<>();
            for (MatchBetInfoModel model : mAllListData) {
                if (model.getCompetitionName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                    searchList.add(model);
                }
            }
            mDataList.addAll(searchList);
        } else {
            mDataList.addAll(mAllListData);
        }
        notifyDataSetChanged();
    }

    public void clickAll() {
        if (mDataList == null) return;
        for (MatchBetInfoModel model : mDataList) {
            model.setFilterSelector(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Inverts the flag of each visible model individually, so mixed selections flip row by row.
     */
    public void clickReverse() {
        if (mDataList == null) return;
        for (MatchBetInfoModel model: mDataList) {
            model.setFilterSelector(!model.isFilterSelector());
        }
        notifyDataSetChanged();
    }

    /**
     * Visible models with superLeague 1 become selected and all other visible ones are deselected.
     */
    public void clickNBA() {
        if (mAllListData == null) return;
        for (MatchBetInfoModel model : mDataList) {
            if (model.getSuperLeague() == 1) {
                model.setFilterSelector(true);
            } else {
                model.setFilterSelector(false);
            }
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up by id in the constructor.
         */
        CheckBox mCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.item_match_list_filter_check);
        }
    }
}
