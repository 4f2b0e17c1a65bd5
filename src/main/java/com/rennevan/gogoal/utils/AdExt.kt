/*
 * Fills a banner container with the image ads chosen for one position, and each image opens its
 * own target when tapped. Nothing changes when the model has no data, when the lookup returns no
 * ads, or when the app is in audit mode.
 */
package com.rennevan.gogoal.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.rennevan.gogoal.banner.AdAlertViewModel
import com.rennevan.gogoal.model.VersionCheckModel
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 加载图片Banner广告
 * @param position 轮询模型对应位置的position值
 */
fun loadPictureBannerAd(context: Context,layoutBanner: LinearLayout, model: AdAlertViewModel?, position: Int, unt: Boolean) {
    //广告数据
    if (model == null || model.data == null || model.data.isEmpty()) return
    //根据位置获取对应广告模型
    val adList = AdAlertViewModel.checkAdAlertForPosition(model, position, unt)
    // Old views are removed and the container is shown only when there are ads to display;
    // otherwise its current contents and visibility stay as they are.
    if (!VersionCheckModel.isAudit() && adList != null && !adList.isEmpty()) {
        layoutBanner.removeAllViews()
        layoutBanner.visibility = View.VISIBLE
        adList.forEachIndexed {i, it ->
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(context, if (it.height > 0) it.height / 2f else 75f))
            if (i != 0)
                // Only ads after the first one get 10dp of space above them.
                lp.topMargin = AutoSizeUtils.dp2px(context, 10f)
            val img = ImageView(context)
            img.scaleType = ImageView.ScaleType.CENTER_CROP
            GlideUtil.setImageWithCenterCropCorners(context, img, it.adUrl, AutoSizeUtils.dp2px(context, 5f))
            img.setOnClickListener { _ ->
                ActivityJumpUtils.jumpOther(context, it.clickType, it.clickValue)
            }
            layoutBanner.addView(img, lp)
        }
    }
}
