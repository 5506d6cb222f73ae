/*
 * Shows an agreement document inside a web-view dialog over a translucent activity, then either
 * records acceptance or closes the app. start puts an AgreementBean into the intent under "bean".
 * initData reads it back and builds a NiceDialog whose AgentWeb loads the bean's fileUrl.
 * webViewClient routes link taps out of the dialog, and the two buttons decide the outcome through
 * dismissAndExit and AgreementHelper. Every SplashView callback is empty, so presenter results
 * cause no visible change here.
 */
package com.solrito.xcloud.app.ui.home.welcome

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.WebViewClient
import com.solrito.commons.base.ActivityStack
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.homebean.AgreementBean
import com.solrito.commons.bean.homebean.SplashBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.coupon.AgreementHelper
import com.solrito.xcloud.app.mvp.presenter.welcome.SplashPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import api.ApiResponse
import api.BaseResponse
import model.SplashModel
import welcomecontract.SplashContract.SplashView

class AgreementActivity : BaseActivity<SplashPresenter?, SplashModel?>(),
    SplashView {
    private var agreementBean: AgreementBean? =null

    /**
     * Every link navigation inside the dialog's WebView goes through this client. A blank URL
     * returns false, so the WebView handles it itself. Any other URL opens in a separate web page
     * through ActivityNavigator with an empty title and returns true, so the dialog keeps showing
     * the agreement.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()
            if (StringUtils.isBlank(url)) return false
            ActivityNavigator.openWebPage(this@AgreementActivity.context, "", url)
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
    }


    /**
     * These SplashView overrides have no body, so the presenter can call back into this screen
     * without any effect on it.
     */
    override fun onBaseResponse(apiResponse: ApiResponse<BaseResponse?>?) {
    }

    override fun onAgreementResponse(apiResponse: ApiResponse<AgreementBean?>?) {}


    override fun getLayoutId(): Int {
        return R.layout.activity_global_dialog
    }

    override fun onErrorMessage(message: String?) {}

    override fun onSplashResponse(apiResponse: ApiResponse<SplashBean?>?) {}

    override fun onLoadingStart() {}

    override fun onTextResult(text: String?) {}

    override fun onLoadingEnd() {}

    override fun onRequestFinish() {}

    override fun initView2() {
        // Hands this view and the model to the presenter, which the enter button later relies on
        // when it calls loadPageData(1).
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The key must match the one used in start. When the extra is missing or not an
        // AgreementBean, no dialog is built and the translucent activity stays open with nothing
        // on it.
        agreementBean =intent?.getSerializableExtra("bean") as? AgreementBean
        if (null == agreementBean) return
        NiceDialogBuilder.create()
            .setLayoutId(R.layout.dialog_web)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                    // This is a plain substring test on fileUrl, so a URL containing "quitAd=10"
                    // also matches. A null bean or a null fileUrl gives false, which keeps the
                    // layout's own title.
                    val quitAd = agreementBean?.fileUrl?.contains("quitAd=1") ?:false
                    if (quitAd){
                        val title = holder.getView<TextView>(R.id.tv_title)
                        title.text = "为您定制专属内容推荐"
                    }
                    // 显示协议详情
                    val mAgentWeb = AgentWeb.with(this@AgreementActivity)
                        .setAgentWebParent(holder.getView<FrameLayout>(R.id.WebViewLayout),
                            FrameLayout.LayoutParams(-1, -1))
                        .closeIndicator()
                        .setWebViewClient(webViewClient)
                        .setMainFrameErrorView(R.layout.view_error, -1)
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .setAgentWebUIController(AgentWebUIControllerImplBase())
                        .createAgentWeb()
                        .ready()
                        .go(agreementBean?.fileUrl)
                    mAgentWeb.webCreator.webView.isVerticalScrollBarEnabled =
                        false

                    //返回
                    holder.setOnClickListener(R.id.btn_exit){ view: View? ->
                        dismissAndExit(dialog)
                        // The dialog and activity close first. Without quitAd, the whole app is
                        // exited through ActivityStack. With quitAd, leaving still saves the
                        // agreement date, the same as accepting.
                        val quitAd = agreementBean?.fileUrl?.contains("quitAd=1") ?:false

                        if (!quitAd){
                            ActivityStack.getInstance().appExit(applicationContext, false)
                        }else{
                            AgreementHelper.saveAgreementDate()
                        }

                    }
                    // The agreement date is saved before page data is loaded. If either step
                    // throws, the exception is only printed and dismissAndExit is never reached,
                    // so the dialog stays open.
                    holder.setOnClickListener(R.id.btn_enter) { view: View? ->
                        try {
                            AgreementHelper.saveAgreementDate()
                            presenter?.loadPageData(1)
                            dismissAndExit(dialog)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            })
            .setCancelOutside(false)
            .setDimAmount(30)
            .setGravity(Gravity.CENTER)
            .show(supportFragmentManager)
    }

    /**
     * Passing 0 and 0 turns off the exit animation, so the activity disappears together with the
     * dialog.
     */
    private fun dismissAndExit(dialog: BaseNiceDialog) {
        dialog.dismiss()
        finish()
        overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * 启动协议详情页
         *
         * @param context 当前页面
         * @param bean    信息
         */
        @JvmStatic
        fun start(context: FragmentActivity, bean: AgreementBean?) {
            // FLAG_ACTIVITY_NEW_TASK is set on the intent. The caller's overridePendingTransition
            // gives the entering screen the scale_in animation and the leaving one none.
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("bean", bean)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.scale_in, 0)
        }
    }
}
