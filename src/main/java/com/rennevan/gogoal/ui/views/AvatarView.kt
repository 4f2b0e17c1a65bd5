/*
 * Shows a round avatar with a frame image on top and an optional level badge, all loaded through
 * GlideUtil into views from the inflated layout_avatar binding.
 */
package com.rennevan.gogoal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.LayoutAvatarBinding
import com.rennevan.gogoal.utils.GlideUtil

/**
 * @description 展示头像和头像框组合view
 */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context,attrs) {

    /**
     * Inflated and attached to this view during construction, so the child views exist before any
     * call to init.
     */
    var binding : LayoutAvatarBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_avatar,this,true)

    /**
     * 字符串为空表示不加载，恢复默认
     * 等级为-1表示不显示，null显示0级等级图
     */
    fun init(avatar : String = "",frame : String = "",level : Int? = -1){
        GlideUtil.setCircleImage(context, binding.ivHead,avatar)
        GlideUtil.setImage(context, binding.ivFrame,frame,R.mipmap.main_default_frame)
        // Only an explicit -1 skips the badge; null is passed to setLevelImage as 0, and any other
        // number is passed unchanged.
        if (level != null && level == -1) return
        else GlideUtil.setLevelImage(binding.ivLv,level?:0)
    }
}
