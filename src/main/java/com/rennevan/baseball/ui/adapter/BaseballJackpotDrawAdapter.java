/*
 * Feeds an AdapterView with draw-result images, where each entry is anything Glide can load, such
 * as a mipmap id Integer or a String. getView reuses a holder stored in the view's tag and shows
 * either the animated-figure view or the static image, depending on whether the entry equals the
 * animation resource. updateSorry and updateWin change the last entry and refresh the view.
 */
package com.rennevan.baseball.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;

import java.util.List;

public class BaseballJackpotDrawAdapter extends BaseAdapter {


    private List<Object> mIvIdList;
    /**
     * Set by updateWin and cleared by updateSorry.
     */
    private boolean mIsAddItem = false;
    private final Context mContext;

    public BaseballJackpotDrawAdapter(Context context, List<Object> list) {
        this.mContext = context;
        this.mIvIdList = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero items, so getView is not asked for any.
        return mIvIdList != null ? mIvIdList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // The first inflation stores the two child lookups in a holder via setTag; recycled views
        // read them back instead of calling findViewById again.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bask_jackpot_draw, parent, false);
            holder.imageView = view.findViewById(R.id.item_lucky_draw_iv);
            holder.mIvAnim = view.findViewById(R.id.item_lucky_draw_iv_anim);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // The instanceof test comes before the unboxing cast, so a String entry takes the
        // static-image branch instead of throwing a ClassCastException.
        if (mIvIdList.get(position) instanceof Integer && ((int) mIvIdList.get(position)) == R.mipmap.bask_jackpot_figures_anim) {
            Glide.with(mContext).load(mIvIdList.get(position)).into(holder.mIvAnim);
            holder.mIvAnim.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(mIvIdList.get(position)).into(holder.imageView);
            holder.mIvAnim.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    class ViewHolder {
        ImageView imageView;
        ImageView mIvAnim;
    }

    public void updateSorry() {
        if (mIsAddItem) {
            mIsAddItem = false;
        }
        // Replaces the last entry with the zero-figure image; on an empty list remove(-1) throws.
        mIvIdList.remove(mIvIdList.size() - 1);
        mIvIdList.add(R.mipmap.bask_jackpot_figures_0);
        notifyDataSetChanged();
    }

    public void updateWin(Object itemPic) {
        // The last entry is removed only when it is an Integer or a String; an entry of any other
        // type stays, and the picture is appended after it.
        if (mIvIdList.get(mIvIdList.size() - 1) instanceof Integer) {
            mIvIdList.remove(mIvIdList.size() - 1);
        } else if (mIvIdList.get(mIvIdList.size() - 1) instanceof String) {
            mIvIdList.remove(mIvIdList.size() - 1);
        }

        mIvIdList.add(itemPic);
        mIsAddItem = true;
        notifyDataSetChanged();
    }

}
