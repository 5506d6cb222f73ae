/*
 * Shows a fixed 404 empty page under a toolbar whose title comes from the caller. start puts the
 * title in the intent extras, launches this screen, finishes the calling activity and turns off
 * the transition. initData later reads the title back and sets up the toolbar and the empty
 * layout. binding is lateinit and is set only in createView, so createView must run before
 * initData uses it.
 */
package com.solrito.xcloud.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ActivityErrorCodeBinding
import com.solrito.commons.base.BaseActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.NavigationUtils
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

class ErrorCodeActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>() {
    /**
     * Holds the title read from the intent. It stays empty until initData runs.
     */
    private var errorTitle: String? = ""

    companion object {
        const val EXTRA_ERROR_TITLE = "error_title"
        /**
         * 启动
         *
         * @param context    上下文
         * @param errorTitle 标题
         */
        @JvmStatic
        fun start(context: Activity, errorTitle: String?) {
            val bundle = Bundle().apply {
                putString(EXTRA_ERROR_TITLE, errorTitle)
            }
            val intent = Intent(context, ErrorCodeActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
            // The caller finishes right after the launch, so this screen takes its place in the
            // back stack.
            context.finish()
            // Passing 0 for both animations turns off the enter and exit animations for this
            // switch.
            context.overridePendingTransition(0, 0)
        }
    }


    /**
     * XML绑定
     */
    private lateinit var binding: ActivityErrorCodeBinding

    override fun createView(): View? {
        binding = ActivityErrorCodeBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView2() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        errorTitle = intent.getStringExtra(EXTRA_ERROR_TITLE)
        setTitleColor(resources.getColor(R.color.color4A))
        // A missing title extra becomes an empty toolbar title. The toolbar's back action closes
        // this screen through NavigationUtils.
        initToolbar(errorTitle ?: "") {
            NavigationUtils.finishActivity(this)
        }
        // The same 404 image and message appear whatever title was passed.
        binding.emptyLayout.showEmpty(R.drawable.no_404, resources.getString(R.string.no_404))
    }

}
