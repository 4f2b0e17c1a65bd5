/*
 * Feeds a list-style widget from a shared list whose entries are drawable resource ids or other
 * Glide image sources, one row per entry. A single resource id is treated as an animation and
 * shown in a second image view with the plain image hidden; every other entry goes to the plain
 * image view. updateSorry and updateWin swap the last entry for a fixed image or a given picture
 * and refresh the widget.
 */
package com.rennevan.basketball.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;

import java.util.List;

public class BasketballJackpotDrawAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Held by reference and changed in place by the update methods, so the list passed in changes
     * too.
     */
    private List<Object> mIvIdList;
    /**
     * Set by updateWin and reset by updateSorry.
     */
    private boolean mIsAddItem = false;

    public BasketballJackpotDrawAdapter(Context context, List<Object> ivIdList) {
        this.mContext = context;
        this.mIvIdList = ivIdList;
    }


    @Override
    public int getCount() {
        // A null list yields zero rows.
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
        // Only a new row is inflated and has its views looked up; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bask_jackpot_draw, parent, false);
            holder.imageView = convertView.findViewById(R.id.item_lucky_draw_iv);
            holder.mIvAnim = convertView.findViewById(R.id.item_lucky_draw_iv_anim);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only an Integer equal to the animation resource id goes to the animation view; Strings
        // and other ids go to the plain view, and both visibilities are set each time for recycled
        // rows.
        if (mIvIdList.get(position) instanceof Integer && ((Integer) mIvIdList.get(position)).intValue() == R.mipmap.bask_jackpot_figures_anim) {
            Glide.with(mContext)
                    .load(mIvIdList.get(position))
                    .into(holder.mIvAnim);
            holder.mIvAnim.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
        } else {
            Glide.with(mContext)
                    .load(mIvIdList.get(position))
                    .into(holder.imageView);
            holder.mIvAnim.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * The list must be non-empty, since its last entry is removed before the fixed image id is
     * appended, keeping the size unchanged.
     */
    public void updateSorry() {
        if (mIsAddItem) {
            mIsAddItem = false;
        }
        mIvIdList.remove(mIvIdList.size() - 1);
        mIvIdList.add(R.mipmap.bask_jackpot_figures_0);
        notifyDataSetChanged();
    }

    public void updateWin(Object itemPic) {
        // The last entry is removed only when it is an Integer or a String; any other type stays
        // and the new picture is appended after it, so the list grows by one.
        if (mIvIdList.get(mIvIdList.size() - 1) instanceof Integer)
            mIvIdList.remove(mIvIdList.size() - 1);
        else if (mIvIdList.get(mIvIdList.size() - 1) instanceof String)
            mIvIdList.remove(mIvIdList.size() - 1);

        mIvIdList.add(itemPic);
        mIsAddItem = true;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView imageView;
        ImageView mIvAnim;
    }
}
