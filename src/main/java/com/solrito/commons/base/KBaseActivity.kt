/*
 * Builds a screen from the subclass's two type arguments. initContent inflates the binding and
 * sets it as the content view, creates the view model, and registers it as a lifecycle observer.
 * Only then does it call initData and initView, so both can use binding and viewModel.
 */
package com.solrito.commons.base

import android.os.Bundle
import android.view.LayoutInflater
import com.solrito.commons.base.mvvm.BaseViewModel
import com.solrito.xcloud.app.base.BaseView
import com.solrito.xcloud.app.base.ViewModelFactory
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class KBaseActivity<VB : ViewBinding, VM : BaseViewModel> : CommonActivity(), BaseView {

    lateinit var viewModel: VM

    lateinit var binding: VB

    // Inflates the binding class given as the first type argument via its static inflate method.
    private fun initBinding() {
        val type = javaClass.genericSuperclass
        // Only a class that extends KBaseActivity directly with concrete arguments yields a
        // ParameterizedType. Otherwise binding and viewModel stay unset, and initContent throws
        // when it reaches viewModel.
        if (type is ParameterizedType) {
            val binding = type.actualTypeArguments[0] as Class<VB>
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java)
            this.binding = inflate.invoke(null, layoutInflater) as VB
            setContentView(this.binding.root)
        }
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

    override fun initContent(savedInstanceState: Bundle?) {
        initBinding()
        initViewModel()
        lifecycle.addObserver(viewModel)
        initData(savedInstanceState)
        initView()
    }
}
