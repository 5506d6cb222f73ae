/*
 * Builds a fragment from its two type arguments. onCreateView inflates the binding without
 * attaching it. onViewCreated creates a fresh view model, registers it on the fragment lifecycle,
 * then calls initData and initView. Because the fragment instance can outlive its view, each new
 * view replaces the view model.
 */
package com.solrito.commons.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrito.commons.base.mvvm.BaseViewModel
import com.solrito.xcloud.app.base.BaseView
import com.solrito.xcloud.app.base.ViewModelFactory
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class KBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment2(), BaseView {

    lateinit var viewModel: VM

    lateinit var binding: VB

    // Inflates the binding class given as the first type argument via its static inflate method.
    private fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val type = javaClass.genericSuperclass
        // The concrete class must extend KBaseFragment directly with concrete type arguments.
        // Otherwise the null return leaves the fragment without a view and binding unset.
        if (type is ParameterizedType) {
            val binding = type.actualTypeArguments[0] as Class<VB>
            val inflate = binding.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            // attachToParent is false because the fragment manager adds the returned root to
            // container itself.
            this.binding = inflate.invoke(null, inflater, container, false) as VB
            return this.binding.root
        }
        return null
    }

    // Creates the view model given as the second type argument, falling back to BaseViewModel.
    private fun initViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val viewModel =
                (type.actualTypeArguments[1] as? Class<VM>) ?: BaseViewModel::class.java as Class<VM>
            this.viewModel = ViewModelFactory.create(viewModel) as VM
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a recreated view, the previous view model is unregistered first so it stops receiving
        // lifecycle events alongside its replacement. Its state is not carried over.
        if (::viewModel.isInitialized) lifecycle.removeObserver(viewModel)
        initViewModel()
        lifecycle.addObserver(viewModel)
        initData(savedInstanceState)
        initView()
    }
}
