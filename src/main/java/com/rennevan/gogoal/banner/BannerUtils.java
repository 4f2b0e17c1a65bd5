/*
 * Fills a LinearLayout with a vertical strip of clickable ad images, and checks whether a local
 * file exists. The AdAlertViewModel overload only unwraps the data list, hiding the container when
 * it is missing, and delegates to the list overload, which rebuilds the container's children on
 * every call.
 */
package com.rennevan.gogoal.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BannerUtils {

    /**
     * 初始化广告条
     */
    public static void initBannerView(Context activity, AdAlertViewModel adAlertViewModel, LinearLayout container, int defHeight, int roundRadius) {
        // A destroyed Activity returns without touching the container, so it keeps its previous
        // visibility and children; a non-Activity context skips this check.
        if (activity instanceof Activity && ((Activity) activity).isDestroyed()) {
            return;
        }
        if (null == adAlertViewModel || null == adAlertViewModel.getData()
                || adAlertViewModel.getData().isEmpty()
                || VersionCheckModel.isAudit()) {
            container.setVisibility(View.GONE);
        } else {
            initBannerView(activity, adAlertViewModel.getData(), container, defHeight, roundRadius);
        }
    }

    /**
     * 初始化广告条
     */
    public static void initBannerView(Context activity, List<AdAlertViewModel.DataBean> list, LinearLayout container, int defHeight, int roundRadius) {
        if (activity instanceof Activity && ((Activity) activity).isDestroyed()) {
            return;
        }
        if (null == list || list.isEmpty() || VersionCheckModel.isAudit()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // Removing existing children first makes repeated calls replace the images rather than
        // append to them.
        container.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            AdAlertViewModel.DataBean dataBean = list.get(i);
            // A positive height from the data is halved and used as dp, so 300 gives 150 dp; 0 or
            // less falls back to defHeight, also taken as dp.
            float height = dataBean.getHeight() > 0 ? dataBean.getHeight() / 2f : defHeight;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    AutoSizeUtils.dp2px(activity, height));
            if (i != 0) {
                // 设置条的上间距
                params.topMargin = AutoSizeUtils.dp2px(activity, 10);
            }
            ImageView adImageView = new ImageView(activity);
            adImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A positive radius uses GlideUtil's centre-crop-with-corners helper; otherwise a
            // plain Glide load relies on the view's CENTER_CROP scale type.
            if (roundRadius > 0) {
                GlideUtil.setImageWithCenterCropCorners(activity, adImageView, dataBean.getAdUrl(), roundRadius);
            } else {
                Glide.with(activity).load(dataBean.getAdUrl()).into(adImageView);
            }
            // The lambda captures this iteration's dataBean, so each image opens its own click
            // target through ActivityJumpUtils.
            adImageView.setOnClickListener(view -> {
                ActivityJumpUtils.jumpOther(activity, dataBean.getClickType(), dataBean.getClickValue());
            });
            container.addView(adImageView, params);
        }
    }

    /**
     * Treats the argument as a local file path and reports only whether anything exists there.
     */
    public static boolean bannerVideoFileExists(String bannerVideoPicUrl) {
        File videoPic = new File(bannerVideoPicUrl);
        return videoPic.exists();
    }

}
