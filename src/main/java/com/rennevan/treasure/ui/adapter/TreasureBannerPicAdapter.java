package com.rennevan.treasure.ui.adapter;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.utils.GlideUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The pictures of a prize at the top of the draw's detail screen.
 */
public class TreasureBannerPicAdapter extends BannerImageAdapter<String> {

    public TreasureBannerPicAdapter(List<String> pics) {
        super(pics);
    }

    /**
     * Shows the pictures of another issue in the same banner.
     */
    public void updateData(List<String> pics) {
        setDatas(pics);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        GlideUtil.setImage(holder.itemView.getContext(), holder.imageView, data, R.mipmap.treasure_product_defa);
    }
}
