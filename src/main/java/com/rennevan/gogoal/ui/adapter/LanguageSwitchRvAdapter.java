/*
 * Lists languages as single-choice rows, with each row's selected state kept in its model's
 * selector flag. Binding gives the selected row a purple background and a checked icon, and gives
 * the other rows a transparent background and an unchecked icon. A click clears every flag, sets
 * the clicked row's flag and redraws the list.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.base.ResourceUtils;

import java.util.List;

public class LanguageSwitchRvAdapter extends BaseRvAdapter<LanguageSwitchRvAdapter.ViewHolder, LanguageType.LanguageModel> {

    public LanguageSwitchRvAdapter(Context context, List<LanguageType.LanguageModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvName.setText(mDataList.get(position).getName());
        if (mDataList.get(position).isSelector()) {
            holder.itemView.setBackgroundColor(Color.parseColor("#7d43ff"));
            holder.checkBox.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.pop_setting_language_icon_sel));
        } else {
            // This is the same purple with a 00 alpha byte in #AARRGGBB form, so unselected rows
            // are fully transparent.
            holder.itemView.setBackgroundColor(Color.parseColor("#007d43ff"));
            holder.checkBox.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.pop_setting_language_icon_nor));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one language selected, even if the list
                // arrived with several flags set.
                for (LanguageType.LanguageModel languageModel : mDataList) {
                    languageModel.setSelector(false);
                }
                mDataList.get(position).setSelector(true);
                // A whole-list refresh is needed so the previously selected row loses its
                // highlight.
                notifyDataSetChanged();
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_switch_leanuage;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_language_name)
        TextView mTvName;
        @BindView(R.id.item_language_checkbox)
        ImageView checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
