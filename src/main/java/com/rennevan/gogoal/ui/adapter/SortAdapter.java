/*
 * Each SortBean is either a letter header or a country, and one layout serves both by showing one
 * text view and hiding the other. A chosen country is not returned to the adapter's owner but
 * posted on the default EventBus, so any subscriber to CountrySelectEvent receives it.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.event.CountrySelectEvent;
import com.rennevan.gogoal.model.SortBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The country list of the phone screens, sorted by letter: a letter row heads each group, and a
 * tap on a country posts a CountrySelectEvent with its name and code.
 */
public class SortAdapter extends BaseRvAdapter<SortAdapter.ViewHolder, SortBean> {

    public SortAdapter(Context context, List<SortBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_sort_country;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SortBean bean = mDataList.get(position);
        // Both views are set on every bind because a holder can be recycled from a header into a
        // country row and back.
        holder.mTvLetter.setVisibility(bean.isLetter ? View.VISIBLE : View.GONE);
        holder.mTvLetter.setText(bean.letter);
        holder.mTvCountry.setVisibility(bean.isLetter ? View.GONE : View.VISIBLE);
        // A country with content "France" and code "33" shows as "France (+33)".
        holder.mTvCountry.setText(String.format("%s (+%s)", bean.content, bean.code));
        // Headers get a null listener so a holder recycled from a country row stops posting
        // events.
        holder.itemView.setOnClickListener(bean.isLetter ? null
                : v -> EventBus.getDefault().post(new CountrySelectEvent(bean.content, bean.code)));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvLetter;
        final TextView mTvCountry;

        ViewHolder(View itemView) {
            super(itemView);
            mTvLetter = itemView.findViewById(R.id.item_sort_tv_letter);
            mTvCountry = itemView.findViewById(R.id.item_sort_tv_country);
        }
    }
}
