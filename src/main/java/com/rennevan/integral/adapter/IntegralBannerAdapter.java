package com.rennevan.integral.adapter;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.MissionsModel;
import com.rennevan.gogoal.utils.GlideUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The offers wall's banner pages; a page without a picture (the placeholder that leads to how cash
 * earning works) shows the loading image.
 */
public class IntegralBannerAdapter extends BannerImageAdapter<MissionsModel.DataBean.BannersDTO> {

    public IntegralBannerAdapter(List<MissionsModel.DataBean.BannersDTO> banners) {
        super(banners);
    }

    @Override
    public void onBindView(BannerImageHolder holder, MissionsModel.DataBean.BannersDTO data, int position, int size) {
        GlideUtil.setImage(holder.itemView.getContext(), holder.imageView, data.getAdUrl(), R.mipmap.image_loading_normal_icon);
    }
}
