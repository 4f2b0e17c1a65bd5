/*
 * Feeds a list-style view with draw cells. Each list entry is either the draw-animation mipmap id,
 * which Glide loads into an image view, or any other value, which is shown as text. A ViewHolder
 * stored as the convertView tag keeps the looked-up views for reuse. getItem and getItemId return
 * null and 0 rather than list data, and getView reads the list directly.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;

import java.util.List;

public class Super5BallDrawAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * A mixed list: an Integer equal to the animation mipmap id marks a cell still drawing, and
     * any other entry is shown by its string form.
     */
    private List<Object> mIvIdList;

    public Super5BallDrawAdapter(Context context, List<Object> ivIdList) {
        this.mContext = context;
        this.mIvIdList = ivIdList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero items, so getView is never asked for a position.
        if(mIvIdList != null){
            return mIvIdList.size();
        }else{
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
        Super5BallDrawAdapter.ViewHolder viewHolder;//避免每次重新读缓存时都要findViewById用
        if(convertView == null){
            viewHolder = new Super5BallDrawAdapter.ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_super_5ball_draw, parent, false);
            viewHolder.mTv = (TextView) convertView.findViewById(R.id.item_super_5ball_draw_tv);
            viewHolder.mIvAnim = (ImageView) convertView.findViewById(R.id.item_super_5ball_draw_iv_anim);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (Super5BallDrawAdapter.ViewHolder) convertView.getTag();
        }

        //是否显示动画
        if(mIvIdList.get(position) instanceof Integer &&
                (Integer)mIvIdList.get(position) == R.mipmap.img_super_5ball_number_draw_anim){
            // Both views are toggled on each call because a recycled convertView may arrive in the
            // other state.
            Glide.with(mContext).load(mIvIdList.get(position)).into(viewHolder.mIvAnim);
            viewHolder.mIvAnim.setVisibility(View.VISIBLE);
            viewHolder.mTv.setVisibility(View.GONE);
        }else{
            // "%s" renders an Integer such as 7 as "7", and a null entry as "null".
            viewHolder.mTv.setText(String.format("%s", mIvIdList.get(position)));
            viewHolder.mIvAnim.setVisibility(View.GONE);
            viewHolder.mTv.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class ViewHolder {
        TextView mTv;
        ImageView mIvAnim;
    }
}
