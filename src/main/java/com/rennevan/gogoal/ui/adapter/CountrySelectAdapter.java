/*
 * Shows countries with their dialling codes from the list held by BaseRvAdapter, in the same row
 * layout as the city list. A row tap reports the row's current position through
 * CountryPositionListener.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.CountryAndCodesModel;

import java.util.List;

/**
 * The country list of the edit-address popup: name and dialling code. A tap reports the row's
 * position to the listener.
 */
public class CountrySelectAdapter extends BaseRvAdapter<CountrySelectAdapter.ViewHolder, CountryAndCodesModel.DataBean> {

    /**
     * Optional; taps do nothing while it is null.
     */
    private CountryPositionListener mCountryPositionListener;

    public CountrySelectAdapter(Context context, List<CountryAndCodesModel.DataBean> dataList) {
        super(context, dataList);
    }

    public void setCountryPositionListener(CountryPositionListener listener) {
        mCountryPositionListener = listener;
    }

    @Override
    protected int getLayoutId() {
        // The same row layout as CitySelectAdapter, so both lists look alike.
        return R.layout.item_address_select;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryAndCodesModel.DataBean bean = mDataList.get(position);
        // A country named France with code "33" shows as "France (+33)". The plus sign is added
        // here, so codeX is expected to come without one.
        holder.mTvName.setText(String.format("%s (+%s)", bean.getCountry(), bean.getCodeX()));
        holder.itemView.setOnClickListener(v -> {
            if (mCountryPositionListener != null) {
                // Reads the position at tap time; it can be -1 (RecyclerView.NO_POSITION) while
                // the list is changing.
                mCountryPositionListener.getCountryPosition(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Looks up the single text view once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.item_address_select_tv);
        }
    }

    /**
     * Receives the index of the tapped country in the current data list.
     */
    public interface CountryPositionListener {
        void getCountryPosition(int position);
    }
}
