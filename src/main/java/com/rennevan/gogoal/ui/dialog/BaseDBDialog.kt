/*
 * Dialog base class that inflates its content through data binding. In onCreate, it takes the
 * layout and variable pairs from the subclass's getDataBindingConfig, sets each variable on the
 * binding, and then sets the root as the content view.
 */
package com.rennevan.gogoal.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.rennevan.gogoal.ui.activity.DataBindingConfig

/**
 * @param context The context.
 */
abstract class BaseDBDialog<V : ViewDataBinding>(context: Context) : BaseDialog(context) {
    /**
     * Set only in onCreate. Reading it earlier throws UninitializedPropertyAccessException, so
     * subclasses must call super.onCreate before they use it.
     */
    lateinit var binding: V

    /**
     * get data binding config,must be implemented.
     *
     * @return layout and binding params
     */
    abstract fun getDataBindingConfig(): DataBindingConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBindingConfig: DataBindingConfig = getDataBindingConfig()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), dataBindingConfig.layout, null, false)
        val bindingParams = dataBindingConfig.bindingParams
        val size = bindingParams.size()
        // Each key is a binding variable id, and each value is set on the binding in index order
        // before the view is shown.
        for (i in 0 until size) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        setContentView(binding.root)
    }
}
