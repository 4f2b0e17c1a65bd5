/*
 * Base activity that inflates its layout through data binding, taking the layout id and variables
 * from the subclass's DataBindingConfig, and then pushes chosen top views down by the status bar
 * height. Subclasses must supply getDataBindingConfig and may override four view hooks. Each hook
 * is called once in onCreate after binding is assigned, so overrides can read binding.
 */
package com.rennevan.gogoal.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.rennevan.gogoal.utils.ScreenUtils

abstract class BaseDBActivity<V : ViewDataBinding> : BaseActivity() {

    /**
     * Assigned in onCreate. Because it is lateinit, reading it before super.onCreate returns
     * throws.
     */
    lateinit var binding: V
    /**
     * Read once, at the start of onCreate, and passed to fullScreen. A subclass must set it in its
     * initializer, because later changes are not reapplied here.
     */
    protected var isBlack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置全屏
        fullScreen(this@BaseDBActivity, isBlack)

        val config = getDataBindingConfig()
        val dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this@BaseDBActivity, config.layout)
        // The lifecycle owner lets LiveData bound in the layout update the views while this
        // activity is active.
        dataBinding.lifecycleOwner = this@BaseDBActivity
        //绑定 BindingParam 中所有的参数
        val bindingParams = config.bindingParams
        // Copies every variable id and value pair from the config into the generated binding. The
        // return value of setVariable is ignored.
        var i = 0
        val size = bindingParams.size()
        while (i < size) {
            dataBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
            ++i
        }
        binding = dataBinding as V

        //配置 沉浸式状态栏的布局
        immerseView(getImmerseView())
        val immerseView = getImmerseMarginView()
        if (null != immerseView) {
            val params = immerseView.layoutParams as ViewGroup.MarginLayoutParams
            // Keeps the left, right and bottom margins and adds the status bar height to the top
            // margin. For example, a top margin of 8px with a 24px status bar becomes 32px.
            params.setMargins((immerseView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0, ((immerseView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ScreenUtils.getStatusBarHeight(this@BaseDBActivity), (immerseView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                    ?: 0, (immerseView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0)
        }
        var immerseViews = getImmerseViews()
        if (null != immerseViews) {
            for (v in immerseViews) {
                // Grows the top padding by the status bar height so the content starts below the
                // status bar.
                v.setPadding(v.paddingLeft, v.paddingTop + ScreenUtils.getStatusBarHeight(this@BaseDBActivity), v.paddingRight, v.paddingBottom)
            }
        }
        immerseViews = getImmerseMarginViews()
        if (null != immerseViews) {
            // Applies the same top-margin shift as the single margin view to each view in the
            // list.
            for (v in immerseViews) {
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins((v.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                        ?: 0, ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ScreenUtils.getStatusBarHeight(this@BaseDBActivity), (v.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                        ?: 0, (v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                        ?: 0)
            }
        }

    }

    /**
     * 需要沉浸的顶部的布局
     *
     * @return View
     */
    open fun getImmerseView(): View? {
        return null
    }

    /**
     * 需要设置margin沉浸的顶部的布局
     */
    open fun getImmerseMarginView(): View? {
        return null
    }

    /**
     * 需要设置margin沉浸的顶部的布局(一组)
     */
    open fun getImmerseMarginViews(): List<View>? {
        return null
    }

    /**
     * 需要padding沉浸的顶部的布局(一组)
     *
     * @return List<View>
     */
    open fun getImmerseViews(): List<View>? {
        return null
    }

    /**
     * 获取 DataBinding 配置
     *
     * @return DataBindingConfig
     */
    abstract fun getDataBindingConfig(): DataBindingConfig

}
