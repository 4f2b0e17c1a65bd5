/*
 * Holds a layout id and a map from binding variable id to value, which BaseDBActivity applies to
 * the binding.
 */
package com.rennevan.gogoal.ui.activity

import android.util.SparseArray

import androidx.annotation.LayoutRes

class DataBindingConfig(@field:LayoutRes @param:LayoutRes val layout: Int) {
    val bindingParams: SparseArray<Any>

    init {
        bindingParams = SparseArray()
    }

    fun addBindingParam(variableId: Int, `object`: Any): DataBindingConfig {
        // The first value stored for an id wins.
        if (null == bindingParams.get(variableId)) {
            bindingParams.put(variableId, `object`)
        }
        return this
    }
}
