/*
 * Backs a list of jackpot draw images. Each entry of a shared list is either an Integer drawable
 * resource ID or another source, such as a String, that Glide loads. getView reuses row views
 * through a holder stored in the view tag and shows one of two image views per entry. updateSorry
 * and updateWin replace the last entry of the list with a result image and then redraw the whole
 * adapter view.
 */
package com.rennevan.rugby.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;

import java.util.List;

public class RugbyJackpotDrawAdapter extends BaseAdapter {


    private final Context mContext;

    /**
     * The constructor stores the caller's list reference as is, so the update methods change the
     * caller's list too.
     */
    private List<Object> mIvIdList;
    /**
     * Set true by updateWin and reset by updateSorry.
     */
    private boolean mIsAddItem = false;

    public RugbyJackpotDrawAdapter(Context context, List<Object> ivIdList) {
        mContext = context;
        this.mIvIdList = ivIdList;

    }

    @Override
    public int getCount() {
        if (mIvIdList != null) {
            return mIvIdList.size();
        } else {
            return 0;
        }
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

        ViewHolder viewHolder;
        View view;
        // When there is no recycled view, a row is inflated and its two image views are cached in
        // a holder stored as the view tag, so later calls skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bask_jackpot_draw, parent, false);
            viewHolder.imageView = view.findViewById(R.id.item_lucky_draw_iv);
            viewHolder.mIvAnim = view.findViewById(R.id.item_lucky_draw_iv_anim);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // The animation resource ID goes to the separate animation view, which is made visible
        // while the static image view is hidden. Every other entry goes to the static view. Both
        // visibilities are set each time because the row may be recycled from the other case.
        if (mIvIdList.get(position) instanceof Integer && ((Integer) mIvIdList.get(position)) == R.mipmap.bask_jackpot_figures_anim) {
            Glide.with(mContext).load(mIvIdList.get(position)).into(viewHolder.mIvAnim);
            viewHolder.mIvAnim.setVisibility(View.VISIBLE);
            viewHolder.imageView.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(mIvIdList.get(position)).into(viewHolder.imageView);
            viewHolder.mIvAnim.setVisibility(View.GONE);
            viewHolder.imageView.setVisibility(View.VISIBLE);
        }
        return view;
    }


    public void updateSorry() {
        if (mIsAddItem) {
            mIsAddItem = false;
        }
        // Requires a non-empty list. The last entry is replaced with the figures_0 image; for
        // example, [a, b, anim] becomes [a, b, figures_0].
        mIvIdList.remove(mIvIdList.size() - 1);
        mIvIdList.add(R.mipmap.bask_jackpot_figures_0);
        notifyDataSetChanged();
    }

    public void updateWin(Object itemPic) {

        // The last entry is removed only when it is an Integer or a String. An entry of any other
        // type stays, and itemPic is appended after it, so the list grows by one.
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
