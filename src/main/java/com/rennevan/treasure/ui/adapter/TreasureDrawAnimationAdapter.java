package com.rennevan.treasure.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.List;

/**
 * One column of the drawing animation: a strip of digit and blur pictures (mipmap ids) that the
 * column scrolls through. The last picture is where the column stops, so setDrawNumber puts the
 * drawn digit there.
 */
public class TreasureDrawAnimationAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Integer> mPicList;

    public TreasureDrawAnimationAdapter(Context context, List<Integer> picList) {
        mContext = context;
        mPicList = picList;
    }

    /**
     * @param numberPic the mipmap of the digit the column lands on
     */
    public void setDrawNumber(int numberPic) {
        mPicList.set(mPicList.size() - 1, numberPic);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPicList == null ? 0 : mPicList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPicList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        imageView.setImageResource(mPicList.get(position));
        return imageView;
    }
}
