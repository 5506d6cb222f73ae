/*
 * Shows a promotional popup image over a translucent activity and claims a gift when the image is
 * tapped. start passes a SplashBean under "perfactType". initData records the popup with
 * SensorsTracker and builds a NiceDialog that loads relayDisplayUrl. A tap on the image sends an
 * asynchronous claim through requestGift and closes the activity at once. ReceiveCallback then
 * reports the result through analytics, toasts and an event-bus message.
 */
package com.solrito.xcloud.app.ui.home.welcome

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.google.gson.JsonObject
import com.solrito.commons.api.ApiClient
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.api.CommonApi
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.SplashBean
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import mvp.EmptyDataSource
import mvp.EmptyPairHolder
import api.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

class DialogActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>() {
    private var splashBean: SplashBean? =null


    override fun getLayoutId(): Int {
        return R.layout.activity_global_dialog
    }

    override fun initView2() {}

    override fun initData(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The key must match the one used in start. Without a SplashBean, neither the tracking
        // call nor the dialog runs.
        splashBean =intent.getSerializableExtra("perfactType") as? SplashBean
        if (null == splashBean) return
        SensorsTracker.trackPopupClick(true, splashBean?.giftPackId ,"")
        NiceDialogBuilder.create()
            .setLayoutId(R.layout.dialog_main_details)
            .setConvertListener(object : ViewConvertListener() {
                public override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                    val ivPicture = holder.getView<ImageView>(R.id.iv_picture)
                    // FitCenter scales the image inside the view, and GlideRoundTransform is
                    // applied with a radius argument of 0.
                    ImageLoader.getInstance().loadImageWithTransform(this@DialogActivity, splashBean?.relayDisplayUrl,
                        ivPicture,
                        MultiTransformation(FitCenter(),
                            GlideRoundTransform(this@DialogActivity, 0)), -1)
                    // The close event is always tracked, and the exit transition is always
                    // overridden. finish is skipped only when ClickFilter.isQuickClick() returns
                    // true.
                    holder.setOnClickListener(R.id.iv_close) { view: View? ->
                        SensorsTracker.trackPopupClick(false, if (splashBean != null) splashBean?.giftPackId else "" ,"")
                        if (!ClickFilter.isQuickClick()){
                            finish()
                        }
                        overridePendingTransition(0, 0)
                    }
                    // The claim request is only enqueued here, and the activity finishes straight
                    // away. Its result therefore arrives after the screen is gone.
                    holder.setOnClickListener(R.id.iv_picture){
                        requestGift(splashBean!!.giftPackId)
                        finish()
                        overridePendingTransition(0, 0)
                    }
                }
            })
            .setCancelOutside(false)
            .setGravity(Gravity.CENTER)
            .setDimAmount(20)
            .show(supportFragmentManager)
    }

    /**
     * A separate Retrofit client is built for each call, with a new OkHttpClient and the base URL
     * from ApiConfig.getBaseUrl(1). It posts the common headers and a JSON body to
     * giveMemGiftPack2. For example, an activityCode of "G7" sends {"activityCode":"G7"}.
     */
    private fun requestGift(activityCode: String) {
        val headers = ApiClient.getCommonHeaders()
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder().build())
            .baseUrl(ApiConfig.getBaseUrl(1))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val commonApi = retrofit.create(CommonApi::class.java)

        val paramJson = JsonObject()
        try {
            paramJson.addProperty("activityCode", activityCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The body is serialised with the shared Gson instance and labelled as UTF-8 JSON.
        val body = GsonUtils.getInstance().gson.toJson(paramJson)
                .toRequestBody("application/json; charset=utf-8".toMediaType())
        commonApi.giveMemGiftPack2(headers, body).enqueue(ReceiveCallback(activityCode,this))

    }

    companion object {
        @JvmStatic
        fun start(context: FragmentActivity, bean: SplashBean?) {
            val intent = Intent(context, DialogActivity::class.java)
            intent.putExtra("perfactType", bean)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.scale_in, 0)
        }
    }

    /**
     * Keeps the activity code for tracking and the activity for showing toasts. The success toast
     * uses applicationContext because the activity has usually finished by the time a response
     * arrives.
     */
    private class ReceiveCallback(private val activityCode:String, private val activity:DialogActivity):Callback<ApiResponse<*>>{
        override fun onFailure(call: Call<ApiResponse<*>>, t: Throwable) {
            call.cancel()
        }

        override fun onResponse(call: Call<ApiResponse<*>>, response: Response<ApiResponse<*>>) {
            val body=response.body()
            // A missing body counts as code 0, which takes the failure branch. There,
            // "${body?.message}" becomes the text "null" and the toast gets a null message. Only
            // code 200 posts "setting_message_no_show". A network failure only cancels the call
            // and shows no message.
            val code = body?.code ?: 0
            if (code == 200) {
                SensorsTracker.trackGiftReceive(true,"",activityCode,"")
                Toast.makeText(activity.applicationContext,activity.applicationContext.resources.getString(R.string.receive_ok), Toast.LENGTH_SHORT).show()
                EventBusUtils.post(EventMessage<Any>("setting_message_no_show"))
            } else {
                SensorsTracker.trackGiftReceive(false,"${body?.message}",activityCode,"")
                activity.showToastText(body?.message)
            }
            call.cancel()
        }

    }



}
