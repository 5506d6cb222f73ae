/*
 * Shows one home-screen popup built from a SplashBean: a questionnaire dialog when the bean
 * carries a question with options, or else an image ad that opens a target page when tapped.
 * Callers get an instance through create with an activity and then call show, which picks the
 * dialog. Both paths build a dialog with NiceDialogBuilder whose convertView binds the views,
 * loads an image with Glide and wires the click handlers. The activity and the listener set in
 * show live in fields that these later callbacks read, and questionnaire answers or skips are
 * reported through QuestionListener.
 */
package com.solrito.xcloud.app.fragment.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.solrito.commons.bean.homebean.SplashBean
import com.solrito.commons.bean.homebean.SplashInnerBean
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.home.QuestionOptionAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.decoration.GridSpacingItemDecoration
import com.solrito.xcloud.app.weight.location.LocationUtils
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * The constructor is private, so instances come only from create. The activity may be null, and
 * each dialog path returns early when it is null, destroyed or finishing.
 */
class AdDialogManager private constructor(private var activity: FragmentActivity?) {
    /**
     * This field is replaced on every show call. Click handlers read it when they run, so a dialog
     * still open from an earlier call reports to the most recent listener.
     */
    private var listener: QuestionListener? = null

    // A questionnaire with options takes precedence over the plain ad popup
    fun show(bean: SplashBean?, questionListener: QuestionListener?) {
        // The listener is stored before any checks, so it is replaced even when no dialog ends up
        // being shown.
        listener = questionListener
        val question = bean?.question
        // For example, a question with three options opens the questionnaire and ignores
        // relayDisplayUrl. A null question or an empty option list falls through to the image
        // popup, and nothing is shown when the URL is empty as well.
        if (question != null && question.options.isNotEmpty()) {
            showQuestion(question)
            return
        }
        if (!TextUtils.isEmpty(bean?.relayDisplayUrl)) {
            showNormal(bean)
        }
    }

    private fun showNormal(bean: SplashBean?) {
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) return

        if (TextUtils.isEmpty(bean?.relayDisplayUrl)) {
            return
        }

        NiceDialogBuilder.init()
            .setLayoutId(R.layout.dialog_main_details)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(viewHolder: NiceViewHolder, dialog: BaseNiceDialog) {
                    // Exposure is tracked when the dialog builds its view, before the image has
                    // finished loading.
                    SensorsTracker.trackPopupExposure(bean?.name, bean?.relayDisplayUrl)

                    val ivClose = viewHolder.getView(R.id.iv_close) as ImageView
                    val ivPicture = viewHolder.getView(R.id.iv_picture) as ImageView

                    // The placeholder is whatever drawable iv_picture already holds from the
                    // layout, and a failed load shows default_new. The image is fitted first and
                    // then passed through GlideRoundTransform with 0.
                    val roundedCornersTransformation = RequestOptions()
                        .placeholder(ivPicture.drawable)
                        .error(R.drawable.default_new)
                        .transform(
                            MultiTransformation(
                                FitCenter(), GlideRoundTransform(activity, 0)
                            )
                        )

                    // The activity is checked again here because convertView runs later, when the
                    // dialog builds its view, not at the time showNormal was called.
                    if (!ImageLoader.isActivityDestroyed(activity) && activity != null) {
                        Glide.with(activity!!).load(bean?.relayDisplayUrl)
                            .apply(roundedCornersTransformation).listener(object :
                                RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?, model: Any?,
                                    target: Target<Drawable?>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // The close button is made visible in both the failure and the
                                    // success callback, so the popup can always be closed once
                                    // loading ends.
                                    ivClose.visibility = View.VISIBLE
                                    // Returning false lets Glide go on to put the error drawable
                                    // into the target.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable, model: Any,
                                    target: Target<Drawable?>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    ivClose.visibility = View.VISIBLE

                                    // Returning false lets Glide set the loaded drawable on
                                    // iv_picture itself.
                                    return false
                                }

                            }).into(ivPicture)
                    }
                    // A tap tracks the click, dismisses the dialog and then navigates using the
                    // bean. The activity and the bean must both be non-null at click time.
                    ivPicture.setOnClickListener {
                        SensorsTracker.trackPopupClick(
                            "", "首页弹窗", "", "首页弹窗",
                            bean?.name, 1, bean?.giftPackId, bean?.name, bean?.relayDisplayUrl
                        )
                        dialog.dismiss()
                        PageJumper.launchFromSplash(activity!!, bean!!)
                    }

                    // Closing only tracks the event and dismisses the dialog, with no navigation.
                    // An empty bean name is sent as an empty string.
                    ivClose.setOnClickListener {
                        SensorsTracker.trackPopupClose(
                            if (TextUtils.isEmpty(bean?.name)) "" else bean?.name, "首页弹窗",
                            "首页弹窗"
                        )
                        dialog.dismiss()
                    }

                }
            })
            .setOutCancel(false)
            .setGravity(Gravity.CENTER)
            .setMargin(20)
            .show(activity!!.supportFragmentManager)
    }

    /**
     * Builds the questionnaire dialog: a background image, a two-column grid of options, a submit
     * button and a close button.
     */
    private fun showQuestion(question: SplashInnerBean) {
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) return

        NiceDialogBuilder.init()
            .setLayoutId(R.layout.dialog_question)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(viewHolder: NiceViewHolder, dialog: BaseNiceDialog) {
                    val ivBg = viewHolder.getView(R.id.iv_bg) as ImageView
                    val ivClose = viewHolder.getView(R.id.iv_close) as ImageView
                    val rvQuestion = viewHolder.getView(R.id.rv_question) as RecyclerView
                    val btnSubmit = viewHolder.getView(R.id.exchange_code_btn) as ImageView
                    // The adapter is created here but attached only in onResourceReady, so the
                    // options appear only after the background image has loaded.
                    val adapter = QuestionOptionAdapter(activity!!, question.options, question.typeCd)
                    // count is a nullable Int. A null count is not equal to 2, so it takes the
                    // layout used for any other count.
                    val count = question.options?.size
                    rvQuestion.layoutManager = GridLayoutManager(activity, 2)
                    val horizontalSpace = activity!!.resources.getDimensionPixelSize(R.dimen.dp13)
                    val verticalSpaceHorizontal = activity!!.resources.getDimensionPixelSize(R.dimen.dp23)
                    // With two options the decoration gets dp13 and 0 as its second and third
                    // arguments. With three options it gets dp23 and dp13.
                    val verticalSpace = if (count == 2) horizontalSpace else verticalSpaceHorizontal
                    val modHorizontalSpace = if (count == 2) 0 else horizontalSpace
                    rvQuestion.addItemDecoration(
                        GridSpacingItemDecoration(
                            2,
                            verticalSpace,
                            modHorizontalSpace,
                            false
                        )
                    )

                    (rvQuestion.itemAnimator as DefaultItemAnimator?)?.setSupportsChangeAnimations(false)

                    val roundedCornersTransformation = RequestOptions()
                        .placeholder(ivBg.drawable)
                        .error(R.drawable.default_new)
                        .transform(
                            MultiTransformation(
                                FitCenter(), GlideRoundTransform(activity, 0)
                            )
                        )

                    if (!ImageLoader.isActivityDestroyed(activity) && activity != null) {
                        Glide.with(activity!!).load(question.imgUrl)
                            .apply(roundedCornersTransformation).listener(object :
                                RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?, model: Any?,
                                    target: Target<Drawable?>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    ivClose.visibility = View.VISIBLE
                                    // A failed background load dismisses the whole questionnaire
                                    // without calling submit or skip, so the listener hears
                                    // nothing in that case.
                                    dialog.dismiss()
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable, model: Any,
                                    target: Target<Drawable?>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    ivClose.visibility = View.VISIBLE
                                    rvQuestion.adapter = adapter
                                    val layoutParams = rvQuestion.layoutParams as RelativeLayout.LayoutParams
                                    // Two options get dp38 side margins and a dp108 bottom margin,
                                    // and any other count gets dp45 and dp72. The same value is
                                    // used for both sides, and the top margin is 0.
                                    val start = if (count == 2) activity?.resources?.getDimensionPixelOffset(R.dimen.dp38) else activity?.resources?.getDimensionPixelOffset(R.dimen.dp45)
                                    val bottom = if (count == 2) activity?.resources?.getDimensionPixelOffset(R.dimen.dp108) else activity?.resources?.getDimensionPixelOffset(R.dimen.dp72)
                                    layoutParams.setMargins(start!!, 0, start, bottom!!)
                                    rvQuestion.layoutParams = layoutParams
                                    return false
                                }

                            }).into(ivBg)
                    }
                    // The dialog is dismissed only after the selection is checked. An empty
                    // selection shows the toast and keeps the dialog open for an answer.
                    btnSubmit.setOnClickListener {
                        // The click is tracked before the selection is checked, so taps that the
                        // empty-selection check rejects are counted too.
                        SensorsTracker.trackButtonClick(
                            "调查问卷",
                            activity?.resources?.getString(R.string.home),
                            "好了"
                        )
                        // A typeCd of 0 reads the single-choice selection, and any other value
                        // reads the multiple-choice selection. Both branches pass the title, the
                        // ids and the current city without its suffix.
                        if (question.typeCd == 0) {
                            if (adapter.getSingleSelectedValues().isEmpty()) {
                                ToastUtils2.showToast(
                                    activity?.resources?.getString(R.string.home_question_toast)
                                )
                                return@setOnClickListener
                            }
                            listener?.submit(
                                question.title,
                                question.ids,
                                LocationUtils.instance.getCityWithoutSuffix(),
                                adapter.getSingleSelectedValues()
                            )
                        } else {
                            if (adapter.getMultiSelectedValues().isEmpty()) {
                                ToastUtils2.showToast(
                                    activity?.resources?.getString(R.string.home_question_toast)
                                )
                                return@setOnClickListener
                            }
                            listener?.submit(
                                question.title,
                                question.ids,
                                LocationUtils.instance.getCityWithoutSuffix(),
                                adapter.getMultiSelectedValues()
                            )
                        }
                        // This is reached only after a non-empty selection has been passed to
                        // submit.
                        dialog.dismiss()
                    }
                    ivClose.setOnClickListener {
                        SensorsTracker.trackButtonClick(
                            "调查问卷",
                            activity?.resources?.getString(R.string.home),
                            "关闭"
                        )
                        // The dialog is dismissed before skip is reported, with the same title and
                        // ids that submit would receive.
                        dialog.dismiss()
                        listener?.skip(question.title, question.ids)
                    }
                }
            })
            .setOutCancel(false)
            .setGravity(Gravity.CENTER)
            .setMargin(21)
            .show(activity?.supportFragmentManager)
    }

    /**
     * Implemented by the caller to receive the questionnaire result. The option list passed to
     * submit is never empty, because the submit button rejects empty selections before calling it.
     */
    interface QuestionListener {
        fun submit(title: String?, id: String?, city: String?, option: List<String>)

        fun skip(title: String?, id: String?)

    }


    companion object {
        /**
         * This is the only way to get an instance. Passing a null activity returns a manager whose
         * show calls display nothing.
         */
        fun create(activity: FragmentActivity?): AdDialogManager {
            return AdDialogManager(activity)
        }
    }

}
