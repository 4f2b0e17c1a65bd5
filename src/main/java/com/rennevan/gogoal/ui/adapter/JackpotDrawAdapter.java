/*
 * Supplies the cells of a jackpot draw grid from a shared list of items such as Integer resource
 * ids or String pictures, each handed straight to Glide. One resource id is drawn in a separate
 * animation view instead of the plain image view. After a draw, the caller replaces the last entry
 * with a fixed no-prize image through updateSorry, or with the prize picture through updateWin.
 * The grid is then redrawn.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;

import java.util.List;

public class JackpotDrawAdapter extends BaseAdapter {

    private List<Object> mIvIdList;
    private final Context mContext;
    private boolean mIsAddItem = false;


    public JackpotDrawAdapter(Context context, List<Object> ivIdList) {
        this.mContext = context;
        this.mIvIdList = ivIdList;
    }

    @Override
    public int getCount() {
        if (mIvIdList != null) {
            return mIvIdList.size();
        }
        return 0;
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
        ViewHolder mViewHolder;

        // The holder is created once for each inflated cell and stored as its tag, then reused
        // when the cell is recycled for a later position.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_jackpot_draw, parent, false);
            mViewHolder.imageView = convertView.findViewById(R.id.item_lucky_draw_iv);
            mViewHolder.mIvAnim = convertView.findViewById(R.id.item_lucky_draw_iv_anim);
            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // The instanceof check comes first, so the cast and unboxing run only on Integer entries.
        if (mIvIdList.get(position) instanceof Integer
                && ((Integer) mIvIdList.get(position)) == R.mipmap.jackpot_figures_anim) {
            Glide.with(mContext).load(mIvIdList.get(position)).into(mViewHolder.mIvAnim);
            mViewHolder.mIvAnim.setVisibility(View.VISIBLE);
            mViewHolder.imageView.setVisibility(View.GONE);

        } else {
            Glide.with(mContext).load(mIvIdList.get(position)).into(mViewHolder.imageView);
            mViewHolder.mIvAnim.setVisibility(View.GONE);
            mViewHolder.imageView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * 没有中奖，更新成谢谢参与
     */
    public void updateSorry() {
        if (mIsAddItem) {
            mIsAddItem = false;
        }
        // Only the last cell changes. The list passed to the constructor is edited in place, so
        // the caller's list changes too.
        mIvIdList.remove(mIvIdList.size() - 1);
        mIvIdList.add(R.mipmap.jackpot_figures_0);

        notifyDataSetChanged();
    }

    /**
     * 中奖 ，更新对应奖励
     */
    public void updateWin(Object itemPic) {
        // Both branches remove the last entry if it is an Integer or a String. An entry of any
        // other type stays, and the prize is appended after it, so the list grows by one.
        if (mIvIdList.get(mIvIdList.size() - 1) instanceof Integer) {
            mIvIdList.remove(mIvIdList.size() - 1);
        } else if (mIvIdList.get(mIvIdList.size() - 1) instanceof String) {
            mIvIdList.remove(mIvIdList.size() - 1);
        }

        mIvIdList.add(itemPic);
        mIsAddItem = true;

        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView imageView;
        ImageView mIvAnim;
    }
}
