/*
 * Loads each picture URL of the banner into its image view with corner value 10, passing the
 * default product picture to GlideUtil. It uses the context given at construction rather than the
 * holder's.
 */
package com.rennevan.treasure.ui.adapter;

import android.content.Context;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.utils.GlideUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The pictures of a recommended draw in the list's top row, with rounded corners.
 */
public class TreasureListItemPicAdapter extends BannerImageAdapter<String> {

    private final Context mContext;

    public TreasureListItemPicAdapter(Context context, List<String> pics) {
        super(pics);
        mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        GlideUtil.setImageWithCorners(mContext, holder.imageView, data, 10, R.mipmap.img_default_product);
    }
}
