/*
 * Shows city names from the list held by BaseRvAdapter. BaseRvAdapter gets the row layout from
 * getLayoutId and new holders from newViewHolder. A row tap reports the row's current position
 * through OnFocusListener.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;

import java.util.List;

/**
 * The city list of the edit-address popup. A tap reports the row's position to the listener.
 */
public class CitySelectAdapter extends BaseRvAdapter<CitySelectAdapter.ViewHolder, String> {

    /**
     * Optional; if it is null, taps are ignored.
     */
    private OnFocusListener mOnFocusListener;

    public CitySelectAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    public void setOnFocusListener(OnFocusListener listener) {
        mOnFocusListener = listener;
    }

    /**
     * The cities of another country replace the list.
     */
    public void addNewData(List<String> list) {
        // Keeps the given list object, not a copy, and redraws every row, so earlier positions no
        // longer apply.
        mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        // Shares its row layout with CountrySelectAdapter.
        return R.layout.item_address_select;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvName.setText(mDataList.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (mOnFocusListener != null) {
                // The position is read when the tap happens, so it follows later changes. It may
                // be -1 (RecyclerView.NO_POSITION) while an update is pending.
                mOnFocusListener.getPosition(holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.item_address_select_tv);
        }
    }

    /**
     * Receives the index of the tapped row in the current list.
     */
    public interface OnFocusListener {
        void getPosition(int position);
    }
}
