/*
 * Base fragment that inflates its view through data binding from the subclass's DataBindingConfig.
 * It makes itself the binding's lifecycle owner and copies every registered binding param into the
 * binding as a variable before returning the root.
 */
package com.rennevan.gogoal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.rennevan.gogoal.ui.activity.DataBindingConfig

abstract class BaseDBFragment<V : ViewDataBinding> : BaseFragment() {
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: V

    abstract fun getDataBindingConfig(): DataBindingConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBindingConfig = getDataBindingConfig()

        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root.
        val inflate =
            DataBindingUtil.inflate<V>(LayoutInflater.from(context), getDataBindingConfig().layout, null, false)
        binding = inflate
        binding.setLifecycleOwner(this)

        val bindingParams = dataBindingConfig.bindingParams
        val size = bindingParams.size()
        // Each stored pair becomes one setVariable call, e.g. addBindingParam(1, proxy) ends as
        // setVariable(1, proxy).
        for (i in 0 until size) {
            val keyAt = bindingParams.keyAt(i)
            val o = bindingParams.valueAt(i)
            binding.setVariable(keyAt, o)
        }

        return binding.root
    }
}
