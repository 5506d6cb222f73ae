/*
 * Shows the comments on one order sub-ID: initData reads the ID from the intent, wires the back
 * button, attaches a vertical list backed by CommentDetailAdapter and asks the presenter to load
 * by that ID. Of the view callbacks, only showPageComments changes the list, filling it with the
 * reply's items, while showMessage and showToast display their text as a toast.
 */
package com.solrito.xcloud.app.ui.takeout

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.FileInfoBean
import com.solrito.commons.bean.takeout.LabelCommentBean
import com.solrito.commons.bean.takeout.QueryLabelCommentDetailBean
import com.solrito.commons.bean.takeout.QueryPageCommentBean
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.adapter.takeout.CommentDetailAdapter
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutCommentPresenter

import app.takeout.ProductCommentContract
import app.binding.OrderEvaluateDetailBinding
import app.takeout.api2.CommentApiImpl
import api.ApiResponse

class OrderEvaluateDetailActivity : BaseActivity<TakeoutCommentPresenter, CommentApiImpl>(), ProductCommentContract.ProductCommentView {

    private lateinit var binding: OrderEvaluateDetailBinding
    private var merchantOrderSubId: String? = null
    /**
     * Created in initData; the safe calls elsewhere make any callback that arrives before then a
     * no-op.
     */
    private var commentAdapter: CommentDetailAdapter? = null
    override fun createView(): View {
        binding = OrderEvaluateDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra leaves the ID null, and it is still sent to loadLabelList.
        merchantOrderSubId = intent.extras?.getString("merchantOrderSubId")
        binding.backButton.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            finish()
        }

        binding.commentList.layoutManager = LinearLayoutManager(this)
        commentAdapter = CommentDetailAdapter()
        binding.commentList.adapter = commentAdapter

        presenter?.loadLabelList(merchantOrderSubId)
    }

    override fun showMessage(msg: String?) {
        // The string template turns a null message into the text "null" rather than skipping the
        // toast.
        ToastUtils2.showToast("$msg")
    }

    override fun showPageComments(ob: ApiResponse<QueryPageCommentBean>?) {
        // Success needs both code 200 and non-null data; anything else, including a null response,
        // goes to showToastText with the message.
        if (ob?.code == 200 && ob.data != null) {
            commentAdapter?.setList(ob?.data?.items)
        } else {
            showToastText(ob?.message)
        }

    }

    override fun showToast(msg: String?) {
        ToastUtils2.showToast("$msg")
    }

    override fun showSubmitSuccess() {

    }

    override fun showLabelDetail(ob: ApiResponse<QueryLabelCommentDetailBean>?) {

    }

    override fun showUploadResult(ob: ApiResponse<FileInfoBean>?, filePaths: MutableList<String>?, position: Int) {

    }

    override fun showLabelList(ob: ApiResponse<MutableList<LabelCommentBean>>?) {
    }
}
